// Stand-in for Google Play services' client: it never connects, since the player is never signed in.
package com.google.android.gms.common.api;

public class GoogleApiClient {
}

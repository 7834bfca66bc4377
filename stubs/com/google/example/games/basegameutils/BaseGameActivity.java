// Stand-in for the Play games samples' BaseGameActivity: an Activity whose games client is never signed in.
package com.google.example.games.basegameutils;

import android.app.Activity;

import com.google.android.gms.common.api.GoogleApiClient;

public abstract class BaseGameActivity extends Activity {

	private final GoogleApiClient mClient = new GoogleApiClient();

	public GoogleApiClient getApiClient() {
		return mClient;
	}

	public abstract void onSignInFailed();

	public abstract void onSignInSucceeded();
}

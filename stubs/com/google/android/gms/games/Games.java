// Stand-in for Google Play games: with no signed-in player, unlocked and incremented achievements go nowhere.
package com.google.android.gms.games;

import com.google.android.gms.common.api.GoogleApiClient;

public final class Games {

	public static final class Achievements {

		public static void unlock(GoogleApiClient client, String id) {
		}

		public static void increment(GoogleApiClient client, String id, int numSteps) {
		}
	}
}

// Stand-in for the AppCoins SDK's setup: proof of attention reaches no wallet, so nothing is ever paid.
package com.appcoins.migrator;

import android.app.Application;
import android.content.Context;

public class InitialSetup {

	public static void startPOA(Application application, Context context) {
	}
}

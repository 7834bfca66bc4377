// Stand-in for the AppCoins billing SDK's WalletUtils: keeps the context; no wallet is reached, so nothing is ever paid.
package com.appcoins.sdk.billing.helpers;

import android.content.Context;

public class WalletUtils {

	private static Context sContext;

	public static void setContext(Context context) {
		sContext = context;
	}
}

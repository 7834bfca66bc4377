// Stand-in for the AppCoins billing SDK's WalletUtils: takes the context; no wallet is reached, so nothing is ever paid.
package com.appcoins.sdk.billing.helpers;

import android.content.Context;

public class WalletUtils {

	public static void setContext(Context context) {
	}
}

/*
 * Application subclass that, at process start, passes the application context to WalletUtils and
 * starts the migrator's POA setup. It then calls AutoUpdateVars to compare a remote version line
 * with the installed version.
 */
package com.cyrevan.dealnodeal2;

import android.app.Application;

import com.appcoins.migrator.InitialSetup;
import com.appcoins.sdk.billing.helpers.WalletUtils;

public class MyApplicationController extends Application {
	
	
	public void launchPOA(){
		InitialSetup.startPOA(this, getApplicationContext());
	}
	
	 @Override
	   public void onCreate() {
		 
		 setApplicationContextSDK();
		 
		 launchPOA();
		 
	      super.onCreate();
							

	      // This call is synchronous, and it changes isUpdate only when a fetched first line
	      // exists and differs from the installed version.
	      AutoUpdateVars.CheckForUpdates();
	      
	   }

	   /**
	    * Called when the overall application is terminated.
	    */
	   @Override
	   public void onTerminate() {
	      super.onTerminate();
	   }

	   
	   public void setApplicationContextSDK(){

	   	WalletUtils.setContext(getApplicationContext());
	   }

}

package com.cyrevan.dealnodeal2;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

public class AutoUpdateVars {

	public static boolean isUpdate = false;
	static String version = "2.6";
	static String newversion = "replacedInCheckForUpdates";


	public static void CheckForUpdates(){
		// compare the published version line with the installed version
		try{
			URL url = new URL("http://updates.example/uploads/DND2UpdateCheck.txt");
			BufferedReader in = new BufferedReader( new InputStreamReader(url.openStream()));
			String html = in.readLine();
			in.close();

			// Any line that differs from version marks an update; an empty file gives none.
			if(html != null && !version.equals(html)){
				newversion = html;
				isUpdate = true;
			}
		} catch (Exception e){
			System.err.println(e);
		}

	}
}

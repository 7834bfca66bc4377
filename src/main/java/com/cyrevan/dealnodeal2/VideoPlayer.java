/*
 * Activity that, when created, only shows the splash layout and sets up no playback of its own.
 */
package com.cyrevan.dealnodeal2;

import android.app.Activity;
import android.os.Bundle;
import android.widget.MediaController;

public class VideoPlayer extends Activity {

    /** Called when the activity is first created. */
	 
	 private MediaController mc;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.splash);
        
    }
}

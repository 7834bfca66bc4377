/*
 * Launch screen that can play a splash sound, fades in the logo, and opens MainMenu after five
 * seconds or at the first touch. onCreate reads the sound preference, registers the sound with a
 * SoundManager and stores the screen metrics. startAnimating then starts a background timer
 * thread. A touch clears the shared _active flag, which ends the timer loop early, and the thread
 * then finishes this activity and starts MainMenu.
 */
package com.cyrevan.dealnodeal2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.Toast;

public class splash extends Main {

	/**
	 * Declared volatile because onTouchEvent writes it on the UI thread while the timer thread
	 * reads it.
	 */
	protected volatile boolean _active = true;
	
	private  MediaController mc;
	/**
	 * In milliseconds, and the loop counts in 100 ms steps, so 5000 allows at most 50 sleeps.
	 */
	protected int _splashTime = 5000;

	int _density, height, width;

	SharedPreferences mGameSettings;
	private SoundManager mSoundManager;

	/**
	 * Boxed Boolean set in onCreate that startAnimating unboxes, so it must be assigned before
	 * that call.
	 */
	Boolean soundvalue;

	
	
	
	
	
	 private void startAnimating() {
	    	
	    	if(soundvalue)
	    	{
	    		// This runs right after addSound, so the load may still be in progress, in which
	    		// case SoundManager holds the request and plays the sound once loading completes.
	    		mSoundManager.playSound(0);
	    	}

		    	ImageView img = (ImageView)findViewById(R.id.logo);
		        Animation fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
		        img.startAnimation(fadeInAnimation);


	        
	        Thread splashTimer = new Thread () {

	            public void run () {
	                try {
	                	
	                	
	                    int waited = 0;
	                    // waited grows only while _active is true, so a touch mid-sleep stops the
	                    // loop at the next check, about 100 ms later at most.
	                    while(_active && (waited < _splashTime)) {
	                        sleep(100);
	                        if(_active) {
	                            waited += 100;
	                        }
	                    }
	                } catch(InterruptedException e) {
	                    // do nothing
	                } finally {
	                    // Placed in finally so MainMenu opens whether the wait ends by time, touch
	                    // or interrupt, unless the splash was already left. finish keeps the splash
	                    // off the back stack.
	                    if (!isFinishing()) {
	                        finish();
	                        Intent i = new Intent();
	                        i.setClass(splash.this, MainMenu.class);
	                        startActivity(i);
	                    }
	                    
	                	
	                }

	            }
	        };
	        splashTimer.start();
	        
	        
	 }
	 
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    	super.onCreate(savedInstanceState);


        mGameSettings = getSharedPreferences(GAME_PREFERENCES, Context.MODE_PRIVATE);

        mSoundManager = new SoundManager();
        mSoundManager.initSounds(getBaseContext());

        soundvalue = mGameSettings.getBoolean(GAME_PREFERENCES_SOUNDS, true);

        // Index 0 is the key that startAnimating and onDestroy both use.
        mSoundManager.addSound(0, R.raw.dond_splash);

    	DisplayMetrics metrics = new DisplayMetrics();
    	getWindowManager().getDefaultDisplay().getMetrics(metrics) ;

        _density	= metrics.densityDpi;
        height      = metrics.heightPixels;
        width       = metrics.widthPixels;
        
        if (width > 480){
        	setContentView(R.layout.splash);
        	
        }
        else {
	        
        	setContentView(R.layout.splash);
        }
       
        
        startAnimating();
    }

    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // releaseSound releases the whole SoundPool, whatever index is passed.
        mSoundManager.releaseSound(0);
    }

    @Override 
    public boolean onTouchEvent(MotionEvent evt) {
        // Every touch event is consumed, but only ACTION_DOWN stops the timer.
        if(evt.getAction() == MotionEvent.ACTION_DOWN) {
            _active = false;
        }
        return true;
    }
    
    public void tosty(String t) {
        // Concatenating an empty string turns a null t into the text null.
        Toast.makeText(this,t+"",Toast.LENGTH_SHORT).show();
	}

}

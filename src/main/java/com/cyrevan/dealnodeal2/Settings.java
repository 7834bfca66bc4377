/*
 * Settings screen that works directly on the GamePref preferences. Two spinners store their
 * selected position, two checkboxes store booleans, and a button resets the high score. onCreate
 * opens the preferences and finds the views first. Each init step then puts the saved state into
 * its widget and attaches a listener that commits every change at once, so no separate save step
 * exists. A banner ad is also loaded.
 */
package com.cyrevan.dealnodeal2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Settings extends Main 
{
	/**
	 * Assigned in onCreate, and every helper and listener here reads it, so it must be set before
	 * they run.
	 */
	SharedPreferences mGameSettings;
	private SoundManager mSoundManager;
	Button _reset;
	
	/**
	 * Value written to the high score on reset, typed long to match putLong.
	 */
	long resetvalue = 0;
	
	/**
	 * Only attaches the click listener, so nothing is cleared until the button is tapped, and then
	 * only the Hiscore entry is overwritten.
	 */
	private void ResetScores()
	{
		_reset.setOnClickListener (
                new View.OnClickListener () {
                   public void onClick (View v) {
                	    SharedPreferences.Editor ed = mGameSettings.edit();
                	    ed.putLong(GAME_PREFERENCES_HISCORE, resetvalue);
                        // commit writes synchronously, so the toast appears after the stored
                        // change.
                        ed.commit();

                    	Toast.makeText(Settings.this, "Scores Reset Complete!", Toast.LENGTH_SHORT).show();
                    }
                }
		);
		
	}
	
	 /**
	  * Fills the duration spinner from the durations array and restores the saved difficulty
	  * position.
	  */
	 private void initDurationSpinner() {
	        Spinner spinner = (Spinner) findViewById(R.id.Spinner_Duration);

	        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
	                this, R.array.durations, android.R.layout.simple_spinner_item);
	        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

	        spinner.setAdapter(adapter);

	        // With no stored value the spinner keeps its first entry. A stored 2, for example,
	        // selects the third entry, which requires the array to still hold that many items.
	        if(mGameSettings.contains(GAME_PREFERENCES_DIFFICULTY))
	        {
	        	int difficulty = mGameSettings.getInt(GAME_PREFERENCES_DIFFICULTY, 0);
	        	spinner.setSelection(difficulty);


	        }

	        spinner.setOnItemSelectedListener(
	                new AdapterView.OnItemSelectedListener() {
	                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
	                    	SharedPreferences.Editor ed = mGameSettings.edit();
	                        // The position index is stored rather than the label text, so
	                        // reordering the durations array changes what saved values mean.
	                        ed.putInt(GAME_PREFERENCES_DIFFICULTY, position);
	                        ed.commit();


	                    }

	                    public void onNothingSelected(AdapterView<?> parent) {
	                    }
	                });
	    }

	/**
	 * Follows the same pattern as initDurationSpinner, but uses the mode array and stores under
	 * the Soundtheme key.
	 */
	private void initModeSpinner() {
		Spinner mspinner = (Spinner) findViewById(R.id.Spinner_Mode);

		ArrayAdapter<CharSequence> madapter = ArrayAdapter.createFromResource(
				this, R.array.mode, android.R.layout.simple_spinner_item);
		madapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		mspinner.setAdapter(madapter);

		if(mGameSettings.contains(GAME_PREFERENCES_SOUNDTHEME))
		{
			int mSoundTheme = mGameSettings.getInt(GAME_PREFERENCES_SOUNDTHEME, 0);
			mspinner.setSelection(mSoundTheme);

		}

		mspinner.setOnItemSelectedListener(
				new AdapterView.OnItemSelectedListener() {
					public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
						SharedPreferences.Editor ed = mGameSettings.edit();
						// The mode spinner's position goes under GAME_PREFERENCES_SOUNDTHEME, so
						// readers of that key get this position.
						ed.putInt(GAME_PREFERENCES_SOUNDTHEME, position);
						ed.commit();


					}

					public void onNothingSelected(AdapterView<?> parent) {
					}
				});
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	// Orientation is requested before super.onCreate and before the layout is set.
    	this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    	super.onCreate(savedInstanceState);
        setContentView(R.layout.settings);
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // This must come before the init methods and checkbox setup below, because they all read
        // mGameSettings.
        mGameSettings = getSharedPreferences(GAME_PREFERENCES, Context.MODE_PRIVATE);
        
        AdView adView = (AdView)this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build(); 
		adView.loadAd(adRequest);
		
		// Assigned before ResetScores, which attaches its listener to this button.
		_reset = (Button)findViewById(R.id.resetscores);
       initDurationSpinner();
		initModeSpinner();
        
        ResetScores();
        
        CheckBox _sound = (CheckBox)findViewById(R.id.checkbox);
        CheckBox _guessCase = (CheckBox)findViewById(R.id.guesscasecheckbox);
        // When a key is absent, sound defaults to on and guess case to off, matching the defaults
        // splash reads.
        boolean soundcheck = mGameSettings.getBoolean(GAME_PREFERENCES_SOUNDS, true);
        boolean guesscasecheck = mGameSettings.getBoolean(GAME_PREFERENCES_IS_GUESSCASE, false);
        _sound.setChecked(soundcheck);
        _guessCase.setChecked(guesscasecheck);
        
        
              
        
        _sound.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Perform action on clicks
                if (((CheckBox) v).isChecked()) {
                	// The checkbox state after the click decides what is stored: checked stores
                	// true and shows Sounds ON, unchecked stores false.
                	SharedPreferences.Editor ed = mGameSettings.edit();
                	ed.putBoolean(GAME_PREFERENCES_SOUNDS, true);
                    ed.commit();
                     
                    	Toast.makeText(Settings.this, "Sounds ON", Toast.LENGTH_SHORT).show();
                    	
                } else {
                    	SharedPreferences.Editor ed = mGameSettings.edit();
                    	ed.putBoolean(GAME_PREFERENCES_SOUNDS, false);
                    	 ed.commit();
                         Toast.makeText(Settings.this, "Sounds OFF", Toast.LENGTH_SHORT).show();
                }
            }
        });
        
        _guessCase.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Perform action on clicks
                if (((CheckBox) v).isChecked()) {
                	// The same pattern as the sound checkbox, but it writes the guess-case key.
                	SharedPreferences.Editor ed = mGameSettings.edit();
                	ed.putBoolean(GAME_PREFERENCES_IS_GUESSCASE, true);
                    ed.commit();
                    Toast.makeText(Settings.this, "Guess Case Option enabled", Toast.LENGTH_SHORT).show();
                	
                } else {
                    	SharedPreferences.Editor ed = mGameSettings.edit();
                    	ed.putBoolean(GAME_PREFERENCES_IS_GUESSCASE, false);
                    	 ed.commit();
                         Toast.makeText(Settings.this, "Guess Case Option is OFF", Toast.LENGTH_SHORT).show();
                }
            }
        });
        
    }
    
    
    
    
}

/*
 * Base activity that holds the key names for the GamePref shared preferences file, so that Help,
 * Settings and splash read and write game state under the same names. It adds no behaviour of its
 * own apart from an empty onTerminate.
 */
package com.cyrevan.dealnodeal2;

import android.app.Activity;

public class Main extends Activity {

	/**
	 * Name of the preferences file, which Settings and splash open with MODE_PRIVATE.
	 */
	public static final String GAME_PREFERENCES = "GamePref";
	public static final String GAME_PREFERENCES_IS_PREMIUM = "Ispremium";
	public static final String GAME_PREFERENCES_BANKROLL = "Bankroll";
	public static final String GAME_PREFERENCES_COINS = "Coins";
	public static final String GAME_PREFERENCES_LIFETIME_EARN = "LifetimeEarn";
	/**
	 * Boolean key, read with a default of true in Settings and splash, so sound stays on until the
	 * player turns it off.
	 */
	public static final String GAME_PREFERENCES_SOUNDS = "Sounds";
	public static final String GAME_PREFERENCES_GAMES_PLAYED = "gamesplayed";
	/**
	 * Int key that stores the position chosen in the Settings mode spinner.
	 */
	public static final String GAME_PREFERENCES_SOUNDTHEME = "Soundtheme";
	/**
	 * Boolean key with a default of false, toggled by the guess-case checkbox in Settings.
	 */
	public static final String GAME_PREFERENCES_IS_GUESSCASE = "Isguesscase";
	/**
	 * Stored as a long, and the Settings reset button overwrites it with 0.
	 */
	public static final String GAME_PREFERENCES_HISCORE = "Hiscore";
	public static final String GAME_PREFERENCES_DOUBLE_COINS = "Doublecoins";

	public static final String GAME_PREFERENCES_HISCOREFAST = "Hifast";
	public static final String GAME_PREFERENCES_UPOFFER = "Upoffer";
	public static final String GAME_PREFERENCES_XRAY = "Xray";
	public static final String GAME_PREFERENCES_ASKFRIENDS = "Askfriends";
	public static final String GAME_PREFERENCES_ASKFRIENDS_HELP = "AskfriendsHelp";

	public static final String GAME_PREFERENCES_XRAY_HELP = "XrayHelp";
	public static final String GAME_PREFERENCES_UPOFFER_HELP = "UpofferHelp";

	public static final String GAME_PREFERENCES_COINMASTER = "coinmaster";
	public static final String GAME_PREFERENCES_LUCKY = "lucky";
	public static final String GAME_PREFERENCES_UNLUCKY = "unlucky";

	public static final String GAME_PREFERENCES_PENNYPINCHER = "pennypincher";
	public static final String GAME_PREFERENCES_MILLIONAIRE = "millionaire";
	public static final String GAME_PREFERENCES_BANKRUPT = "bankrupt";
	public static final String GAME_PREFERENCES_BEATCONTESTANT = "beatcontestant";
	public static final String GAME_PREFERENCES_BEATBANKER = "beatbanker";
	public static final String GAME_PREFERENCES_COINCOLLECTOR = "coincollector";

	public static final String GAME_PREFERENCES_FIRSTGAME = "firstgame";
	/**
	 * This key string is the same as GAME_PREFERENCES_GAMES_PLAYED, so both constants address one
	 * stored entry.
	 */
	public static final String GAME_PREFERENCES_GAMESPLAYED = "gamesplayed";
	public static final String GAME_PREFERENCES_WARMINGUP = "warmingup";

	public static final String GAME_PREFERENCES_ADDICTED = "addicted";

		
	/**
	 * Int key that holds the position chosen in the Settings duration spinner.
	 */
	public static final String GAME_PREFERENCES_DIFFICULTY = "Difficulty";
	public static final String GAME_PREFERENCES_GAME_MODE = "GameMode";

	public void onTerminate() {

    }



}

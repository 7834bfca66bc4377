/*
 * Opens Settings and Help the way the main menu does and checks that each setting is written to
 * the shared preferences, shown again on reopening and honoured by the splash, that resetting
 * scores zeroes the high score, and that Help loads its page from the app's assets. Settings is
 * always opened through openSettings, whose idle lets the screen's posted work finish before any
 * view is touched.
 */
package com.cyrevan.dealnodeal2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.SoundPool;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsHelpTest {

    /**
     * The same preferences file the screens use; each test gets a fresh application, so it starts
     * empty.
     */
    final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences(Main.GAME_PREFERENCES, Context.MODE_PRIVATE);

    static Settings openSettings() {
        Settings settings = StartTest.openFromMenu(R.id.settingsbutton, Settings.class);
        shadowOf(Looper.getMainLooper()).idle();
        return settings;
    }

    /**
     * Each click is expected to confirm itself with a toast, whose text is checked as the latest
     * one.
     */
    static void click(Settings settings, int id, String toast) {
        settings.findViewById(id).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsAreStoredAndShownOnReopening() {
        Settings settings = openSettings();
        ((Spinner) settings.findViewById(R.id.Spinner_Duration)).setSelection(2);
        ((Spinner) settings.findViewById(R.id.Spinner_Mode)).setSelection(1);
        // Spinner selections reach their listeners through the looper, so the stored values appear
        // only after this idle.
        shadowOf(Looper.getMainLooper()).idle();
        click(settings, R.id.checkbox, "Sounds OFF");
        click(settings, R.id.guesscasecheckbox, "Guess Case Option enabled");
        // The spinners' positions are stored as given.
        assertEquals(2, prefs.getInt(Main.GAME_PREFERENCES_DIFFICULTY, -1));
        assertEquals(1, prefs.getInt(Main.GAME_PREFERENCES_SOUNDTHEME, -1));

        // A new Settings screen reads the stored values back into its views.
        Settings again = openSettings();
        assertEquals(2, ((Spinner) again.findViewById(R.id.Spinner_Duration)).getSelectedItemPosition());
        assertEquals(1, ((Spinner) again.findViewById(R.id.Spinner_Mode)).getSelectedItemPosition());
        assertFalse(((CheckBox) again.findViewById(R.id.checkbox)).isChecked());
        assertTrue(((CheckBox) again.findViewById(R.id.guesscasecheckbox)).isChecked());
        click(again, R.id.checkbox, "Sounds ON");
        click(again, R.id.guesscasecheckbox, "Guess Case Option is OFF");
        assertTrue(prefs.getBoolean(Main.GAME_PREFERENCES_SOUNDS, false));
        assertFalse(prefs.getBoolean(Main.GAME_PREFERENCES_IS_GUESSCASE, true));
    }

    @Test
    public void resetScoresZeroesHiscore() {
        // A non-zero high score, so the reset has something to clear.
        prefs.edit().putLong(Main.GAME_PREFERENCES_HISCORE, 5000).commit();
        click(openSettings(), R.id.resetscores, "Scores Reset Complete!");
        assertEquals(0, prefs.getLong(Main.GAME_PREFERENCES_HISCORE, -1));
    }

    @Test
    public void soundsOffSilencesSplash() throws Exception {
        click(openSettings(), R.id.checkbox, "Sounds OFF");
        // The splash reads the sounds setting when it starts, so the setting is changed before it
        // is built.
        splash quiet = Robolectric.buildActivity(splash.class).setup().get();
        SoundPool pool = StartTest.soundPool(quiet);
        shadowOf(pool).notifyResourceLoaded(R.raw.dond_splash, true);
        // Even once the sound has loaded, nothing plays while sounds are off.
        assertFalse(shadowOf(pool).wasResourcePlayed(R.raw.dond_splash));

        click(openSettings(), R.id.checkbox, "Sounds ON");
        splash loud = Robolectric.buildActivity(splash.class).setup().get();
        pool = StartTest.soundPool(loud);
        // Asked for before its asynchronous load finishes, the sound plays once it has loaded.
        assertFalse(shadowOf(pool).wasResourcePlayed(R.raw.dond_splash));
        shadowOf(pool).notifyResourceLoaded(R.raw.dond_splash, true);
        assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.dond_splash));
    }

    @Test
    public void helpShowsItsPageInOneTab() throws Exception {
        Help help = StartTest.openFromMenu(R.id.helpbutton, Help.class);
        TabHost.TabSpec tab = shadowOf((TabHost) help.findViewById(R.id.TabHost1)).getCurrentTabSpec();
        assertEquals("Help", shadowOf(tab).getIndicatorLabel());
        assertEquals(R.id.helpview, shadowOf(tab).getContentViewId());
        WebView page = (WebView) help.findViewById(R.id.helpview);
        assertEquals("file:///android_asset/help.html", shadowOf(page).getLastLoadedUrl());
        // Opening the asset throws if help.html is not packaged, so the loaded URL points at a
        // real file.
        help.getAssets().open("help.html").close();
    }
}

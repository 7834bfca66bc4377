/*
 * Checks how the app's first screens hand on: the splash starts the main menu after a delay, at
 * once on a touch, or not at all when left with back, and each menu button starts its screen. It
 * also holds the helpers the other tests use: awaitStarted for the splash's timer, soundPool for
 * reaching recorded sounds, and openFromMenu for starting screens the menu's way.
 */
package com.cyrevan.dealnodeal2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.SoundPool;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Waits, in real time, for the splash's timer thread to start the next screen. */
    static Intent awaitStarted(Activity activity, long millis) throws InterruptedException {
        // The splash's timer runs on its own thread, not the looper, so only waiting in wall-clock
        // time lets it fire; null comes back when nothing started within millis.
        long end = System.currentTimeMillis() + millis;
        Intent started;
        // Each call takes the started intent off the queue, so a later call sees only starts made
        // after it.
        while ((started = shadowOf(activity).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        return started;
    }

    /** The SoundPool behind a screen's private SoundManager, whose plays Robolectric records. */
    static SoundPool soundPool(Object screen) throws Exception {
        // Both field names are read by reflection, so renaming either makes this throw
        // NoSuchFieldException.
        Field manager = screen.getClass().getDeclaredField("mSoundManager");
        manager.setAccessible(true);
        Field pool = SoundManager.class.getDeclaredField("mSoundPool");
        pool.setAccessible(true);
        return (SoundPool) pool.get(manager.get(screen));
    }

    /** Opens a screen as the main menu does: its button's click starts it. */
    static <T extends Activity> T openFromMenu(int button, Class<T> screen) {
        MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
        menu.findViewById(button).performClick();
        Intent started = shadowOf(menu).getNextStartedActivity();
        // The button must start exactly the screen named, checked by class name.
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // The screen is built from the very intent the menu started, so any extras it carries
        // reach it.
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    @Test
    public void splashOpensMainMenuAfterSplashTime() throws Exception {
        splash activity = Robolectric.buildActivity(splash.class).setup().get();
        // Nothing within 3 s, then the menu within 4 s more: the splash time falls between 3 and 7
        // s.
        assertNull(awaitStarted(activity, 3000));
        Intent started = awaitStarted(activity, 4000);
        assertEquals(MainMenu.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void splashTouchOpensMainMenuAtOnce() throws Exception {
        splash activity = Robolectric.buildActivity(splash.class).setup().get();
        // Below the action bar, which keeps the touches that land on it.
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 300, 0));
        Intent started = awaitStarted(activity, 1000);
        assertEquals(MainMenu.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void splashLeftWithBackOpensNothing() throws Exception {
        splash activity = Robolectric.buildActivity(splash.class).setup().get();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // Waits 5.5 s and expects no start from the finished splash.
        assertNull(awaitStarted(activity, 5500));
    }

    @Test
    public void menuButtonsOpenTheirScreens() {
        // Each check looks for a view from the opened screen's own layout.
        assertNotNull(openFromMenu(R.id.playbutton, DealNoDealBanker.class).findViewById(R.id.case26));
        assertNotNull(openFromMenu(R.id.settingsbutton, Settings.class).findViewById(R.id.resetscores));
        assertNotNull(openFromMenu(R.id.helpbutton, Help.class).findViewById(R.id.helpview));
    }

    @Test
    public void videoPlayerShowsSplashLayout() {
        VideoPlayer player = Robolectric.buildActivity(VideoPlayer.class).setup().get();
        // The logo view shows that the splash layout was set.
        assertNotNull(player.findViewById(R.id.logo));
    }
}

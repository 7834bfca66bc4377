/*
 * Plays the game screen under Robolectric, either from the main menu through a whole game or by
 * setting its fields and opening one dialog at once, and checks the offers, the contestant's
 * choice and what lands in the shared preferences. The helpers all act on the latest dialog: find
 * looks views up in it, press clicks one of its buttons, and idle advances the main looper frame
 * by frame so that timed steps and animations finish. A played game needs start first, then
 * openRound and press alternating once per round.
 */
package com.cyrevan.dealnodeal2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.SoundPool;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    /**
     * The file the game keeps its totals in, read straight after each step; Robolectric gives each
     * test a fresh application, so a default such as -1 coming back means the key was never
     * written.
     */
    SharedPreferences prefs;

    @Before
    public void setUp() {
        // The falling money is emitted without end: with frames paused, they come only as the test idles.
        ShadowChoreographer.setPaused(true);
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences(Main.GAME_PREFERENCES, Context.MODE_PRIVATE);
    }

    /** Lets time pass a frame at a time, so that animations run to their end. */
    static void idle(long millis) {
        // Steps of 16 ms, about one frame; the count rounds up, so idle(100) takes 7 steps, 112 ms
        // in all.
        for (long t = 0; t < millis; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    static View find(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null once the latest dialog is dismissed, which lets callers test whether a given dialog
        // is up; at least one dialog must have been shown before this is called.
        return dialog.isShowing() ? dialog.findViewById(id) : null;
    }

    static void press(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        // Lets the dialog's dismissal and whatever the click posted run before the next lookup.
        idle(100);
    }

    /** The game as the main menu starts it, taken past the intro and the contestant's pick. */
    static DealNoDealBanker start() {
        DealNoDealBanker game = StartTest.openFromMenu(R.id.playbutton, DealNoDealBanker.class);
        // The intro dialog's start button; the idle lets the pick dialog appear before press looks
        // for it.
        find(R.id.start).performClick();
        idle(100);
        // Confirms the contestant's pick; the first opened case's amount then shows after a wait,
        // as openRound expects.
        press(AlertDialog.BUTTON_POSITIVE);
        return game;
    }

    /**
     * Opens cases until the banker's offer dialog shows, each showing its amount and then greyed out
     * on the board; returns how many were opened.
     */
    static int openRound(DealNoDealBanker game) {
        int opened = 0;
        // The up button exists only in the banker's offer dialog, so the loop ends as soon as an
        // offer is shown.
        while (find(R.id.upbutton) == null) {
            idle(2100);
            // The amount is looked up through the same index pair the board uses,
            // casenumber[caseselect], which names the case just opened.
            long amount = game.real_case_values.get(game.casenumber[game.caseselect]);
            // A zero amount shows as "$ .01"; any other is grouped by thousands, so 250000 shows
            // as "$ 250,000".
            assertEquals(amount == 0 ? "$ .01" : "$ " + String.format("%,d", amount),
                    ((TextView) find(R.id.points)).getText().toString());
            find(R.id.next).performClick();
            // Gives the step to the next case time to finish before the board is checked.
            idle(600);
            View board = game.value_cases[game.casenumber[game.caseselect]];
            // An opened case's slot on the value board is redrawn grey.
            assertEquals(R.drawable.bargrey, shadowOf(board.getBackground()).getCreatedFromResId());
            opened++;
        }
        return opened;
    }

    static DealNoDealBanker newGame() {
        return Robolectric.buildActivity(DealNoDealBanker.class).setup().get();
    }

    @Test
    public void wholeGamePlaysFromMenuToAnOutcome() {
        DealNoDealBanker game = start();
        List<Integer> perRound = new ArrayList<Integer>();
        // Stops when the deal or the end dialog shows; until then each offer is passed on,
        // refused, and the next round follows.
        while (find(R.id.dealtext) == null && find(R.id.endpoints) == null) {
            perRound.add(openRound(game));
            // The positive button hands the offer to the contestant, whose decision lands after
            // six seconds; 6100 ms covers that.
            press(AlertDialog.BUTTON_POSITIVE);
            idle(6100);
        }
        // 6+5+4+3+2+1+1+1+1 = 24 cases over nine rounds; a deal cuts the list short, so only as
        // many rounds as were played are compared.
        assertEquals(Arrays.asList(6, 5, 4, 3, 2, 1, 1, 1, 1).subList(0, perRound.size()), perRound);
        // The bankroll starts at 1,000,000: on a deal the bank keeps the case and pays the offer,
        // so case 500,000 and offer 200,000 give 1,300,000; with no deal it pays the case.
        long expected = find(R.id.dealtext) != null
                ? 1000000 + game.yourcaseamount - game.final_score
                : 1000000 - game.yourcaseamount;
        assertEquals(expected, prefs.getLong("Bankroll", -1));
        assertEquals(1, prefs.getInt("gamesplayed", 0));
        // Each finished game gives at least the 2 coins for playing.
        assertTrue(prefs.getInt("Coins", 0) >= 2);

        // The final dialog's positive button finishes this screen and starts a new game, which
        // must show the saved bankroll and coins.
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(game.isFinishing());
        Intent again = shadowOf(game).getNextStartedActivity();
        DealNoDealBanker next = Robolectric.buildActivity(DealNoDealBanker.class, again).setup().get();
        assertEquals("$ " + String.format("%,d", expected), ((TextView) next.findViewById(R.id.hiscorebox)).getText().toString());
        assertEquals(" " + prefs.getInt("Coins", 0), ((TextView) next.findViewById(R.id.coincounttext)).getText().toString());
    }

    @Test
    public void offerFollowsRound() {
        // The two top values sum to 2,000,000, or 100,000 a case over 20 cases left; round 4
        // expects 60% of that and round 5 all of it.
        DealNoDealBanker game = newGame();
        game.real_values = new long[26];
        game.real_values[24] = game.real_values[25] = 1000000;
        game.totalcasesleft = 20;
        game.round = 4;
        game.calculate_offer();
        assertEquals(60000, game.offer_amount);
        game.round = 5;
        game.calculate_offer();
        assertEquals(100000, game.offer_amount);
    }

    @Test
    public void offerButtonsStopAtSeventyPercent() {
        DealNoDealBanker game = newGame();
        // Two cases of 100,000 with two left give a round-5 offer of 100,000.
        game.real_values = new long[] {100000, 100000};
        game.totalcasesleft = 2;
        game.round = 5;
        game.showDialog(DealNoDealBanker.BANKER_DIALOG_ID);
        find(R.id.upbutton).performClick();
        // Each up or down press moves the offer by 500.
        assertEquals(100500, game.offer_amount);
        // Seventy presses down would reach 65,500, so the last ones meet the floor of 70% of
        // 100,000 and raise the warning toast instead of lowering the offer.
        for (int i = 0; i < 70; i++) {
            find(R.id.downbutton).performClick();
        }
        assertEquals(70000, game.offer_amount);
        assertEquals("offer too low....stop tryin' to cheat the cpu!", ShadowToast.getTextOfLatestToast());

        // Passing the offer on records it as final_score and opens the contestant's decision
        // dialog.
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals(70000, game.final_score);
        assertNotNull(find(R.id.cpudeal));
    }

    @Test
    public void contestantDecidesByRoundTopPrizeAndOffer() {
        DealNoDealBanker game = newGame();
        // An offer of 100 against a top value of 500,000: refused in round 3, taken in round 4.
        game.offer_amount = 100;
        game.real_values = new long[] {1, 5, 500000};
        game.round = 3;
        game.CPU_decision();
        assertFalse(game.cpudeal);
        game.round = 4;
        game.CPU_decision();
        assertTrue(game.cpudeal);

        // With the bonus amount still on the board the contestant holds out in round 4 and deals
        // by round 7.
        game.real_values = new long[] {1, 5, game._bonus};
        game.CPU_decision();
        assertFalse(game.cpudeal);
        game.round = 7;
        game.CPU_decision();
        assertTrue(game.cpudeal);
    }

    @Test
    public void dealSettlesBankrollCoinsAndAwards() {
        // Case above the offer: the bank keeps 300,000, one coin per 10,000, and 2 for a game.
        DealNoDealBanker game = newGame();
        // 1,000,000 + 500,000 - 200,000 = 1,300,000, and 300,000 / 10,000 = 30 coins plus 2 for
        // the game gives 32.
        game.yourcaseamount = 500000;
        game.final_score = game.offer_amount = 200000;
        game.showDialog(DealNoDealBanker.DEAL_DIALOG_ID);
        assertEquals(1300000, prefs.getLong("Bankroll", -1));
        assertEquals(32, prefs.getInt("Coins", -1));

        // Case below the offer: the bank pays the difference; the contestant beaten gives 10.
        game = newGame();
        // The first game's totals carry over: 1,300,000 + 100,000 - 400,000 = 1,000,000 and 32 +
        // 10 = 42.
        game.yourcaseamount = 100000;
        game.final_score = game.offer_amount = 400000;
        game.showDialog(DealNoDealBanker.DEAL_DIALOG_ID);
        assertEquals(1000000, prefs.getLong("Bankroll", -1));
        assertEquals(42, prefs.getInt("Coins", -1));
        assertTrue(prefs.getBoolean("beatcontestant", false));
        // The deal dialog's negative button leaves the game.
        press(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(game.isFinishing());
    }

    @Test
    public void endGamePaysTheCaseAndTopPrizeGivesFifty() {
        DealNoDealBanker game = newGame();
        // The end dialog pays out the contestant's case from the 1,000,000 bankroll, leaving 0,
        // and a case equal to the top prize gives 50 coins and sets the bankrupt flag.
        game.yourcaseamount = game._bonus = 1000000;
        game.showDialog(DealNoDealBanker.ENDGAME_DIALOG_ID);
        assertEquals("$ 1,000,000", ((TextView) find(R.id.endpoints)).getText().toString());
        assertEquals(0, prefs.getLong("Bankroll", -1));
        assertEquals(50, prefs.getInt("Coins", -1));
        assertTrue(prefs.getBoolean("bankrupt", false));
    }

    @Test
    public void leavingEndsTheGameButNotItsEndDialog() {
        // Left during the contestant's six seconds of thinking: the decision never lands.
        ActivityController<DealNoDealBanker> controller = Robolectric.buildActivity(DealNoDealBanker.class).setup();
        DealNoDealBanker game = controller.get();
        game.real_values = new long[] {100000, 100000};
        game.totalcasesleft = 2;
        game.showDialog(DealNoDealBanker.BANKER_DIALOG_ID);
        // Hands the offer to the contestant, which starts the six-second wait.
        press(AlertDialog.BUTTON_POSITIVE);
        controller.pause().stop().destroy();
        idle(6100);
        // Coins never written shows that no outcome was settled after the screen was destroyed.
        assertEquals(-1, prefs.getInt("Coins", -1));

        // The end dialog's ad pauses the screen; its choices are still there on return.
        controller = Robolectric.buildActivity(DealNoDealBanker.class).setup();
        controller.get().showDialog(DealNoDealBanker.ENDGAME_DIALOG_ID);
        controller.pause().resume();
        assertFalse(controller.get().isFinishing());
        assertNotNull(find(R.id.endpoints));
    }

    @Test
    public void storedValuesShowAndBackLeaves() {
        DealNoDealBanker game = newGame();
        // With nothing stored, the bankroll shows 1,000,000 and the coin doubler stays hidden.
        assertEquals("$ 1,000,000", ((TextView) game.findViewById(R.id.hiscorebox)).getText().toString());
        assertEquals(View.GONE, game.findViewById(R.id.coindoubler).getVisibility());

        // commit writes at once, so the next screen created reads these values.
        prefs.edit().putLong("Bankroll", 250000).putInt("Coins", 7).putBoolean("Doublecoins", true).commit();
        game = newGame();
        assertEquals("$ 250,000", ((TextView) game.findViewById(R.id.hiscorebox)).getText().toString());
        assertEquals(" 7", ((TextView) game.findViewById(R.id.coincounttext)).getText().toString());
        assertEquals(View.VISIBLE, game.findViewById(R.id.coindoubler).getVisibility());
        game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(game.isFinishing());
    }

    @Test
    public void soundsSettingReachesTheGame() throws Exception {
        // The same path is played twice, sounds on and then off.
        assertTrue(soundsUpToFirstOffer(true));
        assertFalse(soundsUpToFirstOffer(false));
    }

    /** Plays to the first offer; tells whether a sound was played or a player started. */
    boolean soundsUpToFirstOffer(boolean on) throws Exception {
        // Stored before the game opens, so the new screen reads it.
        prefs.edit().putBoolean(Main.GAME_PREFERENCES_SOUNDS, on).commit();
        final List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();
        // Every media source reports 60 s and no preparation delay, so players can be prepared and
        // started.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Keeps each player's shadow as it is created, so its state can be read afterwards.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        DealNoDealBanker game = start();
        SoundPool pool = StartTest.soundPool(game);
        // The pool loads asynchronously; marking these two sounds loaded lets plays asked for go
        // through.
        shadowOf(pool).notifyResourceLoaded(R.raw.opencase, true);
        shadowOf(pool).notifyResourceLoaded(R.raw.bankercalling, true);
        openRound(game);
        boolean played = shadowOf(pool).wasResourcePlayed(R.raw.opencase) || shadowOf(pool).wasResourcePlayed(R.raw.bankercalling);
        // A started music player counts as a sound too.
        for (ShadowMediaPlayer player : players) {
            played |= player.getState() == ShadowMediaPlayer.State.STARTED;
        }
        // Finishing stops the falling-money emitter, which checks isFinishing before each
        // particle, so the second run begins without it.
        game.finish();
        return played;
    }
}

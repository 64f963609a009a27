/*
 * Robolectric tests of the riddle game screen, driving a real GameActivity the way a player would.
 * Each test first adds rows to the riddle database with addRiddle, and can mark riddles done with
 * completed, before start builds the activity. It then taps grid tiles through tap and answer
 * slots through slot, and checks the views, dialogs, started intents and the stored list of
 * completed ids. Click counters and the interstitial are held in static fields that outlive a
 * single test, so resetSharedState clears them before each one.
 */
package com.velbenia.telugucalendarpanchangam2019;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.velbenia.telugucalendarpanchangam2019.podupukathalu.GameActivity;

import app.article.detail.CalendarUtils;
import database.PkqDatabaseHelper;
import interstitial.InterstitialManager;
import progress.CompletedQuestionIds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// A phone-sized screen, so that the whole letter grid is laid out.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xxhdpi")
public class GameTest {

    /**
     * The graphemes of the answer "అక్క మా" in the order that spells it; the space has a slot but
     * no tile, so it is not tapped.
     */
    private static final String[] AKKA_MA = {"అ", "క్క", "మా"};

    @Before
    public void resetSharedState() {
        // These statics keep their values from one test to the next within the same JVM, so the
        // click count and interstitial checks depend on this reset.
        CalendarUtils.gameClickCount = 0;
        InterstitialManager.interstitialAd = null;
        Z1.a_2.failLoads = false;
    }

    private static void addRiddle(String id, String question, String answer) {
        // Opens the same database name the activity reads riddles from, writes one row and closes,
        // so the activity started afterwards sees the row.
        SQLiteDatabase db = new PkqDatabaseHelper(RuntimeEnvironment.getApplication(), "PKQData1.db").getWritableDatabase();
        ContentValues row = new ContentValues();
        row.put("PKID", id);
        row.put("PKQuestion", question);
        row.put("PKAnswer", answer);
        db.insert("PKQuestions", null, row);
        db.close();
    }

    private static GameActivity start(Intent intent) {
        // setup() runs create, start, resume and makes the window visible, so the grid's child
        // views exist when tap looks them up by position.
        return Robolectric.buildActivity(GameActivity.class, intent).setup().get();
    }

    private static GameActivity start() {
        return start(new Intent(RuntimeEnvironment.getApplication(), GameActivity.class));
    }

    private static TextView slot(GameActivity game, int i) {
        // One slot per grapheme of the answer, spaces included: "అక్క మా" gives four slots, and
        // slot 2 holds the space.
        return game.space_tview[i];
    }

    // Taps the grid tile holding this letter that is still shown; real letters before decoys.
    private static int tap(GameActivity game, String letter) {
        // Real tiles ("1") are searched in full before decoys ("0"), so a decoy with the same
        // letter is only tapped once every real one is used up.
        for (String real : new String[]{"1", "0"}) {
            for (int p = 0; p < game.gridItems.size(); p++) {
                HashMap<String, String> item = game.gridItems.get(p);
                View tile = game.gridView.getChildAt(p);
                // A tapped tile becomes INVISIBLE, so requiring VISIBLE keeps the same tile from
                // being used twice; the returned position lets callers check which tile came back.
                if (letter.equals(item.get("letter")) && real.equals(item.get("is_real")) && tile.getVisibility() == View.VISIBLE) {
                    game.gridView.performItemClick(tile, p, p);
                    return p;
                }
            }
        }
        // Thrown when every tile with this letter is used up or none exists, so a test fails here
        // rather than tapping the wrong tile.
        throw new AssertionError("no tile " + letter);
    }

    // A riddle played to the end by tapping its letters is recorded, the answer dialog
    // shows it, and its "next" button starts a round that leaves it out.
    @Test
    public void riddlePlayedToTheEndIsLeftOutOfTheNextRound() {
        addRiddle("1", "రెండు అక్షరాల ప్రశ్న", "అక్క మా");
        // A second riddle is added so that the round started by "next" has an unplayed riddle to
        // choose.
        addRiddle("2", "మూడో ప్రశ్న", "అక్క మా");
        GameActivity game = start();
        String played = game.pkId;
        TextView question = game.findViewById(R.id.pk_question_text);
        assertEquals(game.questionText, question.getText().toString());
        assertEquals(4, game.space_tview.length);
        // The space slot is filled in from the start, so only three taps are needed to complete
        // the answer.
        assertEquals(" ", slot(game, 2).getText().toString());
        for (String letter : AKKA_MA) {
            tap(game, letter);
        }
        assertEquals("మా", slot(game, 3).getText().toString());
        // Filling the last slot with the right letters is what records the id; no button was
        // pressed.
        assertEquals(java.util.Collections.singletonList(played), CompletedQuestionIds.loadIds(game));
        assertTrue(game.mydialog.isShowing());
        assertEquals("అక్క మా", ((TextView) game.mydialog.findViewById(R.id.pk_answer_text)).getText().toString());

        game.mydialog.findViewById(R.id.pk_answer_next).performClick();
        // "next" closes this screen and starts a fresh GameActivity instead of resetting the
        // current one.
        assertTrue(game.isFinishing());
        Intent next = shadowOf(game).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), next.getComponent().getClassName());
        GameActivity round2 = start(next);
        // Only riddle "2" is left unplayed, so the new round must show the other id.
        assertNotEquals(played, round2.pkId);
        assertEquals(round2.questionText, ((TextView) round2.findViewById(R.id.pk_question_text)).getText().toString());
    }

    @Test
    public void splitTeluguGraphemes() {
        // Vowel signs and anusvara stay on their letter; spaces are kept as their own entry.
        assertArrayEquals(new String[]{"కో", "తి", " ", "పం"}, CalendarUtils.splitTeluguGraphemes("కోతి పం"));
        // A virama joins the consonants around it, also twice over, and a sign after the join.
        assertArrayEquals(new String[]{"అ", "క్క"}, CalendarUtils.splitTeluguGraphemes("అక్క"));
        // Two viramas chain three consonants, and the long-i sign after them stays on the same
        // entry.
        assertArrayEquals(new String[]{"స్త్రీ", "లు"}, CalendarUtils.splitTeluguGraphemes("స్త్రీలు"));
        assertArrayEquals(new String[]{"క్ష", "మ"}, CalendarUtils.splitTeluguGraphemes("క్షమ"));
        // A trailing virama stays on the last letter.
        assertArrayEquals(new String[]{"అ", "క్"}, CalendarUtils.splitTeluguGraphemes("అక్"));
    }

    @Test
    public void gridHoldsSixteenTilesOrTheLettersPlusFour() {
        addRiddle("short", "q", "అక్క మా");
        GameActivity game = start();
        // Three letters plus four would make seven tiles, so the grid is padded to sixteen; the
        // remaining 13 are decoys.
        assertEquals(16, game.gridView.getAdapter().getCount());
        int real = 0;
        for (HashMap<String, String> item : game.gridItems) {
            real += "1".equals(item.get("is_real")) ? 1 : 0;
        }
        assertEquals(3, real);

        // Marking the short riddle as done makes the next start show the long one, the only riddle
        // left.
        completed("short");
        addRiddle("long", "q", "అ ఆ ఇ ఈ ఉ ఊ ఎ ఏ ఐ ఒ ఓ ఔ క ఖ గ ఘ"); // 16 letters
        GameActivity longer = start();
        // Sixteen letters plus four decoys gives 20, which is above the minimum of sixteen.
        assertEquals(20, longer.gridView.getAdapter().getCount());
        // Slots past the tenth go to the second row.
        assertEquals(longer.findViewById(R.id.pk_answer_row2), slot(longer, 30).getParent());
    }

    private static void completed(String id) {
        // Writes straight into the store of completed ids; CREATE TABLE IF NOT EXISTS lets this
        // work before the activity has ever created the table.
        SQLiteDatabase db = RuntimeEnvironment.getApplication().openOrCreateDatabase("CompletedPKQDB", Context.MODE_PRIVATE, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS CompletedPKQ(PKID varchar)");
        // The id is passed as a bound argument, so a value holding a quote, such as "b'x", is
        // stored as written.
        db.execSQL("INSERT INTO CompletedPKQ(PKID) VALUES (?)", new Object[]{id});
        db.close();
    }

    @Test
    public void completedQuestionsAreLeftOut() {
        addRiddle("a", "qa", "అక్క");
        // An id with an apostrophe checks that the exclusion still matches ids that contain
        // quotes.
        addRiddle("b'x", "qb", "అక్క");
        addRiddle("c", "qc", "అక్క");
        completed("a");
        completed("b'x");
        Set<String> shown = new HashSet<>();
        // Four starts, each of which must pick "c"; a single start showing an excluded riddle
        // would add it to the set.
        for (int i = 0; i < 4; i++) {
            shown.add(start().pkId);
        }
        assertEquals(java.util.Collections.singleton("c"), shown);
        // With every riddle done there is none to show, and the screen closes.
        completed("c");
        // With no riddle left, the activity finishes during setup instead of showing an empty
        // game.
        assertTrue(start().isFinishing());
    }

    // A tapped slot gives its letter back to the grid; the next letter goes into the first
    // empty slot again.
    @Test
    public void slotEmptiedAndFilledAgain() {
        addRiddle("1", "q", "అక్క మా");
        GameActivity game = start();
        int first = tap(game, "అ");
        tap(game, "క్క");
        // The tile tapped for "అ" is hidden while its letter sits in a slot.
        assertEquals(View.INVISIBLE, game.gridView.getChildAt(first).getVisibility());

        slot(game, 0).performClick();
        assertEquals("", slot(game, 0).getText().toString());
        // The other letters do not shift left; the emptied slot stays as a gap.
        assertEquals("క్క", slot(game, 1).getText().toString());
        assertEquals(View.VISIBLE, game.gridView.getChildAt(first).getVisibility());
        // selected_Items keeps one entry per filled letter slot, so clearing slot 0 leaves only
        // "క్క".
        assertEquals(1, game.selected_Items.size());

        // The space slot is skipped when emptying, so clicking it changes neither the slots nor
        // selected_Items.
        slot(game, 2).performClick(); // the gap holds no letter
        assertEquals(1, game.selected_Items.size());

        // The same tile comes back visible, so tap finds it again at its old grid position.
        assertEquals(first, tap(game, "అ"));
        assertEquals("అ", slot(game, 0).getText().toString());
        // A new letter goes into the first empty slot (0), not after the last filled one, so slot
        // 3 is still empty.
        assertEquals("", slot(game, 3).getText().toString());
    }

    @Test
    public void wrongAnswerIsNotRecordedRightOneIs() {
        addRiddle("1", "q", "అక్క మా");
        GameActivity game = start();
        // Tapping "క్క" first fills slots 0, 1 and 3 in the wrong order; the answer is checked
        // once every letter slot is full.
        tap(game, "క్క");
        tap(game, "అ");
        tap(game, "మా");
        // The toast text reads "wrong answer, try again".
        assertEquals("తప్పు సమాధానం, మళ్ళీ ప్రయత్నించండి", ShadowToast.getTextOfLatestToast());
        assertFalse(game.mydialog.isShowing());
        assertTrue(CompletedQuestionIds.loadIds(game).isEmpty());

        // Only the two swapped slots are cleared; "మా" stays in slot 3, so two correct taps
        // complete the answer again.
        slot(game, 0).performClick();
        slot(game, 1).performClick();
        tap(game, "అ");
        tap(game, "క్క");
        assertEquals(java.util.Collections.singletonList("1"), CompletedQuestionIds.loadIds(game));
        assertTrue(game.mydialog.isShowing());
    }

    // Back asks first: "no" stays, "yes" leaves. The screen's buttons show the answer (closed
    // again), start the next riddle and share the question.
    @Test
    public void gameButtonsAndDialogs() {
        addRiddle("1", "ప్రశ్న", "అక్క");
        GameActivity game = start();
        // Back does not leave at once; it opens a confirm dialog first.
        game.onBackPressed();
        assertTrue(game.myalertdialog.isShowing());
        game.myalertdialog.findViewById(R.id.pk_exit_cancel).performClick();
        assertFalse(game.myalertdialog.isShowing());
        assertFalse(game.isFinishing());

        game.findViewById(R.id.pk_btn_one).performClick();
        assertTrue(game.mydialog.isShowing());
        assertEquals("అక్క", ((TextView) game.mydialog.findViewById(R.id.pk_answer_text)).getText().toString());
        game.mydialog.findViewById(R.id.pk_answer_cancel).performClick();
        assertFalse(game.mydialog.isShowing());

        game.findViewById(R.id.pk_btn_three).performClick();
        // The share button starts a chooser, and the share intent is wrapped in its EXTRA_INTENT.
        Intent share = shadowOf(game).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("ప్రశ్న"));
        assertFalse(game.isFinishing());

        game.findViewById(R.id.pk_btn_two).performClick();
        assertTrue(game.isFinishing());
        assertEquals(GameActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());

        GameActivity other = start();
        other.onBackPressed();
        other.myalertdialog.findViewById(R.id.pk_exit_ok).performClick();
        assertTrue(other.isFinishing());
        // Leaving through the exit dialog records nothing for the riddle that was shown.
        assertTrue(CompletedQuestionIds.loadIds(other).isEmpty());
    }

    // A tap plays the drip once and the finished player is released; with the sound setting
    // off in "MyPref" a tap plays nothing.
    @Test
    public void tapSoundFollowsTheSetting() {
        // Every media source reports a 200 ms length, so idling the looper for 500 ms lets
        // playback run to completion.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        addRiddle("1", "q", "అక్క");
        GameActivity game = start();
        tap(game, "అ");
        MediaPlayer drip = game.audioHelper.mediaPlayer;
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(drip).getState());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        // END is the state after release(), so the player is released once it completes.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(drip).getState());

        game.getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit().putBoolean("sound", false).commit();
        slot(game, 0).performClick();
        assertEquals("", slot(game, 0).getText().toString());
        // With sound off, no new player is created, so the field still holds the released drip
        // player.
        assertEquals(drip, game.audioHelper.mediaPlayer);
    }

    // The first start loads the game's interstitial; it is shown (and, closed, resets the
    // count) only once the screen has started more than four times.
    @Test
    public void interstitialShowsAfterMoreThanFourStarts() {
        addRiddle("1", "q", "అక్క");
        // Each start counts once; four starts reach a count of 4, which is not yet more than four,
        // so the ad is loaded and held but not shown.
        for (int i = 1; i <= 4; i++) {
            start();
        }
        assertEquals(4, CalendarUtils.gameClickCount);
        assertTrue(InterstitialManager.interstitialAd != null);
        start();
        // The fifth start shows the held ad; the count is back at 0 and the static ad is cleared.
        assertEquals(0, CalendarUtils.gameClickCount);
        assertTrue(InterstitialManager.interstitialAd == null);
    }

    // Offline: the alert's retry starts the screen again.
    @Test
    public void offlineAlertRetryRestartsTheGame() {
        addRiddle("1", "q", "అక్క");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With the default network marked inactive, the activity finds no connection during setup
        // and shows an alert.
        shadowOf(cm).setDefaultNetworkActive(false);
        GameActivity game = start();
        android.app.AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The retry work is posted to the main looper, so it runs only when the looper is idled.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(game.isFinishing());
        assertEquals(GameActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }
}

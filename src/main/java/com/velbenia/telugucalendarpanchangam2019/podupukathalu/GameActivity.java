/*
 * Runs one round of a riddle game. onCreate builds the exit and answer dialogs and places banner
 * views inside them. It picks a random question from PKQData1.db that is not in the completed id
 * list and lays out one slot per answer grapheme. It then fills a grid with the answer's graphemes
 * plus random decoys and shuffles them. Click listeners get this activity and read its public
 * fields, so those fields are the state they share. Both dialogs exist only after onCreate, so
 * showAnswerDialog and onBackPressed depend on it having run first.
 */
package com.velbenia.telugucalendarpanchangam2019.podupukathalu;

import audio.AudioHelper;

import interstitial.InterstitialManager;

import analytics.EmojiInitializer;

import N1.f_2;
import N1.g_2;

import app.article.detail.AdInitListener;
import app.article.detail.CalendarUtils;
import app.article.detail.ConfigLoadTask;
import app.article.detail.HoroscopeGridAdapter;
import app.article.detail.HoroscopeItemClickListener;

import app.listeners.DeferredTask;
import app.listeners.DialogClickTask;
import listeners.GameClickListener;
import app.listeners.LetterTileClickListener;
import app.listeners.MoveTouchListener;
import app.listeners.NoOpDialogClick;

import Z1.a_2;


import q4.c_2;

import database.PkqDatabaseHelper;

import progress.CompletedQuestionIds;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.MobileAds;
import com.velbenia.telugucalendarpanchangam2019.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Random;

/**
 * onTouch is implemented, but it consumes nothing, since it always returns false.
 */
public class GameActivity extends Activity implements View.OnTouchListener
{


    /**
     * Header layout; the game count TextView is looked up inside it rather than in the whole
     * window.
     */
    public RelativeLayout MyLayout;

    /**
     * questionText and answerText come from the chosen database row; answer is set to answerText
     * and is the string split into slots and grid letters.
     */
    public String questionText,answerText,answer;
    /**
     * Both dialogs are created and given their layouts in onCreate; showAnswerDialog and
     * onBackPressed only show them and look up their views.
     */
    public Dialog mydialog,myalertdialog;
    public static final int DEFAULT_INDEX = 0;

    /**
     * Graphemes of the answer with spaces removed; each entry becomes exactly one real tile in the
     * grid.
     */
    public String[] letters;
    /**
     * Graphemes of the answer with spaces kept; entry i matches slot view space_tview[i].
     */
    public String[] answerlen;
    public FrameLayout adContainerView;
    public FrameLayout dialogAdContainerView;
    public g_2 adView;
    public g_2 dialogAdView;
    public InterstitialManager interstitialManager;

    public Button one_btn, two_btn, three_btn;
    /**
     * Total row count of PKQuestions, not the number left unplayed; stays 0 if loading the
     * question fails.
     */
    public long questionCount;
    /**
     * Starts as the number of completed questions, then is incremented once so it shows the number
     * of the current riddle.
     */
    public long gcount;
    public LinearLayout top_first_row;
    /**
     * Raw list, created empty at the end of onCreate; the code that fills it is not in this class.
     */
    public ArrayList selected_Items;
    public HashMap selected_item;

    public GridView gridView;
    /**
     * Scratch maps reused by the loops below; a fresh map is made before each add, so the list
     * entries stay distinct.
     */
    public HashMap<String, String> item, space_item;
    /**
     * Each map holds a "letter" grapheme and an "is_real" flag, "1" for answer letters and "0" for
     * decoys.
     */
    public ArrayList<HashMap<String, String>> gridItems;
    /**
     * One map per answer grapheme, keyed "space", in the same order as answerlen.
     */
    public ArrayList<HashMap<String, String>> space_Items;
    public AudioHelper audioHelper;
    /**
     * PKID of the row being played, read from the random query in onCreate.
     */
    public String pkId;
    /**
     * One TextView per entry of answerlen; the index passed to each LetterTileClickListener is an
     * index into this array.
     */
    public TextView[] space_tview;
    /**
     * space_places is set only when the answer contains a space; otherwise it keeps the field
     * default 0.
     */
    public int answer_len, space_places;

    public EmojiInitializer emojiInitializer;
    public FrameLayout menuContainer;

    /**
     * Created with the instance, before onCreate, and attached to the grid at the end of onCreate.
     */
    public final HoroscopeItemClickListener itemClickListener = new HoroscopeItemClickListener(this, 5);

    /**
     * Static entry point for listeners to really close the screen; it goes around the overridden
     * onBackPressed, which would only reopen the dialog.
     */
    public static void exitActivity(GameActivity activity) {
        activity.superOnBackPressed();
    }

    /**
     * Same behaviour as exitActivity; both reach the private superOnBackPressed.
     */
    public static void leaveActivity(GameActivity activity) {
        activity.superOnBackPressed();
    }

    // Shows the question together with its answer.
    public final void showAnswerDialog() {
        // The dialog's layout was set in onCreate, so these lookups find its views; the texts are
        // set each time the dialog is shown.
        mydialog.show();

        TextView dialogText = (TextView) mydialog.findViewById(R.id.pk_answer_question_text);

        TextView dialogAnswerText = (TextView) mydialog.findViewById(R.id.pk_answer_text);

        final Button add_btn = (Button) mydialog.findViewById(R.id.pk_answer_next);

        final Button cancel_btn = (Button) mydialog.findViewById(R.id.pk_answer_cancel);

        dialogText.setText(questionText);
        dialogAnswerText.setText(answerText);

        // Codes 5 and 6 tell the shared GameClickListener which action to run for the next and
        // cancel buttons.
        add_btn.setOnClickListener(new GameClickListener(this, 5));

        cancel_btn.setOnClickListener(new GameClickListener(this, 6));
    }

    @Override
    public final void onBackPressed() {
        // Back no longer closes the screen directly; it shows the confirmation dialog, and its
        // buttons get codes 0 and 1 in GameClickListener.
        myalertdialog.show();

        final Button add2_btn = (Button) myalertdialog.findViewById(R.id.pk_exit_ok);

        final Button cancel2_btn = (Button) myalertdialog.findViewById(R.id.pk_exit_cancel);

        add2_btn.setOnClickListener(new GameClickListener(this, 0));

        cancel2_btn.setOnClickListener(new GameClickListener(this, 1));
    }

    // Called when the activity is first created.
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pk_game);

        // Both dialogs are built before the ad containers are looked up, because those containers
        // live in the dialog layouts and not in pk_game.
        myalertdialog = new Dialog(this);

        myalertdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        myalertdialog.setContentView(R.layout.pk_game_alert_dialog);

        mydialog = new Dialog(this);


        mydialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        mydialog.setContentView(R.layout.pk_game_answer_dialog);


        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new AdInitListener());

        // Get reference to the container for the Banner Ad.
        menuContainer = (FrameLayout) findViewById(R.id.pk_ad_container);
        // post queues the task on the main thread to run after the current pass, so it runs only
        // after onCreate has returned.
        menuContainer.post(new DeferredTask(this, 0));
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new AdInitListener());

        // These containers are found through the dialogs, since their ids belong to the dialog
        // layouts.
        adContainerView = (FrameLayout) myalertdialog.findViewById(R.id.pk_exit_ad_container);
        dialogAdContainerView = (FrameLayout) mydialog.findViewById(R.id.pk_answer_ad_container);

        // Banner inside the answer dialog.
        dialogAdView = new g_2(this);
        dialogAdView.setAdUnitId(getString(R.string.admob_banner_pk_dialog));
        // Clearing first keeps exactly one child in the container.
        dialogAdContainerView.removeAllViews();
        dialogAdContainerView.addView(dialogAdView);
        f_2 dialogAdSize = f_2.b(this);
        c_2 dialogRequestBuilder = i0.a_2.t(dialogAdView, dialogAdSize);
        N1.e dialogAdRequest = new N1.e(dialogRequestBuilder);
        dialogAdView.b(dialogAdRequest);

        // Banner inside the exit dialog.
        dialogAdView = new g_2(this);
        dialogAdView.setAdUnitId(getString(R.string.admob_banner_pk_dialog));
        // Clearing first keeps exactly one child in this container as well.
        adContainerView.removeAllViews();
        adContainerView.addView(dialogAdView);
        f_2 alertAdSize = f_2.b(this);
        c_2 alertRequestBuilder = i0.a_2.t(dialogAdView, alertAdSize);
        N1.e alertAdRequest = new N1.e(alertRequestBuilder);
        dialogAdView.b(alertAdRequest);

        // The context must be set here, because the loading branch below reads it back from the
        // manager.
        interstitialManager = new InterstitialManager();

        interstitialManager.context = this;

        // Static field, so a ready instance is shared by every GameActivity rather than owned by
        // this one.
        a_2 interstitialAd = InterstitialManager.interstitialAd;

        // Click count to show interstitial ad
        CalendarUtils.gameClickCount++;
        // Shows the running count as a short toast each time the screen opens.
        Toast.makeText(this.getApplicationContext(),
                "Clicks:"+CalendarUtils.gameClickCount,Toast.LENGTH_SHORT).show();

        // Show the interstitialAd, or load one when none is ready
        if(interstitialAd != null) {

            // The static counter is incremented on every onCreate and not reset here, so with a
            // ready instance it is shown from the fifth opening onward: count 5 passes, count 4
            // does not.
            if(CalendarUtils.gameClickCount > 4) {
                interstitialAd.c(this);
            }

        } else {

            // Reached only when the static field is null; the result is handed to a ConfigLoadTask
            // tied to this manager, with code 1.
            InterstitialManager loadInterstitialAd = interstitialManager;
            c_2 interstitialRequestBuilder = new c_2(11);
            N1.e interstitialRequest = new N1.e(interstitialRequestBuilder);
            Context context = loadInterstitialAd.context;
            a_2.a(context, context.getString(R.string.admob_interstitial_pk), interstitialRequest,
                    new ConfigLoadTask(loadInterstitialAd, 1));
        }

        // The helper's context, player and preferences are assigned directly after construction;
        // preferences come from the private file "MyPref".
        audioHelper = new AudioHelper(14, false);
        audioHelper.context = this;

        audioHelper.mediaPlayer = new MediaPlayer();

        audioHelper.preferences = getSharedPreferences("MyPref", MODE_PRIVATE);

        this.emojiInitializer= new EmojiInitializer();
        // Its context is this activity, and the network check below reaches the system service
        // through it.
        this.emojiInitializer.context = this;

        MyLayout=(RelativeLayout)findViewById(R.id.pk_header);

        top_first_row=(LinearLayout)findViewById(R.id.pk_answer_row);

        gridView = (GridView)findViewById(R.id.gridView);

        // Reset before the try block so that gcount stays 0 if opening the completed-questions
        // database fails.
        gcount=0;
        String completed_pkids="";
        try
        {
            // Count the completed questions
            SQLiteDatabase file_db = this.openOrCreateDatabase("CompletedPKQDB", MODE_PRIVATE, null);
            // Creating the table if needed lets queryNumEntries succeed on a first run, when it
            // would otherwise not exist.
            file_db.execSQL("CREATE TABLE IF NOT EXISTS CompletedPKQ(PKID varchar)");
            // The count comes from the CompletedPKQ table, while the ids excluded from the query
            // come from CompletedQuestionIds; the two are read separately.
            long completedCount = DatabaseUtils.queryNumEntries(file_db, "CompletedPKQ");
            file_db.close();
            gcount = completedCount;

            // Builds a comma-separated list of quoted ids; for example, ids 7 and 12 give
            // '7','12', and only the first id has no leading comma.
            for (String pkqid : CompletedQuestionIds.loadIds(this))
            {
                // Quotes in an id are doubled so it stays a single SQL literal.
                String quotedId = String.valueOf(pkqid).replace("'", "''");
                if (completed_pkids=="")
                    completed_pkids=completed_pkids+"'"+quotedId+"'";
                else
                    completed_pkids=completed_pkids+",'"+quotedId+"'";

            }
        }
        catch (Exception ex)
        {
        }

        PkqDatabaseHelper skdh = new PkqDatabaseHelper(this,"PKQData1.db");
        SQLiteDatabase db = skdh.getReadableDatabase();
        // ORDER BY random() shuffles the remaining rows, so moveToFirst lands on a random unplayed
        // question each time.
        Cursor cursor = db.rawQuery("SELECT * FROM PKQuestions WHERE PKID NOT IN ("+completed_pkids+") ORDER BY random()", null);

        questionCount = 0;
        try
        {
            // When every question is completed the cursor is empty, getString throws and the
            // screen closes, as there is no riddle to show.
            cursor.moveToFirst();
            pkId =cursor.getString(cursor.getColumnIndexOrThrow("PKID"));
            questionText =cursor.getString(cursor.getColumnIndexOrThrow("PKQuestion"));
            answerText =cursor.getString(cursor.getColumnIndexOrThrow("PKAnswer"));

            // Counts every question, played or not.
            questionCount = DatabaseUtils.queryNumEntries(db, "PKQuestions");

            // Shows the total question count followed by the completed count.
            Toast.makeText(this, String.valueOf(questionCount)+" - "+String.valueOf(gcount), Toast.LENGTH_SHORT).show();
        }
        catch (Exception ex)
        {
            // Returning here skips all later setup, which would otherwise use the null question
            // fields.
            finish();
            return;
        }
        finally
        {
            // Runs on both the normal path and the early return, so the cursor and database are
            // closed in both cases.
            cursor.close();
            db.close();
        }

        TextView question_tv = (TextView) findViewById(R.id.pk_question_text);
        question_tv.setText(questionText);
        question_tv.setGravity(Gravity.CENTER);

        // For example, with 3 questions completed the header shows 4.
        gcount++ ;

        TextView game_count=(TextView)MyLayout.findViewById(R.id.pk_game_count);
        // The fixed label string is followed by the riddle number.
        game_count.setText("\u0c2a\u0c4a\u0c21\u0c41\u0c2a\u0c41 \u0c15\u0c25\u0c32\u0c41 - "+gcount);

        answer = answerText;

        one_btn = (Button) findViewById(R.id.pk_btn_one);
        two_btn = (Button) findViewById(R.id.pk_btn_two);
        three_btn = (Button) findViewById(R.id.pk_btn_three);

        // Codes 2, 3 and 4 let one listener class tell the three buttons apart.
        one_btn.setOnClickListener(new GameClickListener(this, 2));
        two_btn.setOnClickListener(new GameClickListener(this, 3));
        three_btn.setOnClickListener(new GameClickListener(this, 4));


        // Counts as online if any network reported by the system is in the CONNECTED state.
        ConnectivityManager conMan = (ConnectivityManager) this.emojiInitializer.context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        boolean available = false;
        if (conMan != null) {
            NetworkInfo[] netInfo = conMan.getAllNetworkInfo();
            if (netInfo != null) {
                for (NetworkInfo info : netInfo) {
                    if (info.getState() == NetworkInfo.State.CONNECTED) {
                        available = true;
                        break;
                    }
                }
            }
        }

        // The offline dialog does not block setup; the grid is still built while it is shown, and
        // retry is handled by DialogClickTask while cancel does nothing.
        if (!available) {
            AlertDialog.Builder adb = new AlertDialog.Builder(this);
            adb.setTitle(getResources().getString(R.string.pk_offline_title));
            adb.setMessage(getResources().getString(R.string.pk_offline_message));
            adb.setPositiveButton(getResources().getString(R.string.pk_offline_retry), new DialogClickTask(this, 0));
            adb.setNegativeButton(getResources().getString(R.string.pk_offline_cancel), new NoOpDialogClick(0));
            adb.show();
        }

        answerlen = CalendarUtils.splitTeluguGraphemes(answer);


        space_Items = new ArrayList<HashMap<String, String>>();

        space_tview = new TextView[answerlen.length];

        // Every grapheme, spaces included, gets a slot, so slot positions line up with answerlen
        // indices.
        for (int sp = 0; sp < answerlen.length; sp++) {
            space_item = new HashMap<String, String>();
            space_item.put("space", answerlen[sp]);
            space_Items.add(space_item);

            space_tview[sp] = new TextView(GameActivity.this);

            // LayoutParams take pixels, so each letter slot is 94 by 100 pixels whatever the
            // screen density.
            space_tview[sp].setLayoutParams(new ViewGroup.LayoutParams(94, 100));
            space_tview[sp].setGravity(Gravity.CENTER_HORIZONTAL
                    | Gravity.CENTER_VERTICAL);
            space_tview[sp].setTextColor(Color.YELLOW);

            // Letter slots get the slot background, 20sp text and a bold face; spaces get a narrow
            // 31-pixel slot.
            if (!answerlen[sp].equals(" ")) {
                space_tview[sp].setBackgroundResource(R.drawable.pk_answer_slot);

                space_tview[sp].setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);

                space_tview[sp].setTypeface(Typeface.DEFAULT_BOLD);
            }
            else
            {
                space_tview[sp].setLayoutParams(new ViewGroup.LayoutParams(31, 100));
                space_tview[sp].setBackgroundColor(Color.TRANSPARENT);
                space_tview[sp].setPadding(0,0,0,0);
                // INVISIBLE rather than GONE keeps the narrow gap in the row, so the words stay
                // visibly apart.
                space_tview[sp].setVisibility(View.INVISIBLE);

                space_tview[sp].setText(" ");

            }

            // Only the first ten tiles fit in the top row; the rest go to the second row
            if (sp<10) {
                top_first_row.addView(space_tview[sp]);
            } else {
                ((LinearLayout) findViewById(R.id.pk_answer_row2)).addView(space_tview[sp]);
            }
            // The slot index is passed in so the listener can reach the matching entries of
            // space_tview and answerlen.
            space_tview[sp].setOnClickListener(new LetterTileClickListener(this,sp));

        }

        String st=answer;

        // Pool of letters used to fill the grid with decoys
        String[] teluguLetters = {"\u0c05", "\u0c06", "\u0c07", "\u0c08", "\u0c09", "\u0c0a", "\u0c0b", "\u0c60", "\u0c0e",
                "\u0c0f", "\u0c10", "\u0c12", "\u0c13", "\u0c14", "\u0c05\u0c02", "\u0c05\u0c03", "\u0c15",
                "\u0c15\u0c3e", "\u0c15\u0c3f", "\u0c15\u0c40", "\u0c15\u0c41", "\u0c15\u0c42", "\u0c15\u0c43",
                "\u0c15\u0c44", "\u0c15\u0c46", "\u0c15\u0c47", "\u0c15\u0c48", "\u0c15\u0c4a", "\u0c15\u0c4b",
                "\u0c15\u0c4c", "\u0c15\u0c02", "\u0c15\u0c03", "\u0c16", "\u0c16", "\u0c16\u0c3e", "\u0c16\u0c3f",
                "\u0c16\u0c40", "\u0c16\u0c41", "\u0c16\u0c42", "\u0c16\u0c43", "\u0c16\u0c44", "\u0c16\u0c46",
                "\u0c16\u0c47", "\u0c16\u0c48", "\u0c16\u0c4a", "\u0c16\u0c4b", "\u0c16\u0c4c", "\u0c16\u0c02",
                "\u0c16\u0c03", "\u0c17", "\u0c17\u0c3e", "\u0c17\u0c3f", "\u0c17\u0c40", "\u0c17\u0c41",
                "\u0c17\u0c42", "\u0c17\u0c43", "\u0c17\u0c44", "\u0c17\u0c46", "\u0c17\u0c47", "\u0c17\u0c48",
                "\u0c17\u0c4a", "\u0c17\u0c4b", "\u0c17\u0c4c", "\u0c17\u0c02", "\u0c17\u0c03", "\u0c18",
                "\u0c18\u0c3e", "\u0c18\u0c3f", "\u0c18\u0c40", "\u0c18\u0c41", "\u0c18\u0c42", "\u0c18\u0c43",
                "\u0c18\u0c44", "\u0c18\u0c46", "\u0c18\u0c47", "\u0c18\u0c48", "\u0c18\u0c4a", "\u0c18\u0c4b",
                "\u0c18\u0c4c", "\u0c18\u0c02", "\u0c18\u0c03", "\u0c1a", "\u0c1a\u0c3e", "\u0c1a\u0c3f",
                "\u0c1a\u0c40", "\u0c1a\u0c41", "\u0c1a\u0c42", "\u0c1a\u0c43", "\u0c1a\u0c44", "\u0c1a\u0c46",
                "\u0c1a\u0c47", "\u0c1a\u0c48", "\u0c1a\u0c4a", "\u0c1a\u0c4b", "\u0c1a\u0c4c", "\u0c1a\u0c02",
                "\u0c1a\u0c03", "\u0c1b", "\u0c1b\u0c3e", "\u0c1b\u0c3f", "\u0c1b\u0c40", "\u0c1b\u0c41",
                "\u0c1b\u0c42", "\u0c1b\u0c43", "\u0c1b\u0c44", "\u0c1b\u0c46", "\u0c1b\u0c47", "\u0c1b\u0c48",
                "\u0c1b\u0c4a", "\u0c1b\u0c4b", "\u0c1b\u0c4c", "\u0c1b\u0c02", "\u0c1b\u0c03", "\u0c1c",
                "\u0c1c\u0c3e", "\u0c1c\u0c3f", "\u0c1c\u0c40", "\u0c1c\u0c41", "\u0c1c\u0c42", "\u0c1c\u0c43",
                "\u0c1c\u0c44", "\u0c1c\u0c46", "\u0c1c\u0c47", "\u0c1c\u0c48", "\u0c1c\u0c4a", "\u0c1c\u0c4b",
                "\u0c1c\u0c4c", "\u0c1c\u0c02", "\u0c1c\u0c03", "\u0c1d", "\u0c1d", "\u0c1d\u0c3e", "\u0c1d\u0c3f",
                "\u0c1d\u0c40", "\u0c1d\u0c41", "\u0c1d\u0c42", "\u0c1d\u0c43", "\u0c1f", "\u0c1f\u0c3e",
                "\u0c1f\u0c3f", "\u0c1f\u0c40", "\u0c1f\u0c41", "\u0c1f\u0c42", "\u0c1f\u0c43", "\u0c1f\u0c44",
                "\u0c1f\u0c46", "\u0c1f\u0c47", "\u0c1f\u0c48", "\u0c1f\u0c4a", "\u0c1f\u0c4b", "\u0c1f\u0c4c",
                "\u0c1f\u0c02", "\u0c1f\u0c03", "\u0c20", "\u0c20\u0c3e", "\u0c20\u0c3f", "\u0c20\u0c40",
                "\u0c20\u0c41", "\u0c20\u0c42", "\u0c20\u0c43", "\u0c20\u0c44", "\u0c20\u0c46", "\u0c20\u0c47",
                "\u0c20\u0c48", "\u0c20\u0c4a", "\u0c20\u0c4b", "\u0c20\u0c4c", "\u0c20\u0c02", "\u0c20\u0c03",
                "\u0c21", "\u0c21\u0c3e", "\u0c21\u0c3f", "\u0c21\u0c40", "\u0c21\u0c41", "\u0c21\u0c42",
                "\u0c21\u0c43", "\u0c21\u0c44", "\u0c21\u0c46", "\u0c21\u0c47", "\u0c21\u0c48", "\u0c21\u0c4a",
                "\u0c21\u0c4b", "\u0c21\u0c4c", "\u0c21\u0c02", "\u0c21\u0c03", "\u0c22", "\u0c22\u0c3e",
                "\u0c22\u0c3f", "\u0c22\u0c40", "\u0c22\u0c41", "\u0c22\u0c42", "\u0c22\u0c43", "\u0c22\u0c44",
                "\u0c23", "\u0c23\u0c3e", "\u0c23\u0c3f", "\u0c23\u0c40", "\u0c23\u0c41", "\u0c24", "\u0c24\u0c3e",
                "\u0c24\u0c3f", "\u0c24\u0c40", "\u0c24\u0c41", "\u0c24\u0c42", "\u0c24\u0c43", "\u0c24\u0c44",
                "\u0c24\u0c46", "\u0c24\u0c47", "\u0c24\u0c48", "\u0c24\u0c4a", "\u0c24\u0c4b", "\u0c24\u0c4c",
                "\u0c24\u0c02", "\u0c24\u0c03", "\u0c25", "\u0c25\u0c3e", "\u0c25\u0c3f", "\u0c25\u0c40",
                "\u0c25\u0c41", "\u0c25\u0c42", "\u0c25\u0c43", "\u0c25\u0c44", "\u0c25\u0c46", "\u0c25\u0c47",
                "\u0c25\u0c48", "\u0c25\u0c4a", "\u0c25\u0c4b", "\u0c25\u0c4c", "\u0c25\u0c02", "\u0c25\u0c03",
                "\u0c26", "\u0c26\u0c3e", "\u0c26\u0c3f", "\u0c26\u0c40", "\u0c26\u0c41", "\u0c26\u0c42",
                "\u0c26\u0c43", "\u0c26\u0c44", "\u0c26\u0c46", "\u0c26\u0c47", "\u0c26\u0c48", "\u0c26\u0c4a",
                "\u0c26\u0c4b", "\u0c26\u0c4c", "\u0c26\u0c02", "\u0c26\u0c03", "\u0c27", "\u0c27\u0c3e",
                "\u0c27\u0c3f", "\u0c27\u0c40", "\u0c27\u0c41", "\u0c27\u0c42", "\u0c27\u0c43", "\u0c27\u0c44",
                "\u0c27\u0c46", "\u0c27\u0c47", "\u0c27\u0c48", "\u0c27\u0c4a", "\u0c27\u0c4b", "\u0c27\u0c4c",
                "\u0c27\u0c02", "\u0c27\u0c03", "\u0c28", "\u0c28\u0c3e", "\u0c28\u0c3f", "\u0c28\u0c40",
                "\u0c28\u0c41", "\u0c28\u0c42", "\u0c28\u0c43", "\u0c28\u0c44", "\u0c28\u0c46", "\u0c28\u0c47",
                "\u0c28\u0c48", "\u0c28\u0c4a", "\u0c28\u0c4b", "\u0c28\u0c4c", "\u0c28\u0c02", "\u0c28\u0c03",
                "\u0c2a", "\u0c2a\u0c3e", "\u0c2a\u0c3f", "\u0c2a\u0c40", "\u0c2a\u0c41", "\u0c2a\u0c42",
                "\u0c2a\u0c43", "\u0c2a\u0c44", "\u0c2a\u0c46", "\u0c2a\u0c47", "\u0c2a\u0c48", "\u0c2a\u0c4a",
                "\u0c2a\u0c4b", "\u0c2a\u0c4c", "\u0c2a\u0c02", "\u0c2a\u0c03", "\u0c2b", "\u0c2b", "\u0c2b\u0c3e",
                "\u0c2b\u0c3f", "\u0c2b\u0c40", "\u0c2b\u0c41", "\u0c2b\u0c42", "\u0c2b\u0c43", "\u0c2b\u0c44",
                "\u0c2b\u0c46", "\u0c2b\u0c47", "\u0c2b\u0c48", "\u0c2b\u0c4a", "\u0c2b\u0c4b", "\u0c2b\u0c4c",
                "\u0c2b\u0c02", "\u0c2b\u0c03", "\u0c2c", "\u0c2c\u0c3e", "\u0c2c\u0c3f", "\u0c2c\u0c40",
                "\u0c2c\u0c41", "\u0c2c\u0c42", "\u0c2c\u0c43", "\u0c2c\u0c44", "\u0c2c\u0c46", "\u0c2c\u0c47",
                "\u0c2c\u0c48", "\u0c2c\u0c4a", "\u0c2c\u0c4b", "\u0c2c\u0c4c", "\u0c2c\u0c02", "\u0c2c\u0c03",
                "\u0c2d", "\u0c2d\u0c3e", "\u0c2d\u0c3f", "\u0c2d\u0c40", "\u0c2d\u0c41", "\u0c2d\u0c42",
                "\u0c2d\u0c43", "\u0c2d\u0c44", "\u0c2d\u0c46", "\u0c2d\u0c47", "\u0c2d\u0c48", "\u0c2d\u0c4a",
                "\u0c2d\u0c4b", "\u0c2d\u0c4c", "\u0c2d\u0c02", "\u0c2d\u0c03", "\u0c2e", "\u0c2e\u0c3e",
                "\u0c2e\u0c3f", "\u0c2e\u0c40", "\u0c2e\u0c41", "\u0c2e\u0c42", "\u0c2e\u0c43", "\u0c2e\u0c44",
                "\u0c2e\u0c46", "\u0c2e\u0c47", "\u0c2e\u0c48", "\u0c2e\u0c4a", "\u0c2e\u0c4b", "\u0c2e\u0c4c",
                "\u0c2e\u0c02", "\u0c2e\u0c03", "\u0c2f", "\u0c2f\u0c3e", "\u0c2f\u0c3f", "\u0c2f\u0c40",
                "\u0c2f\u0c41", "\u0c2f\u0c42", "\u0c2f\u0c43", "\u0c2f\u0c44", "\u0c2f\u0c46", "\u0c2f\u0c47",
                "\u0c2f\u0c48", "\u0c2f\u0c4a", "\u0c2f\u0c4b", "\u0c2f\u0c4c", "\u0c2f\u0c02", "\u0c2f\u0c03",
                "\u0c30", "\u0c30\u0c3e", "\u0c30\u0c3f", "\u0c30\u0c40", "\u0c30\u0c41", "\u0c30\u0c42",
                "\u0c30\u0c43", "\u0c30\u0c44", "\u0c30\u0c46", "\u0c30\u0c47", "\u0c30\u0c48", "\u0c30\u0c4a",
                "\u0c30\u0c4b", "\u0c30\u0c4c", "\u0c30\u0c02", "\u0c30\u0c03", "\u0c32", "\u0c32\u0c3e",
                "\u0c32\u0c3f", "\u0c32\u0c40", "\u0c32\u0c41", "\u0c32\u0c42", "\u0c32\u0c43", "\u0c32\u0c44",
                "\u0c32\u0c46", "\u0c32\u0c47", "\u0c32\u0c48", "\u0c32\u0c4a", "\u0c32\u0c4b", "\u0c32\u0c4c",
                "\u0c32\u0c02", "\u0c32\u0c03", "\u0c35", "\u0c35\u0c3e", "\u0c35\u0c3f", "\u0c35\u0c40",
                "\u0c35\u0c41", "\u0c35\u0c42", "\u0c35\u0c43", "\u0c35\u0c44", "\u0c35\u0c46", "\u0c35\u0c47",
                "\u0c35\u0c48", "\u0c35\u0c4a", "\u0c35\u0c4b", "\u0c35\u0c4c", "\u0c35\u0c02", "\u0c35\u0c03",
                "\u0c36", "\u0c36\u0c3e", "\u0c36\u0c3f", "\u0c36\u0c40", "\u0c36\u0c41", "\u0c36\u0c42",
                "\u0c36\u0c43", "\u0c36\u0c44", "\u0c36\u0c46", "\u0c36\u0c47", "\u0c36\u0c48", "\u0c36\u0c4a",
                "\u0c36\u0c4b", "\u0c36\u0c4c", "\u0c36\u0c02", "\u0c36\u0c03", "\u0c37", "\u0c37\u0c3e",
                "\u0c37\u0c3f", "\u0c37\u0c40", "\u0c37\u0c41", "\u0c37\u0c42", "\u0c37\u0c43", "\u0c37\u0c44",
                "\u0c37\u0c46", "\u0c37\u0c47", "\u0c37\u0c48", "\u0c37\u0c4a", "\u0c37\u0c4b", "\u0c37\u0c4c",
                "\u0c37\u0c02", "\u0c37\u0c03", "\u0c38", "\u0c38\u0c3e", "\u0c38\u0c3f", "\u0c38\u0c40",
                "\u0c38\u0c41", "\u0c38\u0c42", "\u0c38\u0c43", "\u0c38\u0c44", "\u0c38\u0c46", "\u0c38\u0c47",
                "\u0c38\u0c48", "\u0c38\u0c4a", "\u0c38\u0c4b", "\u0c38\u0c4c", "\u0c38\u0c02", "\u0c38\u0c03",
                "\u0c39", "\u0c39\u0c3e", "\u0c39\u0c3f", "\u0c39\u0c40", "\u0c39\u0c41", "\u0c39\u0c42",
                "\u0c39\u0c43", "\u0c39\u0c44", "\u0c39\u0c46", "\u0c39\u0c47", "\u0c39\u0c48", "\u0c39\u0c4a",
                "\u0c39\u0c4b", "\u0c39\u0c4c", "\u0c39\u0c02", "\u0c39\u0c03", "\u0c33", "\u0c33\u0c3e",
                "\u0c33\u0c3f", "\u0c33\u0c40", "\u0c33\u0c41", "\u0c33\u0c42", "\u0c33\u0c43", "\u0c33\u0c44",
                "\u0c33\u0c46", "\u0c33\u0c47", "\u0c33\u0c48", "\u0c33\u0c4a", "\u0c33\u0c4b", "\u0c33\u0c4c",
                "\u0c33\u0c02", "\u0c33\u0c03", "\u0c15\u0c4d\u0c37", "\u0c15\u0c4d\u0c37\u0c3e",
                "\u0c15\u0c4d\u0c37\u0c3f", "\u0c15\u0c4d\u0c37\u0c40", "\u0c15\u0c4d\u0c37\u0c41",
                "\u0c15\u0c4d\u0c37\u0c42", "\u0c15\u0c4d\u0c37\u0c43", "\u0c15\u0c4d\u0c37\u0c44",
                "\u0c15\u0c4d\u0c37\u0c46", "\u0c15\u0c4d\u0c37\u0c47", "\u0c15\u0c4d\u0c37\u0c48",
                "\u0c15\u0c4d\u0c37\u0c4a", "\u0c15\u0c4d\u0c37\u0c4b", "\u0c15\u0c4d\u0c37\u0c4c",
                "\u0c15\u0c4d\u0c37\u0c02", "\u0c15\u0c4d\u0c37\u0c03", "\u0c31", "\u0c15\u0c4d\u0c15",
                "\u0c15\u0c4d\u0c24\u0c3f", "\u0c15\u0c4d\u0c24\u0c02", "\u0c15\u0c4d\u0c30\u0c02",
                "\u0c15\u0c4d\u0c37", "\u0c16\u0c4d\u0c2f", "\u0c17\u0c4d\u0c17", "\u0c17\u0c4d\u0c27\u0c02",
                "\u0c17\u0c4d\u0c2f", "\u0c37\u0c4d\u0c2c\u0c42", "\u0c1a\u0c4d\u0c1a", "\u0c1c\u0c4d\u0c1c\u0c3f",
                "\u0c1c\u0c4d\u0c2e\u0c3e", "\u0c1c\u0c4d\u0c35\u0c3e", "\u0c1f\u0c4d\u0c1f",
                "\u0c21\u0c4d\u0c1c\u0c3f", "\u0c1f\u0c4d\u0c28\u0c02", "\u0c1f\u0c4d\u0c30", "\u0c1f\u0c4d\u0c32",
                "\u0c21\u0c4d\u0c17\u0c02", "\u0c21\u0c4d\u0c21", "\u0c21\u0c4d\u0c21\u0c3f",
                "\u0c21\u0c4d\u0c1c\u0c3f", "\u0c23\u0c4d\u0c2f", "\u0c24\u0c4d\u0c24", "\u0c24\u0c4d\u0c2e",
                "\u0c24\u0c4d\u0c28\u0c02", "\u0c24\u0c4d\u0c2f", "\u0c24\u0c4d\u0c38\u0c3e",
                "\u0c26\u0c4d\u0c30\u0c02", "\u0c25\u0c4d\u0c30\u0c3f", "\u0c25\u0c4d\u0c2f", "\u0c27\u0c4d\u0c35",
                "\u0c26\u0c4d\u0c26", "\u0c26\u0c43", "\u0c26\u0c4d\u0c26\u0c41", "\u0c26\u0c4d\u0c30",
                "\u0c30\u0c4d\u0c28\u0c3e", "\u0c28\u0c4d\u0c28", "\u0c2a\u0c4d\u0c30", "\u0c37\u0c4d\u0c1f",
                "\u0c37\u0c4d\u0c2a", "\u0c2a\u0c4d\u0c24", "\u0c2a\u0c4d\u0c2a\u0c41", "\u0c2c\u0c4d\u0c30",
                "\u0c2c\u0c4d\u0c26\u0c3f", "\u0c2e\u0c4d\u0c2e", "\u0c2e\u0c4d\u0c30", "\u0c2e\u0c4d\u0c32\u0c3e",
                "\u0c35\u0c4d\u0c35", "\u0c1c\u0c4d\u0c1e\u0c02", "\u0c30\u0c4d\u0c32", "\u0c30\u0c4d\u0c1a",
                "\u0c30\u0c4d\u0c1c\u0c41", "\u0c30\u0c4d\u0c27\u0c02", "\u0c30\u0c4d\u0c2d", "\u0c30\u0c4d\u0c30",
                "\u0c30\u0c4d\u0c37", "\u0c30\u0c4d\u0c38", "\u0c2f\u0c4d\u0c2f", "\u0c30\u0c4d\u0c2e\u0c02",
                "\u0c30\u0c4d\u0c2a", "\u0c30\u0c4d\u0c17", "\u0c32\u0c4d\u0c15", "\u0c32\u0c4d\u0c32\u0c3f",
                "\u0c32\u0c4d\u0c24\u0c3e", "\u0c17\u0c4d\u0c28\u0c02", "\u0c32\u0c4d\u0c2f\u0c02",
                "\u0c35\u0c4d\u0c30", "\u0c36\u0c4d\u0c28", "\u0c36\u0c4d\u0c30", "\u0c36\u0c4d\u0c35\u0c47",
                "\u0c37\u0c4d\u0c15", "\u0c37\u0c4d\u0c1f", "\u0c36\u0c4d\u0c1a", "\u0c30\u0c4d\u0c2f",
                "\u0c38\u0c4d\u0c35", "\u0c38\u0c4d\u0c38\u0c3e", "\u0c38\u0c4d\u0c1f\u0c02", "\u0c38\u0c4d\u0c27",
                "\u0c38\u0c4d\u0c2e", "\u0c38\u0c4d\u0c2f", "\u0c38\u0c4d\u0c30", "\u0c38\u0c4d\u0c2a",
                "\u0c30\u0c4d\u0c36", "\u0c1c\u0c4d\u0c1e", "\u0c1c\u0c4d\u0c1e\u0c3e", "\u0c38\u0c4d\u0c15\u0c43",
                "\u0c36\u0c4d\u0c35\u0c3e", "\u0c24\u0c4d\u0c2f\u0c3e", "\u0c2e\u0c4d\u0c38\u0c4d",
                "\u0c2c\u0c4d\u0c2f\u0c3e", "\u0c24\u0c4d\u0c30", "\u0c38\u0c4d\u0c15\u0c3f"};

        // Split the same way as answerlen, so it has the same length and order.
        String[] answer_Arr = CalendarUtils.splitTeluguGraphemes(st);

        // Any space in the answer sets space_places; the expression is length minus (length minus
        // 1), which is 1.
        for (int sp = 0; sp < answer_Arr.length; sp++) {
            if (answer_Arr[sp].equals(" "))
            {
                space_places=answer_Arr.length - (answer_Arr.length-1);
            }
        }

        // Spaces are removed before splitting, so no grid tile is ever a space; for example,
        // graphemes A B space C give 3 letters but 4 slots.
        letters = CalendarUtils.splitTeluguGraphemes(st.replace(" ", ""));

        gridItems = new ArrayList<HashMap<String, String>>();

        // Touches on the grid are routed to MoveTouchListener with code 0.
        gridView.setOnTouchListener(new MoveTouchListener(0));

        // The grid holds at least 16 tiles, and four decoys more than a long answer
        int characters_len;
        // For example, 20 letters give 24 tiles (4 decoys), 16 give 20, and 15 or fewer give 16,
        // so 10 letters get 6 decoys.
        if (letters.length >15)
        {
            characters_len=letters.length+4;
        }
        else
        {
            characters_len=16;
        }

        // The decoys are added only when k reaches the last letter, so an answer with no graphemes
        // leaves the grid empty, with no decoys either.
        for (int k = 0; k < letters.length; k++) {

            item = new HashMap<String, String>();
            item.put("letter", letters[k]);

            item.put("is_real", "1");

            gridItems.add(item);

            if (k==letters.length-1)
            {

                for (int j = letters.length; j < characters_len; j++) {

                    Random randomGenerator = new Random();
                    // Picks an index from 0 to 613 into teluguLetters, so a decoy may repeat or
                    // match a real answer letter.
                    int randomInt = randomGenerator.nextInt(614);
                    item = new HashMap<String, String>();
                    item.put("letter", teluguLetters[randomInt]);

                    // "0" marks a decoy, so a tile's place in the answer is known only through its
                    // "is_real" flag.
                    item.put("is_real", "0");

                    gridItems.add(item);

                }

            }
        }

        // Shuffling mixes real tiles and decoys, so their grid position gives no hint; decoys are
        // otherwise all at the end of the list.
        Collections.shuffle(gridItems);

        // Show gridview with new text
        HoroscopeGridAdapter gridAdapter = new HoroscopeGridAdapter(
                GameActivity.this, gridItems);
        // The adapter gets the shuffled list, so grid position i shows gridItems entry i.
        gridView.setAdapter(gridAdapter);

        // Created only after the grid is populated, just before the click listener is attached.
        selected_Items = new ArrayList();

        // Grid taps go to the listener built at construction time, which was given this activity
        // and code 5.
        gridView.setOnItemClickListener(itemClickListener);

    }

    @Override
    public final void onResume() {
        // No extra work on resume; all setup happens once in onCreate.
        super.onResume();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {

        // Returning false leaves the event unconsumed, so other handlers on the view still receive
        // it.
        return false;
    }

    /**
     * Calls the plain Activity back behaviour, which the override in this class replaces with the
     * exit dialog; the static helpers above use it to close the screen.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }

}

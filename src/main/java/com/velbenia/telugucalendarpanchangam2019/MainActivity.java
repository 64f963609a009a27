/*
 * Runs the main calendar screen: it shows one day's panchangam, colored event markers for one
 * month, that month's festival list and a horoscope grid. onCreate resets the static ad and config
 * values in CalendarUtils, finds the views, handles the app-rating prompt, loads remote-config
 * defaults from XML, copies config values into CalendarUtils, sets up ads and attaches listeners.
 * The selected month lives in the month label's tag as "abbreviation - year". onClick reads that
 * tag, moves to another month or back to today, and reruns the three loaders against the local
 * SQLite file TPCData18.db. maybeLoadInterstitial and showInterstitialIfDue share one counter and
 * one timer in CalendarUtils, so every call to either one advances the same pacing state.
 */
package com.velbenia.telugucalendarpanchangam2019;

import appinfo.VersionInfo;

import executors.VoidCallback;

import eventstore.CalendarDayHelper;

import apprater.AppRaterConfig;
import apprater.RatePositiveListener;
import apprater.RateDismissListener;
import apprater.RateDialogShowListener;

import support.ConfigParams;
import analytics.EmojiInitializer;


import app.article.detail.AdInitListener;
import app.article.detail.CalendarUtils;
import app.article.detail.HoroscopeGridAdapter;
import app.article.detail.HoroscopeItemClickListener;
import app.article.detail.HoroscopePagerAdapter;
import app.article.detail.HoroscopeTabChangeListener;
import app.article.detail.MainMenuListener;
import app.article.detail.ResultHandler;

import Z1.a_2;

import app.tasks.DispatchTask;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;

import g.g_2;

import fetch.ConfigFetchTask;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;

import registry.ListenerRegistry;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import continuations.CompletionListener;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import com.google.firebase.FirebaseApp;

import configdata.ConfigContainer;

import database.DatabaseHelper;

import hpack.ImageLoader;

import bindings.Binding;

import calendarmodel.CalendarEvent;

import calendarcore.CalendarController;
import calendarcore.EventGroup;


/**
 * Handles clicks itself only for the two month arrows and the today label. Every other control
 * gets a MainMenuListener or a helper object bound to this activity and an integer code.
 */
public class MainActivity extends g_2 implements View.OnClickListener {
    public Intent shareIntent;

    /**
     * loadPanchangam writes the date line, any festival line, and the year, season, month, sunrise
     * and sunset block into this view.
     */
    public TextView tithiInfoView;
    /**
     * loadPanchangam writes the tithi, weekday, nakshatra, yoga and karana sections here.
     */
    public TextView yogaInfoView;
    /**
     * loadPanchangam writes the varjam, durmuhurtham, rahu kalam, yamagandam and gulika kalam
     * sections here.
     */
    public TextView muhurtaInfoView;
    /**
     * loadPanchangam writes the brahma muhurtham, amrit kalam and abhijit sections here.
     */
    public TextView auspiciousInfoView;

    public ViewPager viewPager;
    /**
     * onCreate gives button1 to button9 MainMenuListener codes 3 to 12, skipping 8. button10 to
     * button12 get codes 23 to 25.
     */
    public Button button1;
    public Button button2;
    public Button button3;
    public Button button4;
    public Button button5;
    public Button button6;
    public Button button7;
    public Button button8;
    public Button button9;
    public Button button10;
    public Button button11;
    public Button button12;
    public View topPanel;
    public View middlePanel;
    public View bottomPanel;
    public View footerPanel;
    /**
     * These four radio buttons get MainMenuListener codes 26, 0, 1 and 2, in field order.
     */
    public RadioButton todayRadio;
    public RadioButton panchangRadio;
    public RadioButton kalamRadio;
    public RadioButton muhurthamRadio;
    public EmojiInitializer adManager;
    /**
     * The pager index is set to this value before the adapter is attached.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Created only when show_exit_ad is "1". It is found inside exitDialog's layout and holds
     * exitAdView as its only child.
     */
    public FrameLayout exitAdContainer;
    public N1.g_2 exitAdView;

    /**
     * onClick disables the previous arrow on January 2024 and the next arrow on December 2025, and
     * tints a disabled arrow app_black. A re-enabled arrow is tinted app_gold.
     */
    public ImageView previousMonthArrow, nextMonthArrow;
    public ImageView shareImage;
    public ImageView mainAdImage;
    public ImageView mainArticleImage;

    /**
     * A click makes the current month the selected month again and checks both arrow limits.
     */
    public TextView todayLabel;
    /**
     * The tag is the only place onClick reads the selected month from. The text shows the Telugu
     * month name and the year for the same month.
     */
    public TextView monthYearLabel;
    public LinearLayout eventsContainer;

    /**
     * currentMonthCode and currentYearText are the FestivalMonth and FestivalYear values for
     * loadCalendarEvents and loadFestivals. currentDateText is the PDate key for loadPanchangam.
     */
    public String currentMonthCode;
    public String currentDateText;
    public String currentYearText;
    /**
     * Plain-text copy of the day's panchangam. A loadPanchangam call that finds a row replaces it
     * completely.
     */
    public String panchangSummaryText;

    public Dialog promptDialog, exitDialog;

    /**
     * Its pattern comes from R.string.date_format, so that resource must match the way PDate
     * values are stored in PanchTe.
     */
    public SimpleDateFormat dateFormatter;
    public CompactCalendarView compactCalendar;
    /**
     * The date on screen. onClick replaces it with a new Calendar object instead of changing the
     * old one.
     */
    public Calendar selectedCalendar;

    public FirebaseRemoteConfig remoteConfig;
    /**
     * Added to remoteConfig's update listener set in onCreate and removed from it again in
     * onDestroy.
     */
    public ResultHandler configUpdateHandler;

    public FrameLayout topAdContainer;
    public FirebaseAnalytics analytics;

    /**
     * Paused, resumed and destroyed along with the activity. Each of these calls is skipped while
     * the field is null.
     */
    public N1.g_2 bannerAdLifecycle;

    /**
     * Static bridge to the private superOnBackPressed. It lets code outside this class run the
     * default back action, which onBackPressed here replaces with the exit dialog.
     */
    public static void callSuperOnBackPressed(MainActivity activity) {
        activity.superOnBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below, or those lookups return
        // null.
        setContentView(R.layout.activity_main);

        // Request POST_NOTIFICATIONS permission for Android 13+ (API 33+)
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                // 101 is the request code that comes back with the user's answer. onCreate does
                // not wait for the answer and carries on.
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.POST_NOTIFICATIONS}, 101);
            }
        }

        // CalendarUtils fields are static, so they outlive this activity. Each onCreate therefore
        // restarts the interstitial timer, zeroes the counters and blanks every config string
        // before remote config fills them again further down.
        CalendarUtils.adTimerStart = Calendar.getInstance().getTimeInMillis();
        CalendarUtils.adClickCount = 0;
        CalendarUtils.adShown = 0;
        CalendarUtils.showAd = "";
        CalendarUtils.adUrl = "";
        CalendarUtils.playStoreId = "";
        CalendarUtils.showMainAd = "";
        CalendarUtils.mainAdImageUrl = "";
        CalendarUtils.mainAdUrl = "";
        CalendarUtils.appTime = "";
        CalendarUtils.appEvents = "";
        CalendarUtils.appTimeRecur = "";
        CalendarUtils.showExitAd = "";
        CalendarUtils.showInlineAd = "";
        CalendarUtils.showMainArticle = "";
        CalendarUtils.mainArticleImageUrl = "";
        CalendarUtils.mainArticleUrl = "";
        CalendarUtils.useNcb = "";
        CalendarUtils.ncbHoroUrlMoon = "";
        CalendarUtils.ncbHoroUrlSun = "";

        compactCalendar = findViewById(R.id.compactcalendar_view);
        todayRadio = findViewById(R.id.radio_english);
        panchangRadio = findViewById(R.id.radio_kannada);
        kalamRadio = findViewById(R.id.radio_hindi);
        muhurthamRadio = findViewById(R.id.radio_tamil);
        topPanel = findViewById(R.id.topview);
        middlePanel = findViewById(R.id.middleview);
        bottomPanel = findViewById(R.id.bottomview);
        footerPanel = findViewById(R.id.bottomcardview);

        viewPager = findViewById(R.id.viewpager);
        eventsContainer = findViewById(R.id.eventstable_layout);
        previousMonthArrow = findViewById(R.id.previous_month_arrow);
        nextMonthArrow = findViewById(R.id.next_month_arrow);
        monthYearLabel = findViewById(R.id.txtmonth);
        todayLabel = findViewById(R.id.txttoday);
        shareImage = findViewById(R.id.imgsharepanch);
        mainAdImage = findViewById(R.id.imgmainad);
        mainArticleImage = findViewById(R.id.imgmainarticle);
        tithiInfoView = findViewById(R.id.txttithicontent);
        yogaInfoView = findViewById(R.id.txtyogacontent);
        muhurtaInfoView = findViewById(R.id.txt_abhijitcontent);
        auspiciousInfoView = findViewById(R.id.txtauspicious);
        button1 = findViewById(R.id.btndayview);
        button2 = findViewById(R.id.btnweekview);
        button3 = findViewById(R.id.btnmonthview);
        button4 = findViewById(R.id.btnfestivals);
        button5 = findViewById(R.id.btnfasting);
        button6 = findViewById(R.id.btn_rashifal);
        button7 = findViewById(R.id.btnmuhurat);
        button8 = findViewById(R.id.btnpuja);
        button9 = findViewById(R.id.btnbandhan);
        button10 = findViewById(R.id.btn_blog);
        button11 = findViewById(R.id.btn_privacy);
        button12 = findViewById(R.id.btnshare);
        viewPager.setCurrentItem(DEFAULT_INDEX);
        // The adapter gets this activity and code 1, and the grid adapter below gets the same.
        HoroscopePagerAdapter adapter = new HoroscopePagerAdapter(this, 1);
        viewPager.setAdapter(adapter);
        // Keeps up to three pages on each side of the current one alive instead of rebuilding them
        // while swiping.
        viewPager.setOffscreenPageLimit(3);

        // Starts on today. The three strings derived here are the keys for the three loaders at
        // the end of this block.
        selectedCalendar = Calendar.getInstance();
        dateFormatter = new SimpleDateFormat(getString(R.string.date_format));
        currentDateText = dateFormatter.format(selectedCalendar.getTime());
        // The month number in "MM" form, such as "01", becomes the abbreviation that is stored in
        // FestivalsTe as the month key.
        currentMonthCode = CalendarUtils.monthAbbreviation(new SimpleDateFormat("MM").format(selectedCalendar.getTime()));
        currentYearText = String.valueOf(selectedCalendar.get(Calendar.YEAR));
        // Telugu locale for the calendar view's controller and for the Calendar inside its new
        // event store.
        Locale locale = new Locale("te");
        TimeZone timeZone = TimeZone.getDefault();
        // The controller is set up directly. Locale, time zone and a fresh event store are
        // assigned before init(null) is called and the view is redrawn.
        CalendarController controller = compactCalendar.compactCalendarController;
        if (timeZone == null) {
            throw new IllegalArgumentException("TimeZone cannot be null.");
        }
        controller.locale = locale;
        controller.timeZone = timeZone;
        controller.eventsContainer = new CalendarDayHelper(Calendar.getInstance(timeZone, locale));
        controller.init(null);
        compactCalendar.invalidate();
        compactCalendar.setUseThreeLetterAbbreviation(true);
        compactCalendar.setFirstDayOfWeek(Calendar.SUNDAY);
        // The tag and the text come from the same month. With the abbreviation "jan" and the year
        // 2024, the tag is "jan - 2024", which onClick later splits on "-".
        monthYearLabel.setTag(CalendarUtils.monthAbbreviation(new SimpleDateFormat("MM").format(selectedCalendar.getTime())) + " - " + selectedCalendar.get(Calendar.YEAR));
        monthYearLabel.setText(CalendarUtils.monthNameInTelugu(monthYearLabel.getTag().toString()) + " - " + selectedCalendar.get(Calendar.YEAR));
        // First load of the day's panchangam, the month's event markers and the festival list.
        // onClick repeats these three calls after every navigation.
        loadPanchangam(currentDateText);
        loadCalendarEvents(currentMonthCode, currentYearText);
        loadFestivals(currentMonthCode, currentYearText);

        HoroscopeGridAdapter horoscopeAdapter = new HoroscopeGridAdapter(this, 1);
        GridView horoscopeGrid = findViewById(R.id.grid_all);
        horoscopeGrid.setAdapter(horoscopeAdapter);
        // Grid item clicks go to HoroscopeItemClickListener with code 2. Its code space is
        // separate from MainMenuListener's.
        horoscopeGrid.setOnItemClickListener(new HoroscopeItemClickListener(this, 2));

        // MainMenuListener codes are distinct across all controls wired in onCreate and
        // onBackPressed. Reusing a code would give two controls the same action.
        button1.setOnClickListener(new MainMenuListener(this, 3));
        button2.setOnClickListener(new MainMenuListener(this, 4));
        button3.setOnClickListener(new MainMenuListener(this, 5));
        button4.setOnClickListener(new MainMenuListener(this, 6));
        button5.setOnClickListener(new MainMenuListener(this, 7));
        button6.setOnClickListener(new MainMenuListener(this, 9));
        button7.setOnClickListener(new MainMenuListener(this, 10));
        button8.setOnClickListener(new MainMenuListener(this, 11));
        button9.setOnClickListener(new MainMenuListener(this, 12));

        // These thresholds apply only after remind-me-later has been stored. Until then the prompt
        // uses the local values of 1 day and 3 launches.
        AppRaterConfig.promptDays = 1;
        AppRaterConfig.promptLaunches = 6;

        // The "apprater" preferences hold app_version_code, dontshowagain, remindmelater,
        // launch_count and date_firstlaunch.
        SharedPreferences prefs = getSharedPreferences("apprater", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        VersionInfo verInfo = VersionInfo.from(this);
        // Flags reset on a version change, checked once per process: AppRaterConfig.initialized
        // is still false on the first onCreate. The reset also restarts the launch count and the
        // first-launch time.
        if (!AppRaterConfig.initialized && verInfo.versionCode != prefs.getInt("app_version_code", -1)) {
            editor.putInt("app_version_code", verInfo.versionCode);
            // The reset uses a second editor and applies it at once. apply updates the in-memory
            // preferences immediately, so the reads below already see launch_count 0 and the new
            // first-launch time.
            getSharedPreferences("apprater", MODE_PRIVATE).edit()
                    .putBoolean("dontshowagain", false)
                    .putBoolean("remindmelater", false)
                    .putLong("launch_count", 0L).putLong("date_firstlaunch", System.currentTimeMillis())
                    .apply();
            editor.apply();
        }
        // Once dontshowagain is true this whole block is skipped, so the launch count stops
        // growing and the dialog never appears.
        if (!prefs.getBoolean("dontshowagain", false)) {
            int promptDays = 1;
            int promptLaunches = 3;
            if (prefs.getBoolean("remindmelater", false)) {
                promptDays = AppRaterConfig.promptDays;
                promptLaunches = AppRaterConfig.promptLaunches;
            }
            // Counts this onCreate as one more launch. The new value is written through the shared
            // editor and saved by the apply call at the end of the block.
            long launchCount = prefs.getLong("launch_count", 0L) + 1L;
            editor.putLong("launch_count", launchCount);
            // A stored 0 means no first-launch time has been saved yet, so the current time is
            // used and stored.
            Long dateFirstLaunch = prefs.getLong("date_firstlaunch", 0L);
            if (dateFirstLaunch == 0L) {
                dateFirstLaunch = System.currentTimeMillis();
                editor.putLong("date_firstlaunch", dateFirstLaunch);
            }
            // Either threshold is enough. With the default values, the third launch gives
            // launchCount 3 >= 3 and shows the dialog even on the first day. With remind-me-later
            // set, it takes 6 launches or 86,400,000 ms after date_firstlaunch. promptDays *
            // 86400000 is int arithmetic, so it stays in range only while promptDays is at most
            // 24.
            if (launchCount >= promptLaunches || System.currentTimeMillis() >= dateFirstLaunch + promptDays * 86400000) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                String format = String.format(getString(R.string.dialog_title_rate), VersionInfo.from(this).appName);
                builder.setTitle(format);
                builder.setMessage(getString(R.string.dialog_body));
                builder.setCancelable(true);
                // The positive listener and both dismiss listeners receive the same editor that
                // holds the new launch count. The two RateDismissListener instances differ only by
                // their codes, 0 and 1.
                builder.setPositiveButton(getString(R.string.button_rate), new RatePositiveListener(this, 0, editor));
                builder.setNeutralButton(getString(R.string.button_later), new RateDismissListener(editor, 0));
                builder.setNegativeButton(getString(R.string.button_no), new RateDismissListener(editor, 1));
                AlertDialog dialog = builder.create();
                // Gets the dialog object itself, so it can act on the dialog once it is shown.
                dialog.setOnShowListener(new RateDialogShowListener(dialog));
                dialog.show();
            }
            // Saves launch_count and any new first-launch time. dialog.show() does not block, so
            // this apply runs before the user picks a button.
            editor.apply();
        }
        // From here on, later onCreate calls in the same process skip the version check.
        AppRaterConfig.initialized = true;
        // The remote config instance is taken from the default FirebaseApp's RemoteConfigComponent
        // under the "firebase" namespace.
        remoteConfig = FirebaseApp.getInstance().get(RemoteConfigComponent.class).get("firebase");
        // A settings object is built with the value 3600L and copied field by field into a second
        // instance. ConfigFetchTask receives that instance together with the config, and a_2.d
        // receives the task along with the config's task executor.
        com.google.android.gms.internal.ads.g_2 settingsBuilder = new com.google.android.gms.internal.ads.g_2(1);
        settingsBuilder.a(3600L);
        com.google.android.gms.internal.ads.g_2 settings = new com.google.android.gms.internal.ads.g_2();
        settings.a = settingsBuilder.a;
        settings.b = settingsBuilder.b;
        FirebaseRemoteConfig repo = remoteConfig;
        ConfigFetchTask configFetchTask = new ConfigFetchTask(repo, 1, settings);
        android.support.v4.media.session.a_2.d(repo.taskExecutor, configFetchTask);

        // Read the key/value defaults from the XML resource
        FirebaseRemoteConfig config = remoteConfig;
        Context configContext = config.context;
        // Gets the parsed defaults. If a key appears twice, the later entry overwrites the earlier
        // one.
        HashMap<String, String> defaults = new HashMap<>();
        try {
            Resources resources = configContext.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig",
                        "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                // Parsing is a small state machine. A start tag records its name, text under key
                // or value is kept, and the end of an entry stores the pair. Every end tag clears
                // the current tag, so whitespace between tags is never taken as a key or value.
                XmlPullParser xml = resources.getXml(R.xml.firebase_config_defaults);
                int eventType = xml.getEventType();
                String currentTag = null;
                String key = null;
                String value = null;
                for (; eventType != XmlPullParser.END_DOCUMENT; eventType = xml.next()) {
                    if (eventType == XmlPullParser.START_TAG) {
                        currentTag = xml.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        // Example: <entry><key>show_ad</key><value>1</value></entry> stores
                        // show_ad -> "1". An entry missing either part is logged and skipped. key
                        // and value are reset either way, so nothing carries over into the next
                        // entry.
                        if (xml.getName().equals("entry")) {
                            if (key != null && value != null) {
                                defaults.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            key = null;
                            value = null;
                        }
                        currentTag = null;
                    } else if (eventType == XmlPullParser.TEXT && currentTag != null) {
                        switch (currentTag) {
                            case "key":
                                key = xml.getText();
                                break;
                            case "value":
                                value = xml.getText();
                                break;
                            // Reached only for text directly inside a tag other than key or value,
                            // for example a text node inside entry itself.
                            default:
                                Log.w("FirebaseRemoteConfig",
                                        "Encountered an unexpected tag while parsing the defaults XML.");
                                break;
                        }
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // A parse error ends the loop, but entries already stored in defaults stay there and
            // are still used below.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        ConfigContainer defaultsContainer = null;
        try {
            // Only configs is filled in. The fetch time, experiments, metadata and template
            // version are passed as newBuilder left them in params.
            ConfigParams params = ConfigContainer.newBuilder();
            params.configs = new JSONObject(defaults);
            defaultsContainer = new ConfigContainer((JSONObject) params.configs, (Date) params.fetchTime,
                    (JSONArray) params.experiments, (JSONObject) params.metadata, params.templateVersion);
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            // After a failure defaultsContainer stays null, so the put below is skipped and no
            // defaults are stored.
            android.support.v4.media.session.a_2.l(null);
        }
        if (defaultsContainer != null) {
            // Stores the defaults container in the config's defaults cache and chains a
            // CompletionListener with code 2, run on VoidCallback.INSTANCE.
            config.defaultsCache.put(defaultsContainer).onSuccessTask(VoidCallback.INSTANCE, new CompletionListener(2));
        }
        // The returned result is not awaited, so the reads below take whatever values the config
        // holds at this moment.
        remoteConfig.fetchAndActivate();
        // Each key is copied into a CalendarUtils static. The ad pacing and image code below read
        // these copies, not remoteConfig.
        CalendarUtils.showAd = remoteConfig.getString("show_ad");
        CalendarUtils.adUrl = remoteConfig.getString("ad_url");
        CalendarUtils.playStoreId = remoteConfig.getString("play_store_id");
        CalendarUtils.showMainAd = remoteConfig.getString("show_main_ad");
        CalendarUtils.mainAdImageUrl = remoteConfig.getString("main_ad_image_url");
        CalendarUtils.mainAdUrl = remoteConfig.getString("main_ad_url");
        CalendarUtils.appTime = remoteConfig.getString("app_time");
        CalendarUtils.appEvents = remoteConfig.getString("app_events");
        CalendarUtils.appTimeRecur = remoteConfig.getString("app_time_recur");
        CalendarUtils.showExitAd = remoteConfig.getString("show_exit_ad");
        CalendarUtils.showInlineAd = remoteConfig.getString("show_inline_ad");
        CalendarUtils.showMainArticle = remoteConfig.getString("show_main_article");
        CalendarUtils.mainArticleImageUrl = remoteConfig.getString("main_article_image_url");
        CalendarUtils.mainArticleUrl = remoteConfig.getString("main_article_url");
        CalendarUtils.useNcb = remoteConfig.getString("use_ncb");
        CalendarUtils.ncbHoroUrlMoon = remoteConfig.getString("ncb_horo_url_moon");
        CalendarUtils.ncbHoroUrlSun = remoteConfig.getString("ncb_horo_url_sun");

        // Listen for config updates
        configUpdateHandler = new ResultHandler(this, 0);
        ListenerRegistry registry = remoteConfig.configUpdateListeners;
        // The handler is added under the registry's own lock, the same lock onDestroy takes to
        // remove it. startIfNeeded also runs inside that lock.
        synchronized (registry) {
            ((LinkedHashSet) registry.listeners).add(configUpdateHandler);
            registry.startIfNeeded();
        }

        // Initializes the ads SDK before the delayed top-ad task and the interstitial load that
        // follow.
        MobileAds.initialize(MainActivity.this, new AdInitListener());

        topAdContainer = findViewById(R.id.top_ad_container);

        // post queues DispatchTask code 18 on the main thread, so it runs after onCreate has
        // returned.
        topAdContainer.post(new DispatchTask(this, 18));

        // Starts loading an interstitial right away. The pacing methods call loadInterstitial
        // again only when EmojiInitializer.interstitialAd is null.
        adManager = new EmojiInitializer(this, (byte) 0);
        adManager.loadInterstitial();
        // Built once and reused on every back press. Its layout must be set before
        // exit_ad_container can be found inside it.
        exitDialog = new Dialog(MainActivity.this);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setContentView(R.layout.exit_dialog_layout);
        String showExitAd = CalendarUtils.showExitAd;
        // The exit banner is set up only when show_exit_ad is exactly "1". removeAllViews leaves
        // exitAdView as the container's only child.
        if (showExitAd != null && showExitAd.equals("1")) {
            MobileAds.initialize(this, new AdInitListener());
            exitAdContainer = exitDialog.findViewById(R.id.exit_ad_container);
            exitAdView = new N1.g_2(MainActivity.this);
            exitAdView.setAdUnitId(getString(R.string.home_exit_banner_id));
            exitAdContainer.removeAllViews();
            exitAdContainer.addView(exitAdView);
            N1.f_2 adSize = N1.f_2.b(this);
            q4.c_2 requestBuilder = i0.a_2.t(exitAdView, adSize);
            N1.e loadRequest = new N1.e(requestBuilder);
            exitAdView.b(loadRequest);
        }
        analytics = FirebaseAnalytics.getInstance(this);
        try {
            // The main ad image needs show_main_ad "1" or "2" and a connected or connecting
            // network. getActiveNetworkInfo returns null when there is no network. Both values
            // load the same image and differ only in the listener code, 8 or 19.
            if (CalendarUtils.showMainAd != null) {
                ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
                    if (CalendarUtils.showMainAd.equals("1")) {
                        // download and display image from url
                        ImageLoader.getInstance().load(CalendarUtils.mainAdImageUrl).into(mainAdImage);
                        mainAdImage.setOnClickListener(new MainMenuListener(this, 8));
                    } else {
                        if (CalendarUtils.showMainAd.equals("2")) {
                            ImageLoader.getInstance().load(CalendarUtils.mainAdImageUrl).into(mainAdImage);
                            mainAdImage.setOnClickListener(new MainMenuListener(this, 19));
                        }
                    }
                }
            }
            // The article image loads only for the main-article values "1" and "2", the two its
            // click acts on. Exceptions in either block are swallowed so ad setup never stops
            // onCreate.
            if (CalendarUtils.showMainArticle != null && (CalendarUtils.showMainArticle.equals("1") || CalendarUtils.showMainArticle.equals("2"))) {
                ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
                    // download and display image from url
                    ImageLoader.getInstance().load(CalendarUtils.mainArticleImageUrl).into(mainArticleImage);
                    mainArticleImage.setOnClickListener(new MainMenuListener(this, 21));
                }
            }
        } catch (final Exception ignored) {
        }
        // Only these three views send their clicks to this activity's onClick.
        previousMonthArrow.setOnClickListener(this);
        nextMonthArrow.setOnClickListener(this);
        todayLabel.setOnClickListener(this);
        shareImage.setOnClickListener(new MainMenuListener(this, 22));
        button10.setOnClickListener(new MainMenuListener(this, 23));
        button11.setOnClickListener(new MainMenuListener(this, 24));
        button12.setOnClickListener(new MainMenuListener(this, 25));

        // Calendar view callbacks go to a Binding with code 19.
        compactCalendar.setListener(new Binding(this, 19));
        todayRadio.setOnClickListener(new MainMenuListener(this, 26));
        panchangRadio.setOnClickListener(new MainMenuListener(this, 0));
        kalamRadio.setOnClickListener(new MainMenuListener(this, 1));
        muhurthamRadio.setOnClickListener(new MainMenuListener(this, 2));

        // Add the page change listener
        HoroscopeTabChangeListener tabChangeListener = new HoroscopeTabChangeListener(this, 1);
        // The listener is added straight to the pager's list, which is created first if it is
        // still null.
        if (viewPager.mOnPageChangeListeners == null) {
            viewPager.mOnPageChangeListeners = new ArrayList<>();
        }
        viewPager.mOnPageChangeListeners.add(tabChangeListener);
    }

    /**
     * Rebuilds the calendar view's markers for one month from FestivalsTe and redraws. It takes
     * the month abbreviation and the year string as query values.
     */
    public final void loadCalendarEvents(String monthCode, String yearCode) {
        List<CalendarEvent> list = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        // Each call opens the database, and the finally block closes it together with the cursor.
        SQLiteDatabase sqLiteDatabase = new DatabaseHelper(this, "TPCData18.db").getReadableDatabase();
        String sql = "SELECT * FROM FestivalsTe WHERE FestivalMonth=? AND FestivalYear=? ORDER BY FDate";
        // Rows come back sorted by FDate, which is parsed with the pattern dd-MM-yyyy.
        Cursor c = sqLiteDatabase.rawQuery(sql, new String[]{String.valueOf(monthCode), String.valueOf(yearCode)});
        try {
            Date date = null;
            while (c.moveToNext()) {
                try {
                    date = sdf.parse(c.getString(c.getColumnIndex("FDate")));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Color codes 1 to 3 each add one event with the first, second or third color
                // value. Codes 4 and 5 add two events on the same date. Any other code adds
                // nothing.
                if (c.getString(c.getColumnIndex("Color")).equals("1"))
                    list.add(new CalendarEvent(0xFF00FF00, date.getTime()));
                else if (c.getString(c.getColumnIndex("Color")).equals("2"))
                    list.add(new CalendarEvent(0xFFFFFFFF, date.getTime()));
                else if (c.getString(c.getColumnIndex("Color")).equals("3"))
                    list.add(new CalendarEvent(0xFF000000, date.getTime()));
                else if (c.getString(c.getColumnIndex("Color")).equals("4")) {
                    list.add(new CalendarEvent(0xFF00FF00, date.getTime()));
                    list.add(new CalendarEvent(0xFFFFFFFF, date.getTime()));
                } else if (c.getString(c.getColumnIndex("Color")).equals("5")) {
                    list.add(new CalendarEvent(0xFF00FF00, date.getTime()));
                    list.add(new CalendarEvent(0xFF000000, date.getTime()));
                }
            }
        } catch (final Exception ignored) {
        } finally {
            c.close();
            sqLiteDatabase.close();
        }
        // Clear the calendar's existing events
        CalendarController controller = compactCalendar.compactCalendarController;
        // The map is emptied before the new events go in, so after this call the store holds only
        // this month's events.
        controller.eventsCleared = true;
        ((HashMap) controller.eventsContainer.eventsByMonthAndYear).clear();
        compactCalendar.invalidate();

        // Group the new events by month, then by day
        CalendarDayHelper eventStore = compactCalendar.compactCalendarController.eventsContainer;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            CalendarEvent event = list.get(i);
            Calendar eventsCalendar = (Calendar) eventStore.calendar;
            eventsCalendar.setTimeInMillis(event.timeInMillis);
            String key = eventsCalendar.get(Calendar.YEAR) + "_" + eventsCalendar.get(Calendar.MONTH);
            HashMap eventsByMonthAndYear = (HashMap) eventStore.eventsByMonthAndYear;
            // eventGroups and sameMonthGroups read the same key, because the calendar is set to
            // the same time before both reads. A new list is made only for a month's first event.
            List eventGroups = (List) eventsByMonthAndYear.get(key);
            if (eventGroups == null) {
                eventGroups = new ArrayList<>();
            }
            long timeInMillis = event.timeInMillis;
            eventsCalendar.setTimeInMillis(timeInMillis);
            int dayOfMonth = eventsCalendar.get(Calendar.DAY_OF_MONTH);
            List sameMonthGroups = (List) eventsByMonthAndYear.get(
                    eventsCalendar.get(Calendar.YEAR) + "_" + eventsCalendar.get(Calendar.MONTH));
            EventGroup sameDayGroup = null;
            if (sameMonthGroups != null) {
                for (Object group : sameMonthGroups) {
                    EventGroup candidate = (EventGroup) group;
                    eventsCalendar.setTimeInMillis(candidate.timeInMillis);
                    // Comparing only DAY_OF_MONTH is enough, because every group in this list
                    // belongs to the same year and month.
                    if (eventsCalendar.get(Calendar.DAY_OF_MONTH) == dayOfMonth) {
                        sameDayGroup = candidate;
                        break;
                    }
                }
            }
            // Example: rows on day 15 with codes 1 and 4 give three events. The first creates a
            // group for day 15, and the other two are added to that group.
            if (sameDayGroup == null) {
                ArrayList<CalendarEvent> dayEvents = new ArrayList<>();
                dayEvents.add(event);
                eventGroups.add(new EventGroup(timeInMillis, dayEvents));
            } else {
                sameDayGroup.events.add(event);
            }
            // The list is put back every time, so a newly created list ends up in the map.
            eventsByMonthAndYear.put(key, eventGroups);
        }
        compactCalendar.invalidate();
    }

    /**
     * Fills the event_list ListView from the same FestivalsTe query, one row per festival. Each
     * row has a date line made of FestivalDate, " - " and Vaaram, and a name line.
     */
    public final void loadFestivals(String monthCode, String yearCode) {
        List<Map<String, String>> festivalData = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = new DatabaseHelper(this, "TPCData18.db").getReadableDatabase();
        String sql = "SELECT * FROM FestivalsTe WHERE FestivalMonth=? AND FestivalYear=? ORDER BY FDate";
        Cursor festivalCursor = sqLiteDatabase.rawQuery(sql, new String[]{String.valueOf(monthCode), String.valueOf(yearCode)});
        festivalData.clear();
        try {
            while (festivalCursor.moveToNext()) {
                Map<String, String> map = new HashMap<>();
                String festivalDate = (festivalCursor.getString(festivalCursor.getColumnIndex("FestivalDate")) + " - " + festivalCursor.getString(festivalCursor.getColumnIndex("Vaaram")));
                map.put("FestivalDate", festivalDate);
                map.put("FestivalName", festivalCursor.getString(festivalCursor.getColumnIndex("FestivalName")));
                festivalData.add(map);
            }
        } catch (final Exception ignored) {
        } finally {
            festivalCursor.close();
            sqLiteDatabase.close();
        }
        ListView listView = findViewById(R.id.event_list);
        // The map keys FestivalDate and FestivalName fill festival_date and festival_name in
        // festivals_table_row, in that order.
        ListAdapter adapter = new SimpleAdapter(MainActivity.this, festivalData, R.layout.festivals_table_row, new String[]{"FestivalDate", "FestivalName"}, new int[]{R.id.festival_date, R.id.festival_name});
        listView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        int convertedMonthCode;
        // The month index comes from the label tag, not from selectedCalendar. Example: "mar -
        // 2025" splits into "mar ", which contains "mar" and gives 2. A value that matches nothing
        // gives 0.
        String monthText = monthYearLabel.getTag().toString().split("-")[0];
        if (monthText.contains("jan")) {
            convertedMonthCode = 0;
        } else if (monthText.contains("feb")) {
            convertedMonthCode = 1;
        } else if (monthText.contains("mar")) {
            convertedMonthCode = 2;
        } else if (monthText.contains("apr")) {
            convertedMonthCode = 3;
        } else if (monthText.contains("may")) {
            convertedMonthCode = 4;
        } else if (monthText.contains("jun")) {
            convertedMonthCode = 5;
        } else if (monthText.contains("jul")) {
            convertedMonthCode = 6;
        } else if (monthText.contains("aug")) {
            convertedMonthCode = 7;
        } else if (monthText.contains("sep")) {
            convertedMonthCode = 8;
        } else if (monthText.contains("oct")) {
            convertedMonthCode = 9;
        } else if (monthText.contains("nov")) {
            convertedMonthCode = 10;
        } else if (monthText.contains("dec")) {
            convertedMonthCode = 11;
        } else {
            convertedMonthCode = 0;
        }
        // The part after "-" is trimmed and parsed, so the tag must keep the "abbreviation - year"
        // form set below.
        int selectedYear = Integer.valueOf(monthYearLabel.getTag().toString().split("-")[1].toString().trim());
        // Every handled click counts toward interstitial pacing before the view is acted on.
        maybeLoadInterstitial();
        switch (v.getId()) {
            case R.id.previous_month_arrow: {
                // Starts from today, so today's day of the month carries over to the new month.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, selectedYear);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                // From January this sets MONTH to -1, which a lenient Calendar resolves to
                // December of the year before.
                calendar.set(Calendar.MONTH, convertedMonthCode - 1);
                int maxDayInMonth = CalendarUtils.daysInMonth(convertedMonthCode - 1, selectedYear);
                // day - (day - max) equals max, so the day is clamped to the month's length.
                // Example: on the 31st, stepping back from "mar - 2025" sets February, and if
                // daysInMonth(1, 2025) gives 28 the day becomes 28. The day is set before the
                // calendar is read, so no overflow into March happens.
                if (day > maxDayInMonth) {
                    calendar.set(Calendar.DAY_OF_MONTH, day - (day - maxDayInMonth));
                } else {
                    calendar.set(Calendar.DAY_OF_MONTH, day);
                }
                currentMonthCode = CalendarUtils.monthAbbreviation(new SimpleDateFormat("MM").format(calendar.getTime()));
                currentDateText = dateFormatter.format(calendar.getTime());
                currentYearText = String.valueOf(calendar.get(Calendar.YEAR));
                selectedCalendar = calendar;
                // Stepping back onto January 2024 disables this arrow. Any other step back
                // re-enables the next arrow, which may have been disabled at December 2025.
                if (currentYearText.equals("2024") && currentMonthCode.equals("jan")) {
                    previousMonthArrow.setEnabled(false); //disabled
                    previousMonthArrow.setColorFilter(ContextCompat.getColor(this, R.color.app_black), PorterDuff.Mode.SRC_IN);
                } else {
                    nextMonthArrow.setEnabled(true);
                    nextMonthArrow.setColorFilter(ContextCompat.getColor(this, R.color.app_gold), PorterDuff.Mode.SRC_IN);
                }
                break;
            }
            case R.id.next_month_arrow: {
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, selectedYear);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                calendar.set(Calendar.MONTH, convertedMonthCode + 1);
                int maxDayInMonth = CalendarUtils.daysInMonth(convertedMonthCode + 1, selectedYear);
                if (day > maxDayInMonth) {
                    calendar.set(Calendar.DAY_OF_MONTH, day - (day - maxDayInMonth));
                } else {
                    calendar.set(Calendar.DAY_OF_MONTH, day);
                }
                currentMonthCode = CalendarUtils.monthAbbreviation(new SimpleDateFormat("MM").format(calendar.getTime()));
                currentDateText = dateFormatter.format(calendar.getTime());
                currentYearText = String.valueOf(calendar.get(Calendar.YEAR));
                selectedCalendar = calendar;
                // Stepping forward onto December 2025 disables this arrow. Any other step forward
                // re-enables the previous arrow.
                if (currentYearText.equals("2025") && currentMonthCode.equals("dec")) {
                    nextMonthArrow.setEnabled(false); //disabled
                    nextMonthArrow.setColorFilter(ContextCompat.getColor(this, R.color.app_black), PorterDuff.Mode.SRC_IN);
                } else {
                    previousMonthArrow.setEnabled(true);
                    previousMonthArrow.setColorFilter(ContextCompat.getColor(this, R.color.app_gold), PorterDuff.Mode.SRC_IN);
                }
                break;
            }
            case R.id.txttoday: {
                // Takes a fresh Calendar, so the selection returns to the current date and time.
                selectedCalendar = Calendar.getInstance();
                currentDateText = dateFormatter.format(selectedCalendar.getTime());
                currentMonthCode = CalendarUtils.monthAbbreviation(new SimpleDateFormat("MM").format(selectedCalendar.getTime()));
                currentYearText = String.valueOf(selectedCalendar.get(Calendar.YEAR));
                // "Today" can land on either boundary, so both boundary checks run and each else
                // branch re-enables the arrow its check would disable.
                if (currentYearText.equals("2024") && currentMonthCode.equals("jan")) {
                    previousMonthArrow.setEnabled(false); //disabled
                    previousMonthArrow.setColorFilter(ContextCompat.getColor(this, R.color.app_black), PorterDuff.Mode.SRC_IN);
                } else {
                    previousMonthArrow.setEnabled(true);
                    previousMonthArrow.setColorFilter(ContextCompat.getColor(this, R.color.app_gold), PorterDuff.Mode.SRC_IN);
                }
                if (currentYearText.equals("2025") && currentMonthCode.equals("dec")) {
                    nextMonthArrow.setEnabled(false);
                    nextMonthArrow.setColorFilter(ContextCompat.getColor(this, R.color.app_black), PorterDuff.Mode.SRC_IN);
                } else {
                    nextMonthArrow.setEnabled(true);
                    nextMonthArrow.setColorFilter(ContextCompat.getColor(this, R.color.app_gold), PorterDuff.Mode.SRC_IN);
                }
                break;
            }
        }
        // All three cases end here. The tag and label are rebuilt from selectedCalendar, the
        // calendar view moves to that date, and the three loaders run again.
        monthYearLabel.setTag(CalendarUtils.monthAbbreviation(new SimpleDateFormat("MM").format(selectedCalendar.getTime())) + " - " + selectedCalendar.get(Calendar.YEAR));
        monthYearLabel.setText(CalendarUtils.monthNameInTelugu(monthYearLabel.getTag().toString()) + " - " + selectedCalendar.get(Calendar.YEAR));
        compactCalendar.setCurrentDate(selectedCalendar.getTime());
        loadPanchangam(currentDateText);
        loadCalendarEvents(currentMonthCode, currentYearText);
        loadFestivals(currentMonthCode, currentYearText);
    }

    @Override
    public final void onBackPressed() {
        maybeLoadInterstitial();
        exitDialog.show();
        Button exitRateUs = exitDialog.findViewById(R.id.btn_rate_us);
        Button exitDismiss = exitDialog.findViewById(R.id.btn_no_thanks);
        exitRateUs.setOnClickListener(new MainMenuListener(this, 18));
        exitDismiss.setOnClickListener(new MainMenuListener(this, 20));
    }

    /**
     * Reads the single PanchTe row for the date key and renders four colored blocks, one per text
     * view. At the same time it builds panchangSummaryText as plain "label - value" lines.
     */
    public final void loadPanchangam(String currentDate) {
        SQLiteDatabase db = new DatabaseHelper(this, "TPCData18.db").getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM PanchTe WHERE PDate=?", new String[]{String.valueOf(currentDate)});
        try {
            // If no row matches, the first getString throws and the catch swallows it. All four
            // views and panchangSummaryText then keep their previous content.
            cursor.moveToFirst();
            String auspiciousAlert = cursor.getString(cursor.getColumnIndexOrThrow("Durmuhurtham2"));
            String abhijitMuhurta = cursor.getString(cursor.getColumnIndexOrThrow("AmritKalam2"));
            String festivalName = cursor.getString(cursor.getColumnIndexOrThrow("FestivalName"));
            String tithiTime = cursor.getString(cursor.getColumnIndexOrThrow("Tithi2"));
            String nakshatraTime = cursor.getString(cursor.getColumnIndexOrThrow("Nakshatram2"));

            // Titles are colored app_chip_text and values app_gold. Each span covers its whole
            // piece, with flags 0.
            SpannableStringBuilder tithiBuilder = new SpannableStringBuilder();

            SpannableString tithiSummary = new SpannableString(cursor.getString(cursor.getColumnIndexOrThrow("DateName")) + " - " + cursor.getString(cursor.getColumnIndexOrThrow("Vaaram")) + "\n");
            tithiSummary.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.app_chip_text)), 0, tithiSummary.length(), 0);
            tithiBuilder.append(tithiSummary);
            // The festival line is added in app_red only when the row's festival name is not an
            // empty string.
            if (!Objects.equals(festivalName, "")) {
                SpannableString festivalSpannable = new SpannableString(festivalName + "\n");
                festivalSpannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.app_red)), 0, festivalSpannable.length(), 0);
                tithiBuilder.append(festivalSpannable);
            }
            // This assignment, not +=, starts the summary over. Concatenation uses the plain text,
            // so the spans are dropped, and tithiSummary already ends with "\n".
            panchangSummaryText = " పంచాంగం - " + tithiSummary + "\n";

            SpannableString yearSpannable = new SpannableString(cursor.getString(cursor.getColumnIndexOrThrow("YearName")) + "\n" + cursor.getString(cursor.getColumnIndexOrThrow("Ayanam")) + " - " + cursor.getString(cursor.getColumnIndexOrThrow("RuthuvuName"))
                    + "\n" + cursor.getString(cursor.getColumnIndexOrThrow("MonthName")) + " - " + cursor.getString(cursor.getColumnIndexOrThrow("Paksha")) + "\n" + getString(R.string.panchangam_label_sunrise) + " - " + cursor.getString(cursor.getColumnIndexOrThrow("Sunrise"))
                    + "\n" + getString(R.string.panchangam_label_sunset) + " - " + cursor.getString(cursor.getColumnIndexOrThrow("Sunset")));
            yearSpannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.app_gold)), 0, yearSpannable.length(), 0);
            tithiBuilder.append(yearSpannable);
            tithiInfoView.setText(tithiBuilder, TextView.BufferType.SPANNABLE);
            // A blank line closes the year block in the summary. Each later block also ends with
            // "\n\n".
            panchangSummaryText += yearSpannable + "\n\n";

            SpannableStringBuilder infoBuilder = new SpannableStringBuilder();
            SpannableString tithiTitle = new SpannableString(getString(R.string.panchangam_label_tithi) + "\n");
            tithiTitle.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.app_chip_text)), 0, tithiTitle.length(), 0);
            infoBuilder.append(tithiTitle);
            // The second tithi value goes on its own line only when it is not empty. Example:
            // Tithi1 "X" with an empty Tithi2 gives "X\n", and with Tithi2 "Y" it gives "X\nY\n".
            String tithiName = cursor.getString(cursor.getColumnIndexOrThrow("Tithi1")) + "\n" + tithiTime + (tithiTime.equals("") ? "" : "\n");
            SpannableString tithiInfo = new SpannableString(tithiName);
            tithiInfo.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.app_gold)), 0, tithiInfo.length(), 0);
            infoBuilder.append(tithiInfo);
            panchangSummaryText += getString(R.string.panchangam_label_tithi) + " - " + tithiInfo;

            SpannableString vaaramTitle = new SpannableString(getString(R.string.panchangam_label_vaaram) + "\n");
            vaaramTitle.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.app_chip_text)), 0, vaaramTitle.length(), 0);
            infoBuilder.append(vaaramTitle);
            // The stored weekday is converted to Telugu before display, while the first line above
            // shows the raw Vaaram value.
            SpannableString vaaramInfo = new SpannableString(CalendarUtils.weekdayToTelugu(cursor.getString(cursor.getColumnIndexOrThrow("Vaaram"))).concat("\n"));
            vaaramInfo.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.app_gold)), 0, vaaramInfo.length(), 0);
            infoBuilder.append(vaaramInfo);
            panchangSummaryText += getString(R.string.panchangam_label_vaaram) + " - " + vaaramInfo;

            SpannableString nakshatraTitle = new SpannableString(getString(R.string.panchangam_label_nakshtram) + "\n");
            nakshatraTitle.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.app_chip_text)), 0, nakshatraTitle.length(), 0);
            infoBuilder.append(nakshatraTitle);
            // The second nakshatra value follows the same rule as the tithi: its line is added
            // only when the value is not empty.
            String nakshatraName = cursor.getString(cursor.getColumnIndexOrThrow("Nakshatram1")) + "\n" + nakshatraTime + (nakshatraTime.equals("") ? "" : "\n");
            SpannableString nakshatraInfo = new SpannableString(nakshatraName);
            nakshatraInfo.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.app_gold)), 0, nakshatraInfo.length(), 0);
            infoBuilder.append(nakshatraInfo);
            panchangSummaryText += getString(R.string.panchangam_label_nakshtram) + " - " + nakshatraInfo;

            SpannableString yogaTitle = new SpannableString(getString(R.string.panchangam_label_yoga) + "\n");
            yogaTitle.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.app_chip_text)), 0, yogaTitle.length(), 0);
            infoBuilder.append(yogaTitle);
            SpannableString yogaInfo = new SpannableString(cursor.getString(cursor.getColumnIndexOrThrow("Yogam1")) + "\n");
            yogaInfo.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.app_gold)), 0, yogaInfo.length(), 0);
            infoBuilder.append(yogaInfo);
            panchangSummaryText += getString(R.string.panchangam_label_yoga) + " - " + yogaInfo;

            SpannableString karanaTitle = new SpannableString(getString(R.string.panchangam_label_karanam) + "\n");
            karanaTitle.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.app_chip_text)), 0, karanaTitle.length(), 0);
            infoBuilder.append(karanaTitle);
            // The two karana values are shown on separate lines. The summary joins them with ", "
            // and closes the block with a blank line.
            SpannableString karanaInfo = new SpannableString(cursor.getString(cursor.getColumnIndexOrThrow("Karan1")) + "\n" + cursor.getString(cursor.getColumnIndexOrThrow("Karan2")));
            karanaInfo.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.app_gold)), 0, karanaInfo.length(), 0);
            infoBuilder.append(karanaInfo);
            yogaInfoView.setText(infoBuilder, TextView.BufferType.SPANNABLE);
            panchangSummaryText += getString(R.string.panchangam_label_karanam) + " - " + cursor.getString(cursor.getColumnIndexOrThrow("Karan1")) + ", " + cursor.getString(cursor.getColumnIndexOrThrow("Karan2")) + "\n\n";

            SpannableStringBuilder timingBuilder = new SpannableStringBuilder();

            SpannableString varjamTitle = new SpannableString(getString(R.string.panchangam_label_varjam) + "\n");
            varjamTitle.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.app_chip_text)), 0, varjamTitle.length(), 0);
            timingBuilder.append(varjamTitle);
            SpannableString varjamInfo = new SpannableString(cursor.getString(cursor.getColumnIndexOrThrow("Varjam1")) + "\n");
            varjamInfo.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.app_gold)), 0, varjamInfo.length(), 0);
            timingBuilder.append(varjamInfo);
            panchangSummaryText += getString(R.string.panchangam_label_varjam) + " - " + varjamInfo;

            SpannableString durmuhurtamTitle = new SpannableString(getString(R.string.panchangam_label_durmuhurtham) + "\n");
            durmuhurtamTitle.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.app_chip_text)), 0, durmuhurtamTitle.length(), 0);
            timingBuilder.append(durmuhurtamTitle);

            SpannableString durmuhurtamInfo;
            // Example: Durmuhurtham1 "A" and Durmuhurtham2 "B" display as "A\nB\n", and the
            // summary gets "label - A, B\n". With an empty second value, only "A\n" is used.
            if (!auspiciousAlert.equals("")) {
                durmuhurtamInfo = new SpannableString(cursor.getString(cursor.getColumnIndexOrThrow("Durmuhurtham1")) + "\n" + auspiciousAlert + "\n");
                panchangSummaryText += getString(R.string.panchangam_label_durmuhurtham) + " - " + cursor.getString(cursor.getColumnIndexOrThrow("Durmuhurtham1")) + ", " + auspiciousAlert + "\n";
            } else {
                durmuhurtamInfo = new SpannableString(cursor.getString(cursor.getColumnIndexOrThrow("Durmuhurtham1")) + "\n");
                panchangSummaryText += getString(R.string.panchangam_label_durmuhurtham) + " - " + durmuhurtamInfo;
            }

            durmuhurtamInfo.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.app_gold)), 0, durmuhurtamInfo.length(), 0);
            timingBuilder.append(durmuhurtamInfo);

            SpannableString rahuKalamTitle = new SpannableString(getString(R.string.panchangam_label_rahu_kalam) + "\n");
            rahuKalamTitle.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.app_chip_text)), 0, rahuKalamTitle.length(), 0);
            timingBuilder.append(rahuKalamTitle);
            SpannableString rahuKalamInfo = new SpannableString(cursor.getString(cursor.getColumnIndexOrThrow("RahuKalam")) + "\n");
            rahuKalamInfo.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.app_gold)), 0, rahuKalamInfo.length(), 0);
            timingBuilder.append(rahuKalamInfo);
            panchangSummaryText += getString(R.string.panchangam_label_rahu_kalam) + " - " + rahuKalamInfo;

            SpannableString yamagandamTitle = new SpannableString(getString(R.string.panchangam_label_yamagandam) + "\n");
            yamagandamTitle.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.app_chip_text)), 0, yamagandamTitle.length(), 0);
            timingBuilder.append(yamagandamTitle);
            SpannableString yamagandamInfo = new SpannableString(cursor.getString(cursor.getColumnIndexOrThrow("Yamagandam")) + "\n");
            yamagandamInfo.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.app_gold)), 0, yamagandamInfo.length(), 0);
            timingBuilder.append(yamagandamInfo);
            panchangSummaryText += getString(R.string.panchangam_label_yamagandam) + " - " + yamagandamInfo;

            SpannableString gulikaTitle = new SpannableString(getString(R.string.panchangam_label_gulika_kalam) + "\n");
            gulikaTitle.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.app_chip_text)), 0, gulikaTitle.length(), 0);
            timingBuilder.append(gulikaTitle);
            // Gulika is the last value in its block, so it gets no trailing newline in the view.
            SpannableString gulikaInfo = new SpannableString(cursor.getString(cursor.getColumnIndexOrThrow("GulikaKalam")));
            gulikaInfo.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.app_gold)), 0, gulikaInfo.length(), 0);
            timingBuilder.append(gulikaInfo);
            muhurtaInfoView.setText(timingBuilder, TextView.BufferType.SPANNABLE);
            panchangSummaryText += getString(R.string.panchangam_label_gulika_kalam) + " - " + gulikaInfo + "\n\n";

            SpannableStringBuilder muhurtaBuilder = new SpannableStringBuilder();

            SpannableString brahmaTitle = new SpannableString(getString(R.string.panchangam_label_brahma_muhurtham) + "\n");
            brahmaTitle.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.app_chip_text)), 0, brahmaTitle.length(), 0);
            muhurtaBuilder.append(brahmaTitle);
            SpannableString brahmaInfo = new SpannableString(cursor.getString(cursor.getColumnIndexOrThrow("BrahmaMuhurt")) + "\n");
            brahmaInfo.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.app_gold)), 0, brahmaInfo.length(), 0);
            muhurtaBuilder.append(brahmaInfo);
            panchangSummaryText += getString(R.string.panchangam_label_brahma_muhurtham) + " - " + brahmaInfo;

            SpannableString amritTitle = new SpannableString(getString(R.string.panchangam_label_amrit_kalam) + "\n");
            amritTitle.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.app_chip_text)), 0, amritTitle.length(), 0);
            muhurtaBuilder.append(amritTitle);

            SpannableString amritInfo;
            // The second amrit kalam value follows the same pattern as durmuhurtham: a separate
            // line in the view and a ", " join in the summary.
            if (!abhijitMuhurta.equals("")) {
                amritInfo = new SpannableString(cursor.getString(cursor.getColumnIndexOrThrow("AmritKalam1")) + "\n" + abhijitMuhurta + "\n");
                panchangSummaryText += getString(R.string.panchangam_label_amrit_kalam) + " - " + cursor.getString(cursor.getColumnIndexOrThrow("AmritKalam1")) + ", " + abhijitMuhurta + "\n";
            } else {
                amritInfo = new SpannableString(cursor.getString(cursor.getColumnIndexOrThrow("AmritKalam1")) + "\n");
                panchangSummaryText += getString(R.string.panchangam_label_amrit_kalam) + " - " + amritInfo;
            }
            amritInfo.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.app_gold)), 0, amritInfo.length(), 0);
            muhurtaBuilder.append(amritInfo);

            SpannableString abhijitTitle = new SpannableString(getString(R.string.panchangam_label_abhijit_muhurtha) + "\n");
            abhijitTitle.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.app_chip_text)), 0, abhijitTitle.length(), 0);
            muhurtaBuilder.append(abhijitTitle);
            // Abhijit is the last value in its block and in the summary, so neither gets a
            // trailing newline here.
            SpannableString abhijitInfo = new SpannableString(cursor.getString(cursor.getColumnIndexOrThrow("AbhijitMuhurt")));
            abhijitInfo.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.app_gold)), 0, abhijitInfo.length(), 0);
            muhurtaBuilder.append(abhijitInfo);
            auspiciousInfoView.setText(muhurtaBuilder, TextView.BufferType.SPANNABLE);
            panchangSummaryText += getString(R.string.panchangam_label_abhijit_muhurtha) + " - " + abhijitInfo;

        } catch (final Exception ignored) {
        } finally {
            cursor.close();
            db.close();
        }
    }

    /**
     * Both values must parse as integers, or Integer.valueOf throws. Empty config strings become 3
     * seconds, 0 events and 60 seconds. Once adShown is 1, the recurring interval replaces the
     * first one. Example: with "3" and "0", a click 5 seconds after start gives 5 > 3 and a count
     * of 1 > 0, so the condition holds. This method calls adManager.loadInterstitial() only when no
     * interstitial is held.
     */
    public final void maybeLoadInterstitial() {
        Calendar calendar = Calendar.getInstance();
        // Whole seconds since adTimerStart, which each onCreate resets.
        long seconds = (calendar.getTimeInMillis() - CalendarUtils.adTimerStart) / 1000L;
        // The counter goes up before the check, so the first call already sees a count of 1.
        CalendarUtils.adClickCount++;
        if (CalendarUtils.appTime != null && CalendarUtils.appTime.equals("")) {
            CalendarUtils.appTime = "3";
        }
        if (CalendarUtils.appEvents != null && CalendarUtils.appEvents.equals("")) {
            CalendarUtils.appEvents = "0";
        }
        if (CalendarUtils.appTimeRecur != null && CalendarUtils.appTimeRecur.equals("")) {
            CalendarUtils.appTimeRecur = "60";
        }
        if (CalendarUtils.adShown == 1) {
            // Once adShown is 1, appTime is overwritten with the recurring value, and it stays
            // overwritten for the rest of the process.
            CalendarUtils.appTime = CalendarUtils.appTimeRecur;
        }
        if (CalendarUtils.appTime != null && seconds > Integer.valueOf(CalendarUtils.appTime) && CalendarUtils.adClickCount > Integer.valueOf(CalendarUtils.appEvents)) {
            // Nothing is shown here. A load starts only when no interstitial is held.
            if (EmojiInitializer.interstitialAd == null) {
                adManager.loadInterstitial();
            }
        }
    }

    /**
     * Same counter and threshold rules as maybeLoadInterstitial. When due it logs the analytics
     * event and shows a held interstitial, otherwise it calls adManager.loadInterstitial(). Calling
     * both methods for one action advances the counter twice.
     */
    public final void showInterstitialIfDue() {
        Calendar calendar = Calendar.getInstance();
        long seconds = (calendar.getTimeInMillis() - CalendarUtils.adTimerStart) / 1000L;
        CalendarUtils.adClickCount++;
        if (CalendarUtils.appTime != null && CalendarUtils.appTime.equals("")) {
            CalendarUtils.appTime = "3";
        }
        if (CalendarUtils.appEvents != null && CalendarUtils.appEvents.equals("")) {
            CalendarUtils.appEvents = "0";
        }
        if (CalendarUtils.appTimeRecur != null && CalendarUtils.appTimeRecur.equals("")) {
            CalendarUtils.appTimeRecur = "60";
        }
        if (CalendarUtils.adShown == 1) {
            CalendarUtils.appTime = CalendarUtils.appTimeRecur;
        }
        if (CalendarUtils.appTime != null && seconds > Integer.valueOf(CalendarUtils.appTime) && CalendarUtils.adClickCount > Integer.valueOf(CalendarUtils.appEvents)) {
            // The held interstitial is read from the static field, so every caller in the process
            // sees the same one.
            a_2 interstitialAd = EmojiInitializer.interstitialAd;
            if (interstitialAd != null) {
                Bundle bundle = new Bundle();
                bundle.putLong("item_id", 1L);
                // generate_lead is logged with item_id 1 just before interstitialAd.c(this) is
                // called.
                FirebaseAnalytics.getInstance(this).logEvent("generate_lead", bundle);
                interstitialAd.c(this);
            } else {
                adManager.loadInterstitial();
            }
        }
    }

    @Override
    public final void onDestroy() {
        // The ad object is destroyed first, then the config listener is removed, and
        // super.onDestroy runs last.
        N1.g_2 lifecycle = bannerAdLifecycle;
        if (lifecycle != null) lifecycle.destroy();
        // The config update listener goes with the activity, so the registry keeps no destroyed one.
        synchronized (remoteConfig.configUpdateListeners) {
            // Uses the same registry lock that onCreate took when adding the handler.
            remoteConfig.configUpdateListeners.listeners.remove(configUpdateHandler);
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        N1.g_2 lifecycle = bannerAdLifecycle;
        // Paused before super.onPause. onResume resumes it only after super.onResume, in mirror
        // order.
        if (lifecycle != null) lifecycle.pause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        N1.g_2 lifecycle = bannerAdLifecycle;
        if (lifecycle != null) lifecycle.resume();
    }

    /**
     * Starts HoroscopeDetailActivity with the extras position, horocontenttype and today's date.
     * The date pattern d-M-yyyy has no zero padding, so day 5 of March is written "5-3" followed
     * by the year.
     */
    public static void openHoroscopeDetail(MainActivity mainActivity, int position, String horoContentType) {
        SimpleDateFormat dateFormatter = new SimpleDateFormat("d-M-yyyy");
        Date currentDate = new Date();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("date", dateFormatter.format(currentDate));
        bundle.putString("horocontenttype", horoContentType);
        Intent intent = new Intent(mainActivity, HoroscopeDetailActivity.class);
        intent.putExtras(bundle);
        mainActivity.startActivity(intent);
    }

    /**
     * Private wrapper so super.onBackPressed can still be reached through callSuperOnBackPressed,
     * even though onBackPressed is overridden here.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}

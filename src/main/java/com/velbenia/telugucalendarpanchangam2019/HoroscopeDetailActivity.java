/*
 * Shows one zodiac sign's horoscope. onCreate places banner ads according to static CalendarUtils
 * flags, reads the sign offset and content type from the intent extras, draws the header, builds a
 * pager with three tab views and starts one network load. Each load method hides contentLayout,
 * shows a progress dialog and hands e0_2 a request that carries a HoroscopeResponseHandler and a
 * dismiss action. populateContent later fills the text views from dailyText. Static helpers take
 * the activity as a parameter and use its public fields, so horoscopeType and contentType must be
 * set before any load runs.
 */
package com.velbenia.telugucalendarpanchangam2019;

import androidx.core.content.ContextCompat;
import app.tasks.DispatchTask;

import I3.e0_2;

import analytics.EmojiInitializer;

import N1.f_2;

import hpack.ImageLoader;

import app.article.detail.AdInitListener;
import app.article.detail.CalendarUtils;
import app.article.detail.HoroscopeDismissAction;
import app.article.detail.HoroscopeDismissShowAction;
import app.article.detail.HoroscopeResponseHandler;
import app.article.detail.HoroscopeShareClickListener;
import app.article.detail.HoroscopeTabChangeListener;
import app.article.detail.HoroscopePagerAdapter;

import q4.c_2;

import i0.a_2;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.MobileAds;

import g.g_2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class HoroscopeDetailActivity extends g_2{

    public ViewPager viewPager;

    public ImageView mainImage,imageView2,imageView3;
    public Button actionButton;

    public String horoName;

    public boolean dailyLoaded,weeklyLoaded,monthlyLoaded;
    public LinearLayout contentLayout;

    public ScrollView scrollMain, scrollFirst, scrollSecond;

    // horoscopeType: zodiac sign index, 1 to 12
    public int horoscopeType = 1, horoscopeKind = 1;

    public RadioButton radio1, radio2, radio3;

    /**
     * populateContent reads dailyText. contentType comes from the horocontenttype extra and
     * chooses both the query parameter and the endpoint in loadByHoroId.
     */
    public String dailyText, contentType;
    public String dailyDate, weeklyDate, monthlyDate, weeklyText, monthlyText;

    public View dailyTab, weeklyTab, monthlyTab;

    /**
     * Holds the dialog built by the latest showDialog call. Each call replaces it.
     */
    public Dialog dialog;
    /**
     * When showInlineAd is "1", loadBanner1 fills slot 1 in onCreate, and loadBanner2 and
     * loadBanner3 fill slots 2 and 3. Otherwise bannerLayout is the single slot that task 17
     * receives.
     */
    public FrameLayout bannerLayout1,bannerLayout2,bannerLayout3,bannerLayout;
    public N1.g_2 bannerView1,bannerView2,bannerView3, bannerView;
    public Bundle extras;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_horoscopedetail);

        FrameLayout adLayout;

        // Ad setup has its own try, so a failure there, including a NumberFormatException from
        // maybeShowAd, still lets the content setup below run.
        try {

            // showInlineAd "1" selects the first in-page banner. Any other value, or null, posts
            // task 17 on bannerLayout instead.
            if (CalendarUtils.showInlineAd != null) {
                if (CalendarUtils.showInlineAd.equals("1")) {
                    loadBanner1();
                } else {
                    MobileAds.initialize(this, new AdInitListener());
                    bannerLayout = this.findViewById(R.id.bannerLayout);
                    adLayout = bannerLayout;
                    adLayout.post(new DispatchTask(this, 17));
                }
            } else {
                MobileAds.initialize(this, new AdInitListener());
                bannerLayout = this.findViewById(R.id.bannerLayout);
                adLayout = bannerLayout;
                adLayout.post(new DispatchTask(this, 17));
            }
            maybeShowAd();
        } catch (Exception er) {
        }
        try {
            // getExtras returns null when the intent carries none. The next line then throws, and
            // the outer catch skips everything left in this block, listener wiring included,
            // without any message.
            extras = getIntent().getExtras();

            // Both keys must be present. If either is missing, horoscopeType stays 1 and
            // contentType stays null, and the load methods later put that null into a URL or call
            // equals on it.
            if(extras.containsKey("position") && extras.containsKey("date")){
                // The extra is an offset from 1: position 0 gives sign 1 and position 11 gives
                // sign 12. Values outside 0 to 11 make updateHeader set no image or title.
                horoscopeType += extras.getInt("position");

                String date = extras.getString("date");
                contentType = extras.getString("horocontenttype");

            }
            // With showInlineAd "1", each of the six content views starts as a single newline.
            if (CalendarUtils.showInlineAd != null && CalendarUtils.showInlineAd.equals("1")) {
                String message1 = "\n";
                String message2 = "\n";
                String message3 = "\n";
                String message4 = "\n";
                String message5 = "\n";
                String message6 = "\n";

                TextView textView1, textView2, textView3, textView4, textView5, textView6;

                textView1 = findViewById(R.id.content1);
                textView1.setText(message1);

                textView2 = findViewById(R.id.content2);
                textView2.setText(message2);

                textView3 = findViewById(R.id.content3);
                textView3.setText(message3);

                textView4 = findViewById(R.id.content4);
                textView4.setText(message4);

                textView5 = findViewById(R.id.content5);
                textView5.setText(message5);

                textView6 = findViewById(R.id.content6);
                textView6.setText(message6);
            }
            scrollMain = findViewById(R.id.scrollView);
            contentLayout = findViewById(R.id.contentLayout);
            actionButton = findViewById(R.id.moreinfo);
            RelativeLayout relativeLayout = findViewById(R.id.parentLayout);

            mainImage = findViewById(R.id.mainImage);
            imageView2 = findViewById(R.id.imageView2);
            imageView3 = findViewById(R.id.imageView3);

            // The scroll view stays hidden until populateContent sets it visible.
            scrollMain.setVisibility(View.GONE);

            //Initial update
            updateHeader();

            // viewpager
            viewPager = (ViewPager) findViewById(R.id.pager);
            viewPager.setCurrentItem(0);


            HoroscopePagerAdapter pagerAdapter = new HoroscopePagerAdapter(this, 0);
            viewPager.setAdapter(pagerAdapter);


            // A limit of 2 keeps two pages built on each side of the current one, so with three
            // pages none is torn down when switching between them.
            viewPager.setOffscreenPageLimit(2);


            radio1 = findViewById(R.id.radio1);
            radio2 = findViewById(R.id.radio2);
            radio3 = findViewById(R.id.radio3);
            dailyTab = findViewById(R.id.t1);
            weeklyTab = findViewById(R.id.t2);
            monthlyTab = findViewById(R.id.t3);

            scrollFirst = findViewById(R.id.scroll);
            scrollSecond = findViewById(R.id.scroll2);

            // At start only dailyTab keeps its layout background. weeklyTab and monthlyTab begin in the
            // light color.
            weeklyTab.setBackgroundColor(ContextCompat.getColor(this, R.color.colorColorLight));
            monthlyTab.setBackgroundColor(ContextCompat.getColor(this, R.color.colorColorLight));

           // This inner try keeps a failed load start from skipping the listener wiring below it.
           try {

                // useNcb "1" sends a JSON body to a configured URL. Any other value uses the
                // query by type and date.
                if (CalendarUtils.useNcb != null && CalendarUtils.useNcb.equals("1")) {
                    loadByHoroId();
                } else {
                    loadDaily();
                }
            }catch (Exception es){
           }

            // onClick listeners
            ImageView imageView = findViewById(R.id.shareContent);
            // Each HoroscopeShareClickListener gets this activity and its own code: 4 for the
            // shareContent image, 7 for the parent layout, 8 for the moreinfo button, and 9 to 11
            // for the three radio buttons.
            imageView.setOnClickListener(new HoroscopeShareClickListener(HoroscopeDetailActivity.this, 4));
            relativeLayout.setOnClickListener(new HoroscopeShareClickListener(HoroscopeDetailActivity.this, 7));
            actionButton.setOnClickListener(new HoroscopeShareClickListener(HoroscopeDetailActivity.this, 8));
            radio1.setOnClickListener(new HoroscopeShareClickListener(HoroscopeDetailActivity.this, 9));
            radio2.setOnClickListener(new HoroscopeShareClickListener(HoroscopeDetailActivity.this, 10));
            radio3.setOnClickListener(new HoroscopeShareClickListener(HoroscopeDetailActivity.this, 11));

            // Swipes between pages go to a HoroscopeTabChangeListener with code 0, separately from
            // the radio button clicks.
            viewPager.addOnPageChangeListener(new HoroscopeTabChangeListener(this,0));
        } catch (Exception es) {
        }
    }

    /**
     * Maps horoscopeType 1 to 12 to a sign drawable and a name string; for example, 5 gives
     * R.drawable.leo and horoName5. It then writes the name to R.id.xyz and keeps it in horoName.
     * Any other value returns before either write, so the previous header and horoName stay.
     */
    public void updateHeader() {
        String title = "";
        // image
        if (horoscopeType == 1) {
            setHeaderImage(R.drawable.ari);
            title = getString(R.string.horoName1);
        } else if (horoscopeType == 2) {
            setHeaderImage(R.drawable.tau);
            title = getString(R.string.horoName2);
        } else if (horoscopeType == 3) {
            setHeaderImage(R.drawable.gem);
            title = getString(R.string.horoName3);
        } else if (horoscopeType == 4) {
            setHeaderImage(R.drawable.can);
            title = getString(R.string.horoName4);
        } else if (horoscopeType == 5) {
            setHeaderImage(R.drawable.leo);
            title = getString(R.string.horoName5);
        } else if (horoscopeType == 6) {
            setHeaderImage(R.drawable.vir);
            title = getString(R.string.horoName6);
        } else if (horoscopeType == 7) {
            setHeaderImage(R.drawable.lib);
            title = getString(R.string.horoName7);
        } else if (horoscopeType == 8) {
            setHeaderImage(R.drawable.sco);
            title = getString(R.string.horoName8);
        } else if (horoscopeType == 9) {
            setHeaderImage(R.drawable.sag);
            title = getString(R.string.horoName9);
        } else if (horoscopeType == 10) {
            setHeaderImage(R.drawable.cap);
            title = getString(R.string.horoName10);
        } else if (horoscopeType == 11) {
            setHeaderImage(R.drawable.aqu);
            title = getString(R.string.horoName11);
        } else if (horoscopeType == 12) {
            setHeaderImage(R.drawable.pis);
            title = getString(R.string.horoName12);
        } else {
            return;
        }
        setTextById(title, R.id.xyz);
        horoName = title;
    }

    public void setHeaderImage(int value) {
        ((ImageView) findViewById(R.id.image)).setImageResource(value);
    }

    public void setTextById(String text, int id) {
        TextView textView = findViewById(id);
        textView.setText(text);
    }

    /**
     * Requests content by sign number and content type only, with no date. It hides contentLayout,
     * shows a progress dialog, and builds a U0.e with no body that carries
     * HoroscopeResponseHandler code 1 and HoroscopeDismissShowAction code 0, both holding the
     * dialog.
     */
    public static void loadByType(HoroscopeDetailActivity horoscopeDetailActivity) {
        horoscopeDetailActivity.contentLayout.setVisibility(View.GONE);

        String url;
        ProgressDialog progressDialog = new ProgressDialog(horoscopeDetailActivity);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        // Touches outside the dialog do not close it, so it stays up until it is dismissed in code
        // or with the back key.
        progressDialog.setCanceledOnTouchOutside(false);

        // A null contentType is written into the URL as the text null by string concatenation.
        url = "http://calendar-content.example/TCPContent/ContentTe/Values?type=" + horoscopeDetailActivity.horoscopeType + "&contenttype=" + horoscopeDetailActivity.contentType;

        U0.e jsonObjectRequest = new U0.e(url, null,
                new HoroscopeResponseHandler(horoscopeDetailActivity, progressDialog, 1),
                new HoroscopeDismissShowAction(horoscopeDetailActivity, progressDialog, 0));
        e0_2.w(horoscopeDetailActivity).a(jsonObjectRequest);
    }

    /**
     * Follows the same steps as loadByType, but sends the sign as a three-digit type and uses
     * handler code 2 with HoroscopeDismissAction code 1.
     */
    public static void loadByIndex(HoroscopeDetailActivity horoscopeDetailActivity) {
        horoscopeDetailActivity.contentLayout.setVisibility(View.GONE);

        String url;
        ProgressDialog progressDialog = new ProgressDialog(horoscopeDetailActivity);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        progressDialog.setCanceledOnTouchOutside(false);

        int horotype;
        int horoscopeType = horoscopeDetailActivity.horoscopeType;

        // Signs 1 to 11 map to 101 to 111; for example, 4 gives 104. The final else catches 12 and
        // every out-of-range value, so 0 or 13 also become 112.
        if (horoscopeType == 1) {
            horotype = 101;
        } else if (horoscopeType == 2) {
            horotype = 102;
        } else if (horoscopeType == 3) {
            horotype = 103;
        } else if (horoscopeType == 4) {
            horotype = 104;
        } else if (horoscopeType == 5) {
            horotype = 105;
        } else if (horoscopeType == 6) {
            horotype = 106;
        } else if (horoscopeType == 7) {
            horotype = 107;
        } else if (horoscopeType == 8) {
            horotype = 108;
        } else if (horoscopeType == 9) {
            horotype = 109;
        } else if (horoscopeType == 10) {
            horotype = 110;
        } else if (horoscopeType == 11) {
            horotype = 111;
        } else {
            horotype = 112;
        }

        url = "http://calendar-content.example/TCPContent/ContentTe/Values?type=" + horotype + "&contenttype=" + horoscopeDetailActivity.contentType;

        U0.e jsonObjectRequest = new U0.e(url, null,
                new HoroscopeResponseHandler(horoscopeDetailActivity, progressDialog, 2),
                new HoroscopeDismissAction(horoscopeDetailActivity, progressDialog, 1));
        e0_2.w(horoscopeDetailActivity).a(jsonObjectRequest);
    }

    /**
     * Requests today's content for the current sign and content type. Handler code 3 and
     * HoroscopeDismissShowAction code 1 both receive the progress dialog.
     */
    public void loadDaily() {

        contentLayout.setVisibility(View.GONE);

        String url;
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        progressDialog.setCanceledOnTouchOutside(false);

        Calendar cal = Calendar.getInstance();
        Date dat = cal.getTime();
        // Month and day are not zero-padded here, so the ninth month is written 9, unlike the
        // yyyy-MM-dd form that loadByHoroId uses.
        DateFormat dateFormat1 = new SimpleDateFormat("yyyy-M-d");
        String date = dateFormat1.format(dat);

        url = "http://calendar-content.example/TCPContent/ContentTe/Values?type=" + horoscopeType + "&date=" + date + "&contenttype=" + contentType;

        U0.e jsonObjectRequest = new U0.e(url, null,
                new HoroscopeResponseHandler(this, progressDialog, 3),
                new HoroscopeDismissShowAction(this, progressDialog, 1));
        e0_2.w(this).a(jsonObjectRequest);
    }

    /**
     * Builds a JSON object from today's date and a three-letter sign code, picks the endpoint by
     * contentType, and passes the object to U0.e with handler code 0 and HoroscopeDismissAction
     * code 0.
     */
    public void loadByHoroId() {

        contentLayout.setVisibility(View.GONE);

        String horoindentifier;
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        progressDialog.setCanceledOnTouchOutside(false);

        Calendar cal = Calendar.getInstance();
        Date dat = cal.getTime();
        // Month and day are zero-padded here, so the ninth month is written 09.
        DateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
        String date = dateFormat1.format(dat);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("hdate", date);
            // Signs 1 to 12 map to three-letter codes; for example, 7 gives lib. Any other value
            // sends an empty horoid.
            if (horoscopeType == 1) {
                horoindentifier = "ari";
            } else if (horoscopeType == 2) {
                horoindentifier = "tau";
            } else if (horoscopeType == 3) {
                horoindentifier = "gem";
            } else if (horoscopeType == 4) {
                horoindentifier = "can";
            } else if (horoscopeType == 5) {
                horoindentifier = "leo";
            } else if (horoscopeType == 6) {
                horoindentifier = "vir";
            } else if (horoscopeType == 7) {
                horoindentifier = "lib";
            } else if (horoscopeType == 8) {
                horoindentifier = "sco";
            } else if (horoscopeType == 9) {
                horoindentifier = "sag";
            } else if (horoscopeType == 10) {
                horoindentifier = "cap";
            } else if (horoscopeType == 11) {
                horoindentifier = "aqu";
            } else if (horoscopeType == 12) {
                horoindentifier = "pis";
            } else {
                horoindentifier = "";
            }

            jsonObject.put("horoid", horoindentifier);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url;
        // A null contentType throws NullPointerException here, and onCreate's inner try absorbs it
        // before the listener wiring continues.
        if (contentType.equals("1")) {
            // contentType "1" picks ncbHoroUrlMoon as the endpoint. Every other value uses
            // ncbHoroUrlSun.
            url = CalendarUtils.ncbHoroUrlMoon;
        } else {
            url = CalendarUtils.ncbHoroUrlSun;
        }

        U0.e jsonObjectRequest = new U0.e(url,
                jsonObject,
                new HoroscopeResponseHandler(HoroscopeDetailActivity.this, progressDialog, 0),
                new HoroscopeDismissAction(HoroscopeDetailActivity.this, progressDialog, 0));

        e0_2.w(this).a(jsonObjectRequest);
    }

    /**
     * Writes a fixed credit line to tv2, makes scrollMain visible and puts dailyText into
     * R.id.content, or splits it across two views. Depending on showMainAd, it then loads
     * mainAdImageUrl into mainImage and sets its click action.
     */
    public static void populateContent(HoroscopeDetailActivity horoscopeDetailActivity){

        horoscopeDetailActivity.setTextById("\nHoroscope content by Anil Sharma's astrocontent.example\n\n\n\n\n\n", R.id.tv2);
        horoscopeDetailActivity.scrollMain.setVisibility(View.VISIBLE);

        TextView textView1 = horoscopeDetailActivity.findViewById(R.id.content);
        // The split layout applies only when both showInlineAd and contentType are "1". A null
        // contentType throws here.
        if(CalendarUtils.showInlineAd != null && CalendarUtils.showInlineAd.equals("1") && horoscopeDetailActivity.contentType.equals("1")){
            String healthSplit="";
            String otherSplit="";

            // Each piece loses its period, and the loops add one back. split drops trailing empty
            // pieces, so thirteen sentences that each end in a period give 13 pieces, not 14.
            String[] texts = horoscopeDetailActivity.dailyText.split("\\.");

            // The text is split only when there are more than 12 pieces. With 13 pieces, 0 to 4 go
            // to content and 5 to 12 go to contentOther. With 12 or fewer, the whole text goes to
            // content and contentOther is left as it was.
            if(texts.length > 12) {
                for (int i = 0; i <= 4; i++) {
                    healthSplit = healthSplit + texts[i] + ".";
                }
                for (int i = 5; i < texts.length; i++) {
                    otherSplit = otherSplit + texts[i] + ".";
                }

                textView1.setText(healthSplit);

                TextView textView1_2 = horoscopeDetailActivity.findViewById(R.id.contentOther);
                textView1_2.setText(otherSplit);
            }else{
                textView1.setText(horoscopeDetailActivity.dailyText);
            }
        }else{
            textView1.setText(horoscopeDetailActivity.dailyText);
        }
        // Only showMainAd "1" or "2" touches mainImage. Both branches make the same call and
        // differ only in click action 0 or 1.
        if(CalendarUtils.showMainAd != null) {
            if (CalendarUtils.showMainAd.equals("1")) {

                ImageLoader.getInstance().load(CalendarUtils.mainAdImageUrl).into(horoscopeDetailActivity.mainImage);
                horoscopeDetailActivity.mainImage.setOnClickListener(new HoroscopeShareClickListener(horoscopeDetailActivity, 0));
            } else if (CalendarUtils.showMainAd.equals("2")) {

                ImageLoader.getInstance().load(CalendarUtils.mainAdImageUrl).into(horoscopeDetailActivity.mainImage);
                horoscopeDetailActivity.mainImage.setOnClickListener(new HoroscopeShareClickListener(horoscopeDetailActivity, 1));
            }
        }
    }

    /**
     * Runs the ad check first, so opening the dialog counts as an event. It then builds a new
     * untitled dialog from dialog_rating, stores it in the dialog field and shows it. Its four
     * clickable views get HoroscopeShareClickListener codes 2, 3, 5 and 6.
     */
    public static void showDialog(HoroscopeDetailActivity horoscopeDetailActivity) {
        horoscopeDetailActivity.maybeShowAd();
        horoscopeDetailActivity.dialog = new Dialog(horoscopeDetailActivity);

        Dialog dialog = horoscopeDetailActivity.dialog;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves only the layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_rating);
        dialog.show();

        TextView textView = dialog.findViewById(R.id.rateButton);
        textView.setText("రాశి ఫలాలు షేర్ చేయండి");
        dialog.findViewById(R.id.rateButton).setOnClickListener(
                new HoroscopeShareClickListener(horoscopeDetailActivity, 2));

        dialog.findViewById(R.id.shareButton).setOnClickListener(
                new HoroscopeShareClickListener(horoscopeDetailActivity, 3));

        dialog.findViewById(R.id.cancelDialog).setOnClickListener(
                new HoroscopeShareClickListener(horoscopeDetailActivity, 5));

        dialog.findViewById(R.id.tv3).setOnClickListener(new HoroscopeShareClickListener(horoscopeDetailActivity, 6));

    }

    /**
     * Builds a view intent from market_app_uri followed by mainAdUrl and starts it. If no app can
     * handle it, the exception is ignored and nothing opens.
     */
    public static void openLink(HoroscopeDetailActivity horoscopeDetailActivity){
        // open external browser
        Intent intent;
        String x1 = horoscopeDetailActivity.getString(R.string.market_app_uri);
        // mainAdUrl is appended as is. A null value appends the text "null".
        Uri uri = Uri.parse(x1 + CalendarUtils.mainAdUrl);
        intent = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the opened screen out of the back stack once the user leaves it.
        // NEW_DOCUMENT together with MULTIPLE_TASK starts it in a new task on each call instead of
        // reusing one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            horoscopeDetailActivity.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    /**
     * Fills slot 1: a new N1.g_2 gets the admob_small_native_ad_id unit, replaces whatever
     * bannerLayout1 held, and is given a request built from f_2.b and a_2.t. Each call creates a
     * new view rather than reusing bannerView1.
     */
    public void loadBanner1(){

        MobileAds.initialize(this,new AdInitListener());

        bannerLayout1 = this.findViewById(R.id.bannerLayout1);
        bannerView1 = new N1.g_2(this);
        bannerView1.setAdUnitId(this.getString(R.string.admob_small_native_ad_id));
        // Clearing the slot first means repeated calls leave one view in it, not a stack of views.
        bannerLayout1.removeAllViews();
        bannerLayout1.addView(bannerView1);
        f_2 adSize = f_2.b(this);
        c_2 requestBuilder = a_2.t(bannerView1, adSize);
        N1.e loadRequest = new N1.e(requestBuilder);
        bannerView1.b(loadRequest);
    }

    /**
     * Follows the same steps as loadBanner1 for slot 2, as a static helper that writes the given
     * activity's fields.
     */
    public static void loadBanner2(HoroscopeDetailActivity horoscopeDetailActivity){

        MobileAds.initialize(horoscopeDetailActivity,new AdInitListener());

        horoscopeDetailActivity.bannerLayout2 = horoscopeDetailActivity.findViewById(R.id.bannerLayout2);
        horoscopeDetailActivity.bannerView2 = new N1.g_2(horoscopeDetailActivity);
        horoscopeDetailActivity.bannerView2.setAdUnitId(horoscopeDetailActivity.getString(R.string.admob_small_native_ad_id));
        horoscopeDetailActivity.bannerLayout2.removeAllViews();
        horoscopeDetailActivity.bannerLayout2.addView(horoscopeDetailActivity.bannerView2);
        f_2 adSize = f_2.b(horoscopeDetailActivity);
        c_2 requestBuilder = a_2.t(horoscopeDetailActivity.bannerView2, adSize);
        N1.e loadRequest = new N1.e(requestBuilder);
        horoscopeDetailActivity.bannerView2.b(loadRequest);
    }

    /**
     * Follows the same steps for slot 3, writing bannerLayout3 and bannerView3 on the given
     * activity.
     */
    public static void loadBanner3(HoroscopeDetailActivity horoscopeDetailActivity){

        MobileAds.initialize(horoscopeDetailActivity,new AdInitListener());

        horoscopeDetailActivity.bannerLayout3 = horoscopeDetailActivity.findViewById(R.id.bannerLayout3);
        horoscopeDetailActivity.bannerView3 = new N1.g_2(horoscopeDetailActivity);
        horoscopeDetailActivity.bannerView3.setAdUnitId(horoscopeDetailActivity.getString(R.string.admob_small_native_ad_id));
        horoscopeDetailActivity.bannerLayout3.removeAllViews();
        horoscopeDetailActivity.bannerLayout3.addView(horoscopeDetailActivity.bannerView3);
        f_2 adSize = f_2.b(horoscopeDetailActivity);
        c_2 requestBuilder = a_2.t(horoscopeDetailActivity.bannerView3, adSize);
        N1.e loadRequest = new N1.e(requestBuilder);
        horoscopeDetailActivity.bannerView3.b(loadRequest);
    }

    // Shows the shared interstitial once enough time has passed and enough screens were opened
    public void maybeShowAd() {
        // With adShown 0, appTime "3" and appEvents "0", a call 4 seconds after adTimerStart shows
        // the ad, because 4 > 3 and the raised count 1 > 0. With adShown 1 the time limit becomes
        // appTimeRecur, which is 60 when empty, so the same call needs more than 60 seconds.
        Calendar calendar = Calendar.getInstance();
        long difference = (calendar.getTimeInMillis() - CalendarUtils.adTimerStart)/1000;
        // The count rises even when no ad follows, so each check from onCreate, onResume, back
        // press or showDialog adds one.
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
        if(CalendarUtils.adShown == 1){
            CalendarUtils.appTime = CalendarUtils.appTimeRecur;
        }
        // Parsing errors leave this method. In onCreate the surrounding try absorbs them.
        if( (CalendarUtils.appTime != null) && (difference > Integer.valueOf(CalendarUtils.appTime)) && CalendarUtils.adClickCount > Integer.valueOf(CalendarUtils.appEvents)) {
            Z1.a_2 interstitialAd = EmojiInitializer.interstitialAd;
            if (interstitialAd != null) {
                interstitialAd.c(this);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super runs first, and the check then counts the back press as one more event.
        maybeShowAd();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first onResume follows onCreate, so opening this screen runs the check twice and
        // raises adClickCount by two.
        maybeShowAd();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}

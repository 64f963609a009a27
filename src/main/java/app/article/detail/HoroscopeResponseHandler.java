/*
 * Parses a horoscope JSON response into HoroscopeDetailActivity fields and views, with the kind
 * code choosing the response shape and the target tab. Kind 0 reads a "data" array into the daily
 * fields, kind 1 reads a "HoroscopeData" array into the weekly tab, and kind 2 reads the same
 * array into the monthly tab. Each branch first dismisses the progress dialog and sets the tab's
 * loaded flag, then takes only the first array element. The weekly and monthly branches also split
 * long text across two views and attach a promo image. A HoroscopeDetailClickListener or
 * HoroscopeDetailTapListener that holds this handler handles taps on that image.
 */
package app.article.detail;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.TextView;

import com.velbenia.telugucalendarpanchangam2019.HoroscopeDetailActivity;
import com.velbenia.telugucalendarpanchangam2019.R;

import hpack.ImageLoader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HoroscopeResponseHandler {
    public final int kind;
    public final HoroscopeDetailActivity activity;
    /**
     * Dismissed at the start of every branch, before any parsing, so it closes even when the
     * response cannot be read.
     */
    public final ProgressDialog dialog;

    public HoroscopeResponseHandler(HoroscopeDetailActivity activity, ProgressDialog dialog, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * response must be a JSONObject. Any other type throws ClassCastException at the cast, before
     * the dialog is dismissed.
     */
    public final void onResponse(Object response) {
        HoroscopeDetailActivity activity = this.activity;
        JSONObject response2 = (JSONObject) response;
        switch (this.kind) {
            case 0:
                try {
                    this.dialog.dismiss();
                    // The flag is set before parsing, so a failed or empty response still counts
                    // as loaded and the tab listeners will not refetch it.
                    activity.dailyLoaded = true;
                    JSONObject jb;
                    JSONArray jsonArray = null;
                    try {
                        // A missing "data" key is caught here and leaves jsonArray null, so the
                        // branch returns without touching any view.
                        jsonArray = response2.getJSONArray("data");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (jsonArray != null) {
                        // An empty array makes getJSONObject(0) throw. The outer catch logs it and
                        // returns, leaving the date and text unchanged.
                        jb = jsonArray.getJSONObject(0);
                        activity.dailyDate = jb.getString("hdatename");
                        activity.dailyText = jb.getString("horodetails");
                        // horo_date is one header view shared by all tabs, and each branch
                        // overwrites it with its own date.
                        activity.setTextById(activity.dailyDate, R.id.horo_date);
                        HoroscopeDetailActivity.populateContent(activity);
                        return;
                    }
                    return;
                } catch (JSONException e2) {
                    e2.printStackTrace();
                    return;
                }
            case 1:
                try {
                    this.dialog.dismiss();
                    // Set before parsing, as in kind 0, so a bad response blocks later weekly
                    // refetches from the tab listener.
                    activity.weeklyLoaded = true;
                    String str1, str2;
                    JSONObject jb;

                    JSONArray jsonArray = null ;
                    try {
                        jsonArray = response2.getJSONArray("HoroscopeData");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Credit text placed under the weekly description; the trailing newlines add
                    // blank lines below it.
                    String str="\nHoroscope content by Example Astrologer's astrology.example\n\n\n\n\n\n";
                    if (jsonArray != null) {
                        jb = jsonArray.getJSONObject(0);
                        activity.weeklyDate = jb.getString("HDate");
                        activity.weeklyText = jb.getString("HDesc");
                        activity.setTextById(activity.weeklyDate, R.id.horo_date);
                        activity.setTextById(str, R.id.weekly_credit);
                        // The weekly scroll view becomes visible only after a first element has
                        // been read successfully.
                        activity.scrollFirst.setVisibility(View.VISIBLE);
                        String[] data = null;
                        // A null showInlineAd, or any value other than "1", puts the whole
                        // description in the first text view.
                        if (CalendarUtils.showInlineAd != null && CalendarUtils.showInlineAd.equals("1")) {
                            // long descriptions are split across two text views after the fifth sentence
                            data = activity.weeklyText.split("\\.");
                            // Only texts with more than 12 pieces are split. With 14 pieces,
                            // pieces 0 to 4 go to weekly_text and pieces 5 to 13 go to
                            // weekly_text_more, each followed by a restored period. A text of
                            // exactly 12 pieces stays whole. split drops trailing empty strings,
                            // so a final period does not add a piece.
                            if (data.length > 12) {
                                str1 = "";
                                str2 = "";
                                for (int a = 0; a <= 4; a++) {
                                    // The guard above ensures indexes 0 to 4 exist, since the
                                    // length is at least 13.
                                    str1 = str1 + data[a] + ".";
                                }
                                for (int a2 = 5; a2 < data.length; a2++) {
                                    str2 = str2 + data[a2] + ".";
                                }
                                ((TextView) activity.findViewById(R.id.weekly_text)).setText(str1);
                                ((TextView) activity.findViewById(R.id.weekly_text_more)).setText(str2);
                            } else {
                                ((TextView) activity.findViewById(R.id.weekly_text)).setText(activity.weeklyText);
                            }
                        }else {
                            ((TextView) activity.findViewById(R.id.weekly_text)).setText(activity.weeklyText);
                        }
                        // The image is loaded only for showMainAd "1" or "2". With "1" a tap opens
                        // the link, with "2" it opens CalendarUtils.mainAdUrl. Any other value
                        // leaves imageView2 as it is.
                        if (CalendarUtils.showMainAd != null) {
                            if (CalendarUtils.showMainAd.equals("1")) {
                                ImageLoader.getInstance().load(CalendarUtils.mainAdImageUrl).into(activity.imageView2);
                                activity.imageView2.setOnClickListener(new HoroscopeDetailClickListener(this, 0));
                                return;
                            }
                            if (CalendarUtils.showMainAd.equals("2")) {
                                ImageLoader.getInstance().load(CalendarUtils.mainAdImageUrl).into(activity.imageView2);
                                activity.imageView2.setOnClickListener(new HoroscopeDetailClickListener(this, 1));
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                } catch (JSONException e22) {
                    e22.printStackTrace();
                    return;
                }
            case 2:
                try {
                    this.dialog.dismiss();
                    // As in the other branches, this is set even if parsing then fails.
                    activity.monthlyLoaded = true;
                    JSONObject jb;

                    JSONArray jsonArray = null ;
                    // Same credit string as the weekly branch, written to monthly_credit.
                    String str="\nHoroscope content by Example Astrologer's astrology.example\n\n\n\n\n\n";
                    try {
                        jsonArray = response2.getJSONArray("HoroscopeData");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (jsonArray != null) {
                        jb = jsonArray.getJSONObject(0);
                        activity.monthlyDate = jb.getString("HDate");
                        activity.monthlyText = jb.getString("HDesc");
                        activity.setTextById(activity.monthlyDate, R.id.horo_date);
                        activity.setTextById(str, R.id.monthly_credit);
                        // scrollSecond is shown only after a successful read of the first element.
                        activity.scrollSecond.setVisibility(View.VISIBLE);
                        String[] data;
                        int a;
                        // Same rule as the second tab: without showInlineAd "1" the whole text goes
                        // to the first view.
                        if (CalendarUtils.showInlineAd != null && CalendarUtils.showInlineAd.equals("1")) {
                            // long descriptions are split across two text views after the fifth sentence
                            data = activity.monthlyText.split("\\.");
                            // Same threshold as the weekly branch: 13 or more pieces are split
                            // after the fifth. For example, 20 pieces give 5 in monthly_text and
                            // 15 in monthly_text_more.
                            if (data.length > 12) {
                               String str1 = "";
                                String str2 = "";
                                for (a = 0; a <= 4; a++) {
                                    str1 = str1 + data[a] + ".";
                                }
                                for (int a2 = 5; a2 < data.length; a2++) {
                                    str2 = str2 + data[a2] + ".";
                                }
                                ((TextView) activity.findViewById(R.id.monthly_text)).setText(str1);
                                ((TextView) activity.findViewById(R.id.monthly_text_more)).setText(str2);
                            } else {
                                ((TextView) activity.findViewById(R.id.monthly_text)).setText(activity.monthlyText);
                            }
                        }else {
                            ((TextView) activity.findViewById(R.id.monthly_text)).setText(activity.monthlyText);
                        }
                        // The monthly promo uses imageView3 and HoroscopeDetailTapListener,
                        // mirroring the weekly branch's imageView2 and
                        // HoroscopeDetailClickListener. showMainAd "1" maps to listener kind 0,
                        // "2" maps to kind 1, and any other value loads no image.
                        if (CalendarUtils.showMainAd != null) {
                            if (CalendarUtils.showMainAd.equals("1")) {
                                ImageLoader.getInstance().load(CalendarUtils.mainAdImageUrl).into(activity.imageView3);
                                activity.imageView3.setOnClickListener(new HoroscopeDetailTapListener(this, 0));
                                return;
                            }
                            if (CalendarUtils.showMainAd.equals("2")) {
                                ImageLoader.getInstance().load(CalendarUtils.mainAdImageUrl).into(activity.imageView3);
                                activity.imageView3.setOnClickListener(new HoroscopeDetailTapListener(this, 1));
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                } catch (JSONException e222) {
                    e222.printStackTrace();
                    return;
                }
            // This branch reads the "HoroscopeData" array with the HDate and HDesc keys. It writes
            // to the same fields and dailyLoaded as kind 0, so it fills the first tab from the other
            // response format.
            default:
                try {
                    this.dialog.dismiss();
                    // Shares dailyLoaded with kind 0, so whichever of the two loaders ran first
                    // marks the first tab as loaded.
                    activity.dailyLoaded = true;
                    JSONObject jb;

                    JSONArray jsonArray = null ;
                    try {
                        jsonArray = response2.getJSONArray("HoroscopeData");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (jsonArray != null) {
                        jb = jsonArray.getJSONObject(0);
                        // Same empty-array rule as the other branches: getJSONObject(0) throws and
                        // the catch returns without updating the header.
                        activity.dailyDate = jb.getString("HDate");
                        activity.dailyText = jb.getString("HDesc");
                        activity.setTextById(activity.dailyDate, R.id.horo_date);
                        HoroscopeDetailActivity.populateContent(activity);
                        return;
                    }
                    return;
                } catch (JSONException e222) {
                    e222.printStackTrace();
                    return;
                }
        }
    }

    }

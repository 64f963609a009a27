/*
 * Reacts to a tab or page change on one of two screens, chosen by the kind code. Kind 0 treats
 * target as a HoroscopeDetailActivity and restyles its three tabs; any other kind treats it as a
 * MainActivity and restyles four panels. For the detail screen it updates the shared date header
 * and horoscopeKind, calls maybeShowAd, loads the tab's banner and fetches its data if not yet
 * loaded, but never moves the pager itself. For the main screen it toggles the events container
 * and then calls showInterstitialIfDue.
 */
package app.article.detail;

import android.graphics.Color;
import android.view.View;

import com.velbenia.telugucalendarpanchangam2019.HoroscopeDetailActivity;
import com.velbenia.telugucalendarpanchangam2019.MainActivity;
import com.velbenia.telugucalendarpanchangam2019.R;

import app.tasks.TabChangeListener;
import androidx.core.content.ContextCompat;
import g.g_2;

public final class HoroscopeTabChangeListener implements TabChangeListener {
    public final int kind;
    /**
     * Must be the activity type that matches kind; a mismatch throws ClassCastException on the
     * first tab change.
     */
    public final g_2 target;

    public HoroscopeTabChangeListener(g_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onTabChanged(int position) {
        g_2 target = this.target;
        switch(this.kind) {
            case 0:
                HoroscopeDetailActivity detail = (HoroscopeDetailActivity) target;
                // Position 0 is daily and 1 is weekly; every other position, including values past
                // 2, is handled as monthly.
                if (position == 0) {
                    // Uses literal colors, where the tab-switch clicks in
                    // HoroscopeShareClickListener use the colorSelected and colorUnselected
                    // resources.
                    detail.dailyTab.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    detail.weeklyTab.setBackgroundColor(Color.parseColor("#AF5312"));
                    detail.monthlyTab.setBackgroundColor(Color.parseColor("#AF5312"));
                    detail.setTextById(detail.dailyDate, R.id.horo_date);

                    detail.horoscopeKind =1;
                    detail.maybeShowAd();
                    // The daily fetch goes through loadByHoroId when useNcb is "1" and through
                    // loadDaily otherwise. Any exception from either is discarded and does not set
                    // dailyLoaded here.
                    if (!detail.dailyLoaded) {
                        try {
                            if (CalendarUtils.useNcb != null && CalendarUtils.useNcb.equals("1")) {
                                detail.loadByHoroId();
                            } else {
                                detail.loadDaily();
                            }
                        } catch (Exception e) {
                        }
                    }
                } else if (position ==1) {
                    detail.dailyTab.setBackgroundColor(Color.parseColor("#AF5312"));
                    detail.weeklyTab.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    detail.monthlyTab.setBackgroundColor(Color.parseColor("#AF5312"));
                    detail.setTextById(detail.weeklyDate, R.id.horo_date);

                    detail.horoscopeKind =2;
                    detail.maybeShowAd();
                    // The banner loads on each visit to this tab while showInlineAd is "1",
                    // whether or not the weekly data has loaded.
                    if(CalendarUtils.showInlineAd!=null) {
                        if (CalendarUtils.showInlineAd.equals("1")) {
                            HoroscopeDetailActivity.loadBanner2(detail);
                        }
                    }
                    // Only an unloaded weekly tab triggers loadByType.
                    if (!detail.weeklyLoaded) {
                        HoroscopeDetailActivity.loadByType(detail);
                    }
                } else  {
                    detail.dailyTab.setBackgroundColor(Color.parseColor("#AF5312"));
                    detail.weeklyTab.setBackgroundColor(Color.parseColor("#AF5312"));
                    detail.monthlyTab.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    detail.setTextById(detail.monthlyDate, R.id.horo_date);

                    detail.horoscopeKind =3;
                    detail.maybeShowAd();
                    if(CalendarUtils.showInlineAd!=null) {
                        if (CalendarUtils.showInlineAd.equals("1")) {
                            HoroscopeDetailActivity.loadBanner3(detail);
                        }
                    }
                    if (!detail.monthlyLoaded) {
                        // Monthly data is fetched through loadByIndex only while monthlyLoaded is
                        // false.
                        HoroscopeDetailActivity.loadByIndex(detail);
                    }
                }

                break;
            default:
                MainActivity main = (MainActivity) target;
                if(position==0){
                    // Positions 0 and 1 keep the events container visible and take the panel
                    // colors from resources; positions 2 and 3 hide it and use literal colors.
                    main.eventsContainer.setVisibility(View.VISIBLE);
                    main.topPanel.setBackgroundColor(ContextCompat.getColor(main, R.color.colorSelected));
                    main.middlePanel.setBackgroundColor(ContextCompat.getColor(main, R.color.colorUnselected));
                    main.bottomPanel.setBackgroundColor(ContextCompat.getColor(main, R.color.colorUnselected));

                    // footerPanel marks position 3, so it stays unselected on the first two pages.
                    main.footerPanel.setBackgroundColor(ContextCompat.getColor(main, R.color.colorUnselected));
                } else if (position==1) {
                    main.eventsContainer.setVisibility(View.VISIBLE);
                    main.topPanel.setBackgroundColor(ContextCompat.getColor(main, R.color.colorUnselected));
                    main.middlePanel.setBackgroundColor(ContextCompat.getColor(main, R.color.colorSelected));
                    main.bottomPanel.setBackgroundColor(ContextCompat.getColor(main, R.color.colorUnselected));

                    main.footerPanel.setBackgroundColor(ContextCompat.getColor(main, R.color.colorUnselected));
                } else if(position==2){
                    main.eventsContainer.setVisibility(View.GONE);
                    main.topPanel.setBackgroundColor(Color.parseColor("#AF5312"));
                    main.middlePanel.setBackgroundColor(Color.parseColor("#AF5312"));
                    main.bottomPanel.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    main.footerPanel.setBackgroundColor(Color.parseColor("#AF5312"));
                }else if(position==3){
                    main.eventsContainer.setVisibility(View.GONE);
                    main.topPanel.setBackgroundColor(Color.parseColor("#AF5312"));
                    main.middlePanel.setBackgroundColor(Color.parseColor("#AF5312"));
                    main.bottomPanel.setBackgroundColor(Color.parseColor("#AF5312"));
                    main.footerPanel.setBackgroundColor(Color.parseColor("#FFFFFF"));
                } else {
                    // Any position outside 0 to 3 returns before showInterstitialIfDue, so no
                    // ad is tried and no colors change.
                    return;
                }

                // Runs after the panels are restyled, so the new page's colors are in place before
                // the interstitial call.
                main.showInterstitialIfDue();
                break;
        }
    }


}

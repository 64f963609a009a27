package app.article.detail;

import interstitial.InterstitialManager;
import analytics.EmojiInitializer;

import java.util.Calendar;

/**
 * Clears shared state once a loaded instance is done with. `mode` matches the ConfigLoadTask that
 * created it.
 */
public final class CacheResetTask extends N1.r_2 {
   public final int mode;

   public CacheResetTask(int mode) {
      super();
      this.mode = mode;
   }

   @Override
   public final void a() {
   }

   @Override
   public final void d() {
      // Mode 0 drops `EmojiInitializer.interstitialAd`, sets adShown to 1 and adClickCount to 0,
      // and stamps `adTimerStart`. Other modes drop `InterstitialManager.interstitialAd` and zero
      // `gameClickCount`.
      switch (mode) {
         case 0:
            EmojiInitializer.interstitialAd = null;
            CalendarUtils.adShown = 1;
            CalendarUtils.adClickCount = 0;
            CalendarUtils.adTimerStart = Calendar.getInstance().getTimeInMillis();
            return;

         default:
            InterstitialManager.interstitialAd = null;
            CalendarUtils.gameClickCount = 0;
      }
   }
}

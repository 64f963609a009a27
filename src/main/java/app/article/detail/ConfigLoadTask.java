package app.article.detail;

import interstitial.InterstitialManager;
import analytics.EmojiInitializer;

import app.tasks.DispatchTask;
import app.listeners.DeferredTask;

/**
 * Load callback: on failure clears the held instance and starts a background
 * task; on success keeps the loaded instance and registers a
 * {@link CacheResetTask} on it. {@code mode} selects which holder is used.
 */
public final class ConfigLoadTask extends Z1.b_2 {
   public final Object payload;
   public final int mode;

   public ConfigLoadTask(Object payload, int mode) {
      super();
      this.mode = mode;
      this.payload = payload;
   }

   @Override
   public final void b(N1.j_2 error) {
      // The holder is nulled before the background thread starts, so nothing reads the old
      // instance meanwhile.
      switch (mode) {
         case 0:
            EmojiInitializer.interstitialAd = null;
            new Thread(new DispatchTask(this, 12)).start();
            return;

         default:
            InterstitialManager.interstitialAd = null;
            new Thread(new DeferredTask(this, 2)).start();
      }
   }

   @Override
   public final void c(Object result) {
      switch (mode) {
         case 0:
            // `result` must be a `Z1.a_2`. It is stored in the holder before `b` registers a
            // CacheResetTask with the same mode.
            Z1.a_2 interstitialAd = (Z1.a_2) result;
            EmojiInitializer.interstitialAd = interstitialAd;
            interstitialAd.b(new CacheResetTask(0));
            return;

         default:
            Z1.a_2 gameInterstitialAd = (Z1.a_2) result;
            InterstitialManager.interstitialAd = gameInterstitialAd;
            gameInterstitialAd.b(new CacheResetTask(1));
      }
   }
}

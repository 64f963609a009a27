/*
 * Wraps a Context for several unrelated jobs: starting a background load for the emoji initializer
 * interface it implements, starting an interstitial ad load, querying the package manager, and
 * checking whether the binder caller is an instant app. The constructors differ only in how the
 * context is stored. One keeps it as given, and the others keep its application context. The
 * static interstitialAd field is shared across instances and is not set in this class.
 */
package analytics;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import com.velbenia.telugucalendarpanchangam2019.R;

import app.article.detail.ConfigLoadTask;
import emoji.LoaderCallback;
import loader.LoaderRunnable;

public final class EmojiInitializer implements androidx.emoji2.text.i_2 {
    public static Z1.a_2 interstitialAd;
    public Context context;

    /**
     * The byte argument is ignored, and the context is kept exactly as passed rather than swapped
     * for its application context.
     */
    public EmojiInitializer(Context context, byte flag) {
        this.context = context;
    }

    /**
     * Mode 3 stores the application context without null checks. Every other mode requires both
     * the context and its application context to be non-null.
     */
    public EmojiInitializer(Context context, int mode) {
        switch (mode) {
            case 3:
                this.context = context.getApplicationContext();
                return;
            default:
                {
                    common.Checks.requireNonNull(context);
                    context = context.getApplicationContext();
                    common.Checks.requireNonNull(context);
                    this.context = context;
                    return;
                }
        }
    }

    /**
     * Leaves context null, so the methods that read it need it set first.
     */
    public EmojiInitializer() {}

    /**
     * Builds a pool with zero core threads and at most one thread that ends after 15 idle seconds,
     * so no thread lingers once loading is done. It then runs a LoaderRunnable that receives this
     * initializer, the callback and the pool itself.
     */
    @Override
    public void a(LoaderCallback config) {
        androidx.emoji2.text.a_2 threadFactory = new androidx.emoji2.text.a_2("EmojiCompatInitializer");
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor.execute(new LoaderRunnable(this, config, threadPoolExecutor, 1));

    }

    /**
     * Reads the ad unit id from string resources and passes it to Z1.a_2.a, together with the
     * context, a request built from q4.c_2 and a ConfigLoadTask callback bound to this instance.
     */
    public void loadInterstitial() {
        q4.c_2 requestBuilder = new q4.c_2(11);
        N1.e request = new N1.e(requestBuilder);
        String adUnitId = context.getString(R.string.admob_interstitial_main);
        ConfigLoadTask loadCallback = new ConfigLoadTask(this, 0);
        Z1.a_2.a(context, adUnitId, request, loadCallback);
    }


    /**
     * Thin pass-throughs to the package manager. An unknown package surfaces as
     * NameNotFoundException.
     */
    public ApplicationInfo getApplicationInfo2(String str, int i) throws PackageManager.NameNotFoundException{
        return this.context.getPackageManager().getApplicationInfo(str, i);
    }
    public PackageInfo getPackageInfo2(String str, int i) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(str, i);
    }


    /**
     * If the caller has this process's uid, InstantAppDetector decides from the context.
     * Otherwise, where the platform supports the lookup, the caller's uid is mapped to a package
     * name and the package manager is asked. An unsupported platform or an unnamed uid yields
     * false.
     */
    public boolean isCallingFromInstantApp() {
        int callingUid = Binder.getCallingUid();
        int myUid = android.os.Process.myUid();
        Context context = this.context;
        String name;
        if (callingUid == myUid) {
            return instantapp.InstantAppDetector.isInstantApp(context);

        } else if (util.Platform.supportsInstantAppLookup()) {
            name = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (name != null) {
                return context.getPackageManager().isInstantApp(name);
            }

        }
        return false;
    }

}

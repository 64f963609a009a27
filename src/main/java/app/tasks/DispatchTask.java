/*
 * Runs one of many unrelated small jobs through a single Runnable: the int kind chosen at
 * construction selects a branch of run(), and that branch casts target to the type it needs. Most
 * branches stand alone. Kinds 12 and 11 form a chain: kind 12 sleeps off the UI thread, then posts
 * a kind-11 task wrapping itself to an activity's UI thread. Kind 20 keeps itself going by posting
 * the same instance again through a Handler. Both fields are final, so a reposted task runs with
 * the same state each time, and a target of the wrong type for its kind fails with
 * ClassCastException when run.
 */
package app.tasks;

import D0.n_2;
import analytics.EmojiInitializer;
import app.article.detail.ConfigLoadTask;

import M2.F0_2;
import M2.J_2;
import M2.N_2;
import M2.P_2;
import M2.S_2;
import M2.U_2;
import M2.W0_2;
import M2.W_2;
import M2.Z0_2;
import M2.a0_2;
import M2.a1_2;
import M2.b1_2;
import M2.c1_2;
import M2.e1_2;
import M2.f0_2;
import M2.k1_2;
import M2.l1_2;
import M2.z_2;

import Q.A_2;

import R2.m_2;

import U1.M0_2;
import U1.O0_2;
import U1.P0_2;
import U1.x_2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.viewpager.widget.ViewPager;
import androidx.work.Worker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.gms.internal.ads.Oc;
import com.google.android.gms.internal.ads.U9;
import com.google.android.gms.internal.measurement.Z3_2;
import com.velbenia.telugucalendarpanchangam2019.ArticleDetail;
import com.velbenia.telugucalendarpanchangam2019.ArticleList;
import com.velbenia.telugucalendarpanchangam2019.BhagavadGitaDetail;
import com.velbenia.telugucalendarpanchangam2019.BhagavadGitaList;
import com.velbenia.telugucalendarpanchangam2019.HoroscopeDetailActivity;
import com.velbenia.telugucalendarpanchangam2019.MainActivity;
import com.velbenia.telugucalendarpanchangam2019.QuizListActivity;
import com.velbenia.telugucalendarpanchangam2019.RamayanamDetail;
import com.velbenia.telugucalendarpanchangam2019.RamayanamList;
import com.velbenia.telugucalendarpanchangam2019.SlokaDetail;
import com.velbenia.telugucalendarpanchangam2019.Slokas;
import com.velbenia.telugucalendarpanchangam2019.SlokasList;
import com.velbenia.telugucalendarpanchangam2019.R;

import java.util.Collections;

import t2.B_2;

public final class DispatchTask implements Runnable {
    /**
     * Selects the branch of run(). Values 0 to 28 each have their own case, and any other value
     * falls to the default branch, which expects an Oc.
     */
    public final int kind;
    /**
     * The object each branch casts and works on. Its required type depends on kind, and for kinds
     * 11 and 12 it is itself a wrapper that is unwrapped in steps.
     */
    public final Object target;

    /**
     * Builds a kind-4 task whose run() calls x() on the owner's a field. The boolean argument is
     * never read.
     */
    public DispatchTask(P_2 owner, boolean unusedFlag) {
        this.kind = 4;
        this.target = owner;
    }

    /**
     * Runs for kind 8. The whole check-and-release happens while holding the object in the
     * target's a field, so b(), d() and the later updates run under one lock. When b() is still
     * true after d(), c is set to 1 and e() runs. When b() is false from the start, nothing is
     * logged or changed.
     */
    private void forceReleaseOnTimeout() {
        Q2.a_2 wakeLock = (Q2.a_2) this.target;
        Object lock = wakeLock.a;
        synchronized (lock) {
            if (wakeLock.b()) {
                // String.valueOf turns a null j into the text null rather than failing, and the
                // fixed suffix is appended to that.
                Log.e("WakeLock", String.valueOf(wakeLock.j).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                wakeLock.d();
                if (wakeLock.b()) {
                    wakeLock.c = 1;
                    wakeLock.e();
                }
            }
        }
    }

    /**
     * Runs for kind 9. Reading s and calling g() both happen inside the lock on r, so the null
     * check and the call act on the same value of s. A null s makes the task do nothing.
     */
    private void invokeListenerIfSet() {
        synchronized (((m_2) this.target).r) {
            R2.c_2 listener = (R2.c_2) ((m_2) this.target).s;
            if (listener != null) {
                listener.g();
            }
        }
    }

    @Override
    public void run() {
        // Every case ends with return or throw, except kind 12 on interruption, which breaks out
        // and ends run() with nothing posted.
        switch (this.kind) {
            case 0: {
                // The pager is put into the idle scroll state first, so p() runs with
                // SCROLL_STATE_IDLE already set.
                ViewPager pager = (ViewPager) this.target;
                pager.setScrollState(ViewPager.SCROLL_STATE_IDLE);
                pager.p();
                return;
            }
            case 1: {
                Worker worker = (Worker) this.target;
                // doWork() runs on whichever thread executes this task. Its result goes to u.j,
                // and any Throwable from doWork() or from u.j goes to u.k instead of propagating.
                try {
                    D0.m_2 result = worker.doWork();
                    worker.u.j(result);
                    return;
                } catch (Throwable error) {
                    worker.u.k(error);
                    return;
                }
            }
            case 2: {
                long expiryTime;
                // Clears a stored app set ID once it has gone unused for long enough. A missing
                // last-used time reads as -1 and is carried through as an expiry of -1, which
                // turns clearing off.
                D2.e registry = (D2.e) this.target;
                Context context = (Context) registry.q;
                long lastUsedTime = D2.e.s(context).getLong("app_set_id_last_used_time", -1);
                if (lastUsedTime == -1) {
                    expiryTime = -1;
                } else {
                    // The offset is in milliseconds because the result is compared with
                    // System.currentTimeMillis(). For example, a last-used time of 1,000 gives an
                    // expiry of 33,696,001,000.
                    expiryTime = lastUsedTime + 33696000000L;
                }
                if (expiryTime != -1 && System.currentTimeMillis() > expiryTime) {
                    Context context1 = (Context) registry.q;
                    // The ID and its last-used time are removed in two separate commits. A failed
                    // commit is only logged, and the second removal is still attempted either way.
                    if (!D2.e.s(context1).edit().remove("app_set_id").commit()) {
                        String packageName = String.valueOf(context1.getPackageName());
                        Log.e("AppSet", packageName.length() != 0 ? "Failed to clear app set ID generated for App ".concat(packageName) : new String(
                                        "Failed to clear app set ID generated for App "));
                    }

                    if (!context1.getSharedPreferences("app_set_id_storage", 0).edit().remove(
                            "app_set_id_last_used_time").commit()) {
                        String packageName = String.valueOf(context1.getPackageName());
                        Log.e("AppSet", packageName.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(packageName) : new String(
                                        "Failed to clear app set ID last used time for App "));
                    }
                }

                return;
            }
            case 3: {
                ((ThreadLocal) ((K0.h) this.target).s).set(Boolean.TRUE);
                return;
            }
            case 4: {
                ((P_2) this.target).a.x();
                return;
            }
            case 5: {
                // Handles the app going to the background. Each part of appMeasurement is passed
                // through f0_2.f, f0_2.d or f0_2.e before its first use here, so those calls must
                // stay ahead of the logger, storage and callback being touched.
                Z0_2 activityStartedEvent = (Z0_2) this.target;
                D2.e eventDispatcher = activityStartedEvent.r;
                ((c1_2) eventDispatcher.r).e();
                c1_2 saver = (c1_2) eventDispatcher.r;
                J_2 logger = ((f0_2) saver.a).i;
                f0_2.f(logger);
                logger.m.f("Application going to the background");
                f0_2 appMeasurement = (f0_2) saver.a;
                U_2 storage = appMeasurement.h;
                f0_2.d(storage);
                storage.q.a(true);
                // saver.e() runs a second time here, after storage.q.a(true), and d is set to true
                // only after that call.
                saver.e();
                saver.d = true;
                // Only when g.n() is false is the observer's timestamp reset with a(), and then
                // observer.a is called with the event's q and two false flags.
                if (!appMeasurement.g.n()) {
                    b1_2 observer = saver.f;
                    a1_2 timestamp = (a1_2) observer.r;
                    timestamp.a();
                    observer.a(activityStartedEvent.q, false, false);
                }

                Z3_2.q.p.a();

                // With the z_2.v0 setting on, the background time p is only logged. Otherwise it
                // is recorded through the lifecycle callback as an _ab entry with origin auto and
                // an empty Bundle, so exactly one of the two happens.
                if (appMeasurement.g.m(null, z_2.v0)) {
                    J_2 logger1 = appMeasurement.i;
                    f0_2.f(logger1);
                    logger1.l.g("Application backgrounded at: timestamp_millis", Long.valueOf(
                            activityStartedEvent.p));
                } else {
                    F0_2 appLifecycleCallback = appMeasurement.p;
                    f0_2.e(appLifecycleCallback);
                    appLifecycleCallback.l(activityStartedEvent.p, new Bundle(), "auto", "_ab");
                }

                return;
            }
            case 6: {
                // Sets up the controller's parts in a fixed order. Each new part has g() called on
                // it before it is stored on the controller, and m becomes true only after every
                // part, including d, is in place.
                k1_2 controller = (k1_2) this.target;
                controller.y().e();
                controller.k = new W_2(controller);
                M2.j_2 worker1 = new M2.j_2(controller);
                worker1.g();
                controller.c = worker1;
                M2.g_2 context3 = controller.J();
                a0_2 context2 = controller.a;
                B_2.i(context2);
                context3.c = context2;
                W0_2 component = new W0_2(controller);
                component.g();
                controller.i = component;
                M2.b_2 component1 = new M2.b_2(controller);
                component1.g();
                controller.f = component1;
                N_2 component2 = new N_2(controller, 1);
                component2.g();
                controller.h = component2;
                e1_2 component3 = new e1_2(controller);
                component3.g();
                controller.e = component3;
                controller.d = new P_2(controller);

                // q and r are compared after all parts are built. A mismatch is logged with both
                // values, but setup still continues.
                if (controller.q != controller.r) {
                    J_2 logger2 = controller.z();

                    logger2.f.h(controller.q, controller.r, "Not all upload components initialized");
                }

                controller.m = true;
                controller.y().e();
                M2.j_2 worker2 = controller.c;

                // The stored worker is passed to k1_2.H before Q() is called on it.
                k1_2.H(worker2);
                worker2.Q();
                // When i.g.a() returns 0, A() is called first and then the current wall-clock time
                // is passed to b().
                if (controller.i.g.a() == 0) {
                    S_2 timer = controller.i.g;

                    controller.A();
                    timer.b(System.currentTimeMillis());
                }

                // x() runs last, after m is true and the worker has had Q() called.
                controller.x();
                return;
            }
            case 7: {
                // Starts a delegate worker only when its constraints hold. Every path reports its
                // outcome through x.j: failure paths pass a D0.j_2 and retry paths pass a D0.k_2.
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
                String delegateClassName = constraintTrackingWorker.getInputData().b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                // TextUtils.isEmpty treats both a null and an empty class name as no delegate,
                // which fails at once.
                if (TextUtils.isEmpty(delegateClassName)) {
                    n_2.g().e(ConstraintTrackingWorker.z, "No worker to delegate to.");
                    D0.j_2 failure = new D0.j_2();
                    constraintTrackingWorker.x.j(failure);
                    return;
                }
                // The factory result is kept in y. A null result skips to the failure at the end
                // of this case.
                constraintTrackingWorker.y = constraintTrackingWorker.getWorkerFactory().a(constraintTrackingWorker.getApplicationContext(), delegateClassName, constraintTrackingWorker.u);

                if (constraintTrackingWorker.y != null) {
                    // The work spec is looked up by this worker's own id. When none is found the
                    // task fails rather than retries.
                    M0.i_2 workSpec = E0.l_2.v(constraintTrackingWorker.getApplicationContext()).h.n().n(constraintTrackingWorker.getId().toString());
                    if (workSpec == null) {
                        D0.j_2 failure = new D0.j_2();
                        constraintTrackingWorker.x.j(failure);
                        return;
                    }

                    // The tracker is given only this one spec, so a() answers for this worker's id
                    // alone.
                    I0.c_2 constraintsTracker = new I0.c_2(constraintTrackingWorker.getApplicationContext(), constraintTrackingWorker.getTaskExecutor(), constraintTrackingWorker);
                    constraintsTracker.c(Collections.singletonList(workSpec));
                    if (constraintsTracker.a(constraintTrackingWorker.getId().toString())) {
                        n_2.g().d(ConstraintTrackingWorker.z, "Constraints met for delegate " + delegateClassName);
                        try {
                            // A successful startWork attaches a listener to the returned future on
                            // the background executor and returns at once. The outcome is then
                            // left to that listener.
                            s3.a_2 delegateFuture = constraintTrackingWorker.y.startWork();
                            delegateFuture.a(new B3.m_2(constraintTrackingWorker, delegateFuture, 24, false), constraintTrackingWorker.getBackgroundExecutor());
                            return;
                        } catch (Throwable error) {
                            n_2.g().d(ConstraintTrackingWorker.z, i0.a_2.p("Delegated worker ", delegateClassName, " threw exception in startWork."), error);
                            Object lock = constraintTrackingWorker.v;
                            // After a throw, the value of w read under the lock on v decides the
                            // outcome: true leads to a retry and false to a failure.
                            synchronized(lock) {
                                if (constraintTrackingWorker.w) {
                                    n_2.g().d(ConstraintTrackingWorker.z, "Constraints were unmet, Retrying.");
                                    D0.k_2 retry = new D0.k_2();
                                    constraintTrackingWorker.x.j(retry);
                                }
                                else {
                                    D0.j_2 failure = new D0.j_2();
                                    constraintTrackingWorker.x.j(failure);
                                }
                            }

                            return;
                        }
                    }

                    // Reached when a() returns false, so the task asks for a retry instead of
                    // failing.
                    n_2.g().d(ConstraintTrackingWorker.z, i0.a_2.p("Constraints not met for delegate ", delegateClassName, ". Requesting retry."));
                    D0.k_2 retry = new D0.k_2();
                    constraintTrackingWorker.x.j(retry);
                    return;
                }

                // Reached when the factory returned null for the class name.
                n_2.g().d(ConstraintTrackingWorker.z, "No worker to delegate to.");
                D0.j_2 failure = new D0.j_2();
                constraintTrackingWorker.x.j(failure);
                return;
            }
            case 8: {
                forceReleaseOnTimeout();
                return;
            }
            case 9: {
                invokeListenerIfSet();
                return;
            }
            case 10: {
                // Wraps the stored exception and throws it on whichever thread runs this task, so
                // an error captured elsewhere surfaces there. The target must be an Exception or
                // the cast fails first.
                throw new RuntimeException(((Exception) this.target));
            }
            // Target here is the kind-12 task that posted this one. Its own target must be a
            // ConfigLoadTask whose payload is an EmojiInitializer.
            case 11: {
                ((EmojiInitializer) ((ConfigLoadTask) ((DispatchTask) this.target).target).payload).loadInterstitial();
                return;
            }
            case 12: {
                // Sleeps 5,000 ms on the calling thread, so this kind blocks whatever thread runs
                // it. It then posts a kind-11 task wrapping this one to the activity held as the
                // payload's context.
                try {
                    Thread.sleep(5000);
                    ((Activity) ((EmojiInitializer) ((ConfigLoadTask) this.target).payload).context).runOnUiThread(new DispatchTask(this, 11));
                    return;
                } catch (InterruptedException ignored) {
                    // An interrupt during the sleep ends the task without posting, so
                    // loadInterstitial() is never reached.
                    break;
                }
            } case 13: {
                // Builds and loads a banner for this screen. The container is emptied first so
                // that it only ever holds the new view, and the ad width is derived from the
                // container's width in pixels.
                ArticleDetail activity = (ArticleDetail) this.target;

                N1.g_2 adView = activity.adView = new N1.g_2(activity);

                Resources resources = activity.getResources();

                adView.setAdUnitId(resources.getString(R.string.admob_banner_detail));
                activity.adContainer.removeAllViews();
                activity.adContainer.addView(activity.adView);

                Display display = activity.getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                float density = outMetrics.density;

                // getWidth() returns 0 before the container has been laid out, so the full display
                // width is used instead.
                float adWidthPixels = activity.adContainer.getWidth();

                if (adWidthPixels == 0.0f) {
                    adWidthPixels = outMetrics.widthPixels;
                }

                q4.c_2 request;

                // Dividing pixels by density gives density-independent units, truncated by the int
                // cast. For example, a width of 1080 px at density 2.625 gives 411.43, which is
                // passed as 411.
                N1.f_2 adSize = N1.f_2.a(activity, ((int) (adWidthPixels / density)));

                N1.g_2 adView1 = activity.adView;
                // The request is built from the view and the size just computed, then wrapped in
                // N1.e and handed to the view's b().
                request = i0.a_2.t(adView1, adSize);
                N1.e adRequest = new N1.e(request);
                activity.adView.b(adRequest);
                return;
            } case 14: {
                // Follows the same banner steps as ArticleDetail, but uses the list ad unit from
                // R.string.admob_banner_list.
                ArticleList activity = (ArticleList) this.target;

                N1.g_2 adView = activity.adView = new N1.g_2(activity);
                Resources resources = activity.getResources();

                String str = resources.getString(R.string.admob_banner_list);
                adView.setAdUnitId(str);
                activity.adContainer.removeAllViews();
                activity.adContainer.addView(activity.adView);

                Display display = activity.getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                float density = outMetrics.density;
                float adWidthPixels = activity.adContainer.getWidth();

                if (adWidthPixels == 0.0f) {
                    adWidthPixels = outMetrics.widthPixels;
                }

                q4.c_2 request;

                N1.f_2 adSize = N1.f_2.a(activity, ((int) (adWidthPixels / density)));

                N1.g_2 adView1 = activity.adView;
                request = i0.a_2.t(adView1, adSize);
                N1.e adRequest = new N1.e(request);
                activity.adView.b(adRequest);
                return;
            } case 15: {
                // Follows the same steps as ArticleDetail with the detail ad unit. This screen
                // uses the same field names, adView and adContainer.
                BhagavadGitaDetail activity = (BhagavadGitaDetail) this.target;

                N1.g_2 adView = activity.adView = new N1.g_2(activity);

                Resources resources = activity.getResources();

                adView.setAdUnitId(resources.getString(R.string.admob_banner_detail));
                activity.adContainer.removeAllViews();
                activity.adContainer.addView(activity.adView);

                Display display = activity.getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                float density = outMetrics.density;
                float adWidthPixels = activity.adContainer.getWidth();

                if (adWidthPixels == 0.0f) {
                    adWidthPixels = outMetrics.widthPixels;
                }

                q4.c_2 request;

                N1.f_2 adSize = N1.f_2.a(activity, ((int) (adWidthPixels / density)));

                N1.g_2 adView1 = activity.adView;
                request = i0.a_2.t(adView1, adSize);
                N1.e adRequest = new N1.e(request);
                activity.adView.b(adRequest);
                return;
            } case 16: {
                // This screen keeps its banner in adLayout instead of adContainer, so both the
                // reset and the width reading use adLayout.
                BhagavadGitaList activity = (BhagavadGitaList) this.target;

                N1.g_2 adView = activity.adView = new N1.g_2(activity);
                Resources resources = activity.getResources();

                String str = resources.getString(R.string.admob_banner_list);
                adView.setAdUnitId(str);
                activity.adLayout.removeAllViews();
                activity.adLayout.addView(activity.adView);

                Display display = activity.getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                float density = outMetrics.density;
                // The width is read after the new view is added, but it still reflects the last
                // layout pass and can be 0 on the first run, which the fallback below covers.
                float adWidthPixels = activity.adLayout.getWidth();

                if (adWidthPixels == 0.0f) {
                    adWidthPixels = outMetrics.widthPixels;
                }

                q4.c_2 request;

                N1.f_2 adSize = N1.f_2.a(activity, ((int) (adWidthPixels / density)));

                N1.g_2 adView1 = activity.adView;
                request = i0.a_2.t(adView1, adSize);
                N1.e adRequest = new N1.e(request);
                activity.adView.b(adRequest);
                return;
            } case 17: {
                // Stores the view in bannerView and uses bannerLayout as its container, with the
                // detail ad unit.
                HoroscopeDetailActivity activity = (HoroscopeDetailActivity) this.target;

                N1.g_2 adView = activity.bannerView = new N1.g_2(activity);

                Resources resources = activity.getResources();

                String str = resources.getString(R.string.admob_banner_detail);
                adView.setAdUnitId(str);
                activity.bannerLayout.removeAllViews();
                activity.bannerLayout.addView(activity.bannerView);

                Display display = activity.getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                float density = outMetrics.density;
                float adWidthPixels = activity.bannerLayout.getWidth();

                if (adWidthPixels == 0.0f) {
                    adWidthPixels = outMetrics.widthPixels;
                }

                q4.c_2 request;

                N1.f_2 adSize = N1.f_2.a(activity, ((int) (adWidthPixels / density)));

                N1.g_2 adView1 = activity.bannerView;
                request = i0.a_2.t(adView1, adSize);
                N1.e adRequest = new N1.e(request);
                activity.bannerView.b(adRequest);
                return;
            } case 18: {
                // The main screen uses its own ad unit, R.string.admob_banner_main, read with
                // getString directly on the activity, and places the view in topAdContainer.
                MainActivity activity = (MainActivity) this.target;

                N1.g_2 adView = activity.bannerAdLifecycle = new N1.g_2(activity);
                adView.setAdUnitId(activity.getString(R.string.admob_banner_main));

                activity.topAdContainer.removeAllViews();
                activity.topAdContainer.addView(activity.bannerAdLifecycle);
                Display display = activity.getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                float density = outMetrics.density;
                float adWidthPixels = activity.topAdContainer.getWidth();

                if (adWidthPixels == 0.0f) {
                    adWidthPixels = outMetrics.widthPixels;
                }

                q4.c_2 request;

                // For example, a 720 px width at density 2.0 gives a size width of exactly 360.
                N1.f_2 adSize = N1.f_2.a(activity, ((int) (adWidthPixels / density)));

                N1.g_2 adView1 = activity.bannerAdLifecycle;
                request = i0.a_2.t(adView1, adSize);

                N1.e adRequest = new N1.e(request);

                activity.bannerAdLifecycle.b(adRequest);
                return;
            } case 19: {
                // The quiz list uses the list ad unit with the same width fallback and request
                // steps.
                QuizListActivity activity = (QuizListActivity) this.target;

                N1.g_2 adView = activity.adView = new N1.g_2(activity);

                Resources resources = activity.getResources();

                String str = resources.getString(R.string.admob_banner_list);
                adView.setAdUnitId(str);
                activity.adContainer.removeAllViews();
                activity.adContainer.addView(activity.adView);

                Display display = activity.getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                float density = outMetrics.density;
                float adWidthPixels = activity.adContainer.getWidth();

                if (adWidthPixels == 0.0f) {
                    adWidthPixels = outMetrics.widthPixels;
                }

                q4.c_2 request;

                N1.f_2 adSize = N1.f_2.a(activity, ((int) (adWidthPixels / density)));

                N1.g_2 adView1 = activity.adView;
                request = i0.a_2.t(adView1, adSize);
                N1.e adRequest = new N1.e(request);

                activity.adView.b(adRequest);
                return;
            } case 20: {
                RamayanamDetail activity = (RamayanamDetail) this.target;

                // With no player the UI update is skipped, but the task still reschedules itself
                // below. So this loop keeps running every 100 ms until the activity is destroyed.
                MediaPlayer player = activity.mediaPlayer;
                if (player != null) {
                    // The seek bar progress and the time label both come from
                    // getCurrentPosition(), read separately a moment apart.
                    activity.seekBar.setProgress(player.getCurrentPosition());
                    StringBuilder position = new StringBuilder();
                    // Appending to an empty string turns the int position into its decimal text,
                    // which formatTime then receives. For example, 65000 becomes "65000".
                    position.append("");
                    position.append(activity.mediaPlayer.getCurrentPosition());
                    activity.textTime.setText(RamayanamDetail.formatTime(position.toString()));
                    boolean playing = activity.mediaPlayer.isPlaying();
                    // The button shows pause while playing and play otherwise, matching the state
                    // read just above.
                    if(playing) {
                        activity.btnPlay.setImageResource(R.drawable.ic_pause);
                    }
                    else {
                        activity.btnPlay.setImageResource(R.drawable.ic_play);
                    }
                }
                // Reschedule to keep the playback position in sync.
                Handler handler = new Handler();
                // The no-argument Handler binds to the looper of the thread running this task, so
                // the next run comes back to this same thread. isDestroyed() is the only stop
                // condition.
                if (!activity.isDestroyed()) handler.postDelayed(this, 100);
                return;
            } case 21: {
                // The Ramayanam list uses the list ad unit and the adView and adContainer fields.
                RamayanamList activity = (RamayanamList) this.target;

                N1.g_2 adView = activity.adView = new N1.g_2(activity);
                Resources resources = activity.getResources();
                String str = resources.getString(R.string.admob_banner_list);

                adView.setAdUnitId(str);
                activity.adContainer.removeAllViews();
                activity.adContainer.addView(activity.adView);

                Display display = activity.getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                float density = outMetrics.density;
                float adWidthPixels = activity.adContainer.getWidth();

                if (adWidthPixels == 0.0f) {
                    adWidthPixels = outMetrics.widthPixels;
                }

                q4.c_2 request;

                N1.f_2 adSize = N1.f_2.a(activity, ((int) (adWidthPixels / density)));

                N1.g_2 adView1 = activity.adView;
                request = i0.a_2.t(adView1, adSize);

                N1.e adRequest = new N1.e(request);

                activity.adView.b(adRequest);
                return;
            } case 22: {
                // The sloka screens use R.string.admob_banner_slokas, read through getString, with
                // the same width fallback.
                SlokaDetail activity = (SlokaDetail) this.target;

                N1.g_2 adView = activity.adView = new N1.g_2(activity);
                adView.setAdUnitId(activity.getString(R.string.admob_banner_slokas));
                activity.adContainer.removeAllViews();
                activity.adContainer.addView(activity.adView);
                Display display = activity.getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                float density = outMetrics.density;
                float adWidthPixels = activity.adContainer.getWidth();

                if (adWidthPixels == 0.0f) {
                    adWidthPixels = outMetrics.widthPixels;
                }

                q4.c_2 request;

                N1.f_2 adSize = N1.f_2.a(activity, ((int) (adWidthPixels / density)));

                N1.g_2 adView1 = activity.adView;
                request = i0.a_2.t(adView1, adSize);

                N1.e adRequest = new N1.e(request);

                activity.adView.b(adRequest);
                return;
            } case 23: {
                // Slokas keeps its banner in topAdView inside topAdContainer.
                Slokas activity = (Slokas) this.target;

                N1.g_2 adView = activity.topAdView = new N1.g_2(activity);
                adView.setAdUnitId(activity.getString(R.string.admob_banner_slokas));
                activity.topAdContainer.removeAllViews();
                activity.topAdContainer.addView(activity.topAdView);
                Display display = activity.getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                float density = outMetrics.density;
                float adWidthPixels = activity.topAdContainer.getWidth();

                if (adWidthPixels == 0.0f) {
                    adWidthPixels = outMetrics.widthPixels;
                }

                q4.c_2 request;
                N1.f_2 adSize = N1.f_2.a(activity, ((int) (adWidthPixels / density)));

                N1.g_2 adView1 = activity.topAdView;
                request = i0.a_2.t(adView1, adSize);

                N1.e adRequest = new N1.e(request);
                activity.topAdView.b(adRequest);
                return;
            } case 24: {
                SlokasList activity = (SlokasList) this.target;

                N1.g_2 adView = activity.adView = new N1.g_2(activity);
                adView.setAdUnitId(activity.getString(R.string.admob_banner_slokas));
                activity.adContainer.removeAllViews();
                activity.adContainer.addView(activity.adView);
                Display display = activity.getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                float density = outMetrics.density;
                float adWidthPixels = activity.adContainer.getWidth();

                if (adWidthPixels == 0.0f) {
                    adWidthPixels = outMetrics.widthPixels;
                }

                // For example, a container laid out at 1000 px on a density 2.5 screen gives a
                // size width of 400.
                N1.f_2 adSize = N1.f_2.a(activity, ((int) (adWidthPixels / density)));

                N1.g_2 adView1 = activity.adView;
                q4.c_2 request = i0.a_2.t(adView1, adSize);

                N1.e adRequest = new N1.e(request);
                activity.adView.b(adRequest);
                return;
            } case 25: {
                // Performs one step of an automatic scroll, and only while D is true. When D is
                // false the task does nothing.
                U.g_2 scroller = (U.g_2) this.target;
                if (scroller.D) {
                    U.a_2 state = scroller.p;
                    // The first step after B is set starts timing from now. Setting g to -1 keeps
                    // the time-limit check below from ending the scroll.
                    if (scroller.B) {
                        scroller.B = false;
                        long now = AnimationUtils.currentAnimationTimeMillis();
                        state.e = now;
                        state.g = -1;
                        state.f = now;
                        state.h = 0.5f;
                    }

                    // Scrolling goes on while g is not positive or the deadline g + i has not yet
                    // passed, and j() also returns true. Otherwise D is cleared and the steps
                    // stop.
                    if ((state.g <= 0 || AnimationUtils.currentAnimationTimeMillis() <= state.g + state.i) && scroller.j()) {
                        if (scroller.C) {
                            scroller.C = false;
                            long eventTime = SystemClock.uptimeMillis();
                            // Cancel the touch sequence the target view is currently tracking.
                            MotionEvent e = MotionEvent.obtain(eventTime, eventTime, 3, 0.0f, 0.0f, 0);
                            scroller.r.onTouchEvent(e);
                            e.recycle();
                        }

                        // An f of 0 means timing was never started, and that case throws below.
                        if (state.f != 0) {
                            long currentTime = AnimationUtils.currentAnimationTimeMillis();

                            float fraction = state.a(currentTime);
                            long elapsedSinceLastFling = currentTime - state.f;
                            state.f = currentTime;
                            // The factor 4·fraction − 4·fraction² peaks at 1 when fraction is 0.5
                            // and falls to 0 at 0 and at 1. With fraction 0.5, 16 ms elapsed and d
                            // of 2, dx is 16 × 1 × 2 = 32.
                            int dx = (int) (elapsedSinceLastFling * (fraction * 4.0f + -4.0f * fraction * fraction) * state.d);
                            U.h.b(scroller.F, dx);
                            View view = scroller.r;
                            // This runnable is handed to A_2.m together with the view, and the
                            // method returns before D can be cleared.
                            A_2.m(view, this);
                            return;
                        }

                        throw new RuntimeException("Cannot compute scroll delta before calling start()");
                    }

                    scroller.D = false;
                    return;
                }

                return;
            }
            case 26: {
                // Notifies the listener at target.p.p with code 1. A null listener is skipped, and
                // a RemoteException from the call is logged rather than rethrown.
                x_2 callBack = ((M0_2) this.target).p.p;
                if (callBack != null) {
                    try {
                        callBack.y(1);
                        return;
                    } catch (RemoteException e) {
                        Y1.i_2.j("Could not notify onAdFailedToLoad event.", e);
                        return;
                    }
                }

                return;
            } case 27: {
                // Sends the same notice as kind 26, but the listener is the target's own p field.
                O0_2 adLoader = (O0_2) this.target;
                x_2 listener = adLoader.p;
                if (listener != null) {
                    try {
                        listener.y(1);
                        return;
                    } catch (RemoteException e) {
                        Y1.i_2.j("Could not notify onAdFailedToLoad event.", e);
                        return;
                    }
                }

                return;
            } case 28: {
                // Reports completion with an empty list, and logs a RemoteException instead of
                // throwing it.
                P0_2 adLoader = (P0_2) this.target;
                U9 listener = adLoader.p;
                if (listener != null) {
                    try {
                        listener.G1(Collections.emptyList());
                        return;
                    } catch (RemoteException e) {
                        Y1.i_2.j("Could not notify onComplete event.", e);
                        return;
                    }
                }

                return;
            } default: {
                // Every kind not matched above ends here. A target that is not an Oc fails the
                // cast, and a null target is skipped.
                Oc rtbAdapter = (Oc) this.target;
                if (rtbAdapter != null) {
                    try {
                        rtbAdapter.y(1);
                        return;
                    } catch (RemoteException e) {
                        Y1.i_2.k("#007 Could not call remote method.", e);
                        return;
                    }

                }
            }
        }
    }

    /**
     * Builds a kind-6 task for the controller. The second argument is neither stored nor read.
     */
    public DispatchTask(k1_2 controller, l1_2 unusedOwner) {
        this.kind = 6;
        this.target = controller;
    }

    /**
     * General constructor. kind is stored as given with no range check, so a value outside 0 to 28
     * runs the default branch.
     */
    public DispatchTask(Object value, int kind) {
        this.kind = kind;
        this.target = value;
    }
}

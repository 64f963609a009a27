/*
 * Runnable that switches on taskId to one of many unrelated jobs, each casting target to the type
 * that job expects, so the id and the target's type must match or run throws ClassCastException.
 * Cases 2 and 1 form a chain: case 2 sleeps on its own thread, then posts a new task with id 1
 * that wraps itself onto the activity's UI thread, and case 1 unwraps that chain to reach the
 * manager and request an interstitial ad. Cases 14, 16 and 27 hand off to private helpers, and the
 * invalidation helper in turn calls collectInvalidatedTables. Any id without its own case falls
 * into the default branch.
 */
package app.listeners;

import G3.y_2;

import Q.A_2;
import Q.S_2;

import U1.o_2;

import X1.F_2;

import X3.l_2;

import Y1.i_2;

import interstitial.InterstitialManager;
import app.article.detail.ConfigLoadTask;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.E_2;
import androidx.fragment.app.M_2;
import androidx.fragment.app.k_2;
import androidx.lifecycle.B_2;
import androidx.lifecycle.s_2;
import androidx.lifecycle.x_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.gms.internal.ads.T5;
import com.google.android.gms.internal.ads.Z7;
import com.google.android.gms.internal.clearcut.I0_2;
import com.google.android.gms.internal.clearcut.a0_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.protobuf.p_2;
import com.velbenia.telugucalendarpanchangam2019.R;
import com.velbenia.telugucalendarpanchangam2019.podupukathalu.GameActivity;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.locks.Lock;

import k4.n_2;

import m.r0_2;

import o0.C_2;
import o0.U_2;
import o0.h;

import r2.D_2;
import r2.u_2;

/**
 * Runnable whose work is chosen by {@code taskId}; {@code target} is the object it acts on.
 */
public final class DeferredTask implements Runnable {
    /**
     * Selects the branch of run: ids 0 to 28 have their own case, and every other value, negative
     * ones included, reaches default.
     */
    public final int taskId;
    /**
     * Object the chosen branch casts and acts on; its required type differs per taskId and may
     * itself be another DeferredTask, as in case 1.
     */
    public final Object target;

    public DeferredTask(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (taskId) {

            case 0: {
                // Load an adaptive banner as wide as its container
                GameActivity activity = (GameActivity) target;
                // A new banner view replaces whatever menuContainer held, so running this task
                // twice leaves only the latest ad view attached.
                activity.adView = new N1.g_2(activity);
                activity.adView.setAdUnitId(activity.getString(R.string.banner_ad_unit_id));
                activity.menuContainer.removeAllViews();
                activity.menuContainer.addView(activity.adView);
                Display display = activity.getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                float density = outMetrics.density;
                // Width is read in pixels; before layout the container reports 0, so the full
                // display width is used instead.
                float adWidthPixels = activity.menuContainer.getWidth();
                if (adWidthPixels == 0) {
                    adWidthPixels = outMetrics.widthPixels;
                }
                // Converts pixels to density-independent units for the adaptive size, e.g. 1080 px
                // at density 2.625 gives 411.43, which the cast truncates to 411.
                int adWidth = (int) (adWidthPixels / density);
                N1.f_2 adSize = N1.f_2.a(activity, adWidth);
                q4.c_2 builder = i0.a_2.t(activity.adView, adSize);
                N1.e adRequest = new N1.e(builder);
                activity.adView.b(adRequest);
                break;
            }

            // target must be the DeferredTask built in case 2, whose own target is the
            // ConfigLoadTask holding the InterstitialManager as payload.
            case 1: {
                // Load interstitial ad
                InterstitialManager jtd = (InterstitialManager) ((ConfigLoadTask) ((DeferredTask) target).target).payload;
                q4.c_2 builder = new q4.c_2(11);
                N1.e adRequest = new N1.e(builder);
                Context context = jtd.context;
                // A new ConfigLoadTask with case id 1 and the same manager is passed as the last
                // argument to the load call.
                Z1.a_2.a(context,
                        context.getString(R.string.interstitial_ad_unit_id), adRequest,
                        new ConfigLoadTask(jtd, 1));
                break;
            }

            case 2: {
                // Wait five seconds, then load the interstitial ad on the UI thread
                try {
                    // Blocks whichever thread called run for 5000 ms, so running this case on the
                    // UI thread would freeze it; an interrupt during the sleep skips the ad load
                    // without any log.
                    Thread.sleep(5000);
                    // The manager's context is cast to Activity, so it must be an Activity for
                    // runOnUiThread to be reachable.
                    Activity me = (Activity) ((InterstitialManager) ((ConfigLoadTask) target).payload).context;
                    // Passes this task as the target so that case 1 can reach the ConfigLoadTask
                    // through this task's target field.
                    Runnable loadAdRunnable = new DeferredTask(this, 1);
                    me.runOnUiThread(loadAdRunnable);
                } catch (InterruptedException ignored) {
                }
                break;
            }

            case 3:
                ((W1.d_2) target).q();
                break;

            case 4:
                ((X.d_2) target).n(0);
                break;

            case 5: {
                Thread.currentThread();
                final L4.a_2 worker = (L4.a_2) target;
                // The results of currentThread() and getClass() are discarded; getClass still
                // throws NullPointerException on a null target before c() is reached.
                worker.getClass();
                worker.c();
                break;
            }

            case 6: {
                F_2 loader = (F_2) target;
                // Proceeds only when b is set, when k() or l() is false, and when the value from
                // Z7.b.s() is true.
                if (loader.b && (!loader.k() || !loader.l()) &&
                        (Boolean) Z7.b.s()) {
                    // The lock on loader.a covers the null check and lazy creation of e, so
                    // concurrent runs share one T5 instance before b() is called.
                    synchronized (loader.a) {
                        if (Looper.getMainLooper() != null) {
                            if (loader.e == null) {
                                loader.e = new T5();
                            }
                            loader.e.b();
                            i_2.h("start fetching content...");
                        }
                    }
                }
                break;
            }

            case 7: {
                final X2.d_2 settleTracker = (X2.d_2) target;
                // c is cleared first, whichever branch follows.
                settleTracker.c = false;
                final BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) settleTracker.e;
                final X.d_2 dragHelper = bottomSheetBehavior.M;
                // While the drag helper's f() still returns true, settleTracker.a(b) is called
                // again; otherwise, only when L is 2, A(b) is called on the behavior.
                if (dragHelper != null && dragHelper.f()) {
                    settleTracker.a(settleTracker.b);
                } else if (bottomSheetBehavior.L == 2) {
                    bottomSheetBehavior.A(settleTracker.b);
                }
                break;
            }

            case 8: {
                l_2 serviceTask = (l_2) target;
                String action = serviceTask.a.getAction();
                // 61 is the combined length of the two fixed strings appended below (41 + 20),
                // used for the capacity hint.
                StringBuilder sb = new StringBuilder(i0.a_2.l(action, 61));
                sb.append("Service took too long to process intent: ");
                sb.append(action);
                sb.append(" App may get closed.");
                String message = sb.toString();
                Log.w("FirebaseInstanceId", message);
                serviceTask.b.d(null);
                break;
            }

            case 9:
                try {
                    androidx.activity.g_2.q((androidx.activity.g_2) target);
                } catch (IllegalStateException e) {
                    // Only an IllegalStateException with exactly this message is swallowed; any
                    // other message, including null, is rethrown.
                    if (!TextUtils.equals(e.getMessage(),
                            "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                }
                break;

            case 10: {
                androidx.fragment.app.e transitionState = (androidx.fragment.app.e) target;
                transitionState.a.endViewTransition(transitionState.b);
                transitionState.c.d();
                break;
            }

            case 11:
                M_2.a(4, (ArrayList) target);
                break;

            case 12: {
                k_2 fragment = (k_2) this.target;
                fragment.k0.onDismiss(fragment.s0);
                break;
            }

            case 13:
                ((E_2) target).t(true);
                break;

            case 14:
                resetAndDispatch();
                break;

            case 15: {
                B_2 lifecycleOwner = (B_2) target;
                // ON_PAUSE is dispatched when q is 0 and sets r; ON_STOP also needs p to be 0 and
                // r set, so with q 0 and p 0 both events fire in one run, pause first.
                int count = lifecycleOwner.q;
                s_2 mRegistry = lifecycleOwner.u;
                if (count == 0) {
                    lifecycleOwner.r = true;
                    mRegistry.d(androidx.lifecycle.k_2.ON_PAUSE);
                }
                if (lifecycleOwner.p == 0 && lifecycleOwner.r) {
                    mRegistry.d(androidx.lifecycle.k_2.ON_STOP);
                    lifecycleOwner.s = true;
                }
                break;
            }

            case 16:
                flushPreferences();
                break;

            case 17: {
                View view = (View) target;
                InputMethodManager mgr = (InputMethodManager) view.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                // Flag value 1 is InputMethodManager.SHOW_IMPLICIT.
                mgr.showSoftInput(view, 1);
                break;
            }

            case 18: {
                i.g_2 drawable = (i.g_2) target;
                drawable.a(true);
                drawable.invalidateSelf();
                break;
            }

            case 19: {
                k4.e manager = (k4.e) target;
                // The app instance and the context e are set first, because the app id, package
                // name and version read below come from them.
                manager.b = t3.f_2.c();
                manager.c = g4.b_2.a();
                t3.f_2 firebaseApp = manager.b;
                firebaseApp.a();
                manager.e = firebaseApp.a;
                firebaseApp = manager.b;
                firebaseApp.a();
                String appId = firebaseApp.c.b;
                p_2 metricBuilder = manager.g;
                // Each c() call on a builder comes before a setter on its q message: the app id
                // goes to p4.g_2, and the package name, k() and version go to p4.b_2, which is
                // then attached.
                metricBuilder.c();
                p4.g_2.j((p4.g_2) metricBuilder.q, appId);
                p_2 infoBuilder = p4.b_2.p();
                String packageName = manager.e.getPackageName();
                infoBuilder.c();
                p4.b_2.j((p4.b_2) infoBuilder.q, packageName);
                infoBuilder.c();
                p4.b_2.k((p4.b_2) infoBuilder.q);
                // The version stays empty when the package lookup fails or versionName is null.
                String str = "";
                Context context = manager.e;
                try {
                    String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                    if (versionName != null) {
                        str = versionName;
                    }
                } catch (PackageManager.NameNotFoundException ignored) {
                }
                infoBuilder.c();
                p4.b_2.l((p4.b_2) infoBuilder.q, str);
                metricBuilder.c();
                p4.g_2.n((p4.g_2) metricBuilder.q, (p4.b_2) infoBuilder.a());
                // h, i and j are created only while null, so a repeated run keeps the existing
                // instances.
                if (manager.h == null) {
                    manager.h = new n_2(manager.e);
                }
                if (manager.i == null) {
                    manager.i = k4.a_2.a();
                }
                if (manager.j == null) {
                    manager.j = h4.a_2.f();
                }
                h4.a_2 config = manager.j;
                Context context2 = manager.e;
                config.getClass();
                l4.a_2.c().b = r1.b_2.k(context2);
                config.c.v(context2);
                manager.k = r1.b_2.k(manager.e);
                // f is built only once; on SecurityException the message is logged through l and f
                // stays null, so a later run of this case tries again.
                if (manager.f == null) {
                    try {
                        String logSource = manager.j.a();
                        manager.f = new n2.b_2(manager.e, logSource, new a0_2(manager.e, n2.b_2.l, null, new q2.g_2(new W3.e(21), Looper.getMainLooper())), new I0_2(manager.e));
                    } catch (SecurityException e) {
                        String message = "Caught SecurityException while init ClearcutLogger: " + e.getMessage();
                        manager.l.e(message);
                        manager.f = null;
                    }
                }
                break;
            }

            case 20: {
                r0_2 widget = (r0_2) target;
                widget.A = null;
                widget.drawableStateChanged();
                break;
            }

            case 21: {
                ActionMenuView actionMenuView = ((Toolbar) target).p;
                if (actionMenuView != null) {
                    m.i_2 presenter = actionMenuView.I;
                    if (presenter != null) {
                        presenter.l();
                    }
                }
                break;
            }

            case 22: {
                AppStartTrace appStartTrace = (AppStartTrace) target;
                // x is set only while u is still null; once u is set, the run leaves the trace
                // unchanged.
                if (appStartTrace.u == null) {
                    appStartTrace.x = true;
                }
                break;
            }

            case 23: {
                o0.k_2 fastScroller = (o0.k_2) target;
                // State 1 cancels the running animator and then joins the fade below, state 2 goes
                // straight to the fade, and any other state leaves the scroller untouched.
                int state = fastScroller.A;
                ValueAnimator valueAnimator = fastScroller.z;
                if (state != 1) {
                    if (state != 2) {
                        break;
                    }
                } else {
                    valueAnimator.cancel();
                }
                fastScroller.A = 3;
                // State is set to 3, then the animation runs from the current value to 0 over 500
                // ms, e.g. a value of 1.0 fades to 0 in half a second.
                valueAnimator.setFloatValues((float) valueAnimator.getAnimatedValue(), 0.0f);
                valueAnimator.setDuration(500);
                valueAnimator.start();
                break;
            }

            case 24: {
                RecyclerView recyclerView = (RecyclerView) target;
                // With no item animator, only x0 is cleared.
                C_2 itemAnimator = recyclerView.W;
                if (itemAnimator != null) {
                    h defaultAnimator = (h) itemAnimator;
                    ArrayList pendingRemovals = defaultAnimator.h;
                    boolean ungroupedRemovals = !pendingRemovals.isEmpty();
                    ArrayList pendingMoves = defaultAnimator.j;
                    boolean ungroupedMoves = !pendingMoves.isEmpty();
                    ArrayList pendingChanges = defaultAnimator.k;
                    boolean ungroupedChanges = !pendingChanges.isEmpty();
                    ArrayList pendingAdditions = defaultAnimator.i;
                    boolean ungroupedAdditions = !pendingAdditions.isEmpty();
                    // Nothing is scheduled unless at least one of the four pending lists is
                    // non-empty.
                    if (ungroupedRemovals || ungroupedMoves || ungroupedAdditions || ungroupedChanges) {
                        long removeDuration = defaultAnimator.d;
                        // Removals start at once: each holder is added to q and its view fades to
                        // alpha 0 over removeDuration (d), with o0.c_2 as the listener.
                        for (Object pending : pendingRemovals) {
                            U_2 removeViewHolder = (U_2) pending;
                            View view = removeViewHolder.a;
                            ViewPropertyAnimator animation = view.animate();
                            defaultAnimator.q.add(removeViewHolder);
                            animation.setDuration(removeDuration)
                                    .alpha(0)
                                    .setListener(new o0.c_2(defaultAnimator, removeViewHolder, animation, view))
                                    .start();
                        }
                        pendingRemovals.clear();
                        if (ungroupedMoves) {
                            // Pending moves are copied into a new batch tracked in m before the
                            // source list is cleared, so the runner keeps its own list.
                            ArrayList moves = new ArrayList<>();
                            moves.addAll(pendingMoves);
                            defaultAnimator.m.add(moves);
                            pendingMoves.clear();
                            o0.b_2 moveRunner = new o0.b_2(defaultAnimator, moves, 0);
                            // Moves are posted on the first moved view with a delay of
                            // removeDuration when removals exist; otherwise they run at once.
                            if (ungroupedRemovals) {
                                View view = ((o0.g_2) moves.get(0)).a.a;
                                WeakHashMap viewMap = S_2.a;
                                A_2.n(view, moveRunner, removeDuration);
                            } else {
                                moveRunner.run();
                            }
                        }
                        // Changes follow the same delay rule as moves and their batch is tracked
                        // in n.
                        if (ungroupedChanges) {
                            ArrayList changes = new ArrayList<>();
                            changes.addAll(pendingChanges);
                            defaultAnimator.n.add(changes);
                            pendingChanges.clear();
                            o0.b_2 changeRunner = new o0.b_2(defaultAnimator, changes, 1);
                            if (ungroupedRemovals) {
                                View view = ((o0.f_2) changes.get(0)).a.a;
                                WeakHashMap viewMap = S_2.a;
                                A_2.n(view, changeRunner, removeDuration);
                            } else {
                                changeRunner.run();
                            }
                        }
                        if (ungroupedAdditions) {
                            ArrayList additions = new ArrayList<>();
                            additions.addAll(pendingAdditions);
                            defaultAnimator.l.add(additions);
                            pendingAdditions.clear();
                            o0.b_2 additionRunner = new o0.b_2(defaultAnimator, additions, 2);
                            // Additions wait for removals plus the longer of moves and changes,
                            // e.g. d 120, e 250 and no changes gives 120 + 250 = 370 ms; with
                            // nothing else pending they run at once.
                            if (ungroupedRemovals || ungroupedMoves || ungroupedChanges) {
                                long removalDelay = ungroupedRemovals ? removeDuration : 0;
                                long moveDuration = ungroupedMoves ? defaultAnimator.e : 0;
                                long changeDuration = ungroupedChanges ? defaultAnimator.f : 0;
                                removalDelay += Math.max(moveDuration, changeDuration);
                                View view = ((U_2) additions.get(0)).a;
                                WeakHashMap viewMap = S_2.a;
                                A_2.n(view, additionRunner, removalDelay);
                            } else {
                                additionRunner.run();
                            }
                        }
                    }
                }
                // x0 is cleared whether or not anything was scheduled.
                recyclerView.x0 = false;
                break;
            }

            case 25:
                ((StaggeredGridLayoutManager) target).y0();
                break;

            case 26: {
                IOException exception = new IOException("TIMEOUT");
                // A TIMEOUT IOException is handed to c, and the warning is logged only when c
                // returns true.
                if (((R2.i_2) target).c(exception)) {
                    Log.w("Rpc", "No response");
                }
                break;
            }

            case 27:
                runInvalidation();
                break;

            case 28: {
                u_2 availabilityTask = (u_2) target;
                p2.f_2 availability = availabilityTask.s;
                Context context = availabilityTask.r;
                availability.getClass();
                // getAndSet lets only the first run that flips the flag cancel the notification;
                // later runs skip it, since nothing here resets the flag.
                if (!p2.h.a.getAndSet(true)) {
                    try {
                        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        // A missing NotificationManager skips the cancel, and a SecurityException
                        // is logged at debug level and swallowed.
                        if (notificationManager != null) {
                            notificationManager.cancel(10436);
                        }
                    } catch (SecurityException e) {
                        Log.d(
                                "GooglePlayServicesUtil",
                                "Suppressing Security Exception %s in cancelAvailabilityErrorNotifications.",
                                e);
                    }
                }
                break;
            }

            default:
                ((D_2) target).e();
                break;
        }
    }

    /**
     * Under the lock on a, takes the value in f and resets f to the static x_2.k, then passes the
     * taken value to e outside the lock, so e runs without holding a.
     */
    private void resetAndDispatch() {
        Object newValue;
        x_2 liveData = (x_2) target;
        synchronized (liveData.a) {
            newValue = liveData.f;
            liveData.f = x_2.k;
        }
        liveData.e(newValue);
    }

    /**
     * Turns the deque t into one string under key r and writes it, holding t's monitor so the
     * iteration does not overlap other code synchronized on t.
     */
    private void flushPreferences() {
        o_2 queue = (o_2) target;
        synchronized ((ArrayDeque) queue.t) {
            SharedPreferences.Editor editor = ((SharedPreferences) queue.q).edit();
            String key = (String) queue.r;
            // Join the queued entries, each followed by the separator
            StringBuilder builder = new StringBuilder();
            // Every entry is followed by s, the last one included; e.g. entries a and b with
            // separator , give "a,b,", and an empty deque stores an empty string.
            for (String entry : (ArrayDeque<String>) queue.t) {
                builder.append(entry);
                builder.append((String) queue.s);
            }
            // commit writes synchronously on the calling thread, unlike apply.
            editor.putString(key, builder.toString()).commit();
        }
    }

    /**
     * Holds the read lock from c.h through the check-and-query phase and returns early when a() is
     * false, when d was not already true, or when the database is inside a transaction.
     */
    private void runInvalidation() {
        Set invalidatedTableIds = null;
        p0.c_2 tracker = (p0.c_2) target;
        Lock closeLock = tracker.c.h.readLock();
        try {
            closeLock.lock();
            if (!tracker.a()) {
                return;
            }
            // compareAndSet consumes the pending flag, so of several queued runs only one that
            // sees true goes on to query.
            if (!tracker.d.compareAndSet(true, false)) {
                return;
            }
            if (((SQLiteDatabase) tracker.c.c.E().q).inTransaction()) {
                return;
            }
            p0.f_2 database = tracker.c;
            // When f is set, b(), v() and n() wrap the query, with n() in finally so it runs even
            // if the query throws.
            if (database.f) {
                u0.b_2 writableDb = database.c.E();
                writableDb.b();
                try {
                    invalidatedTableIds = collectInvalidatedTables();
                    writableDb.v();
                } finally {
                    writableDb.n();
                }
            } else {
                invalidatedTableIds = collectInvalidatedTables();
            }
        } catch (IllegalStateException | SQLiteException exception) {
            // These exceptions are logged and swallowed; invalidatedTableIds then stays null and
            // no observers in h are visited.
            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", exception);
        } finally {
            // Unlocking in finally also covers the early returns above.
            closeLock.unlock();
        }
        if (invalidatedTableIds != null && !invalidatedTableIds.isEmpty()) {
            synchronized (tracker.h) {
                o.b_2 iterator = (o.b_2) tracker.h.iterator();
                if (iterator.hasNext()) {
                    ((p0.b_2) ((Map.Entry) iterator.next()).getValue()).getClass();
                    throw null;
                }
            }
        }
    }

    /**
     * Collects column 0 of every row in room_table_modification_log whose invalidated column is 1,
     * closing the cursor in finally; repeated ids collapse in the HashSet. f.z() is called only
     * when the set is non-empty, and an empty result is an empty set, not null.
     */
    public HashSet collectInvalidatedTables() {
        p0.c_2 tracker = (p0.c_2) target;
        HashSet hashSet = new HashSet<>();
        Cursor cursor = tracker.c.g(new y_2("SELECT * FROM " + "room_table_modification_log" + " WHERE " + "invalidated" + " = 1;"));
        try {
            while (cursor.moveToNext()) {
                hashSet.add(cursor.getInt(0));
            }
        } finally {
            cursor.close();
        }
        if (!hashSet.isEmpty()) {
            tracker.f.z();
        }
        return hashSet;
    }
}

/*
 * Holds per-app analytics state in plain fields with change tracking. Every accessor and the
 * constructor first require the calling thread to be the worker thread of the context's
 * TaskExecutor. Each setter ORs into dirty whether the new value differs from the stored one:
 * numbers are compared with !=, and strings and the event list with ValueUtils.areEqual. Because
 * nothing in this class resets dirty, it records whether any change happened since it was last
 * cleared elsewhere. A few string setters turn empty input into null before comparing.
 */
package analytics;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class SessionRecord {
    /**
     * Source of the TaskExecutor whose worker-thread check guards every accessor.
     */
    public final AnalyticsContext analyticsContext;
    /**
     * Set once from the constructor argument and returned by getPackageName.
     */
    public final String appId;
    /**
     * Becomes true on the first real change and stays true, since setters only OR into it.
     */
    public boolean dirty;
    public boolean analyticsEnabled;
    public boolean measurementEnabled;
    public boolean initialized;
    public long createdTime;
    public long previousEventTime;
    public long lastSessionTime;
    public long lastEnabledTime;
    public long durationMillis;
    public long sessionDuration;
    public long lastRequestTime;
    public long maxCount;
    public long lastLoginTime;
    public long lifetime;
    public long lastVisitTime;
    public long startTime;
    public long sessionStartTime;
    public String gmpAppId;
    public String appVersion;
    public String packageName;
    public String ownerName;
    public String pendingToken;
    public long firstOpenTime ;
    public long nonce;
    public String firebaseInstanceId;
    public String installerPackage ;
    public long statusCode;
    public long timeOfFirstInstall ;
    public String appInstanceId;
    public Boolean consentAllowed;
    public String adId;
    /**
     * A private copy made by setEventList, or null.
     */
    public ArrayList eventList;



    /**
     * packageName must be non-empty and becomes appId. Construction off the worker thread fails
     * the thread check.
     */
    public SessionRecord(AnalyticsContext analyticsContext, String packageName) {
        common.Checks.requireNonNull(analyticsContext);
        common.Checks.requireNonEmpty(packageName);
        this.analyticsContext = analyticsContext;
        this.appId = packageName;
        TaskExecutor taskExecutor = analyticsContext.taskExecutor;
        AnalyticsContext.ensureInitialized(taskExecutor);
        taskExecutor.checkOnWorkerThread();
    }

    /**
     * Example: with lastEnabledTime at 5, passing 5 leaves dirty as it was. Passing 7 sets dirty,
     * and a later call back to 5 keeps dirty true.
     */
    public final void setLastEnabledTime(long l) {
        TaskExecutor taskExecutor = this.analyticsContext.taskExecutor;
        AnalyticsContext.ensureInitialized(taskExecutor);
        taskExecutor.checkOnWorkerThread();
        boolean wasDirty = this.dirty;
        boolean condition = false;
        if (this.lastEnabledTime != l) {
            condition = true;
        }
        this.dirty = condition | wasDirty;
        this.lastEnabledTime = l;
    }

    /**
     * Same numeric change test. A fresh record holds 0, so setting 0 first does not mark dirty.
     */
    public final void setStatusCode(long l) {
        TaskExecutor taskExecutor = this.analyticsContext.taskExecutor;
        AnalyticsContext.ensureInitialized(taskExecutor);
        taskExecutor.checkOnWorkerThread();
        boolean wasDirty = this.dirty;
        boolean condition = false;
        if (this.statusCode != l) {
            condition = true;
        }
        this.dirty = condition | wasDirty;
        this.statusCode = l;
    }
    public final boolean isMeasurementEnabled() {
        TaskExecutor taskExecutor = this.analyticsContext.taskExecutor;
        AnalyticsContext.ensureInitialized(taskExecutor);
        taskExecutor.checkOnWorkerThread();
        return this.measurementEnabled;
    }
    public final boolean isInitialized() {
        TaskExecutor taskExecutor = this.analyticsContext.taskExecutor;
        AnalyticsContext.ensureInitialized(taskExecutor);
        taskExecutor.checkOnWorkerThread();
        return this.initialized;
    }

    public final long getLastVisitTime() {
        TaskExecutor taskExecutor = this.analyticsContext.taskExecutor;
        AnalyticsContext.ensureInitialized(taskExecutor);
        taskExecutor.checkOnWorkerThread();
        return this.lastVisitTime;
    }

    public final long getStartTime() {
        TaskExecutor taskExecutor = this.analyticsContext.taskExecutor;
        AnalyticsContext.ensureInitialized(taskExecutor);
        taskExecutor.checkOnWorkerThread();
        return this.startTime;
    }

    public final String getOwnerName() {
        TaskExecutor taskExecutor = this.analyticsContext.taskExecutor;
        AnalyticsContext.ensureInitialized(taskExecutor);
        taskExecutor.checkOnWorkerThread();
        return this.ownerName;
    }

    /**
     * Consumes the token. It returns the current value and clears it through
     * setPendingToken(null), which marks dirty when the token was set. An immediate second call
     * returns null.
     */
    public final String getPendingToken() {
        TaskExecutor analyticsContext = this.analyticsContext.taskExecutor;
        AnalyticsContext.ensureInitialized(analyticsContext);
        analyticsContext.checkOnWorkerThread();
        String token = pendingToken;
        setPendingToken(null);
        return token;
    }



    /**
     * Returns appId, the value given to the constructor.
     */
    public final String getPackageName() {
        TaskExecutor taskExecutor = this.analyticsContext.taskExecutor;
        AnalyticsContext.ensureInitialized(taskExecutor);
        taskExecutor.checkOnWorkerThread();
        return this.appId;
    }

    public final String getAppInstanceId() {
        TaskExecutor taskExecutor = this.analyticsContext.taskExecutor;
        AnalyticsContext.ensureInitialized(taskExecutor);
        taskExecutor.checkOnWorkerThread();
        return this.appInstanceId;
    }

    public final String getFirebaseInstanceId() {
        TaskExecutor taskExecutor = this.analyticsContext.taskExecutor;
        AnalyticsContext.ensureInitialized(taskExecutor);
        taskExecutor.checkOnWorkerThread();
        return this.firebaseInstanceId;
    }

    public final String getAdId() {
        TaskExecutor taskExecutor = this.analyticsContext.taskExecutor;
        AnalyticsContext.ensureInitialized(taskExecutor);
        taskExecutor.checkOnWorkerThread();
        return this.adId;
    }

    public final String getGmpAppId() {
        TaskExecutor taskExecutor = this.analyticsContext.taskExecutor;
        AnalyticsContext.ensureInitialized(taskExecutor);
        taskExecutor.checkOnWorkerThread();
        return this.gmpAppId;
    }

    /**
     * Empty and null input both store null. So setting "" over null is no change, while setting ""
     * over "x" marks dirty and stores null.
     */
    public final void setOwnerName(String ownerName) {
        TaskExecutor taskExecutor = this.analyticsContext.taskExecutor;
        AnalyticsContext.ensureInitialized(taskExecutor);
        taskExecutor.checkOnWorkerThread();
        boolean isEmpty = TextUtils.isEmpty(ownerName);
        boolean wasDirty = this.dirty;
        String value = ownerName;
        if (true == isEmpty) {
            value = null;
        }
        this.dirty = (wasDirty | ValueUtils.areEqual(this.ownerName, value) ^ true);
        this.ownerName = value;
    }

    /**
     * Unlike setOwnerName, the value is stored as given, so an empty string and null are kept
     * apart.
     */
    public final void setAppInstanceId(String appInstanceId) {
        TaskExecutor taskExecutor = this.analyticsContext.taskExecutor;
        AnalyticsContext.ensureInitialized(taskExecutor);
        taskExecutor.checkOnWorkerThread();
        boolean wasDirty = this.dirty;
        this.dirty = (wasDirty | ValueUtils.areEqual(this.appInstanceId, appInstanceId) ^ true);
        this.appInstanceId = appInstanceId;
    }

    /**
     * Stored as given. Whether replacing null with null counts as a change is up to
     * ValueUtils.areEqual.
     */
    public final void setInstallerPackage(String installerPackage) {
        TaskExecutor taskExecutor = this.analyticsContext.taskExecutor;
        AnalyticsContext.ensureInitialized(taskExecutor);
        taskExecutor.checkOnWorkerThread();
        boolean wasDirty = this.dirty;
        boolean changed = ValueUtils.areEqual(this.installerPackage, installerPackage) ^ true;
        this.dirty = (wasDirty | changed);
        this.installerPackage = installerPackage;
    }


    /**
     * Same compare-then-store pattern as setInstallerPackage, with no empty-to-null step.
     */
    public final void setFirebaseInstanceId(String firebaseInstanceId) {

        TaskExecutor taskExecutor = this.analyticsContext.taskExecutor;
        AnalyticsContext.ensureInitialized(taskExecutor);
        taskExecutor.checkOnWorkerThread();
        boolean wasDirty = this.dirty;
        boolean changed = ValueUtils.areEqual(this.firebaseInstanceId, firebaseInstanceId) ^ true;
        this.dirty = (wasDirty | changed);
        this.firebaseInstanceId = firebaseInstanceId;
    }

    /**
     * Read back through getLastVisitTime on the same thread.
     */
    public final void setLastVisitTime(long l) {
        TaskExecutor taskExecutor = this.analyticsContext.taskExecutor;
        AnalyticsContext.ensureInitialized(taskExecutor);
        taskExecutor.checkOnWorkerThread();
        boolean wasDirty = this.dirty;
        boolean condition = false;
        if (this.lastVisitTime != l) {
            condition = true;
        }

        this.dirty = condition | wasDirty;
        this.lastVisitTime = l;
    }

    /**
     * Marks dirty only when the login time actually moves.
     */
    public final void setLastLoginTime(long l) {
        TaskExecutor taskExecutor = this.analyticsContext.taskExecutor;
        AnalyticsContext.ensureInitialized(taskExecutor);
        taskExecutor.checkOnWorkerThread();
        boolean wasDirty = this.dirty;
        boolean conditon = false;
        if (this.lastLoginTime != l) {
            conditon = true;
        }
        this.dirty = conditon | wasDirty;
        lastLoginTime = l;

    }

    public final void setLastSessionTime(long l) {

        TaskExecutor taskExecutor = this.analyticsContext.taskExecutor;
        AnalyticsContext.ensureInitialized(taskExecutor);
        taskExecutor.checkOnWorkerThread();
        boolean wasDirty = this.dirty;
        boolean conditon = false;
        if (this.lastSessionTime != l) {
            conditon = true;
        }
        this.dirty = conditon | wasDirty;
        lastSessionTime = l;

    }

    /**
     * Example: from 0, setting 1200 marks dirty, and setting 1200 again changes nothing further.
     */
    public final void setSessionStartTime(long l) {
        TaskExecutor taskExecutor = this.analyticsContext.taskExecutor;
        AnalyticsContext.ensureInitialized(taskExecutor);
        taskExecutor.checkOnWorkerThread();
        boolean wasDirty = this.dirty;
        boolean condition = false;
        if (sessionStartTime != l) {
            condition = true;
        }
        this.dirty = wasDirty | condition;
        sessionStartTime = l;
    }

    /**
     * Numeric change test like the other long setters.
     */
    public final void setPreviousEventTime(long l) {
        TaskExecutor taskExecutor = this.analyticsContext.taskExecutor;
        AnalyticsContext.ensureInitialized(taskExecutor);
        taskExecutor.checkOnWorkerThread();
        boolean wasDirty = this.dirty;
        boolean conditon = false;
        if (previousEventTime != l) {
            conditon = true;
        }

        this.dirty = wasDirty | conditon;
        previousEventTime = l;
    }

    public final void setDurationMillis(long l) {
        TaskExecutor taskExecutor = this.analyticsContext.taskExecutor;
        AnalyticsContext.ensureInitialized(taskExecutor);
        taskExecutor.checkOnWorkerThread();
        boolean wasDirty = this.dirty;
        boolean condition = false;
        if (this.durationMillis != l) {
            condition = true;
        }
        this.dirty = wasDirty | condition;
        this.durationMillis = l;
    }

    /**
     * A repeated call with the stored time leaves dirty untouched.
     */
    public final void setFirstOpenTime(long l) {
        TaskExecutor taskExecutor = this.analyticsContext.taskExecutor;
        AnalyticsContext.ensureInitialized(taskExecutor);
        taskExecutor.checkOnWorkerThread();
        boolean wasDirty = this.dirty;
        boolean condition = false;
        if (firstOpenTime != l) {
            condition = true;
        }

        this.dirty = wasDirty | condition;
        firstOpenTime = l;
    }

    /**
     * Stores any long, with no range check, unlike setTimeOfFirstInstall.
     */
    public final void setLifetime(long l) {
        TaskExecutor taskExecutor = this.analyticsContext.taskExecutor;
        AnalyticsContext.ensureInitialized(taskExecutor);
        taskExecutor.checkOnWorkerThread();
        boolean wasDirty = this.dirty;
        boolean condition = false;
        if (this.lifetime != l) {
            condition = true;
        }

        this.dirty = wasDirty | condition;
        this.lifetime = l;
    }

    /**
     * Writing the same nonce twice marks dirty only if the first write changed it.
     */
    public final void setNonce(long l) {
        TaskExecutor taskExecutor = this.analyticsContext.taskExecutor;
        AnalyticsContext.ensureInitialized(taskExecutor);
        taskExecutor.checkOnWorkerThread();
        boolean wasDirty = this.dirty;
        boolean condition = false;
        if (this.nonce != l) {
            condition = true;
        }

        this.dirty = wasDirty | condition;
        this.nonce = l;
    }

    /**
     * Read back through getStartTime.
     */
    public final void setStartTime(long l) {
        TaskExecutor taskExecutor = this.analyticsContext.taskExecutor;
        AnalyticsContext.ensureInitialized(taskExecutor);
        taskExecutor.checkOnWorkerThread();
        boolean wasDirty = this.dirty;
        boolean condition = false;
        if (this.startTime != l) {
            condition = true;
        }

        this.dirty = wasDirty | condition;
        this.startTime = l;
    }

    /**
     * Stores any long, with no range check.
     */
    public final void setSessionDuration(long l) {
        TaskExecutor taskExecutor = this.analyticsContext.taskExecutor;
        AnalyticsContext.ensureInitialized(taskExecutor);
        taskExecutor.checkOnWorkerThread();
        boolean wasDirty = this.dirty;
        boolean condition = false;
        if (sessionDuration != l) {
            condition = true;
        }

        this.dirty = wasDirty | condition;
        sessionDuration = l;
    }

    /**
     * null is stored as given, unlike gmpAppId and ownerName, which fold empty input into null.
     */
    public final void setAdId(String adId) {
        TaskExecutor taskExecutor = this.analyticsContext.taskExecutor;
        AnalyticsContext.ensureInitialized(taskExecutor);
        taskExecutor.checkOnWorkerThread();
        boolean wasDirty = this.dirty;
        boolean changed = ValueUtils.areEqual(this.adId, adId) ^ true;
        this.dirty = wasDirty | changed;
        this.adId = adId;
    }

    /**
     * Empty input becomes null before comparing. So "" replacing null is no change, and ""
     * replacing "x" marks dirty and stores null.
     */
    public final void setGmpAppId(String str) {
        TaskExecutor taskExecutor = this.analyticsContext.taskExecutor;
        AnalyticsContext.ensureInitialized(taskExecutor);
        taskExecutor.checkOnWorkerThread();
        boolean wasDirty = this.dirty;
        String value = null;
        if (true != TextUtils.isEmpty(str)) {
            value = str;
        }

        this.dirty = ValueUtils.areEqual(this.gmpAppId, value) ^ true | wasDirty;
        this.gmpAppId = value;
    }


    /**
     * Any long is accepted, and only a different value marks dirty.
     */
    public final void setMaxCount(long l) {
        TaskExecutor taskExecutor = this.analyticsContext.taskExecutor;
        AnalyticsContext.ensureInitialized(taskExecutor);
        taskExecutor.checkOnWorkerThread();
        boolean wasDirty = this.dirty;
        boolean condition = false;
        if (this.maxCount != l) {
            condition = true;
        }

        this.dirty = wasDirty | condition;
        this.maxCount = l;
    }

    /**
     * Also used by getPendingToken with null to clear the token.
     */
    public final void setPendingToken(String token) {
        TaskExecutor taskExecutor = this.analyticsContext.taskExecutor;
        AnalyticsContext.ensureInitialized(taskExecutor);
        taskExecutor.checkOnWorkerThread();
        boolean wasDirty = this.dirty;
        boolean changed = ValueUtils.areEqual(this.pendingToken, token) ^ true;
        this.dirty = wasDirty | changed;
        this.pendingToken = token;
    }

    /**
     * Numeric change test like the other long setters.
     */
    public final void setCreatedTime(long l) {
        TaskExecutor taskExecutor = this.analyticsContext.taskExecutor;
        AnalyticsContext.ensureInitialized(taskExecutor);
        taskExecutor.checkOnWorkerThread();
        boolean wasDirty = this.dirty;
        boolean condition = false;
        if (this.createdTime != l) {
            condition = true;
        }

        this.dirty = wasDirty | condition;
        this.createdTime = l;
    }

    /**
     * Negative times are rejected by requireArgument before the thread check runs. Zero is
     * allowed.
     */
    public final void setTimeOfFirstInstall(long timeOfFirstInstall) {
        common.Checks.requireArgument(timeOfFirstInstall >= 0L);
        TaskExecutor taskExecutor = this.analyticsContext.taskExecutor;
        AnalyticsContext.ensureInitialized(taskExecutor);
        taskExecutor.checkOnWorkerThread();
        boolean wasDirty = this.dirty;
        boolean condition = false;
        if (this.timeOfFirstInstall != timeOfFirstInstall) {
            condition = true;
        }

        this.dirty = wasDirty | condition;
        this.timeOfFirstInstall = timeOfFirstInstall;
    }


    /**
     * Only a different request time marks dirty.
     */
    public final void setLastRequestTime(long requestTime) {
        TaskExecutor taskExecutor = this.analyticsContext.taskExecutor;
        AnalyticsContext.ensureInitialized(taskExecutor);
        taskExecutor.checkOnWorkerThread();
        boolean wasDirty = this.dirty;
        boolean condition = false;
        if (this.lastRequestTime != requestTime) {
            condition = true;
        }
        this.dirty = wasDirty | condition;
        this.lastRequestTime = requestTime;
    }
    /**
     * The field starts false, so setAnalyticsEnabled(false) on a fresh record keeps dirty false.
     */
    public final void setAnalyticsEnabled(boolean enabled) {

        TaskExecutor taskExecutor = this.analyticsContext.taskExecutor;
        AnalyticsContext.ensureInitialized(taskExecutor);
        taskExecutor.checkOnWorkerThread();
        boolean wasDirty = this.dirty;
        boolean condition = false;
        if (this.analyticsEnabled != enabled) {
            condition = true;
        }

        this.dirty = wasDirty | condition;
        this.analyticsEnabled = enabled;
    }

    /**
     * Stored as given, with no empty-to-null step.
     */
    public final void setAppVersion(String appVersion) {

        TaskExecutor taskExecutor = this.analyticsContext.taskExecutor;
        AnalyticsContext.ensureInitialized(taskExecutor);
        taskExecutor.checkOnWorkerThread();
        boolean wasDirty = this.dirty;
        boolean changed = ValueUtils.areEqual(this.appVersion, appVersion) ^ true;
        this.dirty = (wasDirty | changed);
        this.appVersion = appVersion;
    }


        /**
         * When ValueUtils.areEqual reports the stored list and the new one equal, nothing is
         * copied and dirty is untouched. Otherwise the new list is copied, so later changes to the
         * caller's list do not reach the record, and null clears it.
         */
        public final void setEventList(List events) {
        TaskExecutor taskExecutor = this.analyticsContext.taskExecutor;
        AnalyticsContext.ensureInitialized(taskExecutor);
        taskExecutor.checkOnWorkerThread();
        if (!ValueUtils.areEqual(eventList, events)) {
            dirty = true;

            eventList = (events != null) ? new ArrayList(events) : null;


        }
    }

}

/*
 * Tracks which screen is showing, keeping one ScreenEvent per Activity in a concurrent map and
 * logging a "_vs" event when the shown screen changes. setCurrentScreen moves currentScreen into
 * previousScreen, fills a missing class name from the Activity, reads the elapsed time and queues
 * a ScreenSendTask on the owner's executor. sendScreenView records time on the last tracked
 * screen, builds the event parameters, logs them, remembers the screen as lastTrackedScreen and
 * submits a ServiceTask. The SCREEN_VIEW_KEY feature flag is read again at each use and switches
 * several branches: copying caller extras, the "_mst" marker, the "app" origin, caller timestamps,
 * the override in getScreenForActivity and the appScreen fallback in getCurrentScreen.
 */
package com.wellevex.mymattel;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class ActivityScreenTracker extends ComponentBase {
    public Activity currentActivity;
    /**
     * Written only by setCurrentScreen, which first shifts the old value into previousScreen. It
     * is volatile, so a value set on one thread is visible to reads on other threads.
     */
    public volatile ScreenEvent currentScreen;
    public String currentScreenName;
    /**
     * When this is non-null and the screen-view flag is on, getScreenForActivity returns it
     * instead of the per-activity event.
     */
    public volatile ScreenEvent lastScreenOverride;
    /**
     * Set at the end of every sendScreenView call, even when no event was logged. It is the screen
     * whose time is recorded on the next call, and it is the first answer of getCurrentScreen.
     */
    public ScreenEvent lastTrackedScreen;
    public ScreenEvent previousScreen;
    public boolean pendingFlag;
    /**
     * Holds the latest tracked screen marked isAppScreen while the flag was on; getCurrentScreen
     * falls back to it when lastTrackedScreen is null.
     */
    public ScreenEvent appScreen;
    public final Object lock;
    /**
     * Caches one ScreenEvent per Activity so the same Activity keeps the same id.
     * getScreenForActivity fills it lazily, and restoreScreenState fills it from saved state.
     */
    public final Map<Activity, ScreenEvent> screenByActivity;
    public volatile boolean screenFlag;

    public ActivityScreenTracker(Database database) {
        super(database);
        this.lock = new Object();
        this.screenByActivity = new ConcurrentHashMap();
    }

    /**
     * Takes the new screen, the screen shown before it and an elapsedRealtime reading, which are
     * the values setCurrentScreen gathers for its ScreenSendTask.
     */
    public final void sendScreenView(ScreenEvent screenEvent, ScreenEvent previousEvent, long elapsedRealtime, boolean recordTime, Bundle extras) {
        ensureInitialized();
        // time on the previous screen is only recorded when asked for and when one was tracked
        boolean shouldRecordTime = recordTime && this.lastTrackedScreen != null;
        if (shouldRecordTime) {
            recordScreenTime(this.lastTrackedScreen, true, elapsedRealtime);
        }
        // A screen view is logged only when the new screen differs from the previous one in id,
        // class name or name. For example, if both have id 5, class "MainActivity" and a null
        // name, nothing is logged, yet the tracked screen, the app screen and the service
        // submission below still update.
        if (previousEvent == null || previousEvent.id != screenEvent.id
                || !EqualityUtils.safeEquals(previousEvent.className, screenEvent.className)
                || !EqualityUtils.safeEquals(previousEvent.name, screenEvent.name)) {
            Bundle params = new Bundle();
            // With the flag off, the caller's extras are dropped and the event carries only the
            // screen, previous-screen and engagement keys.
            if (((Database) owner).featureFlags.getFlag(null, Constants2.SCREEN_VIEW_KEY)) {
                params = extras != null ? new Bundle(extras) : new Bundle();
            }
            // overwrite is true, so the new screen's keys replace any "_sn", "_sc" or "_si" copied
            // from the extras.
            putScreenParams(screenEvent, params, true);
            if (previousEvent != null) {
                String previousName = previousEvent.name;
                if (previousName != null) {
                    params.putString("_pn", previousName);
                }
                String previousClassName = previousEvent.className;
                if (previousClassName != null) {
                    params.putString("_pc", previousClassName);
                }
                params.putLong("_pi", previousEvent.id);
            }
            if (shouldRecordTime) {
                SessionTracker tracker = ((Database) owner).getSessionState().tracker;
                // Engagement is the time since the session tracker's last update; for example,
                // 12000 - 9500 = 2500 ms. lastUpdateTime moves forward even when the difference is
                // zero or negative, so the next screen measures from here, but only a positive
                // value is added.
                long engagementTime = elapsedRealtime - tracker.lastUpdateTime;
                tracker.lastUpdateTime = elapsedRealtime;
                if (engagementTime > 0L) {
                    ((Database) owner).getUtils().putEngagementTime(params, engagementTime);
                }
            }
            String origin;
            if (((Database) owner).featureFlags.getFlag(null, Constants2.SCREEN_VIEW_KEY)) {
                if (!((Database) owner).featureFlags.isDebugMode()) {
                    params.putLong("_mst", 1L);
                }
                if (screenEvent.isAppScreen) {
                    origin = "app";
                } else {
                    origin = "auto";
                }
            } else {
                origin = "auto";
            }
            long currentTimeMillis;
            EventLogger eventLogger;
            // With the flag on, an app-reported screen with a non-zero timestamp keeps that time;
            // every other case uses the wall clock.
            if (((Database) owner).featureFlags.getFlag(null, Constants2.SCREEN_VIEW_KEY)) {
                Objects.requireNonNull(((Database) owner).clock);
                currentTimeMillis = System.currentTimeMillis();
                if (screenEvent.isAppScreen) {
                    long timestamp = screenEvent.timestamp;
                    if (timestamp != 0L) {
                        currentTimeMillis = timestamp;
                    }
                }
                eventLogger = ((Database) owner).getEventLogger();
            } else {
                eventLogger = ((Database) owner).getEventLogger();
                Object loggerOwner = eventLogger.owner;
                eventLogger.ensureInitialized();
                Objects.requireNonNull(((Database) eventLogger.owner).clock);
                currentTimeMillis = System.currentTimeMillis();
            }
            eventLogger.logEvent(origin, "_vs", currentTimeMillis, params);
        }
        this.lastTrackedScreen = screenEvent;
        if (((Database) owner).featureFlags.getFlag(null, Constants2.SCREEN_VIEW_KEY) && screenEvent.isAppScreen) {
            this.appScreen = screenEvent;
        }
        // The service task is submitted on every call, including calls that logged no event, and
        // the connector is made initialized and active first.
        ServiceConnector serviceConnector = ((Database) owner).getServiceConnector();
        serviceConnector.ensureInitialized();
        serviceConnector.ensureActive();
        serviceConnector.submit(new ServiceTask(serviceConnector, screenEvent, 7, null));
    }

    /**
     * Never returns null for a non-null Activity. The first lookup creates an event with no name,
     * the Activity's simple class name and a fresh id from nextId(), then caches it. With the flag
     * on, a set override wins, although the per-activity entry is still created.
     */
    public final ScreenEvent getScreenForActivity(Activity activity) {
        Objects.requireNonNull(activity, "null reference");
        ScreenEvent screenEvent = this.screenByActivity.get(activity);
        if (screenEvent == null) {
            screenEvent = new ScreenEvent(null, getSimpleClassName(activity.getClass(), "Activity"), ((Database) owner).getUtils().nextId());
            this.screenByActivity.put(activity, screenEvent);
        }
        if (!((Database) owner).featureFlags.getFlag(null, Constants2.SCREEN_VIEW_KEY)) {
            return screenEvent;
        }
        ScreenEvent screenEvent3 = this.lastScreenOverride;
        return screenEvent3 != null ? screenEvent3 : screenEvent;
    }

    /**
     * The timer is marked with a fresh SystemClock reading, while the caller's elapsedRealtime
     * goes to the session tracker. The event's pending flag is cleared only when shouldRecord
     * returns true and the event is non-null; a null event is passed as not pending.
     */
    public final void recordScreenTime(ScreenEvent screenEvent, boolean force, long elapsedRealtime) {
        ScreenTimer screenTimer = ((Database) owner).getScreenTimer();
        Objects.requireNonNull(((Database) owner).clock);
        screenTimer.markElapsed(SystemClock.elapsedRealtime());
        boolean pending = screenEvent != null && screenEvent.pending;
        if (((Database) owner).getSessionState().tracker.shouldRecord(pending, force, elapsedRealtime) && screenEvent != null) {
            screenEvent.pending = false;
        }
    }

    /**
     * With the flag off, or when includeAppScreen is false, returns lastTrackedScreen as is, which
     * may be null. Otherwise it falls back to appScreen only when nothing has been tracked. The
     * component must be active and initialized.
     */
    public final ScreenEvent getCurrentScreen(boolean includeAppScreen) {
        ensureActive();
        ensureInitialized();
        if (!((Database) owner).featureFlags.getFlag(null, Constants2.SCREEN_VIEW_KEY) || !includeAppScreen) {
            return this.lastTrackedScreen;
        }
        ScreenEvent screenEvent = this.lastTrackedScreen;
        return screenEvent != null ? screenEvent : this.appScreen;
    }

    public final void restoreScreenState(Activity activity, Bundle bundle) {
        // Restores nothing unless debug mode is on and the saved state holds the nested bundle.
        // The bundle variable is reassigned to that nested bundle inside the condition.
        if (!((Database) owner).featureFlags.isDebugMode() || bundle == null || (bundle = bundle.getBundle("com.google.app_measurement.screen_service")) == null) {
            return;
        }
        // The nested bundle's "referrer_name" value becomes the class name, and a missing "id"
        // reads as 0 through Bundle.getLong. Any cached event for this Activity is replaced.
        ScreenEvent screenEvent = new ScreenEvent(bundle.getString("name"), bundle.getString("referrer_name"), bundle.getLong("id"));
        this.screenByActivity.put(activity, screenEvent);
    }

    public final void setCurrentScreen(Activity activity, ScreenEvent screenEvent, boolean recordTime) {
        ScreenEvent screenEvent2 = screenEvent;
        // The outgoing screen is the current one, or previousScreen when nothing is current. It is
        // captured before the fields shift below.
        ScreenEvent previous = this.currentScreen == null ? this.previousScreen : this.currentScreen;
        if (screenEvent.className == null) {
            String simpleClassName = activity != null ? getSimpleClassName(activity.getClass(), "Activity") : null;
            // A null class name is filled with the Activity's simple class name, keeping the name,
            // id, app flag and timestamp. With a null Activity the class name stays null.
            screenEvent2 = new ScreenEvent(screenEvent.name, simpleClassName, screenEvent.id, screenEvent.isAppScreen, screenEvent.timestamp);
        }
        this.previousScreen = this.currentScreen;
        this.currentScreen = screenEvent2;
        Objects.requireNonNull(((Database) owner).clock);
        // Elapsed time is read on the calling thread before queueing, so the task carries the
        // moment of the switch rather than the moment it runs.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        ((Database) owner).getExecutor().execute(new ScreenSendTask(this, screenEvent2, previous, elapsedRealtime, recordTime));
    }

    /**
     * Returns the last dot-separated segment of the canonical name, cut to 100 characters; for
     * example, "com.example.MainActivity" gives "MainActivity". Classes without a canonical name,
     * such as anonymous classes, give "Activity".
     */
    public final String getSimpleClassName(Class<?> cls, String defaultName) {
        String canonicalName = cls.getCanonicalName();
        if (canonicalName == null) {
            return "Activity";
        }
        String[] split = canonicalName.split("\\.");
        String simpleName = split.length > 0 ? split[split.length - 1] : "";
        int length = simpleName.length();
        Objects.requireNonNull((Database) owner);
        if (length > 100) {
            Objects.requireNonNull((Database) owner);
            return simpleName.substring(0, 100);
        }
        return simpleName;
    }

    /**
     * Under the instance lock, stores the name only while none is stored or when it equals the
     * stored one, so a different later name leaves the first name in place.
     */
    public final void setScreenName(String screenName, ScreenEvent screenEvent) {
        ensureInitialized();
        synchronized (this) {
            String current = this.currentScreenName;
            if (current == null || current.equals(screenName)) {
                this.currentScreenName = screenName;
            }
        }
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    /**
     * Writes the screen's keys when the bundle has no "_sc" yet or overwrite is set. "_sn" and
     * "_sc" are put or removed depending on whether the name and class name are null, and "_si"
     * always takes the id. A non-null screen that finds an existing "_sc" without overwrite leaves
     * the bundle untouched.
     */
    public static void putScreenParams(ScreenEvent screenEvent, Bundle bundle, boolean overwrite) {
        if (screenEvent != null && (!bundle.containsKey("_sc") || overwrite)) {
            String name = screenEvent.name;
            if (name != null) {
                bundle.putString("_sn", name);
            } else {
                bundle.remove("_sn");
            }
            String className = screenEvent.className;
            if (className != null) {
                bundle.putString("_sc", className);
            } else {
                bundle.remove("_sc");
            }
            bundle.putLong("_si", screenEvent.id);
        } else if (screenEvent != null) {
            overwrite = false;
        }
        // Only a null screen with overwrite set gets past here, and it clears all three screen
        // keys; a null screen without overwrite changes nothing.
        if (screenEvent != null || !overwrite) {
            return;
        }
        bundle.remove("_sn");
        bundle.remove("_sc");
        bundle.remove("_si");
    }
}

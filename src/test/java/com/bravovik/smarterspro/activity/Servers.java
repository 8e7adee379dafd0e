package com.bravovik.smarterspro.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.bravovik.smarterspro.R;

import com.bravovik.smarterspro.database.MultiUserDBHandler;
import com.bravovik.smarterspro.model.MultiUserDBModel;
import com.bravovik.smarterspro.utils.AppConst;
import com.bravovik.smarterspro.utils.Common;
import com.bravovik.smarterspro.utils.Constants;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import servers.Panels;

import static org.robolectric.Shadows.shadowOf;

/** The stand-in servers of stubs/servers on a free port, the app's TMDB, billing and SBP settings pointed at them. */
public class Servers {
    /** The dashboards built here; the test's end closes them, so their fragments stop listening as the app stops them. */
    private static final List<ActivityController<DashboardActivity>> dashboards = new ArrayList<>();
    public final Panels panels;
    public final String panel;

    public Servers() throws Exception {
        // Port 0 takes a free port; panels.port() reports the one actually bound.
        panels = new Panels(0, Path.of("stubs/servers/panels.json"));
        panel = "127.0.0.1:" + panels.port();
        // These are static settings, so each new Servers points them at its own port, and they
        // stay set after stop().
        AppConst.TMDB_BASE_URL = "http://" + panel + "/tmdb/3/";
        Constants.BILLING_PANEL_URL = "http://" + panel + "/billing/";
        Constants.SBP_PANEL_URL = "http://" + panel + "/sbp/";
    }

    /** Leaves the app as the login form leaves it for the data file's account alice: login prefs, the playlist, the user id. */
    public void logIn(Context context) {
        // commit() writes synchronously, so activities built right after read these values.
        context.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, Context.MODE_PRIVATE).edit()
                .putString(AppConst.LOGIN_PREF_USERNAME, "alice")
                .putString(AppConst.LOGIN_PREF_PASSWORD, "secret")
                .putString(AppConst.LOGIN_PREF_SERVER_URL, "127.0.0.1")
                .putString(AppConst.LOGIN_PREF_SERVER_PORT, String.valueOf(panels.port()))
                .putString(AppConst.LOGIN_PREF_SERVER_PROTOCOL, "http")
                .putString(AppConst.LOGIN_PREF_SERVER_URL_MAG, panel)
                .putString(AppConst.LOGIN_PREF_PLAYLIST_NAME, "Home")
                .commit();
        MultiUserDBModel user = new MultiUserDBModel("Home", "alice", "secret", panel, AppConst.TYPE_API, "", "", "", "0");
        // addMultiUser returns the new row's id, which becomes the current user id.
        Common.INSTANCE.setUserID(new MultiUserDBHandler(context).addMultiUser(user), context);
    }

    /** Logs the data file's account in, then imports its panel into the dashboard. */
    public ActivityController<DashboardActivity> loggedInDashboard(Context context) throws InterruptedException {
        logIn(context);
        return importedDashboard();
    }

    /** The import ImportDataActivity makes of the panel logged in to, then the dashboard it starts. */
    public static ActivityController<DashboardActivity> importedDashboard() throws InterruptedException {
        // Sixty seconds for the whole import over real threads.
        return dashboard(nextStarted(Robolectric.buildActivity(ImportDataActivity.class).setup().get(), 60));
    }

    /** The dashboard that intent (or the launcher's, for null) starts, once its tabs have loaded; the test's end closes it. */
    public static ActivityController<DashboardActivity> dashboard(Intent next) throws InterruptedException {
        // setup() runs the lifecycle to resumed; listing the controller lets stop() close it.
        ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, next).setup();
        dashboards.add(dashboard);
        // Three seconds for the tabs to load; any intent started meanwhile is taken from the queue
        // and dropped.
        nextStarted(dashboard.get(), 3);
        return dashboard;
    }

    /** Selects the dashboard's tab and returns its page (pages are tagged "f" + their position). */
    public static View page(DashboardActivity dashboard, int item, int page) throws InterruptedException {
        ((BottomNavigationView) dashboard.findViewById(R.id.bottom_navigation)).setSelectedItemId(item);
        nextStarted(dashboard, 2);
        // Throws if no fragment has that tag yet, or if its view has not been created.
        return dashboard.getSupportFragmentManager().findFragmentByTag("f" + page).requireView();
    }

    /** Runs the main looper while real threads (the web client) work, until the activity starts another. */
    public static Intent nextStarted(Activity activity, int seconds) throws InterruptedException {
        // Each step advances looper time by 100 ms, so 60 seconds means 600 steps; the 20 ms sleep
        // gives background threads real time to progress.
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Reading the next started intent removes it from the queue, so a second call will not
            // return it again.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(20);
        }
        return null;
    }

    /** A key pressed and let go, from a keyboard or a remote, on the focused view. */
    public static void press(Activity activity, int keyCode) {
        // Sends a full press, down then up, because a handler may act on either one.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }

    public void stop() {
        // The list is static and shared by every instance; dashboards close before the panel stops
        // so they stop listening first.
        dashboards.forEach(ActivityController::close);
        dashboards.clear();
        panels.stop();
    }
}

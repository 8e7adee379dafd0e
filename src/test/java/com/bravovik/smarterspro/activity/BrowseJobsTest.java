/*
 * Exercises browsing over the imported database of a logged-in dashboard: see all of a category,
 * the continue-watching row on the home page, the live tab and master search. The find helper
 * collects matching views from a view tree, and tap clicks the first one, or its nearest ancestor,
 * that has a click listener. tap then returns the intent that click started. The two live tests
 * set up or skip the gates that let a channel play: the Play Store install source and the premium
 * flag.
 */
package com.bravovik.smarterspro.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravovik.smarterspro.R;
import com.bravovik.smarterspro.player.BravovikPlayerIJK;
import com.bravovik.smarterspro.player.BravovikPlayerIJKLive;
import com.bravovik.smarterspro.utils.AppConst;
import com.bravovik.smarterspro.utils.Common;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Browsing an imported DB: see all of a category, the home continue-watching row, the live tab, master search. */
@RunWith(RobolectricTestRunner.class)
public class BrowseJobsTest {
    private final Servers servers = new Servers();

    public BrowseJobsTest() throws Exception {
    }

    @After
    public void stopServers() {
        servers.stop();
    }

    /**
     * Collects matches depth-first, parents before children. Because && binds tighter than ||, a
     * view matches either by id while VISIBLE or as a TextView with exactly that text, and the
     * text match ignores visibility. Callers pass null text to match by id alone and id 0 to match
     * by text.
     */
    private static void find(View view, String text, int id, List<View> found) {
        if (view.getId() == id && view.getVisibility() == View.VISIBLE
                || view instanceof TextView && text != null && text.contentEquals(((TextView) view).getText())) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), text, id, found);
        }
    }

    /** Taps the first view with that text or id (or the nearest clickable parent) and returns what that started. */
    private static Intent tap(android.app.Activity activity, View root, String text, int id) throws Exception {
        List<View> found = new ArrayList<>();
        find(root, text, id, found);
        // Tries each match in order and, from each, climbs the parents until one has a click
        // listener. The climb stops once getParent returns something that is not a View, which
        // happens above the decor view.
        for (View start : found) {
            for (Object view = start; view instanceof View; view = ((View) view).getParent()) {
                if (((View) view).hasOnClickListeners()) {
                    ((View) view).performClick();
                    return Servers.nextStarted(activity, 2);
                }
            }
        }
        // Null means no match had a clickable view on its way up, so nothing was clicked.
        return null;
    }

    @Test
    public void seeAllListsTheCategoryAndAPosterOpensItsInfo() throws Exception {
        DashboardActivity dashboard = servers.loggedInDashboard(RuntimeEnvironment.getApplication()).get();
        // tv_see_all on the movies page; the first visible one found is tapped.
        Intent seeAll = tap(dashboard, Servers.page(dashboard, R.id.item_movies, 1), null, R.id.tv_see_all);
        assertEquals(SeeAllActivity.class.getName(), seeAll.getComponent().getClassName());
        SeeAllActivity activity = Robolectric.buildActivity(SeeAllActivity.class, seeAll).setup().get();
        Servers.nextStarted(activity, 1);
        Intent info = tap(activity, activity.getWindow().getDecorView(), "The Long Road", 0);
        assertEquals(MoviesInfoActivity.class.getName(), info.getComponent().getClassName());
        // The poster titled "The Long Road" carries stream id "21" to the info screen.
        assertEquals("21", info.getStringExtra("streamID"));
    }

    @Test
    public void continueWatchingOnHomeShowsTheRecordedMovieAndOpensIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        servers.logIn(context);
        // recorded as BravovikPlayerIJK.updateRecentlyWatchedMovieStatusInFirebase records it
        Map<String, Object> watched = new HashMap<>();
        watched.put("duration", 5400L);
        watched.put("thumbnail", "");
        watched.put("timeline", 600L);
        // Seconds since the epoch, from milliseconds divided by 1000.
        watched.put("timestamp", System.currentTimeMillis() / 1000);
        // The record is written under the user's root node, then the recent movies path, then
        // stream id 21, before the dashboard is built so that the home row can read it.
        FirebaseDatabase.getInstance().getReference()
                .child(Common.INSTANCE.getFirebaseRootNodeAddress(context, AppConst.useMD5forFirebaseEncryption))
                .child(AppConst.PARENT_PATH_RECENT).child(AppConst.CHILD_PATH_MOVIES).child("21").updateChildren(watched);
        DashboardActivity dashboard = servers.loggedInDashboard(RuntimeEnvironment.getApplication()).get();
        Intent movie = tap(dashboard, Servers.page(dashboard, R.id.item_home, 0), null, R.id.progress_continue_watching);
        assertEquals(BravovikPlayerIJK.class.getName(), movie.getComponent().getClassName());
        // The player receives the recorded movie's stream id.
        assertEquals("21", movie.getStringExtra("OPENED_STREAM_ID"));
    }

    @Test
    public void masterSearchFindsEachKindByName() throws Exception {
        DashboardActivity dashboard = servers.loggedInDashboard(RuntimeEnvironment.getApplication()).get();
        dashboard.findViewById(R.id.iv_search).performClick();
        Intent search = Servers.nextStarted(dashboard, 1);
        MasterSearchActivity activity = Robolectric.buildActivity(MasterSearchActivity.class, search).setup().get();
        // Three arrays in parallel: index i gives the tab, its result list and the name that
        // should be found there.
        int[] tabs = {R.id.tabb_movies, R.id.tabb_series, R.id.tabb_live};
        int[] lists = {R.id.rv_searched_records_movies, R.id.rv_searched_records_series, R.id.rv_searched_records_live};
        String[] names = {"The Long Road", "Office Days", "News One"};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            ((EditText) activity.findViewById(R.id.et_search)).setText(names[i].substring(0, 6).toLowerCase());
            Servers.nextStarted(activity, 2);
            List<View> found = new ArrayList<>();
            find(activity.findViewById(lists[i]), names[i], 0, found);
            assertEquals(View.VISIBLE, activity.findViewById(lists[i]).getVisibility());
            // Exactly one view in the list shows the full name; the name is the assertion's
            // message on failure.
            assertEquals(names[i], 1, found.size());
        }
    }

    /** The dashboard with the gates met or not (the live player plays the panel's stream). */
    private DashboardActivity liveDashboard(boolean gatesMet) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        if (gatesMet) {
            // Marks the app as installed from the Play Store; together with the premium flag set
            // below, this is what gatesMet means.
            shadowOf(context.getPackageManager()).setInstallSourceInfo(context.getPackageName(), "com.android.vending", "com.android.vending");
            Common.INSTANCE.setBillingP(context.getSharedPreferences(AppConst.LOGIN_PREF_BILLING_P, Context.MODE_PRIVATE), true);
        }
        return servers.loggedInDashboard(RuntimeEnvironment.getApplication()).get();
    }

    @Test
    public void aLiveChannelPlaysInTheSmallPlayer() throws Exception {
        DashboardActivity dashboard = liveDashboard(true);
        View live = Servers.page(dashboard, R.id.item_live, 3);
        tap(dashboard, live, "Sport Two", 0);
        BravovikPlayerIJKLive video = live.findViewById(R.id.mVideoView);
        assertEquals("Sport Two", ((TextView) live.findViewById(R.id.tv_channel_name_small_live_player)).getText().toString());
        // With both gates met, tapping the channel plays it in the small player on the live page.
        assertTrue(video.isPlaying());
    }

    @Test
    public void withoutThePurchaseALiveChannelOpensThePurchaseScreen() throws Exception {
        DashboardActivity dashboard = liveDashboard(false);
        View live = Servers.page(dashboard, R.id.item_live, 3);
        Intent next = tap(dashboard, live, "Sport Two", 0);
        // Without the gates, the same tap opens the purchase screen and the small player stays
        // stopped.
        assertEquals(APPInPurchaseActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(((BravovikPlayerIJKLive) live.findViewById(R.id.mVideoView)).isPlaying());
    }
}

/*
 * Drives SettingsActivity under Robolectric against the local panel server that Servers starts.
 * Each test checks that a dialog's choice reaches the Common getters the player reads and the
 * status text on the setting's row. Every test first puts the app in a logged-in state through
 * Servers.logIn. Some also run ImportDataActivity so the panel's data exists before a dashboard is
 * built. Other tests follow a setting into other screens: Firebase watching records, cache
 * clearing on dashboard starts, the terms page in a WebView, and the live tab's guide.
 */
package com.bravovik.smarterspro.activity;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravovik.smarterspro.R;
import com.bravovik.smarterspro.utils.AppConst;
import com.bravovik.smarterspro.utils.Common;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A setting changed through its dialog is saved where the player reads it; the settings that act elsewhere. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * The Robolectric application is the context handed to Common's getters, so they read the
     * preferences the dialogs wrote.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new instance for each test, so each test gets its own Servers. Its
     * constructor starts the server and repoints the app's panel URLs, which is why this class's
     * constructor declares Exception.
     */
    private final Servers servers = new Servers();

    public SettingsTest() throws Exception {
    }

    /**
     * Closes the dashboards that Servers.dashboard built during the test, then stops the server,
     * so nothing built in one test keeps running into the next.
     */
    @After
    public void stopServers() {
        servers.stop();
    }

    /**
     * Finds the view by id anywhere under root and reads its text; the id must belong to a
     * TextView or the cast fails.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Returns the latest dialog Robolectric has seen, so the row's click must show its dialog
     * before returning; otherwise an earlier dialog comes back.
     */
    private static Dialog open(SettingsActivity settings, int row) {
        settings.findViewById(row).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /** Opens the row's dialog, checks the option and saves. */
    private static void choose(Activity settings, View row, int option) throws Exception {
        // In these dialogs btn_exit is the button that saves, as the asserts after each choose
        // show. nextStarted then idles the main looper for up to one second, so the save and the
        // row's refresh run before the caller asserts; it returns early only if an activity is
        // started.
        row.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(option)).setChecked(true);
        dialog.findViewById(R.id.btn_exit).performClick();
        Servers.nextStarted(settings, 1);
    }

    /**
     * Depth-first search for a shown TextView whose whole text equals the given text; a partial
     * match does not count.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /**
     * Runs the import and waits up to 60 seconds for it to start its next activity, but discards
     * that intent, so no dashboard exists afterwards. Tests that need one call
     * Servers.dashboard(null).
     */
    private void importThePanel() throws Exception {
        servers.logIn(app);
        Servers.nextStarted(Robolectric.buildActivity(ImportDataActivity.class).setup().get(), 60);
    }

    @Test
    public void theStreamFormatChosenInItsDialogIsSaved() throws Exception {
        servers.logIn(app);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        choose(settings, settings.findViewById(R.id.cl_stream_format), R.id.rb_ts);

        // The dialog stores the short code, while the row shows the readable label.
        assertEquals("ts", Common.INSTANCE.getStreamFormat(app));
        assertEquals("MPEGTS (.ts)", text(settings.getWindow().getDecorView(), R.id.tv_stream_format_status));
    }

    @Test
    public void eachDialogSavesItsChoiceAndItsRowShowsIt() throws Exception {
        servers.logIn(app);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        View screen = settings.getWindow().getDecorView();
        choose(settings, screen.findViewById(R.id.cl_decoder), R.id.rb_hardware_decoder);
        choose(settings, screen.findViewById(R.id.cl_buffer_size), R.id.rb_thirty);
        choose(settings, screen.findViewById(R.id.cl_time_format), R.id.rb_24hr);
        // The fourth choice saves "40s" in storage but shows "40" plus the localized seconds word
        // on its row, as the asserts below check.
        choose(settings, screen.findViewById(R.id.cl_auto_play_episode_seconds), R.id.rb_40_seconds);
        // The user-agent dialog takes free text instead of radio buttons, so it is filled and
        // saved here rather than through choose.
        Dialog agent = open(settings, R.id.cl_user_agent);
        ((EditText) agent.findViewById(R.id.et_user_agent)).setText("LivingRoom/2");
        agent.findViewById(R.id.btn_exit).performClick();
        // The sort-by dialog is a menu of sections. Its btn_live opens the live sort dialog, which
        // choose then fills and saves; the sort-by dialog stays open for the assert below.
        Dialog sortBy = open(settings, R.id.cl_sort_by);
        choose(settings, sortBy.findViewById(R.id.btn_live), R.id.rb_sorting_ascending);

        // The decoder is stored as an English literal, while the row shows the localized string.
        assertEquals("Hardware Decoder", Common.INSTANCE.getPlayerDecoder(app));
        assertEquals(settings.getString(R.string.hardware_decoder), text(screen, R.id.tv_decoder_status));
        assertEquals(30, Common.INSTANCE.getBufferSize(app));
        assertEquals("30", text(screen, R.id.tv_buffer_size_status));
        assertEquals("HH:mm", Common.INSTANCE.getTimeFormat(app));
        assertEquals("24 " + settings.getString(R.string.hours_format), text(screen, R.id.tv_time_format_status));
        assertEquals("40s", Common.INSTANCE.getAutoPlayEpisodeTime(app));
        assertEquals("40 " + settings.getString(R.string.seconds), text(screen, R.id.tv_auto_play_episode_seconds_status));
        assertEquals("LivingRoom/2", Common.INSTANCE.getUserAgent(app));
        assertEquals("LivingRoom/2", text(screen, R.id.tv_user_agent_status));
        // Ascending order is stored as "2"; the sort-by dialog's live subtitle then reads "A - Z".
        assertEquals("2", Common.INSTANCE.getLiveSubCatSort(app));
        assertEquals("A - Z", text(sortBy.getWindow().getDecorView(), R.id.tv_live_subtitle));

        // a language asks for the restart, then the app starts again on the dashboard
        Dialog language = open(settings, R.id.cl_language);
        // The RecyclerView has no size until it is measured and laid out. Laying it out 3000
        // pixels tall binds enough rows for child 7 to exist; that eighth row is expected to be
        // French, as the asserts below confirm.
        RecyclerView list = language.findViewById(R.id.rv_language);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        list.getChildAt(7).findViewById(R.id.ll_container).performClick();
        language.findViewById(R.id.btn_exit).performClick();
        // This second btn_exit belongs to the restart prompt that confirming a new language opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit).performClick();
        Intent restart = Servers.nextStarted(settings, 2);
        assertEquals(DashboardActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals("French", Common.INSTANCE.getAppLanguage(app));
        // A new SettingsActivity checks that the saved language is read back when the screen is
        // created.
        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("French", text(again.getWindow().getDecorView(), R.id.tv_language_status));
    }

    @Test
    public void watchingHistoryClearsTheRecordedMoviesAndSeries() throws Exception {
        // The records are written under the same root node and recent path the app reads, so the
        // settings screen counts them.
        servers.logIn(app);
        // recorded as BravovikPlayerIJK records a movie and a series episode
        DatabaseReference recent = FirebaseDatabase.getInstance().getReference()
                .child(Common.INSTANCE.getFirebaseRootNodeAddress(app, AppConst.useMD5forFirebaseEncryption))
                .child(AppConst.PARENT_PATH_RECENT);
        Map<String, Object> movie = new HashMap<>();
        movie.put("duration", 5400L);
        movie.put("thumbnail", "");
        movie.put("timeline", 600L);
        movie.put("timestamp", System.currentTimeMillis() / 1000);
        // updateChildren merges these fields into movie node 21 without replacing other children.
        recent.child(AppConst.CHILD_PATH_MOVIES).child("21").updateChildren(movie);
        Map<String, Object> series = new HashMap<>();
        series.put("timestamp", System.currentTimeMillis() / 1000);
        series.put("showInContinueWatchingList", "true");
        // Keys with a slash in updateChildren write nested paths, so these fields land under
        // episode child 41 of series 31.
        series.put("41/duration", 1500L);
        series.put("41/timeline", 300L);
        series.put("41/lastWatched", "true");
        series.put("41/season", "1");
        series.put("41/episodeName", "Pilot");
        series.put("41/thumbnail", "");
        recent.child(AppConst.CHILD_PATH_SERIES).child("31").updateChildren(series);
        importThePanel();
        Servers.dashboard(null);

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        View screen = settings.getWindow().getDecorView();
        // One movie and one series make two items; the row uses the plural string here and the
        // singular string at zero.
        assertEquals("2 " + settings.getString(R.string.items), text(screen, R.id.tv_watching_history_status));
        Dialog history = open(settings, R.id.cl_watching_history);
        // Ticking both boxes before saving asks the dialog to clear both kinds of record.
        history.findViewById(R.id.cb_movies).performClick();
        history.findViewById(R.id.cb_series).performClick();
        history.findViewById(R.id.btn_exit).performClick();
        Servers.nextStarted(settings, 1);

        assertEquals("0 " + settings.getString(R.string.item), text(screen, R.id.tv_watching_history_status));
        Map<String, Object> left = new HashMap<>();
        // A one-off read of the recent node. Firebase delivers the callback on the main thread, so
        // nextStarted below idles the looper until the map is filled.
        recent.addListenerForSingleValueEvent(new ValueEventListener() {
            public void onDataChange(DataSnapshot snapshot) {
                left.put("movies", snapshot.child(AppConst.CHILD_PATH_MOVIES).exists());
                left.put("series", snapshot.child(AppConst.CHILD_PATH_SERIES).child("31").child("showInContinueWatchingList").getValue());
            }
            public void onCancelled(DatabaseError error) {
            }
        });
        Servers.nextStarted(settings, 1);
        // The movies node is removed entirely. The series entry stays, but its continue-watching
        // flag becomes the string "false".
        assertEquals(false, left.get("movies"));
        assertEquals("false", left.get("series"));
    }

    @Test
    public void autoClearCacheEmptiesTheCacheEveryTwentiethStart() throws Exception {
        importThePanel();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Clicking the row switches automatic cache clearing on.
        settings.findViewById(R.id.cl_auto_clear_cache).performClick();
        File cached = new File(app.getCacheDir(), "poster.jpg");
        assertTrue(cached.createNewFile());
        Common.INSTANCE.setCacheClearCount(18, app); // the dashboard started 18 times since the last clearing

        // The counter goes from 18 to 19 on this start, and the file is kept. The next start makes
        // 20, which the test expects to empty the cache dir.
        Servers.dashboard(null);
        assertTrue(cached.exists());
        Servers.dashboard(null);
        assertFalse(cached.exists());
    }

    @Test
    public void termsOfUseAndPrivacyPolicyOpenTheTermsPage() throws Exception {
        servers.logIn(app);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Both rows are expected to start an intent that WebViewActivity turns into the same
        // bundled asset page.
        for (int row : new int[] {R.id.cl_terms_of_use, R.id.cl_privacy_policy}) {
            settings.findViewById(row).performClick();
            Intent page = Servers.nextStarted(settings, 1);
            WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
            assertEquals("file:///android_asset/terms.html", shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        }
    }

    @Test
    public void anEpgRefreshReadsTheGuideThatTheLiveTabThenShows() throws Exception {
        importThePanel();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The EPG dialog's btn_exit starts the download; up to five seconds are allowed before its
        // status should read downloaded.
        Dialog epg = open(settings, R.id.cl_epg);
        epg.findViewById(R.id.btn_exit).performClick();
        Servers.nextStarted(settings, 5);
        assertEquals(settings.getString(R.string.downloaded), text(epg.getWindow().getDecorView(), R.id.tv_epg_source_status));

        // Page 3 is the fragment tagged "f3" that Servers.page finds after selecting the live tab.
        DashboardActivity dashboard = Servers.dashboard(null).get();
        // the stand-in's guide puts News One's third programme in the current hour
        assertTrue(shows(Servers.page(dashboard, R.id.item_live, 3), "Business Hour"));
    }
}

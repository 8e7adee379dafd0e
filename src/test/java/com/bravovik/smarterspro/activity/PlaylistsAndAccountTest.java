/*
 * Tests MultiUserActivity's playlist list, My Account, and Profile's switch, refresh and rate
 * rows. officeThenHomeLoggedIn stores "Office" before the login, which is why "Office" lists
 * before "Home", and it marks the live import as downloaded. The RecyclerViews are measured and
 * laid out by hand so their rows exist as children. The refresh test stops all servers and starts
 * a Panels server on the same port, serving a copy of the stub JSON with one channel renamed.
 */
package com.bravovik.smarterspro.activity;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravovik.smarterspro.R;
import com.bravovik.smarterspro.database.MultiUserDBHandler;
import com.bravovik.smarterspro.model.MultiUserDBModel;
import com.bravovik.smarterspro.utils.AppConst;
import com.bravovik.smarterspro.utils.Common;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import servers.Panels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The playlist chooser logs in to or deletes the chosen playlist, and asks before Back leaves; My Account shows that account; Profile's rows. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistsAndAccountTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Servers servers = new Servers();

    /**
     * The constructor declares the checked exception that the Servers field initializer may throw.
     */
    public PlaylistsAndAccountTest() throws Exception {
    }

    @After
    public void stopServers() {
        servers.stop();
    }

    /** Two saved playlists, "Office" and then "Home" (alice, logged in, her live list imported). */
    private void officeThenHomeLoggedIn() {
        new MultiUserDBHandler(app).addMultiUser(
                new MultiUserDBModel("Office", "bob", "pass", "127.0.0.1:1", AppConst.TYPE_API, "", "", "", "1"));
        servers.logIn(app);
        Common.INSTANCE.initLiveStreamDBHandler(app);
        // The live import is marked downloaded. The delete test later checks that this status
        // stays downloaded after another playlist is removed.
        Common.INSTANCE.getLiveStreamDBHandler().updateImportStatus("live", AppConst.DOWNLOADED_STATUS, "");
    }

    @Test
    public void aChosenPlaylistIsLoggedInAndItsAccountShown() throws Exception {
        officeThenHomeLoggedIn();
        Common.INSTANCE.getLiveStreamDBHandler().updateImportStatus("movies", AppConst.DOWNLOADED_STATUS, "");

        MultiUserActivity chooser = Robolectric.buildActivity(MultiUserActivity.class).setup().get();
        RecyclerView list = chooser.findViewById(R.id.rv_multiuser);
        // MeasureSpec 0 means UNSPECIFIED with size 0. The layout that follows gives the list
        // 1000×1000, so its rows are created as children.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // There are three rows for two saved playlists. Only the first two are checked by name.
        assertEquals(3, list.getChildCount());
        assertEquals("Office", ((TextView) list.getChildAt(0).findViewById(R.id.tv_profile_name)).getText().toString());
        assertEquals("Home", ((TextView) list.getChildAt(1).findViewById(R.id.tv_profile_name)).getText().toString());
        // Clicks the second row, "Home", which must lead to the dashboard.
        list.getChildAt(1).findViewById(R.id.cl_container).performClick();
        Intent next = Servers.nextStarted(chooser, 10);
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());

        MyAccountActivity account = Robolectric.buildActivity(MyAccountActivity.class).setup().get();
        // These values come from the account that servers.logIn logged in.
        assertEquals("March 17, 2030", ((TextView) account.findViewById(R.id.expiry_date)).getText().toString());
        assertEquals(account.getString(R.string.yes), ((TextView) account.findViewById(R.id.is_trial)).getText().toString());
        assertEquals("1", ((TextView) account.findViewById(R.id.active_connections)).getText().toString());
        assertEquals("2", ((TextView) account.findViewById(R.id.max_connections)).getText().toString());
    }

    @Test
    public void profileSwitchesToThePlaylistChooser() throws Exception {
        servers.logIn(app);
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        profile.findViewById(R.id.cl_switch_playlist).performClick();
        Intent next = Servers.nextStarted(profile, 1);
        assertEquals(MultiUserActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void backOnTheChooserAsksBeforeLeaving() {
        MultiUserActivity chooser = Robolectric.buildActivity(MultiUserActivity.class).setup().get();
        // Back must show a dialog and leave the chooser running.
        chooser.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(chooser.isFinishing());
    }

    @Test
    public void aLongPressDeletesTheChosenPlaylistAndNoOther() throws Exception {
        officeThenHomeLoggedIn();

        MultiUserActivity chooser = Robolectric.buildActivity(MultiUserActivity.class).setup().get();
        RecyclerView list = chooser.findViewById(R.id.rv_multiuser);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // Long-presses the first row, "Office". Its menu appears as a popup window whose content
        // is a ListView.
        list.getChildAt(0).findViewById(R.id.cl_container).performLongClick();
        ListView menu = (ListView) shadowOf(app).getLatestPopupWindow().getContentView();
        menu.performItemClick(null, 1, 1); // Delete
        // The Delete choice still needs this confirmation before anything is removed.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit).performClick();
        Servers.nextStarted(chooser, 3);

        List<String> names = new ArrayList<>();
        for (MultiUserDBModel user : new MultiUserDBHandler(app).getAllUsers()) names.add(user.getName());
        // Only the chosen playlist is removed, and the logged-in "Home" stays.
        assertEquals(List.of("Home"), names);
        // The adapter drops from three rows to two.
        assertEquals(2, list.getAdapter().getItemCount());
        // The current user's import status and saved username stay as they were, so deleting
        // another playlist does not log the current user out.
        assertEquals(AppConst.DOWNLOADED_STATUS,
                Common.INSTANCE.getLiveStreamDBHandler().getdateDBStatus(Common.INSTANCE.getUserID(app)).get(0).getStatus());
        assertEquals("alice", app.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, 0).getString(AppConst.LOGIN_PREF_USERNAME, ""));
    }

    /**
     * Returns as soon as any view under the view, the view included, holds exactly that text. The
     * loop condition re-checks instanceof, so a plain View has no children to scan.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void refreshContentImportsThePanelsCurrentListsAgain() throws Exception {
        servers.logIn(app);
        // A first import fills the database with the original lists before they change.
        Servers.nextStarted(Robolectric.buildActivity(ImportDataActivity.class).setup().get(), 60);
        // the panel's lists change: a channel is renamed
        Path changed = Files.createTempFile("panels", ".json");
        // replace changes every occurrence of the name in the copied file.
        Files.writeString(changed, Files.readString(Path.of("stubs/servers/panels.json")).replace("Sport Two", "Sport Three"));
        // The port is read before stop() so the new Panels listens where the saved login points.
        int port = servers.panels.port();
        servers.stop();
        Panels panel = new Panels(port, changed);
        // The finally block stops the replacement panel even if an assertion fails, since @After
        // stops only the Servers instance.
        try {
            ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
            profile.findViewById(R.id.cl_refresh_content).performClick();
            // Refresh asks for confirmation first. Confirming starts the import screen.
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit).performClick();
            Intent importing = Servers.nextStarted(profile, 1);
            // The intent Profile started is used to build the import screen. That screen's next
            // intent is then turned into a dashboard.
            Intent next = Servers.nextStarted(Robolectric.buildActivity(ImportDataActivity.class, importing).setup().get(), 60);
            DashboardActivity dashboard = Servers.dashboard(next).get();
            View live = Servers.page(dashboard, R.id.item_live, 3);
            assertTrue(shows(live, "Sport Three"));
            // The old name must be gone, so the refresh replaced the live list rather than adding
            // to it.
            assertFalse(shows(live, "Sport Two"));
        } finally {
            panel.stop();
        }
    }

    @Test
    public void rateUsSendsTheStoreLink() throws Exception {
        servers.logIn(app);
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        profile.findViewById(R.id.ll_rate_us).performClick();
        Intent store = Servers.nextStarted(profile, 1);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The expected link is the store's details URL built from this app's own package name.
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=" + app.getPackageName()), store.getData());
    }
}

package com.bravovik.smarterspro.activity;

import android.app.Application;
import android.content.Intent;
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

import static org.junit.Assert.assertEquals;

/** The playlist chooser logs in to the chosen playlist; My Account shows that account; Profile switches playlists. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistsAndAccountTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Servers servers = new Servers();

    public PlaylistsAndAccountTest() throws Exception {
    }

    @After
    public void stopServers() {
        servers.stop();
    }

    @Test
    public void aChosenPlaylistIsLoggedInAndItsAccountShown() throws Exception {
        new MultiUserDBHandler(app).addMultiUser(
                new MultiUserDBModel("Office", "bob", "pass", "127.0.0.1:1", AppConst.TYPE_API, "", "", "", "1"));
        servers.logIn(app);
        Common.INSTANCE.initLiveStreamDBHandler(app);
        Common.INSTANCE.getLiveStreamDBHandler().updateImportStatus("live", AppConst.DOWNLOADED_STATUS, "");
        Common.INSTANCE.getLiveStreamDBHandler().updateImportStatus("movies", AppConst.DOWNLOADED_STATUS, "");

        MultiUserActivity chooser = Robolectric.buildActivity(MultiUserActivity.class).setup().get();
        RecyclerView list = chooser.findViewById(R.id.rv_multiuser);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals(3, list.getChildCount());
        assertEquals("Office", ((TextView) list.getChildAt(0).findViewById(R.id.tv_profile_name)).getText().toString());
        assertEquals("Home", ((TextView) list.getChildAt(1).findViewById(R.id.tv_profile_name)).getText().toString());
        list.getChildAt(1).findViewById(R.id.cl_container).performClick();
        Intent next = Servers.nextStarted(chooser, 10);
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());

        MyAccountActivity account = Robolectric.buildActivity(MyAccountActivity.class).setup().get();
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
}

/*
 * Drives the series screen for series 31 and the player through clicks under Robolectric. Setup
 * logs in through Servers, sets the Play Store install source and the billing flag so playback is
 * allowed, and turns on touch mode; teardown stops the same Servers. playFromSeriesScreen builds
 * SeriesInfoActivity, taps an episode row, and builds the player from the intent that tap started.
 * Servers.nextStarted is called with a count between steps; where its intent is used, the next
 * activity is built from it. The row helper forces a layout so the RecyclerView row at a position
 * exists to be clicked.
 */
package com.bravovik.smarterspro.player;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.bravovik.smarterspro.R;
import com.bravovik.smarterspro.activity.SeriesInfoActivity;
import com.bravovik.smarterspro.activity.Servers;
import com.bravovik.smarterspro.utils.AppConst;
import com.bravovik.smarterspro.utils.Common;
import com.bumptech.glide.request.target.DrawableImageViewTarget;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Episodes of the panel's series 31 play from the series screen's rows and from the player's own episode list. */
@RunWith(RobolectricTestRunner.class)
public class PlayerEpisodesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Servers servers = new Servers();

    public PlayerEpisodesTest() throws Exception {
    }

    @Before
    public void boughtStoreInstalledAppLoggedIn() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true); // a phone's touch screen
        servers.logIn(app);
        // Both playback conditions are set here, so every test in this class starts from an app
        // that is bought and installed from the store.
        shadowOf(app.getPackageManager()).setInstallSourceInfo(app.getPackageName(), "com.android.vending", "com.android.vending");
        Common.INSTANCE.setBillingP(app.getSharedPreferences(AppConst.LOGIN_PREF_BILLING_P, Context.MODE_PRIVATE), true);
    }

    @After
    public void stopServers() {
        servers.stop();
    }

    private static View row(RecyclerView list, int position) {
        // laid out at a size of its own, so the row at that position is bound
        list.scrollToPosition(position);
        // Exact 1280 by 720 specs give the list a size without any parent. The layout pass then
        // binds the rows visible from the scrolled position.
        list.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1280, 720);
        // findViewHolderForAdapterPosition gives null for an unbound position, so without the
        // layout above, itemView would throw NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The series screen of series 31 (as its poster starts it); its row of episode `position` tapped starts the player. */
    private BravovikPlayerIJK playFromSeriesScreen(int position) throws Exception {
        // The seriesID "31" extra selects the series whose episodes fill rv_episodes.
        Intent intent = new Intent(app, SeriesInfoActivity.class).putExtra("name", "Office Days")
                .putExtra("seriesID", "31").putExtra("categoryID", "4");
        SeriesInfoActivity screen = Robolectric.buildActivity(SeriesInfoActivity.class, intent).setup().get();
        // Called before the row lookup; its result is dropped here. After the tap, by contrast,
        // the returned intent is what the player is built from.
        Servers.nextStarted(screen, 2);
        row(screen.findViewById(R.id.rv_episodes), position).performClick();
        Intent started = Servers.nextStarted(screen, 1);
        BravovikPlayerIJK player = Robolectric.buildActivity(BravovikPlayerIJK.class, started).setup().get();
        Servers.nextStarted(player, 3);
        return player;
    }

    @Test
    public void anEpisodeRowPlaysThatEpisode() throws Exception {
        // Row 1 of the series screen must open stream 42. The player's own list must then hold two
        // episodes, and its row 0 must switch the same video view to stream 41 while it keeps
        // playing.
        BravovikPlayerIJK player = playFromSeriesScreen(1);
        BravovikPlayerIJKCore video = player.findViewById(R.id.mVideoView);
        assertTrue(video.isPlaying());
        assertEquals(42, video.getOpenedStreamId());

        player.findViewById(R.id.ll_episodes).performClick();
        Servers.nextStarted(player, 1);
        RecyclerView episodes = player.findViewById(R.id.rv_episodes);
        assertEquals(2, episodes.getAdapter().getItemCount());
        row(episodes, 0).performClick();
        Servers.nextStarted(player, 3);
        assertTrue(video.isPlaying());
        assertEquals(41, video.getOpenedStreamId());
    }

    @Test
    public void pausedTheSeriesTitleImageIsAskedOfTMDB() throws Exception {
        BravovikPlayerIJK player = playFromSeriesScreen(0);
        player.findViewById(R.id.iv_pause).performClick();
        Servers.nextStarted(player, 20); // the poster shows after 10 s of pause: the panel's tmdb id, then TMDB's logo
        ImageView title = player.findViewById(R.id.iv_movie_title_image);
        // Wrapping the ImageView in a DrawableImageViewTarget reads back the Glide request stored
        // on it. The request's string form names its model, so the check is on the URL Glide was
        // asked to load. Passing the request string as the assertion message shows the actual
        // request if the check fails.
        String request = String.valueOf(new DrawableImageViewTarget(title).getRequest());
        assertTrue(request, request.contains("model=" + AppConst.TMDB_IMAGE_BASE_URL_SMALL + "/office-logo.png"));
    }
}

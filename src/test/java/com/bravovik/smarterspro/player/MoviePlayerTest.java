/*
 * Runs Robolectric tests that start a movie or an episode the way the app does and check whether
 * the player plays it. Each test calls a Common playWithPlayer method on a bare Activity, takes
 * the intent that activity started, and builds BravovikPlayerIJK from it. Before each test, a
 * Servers login runs and one movie is stored in LiveStreamDBHandler and loaded into the static
 * Common.vodList; after each test, that Servers object is stopped. Each test sets, or leaves
 * unset, the Play Store install source and the billing flag, then checks playback, position,
 * visibility or the next started activity.
 */
package com.bravovik.smarterspro.player;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.bravovik.smarterspro.R;
import com.bravovik.smarterspro.activity.APPInPurchaseActivity;
import com.bravovik.smarterspro.activity.Servers;
import com.bravovik.smarterspro.callback.GetEpisdoeDetailsCallback;
import com.bravovik.smarterspro.callback.VodStreamsCallback;
import com.bravovik.smarterspro.database.LiveStreamDBHandler;
import com.bravovik.smarterspro.utils.AppConst;
import com.bravovik.smarterspro.utils.Common;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A movie started as the app starts it plays in the player; without the purchase and the store install it does not. */
@RunWith(RobolectricTestRunner.class)
public class MoviePlayerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A single instance per test object, so stopServers stops the same Servers that
     * savedLoginAndImportedMovie logged in with.
     */
    private final Servers servers = new Servers();

    public MoviePlayerTest() throws Exception {
    }

    /**
     * The movie's stream id 22, number "1" and name match the arguments startMovie later passes to
     * playWithPlayerVOD.
     */
    @Before
    public void savedLoginAndImportedMovie() {
        servers.logIn(app);
        VodStreamsCallback movie = new VodStreamsCallback();
        movie.setNum("1");
        movie.setName("Big Buck Bunny");
        movie.setStreamId("22");
        movie.setCategoryId("5");
        movie.setContainerExtension("mp4");
        LiveStreamDBHandler db = new LiveStreamDBHandler(app);
        db.addAllAvailableMovies(Collections.singletonList(movie));
        // Reads back category "5", so this static list holds the row just inserted, and it stays
        // set for the player activity built later in the test.
        Common.vodList = db.getMoviesFromCategoryIDAndLiveCount("5", 0, false);
    }

    @After
    public void stopServers() {
        servers.stop();
    }

    /**
     * The bare Activity only acts as a launcher. The player is built from the exact intent Common
     * started, so it gets whatever extras Common put in. The class-name assertion fails early if
     * Common opens some other screen.
     */
    private BravovikPlayerIJK startMovie() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        Common.INSTANCE.playWithPlayerVOD(screen, "", 22, "movie", "mp4", "1", "Big Buck Bunny", "", 0, "");
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(BravovikPlayerIJK.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(BravovikPlayerIJK.class, started).setup().get();
    }

    /**
     * Advances the main looper in 100 ms steps, sleeping 20 ms of real time per step. For example,
     * idle(1000) runs 10 steps, giving 1 s of looper time and about 200 ms of wall time. Any
     * millis from 1 to 100 runs one step, and 0 runs none.
     */
    private static void idle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    @Test
    public void aBoughtStoreInstalledAppPlaysTheMovie() throws Exception {
        // Reports the Play Store package as both the installer and the initiator. This is one of
        // the two conditions this test needs for playback.
        shadowOf(app.getPackageManager()).setInstallSourceInfo(app.getPackageName(), "com.android.vending", "com.android.vending");
        // The other condition: the purchased flag is stored in the billing preferences.
        Common.INSTANCE.setBillingP(app.getSharedPreferences(AppConst.LOGIN_PREF_BILLING_P, Context.MODE_PRIVATE), true);
        BravovikPlayerIJK player = startMovie();
        BravovikPlayerIJKCore video = player.findViewById(R.id.mVideoView);
        // Waits up to 100 rounds of idle(100), about 10 s of looper time, and stops as soon as the
        // video plays.
        for (int i = 0; i < 100 && !video.isPlaying(); i++) idle(100);
        assertTrue(video.getPlayerIsPrepared());
        assertTrue(video.isPlaying());
        // The position must grow over one idle second, which shows playback actually advances
        // rather than only reporting isPlaying.
        int before = video.getCurrentPosition();
        idle(1000);
        assertTrue(video.getCurrentPosition() > before);

        player.findViewById(R.id.iv_pause).performClick();
        assertFalse(video.isPlaying());
        int paused = video.getCurrentPosition();
        idle(500);
        assertEquals(paused, video.getCurrentPosition());

        // Seeking right while paused must move at least 10000 ms. For example, if paused at 3200,
        // the position must then be at least 13200.
        player.findViewById(R.id.tv_seek_right).performClick();
        assertTrue(video.getCurrentPosition() >= paused + 10000);
        player.findViewById(R.id.iv_play).performClick();
        assertTrue(video.isPlaying());
    }

    /**
     * The install source is set but the billing flag is not, so the player must open
     * APPInPurchaseActivity and still not be playing after a second.
     */
    @Test
    public void withoutThePurchaseThePlayerShowsThePurchaseScreen() throws Exception {
        shadowOf(app.getPackageManager()).setInstallSourceInfo(app.getPackageName(), "com.android.vending", "com.android.vending");
        BravovikPlayerIJK player = startMovie();
        Intent next = shadowOf(player).getNextStartedActivity();
        assertEquals(APPInPurchaseActivity.class.getName(), next.getComponent().getClassName());
        BravovikPlayerIJKCore video = player.findViewById(R.id.mVideoView);
        idle(1000);
        assertFalse(video.isPlaying());
    }

    /**
     * The billing flag is set but no install source is, so the video view must be GONE and the
     * status text must give the verification message.
     */
    @Test
    public void notInstalledFromTheStoreThePlayerSaysItCouldNotBeVerified() throws Exception {
        Common.INSTANCE.setBillingP(app.getSharedPreferences(AppConst.LOGIN_PREF_BILLING_P, Context.MODE_PRIVATE), true);
        BravovikPlayerIJK player = startMovie();
        BravovikPlayerIJKCore video = player.findViewById(R.id.mVideoView);
        idle(1000);
        assertFalse(video.isPlaying());
        assertEquals(View.GONE, video.getVisibility());
        TextView status = player.findViewById(R.id.app_video_status_text);
        assertTrue(status.getText().toString().startsWith("This app could not be verified."));
    }

    /**
     * Common.episodeList is filled directly with one episode, and its id string "51" must reach
     * the player as opened stream 51.
     */
    @Test
    public void anEpisodeOfTheSeriesScreenPlays() throws Exception {
        shadowOf(app.getPackageManager()).setInstallSourceInfo(app.getPackageName(), "com.android.vending", "com.android.vending");
        Common.INSTANCE.setBillingP(app.getSharedPreferences(AppConst.LOGIN_PREF_BILLING_P, Context.MODE_PRIVATE), true);
        GetEpisdoeDetailsCallback episode = new GetEpisdoeDetailsCallback();
        episode.setId("51");
        episode.setSeasonNumber(1);
        episode.setEpisodeNumber(1);
        episode.setTitle("Sintel Tales - S01E01");
        episode.setContainerExtension("mkv");
        episode.setCategoryId("6");
        episode.setSeriesId("32");
        Common.episodeList = Collections.singletonList(episode); // as the series screen leaves it
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        Common.INSTANCE.playWithPlayerSeries(screen, "", "51", "series", "mkv", "0", "Sintel Tales - S01E01", null, "");
        Intent started = shadowOf(screen).getNextStartedActivity();
        BravovikPlayerIJK player = Robolectric.buildActivity(BravovikPlayerIJK.class, started).setup().get();
        BravovikPlayerIJKCore video = player.findViewById(R.id.mVideoView);
        for (int i = 0; i < 100 && !video.isPlaying(); i++) idle(100);
        assertTrue(video.isPlaying());
        assertEquals(51, video.getOpenedStreamId());
    }
}

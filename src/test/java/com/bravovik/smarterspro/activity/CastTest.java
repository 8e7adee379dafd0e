/*
 * Checks that Watch now on the movie and series info screens sends the stream to a Cast receiver
 * while the dashboard's cast button holds a session, and opens the expanded controls. It plays
 * locally again once the session ends. The session manager comes from the shared CastContext, so
 * the After method ends any session left open before stopping the servers.
 */
package com.bravovik.smarterspro.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.mediarouter.app.MediaRouteButton;

import com.bravovik.smarterspro.R;
import com.bravovik.smarterspro.miscelleneious.chromecastfeature.ExpandedControlsActivity;
import com.bravovik.smarterspro.player.BravovikPlayerIJK;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** With the dashboard's cast button connected, Watch now plays on the Cast receiver and opens its controls. */
@RunWith(RobolectricTestRunner.class)
public class CastTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Servers servers = new Servers();
    /**
     * One SessionManager from the shared CastContext serves every test, so a session opened in one
     * test would still exist in the next.
     */
    private final SessionManager sessions = CastContext.getSharedInstance().getSessionManager();

    public CastTest() throws Exception {
    }

    @After
    public void disconnectAndStopServers() {
        if (sessions.getCurrentCastSession() != null) { // the receiver is one for the whole run
            // A new MediaRouteButton, set up the same way as the dashboard's, toggles the
            // connected session off when clicked.
            MediaRouteButton button = new MediaRouteButton(app);
            CastButtonFactory.setUpMediaRouteButton(app, button);
            button.performClick();
        }
        servers.stop();
    }

    /** Taps Watch now and returns the activity that started. */
    private static Intent watchNow(Activity screen) throws Exception {
        screen.findViewById(R.id.cl_watch_now).performClick();
        return Servers.nextStarted(screen, 1);
    }

    @Test
    public void watchNowCastsWhileConnectedAndPlaysHereAgainOnceDisconnected() throws Exception {
        DashboardActivity dashboard = servers.loggedInDashboard(app).get();
        // Clicking the cast button connects, so the session and its remote media client exist on
        // the next line.
        dashboard.findViewById(R.id.cast_button).performClick();
        RemoteMediaClient receiver = sessions.getCurrentCastSession().getRemoteMediaClient();

        // as the movie posters start it
        Intent intent = new Intent(app, MoviesInfoActivity.class).putExtra("title", "The Long Road").putExtra("streamID", "21")
                .putExtra("streamType", "movie").putExtra("containerExtension", "mp4").putExtra("categoryID", "3");
        MoviesInfoActivity movie = Robolectric.buildActivity(MoviesInfoActivity.class, intent).setup().get();
        Intent controls = watchNow(movie);
        assertEquals(ExpandedControlsActivity.class.getName(), controls.getComponent().getClassName());
        // The URL sent to the receiver is built from the panel host, the account name and
        // password, then the stream id with the container extension.
        assertEquals("http://" + servers.panel + "/movie/alice/secret/21.mp4", receiver.getMediaInfo().getContentId());
        assertTrue(receiver.isPlaying());

        ExpandedControlsActivity expanded = Robolectric.buildActivity(ExpandedControlsActivity.class, controls).setup().get();
        expanded.findViewById(R.id.play_pause).performClick();
        assertFalse(receiver.isPlaying());
        // Seeking right while paused moves the position to 30000 ms; playing resumes from there.
        expanded.findViewById(R.id.tv_seek_right).performClick();
        assertEquals(30000, receiver.getApproximateStreamPosition());
        expanded.findViewById(R.id.play_pause).performClick();
        assertTrue(receiver.isPlaying());

        // again on the same movie: its controls, the movie still where it was
        assertEquals(ExpandedControlsActivity.class.getName(), watchNow(movie).getComponent().getClassName());
        assertEquals(30000, receiver.getApproximateStreamPosition());

        intent = new Intent(app, SeriesInfoActivity.class).putExtra("name", "Office Days").putExtra("seriesID", "31").putExtra("categoryID", "4");
        SeriesInfoActivity series = Robolectric.buildActivity(SeriesInfoActivity.class, intent).setup().get();
        Servers.nextStarted(series, 2);
        assertEquals(ExpandedControlsActivity.class.getName(), watchNow(series).getComponent().getClassName());
        // For the series, the receiver gets episode 41 with its mkv extension under the series
        // path.
        assertEquals("http://" + servers.panel + "/series/alice/secret/41.mkv", receiver.getMediaInfo().getContentId());

        dashboard.findViewById(R.id.cast_button).performClick();
        // The second click on the cast button ends the session, and Watch now then starts the
        // local player.
        assertNull(sessions.getCurrentCastSession());
        assertEquals(BravovikPlayerIJK.class.getName(), watchNow(movie).getComponent().getClassName());
    }
}

package com.bravovik.smarterspro.activity;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravovik.smarterspro.R;
import com.bravovik.smarterspro.callback.GetSeriesStreamCallback;
import com.bravovik.smarterspro.callback.VodStreamsCallback;
import com.bravovik.smarterspro.database.LiveStreamDBHandler;
import com.bravovik.smarterspro.model.LiveStreamsDBModel;
import com.bravovik.smarterspro.model.SeriesDBModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The movie and series detail screens show their title and start the player on their stream. */
@RunWith(RobolectricTestRunner.class)
public class DetailScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Servers servers = new Servers();

    public DetailScreensTest() throws Exception {
    }

    @Before
    public void savedLogin() {
        servers.logIn(app);
    }

    @After
    public void stopServers() {
        servers.stop();
    }

    private static void idle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    @Test
    public void theMovieScreenShowsTheMovieAndPlaysIt() throws Exception {
        VodStreamsCallback imported = new VodStreamsCallback();
        imported.setNum("1");
        imported.setName("Big Buck Bunny");
        imported.setStreamId("22");
        imported.setStreamType("movie");
        imported.setCategoryId("5");
        imported.setContainerExtension("mp4");
        imported.setRating("8");
        LiveStreamDBHandler db = new LiveStreamDBHandler(app);
        db.addAllAvailableMovies(Collections.singletonList(imported));
        LiveStreamsDBModel movie = db.getMoviesFromCategoryIDAndLiveCount("5", 0, false).get(0);

        // as the movie posters start it
        Intent intent = new Intent(app, MoviesInfoActivity.class)
                .putExtra("cover", movie.getStreamIcon()).putExtra("title", movie.getName())
                .putExtra("streamID", movie.getStreamId()).putExtra("streamType", movie.getStreamType())
                .putExtra("containerExtension", movie.getContaiinerExtension()).putExtra("categoryID", movie.getCategoryId())
                .putExtra("num", movie.getNum()).putExtra("url", movie.getUrl())
                .putExtra("movieRating", movie.getRatingFromTen());
        MoviesInfoActivity screen = Robolectric.buildActivity(MoviesInfoActivity.class, intent).setup().get();
        idle(1000);
        assertEquals("Big Buck Bunny", ((TextView) screen.findViewById(R.id.tv_movie_name)).getText().toString());
        assertEquals("A big rabbit takes revenge on three bullies.", ((TextView) screen.findViewById(R.id.tv_movie_desc)).getText().toString());

        screen.findViewById(R.id.cl_watch_now).performClick();
        Intent player = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.bravovik.smarterspro.player.BravovikPlayerIJK", player.getComponent().getClassName());
        assertEquals("movies", player.getStringExtra("type"));
        assertEquals("22", player.getStringExtra("OPENED_STREAM_ID"));
        assertEquals("Big Buck Bunny", player.getStringExtra("VIDEO_TITLE"));
    }

    @Test
    public void theSeriesScreenListsThePanelsEpisodesAndPlaysTheFirst() throws Exception {
        GetSeriesStreamCallback imported = new GetSeriesStreamCallback();
        imported.setNum("1");
        imported.setName("Office Days");
        imported.setSeriesId(31);
        imported.setPlot("Work, and the people at it.");
        imported.setCategoryId("4");
        LiveStreamDBHandler db = new LiveStreamDBHandler(app);
        db.addAllSeriesStreams(Collections.singletonList(imported));
        SeriesDBModel series = db.getSeriesStreamsWithSeriesId("31");

        // as the series posters start it
        Intent intent = new Intent(app, SeriesInfoActivity.class)
                .putExtra("num", series.getNum()).putExtra("name", series.getName())
                .putExtra("streamType", series.getStreamType()).putExtra("seriesID", "" + series.getSeriesID())
                .putExtra("cover", series.getCover()).putExtra("plot", series.getPlot())
                .putExtra("director", series.getDirector()).putExtra("categoryID", series.getCategoryId());
        SeriesInfoActivity screen = Robolectric.buildActivity(SeriesInfoActivity.class, intent).setup().get();
        idle(1000);
        // the screen's own title (its episode rows have a view of that id too)
        ViewGroup root = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        TextView name = null;
        for (int i = 0; i < root.getChildCount(); i++)
            if (root.getChildAt(i).getId() == R.id.tv_movie_name) name = (TextView) root.getChildAt(i);
        assertEquals("Office Days", name.getText().toString());
        RecyclerView episodes = screen.findViewById(R.id.rv_episodes);
        assertEquals(2, episodes.getAdapter().getItemCount());

        screen.findViewById(R.id.cl_watch_now).performClick();
        Intent player = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.bravovik.smarterspro.player.BravovikPlayerIJK", player.getComponent().getClassName());
        assertEquals("series", player.getStringExtra("type"));
        assertEquals("41", player.getStringExtra("OPENED_STREAM_ID"));
    }
}

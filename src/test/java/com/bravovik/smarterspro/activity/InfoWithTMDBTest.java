/*
 * Stores one movie and one series before each test, then opens each info screen from an intent and
 * waits for what it starts. It checks the cast list, the genre, the trailer view, and the first
 * item of the related row. castNames binds every adapter position into a fresh holder without any
 * layout. tapRelated lays the related list out at a fixed size so its first holder exists to be
 * clicked.
 */
package com.bravovik.smarterspro.activity;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravovik.smarterspro.R;
import com.bravovik.smarterspro.callback.GetSeriesStreamCallback;
import com.bravovik.smarterspro.callback.VodStreamsCallback;
import com.bravovik.smarterspro.database.LiveStreamDBHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import static org.junit.Assert.assertEquals;

/** The movie and series screens with TMDB: the cast listed, the genre, the trailer, and the related row opening an item. */
@RunWith(RobolectricTestRunner.class)
public class InfoWithTMDBTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Servers servers = new Servers();

    /**
     * The constructor declares the checked exception that the Servers field initializer may throw.
     */
    public InfoWithTMDBTest() throws Exception {
    }

    /**
     * Runs after login so the rows are stored for the logged-in user. The related rows below are
     * expected to open these same ids, 21 and 31.
     */
    @Before
    public void importedMovieAndSeries() {
        servers.logIn(app);
        VodStreamsCallback movie = new VodStreamsCallback();
        movie.setName("The Long Road");
        movie.setStreamId("21");
        movie.setStreamType("movie");
        movie.setCategoryId("3");
        movie.setContainerExtension("mp4");
        GetSeriesStreamCallback series = new GetSeriesStreamCallback();
        series.setName("Office Days");
        series.setSeriesId(31);
        series.setCategoryId("4");
        LiveStreamDBHandler db = new LiveStreamDBHandler(app);
        db.addAllAvailableMovies(Collections.singletonList(movie));
        db.addAllSeriesStreams(Collections.singletonList(series));
    }

    @After
    public void stopServers() {
        servers.stop();
    }

    /**
     * Builds a view-type-0 holder for each position and binds it, so no layout is needed. Each
     * name is followed by ';', so two names give "Ann Rivers;Joe Marsh;" and an empty adapter
     * gives "".
     */
    private static String castNames(android.app.Activity screen) {
        RecyclerView cast = screen.findViewById(R.id.rv_cast_and_crew);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < cast.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = cast.getAdapter().createViewHolder(cast, 0);
            cast.getAdapter().bindViewHolder(row, i);
            names.append(((TextView) row.itemView.findViewById(R.id.tv_cast_name)).getText()).append(';');
        }
        return names.toString();
    }

    /** Taps the related row's first poster and returns what that started. */
    private static Intent tapRelated(android.app.Activity screen) throws Exception {
        RecyclerView related = screen.findViewById(R.id.rv_more_like_this);
        // Without a measure and layout pass the RecyclerView creates no holders, and
        // findViewHolderForAdapterPosition(0) would return null.
        related.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY));
        related.layout(0, 0, 1280, 720);
        related.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_outer).performClick();
        return Servers.nextStarted(screen, 1);
    }

    @Test
    public void theScreensShowTMDBsCastAndTheirRelatedItemsOpen() throws Exception {
        // as the movie posters start it, for a movie whose row carries a trailer
        Intent intent = new Intent(app, MoviesInfoActivity.class).putExtra("title", "The Long Road")
                .putExtra("streamID", "21").putExtra("streamType", "movie").putExtra("containerExtension", "mp4")
                .putExtra("categoryID", "3").putExtra("youtube_trailer", "rL0ngR0ad01");
        MoviesInfoActivity movie = Robolectric.buildActivity(MoviesInfoActivity.class, intent).setup().get();
        // Used only to wait; the returned intent is ignored.
        Servers.nextStarted(movie, 2);
        // No cast is carried in the intent, so both names must come from what the screen loaded
        // during the wait.
        assertEquals("Ann Rivers;Joe Marsh;", castNames(movie));
        assertEquals("Drama", ((TextView) movie.findViewById(R.id.tv_genre)).getText().toString());
        // The trailer key arrived only as the youtube_trailer extra. Clicking play must make the
        // player view visible.
        movie.findViewById(R.id.iv_play_icon_movies).performClick();
        assertEquals(View.VISIBLE, movie.findViewById(R.id.youtube_player_view).getVisibility());
        assertEquals("21", tapRelated(movie).getStringExtra("streamID"));

        intent = new Intent(app, SeriesInfoActivity.class).putExtra("name", "Office Days").putExtra("seriesID", "31")
                .putExtra("categoryID", "4").putExtra("genre", "Comedy");
        SeriesInfoActivity series = Robolectric.buildActivity(SeriesInfoActivity.class, intent).setup().get();
        Servers.nextStarted(series, 2);
        assertEquals("Ann Rivers;", castNames(series));
        assertEquals("Comedy", ((TextView) series.findViewById(R.id.tv_genre)).getText().toString());
        Intent opened = tapRelated(series);
        // The related row opens another series info screen, here for the same series id "31".
        assertEquals(SeriesInfoActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("31", opened.getStringExtra("seriesID"));
    }
}

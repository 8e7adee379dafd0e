package com.bravovik.smarterspro.activity;

import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.bravovik.smarterspro.database.LiveStreamDBHandler;
import com.bravovik.smarterspro.model.LiveStreamCategoryIdDBModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The import after login: the panel's categories and streams of each kind into the DB, then the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class ImportDataTest {
    private final Servers servers = new Servers();

    public ImportDataTest() throws Exception {
    }

    @After
    public void stopServers() {
        servers.stop();
    }

    private static List<String> names(List<LiveStreamCategoryIdDBModel> categories) {
        List<String> names = new ArrayList<>();
        for (LiveStreamCategoryIdDBModel category : categories) names.add(category.getLiveStreamCategoryName());
        return names;
    }

    @Test
    public void theImportFillsTheDatabaseAndEndsInTheDashboard() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        servers.logIn(context);
        ImportDataActivity importing = Robolectric.buildActivity(ImportDataActivity.class).setup().get();
        Intent next = Servers.nextStarted(importing, 60);
        assertNotNull(next);
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());

        LiveStreamDBHandler db = new LiveStreamDBHandler(context);
        assertEquals(List.of("News", "Sport"), names(db.getAllliveCategories()));
        assertEquals(List.of("Drama", "Animation"), names(db.getAllMovies()));
        assertEquals(List.of("Comedy", "Fantasy"), names(db.getAllSeriesCategories()));
        assertEquals("Sport Two", db.getAllLiveStreasWithCategoryId("2", "live", "").get(0).getName());
        assertEquals("The Long Road", db.getAllLiveStreasWithCategoryId("3", "movie", "").get(0).getName());
        assertEquals("Office Days", db.getAllSeriesStreamsWithCategoryId("4", "").get(0).getName());
    }
}

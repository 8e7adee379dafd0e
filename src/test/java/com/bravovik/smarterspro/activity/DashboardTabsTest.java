/*
 * Robolectric tests that open a logged-in dashboard and search its pages by exact text.
 * Servers.page selects a bottom-navigation item and returns that item's page. The find/shows pair
 * walks the returned view tree depth first. tapPoster climbs from a matching text view to the
 * nearest ancestor that listens for clicks, clicks it, and returns the next intent that the
 * dashboard started. Each test instance owns one Servers, which is stopped after every test.
 */
package com.bravovik.smarterspro.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.bravovik.smarterspro.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The dashboard on an imported DB: each bottom-navigation item shows its page with the imported names; posters open their info. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTabsTest {
    private final Servers servers = new Servers();

    /**
     * The constructor has to declare the checked exception that the Servers field initializer may
     * throw, because Java requires every constructor to declare exceptions from instance
     * initializers.
     */
    public DashboardTabsTest() throws Exception {
    }

    /**
     * This runs after each test, whether it passed or failed, so the servers this instance started
     * never outlive it.
     */
    @After
    public void stopServers() {
        servers.stop();
    }

    /**
     * Collects every match rather than stopping at the first. contentEquals compares characters
     * only, so a styled CharSequence with the same text also matches, but a substring does not.
     */
    private static void find(View view, String text, List<TextView> found) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) found.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), text, found);
        }
    }

    /**
     * Returns true when at least one view anywhere under the view, the view included, holds
     * exactly that text.
     */
    private static boolean shows(View view, String text) {
        List<TextView> found = new ArrayList<>();
        find(view, text, found);
        return !found.isEmpty();
    }

    /** Selects the tab, taps the poster named so on its page and returns what that started. */
    private static Intent tapPoster(DashboardActivity dashboard, int item, int page, String name) throws Exception {
        List<TextView> names = new ArrayList<>();
        find(Servers.page(dashboard, item, page), name, names);
        for (TextView text : names) {
            // Climbs the parent chain. It ends when getParent returns null or a parent that is not
            // a View.
            for (Object view = text; view instanceof View; view = ((View) view).getParent()) {
                // The first listening view on the way up, which may be the text view itself, is
                // clicked. Later matches are tried only if this text view has no such ancestor.
                if (((View) view).hasOnClickListeners()) {
                    ((View) view).performClick();
                    return Servers.nextStarted(dashboard, 2);
                }
            }
        }
        // Returns null when no text view had that name, or when none of them had a clicking
        // ancestor.
        return null;
    }

    @Test
    public void aMoviePosterOpensItsInfo() throws Exception {
        // The movies item is page index 1, where "The Long Road" is expected to be listed.
        Intent info = tapPoster(servers.loggedInDashboard(RuntimeEnvironment.getApplication()).get(), R.id.item_movies, 1, "The Long Road");
        assertEquals(MoviesInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("21", info.getStringExtra("streamID"));
    }

    @Test
    public void aSeriesPosterOpensItsInfo() throws Exception {
        Intent info = tapPoster(servers.loggedInDashboard(RuntimeEnvironment.getApplication()).get(), R.id.item_series, 2, "Office Days");
        assertEquals(SeriesInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("31", info.getStringExtra("seriesID"));
    }

    @Test
    public void eachTabShowsItsImportedNames() throws Exception {
        DashboardActivity dashboard = servers.loggedInDashboard(RuntimeEnvironment.getApplication()).get();
        ViewPager2 pager = dashboard.findViewById(R.id.viewPager2);
        int[] items = {R.id.item_home, R.id.item_movies, R.id.item_series, R.id.item_live};
        // Names match items by position. Home shows the same movie name as the movies tab.
        String[] names = {"The Long Road", "The Long Road", "Office Days", "News One"};
        for (int page = 0; page < items.length; page++) {
            View view = Servers.page(dashboard, items[page], page);
            // Page indexes 0 to 3 follow the order of items, so selecting item k must leave the
            // pager on page k.
            assertEquals(page, pager.getCurrentItem());
            assertTrue(names[page] + " on page " + page, shows(view, names[page]));
        }
    }
}

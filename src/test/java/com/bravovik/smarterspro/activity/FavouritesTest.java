/*
 * Tests favourites on the dashboard tabs and on the info screens by searching view trees. text
 * finds the first shown text view with an exact text, poster finds the rl_outer container holding
 * a name, and favouritesRow climbs from the "Favorites (1)" title to its rootContainer. popup
 * long-presses a poster, checks the label in the latest dialog, and clicks that action. The heart
 * test drives the dashboard's lifecycle by hand (pause, stop, then restart, resume) around each
 * info screen, then looks at the favourites row again.
 */
package com.bravovik.smarterspro.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravovik.smarterspro.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Favourites: a poster's popup adds and removes one, the info screens' heart toggles it; the tabs list them. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {
    private final Servers servers = new Servers();

    /**
     * The constructor declares the checked exception that the Servers field initializer may throw.
     */
    public FavouritesTest() throws Exception {
    }

    @After
    public void stopServers() {
        servers.stop();
    }

    /** The shown text view with that text, the view itself or under it. */
    private static TextView text(View view, String text) {
        // isShown is false when the view or any ancestor is not visible, so hidden copies of a
        // name never match. The first match in depth-first order wins.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first poster that shows that name, under the view. */
    private static View poster(View view, String name) {
        // A parent is tested before its children, so the outermost rl_outer that contains the name
        // is returned.
        if (view.getId() == R.id.rl_outer && text(view, name) != null) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = poster(((ViewGroup) view).getChildAt(i), name);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The tab's favourites row (its title and its posters), or null. */
    private static View favouritesRow(View page) {
        // The title must read exactly "Favorites (1)", so the row is found only while the title
        // reads that way, as it does with the one favourite these tests add at a time. The loop
        // walks parents up to the rootContainer.
        View row = text(page, "Favorites (1)");
        while (row != null && row.getId() != R.id.rootContainer) row = (View) row.getParent();
        return row;
    }

    /** Long-presses the poster, checks the popup offers that action and takes it. */
    private static void popup(View list, String name, int action, Activity host) throws Exception {
        // performLongClick returns true only when a listener handled it. The name is the failure
        // message, so a missing handler shows which poster failed.
        assertTrue(name, poster(list, name).performLongClick());
        Dialog popup = ShadowDialog.getLatestDialog();
        // The same popup serves both add and remove. Its label is compared with the string
        // resource for the expected action.
        assertEquals(host.getString(action), ((TextView) popup.findViewById(R.id.tv_add_to_fav)).getText().toString());
        popup.findViewById(R.id.cl_add_to_fav).performClick();
        // The click's effects are waited for through nextStarted, and the returned intent is
        // ignored.
        Servers.nextStarted(host, 2);
    }

    @Test
    public void aPosterPopupAddsToItsTabsFavouritesAndRemovesIt() throws Exception {
        DashboardActivity dashboard = servers.loggedInDashboard(RuntimeEnvironment.getApplication()).get();
        // Each pair holds a bottom-navigation item id and its page index. Names match by position.
        int[][] tabs = {{R.id.item_movies, 1}, {R.id.item_series, 2}, {R.id.item_live, 3}};
        String[] names = {"The Long Road", "Office Days", "Sport Two"};
        for (int i = 0; i < tabs.length; i++) {
            View page = Servers.page(dashboard, tabs[i][0], tabs[i][1]);
            popup(page, names[i], R.string.add_fav, dashboard);
            View row = favouritesRow(page);
            // If the row is missing, null is passed so the assertion fails with the name as its
            // message instead of throwing NullPointerException.
            assertNotNull(names[i], row == null ? null : poster(row, names[i]));
            popup(row, names[i], R.string.remove_fav, dashboard);
            // After removal, no "Favorites (1)" title is left on that page.
            assertNull(names[i], favouritesRow(page));
        }
        // the home's top added movies
        popup(Servers.page(dashboard, R.id.item_home, 0).findViewById(R.id.rv_recently_added_movies), "Big Buck Bunny", R.string.add_fav, dashboard);
        // Adding from the home page must show up in the movies tab's favourites row, page index 1.
        View row = favouritesRow(Servers.page(dashboard, R.id.item_movies, 1));
        assertNotNull(row == null ? null : poster(row, "Big Buck Bunny"));
        popup(Servers.page(dashboard, R.id.item_home, 0).findViewById(R.id.rv_recently_added_movies), "Big Buck Bunny", R.string.remove_fav, dashboard);
        assertNull(favouritesRow(Servers.page(dashboard, R.id.item_movies, 1)));
    }

    @Test
    public void theInfoScreensHeartTogglesTheFavourite() throws Exception {
        ActivityController<DashboardActivity> dashboard = servers.loggedInDashboard(RuntimeEnvironment.getApplication());
        int[][] tabs = {{R.id.item_movies, 1}, {R.id.item_series, 2}};
        String[] names = {"The Long Road", "Office Days"};
        // The order matters. The first pass's click adds the favourite and the second removes it.
        // Each entry is the heart drawable expected right after that pass's click.
        int[] hearts = {R.drawable.add_to_fav_heart, R.drawable.remove_from_fav};
        for (int i = 0; i < tabs.length; i++) {
            View page = Servers.page(dashboard.get(), tabs[i][0], tabs[i][1]);
            for (int heart : hearts) {
                // the poster opens the info screen over the dashboard; its heart toggles; back to the dashboard
                poster(page, names[i]).performClick();
                Intent intent = Servers.nextStarted(dashboard.get(), 2);
                // Stops the dashboard while the info screen is up. It comes back through restart
                // and resume after the screen closes.
                dashboard.pause().stop();
                // Robolectric records started activities without launching them, so the info
                // screen is built by hand from the class named in the poster's intent, using that
                // same intent.
                ActivityController<? extends Activity> screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
                Activity info = screen.get();
                info.findViewById(R.id.iv_fav).performClick();
                Servers.nextStarted(info, 1);
                // getCreatedFromResId returns the resource the heart's drawable was loaded from.
                assertEquals(heart, shadowOf(((ImageView) info.findViewById(R.id.iv_fav)).getDrawable()).getCreatedFromResId());
                // close() destroys the info screen before the dashboard is resumed.
                screen.close();
                dashboard.restart().resume();
                Servers.nextStarted(dashboard.get(), 2);
                View row = favouritesRow(page);
                // After the add pass the row must hold the poster. After the remove pass no
                // "Favorites (1)" row remains.
                if (heart == R.drawable.add_to_fav_heart) assertNotNull(names[i], row == null ? null : poster(row, names[i]));
                else assertNull(names[i], row);
            }
        }
    }
}

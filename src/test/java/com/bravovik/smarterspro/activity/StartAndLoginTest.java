/*
 * Tests the launcher chain and the login form against the local panel server. The chain is
 * followed step by step: each next activity is built from the intent the previous one started, up
 * to the login form. The login tests fill and submit the form, then judge the result by whether
 * ImportDataActivity starts, how many playlists the database holds, and the latest toast. Accounts
 * come from the server's panels.json: alice with secret is accepted, carol is refused as invalid
 * or expired, and a wrong password as invalid details.
 */
package com.bravovik.smarterspro.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.bravovik.smarterspro.R;
import com.bravovik.smarterspro.database.MultiUserDBHandler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** The start (launcher to login form) and the Xtream login against the stand-in panel. */
@RunWith(RobolectricTestRunner.class)
public class StartAndLoginTest {
    /**
     * A new Servers for each test instance, stopped in stopServers after each test.
     */
    private final Servers servers = new Servers();

    public StartAndLoginTest() throws Exception {
    }

    @After
    public void stopServers() {
        servers.stop();
    }

    /**
     * Fills every field but does not submit, so each test presses the login button itself; the
     * server field gets the host:port Servers listens on.
     */
    private LoginActivity fillLoginForm(String username, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_playlist_name)).setText("Home");
        ((EditText) login.findViewById(R.id.et_username)).setText(username);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        ((EditText) login.findViewById(R.id.et_server_url)).setText(servers.panel);
        return login;
    }

    @Test
    public void withNoSavedPlaylistTheLauncherReachesTheLoginForm() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A fresh Robolectric app has no saved playlist, so the router is expected to send the
        // user on to the login form.
        Intent routing = Servers.nextStarted(splash, 10);
        assertEquals(RoutingActivity.class.getName(), routing.getComponent().getClassName());
        Activity router = Robolectric.buildActivity(RoutingActivity.class, routing).setup().get();
        Intent login = Servers.nextStarted(router, 10);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        Activity form = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        assertNotNull(form.findViewById(R.id.et_username));
    }

    @Test
    public void anActiveAccountIsSavedAsAPlaylistAndImported() throws Exception {
        LoginActivity login = fillLoginForm("alice", "secret");
        login.findViewById(R.id.cl_login_button).performClick();
        Intent next = Servers.nextStarted(login, 10);
        assertEquals(ImportDataActivity.class.getName(), next.getComponent().getClassName());
        // Success shows as both the start of the import and exactly one playlist row in the
        // database.
        assertEquals(1, new MultiUserDBHandler(login).getAllUsers().size());

        // the same playlist again is refused
        LoginActivity again = fillLoginForm("alice", "secret");
        again.findViewById(R.id.cl_login_button).performClick();
        // A null intent means nothing was started within two seconds; the playlist count stays at
        // one, so the duplicate was not saved.
        assertNull(Servers.nextStarted(again, 2));
        assertEquals(1, new MultiUserDBHandler(login).getAllUsers().size());
    }

    @Test
    public void anExpiredAccountOrAWrongPasswordIsRefused() throws Exception {
        LoginActivity login = fillLoginForm("carol", "gone");
        login.findViewById(R.id.cl_login_button).performClick();
        // A refusal starts no activity; only the latest toast tells the two kinds of refusal
        // apart.
        assertNull(Servers.nextStarted(login, 2));
        assertEquals(login.getString(R.string.your_account_is_invalid_or_expired), ShadowToast.getTextOfLatestToast());

        LoginActivity wrong = fillLoginForm("alice", "guess");
        wrong.findViewById(R.id.cl_login_button).performClick();
        assertNull(Servers.nextStarted(wrong, 2));
        assertEquals(wrong.getString(R.string.invalid_details), ShadowToast.getTextOfLatestToast());
    }
}

package com.bravovik.smarterspro.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.bravovik.smarterspro.R;
import com.bravovik.smarterspro.database.MultiUserDBHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** The start (launcher to login form) and the Xtream login against a panel on this machine. */
@RunWith(RobolectricTestRunner.class)
public class StartAndLoginTest {
    private HttpServer panel;

    @After
    public void stopPanel() {
        if (panel != null) panel.stop(0);
    }

    private void startPanel(String auth, String status) throws Exception {
        String body = "{\"user_info\":{\"username\":\"alice\",\"password\":\"secret\",\"auth\":" + auth
                + ",\"status\":\"" + status + "\",\"exp_date\":\"1900000000\",\"is_trial\":\"0\",\"active_cons\":\"0\","
                + "\"created_at\":\"1600000000\",\"max_connections\":\"1\",\"allowed_output_formats\":[\"ts\"]},"
                + "\"server_info\":{\"url\":\"127.0.0.1\",\"port\":\"8080\",\"https_port\":\"443\","
                + "\"server_protocol\":\"http\",\"rtmp_port\":\"1935\",\"timezone\":\"UTC\"}}";
        panel = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        panel.createContext("/player_api.php", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        panel.start();
    }

    private LoginActivity fillLoginForm() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_playlist_name)).setText("Home");
        ((EditText) login.findViewById(R.id.et_username)).setText("alice");
        ((EditText) login.findViewById(R.id.et_password)).setText("secret");
        ((EditText) login.findViewById(R.id.et_server_url)).setText("127.0.0.1:" + panel.getAddress().getPort());
        return login;
    }

    @Test
    public void withNoSavedPlaylistTheLauncherReachesTheLoginForm() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent routing = XtreamPanel.nextStarted(splash, 10);
        assertEquals(RoutingActivity.class.getName(), routing.getComponent().getClassName());
        Activity router = Robolectric.buildActivity(RoutingActivity.class, routing).setup().get();
        Intent login = XtreamPanel.nextStarted(router, 10);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        Activity form = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        assertNotNull(form.findViewById(R.id.et_username));
    }

    @Test
    public void anActiveAccountIsSavedAsAPlaylistAndImported() throws Exception {
        startPanel("1", "Active");
        LoginActivity login = fillLoginForm();
        login.findViewById(R.id.cl_login_button).performClick();
        Intent next = XtreamPanel.nextStarted(login, 10);
        assertEquals(ImportDataActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, new MultiUserDBHandler(login).getAllUsers().size());

        // the same playlist again is refused
        LoginActivity again = fillLoginForm();
        again.findViewById(R.id.cl_login_button).performClick();
        assertNull(XtreamPanel.nextStarted(again, 2));
        assertEquals(1, new MultiUserDBHandler(login).getAllUsers().size());
    }

    @Test
    public void anExpiredAccountIsRefused() throws Exception {
        startPanel("1", "Expired");
        LoginActivity login = fillLoginForm();
        login.findViewById(R.id.cl_login_button).performClick();
        assertNull(XtreamPanel.nextStarted(login, 2));
        assertEquals(login.getString(R.string.your_account_is_invalid_or_expired), ShadowToast.getTextOfLatestToast());
    }
}

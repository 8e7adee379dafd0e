package com.bravovik.smarterspro.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.bravovik.smarterspro.database.MultiUserDBHandler;
import com.bravovik.smarterspro.model.MultiUserDBModel;
import com.bravovik.smarterspro.utils.AppConst;
import com.bravovik.smarterspro.utils.Common;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** An Xtream panel on 127.0.0.1 with two categories and streams of each kind, answering by the request's action. */
class XtreamPanel {
    final HttpServer server;

    XtreamPanel() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/player_api.php", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            String action = query.replaceAll(".*action=([a-z_]+).*", "$1");
            byte[] bytes = (query.contains("action=") ? answer(action) : login()).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
    }

    private static String answer(String action) {
        switch (action) {
            case "get_live_categories":
                return "[{\"category_id\":\"1\",\"category_name\":\"News\",\"parent_id\":0},"
                        + "{\"category_id\":\"2\",\"category_name\":\"Sport\",\"parent_id\":0}]";
            case "get_live_streams":
                return "[{\"num\":1,\"name\":\"News One\",\"stream_type\":\"live\",\"stream_id\":11,\"stream_icon\":\"\","
                        + "\"epg_channel_id\":\"news1\",\"added\":\"1600000000\",\"category_id\":\"1\"},"
                        + "{\"num\":2,\"name\":\"Sport Two\",\"stream_type\":\"live\",\"stream_id\":12,\"stream_icon\":\"\","
                        + "\"epg_channel_id\":\"sport2\",\"added\":\"1600000001\",\"category_id\":\"2\"}]";
            case "get_vod_categories":
                return "[{\"category_id\":\"3\",\"category_name\":\"Drama\",\"parent_id\":0}]";
            case "get_vod_streams":
                return "[{\"num\":1,\"name\":\"The Long Road\",\"stream_type\":\"movie\",\"stream_id\":21,\"stream_icon\":\"\","
                        + "\"rating\":\"7\",\"added\":\"1600000002\",\"category_id\":\"3\",\"container_extension\":\"mp4\"}]";
            case "get_series_categories":
                return "[{\"category_id\":\"4\",\"category_name\":\"Comedy\",\"parent_id\":0}]";
            case "get_series":
                return "[{\"num\":1,\"name\":\"Office Days\",\"series_id\":31,\"cover\":\"\",\"plot\":\"Work.\","
                        + "\"last_modified\":\"1600000003\",\"rating\":\"8\",\"category_id\":\"4\"}]";
            case "get_vod_info":
                return "{\"info\":{\"plot\":\"A road.\",\"duration_secs\":5400},\"movie_data\":{\"stream_id\":21}}";
            case "get_series_info":
                return "{\"seasons\":[],\"info\":{\"name\":\"Office Days\",\"releaseDate\":\"2020-01-01\"},"
                        + "\"episodes\":{\"1\":[{\"id\":\"41\",\"episode_num\":1,\"title\":\"Pilot\",\"season\":1}]}}";
            default:
                return "{}";
        }
    }

    /** The login answer (no action): an active trial account, expiring 2030-03-17, one of two connections in use. */
    private String login() {
        return "{\"user_info\":{\"username\":\"alice\",\"password\":\"secret\",\"auth\":1,\"status\":\"Active\","
                + "\"exp_date\":\"1900000000\",\"is_trial\":\"1\",\"active_cons\":\"1\",\"created_at\":\"1600000000\","
                + "\"max_connections\":\"2\"},\"server_info\":{\"url\":\"127.0.0.1\",\"port\":\""
                + server.getAddress().getPort() + "\",\"server_protocol\":\"http\",\"timezone\":\"UTC\"}}";
    }

    /** Leaves the app as the login flow does: login prefs, the playlist in the multi-user DB, the user id. */
    void logIn(Context context) {
        String server = "127.0.0.1:" + this.server.getAddress().getPort();
        context.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, Context.MODE_PRIVATE).edit()
                .putString(AppConst.LOGIN_PREF_USERNAME, "alice")
                .putString(AppConst.LOGIN_PREF_PASSWORD, "secret")
                .putString(AppConst.LOGIN_PREF_SERVER_URL, "127.0.0.1")
                .putString(AppConst.LOGIN_PREF_SERVER_URL_MAG, server)
                .putString(AppConst.LOGIN_PREF_PLAYLIST_NAME, "Home")
                .apply();
        MultiUserDBModel user = new MultiUserDBModel("Home", "alice", "secret", server, AppConst.TYPE_API, "", "", "", "0");
        Common.INSTANCE.setUserID(new MultiUserDBHandler(context).addMultiUser(user), context);
        // TMDB (no API key here) is asked of this panel too, which has no such pages: the failure paths
        AppConst.TMDB_BASE_URL = "http://" + server + "/";
    }

    /** Runs the main looper while real threads (the web client) work, until the activity starts another. */
    static Intent nextStarted(Activity activity, int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(20);
        }
        return null;
    }

    void stop() {
        server.stop(0);
    }
}

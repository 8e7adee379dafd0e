/*
 * Plays the app like a person, as one Robolectric test driven by the "steps" system property. It
 * starts the package's launch intent, then runs each step and calls settle after it. settle keeps
 * a private back stack of ActivityControllers in step with the app: it pushes activities the app
 * starts and pops one that is finishing. Views are looked up by resource id name in the showing
 * dialog if there is one, otherwise in the top activity. show and shot report that same root.
 */
package com.bravovik.smarterspro.host;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.bravovik.smarterspro.activity.Servers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's host here: starts the manifest's launcher activity under Robolectric, drives the
 * main looper, starts the activities the app starts, and takes a person's steps (property "steps",
 * one a line): tap ID [TEXT], hold ID [TEXT], choose TITLE (an item of the open popup menu), type ID TEXT,
 * key KEYCODE_NAME, back, wait MS, show, shot FILE.png. It stands in for the page renderer too: each page a
 * WebView has loaded is reported finished to its client, once.
 * Run it with ./run.sh STEP...
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    /**
     * The top is the activity in front. Only start pushes, and only settle pops, never below one
     * entry.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private Context context;
    /**
     * How many toasts show has already printed, so each call prints only new ones.
     */
    private int toastsShown;
    /**
     * The last URL reported per WebView; weak keys let discarded WebViews drop out.
     */
    private final Map<WebView, String> pagesFinished = new WeakHashMap<>();

    @Test
    public void run() throws Exception {
        context = RuntimeEnvironment.getApplication();
        start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        // Steps are split on newlines. The default "show" just prints the launch screen.
        for (String step : System.getProperty("steps", "show").split("\n")) {
            if (!step.isBlank()) {
                System.out.println("> " + step);
                // A limit of 3 keeps spaces in the last part: "tap btn_ok Sign in" gives tap,
                // btn_ok and "Sign in".
                step(step.trim().split(" ", 3));
                settle(100);
            }
        }
    }

    private void step(String[] s) throws Exception {
        switch (s[0]) {
            case "tap": {
                // A tap gives focus before clicking only to views that take focus on touch, as a
                // real touch does.
                View tapped = find(s[1], s.length > 2 ? s[2] : null);
                if (tapped.isFocusableInTouchMode()) tapped.requestFocus(); // a touch focuses what takes focus on touch
                tapped.performClick();
                break;
            }
            case "hold": find(s[1], s.length > 2 ? s[2] : null).performLongClick(); break;
            // The split cut a multi-word title in two; this rejoins it, so "choose Add to list"
            // gives "Add to list".
            case "choose": choose(s.length > 2 ? s[1] + " " + s[2] : s[1]); break;
            // type with no text clears the field.
            case "type": ((EditText) find(s[1], null)).setText(s.length > 2 ? s[2] : ""); break;
            // The key name must be a KeyEvent constant name such as KEYCODE_DPAD_DOWN; an unknown
            // name gives KEYCODE_UNKNOWN.
            case "key": Servers.press(top(), KeyEvent.keyCodeFromString(s[1])); break;
            case "back":
                // Back goes to a showing dialog first, as on a device.
                Dialog dialog = dialog();
                if (dialog != null) dialog.onBackPressed(); else top().onBackPressed();
                break;
            case "wait": settle(Long.parseLong(s[1])); break;
            case "show": show(); break;
            case "shot": shot(s[1]); break;
            default: System.out.println("unknown step: " + s[0]);
        }
    }

    /** Runs the main looper and real time together, starting and finishing activities as the app asks. */
    private void settle(long ms) throws Exception {
        // do-while runs at least one pass even for 0 ms. Each pass idles the looper 20 ms and
        // sleeps 20 ms of real time, so background threads such as the web client progress.
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
            finishPages(top().getWindow().getDecorView());
            Intent next = shadowOf(top()).getNextStartedActivity();
            // An intent with no component, such as opening a link, can't be built here, so it is
            // only printed.
            if (next != null && next.getComponent() == null) {
                System.out.println("sent: " + next.getAction() + " " + next.getDataString());
            } else if (next != null) {
                start(next);
            } else if (top().isFinishing() && stack.size() > 1) {
                // Destroys the finished activity, then restarts and resumes the one below,
                // following the lifecycle a device would run.
                stack.pop().pause().stop().destroy();
                stack.peek().restart().resume();
            }
        } while (System.currentTimeMillis() < end);
    }

    private void start(Intent intent) throws ClassNotFoundException {
        // The old top is paused and stopped before the new activity's setup runs create, start and
        // resume.
        if (!stack.isEmpty()) stack.peek().pause().stop();
        // The class comes from the intent's component; asSubclass throws if it is not an Activity.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        stack.push(Robolectric.buildActivity(cls, intent).setup());
    }

    private Activity top() {
        return stack.peek().get();
    }

    /**
     * A dismissed dialog stays the latest one, so it counts only while showing.
     */
    private Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    private View root() {
        Dialog d = dialog();
        return d != null ? d.getWindow().getDecorView() : top().getWindow().getDecorView();
    }

    /** The first view of that name (holding that text, if given) within the window, else anywhere on screen. */
    private View find(String name, String text) {
        // getIdentifier returns 0 for an unknown name; v then stays null and the exception below
        // reports it.
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        // The first pass wants a view with some part inside the window. The second accepts any
        // shown view, such as one scrolled out of sight.
        View v = id == 0 ? null : find(root(), id, text, true);
        if (v == null && id != 0) v = find(root(), id, text, false);
        if (v == null) throw new IllegalArgumentException("no view " + name + (text != null ? " with " + text : "") + " on screen");
        return v;
    }

    private static View find(View v, int id, String text, boolean inWindow) {
        // A view that isn't shown, or lies wholly outside the window on the first pass, cuts off
        // its whole subtree.
        if (!v.isShown() || inWindow && !v.getGlobalVisibleRect(new Rect())) return null;
        if (v.getId() == id && (text == null || holds(v, text))) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), id, text, inWindow);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * True if the view or any descendant is a TextView whose whole text equals the given text.
     */
    private static boolean holds(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (holds(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Reports each page a WebView has loaded as finished to its client, once (the host's WebView renders nothing). */
    private void finishPages(View v) {
        if (v instanceof WebView) {
            String url = shadowOf((WebView) v).getLastLoadedUrl();
            WebViewClient client = shadowOf((WebView) v).getWebViewClient();
            // put returns the URL reported before. An equal one means this page was already
            // reported, so each new URL reaches onPageFinished once, and a reload of the same URL
            // is not reported again.
            if (url != null && client != null && !url.equals(pagesFinished.put((WebView) v, url))) {
                client.onPageFinished((WebView) v, url);
            }
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            finishPages(((ViewGroup) v).getChildAt(i));
        }
    }

    /** The list of the open popup menu, or null. */
    private static ListView popupMenu() {
        // Only a showing popup whose content is a non-empty ListView of MenuItems counts, which
        // leaves out other popups.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View list = popup != null && popup.isShowing() ? popup.getContentView() : null;
        return list instanceof ListView && ((ListView) list).getAdapter().getCount() > 0
                && ((ListView) list).getAdapter().getItem(0) instanceof MenuItem ? (ListView) list : null;
    }

    /**
     * Matches the whole title. performItemClick gets a null view, since the menu's listener is
     * expected to go by position.
     */
    private void choose(String title) {
        ListView list = popupMenu();
        for (int i = 0; list != null && i < list.getAdapter().getCount(); i++) {
            if (title.contentEquals(((MenuItem) list.getAdapter().getItem(i)).getTitle())) {
                list.performItemClick(null, i, list.getAdapter().getItemId(i));
                return;
            }
        }
        throw new IllegalArgumentException("no menu item " + title + " on screen");
    }

    private void show() {
        System.out.println("activity: " + top().getClass().getSimpleName() + (dialog() != null ? " (dialog open)" : ""));
        print(root());
        ListView menu = popupMenu();
        for (int i = 0; menu != null && i < menu.getAdapter().getCount(); i++) {
            System.out.println("  menu: " + ((MenuItem) menu.getAdapter().getItem(i)).getTitle());
        }
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        // Prints every toast from the first unprinted one on; the text is read by reflection from
        // the toast's shadow.
        for (; toastsShown < toasts.size(); toastsShown++) {
            System.out.println("  toast: " + ReflectionHelpers.getField(Shadow.extract(toasts.get(toastsShown)), "text"));
        }
    }

    /** Prints the texts of the views that lie within the window. */
    private void print(View v) {
        // Uses the same window test as find's first pass, so only text a person could see is
        // printed.
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            String name = "-";
            try {
                // Views without an id print as "-"; ids made at run time have no entry name and
                // throw, so they also print "-".
                if (v.getId() != View.NO_ID) name = context.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException ignored) {
                // an id made at run time
            }
            System.out.println("  " + name + ": " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
        }
    }

    private void shot(String file) throws Exception {
        View v = root();
        endAnimations(v);
        // Math.max(1, ...) keeps a view not yet laid out from asking createBitmap for zero width
        // or height, which it rejects.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888);
        // The NATIVE graphics mode on the class is what makes this draw produce real pixels.
        v.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }

    /** Views the app fades in are drawn as they end (one draw would catch their first, transparent frame),
     *  lists with a layout animation too. */
    private static void endAnimations(View v) {
        // Clears each view's own animation and, for groups, the layout animation, so the shot
        // shows views in their end state.
        v.clearAnimation();
        if (v instanceof ViewGroup) {
            ((ViewGroup) v).setLayoutAnimation(null);
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) endAnimations(((ViewGroup) v).getChildAt(i));
        }
    }
}

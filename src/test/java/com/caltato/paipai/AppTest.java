package com.caltato.paipai;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.caltato.paipai.server.StubServer;
import com.caltato.paipai.ui.LoginActivity;
import com.caltato.paipai.util.SPUtils;
import com.synofen.xlib.network.OkManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app in Robolectric against the backend stand-in: a freshly seeded server for each
 * test on one port, which the app reaches through its setting paipai.http. When paipai.http is
 * given from outside (the README's start command), that server is used instead.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    private static final boolean OUTSIDE_SERVER =
            System.getProperty("paipai.http") != null && System.getProperty("paipai.test.server") == null;
    protected static StubServer server;

    @Before
    public void freshServer() throws Exception {
        if (OUTSIDE_SERVER) return;
        int port = 0;
        if (server != null) {
            port = server.port();
            server.stop();
            // connections kept alive to the stopped server would take the next calls and hang
            OkManager.getInstance().getOkHttpClient().connectionPool().evictAll();
        }
        server = StubServer.start(port);
        System.setProperty("paipai.http", server.baseUrl());
        System.setProperty("paipai.test.server", server.baseUrl());
    }

    /**
     * Ends the test's calls and lets the main looper run until none is left, so no late reply
     * reaches the next test's looper with this test's screens (and ButterKnife re-arms its clicks
     * there too).
     */
    @After
    public void endCalls() {
        OkManager.cancelAll();
        waitForReplies();
    }

    /** Stops the stand-in, as a lost network would (the connections kept alive to it go too). */
    public static void offline() {
        server.stop();
        OkManager.getInstance().getOkHttpClient().connectionPool().evictAll();
    }

    /** Lets the main looper run until every call the app made has had its reply. */
    public static void waitForReplies() {
        waitUntil("the calls to end", () -> OkManager.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0
                && OkManager.getInstance().getOkHttpClient().dispatcher().queuedCallsCount() == 0);
        // the last reply is handed to the main thread as its call ends
        ShadowLooper.idleMainLooper();
    }

    /** Clicks as a user would, then lets the main looper run (ButterKnife takes the next click only after that). */
    public static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Logs in through the login screen as a user would; returns the screen once the app holds the session. */
    public static LoginActivity login(String phone, String password) {
        // an earlier screen's session and login are cleared, once its replies are in, so the waits
        // are for this screen's own
        waitForReplies();
        SPUtils.put(RuntimeEnvironment.getApplication(), "Cookie", "");
        SPUtils.put(RuntimeEnvironment.getApplication(), "isLogin", "");
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        waitUntil("a session", () -> !String.valueOf(SPUtils.get(login, "Cookie", "")).isEmpty());
        ((EditText) login.findViewById(R.id.edt_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.edt_pwd)).setText(password);
        login.findViewById(R.id.include_btn).performClick();
        waitUntil("the login", () -> "1".equals(SPUtils.get(login, "isLogin", "")));
        return login;
    }

    /** Lets the main looper run until the condition holds, as replies arrive from the server. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Starts the activity the given one has just asked for, and shows it. Robolectric keeps the
     * started ones as a stack: the older ones left on it are dropped, so a later wait for a
     * started activity sees only new ones.
     */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        shadowOf(from).clearNextStartedActivities();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), intent);
        if (!intent.getComponent().getClassName().equals(expected.getName())) {
            fail("started " + intent.getComponent().getClassName() + ", expected " + expected.getName());
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The shown fragment of that type. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The text of the TextView with that id. */
    public static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The texts the screen shows, one per line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}

package com.dalveno.jyxm;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalveno.common.utils.LoginUtil;
import com.dalveno.common.utils.ShareUtil;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import server.StubServer;

/**
 * Base of the screen tests: the stand-in backend runs on the port the build names (stub.port) and
 * is reset to its seed data before each test; screens are opened the way their callers open them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

    protected StubServer server;
    protected Application app;

    @Before
    public void startServer() {
        server = StubServer.ensureStarted(Integer.getInteger("stub.port", 18765));
        server.reset();
        app = RuntimeEnvironment.getApplication();
    }

    /** Stores a login for the seeded user id as the login screens do. */
    protected void signIn(String userId) {
        new ShareUtil(app).SetContent("user_id", "Bearer " + userId);
        LoginUtil.LoginOK(app, userId, "");
    }

    protected <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(app, screen)).setup().get();
    }

    protected <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent());
    }

    /** Runs the main looper until the condition holds (network answers arrive on it). */
    protected void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Runs the request while the stand-in's endpoint answers HTTP 500 and waits until the failure
     * shows; then the endpoint answers again, on the same data.
     */
    protected void failOnce(String endpoint, Runnable request) {
        server.route(endpoint, r -> {
            throw new IOException("down");
        });
        request.run();
        awaitToast("Internal Server Error");
        JsonObject data = server.state();
        server.reset();
        data.entrySet().forEach(e -> server.state().add(e.getKey(), e.getValue()));
    }

    /** The texts of the visible TextViews of a screen, one a line. */
    public static String texts(View v) {
        if (v.getVisibility() != View.VISIBLE) return "";
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    protected String texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** Waits until the screen shows the text. */
    protected void awaitText(Activity a, String text) {
        await(() -> texts(a).contains(text));
    }

    protected void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The screen the program opened last (null if none). */
    protected Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    protected void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}

package net.garnerex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sun.net.httpserver.HttpServer;

import net.garnerex.app.base.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

import stubserver.AppServer;

/**
 * Starts the app server's replacement once and points the proxy properties at it, as the launcher
 * does; helpers drive the main looper, the list's sections and the started pages.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    static final String PHONE = "4006001234";
    private static HttpServer server;

    @Before
    public void pointAppAtServer() throws Exception {
        if (server == null) {
            server = AppServer.start(0, AppServer.DATA);
        }
        useProxy(server);
    }

    @After
    public void dropImageLoader() {
        // The loader is a singleton that outlives each test's Application.
        ImageLoader.getInstance().destroy();
    }

    static void useProxy(HttpServer target) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(target.getAddress().getPort()));
    }

    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static ShadowLooper mainLooper() {
        return shadowOf(Looper.getMainLooper());
    }

    static void idle() {
        mainLooper().idle();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("condition not met in time");
    }

    /** Gives an answer already on its way time to arrive, then runs the main looper. */
    static void settle(long millis) throws InterruptedException {
        Thread.sleep(millis);
        idle();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    /** The item view of the section at the position, scrolled into sight. */
    static View section(MainActivity activity, int position) {
        RecyclerView list = activity.recycler_main;
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("section " + position + " not shown", holder);
        return holder.itemView;
    }

    /** The "url" of the next page started, which must be a WebViewActivity. */
    static String nextPage(MainActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no page started", intent);
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("url");
    }
}

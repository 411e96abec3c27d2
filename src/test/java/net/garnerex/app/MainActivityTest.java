/*
 * Drives MainActivity under Robolectric against the stub server set up in AppTestBase. Startup is
 * expected to build sixteen list sections, the header and the bottom bar, and to keep the
 * consultant number from the server in Config. The call buttons and a shake dial that number;
 * without the permission they request it, and without a number they do nothing. Header and
 * bottom-bar links start WebViewActivity with their addresses. The number arrives asynchronously,
 * so tests that need it wait until it is stored.
 */
package net.garnerex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.os.Vibrator;
import android.view.View;
import android.webkit.WebView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sun.net.httpserver.HttpServer;

import net.garnerex.app.base.Config;
import net.garnerex.app.base.LiuXQApp;
import net.garnerex.app.base.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import stubserver.AppServer;

public class MainActivityTest extends AppTestBase {

    @Test
    public void startShowsSixteenSectionsHeaderAndBottomBar() {
        MainActivity activity = start();
        // Checks that the app's own Application class ran, so the image loader it sets up is
        // ready.
        assertTrue(activity.getApplication() instanceof LiuXQApp);
        assertTrue(ImageLoader.getInstance().isInited());
        assertEquals(16, activity.recycler_main.getAdapter().getItemCount());
        // section() scrolls each one into view before it is checked.
        for (int i = 0; i < 16; i++) {
            assertTrue(section(activity, i).isShown());
        }
        assertTrue(activity.img_menu.isShown());
        assertTrue(activity.back_homepage.isShown());
    }

    @Test
    public void startKeepsTheConsultantPhoneFromTheServer() throws Exception {
        start();
        // The number comes from a network reply, so the test keeps running the looper until Config
        // holds it.
        waitUntil(() -> PHONE.equals(Config.getString("phone")));
    }

    /** Starts the app, with CALL_PHONE granted or not, and waits until it keeps the number. */
    private static MainActivity startWithPhoneKept(boolean callGranted) throws Exception {
        MainActivity activity = start();
        if (callGranted) {
            // Granted after start but before any click, so the later call actions see the
            // permission.
            shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        }
        waitUntil(() -> PHONE.equals(Config.getString("phone")));
        return activity;
    }

    private static void shake(MainActivity activity, float... values) {
        // Builds an accelerometer event with the given x, y and z values and passes it straight to
        // the activity's handler.
        activity.onSensorChanged(SensorEventBuilder.newBuilder()
                .setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)).setValues(values).build());
    }

    @Test
    public void callIconAndAskByCallDialTheKeptNumber() throws Exception {
        MainActivity activity = startWithPhoneKept(true);
        // The header icon and the bottom-bar button must both produce the same dial intent.
        for (View view : new View[]{activity.img_call_tel, activity.ask_bycall}) {
            click(view);
            Intent dial = shadowOf(activity).getNextStartedActivity();
            // ACTION_DIAL is expected, which opens the dialer with the number filled in.
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("tel:" + PHONE, dial.getDataString());
        }
    }

    @Test
    public void callWithoutPermissionAsksForItAndDialsNothing() throws Exception {
        MainActivity activity = startWithPhoneKept(false);
        click(activity.ask_bycall);
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Robolectric records the permission request as a started activity, so it is taken first.
        // The next assertion shows no dial followed it.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void callWithNoNumberKeptDoesNothing() throws Exception {
        // A server that is started and then stopped at once leaves a port that refuses
        // connections, so the phone request fails and no number is stored.
        HttpServer closed = AppServer.start(0, AppServer.DATA);
        closed.stop(0);
        useProxy(closed);
        MainActivity activity = start();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Gives the failing request half a second to finish before the click.
        settle(500);
        click(activity.img_call_tel);
        assertNull(Config.getString("phone"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void shakeVibratesAndDials() throws Exception {
        MainActivity activity = startWithPhoneKept(true);
        // 15, -15 and 20 set off a shake, so a negative reading counts.
        shake(activity, 15f, -15f, 20f);
        // The shake vibrates for 500 ms and also dials the kept number.
        assertEquals(500, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        assertEquals("tel:" + PHONE, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void shakeWithOneAxisAtTheThresholdDoesNothing() throws Exception {
        MainActivity activity = startWithPhoneKept(true);
        // Compared with the shaking values, only y differs, 14 instead of -15, and neither a
        // vibration nor a dial follows.
        shake(activity, 15f, 14f, 20f);
        assertFalse(shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void headerAndBottomBarLinksOpenTheirPages() {
        MainActivity activity = start();
        click(activity.img_search);
        assertEquals("http://m.school-site.example/index/sea", nextPage(activity));
        click(activity.back_homepage);
        assertEquals("http://m.school-site.example/", nextPage(activity));
        click(activity.ask_online);
        // Only the prefix is fixed; the query string that follows is not compared.
        assertTrue(nextPage(activity).startsWith("http://prd5.jswebcall.com/live/chat.do?"));
        click(activity.site_navigation);
        assertEquals("http://m.school-site.example/topic/5331", nextPage(activity));
        click(activity.schoolkus);
        assertEquals("http://m.school-site.example/col/12", nextPage(activity));
        click(activity.img_pinggu_online);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("http://m.school-site.example/lxpg", intent.getStringExtra("url"));

        // Starts the recorded intent as a real WebViewActivity to check that the extra reaches the
        // WebView through doBusiness.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView webView = (WebView) page.findViewById(R.id.webview);
        assertEquals("http://m.school-site.example/lxpg", shadowOf(webView).getLastLoadedUrl());
    }
}

/*
 * Checks, under Robolectric, that a detail screen built after the core announces a screen takes
 * that screen's ident, sends its body data to the core under it and records which toolbar button a
 * core click names. Two broadcast receivers record the sender's setText and setItems calls, keyed
 * by action strings made of the package name, '#' and the method signature. The SDK is
 * initialised, and a CarSdkSender then plays the core. The main looper is idled after each step so
 * that queued broadcasts are delivered before the test asserts on them.
 */
package com.sysalio.connected.car.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.sysalio.connected.car.ScreenListener;
import com.sysalio.connected.car.app.ApplicationListener;
import com.sysalio.connected.car.detail.DetailScreen;
import com.sysalio.connected.car.internal.app.InternalApplication;
import com.sysalio.connected.car.internal.detail.InternalDetailScreen;
import com.sysalio.connected.car.internal.remoting.gen.CarSdkSender;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A third-party application's detail screen takes the ident of the core's screen shown, sends
 * its parts to the core under that ident and knows which of its toolbar buttons was clicked.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailScreenTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Built once per test with an empty listener, and terminated in end() after each test.
     */
    private final InternalApplication sdk = new InternalApplication(app, new ApplicationListener() { });

    @After
    public void end() {
        sdk.terminate();
    }

    @Test
    public void theDetailScreenSendsItsPartsUnderItsIdentAndKnowsItsClickedButton() {
        String appId = app.getPackageName();
        List<String> calls = new ArrayList<>();
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Each call is recorded as "ident text", so the order of entries in calls is the
                // order in which the broadcasts arrived.
                calls.add(intent.getStringExtra("arg0") + " " + intent.getStringExtra("arg1"));
            }
        }, new IntentFilter(appId + "#setText(java.lang.String arg0, java.lang.String arg1)"));
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // setItems carries several arrays, but only the ident and the text array are
                // recorded; Arrays.toString turns the one-element array into "[Mon to Fri 8-18]".
                calls.add(intent.getStringExtra("arg0") + " " + Arrays.toString(intent.getStringArrayExtra("arg1")));
            }
        }, new IntentFilter(appId + "#setItems(java.lang.String arg0, java.lang.String[] arg1, "
                + "java.lang.String[] arg2, java.lang.String[] arg3, int[] arg4, byte[] arg5)"));
        sdk.init();

        // the core shows its detail screen
        CarSdkSender core = new CarSdkSender();
        core.attach(app, appId);
        // The core announces screen "D". The screen created below takes this ident, which is why
        // every expected call starts with "D$".
        core.onCreate("D");
        shadowOf(Looper.getMainLooper()).idle();

        DetailScreen screen = new InternalDetailScreen(null, new ScreenListener() { });
        screen.getBody().setBodyData("Opening hours", null, "Mon to Fri 8-18");
        shadowOf(Looper.getMainLooper()).idle();
        // One setBodyData call with a title and a text gives two calls in this order: setText for
        // the title, then setItems holding the text.
        assertEquals(Arrays.asList("D$136 Opening hours", "D$138 [Mon to Fri 8-18]"), calls);

        assertNull(screen.getLastClicked());
        // "D:3" is the screen ident and the button index. The check uses assertSame, so
        // getLastClicked must return the very button object that getToolbarButton(3) returns.
        core.onClick("D:3");
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(screen.getToolbarButton(3), screen.getLastClicked());
    }
}

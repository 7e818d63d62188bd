/*
 * Robolectric tests of MyService's running clock, of the Disconnected screen it opens when its
 * task is removed, and of how ConnectionChangeReceiver reacts to network changes. Time is advanced
 * by idling the main looper for whole seconds. The receiver is reached by setting the active
 * network and sending the connectivity broadcast. Its bus event is caught by registering this test
 * on the shared bus.
 */
package com.calvono.holygon.wifiexplore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import Helper.BusProvider;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.otto.Subscribe;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowTrafficStats;

/** MyService's session and ConnectionChangeReceiver. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Collects every String posted on the bus while this test is registered.
     */
    private final List<String> posted = new ArrayList<>();

    @Subscribe
    public void onPosted(String event) {
        posted.add(event);
    }

    @Test
    public void serviceCountsSecondsMinutesAndHours() {
        // Started twice (Start session pressed again), each start ticks at once, then one tick a second.
        ServiceController<MyService> controller = Robolectric.buildService(MyService.class).create().startCommand(0, 1).startCommand(0, 2);
        MyService service = controller.get();
        // The two immediate ticks from the two starts plus 57 one-second ticks make 59.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(57));
        assertEquals(59, service.count);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The sixtieth tick wraps the seconds to 0 and carries one minute.
        assertEquals(0, service.count);
        assertEquals(1, service.m);
        // 3540 seconds is 59 more minutes, so the minutes reach 60, wrap to 0 and carry one hour.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3540));
        assertEquals(1, service.h);
        assertEquals(0, service.m);
        assertEquals(0, service.count);
        controller.destroy();
        // After destroy the clock no longer ticks, so five more seconds leave the count at 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(0, service.count);
    }

    @Test
    public void removedTaskOpensDisconnectedWithTheMegabytes() {
        // Received bytes are set to 2 MiB before the session starts and to 5 MiB before the task
        // is removed; the 3 MiB difference shows as "3".
        ShadowTrafficStats.setTotalRxBytes(2 * 1048576);
        ServiceController<MyService> controller = Robolectric.buildService(MyService.class).create().startCommand(0, 1);
        // One immediate tick plus 65 one-second ticks gives 66 seconds, which EndTime writes as
        // hours, minutes and seconds: 0:1:6.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65));
        ShadowTrafficStats.setTotalRxBytes(5 * 1048576);
        controller.get().onTaskRemoved(new Intent());
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Disconnected.class.getName(), opened.getComponent().getClassName());
        assertEquals("3", opened.getStringExtra("Mb"));
        assertEquals("0:1:6", opened.getStringExtra("EndTime"));
        assertEquals("SHAN", opened.getStringExtra("Key"));
        // The activity is opened with the intent the service sent, so it reads the same extras;
        // with no name extra, the text has no "from" part.
        Disconnected screen = Robolectric.buildActivity(Disconnected.class, opened).setup().get();
        assertEquals("Disconnected, 3 MB received", ((TextView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getText().toString());
        controller.destroy();
    }

    @Test
    public void leavingWifiDuringASessionOpensDisconnected() {
        // A RunningServiceInfo naming MyService makes the service look running to the receiver.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, MyService.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
        // Registering subscribes onPosted; unregistering in finally keeps the shared bus from
        // calling this instance after the test ends.
        BusProvider.getInstance().register(this);
        try {
            connect(ConnectivityManager.TYPE_WIFI);
            // Connecting to WiFi during a session opens nothing.
            assertNull(shadowOf(app).getNextStartedActivity());
            connect(ConnectivityManager.TYPE_MOBILE);
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertEquals(Disconnected.class.getName(), opened.getComponent().getClassName());
            assertEquals("yes", opened.getStringExtra("t"));
            assertEquals(Collections.singletonList("sms"), posted);
        } finally {
            BusProvider.getInstance().unregister(this);
        }
    }

    @Test
    public void leavingWifiWithoutASessionOpensNothing() {
        // With no running service listed, leaving WiFi starts no activity.
        connect(ConnectivityManager.TYPE_MOBILE);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private void connect(int type) {
        // The network is built connected and available, so only its type differs between calls.
        NetworkInfo network = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(network);
        // The broadcast reaches the receiver, and idling the looper makes the receiver run before
        // the caller asserts.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }
}

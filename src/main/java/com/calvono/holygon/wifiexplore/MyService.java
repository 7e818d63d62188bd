/*
 * Runs as a started Android service that times how long it has been running and measures the
 * megabytes received on the device while it runs. onCreate records a megabyte baseline from
 * TrafficStats and registers with the event bus. onStartCommand then drives a once-per-second tick
 * on the handler that updates the h, m and count fields. When the app's task is removed,
 * onTaskRemoved posts "sms" on the bus, subtracts the baseline from the current total and opens
 * Disconnected with the elapsed time and megabytes as extras. onDestroy unregisters from the bus
 * and stops the tick.
 */
package com.calvono.holygon.wifiexplore;

import Helper.BusProvider;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.TrafficStats;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;

public class MyService extends Service {


    String name, bill, wifiName;
    String connection_id;
    String shan;
    Handler handler;
    int networkId;
    CountDownTimer timer;
    String wifiId;
    /**
     * Elapsed time since the last start: count holds the seconds, m the minutes and h the hours.
     */
    int count = 0, h = 0, m = 0,s = 0;
    float amount;
    String id = "",timeend;
    String TIME;
    String startTime;
    /**
     * Megabyte figures: connected is the baseline from onCreate, amb is the reading at task
     * removal, and total is their difference.
     */
    int connected,total,amb;

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        BusProvider.getInstance().post("sms");
        if (connected < 0) {
            connected = connected * -1;
        }
       // Dividing by 1048576 (2^20) gives whole megabytes and drops the remainder, so 157286400
       // bytes gives 150.
       amb = (int) (TrafficStats.getTotalRxBytes() / 1048576);
        // With a baseline of 150 and a reading of 162, total is 12.
        total = amb-connected;
        if(total < 0){
            total = total * -1;
        }
        // Parts are not zero-padded, so 1 hour, 5 minutes and 9 seconds gives "1:5:9".
        TIME = h + ":" + m + ":" + count;
        Intent i = new Intent();
        i.setClass(MyService.this, Disconnected.class);
        i.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        // A service is not an activity, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtra("EndTime", TIME);
        i.putExtra("name", name);
        i.putExtra("Mb", total + "");
        i.putExtra("Key", "SHAN");
        startActivity(i);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding, so the service can only be started.
        return null;
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // A repeated start stops the ticking that the last one began.
        handler.removeCallbacksAndMessages(null);

        // Ticks once per second, rolling seconds into minutes and minutes into hours
        Runnable task = new Runnable() {
            @Override
            public void run() {

                count++;


                // When count reaches 60 it goes back to 0 and m goes up by one; m rolls over into
                // h the same way.
                if (count == 60) {
                    m++;
                    count = 0;
                    if (m == 60) {
                        h++;
                        count = 0;
                        m = 0;

                    }
                }

                // The task posts itself again each time, so it keeps ticking until the handler's
                // callbacks are removed.
                handler.postDelayed(this, 1000);

            }
        };
        handler.post(task);
        Log.d("CHUSS", "In servvvvvvvvvv" + id);
        // START_STICKY asks the system to recreate the service if it is killed; the new instance
        // starts again from zero time and takes a new baseline.
        return START_STICKY;
    }

    /**
     * Compares each running service's class name with the given class and returns true on the
     * first match.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This handler is created without a looper argument, so it uses the looper of the thread
        // that runs onCreate.
        handler = new Handler();
        // The megabytes received before the session, taken from the total when the task is removed.
        connected = (int) (TrafficStats.getTotalRxBytes() / 1048576);
        BusProvider.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        // Unregisters from the bus that onCreate registered with, and stops the ticking.
        BusProvider.getInstance().unregister(this);
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * A static method that only logs; it does not touch any instance state.
     */
    public static void wifiDisconnect() {

        Log.d("SHAN","method called :)");
    }


}

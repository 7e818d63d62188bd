/*
 * Reacts to connectivity broadcasts. When there is no active network, or the active one is not
 * Wi-Fi, and MyService is running, it opens the Disconnected screen with extra "t" set to "yes"
 * and posts "sms" on the shared bus. While Wi-Fi stays active, or when the service is stopped,
 * nothing happens.
 */
package com.calvono.holygon.wifiexplore;

import Helper.BusProvider;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectionChangeReceiver extends BroadcastReceiver {
    Context con;
    String name;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Stored here because isMyServiceRunning reads it, so it must be set before that call.
        con = context;
        intent.getAction();
        ConnectivityManager conMan = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMan.getActiveNetworkInfo();

        if (netInfo == null || netInfo.getType() != ConnectivityManager.TYPE_WIFI) {
            if (isMyServiceRunning(MyService.class)) {
                Intent intentt = new Intent(con, Disconnected.class);
                // The receiver's context is not an Activity, so the new task flag is needed to
                // start one from here.
                intentt.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intentt.putExtra("t", "yes");
                con.startActivity(intentt);
                BusProvider.getInstance().post("sms");

            }

        }
    }


    public void wifiDisconnect() {


    }

    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) con.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every running service. A service matches by its full class
        // name.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}

/*
 * Builds its whole screen as one TextView from two optional intent extras, adding each part only
 * when its extra is present.
 */
package com.calvono.holygon.wifiexplore;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * Opened when the WiFi session ends: shows the connection's name and the megabytes received,
 * where MyService handed them.
 */
public class Disconnected extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String name = getIntent().getStringExtra("name");
        String mb = getIntent().getStringExtra("Mb");
        TextView text = new TextView(this);
        // With no name and an Mb of "3", as MyService sends when its task is removed, this reads
        // "Disconnected, 3 MB received".
        text.setText("Disconnected" + (name != null ? " from " + name : "") + (mb != null ? ", " + mb + " MB received" : ""));
        setContentView(text);
    }
}

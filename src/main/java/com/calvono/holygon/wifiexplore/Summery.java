/*
 * Displays the activity_summery layout and does nothing else; no views are bound or wired here.
 */
package com.calvono.holygon.wifiexplore;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

public class Summery extends AppCompatActivity {
TextView textView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summery);
    }
}

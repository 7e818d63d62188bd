package com.calvono.holygon.wifiexplore;

import android.support.v7.app.AppCompatActivity;

/**
 * Opened by TermsAndConditions; its sign-up step is not part of this app.
 */
public class PhoneVerifyActivity extends AppCompatActivity {
}

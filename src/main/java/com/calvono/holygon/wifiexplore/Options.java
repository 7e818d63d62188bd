/*
 * Wires three tappable layouts to the app's next steps: the wallet opens Settings, the summary
 * opens Summery, and the session starts MyService rather than a screen.
 */
package com.calvono.holygon.wifiexplore;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Opened by TermsAndConditions once every sign-up step is done: the way to the wallet, the
 * summary and the session.
 */
public class Options extends AppCompatActivity {
    private RelativeLayout wallet, summary, session;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_options);
        wallet = findViewById(R.id.wallet);
        wallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Options.this, Settings.class));
            }
        });
        summary = findViewById(R.id.summary);
        summary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Options.this, Summery.class));
            }
        });
        session = findViewById(R.id.session);
        session.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pressing this again while the service runs delivers another start command to the
                // same service instead of creating a second one.
                startService(new Intent(Options.this, MyService.class));
            }
        });
    }
}

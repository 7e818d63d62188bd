/*
 * Gate screen where the user must tick two checkboxes before continuing. The link text opens a
 * dialog that renders Data.html in a WebView. On Done, the acceptance is stored by replacing all
 * Conditions rows with a single new one. The screen then routes on the first stored User: none
 * goes to MainActivity, an unverified email to EmailVerifyActivity, an unverified mobile to
 * PhoneVerifyActivity, and otherwise to Options, finishing itself in every branch.
 */
package com.calvono.holygon.wifiexplore;

import Model.Conditions;
import Model.Data;
import Model.User;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import io.realm.Realm;

public class TermsAndConditions extends AppCompatActivity {
    private TextView link;
    boolean go = false;
    private RelativeLayout done;
    private CheckBox accept,charge;
    /**
     * Assigned just before each navigation in the Done handler.
     */
    Intent mainIntent =null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this precedes
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_and_conditions);
           link = findViewById(R.id.link);
        // The markup only styles the text as a link; the click listener below shows the terms.
        link.setText(Html.fromHtml("<a href=''>Terms"+ " and Conditions</a>"));
        link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                View promptView = LayoutInflater.from(TermsAndConditions.this).inflate(R.layout.web_dialog, null);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(TermsAndConditions.this);

                alertDialogBuilder.setView(promptView);

                WebView wb = promptView.findViewById(R.id.webview);
                wb.getSettings().setJavaScriptEnabled(true); // enable javascript

                // The terms HTML is passed inline as data rather than loaded from a URL.
                wb.loadData(Data.html,"text/html","UTF-8");

                alertDialogBuilder.setCancelable(false)
                        .setPositiveButton(R.string.btnOk, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                dialog.dismiss();
                            }
                        });
                AlertDialog alertD = alertDialogBuilder.create();
                alertD.show();

            }
        });

        done = findViewById(R.id.done);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both boxes must be ticked; otherwise only the toast below is shown.
                if (charge.isChecked() && accept.isChecked()){
                    Realm realm = Realm.getDefaultInstance();

                    User user = realm.where(User.class).findFirst();
                    realm.beginTransaction();

                    // Clearing before creating leaves exactly one Conditions row after the commit.
                    if (realm.where(Conditions.class).count() > 0) {
                        realm.clear(Conditions.class);
                    }
                    Conditions conditions = realm.createObject(Conditions.class);
                    conditions.setShan("ok karo");
                    realm.commitTransaction();

                    // Each check is reached only if the previous one passed, so email verification
                    // is required before phone verification.
                    if (user == null) {
                        mainIntent = new Intent(TermsAndConditions.this.getApplicationContext(), MainActivity.class);
                        startActivity(mainIntent);
                        finish();
                    }
                    else
                    if (!user.isEmailVerified()){
                        mainIntent = new Intent(TermsAndConditions.this.getApplicationContext(), EmailVerifyActivity.class);
                        startActivity(mainIntent);
                        finish();
                    }else
                    if (!user.isMobileVerified()){
                        mainIntent = new Intent(TermsAndConditions.this.getApplicationContext(), PhoneVerifyActivity.class);
                        startActivity(mainIntent);
                        finish();
                    } else{
                        mainIntent = new Intent(TermsAndConditions.this.getApplicationContext(), Options.class);
                        startActivity(mainIntent);
                        finish();
                    }
                    // Closed only after the User's verification flags are read, since managed
                    // objects cannot be read once their Realm is closed.
                    realm.close();
                }
                else{
                    // The toast's message text comes from the btnContinue string resource.
                    Toast.makeText(TermsAndConditions.this.getApplicationContext(),R.string.btnContinue,Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Looked up after the Done listener is registered; this works because the listener reads
        // them only on a click, after onCreate returns.
        accept = findViewById(R.id.accept);
        charge = findViewById(R.id.charge);
    }
}

/*
 * Shows the user's earning fetched from the server and lets them request a withdrawal from it.
 * onCreate checks connectivity and calls myEarning, which sends the first stored User's token and
 * stores the returned "amount" in serverEarning. The withdraw button then checks bankState, set
 * from the stored BankDetails row, and requires serverEarning to be present and at least 10. It
 * then opens alertDialog, which validates the typed amount and hands it to withDrawMoney. OkHttp
 * callbacks run on a background thread, so all view updates in them are posted with runOnUiThread.
 */
package com.calvono.holygon.wifiexplore;

import Helper.Api;

import Model.BankDetails;
import Model.User;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import io.realm.Realm;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class Settings extends AppCompatActivity {
    /**
     * Hidden at startup and made visible only while a withDrawMoney request is in flight.
     */
    CircularProgressView progressView;
    TextView earning ;
    RelativeLayout withdraw;
    OkHttpClient client;
    EditText amount;
    /**
     * Text of the "amount" field from the last successful check_amount response, and null until
     * one arrives; the withdraw click and the dialog both parse it with Float.parseFloat.
     */
    String serverEarning;
    /**
     * 0 means no stored BankDetails row; onCreate and onResume set 3 when one exists, and the withdraw click
     * only checks for 0.
     */
    int bankState = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        progressView = findViewById(R.id.progress_view);
        progressView.setVisibility(View.INVISIBLE);
        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Settings.this.finish();
            }
        });
        // Shared client used by myEarning; withDrawMoney creates its own local client instead.
        client = new OkHttpClient();
        earning = findViewById(R.id.earning);
        // When offline no fetch happens, so serverEarning stays null and, once bank details exist,
        // a withdraw click only shows the not-enough toast.
        if (checkInternetConnection()){
            myEarning();
        }
        else
            Toast.makeText(this,R.string.needInternet, Toast.LENGTH_SHORT).show();
        // This only reads whether bank details exist. Saving them happens in BankAccountActivity;
        // onResume reads it again when coming back to this screen.
        Realm re = Realm.getDefaultInstance();
        BankDetails bankDetails = re.where(BankDetails.class).findFirst();
        if (bankDetails != null){
            Log.d("WALLET", " in bank if " + bankDetails.getName());
            bankState = 3;
        }
        re.close();
        withdraw = findViewById(R.id.withh);
        withdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The bank check comes first, so a user without stored bank details is sent to
                // BankAccountActivity even when no earning has loaded yet.
                if (bankState == 0){
                    Toast.makeText(Settings.this,R.string.toastAddbank, Toast.LENGTH_SHORT).show();
                    Intent i = new Intent(Settings.this,BankAccountActivity.class);
                    startActivity(i);
                }
                else if (serverEarning == null || serverEarning.equals(" ")){
                    Toast.makeText(Settings.this,R.string.toastNotEnough, Toast.LENGTH_SHORT).show();
                }
                else
                if (serverEarning.length()>0){
                // Example: "12.5" parses to 12.5 and opens the dialog, while "9.99" shows the
                // minimum toast; the dialog checks the same limit of 10 again against the typed
                // amount.
                float money = Float.parseFloat(serverEarning);
                Log.d("WALLET", " money parsing="+money);
                if (money < 10){
                    Toast.makeText(Settings.this,R.string.minimum, Toast.LENGTH_SHORT).show();
                }else
                   alertDialog();
                    Log.d("WALLET", " paisy ="+money);
            }
            }
        });
    }
    @Override
    protected void onResume() {
        // Re-reads the table when returning from BankAccountActivity, but it only raises the flag
        // to 3 and never lowers it back to 0.
        super.onResume();
        Realm re = Realm.getDefaultInstance();
        if (re.where(BankDetails.class).findFirst() != null){
            bankState = 3;
        }
        re.close();
    }
    private ImageView back;
    public void myEarning(){

        // Indeterminate and not cancelable (last two arguments true, false), so it stays up until
        // one of the callbacks below dismisses it.
        final ProgressDialog pd = ProgressDialog.show(this, "Please wait", "Getting your  earning...", true, false);


        Realm realm = Realm.getDefaultInstance();
        // The token is copied into the request before realm.close(), because a Realm-managed
        // object cannot be read after its instance is closed; the header takes the form "Token
        // token=<token>".
        final User user = realm.where(User.class).findFirst();

        Request request = new Request.Builder()
                .url(Api.baseUrl + "/user/check_amount")
                .get()
                .addHeader("Authorization", "Token token="+user.getToken())
                .build();
        realm.close();

        Call call =client.newCall(request);

        // enqueue returns at once, and the callbacks run on an OkHttp worker thread, not the UI
        // thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                Log.d("WALLET", e+" on failurer   exception");
                Settings.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On a network failure the label shows $ 0, but serverEarning keeps any
                        // earlier value.
                        earning.setText("$ 0");
                        pd.dismiss();
                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {


                if (response.isSuccessful()){
                    try {
                        // The body can be consumed only once, so it is read into a string before
                        // parsing.
                        final String obj = response.body().string();
                        Log.d("WALLET", " amount respone "+obj);
                        final JSONObject o = new JSONObject(obj);


                        Settings.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // Example: {"amount":25} gives serverEarning "25" and the
                                    // label "$ 25"; a missing key throws JSONException here,
                                    // before pd.dismiss in this block.
                                    serverEarning = o.get("amount").toString();

                                    String money = "$ "+serverEarning;
                                    Log.d("WALLET", " amount  jo  i h = "+serverEarning);
                                    earning.setText(money);
                                    withdraw.setEnabled(true);
                                    pd.dismiss();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                Log.d("LAHORE", " obj     " + obj);
                                Log.d("LAHORE", " obj2     " + String.valueOf(o));
                            }
                        });



                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Posted after the parsing runnable, so it runs after it on the UI queue and
                    // still closes the dialog when that runnable stopped at a JSONException.
                    Settings.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            pd.dismiss();
                            Log.d("WALLET ", "RES{PNe po f amonith tinjkjbcjkahjkahkj");

                        }
                    });
                }else{
                    // Non-success responses are closed so OkHttp can release the connection.
                    response.close();
                    Settings.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            earning.setText("$ 0");
                            pd.dismiss();
                        }
                    });

                    Log.d("WALLET", " not   exception"+response);
                }

            }
        });
    }
    /**
     * Sends the already validated amount with the stored token through the request built by
     * Api.withDraw; on success, the label shows the "amount" returned by the server.
     */
    public void withDrawMoney(final String amount){

        progressView.setVisibility(View.VISIBLE);
        // A local client that shadows the field of the same name.
        OkHttpClient client = new OkHttpClient();


        Realm realm = Realm.getDefaultInstance();
        final  User u = realm.where(User.class).findFirst();
        Log.d("WALLET","Toatoal eanuofg=="+amount);
        String token = u.getToken();
        realm.close();
        final Call withDraw = client.newCall(Api.withDraw(amount,token));
        withDraw.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                       Settings.this.runOnUiThread(new Runnable() {
                           @Override
                           public void run() {
                               Toast.makeText(Settings.this,R.string.somethingWrong,Toast.LENGTH_SHORT).show();
                               progressView.setVisibility(View.INVISIBLE);
                           }
                       });

            }

            @Override
            public void onResponse(Call call, Response response)  {
                // The spinner is hidden before the response is checked, so it clears for both
                // success and error replies.
                Settings.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressView.setVisibility(View.INVISIBLE);
                    }
                });
                if (response.isSuccessful()){
                    try {

                        final String obj = response.body().string();
                        Log.d("WALLET", "Object 666666"+obj);

                        JSONObject o = new JSONObject(obj);
                        Log.d("WALLET","Object 666mmm666"+o);
                        // Example: {"amount":13} makes the label "$ 13".
                        String ear = o.get("amount").toString();
                        final String money = "$ "+ear;
                        Settings.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                earning.setText(money);
                                Toast.makeText(Settings.this.getApplicationContext(), R.string.successfullyWithdraw, Toast.LENGTH_SHORT).show();
                            }
                        });

                    } catch (Exception e) {
                        Log.i("WITHDRAW","Exception"+e.getMessage());

                    }
                }else{
                    Log.d("WALLET","response un sucessfull"+response.toString());
                    response.close();

                    Settings.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(Settings.this.getApplicationContext(), R.string.tryAgain, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });

    }

    public void alertDialog() {

        // Builds a non-cancelable dialog pre-filled with serverEarning, so only OK or Cancel
        // closes it.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        View promptView = LayoutInflater.from(this).inflate(R.layout.withdraw_prompt, null);

        alertDialogBuilder.setView(promptView);
      amount  = promptView.findViewById(R.id.withdraw);
        amount.setText(serverEarning);
        alertDialogBuilder.setCancelable(false)
                .setPositiveButton(R.string.btnOk, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        // Parsed before any input check, so the comparison below uses the earning
                        // as last fetched.
                        float money = Float.parseFloat(serverEarning);
                        // Checks run in order: empty, format, above earning, below 10. Example
                        // with earning "25": "30" gives not-enough, "5" gives minimum, and "12.50"
                        // is sent unchanged as "12.50".
                        if (amount.getText().toString().length()<1){
                            Toast.makeText(Settings.this.getApplicationContext(),R.string.enterAmount,Toast.LENGTH_SHORT).show();
                        }
                        else if (!amount.getText().toString().matches("\\d+(\\.\\d+)?")){
                            Toast.makeText(Settings.this.getApplicationContext(),  R.string.validAmount,Toast.LENGTH_SHORT).show();
                        }else if (Float.parseFloat(amount.getText().toString())> money){
                            Toast.makeText(Settings.this.getApplicationContext(),  R.string.toastNotEnough,Toast.LENGTH_SHORT).show();

                        }
                        else if (Float.parseFloat(amount.getText().toString()) <10){
                            Toast.makeText(Settings.this.getApplicationContext(),R.string.minimum,Toast.LENGTH_SHORT).show();
                        }

                        else{

                            withDrawMoney(amount.getText().toString());
                        }
                    }
                })
                .setNegativeButton(R.string.btnCancle, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alertD = alertDialogBuilder.create();
        alertD.show();
    }
    /**
     * Returns true only when an active network exists and reports itself both available and
     * connected; the server itself may still be unreachable.
     */
    private boolean checkInternetConnection() {
        // get Connectivity Manager object to check connection
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        // Check for network connections
        if (activeNetwork != null && activeNetwork.isAvailable() && activeNetwork.isConnected()) {
            return true;
        } else {
            Log.v("WALLET", "Internet Connection Not Present");

            return false;
        }
    }
}

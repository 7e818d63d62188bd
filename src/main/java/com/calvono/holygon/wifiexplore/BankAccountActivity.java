/*
 * Lets the user enter or edit one set of bank details (bank name, account number, routing number,
 * currency, and country with its flag) and sends them to the server. onCreate fills the form from
 * the first stored BankDetails record, if there is one, and sets editMode to 3, so saving later
 * goes through editBank instead of serverCall. Saving needs a network connection, filled-in fields
 * and a password matching the stored Password record. After that, progress() shows a series of
 * dialogs timed by the Handler h, and the last timer starts the request. A successful response's
 * JSON replaces the locally stored BankDetails record.
 */
package com.calvono.holygon.wifiexplore;

import Helper.Api;

import Model.BankDetails;
import Model.Password;
import Model.User;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.mukesh.countrypicker.fragments.CountryPicker;
import com.mukesh.countrypicker.interfaces.CountryPickerListener;

import io.realm.Realm;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class BankAccountActivity extends AppCompatActivity{
    private EditText bankName;
    private EditText accountNumber;
    private EditText routingNumber;
    private EditText currency;
    private RelativeLayout add;
    private ImageView flag;
    /**
     * Drawable resource id of the chosen flag, kept as a string. It is set by the country picker
     * or by a stored record's extra field, and it is sent as the flag value in both requests.
     */
    String flagId;
    private RelativeLayout country;
    private TextView topText;
    private TextView saveText;
    private CircularProgressView circularProgressView;
    /**
     * Currency code chosen in the spinner, set by its selection listener. The placeholder
     * "Currency" at position 0 means none has been chosen, and the save checks reject it.
     */
    String curency;
    /**
     * Marker value meaning no country has been chosen yet. The save checks reject it until the
     * picker or a stored record replaces it.
     */
    String countryName="ROBIN";
    /**
     * Set to 3 only when a stored BankDetails record was loaded. It selects the edit path, with
     * the longer dialog sequence and editBank, over the add path with serverCall.
     */
    int editMode=0;
    int check=0;
    private Spinner spinner;
    /**
     * Index 0 is a placeholder. The order must match the switch in the spinner listener and the
     * lookup loop in onCreate, which both map positions to these strings.
     */
    private static final String[] currencies = {"Currency","USD","EUR","GBP","INR","JPY","PKR","SGD","AED"};
    private EditText password;
    /**
     * Dialog currently shown by progress(). Each odd step replaces it and each even step dismisses
     * it, so it is null until step 1 runs.
     */
    ProgressDialog pd = null;
    /**
     * Created on the main thread, so the delayed steps posted here run on the UI thread and can
     * touch views and dialogs directly.
     */
    private final Handler h = new Handler();
    /**
     * maskedAccount is what the account field shows for a stored record. storedAccount keeps the
     * full number, so editBank can send it when the field still shows the masked text.
     */
    String maskedAccount, storedAccount;
    private TextView cont;
    private CountryPicker mCountryPicker;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_account);
        spinner = findViewById(R.id.spinner);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item,currencies);
        adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        spinner.setAdapter(adapter);
        spinner.getSelectedView();
        spinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Maps each position to the same string as currencies[position]; for
                        // example, position 4 gives "INR".
                        switch(position){

                            case 0: curency="Currency";break;
                            case 1: curency="USD";break;
                            case 2: curency="EUR";break;
                            case 3: curency="GBP";break;
                            case 4: curency="INR";break;
                            case 5: curency="JPY";break;
                            case 6: curency="PKR";break;
                            case 7: curency="SGD";break;
                            case 8: curency="AED";break;

                        }
                    }
                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                }
        );
        bankName= findViewById(R.id.bankname);
        accountNumber= findViewById(R.id.accountnumber);
        routingNumber=findViewById(R.id.routingnumber);
        country=findViewById(R.id.country);
        topText=findViewById(R.id.toptext);
        saveText=findViewById(R.id.savetext);
        cont=findViewById(R.id.cont);
        flag=findViewById(R.id.flag);
        // The picker fragment is created once here and reused for every tap on the country row.
        // setListener wires what it returns.
        mCountryPicker = CountryPicker.newInstance("Select Country");
        setListener();
        circularProgressView=findViewById(R.id.progress_view);
        circularProgressView.setVisibility(View.INVISIBLE);
        // Only the first BankDetails record is read, so the screen handles a single stored
        // account.
        Realm re=Realm.getDefaultInstance();
        BankDetails bankDetails=re.where(BankDetails.class).findFirst();
        if (bankDetails!=null){
            bankName.setText(bankDetails.getName());
            // Keeps the last four characters, and Math.max covers shorter values. For "12345678"
            // this gives "5678", shown as fourteen asterisks then "5678". For "12" the start index
            // is max(0, -2) = 0, so the whole string is kept.
            String lastDigits = bankDetails.getAccount().substring(Math.max(0, bankDetails.getAccount().length() - 4));
            storedAccount = bankDetails.getAccount();
            maskedAccount = "**************"+lastDigits;
            accountNumber.setText(maskedAccount);
            routingNumber.setText(bankDetails.getRouting());
            // Selects the spinner index whose code equals the stored currency. If none matches,
            // the spinner stays at the placeholder and curency is left as it was.
            for (int i=0;i<currencies.length;i++){
                if (bankDetails.getCurrency().equals(currencies[i])){
                    spinner.setSelection(i);
                    curency=bankDetails.getCurrency();
                }
            }
            cont.setText(bankDetails.getCountry());
            countryName=bankDetails.getCountry();
            saveText.setText(R.string.btnSave);
            // The extra field holds the flag resource id as text. The length check skips empty or
            // one-character values before parseInt; any non-numeric value would throw
            // NumberFormatException here.
            if (bankDetails.getExtra().length()>1){
                flagId=bankDetails.getExtra();
                flag.setImageResource(Integer.parseInt(bankDetails.getExtra()));

            }

            topText.setText(R.string.editbankDetail);

            editMode=3;
        }
        // The realm is closed once the values have been copied into views and fields, and the
        // record is not read again after this point.
        re.close();
        add=findViewById(R.id.add);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order and the first one that fails shows its toast and stops.
                // The password dialog is built only when every check passes.
                if (checkInternetConnection())
                {
                    if (bankName.getText().toString().length()<1){
                        circularProgressView.setVisibility(View.INVISIBLE);
                        Toast.makeText(getApplicationContext(), R.string.bankNameCheck, Toast.LENGTH_SHORT).show();
                    }
                    else if (accountNumber.getText().toString().length()<1){
                        circularProgressView.setVisibility(View.INVISIBLE);
                        Toast.makeText(getApplicationContext(), R.string.bankAccountCheck, Toast.LENGTH_SHORT).show();
                    }
                    else if (routingNumber.getText().toString().length()<1){
                        circularProgressView.setVisibility(View.INVISIBLE);
                        Toast.makeText(getApplicationContext(), "Routing number can't be empty", Toast.LENGTH_SHORT).show();
                    }
                    else if (curency.equals("Currency")){
                        circularProgressView.setVisibility(View.INVISIBLE);
                        Toast.makeText(getApplicationContext(), R.string.bankCurrencyCheck, Toast.LENGTH_SHORT).show();
                    }
                    else if (countryName.equals("ROBIN")){
                        circularProgressView.setVisibility(View.INVISIBLE);
                        Toast.makeText(getApplicationContext(), R.string.bankCountryCheck, Toast.LENGTH_SHORT).show();
                    }
                    else if (check==3)
                    {
                        accountNumber.setText("");
                        check++;
                        Toast.makeText(getApplicationContext(), R.string.bankAccountCheck, Toast.LENGTH_SHORT).show();
                    }
                    else {
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(BankAccountActivity.this);
                        LayoutInflater li = LayoutInflater.from(BankAccountActivity.this);
                        // The confirm_password layout holds the field that the OK handler compares
                        // with the stored password.
                        View promptView = li.inflate(R.layout.confirm_password, null);
                        alertDialogBuilder.setView(promptView);

                        password=promptView.findViewById(R.id.repass);
                        // Not cancelable, so only OK or Cancel closes the prompt.
                        alertDialogBuilder.setCancelable(false).setPositiveButton("OK",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int id) {

                                        Realm re = Realm.getDefaultInstance();
                                        Password storedPassword = re.where(Password.class).findFirst();
                                        // With no stored Password record nothing is sent, and the
                                        // user is told to log in again.
                                        if (storedPassword != null) {
                                            if (password.getText().toString().equals(storedPassword.getPassword())) {
                                                // Edit path timeline: step 1 at once; steps 2 and 3
                                                // at 4 s; steps 4 and 5 at 8 s; steps 6 and 7 at 12
                                                // s; step 8 and editBank at 16 s. Each pair
                                                // dismisses the current dialog before showing the
                                                // next, so only one is open at a time.
                                                if (editMode==3){

                                                    progress(1);

                                                    h.postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {

                                                            progress(2);

                                                            progress(3);
                                                        }


                                                    },4000);


                                                    h.postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {

                                                            progress(4);

                                                            progress(5);
                                                        }


                                                    },8000);

                                                    h.postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {

                                                            progress(6);

                                                            progress(7);
                                                        }


                                                    },12000);
                                                    h.postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {

                                                            progress(8);
                                                            // This spinner stays visible until editBank's
                                                            // response handler hides it on the UI thread.
                                                            circularProgressView.setVisibility(View.VISIBLE);
                                                            editBank();
                                                        }


                                                    },16000);


                                                }

                                                else{

                                                    // Add path timeline: step 1 at once, steps 2 and 3
                                                    // at 4 s, and step 4 with serverCall at 8 s. Step 4
                                                    // closes the last dialog, and this path never shows
                                                    // the circular spinner.
                                                    progress(1);

                                                    h.postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {

                                                            progress(2);

                                                            progress(3);
                                                        }


                                                    },4000);


                                                    h.postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {

                                                            progress(4);
                                                            serverCall();

                                                        }


                                                    },8000);


                                                }

                                            } else {

                                                Toast.makeText(BankAccountActivity.this, "Password is wrong ", Toast.LENGTH_SHORT).show();

                                            }
                                        } else {

                                            Toast.makeText(BankAccountActivity.this, "Please Re-login for security reasons ", Toast.LENGTH_SHORT).show();

                                        }
                                        // The realm is closed after the comparison. storedPassword
                                        // belongs to this realm instance and cannot be read after
                                        // the close.
                                        re.close();

                                    }
                                });
                        alertDialogBuilder.setNegativeButton("Cancel",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int id) {

                                        // Cancel only closes the prompt. The form keeps its
                                        // values, so the user can tap save again.
                                        dialog.cancel();
                                    }
                                });


                        AlertDialog alertD = alertDialogBuilder.create();

                        alertD.show();
                    }
                }
                else {
                    Toast.makeText(BankAccountActivity.this, R.string.needInternet, Toast.LENGTH_SHORT).show();

                }
            }
        });

    }
    /**
     * Connects the country row to the picker. A chosen country updates the label, the flag image,
     * countryName and flagId, then closes the picker.
     */
    private void setListener() {



        mCountryPicker.setListener(new CountryPickerListener() {
            @Override
            public void onSelectCountry(String name, String code, String dialCode,
                                        int flagDrawableResID) {
                cont.setText(name);
                flag.setImageResource(flagDrawableResID);
                countryName=name;
                // Kept as text because it is sent as the flag value and later parsed back into a
                // resource id in onCreate.
                flagId=String.valueOf(flagDrawableResID);
                mCountryPicker.dismiss();
            }
        });

        country.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                mCountryPicker.show(getSupportFragmentManager(), "COUNTRY_PICKER");
            }
        });
    }
    /**
     * Sends a new bank entry built from the form's raw field text. The token is copied into a
     * String before the realm closes, because a Realm object cannot be read after its realm is
     * closed. A missing User record would make u null and throw here.
     */
    public void serverCall(){
        OkHttpClient client = new OkHttpClient();
        Realm realm=Realm.getDefaultInstance();
        User u=realm.where(User.class).findFirst();
        String token=u.getToken();
        realm.close();

        // enqueue runs the call on an OkHttp worker thread, so every view or toast update in the
        // callbacks goes through runOnUiThread.
        client.newCall(Api.userBankDetail(bankName.getText().toString(),accountNumber.getText().toString(),routingNumber.getText().toString(),curency,countryName,flagId,token)).enqueue(new Callback() {
            @Override public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    public void run() {


                        circularProgressView.setVisibility(View.INVISIBLE);
                        Toast.makeText(BankAccountActivity.this, R.string.somethingWrong, Toast.LENGTH_SHORT).show();


                    }

                });

            }

            // The spinner is hidden first, whatever the outcome. The body is read to a String here
            // on the worker thread, and only parsing and storage move to the UI thread.
            @Override public void onResponse(Call call, final Response response) throws IOException {
                runOnUiThread(new Runnable() {
                    public void run() {


                        circularProgressView.setVisibility(View.INVISIBLE);

                    }

                });
                if (response.isSuccessful()) {
                    final String obj = response.body().string();
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {

                                JSONObject o=new JSONObject(obj);


                                Realm realm=Realm.getDefaultInstance();
                                // The sequence deletes any existing BankDetails inside its own
                                // transaction, then creates one new record from the response in
                                // another, so one record is left. A key missing from the JSON
                                // makes o.get throw, which falls into the catch below.
                                realm.beginTransaction();
                                if (realm.where(BankDetails.class).count()>0){
                                    realm.clear(BankDetails.class);
                                    realm.commitTransaction();
                                    realm.beginTransaction();
                                }

                                realm.commitTransaction();
                                realm.beginTransaction();
                                BankDetails bank=realm.createObject(BankDetails.class);
                                bank.setName((o.get("bank_name")).toString());
                                bank.setAccount((o.get("account_number")).toString());
                                bank.setRouting(o.get("routing_number").toString());
                                bank.setCurrency(o.get("currency").toString());
                                bank.setCountry(o.get("country").toString());
                                bank.setExtra(o.get("flag").toString());

                                realm.commitTransaction();
                                realm.close();
                                // This already runs on the UI thread, so runOnUiThread runs the
                                // toast at once.
                                runOnUiThread(new Runnable() {
                                    public void run() {


                                        Toast.makeText(getApplicationContext(), R.string.successfullyAdded, Toast.LENGTH_SHORT).show();

                                    }

                                });




                            } catch (Exception e) {

                                Toast.makeText(getApplicationContext(), R.string.somethingWrong, Toast.LENGTH_SHORT).show();
                            }
                        }

                    });
                }
                else {
                    // The body is not read on this path, so the response is closed here to release
                    // its connection.
                    response.close();
                    runOnUiThread(new Runnable() {
                        public void run() {


                            Toast.makeText(getApplicationContext(), R.string.tryAgain, Toast.LENGTH_SHORT).show();

                        }

                    });

                }
            }
        });

    }
    /**
     * Mirrors serverCall but uses Api.bankDetailEdit, and it sends the full stored account number
     * when the field still shows the masked one.
     */
    public void editBank(){
        OkHttpClient client = new OkHttpClient();
        Realm realm=Realm.getDefaultInstance();
        User u=realm.where(User.class).findFirst();
        String token=u.getToken();
        realm.close();

        // If the field still reads the masked text, such as fourteen asterisks then "5678",
        // storedAccount is sent. Any other text, including a partly edited mask, is sent as typed.
        String account = accountNumber.getText().toString().equals(maskedAccount) ? storedAccount : accountNumber.getText().toString();
        client.newCall(Api.bankDetailEdit(bankName.getText().toString(),account,routingNumber.getText().toString(),curency,countryName,flagId,token)).enqueue(new Callback() {
            @Override public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    public void run() {


                        circularProgressView.setVisibility(View.INVISIBLE);
                        Toast.makeText(BankAccountActivity.this, R.string.somethingWrong, Toast.LENGTH_SHORT).show();


                    }

                });

            }

            @Override public void onResponse(Call call, final Response response) {
                runOnUiThread(new Runnable() {
                    public void run() {


                        circularProgressView.setVisibility(View.INVISIBLE);

                    }

                });
                if (response.isSuccessful()) {
                    try {
                        // Errors while reading the body are caught below and end silently, with no
                        // toast.
                        final String obj = response.body().string();
                        runOnUiThread(new Runnable() {
                            public void run() {
                                try {

                                    JSONObject o = new JSONObject(obj);


                                    Realm realm = Realm.getDefaultInstance();
                                    // Existing BankDetails are cleared and committed first, then a
                                    // second transaction creates the record from the response
                                    // fields.
                                    realm.beginTransaction();
                                    if (realm.where(BankDetails.class).count() > 0) {
                                        realm.clear(BankDetails.class);
                                        realm.commitTransaction();

                                    }


                                    realm.beginTransaction();
                                    BankDetails bank = realm.createObject(BankDetails.class);
                                    bank.setName((o.get("bank_name")).toString());
                                    bank.setAccount((o.get("account_number")).toString());
                                    bank.setRouting(o.get("routing_number").toString());
                                    bank.setCurrency(o.get("currency").toString());
                                    bank.setCountry(o.get("country").toString());
                                    bank.setExtra(o.get("flag").toString());

                                    realm.commitTransaction();
                                    realm.close();
                                    // The toast is shown directly because this block already runs
                                    // on the UI thread.
                                    Toast.makeText(getApplicationContext(), R.string.successfullyUdated, Toast.LENGTH_SHORT).show();

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    Toast.makeText(getApplicationContext(), R.string.somethingWrong, Toast.LENGTH_SHORT).show();
                                }


                            }

                        });


                    } catch (Exception e) {


                    }
                }

                else {
                    response.close();
                    runOnUiThread(new Runnable() {
                        public void run() {


                            Toast.makeText(getApplicationContext(), R.string.tryAgain, Toast.LENGTH_SHORT).show();

                        }

                    });

                }
            }
        });


    }
    /**
     * Counts as connected only if an active network exists and reports both available and
     * connected. It is checked only when save is tapped, not while the delayed steps run.
     */
    private boolean checkInternetConnection() {
        // get Connectivity Manager object to check connection
        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isConnected = false;

        if ((cm.getActiveNetworkInfo() != null)
                && cm.getActiveNetworkInfo().isAvailable()
                && cm.getActiveNetworkInfo().isConnected()) {
            isConnected = true;
        } else {
            Log.v("ROBIN", "Internet Connection Not Present");
        }
        return isConnected;
    }
    /**
     * Steps 1, 3, 5 and 7 show a non-cancelable indeterminate dialog and store it in pd. Steps 2,
     * 4, 6 and 8 dismiss pd. Callers must start with step 1, because an even step would otherwise
     * call dismiss on a null pd. Any other number does nothing.
     */
    public void progress(int step){
        if (step==1){
            pd = ProgressDialog.show(this, "Please wait", "Creating secure connection", true, false);

        }
        if (step==2){
            pd.dismiss();
        }
        if (step==3){
            pd = ProgressDialog.show(this, "Please wait", "Encrypting your data", true, false);
        }
        if (step==4){

            pd.dismiss();
        }
        if (step==5){
            pd = ProgressDialog.show(this, "Please wait", "Sending data on server", true, false);
        }
        if (step==6){

            pd.dismiss();
        }
        if (step==7){

            pd = ProgressDialog.show(this, "Almost done", "Closing connection", true, false);
        }
        if (step==8){
            pd.dismiss();
        }


    }

    /**
     * Without the removal below, a pending serverCall or editBank would still start after the
     * screen has gone.
     */
    @Override
    protected void onDestroy() {
        // Stops the progress steps that are still to come.
        h.removeCallbacksAndMessages(null);
        super.onDestroy();
    }



}

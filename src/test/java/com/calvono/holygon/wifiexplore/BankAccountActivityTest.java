/*
 * Robolectric tests of BankAccountActivity against BackendStandIn. The first test walks the add
 * form through each validation toast in the order the screen checks them, then the country picker,
 * the password prompt and the stored row. The second starts from a stored row and checks edit
 * mode, leaving mid-save, and the replacement. Every save goes through confirm, which needs a
 * Password row, and long looper idles let the screen's timed progress steps finish before the
 * backend's toast is awaited.
 */
package com.calvono.holygon.wifiexplore;

import static com.calvono.holygon.wifiexplore.SignedIn.awaitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import Model.BankDetails;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import io.realm.Realm;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** Adding and editing the bank details. */
@RunWith(RobolectricTestRunner.class)
public class BankAccountActivityTest {
    private SignedIn user;

    /**
     * Each test starts signed in as an account holding 25, with no User, Password or BankDetails
     * rows left from earlier tests.
     */
    @Before
    public void signIn() throws Exception {
        user = new SignedIn("25");
    }

    /**
     * Stops the server that each SignedIn starts, so no server outlives its test.
     */
    @After
    public void stopBackend() {
        user.backend.stop();
    }

    @Test
    public void formIsCheckedThenThePasswordThenTheDetailsAreStored() throws Exception {
        BankAccountActivity screen = Robolectric.buildActivity(BankAccountActivity.class).setup().get();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the network check fires before any field is read, so even the
        // empty form gets only needInternet.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertToastOnAdd(screen, screen.getString(R.string.needInternet));
        // A connected WiFi network lets the form checks run. Each following click fails on the
        // first empty field, in the order name, account, routing, currency, country.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, true));
        assertToastOnAdd(screen, screen.getString(R.string.bankNameCheck));
        text(screen, R.id.bankname).setText("First Bank");
        assertToastOnAdd(screen, screen.getString(R.string.bankAccountCheck));
        text(screen, R.id.accountnumber).setText("123456789");
        assertToastOnAdd(screen, "Routing number can't be empty");
        text(screen, R.id.routingnumber).setText("111000025");
        assertToastOnAdd(screen, screen.getString(R.string.bankCurrencyCheck));
        ((Spinner) screen.findViewById(R.id.spinner)).setSelection(1);
        // Idling lets the spinner's selection callback run; position 1 is the currency later
        // stored as USD.
        shadowOf(Looper.getMainLooper()).idle();
        assertToastOnAdd(screen, screen.getString(R.string.bankCountryCheck));

        screen.findViewById(R.id.country).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picker is a DialogFragment found by its tag, and its root view is the list of
        // country names.
        DialogFragment picker = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("COUNTRY_PICKER");
        ListView countries = (ListView) picker.getView();
        int pakistan = 0;
        // Finds the row by its label rather than by a fixed index, so the test does not depend on
        // the list's order.
        while (!"Pakistan".equals(countries.getItemAtPosition(pakistan))) {
            pakistan++;
        }
        countries.performItemClick(null, pakistan, pakistan);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Pakistan", ((TextView) screen.findViewById(R.id.cont)).getText().toString());

        // No Password row exists yet, so the screen asks for a new login instead of comparing the
        // typed text.
        confirm(screen, "secret");
        assertEquals("Please Re-login for security reasons ", ShadowToast.getTextOfLatestToast());
        SignedIn.storePassword("secret");
        confirm(screen, "wrong");
        assertEquals("Password is wrong ", ShadowToast.getTextOfLatestToast());
        confirm(screen, "secret");
        // Nine seconds of looper time runs the timed progress steps that come before the request;
        // awaitToast then polls until the backend's answer shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        awaitToast(screen.getString(R.string.successfullyAdded));

        Realm realm = Realm.getDefaultInstance();
        assertEquals(1, realm.where(BankDetails.class).count());
        BankDetails stored = realm.where(BankDetails.class).findFirst();
        assertEquals("First Bank", stored.getName());
        assertEquals("123456789", stored.getAccount());
        assertEquals("111000025", stored.getRouting());
        assertEquals("USD", stored.getCurrency());
        assertEquals("Pakistan", stored.getCountry());
        // The flag is stored as the picker's drawable id in decimal text, which is what lets
        // editing restore the image.
        assertEquals(String.valueOf(com.mukesh.countrypicker.R.drawable.flag), stored.getExtra());

        // A second save on the same screen replaces the stored row.
        text(screen, R.id.bankname).setText("Second Bank");
        // Clearing the toasts is needed because the first save's success text is still the latest
        // toast and would satisfy the next awaitToast at once.
        ShadowToast.reset();
        confirm(screen, "secret");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        awaitToast(screen.getString(R.string.successfullyAdded));
        assertEquals(1, realm.where(BankDetails.class).count());
        assertEquals("Second Bank", realm.where(BankDetails.class).findFirst().getName());
    }

    @Test
    public void storedDetailsOpenForEditingAndAreReplaced() throws Exception {
        // A row stored before the screen opens puts the screen in edit mode.
        Realm realm = Realm.getDefaultInstance();
        BankDetails old = realm.createObject(BankDetails.class);
        old.setName("First Bank");
        old.setAccount("123456789");
        old.setRouting("111000025");
        old.setCurrency("EUR");
        old.setCountry("Pakistan");
        old.setExtra(String.valueOf(com.mukesh.countrypicker.R.drawable.flag));
        SignedIn.storePassword("secret");

        // Leaving during the progress steps stops them: no further dialog, nothing sent.
        ActivityController<BankAccountActivity> left = Robolectric.buildActivity(BankAccountActivity.class).setup();
        confirm(left.get(), "secret");
        Dialog progress = ShadowDialog.getLatestDialog();
        // The activity is paused, stopped and destroyed within its progress steps. The 17 seconds
        // that follow cover a whole edit run below, so any step still scheduled would have shown
        // by then.
        left.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(17));
        // The same dialog object still being the latest proves that no later dialog was shown.
        assertSame(progress, ShadowDialog.getLatestDialog());

        BankAccountActivity screen = Robolectric.buildActivity(BankAccountActivity.class).setup().get();
        assertEquals("First Bank", text(screen, R.id.bankname).getText().toString());
        // The stored nine-digit account shows as 14 asterisks and its last four digits, 18
        // characters in all, so the mask is not one asterisk per hidden digit.
        assertEquals("**************6789", text(screen, R.id.accountnumber).getText().toString());
        assertEquals("EUR", ((Spinner) screen.findViewById(R.id.spinner)).getSelectedItem());
        assertEquals("Pakistan", ((TextView) screen.findViewById(R.id.cont)).getText().toString());
        // The flag image is checked by the resource it was created from, which is the id stored in
        // extra.
        assertEquals(com.mukesh.countrypicker.R.drawable.flag, shadowOf(((ImageView) screen.findViewById(R.id.flag)).getDrawable()).getCreatedFromResId());
        assertEquals(screen.getString(R.string.editbankDetail), ((TextView) screen.findViewById(R.id.toptext)).getText().toString());
        assertEquals(screen.getString(R.string.btnSave), ((TextView) screen.findViewById(R.id.savetext)).getText().toString());

        // Only the routing number changes; the account field still holds the masked text.
        text(screen, R.id.routingnumber).setText("222000025");
        confirm(screen, "secret");
        // Editing is given 17 seconds of looper time, longer than the nine that adding needs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(17));
        awaitToast(screen.getString(R.string.successfullyUdated));
        assertEquals(1, realm.where(BankDetails.class).count());
        assertEquals("222000025", realm.where(BankDetails.class).findFirst().getRouting());
        // The account is still the real number, so saving does not write the masked field text
        // back.
        assertEquals("123456789", realm.where(BankDetails.class).findFirst().getAccount());
    }

    private static EditText text(BankAccountActivity screen, int id) {
        return screen.findViewById(id);
    }

    /**
     * Clicks add and compares the newest toast with the expected validation message.
     */
    private static void assertToastOnAdd(BankAccountActivity screen, String toast) {
        screen.findViewById(R.id.add).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Opens the password prompt with add, types into its repass field and presses its positive
     * button. It then idles once, so the button's handler and anything it posts run before the
     * caller checks toasts.
     */
    private static void confirm(BankAccountActivity screen, String password) {
        screen.findViewById(R.id.add).performClick();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) prompt.findViewById(R.id.repass)).setText(password);
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}

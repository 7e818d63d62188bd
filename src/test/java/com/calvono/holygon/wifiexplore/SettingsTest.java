/*
 * Robolectric tests of the Settings wallet screen against BackendStandIn: the balance it fetches,
 * the checks made when Withdraw is pressed, the amount prompt, and the three answers a withdrawal
 * can get. Each test signs in through SignedIn before opening the screen. A BankDetails row is
 * stored first when a test needs Withdraw to go on to the prompt.
 */
package com.calvono.holygon.wifiexplore;

import static com.calvono.holygon.wifiexplore.SignedIn.await;
import static com.calvono.holygon.wifiexplore.SignedIn.awaitToast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import Model.BankDetails;
import Model.User;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import io.realm.Realm;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The wallet: the balance and withdrawals. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private SignedIn user;

    @After
    public void stopBackend() {
        user.backend.stop();
    }

    /**
     * Signs in with the given balance and opens the screen; the static overload below needs user
     * to be set already.
     */
    private Settings open(String balance, boolean bankDetails) throws Exception {
        user = new SignedIn(balance);
        return open(bankDetails);
    }

    private static Settings open(boolean bankDetails) {
        if (bankDetails) {
            // A row with only a name is enough for Withdraw to go to the prompt instead of the
            // bank screen.
            Realm.getDefaultInstance().createObject(BankDetails.class).setName("First Bank");
        }
        return Robolectric.buildActivity(Settings.class).setup().get();
    }

    /**
     * Reads the balance label; it is package-private so that TermsAndConditionsTest can await it
     * too.
     */
    static String earning(Settings settings) {
        return ((TextView) settings.findViewById(R.id.earning)).getText().toString();
    }

    @Test
    public void refusedTokenShowsZeroAndNothingToWithdraw() throws Exception {
        user = new SignedIn("25");
        // With a token that BackendStandIn does not know, the balance request is refused: the
        // label shows "$ 0" and Withdraw then finds too little.
        Realm.getDefaultInstance().where(User.class).findFirst().setToken("unknown");
        Settings settings = open(true);
        await("$ 0", () -> earning(settings));
        settings.findViewById(R.id.withh).performClick();
        assertEquals(settings.getString(R.string.toastNotEnough), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutANetworkNoRequest() throws Exception {
        user = new SignedIn("25");
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Settings settings = open(false);
        assertEquals(settings.getString(R.string.needInternet), ShadowToast.getTextOfLatestToast());
        // Waits 300 ms of real time and idles, so any reply would have landed; the label staying
        // empty shows that no request was answered.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", earning(settings));
    }

    @Test
    public void withoutBankDetailsTheBankScreenOpens() throws Exception {
        user = new SignedIn("25");
        ActivityController<Settings> controller = Robolectric.buildActivity(Settings.class).setup();
        Settings settings = controller.get();
        // The balance is shown with two decimals, so 25 appears as "$ 25.00".
        await("$ 25.00", () -> earning(settings));
        settings.findViewById(R.id.withh).performClick();
        assertEquals(settings.getString(R.string.toastAddbank), ShadowToast.getTextOfLatestToast());
        // Without bank details, Withdraw shows a toast and opens BankAccountActivity instead of
        // the prompt.
        assertEquals(BankAccountActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        // Back from adding them, Withdraw asks for the amount.
        controller.pause();
        // Storing a row between pause and resume matches coming back from the bank screen with
        // details added.
        Realm.getDefaultInstance().createObject(BankDetails.class).setName("First Bank");
        controller.resume();
        // The prompt opens filled with the whole balance in the same two-decimal form.
        assertEquals("25.00", prompt(settings).getText().toString());
    }

    @Test
    public void underTenCantBeWithdrawn() throws Exception {
        Settings settings = open("9.5", true);
        // 9.5 shows as "$ 9.50"; because that is below the minimum, Withdraw shows a toast instead
        // of opening the prompt.
        await("$ 9.50", () -> earning(settings));
        settings.findViewById(R.id.withh).performClick();
        assertEquals(settings.getString(R.string.minimum), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void promptChecksTheAmountThenWithdraws() throws Exception {
        Settings settings = open("25", true);
        await("$ 25.00", () -> earning(settings));
        assertEquals("25.00", prompt(settings).getText().toString());
        // The amount checks run in this order: empty, not a number, above the balance, below the
        // minimum.
        withdraw(settings, "");
        assertEquals(settings.getString(R.string.enterAmount), ShadowToast.getTextOfLatestToast());
        withdraw(settings, "1.2.3");
        assertEquals(settings.getString(R.string.validAmount), ShadowToast.getTextOfLatestToast());
        withdraw(settings, "30");
        assertEquals(settings.getString(R.string.toastNotEnough), ShadowToast.getTextOfLatestToast());
        withdraw(settings, "5");
        assertEquals(settings.getString(R.string.minimum), ShadowToast.getTextOfLatestToast());

        // Withdrawing 15 of 25 succeeds, and the label then shows the 10 left.
        withdraw(settings, "15");
        awaitToast(settings.getString(R.string.successfullyWithdraw));
        assertEquals("$ 10.00", earning(settings));
        // The backend holds 10 now, so it refuses a second 15.
        withdraw(settings, "15");
        awaitToast(settings.getString(R.string.tryAgain));
        // With the server stopped, the request fails outright, which gives a different toast from
        // a refusal.
        user.backend.stop();
        withdraw(settings, "10");
        awaitToast(settings.getString(R.string.somethingWrong));
    }

    /**
     * Each call clicks Withdraw, so a new prompt dialog opens and the returned field belongs to
     * it.
     */
    private static EditText prompt(Settings settings) {
        settings.findViewById(R.id.withh).performClick();
        return ShadowDialog.getLatestDialog().findViewById(R.id.withdraw);
    }

    /**
     * Fills in and confirms the newest prompt, then idles so the click's handling runs before the
     * caller checks toasts. Backend replies still need awaitToast.
     */
    private static void withdraw(Settings settings, String amount) {
        prompt(settings).setText(amount);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}

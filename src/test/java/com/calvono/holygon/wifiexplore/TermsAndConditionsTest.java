/*
 * Robolectric tests of the launcher screen, TermsAndConditions: the terms dialog, the two required
 * check boxes, the single Conditions row, and the choice of next screen from the User row,
 * followed by the Options screen's three buttons. Screens are opened through open from the intents
 * the app itself sends, so each test follows the app's real navigation. launch and open are shared
 * with StartApp.
 */
package com.calvono.holygon.wifiexplore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Model.Conditions;
import Model.Data;
import Model.User;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.webkit.WebView;
import android.widget.CheckBox;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TermsAndConditionsTest {

    /**
     * Each test starts with no User and no Conditions rows, so routing begins from MainActivity.
     */
    @Before
    public void clearRealm() {
        Realm realm = Realm.getDefaultInstance();
        realm.clear(User.class);
        realm.clear(Conditions.class);
        realm.close();
    }

    /** The launcher screen, as the manifest names it. */
    static Activity launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        // Uses the package manager's launch intent, so the test follows whichever activity the
        // manifest marks as the launcher.
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** The screen that the intent names, opened with it. */
    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws ClassNotFoundException {
        // Class.forName returns Class<?>, hence the unchecked cast; the intent is passed on so the
        // activity sees its extras.
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void linkShowsTheBundledTermsUntilOk() throws Exception {
        Activity terms = launch();
        terms.findViewById(R.id.link).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        WebView webView = dialog.findViewById(R.id.webview);
        // The WebView is loaded from the bundled Data.html string, not from an address.
        assertEquals(Data.html, shadowOf(webView).getLastLoadData().data);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void doneNeedsBothBoxes() throws Exception {
        Activity terms = launch();
        ((CheckBox) terms.findViewById(R.id.accept)).setChecked(true);
        // With only accept checked, done shows btnContinue as a toast, stores nothing and starts
        // nothing.
        terms.findViewById(R.id.done).performClick();
        assertEquals(terms.getString(R.string.btnContinue), ShadowToast.getTextOfLatestToast());
        assertEquals(0, Realm.getDefaultInstance().where(Conditions.class).count());
        assertEquals(null, shadowOf(terms).getNextStartedActivity());
    }

    @Test
    public void doneStoresOneConditionsRowAndOpensTheFirstStepNotDone() throws Exception {
        // With no User row, the first screen is MainActivity.
        assertEquals(MainActivity.class.getName(), accept().getComponent().getClassName());
        Realm realm = Realm.getDefaultInstance();
        User user = realm.createObject(User.class);
        // A User row without email verified routes to EmailVerifyActivity.
        assertEquals(EmailVerifyActivity.class.getName(), accept().getComponent().getClassName());
        user.setEmailVerified(true);
        // With email verified but mobile not, the route is PhoneVerifyActivity.
        assertEquals(PhoneVerifyActivity.class.getName(), accept().getComponent().getClassName());
        // Three accepts still leave one row, so done does not add duplicates.
        assertEquals(1, realm.where(Conditions.class).count());
    }

    @Test
    public void optionsOpenTheWalletTheSummaryAndTheSession() throws Exception {
        // SignedIn creates the User row and a backend holding 25 for the wallet to fetch.
        SignedIn signedIn = new SignedIn("25");
        try {
            User user = Realm.getDefaultInstance().where(User.class).findFirst();
            user.setEmailVerified(true);
            user.setMobileVerified(true);
            Activity options = open(accept());
            assertEquals(Options.class, options.getClass());
            options.findViewById(R.id.wallet).performClick();
            Activity wallet = open(shadowOf(options).getNextStartedActivity());
            assertEquals(Settings.class, wallet.getClass());
            // The wallet fetches the balance from the backend, so the test polls until it shows.
            SignedIn.await("$ 25.00", () -> SettingsTest.earning((Settings) wallet));
            wallet.findViewById(R.id.back).performClick();
            // Back only finishes Settings, leaving Options underneath.
            assertTrue(wallet.isFinishing());
            options.findViewById(R.id.summary).performClick();
            assertEquals(Summery.class, open(shadowOf(options).getNextStartedActivity()).getClass());
            options.findViewById(R.id.session).performClick();
            // Session starts MyService rather than an activity.
            assertEquals(MyService.class.getName(), shadowOf(options).getNextStartedService().getComponent().getClassName());
        } finally {
            signedIn.backend.stop();
        }
    }

    private static Intent accept() throws Exception {
        Activity terms = launch();
        ((CheckBox) terms.findViewById(R.id.accept)).setChecked(true);
        ((CheckBox) terms.findViewById(R.id.charge)).setChecked(true);
        terms.findViewById(R.id.done).performClick();
        assertEquals(1, Realm.getDefaultInstance().where(Conditions.class).count());
        return shadowOf(terms).getNextStartedActivity();
    }
}

/*
 * Test fixture that signs in: it starts BackendStandIn with one account, points Api at it, and
 * leaves the default Realm with only a User row holding that account's token. Tests must stop the
 * backend themselves. await and awaitToast poll for answers that arrive after the calling code has
 * returned.
 */
package com.calvono.holygon.wifiexplore;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import Helper.Api;
import Model.BankDetails;
import Model.Password;
import Model.User;

import android.os.Looper;

import backend.BackendStandIn;

import io.realm.Realm;

import java.util.function.Supplier;

import org.robolectric.shadows.ShadowToast;

/** A signed-in user "tok" whose account the backend stand-in holds, for the wallet and bank screens. */
class SignedIn {
    final BackendStandIn backend;

    SignedIn(String balance) throws Exception {
        backend = new BackendStandIn();
        backend.addAccount("tok", balance);
        // Api.baseUrl is static, so it stays pointed at this server until another test assigns it.
        Api.baseUrl = backend.url();
        Realm realm = Realm.getDefaultInstance();
        realm.clear(User.class);
        realm.clear(Password.class);
        realm.clear(BankDetails.class);
        realm.createObject(User.class).setToken("tok");
        realm.close();
    }

    static void storePassword(String password) {
        Realm.getDefaultInstance().createObject(Password.class).setPassword(password);
    }

    /** Idles the main looper until the backend's answer has come through and shows as expected. */
    static <T> void await(T expected, Supplier<T> actual) throws InterruptedException {
        // Tries at most 100 times, 50 ms apart (about five seconds), before the final assertion
        // reports the last value seen.
        for (int i = 0; i < 100 && !expected.equals(actual.get()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(expected, actual.get());
    }

    static void awaitToast(String expected) throws InterruptedException {
        await(expected, ShadowToast::getTextOfLatestToast);
    }
}

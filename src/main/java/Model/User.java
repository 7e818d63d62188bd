/*
 * Realm model of the token and two verification flags. TermsAndConditions chooses the next screen
 * from them. With no row it opens MainActivity, without email verified it opens
 * EmailVerifyActivity, and without mobile verified it opens PhoneVerifyActivity. With both flags
 * set it opens Options.
 */
package Model;

import io.realm.RealmObject;

/**
 * The signed-in user: the backend's token, and which sign-up steps are done.
 */
public class User extends RealmObject {
    private String token;
    private boolean emailVerified;
    private boolean mobileVerified;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }

    public void setEmailVerified(boolean emailVerified) {
        this.emailVerified = emailVerified;
    }

    public boolean isMobileVerified() {
        return mobileVerified;
    }

    public void setMobileVerified(boolean mobileVerified) {
        this.mobileVerified = mobileVerified;
    }
}

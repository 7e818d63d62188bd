/*
 * Realm model with one string; when no row exists, BankAccountActivity asks the user to log in
 * again.
 */
package Model;

import io.realm.RealmObject;

/**
 * The signed-in user's password, asked again before bank details are sent.
 */
public class Password extends RealmObject {
    private String password;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}

/*
 * Realm model with one field and only a setter; the tests read nothing but its row count.
 */
package Model;

import io.realm.RealmObject;

/**
 * Stored once the terms and the charges are accepted.
 */
public class Conditions extends RealmObject {
    private String shan;

    public void setShan(String shan) {
        this.shan = shan;
    }
}

/*
 * Stand-in for Realm 0.88's io.realm.exceptions.RealmMigrationNeededException (see io.realm.Realm):
 * a table that does not match its class.
 */
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {
    public RealmMigrationNeededException(String canonicalRealmPath, String detailMessage) {
        // Prefixes the path to the message, unlike Realm, which keeps the path apart.
        super(canonicalRealmPath + ": " + detailMessage);
    }
}

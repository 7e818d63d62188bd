/*
 * Stand-in for Realm 0.88's io.realm.RealmObject (see Realm): the Realm that made an object and,
 * for a generated proxy, the row that holds its values.
 */
package io.realm;

import io.realm.internal.Row;

public abstract class RealmObject {
    protected Realm realm;
    protected Row row;

    public boolean isValid() {
        return realm != null && !realm.closed && row != null && row.isAttached();
    }
}

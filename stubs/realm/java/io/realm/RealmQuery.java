/*
 * Stand-in for Realm 0.88's io.realm.RealmQuery (see Realm): the objects of one class.
 */
package io.realm;

import java.util.List;

public class RealmQuery<E extends RealmObject> {
    private final List<E> objects;

    RealmQuery(List<E> objects) {
        this.objects = objects;
    }

    public E findFirst() {
        return objects.isEmpty() ? null : objects.get(0);
    }

    public long count() {
        return objects.size();
    }
}

/*
 * Stand-in for Realm 0.88's io.realm.internal.RealmObjectProxy (see io.realm.Realm): what the
 * generated proxies implement, and the cache entry of their detached copies.
 */
package io.realm.internal;

import io.realm.RealmObject;

public interface RealmObjectProxy {
    class CacheData<E extends RealmObject> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}

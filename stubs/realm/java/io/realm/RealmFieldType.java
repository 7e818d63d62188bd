/*
 * Stand-in for Realm 0.88's io.realm.RealmFieldType (see Realm): the column types that the
 * generated proxies use.
 */
package io.realm;

public enum RealmFieldType {
    /**
     * Two constants only; Realm's enum also has BOOLEAN, DATE, DOUBLE and others.
     */
    INTEGER, STRING
}

/*
 * Accessor contract for the two TimeDB fields, implemented by TimeDBRealmProxy.
 */
package io.realm;

public interface TimeDBRealmProxyInterface {
    public long realmGet$startT();
    public void realmSet$startT(long value);
    public int realmGet$startM();
    public void realmSet$startM(int value);
}

/*
 * Declares the realmGet$ and realmSet$ accessors for the four CardInfo fields, which the proxy
 * implements and its helpers call through casts.
 */
package io.realm;

public interface CardInfoRealmProxyInterface {
    public String realmGet$cardNumber();
    public void realmSet$cardNumber(String value);
    public String realmGet$cvcNumber();
    public void realmSet$cvcNumber(String value);
    public int realmGet$month();
    public void realmSet$month(int value);
    public int realmGet$year();
    public void realmSet$year(int value);
}

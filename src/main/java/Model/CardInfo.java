/*
 * Realm model for a payment card: two strings plus an expiry month and year. The fields are read
 * and written only through the realmGet$ and realmSet$ accessors that the proxy interface
 * declares, so a managed proxy can override each one.
 */
package Model;

import io.realm.CardInfoRealmProxyInterface;
import io.realm.RealmObject;

/**
 * A payment card. Outside a Realm the fields hold the values; CardInfoRealmProxy keeps them in
 * its row instead.
 */
public class CardInfo extends RealmObject implements CardInfoRealmProxyInterface {
    private String cardNumber;
    private String cvcNumber;
    private int month;
    private int year;

    public String realmGet$cardNumber() {
        return cardNumber;
    }

    public void realmSet$cardNumber(String value) {
        cardNumber = value;
    }

    public String realmGet$cvcNumber() {
        return cvcNumber;
    }

    public void realmSet$cvcNumber(String value) {
        cvcNumber = value;
    }

    public int realmGet$month() {
        return month;
    }

    public void realmSet$month(int value) {
        month = value;
    }

    public int realmGet$year() {
        return year;
    }

    public void realmSet$year(int value) {
        year = value;
    }
}

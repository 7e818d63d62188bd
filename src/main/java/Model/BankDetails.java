/*
 * Realm model for the withdrawal account: six string fields behind plain getters and setters.
 * BankAccountActivity fills it and replaces it, keeping a single row. Settings checks that a row
 * exists before it lets a withdrawal go on.
 */
package Model;

import io.realm.RealmObject;

/**
 * The bank account that withdrawals go to, as the backend last answered it. Extra holds the
 * country's flag drawable id.
 */
public class BankDetails extends RealmObject {
    private String name;
    /**
     * Holds the full account number; the edit screen shows only its last four digits behind
     * asterisks.
     */
    private String account;
    private String routing;
    private String currency;
    private String country;
    private String extra;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getRouting() {
        return routing;
    }

    public void setRouting(String routing) {
        this.routing = routing;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}

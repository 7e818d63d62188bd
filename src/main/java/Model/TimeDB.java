/*
 * Realm model of a long and an int, reached only through the realmGet$ and realmSet$ accessors its
 * proxy interface declares, so a managed proxy can replace each one.
 */
package Model;

import io.realm.RealmObject;
import io.realm.TimeDBRealmProxyInterface;

/**
 * When a session started. Outside a Realm the fields hold the values; TimeDBRealmProxy keeps
 * them in its row instead.
 */
public class TimeDB extends RealmObject implements TimeDBRealmProxyInterface {
    private long startT;
    private int startM;

    public long realmGet$startT() {
        return startT;
    }

    public void realmSet$startT(long value) {
        startT = value;
    }

    public int realmGet$startM() {
        return startM;
    }

    public void realmSet$startM(int value) {
        startM = value;
    }
}

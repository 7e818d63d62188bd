/*
 * Keeps one Otto Bus, created when the class loads, and returns it to every caller, so posters and
 * subscribers meet on the same bus.
 */
package Helper;

import com.squareup.otto.Bus;

/**
 * Hands out the app's one event bus.
 */
public final class BusProvider {
    private static final Bus BUS = new Bus();

    private BusProvider() {
    }

    public static Bus getInstance() {
        return BUS;
    }
}

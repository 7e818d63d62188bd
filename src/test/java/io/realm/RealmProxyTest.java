/*
 * Checks the generated Realm proxies of CardInfo and TimeDB against the in-memory Realm.
 * createObject must give a proxy whose fields live in a table row, JSON import and copying must
 * carry every field, and validateTable must refuse a table that differs from its class.
 * Robolectric runs the class so that android.util.JsonReader is there on the JVM. Each test starts
 * from clearRealm, because every Realm instance shares one static store, and card builds filled
 * CardInfo objects through createObject.
 */
package io.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import Model.CardInfo;
import Model.TimeDB;

import android.util.JsonReader;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.Table;

import java.io.StringReader;
import java.util.HashMap;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RealmProxyTest {
    /**
     * Set afresh by clearRealm before each test and never closed here, so every test works on one
     * open instance.
     */
    private Realm realm;

    @Before
    public void clearRealm() {
        realm = Realm.getDefaultInstance();
        // Clearing both classes empties the shared object lists and the class_ tables, so objects
        // and rows left by earlier tests can't change what findFirst returns or which index a row
        // has.
        realm.clear(CardInfo.class);
        realm.clear(TimeDB.class);
    }

    @Test
    public void createdObjectsAreProxiesOverRows() {
        CardInfo card = card("4111", "123", 7, 2030);
        // createObject looks up a class named io.realm.<class>RealmProxy, so the object's class is
        // that proxy and not CardInfo itself.
        assertEquals(CardInfoRealmProxy.class, card.getClass());
        // The test pins cardNumber to column 0 and year to column 3; moving a field's column
        // breaks these reads and the toString order below.
        assertEquals("4111", card.row.getString(0));
        assertEquals(2030, card.row.getLong(3));
        assertEquals("CardInfo = [{cardNumber:4111},{cvcNumber:123},{month:7},{year:2030}]", card.toString());

        TimeDB time = realm.createObject(TimeDB.class);
        ((TimeDBRealmProxyInterface) time).realmSet$startT(1700000000000L);
        ((TimeDBRealmProxyInterface) time).realmSet$startM(42);
        assertEquals(TimeDBRealmProxy.class, time.getClass());
        // 1700000000000 is beyond int range, so getting it back whole from column 0 shows that
        // startT is kept as a long.
        assertEquals(1700000000000L, time.row.getLong(0));
        assertEquals("TimeDB = [{startT:1700000000000},{startM:42}]", time.toString());

        TimeDB other = realm.createObject(TimeDB.class);
        // A second getDefaultInstance still sees time first, because Realm keeps one static list
        // per class and clearRealm emptied it before this test.
        assertEquals(time, Realm.getDefaultInstance().where(TimeDB.class).findFirst());
        assertNotEquals(time, other);
        // This needs the two rows to hash apart; a proxy hashCode that clashed for them would fail
        // here even though the objects are unequal.
        assertNotEquals(time.hashCode(), other.hashCode());

        realm.clear(TimeDB.class);
        // Clearing the table drops time's row, so Row.isAttached turns false and the proxy's
        // toString gives "Invalid object" instead of field values.
        assertEquals("Invalid object", time.toString());
    }

    @Test
    public void jsonImportFillsFieldsAndRefusesNullForAnInt() throws Exception {
        // A JSON null for cvcNumber comes through as null, while month and year are ints, which
        // the later cases show refuse null.
        CardInfo fromObject = CardInfoRealmProxy.createOrUpdateUsingJsonObject(realm,
                new JSONObject("{\"cardNumber\":\"4242\",\"cvcNumber\":null,\"month\":1,\"year\":2031}"), false);
        assertEquals("CardInfo = [{cardNumber:4242},{cvcNumber:null},{month:1},{year:2031}]", fromObject.toString());
        TimeDB fromStream = TimeDBRealmProxy.createUsingJsonStream(realm,
                new JsonReader(new StringReader("{\"startT\":5,\"extra\":true,\"startM\":6}")));
        assertEquals("TimeDB = [{startT:5},{startM:6}]", fromStream.toString());
        try {
            CardInfoRealmProxy.createUsingJsonStream(realm, new JsonReader(new StringReader("{\"month\":null}")));
            // Reached only if no exception was thrown; the message must name the int field that
            // got null.
            fail();
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("month"));
        }
        try {
            // The same refusal through the JSONObject path, for TimeDB's startM.
            TimeDBRealmProxy.createOrUpdateUsingJsonObject(realm, new JSONObject("{\"startM\":null}"), false);
            fail();
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("startM"));
        }
    }

    @Test
    public void copiesCarryEveryField() {
        CardInfo standalone = new CardInfo();
        standalone.realmSet$cardNumber("5555");
        standalone.realmSet$cvcNumber("999");
        standalone.realmSet$month(12);
        standalone.realmSet$year(2029);
        // An unmanaged CardInfo becomes a managed proxy holding the same four values.
        CardInfo managed = CardInfoRealmProxy.copyOrUpdate(realm, standalone, false, new HashMap<>());
        assertEquals("CardInfo = [{cardNumber:5555},{cvcNumber:999},{month:12},{year:2029}]", managed.toString());
        // An object already managed by this realm comes back as the very same instance.
        assertSame(managed, CardInfoRealmProxy.copyOrUpdate(realm, managed, false, new HashMap<>()));

        CardInfo detached = CardInfoRealmProxy.createDetachedCopy(managed, 0, 1, new HashMap<>());
        // The detached copy is a plain CardInfo, no longer a proxy, yet still holds all four
        // values.
        assertEquals(CardInfo.class, detached.getClass());
        assertEquals("5555", detached.realmGet$cardNumber());
        assertEquals("999", detached.realmGet$cvcNumber());
        assertEquals(12, detached.realmGet$month());
        assertEquals(2029, detached.realmGet$year());

        TimeDB time = new TimeDB();
        time.realmSet$startT(9);
        time.realmSet$startM(3);
        // Round trip: copy makes a managed TimeDB from the plain one, and the detached copy taken
        // from it with the arguments 0, 0 brings both values back.
        TimeDB copy = TimeDBRealmProxy.createDetachedCopy(TimeDBRealmProxy.copy(realm, time, false, new HashMap<>()), 0, 0, new HashMap<>());
        assertEquals(9, copy.realmGet$startT());
        assertEquals(3, copy.realmGet$startM());
    }

    @Test
    public void validateTableRefusesAChangedSchema() {
        // A private table map, not Realm's shared one, so the schema changes made here never reach
        // createObject in other tests.
        ImplicitTransaction transaction = new ImplicitTransaction("test.realm", new HashMap<String, Table>());
        // No class_TimeDB table exists yet in this map.
        refused(transaction, "missing from the schema");
        Table table = TimeDBRealmProxy.initTable(transaction);
        table.addColumn(RealmFieldType.STRING, "note", true);
        // One extra column beside TimeDB's two makes the column count check fail.
        refused(transaction, "expected 2 but was 3");

        transaction = new ImplicitTransaction("test.realm", new HashMap<String, Table>());
        // getTable makes an empty table here; the right names and count but a STRING startM must
        // be refused on type, naming startM's int.
        table = transaction.getTable("class_TimeDB");
        table.addColumn(RealmFieldType.INTEGER, "startT", false);
        table.addColumn(RealmFieldType.STRING, "startM", false);
        refused(transaction, "Invalid type 'int' for field 'startM'");
    }

    /**
     * validateTable must throw RealmMigrationNeededException whose message contains why; the
     * message goes to assertTrue so that a mismatch shows the actual text.
     */
    private static void refused(ImplicitTransaction transaction, String why) {
        try {
            TimeDBRealmProxy.validateTable(transaction);
            fail();
        } catch (RealmMigrationNeededException expected) {
            assertTrue(expected.getMessage(), expected.getMessage().contains(why));
        }
    }

    /**
     * Sets every field through the proxy interface after createObject, so the values go into the
     * new row that the proxy reads from.
     */
    private CardInfo card(String number, String cvc, int month, int year) {
        CardInfo card = realm.createObject(CardInfo.class);
        CardInfoRealmProxyInterface fields = (CardInfoRealmProxyInterface) card;
        fields.realmSet$cardNumber(number);
        fields.realmSet$cvcNumber(cvc);
        fields.realmSet$month(month);
        fields.realmSet$year(year);
        return card;
    }
}

/*
 * Backs the TimeDB model with a database row. The getters and setters read and write two integer
 * columns, startT and startM, in the "class_TimeDB" table. They find those columns through indexes
 * that the nested column-info class resolves once. initTable creates that table when it is absent,
 * and validateTable checks an existing one and returns the TimeDBColumnInfo that the constructor
 * expects. Static helpers build managed objects from JSON objects or streams, copy objects into a
 * Realm, and make detached copies. Equality and hashing use the Realm path, the table name and the
 * row index rather than field values.
 */
package io.realm;

import Model.TimeDB;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TimeDBRealmProxy extends TimeDB
    implements RealmObjectProxy, TimeDBRealmProxyInterface {

    /**
     * Holds the resolved column indexes of startT and startM for one table, so accessors never
     * look columns up by name.
     */
    static final class TimeDBColumnInfo extends ColumnInfo
            {

        public final long startTIndex;
        public final long startMIndex;

        TimeDBColumnInfo(String path, Table table) {
            // The capacity of 2 matches the two entries put below, and setIndicesMap registers
            // them under their field names.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(2);
            this.startTIndex = getValidColumnIndex(path, table, "TimeDB", "startT");
            indicesMap.put("startT", this.startTIndex);
            this.startMIndex = getValidColumnIndex(path, table, "TimeDB", "startM");
            indicesMap.put("startM", this.startMIndex);

            setIndicesMap(indicesMap);
        }
    }

    /**
     * The constructor casts its argument to this type, so passing any other ColumnInfo fails there
     * with a ClassCastException.
     */
    private final TimeDBColumnInfo columnInfo;
    /**
     * Field names in declaration order, wrapped unmodifiable so callers of getFieldNames share one
     * list they cannot change.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("startT");
        fieldNames.add("startM");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    TimeDBRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (TimeDBColumnInfo) columnInfo;
    }

    @SuppressWarnings("cast")
    public long realmGet$startT() {
        realm.checkIfValid();
        // The column stores a 64-bit integer, so startT comes back without narrowing.
        return (long) row.getLong(columnInfo.startTIndex);
    }

    public void realmSet$startT(long value) {
        realm.checkIfValid();
        row.setLong(columnInfo.startTIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$startM() {
        realm.checkIfValid();
        // startM lives in a 64-bit integer column and is narrowed to int on read; values written
        // by realmSet$startM come from an int and so always fit.
        return (int) row.getLong(columnInfo.startMIndex);
    }

    public void realmSet$startM(int value) {
        realm.checkIfValid();
        // Widened to long because the row API stores every integer column as long.
        row.setLong(columnInfo.startMIndex, (long) value);
    }

    /**
     * Adds both columns as non-nullable INTEGER only when the table does not exist yet. An
     * existing table is returned as found, with no check of its columns.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        Table table;
        if(!transaction.hasTable("class_TimeDB")) {
            table = transaction.getTable("class_TimeDB");
            table.addColumn(RealmFieldType.INTEGER, "startT", false);
            table.addColumn(RealmFieldType.INTEGER, "startM", false);
            table.setPrimaryKey("");
        } else {
            table = transaction.getTable("class_TimeDB");
        }
        return table;
    }

    public static TimeDBColumnInfo validateTable(ImplicitTransaction transaction) {
        if(!transaction.hasTable("class_TimeDB")){
            throw new RealmMigrationNeededException(transaction.getPath(), "The TimeDB class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_TimeDB");
        // The count is checked first, so a table with an extra column fails here even when startT
        // and startM themselves are correct.
        if (table.getColumnCount() != 2) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 2 but was " + table.getColumnCount());
        }
        // Maps each of the two column names to its type so each expected field can be looked up by
        // name below.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < 2; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability tests need the resolved column
        // indexes.
        final TimeDBColumnInfo columnInfo = new TimeDBColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("startT")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'startT' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("startT") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'startT' in existing Realm file.");
        }
        // The model field is a primitive long and cannot hold null, so a nullable column is
        // rejected.
        if (table.isColumnNullable(columnInfo.startTIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'startT' does support null values in the existing Realm file. Use corresponding boxed type for field 'startT' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }

        if (!columnTypes.containsKey("startM")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'startM' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("startM") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'startM' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.startMIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'startM' does support null values in the existing Realm file. Use corresponding boxed type for field 'startM' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }

        return columnInfo;
    }

    public static String getTableName() {
        return "class_TimeDB";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static TimeDB createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // A new row is created on every call, whatever update is. Keys absent from the JSON leave
        // their field unwritten.
        TimeDB obj = realm.createObject(TimeDB.class);
        if (json.has("startT")) {
            // A key present with a JSON null throws only after the row exists, so that row stays
            // with whatever fields were already set.
            if (json.isNull("startT")) {
                throw new IllegalArgumentException("Trying to set non-nullable field startT to null.");
            } else {
                ((TimeDBRealmProxyInterface) obj).realmSet$startT((long) json.getLong("startT"));
            }
        }
        // Example: {"startT": 1500, "startM": 30} sets startT to 1500 and startM to 30, while
        // {"startM": 30} writes only startM.
        if (json.has("startM")) {
            if (json.isNull("startM")) {
                throw new IllegalArgumentException("Trying to set non-nullable field startM to null.");
            } else {
                ((TimeDBRealmProxyInterface) obj).realmSet$startM((int) json.getInt("startM"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static TimeDB createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        TimeDB obj = realm.createObject(TimeDB.class);
        // Reads exactly one JSON object. Keys may arrive in any order, and a later duplicate key
        // overwrites the earlier value.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("startT")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is left after that
                    // value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field startT to null.");
                } else {
                    ((TimeDBRealmProxyInterface) obj).realmSet$startT((long) reader.nextLong());
                }
            } else if (name.equals("startM")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field startM to null.");
                } else {
                    ((TimeDBRealmProxyInterface) obj).realmSet$startM((int) reader.nextInt());
                }
            } else {
            // Unknown names have their value skipped so extra keys do not break parsing.
            reader.skipValue();
         }
        }

             reader.endObject();

        return obj;
    }

    public static TimeDB copyOrUpdate(Realm realm, TimeDB object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        // An object already managed by a Realm with the same path is returned as is. Anything
        // else, such as an unmanaged TimeDB or one from another file, is copied into this Realm.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    public static TimeDB copy(Realm realm, TimeDB newObject, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        TimeDB realmObject = realm.createObject(TimeDB.class);
        // Maps the source to its new managed copy before the fields are copied; both fields are
        // copied by value through the proxy interface.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        io.realm.TimeDBRealmProxyInterface realmObjectSource = (io.realm.TimeDBRealmProxyInterface) newObject;
        io.realm.TimeDBRealmProxyInterface realmObjectCopy = (io.realm.TimeDBRealmProxyInterface) realmObject;

        realmObjectCopy.realmSet$startT(realmObjectSource.realmGet$startT());
        realmObjectCopy.realmSet$startM(realmObjectSource.realmGet$startM());
        return realmObject;
    }

    public static TimeDB createDetachedCopy(TimeDB realmObject, int currentDepth, int maxDepth, Map<RealmObject, RealmObjectProxy.CacheData<RealmObject>> cache){
        // Returns null once the depth limit is passed, for example currentDepth 3 with maxDepth 2,
        // or for a null input.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmObject> cachedObject = cache.get(realmObject);
        TimeDB standaloneObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (TimeDB)cachedObject.object;
            } else {
                standaloneObject = (TimeDB)cachedObject.object;
                // Reset the min depth, because the current object could have a lower maximum depth than was set
                // when this object was added to the cache.
                cachedObject.minDepth = currentDepth;
            }
        } else {
            standaloneObject = new TimeDB();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
        }
        // Copy of all fields.
        TimeDBRealmProxyInterface standaloneObjectProxy = (TimeDBRealmProxyInterface)standaloneObject;
        TimeDBRealmProxyInterface realmObjectProxy = (TimeDBRealmProxyInterface)realmObject;
        standaloneObjectProxy.realmSet$startT(realmObjectProxy.realmGet$startT());
        standaloneObjectProxy.realmSet$startM(realmObjectProxy.realmGet$startM());
        return standaloneObject;
    }

    @Override
    public String toString() {
        // An invalid object yields fixed text instead of reading its row. A valid one prints, for
        // example, "TimeDB = [{startT:5},{startM:2}]".
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TimeDB = [");
        stringBuilder.append("{startT:");
        stringBuilder.append(realmGet$startT());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startM:");
        stringBuilder.append(realmGet$startM());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        // Combines path, table name and row index with the usual 17/31 scheme, using the same
        // three values that equals compares. XOR of the high and low halves folds the 64-bit row
        // index into an int.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means only two TimeDBRealmProxy instances can be equal; a plain
        // TimeDB never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        TimeDBRealmProxy aTimeDB = (TimeDBRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aTimeDB.realm.getPath();
        // The null-tolerant comparison treats two null paths as equal; the table names below are
        // compared the same way.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aTimeDB.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The same path, table and row index identify the same stored row, even when the two proxy
        // instances differ.
        if (row.getIndex() != aTimeDB.row.getIndex()) return false;

        return true;
    }

}

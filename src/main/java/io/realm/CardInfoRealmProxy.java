/*
 * Binds the CardInfo model to a Realm table named class_CardInfo, which has two nullable string
 * columns and two non-null integer columns. The static initTable and validateTable calls create or
 * check that table. validateTable yields the CardInfoColumnInfo whose column indices the
 * constructor takes, and every accessor then reads or writes the inherited row at those indices
 * after checking the owning realm. The JSON and copy helpers all start from realm.createObject and
 * fill fields through the accessor interface, while createDetachedCopy goes the other way into a
 * plain CardInfo. Equality and hashing follow the stored row, not the field values.
 */
package io.realm;

import Model.CardInfo;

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

public class CardInfoRealmProxy extends CardInfo
        implements RealmObjectProxy, CardInfoRealmProxyInterface {

    /**
     * Holds the column index of each of the four fields, looked up by column name in the given
     * table. It also registers the same name-to-index pairs through setIndicesMap, and is handed
     * to a proxy through its constructor.
     */
    static final class CardInfoColumnInfo extends ColumnInfo {

        public final long cardNumberIndex;
        public final long cvcNumberIndex;
        public final long monthIndex;
        public final long yearIndex;

        CardInfoColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(4);
            this.cardNumberIndex = getValidColumnIndex(path, table, "CardInfo", "cardNumber");
            indicesMap.put("cardNumber", this.cardNumberIndex);

            this.cvcNumberIndex = getValidColumnIndex(path, table, "CardInfo", "cvcNumber");
            indicesMap.put("cvcNumber", this.cvcNumberIndex);

            this.monthIndex = getValidColumnIndex(path, table, "CardInfo", "month");
            indicesMap.put("month", this.monthIndex);

            this.yearIndex = getValidColumnIndex(path, table, "CardInfo", "year");
            indicesMap.put("year", this.yearIndex);

            setIndicesMap(indicesMap);
        }

    }

    /**
     * Field names in the same order in which initTable adds the columns, wrapped unmodifiable so
     * the list returned by getFieldNames cannot be changed by callers.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("cardNumber");
        fieldNames.add("cvcNumber");
        fieldNames.add("month");
        fieldNames.add("year");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    private final CardInfoColumnInfo columnInfo;

    /**
     * Throws ClassCastException unless given a CardInfoColumnInfo such as the one validateTable
     * returns; the realm and row used by the accessors are inherited and are not set here.
     */
    CardInfoRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (CardInfoColumnInfo) columnInfo;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$cardNumber() {
        // Checks the owning realm before any row access, as every accessor in this class does.
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.cardNumberIndex);
    }

    @Override
    public void realmSet$cardNumber(String value) {
        realm.checkIfValid();
        // The column is nullable, so null is stored as a real null instead of being passed to
        // setString.
        if (value == null) {
            row.setNull(columnInfo.cardNumberIndex);
            return;
        }
        row.setString(columnInfo.cardNumberIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$cvcNumber() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.cvcNumberIndex);
    }

    @Override
    public void realmSet$cvcNumber(String value) {
        realm.checkIfValid();
        // Same null handling as cardNumber: null is stored with setNull.
        if (value == null) {
            row.setNull(columnInfo.cvcNumberIndex);
            return;
        }
        row.setString(columnInfo.cvcNumberIndex, (String) value);
    }

    @Override
    public int realmGet$month() {
        realm.checkIfValid();
        // The column stores a 64-bit integer and is narrowed to int on read; values written
        // through realmSet$month round-trip exactly because the setter only widens an int, while a
        // larger stored value would be truncated by the cast.
        return (int) row.getLong(columnInfo.monthIndex);
    }

    @Override
    public void realmSet$month(int value) {
        realm.checkIfValid();
        // Widening the int to long never loses information.
        row.setLong(columnInfo.monthIndex, (long) value);
    }

    @Override
    public int realmGet$year() {
        realm.checkIfValid();
        // Same 64-bit storage and int narrowing as month.
        return (int) row.getLong(columnInfo.yearIndex);
    }

    @Override
    public void realmSet$year(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.yearIndex, (long) value);
    }

    /**
     * Creates the table with its four columns only when it is absent; an existing table is
     * returned untouched, so a mismatched schema is left for validateTable to report. The boolean
     * passed to addColumn marks the two string columns nullable and the two integer columns not
     * nullable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_CardInfo")) {
            Table table = transaction.getTable("class_CardInfo");
            table.addColumn(RealmFieldType.STRING, "cardNumber", true);
            table.addColumn(RealmFieldType.STRING, "cvcNumber", true);
            table.addColumn(RealmFieldType.INTEGER, "month", false);
            table.addColumn(RealmFieldType.INTEGER, "year", false);
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_CardInfo");
    }

    /**
     * Checks the stored table against this model and throws RealmMigrationNeededException on the
     * first difference found. The checks cover a missing table, a column count other than four,
     * and, per field, a missing column, a wrong type or wrong nullability. Strings must be
     * nullable and integers must not, matching initTable. Returns the column indices the proxies
     * need.
     */
    public static CardInfoColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_CardInfo")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The CardInfo class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_CardInfo");
        if (table.getColumnCount() != 4) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 4 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Records the name and type of each of the four columns so the per-field checks below can
        // look them up by name regardless of position.
        for (long i = 0; i < 4; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        final CardInfoColumnInfo columnInfo = new CardInfoColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("cardNumber")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'cardNumber' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("cardNumber") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'cardNumber' in existing Realm file.");
        }
        // Nullability is read by index through columnInfo, since columnTypes holds only types.
        if (!table.isColumnNullable(columnInfo.cardNumberIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'cardNumber' is required. Either set @Required to field 'cardNumber' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        if (!columnTypes.containsKey("cvcNumber")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'cvcNumber' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("cvcNumber") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'cvcNumber' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.cvcNumberIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'cvcNumber' is required. Either set @Required to field 'cvcNumber' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        if (!columnTypes.containsKey("month")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'month' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("month") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'month' in existing Realm file.");
        }
        // The check is inverted here: an int field cannot hold null, so a nullable column is
        // rejected.
        if (table.isColumnNullable(columnInfo.monthIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'month' does support null values in the existing Realm file. Use corresponding boxed type for field 'month' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }

        if (!columnTypes.containsKey("year")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'year' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("year") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'year' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.yearIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'year' does support null values in the existing Realm file. Use corresponding boxed type for field 'year' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }

        return columnInfo;
    }

    public static String getTableName() {
        return "class_CardInfo";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static CardInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // A new row is created up front and only keys present in json are written; absent keys
        // keep the new row's values. Example: {"month":3} sets month to 3 and leaves the other
        // three fields as created.
        CardInfo obj = realm.createObject(CardInfo.class);
        if (json.has("cardNumber")) {
            if (json.isNull("cardNumber")) {
                ((CardInfoRealmProxyInterface) obj).realmSet$cardNumber(null);
            } else {
                ((CardInfoRealmProxyInterface) obj).realmSet$cardNumber((String) json.getString("cardNumber"));
            }
        }
        if (json.has("cvcNumber")) {
            if (json.isNull("cvcNumber")) {
                ((CardInfoRealmProxyInterface) obj).realmSet$cvcNumber(null);
            } else {
                ((CardInfoRealmProxyInterface) obj).realmSet$cvcNumber((String) json.getString("cvcNumber"));
            }
        }
        if (json.has("month")) {
            if (json.isNull("month")) {
                // JSON null is accepted for the string fields but rejected for the int fields,
                // throwing IllegalArgumentException after the row has already been created.
                throw new IllegalArgumentException("Trying to set non-nullable field month to null.");
            } else {
                ((CardInfoRealmProxyInterface) obj).realmSet$month((int) json.getInt("month"));
            }
        }
        if (json.has("year")) {
            if (json.isNull("year")) {
                throw new IllegalArgumentException("Trying to set non-nullable field year to null.");
            } else {
                ((CardInfoRealmProxyInterface) obj).realmSet$year((int) json.getInt("year"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static CardInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        CardInfo obj = realm.createObject(CardInfo.class);
        // Reads one JSON object token by token. Names are matched in any order, and unknown names
        // have their values skipped so the reader stays aligned on the next name.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("cardNumber")) {
                // A null token must be consumed with skipValue, since nextString does not accept a
                // null token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CardInfoRealmProxyInterface) obj).realmSet$cardNumber(null);
                } else {
                    ((CardInfoRealmProxyInterface) obj).realmSet$cardNumber((String) reader.nextString());
                }
            } else if (name.equals("cvcNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CardInfoRealmProxyInterface) obj).realmSet$cvcNumber(null);
                } else {
                    ((CardInfoRealmProxyInterface) obj).realmSet$cvcNumber((String) reader.nextString());
                }
            } else if (name.equals("month")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null is consumed before throwing, so the stream moves past it even on
                    // failure.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field month to null.");
                } else {
                    ((CardInfoRealmProxyInterface) obj).realmSet$month((int) reader.nextInt());
                }
            } else if (name.equals("year")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field year to null.");
                } else {
                    ((CardInfoRealmProxyInterface) obj).realmSet$year((int) reader.nextInt());
                }
            } else {
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the caller's reader sits just after this object.
        reader.endObject();
        return obj;
    }

    public static CardInfo copyOrUpdate(Realm realm, CardInfo object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // An object already managed by a Realm at the same path is returned as is; a standalone
        // object (realm null) or one from another Realm file is copied into a new row.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    public static CardInfo copy(Realm realm, CardInfo newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        CardInfo realmObject = realm.createObject(CardInfo.class);
        // Maps the source object to its new managed copy in the caller's cache before the four
        // fields are copied across through the accessor interface.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((CardInfoRealmProxyInterface) realmObject).realmSet$cardNumber(((CardInfoRealmProxyInterface) newObject).realmGet$cardNumber());
        ((CardInfoRealmProxyInterface) realmObject).realmSet$cvcNumber(((CardInfoRealmProxyInterface) newObject).realmGet$cvcNumber());
        ((CardInfoRealmProxyInterface) realmObject).realmSet$month(((CardInfoRealmProxyInterface) newObject).realmGet$month());
        ((CardInfoRealmProxyInterface) realmObject).realmSet$year(((CardInfoRealmProxyInterface) newObject).realmGet$year());
        return realmObject;
    }

    public static CardInfo createDetachedCopy(CardInfo realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        CardInfo standaloneObject;
        // Depth limit example: with maxDepth 0, a call at depth 0 copies and a call at depth 1
        // returns null; a null input also yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmObject> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (CardInfo)cachedObject.object;
            }
            // Seen before at a deeper level, for example minDepth 2 and now depth 1: the same
            // standalone object is refilled and its minDepth is lowered to 1.
            standaloneObject = (CardInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // First visit: a plain CardInfo not tied to any Realm is cached with the depth at
            // which it was reached.
            standaloneObject = new CardInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
        }
        ((CardInfoRealmProxyInterface) standaloneObject).realmSet$cardNumber(((CardInfoRealmProxyInterface) realmObject).realmGet$cardNumber());
        ((CardInfoRealmProxyInterface) standaloneObject).realmSet$cvcNumber(((CardInfoRealmProxyInterface) realmObject).realmGet$cvcNumber());
        ((CardInfoRealmProxyInterface) standaloneObject).realmSet$month(((CardInfoRealmProxyInterface) realmObject).realmGet$month());
        ((CardInfoRealmProxyInterface) standaloneObject).realmSet$year(((CardInfoRealmProxyInterface) realmObject).realmGet$year());
        return standaloneObject;
    }

    @Override
    public String toString() {
        // An invalid proxy prints a fixed marker instead of touching the row. Example output:
        // CardInfo = [{cardNumber:null},{cvcNumber:null},{month:3},{year:30}].
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CardInfo = [");
        stringBuilder.append("{cardNumber:");
        stringBuilder.append(realmGet$cardNumber() != null ? realmGet$cardNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cvcNumber:");
        stringBuilder.append(realmGet$cvcNumber() != null ? realmGet$cvcNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{month:");
        stringBuilder.append(realmGet$month());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{year:");
        stringBuilder.append(realmGet$year());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines realm path, table name and row index with the 17/31 scheme. rowIndex ^
        // (rowIndex >>> 32) folds the 64-bit index into 32 bits, so index 5 contributes 5. Two
        // proxies on the same row hash alike whatever their field values.
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same proxy class, then compares path, table name and row index in
        // that order, the same inputs hashCode uses.
        if (o == null || getClass() != o.getClass()) return false;

        CardInfoRealmProxy aCardInfo = (CardInfoRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aCardInfo.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aCardInfo.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (row.getIndex() != aCardInfo.row.getIndex()) return false;

        return true;
    }

}

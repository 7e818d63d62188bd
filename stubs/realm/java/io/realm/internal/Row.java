/*
 * Stand-in for Realm 0.88's io.realm.internal.Row (see io.realm.Realm): one row's values, by
 * column index.
 */
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

public class Row {
    private final Table table;
    private final Map<Long, Object> values = new HashMap<>();

    Row(Table table) {
        this.table = table;
    }

    public String getString(long columnIndex) {
        return (String) values.get(columnIndex);
    }

    public long getLong(long columnIndex) {
        Long value = (Long) values.get(columnIndex);
        return value == null ? 0 : value;
    }

    public void setString(long columnIndex, String value) {
        values.put(columnIndex, value);
    }

    public void setLong(long columnIndex, long value) {
        values.put(columnIndex, value);
    }

    /**
     * Accepts null in any column, unlike Realm, which refuses null in a column not made nullable.
     */
    public void setNull(long columnIndex) {
        values.put(columnIndex, null);
    }

    public long getIndex() {
        return table.indexOf(this);
    }

    public Table getTable() {
        return table;
    }

    /** False once the row's table is cleared. */
    public boolean isAttached() {
        return getIndex() != -1;
    }
}

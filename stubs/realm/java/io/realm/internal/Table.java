/*
 * Stand-in for Realm 0.88's io.realm.internal.Table (see io.realm.Realm): typed columns, and the
 * rows that hold their values.
 */
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.List;

public class Table {
    private final String name;
    private final List<String> columnNames = new ArrayList<>();
    private final List<RealmFieldType> columnTypes = new ArrayList<>();
    private final List<Boolean> columnNullable = new ArrayList<>();
    private final List<Row> rows = new ArrayList<>();

    public Table(String name) {
        this.name = name;
    }

    public long addColumn(RealmFieldType type, String name, boolean isNullable) {
        columnNames.add(name);
        columnTypes.add(type);
        columnNullable.add(isNullable);
        return columnNames.size() - 1;
    }

    /** The generated proxies give an empty name: no primary key, so nothing to keep. */
    public void setPrimaryKey(String field) {
    }

    public long getColumnCount() {
        return columnNames.size();
    }

    public String getColumnName(long columnIndex) {
        return columnNames.get((int) columnIndex);
    }

    public RealmFieldType getColumnType(long columnIndex) {
        return columnTypes.get((int) columnIndex);
    }

    public boolean isColumnNullable(long columnIndex) {
        return columnNullable.get((int) columnIndex);
    }

    public long getColumnIndex(String columnName) {
        return columnNames.indexOf(columnName);
    }

    public String getName() {
        return name;
    }

    public Row addRow() {
        Row row = new Row(this);
        rows.add(row);
        return row;
    }

    public void clear() {
        rows.clear();
    }

    long indexOf(Row row) {
        return rows.indexOf(row);
    }
}

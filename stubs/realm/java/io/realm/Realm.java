/*
 * Stand-in for Realm 0.88's io.realm.Realm, which no registry serves and whose native library
 * cannot load on a JVM. One in-memory store for the whole process, with only the calls that the
 * app makes: writes take effect at once, and a transaction only brackets them; as in Realm, a
 * transaction is begun before it is committed, and none is begun inside another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.Table;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm {
    private static final String PATH = "default.realm";
    private static final Map<Class<?>, List<RealmObject>> objects = new HashMap<>();
    private static final Map<String, Table> tables = new HashMap<>();
    boolean closed;
    private boolean inTransaction;

    public static Realm getDefaultInstance() {
        // A new instance on every call, each with its own closed and transaction flags, unlike
        // Realm, which returns the same cached instance on one thread.
        return new Realm();
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<E>((List<E>) objectsOf(clazz));
    }

    public void beginTransaction() {
        checkIfValid();
        if (inTransaction) {
            throw new IllegalStateException("Nested transactions are not allowed.");
        }
        inTransaction = true;
    }

    public void commitTransaction() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException("Not in a transaction.");
        }
        inTransaction = false;
    }

    public void clear(Class<? extends RealmObject> clazz) {
        checkIfValid();
        objectsOf(clazz).clear();
        Table table = tables.get("class_" + clazz.getSimpleName());
        if (table != null) {
            table.clear();
        }
    }

    /**
     * Where Realm generated a proxy io.realm.<class>RealmProxy, the object is that proxy over a new
     * row of the class's table, set up and checked by the proxy's own initTable and validateTable.
     */
    public <E extends RealmObject> E createObject(Class<E> clazz) {
        checkIfValid();
        E object;
        try {
            Class<?> proxy = Class.forName("io.realm." + clazz.getSimpleName() + "RealmProxy");
            ImplicitTransaction transaction = new ImplicitTransaction(PATH, tables);
            Table table = (Table) proxy.getMethod("initTable", ImplicitTransaction.class).invoke(null, transaction);
            Object columnInfo = proxy.getMethod("validateTable", ImplicitTransaction.class).invoke(null, transaction);
            object = clazz.cast(proxy.getDeclaredConstructor(ColumnInfo.class).newInstance(columnInfo));
            object.row = table.addRow();
        } catch (ClassNotFoundException e) {
            try {
                object = clazz.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e1) {
                throw new IllegalArgumentException(clazz + " can't be created", e1);
            }
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        object.realm = this;
        objectsOf(clazz).add(object);
        return object;
    }

    public void close() {
        closed = true;
    }

    public String getPath() {
        // A fixed relative name, unlike Realm, which gives the file's full canonical path.
        return PATH;
    }

    public void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed.");
        }
    }

    private static List<RealmObject> objectsOf(Class<?> clazz) {
        return objects.computeIfAbsent(clazz, c -> new ArrayList<>());
    }
}

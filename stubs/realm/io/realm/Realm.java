// Stand-in for io.realm.Realm of the Realm Java library (Realm's native database core cannot
// run on a JVM). It keeps one process-wide, in-memory store: a list of objects per class, with
// no file behind it, so the store lasts as long as the process.
//
// What it keeps of Realm's behaviour:
// - insert / copyToRealm store a copy of the given bean (and of the beans and RealmLists it
//   refers to; referred beans are stored in their own class's table, as Realm does). The
//   caller's object stays detached: editing it later changes nothing in the store.
// - objects returned by queries (findFirst, findAll) ARE the stored ones: edits to them persist.
//   Realm would require a write transaction for such edits; this store cannot see setter calls,
//   so it does not enforce that.
// - copyFromRealm returns detached deep copies.
// - inserts and deletes need a write transaction (IllegalStateException otherwise); a Realm
//   instance is tied to its thread; getDefaultInstance returns the thread's cached instance and
//   counts references, close() releases one, and a fully closed instance throws when used.
// - getDefaultInstance throws until Realm.init(Context) has been called.
// What it does not do: files, schemas, primary keys, change listeners, live (auto-updating)
// results, and rolling back changes when a transaction fails (executeTransaction ends the
// transaction and rethrows; writes done before the failure stay).
//
// Test hook: clear the whole store through the ordinary API:
//   Realm r = Realm.getDefaultInstance(); r.beginTransaction(); r.deleteAll(); r.commitTransaction(); r.close();
package io.realm;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Realm {

    /** The store: stored objects per class, in insertion order. Guarded by itself. */
    static final Map<Class<?>, List<RealmObject>> STORE = new HashMap<>();
    /** Every stored object, by identity (tells stored objects from detached ones). */
    static final Set<RealmObject> STORED = Collections.newSetFromMap(new IdentityHashMap<RealmObject, Boolean>());

    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();
    private static final ThreadLocal<Realm> INSTANCES = new ThreadLocal<>();
    private static volatile boolean initialized;

    private final Thread thread = Thread.currentThread();
    private int referenceCount;
    private boolean closed;
    private boolean inTransaction;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm() {
    }

    /**
     * The context is ignored, even null; Realm's own init throws on a null context.
     */
    public static synchronized void init(Context context) {
        initialized = true;
    }

    /**
     * Returns this thread's instance, opening it if needed; each call must be matched by a
     * close().
     */
    public static Realm getDefaultInstance() {
        if (!initialized) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        Realm realm = INSTANCES.get();
        if (realm == null) {
            realm = new Realm();
            INSTANCES.set(realm);
        }
        realm.referenceCount++;
        return realm;
    }

    public void beginTransaction() {
        checkIfValid();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        // Instances on other threads can be in a transaction at the same time; Realm makes a
        // second writer wait.
        inTransaction = true;
    }

    public void commitTransaction() {
        checkInTransaction();
        inTransaction = false;
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            inTransaction = false;
            throw e;
        }
    }

    /** Stores a copy of the object; the object itself stays detached. */
    public void insert(RealmObject object) {
        checkInTransaction();
        synchronized (STORE) {
            copyIn(object, new IdentityHashMap<Object, Object>());
        }
    }

    /** Stores a copy of each object. */
    public void insert(Collection<? extends RealmObject> objects) {
        checkInTransaction();
        synchronized (STORE) {
            IdentityHashMap<Object, Object> copies = new IdentityHashMap<>();
            for (RealmObject object : objects) {
                copyIn(object, copies);
            }
        }
    }

    /** Stores a copy of the object and returns that stored copy. */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyToRealm(E object) {
        checkInTransaction();
        synchronized (STORE) {
            return (E) copyIn(object, new IdentityHashMap<Object, Object>());
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    /** Returns detached deep copies of the given (stored) objects. */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> realmObjects) {
        checkIfValid();
        List<E> result = new ArrayList<>();
        IdentityHashMap<Object, Object> copies = new IdentityHashMap<>();
        synchronized (STORE) {
            for (E object : realmObjects) {
                // Detached objects are copied without complaint; Realm throws
                // IllegalArgumentException for objects it does not manage.
                result.add((E) copyValue(object, copies, false));
            }
        }
        return result;
    }

    /** Removes every object of every class from the store. */
    public void deleteAll() {
        checkInTransaction();
        synchronized (STORE) {
            STORE.clear();
            STORED.clear();
        }
    }

    /** Releases one reference; the instance closes when the last one is released. */
    public void close() {
        if (thread != Thread.currentThread()) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm instance can only be closed on the thread it was created.");
        }
        if (closed) {
            return;
        }
        referenceCount--;
        if (referenceCount <= 0) {
            closed = true;
            inTransaction = false;
            INSTANCES.remove();
        }
    }

    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        if (thread != Thread.currentThread()) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm objects can only be accessed on the thread they were created.");
        }
    }

    void checkInTransaction() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    /** The table of one class (caller holds the STORE lock). */
    static List<RealmObject> table(Class<?> clazz) {
        List<RealmObject> table = STORE.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            STORE.put(clazz, table);
        }
        return table;
    }

    /** The stored fields of a class and its superclasses: not static, not transient. */
    static List<Field> fields(Class<?> clazz) {
        synchronized (FIELDS) {
            List<Field> fields = FIELDS.get(clazz);
            if (fields == null) {
                fields = new ArrayList<>();
                for (Class<?> c = clazz; c != RealmObject.class; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        int modifiers = field.getModifiers();
                        if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                            continue;
                        }
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
                FIELDS.put(clazz, fields);
            }
            return fields;
        }
    }

    /** Copies an object into the store; an object already stored is used as it is. */
    private static RealmObject copyIn(RealmObject object, IdentityHashMap<Object, Object> copies) {
        return (RealmObject) copyValue(object, copies, true);
    }

    /**
     * Deep-copies beans and RealmLists; other values (primitives, strings) are shared. With
     * toStore, each copied bean is added to its class's table, and beans already stored are
     * linked rather than copied.
     */
    private static Object copyValue(Object value, IdentityHashMap<Object, Object> copies, boolean toStore) {
        if (value == null) {
            return null;
        }
        Object done = copies.get(value);
        if (done != null) {
            return done;
        }
        if (value instanceof RealmObject) {
            if (toStore && STORED.contains(value)) {
                return value;
            }
            RealmObject copy = newInstance(value.getClass());
            copies.put(value, copy);
            try {
                for (Field field : fields(value.getClass())) {
                    field.set(copy, copyValue(field.get(value), copies, toStore));
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            if (toStore) {
                table(copy.getClass()).add(copy);
                STORED.add(copy);
            }
            return copy;
        }
        if (value instanceof RealmList) {
            RealmList<Object> copy = new RealmList<>();
            copies.put(value, copy);
            for (Object element : (RealmList<?>) value) {
                copy.add(copyValue(element, copies, toStore));
            }
            return copy;
        }
        return value;
    }

    private static RealmObject newInstance(Class<?> clazz) {
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return (RealmObject) constructor.newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException("Class " + clazz.getName() + " needs a no-argument constructor.", e);
        }
    }
}

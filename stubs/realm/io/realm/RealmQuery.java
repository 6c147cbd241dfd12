// Stand-in for io.realm.RealmQuery of the Realm Java library: a query over one class's table of
// the in-memory store (see Realm.java in this folder). Conditions are matched on the beans'
// fields by name, through reflection.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmObject> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Field> conditionFields = new ArrayList<>();
    private final List<Integer> conditionValues = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /** Keeps the objects whose integer field equals the value (both null also matches). */
    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        realm.checkIfValid();
        Field field = null;
        for (Field f : Realm.fields(clazz)) {
            // A dotted path into a linked bean is not followed, so it throws below; Realm queries
            // accept such paths.
            if (f.getName().equals(fieldName)) {
                field = f;
            }
        }
        if (field == null) {
            throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '" + clazz.getSimpleName() + "'.");
        }
        Class<?> type = field.getType();
        if (type != int.class && type != Integer.class && type != long.class && type != Long.class
                && type != short.class && type != Short.class && type != byte.class && type != Byte.class) {
            throw new IllegalArgumentException("Field '" + fieldName + "': type mismatch. Was " + type.getSimpleName() + ", expected INTEGER.");
        }
        conditionFields.add(field);
        conditionValues.add(value);
        return this;
    }

    /** The matching stored objects, in insertion order. */
    public RealmResults<E> findAll() {
        realm.checkIfValid();
        return new RealmResults<>(realm, find(false));
    }

    /** The first matching stored object, or null when none matches. */
    public E findFirst() {
        realm.checkIfValid();
        List<E> found = find(true);
        return found.isEmpty() ? null : found.get(0);
    }

    private List<E> find(boolean firstOnly) {
        List<E> found = new ArrayList<>();
        synchronized (Realm.STORE) {
            for (RealmObject object : Realm.table(clazz)) {
                if (matches(object)) {
                    found.add(clazz.cast(object));
                    if (firstOnly) {
                        break;
                    }
                }
            }
        }
        return found;
    }

    private boolean matches(Object object) {
        try {
            for (int i = 0; i < conditionFields.size(); i++) {
                Object actual = conditionFields.get(i).get(object);
                Integer expected = conditionValues.get(i);
                if (actual == null || expected == null) {
                    if (actual != expected) {
                        return false;
                    }
                } else if (((Number) actual).longValue() != expected.longValue()) {
                    return false;
                }
            }
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}

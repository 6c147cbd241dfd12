// Stand-in for io.realm.RealmResults of the Realm Java library: the result of a query on the
// in-memory store (see Realm.java in this folder). A read-only list of the stored objects
// themselves, taken when the query ran (it does not update itself afterwards).
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final Realm realm;
    private final List<E> rows;

    RealmResults(Realm realm, List<E> rows) {
        this.realm = realm;
        this.rows = new ArrayList<>(rows);
    }

    @Override
    public E get(int location) {
        realm.checkIfValid();
        return rows.get(location);
    }

    @Override
    public int size() {
        realm.checkIfValid();
        return rows.size();
    }

    /**
     * Removes these objects from the store (inside a write transaction) and empties the results.
     *
     * @return true if objects were deleted
     */
    public boolean deleteAllFromRealm() {
        realm.checkInTransaction();
        if (rows.isEmpty()) {
            return false;
        }
        Set<Object> doomed = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
        doomed.addAll(rows);
        synchronized (Realm.STORE) {
            for (List<RealmObject> table : Realm.STORE.values()) {
                // Links to these beans from other stored beans remain; Realm clears such links.
                table.removeIf(doomed::contains);
            }
            Realm.STORED.removeAll(doomed);
        }
        rows.clear();
        return true;
    }
}

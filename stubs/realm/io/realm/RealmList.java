// Stand-in for io.realm.RealmList of the Realm Java library: a list field of a stored bean
// (see Realm.java in this folder).
package io.realm;

import java.util.ArrayList;

/**
 * A plain list. When its owner is stored or copied out of the store, the list and the beans in
 * it are copied as well (Realm.java).
 */
public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
        super();
    }
}

// Stand-in for io.realm.RealmModel of the Realm Java library (Realm's native core cannot run on
// a JVM; see Realm.java in this folder for how the in-memory store works).
package io.realm;

/**
 * Marks a class whose objects can be stored in a Realm.
 */
public interface RealmModel {
}

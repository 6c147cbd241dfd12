// Stand-in for io.realm.RealmObject of the Realm Java library (Realm's native core cannot run on
// a JVM): the base class of the app's stored beans (see Realm.java in this folder for how the
// in-memory store works).
package io.realm;

/**
 * Base class of storable beans. The store keeps the beans' own instances, so a subclass stays a
 * plain Java bean with its fields and getters/setters.
 */
public abstract class RealmObject {
}

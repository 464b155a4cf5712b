/*
 * Turns a collection into an array by handing it to Kotlin's CollectionToArray, either as a new
 * Object array or through the array the caller supplies.
 */
package net.dorvitia.obfuscated;

import java.util.Collection;

import kotlin.jvm.internal.CollectionToArray;

/**
 * A collection's elements as an array, read through its iterator, for a collection whose own
 * toArray calls this.
 */
final class CollectionArrays {
    static Object[] toArray(Collection collection) {
        return CollectionToArray.toArray(collection);
    }

    static Object[] toArray(Collection collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }
}

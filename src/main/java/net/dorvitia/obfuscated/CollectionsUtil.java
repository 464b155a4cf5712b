/*
 * Copies the collection into a new ArrayList, so callers can iterate the copy while the original
 * changes.
 */
package net.dorvitia.obfuscated;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A copy of a collection to walk while the collection may change.
 */
final class CollectionsUtil {
    static List snapshot(Collection collection) {
        return new ArrayList(collection);
    }
}

package net.dorvitia.obfuscated;

import kotlin.jvm.internal.markers.KMutableSet;

/**
 * Marker of a set that may be changed, as Kotlin's KMutableSet marks one.
 */
public interface SafeSet extends KMutableSet {
}

/*
 * Single-method callback; the element goes in and invoke may return a result.
 */
package net.dorvitia.obfuscated;

/**
 * An action run on one element, as SynchronizedSet.forEachSafely runs it.
 */
public interface ElementAction {
    Object invoke(Object element);
}

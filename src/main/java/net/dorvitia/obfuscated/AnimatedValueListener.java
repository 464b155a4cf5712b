/*
 * Has a single method, so a lambda can implement it.
 */
package net.dorvitia.obfuscated;

/** Told each value a progress view passes through while it animates. */
public interface AnimatedValueListener {
    void onValueChanged(int value);
}

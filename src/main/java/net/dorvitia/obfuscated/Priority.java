/*
 * Four priority constants declared from IMMEDIATE to LOW, with ordinals 0 to 3.
 */
package net.dorvitia.obfuscated;

public enum Priority {
    IMMEDIATE,

    HIGH,

    NORMAL,

    LOW,
}

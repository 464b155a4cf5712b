/*
 * Abstracts creating arrays, reading their length, element byte size and tag.
 */
package net.dorvitia.obfuscated;

interface ArrayAccessor {
    int getArrayLength(Object array);

    int getElementSizeInBytes();

    String getTag();

    Object newArray(int length);
}

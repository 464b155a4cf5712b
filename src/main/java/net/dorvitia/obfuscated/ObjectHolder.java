/*
 * Mutable one-slot holder for a single object reference, which may be null, that callers read and
 * replace.
 */
package net.dorvitia.obfuscated;

public final class ObjectHolder {
    private Object value;

    public ObjectHolder(Object obj) {
        this.value = obj;
    }

    public final Object getValue() {
        return this.value;
    }

    public final void setValue(Object obj) {
        this.value = obj;
    }
}

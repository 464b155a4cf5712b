/*
 * Forwards all five values unchanged to PropertyReference's constructor and adds nothing itself;
 * because it is abstract, subclasses supply the behavior.
 */
package net.dorvitia.obfuscated;

import kotlin.jvm.internal.PropertyReference;

/**
 * A property reference: its receiver, owner class, name, signature and flags, kept by Kotlin's
 * PropertyReference.
 */
public abstract class TypedRefBase extends PropertyReference {
    public TypedRefBase(Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}

/*
 * A subclass passes its parameter count, which Kotlin's Lambda stores and reports as its arity.
 */
package net.dorvitia.obfuscated;

import kotlin.jvm.internal.Lambda;

/**
 * A function object that knows its arity, kept by Kotlin's Lambda.
 */
abstract class LambdaBase extends Lambda {
    LambdaBase(int arity) {
        super(arity);
    }
}

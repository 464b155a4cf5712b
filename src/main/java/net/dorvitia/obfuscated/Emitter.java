/*
 * Callback contract covering start, each item with its context, a reduce step over a transformed
 * value and its source, the final value, and a result code.
 */
package net.dorvitia.obfuscated;

public interface Emitter extends ContinuationHandle {
    void notifyNext(Object obj, EmitterContext or);

    Object reduce(Object transfromedValue, Object source, EmitterContext or);

    void notifyStart(EmitterContext or);

    void notifyValue(Object finallyValue);

    void notifyResult(ResultCode resultCode, Object result);
}

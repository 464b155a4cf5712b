/*
 * Abstract observable that is also an observer; toSerialized returns a SerializedObserver view and
 * wraps at most once, so repeated calls do not nest wrappers.
 */
package net.dorvitia.obfuscated;

public abstract class SafeEmitter extends ObservableBase implements CompletableObserver {
    /**
     * Returns this instance wrapped in a SerializedObserver, or itself if it already is one.
     */
    public final SafeEmitter toSerialized() {
        if (this instanceof SerializedObserver) {
            return this;
        }
        return new SerializedObserver(this);
    }
}

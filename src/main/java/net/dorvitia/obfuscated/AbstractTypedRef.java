/*
 * Abstract subclass of TypedRefBase that also implements Typed, handing all five constructor
 * arguments unchanged to the superclass.
 */
package net.dorvitia.obfuscated;

public abstract class AbstractTypedRef extends TypedRefBase implements Typed {
    public AbstractTypedRef(Object value,
                            Class<?> base,
                            String type,
                            String state,
                            int  label
    ) {
        super(value, base, type, state, label);
    }
}

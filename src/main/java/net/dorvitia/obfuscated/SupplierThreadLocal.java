/*
 * ThreadLocal that calls the supplier on each thread's first get, so every thread lazily receives
 * its own value.
 */
package net.dorvitia.obfuscated;

import java.util.function.Supplier;

public final class SupplierThreadLocal extends ThreadLocal {

    public final Supplier supplier;

    public SupplierThreadLocal(Supplier supplier) {
        this.supplier = supplier;
    }

    @Override
    protected Object initialValue() {
        // Runs again on a thread after remove, because ThreadLocal then treats the next get as a
        // first access.
        return supplier.get();
    }

}

/*
 * Closes a resource once a block has finished. With no prior failure, a close error propagates.
 * When the block already failed, a close error is added as suppressed to that cause instead of
 * replacing it.
 */
package net.dorvitia.obfuscated;

import java.io.Closeable;
import java.io.IOException;

public abstract class CloseableUtils {
    public static final void closeFinally(Closeable closeable, Throwable cause) throws IOException {
        if (closeable != null) {
            if (cause == null) {
                closeable.close();
                return;
            }
            try {
                closeable.close();
            } catch (Throwable closeError) {
                ThrowableUtils.addSuppressed(cause, closeError);
            }
        }
    }
}

/*
 * Builds a CancellationException that carries a cause. The exception type has no constructor that
 * takes one, so the cause is set afterwards.
 */
package net.dorvitia.obfuscated;

import java.util.concurrent.CancellationException;

public abstract class CancellationExceptions {
    /**
     * A CancellationException with the given message that keeps the failure as its cause.
     */
    public static final CancellationException create(String message, Throwable cause) {
        CancellationException exception = new CancellationException(message);
        // initCause works here because the fresh exception has no cause yet.
        exception.initCause(cause);
        return exception;
    }
}

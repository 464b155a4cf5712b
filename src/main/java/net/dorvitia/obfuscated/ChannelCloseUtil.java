/*
 * Cancels a channel with a cause built from the throwable. A null throwable passes null, a
 * CancellationException passes through unchanged, and any other throwable is wrapped in a new
 * CancellationException with a fixed consumer-failed message.
 */
package net.dorvitia.obfuscated;

import java.util.concurrent.CancellationException;

abstract class ChannelCloseUtil {
    public static final void closeChannel(Channel channel, Throwable cause) {
        CancellationException cancellationException = null;
        if (cause != null) {
            CancellationException asCancellation = cause instanceof CancellationException ? (CancellationException) cause : null;
            if (asCancellation == null) {
                cancellationException = CancellationExceptions.create("Channel was consumed, consumer had failed", cause);
            } else {
                cancellationException = asCancellation;
            }
        }
        channel.cancel(cancellationException);
    }
}

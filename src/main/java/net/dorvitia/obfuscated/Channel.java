/*
 * Implementations receive the cancellation cause through their only method.
 */
package net.dorvitia.obfuscated;

import java.util.concurrent.CancellationException;

/**
 * A channel that ChannelCloseUtil cancels; a null cause cancels with no exception.
 */
public interface Channel {
    void cancel(CancellationException cause);
}

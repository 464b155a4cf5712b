/*
 * Holds a single static method whose body is empty, so calling it has no effect.
 */
package net.dorvitia.obfuscated;

/**
 * Readies channel creation before ChannelFactory is used. The framework's NotificationChannel
 * (API 26+, the only caller's branch) needs nothing prepared, so there is nothing to do.
 */
public class ChannelSupport {

    public static void initialize() {
    }
}

/*
 * Wraps a byte array, built only through the nested factory's UTF-8 encoding of a String.
 */
package net.dorvitia.obfuscated;

import java.nio.charset.StandardCharsets;

/**
 * A run of bytes; FACTORY makes one from text, encoded as UTF-8.
 */
final class ByteSequence {
    static final Factory FACTORY = new Factory();
    private final byte[] data;

    private ByteSequence(byte[] data) {
        this.data = data;
    }

    byte[] getData() {
        // This returns the stored array itself, not a copy, so any change to it shows in the
        // sequence.
        return this.data;
    }

    static final class Factory {
        ByteSequence fromUtf8(String text) {
            return new ByteSequence(text.getBytes(StandardCharsets.UTF_8));
        }
    }
}

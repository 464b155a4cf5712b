/*
 * Decodes a byte array into a String, reading the bytes as UTF-8.
 */
package net.dorvitia.obfuscated;

import java.nio.charset.StandardCharsets;

/**
 * Text from UTF-8 bytes.
 */
final class Utf8Strings {
    static String fromBytes(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}

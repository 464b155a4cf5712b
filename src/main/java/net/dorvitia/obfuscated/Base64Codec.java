/*
 * Converts between bytes and Base64 text. Decoding accepts the standard and URL-safe alphabets,
 * even mixed in one input, and skips whitespace and trailing padding. It returns null for any
 * other character or for a single leftover character. Encoding maps each 6-bit group through a
 * caller-supplied 64-entry table and pads with '='; the wrapper picks the standard table when bit
 * 1 of its mask is set.
 */
package net.dorvitia.obfuscated;

import java.util.Arrays;

public abstract class Base64Codec {
    /**
     * Lookup tables built from the UTF-8 bytes of the 64-character alphabets; index n holds the
     * character for 6-bit value n.
     */
    private static final byte[] STANDARD_TABLE;
    private static final byte[] URL_SAFE_TABLE;

    static {
        ByteSequence.Factory factory = ByteSequence.FACTORY;
        STANDARD_TABLE = factory.fromUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").getData();
        URL_SAFE_TABLE = factory.fromUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_").getData();
    }

    /**
     * Decodes standard or URL-safe Base64; returns null on an invalid character or length.
     */
    public static final byte[] decodeBase64(String input) {
        NullChecks.checkParameter(input, "<this>");
        int limit;
        // Trailing padding and whitespace are ignored.
        for (limit = input.length(); limit > 0; limit--) {
            // Scans back from the end, so limit ends just past the last character that is not '='
            // or whitespace; an all-padding input gives limit 0 and an empty array.
            char last = input.charAt(limit - 1);
            if (last != '=' && last != '\n' && last != '\r' && last != ' ' && last != '\t') {
                break;
            }
        }
        // Each character carries 6 bits, so limit characters hold at most limit*6/8 whole bytes,
        // e.g. 6 characters give 4. The long arithmetic avoids int overflow. Inner whitespace is
        // counted here too, so the buffer can be too large and is trimmed below.
        int capacity = (int) (limit * 6L / 8L);
        byte[] output = new byte[capacity];
        int inCount = 0;
        int word = 0;
        int outIndex = 0;
        for (int pos = 0; pos < limit; pos++) {
            int bits = input.charAt(pos);
            // Maps the character to its 6-bit value: A-Z to 0-25, a-z to 26-51, 0-9 to 52-61, '+'
            // or '-' to 62, and '/' or '_' to 63.
            if (65 <= bits && bits < 91) {
                bits -= 65;
            } else if (97 <= bits && bits < 123) {
                bits -= 71;
            } else if (48 <= bits && bits < 58) {
                bits += 4;
            } else if (bits == 43 || bits == 45) {
                bits = 62;
            } else if (bits == 47 || bits == 95) {
                bits = 63;
            } else if (bits == 10 || bits == 13 || bits == 32 || bits == 9) {
                // Whitespace inside the text is skipped and does not count toward the 4-character
                // groups.
                continue;
            } else {
                // Any other character, including an '=' before the end, rejects the whole input.
                return null;
            }
            // Bits accumulate left to right. Older bits shifted past 32 are lost, which does no
            // harm because only the low 24 bits are read.
            word = (word << 6) | bits;
            inCount++;
            // Every fourth counted character completes 24 bits, which are written as three bytes
            // from high to low.
            if (inCount % 4 == 0) {
                output[outIndex] = (byte) (word >> 16);
                output[outIndex + 1] = (byte) (word >> 8);
                output[outIndex + 2] = (byte) word;
                outIndex += 3;
            }
        }
        int tail = inCount % 4;
        // One leftover character holds only 6 bits, too few for a byte, so the input is rejected.
        if (tail == 1) {
            return null;
        }
        if (tail == 2) {
            // Two leftover characters hold 12 bits, whose top 8 form one byte. For example, "TQ"
            // gives 19 and 16, word 1232, and 1232 << 12 >> 16 is 77.
            output[outIndex] = (byte) ((word << 12) >> 16);
            outIndex++;
        } else if (tail == 3) {
            // Three leftover characters hold 18 bits; shifting left by 6 aligns them as the top of
            // a 24-bit group, so two bytes are taken as in a full group.
            int shifted = word << 6;
            output[outIndex] = (byte) (shifted >> 16);
            output[outIndex + 1] = (byte) (shifted >> 8);
            outIndex += 2;
        }
        // The buffer is returned as is when its size is exact; otherwise it is copied down to the
        // bytes actually written.
        if (outIndex == capacity) {
            return output;
        }
        byte[] trimmed = Arrays.copyOf(output, outIndex);
        NullChecks.checkExpression(trimmed, "copyOf(this, newSize)");
        return trimmed;
    }

    public static final String encodeBase64(byte[] input, byte[] map) {
        NullChecks.checkParameter(input, "<this>");
        NullChecks.checkParameter(map, "map");
        // Four output characters per started 3-byte group, e.g. 4 bytes give 8; empty input gives
        // an empty string.
        byte[] output = new byte[((input.length + 2) / 3) * 4];
        // Largest multiple of 3 not above the length; those bytes go through the full-group loop.
        int fullLength = input.length - (input.length % 3);
        int inIndex = 0;
        int outIndex = 0;
        while (inIndex < fullLength) {
            byte b0 = input[inIndex];
            byte b1 = input[inIndex + 1];
            byte b2 = input[inIndex + 2];
            inIndex += 3;
            // Splits 24 bits into four 6-bit indices; the & 255 masks undo sign extension of
            // negative bytes.
            output[outIndex] = map[(b0 & 255) >> 2];
            output[outIndex + 1] = map[((b0 & 3) << 4) | ((b1 & 255) >> 4)];
            output[outIndex + 2] = map[((b1 & 15) << 2) | ((b2 & 255) >> 6)];
            output[outIndex + 3] = map[b2 & 63];
            outIndex += 4;
        }
        int remainder = input.length - fullLength;
        // One byte left: its 8 bits become two characters, the second filled out with zero bits,
        // and two '=' (61) complete the group.
        if (remainder == 1) {
            byte b0 = input[inIndex];
            output[outIndex] = map[(b0 & 255) >> 2];
            output[outIndex + 1] = map[(b0 & 3) << 4];
            output[outIndex + 2] = 61;
            output[outIndex + 3] = 61;
        } else if (remainder == 2) {
            byte b0 = input[inIndex];
            byte b1 = input[inIndex + 1];
            output[outIndex] = map[(b0 & 255) >> 2];
            output[outIndex + 1] = map[((b0 & 3) << 4) | ((b1 & 255) >> 4)];
            output[outIndex + 2] = map[(b1 & 15) << 2];
            output[outIndex + 3] = 61;
        }
        return Utf8Strings.fromBytes(output);
    }

    public static String encodeBase64WithFlags(byte[] input, byte[] map, int defaultsMask, Object marker) {
        // Bit 1 of defaultsMask replaces the passed map with the standard table.
        if ((defaultsMask & 1) != 0) {
            map = STANDARD_TABLE;
        }
        return encodeBase64(input, map);
    }
}

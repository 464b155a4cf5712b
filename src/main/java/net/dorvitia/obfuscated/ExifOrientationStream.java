/*
 * Wraps an input stream so that readers see its first two bytes, then the fixed EXIF_HEADER bytes,
 * then one orientation byte, then the rest of the wrapped stream. The position field counts the
 * bytes handed out, and each read uses it to decide which source supplies the data. The wrapped
 * stream is not read while the inserted bytes are being returned, so its third byte follows the
 * orientation byte.
 */
package net.dorvitia.obfuscated;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An input stream that inserts an EXIF orientation segment after the first two bytes of the
 * wrapped stream. Marking and resetting are not supported.
 */
public final class ExifOrientationStream extends FilterInputStream {
    /**
     * EXIF segment returned right after the first two bytes; the orientation value follows it.
     */
    private static final byte[] EXIF_HEADER = new byte[]{
            (byte) 0xFF, (byte) 0xE1, 0x00, 0x1C, (byte) 0x45, (byte) 0x78, (byte) 0x69, (byte) 0x66, 0x00,
            0x00, (byte) 0x4D, (byte) 0x4D, 0x00, 0x00, 0x00, 0x00, 0x00, 0x08, 0x00, 0x01, 0x01, 0x12, 0x00,
            0x02, 0x00, 0x00, 0x00, 0x01, 0x00
    };

    private static final int HEADER_LENGTH = EXIF_HEADER.length;

    /**
     * Stream position at which the orientation value is returned.
     */
    private static final int ORIENTATION_POSITION = HEADER_LENGTH + 2;

    private final byte orientation;
    private int position;

    public ExifOrientationStream(InputStream in, int orientation) {
        super(in);
        // Accepts -1 through 8; the value is then narrowed to a single byte, so -1 is stored as
        // 0xFF.
        if (orientation < -1 || orientation > 8) {
            throw new IllegalArgumentException("Cannot add invalid orientation: " + orientation);
        }
        this.orientation = (byte) orientation;
    }

    @Override
    public void mark(int readLimit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public int read() throws IOException {
        int value;
        // Positions 2 through ORIENTATION_POSITION are served from memory; the wrapped stream is
        // read only before and after that range.
        if (position >= 2 && position <= ORIENTATION_POSITION) {
            if (position == ORIENTATION_POSITION) {
                value = orientation;
            } else {
                value = EXIF_HEADER[position - 2] & 0xFF;
            }
        } else {
            value = super.read();
        }

        // End of stream leaves position unchanged, so repeated reads at the end keep returning -1.
        if (value != -1) {
            position++;
        }

        return value;
    }

    @Override
    public void reset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public long skip(long byteCount) throws IOException {
        long skipped = super.skip(byteCount);
        // Position advances by the number of bytes the wrapped stream reports as skipped.
        if (skipped > 0) {
            position += skipped;
        }
        return skipped;
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        int read;
        // Each call stays within one region: the first two bytes, the remaining header bytes, or
        // the single orientation byte. Callers should therefore expect short reads. For example,
        // at position 0 with byteCount 100 only 2 bytes are read, and the next call returns up to
        // HEADER_LENGTH header bytes.
        if (position > ORIENTATION_POSITION) {
            read = super.read(buffer, byteOffset, byteCount);
        } else if (position == ORIENTATION_POSITION) {
            buffer[byteOffset] = orientation;
            read = 1;
        } else if (position < 2) {
            read = super.read(buffer, byteOffset, 2 - position);
        } else {
            read = Math.min(ORIENTATION_POSITION - position, byteCount);
            System.arraycopy(EXIF_HEADER, position - 2, buffer, byteOffset, read);
        }

        if (read > 0) {
            position += read;
        }
        return read;
    }
}

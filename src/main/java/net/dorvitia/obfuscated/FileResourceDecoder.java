/*
 * Decodes a File into a FileResource wrapping that same file. Every file is accepted, and the
 * width, height and options are ignored.
 */
package net.dorvitia.obfuscated;

import java.io.File;

public class FileResourceDecoder implements ResourceDecoder {
    @Override
    public boolean handles(Object source, DecodeOptions options) {
        // The cast throws ClassCastException if the source is not a File.
        return handlesFile((File) source, options);
    }

    @Override
    public DecodedResource decode(Object source, int width, int height,
                                  DecodeOptions options) {
        return decodeFile((File) source, width, height, options);
    }

    public DecodedResource decodeFile(File source, int width, int height,
                                      DecodeOptions options) {
        // Nothing is read from disk here; the size and options play no part in the result.
        return new FileResource(source);
    }

    public boolean handlesFile(File source, DecodeOptions options) {
        return true;
    }

}

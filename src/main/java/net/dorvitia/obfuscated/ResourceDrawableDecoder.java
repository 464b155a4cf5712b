/*
 * Decodes a source with a wrapped decoder and converts the result into a drawable-backed resource
 * using the given Resources. Whether a source is handled is decided by the wrapped decoder alone.
 * Size and options are passed through unchanged.
 */
package net.dorvitia.obfuscated;

import android.content.res.Resources;

import java.io.IOException;

public class ResourceDrawableDecoder implements ResourceDecoder {
    private final Resources resources;
    private final ResourceDecoder decoder;

    public ResourceDrawableDecoder(Resources resources, ResourceDecoder resourceDecoder) {
        // Null arguments are rejected here, when the decoder is built, rather than at the first
        // decode.
        this.resources = (Resources) Preconditions.checkNotNull(resources);
        this.decoder = (ResourceDecoder) Preconditions.checkNotNull(resourceDecoder);
    }

    @Override // net.dorvitia.obfuscated.ResourceDecoder
    public boolean handles(Object source, DecodeOptions decodeOptions) throws IOException {
        return this.decoder.handles(source, decodeOptions);
    }

    @Override // net.dorvitia.obfuscated.ResourceDecoder
    public DecodedResource decode(Object source, int width, int height, DecodeOptions decodeOptions) throws IOException {
        // The wrapped decoder gets the same width, height and options, and only its result goes
        // through ResourceConverter.toDrawable.
        return ResourceConverter.toDrawable(this.resources, this.decoder.decode(source, width, height, decodeOptions));
    }
}

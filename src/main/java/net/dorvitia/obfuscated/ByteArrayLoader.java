/*
 * Serves an in-memory byte array as loadable data by handing the array to a pluggable converter. A
 * caller checks handles, then buildLoadData casts the model to byte[] and pairs a UriFetcherSource
 * built on that array with a ByteArrayFetcher over the same array. When loadData is called, the
 * fetcher runs the converter at once on the calling thread and passes the result to the callback.
 * The loader and every fetcher it builds share one converter, which also fixes the reported data
 * class. The two nested factories build loaders whose converters return either a ByteBuffer or an
 * InputStream over the bytes.
 */
package net.dorvitia.obfuscated;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class ByteArrayLoader implements ModelLoader {
    /**
     * Shared by every fetcher this loader builds; it decides both the converted object and the
     * data class reported.
     */
    private final ByteConverter converter;

    public interface ByteConverter {
        Object convert(byte[] bytes);

        Class getDataClass();
    }

    /**
     * Accepts every array; neither size nor content is checked, so an empty array is also
     * accepted.
     */
    public boolean acceptsBytes(byte[] bytes) {
        return true;
    }

    public ByteArrayLoader(ByteConverter byteConverter) {
        this.converter = byteConverter;
    }

    @Override // net.dorvitia.obfuscated.ModelLoader
    public ModelLoader.LoadData buildLoadData(Object model, int width, int height, DecodeOptions decodeOptions) {
        // A model that is not a byte[] fails here with a ClassCastException rather than being
        // rejected.
        return buildLoadDataFromBytes((byte[]) model, width, height, decodeOptions);
    }

    public ModelLoader.LoadData buildLoadDataFromBytes(byte[] bytes, int width, int height, DecodeOptions decodeOptions) {
        // The same array reference goes to both objects and no copy is made here, so later changes
        // to the array are seen by the load.
        return new ModelLoader.LoadData(new UriFetcherSource(bytes), new ByteArrayFetcher(bytes, this.converter));
    }

    @Override // net.dorvitia.obfuscated.ModelLoader
    public boolean handles(Object model) {
        // handles casts before deciding, so a non-byte[] model throws instead of returning false.
        return acceptsBytes((byte[]) model);
    }

    private static class ByteArrayFetcher implements DataFetcher {
        private final byte[] data;
        private final ByteConverter converter;

        @Override // net.dorvitia.obfuscated.DataFetcher
        public void cancel() {
        }

        @Override // net.dorvitia.obfuscated.DataFetcher
        public void cleanup() {
        }

        ByteArrayFetcher(byte[] bytes, ByteConverter byteConverter) {
            this.data = bytes;
            this.converter = byteConverter;
        }

        @Override // net.dorvitia.obfuscated.DataFetcher
        public void loadData(Priority priority, DataFetcher.DataCallback dataCallback) {
            // Conversion and delivery happen synchronously inside this call and the priority is
            // ignored, which is why cancel and cleanup have nothing to do.
            dataCallback.onDataReady(this.converter.convert(this.data));
        }

        @Override // net.dorvitia.obfuscated.DataFetcher
        public Class getDataClass() {
            return this.converter.getDataClass();
        }

        @Override // net.dorvitia.obfuscated.DataFetcher
        public DataSource getDataSource() {
            // Reported as local because the bytes are already in memory and nothing is fetched.
            return DataSource.LOCAL;
        }
    }

    public static class ByteBufferFactory implements ModelLoaderFactory {
        @Override // net.dorvitia.obfuscated.ModelLoaderFactory
        public ModelLoader build(ModelLoaderOptions modelLoaderOptions) {
            return new ByteArrayLoader(new ByteConverter() {
                @Override // net.dorvitia.obfuscated.ByteArrayLoader.ByteConverter
                public Class getDataClass() {
                    return ByteBuffer.class;
                }

                @Override // net.dorvitia.obfuscated.ByteArrayLoader.ByteConverter
                public ByteBuffer convert(byte[] bytes) {
                    // wrap shares the array instead of copying it, giving a buffer with position 0
                    // and limit equal to the array length.
                    return ByteBuffer.wrap(bytes);
                }
            });
        }
    }

    public static class ByteArrayStreamFactory implements ModelLoaderFactory {
        @Override // net.dorvitia.obfuscated.ModelLoaderFactory
        public ModelLoader build(ModelLoaderOptions modelLoaderOptions) {
            return new ByteArrayLoader(new ByteConverter() {
                @Override // net.dorvitia.obfuscated.ByteArrayLoader.ByteConverter
                public Class getDataClass() {
                    return InputStream.class;
                }

                @Override // net.dorvitia.obfuscated.ByteArrayLoader.ByteConverter
                public InputStream convert(byte[] bytes) {
                    // The stream reads straight from the given array without copying it, and no
                    // close is needed to release anything.
                    return new ByteArrayInputStream(bytes);
                }
            });
        }
    }
}

/*
 * Turns Uri models that point into the app's bundled assets into load data for the loading
 * pipeline. Either factory's build() creates an AssetUriLoader and passes itself in as the
 * FetcherBuilder, so the loader's fetchers come from that factory's buildFetcher. handles()
 * accepts only file URIs whose first path segment is "android_asset". buildLoadData then strips
 * the asset prefix from the URI string and pairs a UriFetcherSource key with the factory's
 * fetcher. The two factories differ only in the fetcher type: AssetFileFetcher or
 * AssetStreamFetcher.
 */
package net.dorvitia.obfuscated;

import android.content.res.AssetManager;
import android.net.Uri;

public class AssetUriLoader implements ModelLoader {
    /**
     * Number of characters cut from the front of the URI string to leave the asset path, computed
     * once in the static block.
     */
    private static final int ASSET_PREFIX_LENGTH;
    private final AssetManager assetManager;
    private final FetcherBuilder factory;

    public static class AssetFileFactory implements ModelLoaderFactory, FetcherBuilder {
        private final AssetManager assetManager;

        public AssetFileFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public ModelLoader build(ModelLoaderOptions multiFactory) {
            return new AssetUriLoader(this.assetManager, this);
        }

        @Override
        public DataFetcher buildFetcher(AssetManager assetManager, String assetPath) {
            return new AssetFileFetcher(assetManager, assetPath);
        }
    }

    public static class AssetStreamFactory implements ModelLoaderFactory, FetcherBuilder {
        private final AssetManager assetManager;

        public AssetStreamFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public ModelLoader build(ModelLoaderOptions multiFactory) {
            return new AssetUriLoader(this.assetManager, this);
        }

        @Override
        public DataFetcher buildFetcher(AssetManager assetManager, String assetPath) {
            return new AssetStreamFetcher(assetManager, assetPath);
        }
    }

    public interface FetcherBuilder {
        DataFetcher buildFetcher(AssetManager assetManager, String assetPath);
    }

    static {
        ASSET_PREFIX_LENGTH = "file:///android_asset/".length();
    }

    public AssetUriLoader(AssetManager assetManager, FetcherBuilder factory) {
        this.assetManager = assetManager;
        this.factory = factory;
    }

    @Override
    public ModelLoader.LoadData buildLoadData(Object model, int width, int height, DecodeOptions refer) {
        return buildUriLoadData((Uri) model, width, height, refer);
    }

    public boolean isAssetUri(Uri uri) {
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0));
    }

    @Override
    public boolean handles(Object model) {
        return isAssetUri((Uri) model);
    }

    public ModelLoader.LoadData buildUriLoadData(Uri uri, int width, int height, DecodeOptions refer) {
        // The substring expects the URI's string form to begin with exactly the 22-character
        // prefix; the model must be a Uri, or the cast in buildLoadData throws ClassCastException.
        return new ModelLoader.LoadData(new UriFetcherSource(uri), this.factory.buildFetcher(this.assetManager, uri.toString().substring(ASSET_PREFIX_LENGTH)));
    }
}

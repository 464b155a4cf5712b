/*
 * Model loader for Uri models. It builds load data only when UriUtils.isValidSize accepts the
 * requested size and the options ask for frame -1, pairing a UriFetcherSource key with a fetcher
 * from UriThumbnailHelper; otherwise it returns null. Its nested Factory creates a new loader from
 * the stored context on each build call.
 */
package net.dorvitia.obfuscated;

import android.content.Context;
import android.net.Uri;

public class UriModelLoader implements ModelLoader {

    private final Context appContext;

    public UriModelLoader(Context appContext) {
        // Keeps the application context, so the loader does not hold on to the possibly
        // shorter-lived context it was given.
        this.appContext = appContext.getApplicationContext();
    }

    private boolean isDefaultFrame(DecodeOptions options) {
        // An absent frame option counts as not default; -1 gives true and 0 gives false.
        Long frame = (Long) options.get(FrameOptionKeys.FRAME);
        return frame != null && frame == -1L;
    }

    @Override
    public ModelLoader.LoadData buildLoadData(Object model, int width, int height,
                                              DecodeOptions options) {
        return buildUriLoadData((Uri) model, width, height, options);
    }

    public ModelLoader.LoadData buildUriLoadData(Uri model, int width, int height,
                                                 DecodeOptions options) {
        if (UriUtils.isValidSize(width, height) && isDefaultFrame(options)) {

            return new ModelLoader.LoadData(new UriFetcherSource(model), UriThumbnailHelper.createFetcher(this.appContext, model));
        } else {
            // Null means this loader declines the request.
            return null;
        }
    }

    public boolean isSupportedUri(Uri model) {
        return UriUtils.isSupported(model);
    }

    @Override
    public boolean handles(Object model) {
        // The cast throws ClassCastException for a model that is not a Uri.
        return isSupportedUri((Uri) model);
    }

    public static class Factory implements ModelLoaderFactory {

        private final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public ModelLoader build(ModelLoaderOptions options) {
            return new UriModelLoader(context);
        }

    }

}

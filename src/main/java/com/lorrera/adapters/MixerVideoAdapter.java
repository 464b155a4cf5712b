/*
 * Plays a VAST video ad in a TextureView for the mediation layer. load() requests a VAST document
 * for a script number and size taken from the unit id, then parses the first document. It builds
 * the layout and downloads the media file to the cache on a background thread. A MediaPlayer is
 * then prepared on the main thread, and onPrepared reports the ad as loaded. The host then drives
 * playback with playVideo(), pauseVideo(), resumeVideo(), stopVideo() and reset(). Progress,
 * completion, click, close and error events go to the VastClient for tracking, and every listener
 * callback is posted to the main looper.
 */
package com.lorrera.adapters;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.RelativeLayout;

import com.lorrera.VastParser.adsplay.VastClient;
import com.lorrera.manager.LogPrint;
import com.lorrera.manager.MediationAdListener;
import com.lorrera.manager.Utils;
import com.lorrera.sdk.R;
import com.lorrera.sdk.api.MWRequestMixerVideo;
import com.lorrera.sdk.api.callbacks.LorreRaApiResponseCallback;
import com.lorrera.sdk.loader.MMAdData;
import com.lorrera.sdk.models.mobvideo.MixerVideoListResponseModel;
import com.lorrera.sdk.utils.MainThreadHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class MixerVideoAdapter extends AdapterObject {
    private final Context mContext;
    private final String mUnitId;
    private final String mSiteNo;
    private final String mExid;
    /**
     * Unit id split on underscores: index 0 is the script number, index 1 the width and index 2
     * the height sent with the video request.
     */
    String[] mScriptInfo = null;
    private MediationAdListener mediationAdListener;

    private String mBannerType;
    private boolean isRewardAD;
    public boolean isPointBanner;
    private boolean isRewardAdLoaded;

    private RelativeLayout mMainLayout;

    private TextureView textureView;
    private MediaPlayer mediaPlayer;
    VastClient vastClient;
    /**
     * True only when pauseVideo() stopped a video that was playing, which lets resumeVideo()
     * restart just that case.
     */
    private boolean pauseByLifeCycle = false;
    private String mediaUrl = null;
    /**
     * Tracks whether the TextureView currently has a surface. playVideo() waits on it, and the
     * prepared and surface-available callbacks both use it to decide when the player gets its
     * output surface.
     */
    private boolean isSurfaceTextureAvailable = false;

    public MixerVideoAdapter(Context context, String exid, String key, String unitId, String type, MMAdData adData, boolean testEnable, boolean mLogEnable, String siteNo) {
        super(exid, key, unitId, type, adData, testEnable, mLogEnable);
        mUnitId = unitId;
        mScriptInfo = mUnitId.split("_");
        mContext = context;
        mSiteNo = siteNo;
        // Always uses ad type code 400, whatever type string is passed.
        mAdType = 400;
        mExid = exid;
    }

    /**
     * Scales the view so the video covers it fully while keeping its shape, cropping the overflow
     * around the view centre. For a 1080x1920 view and a 1280x720 video the ratio is 1.777. Since
     * 1080 is not greater than 1920*1.777=3413, the width grows to 3413 and the height stays 1920,
     * giving scaleX 3.16 and scaleY 1.
     */
    private void adjustAspectCropRatio(int videoWidth, int videoHeight) {
        if (textureView == null)
            return;

        int viewWidth = textureView.getWidth();
        int viewHeight = textureView.getHeight();
        double aspectRatio = (double) videoWidth / videoHeight;

        int newWidth, newHeight;
        if (viewWidth > viewHeight * aspectRatio) {
            // view is wider than the video; fill width, overflow height
            newWidth = viewWidth;
            newHeight = (int) (viewWidth / aspectRatio);
        } else {
            // view is taller than the video; fill height, overflow width
            newWidth = (int) (viewHeight * aspectRatio);
            newHeight = viewHeight;
        }

        float scaleX = (float) newWidth / viewWidth;
        float scaleY = (float) newHeight / viewHeight;

        Matrix matrix = new Matrix();
        matrix.setScale(scaleX, scaleY, viewWidth / 2f, viewHeight / 2f);
        textureView.setTransform(matrix);
    }

    /**
     * Letterboxes the video inside the view. A TextureView stretches its content to the view
     * bounds, so the matrix shrinks one axis to the video's shape and centres it. For a 1080x1920
     * view and a 1280x720 video the ratio is 0.5625 and the fitted height is 607. That gives scale
     * (1, 0.316) and a vertical offset of (1920-607)/2 = 656.
     */
    private void adjustAspectFitRatio(int videoWidth, int videoHeight) {
        if (textureView == null)
            return;

        int viewWidth = textureView.getWidth();
        int viewHeight = textureView.getHeight();

        double aspectRatio = (double) videoHeight / videoWidth;


        int newWidth, newHeight;
        if (viewHeight > (int) (viewWidth * aspectRatio)) {
            // limited by narrow width; restrict height
            newWidth = viewWidth;
            newHeight = (int) (viewWidth * aspectRatio);
        } else {
            // limited by short height; restrict width
            newHeight = viewHeight;
            newWidth = (int) (viewHeight / aspectRatio);
        }

        int xoff = (viewWidth - newWidth) / 2;
        int yoff = (viewHeight - newHeight) / 2;

        Matrix matrix = new Matrix();
        textureView.getTransform(matrix);

        matrix.setScale((float) newWidth / viewWidth, (float) newHeight / viewHeight);
        matrix.postTranslate(xoff, yoff);
        textureView.setTransform(matrix);
    }

    /**
     * Only rejects a null or empty URL; the format and reachability of the media are not checked
     * here.
     */
    private boolean isMediaPlayable(String mediaUrl) {
        if (mediaUrl == null || mediaUrl.isEmpty())
            return false;

        return true;
    }

    private void reloadVideo() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }

        playVideo();
    }

    private void prepareVideo() {
        try {
            LogPrint.d("mediaUrl : " + mediaUrl);

            final String videoUrl = mediaUrl;
            // Uses a single fixed cache file name, so every prepare overwrites the video
            // downloaded by the previous load.
            final File cachedVideoFile = new File(mContext.getCacheDir(), "mobwithsdk_cached_video.mp4");

            // The download runs off the main thread because network I/O is not allowed there.
            // Player setup is then posted back to the main thread.
            Thread thread = new Thread(() -> {
                try (InputStream inputStream = new URL(videoUrl).openStream();
                     FileOutputStream fileOutputStream = new FileOutputStream(cachedVideoFile)) {

                    byte[] buffer = new byte[1024];
                    int bytesRead;
                    while ((bytesRead = inputStream.read(buffer)) != -1) {
                        fileOutputStream.write(buffer, 0, bytesRead);
                    }

                    // now running on UI thread
                    MainThreadHandler.post(() -> {
                        try {
                            // Releases any player left from an earlier load before replacing it,
                            // so only one player holds native resources.
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            mediaPlayer = new MediaPlayer();
                            mediaPlayer.setDataSource(cachedVideoFile.getPath());

                            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                @Override
                                public void onPrepared(MediaPlayer player) {
                                    // The ad counts as loaded as soon as the player is prepared.
                                    // The surface is attached here only if the TextureView already
                                    // has one; otherwise onSurfaceTextureAvailable attaches it
                                    // later.
                                    sendOnLoadAd();

                                    SurfaceTexture surfaceTexture = textureView.getSurfaceTexture();

                                    if (surfaceTexture != null) {
                                        isSurfaceTextureAvailable = true;
                                        mediaPlayer.setSurface(new Surface(surfaceTexture));
                                    }
                                }
                            });

                            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                                @Override
                                public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                                    LogPrint.d("MediaPlayer Error : " + i + " / " + i1);

                                    if (vastClient != null)
                                        vastClient.sendError();

                                    // Stops and tears down the player, then reports a failure.
                                    // Returning true marks the error handled, so MediaPlayer does
                                    // not also invoke the completion listener.
                                    stopVideo();
                                    reset();

                                    sendOnAdFailedToLoad("Error in play video");
                                    return true;
                                }
                            });

                            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mediaPlayer) {
                                    if (vastClient != null) {
                                        vastClient.completeAd();
                                    }

                                    LogPrint.d("MediaPlayer Completion");
                                }
                            });

                            // Prepares asynchronously so the main thread is not blocked; the
                            // result arrives through onPrepared or onError.
                            mediaPlayer.prepareAsync();

                        } catch (IOException e) {
                            LogPrint.d("IOException : " + e.getLocalizedMessage());
                            sendOnAdFailedToLoad("NO FILL");
                        }
                    });

                } catch (IOException e) {
                    LogPrint.d("IOException : " + e.getLocalizedMessage());
                    sendOnAdFailedToLoad("NO FILL");
                }
            });

            thread.start();

        } catch (Exception e) {
            LogPrint.d("Exception : " + e.getLocalizedMessage());
            sendOnAdFailedToLoad("NO FILL");
        }
    }

    /**
     * Posts to the main looper because callers include the network thread and API callbacks, so
     * the listener always runs on the main thread.
     */
    private void sendOnAdFailedToLoad(String message) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (this.mediationAdListener != null) {
                this.mediationAdListener.onAdFailedToLoad(message);
            }
        });
    }

    private void sendOnLoadAd() {
        // isRewardAdLoaded changes inside the posted task, so isLoaded() turns true only once this
        // runnable has run, at the same moment the listener hears onAdLoaded.
        new Handler(Looper.getMainLooper()).post(() -> {
            isRewardAdLoaded = true;
            if (this.mediationAdListener != null) {
                this.mediationAdListener.onAdLoaded();
            }
        });
    }

    /**
     * Builds a fresh layout and TextureView for each VAST load. The surface flag is reset because
     * a new view has no surface until it is attached and laid out.
     */
    private void setLayout() {
        mMainLayout = new RelativeLayout(mContext);
        RelativeLayout.LayoutParams mainParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        mMainLayout.setLayoutParams(mainParam);
        mMainLayout.setGravity(Gravity.CENTER);
        View.inflate(mContext, R.layout.lorrera_mixer_video_layout, mMainLayout);

        isSurfaceTextureAvailable = false;

        textureView = mMainLayout.findViewById(R.id.textureView);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                isSurfaceTextureAvailable = true;

                if (mediaPlayer != null) {
                    // Covers the case where the player was prepared before the view had a surface.
                    mediaPlayer.setSurface(new Surface(surface));
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                isSurfaceTextureAvailable = false;
                LogPrint.d("onSurfaceTextureDestroyed");

                // Returning true lets the TextureView release the SurfaceTexture itself.
                return true;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                LogPrint.d("onSurfaceTextureSizeChanged : " + width + " / " + height);
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                LogPrint.d("onSurfaceTextureUpdated");
            }
        });
    }

    /**
     * Reports progress in whole seconds every 100 ms, for example 2350 ms becomes 2. The runnable
     * stops rescheduling once the player is gone or not playing, so each start or resume launches
     * a new loop.
     */
    private void updatePlayerTime() {
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    int progress = mediaPlayer.getCurrentPosition();
                    if (vastClient != null) {
                        vastClient.updateProgress(progress / 1000);
                    }

                    MainThreadHandler.postDelayed(this, 100);
                }
            }
        });
    }

    @Override
    public void close() {
        if (vastClient != null) {
            vastClient.closeAd();
        }
    }

    @Override
    public void destroy() {
        // The player is nulled after release so later lifecycle calls skip it.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.destroy();
    }

    @Override
    public Object getAdView() {
        return mMainLayout;
    }

    /**
     * Duration in milliseconds, or 0 when no player exists yet or it was reset.
     */
    public int getMediaDuration() {
        if (mediaPlayer != null) {
            return mediaPlayer.getDuration();
        }

        return 0;
    }

    @Override
    public boolean isLoaded() {
        return isRewardAdLoaded;
    }

    public boolean isPaused() {
        return pauseByLifeCycle;
    }

    /**
     * Starts a new load: the loaded flag is cleared first, so isLoaded() stays false until a new
     * video has been prepared.
     */
    @Override
    public void load(String type) {
        mBannerType = type;
        isRewardAdLoaded = false;

        if (mBannerType.equals("REWARD_VIDEO")) {
            isRewardAD = true;
            isPointBanner = true;
        }

        // Missing parts of the unit id fall back to an empty script number and 1280x720. For
        // example, "55_640_360" requests script 55 at 640x360, while "55" requests 1280x720.
        String scriptNo = mScriptInfo != null && mScriptInfo.length > 0 ? mScriptInfo[0] : "";
        String width = mScriptInfo != null && mScriptInfo.length > 1 ? mScriptInfo[1] : "1280";
        String height = mScriptInfo != null && mScriptInfo.length > 2 ? mScriptInfo[2] : "720";

        MWRequestMixerVideo.request(mContext, scriptNo, width, height, new LorreRaApiResponseCallback() {
            @Override
            public void onSuccess(Object responseVO) {
                handleResponse((MixerVideoListResponseModel) responseVO);
            }

            @Override
            public void onFailure(Exception e) {
                LogPrint.d("api error : " + e.getLocalizedMessage());
                sendOnAdFailedToLoad("NO FILL");
            }

            void handleResponse(MixerVideoListResponseModel responseVO) {
                // A null response or an empty first VAST document is reported as NO FILL without
                // creating a VastClient.
                if (responseVO == null || responseVO.getFirstVastXML().isEmpty()) {
                    sendOnAdFailedToLoad("NO FILL");
                    return;
                }

                vastClient = new VastClient();
                vastClient.parseXml(responseVO.getFirstVastXML(), new VastClient.VASTLoadListener() {
                    @Override
                    public void onVASTLoaded() {
                        // The layout must exist before prepareVideo(), because onPrepared reads
                        // the TextureView's surface.
                        setLayout();

                        mediaUrl = vastClient.getMediaFileUrl();

                        if (isMediaPlayable(mediaUrl)) {
                            prepareVideo();
                        } else {
                            sendOnAdFailedToLoad("NO FILL");
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        LogPrint.d("VAST Error : " + e.getLocalizedMessage());
                        sendOnAdFailedToLoad("NO FILL");
                    }
                });
            }
        });
    }

    /**
     * The flag is set only when a video was actually playing, so pausing an idle or stopped player
     * does not make resumeVideo() start it.
     */
    public void pauseVideo() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            pauseByLifeCycle = true;
        }
    }

    /**
     * Hands the click-through URL to the browser helper, then records the click with the VAST
     * tracker.
     */
    public void performAdClick() {
        if (vastClient != null) {
            String clickThroughUrl = vastClient.getClickThrough();

            Utils.getBrowserPackageName(mContext, clickThroughUrl, false);
            vastClient.clickedVideo();
        }
    }

    /**
     * Waits until both a surface and a player exist, retrying every 100 ms. When ready it sends
     * the VAST impression, fits the video to the view, starts playback and starts progress
     * reporting.
     */
    public void playVideo() {
        if (isSurfaceTextureAvailable && mediaPlayer != null) {
            vastClient.sendImpression();

            adjustAspectFitRatio(mediaPlayer.getVideoWidth(), mediaPlayer.getVideoHeight());

            pauseByLifeCycle = false;
            mediaPlayer.start();

            updatePlayerTime();

            return;
        }

        MainThreadHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                playVideo();
            }
        }, 100);
    }

    /**
     * Releases the player and clears VAST tracking state, so a new prepare is needed before
     * playing again. Tracking is reset only when a player existed.
     */
    public void reset() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;

            vastClient.resetTracking();
        }
    }

    /**
     * Restarts only after pauseVideo() paused a playing video, and restarts the progress loop that
     * stopped during the pause.
     */
    public void resumeVideo() {
        if (pauseByLifeCycle && mediaPlayer != null) {
            mediaPlayer.start();
            pauseByLifeCycle = false;
            updatePlayerTime();
        }
    }

    @Override
    public void setAdListner(MediationAdListener mediationAdListener) {
        this.mediationAdListener = mediationAdListener;
    }

    /**
     * Playback is started through playVideo() on the view from getAdView(), so show() always
     * reports false.
     */
    @Override
    public boolean show() {
        return false;
    }

    /**
     * Stops only a playing video; the player is not released, so reset() or destroy() is still
     * needed to free it.
     */
    public void stopVideo() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
    }
}

package net.dorvitia.obfuscated;

import com.meverage.sdk.data.VerificationEntry;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts measurement for the ad shown in the container's web view. First it builds verification
 * resources from the web view's entries. Then it initializes and starts the session manager's
 * session, sets video properties for type "4" ads and marks the ad loaded. Any entry that cannot
 * become a resource leaves the labeled block at once, skipping the session start. The closing
 * player-state step runs in every case where a session manager exists.
 */
public final class SessionStarter {
    public final AdContainer container;

    public SessionStarter(AdContainer adContainer) {
        this.container = adContainer;
    }

    public final void startSession() {
        AdWebView adWebView = this.container.host.adWebView;
        ArrayList<VerificationEntry> arrayList = adWebView.verificationEntries;
        // Leaving this block early still applies the player state below
        setup:
        if (arrayList != null && arrayList.size() > 0 && adWebView.sessionManager != null) {
            OmSessionManager sessionManager = adWebView.sessionManager;
            ArrayList<VerificationEntry> arrayList2 = adWebView.verificationEntries;
            if (arrayList2 != null) {
                int size = arrayList2.size();
                if (size <= 0) {
                    break setup;
                }
                for (int i = 0; i < size; i++) {
                    VerificationEntry entry = arrayList2.get(i);
                    // Resources go into the manager's own list, and ones added before a failing
                    // entry stay there: with three entries where the second has a malformed URL,
                    // the first is kept, the exception is caught and the session is never started.
                    List<VerificationResource> list = sessionManager.verificationResources;
                    try {
                        URL url = new URL(entry.url);
                        VerificationResource resource = VerificationResource.create(entry.vendor, url, entry.parameters);
                        // A null resource also aborts the whole setup, just like an exception.
                        if (resource != null) {
                            list.add(resource);
                        } else {
                            break setup;
                        }
                    } catch (Exception e) {
                        if (DebugLog.enabled) {
                            e.printStackTrace();
                        }
                        break setup;
                    }
                }
                OmSessionManager manager = adWebView.sessionManager;
                // Fresh parameters are set before initSession so the session is built with them.
                manager.params = new SessionParams();
                manager.initSession(adWebView.contentView);
                DebugLog.log(manager.tag.concat("  sessionStart"));
                // The started flag stops a second start; it is set before start() and reset to
                // false if start throws or no session exists, with state 3 recorded instead of 2.
                if (!manager.started) {
                    MeasurementSession session = manager.session;
                    if (session != null) {
                        try {
                            manager.started = true;
                            session.start();
                            manager.setState(2);
                            DebugLog.log(manager.tag + "  sessionStart success");
                        } catch (Exception e2) {
                            if (DebugLog.enabled) {
                                e2.printStackTrace();
                            }
                            DebugLog.log(manager.tag.concat("  sessionStart fail"));
                            manager.started = false;
                            manager.setState(3);
                        }
                    } else {
                        DebugLog.log(manager.tag.concat("  sessionStart fail"));
                        manager.started = false;
                        manager.setState(3);
                    }
                }
                if (adWebView.sessionManager != null) {
                    if ("4".equals(adWebView.adInfo.getType())) {
                        // Skippable only when both the skip flag and skip-allowed are "1" (e.g.
                        // "1" and "0" gives not skippable); autoplay when its flag is "1"; the
                        // position is always PREROLL.
                        adWebView.sessionManager.setVideoProperties(((adWebView.adInfo.getSkipFlag()).equals("1") && (adWebView.adInfo.getSkipAllowed()).equals("1")), adWebView.adInfo.getSkipOffset(), VideoPosition.PREROLL, adWebView.adInfo.getAutoPlayFlag().equals("1"));
                    }
                    // Runs for every ad type once the session step is reached, not only for video.
                    adWebView.sessionManager.markLoaded();
                }
            }
        }
        // Re-read through the container because the block above may have exited early.
        OmSessionManager currentManager = this.container.host.adWebView.sessionManager;
        if (currentManager != null) {
            currentManager.setPlayerState(PlayerState.NORMAL);
        }
    }
}

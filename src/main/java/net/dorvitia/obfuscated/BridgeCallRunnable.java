/*
 * Runnable that, when run, logs an ad bridge call, notifies the host's controller, then passes the
 * stored type, status and JSON data, with the host's banner view and the handler's current MRAID
 * state, to the container owner's MRAID handler.
 */
package net.dorvitia.obfuscated;

public final class BridgeCallRunnable implements Runnable {

    public final String adStatus;
    public final String adType;
    public final String jsonData;
    public final BridgeHost host;

    public BridgeCallRunnable(BridgeHost host, String adType, String adStatus, String jsonData) {
        this.host = host;
        this.adType = adType;
        this.adStatus = adStatus;
        this.jsonData = jsonData;
    }

    @Override
    public final void run() {
        AdLog.d("bridge onAdMraid : type " + this.adType + " status " + this.adStatus + " jsonDataString : " + this.jsonData);
        BridgeContainer container = this.host.container;
        AdBannerView adBannerView = this.host.bannerView;
        // The controller hears about the call before the event reaches the MRAID handler.
        this.host.controller.onBridgeCall();
        String type = this.adType;
        String status = this.adStatus;
        String data = this.jsonData;
        container.owner.mraidHandler.handleMraidEvent(adBannerView, container.owner.mraidHandler.mraidState, type, status, data);
    }
}

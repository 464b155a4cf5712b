/*
 * Packages one ad event's type, status and JSON text as a Runnable; running it logs the event,
 * logs an extra event for "adclick", updates the host controller, then dispatches the event with
 * the host's banner view.
 */
package net.dorvitia.obfuscated;

public final class BridgeEventRunnable implements Runnable {
    public final BridgeHost host;
    public final String type;
    public final String status;
    public final String jsonData;

    public BridgeEventRunnable(BridgeHost host, String type, String status, String jsonData) {
        this.host = host;
        this.type = type;
        this.status = status;
        this.jsonData = jsonData;
    }

    @Override
    public final void run() {
  		Logger2.debug("bridge onAdEvent : type " + this.type + " status " + this.status + " jsonDataString : " + this.jsonData);
        // Only the exact lowercase "adclick" type adds the extra event log.
        if(this.type.equals("adclick")){
			Logger2.logEvent("C_BRIGE");
        }
        BridgeHost host = this.host;
        AdContainer container = host.container;
        AdBannerView adBannerView = host.bannerView;
        host.controller.update() ;
        container.owner.eventDispatcher.dispatchEvent(adBannerView, container.owner.eventDispatcher.eventSource, this.type, this.status, this.jsonData);
    }
}

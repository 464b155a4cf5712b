/*
 * Callbacks for an ad failing to show, showing, being clicked, and being dismissed.
 */
package net.dorvitia.obfuscated;

public interface AdEventListener {
    void onAdFailedToShow(AdError adError);
    void onAdShowed();
    boolean onClick(AdClickEvent clickEvent);
    void onAdDismissed();
}

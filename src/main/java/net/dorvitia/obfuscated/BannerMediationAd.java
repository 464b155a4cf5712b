/*
 * Adds only a constructor passing its MediationLoader to ReflectiveInvoker.
 */
package net.dorvitia.obfuscated;

public final class BannerMediationAd extends ReflectiveInvoker {
    public BannerMediationAd(MediationLoader loader) {
        super(loader);
    }


}

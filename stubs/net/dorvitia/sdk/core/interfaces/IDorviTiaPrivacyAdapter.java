package net.dorvitia.sdk.core.interfaces;

/** Stand-in for the DorviTia SDK's privacy adapter type, which SdkContextHolder keeps a list of. */
public interface IDorviTiaPrivacyAdapter {
}

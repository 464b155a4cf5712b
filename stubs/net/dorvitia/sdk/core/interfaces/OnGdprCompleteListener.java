package net.dorvitia.sdk.core.interfaces;

/** Stand-in for the DorviTia SDK's consent callback: whether the consent flow completed, and a message. */
public interface OnGdprCompleteListener {
    void onComplete(boolean success, String message);
}

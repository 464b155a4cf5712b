package net.dorvitia.sdk.core.interfaces;

/** Stand-in for the DorviTia SDK's internal start-up callback. */
public interface IOnInitCompleteListener {
    void onInitComplete(int code, String message);
}

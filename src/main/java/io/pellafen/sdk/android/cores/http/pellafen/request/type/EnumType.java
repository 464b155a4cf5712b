/*
 * Contract for enum types that expose an integer value through getValue.
 */
package io.pellafen.sdk.android.cores.http.pellafen.request.type;

public interface EnumType {
    int getValue();
}

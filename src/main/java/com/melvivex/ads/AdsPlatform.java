/*
 * Serializable class that declares no fields or methods; its instances carry no state.
 */
package com.melvivex.ads;

import java.io.Serializable;

public class AdsPlatform implements Serializable {
}

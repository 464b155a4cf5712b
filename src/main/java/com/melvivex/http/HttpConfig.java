/*
 * Defines APP_NAME as a compile-time constant; readers get the value inlined, so changing it
 * requires recompiling them.
 */
package com.melvivex.http;

public class HttpConfig {

    public static final String APP_NAME = "운세공감_무료";
}

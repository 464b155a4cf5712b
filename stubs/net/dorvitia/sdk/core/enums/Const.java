package net.dorvitia.sdk.core.enums;

import java.util.Set;

/** Stand-in for the DorviTia SDK's constants: the default a missing string-set preference reads as. */
public class Const {
    public static final Set<String> DEFAULT_VALUE_STRING_NULL = null;
}

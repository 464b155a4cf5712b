package io.pellafen.obfuscated;

/** Stand-in for the Pellafen SDK's Room type converters that PellafenDatabase names; no generated DAO calls one. */
public class AdConfigTypeConverters {
}

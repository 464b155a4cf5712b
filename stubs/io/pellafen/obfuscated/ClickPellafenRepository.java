package io.pellafen.obfuscated;

/** Stand-in for one of the Pellafen SDK's request repositories (obfuscated name). */
public class ClickPellafenRepository extends PellafenRepository {
}

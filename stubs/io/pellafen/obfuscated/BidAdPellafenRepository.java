package io.pellafen.obfuscated;

/** Stand-in for the Pellafen SDK's bid repository (obfuscated name). */
public class BidAdPellafenRepository extends PellafenRepository {
    public void resumeTimer() {
        running.set(true);
        finished.set(false);
    }
}

package com.google.android.ump;

/** Stand-in for Google's consent SDK (UMP): the parameters of a consent request, here always the defaults. */
public class ConsentRequestParameters {
    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}

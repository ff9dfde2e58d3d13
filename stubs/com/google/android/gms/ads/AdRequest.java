// Stand-in for Google's ads SDK (not served by any registry here; an ad service is not rebuilt): an empty request.
package com.google.android.gms.ads;

public final class AdRequest {

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

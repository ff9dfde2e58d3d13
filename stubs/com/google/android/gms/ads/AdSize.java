// Stand-in for Google's ads SDK (not served by any registry here; an ad service is not rebuilt): the banner size.
package com.google.android.gms.ads;

public final class AdSize {
    /**
     * The SDK's BANNER is 320×50; this one carries no dimensions.
     */
    public static final AdSize BANNER = new AdSize();
}

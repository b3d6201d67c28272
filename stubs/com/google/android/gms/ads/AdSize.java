// Stand-in for the Google Mobile Ads SDK (not the real SDK): the banner size the code names.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();
}

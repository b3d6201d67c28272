// Stand-in for the Facebook Audience Network SDK (not the real SDK): the banner size the code names.
package com.facebook.ads;

public final class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}

// Stand-in for Facebook's ad SDK (not served): no ad.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}

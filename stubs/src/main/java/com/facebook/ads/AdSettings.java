// Stand-in for Facebook's ad SDK (not served): no ad.
package com.facebook.ads;

public class AdSettings {
    public static void setDebugBuild(boolean debugBuild) {
    }

    public static void clearTestDevices() {
    }
}

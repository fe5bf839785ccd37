// Stand-in for the AdBuddiz ad SDK's delegate.
package com.purplebrain.adbuddiz.sdk;

public interface AdBuddizDelegate {
    void didShowAd();
    void didFailToShowAd(AdBuddizError error);
    void didClick();
    void didHideAd();
    void didCacheAd();
}

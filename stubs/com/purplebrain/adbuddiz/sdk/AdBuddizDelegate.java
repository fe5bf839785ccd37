// Stand-in for the AdBuddiz SDK's delegate.
package com.purplebrain.adbuddiz.sdk;

public interface AdBuddizDelegate {
	void didShowAd();
	void didFailToShowAd(AdBuddizError error);
	void didClick();
	void didHideAd();
	void didCacheAd();
}

// Stand-in for the AdBuddiz SDK's errors.
package com.purplebrain.adbuddiz.sdk;

public enum AdBuddizError { NO_AD_CACHED }

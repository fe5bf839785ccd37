// Stand-in for the AdBuddiz ad SDK's errors.
package com.purplebrain.adbuddiz.sdk;

public enum AdBuddizError { NO_AD_CACHED }

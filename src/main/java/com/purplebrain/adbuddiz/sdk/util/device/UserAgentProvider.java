/*
 * Gives the default user agent string that WebView sends for this context.
 */
package com.purplebrain.adbuddiz.sdk.util.device;

import android.content.Context;
import android.webkit.WebSettings;

public class UserAgentProvider {
	public static String getUserAgent(Context context) { return WebSettings.getDefaultUserAgent(context); }
}

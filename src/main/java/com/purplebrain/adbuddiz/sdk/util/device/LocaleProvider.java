/*
 * Gives the first configured locale as text, for example en_US.
 */
package com.purplebrain.adbuddiz.sdk.util.device;

import android.content.Context;

public class LocaleProvider {
	public static String getLocale(Context context) { return context.getResources().getConfiguration().getLocales().get(0).toString(); }
}

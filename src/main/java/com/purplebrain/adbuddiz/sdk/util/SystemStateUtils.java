/*
 * Reads the secure setting named advertising_id; the id counts as ready once that setting is
 * non-null.
 */
package com.purplebrain.adbuddiz.sdk.util;

import android.content.Context;
import android.provider.Settings;

public class SystemStateUtils {
	public static boolean isAdvertisingIdReady(Context context) { return getAdvertisingId(context) != null; }
	public static String getAdvertisingId(Context context) { return Settings.Secure.getString(context.getContentResolver(), "advertising_id"); }
}

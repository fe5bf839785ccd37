/*
 * Gives the current wall-clock time in epoch milliseconds.
 */
package com.purplebrain.adbuddiz.sdk.util;

import android.content.Context;

public class TimestampProvider {
	public static long getTimestamp(Context context) { return System.currentTimeMillis(); }
}

/*
 * Gives the API level of the Android release the device runs.
 */
package com.purplebrain.adbuddiz.sdk.util.device;

import android.os.Build;

public class SdkVersionProvider {
	public static int getSdkVersion() { return Build.VERSION.SDK_INT; }
}

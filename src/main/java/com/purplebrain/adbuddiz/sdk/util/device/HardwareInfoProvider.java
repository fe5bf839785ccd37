/*
 * Reads the maker, the model and the first, most preferred supported ABI from Build.
 */
package com.purplebrain.adbuddiz.sdk.util.device;

import android.os.Build;

public class HardwareInfoProvider {
	public static String getManufacturer() { return Build.MANUFACTURER; }
	public static String getModel() { return Build.MODEL; }
	public static String getCpuAbi() { return Build.SUPPORTED_ABIS[0]; }
}

/*
 * Reads three device identifiers as strings: the secure Android ID setting, the Wi-Fi MAC address
 * from the current connection info, and the telephony device id.
 */
package com.purplebrain.adbuddiz.sdk.util.device;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

public class DeviceInfoProvider {
	public static String getAndroidId(Context context) { return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID); }
	public static String getWifiInfo(Context context) { return context.getSystemService(WifiManager.class).getConnectionInfo().getMacAddress(); }
	public static String getDeviceId(Context context) { return context.getSystemService(TelephonyManager.class).getDeviceId(); }
}

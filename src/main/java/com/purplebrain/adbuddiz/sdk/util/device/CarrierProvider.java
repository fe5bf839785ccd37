/*
 * Returns the ISO country code of the network the phone is registered on, from TelephonyManager.
 */
package com.purplebrain.adbuddiz.sdk.util.device;

import android.content.Context;
import android.telephony.TelephonyManager;

public class CarrierProvider {
	public static String getCarrierCountry(Context context) { return context.getSystemService(TelephonyManager.class).getNetworkCountryIso(); }
}

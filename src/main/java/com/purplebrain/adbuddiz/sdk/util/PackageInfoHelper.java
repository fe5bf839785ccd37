/*
 * Reads the app's versionName from the package manager, or null if its own package is not found.
 */
package com.purplebrain.adbuddiz.sdk.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class PackageInfoHelper {
	public static String getPackageVersion(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}
}

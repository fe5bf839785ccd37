package com.purplebrain.adbuddiz.sdk.util;

public class ServerUrls {
	// the setting that holds the server's address
	public static final String SERVER = "adbuddiz.server";

	/**
	 * When the property is unset, this gives "null/conf".
	 */
	public static String getConfUrl() { return System.getProperty(SERVER) + "/conf"; }
}

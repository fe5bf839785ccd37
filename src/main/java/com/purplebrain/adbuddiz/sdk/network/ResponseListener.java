/*
 * Receives a server reply as its HTTP status code and its body text.
 */
package com.purplebrain.adbuddiz.sdk.network;

public interface ResponseListener {
	void onResponseCode(int responseCode);
	void onResponse(String response);
}

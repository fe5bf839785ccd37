/*
 * Base for one network request with retries: run calls sendRequest, returns on the first success,
 * and logs each failure under the AdBuddiz tag. It tries again while shouldRetry holds, for three
 * attempts at most. postRequest and readResponse are helpers for sendRequest.
 */
package com.purplebrain.adbuddiz.sdk.network;

import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;

public abstract class ServerTask implements Runnable {

	protected abstract boolean shouldRetry();

	protected abstract String getTaskName();

	protected abstract void sendRequest() throws ServerErrorException, IOException, JSONException;

	public void run() {
		int tries = 0;
		do {
			try {
				sendRequest();
				return;
			} catch (Exception e) {
				Log.w("AdBuddiz", getTaskName() + " failed", e);
			}
		} while (shouldRetry() && ++tries < 3);
	}

	protected HttpURLConnection postRequest(String url, String json) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setDoOutput(true);
		conn.getOutputStream().write(json.getBytes("UTF-8"));
		return conn;
	}

	protected String readResponse(HttpURLConnection conn) throws IOException {
		// HttpURLConnection throws here for error statuses such as 500.
		return new String(conn.getInputStream().readAllBytes(), "UTF-8");
	}
}

/*
 * Checked exception for a server reply with an error status, such as 500.
 */
package com.purplebrain.adbuddiz.sdk.network;

public class ServerErrorException extends Exception {
	public ServerErrorException(String message) {
		super(message);
	}
}

// Stand-in for the AdBuddiz configuration server: answers with a status and the JSON it was sent.
package com.purplebrain.adbuddiz.sdk;

import com.purplebrain.adbuddiz.sdk.util.ServerUrls;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;

public class ConfServer {
	public static HttpServer start(int status) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				byte[] json = exchange.getRequestBody().readAllBytes();
				exchange.sendResponseHeaders(status, json.length);
				exchange.getResponseBody().write(json);
				exchange.close();
			}
		});
		server.start();
		System.setProperty(ServerUrls.SERVER, "http://localhost:" + server.getAddress().getPort());
		return server;
	}
}

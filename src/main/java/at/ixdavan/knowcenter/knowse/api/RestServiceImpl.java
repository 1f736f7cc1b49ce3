/*
 * Runs a JDK built-in HTTP server on a fixed port that is set at construction. startService opens
 * it and stopService closes it, so calls must go in that order.
 */
package at.ixdavan.knowcenter.knowse.api;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * No resource is published on it yet, so every request gets the server's own 404.
 */
public class RestServiceImpl implements RestService {
	static Logger logger = LoggerFactory.getLogger(RestServiceImpl.class);
	
	private int port;
	private HttpServer server = null;
	
	public RestServiceImpl(int port) {
		this.port = port;
	}
	
	public void startService() throws IOException {
		logger.debug("start rest service on port "+port);
		// Backlog 0 lets the system pick its default queue length. A port already in use fails
		// here with an IOException.
		server = HttpServer.create(new InetSocketAddress(port), 0);
		server.start();
	}
	
	public void stopService() {
		logger.debug("stop rest service on port "+port);
		// A delay of 0 closes at once without waiting for open exchanges; server is null until
		// startService has run.
		server.stop(0);
	}
}

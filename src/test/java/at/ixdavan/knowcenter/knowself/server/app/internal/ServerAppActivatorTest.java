/*
 * Starts an embedded Felix framework and drives ServerAppActivator directly through its bundle
 * context. Settings reach the activator only through system properties set in startFelix and
 * cleared in stopFelix. The first test checks that start registers both services and serves HTTP
 * on the chosen port, and that stop dumps the store and closes the port. The second checks the
 * error messages for bad or missing settings.
 */
package at.ixdavan.knowcenter.knowself.server.app.internal;

import static org.junit.Assert.*;

import at.ixdavan.knowcenter.knowse.api.ConceptModel;
import at.ixdavan.knowcenter.knowse.api.RestService;

import java.io.File;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.file.Files;
import java.util.Collections;

import org.apache.felix.framework.Felix;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;

public class ServerAppActivatorTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	
	private Felix felix;
	private BundleContext bc;
	private int port;
	
	@Before
	public void startFelix() throws Exception {
		// Felix keeps its bundle cache in a fresh temporary folder, so runs do not share state.
		felix = new Felix(Collections.singletonMap(Constants.FRAMEWORK_STORAGE, folder.newFolder().getPath()));
		felix.start();
		bc = felix.getBundleContext();
		// Binding port 0 gets a free port from the system. It is released at once so the activator
		// can bind it, though another process could take it in between.
		ServerSocket socket = new ServerSocket(0);
		port = socket.getLocalPort();
		socket.close();
		// A plain path is given here, not a "file:" URL; the store is expected to appear under
		// ks/repository.
		System.setProperty("serverRootDirectoryUrl", new File(folder.getRoot(), "ks").getPath());
		System.setProperty("serverPort", "" + port);
	}
	
	@After
	public void stopFelix() throws Exception {
		// Clearing these keeps one test's settings from leaking into the next test in the same
		// JVM.
		System.clearProperty("serverRootDirectoryUrl");
		System.clearProperty("serverPort");
		System.clearProperty("dumpTriplestoreIntoFile");
		felix.stop();
	}
	
	@Test
	public void startPublishesServicesAndStopDumpsStore() throws Exception {
		ServerAppActivator activator = new ServerAppActivator();
		activator.start(bc);
		assertNotNull(bc.getServiceReference(RestService.class.getName()));
		ConceptModel model = (ConceptModel) bc.getService(bc.getServiceReference(ConceptModel.class.getName()));
		// No handler is bound on the server, so the root path answers 404.
		assertEquals(404, ((HttpURLConnection) new URL("http://localhost:" + port + "/").openConnection()).getResponseCode());
		model.createEditor().addConcept(model.createURI("note"), kcuico.NoteResource.class);
		
		// Set just before stop, because the dump is expected to happen during stop, not at start.
		System.setProperty("dumpTriplestoreIntoFile", "TRUE");
		activator.stop(bc);
		// Dump files are found by their "dump_" name prefix inside the store's directory.
		File[] dumps = new File(folder.getRoot(), "ks/repository").listFiles((dir, name) -> name.startsWith("dump_"));
		assertTrue(new String(Files.readAllBytes(dumps[0].toPath()), "UTF-8").contains(model.createURI("note").stringValue()));
		try {
			// A refused connection proves the HTTP server released the port on stop.
			new Socket("localhost", port).close();
			fail("port still open");
		} catch (ConnectException e) {
		}
	}
	
	@Test
	public void startRefusesBadSettings() throws Exception {
		// Calls run in order and each keeps the previous change. The second call has the root set
		// and the port cleared, so it gets the port message. The third has both cleared and gets
		// the root message, which shows the root is checked before the port.
		assertStartFails("serverPort", "abc", "Please provide 'serverPort' argument with a valid port number and restart server!");
		assertStartFails("serverPort", null, "Please provide 'serverPort' argument with port number and restart server!");
		assertStartFails("serverRootDirectoryUrl", null, "Server root directory not found in system properties.");
	}
	
	/**
	 * A null value clears the property instead of setting it.
	 */
	private void assertStartFails(String property, String value, String message) {
		if (value == null) {
			System.clearProperty(property);
		} else {
			System.setProperty(property, value);
		}
		try {
			// A fresh activator each time, so no state from an earlier failed start is carried
			// over.
			new ServerAppActivator().start(bc);
			fail();
		} catch (Exception e) {
			assertEquals(message, e.getMessage());
		}
	}
}

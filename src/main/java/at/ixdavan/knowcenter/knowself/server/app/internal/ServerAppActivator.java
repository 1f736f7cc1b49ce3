/*
 * Starts and stops the server bundle under OSGi. start reads the root directory and port from
 * system properties, starts a REST service on that port and registers it. It then opens a
 * native-store concept repository in the repository folder under the root and publishes it,
 * wrapped in Uico, as the ConceptModel service. stop relies on the fields set by a completed
 * start: it stops the REST service, optionally dumps the store to a timestamped file and then
 * closes the repository.
 */
package at.ixdavan.knowcenter.knowself.server.app.internal;

import at.ixdavan.knowcenter.knowse.api.ConceptModel;
import at.ixdavan.knowcenter.knowse.api.RestService;
import at.ixdavan.knowcenter.knowse.api.RestServiceImpl;
import at.ixdavan.knowcenter.knowse.api.SesameConceptRepository;
import at.ixdavan.knowcenter.knowse.api.SesameConceptRepositoryFactory;
import at.ixdavan.knowcenter.knowself.server.app.Uico;

import java.io.File;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ServerAppActivator implements BundleActivator {
	static Logger logger = LoggerFactory.getLogger(ServerAppActivator.class);
	
	private Uico uico = null;
	private RestServiceImpl restService = null;
	private String repositoryDirectory = null;
	
	public void start(BundleContext bc) throws Exception {
		logger.debug("STARTING at.ixdavan.knowcenter.knowself.server.app");
		// Both properties are required, and a missing one fails start before any service or
		// repository is created.
		String serverRootDirectoryUrl = System.getProperty("serverRootDirectoryUrl");
		if (serverRootDirectoryUrl==null) {
			logger.error("Server root directory not found in system properties.");
			logger.debug("Please provide 'serverRootDirectoryUrl' argument with server root directory and restart!");
			throw new Exception("Server root directory not found in system properties.");
		}
		
		// start rest service
		String serverPort = System.getProperty("serverPort");
		if (serverPort==null) {
			logger.error("No argument for server port!");
			logger.debug("Please provide 'serverPort' argument with port number and restart server!");
			throw new Exception("Please provide 'serverPort' argument with port number and restart server!");
		}
		try { // register @ OSGi
			// The service is registered before it is started, and a non-numeric port fails in
			// parseInt before either step.
			int serverPortInt = Integer.parseInt(serverPort);
			restService = new RestServiceImpl(serverPortInt);
			bc.registerService(RestService.class.getName(), restService, null);
			restService.startService();
		}
		catch (NumberFormatException e) {
			logger.error("server port is not a number: "+e.getMessage());
			logger.debug("Please provide 'serverPort' argument with a valid port number and restart server!");
			throw new Exception("Please provide 'serverPort' argument with a valid port number and restart server!");
		}
		
		// A relative path resolves against the working directory. toURI ends the URI with "/" only
		// when the directory exists, so it is added otherwise, e.g. "/srv/ks" gives "file:/srv/ks/"
		// and then "file:/srv/ks/repository/".
		File dir = new File(serverRootDirectoryUrl);	
		serverRootDirectoryUrl = dir.toURI().toString();
		if (!serverRootDirectoryUrl.endsWith("/")) {
			serverRootDirectoryUrl += "/";
		}
		logger.debug("Server Root URL: " + serverRootDirectoryUrl);

		// Holds a file URI string rather than a plain path, ending in "repository/". stop reuses
		// it as the prefix of the dump file name.
		this.repositoryDirectory = serverRootDirectoryUrl+"repository/";
		logger.debug("Repository Root URL: " + this.repositoryDirectory);
		
		// If the repository cannot be created, the REST service started above is stopped before
		// the exception is rethrown.
		try {
			SesameConceptRepository conceptRepository = SesameConceptRepositoryFactory.createSesameConceptRepositoryUsingNativeStore(this.repositoryDirectory, Uico.getConcepts(), Uico.conceptPrefix);
			uico = new Uico(conceptRepository);
		}
		catch (Exception e) {
			restService.stopService();
			throw e;
		}
		
		logger.debug("publish @ osgi service registry");
		bc.registerService(ConceptModel.class.getName(), uico, null);
	}

	public void stop(BundleContext bc) throws Exception {
		logger.debug("STOPPING at.ixdavan.knowcenter.knowself.server.app");
		
		restService.stopService();
		
		String dumpTriplestoreIntoFile = System.getProperty("dumpTriplestoreIntoFile");
		// The dump happens only when the property equals "true" ignoring case; any other value
		// only logs the message. The file name carries the current time in milliseconds, so each
		// stop writes its own file.
		if (dumpTriplestoreIntoFile != null) {
			logger.debug("dump triplestore into file");
			if (dumpTriplestoreIntoFile.equalsIgnoreCase("true")) {
				uico.serializeIntoFile(this.repositoryDirectory+"dump_"+System.currentTimeMillis()+".txt");
			}
		}
		// Closed after the dump so that serialization still has an open store.
		uico.close();
	}
}

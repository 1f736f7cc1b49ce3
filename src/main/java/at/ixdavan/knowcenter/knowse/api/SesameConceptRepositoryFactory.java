/*
 * Opens a disk-backed Sesame native store and pairs it with a type URI for each concept class.
 * Each URI is the given prefix joined to the class's simple name. The result is ready for editing,
 * since the repository is initialised here.
 */
package at.ixdavan.knowcenter.knowse.api;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.openrdf.repository.Repository;
import org.openrdf.repository.sail.SailRepository;
import org.openrdf.sail.nativerdf.NativeStore;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SesameConceptRepositoryFactory {
	static Logger logger = LoggerFactory.getLogger(SesameConceptRepositoryFactory.class);
	
	/**
	 * The directory comes as a "file:" URL; the native store makes it when it is missing.
	 */
	public static SesameConceptRepository createSesameConceptRepositoryUsingNativeStore(String repositoryDirectoryUrl, Set<Class<?>> concepts, String conceptPrefix) throws Exception {
		logger.debug("open native store: "+repositoryDirectoryUrl);
		// The URL must be an absolute URI, so spaces appear as %20, as in the test's
		// "repository%20dir".
		Repository repository = new SailRepository(new NativeStore(new File(new java.net.URI(repositoryDirectoryUrl))));
		// Must run before any connection is taken from the repository.
		repository.initialize();
		
		Map<Class<?>, URI> conceptUris = new HashMap<Class<?>, URI>();
		for (Class<?> concept : concepts) {
			// Plain concatenation: the prefix must end in its own separator, e.g. prefix ".../"
			// plus FileResource gives ".../FileResource". Classes sharing a simple name get equal
			// URIs.
			conceptUris.put(concept, new URIImpl(conceptPrefix+concept.getSimpleName()));
		}
		return new SesameConceptRepository(repository, conceptUris);
	}
}

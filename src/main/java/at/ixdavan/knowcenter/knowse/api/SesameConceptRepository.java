/*
 * Wraps an initialised Sesame repository and a map from concept classes to their type URIs. Each
 * createEditor call hands both to a new ConceptEditor, which opens its own connection per add.
 * serializeIntoFile reads the same repository, and shutdown ends it for every editor.
 */
package at.ixdavan.knowcenter.knowse.api;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Map;

import org.openrdf.repository.Repository;
import org.openrdf.repository.RepositoryConnection;
import org.openrdf.rio.ntriples.NTriplesWriter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SesameConceptRepository {
	static Logger logger = LoggerFactory.getLogger(SesameConceptRepository.class);
	
	private Repository repository;
	private Map<Class<?>, URI> concepts;
	
	SesameConceptRepository(Repository repository, Map<Class<?>, URI> concepts) {
		this.repository = repository;
		this.concepts = concepts;
	}
	
	public ConceptEditor createEditor() throws Exception {
		return new ConceptEditor(repository, concepts);
	}
	
	/**
	 * Writes every statement of the store as N-Triples; the filename is a path or a "file:" URL.
	 */
	public void serializeIntoFile(String filename) throws Exception {
		// A "file:" URL is parsed by java.net.URI so escapes decode, e.g. "file:/tmp/a%20b"
		// becomes the path /tmp/a b; other strings are taken as plain paths.
		File file = filename.startsWith("file:") ? new File(new java.net.URI(filename)) : new File(filename);
		logger.debug("serialize into file: "+file);
		// Opened before the connection; if getConnection throws, this stream is not closed by the
		// finally block.
		OutputStream out = new FileOutputStream(file);
		RepositoryConnection connection = repository.getConnection();
		try {
			connection.export(new NTriplesWriter(out));
		} finally {
			// The connection is closed before the stream, after export has written all triples
			// through the writer.
			connection.close();
			out.close();
		}
	}
	
	/**
	 * After this, editors and dumps on this repository can no longer get connections.
	 */
	public void shutdown() throws Exception {
		logger.debug("shut down repository");
		repository.shutDown();
	}
}

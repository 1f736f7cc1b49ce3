package at.ixdavan.knowcenter.knowse.api;

import java.util.Map;

import org.openrdf.model.vocabulary.RDF;
import org.openrdf.repository.Repository;
import org.openrdf.repository.RepositoryConnection;

/**
 * Puts instances of the repository's concepts into the store.
 */
public class ConceptEditor {
	private Repository repository;
	private Map<Class<?>, URI> concepts;
	
	ConceptEditor(Repository repository, Map<Class<?>, URI> concepts) {
		this.repository = repository;
		this.concepts = concepts;
	}
	
	/**
	 * Stores "resource rdf:type concept" at once; a class that is not one of the repository's
	 * concepts is refused.
	 */
	public void addConcept(URI resource, Class<?> concept) throws Exception {
		URI type = concepts.get(concept);
		if (type == null) {
			throw new IllegalArgumentException("not a concept of this repository: "+concept.getName());
		}
		RepositoryConnection connection = repository.getConnection();
		try {
			connection.add(resource, RDF.TYPE, type);
		} finally {
			connection.close();
		}
	}
}

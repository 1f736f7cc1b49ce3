/*
 * Operations of a concept store: an editor for adding typed resources, dumping to a file, building
 * URIs, and two prefixes.
 */
package at.ixdavan.knowcenter.knowse.api;

public interface ConceptModel {
	public ConceptEditor createEditor() throws Exception;
	
	public void serializeIntoFile(String filename) throws Exception;
	
	public URI createURI(String path) throws Exception;
	
	public URI getConceptPrefix() throws Exception;
	
	public URI getOntologyPrefix() throws Exception;
}

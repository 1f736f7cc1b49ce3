package at.ixdavan.knowcenter.knowse.api;

import java.net.URISyntaxException;

public class URIImpl extends org.openrdf.model.impl.URIImpl implements URI {
	private static final long serialVersionUID = 1L;
	
	public URIImpl(String uriString) {
		super(uriString);
	}
	
	/**
	 * With checkSyntax, a string that does not parse as a java.net.URI is refused.
	 */
	public URIImpl(String uriString, boolean checkSyntax) throws URISyntaxException {
		super(uriString);
		if (checkSyntax) {
			new java.net.URI(uriString);
		}
	}
}

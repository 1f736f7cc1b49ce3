package at.ixdavan.knowcenter.knowse.api;

/**
 * A URI of the concept model; it is a Sesame URI, so it goes into the store as it is.
 */
public interface URI extends org.openrdf.model.URI {
}

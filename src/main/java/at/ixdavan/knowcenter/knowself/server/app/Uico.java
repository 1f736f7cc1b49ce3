/*
 * Implements ConceptModel on top of a SesameConceptRepository passed in at construction. Editor
 * creation and file serialization are handed straight to that repository, and close shuts it down.
 * Statically, the class supplies the set of concept classes and the concept prefix that the
 * repository is built with. It also builds resource URIs by appending an escaped path to the
 * ontology prefix.
 */
package at.ixdavan.knowcenter.knowself.server.app;

import at.ixdavan.knowcenter.knowse.api.ConceptEditor;
import at.ixdavan.knowcenter.knowse.api.ConceptModel;
import at.ixdavan.knowcenter.knowse.api.SesameConceptRepository;
import at.ixdavan.knowcenter.knowse.api.URI;
import at.ixdavan.knowcenter.knowse.api.URIImpl;

import java.util.HashSet;
import java.util.Set;

import org.apache.commons.httpclient.util.URIUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Uico implements ConceptModel {
	static Logger logger = LoggerFactory.getLogger(Uico.class);
	
	/**
	 * Base for URIs made by createURI; it ends with a slash, so a path is appended without adding
	 * a separator.
	 */
	public static final String ontologyPrefix = "http://www.know-center.ixdavan.at/uico/2012/01/";
	/**
	 * Ends with a hash rather than a slash, and is the namespace handed to the repository factory
	 * together with getConcepts.
	 */
	public static final String conceptPrefix  = "http://www.know-center.ixdavan.at/uico/2012/01#";
	
	private SesameConceptRepository conceptRepository;
	
	public Uico(SesameConceptRepository repository) throws Exception {
		this.conceptRepository = repository;
	}
	
	/**
	 * Shutdown failures are logged and not propagated, and a null repository is skipped.
	 */
	public void close() {
		if (conceptRepository != null) {
			try {
				conceptRepository.shutdown();
			} catch (Exception e) {
				logger.error("error shutting down triplestore");
			}
		}
	}
	
	@Override
	public ConceptEditor createEditor() throws Exception {
		return conceptRepository.createEditor();
	}
	
	@Override
	public void serializeIntoFile(String filename) throws Exception {
		conceptRepository.serializeIntoFile(filename);
	}
	
	/**
	 * Builds a new set on each call, so a caller may change it without affecting later calls.
	 * These are the classes the native-store repository is created with, so a new concept class
	 * has to be added here to be part of it.
	 */
	public static Set<Class<?>> getConcepts() {
		logger.debug("get concepts");
		Set<Class<?>> c = new HashSet<Class<?>>();
		
		c.add(owl.Thing.class);
		c.add(kcuico.Action.class);
		c.add(kcuico.EventBlock.class);
		c.add(kcuico.Event.class);
		c.add(kcuico.ApplicationSwitch.class);
		c.add(kcuico.ResourceBlock.class);	
		c.add(kcuico.ClipboardCopy.class);
		c.add(kcuico.ClipboardPaste.class);
		c.add(kcuico.FileOpened.class);
		c.add(kcuico.FileClosed.class);
		c.add(kcuico.ApplicationDidGetFocus.class);
		c.add(kcuico.ApplicationDidLoseFocus.class);
		c.add(kcuico.SubmitMood.class);
		c.add(kcuico.UserDidStartIdle.class);
		c.add(kcuico.UserDidEndIdle.class);
		c.add(kcuico.Application.class);
		c.add(kcuico.Category.class);
		c.add(kcuico.Project.class);
		c.add(kcuico.Resource.class);	
		c.add(kcuico.AudioResource.class);
		c.add(kcuico.CalendarResource.class);
		c.add(kcuico.ClipboardSnippetResource.class);
		c.add(kcuico.EmailResource.class);
		c.add(kcuico.EmailResourceOrNewsResource.class);
		c.add(kcuico.OutlookEmail.class);
		c.add(kcuico.FileResource.class);
		c.add(kcuico.PdfResource.class);
		c.add(kcuico.Presentation.class);
		c.add(kcuico.Spreadsheet.class);
		c.add(kcuico.TextDocument.class);
		c.add(kcuico.FolderResource.class);
		c.add(kcuico.ImageResource.class);
		c.add(kcuico.LocationResource.class);
		c.add(kcuico.MoodResource.class);
		c.add(kcuico.MoodmapResource.class);
		c.add(kcuico.NewsResource.class);
		c.add(kcuico.NoteResource.class);
		c.add(kcuico.OnlineResource.class);	
		c.add(kcuico.PersonResource.class);
		c.add(kcuico.TextSnippetResource.class);
		c.add(kcuico.VideoResource.class);
		c.add(kcuico.User.class);
		c.add(kcuico.Image.class);
		c.add(kcuico.Screenshot.class);
		c.add(kcuico.Thumbnail.class);
		c.add(kcuico.Activity.class);
		c.add(kcuico.Comment.class);
		c.add(kcuico.Stats.class);
		c.add(kcuico.Notification.class);
		
		logger.debug("finished. "+c.size()+" concepts loaded");
		return c;
	}

	/**
	 * The path is concatenated to the ontology prefix as given and then percent-escaped for use as
	 * a URI path and query. For example, the path "my file" becomes the prefix followed by
	 * "my%20file". On failure the message is logged and the same exception is rethrown.
	 */
	@Override
	public URI createURI(String path) throws Exception {
		try {
			logger.debug("escape url: "+ontologyPrefix + path);
			String escapedURL = URIUtil.encodePathQuery(ontologyPrefix+path);
			logger.debug("escaped url: "+escapedURL);
			logger.debug("create uri: "+ontologyPrefix+ path);
			return new URIImpl(escapedURL, true);
		}
		catch (Exception e) {
			logger.error(e.getMessage());
			throw e;
		}
	}

	/**
	 * Each call builds a new URI object from the constant.
	 */
	@Override
	public URI getConceptPrefix() throws Exception {
		return new URIImpl(Uico.conceptPrefix);
	}

	@Override
	public URI getOntologyPrefix() throws Exception {
		return new URIImpl(Uico.ontologyPrefix);
	}
}

/*
 * Tests Uico over a native store in a temporary folder. One test checks URI building and prefixes.
 * The other checks that editors refuse non-concept classes and that stored statements survive a
 * close and a reopen, read back through an N-Triples dump.
 */
package at.ixdavan.knowcenter.knowself.server.app;

import static org.junit.Assert.*;

import at.ixdavan.knowcenter.knowse.api.SesameConceptRepositoryFactory;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UicoTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	
	private Uico open() throws Exception {
		// The space in the folder name makes the "file:" URL carry %20, which the factory must
		// decode to find the directory.
		String directory = new File(folder.getRoot(), "repository dir").toURI().toString();
		// Each call opens the same directory, so a second open sees what the first one stored.
		return new Uico(SesameConceptRepositoryFactory.createSesameConceptRepositoryUsingNativeStore(directory, Uico.getConcepts(), Uico.conceptPrefix));
	}
	
	private String dump(Uico uico) throws Exception {
		File file = folder.newFile();
		// Passing a "file:" URL exercises the URL branch of serializeIntoFile.
		uico.serializeIntoFile(file.toURI().toString());
		return new String(Files.readAllBytes(file.toPath()), "UTF-8");
	}
	
	@Test
	public void createsEscapedURIsAndPrefixes() throws Exception {
		Uico uico = open();
		// A space in the path is expected to come back percent-encoded as %20.
		assertEquals("http://www.know-center.ixdavan.at/uico/2012/01/my%20file", uico.createURI("my file").stringValue());
		assertEquals(Uico.conceptPrefix, uico.getConceptPrefix().stringValue());
		assertEquals(Uico.ontologyPrefix, uico.getOntologyPrefix().stringValue());
		uico.close();
	}
	
	@Test
	public void editorStoresOnlyConceptsAndStoreKeepsThem() throws Exception {
		// The concept set is expected to hold exactly 49 classes.
		assertEquals(49, Uico.getConcepts().size());
		Uico uico = open();
		try {
			// String is not a concept, so the editor must throw before it touches the store.
			uico.createEditor().addConcept(uico.createURI("doc"), String.class);
			fail();
		} catch (IllegalArgumentException e) {
			// The message carries the refused class's full name.
			assertTrue(e.getMessage().contains("java.lang.String"));
		}
		uico.createEditor().addConcept(uico.createURI("doc"), kcuico.FileResource.class);
		uico.close();
		
		uico = open();
		// After the reopen, the dump must hold exactly this one line: the subject built by
		// createURI, rdf:type, and conceptPrefix followed by the simple name.
		assertEquals("<" + Uico.ontologyPrefix + "doc> <http://www.w3.org/1999/02/22-rdf-syntax-ns#type> <" + Uico.conceptPrefix + "FileResource> .\n", dump(uico));
		uico.close();
	}
}

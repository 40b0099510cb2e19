/*
 * Drives the collaboration SOAP service end to end, publishing it in-process, then creating,
 * finding, reading, updating and removing collaborations through a generated client and asserting
 * the service's stored state after each step.
 */
package fr.weltavo.emac.gov.collaboration_gov;

import static org.junit.Assert.*;

import fr.belmerix.gind.gov.collaboration_gov.*;
import org.junit.Test;

public class CollaborationGovTest {

	/**
	 * Each built collaboration lists the same email, so searching by it finds all created.
	 */
	private static GJaxbCollaboration collaboration(String id, String name) {
		GJaxbCollaboration c = new GJaxbCollaboration();
		c.setId(id);
		c.setName(name);
		c.getUserEmail().add("ann@x");
		return c;
	}

	@Test
	public void keepsCollaborationsOverSoap() throws Exception {
		Server.main(null);
		var gov = new CollaborationGov_Service().getCollaborationGovSOAP();
		var create = new GJaxbCreateCollaboration();
		create.setCollaboration(collaboration("1", "one"));
		gov.createCollaboration(create);
		// Reuses the request, swapping only its collaboration.
		create.setCollaboration(collaboration("2", "two"));
		gov.createCollaboration(create);
		var byUserEmail = new GJaxbFindCollaborationsByUserEmail();
		byUserEmail.setUserEmail("ann@x");
		assertEquals(2, gov.findCollaborationsByUserEmail(byUserEmail).getCollaboration().size());
		var get = new GJaxbGetCollaboration();
		get.setId("1");
		assertEquals("one", gov.getCollaboration(get).getCollaboration().getName());
		var update = new GJaxbUpdateCollaboration();
		update.setCollaboration(collaboration("1", "first"));
		gov.updateCollaboration(update);
		var byName = new GJaxbFindCollaborationByName();
		byName.setName("first");
		assertEquals("1", gov.findCollaborationByName(byName).getCollaboration().getId());
		var remove = new GJaxbRemoveCollaboration();
		remove.setId("1");
		gov.removeCollaboration(remove);
		// Removing id 1 leaves only id 2, so the count drops from 2 to 1.
		assertEquals(1, gov.getCollaborations(new GJaxbGetCollaborations()).getCollaboration().size());
		// The earlier get request now targets a removed id, so it must fault with that id as info.
		assertEquals("1", assertThrows(GetCollaborationFault.class, () -> gov.getCollaboration(get)).getFaultInfo());
	}
}

/*
 * Serves collaboration records over SOAP from one in-memory ConcurrentHashMap keyed by
 * collaboration id, which every operation reads or writes. Create adds only ids not yet present,
 * update and get need an id that is already stored, remove ignores ids it doesn't know, and the
 * find operations scan all stored values. So a collaboration must be created before it can be read
 * by id or updated. Each operation logs its name, prints the request to standard output and then
 * builds its response.
 */
package fr.weltavo.emac.gov.collaboration_gov;

import fr.belmerix.gind.gov.collaboration_gov.*;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

/**
 * The operations, their parameter types and their faults come from the endpoint interface named
 * here. serviceName, portName and targetNamespace must match the WSDL at wsdlLocation and the
 * package-info namespace of the message types, which live in fr.belmerix.gind rather than in this
 * fr.weltavo.emac package.
 */
@javax.jws.WebService(                      
	           serviceName = "collaboration_gov",
	           portName = "collaboration_govSOAP",
	           targetNamespace = "http://www.emac.weltavo.fr/gov/collaboration_gov/", 
	           wsdlLocation = "classpath:wsdl/collaboration-gov.wsdl",
	           endpointInterface = "fr.weltavo.emac.gov.collaboration_gov.CollaborationGov")
public class collaboration_govSOAPImpl implements CollaborationGov {

	private static final Logger LOG = Logger.getLogger(collaboration_govSOAPImpl.class.getName());

	/** The collaborations kept while the service runs, by id. */
	private final Map<String, GJaxbCollaboration> collaborations = new ConcurrentHashMap<>();

    /* (non-Javadoc)
     * @see fr.weltavo.emac.gov.collaboration_gov.CollaborationGov#removeCollaboration(fr.belmerix.gind.gov.collaboration_gov.GJaxbRemoveCollaboration parameters )*
     */
    @Override
    public fr.belmerix.gind.gov.collaboration_gov.GJaxbRemoveCollaborationResponse removeCollaboration(fr.belmerix.gind.gov.collaboration_gov.GJaxbRemoveCollaboration parameters) throws RemoveCollaborationFault { 
        LOG.info("Executing operation removeCollaboration");
        System.out.println(parameters);
        // Removing an id that is not stored changes nothing and still returns an empty response,
        // so no fault is raised.
        collaborations.remove(parameters.getId());
        GJaxbRemoveCollaborationResponse _return = new GJaxbRemoveCollaborationResponse();
        return _return;
    }

    /* (non-Javadoc)
     * @see fr.weltavo.emac.gov.collaboration_gov.CollaborationGov#findCollaborationsByUserEmail(fr.belmerix.gind.gov.collaboration_gov.GJaxbFindCollaborationsByUserEmail parameters )*
     */
    @Override
    public fr.belmerix.gind.gov.collaboration_gov.GJaxbFindCollaborationsByUserEmailResponse findCollaborationsByUserEmail(fr.belmerix.gind.gov.collaboration_gov.GJaxbFindCollaborationsByUserEmail parameters) throws FindCollaborationsByUserEmailFault { 
        LOG.info("Executing operation findCollaborationsByUserEmail");
        System.out.println(parameters);
        GJaxbFindCollaborationsByUserEmailResponse _return = new GJaxbFindCollaborationsByUserEmailResponse();
        // The filter keeps every stored collaboration whose userEmail contains the requested
        // email. Results follow the map's iteration order, which is not insertion order, and no
        // match gives an empty list rather than a fault.
        collaborations.values().stream().filter(c -> c.getUserEmail().contains(parameters.getUserEmail())).forEach(_return.getCollaboration()::add);
        return _return;
    }

    /* (non-Javadoc)
     * @see fr.weltavo.emac.gov.collaboration_gov.CollaborationGov#getCollaborations(fr.belmerix.gind.gov.collaboration_gov.GJaxbGetCollaborations parameters )*
     */
    @Override
    public fr.belmerix.gind.gov.collaboration_gov.GJaxbGetCollaborationsResponse getCollaborations(fr.belmerix.gind.gov.collaboration_gov.GJaxbGetCollaborations parameters) throws GetCollaborationsFault { 
        LOG.info("Executing operation getCollaborations");
        System.out.println(parameters);
        GJaxbGetCollaborationsResponse _return = new GJaxbGetCollaborationsResponse();
        // This returns every stored collaboration, in the map's iteration order. A create or
        // remove that runs at the same time may or may not be reflected, because the map's view is
        // only weakly consistent.
        _return.getCollaboration().addAll(collaborations.values());
        return _return;
    }

    /* (non-Javadoc)
     * @see fr.weltavo.emac.gov.collaboration_gov.CollaborationGov#findCollaborationByName(fr.belmerix.gind.gov.collaboration_gov.GJaxbFindCollaborationByName parameters )*
     */
    @Override
    public fr.belmerix.gind.gov.collaboration_gov.GJaxbFindCollaborationByNameResponse findCollaborationByName(fr.belmerix.gind.gov.collaboration_gov.GJaxbFindCollaborationByName parameters) throws FindCollaborationByNameFault { 
        LOG.info("Executing operation findCollaborationByName");
        System.out.println(parameters);
        GJaxbFindCollaborationByNameResponse _return = new GJaxbFindCollaborationByNameResponse();
        // Names must match exactly, including case. If several collaborations share a name, the
        // first in iteration order wins, so the result can differ between runs. Unlike
        // getCollaboration, a miss leaves the response empty instead of raising a fault.
        collaborations.values().stream().filter(c -> parameters.getName().equals(c.getName())).findFirst().ifPresent(_return::setCollaboration);
        return _return;
    }

    /* (non-Javadoc)
     * @see fr.weltavo.emac.gov.collaboration_gov.CollaborationGov#getCollaboration(fr.belmerix.gind.gov.collaboration_gov.GJaxbGetCollaboration parameters )*
     */
    @Override
    public fr.belmerix.gind.gov.collaboration_gov.GJaxbGetCollaborationResponse getCollaboration(fr.belmerix.gind.gov.collaboration_gov.GJaxbGetCollaboration parameters) throws GetCollaborationFault { 
        LOG.info("Executing operation getCollaboration");
        System.out.println(parameters);
        GJaxbGetCollaborationResponse _return = new GJaxbGetCollaborationResponse();
        _return.setCollaboration(collaborations.get(parameters.getId()));
        // A miss is reported as a GetCollaborationFault that carries the requested id, for example
        // "No collaboration c1" with the id "c1".
        if (_return.getCollaboration() == null) throw new GetCollaborationFault("No collaboration " + parameters.getId(), parameters.getId());
        return _return;
    }

    /* (non-Javadoc)
     * @see fr.weltavo.emac.gov.collaboration_gov.CollaborationGov#createCollaboration(fr.belmerix.gind.gov.collaboration_gov.GJaxbCreateCollaboration parameters )*
     */
    @Override
    public fr.belmerix.gind.gov.collaboration_gov.GJaxbCreateCollaborationResponse createCollaboration(fr.belmerix.gind.gov.collaboration_gov.GJaxbCreateCollaboration parameters) throws CreateCollaborationFault { 
        LOG.info("Executing operation createCollaboration");
        System.out.println(parameters);
        String id = parameters.getCollaboration().getId();
        // putIfAbsent checks and inserts in one atomic step, so when two creates race with the
        // same id, exactly one of them stores its record. The other gets the fault, and the record
        // already stored is kept unchanged.
        if (collaborations.putIfAbsent(id, parameters.getCollaboration()) != null) throw new CreateCollaborationFault("Collaboration already exists: " + id, id);
        GJaxbCreateCollaborationResponse _return = new GJaxbCreateCollaborationResponse();
        return _return;
    }

    /* (non-Javadoc)
     * @see fr.weltavo.emac.gov.collaboration_gov.CollaborationGov#updateCollaboration(fr.belmerix.gind.gov.collaboration_gov.GJaxbUpdateCollaboration parameters )*
     */
    @Override
    public fr.belmerix.gind.gov.collaboration_gov.GJaxbUpdateCollaborationResponse updateCollaboration(fr.belmerix.gind.gov.collaboration_gov.GJaxbUpdateCollaboration parameters) throws UpdateCollaborationFault { 
        LOG.info("Executing operation updateCollaboration");
        System.out.println(parameters);
        String id = parameters.getCollaboration().getId();
        // replace only swaps an existing entry and returns null when the id is absent, so updating
        // an unknown id raises the fault instead of creating the record. The whole stored object
        // is replaced by the new one, with no merging of fields.
        if (collaborations.replace(id, parameters.getCollaboration()) == null) throw new UpdateCollaborationFault("No collaboration " + id, id);
        GJaxbUpdateCollaborationResponse _return = new GJaxbUpdateCollaborationResponse();
        return _return;
    }

}

package fr.weltavo.emac.gov.collaboration_gov;

/** Starts the service at the WSDL's address; CXF's Jetty keeps the process running. */
public class Server {

	public static void main(String[] args) {
		javax.xml.ws.Endpoint.publish("http://localhost:9090/collaboration_gov", new collaboration_govSOAPImpl());
	}
}

/**
 * Binds the message types in this package to the collaboration_gov XML namespace.
 */
@XmlSchema(namespace = "http://www.emac.weltavo.fr/gov/collaboration_gov/")
package fr.belmerix.gind.gov.collaboration_gov;

import javax.xml.bind.annotation.XmlSchema;

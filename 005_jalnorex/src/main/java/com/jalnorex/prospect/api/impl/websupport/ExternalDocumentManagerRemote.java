/*
 * Remote EJB view exposing the document-manager operations through EJBObject, so clients reach
 * them via the container.
 */
package com.jalnorex.prospect.api.impl.websupport;

import javax.ejb.EJBObject;

public interface ExternalDocumentManagerRemote extends ExternalDocumentManager, EJBObject {
}

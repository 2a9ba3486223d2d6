/*
 * Business interface for storing a file as a document under an id and download key, and for
 * fetching a document by id and key; both calls may raise RemoteException.
 */
package com.jalnorex.prospect.api.impl.websupport;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.api.document.Document;
import com.jalnorex.prospect.api.document.DocumentId;

import java.io.File;
import java.rmi.RemoteException;

public interface ExternalDocumentManager {

    public void createExternalDocument(DocumentId documentId, File file, String downloadKey) throws RemoteException, LocalizedException;
    public Document getDocumentForDownload(DocumentId documentId, String downloadKey) throws RemoteException, LocalizedException;
}

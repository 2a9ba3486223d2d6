/*
 * Contract for producing the upload URL and a per-document download URL; both methods declare
 * LocalizedException.
 */
package com.jalnorex.prospect.api.impl.websupport;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.api.document.DocumentId;

import java.net.URL;

public interface DocumentURLFactory {
    public static final int DEFAULT_TEMP_URL_LIFETIME = 1;

    public URL getDocumentUploadURL() throws LocalizedException;

    public URL getDocumentDownloadURL(DocumentId documentId) throws LocalizedException;
}

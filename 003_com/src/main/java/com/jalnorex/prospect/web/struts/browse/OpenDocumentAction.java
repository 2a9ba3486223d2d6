package com.jalnorex.prospect.web.struts.browse;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.folder.client.WmDocument;
import com.jalnorex.prospect.enterprise.folder.impl.core.WmDocumentImpl;
import com.jalnorex.prospect.enterprise.folder.impl.core.WmFolderManagerImpl;
import com.jalnorex.prospect.enterprise.folder.impl.wrapper.WmDocumentKey;
import com.jalnorex.prospect.web.struts.common.BaseAction;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Opens an external document of the Browse tree (BrowseBean links OpenDocument.do?DocId=..): the
 * document is found by its key and handed on to DownloadFile.do by folder path, name and MIME
 * type, which sends its file.
 */
public class OpenDocumentAction extends BaseAction {

    public ActionForward executeAction(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) {

        try {
            // A missing or non-numeric DocId throws NumberFormatException, which this catch does
            // not take.
            WmDocument doc = WmFolderManagerImpl.getInstance().getDocumentByKey(
                    new WmDocumentKey(Integer.parseInt(request.getParameter("DocId"))));

            // The document manager's path is the folder service's path with "/users/" in front,
            // as in FileOperationsAction.
            return new ActionForward("/DownloadFile.do?documentPath=" + encode("/users/" + ((WmDocumentImpl) doc).getPath())
                    + "&documentName=" + encode(doc.getName())
                    + "&mimeType=" + encode(doc.getProperties().getProperty("MIME", "")), false);
        } catch (LocalizedException e) {
            // On a lookup error the message is saved for the page, and the browse forward is
            // shown.
            createAndSaveActionError(e, request);
        }

        return mapping.findForward("browse");
    }

    /**
     * Each value is URL-encoded as UTF-8, so slashes, spaces and ampersands stay within their own
     * parameter.
     */
    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this is not expected to happen.
            throw new RuntimeException(e);
        }
    }

    protected String getTabName() {
        return "Browse";
    }
}

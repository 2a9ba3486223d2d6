/*
 * Serves the document SOAP operations by opening a new DocumentManager session for each call and
 * forwarding it. manager() gets the remote home from JNDI through EJBHomeFactory, under the name
 * the home interface declares, and creates a session. Each operation then passes its arguments in
 * the order received and returns the bean's result unchanged. Lookup and creation failures reach
 * the SOAP layer as RemoteException, and LocalizedException from the bean passes through as
 * declared. Nothing is kept between calls, so a client sequence such as getRoot followed by
 * getFolderContents makes two separate lookups and creates.
 */
package com.jalnorex.prospect.api.browser;

import com.jalnorex.common.ejb.EJBHomeFactory;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.api.document.Document;
import com.jalnorex.prospect.api.document.DocumentDownloadHttpForm;
import com.jalnorex.prospect.api.document.DocumentId;
import com.jalnorex.prospect.api.document.DocumentProperty;
import com.jalnorex.prospect.api.document.DocumentSearchCriteria;
import com.jalnorex.prospect.api.document.DocumentUploadHttpForm;
import com.jalnorex.prospect.api.document.Folder;
import com.jalnorex.prospect.api.security.GroupId;
import com.jalnorex.prospect.api.security.GroupPermission;
import com.jalnorex.prospect.api.security.UserId;
import com.jalnorex.prospect.api.security.UserPermission;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.NamingException;

/**
 * Servant of the document SOAP endpoint: the JAX-RPC runtime hands it to DocumentManagerSEI_Tie,
 * and it forwards each operation to the DocumentManager session bean.
 */
public class DocumentManagerSEIImpl implements DocumentManagerSEI
{
    /**
     * A session of the bean, through its home bound under DocumentManagerRemoteHome.JNDI_NAME.
     */
    private DocumentManager manager() throws RemoteException
    {
        // A session is created on each call and never cached; what one operation changes is seen
        // by the next only through the bean's own persistence.
        try {
            return ((DocumentManagerRemoteHome)EJBHomeFactory.getInstance().lookup(DocumentManagerRemoteHome.JNDI_NAME, DocumentManagerRemoteHome.class)).create();
        } catch (NamingException e) {
            // Checked naming and creation errors become RemoteException, so each operation
            // declares only LocalizedException and RemoteException; the cause stays attached.
            throw new RemoteException("No DocumentManagerRemoteHome under " + DocumentManagerRemoteHome.JNDI_NAME, e);
        } catch (CreateException e) {
            throw new RemoteException("Failed to create a session from " + DocumentManagerRemoteHome.JNDI_NAME, e);
        }
    }

    /**
     * This operation declares no LocalizedException, so it fails only with RemoteException,
     * including when the lookup or create in manager() fails.
     */
    public String getPathSeparator() throws RemoteException
    {
        return manager().getPathSeparator();
    }

    public Folder getPublicRoot() throws LocalizedException, RemoteException
    {
        return manager().getPublicRoot();
    }

    public Folder getRoot() throws LocalizedException, RemoteException
    {
        return manager().getRoot();
    }

    public Folder getUserRoot(UserId p0) throws LocalizedException, RemoteException
    {
        return manager().getUserRoot(p0);
    }

    public Folder getPrivateRoot() throws LocalizedException, RemoteException
    {
        return manager().getPrivateRoot();
    }

    /**
     * The id is passed through unchanged; this layer does not check whether it names a folder.
     */
    public Document[] getFolderContents(DocumentId p0) throws LocalizedException, RemoteException
    {
        return manager().getFolderContents(p0);
    }

    public void createFolder(Folder p0) throws LocalizedException, RemoteException
    {
        manager().createFolder(p0);
    }

    /**
     * The bean's boolean is returned as is; the bean decides what true and false mean.
     */
    public boolean remove(DocumentId p0) throws LocalizedException, RemoteException
    {
        return manager().remove(p0);
    }

    /**
     * The whole id array goes to the bean in one remote call, not one call per id, and the bean's
     * id array comes back unchanged.
     */
    public DocumentId[] removeDocuments(DocumentId[] p0) throws LocalizedException, RemoteException
    {
        return manager().removeDocuments(p0);
    }

    public DocumentUploadHttpForm getDocumentUploadForm() throws LocalizedException, RemoteException
    {
        return manager().getDocumentUploadForm();
    }

    public DocumentDownloadHttpForm getDocumentDownloadForm(DocumentId p0) throws LocalizedException, RemoteException
    {
        return manager().getDocumentDownloadForm(p0);
    }

    /**
     * The criteria, the starting id and the three flags reach the bean in the same order they
     * arrive; DocumentManager decides what the flags mean.
     */
    public Document[] findDocuments(DocumentSearchCriteria p0, DocumentId p1, boolean p2, boolean p3, boolean p4) throws LocalizedException, RemoteException
    {
        return manager().findDocuments(p0, p1, p2, p3, p4);
    }

    /**
     * Both flags are forwarded in order; the same argument pattern applies to getFolderDetails,
     * updateDocument and updateFolder.
     */
    public Document getDocumentDetails(DocumentId p0, boolean p1, boolean p2) throws LocalizedException, RemoteException
    {
        return manager().getDocumentDetails(p0, p1, p2);
    }

    public Folder getFolderDetails(DocumentId p0, boolean p1, boolean p2) throws LocalizedException, RemoteException
    {
        return manager().getFolderDetails(p0, p1, p2);
    }

    /**
     * A void operation either completes or throws; no result is checked here.
     */
    public void move(DocumentId p0, DocumentId p1) throws LocalizedException, RemoteException
    {
        manager().move(p0, p1);
    }

    public Document updateDocument(Document p0, boolean p1, boolean p2) throws LocalizedException, RemoteException
    {
        return manager().updateDocument(p0, p1, p2);
    }

    public Folder updateFolder(Folder p0, boolean p1, boolean p2) throws LocalizedException, RemoteException
    {
        return manager().updateFolder(p0, p1, p2);
    }

    public UserId getDocumentOwner(DocumentId p0) throws LocalizedException, RemoteException
    {
        return manager().getDocumentOwner(p0);
    }

    /**
     * Ownership changes go through the same per-call session as every other operation and are not
     * batched with any other call.
     */
    public void setDocumentOwner(DocumentId p0, UserId p1) throws LocalizedException, RemoteException
    {
        manager().setDocumentOwner(p0, p1);
    }

    public GroupPermission getDocumentDefaultGroupPermission(DocumentId p0) throws LocalizedException, RemoteException
    {
        return manager().getDocumentDefaultGroupPermission(p0);
    }

    public void setDocumentDefaultGroupPermission(DocumentId p0, GroupPermission p1) throws LocalizedException, RemoteException
    {
        manager().setDocumentDefaultGroupPermission(p0, p1);
    }

    public UserPermission[] getDocumentUserAccessControlList(DocumentId p0) throws LocalizedException, RemoteException
    {
        return manager().getDocumentUserAccessControlList(p0);
    }

    /**
     * User and group permission setters and removers each make their own remote call, so setting
     * several permissions takes that many separate sessions.
     */
    public void setDocumentUserPermission(DocumentId p0, UserPermission p1) throws LocalizedException, RemoteException
    {
        manager().setDocumentUserPermission(p0, p1);
    }

    public void removeDocumentUserPermission(DocumentId p0, UserId p1) throws LocalizedException, RemoteException
    {
        manager().removeDocumentUserPermission(p0, p1);
    }

    public GroupPermission[] getDocumentGroupAccessControlList(DocumentId p0) throws LocalizedException, RemoteException
    {
        return manager().getDocumentGroupAccessControlList(p0);
    }

    public void setDocumentGroupPermission(DocumentId p0, GroupPermission p1) throws LocalizedException, RemoteException
    {
        manager().setDocumentGroupPermission(p0, p1);
    }

    public void removeDocumentGroupPermission(DocumentId p0, GroupId p1) throws LocalizedException, RemoteException
    {
        manager().removeDocumentGroupPermission(p0, p1);
    }

    public DocumentProperty[] getDocumentProperties(DocumentId p0) throws LocalizedException, RemoteException
    {
        return manager().getDocumentProperties(p0);
    }

    public void setDocumentProperty(DocumentId p0, DocumentProperty p1) throws LocalizedException, RemoteException
    {
        manager().setDocumentProperty(p0, p1);
    }

    /**
     * The property is removed by its name string, which is passed through unchecked.
     */
    public void removeDocumentProperty(DocumentId p0, String p1) throws LocalizedException, RemoteException
    {
        manager().removeDocumentProperty(p0, p1);
    }
}

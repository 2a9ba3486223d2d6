/*
 * Runs DocumentManagerBean against an H2 database built once for the class, and fakes the EJB
 * session context so each bean sees a chosen caller and set of roles. createStore loads the
 * document, enterprise and folder schemas plus the documents seed, and adds a guest user. The
 * tests share that store, so the first two remove what they file, and the listings they check by
 * index rely on that. bean() gives a bean its fake context. assertRefused runs a call that must
 * fail and checks the LocalizedException's message key.
 */
package com.jalnorex.prospect.api.impl.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.api.document.Document;
import com.jalnorex.prospect.api.document.DocumentId;
import com.jalnorex.prospect.api.document.DocumentProperty;
import com.jalnorex.prospect.api.document.Folder;
import com.jalnorex.prospect.api.security.UserId;
import com.jalnorex.prospect.api.security.UserPermission;
import com.jalnorex.prospect.enterprise.api.ldap.PrivilegeConstants;
import com.jalnorex.prospect.enterprise.folder.impl.core.MapInitialContextFactory;

import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.Principal;
import java.sql.Connection;
import java.util.Arrays;

import javax.ejb.SessionContext;
import javax.naming.Context;

import org.h2.jdbcx.JdbcDataSource;
import org.h2.tools.RunScript;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The document service over the shipped schema and seed in H2: admin files a folder in the public
 * root, gives it a property and a reader, moves it into his own root and removes it; a caller who
 * may only read the public root is refused.
 */
public class DocumentManagerBeanTest
{
    @BeforeClass
    public static void createStore() throws Exception
    {
        JdbcDataSource h2 = new JdbcDataSource();
        // DB_CLOSE_DELAY=-1 keeps this database alive after the try-with-resources connection
        // closes, so the beans' later connections still see the loaded data.
        h2.setURL("jdbc:h2:mem:documents;MODE=Oracle;NON_KEYWORDS=VALUE;DB_CLOSE_DELAY=-1");
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, MapInitialContextFactory.class.getName());
        MapInitialContextFactory.BINDINGS.put("DefaultDS", h2);
        try (Connection conn = h2.getConnection()) {
            // The seed runs last, after the three schema scripts.
            for (String script : new String[] { "sql/document-store.sql", "sql/enterprise-store.sql",
                                                "sql/folder-store.sql", "seed/documents.sql" }) {
                RunScript.execute(conn, new InputStreamReader(
                    DocumentManagerBeanTest.class.getClassLoader().getResourceAsStream(script), "UTF-8"));
            }
            // Adds user guest with id 9. The first test names guest in a read permission, and the
            // last test runs as guest.
            conn.createStatement().execute("INSERT INTO pm_user (id, name) VALUES (9, 'guest')");
        }
    }

    private static DocumentManagerBean bean(String user, String... roles)
    {
        DocumentManagerBean bean = new DocumentManagerBean();
        // getCallerPrincipal returns a Principal whose getName, the lambda's one abstract method,
        // gives user. Every other method answers whether its first argument is among roles, the
        // way isCallerInRole would.
        bean.setSessionContext((SessionContext) Proxy.newProxyInstance(SessionContext.class.getClassLoader(),
            new Class[] { SessionContext.class }, (proxy, method, args) -> method.getName().equals("getCallerPrincipal")
                ? (Principal) () -> user : Arrays.asList(roles).contains(args[0])));
        return bean;
    }

    @Test
    public void adminFilesAFolderInThePublicRootThenMovesAndRemovesIt() throws Exception
    {
        // With documents admin, vault read and edit, and personal ownership, admin is expected to
        // pass every step of this flow: filing in the public root, setting a property and a
        // permission, and moving into his own root.
        DocumentManagerBean admin = bean("admin", PrivilegeConstants.ADMIN_DOCUMENTS,
            PrivilegeConstants.VAULT_DOCUMENT_READ, PrivilegeConstants.VAULT_DOCUMENT_EDIT,
            PrivilegeConstants.PERSONAL_DOCUMENT_OWNS);
        DocumentId publicRoot = admin.getPublicRoot().getId();
        assertEquals("/Users/public", publicRoot.toString());
        Folder reports = new Folder();
        // A DocumentId is built from the parent folder's path and the entry's name.
        reports.setId(new DocumentId("/Users/public", "Reports"));
        admin.createFolder(reports);
        // Index 0 is Reports because the public root holds nothing else, as the zero-length check
        // after the move confirms.
        assertEquals("Reports", admin.getFolderContents(publicRoot)[0].getId().getName());

        admin.setDocumentProperty(reports.getId(), new DocumentProperty("team", "radio"));
        assertEquals("radio", admin.getDocumentProperties(reports.getId())[0].getValue());

        UserPermission guestReads = new UserPermission();
        guestReads.setUserId(new UserId("guest"));
        guestReads.setRead(true);
        admin.setDocumentUserPermission(reports.getId(), guestReads);
        // Only read was set on guestReads, so write comes back false and the list holds just this
        // one entry.
        UserPermission[] acl = admin.getDocumentUserAccessControlList(reports.getId());
        assertEquals(1, acl.length);
        assertEquals("guest", acl[0].getUserId().getUserId());
        assertTrue(acl[0].isRead());
        assertFalse(acl[0].isWrite());

        // Read before the move, so that after remove this root can be checked empty, which holds
        // only if moved landed here.
        DocumentId own = admin.getPrivateRoot().getId();
        DocumentId moved = new DocumentId("/Users/admin", "Reports");
        admin.move(reports.getId(), moved);
        assertEquals(0, admin.getFolderContents(publicRoot).length);
        // The property set on the folder moves with it to the new id.
        assertEquals("radio", admin.getDocumentProperties(moved)[0].getValue());
        assertTrue(admin.remove(moved));
        assertEquals(0, admin.getFolderContents(own).length);
    }

    /**
     * An uploaded file filed as an External Document in admin's root (UploadFileExternal.do), then
     * found for download (DownloadFile.do); a taken name, a missing folder and a missing document are
     * refused with the messages the DAO maps.
     */
    @Test
    public void adminFilesAnExternalDocumentAndGetsItsFileForDownload() throws Exception
    {
        DocumentManagerBean admin = bean("admin", PrivilegeConstants.ADMIN_DOCUMENTS,
            PrivilegeConstants.PERSONAL_DOCUMENT_OWNS);
        // createTempFile puts a random part between the prefix EXT and the suffix notes.txt.
        // deleteOnExit removes the file when the JVM exits.
        File upload = File.createTempFile("EXT", "notes.txt");
        upload.deleteOnExit();
        // Twelve US-ASCII bytes, one per character, which is the size asserted on the listed
        // document.
        Files.write(upload.toPath(), "twelve bytes".getBytes(StandardCharsets.US_ASCII));
        DocumentId notes = new DocumentId("/Users/admin", "notes.txt");
        admin.createExternalDocument(notes, upload, "text/plain");

        // Index 0 is notes.txt as long as admin's private root holds nothing else. The first test
        // removes the folder it moved there.
        Document listed = admin.getFolderContents(admin.getPrivateRoot().getId())[0];
        assertEquals("notes.txt", listed.getId().getName());
        assertEquals("External Document", listed.getDocumentType());
        assertEquals("text/plain", listed.getMIMEType());
        assertEquals(12, listed.getSize());
        // The download lookup's spoolFile property names the uploaded file's absolute path.
        assertEquals(upload.getAbsolutePath(),
            admin.getDocumentForDownload(notes, "text/plain").getProperty("spoolFile"));

        // Filing notes.txt again under the same id is refused as already existing. The next two
        // calls cover a parent folder that does not exist and a document that does not exist.
        assertRefused("ndk.browser.doc_already_exists", () -> admin.createExternalDocument(notes, upload, "text/plain"));
        assertRefused("ndk.browser.path_not_found",
            () -> admin.createExternalDocument(new DocumentId("/Users/nobody", "notes.txt"), upload, "text/plain"));
        assertRefused("ndk.browser.path_not_found",
            () -> admin.getDocumentForDownload(new DocumentId("/Users/admin", "missing.txt"), "text/plain"));
        // Removing notes.txt empties admin's root again for the other tests in this shared store.
        assertTrue(admin.remove(notes));
    }

    /**
     * Lets a lambda throw the checked LocalizedException, which Runnable.run cannot declare.
     */
    private interface Call
    {
        void run() throws LocalizedException;
    }

    /**
     * Fails with the key in the message when call returns normally. Any exception other than
     * LocalizedException propagates and fails the test.
     */
    private static void assertRefused(String key, Call call)
    {
        try {
            call.run();
            fail("not refused: " + key);
        } catch (LocalizedException expected) {
            assertEquals(key, expected.getKey());
        }
    }

    @Test
    public void aCallerWithoutVaultDocumentEditIsRefused() throws Exception
    {
        Folder folder = new Folder();
        folder.setId(new DocumentId("/Users/public", "Mine"));
        try {
            // guest holds vault read and personal ownership but not VAULT_DOCUMENT_EDIT, so
            // creating a folder in the public root is refused for a missing privilege.
            bean("guest", PrivilegeConstants.VAULT_DOCUMENT_READ, PrivilegeConstants.PERSONAL_DOCUMENT_OWNS)
                .createFolder(folder);
            fail("folder created without VaultDocumentEdit");
        } catch (LocalizedException expected) {
            assertEquals("ndk.browser.missing_required_privilege", expected.getKey());
        }
    }
}

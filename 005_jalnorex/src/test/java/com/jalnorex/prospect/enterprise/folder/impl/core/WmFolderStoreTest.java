/*
 * Runs the folder store's DAO, folders and documents against the shipped schema in one in-memory
 * H2 database, bound as DefaultDS and shared by all tests. Setup seeds three users and root folder
 * documents for public and alice. Each test reads alice's root afresh, then checks folder
 * creation, listing a document inserted by SQL and then announced to the folder manager,
 * case-insensitive name clashes on create and rename, and write permission on the parent. Because
 * state persists across tests, each test uses its own folder and file names.
 */
package com.jalnorex.prospect.enterprise.folder.impl.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.folder.client.WmDocument;
import com.jalnorex.prospect.enterprise.folder.client.WmDocumentForeignKey;
import com.jalnorex.prospect.enterprise.folder.client.WmFolder;
import com.jalnorex.prospect.enterprise.folder.impl.dao.WmFolderLocalDAO;
import com.jalnorex.prospect.enterprise.folder.wrapper.WmUserKey;

import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.Statement;
import java.util.Iterator;
import java.util.List;

import javax.naming.Context;

import org.h2.jdbcx.JdbcDataSource;
import org.h2.tools.RunScript;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The folder store over the shipped schema (sql/folder-store.sql) in H2: a user creates a folder
 * in his root folder, a document is added to it and the folder lists it.
 */
public class WmFolderStoreTest
{
    /**
     * The data source is set up once for the class, so folders and documents made by one test
     * remain for the others.
     */
    private static JdbcDataSource _dataSource;

    @BeforeClass
    public static void createStore() throws Exception
    {
        _dataSource = new JdbcDataSource();
        // DB_CLOSE_DELAY=-1 keeps the in-memory database between connections, since each statement
        // here and each store call may use a separate connection.
        _dataSource.setURL("jdbc:h2:mem:folderstore;MODE=Oracle;NON_KEYWORDS=VALUE;DB_CLOSE_DELAY=-1");
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, MapInitialContextFactory.class.getName());
        MapInitialContextFactory.BINDINGS.put("DefaultDS", _dataSource);

        try (Connection conn = _dataSource.getConnection(); Statement s = conn.createStatement()) {
            for (String script : new String[] { "sql/enterprise-store.sql", "sql/folder-store.sql" }) {
                RunScript.execute(conn, new InputStreamReader(
                    WmFolderStoreTest.class.getClassLoader().getResourceAsStream(script), "UTF-8"));
            }
            // Each user's folderid matches the document_fk of the root documents inserted below:
            // 100 for public and 101 for alice. Bob's 102 has no document row.
            s.execute("INSERT INTO pm_user (id, name, folderid) VALUES (1, 'public', 100)");
            s.execute("INSERT INTO pm_user (id, name, folderid) VALUES (2, 'alice', 101)");
            s.execute("INSERT INTO pm_user (id, name, folderid) VALUES (3, 'bob', 102)");
            s.execute("INSERT INTO pm_document (document_id, document_type_id, name, document_fk, user_id)"
                      + " VALUES (10, 1, 'public', 100, 1)");
            // Document 11 is alice's root, and later rows with parent_doc_id 11 sit directly in
            // it.
            s.execute("INSERT INTO pm_document (document_id, document_type_id, name, document_fk, user_id)"
                      + " VALUES (11, 1, 'alice', 101, 2)");
        }
    }

    /**
     * Reads the folder from the store on every call instead of reusing a loaded object. The rename
     * tests rely on this to get a root that is not cached.
     */
    private static WmFolderImpl rootOf(String userName) throws LocalizedException
    {
        WmFolderLocalDAO dao = new WmFolderLocalDAO();
        return dao.fetchFolderFromDB(dao.getRootDocumentKey(userName));
    }

    /**
     * Matches names exactly, case included, over the parent's subfolders, and returns null when
     * none matches.
     */
    private static WmFolder subfolder(WmFolderImpl parent, String name)
    {
        for (Iterator it = parent.getSubfolders().iterator(); it.hasNext();) {
            WmFolder folder = (WmFolder) it.next();
            if (folder.getName().equals(name)) {
                return folder;
            }
        }
        return null;
    }

    @Test
    public void createdFolderListsTheDocumentAddedToIt() throws Exception
    {
        WmUserKey alice = new WmUserKey("alice");
        WmFolderImpl root = rootOf("alice");
        root.createFolder("Reports", alice, false);

        WmFolderImpl reports = (WmFolderImpl) subfolder(root, "Reports");
        // The creator can write the new folder, and it starts with no documents.
        assertTrue(reports.isWritable(alice));
        assertTrue(reports.getDocuments().isEmpty());

        // the document writer stores the document under the folder, then tells the folder store
        try (Connection conn = _dataSource.getConnection(); Statement s = conn.createStatement()) {
            // The row goes straight under Reports by its id, owned by alice (user 2), with
            // document_fk 500, which the next call uses to find it.
            s.execute("INSERT INTO pm_document (document_id, parent_doc_id, document_type_id, name,"
                      + " document_fk, user_id, mime_type, size_bytes)"
                      + " VALUES (50, " + reports.getDocumentKey().getId() + ", 5, 'traffic.csv', 500, 2, 'text/csv', 42)");
        }
        WmFolderManagerImpl.getInstance().createDocument(new WmDocumentForeignKey(500, "External Document"));

        List documents = reports.getDocuments();
        assertEquals(1, documents.size());
        WmDocument document = (WmDocument) documents.get(0);
        assertEquals("traffic.csv", document.getName());
        // The type comes from the foreign key passed to createDocument, and the name comes from
        // the inserted row.
        assertEquals("External Document", document.getType());

        // a fresh read of the folder from the store lists it too
        WmFolderImpl reread = (WmFolderImpl) subfolder(rootOf("alice"), "Reports");
        // A fresh read confirms the document is in the store and not only in the reports object.
        assertEquals(1, reread.getDocuments().size());
    }

    @Test
    public void folderNamesAreUniqueAndOnlyWritersCreateFolders() throws Exception
    {
        WmFolderImpl root = rootOf("alice");
        root.createFolder("Archive", new WmUserKey("alice"), false);
        try {
            // "archive" differs from "Archive" only in case and is still refused.
            root.createFolder("archive", new WmUserKey("alice"), false);
            fail("duplicate folder name accepted");
        } catch (LocalizedException expected) {
        }
        try {
            // Bob has no rights on alice's root, so he can neither create folders in it nor read
            // it.
            root.createFolder("Intruder", new WmUserKey("bob"), false);
            fail("folder created without write permission");
        } catch (LocalizedException expected) {
        }
        assertFalse(root.isReadable(new WmUserKey("bob")));
    }

    @Test
    public void folderWhoseParentIsNotCachedIsRenamed() throws Exception
    {
        WmUserKey alice = new WmUserKey("alice");
        // the root is read from the store, so it is not in the cache; its subfolders are
        WmFolderImpl root = rootOf("alice");
        root.createFolder("Drafts", alice, false);
        root.createFolder("Final", alice, false);
        WmFolderImpl drafts = (WmFolderImpl) subfolder(root, "Drafts");
        try {
            // "final" clashes with the sibling "Final" regardless of case.
            drafts.rename("final", alice, false);
            fail("duplicate folder name accepted");
        } catch (LocalizedException expected) {
        }
        // bob may write the folder but not its parent
        try (Connection conn = _dataSource.getConnection(); Statement s = conn.createStatement()) {
            // Grants user 3, bob, rights on Drafts itself but none on alice's root.
            s.execute("INSERT INTO pm_user_acl VALUES (" + drafts.getDocumentKey().getId() + ", 3, 'Y', 'Y')");
        }
        // Bob's rename of a fresh copy of Drafts is refused, because renaming needs write
        // permission on the parent.
        try {
            ((WmFolderImpl) subfolder(rootOf("alice"), "Drafts")).rename("Bobs", new WmUserKey("bob"), false);
            fail("folder renamed without write permission on its parent");
        } catch (LocalizedException expected) {
        }
        drafts.rename("Old drafts", alice, false);
        // The rename is stored: a fresh read of the root finds the new name.
        assertNotNull(subfolder(rootOf("alice"), "Old drafts"));
    }

    @Test
    public void documentWhoseParentIsNotCachedIsRenamed() throws Exception
    {
        WmUserKey alice = new WmUserKey("alice");
        try (Connection conn = _dataSource.getConnection(); Statement s = conn.createStatement()) {
            for (int i = 0; i < 2; i++) {
                // Inserts day1.csv and day2.csv, ids 60 and 61, directly under alice's root
                // document 11.
                s.execute("INSERT INTO pm_document (document_id, parent_doc_id, document_type_id, name,"
                          + " document_fk, user_id, mime_type, size_bytes)"
                          + " VALUES (" + (60 + i) + ", 11, 5, 'day" + (i + 1) + ".csv', " + (600 + i) + ", 2, 'text/csv', 42)");
            }
        }
        // the root is read from the store, so it is not in the cache
        WmDocumentImpl day1 = null;
        for (Iterator it = rootOf("alice").getDocuments().iterator(); it.hasNext();) {
            WmDocumentImpl document = (WmDocumentImpl) it.next();
            if (document.getName().equals("day1.csv")) {
                day1 = document;
            }
        }
        try {
            // "DAY2.csv" matches the existing day2.csv when case is ignored, so it is refused.
            day1.rename("DAY2.csv", alice, false);
            fail("duplicate document name accepted");
        } catch (LocalizedException expected) {
        }
        day1.rename("monday.csv", alice, false);
        // The successful rename also updates the object it was called on.
        assertEquals("monday.csv", day1.getName());
    }
}

package com.jalnorex.prospect.web.common.permissions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

import org.junit.Test;

/**
 * The permissions dialog: the grants loaded for the selected documents, edited by each submit
 * of the grid (ticked boxes are added, unticked ones removed), and the changes it then saves.
 */
public class PermissionsMatrixTest {

    private static final String USER = "USER";

    /**
     * Grants made with the flag true, as loading does. The grid submits below pass false.
     */
    private PermissionsMatrix loaded() {
        PermissionsMatrix matrix = new PermissionsMatrix();
        matrix.addGranteeType(USER);
        matrix.addPermissionForGranteeOfTypeAndObject("READ", "alice", USER, "doc1", true);
        matrix.addPermissionForGranteeOfTypeAndObject("WRITE", "alice", USER, "doc1", true);
        return matrix;
    }

    private HashMap changes(PermissionsMatrix matrix, String list) {
        // The change lists of doc1 are keyed by list name. Each list maps grantee names to their
        // changes.
        return (HashMap) matrix.getAddedModifiedRemovedListsForSecuredObject("doc1").get(list);
    }

    @Test
    public void submittingTheGridSavesOnlyWhatTheUserChanged() {
        // Submitted with both boxes still ticked: nothing changed.
        PermissionsMatrix matrix = loaded();
        // Re-adding what was loaded leaves alice out of the modified list.
        matrix.addPermissionForGranteeOfTypeAndObject("READ", "alice", USER, "doc1", false);
        matrix.addPermissionForGranteeOfTypeAndObject("WRITE", "alice", USER, "doc1", false);
        assertTrue(changes(matrix, PermissionsMatrix.PM_MODIFIED_PMS).isEmpty());

        // Submitted again with both unticked: alice's loaded grants are saved as removed.
        matrix.removePermissionForGranteeOfTypeAndObject("READ", "alice", USER, "doc1");
        matrix.removePermissionForGranteeOfTypeAndObject("WRITE", "alice", USER, "doc1");
        assertEquals(Collections.singleton("alice"), changes(matrix, PermissionsMatrix.PM_REMOVED_PMS).keySet());

        // Both unticked, then READ ticked again: alice keeps READ and is not removed.
        matrix = loaded();
        matrix.removePermissionForGranteeOfTypeAndObject("READ", "alice", USER, "doc1");
        matrix.removePermissionForGranteeOfTypeAndObject("WRITE", "alice", USER, "doc1");
        // Ticking READ again after removing both moves alice from removed to modified.
        matrix.addPermissionForGranteeOfTypeAndObject("READ", "alice", USER, "doc1", false);
        assertTrue(changes(matrix, PermissionsMatrix.PM_REMOVED_PMS).isEmpty());
        assertEquals(Collections.singleton("alice"), changes(matrix, PermissionsMatrix.PM_MODIFIED_PMS).keySet());
        // alice is still listed on doc1, since she holds READ.
        assertEquals(Arrays.asList("alice"), matrix.getGranteesOfTypeForSecuredObject(USER, "doc1"));
    }

    @Test
    public void granteeStaysListedWhileItHoldsAGrantOnAnotherDocument() {
        PermissionsMatrix matrix = loaded();
        matrix.addPermissionForGranteeOfTypeAndObject("READ", "bob", USER, "doc1", false);
        matrix.addPermissionForGranteeOfTypeAndObject("READ", "bob", USER, "doc2", false);
        // Removing bob's only grant on doc1 does not drop him from the list of doc2.
        matrix.removePermissionForGranteeOfTypeAndObject("READ", "bob", USER, "doc1");

        assertEquals(Arrays.asList("bob"), matrix.getGranteesOfTypeForSecuredObject(USER, "doc2"));
    }
}

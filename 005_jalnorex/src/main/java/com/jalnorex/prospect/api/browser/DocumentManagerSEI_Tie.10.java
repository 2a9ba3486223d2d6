package com.jalnorex.prospect.api.browser;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.server.TieBase;

import java.lang.reflect.Method;

/**
 * Server-side tie for the DocumentManagerSEI service interface. It maps numeric operation codes to
 * the reflective Method objects of that interface. The static Class fields at the end cache the
 * types used in those lookups.
 */
public class DocumentManagerSEI_Tie extends TieBase implements SerializerConstants {
    /**
     * Resolves an opcode to the public DocumentManagerSEI method it stands for. Any opcode outside
     * 0 to 29 matches no case and returns null, so callers must handle a null result. Each call
     * builds a new parameter array and does a new getMethod lookup; only the Class objects are
     * cached.
     */
    private Method internalGetMethodForOpcode(int opcode) throws ClassNotFoundException, NoSuchMethodException {
        Method method = null;
        Class[] parameterTypes = null;
        // The opcode-to-method mapping lives only in this switch. Renumbering or reordering cases
        // changes which method a given opcode resolves to. Each case must keep the same name and
        // parameter list as the interface declaration, or getMethod throws NoSuchMethodException.
        switch (opcode) {
            case 0: // getPathSeparator
            {
                // An empty array selects the no-argument overload of getPathSeparator.
                parameterTypes = new Class[]{ };
                // Each class reference is loaded on first use and then kept in its static field,
                // so later calls skip the class$ lookup. If two threads arrive together, both may
                // perform the lookup and each stores its own result.
                method = ((class$com$jalnorex$prospect$api$browser$DocumentManagerSEI == null) ? (class$com$jalnorex$prospect$api$browser$DocumentManagerSEI = class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI")) : class$com$jalnorex$prospect$api$browser$DocumentManagerSEI).getMethod("getPathSeparator", parameterTypes);
                break;
            }
            case 1: // getPrivateRoot
            {
                parameterTypes = new Class[]{ };
                method = ((class$com$jalnorex$prospect$api$browser$DocumentManagerSEI == null) ? (class$com$jalnorex$prospect$api$browser$DocumentManagerSEI = class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI")) : class$com$jalnorex$prospect$api$browser$DocumentManagerSEI).getMethod("getPrivateRoot", parameterTypes);
                break;
            }
            case 2: // getDocumentDefaultGroupPermission
            {
                // A single DocumentId argument. The same shape is used by opcodes 3, 4, 7, 12, 20,
                // 26 and 29.
                parameterTypes = new Class[]{ ((class$com$jalnorex$prospect$api$document$DocumentId == null) ? (class$com$jalnorex$prospect$api$document$DocumentId = class$("com.jalnorex.prospect.api.document.DocumentId")) : class$com$jalnorex$prospect$api$document$DocumentId) };
                method = ((class$com$jalnorex$prospect$api$browser$DocumentManagerSEI == null) ? (class$com$jalnorex$prospect$api$browser$DocumentManagerSEI = class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI")) : class$com$jalnorex$prospect$api$browser$DocumentManagerSEI).getMethod("getDocumentDefaultGroupPermission", parameterTypes);
                break;
            }
            case 3: // getDocumentDownloadForm
            {
                parameterTypes = new Class[]{ ((class$com$jalnorex$prospect$api$document$DocumentId == null) ? (class$com$jalnorex$prospect$api$document$DocumentId = class$("com.jalnorex.prospect.api.document.DocumentId")) : class$com$jalnorex$prospect$api$document$DocumentId) };
                method = ((class$com$jalnorex$prospect$api$browser$DocumentManagerSEI == null) ? (class$com$jalnorex$prospect$api$browser$DocumentManagerSEI = class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI")) : class$com$jalnorex$prospect$api$browser$DocumentManagerSEI).getMethod("getDocumentDownloadForm", parameterTypes);
                break;
            }
            case 4: // getDocumentUserAccessControlList
            {
                parameterTypes = new Class[]{ ((class$com$jalnorex$prospect$api$document$DocumentId == null) ? (class$com$jalnorex$prospect$api$document$DocumentId = class$("com.jalnorex.prospect.api.document.DocumentId")) : class$com$jalnorex$prospect$api$document$DocumentId) };
                method = ((class$com$jalnorex$prospect$api$browser$DocumentManagerSEI == null) ? (class$com$jalnorex$prospect$api$browser$DocumentManagerSEI = class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI")) : class$com$jalnorex$prospect$api$browser$DocumentManagerSEI).getMethod("getDocumentUserAccessControlList", parameterTypes);
                break;
            }
            case 5: // removeDocumentProperty
            {
                // The parameter order (DocumentId, then String) must match the declaration
                // exactly, because getMethod matches parameter types positionally.
                parameterTypes = new Class[]{ ((class$com$jalnorex$prospect$api$document$DocumentId == null) ? (class$com$jalnorex$prospect$api$document$DocumentId = class$("com.jalnorex.prospect.api.document.DocumentId")) : class$com$jalnorex$prospect$api$document$DocumentId), ((class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String) };
                method = ((class$com$jalnorex$prospect$api$browser$DocumentManagerSEI == null) ? (class$com$jalnorex$prospect$api$browser$DocumentManagerSEI = class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI")) : class$com$jalnorex$prospect$api$browser$DocumentManagerSEI).getMethod("removeDocumentProperty", parameterTypes);
                break;
            }
            case 6: // getRoot
            {
                parameterTypes = new Class[]{ };
                method = ((class$com$jalnorex$prospect$api$browser$DocumentManagerSEI == null) ? (class$com$jalnorex$prospect$api$browser$DocumentManagerSEI = class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI")) : class$com$jalnorex$prospect$api$browser$DocumentManagerSEI).getMethod("getRoot", parameterTypes);
                break;
            }
            case 7: // getFolderContents
            {
                parameterTypes = new Class[]{ ((class$com$jalnorex$prospect$api$document$DocumentId == null) ? (class$com$jalnorex$prospect$api$document$DocumentId = class$("com.jalnorex.prospect.api.document.DocumentId")) : class$com$jalnorex$prospect$api$document$DocumentId) };
                method = ((class$com$jalnorex$prospect$api$browser$DocumentManagerSEI == null) ? (class$com$jalnorex$prospect$api$browser$DocumentManagerSEI = class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI")) : class$com$jalnorex$prospect$api$browser$DocumentManagerSEI).getMethod("getFolderContents", parameterTypes);
                break;
            }
            case 8: // findDocuments
            {
                // Three primitive boolean parameters follow the criteria and the DocumentId.
                // boolean.class is the primitive type, so a declaration using java.lang.Boolean
                // would not match.
                parameterTypes = new Class[]{ ((class$com$jalnorex$prospect$api$document$DocumentSearchCriteria == null) ? (class$com$jalnorex$prospect$api$document$DocumentSearchCriteria = class$("com.jalnorex.prospect.api.document.DocumentSearchCriteria")) : class$com$jalnorex$prospect$api$document$DocumentSearchCriteria), ((class$com$jalnorex$prospect$api$document$DocumentId == null) ? (class$com$jalnorex$prospect$api$document$DocumentId = class$("com.jalnorex.prospect.api.document.DocumentId")) : class$com$jalnorex$prospect$api$document$DocumentId), boolean.class, boolean.class, boolean.class };
                method = ((class$com$jalnorex$prospect$api$browser$DocumentManagerSEI == null) ? (class$com$jalnorex$prospect$api$browser$DocumentManagerSEI = class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI")) : class$com$jalnorex$prospect$api$browser$DocumentManagerSEI).getMethod("findDocuments", parameterTypes);
                break;
            }
            case 9: // getUserRoot
            {
                parameterTypes = new Class[]{ ((class$com$jalnorex$prospect$api$security$UserId == null) ? (class$com$jalnorex$prospect$api$security$UserId = class$("com.jalnorex.prospect.api.security.UserId")) : class$com$jalnorex$prospect$api$security$UserId) };
                method = ((class$com$jalnorex$prospect$api$browser$DocumentManagerSEI == null) ? (class$com$jalnorex$prospect$api$browser$DocumentManagerSEI = class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI")) : class$com$jalnorex$prospect$api$browser$DocumentManagerSEI).getMethod("getUserRoot", parameterTypes);
                break;
            }
            case 10: // removeDocuments
            {
                // removeDocuments takes a generated array holder class, not DocumentId[]. Changing
                // this to an array type would fail to resolve unless the interface signature
                // changed too.
                parameterTypes = new Class[]{ ((class$com$jalnorex$prospect$api$browser$_arrays$com$jalnorex$prospect$api$document$DocumentIdArray == null) ? (class$com$jalnorex$prospect$api$browser$_arrays$com$jalnorex$prospect$api$document$DocumentIdArray = class$("com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.document.DocumentIdArray")) : class$com$jalnorex$prospect$api$browser$_arrays$com$jalnorex$prospect$api$document$DocumentIdArray) };
                method = ((class$com$jalnorex$prospect$api$browser$DocumentManagerSEI == null) ? (class$com$jalnorex$prospect$api$browser$DocumentManagerSEI = class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI")) : class$com$jalnorex$prospect$api$browser$DocumentManagerSEI).getMethod("removeDocuments", parameterTypes);
                break;
            }
            case 11: // setDocumentGroupPermission
            {
                parameterTypes = new Class[]{ ((class$com$jalnorex$prospect$api$document$DocumentId == null) ? (class$com$jalnorex$prospect$api$document$DocumentId = class$("com.jalnorex.prospect.api.document.DocumentId")) : class$com$jalnorex$prospect$api$document$DocumentId), ((class$com$jalnorex$prospect$api$security$GroupPermission == null) ? (class$com$jalnorex$prospect$api$security$GroupPermission = class$("com.jalnorex.prospect.api.security.GroupPermission")) : class$com$jalnorex$prospect$api$security$GroupPermission) };
                method = ((class$com$jalnorex$prospect$api$browser$DocumentManagerSEI == null) ? (class$com$jalnorex$prospect$api$browser$DocumentManagerSEI = class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI")) : class$com$jalnorex$prospect$api$browser$DocumentManagerSEI).getMethod("setDocumentGroupPermission", parameterTypes);
                break;
            }
            case 12: // getDocumentOwner
            {
                parameterTypes = new Class[]{ ((class$com$jalnorex$prospect$api$document$DocumentId == null) ? (class$com$jalnorex$prospect$api$document$DocumentId = class$("com.jalnorex.prospect.api.document.DocumentId")) : class$com$jalnorex$prospect$api$document$DocumentId) };
                method = ((class$com$jalnorex$prospect$api$browser$DocumentManagerSEI == null) ? (class$com$jalnorex$prospect$api$browser$DocumentManagerSEI = class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI")) : class$com$jalnorex$prospect$api$browser$DocumentManagerSEI).getMethod("getDocumentOwner", parameterTypes);
                break;
            }
            case 13: // getDocumentDetails
            {
                // getDocumentDetails, updateDocument, updateFolder and getFolderDetails each take
                // one object followed by two primitive booleans. All three entries must stay in
                // this order.
                parameterTypes = new Class[]{ ((class$com$jalnorex$prospect$api$document$DocumentId == null) ? (class$com$jalnorex$prospect$api$document$DocumentId = class$("com.jalnorex.prospect.api.document.DocumentId")) : class$com$jalnorex$prospect$api$document$DocumentId), boolean.class, boolean.class };
                method = ((class$com$jalnorex$prospect$api$browser$DocumentManagerSEI == null) ? (class$com$jalnorex$prospect$api$browser$DocumentManagerSEI = class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI")) : class$com$jalnorex$prospect$api$browser$DocumentManagerSEI).getMethod("getDocumentDetails", parameterTypes);
                break;
            }
            case 14: // updateDocument
            {
                parameterTypes = new Class[]{ ((class$com$jalnorex$prospect$api$document$Document == null) ? (class$com$jalnorex$prospect$api$document$Document = class$("com.jalnorex.prospect.api.document.Document")) : class$com$jalnorex$prospect$api$document$Document), boolean.class, boolean.class };
                method = ((class$com$jalnorex$prospect$api$browser$DocumentManagerSEI == null) ? (class$com$jalnorex$prospect$api$browser$DocumentManagerSEI = class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI")) : class$com$jalnorex$prospect$api$browser$DocumentManagerSEI).getMethod("updateDocument", parameterTypes);
                break;
            }
            case 15: // setDocumentDefaultGroupPermission
            {
                // Same parameter types as opcode 11. The two methods differ only in name, so the
                // name string alone selects between them.
                parameterTypes = new Class[]{ ((class$com$jalnorex$prospect$api$document$DocumentId == null) ? (class$com$jalnorex$prospect$api$document$DocumentId = class$("com.jalnorex.prospect.api.document.DocumentId")) : class$com$jalnorex$prospect$api$document$DocumentId), ((class$com$jalnorex$prospect$api$security$GroupPermission == null) ? (class$com$jalnorex$prospect$api$security$GroupPermission = class$("com.jalnorex.prospect.api.security.GroupPermission")) : class$com$jalnorex$prospect$api$security$GroupPermission) };
                method = ((class$com$jalnorex$prospect$api$browser$DocumentManagerSEI == null) ? (class$com$jalnorex$prospect$api$browser$DocumentManagerSEI = class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI")) : class$com$jalnorex$prospect$api$browser$DocumentManagerSEI).getMethod("setDocumentDefaultGroupPermission", parameterTypes);
                break;
            }
            case 16: // removeDocumentGroupPermission
            {
                // Takes a GroupId rather than a GroupPermission. It must not be confused with the
                // set variants at opcodes 11 and 15.
                parameterTypes = new Class[]{ ((class$com$jalnorex$prospect$api$document$DocumentId == null) ? (class$com$jalnorex$prospect$api$document$DocumentId = class$("com.jalnorex.prospect.api.document.DocumentId")) : class$com$jalnorex$prospect$api$document$DocumentId), ((class$com$jalnorex$prospect$api$security$GroupId == null) ? (class$com$jalnorex$prospect$api$security$GroupId = class$("com.jalnorex.prospect.api.security.GroupId")) : class$com$jalnorex$prospect$api$security$GroupId) };
                method = ((class$com$jalnorex$prospect$api$browser$DocumentManagerSEI == null) ? (class$com$jalnorex$prospect$api$browser$DocumentManagerSEI = class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI")) : class$com$jalnorex$prospect$api$browser$DocumentManagerSEI).getMethod("removeDocumentGroupPermission", parameterTypes);
                break;
            }
            case 17: // updateFolder
            {
                parameterTypes = new Class[]{ ((class$com$jalnorex$prospect$api$document$Folder == null) ? (class$com$jalnorex$prospect$api$document$Folder = class$("com.jalnorex.prospect.api.document.Folder")) : class$com$jalnorex$prospect$api$document$Folder), boolean.class, boolean.class };
                method = ((class$com$jalnorex$prospect$api$browser$DocumentManagerSEI == null) ? (class$com$jalnorex$prospect$api$browser$DocumentManagerSEI = class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI")) : class$com$jalnorex$prospect$api$browser$DocumentManagerSEI).getMethod("updateFolder", parameterTypes);
                break;
            }
            case 18: // getPublicRoot
            {
                parameterTypes = new Class[]{ };
                method = ((class$com$jalnorex$prospect$api$browser$DocumentManagerSEI == null) ? (class$com$jalnorex$prospect$api$browser$DocumentManagerSEI = class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI")) : class$com$jalnorex$prospect$api$browser$DocumentManagerSEI).getMethod("getPublicRoot", parameterTypes);
                break;
            }
            case 19: // getFolderDetails
            {
                parameterTypes = new Class[]{ ((class$com$jalnorex$prospect$api$document$DocumentId == null) ? (class$com$jalnorex$prospect$api$document$DocumentId = class$("com.jalnorex.prospect.api.document.DocumentId")) : class$com$jalnorex$prospect$api$document$DocumentId), boolean.class, boolean.class };
                method = ((class$com$jalnorex$prospect$api$browser$DocumentManagerSEI == null) ? (class$com$jalnorex$prospect$api$browser$DocumentManagerSEI = class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI")) : class$com$jalnorex$prospect$api$browser$DocumentManagerSEI).getMethod("getFolderDetails", parameterTypes);
                break;
            }
            case 20: // getDocumentProperties
            {
                parameterTypes = new Class[]{ ((class$com$jalnorex$prospect$api$document$DocumentId == null) ? (class$com$jalnorex$prospect$api$document$DocumentId = class$("com.jalnorex.prospect.api.document.DocumentId")) : class$com$jalnorex$prospect$api$document$DocumentId) };
                method = ((class$com$jalnorex$prospect$api$browser$DocumentManagerSEI == null) ? (class$com$jalnorex$prospect$api$browser$DocumentManagerSEI = class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI")) : class$com$jalnorex$prospect$api$browser$DocumentManagerSEI).getMethod("getDocumentProperties", parameterTypes);
                break;
            }
            case 21: // removeDocumentUserPermission
            {
                // Takes a UserId, while setDocumentUserPermission at opcode 22 takes a
                // UserPermission.
                parameterTypes = new Class[]{ ((class$com$jalnorex$prospect$api$document$DocumentId == null) ? (class$com$jalnorex$prospect$api$document$DocumentId = class$("com.jalnorex.prospect.api.document.DocumentId")) : class$com$jalnorex$prospect$api$document$DocumentId), ((class$com$jalnorex$prospect$api$security$UserId == null) ? (class$com$jalnorex$prospect$api$security$UserId = class$("com.jalnorex.prospect.api.security.UserId")) : class$com$jalnorex$prospect$api$security$UserId) };
                method = ((class$com$jalnorex$prospect$api$browser$DocumentManagerSEI == null) ? (class$com$jalnorex$prospect$api$browser$DocumentManagerSEI = class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI")) : class$com$jalnorex$prospect$api$browser$DocumentManagerSEI).getMethod("removeDocumentUserPermission", parameterTypes);
                break;
            }
            case 22: // setDocumentUserPermission
            {
                parameterTypes = new Class[]{ ((class$com$jalnorex$prospect$api$document$DocumentId == null) ? (class$com$jalnorex$prospect$api$document$DocumentId = class$("com.jalnorex.prospect.api.document.DocumentId")) : class$com$jalnorex$prospect$api$document$DocumentId), ((class$com$jalnorex$prospect$api$security$UserPermission == null) ? (class$com$jalnorex$prospect$api$security$UserPermission = class$("com.jalnorex.prospect.api.security.UserPermission")) : class$com$jalnorex$prospect$api$security$UserPermission) };
                method = ((class$com$jalnorex$prospect$api$browser$DocumentManagerSEI == null) ? (class$com$jalnorex$prospect$api$browser$DocumentManagerSEI = class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI")) : class$com$jalnorex$prospect$api$browser$DocumentManagerSEI).getMethod("setDocumentUserPermission", parameterTypes);
                break;
            }
            case 23: // getDocumentUploadForm
            {
                // getDocumentUploadForm takes no arguments, unlike getDocumentDownloadForm at
                // opcode 3, which takes a DocumentId.
                parameterTypes = new Class[]{ };
                method = ((class$com$jalnorex$prospect$api$browser$DocumentManagerSEI == null) ? (class$com$jalnorex$prospect$api$browser$DocumentManagerSEI = class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI")) : class$com$jalnorex$prospect$api$browser$DocumentManagerSEI).getMethod("getDocumentUploadForm", parameterTypes);
                break;
            }
            case 24: // createFolder
            {
                parameterTypes = new Class[]{ ((class$com$jalnorex$prospect$api$document$Folder == null) ? (class$com$jalnorex$prospect$api$document$Folder = class$("com.jalnorex.prospect.api.document.Folder")) : class$com$jalnorex$prospect$api$document$Folder) };
                method = ((class$com$jalnorex$prospect$api$browser$DocumentManagerSEI == null) ? (class$com$jalnorex$prospect$api$browser$DocumentManagerSEI = class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI")) : class$com$jalnorex$prospect$api$browser$DocumentManagerSEI).getMethod("createFolder", parameterTypes);
                break;
            }
            case 25: // setDocumentOwner
            {
                // setDocumentOwner takes (DocumentId, UserId); getDocumentOwner at opcode 12 takes
                // only the DocumentId.
                parameterTypes = new Class[]{ ((class$com$jalnorex$prospect$api$document$DocumentId == null) ? (class$com$jalnorex$prospect$api$document$DocumentId = class$("com.jalnorex.prospect.api.document.DocumentId")) : class$com$jalnorex$prospect$api$document$DocumentId), ((class$com$jalnorex$prospect$api$security$UserId == null) ? (class$com$jalnorex$prospect$api$security$UserId = class$("com.jalnorex.prospect.api.security.UserId")) : class$com$jalnorex$prospect$api$security$UserId) };
                method = ((class$com$jalnorex$prospect$api$browser$DocumentManagerSEI == null) ? (class$com$jalnorex$prospect$api$browser$DocumentManagerSEI = class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI")) : class$com$jalnorex$prospect$api$browser$DocumentManagerSEI).getMethod("setDocumentOwner", parameterTypes);
                break;
            }
            case 26: // remove
            {
                parameterTypes = new Class[]{ ((class$com$jalnorex$prospect$api$document$DocumentId == null) ? (class$com$jalnorex$prospect$api$document$DocumentId = class$("com.jalnorex.prospect.api.document.DocumentId")) : class$com$jalnorex$prospect$api$document$DocumentId) };
                method = ((class$com$jalnorex$prospect$api$browser$DocumentManagerSEI == null) ? (class$com$jalnorex$prospect$api$browser$DocumentManagerSEI = class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI")) : class$com$jalnorex$prospect$api$browser$DocumentManagerSEI).getMethod("remove", parameterTypes);
                break;
            }
            case 27: // move
            {
                // move takes two DocumentId parameters, and both resolve to the same cached Class.
                // The lookup cannot tell the two arguments apart, so their meaning and order are
                // set only by the interface declaration.
                parameterTypes = new Class[]{ ((class$com$jalnorex$prospect$api$document$DocumentId == null) ? (class$com$jalnorex$prospect$api$document$DocumentId = class$("com.jalnorex.prospect.api.document.DocumentId")) : class$com$jalnorex$prospect$api$document$DocumentId), ((class$com$jalnorex$prospect$api$document$DocumentId == null) ? (class$com$jalnorex$prospect$api$document$DocumentId = class$("com.jalnorex.prospect.api.document.DocumentId")) : class$com$jalnorex$prospect$api$document$DocumentId) };
                method = ((class$com$jalnorex$prospect$api$browser$DocumentManagerSEI == null) ? (class$com$jalnorex$prospect$api$browser$DocumentManagerSEI = class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI")) : class$com$jalnorex$prospect$api$browser$DocumentManagerSEI).getMethod("move", parameterTypes);
                break;
            }
            case 28: // setDocumentProperty
            {
                parameterTypes = new Class[]{ ((class$com$jalnorex$prospect$api$document$DocumentId == null) ? (class$com$jalnorex$prospect$api$document$DocumentId = class$("com.jalnorex.prospect.api.document.DocumentId")) : class$com$jalnorex$prospect$api$document$DocumentId), ((class$com$jalnorex$prospect$api$document$DocumentProperty == null) ? (class$com$jalnorex$prospect$api$document$DocumentProperty = class$("com.jalnorex.prospect.api.document.DocumentProperty")) : class$com$jalnorex$prospect$api$document$DocumentProperty) };
                method = ((class$com$jalnorex$prospect$api$browser$DocumentManagerSEI == null) ? (class$com$jalnorex$prospect$api$browser$DocumentManagerSEI = class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI")) : class$com$jalnorex$prospect$api$browser$DocumentManagerSEI).getMethod("setDocumentProperty", parameterTypes);
                break;
            }
            case 29: // getDocumentGroupAccessControlList
            {
                parameterTypes = new Class[]{ ((class$com$jalnorex$prospect$api$document$DocumentId == null) ? (class$com$jalnorex$prospect$api$document$DocumentId = class$("com.jalnorex.prospect.api.document.DocumentId")) : class$com$jalnorex$prospect$api$document$DocumentId) };
                method = ((class$com$jalnorex$prospect$api$browser$DocumentManagerSEI == null) ? (class$com$jalnorex$prospect$api$browser$DocumentManagerSEI = class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI")) : class$com$jalnorex$prospect$api$browser$DocumentManagerSEI).getMethod("getDocumentGroupAccessControlList", parameterTypes);
                break;
            }
        }
        // Returns null when no case matched. Lookup failures are not caught here; they propagate
        // as ClassNotFoundException or NoSuchMethodException.
        return method;
    }

    /**
     * Lazily filled cache of Class objects, shared by every instance of the tie. Each field stays
     * null until the first lookup that needs it.
     */
    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI;
    static Class class$com$jalnorex$prospect$api$document$DocumentId;
    static Class class$java$lang$String;
    static Class class$com$jalnorex$prospect$api$document$DocumentSearchCriteria;
    static Class class$com$jalnorex$prospect$api$security$UserId;
    /**
     * Holds the generated array wrapper type used only by removeDocuments, opcode 10.
     */
    static Class class$com$jalnorex$prospect$api$browser$_arrays$com$jalnorex$prospect$api$document$DocumentIdArray;
    static Class class$com$jalnorex$prospect$api$security$GroupPermission;
    static Class class$com$jalnorex$prospect$api$document$Document;
    static Class class$com$jalnorex$prospect$api$security$GroupId;
    static Class class$com$jalnorex$prospect$api$document$Folder;
    static Class class$com$jalnorex$prospect$api$security$UserPermission;
    static Class class$com$jalnorex$prospect$api$document$DocumentProperty;
}

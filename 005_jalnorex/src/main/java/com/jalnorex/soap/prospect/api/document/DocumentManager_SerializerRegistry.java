/*
 * Builds a JAX-RPC type mapping registry that links each request struct, response struct, data
 * type and exception class of the DocumentManager operations to a literal XML element and a
 * serializer. getRegistry starts from the runtime's standard registry and takes the mapping for
 * the empty encoding style. It then runs 86 brace blocks, each pairing one Java class with one
 * element QName. registerSerializer wraps each serializer in singleton factories for both
 * directions. loadClass resolves each Java class by name on first use, and the result is kept in a
 * static field so later calls skip the lookup. Those static Class fields are the only state shared
 * between calls and instances.
 */
package com.jalnorex.soap.prospect.api.document;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.SingletonDeserializerFactory;
import com.sun.xml.rpc.encoding.SingletonSerializerFactory;
import com.jalnorex.soap.common.exception.LocalizedException_LiteralSerializer;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_createFolder_RequestStruct_LiteralSerializer;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_createFolder_ResponseStruct_LiteralSerializer;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_findDocuments_RequestStruct_LiteralSerializer;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_findDocuments_ResponseStruct_LiteralSerializer;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentDefaultGroupPermission_RequestStruct_LiteralSerializer;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentDefaultGroupPermission_ResponseStruct_LiteralSerializer;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentDetails_RequestStruct_LiteralSerializer;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentDetails_ResponseStruct_LiteralSerializer;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentDownloadForm_RequestStruct_LiteralSerializer;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentDownloadForm_ResponseStruct_LiteralSerializer;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct_LiteralSerializer;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct_LiteralSerializer;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentOwner_RequestStruct_LiteralSerializer;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentOwner_ResponseStruct_LiteralSerializer;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentProperties_RequestStruct_LiteralSerializer;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentProperties_ResponseStruct_LiteralSerializer;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentUploadForm_RequestStruct_LiteralSerializer;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentUploadForm_ResponseStruct_LiteralSerializer;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentUserAccessControlList_RequestStruct_LiteralSerializer;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentUserAccessControlList_ResponseStruct_LiteralSerializer;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getFolderContents_RequestStruct_LiteralSerializer;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getFolderContents_ResponseStruct_LiteralSerializer;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getFolderDetails_RequestStruct_LiteralSerializer;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getFolderDetails_ResponseStruct_LiteralSerializer;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getPathSeparator_RequestStruct_LiteralSerializer;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getPathSeparator_ResponseStruct_LiteralSerializer;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getPrivateRoot_RequestStruct_LiteralSerializer;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getPrivateRoot_ResponseStruct_LiteralSerializer;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getPublicRoot_RequestStruct_LiteralSerializer;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getPublicRoot_ResponseStruct_LiteralSerializer;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getRoot_RequestStruct_LiteralSerializer;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getRoot_ResponseStruct_LiteralSerializer;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getUserRoot_RequestStruct_LiteralSerializer;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getUserRoot_ResponseStruct_LiteralSerializer;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_move_RequestStruct_LiteralSerializer;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_move_ResponseStruct_LiteralSerializer;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_removeDocumentGroupPermission_RequestStruct_LiteralSerializer;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_removeDocumentGroupPermission_ResponseStruct_LiteralSerializer;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_removeDocumentProperty_RequestStruct_LiteralSerializer;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_removeDocumentProperty_ResponseStruct_LiteralSerializer;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_removeDocumentUserPermission_RequestStruct_LiteralSerializer;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_removeDocumentUserPermission_ResponseStruct_LiteralSerializer;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_removeDocuments_RequestStruct_LiteralSerializer;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_removeDocuments_ResponseStruct_LiteralSerializer;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_remove_RequestStruct_LiteralSerializer;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_remove_ResponseStruct_LiteralSerializer;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct_LiteralSerializer;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentDefaultGroupPermission_ResponseStruct_LiteralSerializer;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentGroupPermission_RequestStruct_LiteralSerializer;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentGroupPermission_ResponseStruct_LiteralSerializer;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentOwner_RequestStruct_LiteralSerializer;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentOwner_ResponseStruct_LiteralSerializer;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentProperty_RequestStruct_LiteralSerializer;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentProperty_ResponseStruct_LiteralSerializer;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentUserPermission_RequestStruct_LiteralSerializer;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentUserPermission_ResponseStruct_LiteralSerializer;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_updateDocument_RequestStruct_LiteralSerializer;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_updateDocument_ResponseStruct_LiteralSerializer;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_updateFolder_RequestStruct_LiteralSerializer;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_updateFolder_ResponseStruct_LiteralSerializer;
import com.jalnorex.soap.prospect.api.common.DateTime_LiteralSerializer;
import com.jalnorex.soap.prospect.api.common.IntegerPropertySearchCriteria_LiteralSerializer;
import com.jalnorex.soap.prospect.api.common.IntegerSearchCriteria_LiteralSerializer;
import com.jalnorex.soap.prospect.api.common.StringPropertySearchCriteria_LiteralSerializer;
import com.jalnorex.soap.prospect.api.common.StringSearchCriteria_LiteralSerializer;
import com.jalnorex.soap.prospect.api.common.TimeSearchCriteria_LiteralSerializer;
import com.jalnorex.soap.prospect.api.security.GroupId_LiteralSerializer;
import com.jalnorex.soap.prospect.api.security.GroupPermission_LiteralSerializer;
import com.jalnorex.soap.prospect.api.security.UserId_LiteralSerializer;
import com.jalnorex.soap.prospect.api.security.UserPermission_LiteralSerializer;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Deserializer;
import javax.xml.rpc.encoding.Serializer;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

/**
 * Holds no instance state. Every call to getRegistry builds and returns a separate registry, and
 * the only values shared between calls or instances are the static Class caches declared at the
 * end of the class.
 */
public class DocumentManager_SerializerRegistry implements SerializerConstants {
  /**
   * Sets nothing and allocates nothing, so building this object is cheap. All the work, including
   * any class loading, happens only when getRegistry is called.
   */
  public DocumentManager_SerializerRegistry() {}

  /**
   * Returns a newly created registry on every call. Registrations made here never reach a registry
   * that some other caller already holds, and changes a caller makes to the returned registry stay
   * private to it.
   */
  public TypeMappingRegistry getRegistry() {
    // Starting from the standard registry keeps whatever built-in mappings the runtime supplies.
    // The code below only adds entries and never removes or replaces one of those.
    TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();
    // Both SOAP encoding mappings are fetched and their return values discarded. Nothing in this
    // method registers into them, so encoded-style lookups see only what the standard registry
    // already contains.
    registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
    registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
    // The empty string is the encoding style JAX-RPC uses for literal use. Every one of the 86
    // registrations below goes into this single mapping, and no other mapping in the registry
    // receives them.
    TypeMapping emptyns = registry.getTypeMapping("");
    {
    /**
        *  - - - - - - - - Register DocumentManagerSEI_removeDocuments_ResponseStruct - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/browser", "removeDocumentsResponse");
      // Each registration sits in its own brace block, so elemname and elemwtr can be declared
      // again in the next one without a clash. Here the response struct is bound to
      // removeDocumentsResponse, which is the operation name plus Response, in the browser
      // namespace.
      DocumentManagerSEI_removeDocuments_ResponseStruct_LiteralSerializer elemwtr = new DocumentManagerSEI_removeDocuments_ResponseStruct_LiteralSerializer(elemname, "", false);
      // Worked case for this pattern: on the first getRegistry call the cache field is null, so
      // the ternary calls loadClass, stores the Class and passes it on. On any later call the
      // field is already set, and the stored Class is passed directly without a lookup.
      registerSerializer(emptyns, (documentManagerSEI_removeDocuments_ResponseStructClass == null) ? (documentManagerSEI_removeDocuments_ResponseStructClass = loadClass("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_removeDocuments_ResponseStruct")) : documentManagerSEI_removeDocuments_ResponseStructClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register DocumentManagerSEI_createFolder_ResponseStruct - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/browser", "createFolderResponse");
      // Binds the createFolder response to createFolderResponse. Its request struct is registered
      // near the end under the bare name createFolder, and both use the same browser namespace
      // URI.
      DocumentManagerSEI_createFolder_ResponseStruct_LiteralSerializer elemwtr = new DocumentManagerSEI_createFolder_ResponseStruct_LiteralSerializer(elemname, "", false);
      // If this response struct class cannot be found, loadClass throws NoClassDefFoundError and
      // nothing here catches it. The blocks already run have registered into emptyns, but
      // getRegistry ends without returning the registry, so those entries are lost with it.
      registerSerializer(emptyns, (documentManagerSEI_createFolder_ResponseStructClass == null) ? (documentManagerSEI_createFolder_ResponseStructClass = loadClass("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_createFolder_ResponseStruct")) : documentManagerSEI_createFolder_ResponseStructClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register DateTime - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/common", "DateTime");
      // DateTime lives in the common namespace, and its serializer comes from the common package
      // import. The operation struct serializers come instead from the browser package.
      DateTime_LiteralSerializer elemwtr = new DateTime_LiteralSerializer(elemname, "", false);
      // dateTimeClass is static, so after the first call every instance of this registry builder
      // reuses the same Class object rather than resolving the name again.
      registerSerializer(emptyns, (dateTimeClass == null) ? (dateTimeClass = loadClass("com.jalnorex.soap.prospect.api.common.DateTime")) : dateTimeClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register UserPermissionArray - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/security", "UserPermissionArray");
      // UserPermissionArray_LiteralSerializer has no import, so Java resolves it in this file's
      // own document package. Its element uses the arrays namespace whose path ends in security.
      UserPermissionArray_LiteralSerializer elemwtr = new UserPermissionArray_LiteralSerializer(elemname, "", false);
      // The Java class is loaded from the document package even though the element namespace path
      // ends in security. The class name string and the QName are independent literals, so editing
      // one never updates the other.
      registerSerializer(emptyns, (userPermissionArrayClass == null) ? (userPermissionArrayClass = loadClass("com.jalnorex.soap.prospect.api.document.UserPermissionArray")) : userPermissionArrayClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register DocumentManagerSEI_setDocumentOwner_RequestStruct - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/browser", "setDocumentOwner");
      // Request structs are bound to the bare operation name, here setDocumentOwner. The matching
      // setDocumentOwnerResponse registration comes much later, because the blocks follow no
      // grouping by operation.
      DocumentManagerSEI_setDocumentOwner_RequestStruct_LiteralSerializer elemwtr = new DocumentManagerSEI_setDocumentOwner_RequestStruct_LiteralSerializer(elemname, "", false);
      // Each cache field name is the class's simple name with a lowercase first letter and a Class
      // suffix. Every block reads and writes only its own field, so the 86 fields and 86 blocks
      // correspond one to one.
      registerSerializer(emptyns, (documentManagerSEI_setDocumentOwner_RequestStructClass == null) ? (documentManagerSEI_setDocumentOwner_RequestStructClass = loadClass("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentOwner_RequestStruct")) : documentManagerSEI_setDocumentOwner_RequestStructClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register DocumentManagerSEI_setDocumentGroupPermission_RequestStruct - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/browser", "setDocumentGroupPermission");
      // Binds the setDocumentGroupPermission request struct to the element named after the
      // operation. The response is bound separately under setDocumentGroupPermissionResponse with
      // its own class, field and serializer.
      DocumentManagerSEI_setDocumentGroupPermission_RequestStruct_LiteralSerializer elemwtr = new DocumentManagerSEI_setDocumentGroupPermission_RequestStruct_LiteralSerializer(elemname, "", false);
      // The QName key compares both namespace URI and local part. A one-character difference in
      // either produces a different key, so a message element spelled differently from this
      // literal would not find this serializer.
      registerSerializer(emptyns, (documentManagerSEI_setDocumentGroupPermission_RequestStructClass == null) ? (documentManagerSEI_setDocumentGroupPermission_RequestStructClass = loadClass("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentGroupPermission_RequestStruct")) : documentManagerSEI_setDocumentGroupPermission_RequestStructClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register DocumentManagerSEI_updateFolder_RequestStruct - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/browser", "updateFolder");
      // The updateFolder request struct gets a new serializer object on every getRegistry call,
      // even though its Class is cached after the first call. Two registries built in turn
      // therefore never share serializer instances.
      DocumentManagerSEI_updateFolder_RequestStruct_LiteralSerializer elemwtr = new DocumentManagerSEI_updateFolder_RequestStruct_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (documentManagerSEI_updateFolder_RequestStructClass == null) ? (documentManagerSEI_updateFolder_RequestStructClass = loadClass("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_updateFolder_RequestStruct")) : documentManagerSEI_updateFolder_RequestStructClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register DocumentDownloadHttpForm - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/document", "DocumentDownloadHttpForm");
      // DocumentDownloadHttpForm uses the document namespace. Its serializer has no import, so it
      // comes from this file's own package.
      DocumentDownloadHttpForm_LiteralSerializer elemwtr = new DocumentDownloadHttpForm_LiteralSerializer(elemname, "", false);
      // Class.forName with one argument uses the loader that defined this class and also
      // initializes the class it finds. Any static initializer of the form class therefore runs
      // the first time a registry is built.
      registerSerializer(emptyns, (documentDownloadHttpFormClass == null) ? (documentDownloadHttpFormClass = loadClass("com.jalnorex.soap.prospect.api.document.DocumentDownloadHttpForm")) : documentDownloadHttpFormClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register DocumentManagerSEI_getDocumentDefaultGroupPermission_RequestStruct - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/browser", "getDocumentDefaultGroupPermission");
      // Every Java class and every element QName in this method appears in exactly one block.
      // Reordering the blocks therefore does not change which serializer a pair maps to; here the
      // pair is the getDocumentDefaultGroupPermission request struct.
      DocumentManagerSEI_getDocumentDefaultGroupPermission_RequestStruct_LiteralSerializer elemwtr = new DocumentManagerSEI_getDocumentDefaultGroupPermission_RequestStruct_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (documentManagerSEI_getDocumentDefaultGroupPermission_RequestStructClass == null) ? (documentManagerSEI_getDocumentDefaultGroupPermission_RequestStructClass = loadClass("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentDefaultGroupPermission_RequestStruct")) : documentManagerSEI_getDocumentDefaultGroupPermission_RequestStructClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register StringPropertySearchCriteria - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/common", "StringPropertySearchCriteria");
      // StringPropertySearchCriteria comes from the common package and namespace. Its serializer
      // is one of the six imported from common, together with those for DateTime and the integer,
      // string and time criteria.
      StringPropertySearchCriteria_LiteralSerializer elemwtr = new StringPropertySearchCriteria_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (stringPropertySearchCriteriaClass == null) ? (stringPropertySearchCriteriaClass = loadClass("com.jalnorex.soap.prospect.api.common.StringPropertySearchCriteria")) : stringPropertySearchCriteriaClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register DocumentManagerSEI_getDocumentUploadForm_ResponseStruct - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/browser", "getDocumentUploadFormResponse");
      // Binds the getDocumentUploadForm response struct to getDocumentUploadFormResponse.
      // registerSerializer hands this same instance to both the serializer factory and the
      // deserializer factory.
      DocumentManagerSEI_getDocumentUploadForm_ResponseStruct_LiteralSerializer elemwtr = new DocumentManagerSEI_getDocumentUploadForm_ResponseStruct_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (documentManagerSEI_getDocumentUploadForm_ResponseStructClass == null) ? (documentManagerSEI_getDocumentUploadForm_ResponseStructClass = loadClass("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentUploadForm_ResponseStruct")) : documentManagerSEI_getDocumentUploadForm_ResponseStructClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register DocumentManagerSEI_getDocumentDetails_ResponseStruct - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/browser", "getDocumentDetailsResponse");
      // The class string for the getDocumentDetails response struct must name an existing class
      // exactly, including package and case. loadClass has no fallback and turns a miss into an
      // Error.
      DocumentManagerSEI_getDocumentDetails_ResponseStruct_LiteralSerializer elemwtr = new DocumentManagerSEI_getDocumentDetails_ResponseStruct_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (documentManagerSEI_getDocumentDetails_ResponseStructClass == null) ? (documentManagerSEI_getDocumentDetails_ResponseStructClass = loadClass("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentDetails_ResponseStruct")) : documentManagerSEI_getDocumentDetails_ResponseStructClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register DocumentManagerSEI_move_RequestStruct - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/browser", "move");
      // The move request has the shortest element name in the list, just move, and its response is
      // moveResponse. The pattern of bare name for requests and name plus Response for responses
      // holds for all 30 operations here.
      DocumentManagerSEI_move_RequestStruct_LiteralSerializer elemwtr = new DocumentManagerSEI_move_RequestStruct_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (documentManagerSEI_move_RequestStructClass == null) ? (documentManagerSEI_move_RequestStructClass = loadClass("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_move_RequestStruct")) : documentManagerSEI_move_RequestStructClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register DocumentManagerSEI_getPathSeparator_ResponseStruct - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/browser", "getPathSeparatorResponse");
      // Binds the getPathSeparator response struct to getPathSeparatorResponse. The
      // getPathSeparator request struct is registered near the end, under its bare operation name.
      DocumentManagerSEI_getPathSeparator_ResponseStruct_LiteralSerializer elemwtr = new DocumentManagerSEI_getPathSeparator_ResponseStruct_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (documentManagerSEI_getPathSeparator_ResponseStructClass == null) ? (documentManagerSEI_getPathSeparator_ResponseStructClass = loadClass("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getPathSeparator_ResponseStruct")) : documentManagerSEI_getPathSeparator_ResponseStructClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register DocumentManagerSEI_updateFolder_ResponseStruct - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/browser", "updateFolderResponse");
      // The updateFolder response struct joins the updateFolder request registered above. After
      // both blocks run, the literal mapping covers both the request and the response struct of
      // that operation.
      DocumentManagerSEI_updateFolder_ResponseStruct_LiteralSerializer elemwtr = new DocumentManagerSEI_updateFolder_ResponseStruct_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (documentManagerSEI_updateFolder_ResponseStructClass == null) ? (documentManagerSEI_updateFolder_ResponseStructClass = loadClass("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_updateFolder_ResponseStruct")) : documentManagerSEI_updateFolder_ResponseStructClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register DocumentManagerSEI_getUserRoot_RequestStruct - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/browser", "getUserRoot");
      // The getUserRoot request struct is bound here. getUserRootResponse is registered a few
      // blocks below, with its own cache field.
      DocumentManagerSEI_getUserRoot_RequestStruct_LiteralSerializer elemwtr = new DocumentManagerSEI_getUserRoot_RequestStruct_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (documentManagerSEI_getUserRoot_RequestStructClass == null) ? (documentManagerSEI_getUserRoot_RequestStructClass = loadClass("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getUserRoot_RequestStruct")) : documentManagerSEI_getUserRoot_RequestStructClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register DocumentManagerSEI_remove_RequestStruct - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/browser", "remove");
      // The element name remove is distinct from removeDocuments, removeDocumentProperty and the
      // other remove operations. This request struct therefore has its own key and is never
      // confused with theirs.
      DocumentManagerSEI_remove_RequestStruct_LiteralSerializer elemwtr = new DocumentManagerSEI_remove_RequestStruct_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (documentManagerSEI_remove_RequestStructClass == null) ? (documentManagerSEI_remove_RequestStructClass = loadClass("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_remove_RequestStruct")) : documentManagerSEI_remove_RequestStructClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register DocumentManagerSEI_findDocuments_ResponseStruct - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/browser", "findDocumentsResponse");
      // Binds the findDocuments response struct. Its request struct, and the
      // DocumentSearchCriteria type, are registered further down.
      DocumentManagerSEI_findDocuments_ResponseStruct_LiteralSerializer elemwtr = new DocumentManagerSEI_findDocuments_ResponseStruct_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (documentManagerSEI_findDocuments_ResponseStructClass == null) ? (documentManagerSEI_findDocuments_ResponseStructClass = loadClass("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_findDocuments_ResponseStruct")) : documentManagerSEI_findDocuments_ResponseStructClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register DocumentManagerSEI_removeDocumentGroupPermission_RequestStruct - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/browser", "removeDocumentGroupPermission");
      // The serializer is declared with its concrete type but passed to registerSerializer as a
      // plain Serializer, which then casts it to Deserializer. A serializer class that does not
      // implement Deserializer would fail here with ClassCastException.
      DocumentManagerSEI_removeDocumentGroupPermission_RequestStruct_LiteralSerializer elemwtr = new DocumentManagerSEI_removeDocumentGroupPermission_RequestStruct_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (documentManagerSEI_removeDocumentGroupPermission_RequestStructClass == null) ? (documentManagerSEI_removeDocumentGroupPermission_RequestStructClass = loadClass("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_removeDocumentGroupPermission_RequestStruct")) : documentManagerSEI_removeDocumentGroupPermission_RequestStructClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register DocumentManagerSEI_getDocumentOwner_RequestStruct - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/browser", "getDocumentOwner");
      // The getDocumentOwner request struct is bound here. Its response is registered near the end
      // as getDocumentOwnerResponse.
      DocumentManagerSEI_getDocumentOwner_RequestStruct_LiteralSerializer elemwtr = new DocumentManagerSEI_getDocumentOwner_RequestStruct_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (documentManagerSEI_getDocumentOwner_RequestStructClass == null) ? (documentManagerSEI_getDocumentOwner_RequestStructClass = loadClass("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentOwner_RequestStruct")) : documentManagerSEI_getDocumentOwner_RequestStructClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register GroupId - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/security", "GroupId");
      // GroupId belongs to the security namespace. Its serializer is one of four imported from the
      // security package, with those for UserId, UserPermission and GroupPermission.
      GroupId_LiteralSerializer elemwtr = new GroupId_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (groupIdClass == null) ? (groupIdClass = loadClass("com.jalnorex.soap.prospect.api.security.GroupId")) : groupIdClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register UserId - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/security", "UserId");
      // UserId, like GroupId above, binds a security-package class to an element of the same local
      // name in the security namespace.
      UserId_LiteralSerializer elemwtr = new UserId_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (userIdClass == null) ? (userIdClass = loadClass("com.jalnorex.soap.prospect.api.security.UserId")) : userIdClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register DocumentManagerSEI_removeDocumentProperty_RequestStruct - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/browser", "removeDocumentProperty");
      // The removeDocumentProperty request struct is bound here. Its response struct is registered
      // six blocks further on.
      DocumentManagerSEI_removeDocumentProperty_RequestStruct_LiteralSerializer elemwtr = new DocumentManagerSEI_removeDocumentProperty_RequestStruct_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (documentManagerSEI_removeDocumentProperty_RequestStructClass == null) ? (documentManagerSEI_removeDocumentProperty_RequestStructClass = loadClass("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_removeDocumentProperty_RequestStruct")) : documentManagerSEI_removeDocumentProperty_RequestStructClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register LocalizedException - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
      // LocalizedException is the only registered class outside the prospect.api packages. Both it
      // and its serializer come from com.jalnorex.soap.common.exception, and its element sits in
      // the exception namespace.
      LocalizedException_LiteralSerializer elemwtr = new LocalizedException_LiteralSerializer(elemname, "", false);
      // The exception class goes through the same registerSerializer call as the data structs. One
      // shared serializer instance therefore handles it when writing and when reading.
      registerSerializer(emptyns, (localizedExceptionClass == null) ? (localizedExceptionClass = loadClass("com.jalnorex.soap.common.exception.LocalizedException")) : localizedExceptionClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register DocumentManagerSEI_getUserRoot_ResponseStruct - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/browser", "getUserRootResponse");
      // Binds the getUserRoot response struct to getUserRootResponse, pairing with the getUserRoot
      // request block above.
      DocumentManagerSEI_getUserRoot_ResponseStruct_LiteralSerializer elemwtr = new DocumentManagerSEI_getUserRoot_ResponseStruct_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (documentManagerSEI_getUserRoot_ResponseStructClass == null) ? (documentManagerSEI_getUserRoot_ResponseStructClass = loadClass("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getUserRoot_ResponseStruct")) : documentManagerSEI_getUserRoot_ResponseStructClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register UserPermission - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/security", "UserPermission");
      // UserPermission, in the security namespace, is registered separately from
      // UserPermissionArray. Each has its own cache field and its own serializer.
      UserPermission_LiteralSerializer elemwtr = new UserPermission_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (userPermissionClass == null) ? (userPermissionClass = loadClass("com.jalnorex.soap.prospect.api.security.UserPermission")) : userPermissionClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register DocumentManagerSEI_removeDocuments_RequestStruct - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/browser", "removeDocuments");
      // The removeDocuments request struct is bound here. Its response was the very first
      // registration in this method.
      DocumentManagerSEI_removeDocuments_RequestStruct_LiteralSerializer elemwtr = new DocumentManagerSEI_removeDocuments_RequestStruct_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (documentManagerSEI_removeDocuments_RequestStructClass == null) ? (documentManagerSEI_removeDocuments_RequestStructClass = loadClass("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_removeDocuments_RequestStruct")) : documentManagerSEI_removeDocuments_RequestStructClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register DocumentManagerSEI_getDocumentProperties_RequestStruct - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/browser", "getDocumentProperties");
      // The getDocumentProperties request struct is bound here. Its response is registered near
      // the end under getDocumentPropertiesResponse.
      DocumentManagerSEI_getDocumentProperties_RequestStruct_LiteralSerializer elemwtr = new DocumentManagerSEI_getDocumentProperties_RequestStruct_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (documentManagerSEI_getDocumentProperties_RequestStructClass == null) ? (documentManagerSEI_getDocumentProperties_RequestStructClass = loadClass("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentProperties_RequestStruct")) : documentManagerSEI_getDocumentProperties_RequestStructClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register DocumentManagerSEI_removeDocumentProperty_ResponseStruct - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/browser", "removeDocumentPropertyResponse");
      // Binds the removeDocumentProperty response struct to removeDocumentPropertyResponse,
      // pairing with the request six blocks earlier.
      DocumentManagerSEI_removeDocumentProperty_ResponseStruct_LiteralSerializer elemwtr = new DocumentManagerSEI_removeDocumentProperty_ResponseStruct_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (documentManagerSEI_removeDocumentProperty_ResponseStructClass == null) ? (documentManagerSEI_removeDocumentProperty_ResponseStructClass = loadClass("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_removeDocumentProperty_ResponseStruct")) : documentManagerSEI_removeDocumentProperty_ResponseStructClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register DocumentManagerSEI_getPublicRoot_RequestStruct - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/browser", "getPublicRoot");
      // The getPublicRoot request struct is bound here. getPrivateRoot, getUserRoot and getRoot
      // each get their own request and response blocks, so the registry holds eight root-related
      // struct registrations.
      DocumentManagerSEI_getPublicRoot_RequestStruct_LiteralSerializer elemwtr = new DocumentManagerSEI_getPublicRoot_RequestStruct_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (documentManagerSEI_getPublicRoot_RequestStructClass == null) ? (documentManagerSEI_getPublicRoot_RequestStructClass = loadClass("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getPublicRoot_RequestStruct")) : documentManagerSEI_getPublicRoot_RequestStructClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register DocumentManagerSEI_removeDocumentUserPermission_ResponseStruct - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/browser", "removeDocumentUserPermissionResponse");
      // Binds the removeDocumentUserPermission response struct. Its request struct is registered
      // further down, under the bare operation name.
      DocumentManagerSEI_removeDocumentUserPermission_ResponseStruct_LiteralSerializer elemwtr = new DocumentManagerSEI_removeDocumentUserPermission_ResponseStruct_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (documentManagerSEI_removeDocumentUserPermission_ResponseStructClass == null) ? (documentManagerSEI_removeDocumentUserPermission_ResponseStructClass = loadClass("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_removeDocumentUserPermission_ResponseStruct")) : documentManagerSEI_removeDocumentUserPermission_ResponseStructClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register DocumentManagerSEI_findDocuments_RequestStruct - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/browser", "findDocuments");
      // The findDocuments request struct is bound here. Its response was registered earlier, so
      // both halves of the operation are now present.
      DocumentManagerSEI_findDocuments_RequestStruct_LiteralSerializer elemwtr = new DocumentManagerSEI_findDocuments_RequestStruct_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (documentManagerSEI_findDocuments_RequestStructClass == null) ? (documentManagerSEI_findDocuments_RequestStructClass = loadClass("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_findDocuments_RequestStruct")) : documentManagerSEI_findDocuments_RequestStructClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register DocumentManagerSEI_setDocumentProperty_RequestStruct - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/browser", "setDocumentProperty");
      // The setDocumentProperty request struct is bound here. Removing a property uses a separate
      // struct, registered under removeDocumentProperty.
      DocumentManagerSEI_setDocumentProperty_RequestStruct_LiteralSerializer elemwtr = new DocumentManagerSEI_setDocumentProperty_RequestStruct_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (documentManagerSEI_setDocumentProperty_RequestStructClass == null) ? (documentManagerSEI_setDocumentProperty_RequestStructClass = loadClass("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentProperty_RequestStruct")) : documentManagerSEI_setDocumentProperty_RequestStructClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register DocumentManagerSEI_getRoot_RequestStruct - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/browser", "getRoot");
      // The getRoot request struct is bound here, distinct from the public, private and user root
      // requests.
      DocumentManagerSEI_getRoot_RequestStruct_LiteralSerializer elemwtr = new DocumentManagerSEI_getRoot_RequestStruct_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (documentManagerSEI_getRoot_RequestStructClass == null) ? (documentManagerSEI_getRoot_RequestStructClass = loadClass("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getRoot_RequestStruct")) : documentManagerSEI_getRoot_RequestStructClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register StringSearchCriteria - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/common", "StringSearchCriteria");
      // StringSearchCriteria is registered apart from StringPropertySearchCriteria. The two share
      // no cache field, serializer or element name.
      StringSearchCriteria_LiteralSerializer elemwtr = new StringSearchCriteria_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (stringSearchCriteriaClass == null) ? (stringSearchCriteriaClass = loadClass("com.jalnorex.soap.prospect.api.common.StringSearchCriteria")) : stringSearchCriteriaClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register DocumentManagerSEI_getDocumentUserAccessControlList_RequestStruct - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/browser", "getDocumentUserAccessControlList");
      // The getDocumentUserAccessControlList request struct is bound here. The next block
      // registers its response, so this request and response pair sits side by side.
      DocumentManagerSEI_getDocumentUserAccessControlList_RequestStruct_LiteralSerializer elemwtr = new DocumentManagerSEI_getDocumentUserAccessControlList_RequestStruct_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (documentManagerSEI_getDocumentUserAccessControlList_RequestStructClass == null) ? (documentManagerSEI_getDocumentUserAccessControlList_RequestStructClass = loadClass("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentUserAccessControlList_RequestStruct")) : documentManagerSEI_getDocumentUserAccessControlList_RequestStructClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register DocumentManagerSEI_getDocumentUserAccessControlList_ResponseStruct - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/browser", "getDocumentUserAccessControlListResponse");
      // Binds the getDocumentUserAccessControlList response struct, using the operation name plus
      // Response as the element name.
      DocumentManagerSEI_getDocumentUserAccessControlList_ResponseStruct_LiteralSerializer elemwtr = new DocumentManagerSEI_getDocumentUserAccessControlList_ResponseStruct_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (documentManagerSEI_getDocumentUserAccessControlList_ResponseStructClass == null) ? (documentManagerSEI_getDocumentUserAccessControlList_ResponseStructClass = loadClass("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentUserAccessControlList_ResponseStruct")) : documentManagerSEI_getDocumentUserAccessControlList_ResponseStructClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register DocumentManagerSEI_getPrivateRoot_RequestStruct - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/browser", "getPrivateRoot");
      // The getPrivateRoot request struct is bound here. Its response is registered later as
      // getPrivateRootResponse.
      DocumentManagerSEI_getPrivateRoot_RequestStruct_LiteralSerializer elemwtr = new DocumentManagerSEI_getPrivateRoot_RequestStruct_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (documentManagerSEI_getPrivateRoot_RequestStructClass == null) ? (documentManagerSEI_getPrivateRoot_RequestStructClass = loadClass("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getPrivateRoot_RequestStruct")) : documentManagerSEI_getPrivateRoot_RequestStructClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register DocumentManagerSEI_getFolderContents_ResponseStruct - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/browser", "getFolderContentsResponse");
      // Binds the getFolderContents response struct. Its request is registered later under the
      // bare name getFolderContents.
      DocumentManagerSEI_getFolderContents_ResponseStruct_LiteralSerializer elemwtr = new DocumentManagerSEI_getFolderContents_ResponseStruct_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (documentManagerSEI_getFolderContents_ResponseStructClass == null) ? (documentManagerSEI_getFolderContents_ResponseStructClass = loadClass("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getFolderContents_ResponseStruct")) : documentManagerSEI_getFolderContents_ResponseStructClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register DocumentManagerSEI_setDocumentProperty_ResponseStruct - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/browser", "setDocumentPropertyResponse");
      // Binds the setDocumentProperty response struct to setDocumentPropertyResponse, pairing with
      // the request registered above.
      DocumentManagerSEI_setDocumentProperty_ResponseStruct_LiteralSerializer elemwtr = new DocumentManagerSEI_setDocumentProperty_ResponseStruct_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (documentManagerSEI_setDocumentProperty_ResponseStructClass == null) ? (documentManagerSEI_setDocumentProperty_ResponseStructClass = loadClass("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentProperty_ResponseStruct")) : documentManagerSEI_setDocumentProperty_ResponseStructClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register DocumentManagerSEI_getFolderDetails_RequestStruct - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/browser", "getFolderDetails");
      // The getFolderDetails request struct is bound here. Its response is registered near the
      // end.
      DocumentManagerSEI_getFolderDetails_RequestStruct_LiteralSerializer elemwtr = new DocumentManagerSEI_getFolderDetails_RequestStruct_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (documentManagerSEI_getFolderDetails_RequestStructClass == null) ? (documentManagerSEI_getFolderDetails_RequestStructClass = loadClass("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getFolderDetails_RequestStruct")) : documentManagerSEI_getFolderDetails_RequestStructClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register DocumentSearchCriteria - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/document", "DocumentSearchCriteria");
      // DocumentSearchCriteria uses a serializer from this file's own package and an element in
      // the document namespace. The string, integer and time criteria types come from common
      // instead.
      DocumentSearchCriteria_LiteralSerializer elemwtr = new DocumentSearchCriteria_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (documentSearchCriteriaClass == null) ? (documentSearchCriteriaClass = loadClass("com.jalnorex.soap.prospect.api.document.DocumentSearchCriteria")) : documentSearchCriteriaClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register DocumentManagerSEI_getDocumentDownloadForm_RequestStruct - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/browser", "getDocumentDownloadForm");
      // The getDocumentDownloadForm request struct is bound here. Its response struct is
      // registered a few blocks later.
      DocumentManagerSEI_getDocumentDownloadForm_RequestStruct_LiteralSerializer elemwtr = new DocumentManagerSEI_getDocumentDownloadForm_RequestStruct_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (documentManagerSEI_getDocumentDownloadForm_RequestStructClass == null) ? (documentManagerSEI_getDocumentDownloadForm_RequestStructClass = loadClass("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentDownloadForm_RequestStruct")) : documentManagerSEI_getDocumentDownloadForm_RequestStructClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register DocumentManagerSEI_setDocumentOwner_ResponseStruct - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/browser", "setDocumentOwnerResponse");
      // Binds the setDocumentOwner response struct, the counterpart of the setDocumentOwner
      // request registered near the top.
      DocumentManagerSEI_setDocumentOwner_ResponseStruct_LiteralSerializer elemwtr = new DocumentManagerSEI_setDocumentOwner_ResponseStruct_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (documentManagerSEI_setDocumentOwner_ResponseStructClass == null) ? (documentManagerSEI_setDocumentOwner_ResponseStructClass = loadClass("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentOwner_ResponseStruct")) : documentManagerSEI_setDocumentOwner_ResponseStructClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register DocumentTypeSearchCriteria - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/document", "DocumentTypeSearchCriteria");
      // DocumentTypeSearchCriteria is another criteria type from the document package. Its
      // serializer resolves from this file's package because none is imported for it.
      DocumentTypeSearchCriteria_LiteralSerializer elemwtr = new DocumentTypeSearchCriteria_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (documentTypeSearchCriteriaClass == null) ? (documentTypeSearchCriteriaClass = loadClass("com.jalnorex.soap.prospect.api.document.DocumentTypeSearchCriteria")) : documentTypeSearchCriteriaClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register DocumentArray - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/document", "DocumentArray");
      // DocumentArray uses the arrays namespace whose path ends in document, which DocumentIdArray
      // and DocumentPropertyArray share. Its class, too, is loaded from the document package.
      DocumentArray_LiteralSerializer elemwtr = new DocumentArray_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (documentArrayClass == null) ? (documentArrayClass = loadClass("com.jalnorex.soap.prospect.api.document.DocumentArray")) : documentArrayClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register DocumentManagerSEI_removeDocumentUserPermission_RequestStruct - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/browser", "removeDocumentUserPermission");
      // The removeDocumentUserPermission request struct is bound here. Its response was registered
      // earlier.
      DocumentManagerSEI_removeDocumentUserPermission_RequestStruct_LiteralSerializer elemwtr = new DocumentManagerSEI_removeDocumentUserPermission_RequestStruct_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (documentManagerSEI_removeDocumentUserPermission_RequestStructClass == null) ? (documentManagerSEI_removeDocumentUserPermission_RequestStructClass = loadClass("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_removeDocumentUserPermission_RequestStruct")) : documentManagerSEI_removeDocumentUserPermission_RequestStructClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register DocumentManagerSEI_getPathSeparator_RequestStruct - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/browser", "getPathSeparator");
      // The getPathSeparator request struct is bound here, pairing with the response registered
      // near the top.
      DocumentManagerSEI_getPathSeparator_RequestStruct_LiteralSerializer elemwtr = new DocumentManagerSEI_getPathSeparator_RequestStruct_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (documentManagerSEI_getPathSeparator_RequestStructClass == null) ? (documentManagerSEI_getPathSeparator_RequestStructClass = loadClass("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getPathSeparator_RequestStruct")) : documentManagerSEI_getPathSeparator_RequestStructClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register IntegerPropertySearchCriteria - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/common", "IntegerPropertySearchCriteria");
      // IntegerPropertySearchCriteria comes from the common package and namespace, with its own
      // cache field.
      IntegerPropertySearchCriteria_LiteralSerializer elemwtr = new IntegerPropertySearchCriteria_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (integerPropertySearchCriteriaClass == null) ? (integerPropertySearchCriteriaClass = loadClass("com.jalnorex.soap.prospect.api.common.IntegerPropertySearchCriteria")) : integerPropertySearchCriteriaClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register DocumentManagerSEI_getDocumentDownloadForm_ResponseStruct - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/browser", "getDocumentDownloadFormResponse");
      // Binds the getDocumentDownloadForm response struct to getDocumentDownloadFormResponse.
      DocumentManagerSEI_getDocumentDownloadForm_ResponseStruct_LiteralSerializer elemwtr = new DocumentManagerSEI_getDocumentDownloadForm_ResponseStruct_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (documentManagerSEI_getDocumentDownloadForm_ResponseStructClass == null) ? (documentManagerSEI_getDocumentDownloadForm_ResponseStructClass = loadClass("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentDownloadForm_ResponseStruct")) : documentManagerSEI_getDocumentDownloadForm_ResponseStructClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register DocumentManagerSEI_getDocumentDefaultGroupPermission_ResponseStruct - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/browser", "getDocumentDefaultGroupPermissionResponse");
      // Binds the getDocumentDefaultGroupPermission response struct. Its request was registered
      // much earlier, under the bare operation name.
      DocumentManagerSEI_getDocumentDefaultGroupPermission_ResponseStruct_LiteralSerializer elemwtr = new DocumentManagerSEI_getDocumentDefaultGroupPermission_ResponseStruct_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (documentManagerSEI_getDocumentDefaultGroupPermission_ResponseStructClass == null) ? (documentManagerSEI_getDocumentDefaultGroupPermission_ResponseStructClass = loadClass("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentDefaultGroupPermission_ResponseStruct")) : documentManagerSEI_getDocumentDefaultGroupPermission_ResponseStructClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register DocumentManagerSEI_move_ResponseStruct - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/browser", "moveResponse");
      // Binds the move response struct to moveResponse, completing the move pair.
      DocumentManagerSEI_move_ResponseStruct_LiteralSerializer elemwtr = new DocumentManagerSEI_move_ResponseStruct_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (documentManagerSEI_move_ResponseStructClass == null) ? (documentManagerSEI_move_ResponseStructClass = loadClass("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_move_ResponseStruct")) : documentManagerSEI_move_ResponseStructClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register DocumentManagerSEI_getPrivateRoot_ResponseStruct - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/browser", "getPrivateRootResponse");
      // Binds the getPrivateRoot response struct to getPrivateRootResponse.
      DocumentManagerSEI_getPrivateRoot_ResponseStruct_LiteralSerializer elemwtr = new DocumentManagerSEI_getPrivateRoot_ResponseStruct_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (documentManagerSEI_getPrivateRoot_ResponseStructClass == null) ? (documentManagerSEI_getPrivateRoot_ResponseStructClass = loadClass("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getPrivateRoot_ResponseStruct")) : documentManagerSEI_getPrivateRoot_ResponseStructClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register Folder - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/document", "Folder");
      // Folder is the only registration whose serializer is built with true as the third
      // constructor argument; every other block passes false. Keep that value when editing this
      // block.
      Folder_LiteralSerializer elemwtr = new Folder_LiteralSerializer(elemname, "", true);
      // folderClass is loaded from the document package and bound to the Folder element in the
      // document namespace.
      registerSerializer(emptyns, (folderClass == null) ? (folderClass = loadClass("com.jalnorex.soap.prospect.api.document.Folder")) : folderClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register DocumentManagerSEI_getDocumentDetails_RequestStruct - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/browser", "getDocumentDetails");
      // The getDocumentDetails request struct is bound here. Its response was registered earlier.
      DocumentManagerSEI_getDocumentDetails_RequestStruct_LiteralSerializer elemwtr = new DocumentManagerSEI_getDocumentDetails_RequestStruct_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (documentManagerSEI_getDocumentDetails_RequestStructClass == null) ? (documentManagerSEI_getDocumentDetails_RequestStructClass = loadClass("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentDetails_RequestStruct")) : documentManagerSEI_getDocumentDetails_RequestStructClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register DocumentManagerSEI_getFolderContents_RequestStruct - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/browser", "getFolderContents");
      // The getFolderContents request struct is bound here, completing the pair whose response
      // came earlier.
      DocumentManagerSEI_getFolderContents_RequestStruct_LiteralSerializer elemwtr = new DocumentManagerSEI_getFolderContents_RequestStruct_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (documentManagerSEI_getFolderContents_RequestStructClass == null) ? (documentManagerSEI_getFolderContents_RequestStructClass = loadClass("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getFolderContents_RequestStruct")) : documentManagerSEI_getFolderContents_RequestStructClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register DocumentManagerSEI_setDocumentDefaultGroupPermission_ResponseStruct - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/browser", "setDocumentDefaultGroupPermissionResponse");
      // Binds the setDocumentDefaultGroupPermission response struct. Its request is the very last
      // registration of the method.
      DocumentManagerSEI_setDocumentDefaultGroupPermission_ResponseStruct_LiteralSerializer elemwtr = new DocumentManagerSEI_setDocumentDefaultGroupPermission_ResponseStruct_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (documentManagerSEI_setDocumentDefaultGroupPermission_ResponseStructClass == null) ? (documentManagerSEI_setDocumentDefaultGroupPermission_ResponseStructClass = loadClass("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentDefaultGroupPermission_ResponseStruct")) : documentManagerSEI_setDocumentDefaultGroupPermission_ResponseStructClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register DocumentIdArray - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/document", "DocumentIdArray");
      // DocumentIdArray shares the arrays namespace ending in document with DocumentArray and
      // DocumentPropertyArray. Its class is in the document package.
      DocumentIdArray_LiteralSerializer elemwtr = new DocumentIdArray_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (documentIdArrayClass == null) ? (documentIdArrayClass = loadClass("com.jalnorex.soap.prospect.api.document.DocumentIdArray")) : documentIdArrayClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register DocumentManagerSEI_getRoot_ResponseStruct - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/browser", "getRootResponse");
      // Binds the getRoot response struct to getRootResponse.
      DocumentManagerSEI_getRoot_ResponseStruct_LiteralSerializer elemwtr = new DocumentManagerSEI_getRoot_ResponseStruct_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (documentManagerSEI_getRoot_ResponseStructClass == null) ? (documentManagerSEI_getRoot_ResponseStructClass = loadClass("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getRoot_ResponseStruct")) : documentManagerSEI_getRoot_ResponseStructClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register GroupPermission - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/security", "GroupPermission");
      // GroupPermission, in the security namespace, is registered here. GroupPermissionArray gets
      // its own block further down.
      GroupPermission_LiteralSerializer elemwtr = new GroupPermission_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (groupPermissionClass == null) ? (groupPermissionClass = loadClass("com.jalnorex.soap.prospect.api.security.GroupPermission")) : groupPermissionClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register DocumentProperty - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/document", "DocumentProperty");
      // DocumentProperty is an element in the document namespace. DocumentPropertyArray has a
      // separate block and cache field.
      DocumentProperty_LiteralSerializer elemwtr = new DocumentProperty_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (documentPropertyClass == null) ? (documentPropertyClass = loadClass("com.jalnorex.soap.prospect.api.document.DocumentProperty")) : documentPropertyClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register IntegerSearchCriteria - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/common", "IntegerSearchCriteria");
      // IntegerSearchCriteria comes from the common package, registered apart from
      // IntegerPropertySearchCriteria.
      IntegerSearchCriteria_LiteralSerializer elemwtr = new IntegerSearchCriteria_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (integerSearchCriteriaClass == null) ? (integerSearchCriteriaClass = loadClass("com.jalnorex.soap.prospect.api.common.IntegerSearchCriteria")) : integerSearchCriteriaClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register DocumentManagerSEI_setDocumentGroupPermission_ResponseStruct - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/browser", "setDocumentGroupPermissionResponse");
      // Binds the setDocumentGroupPermission response struct to
      // setDocumentGroupPermissionResponse.
      DocumentManagerSEI_setDocumentGroupPermission_ResponseStruct_LiteralSerializer elemwtr = new DocumentManagerSEI_setDocumentGroupPermission_ResponseStruct_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (documentManagerSEI_setDocumentGroupPermission_ResponseStructClass == null) ? (documentManagerSEI_setDocumentGroupPermission_ResponseStructClass = loadClass("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentGroupPermission_ResponseStruct")) : documentManagerSEI_setDocumentGroupPermission_ResponseStructClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register DocumentManagerSEI_remove_ResponseStruct - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/browser", "removeResponse");
      // Binds the remove response struct to removeResponse, a key separate from
      // removeDocumentsResponse.
      DocumentManagerSEI_remove_ResponseStruct_LiteralSerializer elemwtr = new DocumentManagerSEI_remove_ResponseStruct_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (documentManagerSEI_remove_ResponseStructClass == null) ? (documentManagerSEI_remove_ResponseStructClass = loadClass("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_remove_ResponseStruct")) : documentManagerSEI_remove_ResponseStructClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register GroupPermissionArray - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/security", "GroupPermissionArray");
      // GroupPermissionArray, like UserPermissionArray, combines three things: an arrays namespace
      // ending in security, a class loaded from the document package, and a serializer resolved
      // from this file's package.
      GroupPermissionArray_LiteralSerializer elemwtr = new GroupPermissionArray_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (groupPermissionArrayClass == null) ? (groupPermissionArrayClass = loadClass("com.jalnorex.soap.prospect.api.document.GroupPermissionArray")) : groupPermissionArrayClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register DocumentManagerSEI_getFolderDetails_ResponseStruct - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/browser", "getFolderDetailsResponse");
      // Binds the getFolderDetails response struct to getFolderDetailsResponse.
      DocumentManagerSEI_getFolderDetails_ResponseStruct_LiteralSerializer elemwtr = new DocumentManagerSEI_getFolderDetails_ResponseStruct_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (documentManagerSEI_getFolderDetails_ResponseStructClass == null) ? (documentManagerSEI_getFolderDetails_ResponseStructClass = loadClass("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getFolderDetails_ResponseStruct")) : documentManagerSEI_getFolderDetails_ResponseStructClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register DocumentManagerSEI_createFolder_RequestStruct - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/browser", "createFolder");
      // The createFolder request struct is bound here. Its response was the second registration in
      // the method.
      DocumentManagerSEI_createFolder_RequestStruct_LiteralSerializer elemwtr = new DocumentManagerSEI_createFolder_RequestStruct_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (documentManagerSEI_createFolder_RequestStructClass == null) ? (documentManagerSEI_createFolder_RequestStructClass = loadClass("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_createFolder_RequestStruct")) : documentManagerSEI_createFolder_RequestStructClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register DocumentPermissions - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/document", "DocumentPermissions");
      // DocumentPermissions is bound in the document namespace, with a serializer from this file's
      // package.
      DocumentPermissions_LiteralSerializer elemwtr = new DocumentPermissions_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (documentPermissionsClass == null) ? (documentPermissionsClass = loadClass("com.jalnorex.soap.prospect.api.document.DocumentPermissions")) : documentPermissionsClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register DocumentManagerSEI_getDocumentOwner_ResponseStruct - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/browser", "getDocumentOwnerResponse");
      // Binds the getDocumentOwner response struct to getDocumentOwnerResponse.
      DocumentManagerSEI_getDocumentOwner_ResponseStruct_LiteralSerializer elemwtr = new DocumentManagerSEI_getDocumentOwner_ResponseStruct_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (documentManagerSEI_getDocumentOwner_ResponseStructClass == null) ? (documentManagerSEI_getDocumentOwner_ResponseStructClass = loadClass("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentOwner_ResponseStruct")) : documentManagerSEI_getDocumentOwner_ResponseStructClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register DocumentManagerSEI_updateDocument_RequestStruct - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/browser", "updateDocument");
      // The updateDocument request struct is bound here. Its response is registered near the end.
      DocumentManagerSEI_updateDocument_RequestStruct_LiteralSerializer elemwtr = new DocumentManagerSEI_updateDocument_RequestStruct_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (documentManagerSEI_updateDocument_RequestStructClass == null) ? (documentManagerSEI_updateDocument_RequestStructClass = loadClass("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_updateDocument_RequestStruct")) : documentManagerSEI_updateDocument_RequestStructClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register Document - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/document", "Document");
      // Document is the only type registered with an interface SOAP serializer rather than a
      // literal one. registerSerializer still casts it to Deserializer, so that class must
      // implement both interfaces for this call to succeed.
      Document_InterfaceSOAPSerializer elemwtr = new Document_InterfaceSOAPSerializer(elemname, "", false);
      // documentClass is the Java type that Document_InterfaceSOAPSerializer is keyed to in the
      // literal mapping, under the Document element of the document namespace.
      registerSerializer(emptyns, (documentClass == null) ? (documentClass = loadClass("com.jalnorex.soap.prospect.api.document.Document")) : documentClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register DocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/browser", "getDocumentGroupAccessControlListResponse");
      // Binds the getDocumentGroupAccessControlList response struct. The matching request is
      // registered twelve blocks later.
      DocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct_LiteralSerializer elemwtr = new DocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (documentManagerSEI_getDocumentGroupAccessControlList_ResponseStructClass == null) ? (documentManagerSEI_getDocumentGroupAccessControlList_ResponseStructClass = loadClass("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct")) : documentManagerSEI_getDocumentGroupAccessControlList_ResponseStructClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register CallerPermission - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/document", "CallerPermission");
      // CallerPermission is bound in the document namespace, with a serializer from this file's
      // package.
      CallerPermission_LiteralSerializer elemwtr = new CallerPermission_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (callerPermissionClass == null) ? (callerPermissionClass = loadClass("com.jalnorex.soap.prospect.api.document.CallerPermission")) : callerPermissionClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register DocumentManagerSEI_getDocumentProperties_ResponseStruct - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/browser", "getDocumentPropertiesResponse");
      // Binds the getDocumentProperties response struct to getDocumentPropertiesResponse.
      DocumentManagerSEI_getDocumentProperties_ResponseStruct_LiteralSerializer elemwtr = new DocumentManagerSEI_getDocumentProperties_ResponseStruct_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (documentManagerSEI_getDocumentProperties_ResponseStructClass == null) ? (documentManagerSEI_getDocumentProperties_ResponseStructClass = loadClass("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentProperties_ResponseStruct")) : documentManagerSEI_getDocumentProperties_ResponseStructClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register DocumentManagerSEI_getDocumentUploadForm_RequestStruct - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/browser", "getDocumentUploadForm");
      // The getDocumentUploadForm request struct is bound here. Its response was registered near
      // the top.
      DocumentManagerSEI_getDocumentUploadForm_RequestStruct_LiteralSerializer elemwtr = new DocumentManagerSEI_getDocumentUploadForm_RequestStruct_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (documentManagerSEI_getDocumentUploadForm_RequestStructClass == null) ? (documentManagerSEI_getDocumentUploadForm_RequestStructClass = loadClass("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentUploadForm_RequestStruct")) : documentManagerSEI_getDocumentUploadForm_RequestStructClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register DocumentUploadHttpForm - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/document", "DocumentUploadHttpForm");
      // DocumentUploadHttpForm is registered separately from DocumentDownloadHttpForm; both sit in
      // the document namespace.
      DocumentUploadHttpForm_LiteralSerializer elemwtr = new DocumentUploadHttpForm_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (documentUploadHttpFormClass == null) ? (documentUploadHttpFormClass = loadClass("com.jalnorex.soap.prospect.api.document.DocumentUploadHttpForm")) : documentUploadHttpFormClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register DocumentManagerSEI_setDocumentUserPermission_RequestStruct - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/browser", "setDocumentUserPermission");
      // The setDocumentUserPermission request struct is bound here. Its response comes two blocks
      // before the end.
      DocumentManagerSEI_setDocumentUserPermission_RequestStruct_LiteralSerializer elemwtr = new DocumentManagerSEI_setDocumentUserPermission_RequestStruct_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (documentManagerSEI_setDocumentUserPermission_RequestStructClass == null) ? (documentManagerSEI_setDocumentUserPermission_RequestStructClass = loadClass("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentUserPermission_RequestStruct")) : documentManagerSEI_setDocumentUserPermission_RequestStructClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register DocumentPropertyArray - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/document", "DocumentPropertyArray");
      // DocumentPropertyArray is bound in the arrays namespace ending in document, and its class
      // is in the document package.
      DocumentPropertyArray_LiteralSerializer elemwtr = new DocumentPropertyArray_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (documentPropertyArrayClass == null) ? (documentPropertyArrayClass = loadClass("com.jalnorex.soap.prospect.api.document.DocumentPropertyArray")) : documentPropertyArrayClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register DocumentId - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/document", "DocumentId");
      // DocumentId is bound in the document namespace, registered apart from DocumentIdArray.
      DocumentId_LiteralSerializer elemwtr = new DocumentId_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (documentIdClass == null) ? (documentIdClass = loadClass("com.jalnorex.soap.prospect.api.document.DocumentId")) : documentIdClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register TimeSearchCriteria - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/common", "TimeSearchCriteria");
      // TimeSearchCriteria is the last of the six common-package types registered here.
      TimeSearchCriteria_LiteralSerializer elemwtr = new TimeSearchCriteria_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (timeSearchCriteriaClass == null) ? (timeSearchCriteriaClass = loadClass("com.jalnorex.soap.prospect.api.common.TimeSearchCriteria")) : timeSearchCriteriaClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register DocumentManagerSEI_getPublicRoot_ResponseStruct - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/browser", "getPublicRootResponse");
      // Binds the getPublicRoot response struct to getPublicRootResponse.
      DocumentManagerSEI_getPublicRoot_ResponseStruct_LiteralSerializer elemwtr = new DocumentManagerSEI_getPublicRoot_ResponseStruct_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (documentManagerSEI_getPublicRoot_ResponseStructClass == null) ? (documentManagerSEI_getPublicRoot_ResponseStructClass = loadClass("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getPublicRoot_ResponseStruct")) : documentManagerSEI_getPublicRoot_ResponseStructClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register DocumentManagerSEI_removeDocumentGroupPermission_ResponseStruct - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/browser", "removeDocumentGroupPermissionResponse");
      // Binds the removeDocumentGroupPermission response struct, pairing with the request
      // registered earlier.
      DocumentManagerSEI_removeDocumentGroupPermission_ResponseStruct_LiteralSerializer elemwtr = new DocumentManagerSEI_removeDocumentGroupPermission_ResponseStruct_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (documentManagerSEI_removeDocumentGroupPermission_ResponseStructClass == null) ? (documentManagerSEI_removeDocumentGroupPermission_ResponseStructClass = loadClass("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_removeDocumentGroupPermission_ResponseStruct")) : documentManagerSEI_removeDocumentGroupPermission_ResponseStructClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register DocumentManagerSEI_updateDocument_ResponseStruct - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/browser", "updateDocumentResponse");
      // Binds the updateDocument response struct to updateDocumentResponse.
      DocumentManagerSEI_updateDocument_ResponseStruct_LiteralSerializer elemwtr = new DocumentManagerSEI_updateDocument_ResponseStruct_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (documentManagerSEI_updateDocument_ResponseStructClass == null) ? (documentManagerSEI_updateDocument_ResponseStructClass = loadClass("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_updateDocument_ResponseStruct")) : documentManagerSEI_updateDocument_ResponseStructClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register DocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/browser", "getDocumentGroupAccessControlList");
      // The getDocumentGroupAccessControlList request struct is bound here, twelve blocks after
      // its response.
      DocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct_LiteralSerializer elemwtr = new DocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (documentManagerSEI_getDocumentGroupAccessControlList_RequestStructClass == null) ? (documentManagerSEI_getDocumentGroupAccessControlList_RequestStructClass = loadClass("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct")) : documentManagerSEI_getDocumentGroupAccessControlList_RequestStructClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register DocumentManagerSEI_setDocumentUserPermission_ResponseStruct - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/browser", "setDocumentUserPermissionResponse");
      // Binds the setDocumentUserPermission response struct to setDocumentUserPermissionResponse.
      DocumentManagerSEI_setDocumentUserPermission_ResponseStruct_LiteralSerializer elemwtr = new DocumentManagerSEI_setDocumentUserPermission_ResponseStruct_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (documentManagerSEI_setDocumentUserPermission_ResponseStructClass == null) ? (documentManagerSEI_setDocumentUserPermission_ResponseStructClass = loadClass("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentUserPermission_ResponseStruct")) : documentManagerSEI_setDocumentUserPermission_ResponseStructClass, elemname, elemwtr);
    }
    {
    /**
        *  - - - - - - - - Register DocumentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct - - - - - - - - 
        */
      QName elemname = new QName("http://soap.jalnorex.com/ndk/api/browser", "setDocumentDefaultGroupPermission");
      // The setDocumentDefaultGroupPermission request struct is the last of the 86 registrations.
      // A further type needs a block like this plus a static cache field of its own.
      DocumentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct_LiteralSerializer elemwtr = new DocumentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct_LiteralSerializer(elemname, "", false);
      registerSerializer(emptyns, (documentManagerSEI_setDocumentDefaultGroupPermission_RequestStructClass == null) ? (documentManagerSEI_setDocumentDefaultGroupPermission_RequestStructClass = loadClass("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct")) : documentManagerSEI_setDocumentDefaultGroupPermission_RequestStructClass, elemname, elemwtr);
    }
    // Hands the caller the registry with every mapping added. This class keeps no reference to it,
    // so the caller alone holds it from here on.
    return registry;
  }

  /**
   * Static and private, so it touches no instance state. It only combines its arguments into one
   * register call on the given mapping.
   */
  private static void registerSerializer(TypeMapping tm, Class javaType, QName xmlName, Serializer ser) {
     // The same object backs both factories, so one instance writes and reads its type for every
     // message handled through this registry. The cast requires every serializer passed in to also
     // implement Deserializer.
     tm.register(javaType, xmlName, new SingletonSerializerFactory(ser), new SingletonDeserializerFactory((Deserializer)ser));
  }

  /** Loads a class by name, rethrowing a missing class as NoClassDefFoundError.
   */
  static Class loadClass(String className) {
     // Takes a fully qualified class name. Each block passes a literal, so a wrong string shows up
     // only when getRegistry runs.
     try {
        // The one-argument form of Class.forName loads through this class's defining loader and
        // initializes the class found.
        return Class.forName(className);
     } catch (ClassNotFoundException e) {
        // NoClassDefFoundError is unchecked, so getRegistry needs no throws clause. Only the
        // message text of the ClassNotFoundException is carried into the new error.
        throw new NoClassDefFoundError(e.getMessage());
     }
  }

  /**
   * Each field starts null and is set the first time its block runs. It stays set for the life of
   * this class, so later getRegistry calls skip loadClass. The null check and the store are not
   * synchronized, so concurrent first calls can each run loadClass.
   */
  static Class documentManagerSEI_removeDocuments_ResponseStructClass;
  static Class documentManagerSEI_createFolder_ResponseStructClass;
  static Class dateTimeClass;
  static Class userPermissionArrayClass;
  static Class documentManagerSEI_setDocumentOwner_RequestStructClass;
  static Class documentManagerSEI_setDocumentGroupPermission_RequestStructClass;
  static Class documentManagerSEI_updateFolder_RequestStructClass;
  static Class documentDownloadHttpFormClass;
  static Class documentManagerSEI_getDocumentDefaultGroupPermission_RequestStructClass;
  static Class stringPropertySearchCriteriaClass;
  static Class documentManagerSEI_getDocumentUploadForm_ResponseStructClass;
  static Class documentManagerSEI_getDocumentDetails_ResponseStructClass;
  static Class documentManagerSEI_move_RequestStructClass;
  static Class documentManagerSEI_getPathSeparator_ResponseStructClass;
  static Class documentManagerSEI_updateFolder_ResponseStructClass;
  static Class documentManagerSEI_getUserRoot_RequestStructClass;
  static Class documentManagerSEI_remove_RequestStructClass;
  static Class documentManagerSEI_findDocuments_ResponseStructClass;
  static Class documentManagerSEI_removeDocumentGroupPermission_RequestStructClass;
  static Class documentManagerSEI_getDocumentOwner_RequestStructClass;
  static Class groupIdClass;
  static Class userIdClass;
  static Class documentManagerSEI_removeDocumentProperty_RequestStructClass;
  /**
   * Holds the one class from com.jalnorex.soap.common.exception. Every other cache field holds a
   * class from a prospect.api package.
   */
  static Class localizedExceptionClass;
  static Class documentManagerSEI_getUserRoot_ResponseStructClass;
  static Class userPermissionClass;
  static Class documentManagerSEI_removeDocuments_RequestStructClass;
  static Class documentManagerSEI_getDocumentProperties_RequestStructClass;
  static Class documentManagerSEI_removeDocumentProperty_ResponseStructClass;
  static Class documentManagerSEI_getPublicRoot_RequestStructClass;
  static Class documentManagerSEI_removeDocumentUserPermission_ResponseStructClass;
  static Class documentManagerSEI_findDocuments_RequestStructClass;
  static Class documentManagerSEI_setDocumentProperty_RequestStructClass;
  static Class documentManagerSEI_getRoot_RequestStructClass;
  static Class stringSearchCriteriaClass;
  static Class documentManagerSEI_getDocumentUserAccessControlList_RequestStructClass;
  static Class documentManagerSEI_getDocumentUserAccessControlList_ResponseStructClass;
  static Class documentManagerSEI_getPrivateRoot_RequestStructClass;
  static Class documentManagerSEI_getFolderContents_ResponseStructClass;
  static Class documentManagerSEI_setDocumentProperty_ResponseStructClass;
  static Class documentManagerSEI_getFolderDetails_RequestStructClass;
  static Class documentSearchCriteriaClass;
  static Class documentManagerSEI_getDocumentDownloadForm_RequestStructClass;
  static Class documentManagerSEI_setDocumentOwner_ResponseStructClass;
  static Class documentTypeSearchCriteriaClass;
  static Class documentArrayClass;
  static Class documentManagerSEI_removeDocumentUserPermission_RequestStructClass;
  static Class documentManagerSEI_getPathSeparator_RequestStructClass;
  static Class integerPropertySearchCriteriaClass;
  static Class documentManagerSEI_getDocumentDownloadForm_ResponseStructClass;
  static Class documentManagerSEI_getDocumentDefaultGroupPermission_ResponseStructClass;
  static Class documentManagerSEI_move_ResponseStructClass;
  static Class documentManagerSEI_getPrivateRoot_ResponseStructClass;
  /**
   * Holds the class registered through the only serializer built with true as its third argument.
   */
  static Class folderClass;
  static Class documentManagerSEI_getDocumentDetails_RequestStructClass;
  static Class documentManagerSEI_getFolderContents_RequestStructClass;
  static Class documentManagerSEI_setDocumentDefaultGroupPermission_ResponseStructClass;
  static Class documentIdArrayClass;
  static Class documentManagerSEI_getRoot_ResponseStructClass;
  static Class groupPermissionClass;
  static Class documentPropertyClass;
  static Class integerSearchCriteriaClass;
  static Class documentManagerSEI_setDocumentGroupPermission_ResponseStructClass;
  static Class documentManagerSEI_remove_ResponseStructClass;
  /**
   * Like userPermissionArrayClass, holds a class loaded from the document package, while its
   * element uses the arrays namespace ending in security.
   */
  static Class groupPermissionArrayClass;
  static Class documentManagerSEI_getFolderDetails_ResponseStructClass;
  static Class documentManagerSEI_createFolder_RequestStructClass;
  static Class documentPermissionsClass;
  static Class documentManagerSEI_getDocumentOwner_ResponseStructClass;
  static Class documentManagerSEI_updateDocument_RequestStructClass;
  /**
   * Holds the class keyed to the interface SOAP serializer rather than a literal one.
   */
  static Class documentClass;
  static Class documentManagerSEI_getDocumentGroupAccessControlList_ResponseStructClass;
  static Class callerPermissionClass;
  static Class documentManagerSEI_getDocumentProperties_ResponseStructClass;
  static Class documentManagerSEI_getDocumentUploadForm_RequestStructClass;
  static Class documentUploadHttpFormClass;
  static Class documentManagerSEI_setDocumentUserPermission_RequestStructClass;
  static Class documentPropertyArrayClass;
  static Class documentIdClass;
  static Class timeSearchCriteriaClass;
  static Class documentManagerSEI_getPublicRoot_ResponseStructClass;
  static Class documentManagerSEI_removeDocumentGroupPermission_ResponseStructClass;
  static Class documentManagerSEI_updateDocument_ResponseStructClass;
  static Class documentManagerSEI_getDocumentGroupAccessControlList_RequestStructClass;
  static Class documentManagerSEI_setDocumentUserPermission_ResponseStructClass;
  /**
   * The last of the 86 cache fields, filled by the last registration block. Fields are
   * package-private, so other classes in this package can read them.
   */
  static Class documentManagerSEI_setDocumentDefaultGroupPermission_RequestStructClass;
}

package com.jalnorex.prospect.api.browser;

import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.server.StreamingHandlerState;
import com.sun.xml.rpc.server.TieBase;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException;
import com.sun.xml.rpc.streaming.XMLReader;

import javax.xml.namespace.QName;

/**
 * Server-side SOAP tie for the document manager endpoint. Dispatch takes two passes:
 * peekFirstBodyElement turns the first body element's name into an integer operation code, and
 * readFirstBodyElement uses that code to choose a deserializer. The two methods share one
 * numbering, so a code added, removed or renumbered in one must change the same way in the other.
 * Otherwise a request is parsed by the wrong serializer or rejected.
 */
public class DocumentManagerSEI_Tie extends TieBase implements SerializerConstants {
   /**
    * Every operation name uses this same namespace URI and is matched by namespace and local part
    * together. An element with the right local name in another namespace is not recognized, and
    * the prefix the client uses has no effect.
    */
   private static final QName ns1_getPathSeparator_getPathSeparator_QNAME = new QName("http://soap.docvendor.example/ndk/api/browser", "getPathSeparator");
   private static final QName ns1_getPrivateRoot_getPrivateRoot_QNAME = new QName("http://soap.docvendor.example/ndk/api/browser", "getPrivateRoot");
   private static final QName ns1_getDocumentDefaultGroupPermission_getDocumentDefaultGroupPermission_QNAME = new QName("http://soap.docvendor.example/ndk/api/browser", "getDocumentDefaultGroupPermission");
   private static final QName ns1_getDocumentDownloadForm_getDocumentDownloadForm_QNAME = new QName("http://soap.docvendor.example/ndk/api/browser", "getDocumentDownloadForm");
   private static final QName ns1_getDocumentUserAccessControlList_getDocumentUserAccessControlList_QNAME = new QName("http://soap.docvendor.example/ndk/api/browser", "getDocumentUserAccessControlList");
   private static final QName ns1_removeDocumentProperty_removeDocumentProperty_QNAME = new QName("http://soap.docvendor.example/ndk/api/browser", "removeDocumentProperty");
   private static final QName ns1_getRoot_getRoot_QNAME = new QName("http://soap.docvendor.example/ndk/api/browser", "getRoot");
   private static final QName ns1_getFolderContents_getFolderContents_QNAME = new QName("http://soap.docvendor.example/ndk/api/browser", "getFolderContents");
   private static final QName ns1_findDocuments_findDocuments_QNAME = new QName("http://soap.docvendor.example/ndk/api/browser", "findDocuments");
   private static final QName ns1_getUserRoot_getUserRoot_QNAME = new QName("http://soap.docvendor.example/ndk/api/browser", "getUserRoot");
   private static final QName ns1_removeDocuments_removeDocuments_QNAME = new QName("http://soap.docvendor.example/ndk/api/browser", "removeDocuments");
   private static final QName ns1_setDocumentGroupPermission_setDocumentGroupPermission_QNAME = new QName("http://soap.docvendor.example/ndk/api/browser", "setDocumentGroupPermission");
   private static final QName ns1_getDocumentOwner_getDocumentOwner_QNAME = new QName("http://soap.docvendor.example/ndk/api/browser", "getDocumentOwner");
   private static final QName ns1_getDocumentDetails_getDocumentDetails_QNAME = new QName("http://soap.docvendor.example/ndk/api/browser", "getDocumentDetails");
   private static final QName ns1_updateDocument_updateDocument_QNAME = new QName("http://soap.docvendor.example/ndk/api/browser", "updateDocument");
   private static final QName ns1_setDocumentDefaultGroupPermission_setDocumentDefaultGroupPermission_QNAME = new QName("http://soap.docvendor.example/ndk/api/browser", "setDocumentDefaultGroupPermission");
   private static final QName ns1_removeDocumentGroupPermission_removeDocumentGroupPermission_QNAME = new QName("http://soap.docvendor.example/ndk/api/browser", "removeDocumentGroupPermission");
   private static final QName ns1_updateFolder_updateFolder_QNAME = new QName("http://soap.docvendor.example/ndk/api/browser", "updateFolder");
   private static final QName ns1_getPublicRoot_getPublicRoot_QNAME = new QName("http://soap.docvendor.example/ndk/api/browser", "getPublicRoot");
   private static final QName ns1_getFolderDetails_getFolderDetails_QNAME = new QName("http://soap.docvendor.example/ndk/api/browser", "getFolderDetails");
   private static final QName ns1_getDocumentProperties_getDocumentProperties_QNAME = new QName("http://soap.docvendor.example/ndk/api/browser", "getDocumentProperties");
   private static final QName ns1_removeDocumentUserPermission_removeDocumentUserPermission_QNAME = new QName("http://soap.docvendor.example/ndk/api/browser", "removeDocumentUserPermission");
   private static final QName ns1_setDocumentUserPermission_setDocumentUserPermission_QNAME = new QName("http://soap.docvendor.example/ndk/api/browser", "setDocumentUserPermission");
   private static final QName ns1_getDocumentUploadForm_getDocumentUploadForm_QNAME = new QName("http://soap.docvendor.example/ndk/api/browser", "getDocumentUploadForm");
   private static final QName ns1_createFolder_createFolder_QNAME = new QName("http://soap.docvendor.example/ndk/api/browser", "createFolder");
   private static final QName ns1_setDocumentOwner_setDocumentOwner_QNAME = new QName("http://soap.docvendor.example/ndk/api/browser", "setDocumentOwner");
   private static final QName ns1_remove_remove_QNAME = new QName("http://soap.docvendor.example/ndk/api/browser", "remove");
   private static final QName ns1_move_move_QNAME = new QName("http://soap.docvendor.example/ndk/api/browser", "move");

   /**
    * Reads only the name of the first body element and stores the matching operation code on the
    * request; the body content itself is read later by readFirstBodyElement. The names are tested
    * in a fixed order, but each name is distinct, so at most one branch can match and the order
    * does not change the result. Each code here must equal the case label that calls the
    * deserializer for the same name. For example, findDocuments is set to 8 here and case 8 calls
    * deserialize_findDocuments.
    */
   protected void peekFirstBodyElement(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
      if (reader.getName().equals(ns1_getPathSeparator_getPathSeparator_QNAME)) {
         // Operation codes are dense and start at 0. The switch in readFirstBodyElement relies on
         // each code from 0 to 29 being assigned to exactly one name.
         state.getRequest().setOperationCode(0);
      } else if (reader.getName().equals(ns1_getPrivateRoot_getPrivateRoot_QNAME)) {
         state.getRequest().setOperationCode(1);
      } else if (reader.getName().equals(ns1_getDocumentDefaultGroupPermission_getDocumentDefaultGroupPermission_QNAME)) {
         state.getRequest().setOperationCode(2);
      } else if (reader.getName().equals(ns1_getDocumentDownloadForm_getDocumentDownloadForm_QNAME)) {
         state.getRequest().setOperationCode(3);
      } else if (reader.getName().equals(ns1_getDocumentUserAccessControlList_getDocumentUserAccessControlList_QNAME)) {
         state.getRequest().setOperationCode(4);
      } else if (reader.getName().equals(ns1_removeDocumentProperty_removeDocumentProperty_QNAME)) {
         state.getRequest().setOperationCode(5);
      } else if (reader.getName().equals(ns1_getRoot_getRoot_QNAME)) {
         state.getRequest().setOperationCode(6);
      } else if (reader.getName().equals(ns1_getFolderContents_getFolderContents_QNAME)) {
         state.getRequest().setOperationCode(7);
      } else if (reader.getName().equals(ns1_findDocuments_findDocuments_QNAME)) {
         state.getRequest().setOperationCode(8);
      } else if (reader.getName().equals(ns1_getUserRoot_getUserRoot_QNAME)) {
         state.getRequest().setOperationCode(9);
      } else if (reader.getName().equals(ns1_removeDocuments_removeDocuments_QNAME)) {
         state.getRequest().setOperationCode(10);
      } else if (reader.getName().equals(ns1_setDocumentGroupPermission_setDocumentGroupPermission_QNAME)) {
         state.getRequest().setOperationCode(11);
      } else if (reader.getName().equals(ns1_getDocumentOwner_getDocumentOwner_QNAME)) {
         state.getRequest().setOperationCode(12);
      } else if (reader.getName().equals(ns1_getDocumentDetails_getDocumentDetails_QNAME)) {
         state.getRequest().setOperationCode(13);
      } else if (reader.getName().equals(ns1_updateDocument_updateDocument_QNAME)) {
         state.getRequest().setOperationCode(14);
      } else if (reader.getName().equals(ns1_setDocumentDefaultGroupPermission_setDocumentDefaultGroupPermission_QNAME)) {
         state.getRequest().setOperationCode(15);
      } else if (reader.getName().equals(ns1_removeDocumentGroupPermission_removeDocumentGroupPermission_QNAME)) {
         state.getRequest().setOperationCode(16);
      } else if (reader.getName().equals(ns1_updateFolder_updateFolder_QNAME)) {
         state.getRequest().setOperationCode(17);
      } else if (reader.getName().equals(ns1_getPublicRoot_getPublicRoot_QNAME)) {
         state.getRequest().setOperationCode(18);
      } else if (reader.getName().equals(ns1_getFolderDetails_getFolderDetails_QNAME)) {
         state.getRequest().setOperationCode(19);
      } else if (reader.getName().equals(ns1_getDocumentProperties_getDocumentProperties_QNAME)) {
         state.getRequest().setOperationCode(20);
      } else if (reader.getName().equals(ns1_removeDocumentUserPermission_removeDocumentUserPermission_QNAME)) {
         state.getRequest().setOperationCode(21);
      } else if (reader.getName().equals(ns1_setDocumentUserPermission_setDocumentUserPermission_QNAME)) {
         state.getRequest().setOperationCode(22);
      } else if (reader.getName().equals(ns1_getDocumentUploadForm_getDocumentUploadForm_QNAME)) {
         state.getRequest().setOperationCode(23);
      } else if (reader.getName().equals(ns1_createFolder_createFolder_QNAME)) {
         state.getRequest().setOperationCode(24);
      } else if (reader.getName().equals(ns1_setDocumentOwner_setDocumentOwner_QNAME)) {
         state.getRequest().setOperationCode(25);
      } else if (reader.getName().equals(ns1_remove_remove_QNAME)) {
         state.getRequest().setOperationCode(26);
      } else if (reader.getName().equals(ns1_move_move_QNAME)) {
         state.getRequest().setOperationCode(27);
      } else if (reader.getName().equals(ns1_setDocumentProperty_setDocumentProperty_QNAME)) {
         state.getRequest().setOperationCode(28);
      } else {
         // Any body element that matches none of the known operation names ends here with a
         // protocol fault carrying the element name, so the request never reaches dispatch with an
         // unset operation code.
         if (!reader.getName().equals(ns1_getDocumentGroupAccessControlList_getDocumentGroupAccessControlList_QNAME)) {
            throw new SOAPProtocolViolationException("soap.operation.unrecognized", reader.getName().toString());
         }

         // Code 29 is assigned only after the final name check passes; it is the last value in the
         // range 0 to 29 that readFirstBodyElement accepts.
         state.getRequest().setOperationCode(29);
      }

   }

   /**
    * Relies on peekFirstBodyElement having already stored a code for this request. The code read
    * here decides which literal serializer consumes the body element.
    */
   protected void readFirstBodyElement(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
      int operationCode = state.getRequest().getOperationCode();
      switch (operationCode) {
         case 0:
            this.deserialize_getPathSeparator(reader, context, state);
            break;
         case 1:
            this.deserialize_getPrivateRoot(reader, context, state);
            break;
         case 2:
            this.deserialize_getDocumentDefaultGroupPermission(reader, context, state);
            break;
         case 3:
            this.deserialize_getDocumentDownloadForm(reader, context, state);
            break;
         case 4:
            this.deserialize_getDocumentUserAccessControlList(reader, context, state);
            break;
         case 5:
            this.deserialize_removeDocumentProperty(reader, context, state);
            break;
         case 6:
            this.deserialize_getRoot(reader, context, state);
            break;
         case 7:
            this.deserialize_getFolderContents(reader, context, state);
            break;
         case 8:
            this.deserialize_findDocuments(reader, context, state);
            break;
         case 9:
            this.deserialize_getUserRoot(reader, context, state);
            break;
         case 10:
            this.deserialize_removeDocuments(reader, context, state);
            break;
         case 11:
            this.deserialize_setDocumentGroupPermission(reader, context, state);
            break;
         case 12:
            this.deserialize_getDocumentOwner(reader, context, state);
            break;
         case 13:
            this.deserialize_getDocumentDetails(reader, context, state);
            break;
         case 14:
            this.deserialize_updateDocument(reader, context, state);
            break;
         case 15:
            this.deserialize_setDocumentDefaultGroupPermission(reader, context, state);
            break;
         case 16:
            this.deserialize_removeDocumentGroupPermission(reader, context, state);
            break;
         case 17:
            this.deserialize_updateFolder(reader, context, state);
            break;
         case 18:
            this.deserialize_getPublicRoot(reader, context, state);
            break;
         case 19:
            this.deserialize_getFolderDetails(reader, context, state);
            break;
         case 20:
            this.deserialize_getDocumentProperties(reader, context, state);
            break;
         case 21:
            this.deserialize_removeDocumentUserPermission(reader, context, state);
            break;
         case 22:
            this.deserialize_setDocumentUserPermission(reader, context, state);
            break;
         case 23:
            this.deserialize_getDocumentUploadForm(reader, context, state);
            break;
         case 24:
            this.deserialize_createFolder(reader, context, state);
            break;
         case 25:
            this.deserialize_setDocumentOwner(reader, context, state);
            break;
         case 26:
            this.deserialize_remove(reader, context, state);
            break;
         case 27:
            this.deserialize_move(reader, context, state);
            break;
         case 28:
            this.deserialize_setDocumentProperty(reader, context, state);
            break;
         case 29:
            this.deserialize_getDocumentGroupAccessControlList(reader, context, state);
            break;
         // A code outside 0 to 29 can only come from an operation code set elsewhere that
         // peekFirstBodyElement never assigns. It is rejected with the numeric code, not the
         // element name, because the name is not looked up again at this point.
         default:
            throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(operationCode));
      }

   }

   /**
    * Each deserialize_ method follows the same pattern. It reads the operation's request element
    * with that operation's literal serializer, passing the same QName that selected the operation.
    * It wraps the result in a SOAPBlockInfo under that QName and installs the block as the request
    * body. The QName passed to the serializer and the one on the block must stay the same, so the
    * body is labelled with the operation that was parsed.
    */
   private void deserialize_getPathSeparator(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
      // The result is held as Object; its concrete request-struct type is fixed by the serializer,
      // and later stages must cast it to match.
      Object request = ns3_myDocumentManagerSEI_getPathSeparator_RequestStruct_LiteralSerializer.deserialize(ns1_getPathSeparator_getPathSeparator_QNAME, reader, context);
      SOAPBlockInfo block = new SOAPBlockInfo(ns1_getPathSeparator_getPathSeparator_QNAME);
      block.setValue(request);
      // Replaces any body already set on the request, so only this single first body element is
      // carried forward as the request body.
      state.getRequest().setBody(block);
   }

   private void deserialize_getPrivateRoot(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
      Object request = ns3_myDocumentManagerSEI_getPrivateRoot_RequestStruct_LiteralSerializer.deserialize(ns1_getPrivateRoot_getPrivateRoot_QNAME, reader, context);
      SOAPBlockInfo block = new SOAPBlockInfo(ns1_getPrivateRoot_getPrivateRoot_QNAME);
      block.setValue(request);
      state.getRequest().setBody(block);
   }

   private void deserialize_getDocumentDefaultGroupPermission(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
      Object request = ns3_myDocumentManagerSEI_getDocumentDefaultGroupPermission_RequestStruct_LiteralSerializer.deserialize(ns1_getDocumentDefaultGroupPermission_getDocumentDefaultGroupPermission_QNAME, reader, context);
      SOAPBlockInfo block = new SOAPBlockInfo(ns1_getDocumentDefaultGroupPermission_getDocumentDefaultGroupPermission_QNAME);
      block.setValue(request);
      state.getRequest().setBody(block);
   }

   private void deserialize_getDocumentDownloadForm(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
      Object request = ns3_myDocumentManagerSEI_getDocumentDownloadForm_RequestStruct_LiteralSerializer.deserialize(ns1_getDocumentDownloadForm_getDocumentDownloadForm_QNAME, reader, context);
      SOAPBlockInfo block = new SOAPBlockInfo(ns1_getDocumentDownloadForm_getDocumentDownloadForm_QNAME);
      block.setValue(request);
      state.getRequest().setBody(block);
   }

   private void deserialize_getDocumentUserAccessControlList(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
      Object request = ns3_myDocumentManagerSEI_getDocumentUserAccessControlList_RequestStruct_LiteralSerializer.deserialize(ns1_getDocumentUserAccessControlList_getDocumentUserAccessControlList_QNAME, reader, context);
      SOAPBlockInfo block = new SOAPBlockInfo(ns1_getDocumentUserAccessControlList_getDocumentUserAccessControlList_QNAME);
      block.setValue(request);
      state.getRequest().setBody(block);
   }

   private void deserialize_removeDocumentProperty(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
      Object request = ns3_myDocumentManagerSEI_removeDocumentProperty_RequestStruct_LiteralSerializer.deserialize(ns1_removeDocumentProperty_removeDocumentProperty_QNAME, reader, context);
      SOAPBlockInfo block = new SOAPBlockInfo(ns1_removeDocumentProperty_removeDocumentProperty_QNAME);
      block.setValue(request);
      state.getRequest().setBody(block);
   }

   private void deserialize_getRoot(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
      Object request = ns3_myDocumentManagerSEI_getRoot_RequestStruct_LiteralSerializer.deserialize(ns1_getRoot_getRoot_QNAME, reader, context);
      SOAPBlockInfo block = new SOAPBlockInfo(ns1_getRoot_getRoot_QNAME);
      block.setValue(request);
      state.getRequest().setBody(block);
   }

   private void deserialize_getFolderContents(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
      Object request = ns3_myDocumentManagerSEI_getFolderContents_RequestStruct_LiteralSerializer.deserialize(ns1_getFolderContents_getFolderContents_QNAME, reader, context);
      SOAPBlockInfo block = new SOAPBlockInfo(ns1_getFolderContents_getFolderContents_QNAME);
      block.setValue(request);
      state.getRequest().setBody(block);
   }

   private void deserialize_findDocuments(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
      Object request = ns3_myDocumentManagerSEI_findDocuments_RequestStruct_LiteralSerializer.deserialize(ns1_findDocuments_findDocuments_QNAME, reader, context);
      SOAPBlockInfo block = new SOAPBlockInfo(ns1_findDocuments_findDocuments_QNAME);
      block.setValue(request);
      state.getRequest().setBody(block);
   }

   private void deserialize_getUserRoot(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
      Object request = ns3_myDocumentManagerSEI_getUserRoot_RequestStruct_LiteralSerializer.deserialize(ns1_getUserRoot_getUserRoot_QNAME, reader, context);
      SOAPBlockInfo block = new SOAPBlockInfo(ns1_getUserRoot_getUserRoot_QNAME);
      block.setValue(request);
      state.getRequest().setBody(block);
   }

   private void deserialize_removeDocuments(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
      Object request = ns3_myDocumentManagerSEI_removeDocuments_RequestStruct_LiteralSerializer.deserialize(ns1_removeDocuments_removeDocuments_QNAME, reader, context);
      SOAPBlockInfo block = new SOAPBlockInfo(ns1_removeDocuments_removeDocuments_QNAME);
      block.setValue(request);
      state.getRequest().setBody(block);
   }

   private void deserialize_setDocumentGroupPermission(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
      Object request = ns3_myDocumentManagerSEI_setDocumentGroupPermission_RequestStruct_LiteralSerializer.deserialize(ns1_setDocumentGroupPermission_setDocumentGroupPermission_QNAME, reader, context);
      SOAPBlockInfo block = new SOAPBlockInfo(ns1_setDocumentGroupPermission_setDocumentGroupPermission_QNAME);
      block.setValue(request);
      state.getRequest().setBody(block);
   }

   private void deserialize_getDocumentOwner(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
      Object request = ns3_myDocumentManagerSEI_getDocumentOwner_RequestStruct_LiteralSerializer.deserialize(ns1_getDocumentOwner_getDocumentOwner_QNAME, reader, context);
      SOAPBlockInfo block = new SOAPBlockInfo(ns1_getDocumentOwner_getDocumentOwner_QNAME);
      block.setValue(request);
      state.getRequest().setBody(block);
   }

   private void deserialize_getDocumentDetails(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
      Object request = ns3_myDocumentManagerSEI_getDocumentDetails_RequestStruct_LiteralSerializer.deserialize(ns1_getDocumentDetails_getDocumentDetails_QNAME, reader, context);
      SOAPBlockInfo block = new SOAPBlockInfo(ns1_getDocumentDetails_getDocumentDetails_QNAME);
      block.setValue(request);
      state.getRequest().setBody(block);
   }

}

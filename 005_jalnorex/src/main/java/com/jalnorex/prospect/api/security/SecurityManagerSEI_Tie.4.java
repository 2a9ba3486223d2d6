package com.jalnorex.prospect.api.security;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.server.StreamingHandlerState;
import com.sun.xml.rpc.server.TieBase;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.spi.runtime.SOAPConstants;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.GroupArray;
import com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.PrivilegeIdArray;
import com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.RoleArray;

import javax.xml.namespace.QName;
import javax.xml.rpc.soap.SOAPFaultException;

public class SecurityManagerSEI_Tie extends TieBase implements SerializerConstants {
  private final CombinedSerializer mySecurityManagerSEI_addGroup_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
      false,
      new SecurityManagerSEI_addGroup_Fault_SOAPSerializer(
          true, false));

  private final CombinedSerializer mySecurityManagerSEI_removeUser_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
      false,
      new SecurityManagerSEI_removeUser_Fault_SOAPSerializer(
          true, false));

  private final CombinedSerializer mySecurityManagerSEI_getGroups_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
      false,
      new SecurityManagerSEI_getGroups_Fault_SOAPSerializer(
          true, false));

  private final CombinedSerializer mySecurityManagerSEI_getGroup_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
      false,
      new SecurityManagerSEI_getGroup_Fault_SOAPSerializer(
          true, false));

  private final CombinedSerializer mySecurityManagerSEI_getRoles_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
      false,
      new SecurityManagerSEI_getRoles_Fault_SOAPSerializer(
          true, false));

  private final CombinedSerializer mySecurityManagerSEI_findPrivilegesForUserByDataSource_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
      false,
      new SecurityManagerSEI_findPrivilegesForUserByDataSource_Fault_SOAPSerializer(
          true, false));

  private final CombinedSerializer mySecurityManagerSEI_addUser_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
      false,
      new SecurityManagerSEI_addUser_Fault_SOAPSerializer(
          true, false));

  private static final QName ns1_addGroup_addGroupResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "addGroupResponse");

  private CombinedSerializer ns2_mySecurityManagerSEI_addGroup_ResponseStruct_LiteralSerializer;

  private static final QName ns1_removeUser_removeUserResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "removeUserResponse");

  private CombinedSerializer ns2_mySecurityManagerSEI_removeUser_ResponseStruct_LiteralSerializer;

  private static final QName ns1_getGroups_getGroupsResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "getGroupsResponse");

  private CombinedSerializer ns2_mySecurityManagerSEI_getGroups_ResponseStruct_LiteralSerializer;

  private static final QName ns1_getGroup_getGroupResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "getGroupResponse");

  private CombinedSerializer ns2_mySecurityManagerSEI_getGroup_ResponseStruct_LiteralSerializer;

  private static final QName ns1_getRoles_getRolesResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "getRolesResponse");

  private CombinedSerializer ns2_mySecurityManagerSEI_getRoles_ResponseStruct_LiteralSerializer;

  private static final QName ns1_findPrivilegesForUserByDataSource_findPrivilegesForUserByDataSourceResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "findPrivilegesForUserByDataSourceResponse");

  private CombinedSerializer ns2_mySecurityManagerSEI_findPrivilegesForUserByDataSource_ResponseStruct_LiteralSerializer;

  private static final QName ns1_addUser_addUserResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "addUserResponse");

  private CombinedSerializer ns2_mySecurityManagerSEI_addUser_ResponseStruct_LiteralSerializer;

  private void invoke_addGroup(StreamingHandlerState context) throws Exception {
    SecurityManagerSEI_addGroup_RequestStruct request = null;
    Object obj = context.getRequest().getBody().getValue();
    if (obj instanceof SOAPDeserializationState) {
      request = (SecurityManagerSEI_addGroup_RequestStruct)((SOAPDeserializationState)obj).getInstance();
    } else {
      request = (SecurityManagerSEI_addGroup_RequestStruct)obj;
    }
    try {
      ((SecurityManagerSEI)getTarget()).addGroup(request.getGroup_1());
      SecurityManagerSEI_addGroup_ResponseStruct response_struct = new SecurityManagerSEI_addGroup_ResponseStruct();
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_addGroup_addGroupResponse_QNAME);
      bodyBlock.setValue(response_struct);
      bodyBlock.setSerializer(ns2_mySecurityManagerSEI_addGroup_ResponseStruct_LiteralSerializer);
      context.getResponse().setBody(bodyBlock);
    }
    catch (LocalizedException e) {
      SOAPFaultInfo faultInfo_0 = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null,e);
      SOAPBlockInfo faultBlockInfo_0 = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
      faultBlockInfo_0.setValue(faultInfo_0);
      faultBlockInfo_0.setSerializer(mySecurityManagerSEI_addGroup_Fault_SOAPSerializer);
      context.getResponse().setBody(faultBlockInfo_0);
      context.getResponse().setFailure(true);
    }
    catch (SOAPFaultException e) {
      SOAPFaultInfo faultInfo_0 = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
      SOAPBlockInfo faultBlockInfo_0 = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
      faultBlockInfo_0.setValue(faultInfo_0);
      faultBlockInfo_0.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
      context.getResponse().setBody(faultBlockInfo_0);
      context.getResponse().setFailure(true);
    }
  }

  private void invoke_removeUser(StreamingHandlerState context) throws Exception {
    SecurityManagerSEI_removeUser_RequestStruct request = null;
    Object obj = context.getRequest().getBody().getValue();
    if (obj instanceof SOAPDeserializationState) {
      request = (SecurityManagerSEI_removeUser_RequestStruct)((SOAPDeserializationState)obj).getInstance();
    } else {
      request = (SecurityManagerSEI_removeUser_RequestStruct)obj;
    }
    try {
      ((SecurityManagerSEI)getTarget()).removeUser(request.getUserId_1());
      SecurityManagerSEI_removeUser_ResponseStruct response_struct = new SecurityManagerSEI_removeUser_ResponseStruct();
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_removeUser_removeUserResponse_QNAME);
      bodyBlock.setValue(response_struct);
      bodyBlock.setSerializer(ns2_mySecurityManagerSEI_removeUser_ResponseStruct_LiteralSerializer);
      context.getResponse().setBody(bodyBlock);
    }
    catch (LocalizedException e) {
      SOAPFaultInfo faultInfo_0 = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null,e);
      SOAPBlockInfo faultBlockInfo_0 = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
      faultBlockInfo_0.setValue(faultInfo_0);
      faultBlockInfo_0.setSerializer(mySecurityManagerSEI_removeUser_Fault_SOAPSerializer);
      context.getResponse().setBody(faultBlockInfo_0);
      context.getResponse().setFailure(true);
    }
    catch (SOAPFaultException e) {
      SOAPFaultInfo faultInfo_0 = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
      SOAPBlockInfo faultBlockInfo_0 = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
      faultBlockInfo_0.setValue(faultInfo_0);
      faultBlockInfo_0.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
      context.getResponse().setBody(faultBlockInfo_0);
      context.getResponse().setFailure(true);
    }
  }

  private void invoke_getGroups(StreamingHandlerState context) throws Exception {
    SecurityManagerSEI_getGroups_RequestStruct request = null;
    Object obj = context.getRequest().getBody().getValue();
    if (obj instanceof SOAPDeserializationState) {
      request = (SecurityManagerSEI_getGroups_RequestStruct)((SOAPDeserializationState)obj).getInstance();
    } else {
      request = (SecurityManagerSEI_getGroups_RequestStruct)obj;
    }
    try {
      SecurityManagerSEI_getGroups_ResponseStruct response_struct = new SecurityManagerSEI_getGroups_ResponseStruct();
      Group[] return_ = ((SecurityManagerSEI)getTarget()).getGroups();
      GroupArray return__Array = new GroupArray(return_);
      response_struct.setResult(return__Array);
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getGroups_getGroupsResponse_QNAME);
      bodyBlock.setValue(response_struct);
      bodyBlock.setSerializer(ns2_mySecurityManagerSEI_getGroups_ResponseStruct_LiteralSerializer);
      context.getResponse().setBody(bodyBlock);
    }
    catch (LocalizedException e) {
      SOAPFaultInfo faultInfo_0 = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null,e);
      SOAPBlockInfo faultBlockInfo_0 = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
      faultBlockInfo_0.setValue(faultInfo_0);
      faultBlockInfo_0.setSerializer(mySecurityManagerSEI_getGroups_Fault_SOAPSerializer);
      context.getResponse().setBody(faultBlockInfo_0);
      context.getResponse().setFailure(true);
    }
    catch (SOAPFaultException e) {
      SOAPFaultInfo faultInfo_0 = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
      SOAPBlockInfo faultBlockInfo_0 = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
      faultBlockInfo_0.setValue(faultInfo_0);
      faultBlockInfo_0.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
      context.getResponse().setBody(faultBlockInfo_0);
      context.getResponse().setFailure(true);
    }
  }

  private void invoke_getGroup(StreamingHandlerState context) throws Exception {
    SecurityManagerSEI_getGroup_RequestStruct request = null;
    Object obj = context.getRequest().getBody().getValue();
    if (obj instanceof SOAPDeserializationState) {
      request = (SecurityManagerSEI_getGroup_RequestStruct)((SOAPDeserializationState)obj).getInstance();
    } else {
      request = (SecurityManagerSEI_getGroup_RequestStruct)obj;
    }
    try {
      SecurityManagerSEI_getGroup_ResponseStruct response_struct = new SecurityManagerSEI_getGroup_ResponseStruct();
      Group return_ = ((SecurityManagerSEI)getTarget()).getGroup(request.getGroupId_1());
      response_struct.setResult(return_);
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getGroup_getGroupResponse_QNAME);
      bodyBlock.setValue(response_struct);
      bodyBlock.setSerializer(ns2_mySecurityManagerSEI_getGroup_ResponseStruct_LiteralSerializer);
      context.getResponse().setBody(bodyBlock);
    }
    catch (LocalizedException e) {
      SOAPFaultInfo faultInfo_0 = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null,e);
      SOAPBlockInfo faultBlockInfo_0 = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
      faultBlockInfo_0.setValue(faultInfo_0);
      faultBlockInfo_0.setSerializer(mySecurityManagerSEI_getGroup_Fault_SOAPSerializer);
      context.getResponse().setBody(faultBlockInfo_0);
      context.getResponse().setFailure(true);
    }
    catch (SOAPFaultException e) {
      SOAPFaultInfo faultInfo_0 = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
      SOAPBlockInfo faultBlockInfo_0 = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
      faultBlockInfo_0.setValue(faultInfo_0);
      faultBlockInfo_0.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
      context.getResponse().setBody(faultBlockInfo_0);
      context.getResponse().setFailure(true);
    }
  }

  private void invoke_getRoles(StreamingHandlerState context) throws Exception {
    SecurityManagerSEI_getRoles_RequestStruct request = null;
    Object obj = context.getRequest().getBody().getValue();
    if (obj instanceof SOAPDeserializationState) {
      request = (SecurityManagerSEI_getRoles_RequestStruct)((SOAPDeserializationState)obj).getInstance();
    } else {
      request = (SecurityManagerSEI_getRoles_RequestStruct)obj;
    }
    try {
      SecurityManagerSEI_getRoles_ResponseStruct response_struct = new SecurityManagerSEI_getRoles_ResponseStruct();
      Role[] return_ = ((SecurityManagerSEI)getTarget()).getRoles();
      RoleArray return__Array = new RoleArray(return_);
      response_struct.setResult(return__Array);
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getRoles_getRolesResponse_QNAME);
      bodyBlock.setValue(response_struct);
      bodyBlock.setSerializer(ns2_mySecurityManagerSEI_getRoles_ResponseStruct_LiteralSerializer);
      context.getResponse().setBody(bodyBlock);
    }
    catch (LocalizedException e) {
      SOAPFaultInfo faultInfo_0 = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null,e);
      SOAPBlockInfo faultBlockInfo_0 = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
      faultBlockInfo_0.setValue(faultInfo_0);
      faultBlockInfo_0.setSerializer(mySecurityManagerSEI_getRoles_Fault_SOAPSerializer);
      context.getResponse().setBody(faultBlockInfo_0);
      context.getResponse().setFailure(true);
    }
    catch (SOAPFaultException e) {
      SOAPFaultInfo faultInfo_0 = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
      SOAPBlockInfo faultBlockInfo_0 = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
      faultBlockInfo_0.setValue(faultInfo_0);
      faultBlockInfo_0.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
      context.getResponse().setBody(faultBlockInfo_0);
      context.getResponse().setFailure(true);
    }
  }

  private void invoke_findPrivilegesForUserByDataSource(StreamingHandlerState context) throws Exception {
    SecurityManagerSEI_findPrivilegesForUserByDataSource_RequestStruct request = null;
    Object obj = context.getRequest().getBody().getValue();
    if (obj instanceof SOAPDeserializationState) {
      request = (SecurityManagerSEI_findPrivilegesForUserByDataSource_RequestStruct)((SOAPDeserializationState)obj).getInstance();
    } else {
      request = (SecurityManagerSEI_findPrivilegesForUserByDataSource_RequestStruct)obj;
    }
    try {
      SecurityManagerSEI_findPrivilegesForUserByDataSource_ResponseStruct response_struct = new SecurityManagerSEI_findPrivilegesForUserByDataSource_ResponseStruct();
      PrivilegeId[] return_ = ((SecurityManagerSEI)getTarget()).findPrivilegesForUserByDataSource(request.getUserId_1(),request.getDataSourceId_2());
      PrivilegeIdArray return__Array = new PrivilegeIdArray(return_);
      response_struct.setResult(return__Array);
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_findPrivilegesForUserByDataSource_findPrivilegesForUserByDataSourceResponse_QNAME);
      bodyBlock.setValue(response_struct);
      bodyBlock.setSerializer(ns2_mySecurityManagerSEI_findPrivilegesForUserByDataSource_ResponseStruct_LiteralSerializer);
      context.getResponse().setBody(bodyBlock);
    }
    catch (LocalizedException e) {
      SOAPFaultInfo faultInfo_0 = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null,e);
      SOAPBlockInfo faultBlockInfo_0 = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
      faultBlockInfo_0.setValue(faultInfo_0);
      faultBlockInfo_0.setSerializer(mySecurityManagerSEI_findPrivilegesForUserByDataSource_Fault_SOAPSerializer);
      context.getResponse().setBody(faultBlockInfo_0);
      context.getResponse().setFailure(true);
    }
    catch (SOAPFaultException e) {
      SOAPFaultInfo faultInfo_0 = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
      SOAPBlockInfo faultBlockInfo_0 = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
      faultBlockInfo_0.setValue(faultInfo_0);
      faultBlockInfo_0.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
      context.getResponse().setBody(faultBlockInfo_0);
      context.getResponse().setFailure(true);
    }
  }

  private void invoke_addUser(StreamingHandlerState context) throws Exception {
    SecurityManagerSEI_addUser_RequestStruct request = null;
    Object obj = context.getRequest().getBody().getValue();
    if (obj instanceof SOAPDeserializationState) {
      request = (SecurityManagerSEI_addUser_RequestStruct)((SOAPDeserializationState)obj).getInstance();
    } else {
      request = (SecurityManagerSEI_addUser_RequestStruct)obj;
    }
    try {
      ((SecurityManagerSEI)getTarget()).addUser(request.getUser_1(),request.getString_2());
      SecurityManagerSEI_addUser_ResponseStruct response_struct = new SecurityManagerSEI_addUser_ResponseStruct();
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_addUser_addUserResponse_QNAME);
      bodyBlock.setValue(response_struct);
      bodyBlock.setSerializer(ns2_mySecurityManagerSEI_addUser_ResponseStruct_LiteralSerializer);
      context.getResponse().setBody(bodyBlock);
    }
    catch (LocalizedException e) {
      SOAPFaultInfo faultInfo_0 = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null,e);
      SOAPBlockInfo faultBlockInfo_0 = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
      faultBlockInfo_0.setValue(faultInfo_0);
      faultBlockInfo_0.setSerializer(mySecurityManagerSEI_addUser_Fault_SOAPSerializer);
      context.getResponse().setBody(faultBlockInfo_0);
      context.getResponse().setFailure(true);
    }
    catch (SOAPFaultException e) {
      SOAPFaultInfo faultInfo_0 = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
      SOAPBlockInfo faultBlockInfo_0 = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
      faultBlockInfo_0.setValue(faultInfo_0);
      faultBlockInfo_0.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
      context.getResponse().setBody(faultBlockInfo_0);
      context.getResponse().setFailure(true);
    }
  }

}

package com.jalnorex.prospect.api.security;

import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.server.StreamingHandlerState;
import com.sun.xml.rpc.server.TieBase;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.RoleIdArray;
import com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.UserArray;
import com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.UserIdArray;

/**
 * Server-side tie that wires the security manager's operations to incoming
 * SOAP requests. Each invoke method dispatches a request to the target and
 * builds the response or fault.
 */
public class SecurityManagerSEI_Tie extends TieBase implements SerializerConstants {

	private final com.sun.xml.rpc.encoding.CombinedSerializer mySecurityManagerSEI_getPrivilege_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new com.jalnorex.prospect.api.security.SecurityManagerSEI_getPrivilege_Fault_SOAPSerializer(true, false)); 
	private final com.sun.xml.rpc.encoding.CombinedSerializer mySecurityManagerSEI_findUsersInGroupByDataSource_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new com.jalnorex.prospect.api.security.SecurityManagerSEI_findUsersInGroupByDataSource_Fault_SOAPSerializer(true, false)); 
	private final com.sun.xml.rpc.encoding.CombinedSerializer mySecurityManagerSEI_getRole_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new com.jalnorex.prospect.api.security.SecurityManagerSEI_getRole_Fault_SOAPSerializer(true, false)); 
	private final com.sun.xml.rpc.encoding.CombinedSerializer mySecurityManagerSEI_getUsers_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new com.jalnorex.prospect.api.security.SecurityManagerSEI_getUsers_Fault_SOAPSerializer(true, false)); 
	private final com.sun.xml.rpc.encoding.CombinedSerializer mySecurityManagerSEI_modifyRole_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new com.jalnorex.prospect.api.security.SecurityManagerSEI_modifyRole_Fault_SOAPSerializer(true, false)); 
	private final com.sun.xml.rpc.encoding.CombinedSerializer mySecurityManagerSEI_findUsersByDataSource_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new com.jalnorex.prospect.api.security.SecurityManagerSEI_findUsersByDataSource_Fault_SOAPSerializer(true, false)); 
	private final com.sun.xml.rpc.encoding.CombinedSerializer mySecurityManagerSEI_findRolesForUserByDataSource_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new com.jalnorex.prospect.api.security.SecurityManagerSEI_findRolesForUserByDataSource_Fault_SOAPSerializer(true, false)); 
	private static final javax.xml.namespace.QName ns1_getPrivilege_getPrivilegeResponse_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/security", "getPrivilegeResponse");
	private com.sun.xml.rpc.encoding.CombinedSerializer ns2_mySecurityManagerSEI_getPrivilege_ResponseStruct_LiteralSerializer;
	private static final javax.xml.namespace.QName ns1_findUsersInGroupByDataSource_findUsersInGroupByDataSourceResponse_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/security", "findUsersInGroupByDataSourceResponse");
	private com.sun.xml.rpc.encoding.CombinedSerializer ns2_mySecurityManagerSEI_findUsersInGroupByDataSource_ResponseStruct_LiteralSerializer;
	private static final javax.xml.namespace.QName ns1_getRole_getRoleResponse_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/security", "getRoleResponse");
	private com.sun.xml.rpc.encoding.CombinedSerializer ns2_mySecurityManagerSEI_getRole_ResponseStruct_LiteralSerializer;
	private static final javax.xml.namespace.QName ns1_getUsers_getUsersResponse_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/security", "getUsersResponse");
	private com.sun.xml.rpc.encoding.CombinedSerializer ns2_mySecurityManagerSEI_getUsers_ResponseStruct_LiteralSerializer;
	private static final javax.xml.namespace.QName ns1_modifyRole_modifyRoleResponse_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/security", "modifyRoleResponse");
	private com.sun.xml.rpc.encoding.CombinedSerializer ns2_mySecurityManagerSEI_modifyRole_ResponseStruct_LiteralSerializer;
	private static final javax.xml.namespace.QName ns1_findUsersByDataSource_findUsersByDataSourceResponse_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/security", "findUsersByDataSourceResponse");
	private com.sun.xml.rpc.encoding.CombinedSerializer ns2_mySecurityManagerSEI_findUsersByDataSource_ResponseStruct_LiteralSerializer;
	private static final javax.xml.namespace.QName ns1_findRolesForUserByDataSource_findRolesForUserByDataSourceResponse_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/security", "findRolesForUserByDataSourceResponse");
	private com.sun.xml.rpc.encoding.CombinedSerializer ns2_mySecurityManagerSEI_findRolesForUserByDataSource_ResponseStruct_LiteralSerializer;

	private void invoke_getPrivilege(StreamingHandlerState state) throws Exception {
		Object inst;
		Object state_myStack_1 = null;
		state_myStack_1 = state.getRequest().getBody().getValue(); 
		com.jalnorex.prospect.api.security.SecurityManagerSEI_getPrivilege_RequestStruct bodyStruct;
		if (state_myStack_1 instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
			bodyStruct = (com.jalnorex.prospect.api.security.SecurityManagerSEI_getPrivilege_RequestStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)state_myStack_1).getInstance(); 
		}
		else {
			bodyStruct = (com.jalnorex.prospect.api.security.SecurityManagerSEI_getPrivilege_RequestStruct)state_myStack_1;
		}
		try {
			com.jalnorex.prospect.api.security.SecurityManagerSEI_getPrivilege_ResponseStruct responseStruct = new com.jalnorex.prospect.api.security.SecurityManagerSEI_getPrivilege_ResponseStruct();
			responseStruct.setResult(((com.jalnorex.prospect.api.security.SecurityManagerSEI)getTarget()).getPrivilege(bodyStruct.getPrivilegeId_1())); 
			SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getPrivilege_getPrivilegeResponse_QNAME);
			bodyBlock.setValue(responseStruct);
			bodyBlock.setSerializer(ns2_mySecurityManagerSEI_getPrivilege_ResponseStruct_LiteralSerializer);
			state.getResponse().setBody(bodyBlock);
		}
		catch (com.jalnorex.common.exception.LocalizedException ex) {
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, ex);
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			faultBlock.setSerializer(mySecurityManagerSEI_getPrivilege_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		}
		catch (javax.xml.rpc.soap.SOAPFaultException ex) {
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(ex.getFaultCode(), ex.getFaultString(), ex.getFaultActor(), ex.getDetail());
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			faultBlock.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false, ex.getDetail() == null));
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		}
	}

	private void invoke_findUsersInGroupByDataSource(StreamingHandlerState state) throws Exception {
		Object inst;
		Object state_myStack_2 = null;
		state_myStack_2 = state.getRequest().getBody().getValue(); 
		com.jalnorex.prospect.api.security.SecurityManagerSEI_findUsersInGroupByDataSource_RequestStruct bodyStruct;
		if (state_myStack_2 instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
			bodyStruct = (com.jalnorex.prospect.api.security.SecurityManagerSEI_findUsersInGroupByDataSource_RequestStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)state_myStack_2).getInstance(); 
		}
		else {
			bodyStruct = (com.jalnorex.prospect.api.security.SecurityManagerSEI_findUsersInGroupByDataSource_RequestStruct)state_myStack_2;
		}
		try {
			com.jalnorex.prospect.api.security.SecurityManagerSEI_findUsersInGroupByDataSource_ResponseStruct responseStruct = new com.jalnorex.prospect.api.security.SecurityManagerSEI_findUsersInGroupByDataSource_ResponseStruct();
			responseStruct.setResult(new UserIdArray(((com.jalnorex.prospect.api.security.SecurityManagerSEI)getTarget()).findUsersInGroupByDataSource(bodyStruct.getGroupId_1(), bodyStruct.getDataSourceId_2()))); 
			SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_findUsersInGroupByDataSource_findUsersInGroupByDataSourceResponse_QNAME);
			bodyBlock.setValue(responseStruct);
			bodyBlock.setSerializer(ns2_mySecurityManagerSEI_findUsersInGroupByDataSource_ResponseStruct_LiteralSerializer);
			state.getResponse().setBody(bodyBlock);
		}
		catch (com.jalnorex.common.exception.LocalizedException ex) {
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, ex);
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			faultBlock.setSerializer(mySecurityManagerSEI_findUsersInGroupByDataSource_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		}
		catch (javax.xml.rpc.soap.SOAPFaultException ex) {
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(ex.getFaultCode(), ex.getFaultString(), ex.getFaultActor(), ex.getDetail());
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			faultBlock.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false, ex.getDetail() == null));
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		}
	}

	private void invoke_getRole(StreamingHandlerState state) throws Exception {
		Object inst;
		Object state_myStack_3 = null;
		state_myStack_3 = state.getRequest().getBody().getValue(); 
		com.jalnorex.prospect.api.security.SecurityManagerSEI_getRole_RequestStruct bodyStruct;
		if (state_myStack_3 instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
			bodyStruct = (com.jalnorex.prospect.api.security.SecurityManagerSEI_getRole_RequestStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)state_myStack_3).getInstance(); 
		}
		else {
			bodyStruct = (com.jalnorex.prospect.api.security.SecurityManagerSEI_getRole_RequestStruct)state_myStack_3;
		}
		try {
			com.jalnorex.prospect.api.security.SecurityManagerSEI_getRole_ResponseStruct responseStruct = new com.jalnorex.prospect.api.security.SecurityManagerSEI_getRole_ResponseStruct();
			responseStruct.setResult(((com.jalnorex.prospect.api.security.SecurityManagerSEI)getTarget()).getRole(bodyStruct.getRoleId_1())); 
			SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getRole_getRoleResponse_QNAME);
			bodyBlock.setValue(responseStruct);
			bodyBlock.setSerializer(ns2_mySecurityManagerSEI_getRole_ResponseStruct_LiteralSerializer);
			state.getResponse().setBody(bodyBlock);
		}
		catch (com.jalnorex.common.exception.LocalizedException ex) {
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, ex);
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			faultBlock.setSerializer(mySecurityManagerSEI_getRole_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		}
		catch (javax.xml.rpc.soap.SOAPFaultException ex) {
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(ex.getFaultCode(), ex.getFaultString(), ex.getFaultActor(), ex.getDetail());
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			faultBlock.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false, ex.getDetail() == null));
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		}
	}

	private void invoke_getUsers(StreamingHandlerState state) throws Exception {
		Object inst;
		Object state_myStack_4 = null;
		state_myStack_4 = state.getRequest().getBody().getValue(); 
		com.jalnorex.prospect.api.security.SecurityManagerSEI_getUsers_RequestStruct bodyStruct;
		if (state_myStack_4 instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
			bodyStruct = (com.jalnorex.prospect.api.security.SecurityManagerSEI_getUsers_RequestStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)state_myStack_4).getInstance(); 
		}
		else {
			bodyStruct = (com.jalnorex.prospect.api.security.SecurityManagerSEI_getUsers_RequestStruct)state_myStack_4;
		}
		try {
			com.jalnorex.prospect.api.security.SecurityManagerSEI_getUsers_ResponseStruct responseStruct = new com.jalnorex.prospect.api.security.SecurityManagerSEI_getUsers_ResponseStruct();
			responseStruct.setResult(new UserArray(((com.jalnorex.prospect.api.security.SecurityManagerSEI)getTarget()).getUsers())); 
			SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getUsers_getUsersResponse_QNAME);
			bodyBlock.setValue(responseStruct);
			bodyBlock.setSerializer(ns2_mySecurityManagerSEI_getUsers_ResponseStruct_LiteralSerializer);
			state.getResponse().setBody(bodyBlock);
		}
		catch (com.jalnorex.common.exception.LocalizedException ex) {
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, ex);
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			faultBlock.setSerializer(mySecurityManagerSEI_getUsers_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		}
		catch (javax.xml.rpc.soap.SOAPFaultException ex) {
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(ex.getFaultCode(), ex.getFaultString(), ex.getFaultActor(), ex.getDetail());
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			faultBlock.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false, ex.getDetail() == null));
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		}
	}

	private void invoke_modifyRole(StreamingHandlerState state) throws Exception {
		Object inst;
		Object state_myStack_5 = null;
		state_myStack_5 = state.getRequest().getBody().getValue(); 
		com.jalnorex.prospect.api.security.SecurityManagerSEI_modifyRole_RequestStruct bodyStruct;
		if (state_myStack_5 instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
			bodyStruct = (com.jalnorex.prospect.api.security.SecurityManagerSEI_modifyRole_RequestStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)state_myStack_5).getInstance(); 
		}
		else {
			bodyStruct = (com.jalnorex.prospect.api.security.SecurityManagerSEI_modifyRole_RequestStruct)state_myStack_5;
		}
		try {
			((com.jalnorex.prospect.api.security.SecurityManagerSEI)getTarget()).modifyRole(bodyStruct.getRole_1());
			com.jalnorex.prospect.api.security.SecurityManagerSEI_modifyRole_ResponseStruct responseStruct = new com.jalnorex.prospect.api.security.SecurityManagerSEI_modifyRole_ResponseStruct();
			SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_modifyRole_modifyRoleResponse_QNAME);
			bodyBlock.setValue(responseStruct);
			bodyBlock.setSerializer(ns2_mySecurityManagerSEI_modifyRole_ResponseStruct_LiteralSerializer);
			state.getResponse().setBody(bodyBlock);
		}
		catch (com.jalnorex.common.exception.LocalizedException ex) {
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, ex);
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			faultBlock.setSerializer(mySecurityManagerSEI_modifyRole_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		}
		catch (javax.xml.rpc.soap.SOAPFaultException ex) {
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(ex.getFaultCode(), ex.getFaultString(), ex.getFaultActor(), ex.getDetail());
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			faultBlock.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false, ex.getDetail() == null));
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		}
	}

	private void invoke_findUsersByDataSource(StreamingHandlerState state) throws Exception {
		Object inst;
		Object state_myStack_6 = null;
		state_myStack_6 = state.getRequest().getBody().getValue(); 
		com.jalnorex.prospect.api.security.SecurityManagerSEI_findUsersByDataSource_RequestStruct bodyStruct;
		if (state_myStack_6 instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
			bodyStruct = (com.jalnorex.prospect.api.security.SecurityManagerSEI_findUsersByDataSource_RequestStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)state_myStack_6).getInstance(); 
		}
		else {
			bodyStruct = (com.jalnorex.prospect.api.security.SecurityManagerSEI_findUsersByDataSource_RequestStruct)state_myStack_6;
		}
		try {
			com.jalnorex.prospect.api.security.SecurityManagerSEI_findUsersByDataSource_ResponseStruct responseStruct = new com.jalnorex.prospect.api.security.SecurityManagerSEI_findUsersByDataSource_ResponseStruct();
			responseStruct.setResult(new UserArray(((com.jalnorex.prospect.api.security.SecurityManagerSEI)getTarget()).findUsersByDataSource(bodyStruct.getDataSourceId_1()))); 
			SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_findUsersByDataSource_findUsersByDataSourceResponse_QNAME);
			bodyBlock.setValue(responseStruct);
			bodyBlock.setSerializer(ns2_mySecurityManagerSEI_findUsersByDataSource_ResponseStruct_LiteralSerializer);
			state.getResponse().setBody(bodyBlock);
		}
		catch (com.jalnorex.common.exception.LocalizedException ex) {
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, ex);
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			faultBlock.setSerializer(mySecurityManagerSEI_findUsersByDataSource_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		}
		catch (javax.xml.rpc.soap.SOAPFaultException ex) {
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(ex.getFaultCode(), ex.getFaultString(), ex.getFaultActor(), ex.getDetail());
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			faultBlock.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false, ex.getDetail() == null));
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		}
	}

	private void invoke_findRolesForUserByDataSource(StreamingHandlerState state) throws Exception {
		Object inst;
		Object state_myStack_7 = null;
		state_myStack_7 = state.getRequest().getBody().getValue(); 
		com.jalnorex.prospect.api.security.SecurityManagerSEI_findRolesForUserByDataSource_RequestStruct bodyStruct;
		if (state_myStack_7 instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
			bodyStruct = (com.jalnorex.prospect.api.security.SecurityManagerSEI_findRolesForUserByDataSource_RequestStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)state_myStack_7).getInstance(); 
		}
		else {
			bodyStruct = (com.jalnorex.prospect.api.security.SecurityManagerSEI_findRolesForUserByDataSource_RequestStruct)state_myStack_7;
		}
		try {
			com.jalnorex.prospect.api.security.SecurityManagerSEI_findRolesForUserByDataSource_ResponseStruct responseStruct = new com.jalnorex.prospect.api.security.SecurityManagerSEI_findRolesForUserByDataSource_ResponseStruct();
			responseStruct.setResult(new RoleIdArray(((com.jalnorex.prospect.api.security.SecurityManagerSEI)getTarget()).findRolesForUserByDataSource(bodyStruct.getUserId_1(), bodyStruct.getDataSourceId_2()))); 
			SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_findRolesForUserByDataSource_findRolesForUserByDataSourceResponse_QNAME);
			bodyBlock.setValue(responseStruct);
			bodyBlock.setSerializer(ns2_mySecurityManagerSEI_findRolesForUserByDataSource_ResponseStruct_LiteralSerializer);
			state.getResponse().setBody(bodyBlock);
		}
		catch (com.jalnorex.common.exception.LocalizedException ex) {
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, ex);
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			faultBlock.setSerializer(mySecurityManagerSEI_findRolesForUserByDataSource_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		}
		catch (javax.xml.rpc.soap.SOAPFaultException ex) {
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(ex.getFaultCode(), ex.getFaultString(), ex.getFaultActor(), ex.getDetail());
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			faultBlock.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false, ex.getDetail() == null));
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		}
	}

}

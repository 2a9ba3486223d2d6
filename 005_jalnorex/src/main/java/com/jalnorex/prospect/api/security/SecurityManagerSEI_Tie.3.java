package com.jalnorex.prospect.api.security;

import com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.GroupIdArray;
import com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.UserIdArray;

import javax.xml.rpc.soap.SOAPFaultException;

/**
 * Tie class that binds the security manager service to SOAP. Each request handler
 * invokes the target service, wraps the result in a response struct and maps
 * LocalizedException and SOAPFaultException to SOAP faults.
 */
public class SecurityManagerSEI_Tie extends com.sun.xml.rpc.server.TieBase implements com.sun.xml.rpc.encoding.SerializerConstants {

    private final com.sun.xml.rpc.encoding.CombinedSerializer mySecurityManagerSEI_deleteRole_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new SecurityManagerSEI_deleteRole_Fault_SOAPSerializer(true, false));

    private final com.sun.xml.rpc.encoding.CombinedSerializer mySecurityManagerSEI_findGroupsForUserByDataSource_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new SecurityManagerSEI_findGroupsForUserByDataSource_Fault_SOAPSerializer(true, false));

    private final com.sun.xml.rpc.encoding.CombinedSerializer mySecurityManagerSEI_findDefaultGroupForUserByDataSource_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new SecurityManagerSEI_findDefaultGroupForUserByDataSource_Fault_SOAPSerializer(true, false));

    private final com.sun.xml.rpc.encoding.CombinedSerializer mySecurityManagerSEI_getUserDataByDataSource_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new SecurityManagerSEI_getUserDataByDataSource_Fault_SOAPSerializer(true, false));

    private final com.sun.xml.rpc.encoding.CombinedSerializer mySecurityManagerSEI_removeGroup_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new SecurityManagerSEI_removeGroup_Fault_SOAPSerializer(true, false));

    private final com.sun.xml.rpc.encoding.CombinedSerializer mySecurityManagerSEI_findUsersInRoleByDataSource_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new SecurityManagerSEI_findUsersInRoleByDataSource_Fault_SOAPSerializer(true, false));

    private static final javax.xml.namespace.QName ns1_deleteRole_deleteRoleResponse_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/security", "deleteRoleResponse");

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_mySecurityManagerSEI_deleteRole_ResponseStruct_LiteralSerializer;

    private static final javax.xml.namespace.QName ns1_findGroupsForUserByDataSource_findGroupsForUserByDataSourceResponse_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/security", "findGroupsForUserByDataSourceResponse");

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_mySecurityManagerSEI_findGroupsForUserByDataSource_ResponseStruct_LiteralSerializer;

    private static final javax.xml.namespace.QName ns1_findDefaultGroupForUserByDataSource_findDefaultGroupForUserByDataSourceResponse_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/security", "findDefaultGroupForUserByDataSourceResponse");

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_mySecurityManagerSEI_findDefaultGroupForUserByDataSource_ResponseStruct_LiteralSerializer;

    private static final javax.xml.namespace.QName ns1_getUserDataByDataSource_getUserDataByDataSourceResponse_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/security", "getUserDataByDataSourceResponse");

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_mySecurityManagerSEI_getUserDataByDataSource_ResponseStruct_LiteralSerializer;

    private static final javax.xml.namespace.QName ns1_removeGroup_removeGroupResponse_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/security", "removeGroupResponse");

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_mySecurityManagerSEI_removeGroup_ResponseStruct_LiteralSerializer;

    private static final javax.xml.namespace.QName ns1_findUsersInRoleByDataSource_findUsersInRoleByDataSourceResponse_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/security", "findUsersInRoleByDataSourceResponse");

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_mySecurityManagerSEI_findUsersInRoleByDataSource_ResponseStruct_LiteralSerializer;

    private void invoke_deleteRole(com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception {
        SecurityManagerSEI_deleteRole_RequestStruct requestStruct = null;
        Object state_1 = state.getRequest().getBody().getValue();
        if (state_1 instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
            requestStruct = (SecurityManagerSEI_deleteRole_RequestStruct) ((com.sun.xml.rpc.encoding.SOAPDeserializationState) state_1).getInstance();
        } else {
            requestStruct = (SecurityManagerSEI_deleteRole_RequestStruct) state_1;
        }
        try {
            ((SecurityManagerSEI) getTarget()).deleteRole(requestStruct.getRoleId_1());
            SecurityManagerSEI_deleteRole_ResponseStruct responseStruct = new SecurityManagerSEI_deleteRole_ResponseStruct();
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_deleteRole_deleteRoleResponse_QNAME);
            bodyBlock.setValue(responseStruct);
            bodyBlock.setSerializer(ns2_mySecurityManagerSEI_deleteRole_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (com.jalnorex.common.exception.LocalizedException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo fault = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, e);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(mySecurityManagerSEI_deleteRole_Fault_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo fault = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_findGroupsForUserByDataSource(com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception {
        SecurityManagerSEI_findGroupsForUserByDataSource_RequestStruct requestStruct = null;
        Object state_1 = state.getRequest().getBody().getValue();
        if (state_1 instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
            requestStruct = (SecurityManagerSEI_findGroupsForUserByDataSource_RequestStruct) ((com.sun.xml.rpc.encoding.SOAPDeserializationState) state_1).getInstance();
        } else {
            requestStruct = (SecurityManagerSEI_findGroupsForUserByDataSource_RequestStruct) state_1;
        }
        try {
            SecurityManagerSEI_findGroupsForUserByDataSource_ResponseStruct responseStruct = new SecurityManagerSEI_findGroupsForUserByDataSource_ResponseStruct();
            GroupId[] ret = ((SecurityManagerSEI) getTarget()).findGroupsForUserByDataSource(requestStruct.getUserId_1(), requestStruct.getDataSourceId_2());
            responseStruct.setResult(new GroupIdArray(ret));
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_findGroupsForUserByDataSource_findGroupsForUserByDataSourceResponse_QNAME);
            bodyBlock.setValue(responseStruct);
            bodyBlock.setSerializer(ns2_mySecurityManagerSEI_findGroupsForUserByDataSource_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (com.jalnorex.common.exception.LocalizedException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo fault = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, e);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(mySecurityManagerSEI_findGroupsForUserByDataSource_Fault_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo fault = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_findDefaultGroupForUserByDataSource(com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception {
        SecurityManagerSEI_findDefaultGroupForUserByDataSource_RequestStruct requestStruct = null;
        Object state_1 = state.getRequest().getBody().getValue();
        if (state_1 instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
            requestStruct = (SecurityManagerSEI_findDefaultGroupForUserByDataSource_RequestStruct) ((com.sun.xml.rpc.encoding.SOAPDeserializationState) state_1).getInstance();
        } else {
            requestStruct = (SecurityManagerSEI_findDefaultGroupForUserByDataSource_RequestStruct) state_1;
        }
        try {
            SecurityManagerSEI_findDefaultGroupForUserByDataSource_ResponseStruct responseStruct = new SecurityManagerSEI_findDefaultGroupForUserByDataSource_ResponseStruct();
            responseStruct.setResult(((SecurityManagerSEI) getTarget()).findDefaultGroupForUserByDataSource(requestStruct.getUserId_1(), requestStruct.getDataSourceId_2()));
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_findDefaultGroupForUserByDataSource_findDefaultGroupForUserByDataSourceResponse_QNAME);
            bodyBlock.setValue(responseStruct);
            bodyBlock.setSerializer(ns2_mySecurityManagerSEI_findDefaultGroupForUserByDataSource_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (com.jalnorex.common.exception.LocalizedException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo fault = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, e);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(mySecurityManagerSEI_findDefaultGroupForUserByDataSource_Fault_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo fault = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_getUserDataByDataSource(com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception {
        SecurityManagerSEI_getUserDataByDataSource_RequestStruct requestStruct = null;
        Object state_1 = state.getRequest().getBody().getValue();
        if (state_1 instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
            requestStruct = (SecurityManagerSEI_getUserDataByDataSource_RequestStruct) ((com.sun.xml.rpc.encoding.SOAPDeserializationState) state_1).getInstance();
        } else {
            requestStruct = (SecurityManagerSEI_getUserDataByDataSource_RequestStruct) state_1;
        }
        try {
            SecurityManagerSEI_getUserDataByDataSource_ResponseStruct responseStruct = new SecurityManagerSEI_getUserDataByDataSource_ResponseStruct();
            responseStruct.setResult(((SecurityManagerSEI) getTarget()).getUserDataByDataSource(requestStruct.getUserId_1(), requestStruct.getDataSourceId_2()));
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_getUserDataByDataSource_getUserDataByDataSourceResponse_QNAME);
            bodyBlock.setValue(responseStruct);
            bodyBlock.setSerializer(ns2_mySecurityManagerSEI_getUserDataByDataSource_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (com.jalnorex.common.exception.LocalizedException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo fault = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, e);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(mySecurityManagerSEI_getUserDataByDataSource_Fault_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo fault = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_removeGroup(com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception {
        SecurityManagerSEI_removeGroup_RequestStruct requestStruct = null;
        Object state_1 = state.getRequest().getBody().getValue();
        if (state_1 instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
            requestStruct = (SecurityManagerSEI_removeGroup_RequestStruct) ((com.sun.xml.rpc.encoding.SOAPDeserializationState) state_1).getInstance();
        } else {
            requestStruct = (SecurityManagerSEI_removeGroup_RequestStruct) state_1;
        }
        try {
            ((SecurityManagerSEI) getTarget()).removeGroup(requestStruct.getGroupId_1());
            SecurityManagerSEI_removeGroup_ResponseStruct responseStruct = new SecurityManagerSEI_removeGroup_ResponseStruct();
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_removeGroup_removeGroupResponse_QNAME);
            bodyBlock.setValue(responseStruct);
            bodyBlock.setSerializer(ns2_mySecurityManagerSEI_removeGroup_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (com.jalnorex.common.exception.LocalizedException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo fault = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, e);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(mySecurityManagerSEI_removeGroup_Fault_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo fault = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_findUsersInRoleByDataSource(com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception {
        SecurityManagerSEI_findUsersInRoleByDataSource_RequestStruct requestStruct = null;
        Object state_1 = state.getRequest().getBody().getValue();
        if (state_1 instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
            requestStruct = (SecurityManagerSEI_findUsersInRoleByDataSource_RequestStruct) ((com.sun.xml.rpc.encoding.SOAPDeserializationState) state_1).getInstance();
        } else {
            requestStruct = (SecurityManagerSEI_findUsersInRoleByDataSource_RequestStruct) state_1;
        }
        try {
            SecurityManagerSEI_findUsersInRoleByDataSource_ResponseStruct responseStruct = new SecurityManagerSEI_findUsersInRoleByDataSource_ResponseStruct();
            UserId[] ret = ((SecurityManagerSEI) getTarget()).findUsersInRoleByDataSource(requestStruct.getRoleId_1(), requestStruct.getDataSourceId_2());
            responseStruct.setResult(new UserIdArray(ret));
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_findUsersInRoleByDataSource_findUsersInRoleByDataSourceResponse_QNAME);
            bodyBlock.setValue(responseStruct);
            bodyBlock.setSerializer(ns2_mySecurityManagerSEI_findUsersInRoleByDataSource_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (com.jalnorex.common.exception.LocalizedException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo fault = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, e);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(mySecurityManagerSEI_findUsersInRoleByDataSource_Fault_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo fault = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        }
    }
}

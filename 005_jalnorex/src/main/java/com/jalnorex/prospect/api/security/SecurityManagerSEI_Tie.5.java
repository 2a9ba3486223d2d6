package com.jalnorex.prospect.api.security;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.server.StreamingHandlerState;
import com.sun.xml.rpc.server.TieBase;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException;
import com.sun.xml.rpc.spi.runtime.SOAPConstants;
import com.sun.xml.rpc.streaming.XMLReader;
import com.jalnorex.common.exception.LocalizedException;

import javax.xml.namespace.QName;
import javax.xml.rpc.soap.SOAPFaultException;

public class SecurityManagerSEI_Tie extends TieBase implements SerializerConstants 
{
    private final CombinedSerializer mySecurityManagerSEI_modifyUser_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new SecurityManagerSEI_modifyUser_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer mySecurityManagerSEI_hasPrivilege_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new SecurityManagerSEI_hasPrivilege_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer mySecurityManagerSEI_getUser_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new SecurityManagerSEI_getUser_Fault_SOAPSerializer(true, false));
    private static final QName ns1_getPrivileges_getPrivileges_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "getPrivileges");
    private static final QName ns1_addRole_addRole_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "addRole");
    private static final QName ns1_getPrivilege_getPrivilege_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "getPrivilege");
    private static final QName ns1_findUsersInGroupByDataSource_findUsersInGroupByDataSource_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "findUsersInGroupByDataSource");
    private static final QName ns1_getRole_getRole_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "getRole");
    private static final QName ns1_getUsers_getUsers_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "getUsers");
    private static final QName ns1_modifyRole_modifyRole_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "modifyRole");
    private static final QName ns1_findUsersByDataSource_findUsersByDataSource_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "findUsersByDataSource");
    private static final QName ns1_findRolesForUserByDataSource_findRolesForUserByDataSource_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "findRolesForUserByDataSource");
    private static final QName ns1_deleteRole_deleteRole_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "deleteRole");
    private static final QName ns1_findGroupsForUserByDataSource_findGroupsForUserByDataSource_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "findGroupsForUserByDataSource");
    private static final QName ns1_findDefaultGroupForUserByDataSource_findDefaultGroupForUserByDataSource_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "findDefaultGroupForUserByDataSource");
    private static final QName ns1_getUserDataByDataSource_getUserDataByDataSource_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "getUserDataByDataSource");
    private static final QName ns1_removeGroup_removeGroup_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "removeGroup");
    private static final QName ns1_findUsersInRoleByDataSource_findUsersInRoleByDataSource_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "findUsersInRoleByDataSource");
    private static final QName ns1_addGroup_addGroup_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "addGroup");
    private static final QName ns1_removeUser_removeUser_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "removeUser");
    private static final QName ns1_getGroups_getGroups_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "getGroups");
    private static final QName ns1_getGroup_getGroup_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "getGroup");
    private static final QName ns1_addUser_addUser_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "addUser");
    private static final QName ns1_modifyUser_modifyUserResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "modifyUserResponse");
    private CombinedSerializer ns2_mySecurityManagerSEI_modifyUser_ResponseStruct_LiteralSerializer;
    private static final QName ns1_hasPrivilege_hasPrivilegeResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "hasPrivilegeResponse");
    private CombinedSerializer ns2_mySecurityManagerSEI_hasPrivilege_ResponseStruct_LiteralSerializer;
    private static final QName ns1_getUser_getUserResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "getUserResponse");
    private CombinedSerializer ns2_mySecurityManagerSEI_getUser_ResponseStruct_LiteralSerializer;

    private void invoke_modifyUser(StreamingHandlerState state) throws Exception {
        Object _state = null;
        SecurityManagerSEI_modifyUser_RequestStruct request_Struct = null;
        Object deserializedObject = ((SOAPBlockInfo)state.getRequest().getBody()).getValue();
        if (deserializedObject instanceof SOAPDeserializationState) {
            request_Struct = (SecurityManagerSEI_modifyUser_RequestStruct)((SOAPDeserializationState)deserializedObject).getInstance();
        } else {
            request_Struct = (SecurityManagerSEI_modifyUser_RequestStruct)deserializedObject;
        }

        try {
            ((SecurityManagerSEI)getTarget()).modifyUser(request_Struct.getUser_1(), request_Struct.getString_2());
            SecurityManagerSEI_modifyUser_ResponseStruct response_Struct = new SecurityManagerSEI_modifyUser_ResponseStruct();

            SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_modifyUser_modifyUserResponse_QNAME);
            responseBlock.setValue(response_Struct);
            responseBlock.setSerializer(ns2_mySecurityManagerSEI_modifyUser_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody(responseBlock);
        } catch (LocalizedException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, (Object)e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            faultBlock.setSerializer(mySecurityManagerSEI_modifyUser_Fault_SOAPSerializer);

            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));

            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_hasPrivilege(StreamingHandlerState state) throws Exception {
        Object _state = null;
        SecurityManagerSEI_hasPrivilege_RequestStruct request_Struct = null;
        Object deserializedObject = ((SOAPBlockInfo)state.getRequest().getBody()).getValue();
        if (deserializedObject instanceof SOAPDeserializationState) {
            request_Struct = (SecurityManagerSEI_hasPrivilege_RequestStruct)((SOAPDeserializationState)deserializedObject).getInstance();
        } else {
            request_Struct = (SecurityManagerSEI_hasPrivilege_RequestStruct)deserializedObject;
        }

        try {
            SecurityManagerSEI_hasPrivilege_ResponseStruct response_Struct = new SecurityManagerSEI_hasPrivilege_ResponseStruct();
            response_Struct.setResult(((SecurityManagerSEI)getTarget()).hasPrivilege(request_Struct.getUserId_1(), request_Struct.getPrivilegeId_2()));

            SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_hasPrivilege_hasPrivilegeResponse_QNAME);
            responseBlock.setValue(response_Struct);
            responseBlock.setSerializer(ns2_mySecurityManagerSEI_hasPrivilege_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody(responseBlock);
        } catch (LocalizedException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, (Object) e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            faultBlock.setSerializer(mySecurityManagerSEI_hasPrivilege_Fault_SOAPSerializer);

            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));

            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_getUser(StreamingHandlerState state) throws Exception {
        Object _state = null;
        SecurityManagerSEI_getUser_RequestStruct request_Struct = null;
        Object deserializedObject = ((SOAPBlockInfo)state.getRequest().getBody()).getValue();
        if (deserializedObject instanceof SOAPDeserializationState) {
            request_Struct = (SecurityManagerSEI_getUser_RequestStruct)((SOAPDeserializationState)deserializedObject).getInstance();
        } else {
            request_Struct = (SecurityManagerSEI_getUser_RequestStruct)deserializedObject;
        }

        try {
            SecurityManagerSEI_getUser_ResponseStruct response_Struct = new SecurityManagerSEI_getUser_ResponseStruct();
            response_Struct.setResult(((SecurityManagerSEI)getTarget()).getUser(request_Struct.getUserId_1()));

            SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_getUser_getUserResponse_QNAME);
            responseBlock.setValue(response_Struct);
            responseBlock.setSerializer(ns2_mySecurityManagerSEI_getUser_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody(responseBlock);
        } catch (LocalizedException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, (Object)e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            faultBlock.setSerializer(mySecurityManagerSEI_getUser_Fault_SOAPSerializer);

            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));

            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
    }

    // Maps the first body element's name to the operation code used by readFirstBodyElement.
    protected void peekFirstBodyElement(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        if (reader.getName().equals(ns1_getPrivileges_getPrivileges_QNAME)) {
            state.getRequest().setOperationCode(0);
        } else if (reader.getName().equals(ns1_addRole_addRole_QNAME)) {
            state.getRequest().setOperationCode(1);
        } else if (reader.getName().equals(ns1_getPrivilege_getPrivilege_QNAME)) {
            state.getRequest().setOperationCode(2);
        } else if (reader.getName().equals(ns1_findUsersInGroupByDataSource_findUsersInGroupByDataSource_QNAME)) {
            state.getRequest().setOperationCode(3);
        } else if (reader.getName().equals(ns1_getRole_getRole_QNAME)) {
            state.getRequest().setOperationCode(4);
        } else if (reader.getName().equals(ns1_getUsers_getUsers_QNAME)) {
            state.getRequest().setOperationCode(5);
        } else if (reader.getName().equals(ns1_modifyRole_modifyRole_QNAME)) {
            state.getRequest().setOperationCode(6);
        } else if (reader.getName().equals(ns1_findUsersByDataSource_findUsersByDataSource_QNAME)) {
            state.getRequest().setOperationCode(7);
        } else if (reader.getName().equals(ns1_findRolesForUserByDataSource_findRolesForUserByDataSource_QNAME)) {
            state.getRequest().setOperationCode(8);
        } else if (reader.getName().equals(ns1_deleteRole_deleteRole_QNAME)) {
            state.getRequest().setOperationCode(9);
        } else if (reader.getName().equals(ns1_findGroupsForUserByDataSource_findGroupsForUserByDataSource_QNAME)) {
            state.getRequest().setOperationCode(10);
        } else if (reader.getName().equals(ns1_findDefaultGroupForUserByDataSource_findDefaultGroupForUserByDataSource_QNAME)) {
            state.getRequest().setOperationCode(11);
        } else if (reader.getName().equals(ns1_getUserDataByDataSource_getUserDataByDataSource_QNAME)) {
            state.getRequest().setOperationCode(12);
        } else if (reader.getName().equals(ns1_removeGroup_removeGroup_QNAME)) {
            state.getRequest().setOperationCode(13);
        } else if (reader.getName().equals(ns1_findUsersInRoleByDataSource_findUsersInRoleByDataSource_QNAME)) {
            state.getRequest().setOperationCode(14);
        } else if (reader.getName().equals(ns1_addGroup_addGroup_QNAME)) {
            state.getRequest().setOperationCode(15);
        } else if (reader.getName().equals(ns1_removeUser_removeUser_QNAME)) {
            state.getRequest().setOperationCode(16);
        } else if (reader.getName().equals(ns1_getGroups_getGroups_QNAME)) {
            state.getRequest().setOperationCode(17);
        } else if (reader.getName().equals(ns1_getGroup_getGroup_QNAME)) {
            state.getRequest().setOperationCode(18);
        } else if (reader.getName().equals(ns1_getRoles_getRoles_QNAME)) {
            state.getRequest().setOperationCode(19);
        } else if (reader.getName().equals(ns1_findPrivilegesForUserByDataSource_findPrivilegesForUserByDataSource_QNAME)) {
            state.getRequest().setOperationCode(20);
        } else if (reader.getName().equals(ns1_addUser_addUser_QNAME)) {
            state.getRequest().setOperationCode(21);
        } else if (reader.getName().equals(ns1_modifyUser_modifyUser_QNAME)) {
            state.getRequest().setOperationCode(22);
        } else if (reader.getName().equals(ns1_hasPrivilege_hasPrivilege_QNAME)) {
            state.getRequest().setOperationCode(23);
        } else if (reader.getName().equals(ns1_getUser_getUser_QNAME)) {
            state.getRequest().setOperationCode(24);
        } else {
            throw new SOAPProtocolViolationException("soap.operation.unrecognized", reader.getName().toString());
        }
    }

    protected void readFirstBodyElement(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        switch (state.getRequest().getOperationCode()) {
            case 0: // getPrivileges
                deserialize_getPrivileges(reader, context, state);
                break;
            case 1: // addRole
                deserialize_addRole(reader, context, state);
                break;
            case 2: // getPrivilege
                deserialize_getPrivilege(reader, context, state);
                break;
            case 3: // findUsersInGroupByDataSource
                deserialize_findUsersInGroupByDataSource(reader, context, state);
                break;
            case 4: // getRole
                deserialize_getRole(reader, context, state);
                break;
            case 5: // getUsers
                deserialize_getUsers(reader, context, state);
                break;
            case 6: // modifyRole
                deserialize_modifyRole(reader, context, state);
                break;
            case 7: // findUsersByDataSource
                deserialize_findUsersByDataSource(reader, context, state);
                break;
            case 8: // findRolesForUserByDataSource
                deserialize_findRolesForUserByDataSource(reader, context, state);
                break;
            case 9: // deleteRole
                deserialize_deleteRole(reader, context, state);
                break;
            case 10: // findGroupsForUserByDataSource
                deserialize_findGroupsForUserByDataSource(reader, context, state);
                break;
            case 11: // findDefaultGroupForUserByDataSource
                deserialize_findDefaultGroupForUserByDataSource(reader, context, state);
                break;
            case 12: // getUserDataByDataSource
                deserialize_getUserDataByDataSource(reader, context, state);
                break;
            case 13: // removeGroup
                deserialize_removeGroup(reader, context, state);
                break;
            case 14: // findUsersInRoleByDataSource
                deserialize_findUsersInRoleByDataSource(reader, context, state);
                break;
            case 15: // addGroup
                deserialize_addGroup(reader, context, state);
                break;
            case 16: // removeUser
                deserialize_removeUser(reader, context, state);
                break;
            case 17: // getGroups
                deserialize_getGroups(reader, context, state);
                break;
            case 18: // getGroup
                deserialize_getGroup(reader, context, state);
                break;
            case 19: // getRoles
                deserialize_getRoles(reader, context, state);
                break;
            case 20: // findPrivilegesForUserByDataSource
                deserialize_findPrivilegesForUserByDataSource(reader, context, state);
                break;
            case 21: // addUser
                deserialize_addUser(reader, context, state);
                break;
            case 22: // modifyUser
                deserialize_modifyUser(reader, context, state);
                break;
            case 23: // hasPrivilege
                deserialize_hasPrivilege(reader, context, state);
                break;
            case 24: // getUser
                deserialize_getUser(reader, context, state);
                break;
            default:
                throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(state.getRequest().getOperationCode()));
        }
    }

    private void deserialize_getPrivileges(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object obj = ns1_mySecurityManagerSEI_getPrivileges_RequestStruct_LiteralSerializer.deserialize(ns1_getPrivileges_getPrivileges_QNAME, reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getPrivileges_getPrivileges_QNAME);
        bodyBlock.setValue(obj);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_addRole(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object obj = ns1_mySecurityManagerSEI_addRole_RequestStruct_LiteralSerializer.deserialize(ns1_addRole_addRole_QNAME, reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_addRole_addRole_QNAME);
        bodyBlock.setValue(obj);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_getPrivilege(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object obj = ns1_mySecurityManagerSEI_getPrivilege_RequestStruct_LiteralSerializer.deserialize(ns1_getPrivilege_getPrivilege_QNAME, reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getPrivilege_getPrivilege_QNAME);
        bodyBlock.setValue(obj);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_findUsersInGroupByDataSource(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object obj = ns1_mySecurityManagerSEI_findUsersInGroupByDataSource_RequestStruct_LiteralSerializer.deserialize(ns1_findUsersInGroupByDataSource_findUsersInGroupByDataSource_QNAME, reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_findUsersInGroupByDataSource_findUsersInGroupByDataSource_QNAME);
        bodyBlock.setValue(obj);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_getRole(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object obj = ns1_mySecurityManagerSEI_getRole_RequestStruct_LiteralSerializer.deserialize(ns1_getRole_getRole_QNAME, reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getRole_getRole_QNAME);
        bodyBlock.setValue(obj);
        state.getRequest().setBody(bodyBlock);
    }
}

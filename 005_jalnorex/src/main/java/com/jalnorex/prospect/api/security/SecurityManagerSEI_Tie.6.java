package com.jalnorex.prospect.api.security;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.server.StreamingHandlerState;
import com.sun.xml.rpc.server.TieBase;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException;
import com.sun.xml.rpc.streaming.XMLReader;

import javax.xml.namespace.QName;

public class SecurityManagerSEI_Tie extends TieBase implements SerializerConstants {

	private static final javax.xml.namespace.QName ns1_getUsers_getUsers_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/security", "getUsers");

	private CombinedSerializer ns1_mySecurityManagerSEI_getUsers_RequestStruct_LiteralSerializer;

	private static final javax.xml.namespace.QName ns1_modifyRole_modifyRole_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/security", "modifyRole");

	private CombinedSerializer ns1_mySecurityManagerSEI_modifyRole_RequestStruct_LiteralSerializer;

	private static final javax.xml.namespace.QName ns1_findUsersByDataSource_findUsersByDataSource_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/security", "findUsersByDataSource");

	private CombinedSerializer ns1_mySecurityManagerSEI_findUsersByDataSource_RequestStruct_LiteralSerializer;

	private static final javax.xml.namespace.QName ns1_findRolesForUserByDataSource_findRolesForUserByDataSource_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/security", "findRolesForUserByDataSource");

	private CombinedSerializer ns1_mySecurityManagerSEI_findRolesForUserByDataSource_RequestStruct_LiteralSerializer;

	private static final javax.xml.namespace.QName ns1_deleteRole_deleteRole_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/security", "deleteRole");

	private CombinedSerializer ns1_mySecurityManagerSEI_deleteRole_RequestStruct_LiteralSerializer;

	private static final javax.xml.namespace.QName ns1_findGroupsForUserByDataSource_findGroupsForUserByDataSource_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/security", "findGroupsForUserByDataSource");

	private CombinedSerializer ns1_mySecurityManagerSEI_findGroupsForUserByDataSource_RequestStruct_LiteralSerializer;

	private static final javax.xml.namespace.QName ns1_findDefaultGroupForUserByDataSource_findDefaultGroupForUserByDataSource_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/security", "findDefaultGroupForUserByDataSource");

	private CombinedSerializer ns1_mySecurityManagerSEI_findDefaultGroupForUserByDataSource_RequestStruct_LiteralSerializer;

	private static final javax.xml.namespace.QName ns1_getUserDataByDataSource_getUserDataByDataSource_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/security", "getUserDataByDataSource");

	private CombinedSerializer ns1_mySecurityManagerSEI_getUserDataByDataSource_RequestStruct_LiteralSerializer;

	private static final javax.xml.namespace.QName ns1_removeGroup_removeGroup_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/security", "removeGroup");

	private CombinedSerializer ns1_mySecurityManagerSEI_removeGroup_RequestStruct_LiteralSerializer;

	private static final javax.xml.namespace.QName ns1_findUsersInRoleByDataSource_findUsersInRoleByDataSource_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/security", "findUsersInRoleByDataSource");

	private CombinedSerializer ns1_mySecurityManagerSEI_findUsersInRoleByDataSource_RequestStruct_LiteralSerializer;

	private static final javax.xml.namespace.QName ns1_addGroup_addGroup_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/security", "addGroup");

	private CombinedSerializer ns1_mySecurityManagerSEI_addGroup_RequestStruct_LiteralSerializer;

	private static final javax.xml.namespace.QName ns1_removeUser_removeUser_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/security", "removeUser");

	private CombinedSerializer ns1_mySecurityManagerSEI_removeUser_RequestStruct_LiteralSerializer;

	private static final javax.xml.namespace.QName ns1_getGroups_getGroups_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/security", "getGroups");

	private CombinedSerializer ns1_mySecurityManagerSEI_getGroups_RequestStruct_LiteralSerializer;

	private static final javax.xml.namespace.QName ns1_getGroup_getGroup_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/security", "getGroup");

	private CombinedSerializer ns1_mySecurityManagerSEI_getGroup_RequestStruct_LiteralSerializer;

	private static final javax.xml.namespace.QName ns1_getRoles_getRoles_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/security", "getRoles");

	private CombinedSerializer ns1_mySecurityManagerSEI_getRoles_RequestStruct_LiteralSerializer;

	private static final javax.xml.namespace.QName ns1_findPrivilegesForUserByDataSource_findPrivilegesForUserByDataSource_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/security", "findPrivilegesForUserByDataSource");

	private CombinedSerializer ns1_mySecurityManagerSEI_findPrivilegesForUserByDataSource_RequestStruct_LiteralSerializer;

	private void deserialize_getUsers(
		XMLReader in,
		SOAPDeserializationContext context,
		StreamingHandlerState state)
		throws Exception {
		Object	bodyObject = ns1_mySecurityManagerSEI_getUsers_RequestStruct_LiteralSerializer.deserialize(ns1_getUsers_getUsers_QNAME, in, context);
		SOAPBlockInfo	bodyBlock = new SOAPBlockInfo(ns1_getUsers_getUsers_QNAME);
		bodyBlock.setValue(bodyObject);
		state.getRequest().setBody(bodyBlock);
	}

	private void deserialize_modifyRole(
		XMLReader in,
		SOAPDeserializationContext context,
		StreamingHandlerState state)
		throws Exception {
		Object	bodyObject = ns1_mySecurityManagerSEI_modifyRole_RequestStruct_LiteralSerializer.deserialize(ns1_modifyRole_modifyRole_QNAME, in, context);
		SOAPBlockInfo	bodyBlock = new SOAPBlockInfo(ns1_modifyRole_modifyRole_QNAME);
		bodyBlock.setValue(bodyObject);
		state.getRequest().setBody(bodyBlock);
	}

	private void deserialize_findUsersByDataSource(
		XMLReader in,
		SOAPDeserializationContext context,
		StreamingHandlerState state)
		throws Exception {
		Object	bodyObject = ns1_mySecurityManagerSEI_findUsersByDataSource_RequestStruct_LiteralSerializer.deserialize(ns1_findUsersByDataSource_findUsersByDataSource_QNAME, in, context);
		SOAPBlockInfo	bodyBlock = new SOAPBlockInfo(ns1_findUsersByDataSource_findUsersByDataSource_QNAME);
		bodyBlock.setValue(bodyObject);
		state.getRequest().setBody(bodyBlock);
	}

	private void deserialize_findRolesForUserByDataSource(
		XMLReader in,
		SOAPDeserializationContext context,
		StreamingHandlerState state)
		throws Exception {
		Object	bodyObject = ns1_mySecurityManagerSEI_findRolesForUserByDataSource_RequestStruct_LiteralSerializer.deserialize(ns1_findRolesForUserByDataSource_findRolesForUserByDataSource_QNAME, in, context);
		SOAPBlockInfo	bodyBlock = new SOAPBlockInfo(ns1_findRolesForUserByDataSource_findRolesForUserByDataSource_QNAME);
		bodyBlock.setValue(bodyObject);
		state.getRequest().setBody(bodyBlock);
	}

	private void deserialize_deleteRole(
		XMLReader in,
		SOAPDeserializationContext context,
		StreamingHandlerState state)
		throws Exception {
		Object	bodyObject = ns1_mySecurityManagerSEI_deleteRole_RequestStruct_LiteralSerializer.deserialize(ns1_deleteRole_deleteRole_QNAME, in, context);
		SOAPBlockInfo	bodyBlock = new SOAPBlockInfo(ns1_deleteRole_deleteRole_QNAME);
		bodyBlock.setValue(bodyObject);
		state.getRequest().setBody(bodyBlock);
	}

	private void deserialize_findGroupsForUserByDataSource(
		XMLReader in,
		SOAPDeserializationContext context,
		StreamingHandlerState state)
		throws Exception {
		Object	bodyObject = ns1_mySecurityManagerSEI_findGroupsForUserByDataSource_RequestStruct_LiteralSerializer.deserialize(ns1_findGroupsForUserByDataSource_findGroupsForUserByDataSource_QNAME, in, context);
		SOAPBlockInfo	bodyBlock = new SOAPBlockInfo(ns1_findGroupsForUserByDataSource_findGroupsForUserByDataSource_QNAME);
		bodyBlock.setValue(bodyObject);
		state.getRequest().setBody(bodyBlock);
	}

	private void deserialize_findDefaultGroupForUserByDataSource(
		XMLReader in,
		SOAPDeserializationContext context,
		StreamingHandlerState state)
		throws Exception {
		Object	bodyObject = ns1_mySecurityManagerSEI_findDefaultGroupForUserByDataSource_RequestStruct_LiteralSerializer.deserialize(ns1_findDefaultGroupForUserByDataSource_findDefaultGroupForUserByDataSource_QNAME, in, context);
		SOAPBlockInfo	bodyBlock = new SOAPBlockInfo(ns1_findDefaultGroupForUserByDataSource_findDefaultGroupForUserByDataSource_QNAME);
		bodyBlock.setValue(bodyObject);
		state.getRequest().setBody(bodyBlock);
	}

	private void deserialize_getUserDataByDataSource(
		XMLReader in,
		SOAPDeserializationContext context,
		StreamingHandlerState state)
		throws Exception {
		Object	bodyObject = ns1_mySecurityManagerSEI_getUserDataByDataSource_RequestStruct_LiteralSerializer.deserialize(ns1_getUserDataByDataSource_getUserDataByDataSource_QNAME, in, context);
		SOAPBlockInfo	bodyBlock = new SOAPBlockInfo(ns1_getUserDataByDataSource_getUserDataByDataSource_QNAME);
		bodyBlock.setValue(bodyObject);
		state.getRequest().setBody(bodyBlock);
	}

	private void deserialize_removeGroup(
		XMLReader in,
		SOAPDeserializationContext context,
		StreamingHandlerState state)
		throws Exception {
		Object	bodyObject = ns1_mySecurityManagerSEI_removeGroup_RequestStruct_LiteralSerializer.deserialize(ns1_removeGroup_removeGroup_QNAME, in, context);
		SOAPBlockInfo	bodyBlock = new SOAPBlockInfo(ns1_removeGroup_removeGroup_QNAME);
		bodyBlock.setValue(bodyObject);
		state.getRequest().setBody(bodyBlock);
	}

	private void deserialize_findUsersInRoleByDataSource(
		XMLReader in,
		SOAPDeserializationContext context,
		StreamingHandlerState state)
		throws Exception {
		Object	bodyObject = ns1_mySecurityManagerSEI_findUsersInRoleByDataSource_RequestStruct_LiteralSerializer.deserialize(ns1_findUsersInRoleByDataSource_findUsersInRoleByDataSource_QNAME, in, context);
		SOAPBlockInfo	bodyBlock = new SOAPBlockInfo(ns1_findUsersInRoleByDataSource_findUsersInRoleByDataSource_QNAME);
		bodyBlock.setValue(bodyObject);
		state.getRequest().setBody(bodyBlock);
	}

	private void deserialize_addGroup(
		XMLReader in,
		SOAPDeserializationContext context,
		StreamingHandlerState state)
		throws Exception {
		Object	bodyObject = ns1_mySecurityManagerSEI_addGroup_RequestStruct_LiteralSerializer.deserialize(ns1_addGroup_addGroup_QNAME, in, context);
		SOAPBlockInfo	bodyBlock = new SOAPBlockInfo(ns1_addGroup_addGroup_QNAME);
		bodyBlock.setValue(bodyObject);
		state.getRequest().setBody(bodyBlock);
	}

	private void deserialize_removeUser(
		XMLReader in,
		SOAPDeserializationContext context,
		StreamingHandlerState state)
		throws Exception {
		Object	bodyObject = ns1_mySecurityManagerSEI_removeUser_RequestStruct_LiteralSerializer.deserialize(ns1_removeUser_removeUser_QNAME, in, context);
		SOAPBlockInfo	bodyBlock = new SOAPBlockInfo(ns1_removeUser_removeUser_QNAME);
		bodyBlock.setValue(bodyObject);
		state.getRequest().setBody(bodyBlock);
	}

	private void deserialize_getGroups(
		XMLReader in,
		SOAPDeserializationContext context,
		StreamingHandlerState state)
		throws Exception {
		Object	bodyObject = ns1_mySecurityManagerSEI_getGroups_RequestStruct_LiteralSerializer.deserialize(ns1_getGroups_getGroups_QNAME, in, context);
		SOAPBlockInfo	bodyBlock = new SOAPBlockInfo(ns1_getGroups_getGroups_QNAME);
		bodyBlock.setValue(bodyObject);
		state.getRequest().setBody(bodyBlock);
	}

	private void deserialize_getGroup(
		XMLReader in,
		SOAPDeserializationContext context,
		StreamingHandlerState state)
		throws Exception {
		Object	bodyObject = ns1_mySecurityManagerSEI_getGroup_RequestStruct_LiteralSerializer.deserialize(ns1_getGroup_getGroup_QNAME, in, context);
		SOAPBlockInfo	bodyBlock = new SOAPBlockInfo(ns1_getGroup_getGroup_QNAME);
		bodyBlock.setValue(bodyObject);
		state.getRequest().setBody(bodyBlock);
	}

	private void deserialize_getRoles(
		XMLReader in,
		SOAPDeserializationContext context,
		StreamingHandlerState state)
		throws Exception {
		Object	bodyObject = ns1_mySecurityManagerSEI_getRoles_RequestStruct_LiteralSerializer.deserialize(ns1_getRoles_getRoles_QNAME, in, context);
		SOAPBlockInfo	bodyBlock = new SOAPBlockInfo(ns1_getRoles_getRoles_QNAME);
		bodyBlock.setValue(bodyObject);
		state.getRequest().setBody(bodyBlock);
	}

	private void deserialize_findPrivilegesForUserByDataSource(
		XMLReader in,
		SOAPDeserializationContext context,
		StreamingHandlerState state)
		throws Exception {
		Object	bodyObject = ns1_mySecurityManagerSEI_findPrivilegesForUserByDataSource_RequestStruct_LiteralSerializer.deserialize(ns1_findPrivilegesForUserByDataSource_findPrivilegesForUserByDataSource_QNAME, in, context);
		SOAPBlockInfo	bodyBlock = new SOAPBlockInfo(ns1_findPrivilegesForUserByDataSource_findPrivilegesForUserByDataSource_QNAME);
		bodyBlock.setValue(bodyObject);
		state.getRequest().setBody(bodyBlock);
	}

	private void deserialize_addUser(
		XMLReader in,
		SOAPDeserializationContext context,
		StreamingHandlerState state)
		throws Exception {
		Object	bodyObject = ns1_mySecurityManagerSEI_addUser_RequestStruct_LiteralSerializer.deserialize(ns1_addUser_addUser_QNAME, in, context);
		SOAPBlockInfo	bodyBlock = new SOAPBlockInfo(ns1_addUser_addUser_QNAME);
		bodyBlock.setValue(bodyObject);
		state.getRequest().setBody(bodyBlock);
	}

	private void deserialize_modifyUser(
		XMLReader in,
		SOAPDeserializationContext context,
		StreamingHandlerState state)
		throws Exception {
		Object	bodyObject = ns1_mySecurityManagerSEI_modifyUser_RequestStruct_LiteralSerializer.deserialize(ns1_modifyUser_modifyUser_QNAME, in, context);
		SOAPBlockInfo	bodyBlock = new SOAPBlockInfo(ns1_modifyUser_modifyUser_QNAME);
		bodyBlock.setValue(bodyObject);
		state.getRequest().setBody(bodyBlock);
	}

	private void deserialize_hasPrivilege(
		XMLReader in,
		SOAPDeserializationContext context,
		StreamingHandlerState state)
		throws Exception {
		Object	bodyObject = ns1_mySecurityManagerSEI_hasPrivilege_RequestStruct_LiteralSerializer.deserialize(ns1_hasPrivilege_hasPrivilege_QNAME, in, context);
		SOAPBlockInfo	bodyBlock = new SOAPBlockInfo(ns1_hasPrivilege_hasPrivilege_QNAME);
		bodyBlock.setValue(bodyObject);
		state.getRequest().setBody(bodyBlock);
	}

	private void deserialize_getUser(
		XMLReader in,
		SOAPDeserializationContext context,
		StreamingHandlerState state)
		throws Exception {
		Object	bodyObject = ns1_mySecurityManagerSEI_getUser_RequestStruct_LiteralSerializer.deserialize(ns1_getUser_getUser_QNAME, in, context);
		SOAPBlockInfo	bodyBlock = new SOAPBlockInfo(ns1_getUser_getUser_QNAME);
		bodyBlock.setValue(bodyObject);
		state.getRequest().setBody(bodyBlock);
	}

	protected void processingHook(StreamingHandlerState state)
		throws Exception {
		switch (state.getRequest().getOperationCode()) {
		case 0 :  invoke_getPrivileges(state);
			break;
		case 1 :  invoke_addRole(state);
			break;
		case 2 :  invoke_getPrivilege(state);
			break;
		case 3 :  invoke_findUsersInGroupByDataSource(state);
			break;
		case 4 :  invoke_getRole(state);
			break;
		case 5 :  invoke_getUsers(state);
			break;
		case 6 :  invoke_modifyRole(state);
			break;
		case 7 :  invoke_findUsersByDataSource(state);
			break;
		case 8 :  invoke_findRolesForUserByDataSource(state);
			break;
		case 9 :  invoke_deleteRole(state);
			break;
		case 10 :  invoke_findGroupsForUserByDataSource(state);
			break;
		case 11 :  invoke_findDefaultGroupForUserByDataSource(state);
			break;
		case 12 :  invoke_getUserDataByDataSource(state);
			break;
		case 13 :  invoke_removeGroup(state);
			break;
		case 14 :  invoke_findUsersInRoleByDataSource(state);
			break;
		case 15 :  invoke_addGroup(state);
			break;
		case 16 :  invoke_removeUser(state);
			break;
		case 17 :  invoke_getGroups(state);
			break;
		case 18 :  invoke_getGroup(state);
			break;
		case 19 :  invoke_getRoles(state);
			break;
		case 20 :  invoke_findPrivilegesForUserByDataSource(state);
			break;
		case 21 :  invoke_addUser(state);
			break;
		case 22 :  invoke_modifyUser(state);
			break;
		case 23 :  invoke_hasPrivilege(state);
			break;
		case 24 :  invoke_getUser(state);
			break;
		default:
			throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(state.getRequest().getOperationCode()));
		}
	}

	protected String getDefaultEnvelopeEncodingStyle() {
		return null;
	}

	public String getImplicitEnvelopeEncodingStyle() {
		return "";
	}

	// Opcodes returned here match the cases dispatched in processingHook.
	public int getOpcodeForFirstBodyElementName(QName q) {
		if (q == null) {
			return -1;
		}

		if (q.equals(ns1_getPrivileges_getPrivileges_QNAME)) {
			return 0;
		}

		if (q.equals(ns1_addRole_addRole_QNAME)) {
			return 1;
		}

		if (q.equals(ns1_getPrivilege_getPrivilege_QNAME)) {
			return 2;
		}

		if (q.equals(ns1_findUsersInGroupByDataSource_findUsersInGroupByDataSource_QNAME)) {
			return 3;
		}

		if (q.equals(ns1_getRole_getRole_QNAME)) {
			return 4;
		}

		if (q.equals(ns1_getUsers_getUsers_QNAME)) {
			return 5;
		}

		if (q.equals(ns1_modifyRole_modifyRole_QNAME)) {
			return 6;
		}

		if (q.equals(ns1_findUsersByDataSource_findUsersByDataSource_QNAME)) {
			return 7;
		}

		if (q.equals(ns1_findRolesForUserByDataSource_findRolesForUserByDataSource_QNAME)) {
			return 8;
		}

		if (q.equals(ns1_deleteRole_deleteRole_QNAME)) {
			return 9;
		}

		if (q.equals(ns1_findGroupsForUserByDataSource_findGroupsForUserByDataSource_QNAME)) {
			return 10;
		}

		if (q.equals(ns1_findDefaultGroupForUserByDataSource_findDefaultGroupForUserByDataSource_QNAME)) {
			return 11;
		}

		if (q.equals(ns1_getUserDataByDataSource_getUserDataByDataSource_QNAME)) {
			return 12;
		}

		if (q.equals(ns1_removeGroup_removeGroup_QNAME)) {
			return 13;
		}

		if (q.equals(ns1_findUsersInRoleByDataSource_findUsersInRoleByDataSource_QNAME)) {
			return 14;
		}

		if (q.equals(ns1_addGroup_addGroup_QNAME)) {
			return 15;
		}

		if (q.equals(ns1_removeUser_removeUser_QNAME)) {
			return 16;
		}

		if (q.equals(ns1_getGroups_getGroups_QNAME)) {
			return 17;
		}

		if (q.equals(ns1_getGroup_getGroup_QNAME)) {
			return 18;
		}

		if (q.equals(ns1_getRoles_getRoles_QNAME)) {
			return 19;
		}

		if (q.equals(ns1_findPrivilegesForUserByDataSource_findPrivilegesForUserByDataSource_QNAME)) {
			return 20;
		}

		if (q.equals(ns1_addUser_addUser_QNAME)) {
			return 21;
		}

		if (q.equals(ns1_modifyUser_modifyUser_QNAME)) {
			return 22;
		}

		if (q.equals(ns1_hasPrivilege_hasPrivilege_QNAME)) {
			return 23;
		}

		if (q.equals(ns1_getUser_getUser_QNAME)) {
			return 24;
		}

		return super.getOpcodeForFirstBodyElementName(q);
	}
}

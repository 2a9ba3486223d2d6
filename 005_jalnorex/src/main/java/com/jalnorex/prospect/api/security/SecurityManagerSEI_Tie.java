package com.jalnorex.prospect.api.security;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.server.StreamingHandlerState;
import com.sun.xml.rpc.server.TieBase;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.PrivilegeArray;

import javax.xml.namespace.QName;
import javax.xml.rpc.soap.SOAPFaultException;

public class SecurityManagerSEI_Tie 
    extends TieBase implements SerializerConstants
{

    private final CombinedSerializer mySecurityManagerSEI_getPrivileges_Fault_SOAPSerializer = 
        new ReferenceableSerializerImpl(
        		false, new SecurityManagerSEI_getPrivileges_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer mySecurityManagerSEI_addRole_Fault_SOAPSerializer = 
        new ReferenceableSerializerImpl(
            false, new SecurityManagerSEI_addRole_Fault_SOAPSerializer(true, false));
    private static final QName ns1_getPrivileges_getPrivilegesResponse_QNAME = 
        new QName(
            "http://soap.jalnorex.com/ndk/api/security", 
            "getPrivilegesResponse");
    private CombinedSerializer
        ns2_mySecurityManagerSEI_getPrivileges_ResponseStruct_LiteralSerializer;
    private static final QName ns1_addRole_addRoleResponse_QNAME = 
        new QName(
        	"http://soap.jalnorex.com/ndk/api/security", 
        	"addRoleResponse");
    private CombinedSerializer
        ns2_mySecurityManagerSEI_addRole_ResponseStruct_LiteralSerializer;
	
    private static final QName ns1_addGroup_addGroup_QNAME =  
    	new QName(
    		"http://soap.jalnorex.com/ndk/api/security",
    		"addGroup");
	
    private static final QName ns1_addGroup_TYPE_QNAME = 
    	new QName(
    		"http://soap.jalnorex.com/ndk/api/security",
    		"addGroup");
	
    private CombinedSerializer ns1_mySecurityManagerSEI_addGroup_RequestStruct_LiteralSerializer;
	
    private static final QName ns1_addGroup_addGroupResponse_QNAME = 
    	new QName(
    		"http://soap.jalnorex.com/ndk/api/security",
    		"addGroupResponse");
	
    private static final QName ns2_addGroupResponse_TYPE_QNAME = 
    	new QName(
    		"",
    		"addGroupResponse");
	
    private CombinedSerializer ns2_mySecurityManagerSEI_addGroup_ResponseStruct_LiteralSerializer;
	
    private static final QName ns1_removeUser_removeUser_QNAME =	
    	new QName(
    		"http://soap.jalnorex.com/ndk/api/security",
    		"removeUser");
    	
    private static final QName ns1_removeUser_TYPE_QNAME = 
    	new QName(
    		"http://soap.jalnorex.com/ndk/api/security",
    		"removeUser");
    	
    private CombinedSerializer ns1_mySecurityManagerSEI_removeUser_RequestStruct_LiteralSerializer;
    	
    private static final QName ns1_removeUser_removeUserResponse_QNAME = 
    	new QName(
    		"http://soap.jalnorex.com/ndk/api/security",
    		"removeUserResponse");
    	
    private static final QName ns2_removeUserResponse_TYPE_QNAME = 
    	new QName(
    		"",
    		"removeUserResponse");
    	
    private CombinedSerializer ns2_mySecurityManagerSEI_removeUser_ResponseStruct_LiteralSerializer;
    	
    private static final QName ns1_getGroups_getGroups_QNAME =
    	new QName(
    		"http://soap.jalnorex.com/ndk/api/security",
    		"getGroups");
    	
    private static final QName ns1_getGroups_TYPE_QNAME = 
    	new QName(
    		"http://soap.jalnorex.com/ndk/api/security",
    		"getGroups");
    	
    private CombinedSerializer ns1_mySecurityManagerSEI_getGroups_RequestStruct_LiteralSerializer;
    	
    private static final QName ns1_getGroups_getGroupsResponse_QNAME = 
    	new QName(
    		"http://soap.jalnorex.com/ndk/api/security",
    		"getGroupsResponse");
    	
    private static final QName ns2_getGroupsResponse_TYPE_QNAME = 
    	new QName(
    		"",
    		"getGroupsResponse");
    	
    private CombinedSerializer ns2_mySecurityManagerSEI_getGroups_ResponseStruct_LiteralSerializer;
    	
    private static final QName ns1_getGroup_getGroup_QNAME = 
    	new QName(
    		"http://soap.jalnorex.com/ndk/api/security",
    		"getGroup");
    	
    private static final QName ns1_getGroup_TYPE_QNAME = 
    	new QName(
    		"http://soap.jalnorex.com/ndk/api/security",
    		"getGroup");
    	
    private CombinedSerializer ns1_mySecurityManagerSEI_getGroup_RequestStruct_LiteralSerializer;
    	
    private static final QName ns1_getGroup_getGroupResponse_QNAME = 
    	new QName(
    		"http://soap.jalnorex.com/ndk/api/security",
    		"getGroupResponse");
    	
    private static final QName ns2_getGroupResponse_TYPE_QNAME = 
    	new QName(
    		"",
    		"getGroupResponse");
    	
    private CombinedSerializer ns2_mySecurityManagerSEI_getGroup_ResponseStruct_LiteralSerializer;
    	
    private static final QName ns1_getRoles_getRoles_QNAME = 
    	new QName(
    		"http://soap.jalnorex.com/ndk/api/security",
    		"getRoles");
    	
    private static final QName ns1_getRoles_TYPE_QNAME = 
    	new QName(
    		"http://soap.jalnorex.com/ndk/api/security",
    		"getRoles");
    	
    private CombinedSerializer ns1_mySecurityManagerSEI_getRoles_RequestStruct_LiteralSerializer;
    	
    private static final QName ns1_getRoles_getRolesResponse_QNAME = 
    	new QName(
    		"http://soap.jalnorex.com/ndk/api/security",
    		"getRolesResponse");
    	
    private static final QName ns2_getRolesResponse_TYPE_QNAME = 
    	new QName(
    		"",
    		"getRolesResponse");
    	
    private CombinedSerializer ns2_mySecurityManagerSEI_getRoles_ResponseStruct_LiteralSerializer;
    	
    private static final QName ns1_findPrivilegesForUserByDataSource_findPrivilegesForUserByDataSource_QNAME = 
    	new QName(
    		"http://soap.jalnorex.com/ndk/api/security",
    		"findPrivilegesForUserByDataSource");
    	
    private static final QName ns1_findPrivilegesForUserByDataSource_TYPE_QNAME = 
    	new QName(
    		"http://soap.jalnorex.com/ndk/api/security",
    		"findPrivilegesForUserByDataSource");
    	
    private CombinedSerializer ns1_mySecurityManagerSEI_findPrivilegesForUserByDataSource_RequestStruct_LiteralSerializer;
    	
    private static final QName ns1_findPrivilegesForUserByDataSource_findPrivilegesForUserByDataSourceResponse_QNAME = 
    	new QName(
    		"http://soap.jalnorex.com/ndk/api/security",
    		"findPrivilegesForUserByDataSourceResponse");
    	
    private static final QName ns2_findPrivilegesForUserByDataSourceResponse_TYPE_QNAME = 
    	new QName(
    		"",
    		"findPrivilegesForUserByDataSourceResponse");
    	
    private CombinedSerializer ns2_mySecurityManagerSEI_findPrivilegesForUserByDataSource_ResponseStruct_LiteralSerializer;
    	
    private static final QName ns1_addUser_addUser_QNAME = 
    	new QName(
    		"http://soap.jalnorex.com/ndk/api/security",
    		"addUser");
    	
    private static final QName ns1_addUser_TYPE_QNAME = 
    	new QName(
    		"http://soap.jalnorex.com/ndk/api/security",
    		"addUser");
    	
    private CombinedSerializer ns1_mySecurityManagerSEI_addUser_RequestStruct_LiteralSerializer;
    	
    private static final QName ns1_addUser_addUserResponse_QNAME = 
    	new QName(
    		"http://soap.jalnorex.com/ndk/api/security",
    		"addUserResponse");
    	
    private static final QName ns2_addUserResponse_TYPE_QNAME = 
    	new QName(
    		"",
    		"addUserResponse");
    	
    private CombinedSerializer ns2_mySecurityManagerSEI_addUser_ResponseStruct_LiteralSerializer;
    	
    private static final QName ns1_modifyUser_modifyUser_QNAME = 
    	new QName(
    		"http://soap.jalnorex.com/ndk/api/security",
    		"modifyUser");
    	
    private static final QName ns1_modifyUser_TYPE_QNAME = 
    	new QName(
    		"http://soap.jalnorex.com/ndk/api/security",
    		"modifyUser");
    	
    private CombinedSerializer ns1_mySecurityManagerSEI_modifyUser_RequestStruct_LiteralSerializer;
    	
    private static final QName ns1_modifyUser_modifyUserResponse_QNAME = 
    	new QName(
    		"http://soap.jalnorex.com/ndk/api/security",
    		"modifyUserResponse");
    	
    private static final QName ns2_modifyUserResponse_TYPE_QNAME = 
    	new QName(
    		"",
    		"modifyUserResponse");
    	
    private CombinedSerializer ns2_mySecurityManagerSEI_modifyUser_ResponseStruct_LiteralSerializer;
    	
    private static final QName ns1_hasPrivilege_hasPrivilege_QNAME = 
    	new QName(
    		"http://soap.jalnorex.com/ndk/api/security",
    		"hasPrivilege");
    	
    private static final QName ns1_hasPrivilege_TYPE_QNAME = 
    	new QName(
    		"http://soap.jalnorex.com/ndk/api/security",
    		"hasPrivilege");
    	
    private CombinedSerializer ns1_mySecurityManagerSEI_hasPrivilege_RequestStruct_LiteralSerializer;
    	
    private static final QName ns1_hasPrivilege_hasPrivilegeResponse_QNAME = 
    	new QName(
    		"http://soap.jalnorex.com/ndk/api/security",
    		"hasPrivilegeResponse");
    	
    private static final QName ns2_hasPrivilegeResponse_TYPE_QNAME = 
    	new QName(
    		"",
    		"hasPrivilegeResponse");
    	
    private CombinedSerializer ns2_mySecurityManagerSEI_hasPrivilege_ResponseStruct_LiteralSerializer;

    private static final QName ns1_getUser_getUser_QNAME = 
    	new QName(
    		"http://soap.jalnorex.com/ndk/api/security",
    		"getUser");
    	
    private static final QName ns1_getUser_TYPE_QNAME = 
    	new QName(
    		"http://soap.jalnorex.com/ndk/api/security",
    		"getUser");
    	
    private CombinedSerializer ns1_mySecurityManagerSEI_getUser_RequestStruct_LiteralSerializer;
    	
    private static final QName ns1_getUser_getUserResponse_QNAME = 
    	new QName(
    		"http://soap.jalnorex.com/ndk/api/security",
    		"getUserResponse");
    	
    private static final QName ns2_getUserResponse_TYPE_QNAME = 
    	new QName(
    		"",
    		"getUserResponse");
    	
    private CombinedSerializer ns2_mySecurityManagerSEI_getUser_ResponseStruct_LiteralSerializer;

    
    private static final String[] myNamespace_declarations = new String[] {
        "ns0", 
        "http://soap.jalnorex.com/ndk/api/exception", 
        "ns1", 
        "http://soap.jalnorex.com/ndk/api/security"};
    private static final QName[] understoodHeaderNames = new QName[] 
    {
    };
    
    public SecurityManagerSEI_Tie() 
        throws java.lang.Exception
    {
        super(new SecurityManager_SerializerRegistry().getRegistry());
        this.initialize(internalTypeMappingRegistry);
    }
    
    private void invoke_getPrivileges(StreamingHandlerState state)
        throws Exception
    {
        com.sun.xml.rpc.soap.message.SOAPFaultInfo fault = null;
        
        Object request = state.getRequest().getBody().getValue();
        SecurityManagerSEI_getPrivileges_RequestStruct param = null;
        if (request instanceof SOAPDeserializationState) {
        	param = (SecurityManagerSEI_getPrivileges_RequestStruct) 
        		((SOAPDeserializationState)request).getInstance();
        } else {
            param = (SecurityManagerSEI_getPrivileges_RequestStruct)request;
        }
        
        try {
            SecurityManagerSEI _st = (SecurityManagerSEI)getTarget();
        	
           	SecurityManagerSEI_getPrivileges_ResponseStruct result = 
        		new SecurityManagerSEI_getPrivileges_ResponseStruct();
        	
        	Privilege[] ar  = _st.getPrivileges() ;
           	PrivilegeArray res = new PrivilegeArray(ar);
        	result.setResult(res);
            
            SOAPBlockInfo bodyBlock = 
            	new SOAPBlockInfo(ns1_getPrivileges_getPrivilegesResponse_QNAME);
        		bodyBlock.setValue(result);
            	bodyBlock.setSerializer(ns2_mySecurityManagerSEI_getPrivileges_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody((com.sun.xml.rpc.soap.message.SOAPBlockInfo)bodyBlock);
        } catch (LocalizedException e) {
            // user exception
            fault = 
                new com.sun.xml.rpc.soap.message.SOAPFaultInfo(
                    com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, 
                    "com.jalnorex.common.exception.LocalizedException", null, (Throwable)e);
            SOAPBlockInfo bodyBlock = 
                new com.sun.xml.rpc.soap.message.SOAPBlockInfo(
                    com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue((Object)fault);
            bodyBlock.setSerializer(mySecurityManagerSEI_getPrivileges_Fault_SOAPSerializer);
            state.getResponse().setBody((com.sun.xml.rpc.soap.message.SOAPBlockInfo)bodyBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            // user exception
            fault = 
                new com.sun.xml.rpc.soap.message.SOAPFaultInfo(
                    e.getFaultCode(), e.getFaultString(), e.getFaultActor(), (Object)e.getDetail());
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = 
                new com.sun.xml.rpc.soap.message.SOAPBlockInfo(
                    com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue((Object)fault);
            bodyBlock.setSerializer(
                new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(
                        false,
                        e.getDetail() == null));
            state.getResponse().setBody((com.sun.xml.rpc.soap.message.SOAPBlockInfo)bodyBlock);
            state.getResponse().setFailure(true);
        }
    }
    
    private void invoke_addRole(StreamingHandlerState state)
        throws Exception
    {
        SOAPFaultInfo fault = null;
        
        Object request = state.getRequest().getBody().getValue();
        SecurityManagerSEI_addRole_RequestStruct param = null;
        if (request instanceof SOAPDeserializationState) {
        	param = (SecurityManagerSEI_addRole_RequestStruct) 
        		((SOAPDeserializationState)request).getInstance();
        } else {
            param = (SecurityManagerSEI_addRole_RequestStruct)request;
        }
        
        try {
            SecurityManagerSEI _st = (SecurityManagerSEI)getTarget();
            _st.addRole(param.getRole_1());
           	SecurityManagerSEI_addRole_ResponseStruct result = 
        		new SecurityManagerSEI_addRole_ResponseStruct();
        	
            SOAPBlockInfo bodyBlock = 
            	new SOAPBlockInfo(ns1_addRole_addRoleResponse_QNAME);
        		bodyBlock.setValue(result);
            	bodyBlock.setSerializer(ns2_mySecurityManagerSEI_addRole_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody((com.sun.xml.rpc.soap.message.SOAPBlockInfo)bodyBlock);
        } catch (LocalizedException e) {
            // user exception
            fault = 
                new com.sun.xml.rpc.soap.message.SOAPFaultInfo(
                    com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, 
                    "com.jalnorex.common.exception.LocalizedException", null, (Throwable)e);
            SOAPBlockInfo bodyBlock = 
                new com.sun.xml.rpc.soap.message.SOAPBlockInfo(
                    com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue((Object)fault);
            bodyBlock.setSerializer(mySecurityManagerSEI_addRole_Fault_SOAPSerializer);
            state.getResponse().setBody((com.sun.xml.rpc.soap.message.SOAPBlockInfo)bodyBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            // user exception
            fault = 
                new com.sun.xml.rpc.soap.message.SOAPFaultInfo(
                    e.getFaultCode(), e.getFaultString(), e.getFaultActor(), (Object)e.getDetail());
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = 
                new com.sun.xml.rpc.soap.message.SOAPBlockInfo(
                    com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue((Object)fault);
            bodyBlock.setSerializer(
                new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(
                        false,
                        e.getDetail() == null));
            state.getResponse().setBody((com.sun.xml.rpc.soap.message.SOAPBlockInfo)bodyBlock);
            state.getResponse().setFailure(true);
        }
    }
	
}

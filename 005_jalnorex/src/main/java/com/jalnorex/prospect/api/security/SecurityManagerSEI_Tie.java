/*
 * Routes each incoming SOAP request for twenty-five security operations through one operation code
 * from 0 to 24, chosen from the qualified name of the first body element. peekFirstBodyElement
 * stores that code. readFirstBodyElement uses it to pick the request-struct serializer and store
 * the decoded value as the request body. processingHook uses it to call the matching invoke
 * method, which unwraps that value, calls the SecurityManagerSEI target and replaces the response
 * body. The literal serializer fields are shared state that stays null until the constructor's
 * initialize call fills them from the registry. The same numbering also drives
 * getOpcodeForFirstBodyElementName, internalGetMethodForOpcode and the 25-slot methodMap, so
 * adding or reordering an operation means changing every one of these tables together.
 */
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
import com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.RoleIdArray;
import com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.UserArray;
import com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.UserIdArray;
import com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.GroupIdArray;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.spi.runtime.SOAPConstants;
import com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.GroupArray;
import com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.PrivilegeIdArray;
import com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.RoleArray;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException;
import com.sun.xml.rpc.streaming.XMLReader;
import java.lang.reflect.Method;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;

/**
 * Server-side tie that wires the security manager's operations to incoming
 * SOAP requests. Each invoke method dispatches a request to the target and
 * builds the response or fault.
 *
 * Tie class that binds the security manager service to SOAP. Each request handler
 * invokes the target service, wraps the result in a response struct and maps
 * LocalizedException and SOAPFaultException to SOAP faults.
 */
public class SecurityManagerSEI_Tie 
    extends TieBase implements SerializerConstants
{


    /**
     * Fault serializer for getPrivileges, wrapped in a ReferenceableSerializerImpl.
     * invoke_getPrivileges attaches it only when the target throws LocalizedException. Because it
     * is a final instance field, it is built after the superclass constructor returns and before
     * the constructor body calls initialize. That is why initialize can already cast it to
     * Initializable and hand it the registry.
     */
    private final CombinedSerializer mySecurityManagerSEI_getPrivileges_Fault_SOAPSerializer = 
        new ReferenceableSerializerImpl(
        		false, new SecurityManagerSEI_getPrivileges_Fault_SOAPSerializer(true, false));

    /**
     * Same wrapping for addRole. invoke_addRole uses it for LocalizedException faults, and
     * initialize passes it the registry like the other fault serializers.
     */
    private final CombinedSerializer mySecurityManagerSEI_addRole_Fault_SOAPSerializer = 
        new ReferenceableSerializerImpl(
            false, new SecurityManagerSEI_addRole_Fault_SOAPSerializer(true, false));

    /**
     * Qualified name of the body element written when getPrivileges succeeds. Its namespace is the
     * one bound to prefix ns1 in myNamespace_declarations.
     */
    private static final QName ns1_getPrivileges_getPrivilegesResponse_QNAME = 
        new QName(
            "http://soap.jalnorex.com/ndk/api/security", 
            "getPrivilegesResponse");

    /**
     * Serializer for the getPrivileges response struct, assigned by initialize from the registry.
     * It is null until then, so a response block built before initialize would carry a null
     * serializer.
     */
    private CombinedSerializer
        ns2_mySecurityManagerSEI_getPrivileges_ResponseStruct_LiteralSerializer;

    /**
     * Body element name for a successful addRole reply. invoke_addRole pairs it with a response
     * struct on which no result is ever set.
     */
    private static final QName ns1_addRole_addRoleResponse_QNAME = 
        new QName(
        	"http://soap.jalnorex.com/ndk/api/security", 
        	"addRoleResponse");

    /**
     * Serializer for the addRole response struct. It is assigned in initialize and read only by
     * invoke_addRole.
     */
    private CombinedSerializer
        ns2_mySecurityManagerSEI_addRole_ResponseStruct_LiteralSerializer;

	
    /**
     * Request element name for addGroup. peekFirstBodyElement and getOpcodeForFirstBodyElementName
     * both map it to code 15. deserialize_addGroup uses it both to read the element and to label
     * the stored request body block.
     */
    private static final QName ns1_addGroup_addGroup_QNAME =  
    	new QName(
    		"http://soap.jalnorex.com/ndk/api/security",
    		"addGroup");

	
    /**
     * Registry key for the addGroup request struct, passed as the XML type argument of
     * getSerializer in initialize. It equals the element name above in namespace and local part,
     * but the two fields serve different lookups.
     */
    private static final QName ns1_addGroup_TYPE_QNAME = 
    	new QName(
    		"http://soap.jalnorex.com/ndk/api/security",
    		"addGroup");

	
    /**
     * Deserializer for incoming addGroup bodies. It is set by initialize and read only by
     * deserialize_addGroup.
     */
    private CombinedSerializer ns1_mySecurityManagerSEI_addGroup_RequestStruct_LiteralSerializer;

	
    /**
     * Element name for the addGroup success reply. invoke_addGroup uses it with an empty response
     * struct.
     */
    private static final QName ns1_addGroup_addGroupResponse_QNAME = 
    	new QName(
    		"http://soap.jalnorex.com/ndk/api/security",
    		"addGroupResponse");

	
    /**
     * Registry key for the addGroup response struct. Unlike the response element name it has an
     * empty namespace URI, so the two QNames are not equal and cannot stand in for each other.
     */
    private static final QName ns2_addGroupResponse_TYPE_QNAME = 
    	new QName(
    		"",
    		"addGroupResponse");

	
    /**
     * Serializer for the addGroup response struct, obtained in initialize under the key above.
     */
    private CombinedSerializer ns2_mySecurityManagerSEI_addGroup_ResponseStruct_LiteralSerializer;

	
    /**
     * Request element name that both opcode lookups map to code 16 (removeUser).
     * deserialize_removeUser reads the body element under this name.
     */
    private static final QName ns1_removeUser_removeUser_QNAME =	
    	new QName(
    		"http://soap.jalnorex.com/ndk/api/security",
    		"removeUser");

    	
    /**
     * Registry type key for the removeUser request struct. It is used only in initialize.
     */
    private static final QName ns1_removeUser_TYPE_QNAME = 
    	new QName(
    		"http://soap.jalnorex.com/ndk/api/security",
    		"removeUser");

    	
    /**
     * Deserializer for removeUser request bodies. It is null until initialize runs.
     */
    private CombinedSerializer ns1_mySecurityManagerSEI_removeUser_RequestStruct_LiteralSerializer;

    	
    /**
     * Reply element name for removeUser. invoke_removeUser sends an empty response struct under
     * it.
     */
    private static final QName ns1_removeUser_removeUserResponse_QNAME = 
    	new QName(
    		"http://soap.jalnorex.com/ndk/api/security",
    		"removeUserResponse");

    	
    /**
     * Registry type key for the removeUser response struct, with an empty namespace URI.
     */
    private static final QName ns2_removeUserResponse_TYPE_QNAME = 
    	new QName(
    		"",
    		"removeUserResponse");

    	
    /**
     * Serializer that invoke_removeUser attaches to its success body.
     */
    private CombinedSerializer ns2_mySecurityManagerSEI_removeUser_ResponseStruct_LiteralSerializer;

    	
    /**
     * Request element name mapped to code 17 (getGroups) by peekFirstBodyElement and
     * getOpcodeForFirstBodyElementName.
     */
    private static final QName ns1_getGroups_getGroups_QNAME =
    	new QName(
    		"http://soap.jalnorex.com/ndk/api/security",
    		"getGroups");

    	
    /**
     * Registry type key for the getGroups request struct. It has the same namespace and local part
     * as the element name.
     */
    private static final QName ns1_getGroups_TYPE_QNAME = 
    	new QName(
    		"http://soap.jalnorex.com/ndk/api/security",
    		"getGroups");

    	
    /**
     * Deserializer for getGroups request bodies. deserialize_getGroups still calls it even though
     * the target method takes no arguments.
     */
    private CombinedSerializer ns1_mySecurityManagerSEI_getGroups_RequestStruct_LiteralSerializer;

    	
    /**
     * Reply element name for getGroups. Its body holds a GroupArray built from the target's Group
     * array.
     */
    private static final QName ns1_getGroups_getGroupsResponse_QNAME = 
    	new QName(
    		"http://soap.jalnorex.com/ndk/api/security",
    		"getGroupsResponse");

    	
    /**
     * Registry type key for the getGroups response struct, with an empty namespace URI.
     */
    private static final QName ns2_getGroupsResponse_TYPE_QNAME = 
    	new QName(
    		"",
    		"getGroupsResponse");

    	
    /**
     * Serializer that writes the GroupArray-carrying response struct for getGroups.
     */
    private CombinedSerializer ns2_mySecurityManagerSEI_getGroups_ResponseStruct_LiteralSerializer;

    	
    /**
     * Request element name mapped to code 18 (getGroup).
     */
    private static final QName ns1_getGroup_getGroup_QNAME = 
    	new QName(
    		"http://soap.jalnorex.com/ndk/api/security",
    		"getGroup");

    	
    /**
     * Registry type key for the getGroup request struct, used in initialize.
     */
    private static final QName ns1_getGroup_TYPE_QNAME = 
    	new QName(
    		"http://soap.jalnorex.com/ndk/api/security",
    		"getGroup");

    	
    /**
     * Deserializer for getGroup request bodies, which carry a single GroupId.
     */
    private CombinedSerializer ns1_mySecurityManagerSEI_getGroup_RequestStruct_LiteralSerializer;

    	
    /**
     * Reply element name for getGroup. The single Group result is set on the response struct
     * without an array wrapper.
     */
    private static final QName ns1_getGroup_getGroupResponse_QNAME = 
    	new QName(
    		"http://soap.jalnorex.com/ndk/api/security",
    		"getGroupResponse");

    	
    /**
     * Registry type key for the getGroup response struct, with an empty namespace URI.
     */
    private static final QName ns2_getGroupResponse_TYPE_QNAME = 
    	new QName(
    		"",
    		"getGroupResponse");

    	
    /**
     * Serializer for the getGroup response struct.
     */
    private CombinedSerializer ns2_mySecurityManagerSEI_getGroup_ResponseStruct_LiteralSerializer;

    	
    /**
     * Request element name mapped to code 19 (getRoles).
     */
    private static final QName ns1_getRoles_getRoles_QNAME = 
    	new QName(
    		"http://soap.jalnorex.com/ndk/api/security",
    		"getRoles");

    	
    /**
     * Registry type key for the getRoles request struct.
     */
    private static final QName ns1_getRoles_TYPE_QNAME = 
    	new QName(
    		"http://soap.jalnorex.com/ndk/api/security",
    		"getRoles");

    	
    /**
     * Deserializer for getRoles request bodies. It is needed even though the target call takes no
     * arguments.
     */
    private CombinedSerializer ns1_mySecurityManagerSEI_getRoles_RequestStruct_LiteralSerializer;

    	
    /**
     * Reply element name for getRoles. Its body carries a RoleArray.
     */
    private static final QName ns1_getRoles_getRolesResponse_QNAME = 
    	new QName(
    		"http://soap.jalnorex.com/ndk/api/security",
    		"getRolesResponse");

    	
    /**
     * Registry type key for the getRoles response struct, with an empty namespace URI.
     */
    private static final QName ns2_getRolesResponse_TYPE_QNAME = 
    	new QName(
    		"",
    		"getRolesResponse");

    	
    /**
     * Serializer for the getRoles response struct.
     */
    private CombinedSerializer ns2_mySecurityManagerSEI_getRoles_ResponseStruct_LiteralSerializer;

    	
    /**
     * Request element name mapped to code 20 (findPrivilegesForUserByDataSource).
     */
    private static final QName ns1_findPrivilegesForUserByDataSource_findPrivilegesForUserByDataSource_QNAME = 
    	new QName(
    		"http://soap.jalnorex.com/ndk/api/security",
    		"findPrivilegesForUserByDataSource");

    	
    /**
     * Registry type key for the findPrivilegesForUserByDataSource request struct, which holds a
     * UserId and a DataSourceId.
     */
    private static final QName ns1_findPrivilegesForUserByDataSource_TYPE_QNAME = 
    	new QName(
    		"http://soap.jalnorex.com/ndk/api/security",
    		"findPrivilegesForUserByDataSource");

    	
    /**
     * Deserializer for findPrivilegesForUserByDataSource request bodies, set by initialize.
     */
    private CombinedSerializer ns1_mySecurityManagerSEI_findPrivilegesForUserByDataSource_RequestStruct_LiteralSerializer;

    	
    /**
     * Reply element name for findPrivilegesForUserByDataSource. Its body carries a
     * PrivilegeIdArray.
     */
    private static final QName ns1_findPrivilegesForUserByDataSource_findPrivilegesForUserByDataSourceResponse_QNAME = 
    	new QName(
    		"http://soap.jalnorex.com/ndk/api/security",
    		"findPrivilegesForUserByDataSourceResponse");

    	
    /**
     * Registry type key for the findPrivilegesForUserByDataSource response struct, with an empty
     * namespace URI.
     */
    private static final QName ns2_findPrivilegesForUserByDataSourceResponse_TYPE_QNAME = 
    	new QName(
    		"",
    		"findPrivilegesForUserByDataSourceResponse");

    	
    /**
     * Serializer for the findPrivilegesForUserByDataSource response struct.
     */
    private CombinedSerializer ns2_mySecurityManagerSEI_findPrivilegesForUserByDataSource_ResponseStruct_LiteralSerializer;

    	
    /**
     * Request element name mapped to code 21 (addUser).
     */
    private static final QName ns1_addUser_addUser_QNAME = 
    	new QName(
    		"http://soap.jalnorex.com/ndk/api/security",
    		"addUser");

    	
    /**
     * Registry type key for the addUser request struct, whose two members feed addUser(User,
     * String).
     */
    private static final QName ns1_addUser_TYPE_QNAME = 
    	new QName(
    		"http://soap.jalnorex.com/ndk/api/security",
    		"addUser");

    	
    /**
     * Deserializer for addUser request bodies.
     */
    private CombinedSerializer ns1_mySecurityManagerSEI_addUser_RequestStruct_LiteralSerializer;

    	
    /**
     * Reply element name for addUser. It is sent with an empty response struct.
     */
    private static final QName ns1_addUser_addUserResponse_QNAME = 
    	new QName(
    		"http://soap.jalnorex.com/ndk/api/security",
    		"addUserResponse");

    	
    /**
     * Registry type key for the addUser response struct, with an empty namespace URI.
     */
    private static final QName ns2_addUserResponse_TYPE_QNAME = 
    	new QName(
    		"",
    		"addUserResponse");

    	
    /**
     * Serializer for the addUser response struct.
     */
    private CombinedSerializer ns2_mySecurityManagerSEI_addUser_ResponseStruct_LiteralSerializer;

    	
    /**
     * Request element name mapped to code 22 (modifyUser).
     */
    private static final QName ns1_modifyUser_modifyUser_QNAME = 
    	new QName(
    		"http://soap.jalnorex.com/ndk/api/security",
    		"modifyUser");

    	
    /**
     * Registry type key for the modifyUser request struct, which carries a User and a String like
     * addUser.
     */
    private static final QName ns1_modifyUser_TYPE_QNAME = 
    	new QName(
    		"http://soap.jalnorex.com/ndk/api/security",
    		"modifyUser");

    	
    /**
     * Deserializer for modifyUser request bodies.
     */
    private CombinedSerializer ns1_mySecurityManagerSEI_modifyUser_RequestStruct_LiteralSerializer;

    	
    /**
     * Reply element name for modifyUser. It is sent with an empty response struct.
     */
    private static final QName ns1_modifyUser_modifyUserResponse_QNAME = 
    	new QName(
    		"http://soap.jalnorex.com/ndk/api/security",
    		"modifyUserResponse");

    	
    /**
     * Registry type key for the modifyUser response struct, with an empty namespace URI.
     */
    private static final QName ns2_modifyUserResponse_TYPE_QNAME = 
    	new QName(
    		"",
    		"modifyUserResponse");

    	
    /**
     * Serializer for the modifyUser response struct.
     */
    private CombinedSerializer ns2_mySecurityManagerSEI_modifyUser_ResponseStruct_LiteralSerializer;

    	
    /**
     * Request element name mapped to code 23 (hasPrivilege).
     */
    private static final QName ns1_hasPrivilege_hasPrivilege_QNAME = 
    	new QName(
    		"http://soap.jalnorex.com/ndk/api/security",
    		"hasPrivilege");

    	
    /**
     * Registry type key for the hasPrivilege request struct, holding a UserId and a PrivilegeId.
     */
    private static final QName ns1_hasPrivilege_TYPE_QNAME = 
    	new QName(
    		"http://soap.jalnorex.com/ndk/api/security",
    		"hasPrivilege");

    	
    /**
     * Deserializer for hasPrivilege request bodies.
     */
    private CombinedSerializer ns1_mySecurityManagerSEI_hasPrivilege_RequestStruct_LiteralSerializer;

    	
    /**
     * Reply element name for hasPrivilege. Its struct holds the target's result directly.
     */
    private static final QName ns1_hasPrivilege_hasPrivilegeResponse_QNAME = 
    	new QName(
    		"http://soap.jalnorex.com/ndk/api/security",
    		"hasPrivilegeResponse");

    	
    /**
     * Registry type key for the hasPrivilege response struct, with an empty namespace URI.
     */
    private static final QName ns2_hasPrivilegeResponse_TYPE_QNAME = 
    	new QName(
    		"",
    		"hasPrivilegeResponse");

    	
    /**
     * Serializer for the hasPrivilege response struct.
     */
    private CombinedSerializer ns2_mySecurityManagerSEI_hasPrivilege_ResponseStruct_LiteralSerializer;


    /**
     * Request element name mapped to code 24 (getUser), the highest code in use.
     */
    private static final QName ns1_getUser_getUser_QNAME = 
    	new QName(
    		"http://soap.jalnorex.com/ndk/api/security",
    		"getUser");

    	
    /**
     * Registry type key for the getUser request struct.
     */
    private static final QName ns1_getUser_TYPE_QNAME = 
    	new QName(
    		"http://soap.jalnorex.com/ndk/api/security",
    		"getUser");

    	
    /**
     * Deserializer for getUser request bodies.
     */
    private CombinedSerializer ns1_mySecurityManagerSEI_getUser_RequestStruct_LiteralSerializer;

    	
    /**
     * Reply element name for getUser. The returned object is set on the response struct as is.
     */
    private static final QName ns1_getUser_getUserResponse_QNAME = 
    	new QName(
    		"http://soap.jalnorex.com/ndk/api/security",
    		"getUserResponse");

    	
    /**
     * Registry type key for the getUser response struct, with an empty namespace URI.
     */
    private static final QName ns2_getUserResponse_TYPE_QNAME = 
    	new QName(
    		"",
    		"getUserResponse");

    	
    /**
     * Serializer for the getUser response struct.
     */
    private CombinedSerializer ns2_mySecurityManagerSEI_getUser_ResponseStruct_LiteralSerializer;


    
    /**
     * Laid out as alternating prefix and namespace URI: ns0 binds the exception namespace and ns1
     * the security namespace. getNamespaceDeclarations returns this array itself, so any added
     * entry must keep the prefix-then-URI pairing.
     */
    private static final String[] myNamespace_declarations = new String[] {
        "ns0", 
        "http://soap.jalnorex.com/ndk/api/exception", 
        "ns1", 
        "http://soap.jalnorex.com/ndk/api/security"};

    /**
     * Empty, so getUnderstoodHeaders names no SOAP header that this tie handles.
     */
    private static final QName[] understoodHeaderNames = new QName[] 
    {
    };

    
    /**
     * Builds the serializer registry, passes it to TieBase, then resolves every serializer field
     * the request path needs.
     */
    public SecurityManagerSEI_Tie() 
        throws java.lang.Exception
    {
        // Java requires this call before any other statement. The fault serializer field
        // initializers run right after it returns, so they exist before initialize below touches
        // them.
        super(new SecurityManager_SerializerRegistry().getRegistry());
        // Reads the inherited internalTypeMappingRegistry and fills all request and response
        // serializer fields. Until this returns those fields are null. A ClassNotFound failure
        // inside class$ surfaces here as NoClassDefFoundError and aborts construction.
        this.initialize(internalTypeMappingRegistry);
    }

    
    /**
     * Handles code 0. It calls getPrivileges on the target with no arguments, wraps the returned
     * Privilege array in a PrivilegeArray and sends it in a getPrivilegesResponse body. The two
     * named exceptions become fault bodies instead.
     */
    private void invoke_getPrivileges(StreamingHandlerState state)
        throws Exception
    {
        // Stays null on success. Each catch block assigns it before building the fault body.
        com.sun.xml.rpc.soap.message.SOAPFaultInfo fault = null;
        
        // The body value was stored by deserialize_getPrivileges during readFirstBodyElement, so
        // this method relies on that step having run for code 0.
        Object request = state.getRequest().getBody().getValue();
        SecurityManagerSEI_getPrivileges_RequestStruct param = null;
        // The deserializer may leave a SOAPDeserializationState holder instead of the struct
        // itself. getInstance() yields the struct it holds.
        if (request instanceof SOAPDeserializationState) {
        	param = (SecurityManagerSEI_getPrivileges_RequestStruct) 
        		((SOAPDeserializationState)request).getInstance();
        } else {
            // Plain case: the body value is already the request struct. The cast runs before the
            // try, so a body of another type throws ClassCastException to the caller rather than
            // producing a SOAP fault.
            param = (SecurityManagerSEI_getPrivileges_RequestStruct)request;
        }
        
        // Only LocalizedException and SOAPFaultException are turned into faults below. Any other
        // exception from the target leaves through the throws clause without a body being set
        // here.
        try {
            // getTarget() returns the implementation bound to this tie. If it is not a
            // SecurityManagerSEI, the cast throws ClassCastException, which neither catch clause
            // handles.
            SecurityManagerSEI _st = (SecurityManagerSEI)getTarget();
        	
           	// The response struct exists before the target call. If the call throws, the struct is
           	// simply dropped and never reaches the response.
           	SecurityManagerSEI_getPrivileges_ResponseStruct result = 
        		new SecurityManagerSEI_getPrivileges_ResponseStruct();
        	
        	// The target's array is handed straight to PrivilegeArray. What an empty or null array
        	// becomes on the wire is decided by PrivilegeArray and the response serializer.
        	Privilege[] ar  = _st.getPrivileges() ;
           	PrivilegeArray res = new PrivilegeArray(ar);
        	result.setResult(res);
            
            // The success block is named with the getPrivilegesResponse element QName. The
            // serializer attached next decides how the struct is written under that name.
            SOAPBlockInfo bodyBlock = 
            	new SOAPBlockInfo(ns1_getPrivileges_getPrivilegesResponse_QNAME);
        		bodyBlock.setValue(result);
            	// Uses the serializer that initialize fetched for the getPrivileges response
            	// struct. It would be null if initialize had not completed.
            	bodyBlock.setSerializer(ns2_mySecurityManagerSEI_getPrivileges_ResponseStruct_LiteralSerializer);
            // Replaces the response body. Nothing on this success path touches the failure flag.
            state.getResponse().setBody((com.sun.xml.rpc.soap.message.SOAPBlockInfo)bodyBlock);
        } catch (LocalizedException e) {
            // user exception
            fault = 
                new com.sun.xml.rpc.soap.message.SOAPFaultInfo(
                    com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, 
                    "com.jalnorex.common.exception.LocalizedException", null, (Throwable)e);
            // The fault body element uses the SOAP Fault QName. The SOAPFaultInfo just built
            // carries the server fault code, the LocalizedException class name as a fixed fault
            // string (not the exception's message), no actor, and the exception object itself as
            // detail.
            SOAPBlockInfo bodyBlock = 
                new com.sun.xml.rpc.soap.message.SOAPBlockInfo(
                    com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue((Object)fault);
            // The per-operation fault serializer, initialized in initialize, is the one given the
            // LocalizedException that sits in the detail slot.
            bodyBlock.setSerializer(mySecurityManagerSEI_getPrivileges_Fault_SOAPSerializer);
            state.getResponse().setBody((com.sun.xml.rpc.soap.message.SOAPBlockInfo)bodyBlock);
            // Marks the response as failed. Only the two catch blocks set this flag.
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            // user exception
            fault = 
                new com.sun.xml.rpc.soap.message.SOAPFaultInfo(
                    e.getFaultCode(), e.getFaultString(), e.getFaultActor(), (Object)e.getDetail());
            // For SOAPFaultException, the code, string, actor and detail are copied from the
            // exception unchanged. The target therefore chooses the fault code, instead of getting
            // the fixed server code used above.
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = 
                new com.sun.xml.rpc.soap.message.SOAPBlockInfo(
                    com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue((Object)fault);
            // A new SOAPFaultInfoSerializer is built for each such fault. Its second flag is
            // computed from the detail: an exception whose getDetail() returns null yields new
            // SOAPFaultInfoSerializer(false, true), and one with a detail yields (false, false).
            bodyBlock.setSerializer(
                new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(
                        false,
                        e.getDetail() == null));
            // Same ending as the LocalizedException branch: the fault block replaces the body and
            // the response is flagged as failed.
            state.getResponse().setBody((com.sun.xml.rpc.soap.message.SOAPBlockInfo)bodyBlock);
            state.getResponse().setFailure(true);
        }
    }

    
    /**
     * Handles code 1. It passes the Role from the request struct to addRole and answers with an
     * empty addRoleResponse struct.
     */
    private void invoke_addRole(StreamingHandlerState state)
        throws Exception
    {
        // Null on success. It is assigned only in whichever catch block runs.
        SOAPFaultInfo fault = null;
        
        // Value that deserialize_addRole placed in the request body.
        Object request = state.getRequest().getBody().getValue();
        SecurityManagerSEI_addRole_RequestStruct param = null;
        // Unwraps a SOAPDeserializationState holder when the deserializer returned one instead of
        // the finished struct.
        if (request instanceof SOAPDeserializationState) {
        	param = (SecurityManagerSEI_addRole_RequestStruct) 
        		((SOAPDeserializationState)request).getInstance();
        } else {
            // Direct cast, outside the try, so a mismatched body escapes as ClassCastException.
            param = (SecurityManagerSEI_addRole_RequestStruct)request;
        }
        
        // If getInstance() returned null, the getRole_1 call below throws NullPointerException,
        // which neither catch handles.
        try {
            SecurityManagerSEI _st = (SecurityManagerSEI)getTarget();
            // The target call comes before the response struct is built, so a thrown fault skips
            // the success body entirely. getRole_1 supplies the only argument, matching the single
            // Role parameter that internalGetMethodForOpcode lists for code 1.
            _st.addRole(param.getRole_1());
           	// No result is set: the addRole response struct is sent empty.
           	SecurityManagerSEI_addRole_ResponseStruct result = 
        		new SecurityManagerSEI_addRole_ResponseStruct();
        	
            // Success body: the addRoleResponse element, written with the addRole response
            // serializer from initialize.
            SOAPBlockInfo bodyBlock = 
            	new SOAPBlockInfo(ns1_addRole_addRoleResponse_QNAME);
        		bodyBlock.setValue(result);
            	bodyBlock.setSerializer(ns2_mySecurityManagerSEI_addRole_ResponseStruct_LiteralSerializer);
            // Replaces whatever body the response held. The failure flag is left untouched on
            // success.
            state.getResponse().setBody((com.sun.xml.rpc.soap.message.SOAPBlockInfo)bodyBlock);
        } catch (LocalizedException e) {
            // user exception
            fault = 
                new com.sun.xml.rpc.soap.message.SOAPFaultInfo(
                    com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, 
                    "com.jalnorex.common.exception.LocalizedException", null, (Throwable)e);
            // Fault body under the SOAP Fault QName. Its SOAPFaultInfo holds the server code, the
            // fixed LocalizedException class name as fault string, a null actor and the exception
            // as detail.
            SOAPBlockInfo bodyBlock = 
                new com.sun.xml.rpc.soap.message.SOAPBlockInfo(
                    com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue((Object)fault);
            // The addRole fault serializer, not the getPrivileges one, is used here. Each
            // operation keeps its own fault serializer.
            bodyBlock.setSerializer(mySecurityManagerSEI_addRole_Fault_SOAPSerializer);
            state.getResponse().setBody((com.sun.xml.rpc.soap.message.SOAPBlockInfo)bodyBlock);
            // Flags the reply as a failure, as every fault branch in this class does.
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            // user exception
            fault = 
                new com.sun.xml.rpc.soap.message.SOAPFaultInfo(
                    e.getFaultCode(), e.getFaultString(), e.getFaultActor(), (Object)e.getDetail());
            // Fault built from the SOAPFaultException's own code, string, actor and detail.
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = 
                new com.sun.xml.rpc.soap.message.SOAPBlockInfo(
                    com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue((Object)fault);
            // The second constructor flag is true only when the exception carries no detail.
            bodyBlock.setSerializer(
                new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(
                        false,
                        e.getDetail() == null));
            state.getResponse().setBody((com.sun.xml.rpc.soap.message.SOAPBlockInfo)bodyBlock);
            // Marks the reply as failed.
            state.getResponse().setFailure(true);
        }
    }


	/**
	 * Fault serializer for getPrivilege, used by invoke_getPrivilege when the target throws
	 * LocalizedException. Like every final fault serializer field, it exists before initialize
	 * runs.
	 */
	private final com.sun.xml.rpc.encoding.CombinedSerializer mySecurityManagerSEI_getPrivilege_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new com.jalnorex.prospect.api.security.SecurityManagerSEI_getPrivilege_Fault_SOAPSerializer(true, false));
 
	/**
	 * Fault serializer for findUsersInGroupByDataSource, used for LocalizedException faults of
	 * that operation.
	 */
	private final com.sun.xml.rpc.encoding.CombinedSerializer mySecurityManagerSEI_findUsersInGroupByDataSource_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new com.jalnorex.prospect.api.security.SecurityManagerSEI_findUsersInGroupByDataSource_Fault_SOAPSerializer(true, false));
 
	/**
	 * Fault serializer for getRole.
	 */
	private final com.sun.xml.rpc.encoding.CombinedSerializer mySecurityManagerSEI_getRole_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new com.jalnorex.prospect.api.security.SecurityManagerSEI_getRole_Fault_SOAPSerializer(true, false));
 
	/**
	 * Fault serializer for getUsers.
	 */
	private final com.sun.xml.rpc.encoding.CombinedSerializer mySecurityManagerSEI_getUsers_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new com.jalnorex.prospect.api.security.SecurityManagerSEI_getUsers_Fault_SOAPSerializer(true, false));
 
	/**
	 * Fault serializer for modifyRole.
	 */
	private final com.sun.xml.rpc.encoding.CombinedSerializer mySecurityManagerSEI_modifyRole_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new com.jalnorex.prospect.api.security.SecurityManagerSEI_modifyRole_Fault_SOAPSerializer(true, false));
 
	/**
	 * Fault serializer for findUsersByDataSource.
	 */
	private final com.sun.xml.rpc.encoding.CombinedSerializer mySecurityManagerSEI_findUsersByDataSource_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new com.jalnorex.prospect.api.security.SecurityManagerSEI_findUsersByDataSource_Fault_SOAPSerializer(true, false));
 
	/**
	 * Fault serializer for findRolesForUserByDataSource.
	 */
	private final com.sun.xml.rpc.encoding.CombinedSerializer mySecurityManagerSEI_findRolesForUserByDataSource_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new com.jalnorex.prospect.api.security.SecurityManagerSEI_findRolesForUserByDataSource_Fault_SOAPSerializer(true, false));
 
	/**
	 * Reply element name for getPrivilege, in the security namespace.
	 */
	private static final javax.xml.namespace.QName ns1_getPrivilege_getPrivilegeResponse_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/security", "getPrivilegeResponse");

	/**
	 * Serializer for the getPrivilege response struct, filled by initialize.
	 */
	private com.sun.xml.rpc.encoding.CombinedSerializer ns2_mySecurityManagerSEI_getPrivilege_ResponseStruct_LiteralSerializer;

	/**
	 * Reply element name for findUsersInGroupByDataSource. Its body carries a UserIdArray.
	 */
	private static final javax.xml.namespace.QName ns1_findUsersInGroupByDataSource_findUsersInGroupByDataSourceResponse_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/security", "findUsersInGroupByDataSourceResponse");

	/**
	 * Serializer for the findUsersInGroupByDataSource response struct.
	 */
	private com.sun.xml.rpc.encoding.CombinedSerializer ns2_mySecurityManagerSEI_findUsersInGroupByDataSource_ResponseStruct_LiteralSerializer;

	/**
	 * Reply element name for getRole.
	 */
	private static final javax.xml.namespace.QName ns1_getRole_getRoleResponse_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/security", "getRoleResponse");

	/**
	 * Serializer for the getRole response struct.
	 */
	private com.sun.xml.rpc.encoding.CombinedSerializer ns2_mySecurityManagerSEI_getRole_ResponseStruct_LiteralSerializer;

	/**
	 * Reply element name for getUsers. Its body carries a UserArray.
	 */
	private static final javax.xml.namespace.QName ns1_getUsers_getUsersResponse_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/security", "getUsersResponse");

	/**
	 * Serializer for the getUsers response struct.
	 */
	private com.sun.xml.rpc.encoding.CombinedSerializer ns2_mySecurityManagerSEI_getUsers_ResponseStruct_LiteralSerializer;

	/**
	 * Reply element name for modifyRole, sent with an empty struct.
	 */
	private static final javax.xml.namespace.QName ns1_modifyRole_modifyRoleResponse_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/security", "modifyRoleResponse");

	/**
	 * Serializer for the modifyRole response struct.
	 */
	private com.sun.xml.rpc.encoding.CombinedSerializer ns2_mySecurityManagerSEI_modifyRole_ResponseStruct_LiteralSerializer;

	/**
	 * Reply element name for findUsersByDataSource. Its body carries a UserArray.
	 */
	private static final javax.xml.namespace.QName ns1_findUsersByDataSource_findUsersByDataSourceResponse_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/security", "findUsersByDataSourceResponse");

	/**
	 * Serializer for the findUsersByDataSource response struct.
	 */
	private com.sun.xml.rpc.encoding.CombinedSerializer ns2_mySecurityManagerSEI_findUsersByDataSource_ResponseStruct_LiteralSerializer;

	/**
	 * Reply element name for findRolesForUserByDataSource. Its body carries a RoleIdArray.
	 */
	private static final javax.xml.namespace.QName ns1_findRolesForUserByDataSource_findRolesForUserByDataSourceResponse_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/security", "findRolesForUserByDataSourceResponse");

	/**
	 * Serializer for the findRolesForUserByDataSource response struct.
	 */
	private com.sun.xml.rpc.encoding.CombinedSerializer ns2_mySecurityManagerSEI_findRolesForUserByDataSource_ResponseStruct_LiteralSerializer;


	/**
	 * Handles code 2. It looks up one privilege by the PrivilegeId in the request and returns the
	 * result as is, with no array wrapper.
	 */
	private void invoke_getPrivilege(StreamingHandlerState state) throws Exception {
		Object inst;
		Object state_myStack_1 = null;
		// Reads the value deserialize_getPrivilege stored as the request body.
		state_myStack_1 = state.getRequest().getBody().getValue(); 
		com.jalnorex.prospect.api.security.SecurityManagerSEI_getPrivilege_RequestStruct bodyStruct;
		// A SOAPDeserializationState holder is unwrapped with getInstance().
		if (state_myStack_1 instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
			bodyStruct = (com.jalnorex.prospect.api.security.SecurityManagerSEI_getPrivilege_RequestStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)state_myStack_1).getInstance(); 
		}
		else {
			// Otherwise the value is cast directly. This happens before the try, so a wrong type
			// is not turned into a fault.
			bodyStruct = (com.jalnorex.prospect.api.security.SecurityManagerSEI_getPrivilege_RequestStruct)state_myStack_1;
		}
		// Only LocalizedException and SOAPFaultException are caught. Other exceptions propagate to
		// processingHook's caller.
		try {
			com.jalnorex.prospect.api.security.SecurityManagerSEI_getPrivilege_ResponseStruct responseStruct = new com.jalnorex.prospect.api.security.SecurityManagerSEI_getPrivilege_ResponseStruct();
			// The target is called inside setResult's argument list. A throw therefore happens
			// after the response struct exists but before anything is set on it, and that struct
			// is discarded. getPrivilegeId_1 is the first and only argument.
			responseStruct.setResult(((com.jalnorex.prospect.api.security.SecurityManagerSEI)getTarget()).getPrivilege(bodyStruct.getPrivilegeId_1())); 
			// Success reply named getPrivilegeResponse.
			SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getPrivilege_getPrivilegeResponse_QNAME);
			bodyBlock.setValue(responseStruct);
			// The response serializer must be the getPrivilege one fetched in initialize. A struct
			// written with another operation's serializer would not match its element.
			bodyBlock.setSerializer(ns2_mySecurityManagerSEI_getPrivilege_ResponseStruct_LiteralSerializer);
			// Installs the success body.
			state.getResponse().setBody(bodyBlock);
		}
		catch (com.jalnorex.common.exception.LocalizedException ex) {
			// Server fault code, fixed LocalizedException class name as string, no actor, and the
			// exception itself as detail.
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, ex);
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			// getPrivilege's own fault serializer writes this fault.
			faultBlock.setSerializer(mySecurityManagerSEI_getPrivilege_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
			// Marks the reply as failed.
			state.getResponse().setFailure(true);
		}
		catch (javax.xml.rpc.soap.SOAPFaultException ex) {
			// Fault fields are copied unchanged from the SOAPFaultException.
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(ex.getFaultCode(), ex.getFaultString(), ex.getFaultActor(), ex.getDetail());
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			// A fresh generic fault serializer, configured by whether a detail is present.
			faultBlock.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false, ex.getDetail() == null));
			state.getResponse().setBody(faultBlock);
			// Marks the reply as failed.
			state.getResponse().setFailure(true);
		}
	}


	/**
	 * Handles code 3. It passes the request's GroupId and DataSourceId to
	 * findUsersInGroupByDataSource and wraps the returned UserId array in a UserIdArray.
	 */
	private void invoke_findUsersInGroupByDataSource(StreamingHandlerState state) throws Exception {
		Object inst;
		Object state_myStack_2 = null;
		// Body value produced by deserialize_findUsersInGroupByDataSource.
		state_myStack_2 = state.getRequest().getBody().getValue(); 
		com.jalnorex.prospect.api.security.SecurityManagerSEI_findUsersInGroupByDataSource_RequestStruct bodyStruct;
		// Takes the struct out of a SOAPDeserializationState holder if one was stored.
		if (state_myStack_2 instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
			bodyStruct = (com.jalnorex.prospect.api.security.SecurityManagerSEI_findUsersInGroupByDataSource_RequestStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)state_myStack_2).getInstance(); 
		}
		else {
			// Direct cast when the body already holds the struct. It is outside the try.
			bodyStruct = (com.jalnorex.prospect.api.security.SecurityManagerSEI_findUsersInGroupByDataSource_RequestStruct)state_myStack_2;
		}
		// Faults below cover only the two named exception types.
		try {
			com.jalnorex.prospect.api.security.SecurityManagerSEI_findUsersInGroupByDataSource_ResponseStruct responseStruct = new com.jalnorex.prospect.api.security.SecurityManagerSEI_findUsersInGroupByDataSource_ResponseStruct();
			// Argument order follows the getter suffixes: getGroupId_1 first, getDataSourceId_2
			// second. That matches the GroupId, DataSourceId parameter list resolved for code 3 in
			// internalGetMethodForOpcode. The result array is wrapped before setResult.
			responseStruct.setResult(new UserIdArray(((com.jalnorex.prospect.api.security.SecurityManagerSEI)getTarget()).findUsersInGroupByDataSource(bodyStruct.getGroupId_1(), bodyStruct.getDataSourceId_2()))); 
			// Success reply element findUsersInGroupByDataSourceResponse.
			SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_findUsersInGroupByDataSource_findUsersInGroupByDataSourceResponse_QNAME);
			bodyBlock.setValue(responseStruct);
			// Serializer fetched in initialize for this response struct.
			bodyBlock.setSerializer(ns2_mySecurityManagerSEI_findUsersInGroupByDataSource_ResponseStruct_LiteralSerializer);
			// Installs the success body.
			state.getResponse().setBody(bodyBlock);
		}
		catch (com.jalnorex.common.exception.LocalizedException ex) {
			// Fault info for LocalizedException: server code, fixed class-name string, null actor,
			// exception as detail.
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, ex);
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			// Operation-specific fault serializer initialized by initialize.
			faultBlock.setSerializer(mySecurityManagerSEI_findUsersInGroupByDataSource_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
			// Flags the failure.
			state.getResponse().setFailure(true);
		}
		catch (javax.xml.rpc.soap.SOAPFaultException ex) {
			// SOAPFaultException branch copies the exception's fault fields.
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(ex.getFaultCode(), ex.getFaultString(), ex.getFaultActor(), ex.getDetail());
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			// Generic serializer whose second flag tracks a missing detail.
			faultBlock.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false, ex.getDetail() == null));
			state.getResponse().setBody(faultBlock);
			// Flags the failure.
			state.getResponse().setFailure(true);
		}
	}


	/**
	 * Handles code 4. It returns the role that getRole finds for the request's RoleId, set
	 * directly on the response struct.
	 */
	private void invoke_getRole(StreamingHandlerState state) throws Exception {
		Object inst;
		Object state_myStack_3 = null;
		// Request body value set by deserialize_getRole.
		state_myStack_3 = state.getRequest().getBody().getValue(); 
		com.jalnorex.prospect.api.security.SecurityManagerSEI_getRole_RequestStruct bodyStruct;
		// Unwraps a SOAPDeserializationState holder.
		if (state_myStack_3 instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
			bodyStruct = (com.jalnorex.prospect.api.security.SecurityManagerSEI_getRole_RequestStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)state_myStack_3).getInstance(); 
		}
		else {
			// Direct cast of an already built struct, before the try.
			bodyStruct = (com.jalnorex.prospect.api.security.SecurityManagerSEI_getRole_RequestStruct)state_myStack_3;
		}
		// Other exception types escape through the throws clause.
		try {
			com.jalnorex.prospect.api.security.SecurityManagerSEI_getRole_ResponseStruct responseStruct = new com.jalnorex.prospect.api.security.SecurityManagerSEI_getRole_ResponseStruct();
			// A single argument, getRoleId_1, matching the one RoleId parameter listed for code 4.
			responseStruct.setResult(((com.jalnorex.prospect.api.security.SecurityManagerSEI)getTarget()).getRole(bodyStruct.getRoleId_1())); 
			// Success reply named getRoleResponse.
			SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getRole_getRoleResponse_QNAME);
			bodyBlock.setValue(responseStruct);
			// getRole response serializer from initialize.
			bodyBlock.setSerializer(ns2_mySecurityManagerSEI_getRole_ResponseStruct_LiteralSerializer);
			// Installs the success body.
			state.getResponse().setBody(bodyBlock);
		}
		catch (com.jalnorex.common.exception.LocalizedException ex) {
			// LocalizedException becomes a server fault whose string is the fixed class name and
			// whose detail is the exception.
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, ex);
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			// getRole's fault serializer.
			faultBlock.setSerializer(mySecurityManagerSEI_getRole_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
			// Flags the failure.
			state.getResponse().setFailure(true);
		}
		catch (javax.xml.rpc.soap.SOAPFaultException ex) {
			// SOAPFaultException fields are passed through.
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(ex.getFaultCode(), ex.getFaultString(), ex.getFaultActor(), ex.getDetail());
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			// The detail-null test sets the serializer's second flag.
			faultBlock.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false, ex.getDetail() == null));
			state.getResponse().setBody(faultBlock);
			// Flags the failure.
			state.getResponse().setFailure(true);
		}
	}


	/**
	 * Handles code 5. It calls getUsers with no arguments and wraps the returned User array in a
	 * UserArray.
	 */
	private void invoke_getUsers(StreamingHandlerState state) throws Exception {
		Object inst;
		Object state_myStack_4 = null;
		// Body value from deserialize_getUsers.
		state_myStack_4 = state.getRequest().getBody().getValue(); 
		com.jalnorex.prospect.api.security.SecurityManagerSEI_getUsers_RequestStruct bodyStruct;
		// Holder case: take the struct via getInstance().
		if (state_myStack_4 instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
			bodyStruct = (com.jalnorex.prospect.api.security.SecurityManagerSEI_getUsers_RequestStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)state_myStack_4).getInstance(); 
		}
		else {
			// Plain case, cast outside the try.
			bodyStruct = (com.jalnorex.prospect.api.security.SecurityManagerSEI_getUsers_RequestStruct)state_myStack_4;
		}
		// Only the two named exceptions are mapped to faults.
		try {
			com.jalnorex.prospect.api.security.SecurityManagerSEI_getUsers_ResponseStruct responseStruct = new com.jalnorex.prospect.api.security.SecurityManagerSEI_getUsers_ResponseStruct();
			// getUsers takes no parameters, so the request struct supplies nothing to the call.
			// The returned array goes straight into the UserArray constructor.
			responseStruct.setResult(new UserArray(((com.jalnorex.prospect.api.security.SecurityManagerSEI)getTarget()).getUsers())); 
			// Success reply named getUsersResponse.
			SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getUsers_getUsersResponse_QNAME);
			bodyBlock.setValue(responseStruct);
			// Serializer for the getUsers response struct.
			bodyBlock.setSerializer(ns2_mySecurityManagerSEI_getUsers_ResponseStruct_LiteralSerializer);
			// Installs the success body.
			state.getResponse().setBody(bodyBlock);
		}
		catch (com.jalnorex.common.exception.LocalizedException ex) {
			// Server fault with fixed class-name string and the exception as detail.
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, ex);
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			// getUsers fault serializer.
			faultBlock.setSerializer(mySecurityManagerSEI_getUsers_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
			// Flags the failure.
			state.getResponse().setFailure(true);
		}
		catch (javax.xml.rpc.soap.SOAPFaultException ex) {
			// Fault taken from the SOAPFaultException unchanged.
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(ex.getFaultCode(), ex.getFaultString(), ex.getFaultActor(), ex.getDetail());
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			// Generic fault serializer, flag set by detail presence.
			faultBlock.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false, ex.getDetail() == null));
			state.getResponse().setBody(faultBlock);
			// Flags the failure.
			state.getResponse().setFailure(true);
		}
	}


	/**
	 * Handles code 6. It passes the request's Role to modifyRole and replies with an empty
	 * modifyRoleResponse struct.
	 */
	private void invoke_modifyRole(StreamingHandlerState state) throws Exception {
		Object inst;
		Object state_myStack_5 = null;
		// Body value from deserialize_modifyRole.
		state_myStack_5 = state.getRequest().getBody().getValue(); 
		com.jalnorex.prospect.api.security.SecurityManagerSEI_modifyRole_RequestStruct bodyStruct;
		// Unwraps a SOAPDeserializationState holder.
		if (state_myStack_5 instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
			bodyStruct = (com.jalnorex.prospect.api.security.SecurityManagerSEI_modifyRole_RequestStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)state_myStack_5).getInstance(); 
		}
		else {
			// Direct cast, outside the try.
			bodyStruct = (com.jalnorex.prospect.api.security.SecurityManagerSEI_modifyRole_RequestStruct)state_myStack_5;
		}
		// The target call runs first, so a thrown fault leaves no success body to undo.
		try {
			((com.jalnorex.prospect.api.security.SecurityManagerSEI)getTarget()).modifyRole(bodyStruct.getRole_1());
			// Built only after modifyRole returns. No result is set because the call yields none
			// here.
			com.jalnorex.prospect.api.security.SecurityManagerSEI_modifyRole_ResponseStruct responseStruct = new com.jalnorex.prospect.api.security.SecurityManagerSEI_modifyRole_ResponseStruct();
			// Success reply named modifyRoleResponse.
			SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_modifyRole_modifyRoleResponse_QNAME);
			bodyBlock.setValue(responseStruct);
			// Serializer for the modifyRole response struct.
			bodyBlock.setSerializer(ns2_mySecurityManagerSEI_modifyRole_ResponseStruct_LiteralSerializer);
			// Installs the success body.
			state.getResponse().setBody(bodyBlock);
		}
		catch (com.jalnorex.common.exception.LocalizedException ex) {
			// LocalizedException turned into a server fault with the exception as detail.
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, ex);
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			// modifyRole fault serializer.
			faultBlock.setSerializer(mySecurityManagerSEI_modifyRole_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
			// Flags the failure.
			state.getResponse().setFailure(true);
		}
		catch (javax.xml.rpc.soap.SOAPFaultException ex) {
			// SOAPFaultException fields copied as is.
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(ex.getFaultCode(), ex.getFaultString(), ex.getFaultActor(), ex.getDetail());
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			// Second flag true only when getDetail() is null.
			faultBlock.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false, ex.getDetail() == null));
			state.getResponse().setBody(faultBlock);
			// Flags the failure.
			state.getResponse().setFailure(true);
		}
	}


	/**
	 * Handles code 7. It calls findUsersByDataSource with the request's DataSourceId and wraps the
	 * returned User array in a UserArray, the same wrapper getUsers uses.
	 */
	private void invoke_findUsersByDataSource(StreamingHandlerState state) throws Exception {
		Object inst;
		Object state_myStack_6 = null;
		// Body value from deserialize_findUsersByDataSource.
		state_myStack_6 = state.getRequest().getBody().getValue(); 
		com.jalnorex.prospect.api.security.SecurityManagerSEI_findUsersByDataSource_RequestStruct bodyStruct;
		// Holder case unwrapped with getInstance().
		if (state_myStack_6 instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
			bodyStruct = (com.jalnorex.prospect.api.security.SecurityManagerSEI_findUsersByDataSource_RequestStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)state_myStack_6).getInstance(); 
		}
		else {
			// Direct cast before the try.
			bodyStruct = (com.jalnorex.prospect.api.security.SecurityManagerSEI_findUsersByDataSource_RequestStruct)state_myStack_6;
		}
		// Other exceptions propagate.
		try {
			com.jalnorex.prospect.api.security.SecurityManagerSEI_findUsersByDataSource_ResponseStruct responseStruct = new com.jalnorex.prospect.api.security.SecurityManagerSEI_findUsersByDataSource_ResponseStruct();
			// The single argument getDataSourceId_1 matches the lone DataSourceId parameter listed
			// for code 7.
			responseStruct.setResult(new UserArray(((com.jalnorex.prospect.api.security.SecurityManagerSEI)getTarget()).findUsersByDataSource(bodyStruct.getDataSourceId_1()))); 
			// Success reply named findUsersByDataSourceResponse.
			SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_findUsersByDataSource_findUsersByDataSourceResponse_QNAME);
			bodyBlock.setValue(responseStruct);
			// Serializer for this response struct.
			bodyBlock.setSerializer(ns2_mySecurityManagerSEI_findUsersByDataSource_ResponseStruct_LiteralSerializer);
			// Installs the success body.
			state.getResponse().setBody(bodyBlock);
		}
		catch (com.jalnorex.common.exception.LocalizedException ex) {
			// Server fault with the exception as detail.
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, ex);
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			// findUsersByDataSource fault serializer.
			faultBlock.setSerializer(mySecurityManagerSEI_findUsersByDataSource_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
			// Flags the failure.
			state.getResponse().setFailure(true);
		}
		catch (javax.xml.rpc.soap.SOAPFaultException ex) {
			// Fault copied from the SOAPFaultException.
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(ex.getFaultCode(), ex.getFaultString(), ex.getFaultActor(), ex.getDetail());
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			// Generic serializer configured by detail presence.
			faultBlock.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false, ex.getDetail() == null));
			state.getResponse().setBody(faultBlock);
			// Flags the failure.
			state.getResponse().setFailure(true);
		}
	}


	/**
	 * Handles code 8. It passes a UserId and a DataSourceId to findRolesForUserByDataSource and
	 * wraps the returned array in a RoleIdArray.
	 */
	private void invoke_findRolesForUserByDataSource(StreamingHandlerState state) throws Exception {
		Object inst;
		Object state_myStack_7 = null;
		// Body value from deserialize_findRolesForUserByDataSource.
		state_myStack_7 = state.getRequest().getBody().getValue(); 
		com.jalnorex.prospect.api.security.SecurityManagerSEI_findRolesForUserByDataSource_RequestStruct bodyStruct;
		// Unwraps a SOAPDeserializationState holder.
		if (state_myStack_7 instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
			bodyStruct = (com.jalnorex.prospect.api.security.SecurityManagerSEI_findRolesForUserByDataSource_RequestStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)state_myStack_7).getInstance(); 
		}
		else {
			// Direct cast outside the try.
			bodyStruct = (com.jalnorex.prospect.api.security.SecurityManagerSEI_findRolesForUserByDataSource_RequestStruct)state_myStack_7;
		}
		// Only the two named exceptions become faults.
		try {
			com.jalnorex.prospect.api.security.SecurityManagerSEI_findRolesForUserByDataSource_ResponseStruct responseStruct = new com.jalnorex.prospect.api.security.SecurityManagerSEI_findRolesForUserByDataSource_ResponseStruct();
			// The order is getUserId_1 then getDataSourceId_2, matching the UserId, DataSourceId
			// parameters resolved for code 8.
			responseStruct.setResult(new RoleIdArray(((com.jalnorex.prospect.api.security.SecurityManagerSEI)getTarget()).findRolesForUserByDataSource(bodyStruct.getUserId_1(), bodyStruct.getDataSourceId_2()))); 
			// Success reply named findRolesForUserByDataSourceResponse.
			SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_findRolesForUserByDataSource_findRolesForUserByDataSourceResponse_QNAME);
			bodyBlock.setValue(responseStruct);
			// Serializer for this response struct.
			bodyBlock.setSerializer(ns2_mySecurityManagerSEI_findRolesForUserByDataSource_ResponseStruct_LiteralSerializer);
			// Installs the success body.
			state.getResponse().setBody(bodyBlock);
		}
		catch (com.jalnorex.common.exception.LocalizedException ex) {
			// Server fault with fixed class-name string.
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, ex);
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			// findRolesForUserByDataSource fault serializer.
			faultBlock.setSerializer(mySecurityManagerSEI_findRolesForUserByDataSource_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
			// Flags the failure.
			state.getResponse().setFailure(true);
		}
		catch (javax.xml.rpc.soap.SOAPFaultException ex) {
			// Pass-through of the SOAPFaultException's fields.
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(ex.getFaultCode(), ex.getFaultString(), ex.getFaultActor(), ex.getDetail());
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			// Second flag follows getDetail() being null.
			faultBlock.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false, ex.getDetail() == null));
			state.getResponse().setBody(faultBlock);
			// Flags the failure.
			state.getResponse().setFailure(true);
		}
	}


    /**
     * Fault serializer for deleteRole.
     */
    private final com.sun.xml.rpc.encoding.CombinedSerializer mySecurityManagerSEI_deleteRole_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new SecurityManagerSEI_deleteRole_Fault_SOAPSerializer(true, false));


    /**
     * Fault serializer for findGroupsForUserByDataSource.
     */
    private final com.sun.xml.rpc.encoding.CombinedSerializer mySecurityManagerSEI_findGroupsForUserByDataSource_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new SecurityManagerSEI_findGroupsForUserByDataSource_Fault_SOAPSerializer(true, false));


    /**
     * Fault serializer for findDefaultGroupForUserByDataSource.
     */
    private final com.sun.xml.rpc.encoding.CombinedSerializer mySecurityManagerSEI_findDefaultGroupForUserByDataSource_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new SecurityManagerSEI_findDefaultGroupForUserByDataSource_Fault_SOAPSerializer(true, false));


    /**
     * Fault serializer for getUserDataByDataSource.
     */
    private final com.sun.xml.rpc.encoding.CombinedSerializer mySecurityManagerSEI_getUserDataByDataSource_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new SecurityManagerSEI_getUserDataByDataSource_Fault_SOAPSerializer(true, false));


    /**
     * Fault serializer for removeGroup.
     */
    private final com.sun.xml.rpc.encoding.CombinedSerializer mySecurityManagerSEI_removeGroup_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new SecurityManagerSEI_removeGroup_Fault_SOAPSerializer(true, false));


    /**
     * Fault serializer for findUsersInRoleByDataSource.
     */
    private final com.sun.xml.rpc.encoding.CombinedSerializer mySecurityManagerSEI_findUsersInRoleByDataSource_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new SecurityManagerSEI_findUsersInRoleByDataSource_Fault_SOAPSerializer(true, false));


    /**
     * Reply element name for deleteRole, sent with an empty struct.
     */
    private static final javax.xml.namespace.QName ns1_deleteRole_deleteRoleResponse_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/security", "deleteRoleResponse");


    /**
     * Serializer for the deleteRole response struct.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_mySecurityManagerSEI_deleteRole_ResponseStruct_LiteralSerializer;


    /**
     * Reply element name for findGroupsForUserByDataSource. Its body carries a GroupIdArray.
     */
    private static final javax.xml.namespace.QName ns1_findGroupsForUserByDataSource_findGroupsForUserByDataSourceResponse_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/security", "findGroupsForUserByDataSourceResponse");


    /**
     * Serializer for that response struct.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_mySecurityManagerSEI_findGroupsForUserByDataSource_ResponseStruct_LiteralSerializer;


    /**
     * Reply element name for findDefaultGroupForUserByDataSource.
     */
    private static final javax.xml.namespace.QName ns1_findDefaultGroupForUserByDataSource_findDefaultGroupForUserByDataSourceResponse_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/security", "findDefaultGroupForUserByDataSourceResponse");


    /**
     * Serializer for that response struct.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_mySecurityManagerSEI_findDefaultGroupForUserByDataSource_ResponseStruct_LiteralSerializer;


    /**
     * Reply element name for getUserDataByDataSource.
     */
    private static final javax.xml.namespace.QName ns1_getUserDataByDataSource_getUserDataByDataSourceResponse_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/security", "getUserDataByDataSourceResponse");


    /**
     * Serializer for that response struct.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_mySecurityManagerSEI_getUserDataByDataSource_ResponseStruct_LiteralSerializer;


    /**
     * Reply element name for removeGroup, sent with an empty struct.
     */
    private static final javax.xml.namespace.QName ns1_removeGroup_removeGroupResponse_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/security", "removeGroupResponse");


    /**
     * Serializer for the removeGroup response struct.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_mySecurityManagerSEI_removeGroup_ResponseStruct_LiteralSerializer;


    /**
     * Reply element name for findUsersInRoleByDataSource. Its body carries a UserIdArray.
     */
    private static final javax.xml.namespace.QName ns1_findUsersInRoleByDataSource_findUsersInRoleByDataSourceResponse_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/security", "findUsersInRoleByDataSourceResponse");


    /**
     * Serializer for that response struct.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_mySecurityManagerSEI_findUsersInRoleByDataSource_ResponseStruct_LiteralSerializer;


    /**
     * Handles code 9. It passes the request's RoleId to deleteRole and replies with an empty
     * deleteRoleResponse struct.
     */
    private void invoke_deleteRole(com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception {
        SecurityManagerSEI_deleteRole_RequestStruct requestStruct = null;
        // Body value stored by deserialize_deleteRole.
        Object state_1 = state.getRequest().getBody().getValue();
        if (state_1 instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
            // Holder case: the struct comes from getInstance().
            requestStruct = (SecurityManagerSEI_deleteRole_RequestStruct) ((com.sun.xml.rpc.encoding.SOAPDeserializationState) state_1).getInstance();
        } else {
            // Direct cast, outside the try.
            requestStruct = (SecurityManagerSEI_deleteRole_RequestStruct) state_1;
        }
        // The target call precedes any response building, so a fault never leaves a partial
        // success body.
        try {
            ((SecurityManagerSEI) getTarget()).deleteRole(requestStruct.getRoleId_1());
            // Created only after deleteRole returns. No result field is filled.
            SecurityManagerSEI_deleteRole_ResponseStruct responseStruct = new SecurityManagerSEI_deleteRole_ResponseStruct();
            // Success reply named deleteRoleResponse.
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_deleteRole_deleteRoleResponse_QNAME);
            bodyBlock.setValue(responseStruct);
            // Serializer for the deleteRole response struct.
            bodyBlock.setSerializer(ns2_mySecurityManagerSEI_deleteRole_ResponseStruct_LiteralSerializer);
            // Installs the success body.
            state.getResponse().setBody(bodyBlock);
        } catch (com.jalnorex.common.exception.LocalizedException e) {
            // Server fault carrying the LocalizedException as detail and its class name as a fixed
            // string.
            com.sun.xml.rpc.soap.message.SOAPFaultInfo fault = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, e);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            // deleteRole fault serializer.
            bodyBlock.setSerializer(mySecurityManagerSEI_deleteRole_Fault_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
            // Flags the failure.
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            // SOAPFaultException fields used unchanged.
            com.sun.xml.rpc.soap.message.SOAPFaultInfo fault = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            // Generic serializer, second flag set when there is no detail.
            bodyBlock.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(bodyBlock);
            // Flags the failure.
            state.getResponse().setFailure(true);
        }
    }


    /**
     * Handles code 10. It passes a UserId and a DataSourceId to findGroupsForUserByDataSource and
     * returns the GroupId array wrapped in a GroupIdArray.
     */
    private void invoke_findGroupsForUserByDataSource(com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception {
        SecurityManagerSEI_findGroupsForUserByDataSource_RequestStruct requestStruct = null;
        // Body value stored by deserialize_findGroupsForUserByDataSource.
        Object state_1 = state.getRequest().getBody().getValue();
        if (state_1 instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
            // Unwraps a SOAPDeserializationState holder.
            requestStruct = (SecurityManagerSEI_findGroupsForUserByDataSource_RequestStruct) ((com.sun.xml.rpc.encoding.SOAPDeserializationState) state_1).getInstance();
        } else {
            // Direct cast before the try.
            requestStruct = (SecurityManagerSEI_findGroupsForUserByDataSource_RequestStruct) state_1;
        }
        // Only the two named exceptions are caught.
        try {
            SecurityManagerSEI_findGroupsForUserByDataSource_ResponseStruct responseStruct = new SecurityManagerSEI_findGroupsForUserByDataSource_ResponseStruct();
            // getUserId_1 then getDataSourceId_2, the UserId, DataSourceId order resolved for code
            // 10.
            GroupId[] ret = ((SecurityManagerSEI) getTarget()).findGroupsForUserByDataSource(requestStruct.getUserId_1(), requestStruct.getDataSourceId_2());
            // The raw array is wrapped so the response struct holds the array type its serializer
            // writes.
            responseStruct.setResult(new GroupIdArray(ret));
            // Success reply named findGroupsForUserByDataSourceResponse.
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_findGroupsForUserByDataSource_findGroupsForUserByDataSourceResponse_QNAME);
            bodyBlock.setValue(responseStruct);
            // Serializer for this response struct.
            bodyBlock.setSerializer(ns2_mySecurityManagerSEI_findGroupsForUserByDataSource_ResponseStruct_LiteralSerializer);
            // Installs the success body.
            state.getResponse().setBody(bodyBlock);
        } catch (com.jalnorex.common.exception.LocalizedException e) {
            // Server fault with the exception as detail.
            com.sun.xml.rpc.soap.message.SOAPFaultInfo fault = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, e);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            // findGroupsForUserByDataSource fault serializer.
            bodyBlock.setSerializer(mySecurityManagerSEI_findGroupsForUserByDataSource_Fault_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
            // Flags the failure.
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            // Fault fields passed through from the exception.
            com.sun.xml.rpc.soap.message.SOAPFaultInfo fault = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            // Serializer flag depends on a null detail.
            bodyBlock.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(bodyBlock);
            // Flags the failure.
            state.getResponse().setFailure(true);
        }
    }


    /**
     * Handles code 11. It returns the single default group found for a UserId and DataSourceId,
     * without an array wrapper.
     */
    private void invoke_findDefaultGroupForUserByDataSource(com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception {
        SecurityManagerSEI_findDefaultGroupForUserByDataSource_RequestStruct requestStruct = null;
        // Body value stored by deserialize_findDefaultGroupForUserByDataSource.
        Object state_1 = state.getRequest().getBody().getValue();
        if (state_1 instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
            // Holder case unwrapped.
            requestStruct = (SecurityManagerSEI_findDefaultGroupForUserByDataSource_RequestStruct) ((com.sun.xml.rpc.encoding.SOAPDeserializationState) state_1).getInstance();
        } else {
            // Direct cast outside the try.
            requestStruct = (SecurityManagerSEI_findDefaultGroupForUserByDataSource_RequestStruct) state_1;
        }
        // Other exception types propagate.
        try {
            SecurityManagerSEI_findDefaultGroupForUserByDataSource_ResponseStruct responseStruct = new SecurityManagerSEI_findDefaultGroupForUserByDataSource_ResponseStruct();
            // The argument order UserId, DataSourceId comes from the _1 and _2 getters and matches
            // code 11's parameter list. The result is set as returned.
            responseStruct.setResult(((SecurityManagerSEI) getTarget()).findDefaultGroupForUserByDataSource(requestStruct.getUserId_1(), requestStruct.getDataSourceId_2()));
            // Success reply named findDefaultGroupForUserByDataSourceResponse.
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_findDefaultGroupForUserByDataSource_findDefaultGroupForUserByDataSourceResponse_QNAME);
            bodyBlock.setValue(responseStruct);
            // Serializer for this response struct.
            bodyBlock.setSerializer(ns2_mySecurityManagerSEI_findDefaultGroupForUserByDataSource_ResponseStruct_LiteralSerializer);
            // Installs the success body.
            state.getResponse().setBody(bodyBlock);
        } catch (com.jalnorex.common.exception.LocalizedException e) {
            // Server fault for LocalizedException.
            com.sun.xml.rpc.soap.message.SOAPFaultInfo fault = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, e);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            // findDefaultGroupForUserByDataSource fault serializer.
            bodyBlock.setSerializer(mySecurityManagerSEI_findDefaultGroupForUserByDataSource_Fault_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
            // Flags the failure.
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            // Fault copied from SOAPFaultException.
            com.sun.xml.rpc.soap.message.SOAPFaultInfo fault = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            // Second flag true when the detail is null.
            bodyBlock.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(bodyBlock);
            // Flags the failure.
            state.getResponse().setFailure(true);
        }
    }


    /**
     * Handles code 12. It passes a UserId and a DataSourceId to getUserDataByDataSource and sets
     * the returned object directly on the response struct.
     */
    private void invoke_getUserDataByDataSource(com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception {
        SecurityManagerSEI_getUserDataByDataSource_RequestStruct requestStruct = null;
        // Body value stored by deserialize_getUserDataByDataSource.
        Object state_1 = state.getRequest().getBody().getValue();
        if (state_1 instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
            // Holder case unwrapped with getInstance().
            requestStruct = (SecurityManagerSEI_getUserDataByDataSource_RequestStruct) ((com.sun.xml.rpc.encoding.SOAPDeserializationState) state_1).getInstance();
        } else {
            // Direct cast before the try.
            requestStruct = (SecurityManagerSEI_getUserDataByDataSource_RequestStruct) state_1;
        }
        // Only LocalizedException and SOAPFaultException are mapped.
        try {
            SecurityManagerSEI_getUserDataByDataSource_ResponseStruct responseStruct = new SecurityManagerSEI_getUserDataByDataSource_ResponseStruct();
            // Arguments follow the _1, _2 getter order, matching the UserId, DataSourceId
            // signature for code 12.
            responseStruct.setResult(((SecurityManagerSEI) getTarget()).getUserDataByDataSource(requestStruct.getUserId_1(), requestStruct.getDataSourceId_2()));
            // Success reply named getUserDataByDataSourceResponse.
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_getUserDataByDataSource_getUserDataByDataSourceResponse_QNAME);
            bodyBlock.setValue(responseStruct);
            // Serializer for this response struct.
            bodyBlock.setSerializer(ns2_mySecurityManagerSEI_getUserDataByDataSource_ResponseStruct_LiteralSerializer);
            // Installs the success body.
            state.getResponse().setBody(bodyBlock);
        } catch (com.jalnorex.common.exception.LocalizedException e) {
            // Server fault with the exception as detail.
            com.sun.xml.rpc.soap.message.SOAPFaultInfo fault = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, e);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            // getUserDataByDataSource fault serializer.
            bodyBlock.setSerializer(mySecurityManagerSEI_getUserDataByDataSource_Fault_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
            // Flags the failure.
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            // SOAPFaultException fields reused.
            com.sun.xml.rpc.soap.message.SOAPFaultInfo fault = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            // Generic serializer, flag from detail presence.
            bodyBlock.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(bodyBlock);
            // Flags the failure.
            state.getResponse().setFailure(true);
        }
    }


    /**
     * Handles code 13. It passes the request's GroupId to removeGroup and replies with an empty
     * removeGroupResponse struct.
     */
    private void invoke_removeGroup(com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception {
        SecurityManagerSEI_removeGroup_RequestStruct requestStruct = null;
        // Body value stored by deserialize_removeGroup.
        Object state_1 = state.getRequest().getBody().getValue();
        if (state_1 instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
            // Unwraps a SOAPDeserializationState holder.
            requestStruct = (SecurityManagerSEI_removeGroup_RequestStruct) ((com.sun.xml.rpc.encoding.SOAPDeserializationState) state_1).getInstance();
        } else {
            // Direct cast outside the try.
            requestStruct = (SecurityManagerSEI_removeGroup_RequestStruct) state_1;
        }
        // removeGroup runs before the response struct is created, so a fault never carries success
        // data.
        try {
            ((SecurityManagerSEI) getTarget()).removeGroup(requestStruct.getGroupId_1());
            // Empty response struct: no result is set.
            SecurityManagerSEI_removeGroup_ResponseStruct responseStruct = new SecurityManagerSEI_removeGroup_ResponseStruct();
            // Success reply named removeGroupResponse.
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_removeGroup_removeGroupResponse_QNAME);
            bodyBlock.setValue(responseStruct);
            // Serializer for the removeGroup response struct.
            bodyBlock.setSerializer(ns2_mySecurityManagerSEI_removeGroup_ResponseStruct_LiteralSerializer);
            // Installs the success body.
            state.getResponse().setBody(bodyBlock);
        } catch (com.jalnorex.common.exception.LocalizedException e) {
            // Server fault with fixed string and the exception as detail.
            com.sun.xml.rpc.soap.message.SOAPFaultInfo fault = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, e);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            // removeGroup fault serializer.
            bodyBlock.setSerializer(mySecurityManagerSEI_removeGroup_Fault_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
            // Flags the failure.
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            // Fault copied from the exception.
            com.sun.xml.rpc.soap.message.SOAPFaultInfo fault = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            // Second flag true when no detail is attached.
            bodyBlock.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(bodyBlock);
            // Flags the failure.
            state.getResponse().setFailure(true);
        }
    }


    /**
     * Handles code 14. It passes a RoleId and a DataSourceId to findUsersInRoleByDataSource and
     * wraps the UserId array in a UserIdArray, the same wrapper code 3 uses.
     */
    private void invoke_findUsersInRoleByDataSource(com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception {
        SecurityManagerSEI_findUsersInRoleByDataSource_RequestStruct requestStruct = null;
        // Body value stored by deserialize_findUsersInRoleByDataSource.
        Object state_1 = state.getRequest().getBody().getValue();
        if (state_1 instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
            // Holder case unwrapped.
            requestStruct = (SecurityManagerSEI_findUsersInRoleByDataSource_RequestStruct) ((com.sun.xml.rpc.encoding.SOAPDeserializationState) state_1).getInstance();
        } else {
            // Direct cast before the try.
            requestStruct = (SecurityManagerSEI_findUsersInRoleByDataSource_RequestStruct) state_1;
        }
        // Other exceptions propagate through the throws clause.
        try {
            SecurityManagerSEI_findUsersInRoleByDataSource_ResponseStruct responseStruct = new SecurityManagerSEI_findUsersInRoleByDataSource_ResponseStruct();
            // getRoleId_1 then getDataSourceId_2, matching the RoleId, DataSourceId order resolved
            // for code 14.
            UserId[] ret = ((SecurityManagerSEI) getTarget()).findUsersInRoleByDataSource(requestStruct.getRoleId_1(), requestStruct.getDataSourceId_2());
            // Wraps the raw array for the response struct.
            responseStruct.setResult(new UserIdArray(ret));
            // Success reply named findUsersInRoleByDataSourceResponse.
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_findUsersInRoleByDataSource_findUsersInRoleByDataSourceResponse_QNAME);
            bodyBlock.setValue(responseStruct);
            // Serializer for this response struct.
            bodyBlock.setSerializer(ns2_mySecurityManagerSEI_findUsersInRoleByDataSource_ResponseStruct_LiteralSerializer);
            // Installs the success body.
            state.getResponse().setBody(bodyBlock);
        } catch (com.jalnorex.common.exception.LocalizedException e) {
            // Server fault for LocalizedException.
            com.sun.xml.rpc.soap.message.SOAPFaultInfo fault = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, e);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            // findUsersInRoleByDataSource fault serializer.
            bodyBlock.setSerializer(mySecurityManagerSEI_findUsersInRoleByDataSource_Fault_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
            // Flags the failure.
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            // SOAPFaultException fields passed through.
            com.sun.xml.rpc.soap.message.SOAPFaultInfo fault = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            // Generic serializer configured by detail presence.
            bodyBlock.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(bodyBlock);
            // Flags the failure.
            state.getResponse().setFailure(true);
        }
    }

  /**
   * Fault serializer for addGroup. invoke_addGroup uses it when the target throws
   * LocalizedException.
   */
  private final CombinedSerializer mySecurityManagerSEI_addGroup_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
      false,
      new SecurityManagerSEI_addGroup_Fault_SOAPSerializer(
          true, false));


  /**
   * Fault serializer for removeUser.
   */
  private final CombinedSerializer mySecurityManagerSEI_removeUser_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
      false,
      new SecurityManagerSEI_removeUser_Fault_SOAPSerializer(
          true, false));


  /**
   * Fault serializer for getGroups.
   */
  private final CombinedSerializer mySecurityManagerSEI_getGroups_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
      false,
      new SecurityManagerSEI_getGroups_Fault_SOAPSerializer(
          true, false));


  /**
   * Fault serializer for getGroup.
   */
  private final CombinedSerializer mySecurityManagerSEI_getGroup_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
      false,
      new SecurityManagerSEI_getGroup_Fault_SOAPSerializer(
          true, false));


  /**
   * Fault serializer for getRoles.
   */
  private final CombinedSerializer mySecurityManagerSEI_getRoles_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
      false,
      new SecurityManagerSEI_getRoles_Fault_SOAPSerializer(
          true, false));


  /**
   * Fault serializer for findPrivilegesForUserByDataSource.
   */
  private final CombinedSerializer mySecurityManagerSEI_findPrivilegesForUserByDataSource_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
      false,
      new SecurityManagerSEI_findPrivilegesForUserByDataSource_Fault_SOAPSerializer(
          true, false));


  /**
   * Fault serializer for addUser.
   */
  private final CombinedSerializer mySecurityManagerSEI_addUser_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
      false,
      new SecurityManagerSEI_addUser_Fault_SOAPSerializer(
          true, false));


  /**
   * Handles code 15. It passes the request's Group to addGroup and replies with an empty
   * addGroupResponse struct.
   */
  private void invoke_addGroup(StreamingHandlerState context) throws Exception {
    SecurityManagerSEI_addGroup_RequestStruct request = null;
    // Body value stored by deserialize_addGroup.
    Object obj = context.getRequest().getBody().getValue();
    if (obj instanceof SOAPDeserializationState) {
      // Takes the struct from a SOAPDeserializationState holder.
      request = (SecurityManagerSEI_addGroup_RequestStruct)((SOAPDeserializationState)obj).getInstance();
    } else {
      // Direct cast, outside the try.
      request = (SecurityManagerSEI_addGroup_RequestStruct)obj;
    }
    // addGroup runs before any response object is made, so a thrown fault leaves only the fault
    // body.
    try {
      ((SecurityManagerSEI)getTarget()).addGroup(request.getGroup_1());
      // Empty response struct: nothing is set on it.
      SecurityManagerSEI_addGroup_ResponseStruct response_struct = new SecurityManagerSEI_addGroup_ResponseStruct();
      // Success reply named addGroupResponse.
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_addGroup_addGroupResponse_QNAME);
      bodyBlock.setValue(response_struct);
      // Serializer for the addGroup response struct.
      bodyBlock.setSerializer(ns2_mySecurityManagerSEI_addGroup_ResponseStruct_LiteralSerializer);
      // Installs the success body.
      context.getResponse().setBody(bodyBlock);
    }
    catch (LocalizedException e) {
      // The imported SOAPConstants is the spi.runtime class that supplies the server fault code.
      // The fault QName on the next line comes from a different SOAPConstants class, hence its
      // full name.
      SOAPFaultInfo faultInfo_0 = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null,e);
      SOAPBlockInfo faultBlockInfo_0 = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
      faultBlockInfo_0.setValue(faultInfo_0);
      // addGroup fault serializer.
      faultBlockInfo_0.setSerializer(mySecurityManagerSEI_addGroup_Fault_SOAPSerializer);
      context.getResponse().setBody(faultBlockInfo_0);
      // Flags the failure.
      context.getResponse().setFailure(true);
    }
    catch (SOAPFaultException e) {
      // Fault copied from SOAPFaultException.
      SOAPFaultInfo faultInfo_0 = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
      SOAPBlockInfo faultBlockInfo_0 = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
      faultBlockInfo_0.setValue(faultInfo_0);
      // Second flag set when getDetail() is null.
      faultBlockInfo_0.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
      context.getResponse().setBody(faultBlockInfo_0);
      // Flags the failure.
      context.getResponse().setFailure(true);
    }
  }


  /**
   * Handles code 16. It passes the request's UserId to removeUser and replies with an empty
   * removeUserResponse struct.
   */
  private void invoke_removeUser(StreamingHandlerState context) throws Exception {
    SecurityManagerSEI_removeUser_RequestStruct request = null;
    // Body value stored by deserialize_removeUser.
    Object obj = context.getRequest().getBody().getValue();
    if (obj instanceof SOAPDeserializationState) {
      // Holder case unwrapped.
      request = (SecurityManagerSEI_removeUser_RequestStruct)((SOAPDeserializationState)obj).getInstance();
    } else {
      // Direct cast before the try.
      request = (SecurityManagerSEI_removeUser_RequestStruct)obj;
    }
    // The target call comes first, so no success body exists if it throws.
    try {
      ((SecurityManagerSEI)getTarget()).removeUser(request.getUserId_1());
      // Empty response struct, no result.
      SecurityManagerSEI_removeUser_ResponseStruct response_struct = new SecurityManagerSEI_removeUser_ResponseStruct();
      // Success reply named removeUserResponse.
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_removeUser_removeUserResponse_QNAME);
      bodyBlock.setValue(response_struct);
      // Serializer for the removeUser response struct.
      bodyBlock.setSerializer(ns2_mySecurityManagerSEI_removeUser_ResponseStruct_LiteralSerializer);
      // Installs the success body.
      context.getResponse().setBody(bodyBlock);
    }
    catch (LocalizedException e) {
      // Server fault with the exception as detail.
      SOAPFaultInfo faultInfo_0 = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null,e);
      SOAPBlockInfo faultBlockInfo_0 = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
      faultBlockInfo_0.setValue(faultInfo_0);
      // removeUser fault serializer.
      faultBlockInfo_0.setSerializer(mySecurityManagerSEI_removeUser_Fault_SOAPSerializer);
      context.getResponse().setBody(faultBlockInfo_0);
      // Flags the failure.
      context.getResponse().setFailure(true);
    }
    catch (SOAPFaultException e) {
      // SOAPFaultException fields reused.
      SOAPFaultInfo faultInfo_0 = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
      SOAPBlockInfo faultBlockInfo_0 = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
      faultBlockInfo_0.setValue(faultInfo_0);
      // Flag derived from a null detail.
      faultBlockInfo_0.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
      context.getResponse().setBody(faultBlockInfo_0);
      // Flags the failure.
      context.getResponse().setFailure(true);
    }
  }


  /**
   * Handles code 17. It calls getGroups with no arguments and wraps the Group array in a
   * GroupArray.
   */
  private void invoke_getGroups(StreamingHandlerState context) throws Exception {
    SecurityManagerSEI_getGroups_RequestStruct request = null;
    // Body value stored by deserialize_getGroups.
    Object obj = context.getRequest().getBody().getValue();
    if (obj instanceof SOAPDeserializationState) {
      // Holder case unwrapped.
      request = (SecurityManagerSEI_getGroups_RequestStruct)((SOAPDeserializationState)obj).getInstance();
    } else {
      // Direct cast outside the try.
      request = (SecurityManagerSEI_getGroups_RequestStruct)obj;
    }
    // Only the two named exceptions become faults.
    try {
      SecurityManagerSEI_getGroups_ResponseStruct response_struct = new SecurityManagerSEI_getGroups_ResponseStruct();
      // No arguments: getGroups' resolved signature for code 17 is empty.
      Group[] return_ = ((SecurityManagerSEI)getTarget()).getGroups();
      // Wraps the array so the struct holds the GroupArray type that its serializer writes.
      GroupArray return__Array = new GroupArray(return_);
      response_struct.setResult(return__Array);
      // Success reply named getGroupsResponse.
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getGroups_getGroupsResponse_QNAME);
      bodyBlock.setValue(response_struct);
      // Serializer for the getGroups response struct.
      bodyBlock.setSerializer(ns2_mySecurityManagerSEI_getGroups_ResponseStruct_LiteralSerializer);
      // Installs the success body.
      context.getResponse().setBody(bodyBlock);
    }
    catch (LocalizedException e) {
      // Server fault for LocalizedException.
      SOAPFaultInfo faultInfo_0 = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null,e);
      SOAPBlockInfo faultBlockInfo_0 = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
      faultBlockInfo_0.setValue(faultInfo_0);
      // getGroups fault serializer.
      faultBlockInfo_0.setSerializer(mySecurityManagerSEI_getGroups_Fault_SOAPSerializer);
      context.getResponse().setBody(faultBlockInfo_0);
      // Flags the failure.
      context.getResponse().setFailure(true);
    }
    catch (SOAPFaultException e) {
      // Fault copied from the exception.
      SOAPFaultInfo faultInfo_0 = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
      SOAPBlockInfo faultBlockInfo_0 = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
      faultBlockInfo_0.setValue(faultInfo_0);
      // Generic serializer, flag from detail presence.
      faultBlockInfo_0.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
      context.getResponse().setBody(faultBlockInfo_0);
      // Flags the failure.
      context.getResponse().setFailure(true);
    }
  }


  /**
   * Handles code 18. It returns the Group found for the request's GroupId, set directly on the
   * response struct.
   */
  private void invoke_getGroup(StreamingHandlerState context) throws Exception {
    SecurityManagerSEI_getGroup_RequestStruct request = null;
    // Body value stored by deserialize_getGroup.
    Object obj = context.getRequest().getBody().getValue();
    if (obj instanceof SOAPDeserializationState) {
      // Unwraps a SOAPDeserializationState holder.
      request = (SecurityManagerSEI_getGroup_RequestStruct)((SOAPDeserializationState)obj).getInstance();
    } else {
      // Direct cast before the try.
      request = (SecurityManagerSEI_getGroup_RequestStruct)obj;
    }
    // Other exceptions propagate.
    try {
      SecurityManagerSEI_getGroup_ResponseStruct response_struct = new SecurityManagerSEI_getGroup_ResponseStruct();
      // A single GroupId argument, matching code 18's one-parameter signature.
      Group return_ = ((SecurityManagerSEI)getTarget()).getGroup(request.getGroupId_1());
      // The single object needs no array wrapper.
      response_struct.setResult(return_);
      // Success reply named getGroupResponse.
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getGroup_getGroupResponse_QNAME);
      bodyBlock.setValue(response_struct);
      // Serializer for the getGroup response struct.
      bodyBlock.setSerializer(ns2_mySecurityManagerSEI_getGroup_ResponseStruct_LiteralSerializer);
      // Installs the success body.
      context.getResponse().setBody(bodyBlock);
    }
    catch (LocalizedException e) {
      // Server fault with fixed class-name string.
      SOAPFaultInfo faultInfo_0 = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null,e);
      SOAPBlockInfo faultBlockInfo_0 = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
      faultBlockInfo_0.setValue(faultInfo_0);
      // getGroup fault serializer.
      faultBlockInfo_0.setSerializer(mySecurityManagerSEI_getGroup_Fault_SOAPSerializer);
      context.getResponse().setBody(faultBlockInfo_0);
      // Flags the failure.
      context.getResponse().setFailure(true);
    }
    catch (SOAPFaultException e) {
      // SOAPFaultException fields passed through.
      SOAPFaultInfo faultInfo_0 = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
      SOAPBlockInfo faultBlockInfo_0 = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
      faultBlockInfo_0.setValue(faultInfo_0);
      // Second flag true when there is no detail.
      faultBlockInfo_0.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
      context.getResponse().setBody(faultBlockInfo_0);
      // Flags the failure.
      context.getResponse().setFailure(true);
    }
  }


  /**
   * Handles code 19. It calls getRoles with no arguments and wraps the Role array in a RoleArray.
   */
  private void invoke_getRoles(StreamingHandlerState context) throws Exception {
    SecurityManagerSEI_getRoles_RequestStruct request = null;
    // Body value stored by deserialize_getRoles.
    Object obj = context.getRequest().getBody().getValue();
    if (obj instanceof SOAPDeserializationState) {
      // Holder case unwrapped.
      request = (SecurityManagerSEI_getRoles_RequestStruct)((SOAPDeserializationState)obj).getInstance();
    } else {
      // Direct cast outside the try.
      request = (SecurityManagerSEI_getRoles_RequestStruct)obj;
    }
    // Only LocalizedException and SOAPFaultException are mapped.
    try {
      SecurityManagerSEI_getRoles_ResponseStruct response_struct = new SecurityManagerSEI_getRoles_ResponseStruct();
      // No arguments, matching the empty parameter list for code 19.
      Role[] return_ = ((SecurityManagerSEI)getTarget()).getRoles();
      // Wraps the raw array for the response struct.
      RoleArray return__Array = new RoleArray(return_);
      response_struct.setResult(return__Array);
      // Success reply named getRolesResponse.
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getRoles_getRolesResponse_QNAME);
      bodyBlock.setValue(response_struct);
      // Serializer for the getRoles response struct.
      bodyBlock.setSerializer(ns2_mySecurityManagerSEI_getRoles_ResponseStruct_LiteralSerializer);
      // Installs the success body.
      context.getResponse().setBody(bodyBlock);
    }
    catch (LocalizedException e) {
      // Server fault with the exception as detail.
      SOAPFaultInfo faultInfo_0 = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null,e);
      SOAPBlockInfo faultBlockInfo_0 = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
      faultBlockInfo_0.setValue(faultInfo_0);
      // getRoles fault serializer.
      faultBlockInfo_0.setSerializer(mySecurityManagerSEI_getRoles_Fault_SOAPSerializer);
      context.getResponse().setBody(faultBlockInfo_0);
      // Flags the failure.
      context.getResponse().setFailure(true);
    }
    catch (SOAPFaultException e) {
      // Fault copied from SOAPFaultException.
      SOAPFaultInfo faultInfo_0 = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
      SOAPBlockInfo faultBlockInfo_0 = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
      faultBlockInfo_0.setValue(faultInfo_0);
      // Generic serializer configured by detail presence.
      faultBlockInfo_0.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
      context.getResponse().setBody(faultBlockInfo_0);
      // Flags the failure.
      context.getResponse().setFailure(true);
    }
  }


  /**
   * Handles code 20. It passes a UserId and a DataSourceId to findPrivilegesForUserByDataSource
   * and wraps the PrivilegeId array in a PrivilegeIdArray.
   */
  private void invoke_findPrivilegesForUserByDataSource(StreamingHandlerState context) throws Exception {
    SecurityManagerSEI_findPrivilegesForUserByDataSource_RequestStruct request = null;
    // Body value stored by deserialize_findPrivilegesForUserByDataSource.
    Object obj = context.getRequest().getBody().getValue();
    if (obj instanceof SOAPDeserializationState) {
      // Unwraps a SOAPDeserializationState holder.
      request = (SecurityManagerSEI_findPrivilegesForUserByDataSource_RequestStruct)((SOAPDeserializationState)obj).getInstance();
    } else {
      // Direct cast before the try.
      request = (SecurityManagerSEI_findPrivilegesForUserByDataSource_RequestStruct)obj;
    }
    // Other exceptions propagate through the throws clause.
    try {
      SecurityManagerSEI_findPrivilegesForUserByDataSource_ResponseStruct response_struct = new SecurityManagerSEI_findPrivilegesForUserByDataSource_ResponseStruct();
      // getUserId_1 then getDataSourceId_2, matching the UserId, DataSourceId order resolved for
      // code 20.
      PrivilegeId[] return_ = ((SecurityManagerSEI)getTarget()).findPrivilegesForUserByDataSource(request.getUserId_1(),request.getDataSourceId_2());
      // Wraps the raw array so the struct holds a PrivilegeIdArray.
      PrivilegeIdArray return__Array = new PrivilegeIdArray(return_);
      response_struct.setResult(return__Array);
      // Success reply named findPrivilegesForUserByDataSourceResponse.
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_findPrivilegesForUserByDataSource_findPrivilegesForUserByDataSourceResponse_QNAME);
      bodyBlock.setValue(response_struct);
      // Serializer for this response struct.
      bodyBlock.setSerializer(ns2_mySecurityManagerSEI_findPrivilegesForUserByDataSource_ResponseStruct_LiteralSerializer);
      // Installs the success body.
      context.getResponse().setBody(bodyBlock);
    }
    catch (LocalizedException e) {
      // Server fault for LocalizedException.
      SOAPFaultInfo faultInfo_0 = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null,e);
      SOAPBlockInfo faultBlockInfo_0 = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
      faultBlockInfo_0.setValue(faultInfo_0);
      // findPrivilegesForUserByDataSource fault serializer.
      faultBlockInfo_0.setSerializer(mySecurityManagerSEI_findPrivilegesForUserByDataSource_Fault_SOAPSerializer);
      context.getResponse().setBody(faultBlockInfo_0);
      // Flags the failure.
      context.getResponse().setFailure(true);
    }
    catch (SOAPFaultException e) {
      // SOAPFaultException fields reused.
      SOAPFaultInfo faultInfo_0 = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
      SOAPBlockInfo faultBlockInfo_0 = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
      faultBlockInfo_0.setValue(faultInfo_0);
      // Flag follows a null detail.
      faultBlockInfo_0.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
      context.getResponse().setBody(faultBlockInfo_0);
      // Flags the failure.
      context.getResponse().setFailure(true);
    }
  }


  /**
   * Handles code 21. It passes the request's User and String to addUser and replies with an empty
   * addUserResponse struct.
   */
  private void invoke_addUser(StreamingHandlerState context) throws Exception {
    SecurityManagerSEI_addUser_RequestStruct request = null;
    // Body value stored by deserialize_addUser.
    Object obj = context.getRequest().getBody().getValue();
    if (obj instanceof SOAPDeserializationState) {
      // Holder case unwrapped.
      request = (SecurityManagerSEI_addUser_RequestStruct)((SOAPDeserializationState)obj).getInstance();
    } else {
      // Direct cast outside the try.
      request = (SecurityManagerSEI_addUser_RequestStruct)obj;
    }
    // The two arguments come from getUser_1 and getString_2 in that order, matching the User,
    // String signature for code 21. No response exists yet if addUser throws.
    try {
      ((SecurityManagerSEI)getTarget()).addUser(request.getUser_1(),request.getString_2());
      // Empty response struct, no result.
      SecurityManagerSEI_addUser_ResponseStruct response_struct = new SecurityManagerSEI_addUser_ResponseStruct();
      // Success reply named addUserResponse.
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_addUser_addUserResponse_QNAME);
      bodyBlock.setValue(response_struct);
      // Serializer for the addUser response struct.
      bodyBlock.setSerializer(ns2_mySecurityManagerSEI_addUser_ResponseStruct_LiteralSerializer);
      // Installs the success body.
      context.getResponse().setBody(bodyBlock);
    }
    catch (LocalizedException e) {
      // Server fault with the exception as detail.
      SOAPFaultInfo faultInfo_0 = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null,e);
      SOAPBlockInfo faultBlockInfo_0 = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
      faultBlockInfo_0.setValue(faultInfo_0);
      // addUser fault serializer.
      faultBlockInfo_0.setSerializer(mySecurityManagerSEI_addUser_Fault_SOAPSerializer);
      context.getResponse().setBody(faultBlockInfo_0);
      // Flags the failure.
      context.getResponse().setFailure(true);
    }
    catch (SOAPFaultException e) {
      // Fault copied from the exception.
      SOAPFaultInfo faultInfo_0 = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
      SOAPBlockInfo faultBlockInfo_0 = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
      faultBlockInfo_0.setValue(faultInfo_0);
      // Second flag true when getDetail() is null.
      faultBlockInfo_0.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
      context.getResponse().setBody(faultBlockInfo_0);
      // Flags the failure.
      context.getResponse().setFailure(true);
    }
  }

    /**
     * Fault serializer for modifyUser.
     */
    private final CombinedSerializer mySecurityManagerSEI_modifyUser_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new SecurityManagerSEI_modifyUser_Fault_SOAPSerializer(true, false));

    /**
     * Fault serializer for hasPrivilege.
     */
    private final CombinedSerializer mySecurityManagerSEI_hasPrivilege_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new SecurityManagerSEI_hasPrivilege_Fault_SOAPSerializer(true, false));

    /**
     * Fault serializer for getUser.
     */
    private final CombinedSerializer mySecurityManagerSEI_getUser_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new SecurityManagerSEI_getUser_Fault_SOAPSerializer(true, false));

    /**
     * Request element name for code 0 (getPrivileges). It is matched in both opcode lookups and
     * used by deserialize_getPrivileges.
     */
    private static final QName ns1_getPrivileges_getPrivileges_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "getPrivileges");

    /**
     * Request element name for code 1 (addRole).
     */
    private static final QName ns1_addRole_addRole_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "addRole");

    /**
     * Request element name for code 2 (getPrivilege).
     */
    private static final QName ns1_getPrivilege_getPrivilege_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "getPrivilege");

    /**
     * Request element name for code 3 (findUsersInGroupByDataSource).
     */
    private static final QName ns1_findUsersInGroupByDataSource_findUsersInGroupByDataSource_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "findUsersInGroupByDataSource");

    /**
     * Request element name for code 4 (getRole).
     */
    private static final QName ns1_getRole_getRole_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "getRole");

    /**
     * Request element name for code 5 (getUsers).
     */
    private static final QName ns1_getUsers_getUsers_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "getUsers");

    /**
     * Request element name for code 6 (modifyRole).
     */
    private static final QName ns1_modifyRole_modifyRole_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "modifyRole");

    /**
     * Request element name for code 7 (findUsersByDataSource).
     */
    private static final QName ns1_findUsersByDataSource_findUsersByDataSource_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "findUsersByDataSource");

    /**
     * Request element name for code 8 (findRolesForUserByDataSource).
     */
    private static final QName ns1_findRolesForUserByDataSource_findRolesForUserByDataSource_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "findRolesForUserByDataSource");

    /**
     * Request element name for code 9 (deleteRole).
     */
    private static final QName ns1_deleteRole_deleteRole_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "deleteRole");

    /**
     * Request element name for code 10 (findGroupsForUserByDataSource).
     */
    private static final QName ns1_findGroupsForUserByDataSource_findGroupsForUserByDataSource_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "findGroupsForUserByDataSource");

    /**
     * Request element name for code 11 (findDefaultGroupForUserByDataSource).
     */
    private static final QName ns1_findDefaultGroupForUserByDataSource_findDefaultGroupForUserByDataSource_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "findDefaultGroupForUserByDataSource");

    /**
     * Request element name for code 12 (getUserDataByDataSource).
     */
    private static final QName ns1_getUserDataByDataSource_getUserDataByDataSource_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "getUserDataByDataSource");

    /**
     * Request element name for code 13 (removeGroup).
     */
    private static final QName ns1_removeGroup_removeGroup_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "removeGroup");

    /**
     * Request element name for code 14 (findUsersInRoleByDataSource).
     */
    private static final QName ns1_findUsersInRoleByDataSource_findUsersInRoleByDataSource_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "findUsersInRoleByDataSource");


    /**
     * Handles code 22. It passes the request's User and String to modifyUser, in the same shape as
     * addUser, and replies with an empty modifyUserResponse struct.
     */
    private void invoke_modifyUser(StreamingHandlerState state) throws Exception {
        Object _state = null;
        SecurityManagerSEI_modifyUser_RequestStruct request_Struct = null;
        // Reads the body as a SOAPBlockInfo and takes the value stored by deserialize_modifyUser.
        Object deserializedObject = ((SOAPBlockInfo)state.getRequest().getBody()).getValue();
        // Unwraps a SOAPDeserializationState holder.
        if (deserializedObject instanceof SOAPDeserializationState) {
            request_Struct = (SecurityManagerSEI_modifyUser_RequestStruct)((SOAPDeserializationState)deserializedObject).getInstance();
        } else {
            // Direct cast before the try.
            request_Struct = (SecurityManagerSEI_modifyUser_RequestStruct)deserializedObject;
        }

        // Only the two named exceptions are caught.
        try {
            ((SecurityManagerSEI)getTarget()).modifyUser(request_Struct.getUser_1(), request_Struct.getString_2());
            // Built after modifyUser returns, so a fault path never creates it.
            SecurityManagerSEI_modifyUser_ResponseStruct response_Struct = new SecurityManagerSEI_modifyUser_ResponseStruct();

            // Success reply named modifyUserResponse.
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_modifyUser_modifyUserResponse_QNAME);
            responseBlock.setValue(response_Struct);
            // Serializer for the modifyUser response struct.
            responseBlock.setSerializer(ns2_mySecurityManagerSEI_modifyUser_ResponseStruct_LiteralSerializer);
            // Installs the success body.
            state.getResponse().setBody(responseBlock);
        } catch (LocalizedException e) {
            // Server fault with the exception as detail and its class name as the fixed string.
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, (Object)e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            // modifyUser fault serializer.
            faultBlock.setSerializer(mySecurityManagerSEI_modifyUser_Fault_SOAPSerializer);

            state.getResponse().setBody(faultBlock);
            // Flags the failure.
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            // SOAPFaultException fields copied unchanged.
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            // Generic serializer configured by detail presence.
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));

            state.getResponse().setBody(faultBlock);
            // Flags the failure.
            state.getResponse().setFailure(true);
        }
    }


    /**
     * Handles code 23. It passes a UserId and a PrivilegeId to hasPrivilege and sets the answer on
     * the response struct.
     */
    private void invoke_hasPrivilege(StreamingHandlerState state) throws Exception {
        Object _state = null;
        SecurityManagerSEI_hasPrivilege_RequestStruct request_Struct = null;
        // Body value stored by deserialize_hasPrivilege.
        Object deserializedObject = ((SOAPBlockInfo)state.getRequest().getBody()).getValue();
        // Holder case unwrapped.
        if (deserializedObject instanceof SOAPDeserializationState) {
            request_Struct = (SecurityManagerSEI_hasPrivilege_RequestStruct)((SOAPDeserializationState)deserializedObject).getInstance();
        } else {
            // Direct cast outside the try.
            request_Struct = (SecurityManagerSEI_hasPrivilege_RequestStruct)deserializedObject;
        }

        // Other exceptions propagate.
        try {
            SecurityManagerSEI_hasPrivilege_ResponseStruct response_Struct = new SecurityManagerSEI_hasPrivilege_ResponseStruct();
            // getUserId_1 then getPrivilegeId_2, matching the UserId, PrivilegeId order that
            // internalGetMethodForOpcode resolves for code 23.
            response_Struct.setResult(((SecurityManagerSEI)getTarget()).hasPrivilege(request_Struct.getUserId_1(), request_Struct.getPrivilegeId_2()));

            // Success reply named hasPrivilegeResponse.
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_hasPrivilege_hasPrivilegeResponse_QNAME);
            responseBlock.setValue(response_Struct);
            // Serializer for the hasPrivilege response struct.
            responseBlock.setSerializer(ns2_mySecurityManagerSEI_hasPrivilege_ResponseStruct_LiteralSerializer);
            // Installs the success body.
            state.getResponse().setBody(responseBlock);
        } catch (LocalizedException e) {
            // Server fault for LocalizedException.
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, (Object) e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            // hasPrivilege fault serializer.
            faultBlock.setSerializer(mySecurityManagerSEI_hasPrivilege_Fault_SOAPSerializer);

            state.getResponse().setBody(faultBlock);
            // Flags the failure.
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            // Fault copied from SOAPFaultException.
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            // Second flag true when the detail is null.
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));

            state.getResponse().setBody(faultBlock);
            // Flags the failure.
            state.getResponse().setFailure(true);
        }
    }


    /**
     * Handles code 24. It returns the object getUser finds for the request's UserId, set directly
     * on the response struct.
     */
    private void invoke_getUser(StreamingHandlerState state) throws Exception {
        Object _state = null;
        SecurityManagerSEI_getUser_RequestStruct request_Struct = null;
        // Body value stored by deserialize_getUser.
        Object deserializedObject = ((SOAPBlockInfo)state.getRequest().getBody()).getValue();
        // Unwraps a SOAPDeserializationState holder.
        if (deserializedObject instanceof SOAPDeserializationState) {
            request_Struct = (SecurityManagerSEI_getUser_RequestStruct)((SOAPDeserializationState)deserializedObject).getInstance();
        } else {
            // Direct cast before the try.
            request_Struct = (SecurityManagerSEI_getUser_RequestStruct)deserializedObject;
        }

        // Only LocalizedException and SOAPFaultException become faults.
        try {
            SecurityManagerSEI_getUser_ResponseStruct response_Struct = new SecurityManagerSEI_getUser_ResponseStruct();
            // A single UserId argument, matching code 24's one-parameter signature.
            response_Struct.setResult(((SecurityManagerSEI)getTarget()).getUser(request_Struct.getUserId_1()));

            // Success reply named getUserResponse.
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_getUser_getUserResponse_QNAME);
            responseBlock.setValue(response_Struct);
            // Serializer for the getUser response struct.
            responseBlock.setSerializer(ns2_mySecurityManagerSEI_getUser_ResponseStruct_LiteralSerializer);
            // Installs the success body.
            state.getResponse().setBody(responseBlock);
        } catch (LocalizedException e) {
            // Server fault with the exception as detail.
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, (Object)e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            // getUser fault serializer.
            faultBlock.setSerializer(mySecurityManagerSEI_getUser_Fault_SOAPSerializer);

            state.getResponse().setBody(faultBlock);
            // Flags the failure.
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            // SOAPFaultException fields passed through.
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            // Generic serializer, flag from detail presence.
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));

            state.getResponse().setBody(faultBlock);
            // Flags the failure.
            state.getResponse().setFailure(true);
        }
    }


    // Maps the first body element's name to the operation code used by readFirstBodyElement.
    protected void peekFirstBodyElement(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        // Compares the current element name against each request QName in turn. QName.equals
        // checks namespace URI and local part, so a getUser element in another namespace falls
        // through to the exception. Up to 25 comparisons run per request.
        if (reader.getName().equals(ns1_getPrivileges_getPrivileges_QNAME)) {
            // Code 0 here must match case 0 in readFirstBodyElement and processingHook, the value
            // getOpcodeForFirstBodyElementName returns, and slot 0 of methodMap.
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
            // Codes follow the same order as the tables in readFirstBodyElement, processingHook
            // and internalGetMethodForOpcode. Inserting a new operation in the middle would shift
            // every later code in all of them.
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
            // Example: a body starting with hasPrivilege in the security namespace stores 23.
            // readFirstBodyElement then sends it to deserialize_hasPrivilege, and processingHook
            // to invoke_hasPrivilege.
            state.getRequest().setOperationCode(23);
        } else if (reader.getName().equals(ns1_getUser_getUser_QNAME)) {
            state.getRequest().setOperationCode(24);
        } else {
            // Unknown element: the request is rejected before any deserialization, with the
            // element's qualified name as the message argument. No code is stored in that case.
            throw new SOAPProtocolViolationException("soap.operation.unrecognized", reader.getName().toString());
        }
    }


    /**
     * Runs after peekFirstBodyElement has stored the code. It picks the matching deserialize
     * method, so the request body holds the decoded struct by the time processingHook runs.
     */
    protected void readFirstBodyElement(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        // Each case calls exactly one deserialize method, and each of those sets the request body,
        // so no case leaves the body unset.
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
            // peekFirstBodyElement never stores a code outside 0 to 24. This branch only guards
            // against a code set by some other path.
            default:
                // Unlike peekFirstBodyElement, the message argument here is the numeric code,
                // because the element name is not kept.
                throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(state.getRequest().getOperationCode()));
        }
    }


    /**
     * Reads the getPrivileges request element with its literal serializer and stores the result,
     * wrapped in a block named after that element, as the request body.
     */
    private void deserialize_getPrivileges(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        // The result may be a SOAPDeserializationState holder rather than the struct.
        // invoke_getPrivileges handles both forms.
        Object obj = ns1_mySecurityManagerSEI_getPrivileges_RequestStruct_LiteralSerializer.deserialize(ns1_getPrivileges_getPrivileges_QNAME, reader, context);
        // The block is labelled with the request element name, not the type name used to fetch the
        // serializer.
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getPrivileges_getPrivileges_QNAME);
        bodyBlock.setValue(obj);
        // Replaces the request body, which invoke_getPrivileges reads back through getValue().
        state.getRequest().setBody(bodyBlock);
    }


    /**
     * Same read-and-store step for addRole.
     */
    private void deserialize_addRole(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        // Uses the addRole request serializer that initialize assigned.
        Object obj = ns1_mySecurityManagerSEI_addRole_RequestStruct_LiteralSerializer.deserialize(ns1_addRole_addRole_QNAME, reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_addRole_addRole_QNAME);
        bodyBlock.setValue(obj);
        // Stored for invoke_addRole to read.
        state.getRequest().setBody(bodyBlock);
    }


    /**
     * Same read-and-store step for getPrivilege.
     */
    private void deserialize_getPrivilege(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        // The getPrivilege request serializer is assigned in initialize from its type key.
        Object obj = ns1_mySecurityManagerSEI_getPrivilege_RequestStruct_LiteralSerializer.deserialize(ns1_getPrivilege_getPrivilege_QNAME, reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getPrivilege_getPrivilege_QNAME);
        bodyBlock.setValue(obj);
        // Stored for invoke_getPrivilege.
        state.getRequest().setBody(bodyBlock);
    }


    /**
     * Same read-and-store step for findUsersInGroupByDataSource.
     */
    private void deserialize_findUsersInGroupByDataSource(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        // Decodes the struct that carries the GroupId and DataSourceId.
        Object obj = ns1_mySecurityManagerSEI_findUsersInGroupByDataSource_RequestStruct_LiteralSerializer.deserialize(ns1_findUsersInGroupByDataSource_findUsersInGroupByDataSource_QNAME, reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_findUsersInGroupByDataSource_findUsersInGroupByDataSource_QNAME);
        bodyBlock.setValue(obj);
        // Stored for invoke_findUsersInGroupByDataSource.
        state.getRequest().setBody(bodyBlock);
    }


    /**
     * Same read-and-store step for getRole.
     */
    private void deserialize_getRole(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        // Decodes the struct carrying the RoleId.
        Object obj = ns1_mySecurityManagerSEI_getRole_RequestStruct_LiteralSerializer.deserialize(ns1_getRole_getRole_QNAME, reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getRole_getRole_QNAME);
        bodyBlock.setValue(obj);
        // Stored for invoke_getRole.
        state.getRequest().setBody(bodyBlock);
    }


	/**
	 * Deserializer for getUsers request bodies, assigned in initialize. It is null before then.
	 */
	private CombinedSerializer ns1_mySecurityManagerSEI_getUsers_RequestStruct_LiteralSerializer;


	/**
	 * Deserializer for modifyRole request bodies.
	 */
	private CombinedSerializer ns1_mySecurityManagerSEI_modifyRole_RequestStruct_LiteralSerializer;


	/**
	 * Deserializer for findUsersByDataSource request bodies.
	 */
	private CombinedSerializer ns1_mySecurityManagerSEI_findUsersByDataSource_RequestStruct_LiteralSerializer;


	/**
	 * Deserializer for findRolesForUserByDataSource request bodies.
	 */
	private CombinedSerializer ns1_mySecurityManagerSEI_findRolesForUserByDataSource_RequestStruct_LiteralSerializer;


	/**
	 * Deserializer for deleteRole request bodies.
	 */
	private CombinedSerializer ns1_mySecurityManagerSEI_deleteRole_RequestStruct_LiteralSerializer;


	/**
	 * Deserializer for findGroupsForUserByDataSource request bodies.
	 */
	private CombinedSerializer ns1_mySecurityManagerSEI_findGroupsForUserByDataSource_RequestStruct_LiteralSerializer;


	/**
	 * Deserializer for findDefaultGroupForUserByDataSource request bodies.
	 */
	private CombinedSerializer ns1_mySecurityManagerSEI_findDefaultGroupForUserByDataSource_RequestStruct_LiteralSerializer;


	/**
	 * Deserializer for getUserDataByDataSource request bodies.
	 */
	private CombinedSerializer ns1_mySecurityManagerSEI_getUserDataByDataSource_RequestStruct_LiteralSerializer;


	/**
	 * Deserializer for removeGroup request bodies.
	 */
	private CombinedSerializer ns1_mySecurityManagerSEI_removeGroup_RequestStruct_LiteralSerializer;


	/**
	 * Deserializer for findUsersInRoleByDataSource request bodies.
	 */
	private CombinedSerializer ns1_mySecurityManagerSEI_findUsersInRoleByDataSource_RequestStruct_LiteralSerializer;


	/**
	 * Reads the getUsers request element and stores it as the request body, like the other
	 * deserialize methods.
	 */
	private void deserialize_getUsers(
		XMLReader in,
		SOAPDeserializationContext context,
		StreamingHandlerState state)
		throws Exception {
		// The request serializer is used even though getUsers takes no arguments, so the element
		// is still consumed from the reader.
		Object	bodyObject = ns1_mySecurityManagerSEI_getUsers_RequestStruct_LiteralSerializer.deserialize(ns1_getUsers_getUsers_QNAME, in, context);
		SOAPBlockInfo	bodyBlock = new SOAPBlockInfo(ns1_getUsers_getUsers_QNAME);
		bodyBlock.setValue(bodyObject);
		// Stored for invoke_getUsers.
		state.getRequest().setBody(bodyBlock);
	}


	/**
	 * Reads and stores the modifyRole request.
	 */
	private void deserialize_modifyRole(
		XMLReader in,
		SOAPDeserializationContext context,
		StreamingHandlerState state)
		throws Exception {
		// Decodes the struct carrying the Role.
		Object	bodyObject = ns1_mySecurityManagerSEI_modifyRole_RequestStruct_LiteralSerializer.deserialize(ns1_modifyRole_modifyRole_QNAME, in, context);
		SOAPBlockInfo	bodyBlock = new SOAPBlockInfo(ns1_modifyRole_modifyRole_QNAME);
		bodyBlock.setValue(bodyObject);
		// Stored for invoke_modifyRole.
		state.getRequest().setBody(bodyBlock);
	}


	/**
	 * Reads and stores the findUsersByDataSource request.
	 */
	private void deserialize_findUsersByDataSource(
		XMLReader in,
		SOAPDeserializationContext context,
		StreamingHandlerState state)
		throws Exception {
		// Decodes the struct carrying the DataSourceId.
		Object	bodyObject = ns1_mySecurityManagerSEI_findUsersByDataSource_RequestStruct_LiteralSerializer.deserialize(ns1_findUsersByDataSource_findUsersByDataSource_QNAME, in, context);
		SOAPBlockInfo	bodyBlock = new SOAPBlockInfo(ns1_findUsersByDataSource_findUsersByDataSource_QNAME);
		bodyBlock.setValue(bodyObject);
		// Stored for invoke_findUsersByDataSource.
		state.getRequest().setBody(bodyBlock);
	}


	/**
	 * Reads and stores the findRolesForUserByDataSource request.
	 */
	private void deserialize_findRolesForUserByDataSource(
		XMLReader in,
		SOAPDeserializationContext context,
		StreamingHandlerState state)
		throws Exception {
		// Decodes the UserId and DataSourceId struct.
		Object	bodyObject = ns1_mySecurityManagerSEI_findRolesForUserByDataSource_RequestStruct_LiteralSerializer.deserialize(ns1_findRolesForUserByDataSource_findRolesForUserByDataSource_QNAME, in, context);
		SOAPBlockInfo	bodyBlock = new SOAPBlockInfo(ns1_findRolesForUserByDataSource_findRolesForUserByDataSource_QNAME);
		bodyBlock.setValue(bodyObject);
		// Stored for invoke_findRolesForUserByDataSource.
		state.getRequest().setBody(bodyBlock);
	}


	/**
	 * Reads and stores the deleteRole request.
	 */
	private void deserialize_deleteRole(
		XMLReader in,
		SOAPDeserializationContext context,
		StreamingHandlerState state)
		throws Exception {
		// Decodes the struct carrying the RoleId.
		Object	bodyObject = ns1_mySecurityManagerSEI_deleteRole_RequestStruct_LiteralSerializer.deserialize(ns1_deleteRole_deleteRole_QNAME, in, context);
		SOAPBlockInfo	bodyBlock = new SOAPBlockInfo(ns1_deleteRole_deleteRole_QNAME);
		bodyBlock.setValue(bodyObject);
		// Stored for invoke_deleteRole.
		state.getRequest().setBody(bodyBlock);
	}


	/**
	 * Reads and stores the findGroupsForUserByDataSource request.
	 */
	private void deserialize_findGroupsForUserByDataSource(
		XMLReader in,
		SOAPDeserializationContext context,
		StreamingHandlerState state)
		throws Exception {
		// Decodes the UserId and DataSourceId struct.
		Object	bodyObject = ns1_mySecurityManagerSEI_findGroupsForUserByDataSource_RequestStruct_LiteralSerializer.deserialize(ns1_findGroupsForUserByDataSource_findGroupsForUserByDataSource_QNAME, in, context);
		SOAPBlockInfo	bodyBlock = new SOAPBlockInfo(ns1_findGroupsForUserByDataSource_findGroupsForUserByDataSource_QNAME);
		bodyBlock.setValue(bodyObject);
		// Stored for invoke_findGroupsForUserByDataSource.
		state.getRequest().setBody(bodyBlock);
	}


	/**
	 * Reads and stores the findDefaultGroupForUserByDataSource request.
	 */
	private void deserialize_findDefaultGroupForUserByDataSource(
		XMLReader in,
		SOAPDeserializationContext context,
		StreamingHandlerState state)
		throws Exception {
		// Decodes the UserId and DataSourceId struct.
		Object	bodyObject = ns1_mySecurityManagerSEI_findDefaultGroupForUserByDataSource_RequestStruct_LiteralSerializer.deserialize(ns1_findDefaultGroupForUserByDataSource_findDefaultGroupForUserByDataSource_QNAME, in, context);
		SOAPBlockInfo	bodyBlock = new SOAPBlockInfo(ns1_findDefaultGroupForUserByDataSource_findDefaultGroupForUserByDataSource_QNAME);
		bodyBlock.setValue(bodyObject);
		// Stored for invoke_findDefaultGroupForUserByDataSource.
		state.getRequest().setBody(bodyBlock);
	}


	/**
	 * Reads and stores the getUserDataByDataSource request.
	 */
	private void deserialize_getUserDataByDataSource(
		XMLReader in,
		SOAPDeserializationContext context,
		StreamingHandlerState state)
		throws Exception {
		// Decodes the UserId and DataSourceId struct.
		Object	bodyObject = ns1_mySecurityManagerSEI_getUserDataByDataSource_RequestStruct_LiteralSerializer.deserialize(ns1_getUserDataByDataSource_getUserDataByDataSource_QNAME, in, context);
		SOAPBlockInfo	bodyBlock = new SOAPBlockInfo(ns1_getUserDataByDataSource_getUserDataByDataSource_QNAME);
		bodyBlock.setValue(bodyObject);
		// Stored for invoke_getUserDataByDataSource.
		state.getRequest().setBody(bodyBlock);
	}


	/**
	 * Reads and stores the removeGroup request.
	 */
	private void deserialize_removeGroup(
		XMLReader in,
		SOAPDeserializationContext context,
		StreamingHandlerState state)
		throws Exception {
		// Decodes the struct carrying the GroupId.
		Object	bodyObject = ns1_mySecurityManagerSEI_removeGroup_RequestStruct_LiteralSerializer.deserialize(ns1_removeGroup_removeGroup_QNAME, in, context);
		SOAPBlockInfo	bodyBlock = new SOAPBlockInfo(ns1_removeGroup_removeGroup_QNAME);
		bodyBlock.setValue(bodyObject);
		// Stored for invoke_removeGroup.
		state.getRequest().setBody(bodyBlock);
	}


	/**
	 * Reads and stores the findUsersInRoleByDataSource request.
	 */
	private void deserialize_findUsersInRoleByDataSource(
		XMLReader in,
		SOAPDeserializationContext context,
		StreamingHandlerState state)
		throws Exception {
		// Decodes the RoleId and DataSourceId struct.
		Object	bodyObject = ns1_mySecurityManagerSEI_findUsersInRoleByDataSource_RequestStruct_LiteralSerializer.deserialize(ns1_findUsersInRoleByDataSource_findUsersInRoleByDataSource_QNAME, in, context);
		SOAPBlockInfo	bodyBlock = new SOAPBlockInfo(ns1_findUsersInRoleByDataSource_findUsersInRoleByDataSource_QNAME);
		bodyBlock.setValue(bodyObject);
		// Stored for invoke_findUsersInRoleByDataSource.
		state.getRequest().setBody(bodyBlock);
	}


	/**
	 * Reads and stores the addGroup request.
	 */
	private void deserialize_addGroup(
		XMLReader in,
		SOAPDeserializationContext context,
		StreamingHandlerState state)
		throws Exception {
		// Decodes the struct carrying the Group.
		Object	bodyObject = ns1_mySecurityManagerSEI_addGroup_RequestStruct_LiteralSerializer.deserialize(ns1_addGroup_addGroup_QNAME, in, context);
		SOAPBlockInfo	bodyBlock = new SOAPBlockInfo(ns1_addGroup_addGroup_QNAME);
		bodyBlock.setValue(bodyObject);
		// Stored for invoke_addGroup.
		state.getRequest().setBody(bodyBlock);
	}


	/**
	 * Reads and stores the removeUser request.
	 */
	private void deserialize_removeUser(
		XMLReader in,
		SOAPDeserializationContext context,
		StreamingHandlerState state)
		throws Exception {
		// Decodes the struct carrying the UserId.
		Object	bodyObject = ns1_mySecurityManagerSEI_removeUser_RequestStruct_LiteralSerializer.deserialize(ns1_removeUser_removeUser_QNAME, in, context);
		SOAPBlockInfo	bodyBlock = new SOAPBlockInfo(ns1_removeUser_removeUser_QNAME);
		bodyBlock.setValue(bodyObject);
		// Stored for invoke_removeUser.
		state.getRequest().setBody(bodyBlock);
	}


	/**
	 * Reads and stores the getGroups request.
	 */
	private void deserialize_getGroups(
		XMLReader in,
		SOAPDeserializationContext context,
		StreamingHandlerState state)
		throws Exception {
		// Consumes the element even though getGroups takes no arguments.
		Object	bodyObject = ns1_mySecurityManagerSEI_getGroups_RequestStruct_LiteralSerializer.deserialize(ns1_getGroups_getGroups_QNAME, in, context);
		SOAPBlockInfo	bodyBlock = new SOAPBlockInfo(ns1_getGroups_getGroups_QNAME);
		bodyBlock.setValue(bodyObject);
		// Stored for invoke_getGroups.
		state.getRequest().setBody(bodyBlock);
	}


	/**
	 * Reads and stores the getGroup request.
	 */
	private void deserialize_getGroup(
		XMLReader in,
		SOAPDeserializationContext context,
		StreamingHandlerState state)
		throws Exception {
		// Decodes the struct carrying the GroupId.
		Object	bodyObject = ns1_mySecurityManagerSEI_getGroup_RequestStruct_LiteralSerializer.deserialize(ns1_getGroup_getGroup_QNAME, in, context);
		SOAPBlockInfo	bodyBlock = new SOAPBlockInfo(ns1_getGroup_getGroup_QNAME);
		bodyBlock.setValue(bodyObject);
		// Stored for invoke_getGroup.
		state.getRequest().setBody(bodyBlock);
	}


	/**
	 * Reads and stores the getRoles request.
	 */
	private void deserialize_getRoles(
		XMLReader in,
		SOAPDeserializationContext context,
		StreamingHandlerState state)
		throws Exception {
		// Consumes the element even though getRoles takes no arguments.
		Object	bodyObject = ns1_mySecurityManagerSEI_getRoles_RequestStruct_LiteralSerializer.deserialize(ns1_getRoles_getRoles_QNAME, in, context);
		SOAPBlockInfo	bodyBlock = new SOAPBlockInfo(ns1_getRoles_getRoles_QNAME);
		bodyBlock.setValue(bodyObject);
		// Stored for invoke_getRoles.
		state.getRequest().setBody(bodyBlock);
	}


	/**
	 * Reads and stores the findPrivilegesForUserByDataSource request.
	 */
	private void deserialize_findPrivilegesForUserByDataSource(
		XMLReader in,
		SOAPDeserializationContext context,
		StreamingHandlerState state)
		throws Exception {
		// Decodes the UserId and DataSourceId struct.
		Object	bodyObject = ns1_mySecurityManagerSEI_findPrivilegesForUserByDataSource_RequestStruct_LiteralSerializer.deserialize(ns1_findPrivilegesForUserByDataSource_findPrivilegesForUserByDataSource_QNAME, in, context);
		SOAPBlockInfo	bodyBlock = new SOAPBlockInfo(ns1_findPrivilegesForUserByDataSource_findPrivilegesForUserByDataSource_QNAME);
		bodyBlock.setValue(bodyObject);
		// Stored for invoke_findPrivilegesForUserByDataSource.
		state.getRequest().setBody(bodyBlock);
	}


	/**
	 * Reads and stores the addUser request.
	 */
	private void deserialize_addUser(
		XMLReader in,
		SOAPDeserializationContext context,
		StreamingHandlerState state)
		throws Exception {
		// Decodes the struct carrying the User and the String.
		Object	bodyObject = ns1_mySecurityManagerSEI_addUser_RequestStruct_LiteralSerializer.deserialize(ns1_addUser_addUser_QNAME, in, context);
		SOAPBlockInfo	bodyBlock = new SOAPBlockInfo(ns1_addUser_addUser_QNAME);
		bodyBlock.setValue(bodyObject);
		// Stored for invoke_addUser.
		state.getRequest().setBody(bodyBlock);
	}


	/**
	 * Reads and stores the modifyUser request.
	 */
	private void deserialize_modifyUser(
		XMLReader in,
		SOAPDeserializationContext context,
		StreamingHandlerState state)
		throws Exception {
		// Decodes the User and String struct.
		Object	bodyObject = ns1_mySecurityManagerSEI_modifyUser_RequestStruct_LiteralSerializer.deserialize(ns1_modifyUser_modifyUser_QNAME, in, context);
		SOAPBlockInfo	bodyBlock = new SOAPBlockInfo(ns1_modifyUser_modifyUser_QNAME);
		bodyBlock.setValue(bodyObject);
		// Stored for invoke_modifyUser.
		state.getRequest().setBody(bodyBlock);
	}


	/**
	 * Reads and stores the hasPrivilege request.
	 */
	private void deserialize_hasPrivilege(
		XMLReader in,
		SOAPDeserializationContext context,
		StreamingHandlerState state)
		throws Exception {
		// Decodes the UserId and PrivilegeId struct.
		Object	bodyObject = ns1_mySecurityManagerSEI_hasPrivilege_RequestStruct_LiteralSerializer.deserialize(ns1_hasPrivilege_hasPrivilege_QNAME, in, context);
		SOAPBlockInfo	bodyBlock = new SOAPBlockInfo(ns1_hasPrivilege_hasPrivilege_QNAME);
		bodyBlock.setValue(bodyObject);
		// Stored for invoke_hasPrivilege.
		state.getRequest().setBody(bodyBlock);
	}


	/**
	 * Reads and stores the getUser request, the last of the deserialize methods.
	 */
	private void deserialize_getUser(
		XMLReader in,
		SOAPDeserializationContext context,
		StreamingHandlerState state)
		throws Exception {
		// Decodes the struct carrying the UserId.
		Object	bodyObject = ns1_mySecurityManagerSEI_getUser_RequestStruct_LiteralSerializer.deserialize(ns1_getUser_getUser_QNAME, in, context);
		SOAPBlockInfo	bodyBlock = new SOAPBlockInfo(ns1_getUser_getUser_QNAME);
		bodyBlock.setValue(bodyObject);
		// Stored for invoke_getUser.
		state.getRequest().setBody(bodyBlock);
	}


	/**
	 * Runs after readFirstBodyElement has filled the request body. It calls the invoke method for
	 * the stored code, and that method writes the response body.
	 */
	protected void processingHook(StreamingHandlerState state)
		throws Exception {
		// Reuses the code stored by peekFirstBodyElement, so both switches must agree case by
		// case. Example: code 9 was deserialized by deserialize_deleteRole and is now handled by
		// invoke_deleteRole.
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
			// As in readFirstBodyElement, this branch is only reached through a code that
			// peekFirstBodyElement did not store.
			throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(state.getRequest().getOperationCode()));
		}
	}


	/**
	 * Reports no default envelope encoding style.
	 */
	protected String getDefaultEnvelopeEncodingStyle() {
		// Returns null, whereas getImplicitEnvelopeEncodingStyle returns an empty string. Callers
		// of the two methods get different kinds of value.
		return null;
	}


	/**
	 * Returns the same empty encoding-style string that initialize passes to every
	 * registry.getSerializer lookup.
	 */
	public String getImplicitEnvelopeEncodingStyle() {
		return "";
	}


	// Opcodes returned here match the cases dispatched in processingHook.
	public int getOpcodeForFirstBodyElementName(QName q) {
		// A null name maps to -1, which getMethodForOpcode also treats as out of range and answers
		// with null.
		if (q == null) {
			return -1;
		}

		// Each test returns the same code that peekFirstBodyElement stores for that element, so
		// the two lists must stay in step.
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

		// Example: the getUser element returns 24, the last valid code. getMethodForOpcode(24)
		// then resolves getUser(UserId).
		if (q.equals(ns1_getUser_getUser_QNAME)) {
			return 24;
		}

		// Names this tie does not know are passed to the superclass, whereas peekFirstBodyElement
		// throws for them.
		return super.getOpcodeForFirstBodyElementName(q);
	}


  /**
   * One slot per code from 0 to 24, filled lazily by getMethodForOpcode. The length 25 must match
   * the upper bound checked there.
   */
  private java.lang.reflect.Method[] methodMap = new java.lang.reflect.Method[25];


  // Resolves the SecurityManagerSEI method that belongs to the given operation code.
  private Method internalGetMethodForOpcode(int opcode)
    throws ClassNotFoundException, NoSuchMethodException {
    // Holds SecurityManagerSEI once a case has loaded it. Each case sets it before the lookup.
    java.lang.Class interfaceClass = null;
    // Parameter types for getMethod. They must list the interface method's parameters in
    // declaration order.
    java.lang.Class parameters[] = null;
    // Each case builds the parameter types and looks the method up by name on SecurityManagerSEI.
    // getMethod throws NoSuchMethodException if a name or parameter list drifts from the
    // interface.
    switch(opcode) {
      case 0 :
        // getPrivileges takes no parameters, so the type array is empty.
        parameters = new java.lang.Class[] {
        };
        // Loads SecurityManagerSEI through class$ on first use and keeps it in a static field, so
        // later calls skip Class.forName. Every case repeats this same expression.
        interfaceClass = (class$com$jalnorex$prospect$api$security$SecurityManagerSEI == null) ? class$com$jalnorex$prospect$api$security$SecurityManagerSEI = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI") : class$com$jalnorex$prospect$api$security$SecurityManagerSEI;
        return interfaceClass.getMethod("getPrivileges", parameters);
      case 1 :
        // addRole takes a single Role.
        parameters = new java.lang.Class[] {
          (class$com$jalnorex$prospect$api$security$Role == null) ? class$com$jalnorex$prospect$api$security$Role = class$("com.jalnorex.prospect.api.security.Role") : class$com$jalnorex$prospect$api$security$Role
        };
        interfaceClass = (class$com$jalnorex$prospect$api$security$SecurityManagerSEI == null) ? class$com$jalnorex$prospect$api$security$SecurityManagerSEI = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI") : class$com$jalnorex$prospect$api$security$SecurityManagerSEI;
        return interfaceClass.getMethod("addRole", parameters);
      case 2 :
        // getPrivilege takes a single PrivilegeId.
        parameters = new java.lang.Class[] {
          (class$com$jalnorex$prospect$api$security$PrivilegeId == null) ? class$com$jalnorex$prospect$api$security$PrivilegeId = class$("com.jalnorex.prospect.api.security.PrivilegeId") : class$com$jalnorex$prospect$api$security$PrivilegeId
        };
        interfaceClass = (class$com$jalnorex$prospect$api$security$SecurityManagerSEI == null) ? class$com$jalnorex$prospect$api$security$SecurityManagerSEI = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI") : class$com$jalnorex$prospect$api$security$SecurityManagerSEI;
        return interfaceClass.getMethod("getPrivilege", parameters);
      case 3 :
        // Order GroupId, DataSourceId, the same order in which invoke_findUsersInGroupByDataSource
        // passes the _1 and _2 getters.
        parameters = new java.lang.Class[] {
          (class$com$jalnorex$prospect$api$security$GroupId == null) ? class$com$jalnorex$prospect$api$security$GroupId = class$("com.jalnorex.prospect.api.security.GroupId") : class$com$jalnorex$prospect$api$security$GroupId
          ,
          (class$com$jalnorex$prospect$api$datasource$DataSourceId == null) ? class$com$jalnorex$prospect$api$datasource$DataSourceId = class$("com.jalnorex.prospect.api.datasource.DataSourceId") : class$com$jalnorex$prospect$api$datasource$DataSourceId
        };
        interfaceClass = (class$com$jalnorex$prospect$api$security$SecurityManagerSEI == null) ? class$com$jalnorex$prospect$api$security$SecurityManagerSEI = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI") : class$com$jalnorex$prospect$api$security$SecurityManagerSEI;
        return interfaceClass.getMethod("findUsersInGroupByDataSource", parameters);
      case 4 :
        // getRole takes a single RoleId.
        parameters = new java.lang.Class[] {
          (class$com$jalnorex$prospect$api$security$RoleId == null) ? class$com$jalnorex$prospect$api$security$RoleId = class$("com.jalnorex.prospect.api.security.RoleId") : class$com$jalnorex$prospect$api$security$RoleId
        };
        interfaceClass = (class$com$jalnorex$prospect$api$security$SecurityManagerSEI == null) ? class$com$jalnorex$prospect$api$security$SecurityManagerSEI = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI") : class$com$jalnorex$prospect$api$security$SecurityManagerSEI;
        return interfaceClass.getMethod("getRole", parameters);
      case 5 :
        // getUsers takes no parameters.
        parameters = new java.lang.Class[] {
        };
        interfaceClass = (class$com$jalnorex$prospect$api$security$SecurityManagerSEI == null) ? class$com$jalnorex$prospect$api$security$SecurityManagerSEI = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI") : class$com$jalnorex$prospect$api$security$SecurityManagerSEI;
        return interfaceClass.getMethod("getUsers", parameters);
      case 6 :
        // modifyRole takes a single Role, like addRole.
        parameters = new java.lang.Class[] {
          (class$com$jalnorex$prospect$api$security$Role == null) ? class$com$jalnorex$prospect$api$security$Role = class$("com.jalnorex.prospect.api.security.Role") : class$com$jalnorex$prospect$api$security$Role
        };
        interfaceClass = (class$com$jalnorex$prospect$api$security$SecurityManagerSEI == null) ? class$com$jalnorex$prospect$api$security$SecurityManagerSEI = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI") : class$com$jalnorex$prospect$api$security$SecurityManagerSEI;
        return interfaceClass.getMethod("modifyRole", parameters);
      case 7 :
        // findUsersByDataSource takes only a DataSourceId.
        parameters = new java.lang.Class[] {
          (class$com$jalnorex$prospect$api$datasource$DataSourceId == null) ? class$com$jalnorex$prospect$api$datasource$DataSourceId = class$("com.jalnorex.prospect.api.datasource.DataSourceId") : class$com$jalnorex$prospect$api$datasource$DataSourceId
        };
        interfaceClass = (class$com$jalnorex$prospect$api$security$SecurityManagerSEI == null) ? class$com$jalnorex$prospect$api$security$SecurityManagerSEI = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI") : class$com$jalnorex$prospect$api$security$SecurityManagerSEI;
        return interfaceClass.getMethod("findUsersByDataSource", parameters);
      case 8 :
        // UserId, then DataSourceId.
        parameters = new java.lang.Class[] {
          (class$com$jalnorex$prospect$api$security$UserId == null) ? class$com$jalnorex$prospect$api$security$UserId = class$("com.jalnorex.prospect.api.security.UserId") : class$com$jalnorex$prospect$api$security$UserId
          ,
          (class$com$jalnorex$prospect$api$datasource$DataSourceId == null) ? class$com$jalnorex$prospect$api$datasource$DataSourceId = class$("com.jalnorex.prospect.api.datasource.DataSourceId") : class$com$jalnorex$prospect$api$datasource$DataSourceId
        };
        interfaceClass = (class$com$jalnorex$prospect$api$security$SecurityManagerSEI == null) ? class$com$jalnorex$prospect$api$security$SecurityManagerSEI = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI") : class$com$jalnorex$prospect$api$security$SecurityManagerSEI;
        return interfaceClass.getMethod("findRolesForUserByDataSource", parameters);
      case 9 :
        // deleteRole takes a single RoleId.
        parameters = new java.lang.Class[] {
          (class$com$jalnorex$prospect$api$security$RoleId == null) ? class$com$jalnorex$prospect$api$security$RoleId = class$("com.jalnorex.prospect.api.security.RoleId") : class$com$jalnorex$prospect$api$security$RoleId
        };
        interfaceClass = (class$com$jalnorex$prospect$api$security$SecurityManagerSEI == null) ? class$com$jalnorex$prospect$api$security$SecurityManagerSEI = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI") : class$com$jalnorex$prospect$api$security$SecurityManagerSEI;
        return interfaceClass.getMethod("deleteRole", parameters);
      case 10 :
        // UserId, then DataSourceId.
        parameters = new java.lang.Class[] {
          (class$com$jalnorex$prospect$api$security$UserId == null) ? class$com$jalnorex$prospect$api$security$UserId = class$("com.jalnorex.prospect.api.security.UserId") : class$com$jalnorex$prospect$api$security$UserId
          ,
          (class$com$jalnorex$prospect$api$datasource$DataSourceId == null) ? class$com$jalnorex$prospect$api$datasource$DataSourceId = class$("com.jalnorex.prospect.api.datasource.DataSourceId") : class$com$jalnorex$prospect$api$datasource$DataSourceId
        };
        interfaceClass = (class$com$jalnorex$prospect$api$security$SecurityManagerSEI == null) ? class$com$jalnorex$prospect$api$security$SecurityManagerSEI = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI") : class$com$jalnorex$prospect$api$security$SecurityManagerSEI;
        return interfaceClass.getMethod("findGroupsForUserByDataSource", parameters);
      case 11 :
        // UserId, then DataSourceId.
        parameters = new java.lang.Class[] {
          (class$com$jalnorex$prospect$api$security$UserId == null) ? class$com$jalnorex$prospect$api$security$UserId = class$("com.jalnorex.prospect.api.security.UserId") : class$com$jalnorex$prospect$api$security$UserId
          ,
          (class$com$jalnorex$prospect$api$datasource$DataSourceId == null) ? class$com$jalnorex$prospect$api$datasource$DataSourceId = class$("com.jalnorex.prospect.api.datasource.DataSourceId") : class$com$jalnorex$prospect$api$datasource$DataSourceId
        };
        interfaceClass = (class$com$jalnorex$prospect$api$security$SecurityManagerSEI == null) ? class$com$jalnorex$prospect$api$security$SecurityManagerSEI = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI") : class$com$jalnorex$prospect$api$security$SecurityManagerSEI;
        return interfaceClass.getMethod("findDefaultGroupForUserByDataSource", parameters);
      case 12 :
        // UserId, then DataSourceId.
        parameters = new java.lang.Class[] {
          (class$com$jalnorex$prospect$api$security$UserId == null) ? class$com$jalnorex$prospect$api$security$UserId = class$("com.jalnorex.prospect.api.security.UserId") : class$com$jalnorex$prospect$api$security$UserId
          ,
          (class$com$jalnorex$prospect$api$datasource$DataSourceId == null) ? class$com$jalnorex$prospect$api$datasource$DataSourceId = class$("com.jalnorex.prospect.api.datasource.DataSourceId") : class$com$jalnorex$prospect$api$datasource$DataSourceId
        };
        interfaceClass = (class$com$jalnorex$prospect$api$security$SecurityManagerSEI == null) ? class$com$jalnorex$prospect$api$security$SecurityManagerSEI = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI") : class$com$jalnorex$prospect$api$security$SecurityManagerSEI;
        return interfaceClass.getMethod("getUserDataByDataSource", parameters);
      case 13 :
        // removeGroup takes a single GroupId.
        parameters = new java.lang.Class[] {
          (class$com$jalnorex$prospect$api$security$GroupId == null) ? class$com$jalnorex$prospect$api$security$GroupId = class$("com.jalnorex.prospect.api.security.GroupId") : class$com$jalnorex$prospect$api$security$GroupId
        };
        interfaceClass = (class$com$jalnorex$prospect$api$security$SecurityManagerSEI == null) ? class$com$jalnorex$prospect$api$security$SecurityManagerSEI = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI") : class$com$jalnorex$prospect$api$security$SecurityManagerSEI;
        return interfaceClass.getMethod("removeGroup", parameters);
      case 14 :
        // RoleId, then DataSourceId.
        parameters = new java.lang.Class[] {
          (class$com$jalnorex$prospect$api$security$RoleId == null) ? class$com$jalnorex$prospect$api$security$RoleId = class$("com.jalnorex.prospect.api.security.RoleId") : class$com$jalnorex$prospect$api$security$RoleId
          ,
          (class$com$jalnorex$prospect$api$datasource$DataSourceId == null) ? class$com$jalnorex$prospect$api$datasource$DataSourceId = class$("com.jalnorex.prospect.api.datasource.DataSourceId") : class$com$jalnorex$prospect$api$datasource$DataSourceId
        };
        interfaceClass = (class$com$jalnorex$prospect$api$security$SecurityManagerSEI == null) ? class$com$jalnorex$prospect$api$security$SecurityManagerSEI = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI") : class$com$jalnorex$prospect$api$security$SecurityManagerSEI;
        return interfaceClass.getMethod("findUsersInRoleByDataSource", parameters);
      case 15 :
        // addGroup takes a single Group.
        parameters = new java.lang.Class[] {
          (class$com$jalnorex$prospect$api$security$Group == null) ? class$com$jalnorex$prospect$api$security$Group = class$("com.jalnorex.prospect.api.security.Group") : class$com$jalnorex$prospect$api$security$Group
        };
        interfaceClass = (class$com$jalnorex$prospect$api$security$SecurityManagerSEI == null) ? class$com$jalnorex$prospect$api$security$SecurityManagerSEI = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI") : class$com$jalnorex$prospect$api$security$SecurityManagerSEI;
        return interfaceClass.getMethod("addGroup", parameters);
      case 16 :
        // removeUser takes a single UserId.
        parameters = new java.lang.Class[] {
          (class$com$jalnorex$prospect$api$security$UserId == null) ? class$com$jalnorex$prospect$api$security$UserId = class$("com.jalnorex.prospect.api.security.UserId") : class$com$jalnorex$prospect$api$security$UserId
        };
        interfaceClass = (class$com$jalnorex$prospect$api$security$SecurityManagerSEI == null) ? class$com$jalnorex$prospect$api$security$SecurityManagerSEI = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI") : class$com$jalnorex$prospect$api$security$SecurityManagerSEI;
        return interfaceClass.getMethod("removeUser", parameters);
      case 17 :
        // getGroups takes no parameters.
        parameters = new java.lang.Class[] {
        };
        interfaceClass = (class$com$jalnorex$prospect$api$security$SecurityManagerSEI == null) ? class$com$jalnorex$prospect$api$security$SecurityManagerSEI = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI") : class$com$jalnorex$prospect$api$security$SecurityManagerSEI;
        return interfaceClass.getMethod("getGroups", parameters);
      case 18 :
        // getGroup takes a single GroupId.
        parameters = new java.lang.Class[] {
          (class$com$jalnorex$prospect$api$security$GroupId == null) ? class$com$jalnorex$prospect$api$security$GroupId = class$("com.jalnorex.prospect.api.security.GroupId") : class$com$jalnorex$prospect$api$security$GroupId
        };
        interfaceClass = (class$com$jalnorex$prospect$api$security$SecurityManagerSEI == null) ? class$com$jalnorex$prospect$api$security$SecurityManagerSEI = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI") : class$com$jalnorex$prospect$api$security$SecurityManagerSEI;
        return interfaceClass.getMethod("getGroup", parameters);
      case 19 :
        // getRoles takes no parameters.
        parameters = new java.lang.Class[] {
        };
        interfaceClass = (class$com$jalnorex$prospect$api$security$SecurityManagerSEI == null) ? class$com$jalnorex$prospect$api$security$SecurityManagerSEI = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI") : class$com$jalnorex$prospect$api$security$SecurityManagerSEI;
        return interfaceClass.getMethod("getRoles", parameters);
      case 20 :
        // UserId, then DataSourceId.
        parameters = new java.lang.Class[] {
          (class$com$jalnorex$prospect$api$security$UserId == null) ? class$com$jalnorex$prospect$api$security$UserId = class$("com.jalnorex.prospect.api.security.UserId") : class$com$jalnorex$prospect$api$security$UserId
          ,
          (class$com$jalnorex$prospect$api$datasource$DataSourceId == null) ? class$com$jalnorex$prospect$api$datasource$DataSourceId = class$("com.jalnorex.prospect.api.datasource.DataSourceId") : class$com$jalnorex$prospect$api$datasource$DataSourceId
        };
        interfaceClass = (class$com$jalnorex$prospect$api$security$SecurityManagerSEI == null) ? class$com$jalnorex$prospect$api$security$SecurityManagerSEI = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI") : class$com$jalnorex$prospect$api$security$SecurityManagerSEI;
        return interfaceClass.getMethod("findPrivilegesForUserByDataSource", parameters);
      case 21 :
        // User, then String. The String class is cached through the same class$ pattern as the
        // security types.
        parameters = new java.lang.Class[] {
          (class$com$jalnorex$prospect$api$security$User == null) ? class$com$jalnorex$prospect$api$security$User = class$("com.jalnorex.prospect.api.security.User") : class$com$jalnorex$prospect$api$security$User
          ,
          (class$java$lang$String == null) ? class$java$lang$String = class$("java.lang.String") : class$java$lang$String
        };
        interfaceClass = (class$com$jalnorex$prospect$api$security$SecurityManagerSEI == null) ? class$com$jalnorex$prospect$api$security$SecurityManagerSEI = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI") : class$com$jalnorex$prospect$api$security$SecurityManagerSEI;
        return interfaceClass.getMethod("addUser", parameters);
      case 22 :
        // Same User, String signature as addUser.
        parameters = new java.lang.Class[] {
          (class$com$jalnorex$prospect$api$security$User == null) ? class$com$jalnorex$prospect$api$security$User = class$("com.jalnorex.prospect.api.security.User") : class$com$jalnorex$prospect$api$security$User
          ,
          (class$java$lang$String == null) ? class$java$lang$String = class$("java.lang.String") : class$java$lang$String
        };
        interfaceClass = (class$com$jalnorex$prospect$api$security$SecurityManagerSEI == null) ? class$com$jalnorex$prospect$api$security$SecurityManagerSEI = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI") : class$com$jalnorex$prospect$api$security$SecurityManagerSEI;
        return interfaceClass.getMethod("modifyUser", parameters);
      case 23 :
        // UserId, then PrivilegeId.
        parameters = new java.lang.Class[] {
          (class$com$jalnorex$prospect$api$security$UserId == null) ? class$com$jalnorex$prospect$api$security$UserId = class$("com.jalnorex.prospect.api.security.UserId") : class$com$jalnorex$prospect$api$security$UserId
          ,
          (class$com$jalnorex$prospect$api$security$PrivilegeId == null) ? class$com$jalnorex$prospect$api$security$PrivilegeId = class$("com.jalnorex.prospect.api.security.PrivilegeId") : class$com$jalnorex$prospect$api$security$PrivilegeId
        };
        interfaceClass = (class$com$jalnorex$prospect$api$security$SecurityManagerSEI == null) ? class$com$jalnorex$prospect$api$security$SecurityManagerSEI = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI") : class$com$jalnorex$prospect$api$security$SecurityManagerSEI;
        return interfaceClass.getMethod("hasPrivilege", parameters);
      case 24 :
        // getUser takes a single UserId.
        parameters = new java.lang.Class[] {
          (class$com$jalnorex$prospect$api$security$UserId == null) ? class$com$jalnorex$prospect$api$security$UserId = class$("com.jalnorex.prospect.api.security.UserId") : class$com$jalnorex$prospect$api$security$UserId
        };
        interfaceClass = (class$com$jalnorex$prospect$api$security$SecurityManagerSEI == null) ? class$com$jalnorex$prospect$api$security$SecurityManagerSEI = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI") : class$com$jalnorex$prospect$api$security$SecurityManagerSEI;
        return interfaceClass.getMethod("getUser", parameters);
    }
    // Reached only for a code outside 0 to 24. getMethodForOpcode, the only caller, rejects such
    // codes before calling here.
    return null;
  }


  /**
   * Returns the SecurityManagerSEI method for a code, resolving it on the first request and
   * caching it in methodMap.
   */
  public Method getMethodForOpcode(int opcode)
    throws ClassNotFoundException, NoSuchMethodException {
    // Negative codes, including the -1 that getOpcodeForFirstBodyElementName gives for a null
    // name, yield null.
    if (opcode <= -1)
    { return null; }
    // 25 and above lie past the last code, 24, and past the end of methodMap.
    if (opcode >= 25)
    { return null; }
    // First use fills the slot. For example, the first call with 23 resolves hasPrivilege(UserId,
    // PrivilegeId) into methodMap[23], and later calls return that stored Method directly.
    if (methodMap[opcode] == null)
      methodMap[opcode] = internalGetMethodForOpcode(opcode);
    return methodMap[opcode];
  }


  protected String[] getNamespaceDeclarations() {
    // Returns the shared static array itself, not a copy.
    return myNamespace_declarations;
  }


  public QName[] getUnderstoodHeaders() {
    // Returns the shared empty array, so no header name is reported as understood.
    return understoodHeaderNames;
  }


  /**
   * Class cache for SecurityManagerSEI, null until the first internalGetMethodForOpcode case loads
   * it through class$.
   */
  static Class class$com$jalnorex$prospect$api$security$SecurityManagerSEI = null;


  /**
   * Class cache for Role, filled on the first lookup for code 1 or 6.
   */
  static Class class$com$jalnorex$prospect$api$security$Role = null;


  /**
   * Class cache for PrivilegeId, used by codes 2 and 23.
   */
  static Class class$com$jalnorex$prospect$api$security$PrivilegeId = null;


  /**
   * Class cache for GroupId, used by codes 3, 13 and 18.
   */
  static Class class$com$jalnorex$prospect$api$security$GroupId = null;


  /**
   * Class cache for DataSourceId, shared by every code whose operation takes a DataSourceId.
   */
  static Class class$com$jalnorex$prospect$api$datasource$DataSourceId = null;


  /**
   * Class cache for RoleId, used by codes 4, 9 and 14.
   */
  static Class class$com$jalnorex$prospect$api$security$RoleId = null;


  /**
   * Class cache for UserId, used by the user-keyed lookups.
   */
  static Class class$com$jalnorex$prospect$api$security$UserId = null;


  /**
   * Class cache for Group, used by code 15.
   */
  static Class class$com$jalnorex$prospect$api$security$Group = null;


  /**
   * Class cache for User, used by codes 21 and 22.
   */
  static Class class$com$jalnorex$prospect$api$security$User = null;


  /**
   * Class cache for String, used by codes 21 and 22.
   */
  static Class class$java$lang$String = null;

   /**
    * Deserializer for getPrivileges request bodies, assigned in initialize.
    */
   private CombinedSerializer ns1_mySecurityManagerSEI_getPrivileges_RequestStruct_LiteralSerializer;


   /**
    * Looks up one serializer per request and response struct, then initializes every fault
    * serializer with the same registry. No lookup reads another's result, so the order of these
    * assignments is free.
    */
   private void initialize(InternalTypeMappingRegistry registry) throws Exception {
      // Each lookup passes the empty encoding-style string, the struct's Class and its XML type
      // QName. The Class is loaded once through class$ and cached in its static field. Request
      // type keys use the security namespace and response type keys an empty namespace URI.
      this.ns2_mySecurityManagerSEI_findRolesForUserByDataSource_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$security$SecurityManagerSEI_findRolesForUserByDataSource_ResponseStruct == null ? (class$com$jalnorex$prospect$api$security$SecurityManagerSEI_findRolesForUserByDataSource_ResponseStruct = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI_findRolesForUserByDataSource_ResponseStruct")) : class$com$jalnorex$prospect$api$security$SecurityManagerSEI_findRolesForUserByDataSource_ResponseStruct, ns2_findRolesForUserByDataSourceResponse_TYPE_QNAME);
      this.ns2_mySecurityManagerSEI_modifyUser_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$security$SecurityManagerSEI_modifyUser_ResponseStruct == null ? (class$com$jalnorex$prospect$api$security$SecurityManagerSEI_modifyUser_ResponseStruct = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI_modifyUser_ResponseStruct")) : class$com$jalnorex$prospect$api$security$SecurityManagerSEI_modifyUser_ResponseStruct, ns2_modifyUserResponse_TYPE_QNAME);
      this.ns1_mySecurityManagerSEI_addUser_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$security$SecurityManagerSEI_addUser_RequestStruct == null ? (class$com$jalnorex$prospect$api$security$SecurityManagerSEI_addUser_RequestStruct = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI_addUser_RequestStruct")) : class$com$jalnorex$prospect$api$security$SecurityManagerSEI_addUser_RequestStruct, ns1_addUser_TYPE_QNAME);
      // The getPrivileges request serializer is needed even though the operation takes no
      // arguments, because deserialize_getPrivileges reads its body element through it.
      this.ns1_mySecurityManagerSEI_getPrivileges_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getPrivileges_RequestStruct == null ? (class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getPrivileges_RequestStruct = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI_getPrivileges_RequestStruct")) : class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getPrivileges_RequestStruct, ns1_getPrivileges_TYPE_QNAME);
      this.ns2_mySecurityManagerSEI_removeUser_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$security$SecurityManagerSEI_removeUser_ResponseStruct == null ? (class$com$jalnorex$prospect$api$security$SecurityManagerSEI_removeUser_ResponseStruct = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI_removeUser_ResponseStruct")) : class$com$jalnorex$prospect$api$security$SecurityManagerSEI_removeUser_ResponseStruct, ns2_removeUserResponse_TYPE_QNAME);
      this.ns1_mySecurityManagerSEI_findRolesForUserByDataSource_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$security$SecurityManagerSEI_findRolesForUserByDataSource_RequestStruct == null ? (class$com$jalnorex$prospect$api$security$SecurityManagerSEI_findRolesForUserByDataSource_RequestStruct = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI_findRolesForUserByDataSource_RequestStruct")) : class$com$jalnorex$prospect$api$security$SecurityManagerSEI_findRolesForUserByDataSource_RequestStruct, ns1_findRolesForUserByDataSource_TYPE_QNAME);
      this.ns1_mySecurityManagerSEI_deleteRole_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$security$SecurityManagerSEI_deleteRole_RequestStruct == null ? (class$com$jalnorex$prospect$api$security$SecurityManagerSEI_deleteRole_RequestStruct = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI_deleteRole_RequestStruct")) : class$com$jalnorex$prospect$api$security$SecurityManagerSEI_deleteRole_RequestStruct, ns1_deleteRole_TYPE_QNAME);
      this.ns1_mySecurityManagerSEI_addGroup_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$security$SecurityManagerSEI_addGroup_RequestStruct == null ? (class$com$jalnorex$prospect$api$security$SecurityManagerSEI_addGroup_RequestStruct = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI_addGroup_RequestStruct")) : class$com$jalnorex$prospect$api$security$SecurityManagerSEI_addGroup_RequestStruct, ns1_addGroup_TYPE_QNAME);
      this.ns1_mySecurityManagerSEI_getUsers_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getUsers_RequestStruct == null ? (class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getUsers_RequestStruct = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI_getUsers_RequestStruct")) : class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getUsers_RequestStruct, ns1_getUsers_TYPE_QNAME);
      this.ns1_mySecurityManagerSEI_getGroup_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getGroup_RequestStruct == null ? (class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getGroup_RequestStruct = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI_getGroup_RequestStruct")) : class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getGroup_RequestStruct, ns1_getGroup_TYPE_QNAME);
      this.ns2_mySecurityManagerSEI_getGroups_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getGroups_ResponseStruct == null ? (class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getGroups_ResponseStruct = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI_getGroups_ResponseStruct")) : class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getGroups_ResponseStruct, ns2_getGroupsResponse_TYPE_QNAME);
      this.ns1_mySecurityManagerSEI_hasPrivilege_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$security$SecurityManagerSEI_hasPrivilege_RequestStruct == null ? (class$com$jalnorex$prospect$api$security$SecurityManagerSEI_hasPrivilege_RequestStruct = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI_hasPrivilege_RequestStruct")) : class$com$jalnorex$prospect$api$security$SecurityManagerSEI_hasPrivilege_RequestStruct, ns1_hasPrivilege_TYPE_QNAME);
      this.ns2_mySecurityManagerSEI_getRole_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getRole_ResponseStruct == null ? (class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getRole_ResponseStruct = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI_getRole_ResponseStruct")) : class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getRole_ResponseStruct, ns2_getRoleResponse_TYPE_QNAME);
      this.ns1_mySecurityManagerSEI_findUsersInRoleByDataSource_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$security$SecurityManagerSEI_findUsersInRoleByDataSource_RequestStruct == null ? (class$com$jalnorex$prospect$api$security$SecurityManagerSEI_findUsersInRoleByDataSource_RequestStruct = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI_findUsersInRoleByDataSource_RequestStruct")) : class$com$jalnorex$prospect$api$security$SecurityManagerSEI_findUsersInRoleByDataSource_RequestStruct, ns1_findUsersInRoleByDataSource_TYPE_QNAME);
      this.ns1_mySecurityManagerSEI_findUsersByDataSource_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$security$SecurityManagerSEI_findUsersByDataSource_RequestStruct == null ? (class$com$jalnorex$prospect$api$security$SecurityManagerSEI_findUsersByDataSource_RequestStruct = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI_findUsersByDataSource_RequestStruct")) : class$com$jalnorex$prospect$api$security$SecurityManagerSEI_findUsersByDataSource_RequestStruct, ns1_findUsersByDataSource_TYPE_QNAME);
      this.ns2_mySecurityManagerSEI_findUsersInRoleByDataSource_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$security$SecurityManagerSEI_findUsersInRoleByDataSource_ResponseStruct == null ? (class$com$jalnorex$prospect$api$security$SecurityManagerSEI_findUsersInRoleByDataSource_ResponseStruct = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI_findUsersInRoleByDataSource_ResponseStruct")) : class$com$jalnorex$prospect$api$security$SecurityManagerSEI_findUsersInRoleByDataSource_ResponseStruct, ns2_findUsersInRoleByDataSourceResponse_TYPE_QNAME);
      this.ns1_mySecurityManagerSEI_modifyRole_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$security$SecurityManagerSEI_modifyRole_RequestStruct == null ? (class$com$jalnorex$prospect$api$security$SecurityManagerSEI_modifyRole_RequestStruct = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI_modifyRole_RequestStruct")) : class$com$jalnorex$prospect$api$security$SecurityManagerSEI_modifyRole_RequestStruct, ns1_modifyRole_TYPE_QNAME);
      this.ns2_mySecurityManagerSEI_findUsersByDataSource_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$security$SecurityManagerSEI_findUsersByDataSource_ResponseStruct == null ? (class$com$jalnorex$prospect$api$security$SecurityManagerSEI_findUsersByDataSource_ResponseStruct = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI_findUsersByDataSource_ResponseStruct")) : class$com$jalnorex$prospect$api$security$SecurityManagerSEI_findUsersByDataSource_ResponseStruct, ns2_findUsersByDataSourceResponse_TYPE_QNAME);
      this.ns2_mySecurityManagerSEI_findUsersInGroupByDataSource_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$security$SecurityManagerSEI_findUsersInGroupByDataSource_ResponseStruct == null ? (class$com$jalnorex$prospect$api$security$SecurityManagerSEI_findUsersInGroupByDataSource_ResponseStruct = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI_findUsersInGroupByDataSource_ResponseStruct")) : class$com$jalnorex$prospect$api$security$SecurityManagerSEI_findUsersInGroupByDataSource_ResponseStruct, ns2_findUsersInGroupByDataSourceResponse_TYPE_QNAME);
      this.ns2_mySecurityManagerSEI_getUser_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getUser_ResponseStruct == null ? (class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getUser_ResponseStruct = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI_getUser_ResponseStruct")) : class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getUser_ResponseStruct, ns2_getUserResponse_TYPE_QNAME);
      this.ns1_mySecurityManagerSEI_findUsersInGroupByDataSource_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$security$SecurityManagerSEI_findUsersInGroupByDataSource_RequestStruct == null ? (class$com$jalnorex$prospect$api$security$SecurityManagerSEI_findUsersInGroupByDataSource_RequestStruct = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI_findUsersInGroupByDataSource_RequestStruct")) : class$com$jalnorex$prospect$api$security$SecurityManagerSEI_findUsersInGroupByDataSource_RequestStruct, ns1_findUsersInGroupByDataSource_TYPE_QNAME);
      // The getPrivileges response key is declared near the end of the class. Static finals are
      // all set when the class initializes, before any instance reaches this line, so declaration
      // position does not matter here.
      this.ns2_mySecurityManagerSEI_getPrivileges_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getPrivileges_ResponseStruct == null ? (class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getPrivileges_ResponseStruct = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI_getPrivileges_ResponseStruct")) : class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getPrivileges_ResponseStruct, ns2_getPrivilegesResponse_TYPE_QNAME);
      this.ns2_mySecurityManagerSEI_removeGroup_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$security$SecurityManagerSEI_removeGroup_ResponseStruct == null ? (class$com$jalnorex$prospect$api$security$SecurityManagerSEI_removeGroup_ResponseStruct = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI_removeGroup_ResponseStruct")) : class$com$jalnorex$prospect$api$security$SecurityManagerSEI_removeGroup_ResponseStruct, ns2_removeGroupResponse_TYPE_QNAME);
      this.ns2_mySecurityManagerSEI_getRoles_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getRoles_ResponseStruct == null ? (class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getRoles_ResponseStruct = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI_getRoles_ResponseStruct")) : class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getRoles_ResponseStruct, ns2_getRolesResponse_TYPE_QNAME);
      this.ns1_mySecurityManagerSEI_modifyUser_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$security$SecurityManagerSEI_modifyUser_RequestStruct == null ? (class$com$jalnorex$prospect$api$security$SecurityManagerSEI_modifyUser_RequestStruct = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI_modifyUser_RequestStruct")) : class$com$jalnorex$prospect$api$security$SecurityManagerSEI_modifyUser_RequestStruct, ns1_modifyUser_TYPE_QNAME);
      this.ns1_mySecurityManagerSEI_getGroups_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getGroups_RequestStruct == null ? (class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getGroups_RequestStruct = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI_getGroups_RequestStruct")) : class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getGroups_RequestStruct, ns1_getGroups_TYPE_QNAME);
      this.ns1_mySecurityManagerSEI_getPrivilege_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getPrivilege_RequestStruct == null ? (class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getPrivilege_RequestStruct = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI_getPrivilege_RequestStruct")) : class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getPrivilege_RequestStruct, ns1_getPrivilege_TYPE_QNAME);
      this.ns1_mySecurityManagerSEI_getRoles_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getRoles_RequestStruct == null ? (class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getRoles_RequestStruct = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI_getRoles_RequestStruct")) : class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getRoles_RequestStruct, ns1_getRoles_TYPE_QNAME);
      this.ns1_mySecurityManagerSEI_getUser_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getUser_RequestStruct == null ? (class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getUser_RequestStruct = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI_getUser_RequestStruct")) : class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getUser_RequestStruct, ns1_getUser_TYPE_QNAME);
      this.ns1_mySecurityManagerSEI_findGroupsForUserByDataSource_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$security$SecurityManagerSEI_findGroupsForUserByDataSource_RequestStruct == null ? (class$com$jalnorex$prospect$api$security$SecurityManagerSEI_findGroupsForUserByDataSource_RequestStruct = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI_findGroupsForUserByDataSource_RequestStruct")) : class$com$jalnorex$prospect$api$security$SecurityManagerSEI_findGroupsForUserByDataSource_RequestStruct, ns1_findGroupsForUserByDataSource_TYPE_QNAME);
      this.ns1_mySecurityManagerSEI_getRole_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getRole_RequestStruct == null ? (class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getRole_RequestStruct = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI_getRole_RequestStruct")) : class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getRole_RequestStruct, ns1_getRole_TYPE_QNAME);
      this.ns2_mySecurityManagerSEI_modifyRole_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$security$SecurityManagerSEI_modifyRole_ResponseStruct == null ? (class$com$jalnorex$prospect$api$security$SecurityManagerSEI_modifyRole_ResponseStruct = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI_modifyRole_ResponseStruct")) : class$com$jalnorex$prospect$api$security$SecurityManagerSEI_modifyRole_ResponseStruct, ns2_modifyRoleResponse_TYPE_QNAME);
      this.ns2_mySecurityManagerSEI_addRole_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$security$SecurityManagerSEI_addRole_ResponseStruct == null ? (class$com$jalnorex$prospect$api$security$SecurityManagerSEI_addRole_ResponseStruct = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI_addRole_ResponseStruct")) : class$com$jalnorex$prospect$api$security$SecurityManagerSEI_addRole_ResponseStruct, ns2_addRoleResponse_TYPE_QNAME);
      this.ns1_mySecurityManagerSEI_findPrivilegesForUserByDataSource_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$security$SecurityManagerSEI_findPrivilegesForUserByDataSource_RequestStruct == null ? (class$com$jalnorex$prospect$api$security$SecurityManagerSEI_findPrivilegesForUserByDataSource_RequestStruct = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI_findPrivilegesForUserByDataSource_RequestStruct")) : class$com$jalnorex$prospect$api$security$SecurityManagerSEI_findPrivilegesForUserByDataSource_RequestStruct, ns1_findPrivilegesForUserByDataSource_TYPE_QNAME);
      this.ns2_mySecurityManagerSEI_getUsers_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getUsers_ResponseStruct == null ? (class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getUsers_ResponseStruct = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI_getUsers_ResponseStruct")) : class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getUsers_ResponseStruct, ns2_getUsersResponse_TYPE_QNAME);
      this.ns1_mySecurityManagerSEI_removeUser_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$security$SecurityManagerSEI_removeUser_RequestStruct == null ? (class$com$jalnorex$prospect$api$security$SecurityManagerSEI_removeUser_RequestStruct = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI_removeUser_RequestStruct")) : class$com$jalnorex$prospect$api$security$SecurityManagerSEI_removeUser_RequestStruct, ns1_removeUser_TYPE_QNAME);
      this.ns2_mySecurityManagerSEI_addUser_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$security$SecurityManagerSEI_addUser_ResponseStruct == null ? (class$com$jalnorex$prospect$api$security$SecurityManagerSEI_addUser_ResponseStruct = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI_addUser_ResponseStruct")) : class$com$jalnorex$prospect$api$security$SecurityManagerSEI_addUser_ResponseStruct, ns2_addUserResponse_TYPE_QNAME);
      this.ns2_mySecurityManagerSEI_getPrivilege_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getPrivilege_ResponseStruct == null ? (class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getPrivilege_ResponseStruct = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI_getPrivilege_ResponseStruct")) : class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getPrivilege_ResponseStruct, ns2_getPrivilegeResponse_TYPE_QNAME);
      this.ns2_mySecurityManagerSEI_getUserDataByDataSource_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getUserDataByDataSource_ResponseStruct == null ? (class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getUserDataByDataSource_ResponseStruct = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI_getUserDataByDataSource_ResponseStruct")) : class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getUserDataByDataSource_ResponseStruct, ns2_getUserDataByDataSourceResponse_TYPE_QNAME);
      this.ns1_mySecurityManagerSEI_getUserDataByDataSource_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getUserDataByDataSource_RequestStruct == null ? (class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getUserDataByDataSource_RequestStruct = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI_getUserDataByDataSource_RequestStruct")) : class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getUserDataByDataSource_RequestStruct, ns1_getUserDataByDataSource_TYPE_QNAME);
      this.ns2_mySecurityManagerSEI_findDefaultGroupForUserByDataSource_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$security$SecurityManagerSEI_findDefaultGroupForUserByDataSource_ResponseStruct == null ? (class$com$jalnorex$prospect$api$security$SecurityManagerSEI_findDefaultGroupForUserByDataSource_ResponseStruct = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI_findDefaultGroupForUserByDataSource_ResponseStruct")) : class$com$jalnorex$prospect$api$security$SecurityManagerSEI_findDefaultGroupForUserByDataSource_ResponseStruct, ns2_findDefaultGroupForUserByDataSourceResponse_TYPE_QNAME);
      this.ns2_mySecurityManagerSEI_addGroup_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$security$SecurityManagerSEI_addGroup_ResponseStruct == null ? (class$com$jalnorex$prospect$api$security$SecurityManagerSEI_addGroup_ResponseStruct = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI_addGroup_ResponseStruct")) : class$com$jalnorex$prospect$api$security$SecurityManagerSEI_addGroup_ResponseStruct, ns2_addGroupResponse_TYPE_QNAME);
      this.ns1_mySecurityManagerSEI_findDefaultGroupForUserByDataSource_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$security$SecurityManagerSEI_findDefaultGroupForUserByDataSource_RequestStruct == null ? (class$com$jalnorex$prospect$api$security$SecurityManagerSEI_findDefaultGroupForUserByDataSource_RequestStruct = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI_findDefaultGroupForUserByDataSource_RequestStruct")) : class$com$jalnorex$prospect$api$security$SecurityManagerSEI_findDefaultGroupForUserByDataSource_RequestStruct, ns1_findDefaultGroupForUserByDataSource_TYPE_QNAME);
      this.ns1_mySecurityManagerSEI_addRole_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$security$SecurityManagerSEI_addRole_RequestStruct == null ? (class$com$jalnorex$prospect$api$security$SecurityManagerSEI_addRole_RequestStruct = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI_addRole_RequestStruct")) : class$com$jalnorex$prospect$api$security$SecurityManagerSEI_addRole_RequestStruct, ns1_addRole_TYPE_QNAME);
      this.ns1_mySecurityManagerSEI_removeGroup_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$security$SecurityManagerSEI_removeGroup_RequestStruct == null ? (class$com$jalnorex$prospect$api$security$SecurityManagerSEI_removeGroup_RequestStruct = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI_removeGroup_RequestStruct")) : class$com$jalnorex$prospect$api$security$SecurityManagerSEI_removeGroup_RequestStruct, ns1_removeGroup_TYPE_QNAME);
      this.ns2_mySecurityManagerSEI_deleteRole_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$security$SecurityManagerSEI_deleteRole_ResponseStruct == null ? (class$com$jalnorex$prospect$api$security$SecurityManagerSEI_deleteRole_ResponseStruct = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI_deleteRole_ResponseStruct")) : class$com$jalnorex$prospect$api$security$SecurityManagerSEI_deleteRole_ResponseStruct, ns2_deleteRoleResponse_TYPE_QNAME);
      this.ns2_mySecurityManagerSEI_getGroup_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getGroup_ResponseStruct == null ? (class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getGroup_ResponseStruct = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI_getGroup_ResponseStruct")) : class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getGroup_ResponseStruct, ns2_getGroupResponse_TYPE_QNAME);
      this.ns2_mySecurityManagerSEI_hasPrivilege_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$security$SecurityManagerSEI_hasPrivilege_ResponseStruct == null ? (class$com$jalnorex$prospect$api$security$SecurityManagerSEI_hasPrivilege_ResponseStruct = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI_hasPrivilege_ResponseStruct")) : class$com$jalnorex$prospect$api$security$SecurityManagerSEI_hasPrivilege_ResponseStruct, ns2_hasPrivilegeResponse_TYPE_QNAME);
      this.ns2_mySecurityManagerSEI_findPrivilegesForUserByDataSource_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$security$SecurityManagerSEI_findPrivilegesForUserByDataSource_ResponseStruct == null ? (class$com$jalnorex$prospect$api$security$SecurityManagerSEI_findPrivilegesForUserByDataSource_ResponseStruct = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI_findPrivilegesForUserByDataSource_ResponseStruct")) : class$com$jalnorex$prospect$api$security$SecurityManagerSEI_findPrivilegesForUserByDataSource_ResponseStruct, ns2_findPrivilegesForUserByDataSourceResponse_TYPE_QNAME);
      // After this last struct lookup, each of the twenty-five fault serializer wrappers is cast
      // to Initializable and given the same registry. The cast throws ClassCastException if a
      // wrapper does not implement Initializable.
      this.ns2_mySecurityManagerSEI_findGroupsForUserByDataSource_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$security$SecurityManagerSEI_findGroupsForUserByDataSource_ResponseStruct == null ? (class$com$jalnorex$prospect$api$security$SecurityManagerSEI_findGroupsForUserByDataSource_ResponseStruct = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI_findGroupsForUserByDataSource_ResponseStruct")) : class$com$jalnorex$prospect$api$security$SecurityManagerSEI_findGroupsForUserByDataSource_ResponseStruct, ns2_findGroupsForUserByDataSourceResponse_TYPE_QNAME);
      ((Initializable)this.mySecurityManagerSEI_getPrivileges_Fault_SOAPSerializer).initialize(registry);
      ((Initializable)this.mySecurityManagerSEI_addRole_Fault_SOAPSerializer).initialize(registry);
      ((Initializable)this.mySecurityManagerSEI_getPrivilege_Fault_SOAPSerializer).initialize(registry);
      ((Initializable)this.mySecurityManagerSEI_findUsersInGroupByDataSource_Fault_SOAPSerializer).initialize(registry);
      ((Initializable)this.mySecurityManagerSEI_getRole_Fault_SOAPSerializer).initialize(registry);
      ((Initializable)this.mySecurityManagerSEI_getUsers_Fault_SOAPSerializer).initialize(registry);
      ((Initializable)this.mySecurityManagerSEI_modifyRole_Fault_SOAPSerializer).initialize(registry);
      ((Initializable)this.mySecurityManagerSEI_findUsersByDataSource_Fault_SOAPSerializer).initialize(registry);
      ((Initializable)this.mySecurityManagerSEI_findRolesForUserByDataSource_Fault_SOAPSerializer).initialize(registry);
      ((Initializable)this.mySecurityManagerSEI_deleteRole_Fault_SOAPSerializer).initialize(registry);
      ((Initializable)this.mySecurityManagerSEI_findGroupsForUserByDataSource_Fault_SOAPSerializer).initialize(registry);
      ((Initializable)this.mySecurityManagerSEI_findDefaultGroupForUserByDataSource_Fault_SOAPSerializer).initialize(registry);
      ((Initializable)this.mySecurityManagerSEI_getUserDataByDataSource_Fault_SOAPSerializer).initialize(registry);
      ((Initializable)this.mySecurityManagerSEI_removeGroup_Fault_SOAPSerializer).initialize(registry);
      ((Initializable)this.mySecurityManagerSEI_findUsersInRoleByDataSource_Fault_SOAPSerializer).initialize(registry);
      ((Initializable)this.mySecurityManagerSEI_addGroup_Fault_SOAPSerializer).initialize(registry);
      ((Initializable)this.mySecurityManagerSEI_removeUser_Fault_SOAPSerializer).initialize(registry);
      ((Initializable)this.mySecurityManagerSEI_getGroups_Fault_SOAPSerializer).initialize(registry);
      ((Initializable)this.mySecurityManagerSEI_getGroup_Fault_SOAPSerializer).initialize(registry);
      ((Initializable)this.mySecurityManagerSEI_getRoles_Fault_SOAPSerializer).initialize(registry);
      ((Initializable)this.mySecurityManagerSEI_findPrivilegesForUserByDataSource_Fault_SOAPSerializer).initialize(registry);
      ((Initializable)this.mySecurityManagerSEI_addUser_Fault_SOAPSerializer).initialize(registry);
      ((Initializable)this.mySecurityManagerSEI_modifyUser_Fault_SOAPSerializer).initialize(registry);
      ((Initializable)this.mySecurityManagerSEI_hasPrivilege_Fault_SOAPSerializer).initialize(registry);
      ((Initializable)this.mySecurityManagerSEI_getUser_Fault_SOAPSerializer).initialize(registry);
   }


   // Loads a class by name, rethrowing a missing class as NoClassDefFoundError.
   static Class class$(String className) {
      // Wraps the checked ClassNotFoundException in an unchecked NoClassDefFoundError, so the lazy
      // lookups can sit inside expressions without try blocks.
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         // Keeps the original message but does not attach the exception as a cause.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

    // Declarations the dispatch code above refers to.
    static Class class$com$jalnorex$prospect$api$security$SecurityManagerSEI_addGroup_RequestStruct;
    /**
     * These Class caches for the request and response structs all start null. Each is set the
     * first time initialize loads its class through class$.
     */
    static Class class$com$jalnorex$prospect$api$security$SecurityManagerSEI_addGroup_ResponseStruct;
    static Class class$com$jalnorex$prospect$api$security$SecurityManagerSEI_addRole_RequestStruct;
    static Class class$com$jalnorex$prospect$api$security$SecurityManagerSEI_addRole_ResponseStruct;
    static Class class$com$jalnorex$prospect$api$security$SecurityManagerSEI_addUser_RequestStruct;
    static Class class$com$jalnorex$prospect$api$security$SecurityManagerSEI_addUser_ResponseStruct;
    static Class class$com$jalnorex$prospect$api$security$SecurityManagerSEI_deleteRole_RequestStruct;
    static Class class$com$jalnorex$prospect$api$security$SecurityManagerSEI_deleteRole_ResponseStruct;
    static Class class$com$jalnorex$prospect$api$security$SecurityManagerSEI_findDefaultGroupForUserByDataSource_RequestStruct;
    static Class class$com$jalnorex$prospect$api$security$SecurityManagerSEI_findDefaultGroupForUserByDataSource_ResponseStruct;
    static Class class$com$jalnorex$prospect$api$security$SecurityManagerSEI_findGroupsForUserByDataSource_RequestStruct;
    static Class class$com$jalnorex$prospect$api$security$SecurityManagerSEI_findGroupsForUserByDataSource_ResponseStruct;
    static Class class$com$jalnorex$prospect$api$security$SecurityManagerSEI_findPrivilegesForUserByDataSource_RequestStruct;
    static Class class$com$jalnorex$prospect$api$security$SecurityManagerSEI_findPrivilegesForUserByDataSource_ResponseStruct;
    static Class class$com$jalnorex$prospect$api$security$SecurityManagerSEI_findRolesForUserByDataSource_RequestStruct;
    static Class class$com$jalnorex$prospect$api$security$SecurityManagerSEI_findRolesForUserByDataSource_ResponseStruct;
    static Class class$com$jalnorex$prospect$api$security$SecurityManagerSEI_findUsersByDataSource_RequestStruct;
    static Class class$com$jalnorex$prospect$api$security$SecurityManagerSEI_findUsersByDataSource_ResponseStruct;
    static Class class$com$jalnorex$prospect$api$security$SecurityManagerSEI_findUsersInGroupByDataSource_RequestStruct;
    static Class class$com$jalnorex$prospect$api$security$SecurityManagerSEI_findUsersInGroupByDataSource_ResponseStruct;
    static Class class$com$jalnorex$prospect$api$security$SecurityManagerSEI_findUsersInRoleByDataSource_RequestStruct;
    static Class class$com$jalnorex$prospect$api$security$SecurityManagerSEI_findUsersInRoleByDataSource_ResponseStruct;
    static Class class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getGroup_RequestStruct;
    static Class class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getGroup_ResponseStruct;
    static Class class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getGroups_RequestStruct;
    static Class class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getGroups_ResponseStruct;
    static Class class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getPrivilege_RequestStruct;
    static Class class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getPrivilege_ResponseStruct;
    static Class class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getPrivileges_RequestStruct;
    static Class class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getPrivileges_ResponseStruct;
    static Class class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getRole_RequestStruct;
    static Class class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getRole_ResponseStruct;
    static Class class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getRoles_RequestStruct;
    static Class class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getRoles_ResponseStruct;
    static Class class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getUserDataByDataSource_RequestStruct;
    static Class class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getUserDataByDataSource_ResponseStruct;
    static Class class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getUser_RequestStruct;
    static Class class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getUser_ResponseStruct;
    static Class class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getUsers_RequestStruct;
    static Class class$com$jalnorex$prospect$api$security$SecurityManagerSEI_getUsers_ResponseStruct;
    static Class class$com$jalnorex$prospect$api$security$SecurityManagerSEI_hasPrivilege_RequestStruct;
    static Class class$com$jalnorex$prospect$api$security$SecurityManagerSEI_hasPrivilege_ResponseStruct;
    static Class class$com$jalnorex$prospect$api$security$SecurityManagerSEI_modifyRole_RequestStruct;
    static Class class$com$jalnorex$prospect$api$security$SecurityManagerSEI_modifyRole_ResponseStruct;
    static Class class$com$jalnorex$prospect$api$security$SecurityManagerSEI_modifyUser_RequestStruct;
    static Class class$com$jalnorex$prospect$api$security$SecurityManagerSEI_modifyUser_ResponseStruct;
    static Class class$com$jalnorex$prospect$api$security$SecurityManagerSEI_removeGroup_RequestStruct;
    static Class class$com$jalnorex$prospect$api$security$SecurityManagerSEI_removeGroup_ResponseStruct;
    static Class class$com$jalnorex$prospect$api$security$SecurityManagerSEI_removeUser_RequestStruct;
    static Class class$com$jalnorex$prospect$api$security$SecurityManagerSEI_removeUser_ResponseStruct;
    /**
     * Request deserializers for addRole, findUsersInGroupByDataSource, getPrivilege and getRole,
     * assigned in initialize and read by the matching deserialize methods.
     */
    private CombinedSerializer ns1_mySecurityManagerSEI_addRole_RequestStruct_LiteralSerializer;
    private CombinedSerializer ns1_mySecurityManagerSEI_findUsersInGroupByDataSource_RequestStruct_LiteralSerializer;
    private CombinedSerializer ns1_mySecurityManagerSEI_getPrivilege_RequestStruct_LiteralSerializer;
    private CombinedSerializer ns1_mySecurityManagerSEI_getRole_RequestStruct_LiteralSerializer;
    /**
     * Request type keys for initialize. Each has the same namespace and local part as the matching
     * request element QName.
     */
    private static final QName ns1_addRole_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "addRole");
    private static final QName ns1_deleteRole_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "deleteRole");
    private static final QName ns1_findDefaultGroupForUserByDataSource_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "findDefaultGroupForUserByDataSource");
    private static final QName ns1_findGroupsForUserByDataSource_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "findGroupsForUserByDataSource");
    private static final QName ns1_findRolesForUserByDataSource_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "findRolesForUserByDataSource");
    private static final QName ns1_findUsersByDataSource_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "findUsersByDataSource");
    private static final QName ns1_findUsersInGroupByDataSource_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "findUsersInGroupByDataSource");
    private static final QName ns1_findUsersInRoleByDataSource_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "findUsersInRoleByDataSource");
    private static final QName ns1_getPrivilege_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "getPrivilege");
    private static final QName ns1_getPrivileges_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "getPrivileges");
    private static final QName ns1_getRole_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "getRole");
    private static final QName ns1_getUserDataByDataSource_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "getUserDataByDataSource");
    private static final QName ns1_getUsers_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "getUsers");
    private static final QName ns1_modifyRole_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "modifyRole");
    private static final QName ns1_removeGroup_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "removeGroup");
    /**
     * Response type keys with an empty namespace URI. The response element QNames used in the
     * invoke methods carry the security namespace instead.
     */
    private static final QName ns2_addRoleResponse_TYPE_QNAME = new QName("", "addRoleResponse");
    private static final QName ns2_deleteRoleResponse_TYPE_QNAME = new QName("", "deleteRoleResponse");
    private static final QName ns2_findDefaultGroupForUserByDataSourceResponse_TYPE_QNAME = new QName("", "findDefaultGroupForUserByDataSourceResponse");
    private static final QName ns2_findGroupsForUserByDataSourceResponse_TYPE_QNAME = new QName("", "findGroupsForUserByDataSourceResponse");
    private static final QName ns2_findRolesForUserByDataSourceResponse_TYPE_QNAME = new QName("", "findRolesForUserByDataSourceResponse");
    private static final QName ns2_findUsersByDataSourceResponse_TYPE_QNAME = new QName("", "findUsersByDataSourceResponse");
    private static final QName ns2_findUsersInGroupByDataSourceResponse_TYPE_QNAME = new QName("", "findUsersInGroupByDataSourceResponse");
    private static final QName ns2_findUsersInRoleByDataSourceResponse_TYPE_QNAME = new QName("", "findUsersInRoleByDataSourceResponse");
    private static final QName ns2_getPrivilegeResponse_TYPE_QNAME = new QName("", "getPrivilegeResponse");
    private static final QName ns2_getPrivilegesResponse_TYPE_QNAME = new QName("", "getPrivilegesResponse");
    private static final QName ns2_getRoleResponse_TYPE_QNAME = new QName("", "getRoleResponse");
    private static final QName ns2_getUserDataByDataSourceResponse_TYPE_QNAME = new QName("", "getUserDataByDataSourceResponse");
    private static final QName ns2_getUsersResponse_TYPE_QNAME = new QName("", "getUsersResponse");
    private static final QName ns2_modifyRoleResponse_TYPE_QNAME = new QName("", "modifyRoleResponse");
    private static final QName ns2_removeGroupResponse_TYPE_QNAME = new QName("", "removeGroupResponse");
}

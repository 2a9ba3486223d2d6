/*
 * Calls a remote security service through JAX-RPC: each of the 25 operation methods copies its
 * arguments into a request struct, sends it as a body block named after the operation to the
 * address held in the endpoint property, and unwraps the answer from the matching response struct.
 * Before sending, each method stores an operation code on the request. While the reply is read,
 * _readFirstBodyElement or _readBodyFaultElement switch on that code to pick the right response or
 * fault serializer. The literal serializers stay null until _initialize loads them from a
 * type-mapping registry, so _initialize must run before any call.
 */
package com.jalnorex.soap.prospect.api.security;

import com.sun.xml.rpc.client.SenderException;
import com.sun.xml.rpc.client.StreamingSenderState;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.soap.message.InternalSOAPMessage;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo;
import com.sun.xml.rpc.soap.message.SOAPMessageContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.util.HeaderFaultException;
import com.jalnorex.soap.common.exception.LocalizedException;

import javax.xml.namespace.QName;
import javax.xml.rpc.handler.HandlerChain;

/**
 * Extends StubBase for the SOAP transport and implements SecurityManagerSEI with remote calls.
 * Each instance owns its fault serializers and the literal serializers fetched in _initialize. The
 * resolved struct classes are cached in static fields shared by all instances. Operation methods
 * keep their per-call data in the StreamingSenderState returned by _start and only read instance
 * fields, so calls pass nothing to each other through this object.
 */
@SuppressWarnings({"rawtypes", "unused", "unchecked"})
public class SecurityManagerSEI_Stub extends com.sun.xml.rpc.client.StubBase
        implements com.jalnorex.soap.prospect.api.security.SecurityManagerSEI {
    
    // Hands the handler chain to StubBase. Each operation later passes the inherited _handlerChain
    // to _start when it begins a call, so the chain given here applies to every operation of this
    // stub.
    public SecurityManagerSEI_Stub(HandlerChain handlerChain)
    {
        super(handlerChain);
        // Seeds the endpoint address property that each operation reads with _getProperty just
        // before _send. The read happens on every call and is not cached, so setting this property
        // again later redirects the calls made after that.
        _setProperty("javax.xml.rpc.service.endpoint.address", "REPLACE_WITH_ACTUAL_URL");
    }
    
    
    // Sends an addUser request, operation code 0, carrying the User and the String argument, and
    // returns nothing once a reply body has been read. The steps below are the template all 25
    // operations share: build the struct, name the body block, set the serializer, send, read the
    // body value, then map exceptions. Other methods differ only in their code, struct type,
    // element name and what they return.
    public void addUser(com.jalnorex.soap.prospect.api.security.User user, java.lang.String value)
        throws LocalizedException, java.rmi.RemoteException
    {
        // The whole call sits in one try, so the catch clauses at the end decide which exception
        // types callers see, whichever step fails.
        try
        {
            // _start creates fresh per-call state that holds the request, the response and the
            // message context. Everything this call builds or reads goes through this object,
            // never through instance fields.
            StreamingSenderState _state = _start(_handlerChain);
            
            InternalSOAPMessage _request = _state.getRequest();
            // The code must be on the request before _send. While the reply is read,
            // _readFirstBodyElement and _readBodyFaultElement look it up here to choose
            // serializers. Code 0 selects the addUser cases, so a wrong code would decode the
            // reply with another operation's struct type.
            _request.setOperationCode(addUser_OPCODE);
            // The request struct is the single value of the body block. The user goes into its
            // first slot and the String argument into its second.
            SecurityManagerSEI_addUser_RequestStruct _myStruct = new SecurityManagerSEI_addUser_RequestStruct();
            _myStruct.setUser_1(user);
            _myStruct.setString_2(value);
            
            // The element name is the operation name in the service namespace. Together with the
            // struct, it is what tells the operations apart in the message, because the SOAP
            // action set below is the same for all.
            SOAPBlockInfo _bodyBlock_1 = new SOAPBlockInfo(ns1_addUser_addUser_QNAME);
            _bodyBlock_1.setValue(_myStruct);
            // This serializer field is assigned only in _initialize, so it is still null here if
            // _initialize has not run.
            _bodyBlock_1.setSerializer(ns1_mySecurityManagerSEI_addUser_RequestStruct_LiteralSerializer);
            // The body block replaces any body on the fresh request. The request carries this one
            // block and no headers added by this method.
            _request.setBody(_bodyBlock_1);
            
            SOAPMessageContext _context = _state.getMessageContext();
            // All 25 operations set this same SOAP action value, so the receiving side cannot
            // distinguish operations by it. Only the body element name set above differs.
            _context.setProperty("http.soap.action", "");
            // The cast to String means a non-String value stored under this property fails here
            // with ClassCastException. That exception is unchecked, so the RuntimeException branch
            // at the end rethrows it unchanged.
            String _endpoint = (String) _getProperty("javax.xml.rpc.service.endpoint.address");
            // _send transmits the request and fills the response inside the same state object. For
            // code 0, reading the reply runs _deserialize_addUser, which stores the decoded struct
            // as the response body read next.
            _send(_endpoint, _state);
            
            InternalSOAPMessage _response = _state.getResponse();
            SOAPBlockInfo _responseBlock_1 = _response.getBody();
            // The value is the object that _deserialize_addUser placed in the body block. It may
            // be the struct or a deserialization state wrapping it.
            Object _returnValue_2 = _responseBlock_1.getValue();
            
            SecurityManagerSEI_addUser_ResponseStruct _retVal = null;
            // The deserializer may return a SOAPDeserializationState instead of the finished
            // struct. In that case, getInstance yields the struct it holds. Otherwise the value is
            // cast directly, and a value of another type throws ClassCastException.
            if (_returnValue_2 instanceof SOAPDeserializationState)
            {
                _retVal = (SecurityManagerSEI_addUser_ResponseStruct) ((SOAPDeserializationState) _returnValue_2).getInstance();
                
            } else
            {
                _retVal = (SecurityManagerSEI_addUser_ResponseStruct) _returnValue_2;
            }
            // The void operation returns here after the reply body has been unwrapped. No field of
            // the response struct is read.
            return;
        } catch (com.jalnorex.soap.common.exception.LocalizedException e)
        {
            // LocalizedException is caught first so it reaches the caller as itself. Otherwise the
            // broader Exception clause below would wrap it in a RemoteException.
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            Object _detail = e.detail;
            if (_detail instanceof HeaderFaultException)
            {
                HeaderFaultException _headerFaultException = (HeaderFaultException) _detail;
                SOAPHeaderBlockInfo _headerBlock_4 = (SOAPHeaderBlockInfo) _headerFaultException.getObject();
                Object _headerEx = _headerBlock_4.getValue();
            }
            // The RemoteException is rethrown as the same object, so callers keep its message and
            // its detail field.
            throw e;
            
        } catch (javax.xml.rpc.JAXRPCException e)
        {
            // JAXRPCException is unchecked. Without this clause it would leave through the
            // RuntimeException branch below unchanged. Here it becomes a RemoteException with the
            // same message and the original as cause, so callers see a type the method declares.
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (java.lang.Exception ex)
        {
            // This clause gets whatever the earlier clauses let through. Unchecked exceptions,
            // such as a ClassCastException from the casts above, are rethrown unchanged. Checked
            // exceptions the method cannot declare are wrapped in RemoteException with their
            // message.
            if (ex instanceof java.lang.RuntimeException)
            {
                throw (RuntimeException) ex;
            }
            throw new java.rmi.RemoteException(ex.getMessage(), ex);
        }
    }
    
    // Asks whether the given user holds the given privilege, using operation code 1. The answer is
    // the isResult value of the response struct. If the reply body carried no value, _retVal stays
    // null, so isResult throws NullPointerException, which the RuntimeException branch rethrows
    // unchanged.
    public boolean hasPrivilege(com.jalnorex.soap.prospect.api.security.UserId userId, com.jalnorex.soap.prospect.api.security.PrivilegeId privilegeId)
            throws LocalizedException, java.rmi.RemoteException
    {
        try
        {
            // Each call starts its own state, so two hasPrivilege calls never share a request or a
            // response object.
            StreamingSenderState _state = _start(_handlerChain);
            
            InternalSOAPMessage _request = _state.getRequest();
            // Code 1 makes the reply handling run _deserialize_hasPrivilege for a normal reply, or
            // the hasPrivilege fault serializer for a fault.
            _request.setOperationCode(hasPrivilege_OPCODE);
            // userId fills the first slot of the struct and privilegeId the second. The stub
            // checks neither argument, so nulls go to the request serializer as they are.
            SecurityManagerSEI_hasPrivilege_RequestStruct _myStruct = new SecurityManagerSEI_hasPrivilege_RequestStruct();
            _myStruct.setUserId_1(userId);
            _myStruct.setPrivilegeId_2(privilegeId);
            
            // The element is named hasPrivilege. The reply is expected under hasPrivilegeResponse,
            // the name _deserialize_hasPrivilege passes to its serializer.
            SOAPBlockInfo _bodyBlock_1 = new SOAPBlockInfo(ns1_hasPrivilege_hasPrivilege_QNAME);
            _bodyBlock_1.setValue(_myStruct);
            _bodyBlock_1.setSerializer(ns1_mySecurityManagerSEI_hasPrivilege_RequestStruct_LiteralSerializer);
            _request.setBody(_bodyBlock_1);
            
            SOAPMessageContext _context = _state.getMessageContext();
            _context.setProperty("http.soap.action", "");
            String _endpoint = (String) _getProperty("javax.xml.rpc.service.endpoint.address");
            _send(_endpoint, _state);
            
            InternalSOAPMessage _response = _state.getResponse();
            SOAPBlockInfo _responseBlock_1 = _response.getBody();
            Object _returnValue_2 = _responseBlock_1.getValue();
            
            SecurityManagerSEI_hasPrivilege_ResponseStruct _retVal = null;
            // Same unwrapping as in addUser. Here the struct's result is actually used, so a null
            // or mistyped body value surfaces as an exception rather than being ignored.
            if (_returnValue_2 instanceof SOAPDeserializationState)
            {
                _retVal = (SecurityManagerSEI_hasPrivilege_ResponseStruct) ((SOAPDeserializationState) _returnValue_2).getInstance();
                
            } else
            {
                _retVal = (SecurityManagerSEI_hasPrivilege_ResponseStruct) _returnValue_2;
            }
            // The boolean result comes straight from isResult on the unwrapped
            // hasPrivilegeResponse struct. There is no default when the service omits it.
            return _retVal.isResult();
        } catch (com.jalnorex.soap.common.exception.LocalizedException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            Object _detail = e.detail;
            if (_detail instanceof HeaderFaultException)
            {
                HeaderFaultException _headerFaultException = (HeaderFaultException) _detail;
                SOAPHeaderBlockInfo _headerBlock_4 = (SOAPHeaderBlockInfo) _headerFaultException.getObject();
                Object _headerEx = _headerBlock_4.getValue();
            }
            throw e;
            
        } catch (javax.xml.rpc.JAXRPCException e)
        {
            // The wrapping keeps the JAXRPCException as cause, so getCause on the thrown
            // RemoteException returns the original.
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (java.lang.Exception ex)
        {
            if (ex instanceof java.lang.RuntimeException)
            {
                throw (RuntimeException) ex;
            }
            throw new java.rmi.RemoteException(ex.getMessage(), ex);
        }
    }
    
    // Sends the given Role in a modifyRole request, operation code 2, and returns nothing. The
    // argument shape is the same as addRole's. Only the code, 2 against 12, and the element and
    // struct names differ, so these two must not swap codes.
    public void modifyRole(com.jalnorex.soap.prospect.api.security.Role role)
            throws LocalizedException, java.rmi.RemoteException
    {
        try
        {
            StreamingSenderState _state = _start(_handlerChain);
            
            InternalSOAPMessage _request = _state.getRequest();
            // Code 2 routes a normal reply to _deserialize_modifyRole and a fault reply to the
            // modifyRole fault serializer in _readBodyFaultElement.
            _request.setOperationCode(modifyRole_OPCODE);
            SecurityManagerSEI_modifyRole_RequestStruct _myStruct = new SecurityManagerSEI_modifyRole_RequestStruct();
            // The role is the only field set on the struct. No validation happens before sending.
            _myStruct.setRole_1(role);
            
            SOAPBlockInfo _bodyBlock_1 = new SOAPBlockInfo(ns1_modifyRole_modifyRole_QNAME);
            _bodyBlock_1.setValue(_myStruct);
            _bodyBlock_1.setSerializer(ns1_mySecurityManagerSEI_modifyRole_RequestStruct_LiteralSerializer);
            _request.setBody(_bodyBlock_1);
            
            SOAPMessageContext _context = _state.getMessageContext();
            _context.setProperty("http.soap.action", "");
            String _endpoint = (String) _getProperty("javax.xml.rpc.service.endpoint.address");
            _send(_endpoint, _state);
            
            InternalSOAPMessage _response = _state.getResponse();
            SOAPBlockInfo _responseBlock_1 = _response.getBody();
            Object _returnValue_2 = _responseBlock_1.getValue();
            
            SecurityManagerSEI_modifyRole_ResponseStruct _retVal = null;
            if (_returnValue_2 instanceof SOAPDeserializationState)
            {
                _retVal = (SecurityManagerSEI_modifyRole_ResponseStruct) ((SOAPDeserializationState) _returnValue_2).getInstance();
                
            } else
            {
                _retVal = (SecurityManagerSEI_modifyRole_ResponseStruct) _returnValue_2;
            }
            // Nothing is read from the modifyRoleResponse struct. The method finishes once the
            // reply has been decoded without an exception.
            return;
        } catch (com.jalnorex.soap.common.exception.LocalizedException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            Object _detail = e.detail;
            if (_detail instanceof HeaderFaultException)
            {
                HeaderFaultException _headerFaultException = (HeaderFaultException) _detail;
                SOAPHeaderBlockInfo _headerBlock_4 = (SOAPHeaderBlockInfo) _headerFaultException.getObject();
                Object _headerEx = _headerBlock_4.getValue();
            }
            throw e;
            
        } catch (javax.xml.rpc.JAXRPCException e)
        {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (java.lang.Exception ex)
        {
            if (ex instanceof java.lang.RuntimeException)
            {
                throw (RuntimeException) ex;
            }
            throw new java.rmi.RemoteException(ex.getMessage(), ex);
        }
    }
    
    // Finds the users in a role within one data source, using operation code 3, and returns the
    // UserIdArray held as the result of the response struct. The role id goes into the first slot
    // and the data source id into the second.
    public com.jalnorex.soap.prospect.api.security.UserIdArray findUsersInRoleByDataSource(com.jalnorex.soap.prospect.api.security.RoleId roleId, com.jalnorex.soap.prospect.api.datasource.DataSourceId dataSourceId)
            throws LocalizedException, java.rmi.RemoteException
    {
        try
        {
            StreamingSenderState _state = _start(_handlerChain);
            
            InternalSOAPMessage _request = _state.getRequest();
            // Code 3 makes _readFirstBodyElement run _deserialize_findUsersInRoleByDataSource on
            // the reply.
            _request.setOperationCode(findUsersInRoleByDataSource_OPCODE);
            SecurityManagerSEI_findUsersInRoleByDataSource_RequestStruct _myStruct = new SecurityManagerSEI_findUsersInRoleByDataSource_RequestStruct();
            _myStruct.setRoleId_1(roleId);
            _myStruct.setDataSourceId_2(dataSourceId);
            
            SOAPBlockInfo _bodyBlock_1 = new SOAPBlockInfo(ns1_findUsersInRoleByDataSource_findUsersInRoleByDataSource_QNAME);
            _bodyBlock_1.setValue(_myStruct);
            _bodyBlock_1.setSerializer(ns1_mySecurityManagerSEI_findUsersInRoleByDataSource_RequestStruct_LiteralSerializer);
            _request.setBody(_bodyBlock_1);
            
            SOAPMessageContext _context = _state.getMessageContext();
            _context.setProperty("http.soap.action", "");
            String _endpoint = (String) _getProperty("javax.xml.rpc.service.endpoint.address");
            _send(_endpoint, _state);
            
            InternalSOAPMessage _response = _state.getResponse();
            SOAPBlockInfo _responseBlock_1 = _response.getBody();
            Object _returnValue_2 = _responseBlock_1.getValue();
            
            SecurityManagerSEI_findUsersInRoleByDataSource_ResponseStruct _retVal = null;
            // If the deserializer returned a SOAPDeserializationState, the struct comes from
            // getInstance. Either way, the cast targets the findUsersInRoleByDataSource response
            // struct, matching the serializer chosen for code 3.
            if (_returnValue_2 instanceof SOAPDeserializationState)
            {
                _retVal = (SecurityManagerSEI_findUsersInRoleByDataSource_ResponseStruct) ((SOAPDeserializationState) _returnValue_2).getInstance();
                
            } else
            {
                _retVal = (SecurityManagerSEI_findUsersInRoleByDataSource_ResponseStruct) _returnValue_2;
            }
            // The array is returned as the struct's getResult gives it. This method makes no copy
            // and no null check.
            return _retVal.getResult();
        } catch (com.jalnorex.soap.common.exception.LocalizedException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            Object _detail = e.detail;
            if (_detail instanceof HeaderFaultException)
            {
                HeaderFaultException _headerFaultException = (HeaderFaultException) _detail;
                SOAPHeaderBlockInfo _headerBlock_4 = (SOAPHeaderBlockInfo) _headerFaultException.getObject();
                Object _headerEx = _headerBlock_4.getValue();
            }
            throw e;
            
        } catch (javax.xml.rpc.JAXRPCException e)
        {
            // Same JAXRPCException mapping as every operation here. The message of the
            // RemoteException is copied from the original.
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (java.lang.Exception ex)
        {
            if (ex instanceof java.lang.RuntimeException)
            {
                throw (RuntimeException) ex;
            }
            throw new java.rmi.RemoteException(ex.getMessage(), ex);
        }
    }
    
    // Fetches all groups, using operation code 4, and returns the GroupArray from the response
    // struct. The method takes no arguments, yet still sends a request struct.
    public com.jalnorex.soap.prospect.api.security.GroupArray getGroups()
            throws LocalizedException, java.rmi.RemoteException
    {
        try
        {
            StreamingSenderState _state = _start(_handlerChain);
            
            InternalSOAPMessage _request = _state.getRequest();
            // Code 4 routes the reply to _deserialize_getGroups and fault details to the getGroups
            // fault serializer.
            _request.setOperationCode(getGroups_OPCODE);
            // No setters are called because getGroups has no parameters. The empty struct is still
            // the body value handed to the request serializer.
            SecurityManagerSEI_getGroups_RequestStruct _myStruct = new SecurityManagerSEI_getGroups_RequestStruct();
            
            SOAPBlockInfo _bodyBlock_1 = new SOAPBlockInfo(ns1_getGroups_getGroups_QNAME);
            _bodyBlock_1.setValue(_myStruct);
            _bodyBlock_1.setSerializer(ns1_mySecurityManagerSEI_getGroups_RequestStruct_LiteralSerializer);
            _request.setBody(_bodyBlock_1);
            
            SOAPMessageContext _context = _state.getMessageContext();
            _context.setProperty("http.soap.action", "");
            String _endpoint = (String) _getProperty("javax.xml.rpc.service.endpoint.address");
            _send(_endpoint, _state);
            
            InternalSOAPMessage _response = _state.getResponse();
            SOAPBlockInfo _responseBlock_1 = _response.getBody();
            Object _returnValue_2 = _responseBlock_1.getValue();
            
            SecurityManagerSEI_getGroups_ResponseStruct _retVal = null;
            if (_returnValue_2 instanceof SOAPDeserializationState)
            {
                _retVal = (SecurityManagerSEI_getGroups_ResponseStruct) ((SOAPDeserializationState) _returnValue_2).getInstance();
                
            } else
            {
                _retVal = (SecurityManagerSEI_getGroups_ResponseStruct) _returnValue_2;
            }
            // Returns the GroupArray exactly as decoded into the getGroupsResponse struct.
            return _retVal.getResult();
        } catch (com.jalnorex.soap.common.exception.LocalizedException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            Object _detail = e.detail;
            if (_detail instanceof HeaderFaultException)
            {
                HeaderFaultException _headerFaultException = (HeaderFaultException) _detail;
                SOAPHeaderBlockInfo _headerBlock_4 = (SOAPHeaderBlockInfo) _headerFaultException.getObject();
                Object _headerEx = _headerBlock_4.getValue();
            }
            throw e;
            
        } catch (javax.xml.rpc.JAXRPCException e)
        {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (java.lang.Exception ex)
        {
            if (ex instanceof java.lang.RuntimeException)
            {
                throw (RuntimeException) ex;
            }
            throw new java.rmi.RemoteException(ex.getMessage(), ex);
        }
    }
    
    // Finds the privileges a user has within a data source, using operation code 5, and returns
    // the PrivilegeIdArray result. The user id fills the first slot and the data source id the
    // second.
    public com.jalnorex.soap.prospect.api.security.PrivilegeIdArray findPrivilegesForUserByDataSource(com.jalnorex.soap.prospect.api.security.UserId userId, com.jalnorex.soap.prospect.api.datasource.DataSourceId dataSourceId)
            throws LocalizedException, java.rmi.RemoteException
    {
        try
        {
            StreamingSenderState _state = _start(_handlerChain);
            
            InternalSOAPMessage _request = _state.getRequest();
            // Code 5 picks _deserialize_findPrivilegesForUserByDataSource when the reply is read.
            _request.setOperationCode(findPrivilegesForUserByDataSource_OPCODE);
            SecurityManagerSEI_findPrivilegesForUserByDataSource_RequestStruct _myStruct = new SecurityManagerSEI_findPrivilegesForUserByDataSource_RequestStruct();
            _myStruct.setUserId_1(userId);
            _myStruct.setDataSourceId_2(dataSourceId);
            
            SOAPBlockInfo _bodyBlock_1 = new SOAPBlockInfo(ns1_findPrivilegesForUserByDataSource_findPrivilegesForUserByDataSource_QNAME);
            _bodyBlock_1.setValue(_myStruct);
            _bodyBlock_1.setSerializer(ns1_mySecurityManagerSEI_findPrivilegesForUserByDataSource_RequestStruct_LiteralSerializer);
            _request.setBody(_bodyBlock_1);
            
            SOAPMessageContext _context = _state.getMessageContext();
            _context.setProperty("http.soap.action", "");
            String _endpoint = (String) _getProperty("javax.xml.rpc.service.endpoint.address");
            // During this _send, the base class calls _readFirstBodyElement. With code 5, that
            // call decodes the findPrivilegesForUserByDataSourceResponse element and installs it
            // as the response body, which is read right after.
            _send(_endpoint, _state);
            
            InternalSOAPMessage _response = _state.getResponse();
            SOAPBlockInfo _responseBlock_1 = _response.getBody();
            Object _returnValue_2 = _responseBlock_1.getValue();
            
            SecurityManagerSEI_findPrivilegesForUserByDataSource_ResponseStruct _retVal = null;
            if (_returnValue_2 instanceof SOAPDeserializationState)
            {
                _retVal = (SecurityManagerSEI_findPrivilegesForUserByDataSource_ResponseStruct) ((SOAPDeserializationState) _returnValue_2).getInstance();
                
            } else
            {
                _retVal = (SecurityManagerSEI_findPrivilegesForUserByDataSource_ResponseStruct) _returnValue_2;
            }
            // getResult supplies the PrivilegeIdArray declared as this method's return type.
            return _retVal.getResult();
        } catch (com.jalnorex.soap.common.exception.LocalizedException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            Object _detail = e.detail;
            if (_detail instanceof HeaderFaultException)
            {
                HeaderFaultException _headerFaultException = (HeaderFaultException) _detail;
                SOAPHeaderBlockInfo _headerBlock_4 = (SOAPHeaderBlockInfo) _headerFaultException.getObject();
                Object _headerEx = _headerBlock_4.getValue();
            }
            throw e;
            
        } catch (javax.xml.rpc.JAXRPCException e)
        {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (java.lang.Exception ex)
        {
            if (ex instanceof java.lang.RuntimeException)
            {
                throw (RuntimeException) ex;
            }
            throw new java.rmi.RemoteException(ex.getMessage(), ex);
        }
    }
    
    // Finds the roles of a user within a data source, using operation code 6, and returns the
    // RoleIdArray result of the response struct.
    public com.jalnorex.soap.prospect.api.security.RoleIdArray findRolesForUserByDataSource(com.jalnorex.soap.prospect.api.security.UserId userId, com.jalnorex.soap.prospect.api.datasource.DataSourceId dataSourceId)
            throws LocalizedException, java.rmi.RemoteException
    {
        try
        {
            StreamingSenderState _state = _start(_handlerChain);
            
            InternalSOAPMessage _request = _state.getRequest();
            // Code 6 links this call to the findRolesForUserByDataSource cases of both dispatch
            // switches.
            _request.setOperationCode(findRolesForUserByDataSource_OPCODE);
            SecurityManagerSEI_findRolesForUserByDataSource_RequestStruct _myStruct = new SecurityManagerSEI_findRolesForUserByDataSource_RequestStruct();
            _myStruct.setUserId_1(userId);
            _myStruct.setDataSourceId_2(dataSourceId);
            
            SOAPBlockInfo _bodyBlock_1 = new SOAPBlockInfo(ns1_findRolesForUserByDataSource_findRolesForUserByDataSource_QNAME);
            _bodyBlock_1.setValue(_myStruct);
            _bodyBlock_1.setSerializer(ns1_mySecurityManagerSEI_findRolesForUserByDataSource_RequestStruct_LiteralSerializer);
            _request.setBody(_bodyBlock_1);
            
            SOAPMessageContext _context = _state.getMessageContext();
            _context.setProperty("http.soap.action", "");
            String _endpoint = (String) _getProperty("javax.xml.rpc.service.endpoint.address");
            _send(_endpoint, _state);
            
            InternalSOAPMessage _response = _state.getResponse();
            SOAPBlockInfo _responseBlock_1 = _response.getBody();
            Object _returnValue_2 = _responseBlock_1.getValue();
            
            // _retVal starts as null and is assigned by one of the two branches. Both branches
            // cast to the findRolesForUserByDataSource response struct.
            SecurityManagerSEI_findRolesForUserByDataSource_ResponseStruct _retVal = null;
            if (_returnValue_2 instanceof SOAPDeserializationState)
            {
                _retVal = (SecurityManagerSEI_findRolesForUserByDataSource_ResponseStruct) ((SOAPDeserializationState) _returnValue_2).getInstance();
                
            } else
            {
                _retVal = (SecurityManagerSEI_findRolesForUserByDataSource_ResponseStruct) _returnValue_2;
            }
            // The roles come back as the RoleIdArray that the struct's getResult holds.
            return _retVal.getResult();
        } catch (com.jalnorex.soap.common.exception.LocalizedException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            Object _detail = e.detail;
            if (_detail instanceof HeaderFaultException)
            {
                HeaderFaultException _headerFaultException = (HeaderFaultException) _detail;
                SOAPHeaderBlockInfo _headerBlock_4 = (SOAPHeaderBlockInfo) _headerFaultException.getObject();
                Object _headerEx = _headerBlock_4.getValue();
            }
            throw e;
            
        } catch (javax.xml.rpc.JAXRPCException e)
        {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (java.lang.Exception ex)
        {
            if (ex instanceof java.lang.RuntimeException)
            {
                throw (RuntimeException) ex;
            }
            // A checked exception other than the two declared ones leaves as a RemoteException
            // whose cause is the original exception.
            throw new java.rmi.RemoteException(ex.getMessage(), ex);
        }
    }
    
    // Fetches one user by id, using operation code 7, and returns the User from the result of the
    // response struct.
    public com.jalnorex.soap.prospect.api.security.User getUser(com.jalnorex.soap.prospect.api.security.UserId userId)
            throws LocalizedException, java.rmi.RemoteException
    {
        try
        {
            StreamingSenderState _state = _start(_handlerChain);
            
            InternalSOAPMessage _request = _state.getRequest();
            // Code 7 selects _deserialize_getUser and the getUser fault serializer.
            _request.setOperationCode(getUser_OPCODE);
            SecurityManagerSEI_getUser_RequestStruct _myStruct = new SecurityManagerSEI_getUser_RequestStruct();
            // The user id is the only struct field. The stub does not check it before sending.
            _myStruct.setUserId_1(userId);
            
            SOAPBlockInfo _bodyBlock_1 = new SOAPBlockInfo(ns1_getUser_getUser_QNAME);
            _bodyBlock_1.setValue(_myStruct);
            _bodyBlock_1.setSerializer(ns1_mySecurityManagerSEI_getUser_RequestStruct_LiteralSerializer);
            _request.setBody(_bodyBlock_1);
            
            SOAPMessageContext _context = _state.getMessageContext();
            _context.setProperty("http.soap.action", "");
            String _endpoint = (String) _getProperty("javax.xml.rpc.service.endpoint.address");
            _send(_endpoint, _state);
            
            InternalSOAPMessage _response = _state.getResponse();
            SOAPBlockInfo _responseBlock_1 = _response.getBody();
            Object _returnValue_2 = _responseBlock_1.getValue();
            
            SecurityManagerSEI_getUser_ResponseStruct _retVal = null;
            if (_returnValue_2 instanceof SOAPDeserializationState)
            {
                _retVal = (SecurityManagerSEI_getUser_ResponseStruct) ((SOAPDeserializationState) _returnValue_2).getInstance();
                
            } else
            {
                _retVal = (SecurityManagerSEI_getUser_ResponseStruct) _returnValue_2;
            }
            // Returns the User as decoded. A reply without a body value leads to a
            // NullPointerException here, rethrown unchanged.
            return _retVal.getResult();
        } catch (com.jalnorex.soap.common.exception.LocalizedException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            Object _detail = e.detail;
            if (_detail instanceof HeaderFaultException)
            {
                HeaderFaultException _headerFaultException = (HeaderFaultException) _detail;
                SOAPHeaderBlockInfo _headerBlock_4 = (SOAPHeaderBlockInfo) _headerFaultException.getObject();
                Object _headerEx = _headerBlock_4.getValue();
            }
            throw e;
            
        } catch (javax.xml.rpc.JAXRPCException e)
        {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (java.lang.Exception ex)
        {
            if (ex instanceof java.lang.RuntimeException)
            {
                throw (RuntimeException) ex;
            }
            throw new java.rmi.RemoteException(ex.getMessage(), ex);
        }
    }
    
    // Sends a new Group in an addGroup request, operation code 8, and returns nothing once the
    // reply is decoded.
    public void addGroup(com.jalnorex.soap.prospect.api.security.Group group)
            throws LocalizedException, java.rmi.RemoteException
    {
        try
        {
            StreamingSenderState _state = _start(_handlerChain);
            
            InternalSOAPMessage _request = _state.getRequest();
            // Code 8 routes the reply to _deserialize_addGroup.
            _request.setOperationCode(addGroup_OPCODE);
            SecurityManagerSEI_addGroup_RequestStruct _myStruct = new SecurityManagerSEI_addGroup_RequestStruct();
            // The group is the only struct field. The stub makes no copy of it.
            _myStruct.setGroup_1(group);
            
            SOAPBlockInfo _bodyBlock_1 = new SOAPBlockInfo(ns1_addGroup_addGroup_QNAME);
            _bodyBlock_1.setValue(_myStruct);
            _bodyBlock_1.setSerializer(ns1_mySecurityManagerSEI_addGroup_RequestStruct_LiteralSerializer);
            _request.setBody(_bodyBlock_1);
            
            SOAPMessageContext _context = _state.getMessageContext();
            _context.setProperty("http.soap.action", "");
            String _endpoint = (String) _getProperty("javax.xml.rpc.service.endpoint.address");
            _send(_endpoint, _state);
            
            InternalSOAPMessage _response = _state.getResponse();
            SOAPBlockInfo _responseBlock_1 = _response.getBody();
            Object _returnValue_2 = _responseBlock_1.getValue();
            
            SecurityManagerSEI_addGroup_ResponseStruct _retVal = null;
            if (_returnValue_2 instanceof SOAPDeserializationState)
            {
                _retVal = (SecurityManagerSEI_addGroup_ResponseStruct) ((SOAPDeserializationState) _returnValue_2).getInstance();
                
            } else
            {
                _retVal = (SecurityManagerSEI_addGroup_ResponseStruct) _returnValue_2;
            }
            // The addGroupResponse struct is unwrapped but none of its content reaches the caller.
            return;
        } catch (com.jalnorex.soap.common.exception.LocalizedException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            Object _detail = e.detail;
            if (_detail instanceof HeaderFaultException)
            {
                HeaderFaultException _headerFaultException = (HeaderFaultException) _detail;
                SOAPHeaderBlockInfo _headerBlock_4 = (SOAPHeaderBlockInfo) _headerFaultException.getObject();
                Object _headerEx = _headerBlock_4.getValue();
            }
            throw e;
            
        } catch (javax.xml.rpc.JAXRPCException e)
        {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (java.lang.Exception ex)
        {
            if (ex instanceof java.lang.RuntimeException)
            {
                throw (RuntimeException) ex;
            }
            throw new java.rmi.RemoteException(ex.getMessage(), ex);
        }
    }
    
    // Removes the group with the given id, using operation code 9. This is a void call whose only
    // visible outcome is normal return or an exception.
    public void removeGroup(com.jalnorex.soap.prospect.api.security.GroupId groupId)
            throws LocalizedException, java.rmi.RemoteException
    {
        try
        {
            StreamingSenderState _state = _start(_handlerChain);
            
            InternalSOAPMessage _request = _state.getRequest();
            // Code 9 makes the reply handling use the removeGroup response and fault serializers.
            _request.setOperationCode(removeGroup_OPCODE);
            SecurityManagerSEI_removeGroup_RequestStruct _myStruct = new SecurityManagerSEI_removeGroup_RequestStruct();
            // The GroupId is the only argument, placed in the first slot of the struct.
            _myStruct.setGroupId_1(groupId);
            
            SOAPBlockInfo _bodyBlock_1 = new SOAPBlockInfo(ns1_removeGroup_removeGroup_QNAME);
            _bodyBlock_1.setValue(_myStruct);
            _bodyBlock_1.setSerializer(ns1_mySecurityManagerSEI_removeGroup_RequestStruct_LiteralSerializer);
            _request.setBody(_bodyBlock_1);
            
            SOAPMessageContext _context = _state.getMessageContext();
            _context.setProperty("http.soap.action", "");
            String _endpoint = (String) _getProperty("javax.xml.rpc.service.endpoint.address");
            _send(_endpoint, _state);
            
            InternalSOAPMessage _response = _state.getResponse();
            SOAPBlockInfo _responseBlock_1 = _response.getBody();
            Object _returnValue_2 = _responseBlock_1.getValue();
            
            SecurityManagerSEI_removeGroup_ResponseStruct _retVal = null;
            if (_returnValue_2 instanceof SOAPDeserializationState)
            {
                _retVal = (SecurityManagerSEI_removeGroup_ResponseStruct) ((SOAPDeserializationState) _returnValue_2).getInstance();
                
            } else
            {
                _retVal = (SecurityManagerSEI_removeGroup_ResponseStruct) _returnValue_2;
            }
            // Returns after the removeGroupResponse struct has been unwrapped.
            return;
        } catch (com.jalnorex.soap.common.exception.LocalizedException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            Object _detail = e.detail;
            if (_detail instanceof HeaderFaultException)
            {
                HeaderFaultException _headerFaultException = (HeaderFaultException) _detail;
                SOAPHeaderBlockInfo _headerBlock_4 = (SOAPHeaderBlockInfo) _headerFaultException.getObject();
                Object _headerEx = _headerBlock_4.getValue();
            }
            throw e;
            
        } catch (javax.xml.rpc.JAXRPCException e)
        {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (java.lang.Exception ex)
        {
            if (ex instanceof java.lang.RuntimeException)
            {
                throw (RuntimeException) ex;
            }
            throw new java.rmi.RemoteException(ex.getMessage(), ex);
        }
    }
    
    // Fetches a user's data within a data source, using operation code 10, and returns the
    // UserData result. The user id fills the first slot and the data source id the second.
    public com.jalnorex.soap.prospect.api.security.UserData getUserDataByDataSource(com.jalnorex.soap.prospect.api.security.UserId userId, com.jalnorex.soap.prospect.api.datasource.DataSourceId dataSourceId)
            throws LocalizedException, java.rmi.RemoteException
    {
        try
        {
            StreamingSenderState _state = _start(_handlerChain);
            
            InternalSOAPMessage _request = _state.getRequest();
            // Code 10 selects _deserialize_getUserDataByDataSource when the reply arrives.
            _request.setOperationCode(getUserDataByDataSource_OPCODE);
            SecurityManagerSEI_getUserDataByDataSource_RequestStruct _myStruct = new SecurityManagerSEI_getUserDataByDataSource_RequestStruct();
            _myStruct.setUserId_1(userId);
            _myStruct.setDataSourceId_2(dataSourceId);
            
            SOAPBlockInfo _bodyBlock_1 = new SOAPBlockInfo(ns1_getUserDataByDataSource_getUserDataByDataSource_QNAME);
            _bodyBlock_1.setValue(_myStruct);
            _bodyBlock_1.setSerializer(ns1_mySecurityManagerSEI_getUserDataByDataSource_RequestStruct_LiteralSerializer);
            _request.setBody(_bodyBlock_1);
            
            SOAPMessageContext _context = _state.getMessageContext();
            _context.setProperty("http.soap.action", "");
            String _endpoint = (String) _getProperty("javax.xml.rpc.service.endpoint.address");
            // The endpoint read just above is used for this one call only. The next call reads the
            // property again.
            _send(_endpoint, _state);
            
            InternalSOAPMessage _response = _state.getResponse();
            SOAPBlockInfo _responseBlock_1 = _response.getBody();
            Object _returnValue_2 = _responseBlock_1.getValue();
            
            SecurityManagerSEI_getUserDataByDataSource_ResponseStruct _retVal = null;
            if (_returnValue_2 instanceof SOAPDeserializationState)
            {
                _retVal = (SecurityManagerSEI_getUserDataByDataSource_ResponseStruct) ((SOAPDeserializationState) _returnValue_2).getInstance();
                
            } else
            {
                _retVal = (SecurityManagerSEI_getUserDataByDataSource_ResponseStruct) _returnValue_2;
            }
            // The UserData object comes from getResult on the unwrapped response struct.
            return _retVal.getResult();
        } catch (com.jalnorex.soap.common.exception.LocalizedException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            Object _detail = e.detail;
            if (_detail instanceof HeaderFaultException)
            {
                HeaderFaultException _headerFaultException = (HeaderFaultException) _detail;
                SOAPHeaderBlockInfo _headerBlock_4 = (SOAPHeaderBlockInfo) _headerFaultException.getObject();
                Object _headerEx = _headerBlock_4.getValue();
            }
            throw e;
            
        } catch (javax.xml.rpc.JAXRPCException e)
        {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (java.lang.Exception ex)
        {
            if (ex instanceof java.lang.RuntimeException)
            {
                throw (RuntimeException) ex;
            }
            throw new java.rmi.RemoteException(ex.getMessage(), ex);
        }
    }
    
    // Finds the users in a group within a data source, using operation code 11, and returns the
    // UserIdArray result. It has the same shape as findUsersInRoleByDataSource (code 3) but with a
    // GroupId in the first slot.
    public com.jalnorex.soap.prospect.api.security.UserIdArray findUsersInGroupByDataSource(com.jalnorex.soap.prospect.api.security.GroupId groupId, com.jalnorex.soap.prospect.api.datasource.DataSourceId dataSourceId)
            throws LocalizedException, java.rmi.RemoteException
    {
        try
        {
            StreamingSenderState _state = _start(_handlerChain);
            
            InternalSOAPMessage _request = _state.getRequest();
            // Code 11 keeps the reply decoding on the findUsersInGroupByDataSource serializers.
            _request.setOperationCode(findUsersInGroupByDataSource_OPCODE);
            SecurityManagerSEI_findUsersInGroupByDataSource_RequestStruct _myStruct = new SecurityManagerSEI_findUsersInGroupByDataSource_RequestStruct();
            // The group id is set first and the data source id second, in the struct's slot order.
            _myStruct.setGroupId_1(groupId);
            _myStruct.setDataSourceId_2(dataSourceId);
            
            SOAPBlockInfo _bodyBlock_1 = new SOAPBlockInfo(ns1_findUsersInGroupByDataSource_findUsersInGroupByDataSource_QNAME);
            _bodyBlock_1.setValue(_myStruct);
            _bodyBlock_1.setSerializer(ns1_mySecurityManagerSEI_findUsersInGroupByDataSource_RequestStruct_LiteralSerializer);
            _request.setBody(_bodyBlock_1);
            
            SOAPMessageContext _context = _state.getMessageContext();
            _context.setProperty("http.soap.action", "");
            String _endpoint = (String) _getProperty("javax.xml.rpc.service.endpoint.address");
            _send(_endpoint, _state);
            
            InternalSOAPMessage _response = _state.getResponse();
            SOAPBlockInfo _responseBlock_1 = _response.getBody();
            Object _returnValue_2 = _responseBlock_1.getValue();
            
            SecurityManagerSEI_findUsersInGroupByDataSource_ResponseStruct _retVal = null;
            if (_returnValue_2 instanceof SOAPDeserializationState)
            {
                _retVal = (SecurityManagerSEI_findUsersInGroupByDataSource_ResponseStruct) ((SOAPDeserializationState) _returnValue_2).getInstance();
                
            } else
            {
                _retVal = (SecurityManagerSEI_findUsersInGroupByDataSource_ResponseStruct) _returnValue_2;
            }
            // Returns the UserIdArray that the findUsersInGroupByDataSource response struct holds.
            return _retVal.getResult();
        } catch (com.jalnorex.soap.common.exception.LocalizedException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            Object _detail = e.detail;
            if (_detail instanceof HeaderFaultException)
            {
                HeaderFaultException _headerFaultException = (HeaderFaultException) _detail;
                SOAPHeaderBlockInfo _headerBlock_4 = (SOAPHeaderBlockInfo) _headerFaultException.getObject();
                Object _headerEx = _headerBlock_4.getValue();
            }
            throw e;
            
        } catch (javax.xml.rpc.JAXRPCException e)
        {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (java.lang.Exception ex)
        {
            if (ex instanceof java.lang.RuntimeException)
            {
                throw (RuntimeException) ex;
            }
            throw new java.rmi.RemoteException(ex.getMessage(), ex);
        }
    }
    
    // Sends a new Role in an addRole request, operation code 12. It takes the same Role argument
    // as modifyRole, so only the code and the element name decide which remote operation runs.
    public void addRole(com.jalnorex.soap.prospect.api.security.Role role)
            throws LocalizedException, java.rmi.RemoteException
    {
        try
        {
            StreamingSenderState _state = _start(_handlerChain);
            
            InternalSOAPMessage _request = _state.getRequest();
            // Code 12 routes the reply to _deserialize_addRole and faults to the addRole fault
            // serializer.
            _request.setOperationCode(addRole_OPCODE);
            SecurityManagerSEI_addRole_RequestStruct _myStruct = new SecurityManagerSEI_addRole_RequestStruct();
            // The role is the only field of the addRole request struct.
            _myStruct.setRole_1(role);
            
            SOAPBlockInfo _bodyBlock_1 = new SOAPBlockInfo(ns1_addRole_addRole_QNAME);
            _bodyBlock_1.setValue(_myStruct);
            _bodyBlock_1.setSerializer(ns1_mySecurityManagerSEI_addRole_RequestStruct_LiteralSerializer);
            _request.setBody(_bodyBlock_1);
            
            SOAPMessageContext _context = _state.getMessageContext();
            _context.setProperty("http.soap.action", "");
            String _endpoint = (String) _getProperty("javax.xml.rpc.service.endpoint.address");
            _send(_endpoint, _state);
            
            InternalSOAPMessage _response = _state.getResponse();
            SOAPBlockInfo _responseBlock_1 = _response.getBody();
            Object _returnValue_2 = _responseBlock_1.getValue();
            
            SecurityManagerSEI_addRole_ResponseStruct _retVal = null;
            if (_returnValue_2 instanceof SOAPDeserializationState)
            {
                _retVal = (SecurityManagerSEI_addRole_ResponseStruct) ((SOAPDeserializationState) _returnValue_2).getInstance();
                
            } else
            {
                _retVal = (SecurityManagerSEI_addRole_ResponseStruct) _returnValue_2;
            }
            // Nothing from the addRoleResponse struct is returned.
            return;
        } catch (com.jalnorex.soap.common.exception.LocalizedException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            Object _detail = e.detail;
            if (_detail instanceof HeaderFaultException)
            {
                HeaderFaultException _headerFaultException = (HeaderFaultException) _detail;
                SOAPHeaderBlockInfo _headerBlock_4 = (SOAPHeaderBlockInfo) _headerFaultException.getObject();
                Object _headerEx = _headerBlock_4.getValue();
            }
            throw e;
            
        } catch (javax.xml.rpc.JAXRPCException e)
        {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (java.lang.Exception ex)
        {
            if (ex instanceof java.lang.RuntimeException)
            {
                throw (RuntimeException) ex;
            }
            throw new java.rmi.RemoteException(ex.getMessage(), ex);
        }
    }
    
    // Removes the user with the given id, using operation code 13. It returns nothing and reports
    // problems only through exceptions.
    public void removeUser(com.jalnorex.soap.prospect.api.security.UserId userId)
            throws LocalizedException, java.rmi.RemoteException
    {
        try
        {
            StreamingSenderState _state = _start(_handlerChain);
            
            InternalSOAPMessage _request = _state.getRequest();
            // Code 13 ties this call to the removeUser cases of both switches.
            _request.setOperationCode(removeUser_OPCODE);
            SecurityManagerSEI_removeUser_RequestStruct _myStruct = new SecurityManagerSEI_removeUser_RequestStruct();
            // The UserId is the struct's only field.
            _myStruct.setUserId_1(userId);
            
            SOAPBlockInfo _bodyBlock_1 = new SOAPBlockInfo(ns1_removeUser_removeUser_QNAME);
            _bodyBlock_1.setValue(_myStruct);
            _bodyBlock_1.setSerializer(ns1_mySecurityManagerSEI_removeUser_RequestStruct_LiteralSerializer);
            _request.setBody(_bodyBlock_1);
            
            SOAPMessageContext _context = _state.getMessageContext();
            _context.setProperty("http.soap.action", "");
            String _endpoint = (String) _getProperty("javax.xml.rpc.service.endpoint.address");
            _send(_endpoint, _state);
            
            InternalSOAPMessage _response = _state.getResponse();
            SOAPBlockInfo _responseBlock_1 = _response.getBody();
            Object _returnValue_2 = _responseBlock_1.getValue();
            
            SecurityManagerSEI_removeUser_ResponseStruct _retVal = null;
            if (_returnValue_2 instanceof SOAPDeserializationState)
            {
                _retVal = (SecurityManagerSEI_removeUser_ResponseStruct) ((SOAPDeserializationState) _returnValue_2).getInstance();
                
            } else
            {
                _retVal = (SecurityManagerSEI_removeUser_ResponseStruct) _returnValue_2;
            }
            // The method completes once the removeUserResponse struct has been unwrapped.
            return;
        } catch (com.jalnorex.soap.common.exception.LocalizedException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            Object _detail = e.detail;
            if (_detail instanceof HeaderFaultException)
            {
                HeaderFaultException _headerFaultException = (HeaderFaultException) _detail;
                SOAPHeaderBlockInfo _headerBlock_4 = (SOAPHeaderBlockInfo) _headerFaultException.getObject();
                Object _headerEx = _headerBlock_4.getValue();
            }
            throw e;
            
        } catch (javax.xml.rpc.JAXRPCException e)
        {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (java.lang.Exception ex)
        {
            if (ex instanceof java.lang.RuntimeException)
            {
                throw (RuntimeException) ex;
            }
            throw new java.rmi.RemoteException(ex.getMessage(), ex);
        }
    }
    
    // Fetches one group by id, using operation code 14, and returns the Group result of the
    // response struct.
    public com.jalnorex.soap.prospect.api.security.Group getGroup(com.jalnorex.soap.prospect.api.security.GroupId groupId)
            throws LocalizedException, java.rmi.RemoteException
    {
        try
        {
            StreamingSenderState _state = _start(_handlerChain);
            
            InternalSOAPMessage _request = _state.getRequest();
            // Code 14 makes _readFirstBodyElement run _deserialize_getGroup.
            _request.setOperationCode(getGroup_OPCODE);
            SecurityManagerSEI_getGroup_RequestStruct _myStruct = new SecurityManagerSEI_getGroup_RequestStruct();
            _myStruct.setGroupId_1(groupId);
            
            SOAPBlockInfo _bodyBlock_1 = new SOAPBlockInfo(ns1_getGroup_getGroup_QNAME);
            _bodyBlock_1.setValue(_myStruct);
            _bodyBlock_1.setSerializer(ns1_mySecurityManagerSEI_getGroup_RequestStruct_LiteralSerializer);
            _request.setBody(_bodyBlock_1);
            
            SOAPMessageContext _context = _state.getMessageContext();
            _context.setProperty("http.soap.action", "");
            String _endpoint = (String) _getProperty("javax.xml.rpc.service.endpoint.address");
            _send(_endpoint, _state);
            
            InternalSOAPMessage _response = _state.getResponse();
            SOAPBlockInfo _responseBlock_1 = _response.getBody();
            Object _returnValue_2 = _responseBlock_1.getValue();
            
            SecurityManagerSEI_getGroup_ResponseStruct _retVal = null;
            if (_returnValue_2 instanceof SOAPDeserializationState)
            {
                _retVal = (SecurityManagerSEI_getGroup_ResponseStruct) ((SOAPDeserializationState) _returnValue_2).getInstance();
                
            } else
            {
                _retVal = (SecurityManagerSEI_getGroup_ResponseStruct) _returnValue_2;
            }
            // Returns the Group as decoded from the getGroupResponse struct, with no null check.
            return _retVal.getResult();
        } catch (com.jalnorex.soap.common.exception.LocalizedException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            Object _detail = e.detail;
            if (_detail instanceof HeaderFaultException)
            {
                HeaderFaultException _headerFaultException = (HeaderFaultException) _detail;
                SOAPHeaderBlockInfo _headerBlock_4 = (SOAPHeaderBlockInfo) _headerFaultException.getObject();
                Object _headerEx = _headerBlock_4.getValue();
            }
            throw e;
            
        } catch (javax.xml.rpc.JAXRPCException e)
        {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (java.lang.Exception ex)
        {
            if (ex instanceof java.lang.RuntimeException)
            {
                throw (RuntimeException) ex;
            }
            throw new java.rmi.RemoteException(ex.getMessage(), ex);
        }
    }
    
    // Fetches all privileges, using operation code 15, and returns the PrivilegeArray from the
    // response struct. Like getGroups, it sends a struct without fields.
    public com.jalnorex.soap.prospect.api.security.PrivilegeArray getPrivileges()
            throws LocalizedException, java.rmi.RemoteException
    {
        try
        {
            StreamingSenderState _state = _start(_handlerChain);
            
            InternalSOAPMessage _request = _state.getRequest();
            // Code 15 routes the reply to _deserialize_getPrivileges.
            _request.setOperationCode(getPrivileges_OPCODE);
            // No fields are set because the operation takes no arguments. The empty struct is
            // still written as the body value.
            SecurityManagerSEI_getPrivileges_RequestStruct _myStruct = new SecurityManagerSEI_getPrivileges_RequestStruct();
            
            SOAPBlockInfo _bodyBlock_1 = new SOAPBlockInfo(ns1_getPrivileges_getPrivileges_QNAME);
            _bodyBlock_1.setValue(_myStruct);
            _bodyBlock_1.setSerializer(ns1_mySecurityManagerSEI_getPrivileges_RequestStruct_LiteralSerializer);
            _request.setBody(_bodyBlock_1);
            
            SOAPMessageContext _context = _state.getMessageContext();
            _context.setProperty("http.soap.action", "");
            String _endpoint = (String) _getProperty("javax.xml.rpc.service.endpoint.address");
            _send(_endpoint, _state);
            
            InternalSOAPMessage _response = _state.getResponse();
            SOAPBlockInfo _responseBlock_1 = _response.getBody();
            Object _returnValue_2 = _responseBlock_1.getValue();
            
            SecurityManagerSEI_getPrivileges_ResponseStruct _retVal = null;
            if (_returnValue_2 instanceof SOAPDeserializationState)
            {
                _retVal = (SecurityManagerSEI_getPrivileges_ResponseStruct) ((SOAPDeserializationState) _returnValue_2).getInstance();
                
            } else
            {
                _retVal = (SecurityManagerSEI_getPrivileges_ResponseStruct) _returnValue_2;
            }
            // Returns the PrivilegeArray result of the getPrivilegesResponse struct.
            return _retVal.getResult();
        } catch (com.jalnorex.soap.common.exception.LocalizedException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            Object _detail = e.detail;
            if (_detail instanceof HeaderFaultException)
            {
                HeaderFaultException _headerFaultException = (HeaderFaultException) _detail;
                SOAPHeaderBlockInfo _headerBlock_4 = (SOAPHeaderBlockInfo) _headerFaultException.getObject();
                Object _headerEx = _headerBlock_4.getValue();
            }
            throw e;
            
        } catch (javax.xml.rpc.JAXRPCException e)
        {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (java.lang.Exception ex)
        {
            if (ex instanceof java.lang.RuntimeException)
            {
                throw (RuntimeException) ex;
            }
            throw new java.rmi.RemoteException(ex.getMessage(), ex);
        }
    }
    
    // Deletes the role with the given id, using operation code 16, and returns nothing.
    public void deleteRole(com.jalnorex.soap.prospect.api.security.RoleId roleId)
            throws LocalizedException, java.rmi.RemoteException
    {
        try
        {
            StreamingSenderState _state = _start(_handlerChain);
            
            InternalSOAPMessage _request = _state.getRequest();
            // Code 16 selects the deleteRole response and fault serializers.
            _request.setOperationCode(deleteRole_OPCODE);
            SecurityManagerSEI_deleteRole_RequestStruct _myStruct = new SecurityManagerSEI_deleteRole_RequestStruct();
            // The RoleId is placed in the only slot of the struct.
            _myStruct.setRoleId_1(roleId);
            
            SOAPBlockInfo _bodyBlock_1 = new SOAPBlockInfo(ns1_deleteRole_deleteRole_QNAME);
            _bodyBlock_1.setValue(_myStruct);
            _bodyBlock_1.setSerializer(ns1_mySecurityManagerSEI_deleteRole_RequestStruct_LiteralSerializer);
            _request.setBody(_bodyBlock_1);
            
            SOAPMessageContext _context = _state.getMessageContext();
            _context.setProperty("http.soap.action", "");
            String _endpoint = (String) _getProperty("javax.xml.rpc.service.endpoint.address");
            _send(_endpoint, _state);
            
            InternalSOAPMessage _response = _state.getResponse();
            SOAPBlockInfo _responseBlock_1 = _response.getBody();
            Object _returnValue_2 = _responseBlock_1.getValue();
            
            SecurityManagerSEI_deleteRole_ResponseStruct _retVal = null;
            if (_returnValue_2 instanceof SOAPDeserializationState)
            {
                _retVal = (SecurityManagerSEI_deleteRole_ResponseStruct) ((SOAPDeserializationState) _returnValue_2).getInstance();
                
            } else
            {
                _retVal = (SecurityManagerSEI_deleteRole_ResponseStruct) _returnValue_2;
            }
            // Finishes after the deleteRoleResponse struct has been unwrapped.
            return;
        } catch (com.jalnorex.soap.common.exception.LocalizedException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            Object _detail = e.detail;
            if (_detail instanceof HeaderFaultException)
            {
                HeaderFaultException _headerFaultException = (HeaderFaultException) _detail;
                SOAPHeaderBlockInfo _headerBlock_4 = (SOAPHeaderBlockInfo) _headerFaultException.getObject();
                Object _headerEx = _headerBlock_4.getValue();
            }
            throw e;
            
        } catch (javax.xml.rpc.JAXRPCException e)
        {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (java.lang.Exception ex)
        {
            if (ex instanceof java.lang.RuntimeException)
            {
                throw (RuntimeException) ex;
            }
            throw new java.rmi.RemoteException(ex.getMessage(), ex);
        }
    }
    
    // Sends a User and a String in a modifyUser request, operation code 17. The argument shape is
    // the same as addUser's, which uses code 0. The two methods differ only in their codes,
    // element names and struct classes.
    public void modifyUser(com.jalnorex.soap.prospect.api.security.User user, java.lang.String value)
            throws LocalizedException, java.rmi.RemoteException
    {
        try
        {
            StreamingSenderState _state = _start(_handlerChain);
            
            InternalSOAPMessage _request = _state.getRequest();
            // Code 17 routes the reply to _deserialize_modifyUser.
            _request.setOperationCode(modifyUser_OPCODE);
            SecurityManagerSEI_modifyUser_RequestStruct _myStruct = new SecurityManagerSEI_modifyUser_RequestStruct();
            _myStruct.setUser_1(user);
            // The String argument goes into the second slot, after the user, just as in addUser.
            _myStruct.setString_2(value);
            
            SOAPBlockInfo _bodyBlock_1 = new SOAPBlockInfo(ns1_modifyUser_modifyUser_QNAME);
            _bodyBlock_1.setValue(_myStruct);
            _bodyBlock_1.setSerializer(ns1_mySecurityManagerSEI_modifyUser_RequestStruct_LiteralSerializer);
            _request.setBody(_bodyBlock_1);
            
            SOAPMessageContext _context = _state.getMessageContext();
            _context.setProperty("http.soap.action", "");
            String _endpoint = (String) _getProperty("javax.xml.rpc.service.endpoint.address");
            _send(_endpoint, _state);
            
            InternalSOAPMessage _response = _state.getResponse();
            SOAPBlockInfo _responseBlock_1 = _response.getBody();
            Object _returnValue_2 = _responseBlock_1.getValue();
            
            SecurityManagerSEI_modifyUser_ResponseStruct _retVal = null;
            if (_returnValue_2 instanceof SOAPDeserializationState)
            {
                _retVal = (SecurityManagerSEI_modifyUser_ResponseStruct) ((SOAPDeserializationState) _returnValue_2).getInstance();
                
            } else
            {
                _retVal = (SecurityManagerSEI_modifyUser_ResponseStruct) _returnValue_2;
            }
            // Nothing from the modifyUserResponse struct reaches the caller.
            return;
        } catch (com.jalnorex.soap.common.exception.LocalizedException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            Object _detail = e.detail;
            if (_detail instanceof HeaderFaultException)
            {
                HeaderFaultException _headerFaultException = (HeaderFaultException) _detail;
                SOAPHeaderBlockInfo _headerBlock_4 = (SOAPHeaderBlockInfo) _headerFaultException.getObject();
                Object _headerEx = _headerBlock_4.getValue();
            }
            throw e;
            
        } catch (javax.xml.rpc.JAXRPCException e)
        {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (java.lang.Exception ex)
        {
            if (ex instanceof java.lang.RuntimeException)
            {
                throw (RuntimeException) ex;
            }
            throw new java.rmi.RemoteException(ex.getMessage(), ex);
        }
    }
    
    // Fetches all users, using operation code 18, and returns the UserArray result. It takes no
    // arguments and sends a struct without fields.
    public com.jalnorex.soap.prospect.api.security.UserArray getUsers()
            throws LocalizedException, java.rmi.RemoteException
    {
        try
        {
            StreamingSenderState _state = _start(_handlerChain);
            
            InternalSOAPMessage _request = _state.getRequest();
            // Code 18 makes the reply decoding use the getUsers serializers.
            _request.setOperationCode(getUsers_OPCODE);
            SecurityManagerSEI_getUsers_RequestStruct _myStruct = new SecurityManagerSEI_getUsers_RequestStruct();
            
            SOAPBlockInfo _bodyBlock_1 = new SOAPBlockInfo(ns1_getUsers_getUsers_QNAME);
            _bodyBlock_1.setValue(_myStruct);
            _bodyBlock_1.setSerializer(ns1_mySecurityManagerSEI_getUsers_RequestStruct_LiteralSerializer);
            _request.setBody(_bodyBlock_1);
            
            SOAPMessageContext _context = _state.getMessageContext();
            _context.setProperty("http.soap.action", "");
            String _endpoint = (String) _getProperty("javax.xml.rpc.service.endpoint.address");
            _send(_endpoint, _state);
            
            InternalSOAPMessage _response = _state.getResponse();
            SOAPBlockInfo _responseBlock_1 = _response.getBody();
            Object _returnValue_2 = _responseBlock_1.getValue();
            
            SecurityManagerSEI_getUsers_ResponseStruct _retVal = null;
            if (_returnValue_2 instanceof SOAPDeserializationState)
            {
                _retVal = (SecurityManagerSEI_getUsers_ResponseStruct) ((SOAPDeserializationState) _returnValue_2).getInstance();
                
            } else
            {
                _retVal = (SecurityManagerSEI_getUsers_ResponseStruct) _returnValue_2;
            }
            // Returns the UserArray as decoded from the getUsersResponse struct.
            return _retVal.getResult();
        } catch (com.jalnorex.soap.common.exception.LocalizedException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            Object _detail = e.detail;
            if (_detail instanceof HeaderFaultException)
            {
                HeaderFaultException _headerFaultException = (HeaderFaultException) _detail;
                SOAPHeaderBlockInfo _headerBlock_4 = (SOAPHeaderBlockInfo) _headerFaultException.getObject();
                Object _headerEx = _headerBlock_4.getValue();
            }
            throw e;
            
        } catch (javax.xml.rpc.JAXRPCException e)
        {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (java.lang.Exception ex)
        {
            if (ex instanceof java.lang.RuntimeException)
            {
                throw (RuntimeException) ex;
            }
            // A ClassCastException from the unwrapping above is unchecked, so it leaves here as
            // itself rather than as a RemoteException.
            throw new java.rmi.RemoteException(ex.getMessage(), ex);
        }
    }
    
    // Fetches one role by id, using operation code 19, and returns the Role result of the response
    // struct.
    public com.jalnorex.soap.prospect.api.security.Role getRole(com.jalnorex.soap.prospect.api.security.RoleId roleId)
            throws LocalizedException, java.rmi.RemoteException
    {
        try
        {
            StreamingSenderState _state = _start(_handlerChain);
            
            InternalSOAPMessage _request = _state.getRequest();
            // Code 19 selects _deserialize_getRole when the reply is read.
            _request.setOperationCode(getRole_OPCODE);
            SecurityManagerSEI_getRole_RequestStruct _myStruct = new SecurityManagerSEI_getRole_RequestStruct();
            _myStruct.setRoleId_1(roleId);
            
            SOAPBlockInfo _bodyBlock_1 = new SOAPBlockInfo(ns1_getRole_getRole_QNAME);
            _bodyBlock_1.setValue(_myStruct);
            _bodyBlock_1.setSerializer(ns1_mySecurityManagerSEI_getRole_RequestStruct_LiteralSerializer);
            _request.setBody(_bodyBlock_1);
            
            SOAPMessageContext _context = _state.getMessageContext();
            _context.setProperty("http.soap.action", "");
            String _endpoint = (String) _getProperty("javax.xml.rpc.service.endpoint.address");
            _send(_endpoint, _state);
            
            InternalSOAPMessage _response = _state.getResponse();
            SOAPBlockInfo _responseBlock_1 = _response.getBody();
            Object _returnValue_2 = _responseBlock_1.getValue();
            
            SecurityManagerSEI_getRole_ResponseStruct _retVal = null;
            if (_returnValue_2 instanceof SOAPDeserializationState)
            {
                _retVal = (SecurityManagerSEI_getRole_ResponseStruct) ((SOAPDeserializationState) _returnValue_2).getInstance();
                
            } else
            {
                _retVal = (SecurityManagerSEI_getRole_ResponseStruct) _returnValue_2;
            }
            // Returns the Role exactly as the getRoleResponse struct holds it.
            return _retVal.getResult();
        } catch (com.jalnorex.soap.common.exception.LocalizedException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            Object _detail = e.detail;
            if (_detail instanceof HeaderFaultException)
            {
                HeaderFaultException _headerFaultException = (HeaderFaultException) _detail;
                SOAPHeaderBlockInfo _headerBlock_4 = (SOAPHeaderBlockInfo) _headerFaultException.getObject();
                Object _headerEx = _headerBlock_4.getValue();
            }
            throw e;
            
        } catch (javax.xml.rpc.JAXRPCException e)
        {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (java.lang.Exception ex)
        {
            if (ex instanceof java.lang.RuntimeException)
            {
                throw (RuntimeException) ex;
            }
            throw new java.rmi.RemoteException(ex.getMessage(), ex);
        }
    }
    
    // Fetches all roles, using operation code 20, and returns the RoleArray result. It sends a
    // struct without fields, as the other no-argument operations do.
    public com.jalnorex.soap.prospect.api.security.RoleArray getRoles()
            throws LocalizedException, java.rmi.RemoteException
    {
        try
        {
            StreamingSenderState _state = _start(_handlerChain);
            
            InternalSOAPMessage _request = _state.getRequest();
            // Code 20 sends the reply to case getRoles_OPCODE, which runs _deserialize_getRoles.
            _request.setOperationCode(getRoles_OPCODE);
            // The struct is created but left empty, since getRoles has no parameters.
            SecurityManagerSEI_getRoles_RequestStruct _myStruct = new SecurityManagerSEI_getRoles_RequestStruct();
            
            SOAPBlockInfo _bodyBlock_1 = new SOAPBlockInfo(ns1_getRoles_getRoles_QNAME);
            _bodyBlock_1.setValue(_myStruct);
            _bodyBlock_1.setSerializer(ns1_mySecurityManagerSEI_getRoles_RequestStruct_LiteralSerializer);
            _request.setBody(_bodyBlock_1);
            
            SOAPMessageContext _context = _state.getMessageContext();
            _context.setProperty("http.soap.action", "");
            String _endpoint = (String) _getProperty("javax.xml.rpc.service.endpoint.address");
            _send(_endpoint, _state);
            
            InternalSOAPMessage _response = _state.getResponse();
            SOAPBlockInfo _responseBlock_1 = _response.getBody();
            Object _returnValue_2 = _responseBlock_1.getValue();
            
            SecurityManagerSEI_getRoles_ResponseStruct _retVal = null;
            if (_returnValue_2 instanceof SOAPDeserializationState)
            {
                _retVal = (SecurityManagerSEI_getRoles_ResponseStruct) ((SOAPDeserializationState) _returnValue_2).getInstance();
                
            } else
            {
                _retVal = (SecurityManagerSEI_getRoles_ResponseStruct) _returnValue_2;
            }
            // Returns the RoleArray held by the getRolesResponse struct.
            return _retVal.getResult();
        } catch (com.jalnorex.soap.common.exception.LocalizedException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            Object _detail = e.detail;
            if (_detail instanceof HeaderFaultException)
            {
                HeaderFaultException _headerFaultException = (HeaderFaultException) _detail;
                SOAPHeaderBlockInfo _headerBlock_4 = (SOAPHeaderBlockInfo) _headerFaultException.getObject();
                Object _headerEx = _headerBlock_4.getValue();
            }
            throw e;
            
        } catch (javax.xml.rpc.JAXRPCException e)
        {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (java.lang.Exception ex)
        {
            if (ex instanceof java.lang.RuntimeException)
            {
                throw (RuntimeException) ex;
            }
            throw new java.rmi.RemoteException(ex.getMessage(), ex);
        }
    }
    
    // Lists the users of one data source, using operation code 21, and returns a UserArray of full
    // users. The other ByDataSource finders return id arrays or single objects instead.
    public com.jalnorex.soap.prospect.api.security.UserArray findUsersByDataSource(com.jalnorex.soap.prospect.api.datasource.DataSourceId dataSourceId)
            throws LocalizedException, java.rmi.RemoteException
    {
        try
        {
            StreamingSenderState _state = _start(_handlerChain);
            
            InternalSOAPMessage _request = _state.getRequest();
            // Code 21 routes the reply to _deserialize_findUsersByDataSource.
            _request.setOperationCode(findUsersByDataSource_OPCODE);
            SecurityManagerSEI_findUsersByDataSource_RequestStruct _myStruct = new SecurityManagerSEI_findUsersByDataSource_RequestStruct();
            // Here the data source id takes the first slot, because it is the only argument. In
            // the two-argument finders it is the second.
            _myStruct.setDataSourceId_1(dataSourceId);
            
            SOAPBlockInfo _bodyBlock_1 = new SOAPBlockInfo(ns1_findUsersByDataSource_findUsersByDataSource_QNAME);
            _bodyBlock_1.setValue(_myStruct);
            _bodyBlock_1.setSerializer(ns1_mySecurityManagerSEI_findUsersByDataSource_RequestStruct_LiteralSerializer);
            _request.setBody(_bodyBlock_1);
            
            SOAPMessageContext _context = _state.getMessageContext();
            _context.setProperty("http.soap.action", "");
            String _endpoint = (String) _getProperty("javax.xml.rpc.service.endpoint.address");
            _send(_endpoint, _state);
            
            InternalSOAPMessage _response = _state.getResponse();
            SOAPBlockInfo _responseBlock_1 = _response.getBody();
            Object _returnValue_2 = _responseBlock_1.getValue();
            
            SecurityManagerSEI_findUsersByDataSource_ResponseStruct _retVal = null;
            if (_returnValue_2 instanceof SOAPDeserializationState)
            {
                _retVal = (SecurityManagerSEI_findUsersByDataSource_ResponseStruct) ((SOAPDeserializationState) _returnValue_2).getInstance();
                
            } else
            {
                _retVal = (SecurityManagerSEI_findUsersByDataSource_ResponseStruct) _returnValue_2;
            }
            // Returns the UserArray result of the findUsersByDataSourceResponse struct.
            return _retVal.getResult();
        } catch (com.jalnorex.soap.common.exception.LocalizedException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            Object _detail = e.detail;
            if (_detail instanceof HeaderFaultException)
            {
                HeaderFaultException _headerFaultException = (HeaderFaultException) _detail;
                SOAPHeaderBlockInfo _headerBlock_4 = (SOAPHeaderBlockInfo) _headerFaultException.getObject();
                Object _headerEx = _headerBlock_4.getValue();
            }
            throw e;
            
        } catch (javax.xml.rpc.JAXRPCException e)
        {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (java.lang.Exception ex)
        {
            if (ex instanceof java.lang.RuntimeException)
            {
                throw (RuntimeException) ex;
            }
            throw new java.rmi.RemoteException(ex.getMessage(), ex);
        }
    }
    
    // Finds the groups of a user within a data source, using operation code 22, and returns the
    // GroupIdArray result. The user id fills the first slot and the data source id the second.
    public com.jalnorex.soap.prospect.api.security.GroupIdArray findGroupsForUserByDataSource(com.jalnorex.soap.prospect.api.security.UserId userId, com.jalnorex.soap.prospect.api.datasource.DataSourceId dataSourceId)
            throws LocalizedException, java.rmi.RemoteException
    {
        try
        {
            StreamingSenderState _state = _start(_handlerChain);
            
            InternalSOAPMessage _request = _state.getRequest();
            // Code 22 selects the findGroupsForUserByDataSource serializers on the reply path.
            _request.setOperationCode(findGroupsForUserByDataSource_OPCODE);
            SecurityManagerSEI_findGroupsForUserByDataSource_RequestStruct _myStruct = new SecurityManagerSEI_findGroupsForUserByDataSource_RequestStruct();
            _myStruct.setUserId_1(userId);
            _myStruct.setDataSourceId_2(dataSourceId);
            
            SOAPBlockInfo _bodyBlock_1 = new SOAPBlockInfo(ns1_findGroupsForUserByDataSource_findGroupsForUserByDataSource_QNAME);
            _bodyBlock_1.setValue(_myStruct);
            _bodyBlock_1.setSerializer(ns1_mySecurityManagerSEI_findGroupsForUserByDataSource_RequestStruct_LiteralSerializer);
            _request.setBody(_bodyBlock_1);
            
            SOAPMessageContext _context = _state.getMessageContext();
            _context.setProperty("http.soap.action", "");
            String _endpoint = (String) _getProperty("javax.xml.rpc.service.endpoint.address");
            _send(_endpoint, _state);
            
            InternalSOAPMessage _response = _state.getResponse();
            SOAPBlockInfo _responseBlock_1 = _response.getBody();
            Object _returnValue_2 = _responseBlock_1.getValue();
            
            SecurityManagerSEI_findGroupsForUserByDataSource_ResponseStruct _retVal = null;
            if (_returnValue_2 instanceof SOAPDeserializationState)
            {
                _retVal = (SecurityManagerSEI_findGroupsForUserByDataSource_ResponseStruct) ((SOAPDeserializationState) _returnValue_2).getInstance();
                
            } else
            {
                _retVal = (SecurityManagerSEI_findGroupsForUserByDataSource_ResponseStruct) _returnValue_2;
            }
            // Returns the GroupIdArray from getResult, without a copy or a null check.
            return _retVal.getResult();
        } catch (com.jalnorex.soap.common.exception.LocalizedException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            Object _detail = e.detail;
            if (_detail instanceof HeaderFaultException)
            {
                HeaderFaultException _headerFaultException = (HeaderFaultException) _detail;
                SOAPHeaderBlockInfo _headerBlock_4 = (SOAPHeaderBlockInfo) _headerFaultException.getObject();
                Object _headerEx = _headerBlock_4.getValue();
            }
            throw e;
            
        } catch (javax.xml.rpc.JAXRPCException e)
        {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (java.lang.Exception ex)
        {
            if (ex instanceof java.lang.RuntimeException)
            {
                throw (RuntimeException) ex;
            }
            throw new java.rmi.RemoteException(ex.getMessage(), ex);
        }
    }
    
    // Finds a user's default group within a data source, using operation code 23. Unlike
    // findGroupsForUserByDataSource, it returns a single GroupId rather than an array.
    public com.jalnorex.soap.prospect.api.security.GroupId findDefaultGroupForUserByDataSource(com.jalnorex.soap.prospect.api.security.UserId userId, com.jalnorex.soap.prospect.api.datasource.DataSourceId dataSourceId)
            throws LocalizedException, java.rmi.RemoteException
    {
        try
        {
            StreamingSenderState _state = _start(_handlerChain);
            
            InternalSOAPMessage _request = _state.getRequest();
            // Code 23 routes the reply to _deserialize_findDefaultGroupForUserByDataSource.
            _request.setOperationCode(findDefaultGroupForUserByDataSource_OPCODE);
            SecurityManagerSEI_findDefaultGroupForUserByDataSource_RequestStruct _myStruct = new SecurityManagerSEI_findDefaultGroupForUserByDataSource_RequestStruct();
            _myStruct.setUserId_1(userId);
            _myStruct.setDataSourceId_2(dataSourceId);
            
            SOAPBlockInfo _bodyBlock_1 = new SOAPBlockInfo(ns1_findDefaultGroupForUserByDataSource_findDefaultGroupForUserByDataSource_QNAME);
            _bodyBlock_1.setValue(_myStruct);
            _bodyBlock_1.setSerializer(ns1_mySecurityManagerSEI_findDefaultGroupForUserByDataSource_RequestStruct_LiteralSerializer);
            _request.setBody(_bodyBlock_1);
            
            SOAPMessageContext _context = _state.getMessageContext();
            _context.setProperty("http.soap.action", "");
            String _endpoint = (String) _getProperty("javax.xml.rpc.service.endpoint.address");
            _send(_endpoint, _state);
            
            InternalSOAPMessage _response = _state.getResponse();
            SOAPBlockInfo _responseBlock_1 = _response.getBody();
            Object _returnValue_2 = _responseBlock_1.getValue();
            
            SecurityManagerSEI_findDefaultGroupForUserByDataSource_ResponseStruct _retVal = null;
            if (_returnValue_2 instanceof SOAPDeserializationState)
            {
                _retVal = (SecurityManagerSEI_findDefaultGroupForUserByDataSource_ResponseStruct) ((SOAPDeserializationState) _returnValue_2).getInstance();
                
            } else
            {
                _retVal = (SecurityManagerSEI_findDefaultGroupForUserByDataSource_ResponseStruct) _returnValue_2;
            }
            // Returns the single GroupId held as the result of the response struct.
            return _retVal.getResult();
        } catch (com.jalnorex.soap.common.exception.LocalizedException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            Object _detail = e.detail;
            if (_detail instanceof HeaderFaultException)
            {
                HeaderFaultException _headerFaultException = (HeaderFaultException) _detail;
                SOAPHeaderBlockInfo _headerBlock_4 = (SOAPHeaderBlockInfo) _headerFaultException.getObject();
                Object _headerEx = _headerBlock_4.getValue();
            }
            throw e;
            
        } catch (javax.xml.rpc.JAXRPCException e)
        {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (java.lang.Exception ex)
        {
            if (ex instanceof java.lang.RuntimeException)
            {
                throw (RuntimeException) ex;
            }
            throw new java.rmi.RemoteException(ex.getMessage(), ex);
        }
    }
    
    // Fetches one privilege by id, using operation code 24, the highest code in use, and returns
    // the Privilege result.
    public com.jalnorex.soap.prospect.api.security.Privilege getPrivilege(com.jalnorex.soap.prospect.api.security.PrivilegeId privilegeId)
            throws LocalizedException, java.rmi.RemoteException
    {
        try
        {
            StreamingSenderState _state = _start(_handlerChain);
            
            InternalSOAPMessage _request = _state.getRequest();
            // Code 24 selects the last case of both dispatch switches.
            _request.setOperationCode(getPrivilege_OPCODE);
            SecurityManagerSEI_getPrivilege_RequestStruct _myStruct = new SecurityManagerSEI_getPrivilege_RequestStruct();
            _myStruct.setPrivilegeId_1(privilegeId);
            
            SOAPBlockInfo _bodyBlock_1 = new SOAPBlockInfo(ns1_getPrivilege_getPrivilege_QNAME);
            _bodyBlock_1.setValue(_myStruct);
            _bodyBlock_1.setSerializer(ns1_mySecurityManagerSEI_getPrivilege_RequestStruct_LiteralSerializer);
            _request.setBody(_bodyBlock_1);
            
            SOAPMessageContext _context = _state.getMessageContext();
            _context.setProperty("http.soap.action", "");
            String _endpoint = (String) _getProperty("javax.xml.rpc.service.endpoint.address");
            _send(_endpoint, _state);
            
            InternalSOAPMessage _response = _state.getResponse();
            SOAPBlockInfo _responseBlock_1 = _response.getBody();
            Object _returnValue_2 = _responseBlock_1.getValue();
            
            SecurityManagerSEI_getPrivilege_ResponseStruct _retVal = null;
            if (_returnValue_2 instanceof SOAPDeserializationState)
            {
                _retVal = (SecurityManagerSEI_getPrivilege_ResponseStruct) ((SOAPDeserializationState) _returnValue_2).getInstance();
                
            } else
            {
                _retVal = (SecurityManagerSEI_getPrivilege_ResponseStruct) _returnValue_2;
            }
            // Returns the Privilege as decoded from the getPrivilegeResponse struct.
            return _retVal.getResult();
        } catch (com.jalnorex.soap.common.exception.LocalizedException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            Object _detail = e.detail;
            if (_detail instanceof HeaderFaultException)
            {
                HeaderFaultException _headerFaultException = (HeaderFaultException) _detail;
                SOAPHeaderBlockInfo _headerBlock_4 = (SOAPHeaderBlockInfo) _headerFaultException.getObject();
                Object _headerEx = _headerBlock_4.getValue();
            }
            throw e;
            
        } catch (javax.xml.rpc.JAXRPCException e)
        {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (java.lang.Exception ex)
        {
            if (ex instanceof java.lang.RuntimeException)
            {
                throw (RuntimeException) ex;
            }
            // Like every operation here, the method declares only LocalizedException and
            // RemoteException. Any other checked exception must therefore be wrapped.
            throw new java.rmi.RemoteException(ex.getMessage(), ex);
        }
    }
    
    // Reads the first body element of a normal reply for the operation in flight. The code the
    // calling method stored on the request picks a _deserialize_ helper, which decodes the element
    // and installs it as the response body. For example, getRoles stores 20, so case
    // getRoles_OPCODE runs _deserialize_getRoles. The request and response live in the same
    // StreamingSenderState, which is how the code set before _send reaches this point.
    protected void _readFirstBodyElement(XMLReader xmlReader, SOAPDeserializationContext deserializationContext, StreamingSenderState streamingSenderState)
            throws Exception
    {
        InternalSOAPMessage _request = streamingSenderState.getRequest();
        // The code comes from the request, not from the reply, so the reply is decoded with the
        // serializer of the operation that was sent.
        int _opCode = _request.getOperationCode();
        switch (_opCode)
        {
            // The case order follows the code values 0 to 24, but a switch on int constants does
            // not depend on that order.
            case addUser_OPCODE:
            {
                _deserialize_addUser(xmlReader, deserializationContext, streamingSenderState);
                break;
            }
            case hasPrivilege_OPCODE:
            {
                _deserialize_hasPrivilege(xmlReader, deserializationContext, streamingSenderState);
                break;
            }
            case modifyRole_OPCODE:
            {
                _deserialize_modifyRole(xmlReader, deserializationContext, streamingSenderState);
                break;
            }
            case findUsersInRoleByDataSource_OPCODE:
            {
                _deserialize_findUsersInRoleByDataSource(xmlReader, deserializationContext, streamingSenderState);
                break;
            }
            case getGroups_OPCODE:
            {
                _deserialize_getGroups(xmlReader, deserializationContext, streamingSenderState);
                break;
            }
            case findPrivilegesForUserByDataSource_OPCODE:
            {
                _deserialize_findPrivilegesForUserByDataSource(xmlReader, deserializationContext, streamingSenderState);
                break;
            }
            case findRolesForUserByDataSource_OPCODE:
            {
                _deserialize_findRolesForUserByDataSource(xmlReader, deserializationContext, streamingSenderState);
                break;
            }
            case getUser_OPCODE:
            {
                _deserialize_getUser(xmlReader, deserializationContext, streamingSenderState);
                break;
            }
            case addGroup_OPCODE:
            {
                _deserialize_addGroup(xmlReader, deserializationContext, streamingSenderState);
                break;
            }
            case removeGroup_OPCODE:
            {
                _deserialize_removeGroup(xmlReader, deserializationContext, streamingSenderState);
                break;
            }
            case getUserDataByDataSource_OPCODE:
            {
                _deserialize_getUserDataByDataSource(xmlReader, deserializationContext, streamingSenderState);
                break;
            }
            case findUsersInGroupByDataSource_OPCODE:
            {
                _deserialize_findUsersInGroupByDataSource(xmlReader, deserializationContext, streamingSenderState);
                break;
            }
            case addRole_OPCODE:
            {
                _deserialize_addRole(xmlReader, deserializationContext, streamingSenderState);
                break;
            }
            case removeUser_OPCODE:
            {
                _deserialize_removeUser(xmlReader, deserializationContext, streamingSenderState);
                break;
            }
            case getGroup_OPCODE:
            {
                _deserialize_getGroup(xmlReader, deserializationContext, streamingSenderState);
                break;
            }
            case getPrivileges_OPCODE:
            {
                _deserialize_getPrivileges(xmlReader, deserializationContext, streamingSenderState);
                break;
            }
            case deleteRole_OPCODE:
            {
                _deserialize_deleteRole(xmlReader, deserializationContext, streamingSenderState);
                break;
            }
            case modifyUser_OPCODE:
            {
                _deserialize_modifyUser(xmlReader, deserializationContext, streamingSenderState);
                break;
            }
            case getUsers_OPCODE:
            {
                _deserialize_getUsers(xmlReader, deserializationContext, streamingSenderState);
                break;
            }
            case getRole_OPCODE:
            {
                _deserialize_getRole(xmlReader, deserializationContext, streamingSenderState);
                break;
            }
            case getRoles_OPCODE:
            {
                _deserialize_getRoles(xmlReader, deserializationContext, streamingSenderState);
                break;
            }
            case findUsersByDataSource_OPCODE:
            {
                _deserialize_findUsersByDataSource(xmlReader, deserializationContext, streamingSenderState);
                break;
            }
            case findGroupsForUserByDataSource_OPCODE:
            {
                _deserialize_findGroupsForUserByDataSource(xmlReader, deserializationContext, streamingSenderState);
                break;
            }
            case findDefaultGroupForUserByDataSource_OPCODE:
            {
                _deserialize_findDefaultGroupForUserByDataSource(xmlReader, deserializationContext, streamingSenderState);
                break;
            }
            case getPrivilege_OPCODE:
            {
                _deserialize_getPrivilege(xmlReader, deserializationContext, streamingSenderState);
                break;
            }
            default:
            {
                // Reached only with a code outside 0 to 24. The SenderException carries the code
                // as decimal text, for example 25 for code 25.
                throw new SenderException("sender.response.unrecognizedOperation",
                        java.lang.Integer.toString(_opCode));
            }
        }
    }
    
    // Decodes the addUserResponse element with the addUser response serializer and stores the
    // result as the response body under the same element name. addUser reads that value after
    // _send and unwraps it if it is a SOAPDeserializationState.
    private void _deserialize_addUser(XMLReader xmlReader, SOAPDeserializationContext deserializationContext, StreamingSenderState streamingSenderState) throws Exception
    {
        Object _obj_addU = ns1_mySecurityManagerSEI_addUser_ResponseStruct_LiteralSerializer.deserialize(ns1_addUser_addUserResponse_QNAME, xmlReader, deserializationContext);
        SOAPBlockInfo _body = new SOAPBlockInfo(ns1_addUser_addUserResponse_QNAME);
        _body.setValue(_obj_addU);
        streamingSenderState.getResponse().setBody(_body);
    }
    
    // Decodes the hasPrivilegeResponse element and installs it as the response body. The object
    // stored here is the one whose isResult becomes the return value of hasPrivilege.
    private void _deserialize_hasPrivilege(XMLReader xmlReader, SOAPDeserializationContext deserializationContext, StreamingSenderState streamingSenderState) throws Exception
    {
        Object _obj_hasP = ns1_mySecurityManagerSEI_hasPrivilege_ResponseStruct_LiteralSerializer.deserialize(ns1_hasPrivilege_hasPrivilegeResponse_QNAME, xmlReader, deserializationContext);
        SOAPBlockInfo _body = new SOAPBlockInfo(ns1_hasPrivilege_hasPrivilegeResponse_QNAME);
        _body.setValue(_obj_hasP);
        streamingSenderState.getResponse().setBody(_body);
    }
    
    // Decodes the modifyRoleResponse element into the response body. modifyRole only unwraps it,
    // so this step's visible effect is that a decoding failure surfaces as an exception.
    private void _deserialize_modifyRole(XMLReader xmlReader, SOAPDeserializationContext deserializationContext, StreamingSenderState streamingSenderState) throws Exception
    {
        Object _obj_modR = ns1_mySecurityManagerSEI_modifyRole_ResponseStruct_LiteralSerializer.deserialize(ns1_modifyRole_modifyRoleResponse_QNAME, xmlReader, deserializationContext);
        SOAPBlockInfo _body = new SOAPBlockInfo(ns1_modifyRole_modifyRoleResponse_QNAME);
        _body.setValue(_obj_modR);
        streamingSenderState.getResponse().setBody(_body);
    }
    
    // Decodes the findUsersInRoleByDataSourceResponse element and stores it as the response body.
    // findUsersInRoleByDataSource takes its UserIdArray from it.
    private void _deserialize_findUsersInRoleByDataSource(XMLReader xmlReader, SOAPDeserializationContext deserializationContext, StreamingSenderState streamingSenderState) throws Exception
    {
        Object _obj_findU = ns1_mySecurityManagerSEI_findUsersInRoleByDataSource_ResponseStruct_LiteralSerializer.deserialize(ns1_findUsersInRoleByDataSource_findUsersInRoleByDataSourceResponse_QNAME, xmlReader, deserializationContext);
        SOAPBlockInfo _body = new SOAPBlockInfo(ns1_findUsersInRoleByDataSource_findUsersInRoleByDataSourceResponse_QNAME);
        _body.setValue(_obj_findU);
        streamingSenderState.getResponse().setBody(_body);
    }
    
    // Decodes the getGroupsResponse element for code 4 and sets it as the response body that
    // getGroups reads.
    private void _deserialize_getGroups(XMLReader xmlReader, SOAPDeserializationContext deserializationContext, StreamingSenderState streamingSenderState) throws Exception
    {
        Object _obj_getGr = ns1_mySecurityManagerSEI_getGroups_ResponseStruct_LiteralSerializer.deserialize(ns1_getGroups_getGroupsResponse_QNAME, xmlReader, deserializationContext);
        SOAPBlockInfo _body = new SOAPBlockInfo(ns1_getGroups_getGroupsResponse_QNAME);
        _body.setValue(_obj_getGr);
        streamingSenderState.getResponse().setBody(_body);
    }
    
    // Decodes the findPrivilegesForUserByDataSourceResponse element into the response body for
    // code 5. The PrivilegeIdArray returned to callers comes from this object.
    private void _deserialize_findPrivilegesForUserByDataSource(XMLReader xmlReader, SOAPDeserializationContext deserializationContext, StreamingSenderState streamingSenderState) throws Exception
    {
        Object _obj_findP = ns1_mySecurityManagerSEI_findPrivilegesForUserByDataSource_ResponseStruct_LiteralSerializer.deserialize(ns1_findPrivilegesForUserByDataSource_findPrivilegesForUserByDataSourceResponse_QNAME, xmlReader, deserializationContext);
        SOAPBlockInfo _body = new SOAPBlockInfo(ns1_findPrivilegesForUserByDataSource_findPrivilegesForUserByDataSourceResponse_QNAME);
        _body.setValue(_obj_findP);
        streamingSenderState.getResponse().setBody(_body);
    }
    
    // Decodes the findRolesForUserByDataSourceResponse element and installs it as the body, from
    // which findRolesForUserByDataSource returns the RoleIdArray.
    private void _deserialize_findRolesForUserByDataSource(XMLReader xmlReader, SOAPDeserializationContext deserializationContext, StreamingSenderState streamingSenderState) throws Exception
    {
        Object _obj_findR = ns1_mySecurityManagerSEI_findRolesForUserByDataSource_ResponseStruct_LiteralSerializer.deserialize(ns1_findRolesForUserByDataSource_findRolesForUserByDataSourceResponse_QNAME, xmlReader, deserializationContext);
        SOAPBlockInfo _body = new SOAPBlockInfo(ns1_findRolesForUserByDataSource_findRolesForUserByDataSourceResponse_QNAME);
        _body.setValue(_obj_findR);
        streamingSenderState.getResponse().setBody(_body);
    }
    
    // Decodes the getUserResponse element for code 7. The block is named with the same QName that
    // was passed to the deserializer.
    private void _deserialize_getUser(XMLReader xmlReader, SOAPDeserializationContext deserializationContext, StreamingSenderState streamingSenderState) throws Exception
    {
        Object _obj_getU = ns1_mySecurityManagerSEI_getUser_ResponseStruct_LiteralSerializer.deserialize(ns1_getUser_getUserResponse_QNAME, xmlReader, deserializationContext);
        SOAPBlockInfo _body = new SOAPBlockInfo(ns1_getUser_getUserResponse_QNAME);
        _body.setValue(_obj_getU);
        streamingSenderState.getResponse().setBody(_body);
    }
    
    // Decodes the addGroupResponse element and sets it as the response body for addGroup to
    // unwrap.
    private void _deserialize_addGroup(XMLReader xmlReader, SOAPDeserializationContext deserializationContext, StreamingSenderState streamingSenderState) throws Exception
    {
        Object _obj_addG = ns1_mySecurityManagerSEI_addGroup_ResponseStruct_LiteralSerializer.deserialize(ns1_addGroup_addGroupResponse_QNAME, xmlReader, deserializationContext);
        SOAPBlockInfo _body = new SOAPBlockInfo(ns1_addGroup_addGroupResponse_QNAME);
        _body.setValue(_obj_addG);
        streamingSenderState.getResponse().setBody(_body);
    }
    
    // Decodes the removeGroupResponse element for code 9 into the response body.
    private void _deserialize_removeGroup(XMLReader xmlReader, SOAPDeserializationContext deserializationContext, StreamingSenderState streamingSenderState) throws Exception
    {
        Object _obj_removeG = ns1_mySecurityManagerSEI_removeGroup_ResponseStruct_LiteralSerializer.deserialize(ns1_removeGroup_removeGroupResponse_QNAME, xmlReader, deserializationContext);
        SOAPBlockInfo _body = new SOAPBlockInfo(ns1_removeGroup_removeGroupResponse_QNAME);
        _body.setValue(_obj_removeG);
        streamingSenderState.getResponse().setBody(_body);
    }
    
    // Decodes the getUserDataByDataSourceResponse element. The UserData returned by
    // getUserDataByDataSource is the result of this object.
    private void _deserialize_getUserDataByDataSource(XMLReader xmlReader, SOAPDeserializationContext deserializationContext, StreamingSenderState streamingSenderState) throws Exception
    {
        Object _obj_getU = ns1_mySecurityManagerSEI_getUserDataByDataSource_ResponseStruct_LiteralSerializer.deserialize(ns1_getUserDataByDataSource_getUserDataByDataSourceResponse_QNAME, xmlReader, deserializationContext);
        SOAPBlockInfo _body = new SOAPBlockInfo(ns1_getUserDataByDataSource_getUserDataByDataSourceResponse_QNAME);
        _body.setValue(_obj_getU);
        streamingSenderState.getResponse().setBody(_body);
    }
    
    // Decodes the findUsersInGroupByDataSourceResponse element for code 11 and installs it as the
    // response body.
    private void _deserialize_findUsersInGroupByDataSource(XMLReader xmlReader, SOAPDeserializationContext deserializationContext, StreamingSenderState streamingSenderState) throws Exception
    {
        Object _obj_findU = ns1_mySecurityManagerSEI_findUsersInGroupByDataSource_ResponseStruct_LiteralSerializer.deserialize(ns1_findUsersInGroupByDataSource_findUsersInGroupByDataSourceResponse_QNAME, xmlReader, deserializationContext);
        SOAPBlockInfo _body = new SOAPBlockInfo(ns1_findUsersInGroupByDataSource_findUsersInGroupByDataSourceResponse_QNAME);
        _body.setValue(_obj_findU);
        streamingSenderState.getResponse().setBody(_body);
    }
    
    // Decodes the addRoleResponse element for code 12, keeping it apart from modifyRole's reply,
    // which uses its own serializer and name.
    private void _deserialize_addRole(XMLReader xmlReader, SOAPDeserializationContext deserializationContext, StreamingSenderState streamingSenderState) throws Exception
    {
        Object _obj_add = ns1_mySecurityManagerSEI_addRole_ResponseStruct_LiteralSerializer.deserialize(ns1_addRole_addRoleResponse_QNAME, xmlReader, deserializationContext);
        SOAPBlockInfo _body = new SOAPBlockInfo(ns1_addRole_addRoleResponse_QNAME);
        _body.setValue(_obj_add);
        streamingSenderState.getResponse().setBody(_body);
    }
    
    // Decodes the removeUserResponse element and stores it as the response body for removeUser.
    private void _deserialize_removeUser(XMLReader xmlReader, SOAPDeserializationContext deserializationContext, StreamingSenderState streamingSenderState) throws Exception
    {
        Object _obj_removeU = ns1_mySecurityManagerSEI_removeUser_ResponseStruct_LiteralSerializer.deserialize(ns1_removeUser_removeUserResponse_QNAME, xmlReader, deserializationContext);
        SOAPBlockInfo _body = new SOAPBlockInfo(ns1_removeUser_removeUserResponse_QNAME);
        _body.setValue(_obj_removeU);
        streamingSenderState.getResponse().setBody(_body);
    }
    
    // Decodes the getGroupResponse element for code 14. getGroup returns the Group held by this
    // object.
    private void _deserialize_getGroup(XMLReader xmlReader, SOAPDeserializationContext deserializationContext, StreamingSenderState streamingSenderState) throws Exception
    {
        Object _obj_getG = ns1_mySecurityManagerSEI_getGroup_ResponseStruct_LiteralSerializer.deserialize(ns1_getGroup_getGroupResponse_QNAME, xmlReader, deserializationContext);
        SOAPBlockInfo _body = new SOAPBlockInfo(ns1_getGroup_getGroupResponse_QNAME);
        _body.setValue(_obj_getG);
        streamingSenderState.getResponse().setBody(_body);
    }
    
    // Decodes the getPrivilegesResponse element for code 15 into the response body.
    private void _deserialize_getPrivileges(XMLReader xmlReader, SOAPDeserializationContext deserializationContext, StreamingSenderState streamingSenderState) throws Exception
    {
        Object _obj_getP = ns1_mySecurityManagerSEI_getPrivileges_ResponseStruct_LiteralSerializer.deserialize(ns1_getPrivileges_getPrivilegesResponse_QNAME, xmlReader, deserializationContext);
        SOAPBlockInfo _body = new SOAPBlockInfo(ns1_getPrivileges_getPrivilegesResponse_QNAME);
        _body.setValue(_obj_getP);
        streamingSenderState.getResponse().setBody(_body);
    }
    
    // Decodes the deleteRoleResponse element and sets it as the body that deleteRole unwraps.
    private void _deserialize_deleteRole(XMLReader xmlReader, SOAPDeserializationContext deserializationContext, StreamingSenderState streamingSenderState) throws Exception
    {
        Object _obj_deleteR = ns1_mySecurityManagerSEI_deleteRole_ResponseStruct_LiteralSerializer.deserialize(ns1_deleteRole_deleteRoleResponse_QNAME, xmlReader, deserializationContext);
        SOAPBlockInfo _body = new SOAPBlockInfo(ns1_deleteRole_deleteRoleResponse_QNAME);
        _body.setValue(_obj_deleteR);
        streamingSenderState.getResponse().setBody(_body);
    }
    
    // Decodes the modifyUserResponse element for code 17, separate from addUser's reply despite
    // the same argument shape.
    private void _deserialize_modifyUser(XMLReader xmlReader, SOAPDeserializationContext deserializationContext, StreamingSenderState streamingSenderState) throws Exception
    {
        Object _obj_modU = ns1_mySecurityManagerSEI_modifyUser_ResponseStruct_LiteralSerializer.deserialize(ns1_modifyUser_modifyUserResponse_QNAME, xmlReader, deserializationContext);
        SOAPBlockInfo _body = new SOAPBlockInfo(ns1_modifyUser_modifyUserResponse_QNAME);
        _body.setValue(_obj_modU);
        streamingSenderState.getResponse().setBody(_body);
    }
    
    // Decodes the getUsersResponse element for code 18. getUsers returns the UserArray from it.
    private void _deserialize_getUsers(XMLReader xmlReader, SOAPDeserializationContext deserializationContext, StreamingSenderState streamingSenderState) throws Exception
    {
        Object _obj_getU = ns1_mySecurityManagerSEI_getUsers_ResponseStruct_LiteralSerializer.deserialize(ns1_getUsers_getUsersResponse_QNAME, xmlReader, deserializationContext);
        SOAPBlockInfo _body = new SOAPBlockInfo(ns1_getUsers_getUsersResponse_QNAME);
        _body.setValue(_obj_getU);
        streamingSenderState.getResponse().setBody(_body);
    }
    
    // Decodes the getRoleResponse element for code 19 and installs it as the response body.
    private void _deserialize_getRole(XMLReader xmlReader, SOAPDeserializationContext deserializationContext, StreamingSenderState streamingSenderState) throws Exception
    {
        Object _obj_getR = ns1_mySecurityManagerSEI_getRole_ResponseStruct_LiteralSerializer.deserialize(ns1_getRole_getRoleResponse_QNAME, xmlReader, deserializationContext);
        SOAPBlockInfo _body = new SOAPBlockInfo(ns1_getRole_getRoleResponse_QNAME);
        _body.setValue(_obj_getR);
        streamingSenderState.getResponse().setBody(_body);
    }
    
    // Decodes the getRolesResponse element for code 20. This is the object getRoles takes its
    // RoleArray from.
    private void _deserialize_getRoles(XMLReader xmlReader, SOAPDeserializationContext deserializationContext, StreamingSenderState streamingSenderState) throws Exception
    {
        Object _obj_getR = ns1_mySecurityManagerSEI_getRoles_ResponseStruct_LiteralSerializer.deserialize(ns1_getRoles_getRolesResponse_QNAME, xmlReader, deserializationContext);
        SOAPBlockInfo _body = new SOAPBlockInfo(ns1_getRoles_getRolesResponse_QNAME);
        _body.setValue(_obj_getR);
        streamingSenderState.getResponse().setBody(_body);
    }
    
    // Decodes the findUsersByDataSourceResponse element for code 21 into the response body.
    private void _deserialize_findUsersByDataSource(XMLReader xmlReader, SOAPDeserializationContext deserializationContext, StreamingSenderState streamingSenderState) throws Exception
    {
        Object _obj_findU = ns1_mySecurityManagerSEI_findUsersByDataSource_ResponseStruct_LiteralSerializer.deserialize(ns1_findUsersByDataSource_findUsersByDataSourceResponse_QNAME, xmlReader, deserializationContext);
        SOAPBlockInfo _body = new SOAPBlockInfo(ns1_findUsersByDataSource_findUsersByDataSourceResponse_QNAME);
        _body.setValue(_obj_findU);
        streamingSenderState.getResponse().setBody(_body);
    }
    
    // Decodes the findGroupsForUserByDataSourceResponse element for code 22. The GroupIdArray
    // comes from it.
    private void _deserialize_findGroupsForUserByDataSource(XMLReader xmlReader, SOAPDeserializationContext deserializationContext, StreamingSenderState streamingSenderState) throws Exception
    {
        Object _obj_findG = ns1_mySecurityManagerSEI_findGroupsForUserByDataSource_ResponseStruct_LiteralSerializer.deserialize(ns1_findGroupsForUserByDataSource_findGroupsForUserByDataSourceResponse_QNAME, xmlReader, deserializationContext);
        SOAPBlockInfo _body = new SOAPBlockInfo(ns1_findGroupsForUserByDataSource_findGroupsForUserByDataSourceResponse_QNAME);
        _body.setValue(_obj_findG);
        streamingSenderState.getResponse().setBody(_body);
    }
    
    // Decodes the findDefaultGroupForUserByDataSourceResponse element for code 23.
    // findDefaultGroupForUserByDataSource returns the single GroupId from this object.
    private void _deserialize_findDefaultGroupForUserByDataSource(XMLReader xmlReader, SOAPDeserializationContext deserializationContext, StreamingSenderState streamingSenderState) throws Exception
    {
        Object _obj_findD = ns1_mySecurityManagerSEI_findDefaultGroupForUserByDataSource_ResponseStruct_LiteralSerializer.deserialize(ns1_findDefaultGroupForUserByDataSource_findDefaultGroupForUserByDataSourceResponse_QNAME, xmlReader, deserializationContext);
        SOAPBlockInfo _body = new SOAPBlockInfo(ns1_findDefaultGroupForUserByDataSource_findDefaultGroupForUserByDataSourceResponse_QNAME);
        _body.setValue(_obj_findD);
        streamingSenderState.getResponse().setBody(_body);
    }
    
    // Decodes the getPrivilegeResponse element for code 24, the last helper, and sets it as the
    // response body.
    private void _deserialize_getPrivilege(XMLReader xmlReader, SOAPDeserializationContext deserializationContext, StreamingSenderState streamingSenderState) throws Exception
    {
        Object _obj_getP = ns1_mySecurityManagerSEI_getPrivilege_ResponseStruct_LiteralSerializer.deserialize(ns1_getPrivilege_getPrivilegeResponse_QNAME, xmlReader, deserializationContext);
        SOAPBlockInfo _body = new SOAPBlockInfo(ns1_getPrivilege_getPrivilegeResponse_QNAME);
        _body.setValue(_obj_getP);
        streamingSenderState.getResponse().setBody(_body);
    }
    
    // Decodes the detail of a SOAP fault reply. It switches again on the operation code stored on
    // the request, so each operation's faults go through its own fault serializer, and returns the
    // decoded object to its base-class caller. Codes without a case fall back to the base
    // implementation instead of failing.
    protected Object _readBodyFaultElement(XMLReader xmlReader, SOAPDeserializationContext deserializationContext, StreamingSenderState streamingSenderState)
            throws Exception
    {
        // _e and _responseFaultDetail hold the same object after each case branch. Only the
        // default branch sets _e alone, from the base class.
        Object _e = null;
        Object _responseFaultDetail = null;
        InternalSOAPMessage _request = streamingSenderState.getRequest();
        int _opCode = _request.getOperationCode();
        // This switch uses the same codes as the normal reply path, so a call made with code 7
        // reads both its reply and its fault detail through getUser serializers.
        switch (_opCode)
        {
            case addUser_OPCODE:
                // The fault serializer is called with a null name. The normal reply path passes
                // the operation's Response QName instead.
                _responseFaultDetail = (Object) mySecurityManagerSEI_addUser_Fault_SOAPSerializer.deserialize(null, xmlReader, deserializationContext);
                _e = _responseFaultDetail;
                break;
            case hasPrivilege_OPCODE:
                _responseFaultDetail = (Object) mySecurityManagerSEI_hasPrivilege_Fault_SOAPSerializer.deserialize(null, xmlReader, deserializationContext);
                _e = _responseFaultDetail;
                break;
            case modifyRole_OPCODE:
                _responseFaultDetail = (Object) mySecurityManagerSEI_modifyRole_Fault_SOAPSerializer.deserialize(null, xmlReader, deserializationContext);
                _e = _responseFaultDetail;
                break;
            case findUsersInRoleByDataSource_OPCODE:
                _responseFaultDetail = (Object) mySecurityManagerSEI_findUsersInRoleByDataSource_Fault_SOAPSerializer.deserialize(null, xmlReader, deserializationContext);
                _e = _responseFaultDetail;
                break;
            case getGroups_OPCODE:
                _responseFaultDetail = (Object) mySecurityManagerSEI_getGroups_Fault_SOAPSerializer.deserialize(null, xmlReader, deserializationContext);
                _e = _responseFaultDetail;
                break;
            case findPrivilegesForUserByDataSource_OPCODE:
                _responseFaultDetail = (Object) mySecurityManagerSEI_findPrivilegesForUserByDataSource_Fault_SOAPSerializer.deserialize(null, xmlReader, deserializationContext);
                _e = _responseFaultDetail;
                break;
            case findRolesForUserByDataSource_OPCODE:
                _responseFaultDetail = (Object) mySecurityManagerSEI_findRolesForUserByDataSource_Fault_SOAPSerializer.deserialize(null, xmlReader, deserializationContext);
                _e = _responseFaultDetail;
                break;
            case getUser_OPCODE:
                _responseFaultDetail = (Object) mySecurityManagerSEI_getUser_Fault_SOAPSerializer.deserialize(null, xmlReader, deserializationContext);
                _e = _responseFaultDetail;
                break;
            case addGroup_OPCODE:
                _responseFaultDetail = (Object) mySecurityManagerSEI_addGroup_Fault_SOAPSerializer.deserialize(null, xmlReader, deserializationContext);
                _e = _responseFaultDetail;
                break;
            case removeGroup_OPCODE:
                _responseFaultDetail = (Object) mySecurityManagerSEI_removeGroup_Fault_SOAPSerializer.deserialize(null, xmlReader, deserializationContext);
                _e = _responseFaultDetail;
                break;
            case getUserDataByDataSource_OPCODE:
                _responseFaultDetail = (Object) mySecurityManagerSEI_getUserDataByDataSource_Fault_SOAPSerializer.deserialize(null, xmlReader, deserializationContext);
                _e = _responseFaultDetail;
                break;
            case findUsersInGroupByDataSource_OPCODE:
                _responseFaultDetail = (Object) mySecurityManagerSEI_findUsersInGroupByDataSource_Fault_SOAPSerializer.deserialize(null, xmlReader, deserializationContext);
                _e = _responseFaultDetail;
                break;
            case addRole_OPCODE:
                _responseFaultDetail = (Object) mySecurityManagerSEI_addRole_Fault_SOAPSerializer.deserialize(null, xmlReader, deserializationContext);
                _e = _responseFaultDetail;
                break;
            case removeUser_OPCODE:
                _responseFaultDetail = (Object) mySecurityManagerSEI_removeUser_Fault_SOAPSerializer.deserialize(null, xmlReader, deserializationContext);
                _e = _responseFaultDetail;
                break;
            case getGroup_OPCODE:
                _responseFaultDetail = (Object) mySecurityManagerSEI_getGroup_Fault_SOAPSerializer.deserialize(null, xmlReader, deserializationContext);
                _e = _responseFaultDetail;
                break;
            case getPrivileges_OPCODE:
                _responseFaultDetail = (Object) mySecurityManagerSEI_getPrivileges_Fault_SOAPSerializer.deserialize(null, xmlReader, deserializationContext);
                _e = _responseFaultDetail;
                break;
            case deleteRole_OPCODE:
                _responseFaultDetail = (Object) mySecurityManagerSEI_deleteRole_Fault_SOAPSerializer.deserialize(null, xmlReader, deserializationContext);
                _e = _responseFaultDetail;
                break;
            case modifyUser_OPCODE:
                _responseFaultDetail = (Object) mySecurityManagerSEI_modifyUser_Fault_SOAPSerializer.deserialize(null, xmlReader, deserializationContext);
                _e = _responseFaultDetail;
                break;
            case getUsers_OPCODE:
                _responseFaultDetail = (Object) mySecurityManagerSEI_getUsers_Fault_SOAPSerializer.deserialize(null, xmlReader, deserializationContext);
                _e = _responseFaultDetail;
                break;
            case getRole_OPCODE:
                _responseFaultDetail = (Object) mySecurityManagerSEI_getRole_Fault_SOAPSerializer.deserialize(null, xmlReader, deserializationContext);
                _e = _responseFaultDetail;
                break;
            case getRoles_OPCODE:
                _responseFaultDetail = (Object) mySecurityManagerSEI_getRoles_Fault_SOAPSerializer.deserialize(null, xmlReader, deserializationContext);
                _e = _responseFaultDetail;
                break;
            case findUsersByDataSource_OPCODE:
                _responseFaultDetail = (Object) mySecurityManagerSEI_findUsersByDataSource_Fault_SOAPSerializer.deserialize(null, xmlReader, deserializationContext);
                _e = _responseFaultDetail;
                break;
            case findGroupsForUserByDataSource_OPCODE:
                _responseFaultDetail = (Object) mySecurityManagerSEI_findGroupsForUserByDataSource_Fault_SOAPSerializer.deserialize(null, xmlReader, deserializationContext);
                _e = _responseFaultDetail;
                break;
            case findDefaultGroupForUserByDataSource_OPCODE:
                _responseFaultDetail = (Object) mySecurityManagerSEI_findDefaultGroupForUserByDataSource_Fault_SOAPSerializer.deserialize(null, xmlReader, deserializationContext);
                _e = _responseFaultDetail;
                break;
            case getPrivilege_OPCODE:
                _responseFaultDetail = (Object) mySecurityManagerSEI_getPrivilege_Fault_SOAPSerializer.deserialize(null, xmlReader, deserializationContext);
                _e = _responseFaultDetail;
                break;
            default:
                // Unknown codes defer to StubBase here, whereas _readFirstBodyElement throws a
                // SenderException for them.
                _e = super._readBodyFaultElement(xmlReader, deserializationContext, streamingSenderState);
                break;
        }
        return _e;
    }
    
    // The encoding-style answers here are constants that do not depend on instance state: null for
    // the default envelope style, an empty string for the implicit style, and a fixed SOAP
    // encoding namespace.
    protected String _getDefaultEnvelopeEncodingStyle()
    {
        return null;
    }
    
    public String _getImplicitEnvelopeEncodingStyle()
    {
        return "";
    }
    
    public String _getEncodingStyle()
    {
        // The same namespace string is returned on each call. _setEncodingStyle below prevents any
        // change to it.
        return "http://schemas.xmlsoap.org/soap/encoding/";
    }
    
    // Rejects every change, even one to the value already reported, so the stub's encoding style
    // stays the one _getEncodingStyle returns.
    public void _setEncodingStyle(String enc)
    {
        throw new java.lang.UnsupportedOperationException("cannot set encoding style");
    }
    
    protected String[] _getNamespaceDeclarations()
    {
        // Returns the prefix and namespace pairs from myNamespace_declarations for use when
        // messages are written.
        return myNamespace_declarations;
    }
    
    public QName[] _getUnderstoodHeaders()
    {
        // Reports the shared zero-length array, so this stub lists no SOAP header names as
        // understood.
        return understoodHeaderNames;
    }
    
    // Must run before any operation. It assigns the 50 literal serializer fields from the registry
    // and initializes the 25 fault serializers, and the request, reply and fault paths all use
    // these. The base class is initialized first. Each lookup passes a struct class, resolved once
    // through classForName and cached in a static field, together with the TYPE QName of the same
    // operation.
    public void _initialize(InternalTypeMappingRegistry registry) throws Exception
    {
        // The base class gets the registry before this stub pulls its own serializers from it.
        super._initialize(registry);
        
        // The ternary loads the class only while the static cache is null and stores it there. The
        // next lookup of the same struct, on this or any later stub, reuses the cached Class. A
        // missing class raises NoClassDefFoundError from classForName.
        this.ns1_mySecurityManagerSEI_getPrivilege_ResponseStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("",
                (SecurityManagerSEI_getPrivilege_ResponseStruct_class == null) ? SecurityManagerSEI_getPrivilege_ResponseStruct_class = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getPrivilege_ResponseStruct") : SecurityManagerSEI_getPrivilege_ResponseStruct_class,
                ns1_getPrivilegeResponse_TYPE_QNAME);
        this.ns1_mySecurityManagerSEI_getUserDataByDataSource_ResponseStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("",
                (SecurityManagerSEI_getUserDataByDataSource_ResponseStruct_class == null) ? SecurityManagerSEI_getUserDataByDataSource_ResponseStruct_class = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getUserDataByDataSource_ResponseStruct") : SecurityManagerSEI_getUserDataByDataSource_ResponseStruct_class,
                ns1_getUserDataByDataSourceResponse_TYPE_QNAME);
        // These lookups are independent assignments, so their order carries no meaning. Each
        // request serializer pairs a RequestStruct class with the operation's plain TYPE QName,
        // and each response serializer pairs a ResponseStruct class with the Response TYPE QName.
        this.ns1_mySecurityManagerSEI_findUsersByDataSource_RequestStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("",
                (SecurityManagerSEI_findUsersByDataSource_RequestStruct_class == null) ? SecurityManagerSEI_findUsersByDataSource_RequestStruct_class = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_findUsersByDataSource_RequestStruct") : SecurityManagerSEI_findUsersByDataSource_RequestStruct_class,
                ns1_findUsersByDataSource_TYPE_QNAME);
        this.ns1_mySecurityManagerSEI_hasPrivilege_RequestStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("",
                (SecurityManagerSEI_hasPrivilege_RequestStruct_class == null) ? SecurityManagerSEI_hasPrivilege_RequestStruct_class = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_hasPrivilege_RequestStruct") : SecurityManagerSEI_hasPrivilege_RequestStruct_class,
                ns1_hasPrivilege_TYPE_QNAME);
        this.ns1_mySecurityManagerSEI_modifyRole_RequestStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("",
                (SecurityManagerSEI_modifyRole_RequestStruct_class == null) ? SecurityManagerSEI_modifyRole_RequestStruct_class = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_modifyRole_RequestStruct") : SecurityManagerSEI_modifyRole_RequestStruct_class,
                ns1_modifyRole_TYPE_QNAME);
        this.ns1_mySecurityManagerSEI_modifyRole_ResponseStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("",
                (SecurityManagerSEI_modifyRole_ResponseStruct_class == null) ? SecurityManagerSEI_modifyRole_ResponseStruct_class = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_modifyRole_ResponseStruct") : SecurityManagerSEI_modifyRole_ResponseStruct_class,
                ns1_modifyRoleResponse_TYPE_QNAME);
        this.ns1_mySecurityManagerSEI_deleteRole_ResponseStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("",
                (SecurityManagerSEI_deleteRole_ResponseStruct_class == null) ? SecurityManagerSEI_deleteRole_ResponseStruct_class = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_deleteRole_ResponseStruct") : SecurityManagerSEI_deleteRole_ResponseStruct_class,
                ns1_deleteRoleResponse_TYPE_QNAME);
        this.ns1_mySecurityManagerSEI_findRolesForUserByDataSource_RequestStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("",
                (SecurityManagerSEI_findRolesForUserByDataSource_RequestStruct_class == null) ? SecurityManagerSEI_findRolesForUserByDataSource_RequestStruct_class = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_findRolesForUserByDataSource_RequestStruct") : SecurityManagerSEI_findRolesForUserByDataSource_RequestStruct_class,
                ns1_findRolesForUserByDataSource_TYPE_QNAME);
        this.ns1_mySecurityManagerSEI_getUser_RequestStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("",
                (SecurityManagerSEI_getUser_RequestStruct_class == null) ? SecurityManagerSEI_getUser_RequestStruct_class = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getUser_RequestStruct") : SecurityManagerSEI_getUser_RequestStruct_class,
                ns1_getUser_TYPE_QNAME);
        this.ns1_mySecurityManagerSEI_getUserDataByDataSource_RequestStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("",
                (SecurityManagerSEI_getUserDataByDataSource_RequestStruct_class == null) ? SecurityManagerSEI_getUserDataByDataSource_RequestStruct_class = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getUserDataByDataSource_RequestStruct") : SecurityManagerSEI_getUserDataByDataSource_RequestStruct_class,
                ns1_getUserDataByDataSource_TYPE_QNAME);
        this.ns1_mySecurityManagerSEI_getRole_ResponseStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("",
                (SecurityManagerSEI_getRole_ResponseStruct_class == null) ? SecurityManagerSEI_getRole_ResponseStruct_class = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getRole_ResponseStruct") : SecurityManagerSEI_getRole_ResponseStruct_class,
                ns1_getRoleResponse_TYPE_QNAME);
        this.ns1_mySecurityManagerSEI_findGroupsForUserByDataSource_ResponseStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("",
                (SecurityManagerSEI_findGroupsForUserByDataSource_ResponseStruct_class == null) ? SecurityManagerSEI_findGroupsForUserByDataSource_ResponseStruct_class = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_findGroupsForUserByDataSource_ResponseStruct") : SecurityManagerSEI_findGroupsForUserByDataSource_ResponseStruct_class,
                ns1_findGroupsForUserByDataSourceResponse_TYPE_QNAME);
        this.ns1_mySecurityManagerSEI_getGroups_ResponseStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("",
                (SecurityManagerSEI_getGroups_ResponseStruct_class == null) ? SecurityManagerSEI_getGroups_ResponseStruct_class = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getGroups_ResponseStruct") : SecurityManagerSEI_getGroups_ResponseStruct_class,
                ns1_getGroupsResponse_TYPE_QNAME);
        this.ns1_mySecurityManagerSEI_getPrivilege_RequestStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("",
                (SecurityManagerSEI_getPrivilege_RequestStruct_class == null) ? SecurityManagerSEI_getPrivilege_RequestStruct_class = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getPrivilege_RequestStruct") : SecurityManagerSEI_getPrivilege_RequestStruct_class,
                ns1_getPrivilege_TYPE_QNAME);
        this.ns1_mySecurityManagerSEI_findDefaultGroupForUserByDataSource_RequestStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("",
                (SecurityManagerSEI_findDefaultGroupForUserByDataSource_RequestStruct_class == null) ? SecurityManagerSEI_findDefaultGroupForUserByDataSource_RequestStruct_class = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_findDefaultGroupForUserByDataSource_RequestStruct") : SecurityManagerSEI_findDefaultGroupForUserByDataSource_RequestStruct_class,
                ns1_findDefaultGroupForUserByDataSource_TYPE_QNAME);
        this.ns1_mySecurityManagerSEI_findPrivilegesForUserByDataSource_ResponseStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("",
                (SecurityManagerSEI_findPrivilegesForUserByDataSource_ResponseStruct_class == null) ? SecurityManagerSEI_findPrivilegesForUserByDataSource_ResponseStruct_class = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_findPrivilegesForUserByDataSource_ResponseStruct") : SecurityManagerSEI_findPrivilegesForUserByDataSource_ResponseStruct_class,
                ns1_findPrivilegesForUserByDataSourceResponse_TYPE_QNAME);
        this.ns1_mySecurityManagerSEI_getGroup_RequestStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("",
                (SecurityManagerSEI_getGroup_RequestStruct_class == null) ? SecurityManagerSEI_getGroup_RequestStruct_class = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getGroup_RequestStruct") : SecurityManagerSEI_getGroup_RequestStruct_class,
                ns1_getGroup_TYPE_QNAME);
        this.ns1_mySecurityManagerSEI_addUser_ResponseStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("",
                (SecurityManagerSEI_addUser_ResponseStruct_class == null) ? SecurityManagerSEI_addUser_ResponseStruct_class = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_addUser_ResponseStruct") : SecurityManagerSEI_addUser_ResponseStruct_class,
                ns1_addUserResponse_TYPE_QNAME);
        this.ns1_mySecurityManagerSEI_removeGroup_RequestStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("",
                (SecurityManagerSEI_removeGroup_RequestStruct_class == null) ? SecurityManagerSEI_removeGroup_RequestStruct_class = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_removeGroup_RequestStruct") : SecurityManagerSEI_removeGroup_RequestStruct_class,
                ns1_removeGroup_TYPE_QNAME);
        this.ns1_mySecurityManagerSEI_removeUser_ResponseStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("",
                (SecurityManagerSEI_removeUser_ResponseStruct_class == null) ? SecurityManagerSEI_removeUser_ResponseStruct_class = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_removeUser_ResponseStruct") : SecurityManagerSEI_removeUser_ResponseStruct_class,
                ns1_removeUserResponse_TYPE_QNAME);
        this.ns1_mySecurityManagerSEI_findUsersInRoleByDataSource_RequestStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("",
                (SecurityManagerSEI_findUsersInRoleByDataSource_RequestStruct_class == null) ? SecurityManagerSEI_findUsersInRoleByDataSource_RequestStruct_class = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_findUsersInRoleByDataSource_RequestStruct") : SecurityManagerSEI_findUsersInRoleByDataSource_RequestStruct_class,
                ns1_findUsersInRoleByDataSource_TYPE_QNAME);
        this.ns1_mySecurityManagerSEI_addRole_ResponseStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("",
                (SecurityManagerSEI_addRole_ResponseStruct_class == null) ? SecurityManagerSEI_addRole_ResponseStruct_class = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_addRole_ResponseStruct") : SecurityManagerSEI_addRole_ResponseStruct_class,
                ns1_addRoleResponse_TYPE_QNAME);
        this.ns1_mySecurityManagerSEI_getRoles_ResponseStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("",
                (SecurityManagerSEI_getRoles_ResponseStruct_class == null) ? SecurityManagerSEI_getRoles_ResponseStruct_class = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getRoles_ResponseStruct") : SecurityManagerSEI_getRoles_ResponseStruct_class,
                ns1_getRolesResponse_TYPE_QNAME);
        this.ns1_mySecurityManagerSEI_getPrivileges_RequestStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("",
                (SecurityManagerSEI_getPrivileges_RequestStruct_class == null) ? SecurityManagerSEI_getPrivileges_RequestStruct_class = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getPrivileges_RequestStruct") : SecurityManagerSEI_getPrivileges_RequestStruct_class,
                ns1_getPrivileges_TYPE_QNAME);
        this.ns1_mySecurityManagerSEI_modifyUser_RequestStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("",
                (SecurityManagerSEI_modifyUser_RequestStruct_class == null) ? SecurityManagerSEI_modifyUser_RequestStruct_class = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_modifyUser_RequestStruct") : SecurityManagerSEI_modifyUser_RequestStruct_class,
                ns1_modifyUser_TYPE_QNAME);
        this.ns1_mySecurityManagerSEI_addGroup_ResponseStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("",
                (SecurityManagerSEI_addGroup_ResponseStruct_class == null) ? SecurityManagerSEI_addGroup_ResponseStruct_class = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_addGroup_ResponseStruct") : SecurityManagerSEI_addGroup_ResponseStruct_class,
                ns1_addGroupResponse_TYPE_QNAME);
        this.ns1_mySecurityManagerSEI_removeGroup_ResponseStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("",
                (SecurityManagerSEI_removeGroup_ResponseStruct_class == null) ? SecurityManagerSEI_removeGroup_ResponseStruct_class = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_removeGroup_ResponseStruct") : SecurityManagerSEI_removeGroup_ResponseStruct_class,
                ns1_removeGroupResponse_TYPE_QNAME);
        // The serializer fetched here is the one addUser attaches to its body block. Before this
        // line, that field is null.
        this.ns1_mySecurityManagerSEI_addUser_RequestStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("",
                (SecurityManagerSEI_addUser_RequestStruct_class == null) ? SecurityManagerSEI_addUser_RequestStruct_class = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_addUser_RequestStruct") : SecurityManagerSEI_addUser_RequestStruct_class,
                ns1_addUser_TYPE_QNAME);
        this.ns1_mySecurityManagerSEI_findUsersInRoleByDataSource_ResponseStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("",
                (SecurityManagerSEI_findUsersInRoleByDataSource_ResponseStruct_class == null) ? SecurityManagerSEI_findUsersInRoleByDataSource_ResponseStruct_class = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_findUsersInRoleByDataSource_ResponseStruct") : SecurityManagerSEI_findUsersInRoleByDataSource_ResponseStruct_class,
                ns1_findUsersInRoleByDataSourceResponse_TYPE_QNAME);
        this.ns1_mySecurityManagerSEI_deleteRole_RequestStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("",
                (SecurityManagerSEI_deleteRole_RequestStruct_class == null) ? SecurityManagerSEI_deleteRole_RequestStruct_class = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_deleteRole_RequestStruct") : SecurityManagerSEI_deleteRole_RequestStruct_class,
                ns1_deleteRole_TYPE_QNAME);
        this.ns1_mySecurityManagerSEI_findGroupsForUserByDataSource_RequestStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("",
                (SecurityManagerSEI_findGroupsForUserByDataSource_RequestStruct_class == null) ? SecurityManagerSEI_findGroupsForUserByDataSource_RequestStruct_class = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_findGroupsForUserByDataSource_RequestStruct") : SecurityManagerSEI_findGroupsForUserByDataSource_RequestStruct_class,
                ns1_findGroupsForUserByDataSource_TYPE_QNAME);
        this.ns1_mySecurityManagerSEI_removeUser_RequestStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("",
                (SecurityManagerSEI_removeUser_RequestStruct_class == null) ? SecurityManagerSEI_removeUser_RequestStruct_class = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_removeUser_RequestStruct") : SecurityManagerSEI_removeUser_RequestStruct_class,
                ns1_removeUser_TYPE_QNAME);
        this.ns1_mySecurityManagerSEI_getGroups_RequestStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("",
                (SecurityManagerSEI_getGroups_RequestStruct_class == null) ? SecurityManagerSEI_getGroups_RequestStruct_class = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getGroups_RequestStruct") : SecurityManagerSEI_getGroups_RequestStruct_class,
                ns1_getGroups_TYPE_QNAME);
        this.ns1_mySecurityManagerSEI_findUsersByDataSource_ResponseStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("",
                (SecurityManagerSEI_findUsersByDataSource_ResponseStruct_class == null) ? SecurityManagerSEI_findUsersByDataSource_ResponseStruct_class = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_findUsersByDataSource_ResponseStruct") : SecurityManagerSEI_findUsersByDataSource_ResponseStruct_class,
                ns1_findUsersByDataSourceResponse_TYPE_QNAME);
        this.ns1_mySecurityManagerSEI_addGroup_RequestStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("",
                (SecurityManagerSEI_addGroup_RequestStruct_class == null) ? SecurityManagerSEI_addGroup_RequestStruct_class = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_addGroup_RequestStruct") : SecurityManagerSEI_addGroup_RequestStruct_class,
                ns1_addGroup_TYPE_QNAME);
        this.ns1_mySecurityManagerSEI_addRole_RequestStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("",
                (SecurityManagerSEI_addRole_RequestStruct_class == null) ? SecurityManagerSEI_addRole_RequestStruct_class = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_addRole_RequestStruct") : SecurityManagerSEI_addRole_RequestStruct_class,
                ns1_addRole_TYPE_QNAME);
        this.ns1_mySecurityManagerSEI_getRole_RequestStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("",
                (SecurityManagerSEI_getRole_RequestStruct_class == null) ? SecurityManagerSEI_getRole_RequestStruct_class = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getRole_RequestStruct") : SecurityManagerSEI_getRole_RequestStruct_class,
                ns1_getRole_TYPE_QNAME);
        this.ns1_mySecurityManagerSEI_getUser_ResponseStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("",
                (SecurityManagerSEI_getUser_ResponseStruct_class == null) ? SecurityManagerSEI_getUser_ResponseStruct_class = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getUser_ResponseStruct") : SecurityManagerSEI_getUser_ResponseStruct_class,
                ns1_getUserResponse_TYPE_QNAME);
        this.ns1_mySecurityManagerSEI_getUsers_ResponseStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("",
                (SecurityManagerSEI_getUsers_ResponseStruct_class == null) ? SecurityManagerSEI_getUsers_ResponseStruct_class = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getUsers_ResponseStruct") : SecurityManagerSEI_getUsers_ResponseStruct_class,
                ns1_getUsersResponse_TYPE_QNAME);
        this.ns1_mySecurityManagerSEI_findRolesForUserByDataSource_ResponseStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("",
                (SecurityManagerSEI_findRolesForUserByDataSource_ResponseStruct_class == null) ? SecurityManagerSEI_findRolesForUserByDataSource_ResponseStruct_class = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_findRolesForUserByDataSource_ResponseStruct") : SecurityManagerSEI_findRolesForUserByDataSource_ResponseStruct_class,
                ns1_findRolesForUserByDataSourceResponse_TYPE_QNAME);
        this.ns1_mySecurityManagerSEI_modifyUser_ResponseStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("",
                (SecurityManagerSEI_modifyUser_ResponseStruct_class == null) ? SecurityManagerSEI_modifyUser_ResponseStruct_class = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_modifyUser_ResponseStruct") : SecurityManagerSEI_modifyUser_ResponseStruct_class,
                ns1_modifyUserResponse_TYPE_QNAME);
        this.ns1_mySecurityManagerSEI_getPrivileges_ResponseStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("",
                (SecurityManagerSEI_getPrivileges_ResponseStruct_class == null) ? SecurityManagerSEI_getPrivileges_ResponseStruct_class = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getPrivileges_ResponseStruct") : SecurityManagerSEI_getPrivileges_ResponseStruct_class,
                ns1_getPrivilegesResponse_TYPE_QNAME);
        this.ns1_mySecurityManagerSEI_getRoles_RequestStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("",
                (SecurityManagerSEI_getRoles_RequestStruct_class == null) ? SecurityManagerSEI_getRoles_RequestStruct_class = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getRoles_RequestStruct") : SecurityManagerSEI_getRoles_RequestStruct_class,
                ns1_getRoles_TYPE_QNAME);
        this.ns1_mySecurityManagerSEI_findPrivilegesForUserByDataSource_RequestStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("",
                (SecurityManagerSEI_findPrivilegesForUserByDataSource_RequestStruct_class == null) ? SecurityManagerSEI_findPrivilegesForUserByDataSource_RequestStruct_class = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_findPrivilegesForUserByDataSource_RequestStruct") : SecurityManagerSEI_findPrivilegesForUserByDataSource_RequestStruct_class,
                ns1_findPrivilegesForUserByDataSource_TYPE_QNAME);
        this.ns1_mySecurityManagerSEI_hasPrivilege_ResponseStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("",
                (SecurityManagerSEI_hasPrivilege_ResponseStruct_class == null) ? SecurityManagerSEI_hasPrivilege_ResponseStruct_class = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_hasPrivilege_ResponseStruct") : SecurityManagerSEI_hasPrivilege_ResponseStruct_class,
                ns1_hasPrivilegeResponse_TYPE_QNAME);
        this.ns1_mySecurityManagerSEI_findUsersInGroupByDataSource_RequestStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("",
                (SecurityManagerSEI_findUsersInGroupByDataSource_RequestStruct_class == null) ? SecurityManagerSEI_findUsersInGroupByDataSource_RequestStruct_class = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_findUsersInGroupByDataSource_RequestStruct") : SecurityManagerSEI_findUsersInGroupByDataSource_RequestStruct_class,
                ns1_findUsersInGroupByDataSource_TYPE_QNAME);
        this.ns1_mySecurityManagerSEI_findDefaultGroupForUserByDataSource_ResponseStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("",
                (SecurityManagerSEI_findDefaultGroupForUserByDataSource_ResponseStruct_class == null) ? SecurityManagerSEI_findDefaultGroupForUserByDataSource_ResponseStruct_class = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_findDefaultGroupForUserByDataSource_ResponseStruct") : SecurityManagerSEI_findDefaultGroupForUserByDataSource_ResponseStruct_class,
                ns1_findDefaultGroupForUserByDataSourceResponse_TYPE_QNAME);
        this.ns1_mySecurityManagerSEI_getUsers_RequestStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("",
                (SecurityManagerSEI_getUsers_RequestStruct_class == null) ? SecurityManagerSEI_getUsers_RequestStruct_class = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getUsers_RequestStruct") : SecurityManagerSEI_getUsers_RequestStruct_class,
                ns1_getUsers_TYPE_QNAME);
        this.ns1_mySecurityManagerSEI_getGroup_ResponseStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("",
                (SecurityManagerSEI_getGroup_ResponseStruct_class == null) ? SecurityManagerSEI_getGroup_ResponseStruct_class = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getGroup_ResponseStruct") : SecurityManagerSEI_getGroup_ResponseStruct_class,
                ns1_getGroupResponse_TYPE_QNAME);
        // After this last literal lookup, each of the 25 fault serializers receives the same
        // registry through initialize. Only then are they ready for _readBodyFaultElement.
        this.ns1_mySecurityManagerSEI_findUsersInGroupByDataSource_ResponseStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("",
                (SecurityManagerSEI_findUsersInGroupByDataSource_ResponseStruct_class == null) ? SecurityManagerSEI_findUsersInGroupByDataSource_ResponseStruct_class = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_findUsersInGroupByDataSource_ResponseStruct") : SecurityManagerSEI_findUsersInGroupByDataSource_ResponseStruct_class,
                ns1_findUsersInGroupByDataSourceResponse_TYPE_QNAME);
        ((Initializable) this.mySecurityManagerSEI_addUser_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) this.mySecurityManagerSEI_hasPrivilege_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) this.mySecurityManagerSEI_modifyRole_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) this.mySecurityManagerSEI_findUsersInRoleByDataSource_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) this.mySecurityManagerSEI_getGroups_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) this.mySecurityManagerSEI_findPrivilegesForUserByDataSource_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) this.mySecurityManagerSEI_findRolesForUserByDataSource_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) this.mySecurityManagerSEI_getUser_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) this.mySecurityManagerSEI_addGroup_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) this.mySecurityManagerSEI_removeGroup_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) this.mySecurityManagerSEI_getUserDataByDataSource_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) this.mySecurityManagerSEI_findUsersInGroupByDataSource_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) this.mySecurityManagerSEI_addRole_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) this.mySecurityManagerSEI_removeUser_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) this.mySecurityManagerSEI_getGroup_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) this.mySecurityManagerSEI_getPrivileges_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) this.mySecurityManagerSEI_deleteRole_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) this.mySecurityManagerSEI_modifyUser_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) this.mySecurityManagerSEI_getUsers_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) this.mySecurityManagerSEI_getRole_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) this.mySecurityManagerSEI_getRoles_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) this.mySecurityManagerSEI_findUsersByDataSource_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) this.mySecurityManagerSEI_findGroupsForUserByDataSource_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) this.mySecurityManagerSEI_findDefaultGroupForUserByDataSource_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) this.mySecurityManagerSEI_getPrivilege_Fault_SOAPSerializer).initialize(registry);
    }
    
    // Resolves a struct class by name; a missing class is reported as NoClassDefFoundError
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        } catch (ClassNotFoundException e)
        {
            // NoClassDefFoundError is an Error, not an Exception. It passes through _initialize's
            // throws clause and past any caller that catches only Exception.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    private static final QName _portName = new QName("http://soap.jalnorex.com/ndk/api/security", "SecurityManagerSEIPort");
    
    // Operation codes 0 to 24, one per operation. Both switch statements use them as case labels,
    // which must be distinct constants. Adding an operation therefore takes a new number, its own
    // method, and a case in each switch.
    private static final int addUser_OPCODE = 0;
    
    private static final int hasPrivilege_OPCODE = 1;
    
    private static final int modifyRole_OPCODE = 2;
    
    private static final int findUsersInRoleByDataSource_OPCODE = 3;
    
    private static final int getGroups_OPCODE = 4;
    
    private static final int findPrivilegesForUserByDataSource_OPCODE = 5;
    
    private static final int findRolesForUserByDataSource_OPCODE = 6;
    
    private static final int getUser_OPCODE = 7;
    
    private static final int addGroup_OPCODE = 8;
    
    private static final int removeGroup_OPCODE = 9;
    
    private static final int getUserDataByDataSource_OPCODE = 10;
    
    private static final int findUsersInGroupByDataSource_OPCODE = 11;
    
    private static final int addRole_OPCODE = 12;
    
    private static final int removeUser_OPCODE = 13;
    
    private static final int getGroup_OPCODE = 14;
    
    private static final int getPrivileges_OPCODE = 15;
    
    private static final int deleteRole_OPCODE = 16;
    
    private static final int modifyUser_OPCODE = 17;
    
    private static final int getUsers_OPCODE = 18;
    
    private static final int getRole_OPCODE = 19;
    
    private static final int getRoles_OPCODE = 20;
    
    private static final int findUsersByDataSource_OPCODE = 21;
    
    private static final int findGroupsForUserByDataSource_OPCODE = 22;
    
    private static final int findDefaultGroupForUserByDataSource_OPCODE = 23;
    
    // 24 is the highest code. Anything above it reaches the default branch of both switches.
    private static final int getPrivilege_OPCODE = 24;
    
    // The fault serializers are built per instance at construction. They receive the registry only
    // when _initialize calls initialize on each one, and _readBodyFaultElement then picks one by
    // operation code.
    private final CombinedSerializer mySecurityManagerSEI_addUser_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new SecurityManagerSEI_addUser_Fault_SOAPSerializer(true, false));
    
    private final CombinedSerializer mySecurityManagerSEI_hasPrivilege_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new SecurityManagerSEI_hasPrivilege_Fault_SOAPSerializer(true, false));
    
    private final CombinedSerializer mySecurityManagerSEI_modifyRole_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new SecurityManagerSEI_modifyRole_Fault_SOAPSerializer(true, false));
    
    private final CombinedSerializer mySecurityManagerSEI_findUsersInRoleByDataSource_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new SecurityManagerSEI_findUsersInRoleByDataSource_Fault_SOAPSerializer(true, false));
    
    private final CombinedSerializer mySecurityManagerSEI_getGroups_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new SecurityManagerSEI_getGroups_Fault_SOAPSerializer(true, false));
    
    private final CombinedSerializer mySecurityManagerSEI_findPrivilegesForUserByDataSource_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new SecurityManagerSEI_findPrivilegesForUserByDataSource_Fault_SOAPSerializer(true, false));
    
    private final CombinedSerializer mySecurityManagerSEI_findRolesForUserByDataSource_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new SecurityManagerSEI_findRolesForUserByDataSource_Fault_SOAPSerializer(true, false));
    
    private final CombinedSerializer mySecurityManagerSEI_getUser_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new SecurityManagerSEI_getUser_Fault_SOAPSerializer(true, false));
    
    private final CombinedSerializer mySecurityManagerSEI_addGroup_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new SecurityManagerSEI_addGroup_Fault_SOAPSerializer(true, false));
    
    private final CombinedSerializer mySecurityManagerSEI_removeGroup_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new SecurityManagerSEI_removeGroup_Fault_SOAPSerializer(true, false));
    
    private final CombinedSerializer mySecurityManagerSEI_getUserDataByDataSource_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new SecurityManagerSEI_getUserDataByDataSource_Fault_SOAPSerializer(true, false));
    
    private final CombinedSerializer mySecurityManagerSEI_findUsersInGroupByDataSource_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new SecurityManagerSEI_findUsersInGroupByDataSource_Fault_SOAPSerializer(true, false));
    
    private final CombinedSerializer mySecurityManagerSEI_addRole_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new SecurityManagerSEI_addRole_Fault_SOAPSerializer(true, false));
    
    private final CombinedSerializer mySecurityManagerSEI_removeUser_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new SecurityManagerSEI_removeUser_Fault_SOAPSerializer(true, false));
    
    private final CombinedSerializer mySecurityManagerSEI_getGroup_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new SecurityManagerSEI_getGroup_Fault_SOAPSerializer(true, false));
    
    private final CombinedSerializer mySecurityManagerSEI_getPrivileges_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new SecurityManagerSEI_getPrivileges_Fault_SOAPSerializer(true, false));
    
    private final CombinedSerializer mySecurityManagerSEI_deleteRole_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new SecurityManagerSEI_deleteRole_Fault_SOAPSerializer(true, false));
    
    private final CombinedSerializer mySecurityManagerSEI_modifyUser_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new SecurityManagerSEI_modifyUser_Fault_SOAPSerializer(true, false));
    
    private final CombinedSerializer mySecurityManagerSEI_getUsers_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new SecurityManagerSEI_getUsers_Fault_SOAPSerializer(true, false));
    
    private final CombinedSerializer mySecurityManagerSEI_getRole_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new SecurityManagerSEI_getRole_Fault_SOAPSerializer(true, false));
    
    private final CombinedSerializer mySecurityManagerSEI_getRoles_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new SecurityManagerSEI_getRoles_Fault_SOAPSerializer(true, false));
    
    private final CombinedSerializer mySecurityManagerSEI_findUsersByDataSource_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new SecurityManagerSEI_findUsersByDataSource_Fault_SOAPSerializer(true, false));
    
    private final CombinedSerializer mySecurityManagerSEI_findGroupsForUserByDataSource_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new SecurityManagerSEI_findGroupsForUserByDataSource_Fault_SOAPSerializer(true, false));
    
    private final CombinedSerializer mySecurityManagerSEI_findDefaultGroupForUserByDataSource_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new SecurityManagerSEI_findDefaultGroupForUserByDataSource_Fault_SOAPSerializer(true, false));
    
    private final CombinedSerializer mySecurityManagerSEI_getPrivilege_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new SecurityManagerSEI_getPrivilege_Fault_SOAPSerializer(true, false));
    
    // For each operation, the element QName names the request body block. The TYPE QName, with the
    // same local name, is the key _initialize uses to look up the request serializer. The fields
    // that follow repeat this triple for every request and every Response.
    private static final QName ns1_addUser_addUser_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "addUser");
    
    private static final QName ns1_addUser_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "addUser");
    
    // The literal serializer fields are not final. They are null from construction until
    // _initialize assigns them.
    private CombinedSerializer ns1_mySecurityManagerSEI_addUser_RequestStruct_LiteralSerializer;
    
    // The response element name is passed to the deserializer and becomes the name of the response
    // body block.
    private static final QName ns1_addUser_addUserResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "addUserResponse");
    
    // This is the key for the addUser response serializer lookup. Its local name matches that of
    // the element QName above.
    private static final QName ns1_addUserResponse_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "addUserResponse");
    
    private CombinedSerializer ns1_mySecurityManagerSEI_addUser_ResponseStruct_LiteralSerializer;
    
    // hasPrivilege follows the same element and type pairing as addUser. The request serializer is
    // looked up under the TYPE QName on the next line.
    private static final QName ns1_hasPrivilege_hasPrivilege_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "hasPrivilege");
    
    private static final QName ns1_hasPrivilege_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "hasPrivilege");
    
    private CombinedSerializer ns1_mySecurityManagerSEI_hasPrivilege_RequestStruct_LiteralSerializer;
    
    // The hasPrivilegeResponse element is decoded into the struct whose isResult hasPrivilege
    // returns.
    private static final QName ns1_hasPrivilege_hasPrivilegeResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "hasPrivilegeResponse");
    
    private static final QName ns1_hasPrivilegeResponse_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "hasPrivilegeResponse");
    
    private CombinedSerializer ns1_mySecurityManagerSEI_hasPrivilege_ResponseStruct_LiteralSerializer;
    
    private static final QName ns1_modifyRole_modifyRole_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "modifyRole");
    
    private static final QName ns1_modifyRole_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "modifyRole");
    
    private CombinedSerializer ns1_mySecurityManagerSEI_modifyRole_RequestStruct_LiteralSerializer;
    
    private static final QName ns1_modifyRole_modifyRoleResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "modifyRoleResponse");
    
    private static final QName ns1_modifyRoleResponse_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "modifyRoleResponse");
    
    private CombinedSerializer ns1_mySecurityManagerSEI_modifyRole_ResponseStruct_LiteralSerializer;
    
    private static final QName ns1_findUsersInRoleByDataSource_findUsersInRoleByDataSource_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "findUsersInRoleByDataSource");
    
    private static final QName ns1_findUsersInRoleByDataSource_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "findUsersInRoleByDataSource");
    
    private CombinedSerializer ns1_mySecurityManagerSEI_findUsersInRoleByDataSource_RequestStruct_LiteralSerializer;
    
    private static final QName ns1_findUsersInRoleByDataSource_findUsersInRoleByDataSourceResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "findUsersInRoleByDataSourceResponse");
    
    private static final QName ns1_findUsersInRoleByDataSourceResponse_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "findUsersInRoleByDataSourceResponse");
    
    private CombinedSerializer ns1_mySecurityManagerSEI_findUsersInRoleByDataSource_ResponseStruct_LiteralSerializer;
    
    private static final QName ns1_getGroups_getGroups_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "getGroups");
    
    private static final QName ns1_getGroups_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "getGroups");
    
    private CombinedSerializer ns1_mySecurityManagerSEI_getGroups_RequestStruct_LiteralSerializer;
    
    private static final QName ns1_getGroups_getGroupsResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "getGroupsResponse");
    
    private static final QName ns1_getGroupsResponse_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "getGroupsResponse");
    
    private CombinedSerializer ns1_mySecurityManagerSEI_getGroups_ResponseStruct_LiteralSerializer;
    
    private static final QName ns1_findPrivilegesForUserByDataSource_findPrivilegesForUserByDataSource_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "findPrivilegesForUserByDataSource");
    
    private static final QName ns1_findPrivilegesForUserByDataSource_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "findPrivilegesForUserByDataSource");
    
    private CombinedSerializer ns1_mySecurityManagerSEI_findPrivilegesForUserByDataSource_RequestStruct_LiteralSerializer;
    
    private static final QName ns1_findPrivilegesForUserByDataSource_findPrivilegesForUserByDataSourceResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "findPrivilegesForUserByDataSourceResponse");
    
    private static final QName ns1_findPrivilegesForUserByDataSourceResponse_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "findPrivilegesForUserByDataSourceResponse");
    
    private CombinedSerializer ns1_mySecurityManagerSEI_findPrivilegesForUserByDataSource_ResponseStruct_LiteralSerializer;
    
    private static final QName ns1_findRolesForUserByDataSource_findRolesForUserByDataSource_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "findRolesForUserByDataSource");
    
    private static final QName ns1_findRolesForUserByDataSource_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "findRolesForUserByDataSource");
    
    private CombinedSerializer ns1_mySecurityManagerSEI_findRolesForUserByDataSource_RequestStruct_LiteralSerializer;
    
    private static final QName ns1_findRolesForUserByDataSource_findRolesForUserByDataSourceResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "findRolesForUserByDataSourceResponse");
    
    private static final QName ns1_findRolesForUserByDataSourceResponse_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "findRolesForUserByDataSourceResponse");
    
    private CombinedSerializer ns1_mySecurityManagerSEI_findRolesForUserByDataSource_ResponseStruct_LiteralSerializer;
    
    private static final QName ns1_getUser_getUser_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "getUser");
    
    private static final QName ns1_getUser_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "getUser");
    
    private CombinedSerializer ns1_mySecurityManagerSEI_getUser_RequestStruct_LiteralSerializer;
    
    private static final QName ns1_getUser_getUserResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "getUserResponse");
    
    private static final QName ns1_getUserResponse_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "getUserResponse");
    
    private CombinedSerializer ns1_mySecurityManagerSEI_getUser_ResponseStruct_LiteralSerializer;
    
    private static final QName ns1_addGroup_addGroup_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "addGroup");
    
    private static final QName ns1_addGroup_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "addGroup");
    
    private CombinedSerializer ns1_mySecurityManagerSEI_addGroup_RequestStruct_LiteralSerializer;
    
    private static final QName ns1_addGroup_addGroupResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "addGroupResponse");
    
    private static final QName ns1_addGroupResponse_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "addGroupResponse");
    
    private CombinedSerializer ns1_mySecurityManagerSEI_addGroup_ResponseStruct_LiteralSerializer;
    
    private static final QName ns1_removeGroup_removeGroup_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "removeGroup");
    
    private static final QName ns1_removeGroup_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "removeGroup");
    
    private CombinedSerializer ns1_mySecurityManagerSEI_removeGroup_RequestStruct_LiteralSerializer;
    
    private static final QName ns1_removeGroup_removeGroupResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "removeGroupResponse");
    
    private static final QName ns1_removeGroupResponse_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "removeGroupResponse");
    
    private CombinedSerializer ns1_mySecurityManagerSEI_removeGroup_ResponseStruct_LiteralSerializer;
    
    private static final QName ns1_getUserDataByDataSource_getUserDataByDataSource_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "getUserDataByDataSource");
    
    private static final QName ns1_getUserDataByDataSource_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "getUserDataByDataSource");
    
    private CombinedSerializer ns1_mySecurityManagerSEI_getUserDataByDataSource_RequestStruct_LiteralSerializer;
    
    private static final QName ns1_getUserDataByDataSource_getUserDataByDataSourceResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "getUserDataByDataSourceResponse");
    
    private static final QName ns1_getUserDataByDataSourceResponse_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "getUserDataByDataSourceResponse");
    
    private CombinedSerializer ns1_mySecurityManagerSEI_getUserDataByDataSource_ResponseStruct_LiteralSerializer;
    
    private static final QName ns1_findUsersInGroupByDataSource_findUsersInGroupByDataSource_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "findUsersInGroupByDataSource");
    
    private static final QName ns1_findUsersInGroupByDataSource_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "findUsersInGroupByDataSource");
    
    private CombinedSerializer ns1_mySecurityManagerSEI_findUsersInGroupByDataSource_RequestStruct_LiteralSerializer;
    
    private static final QName ns1_findUsersInGroupByDataSource_findUsersInGroupByDataSourceResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "findUsersInGroupByDataSourceResponse");
    
    private static final QName ns1_findUsersInGroupByDataSourceResponse_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "findUsersInGroupByDataSourceResponse");
    
    private CombinedSerializer ns1_mySecurityManagerSEI_findUsersInGroupByDataSource_ResponseStruct_LiteralSerializer;
    
    private static final QName ns1_addRole_addRole_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "addRole");
    
    private static final QName ns1_addRole_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "addRole");
    
    private CombinedSerializer ns1_mySecurityManagerSEI_addRole_RequestStruct_LiteralSerializer;
    
    private static final QName ns1_addRole_addRoleResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "addRoleResponse");
    
    private static final QName ns1_addRoleResponse_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "addRoleResponse");
    
    private CombinedSerializer ns1_mySecurityManagerSEI_addRole_ResponseStruct_LiteralSerializer;
    
    private static final QName ns1_removeUser_removeUser_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "removeUser");
    
    private static final QName ns1_removeUser_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "removeUser");
    
    private CombinedSerializer ns1_mySecurityManagerSEI_removeUser_RequestStruct_LiteralSerializer;
    
    private static final QName ns1_removeUser_removeUserResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "removeUserResponse");
    
    private static final QName ns1_removeUserResponse_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "removeUserResponse");
    
    private CombinedSerializer ns1_mySecurityManagerSEI_removeUser_ResponseStruct_LiteralSerializer;
    
    private static final QName ns1_getGroup_getGroup_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "getGroup");
    
    private static final QName ns1_getGroup_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "getGroup");
    
    private CombinedSerializer ns1_mySecurityManagerSEI_getGroup_RequestStruct_LiteralSerializer;
    
    private static final QName ns1_getGroup_getGroupResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "getGroupResponse");
    
    private static final QName ns1_getGroupResponse_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "getGroupResponse");
    
    private CombinedSerializer ns1_mySecurityManagerSEI_getGroup_ResponseStruct_LiteralSerializer;
    
    private static final QName ns1_getPrivileges_getPrivileges_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "getPrivileges");
    
    private static final QName ns1_getPrivileges_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "getPrivileges");
    
    private CombinedSerializer ns1_mySecurityManagerSEI_getPrivileges_RequestStruct_LiteralSerializer;
    
    private static final QName ns1_getPrivileges_getPrivilegesResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "getPrivilegesResponse");
    
    private static final QName ns1_getPrivilegesResponse_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "getPrivilegesResponse");
    
    private CombinedSerializer ns1_mySecurityManagerSEI_getPrivileges_ResponseStruct_LiteralSerializer;
    
    private static final QName ns1_deleteRole_deleteRole_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "deleteRole");
    
    private static final QName ns1_deleteRole_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "deleteRole");
    
    private CombinedSerializer ns1_mySecurityManagerSEI_deleteRole_RequestStruct_LiteralSerializer;
    
    private static final QName ns1_deleteRole_deleteRoleResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "deleteRoleResponse");
    
    private static final QName ns1_deleteRoleResponse_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "deleteRoleResponse");
    
    private CombinedSerializer ns1_mySecurityManagerSEI_deleteRole_ResponseStruct_LiteralSerializer;
    
    private static final QName ns1_modifyUser_modifyUser_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "modifyUser");
    
    private static final QName ns1_modifyUser_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "modifyUser");
    
    private CombinedSerializer ns1_mySecurityManagerSEI_modifyUser_RequestStruct_LiteralSerializer;
    
    private static final QName ns1_modifyUser_modifyUserResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "modifyUserResponse");
    
    private static final QName ns1_modifyUserResponse_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "modifyUserResponse");
    
    private CombinedSerializer ns1_mySecurityManagerSEI_modifyUser_ResponseStruct_LiteralSerializer;
    
    private static final QName ns1_getUsers_getUsers_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "getUsers");
    
    private static final QName ns1_getUsers_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "getUsers");
    
    private CombinedSerializer ns1_mySecurityManagerSEI_getUsers_RequestStruct_LiteralSerializer;
    
    private static final QName ns1_getUsers_getUsersResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "getUsersResponse");
    
    private static final QName ns1_getUsersResponse_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "getUsersResponse");
    
    private CombinedSerializer ns1_mySecurityManagerSEI_getUsers_ResponseStruct_LiteralSerializer;
    
    private static final QName ns1_getRole_getRole_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "getRole");
    
    private static final QName ns1_getRole_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "getRole");
    
    private CombinedSerializer ns1_mySecurityManagerSEI_getRole_RequestStruct_LiteralSerializer;
    
    private static final QName ns1_getRole_getRoleResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "getRoleResponse");
    
    private static final QName ns1_getRoleResponse_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "getRoleResponse");
    
    private CombinedSerializer ns1_mySecurityManagerSEI_getRole_ResponseStruct_LiteralSerializer;
    
    private static final QName ns1_getRoles_getRoles_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "getRoles");
    
    private static final QName ns1_getRoles_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "getRoles");
    
    private CombinedSerializer ns1_mySecurityManagerSEI_getRoles_RequestStruct_LiteralSerializer;
    
    private static final QName ns1_getRoles_getRolesResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "getRolesResponse");
    
    private static final QName ns1_getRolesResponse_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "getRolesResponse");
    
    private CombinedSerializer ns1_mySecurityManagerSEI_getRoles_ResponseStruct_LiteralSerializer;
    
    private static final QName ns1_findUsersByDataSource_findUsersByDataSource_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "findUsersByDataSource");
    
    private static final QName ns1_findUsersByDataSource_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "findUsersByDataSource");
    
    private CombinedSerializer ns1_mySecurityManagerSEI_findUsersByDataSource_RequestStruct_LiteralSerializer;
    
    private static final QName ns1_findUsersByDataSource_findUsersByDataSourceResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "findUsersByDataSourceResponse");
    
    private static final QName ns1_findUsersByDataSourceResponse_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "findUsersByDataSourceResponse");
    
    private CombinedSerializer ns1_mySecurityManagerSEI_findUsersByDataSource_ResponseStruct_LiteralSerializer;
    
    private static final QName ns1_findGroupsForUserByDataSource_findGroupsForUserByDataSource_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "findGroupsForUserByDataSource");
    
    private static final QName ns1_findGroupsForUserByDataSource_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "findGroupsForUserByDataSource");
    
    private CombinedSerializer ns1_mySecurityManagerSEI_findGroupsForUserByDataSource_RequestStruct_LiteralSerializer;
    
    private static final QName ns1_findGroupsForUserByDataSource_findGroupsForUserByDataSourceResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "findGroupsForUserByDataSourceResponse");
    
    private static final QName ns1_findGroupsForUserByDataSourceResponse_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "findGroupsForUserByDataSourceResponse");
    
    private CombinedSerializer ns1_mySecurityManagerSEI_findGroupsForUserByDataSource_ResponseStruct_LiteralSerializer;
    
    private static final QName ns1_findDefaultGroupForUserByDataSource_findDefaultGroupForUserByDataSource_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "findDefaultGroupForUserByDataSource");
    
    private static final QName ns1_findDefaultGroupForUserByDataSource_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "findDefaultGroupForUserByDataSource");
    
    private CombinedSerializer ns1_mySecurityManagerSEI_findDefaultGroupForUserByDataSource_RequestStruct_LiteralSerializer;
    
    private static final QName ns1_findDefaultGroupForUserByDataSource_findDefaultGroupForUserByDataSourceResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "findDefaultGroupForUserByDataSourceResponse");
    
    private static final QName ns1_findDefaultGroupForUserByDataSourceResponse_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "findDefaultGroupForUserByDataSourceResponse");
    
    private CombinedSerializer ns1_mySecurityManagerSEI_findDefaultGroupForUserByDataSource_ResponseStruct_LiteralSerializer;
    
    private static final QName ns1_getPrivilege_getPrivilege_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "getPrivilege");
    
    private static final QName ns1_getPrivilege_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "getPrivilege");
    
    private CombinedSerializer ns1_mySecurityManagerSEI_getPrivilege_RequestStruct_LiteralSerializer;
    
    private static final QName ns1_getPrivilege_getPrivilegeResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "getPrivilegeResponse");
    
    private static final QName ns1_getPrivilegeResponse_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "getPrivilegeResponse");
    
    private CombinedSerializer ns1_mySecurityManagerSEI_getPrivilege_ResponseStruct_LiteralSerializer;
    
    // A flat array that alternates prefix and namespace and holds two pairs. The second pair binds
    // the namespace that every QName constant in this class uses. _getNamespaceDeclarations
    // returns the array as it is.
    private static final String[] myNamespace_declarations = new String[]{"ns0", "http://soap.jalnorex.com/ndk/api/exception", "ns1", "http://soap.jalnorex.com/ndk/api/security"};
    
    // Zero-length and static, so all instances report the same empty list of understood headers.
    private static final QName[] understoodHeaderNames = new QName[0];
    
    // These Class caches are filled lazily by the ternaries in _initialize. Being static, they are
    // loaded by the first stub that initializes and reused by later ones.
    static Class SecurityManagerSEI_getPrivilege_ResponseStruct_class;
    
    static Class SecurityManagerSEI_getUserDataByDataSource_ResponseStruct_class;
    
    static Class SecurityManagerSEI_findUsersByDataSource_RequestStruct_class;
    
    static Class SecurityManagerSEI_hasPrivilege_RequestStruct_class;
    
    static Class SecurityManagerSEI_modifyRole_RequestStruct_class;
    
    static Class SecurityManagerSEI_modifyRole_ResponseStruct_class;
    
    static Class SecurityManagerSEI_deleteRole_ResponseStruct_class;
    
    static Class SecurityManagerSEI_findRolesForUserByDataSource_RequestStruct_class;
    
    static Class SecurityManagerSEI_getUser_RequestStruct_class;
    
    static Class SecurityManagerSEI_getUserDataByDataSource_RequestStruct_class;
    
    static Class SecurityManagerSEI_getRole_ResponseStruct_class;
    
    static Class SecurityManagerSEI_findGroupsForUserByDataSource_ResponseStruct_class;
    
    static Class SecurityManagerSEI_getGroups_ResponseStruct_class;
    
    static Class SecurityManagerSEI_getPrivilege_RequestStruct_class;
    
    static Class SecurityManagerSEI_findDefaultGroupForUserByDataSource_RequestStruct_class;
    
    static Class SecurityManagerSEI_findPrivilegesForUserByDataSource_ResponseStruct_class;
    
    static Class SecurityManagerSEI_getGroup_RequestStruct_class;
    
    static Class SecurityManagerSEI_addUser_ResponseStruct_class;
    
    static Class SecurityManagerSEI_removeGroup_RequestStruct_class;
    
    static Class SecurityManagerSEI_removeUser_ResponseStruct_class;
    
    static Class SecurityManagerSEI_findUsersInRoleByDataSource_RequestStruct_class;
    
    static Class SecurityManagerSEI_addRole_ResponseStruct_class;
    
    static Class SecurityManagerSEI_getRoles_ResponseStruct_class;
    
    static Class SecurityManagerSEI_getPrivileges_RequestStruct_class;
    
    static Class SecurityManagerSEI_modifyUser_RequestStruct_class;
    
    static Class SecurityManagerSEI_addGroup_ResponseStruct_class;
    
    static Class SecurityManagerSEI_removeGroup_ResponseStruct_class;
    
    static Class SecurityManagerSEI_addUser_RequestStruct_class;
    
    static Class SecurityManagerSEI_findUsersInRoleByDataSource_ResponseStruct_class;
    
    static Class SecurityManagerSEI_deleteRole_RequestStruct_class;
    
    static Class SecurityManagerSEI_findGroupsForUserByDataSource_RequestStruct_class;
    
    static Class SecurityManagerSEI_removeUser_RequestStruct_class;
    
    static Class SecurityManagerSEI_getGroups_RequestStruct_class;
    
    static Class SecurityManagerSEI_findUsersByDataSource_ResponseStruct_class;
    
    static Class SecurityManagerSEI_addGroup_RequestStruct_class;
    
    static Class SecurityManagerSEI_addRole_RequestStruct_class;
    
    static Class SecurityManagerSEI_getRole_RequestStruct_class;
    
    static Class SecurityManagerSEI_getUser_ResponseStruct_class;
    
    static Class SecurityManagerSEI_getUsers_ResponseStruct_class;
    
    static Class SecurityManagerSEI_findRolesForUserByDataSource_ResponseStruct_class;
    
    static Class SecurityManagerSEI_modifyUser_ResponseStruct_class;
    
    static Class SecurityManagerSEI_getPrivileges_ResponseStruct_class;
    
    static Class SecurityManagerSEI_getRoles_RequestStruct_class;
    
    static Class SecurityManagerSEI_findPrivilegesForUserByDataSource_RequestStruct_class;
    
    static Class SecurityManagerSEI_hasPrivilege_ResponseStruct_class;
    
    static Class SecurityManagerSEI_findUsersInGroupByDataSource_RequestStruct_class;
    
    static Class SecurityManagerSEI_findDefaultGroupForUserByDataSource_ResponseStruct_class;
    
    static Class SecurityManagerSEI_getUsers_RequestStruct_class;
    
    static Class SecurityManagerSEI_getGroup_ResponseStruct_class;
    
    // This is the last cache, filled by the final literal lookup in _initialize.
    static Class SecurityManagerSEI_findUsersInGroupByDataSource_ResponseStruct_class;
}

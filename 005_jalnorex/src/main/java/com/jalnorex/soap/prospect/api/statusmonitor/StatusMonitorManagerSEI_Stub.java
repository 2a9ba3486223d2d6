/*
 * Acts as a client proxy: each StatusMonitorManagerSEI call becomes a literal SOAP request sent
 * through the JAX-RPC streaming runtime inherited from StubBase, and the reply is turned back into
 * a typed result. Every public operation takes the same path. It starts a sender state through the
 * handler chain, tags the request with an integer opcode, wraps the arguments in a request struct
 * with its literal serializer, sends to the current endpoint address, and unwraps the response
 * struct. While the reply is parsed, the base class calls back into _readFirstBodyElement or
 * _readBodyFaultElement, which read that same opcode to pick the matching response or fault
 * serializer. The literal serializer fields are filled only by _initialize, so it must run before
 * any operation. The opcode constants, both switches and the serializer fields must change
 * together whenever an operation is added.
 */
package com.jalnorex.soap.prospect.api.statusmonitor;

import com.sun.xml.rpc.client.SenderException;
import com.sun.xml.rpc.client.StreamingSenderState;
import com.sun.xml.rpc.client.StubBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.soap.message.InternalSOAPMessage;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.util.HeaderFaultException;
import com.jalnorex.soap.common.exception.LocalizedException;
import com.jalnorex.soap.prospect.api.datasource.DataSourceId;

import java.rmi.RemoteException;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.handler.HandlerChain;

/**
 * Per-call data such as the request, the response and the message context lives in the
 * StreamingSenderState built by each call, not in fields. The opcode therefore travels with the
 * request rather than with the stub, and the only fields written after construction are the
 * serializers and cached classes set by _initialize.
 */
public class StatusMonitorManagerSEI_Stub extends StubBase implements StatusMonitorManagerSEI {
	
	/**
	 * StubBase keeps the handler chain given here and passes it to _start on every call, so its
	 * handlers see each request and reply. The address set below is only the starting value of
	 * ENDPOINT_ADDRESS_PROPERTY. Each call reads the property again at send time, so a later
	 * _setProperty on that key redirects all later calls without building a new stub.
	 */
	public StatusMonitorManagerSEI_Stub(HandlerChain handlerChain) {
		super(handlerChain);
		_setProperty (ENDPOINT_ADDRESS_PROPERTY, "REPLACE_WITH_ACTUAL_URL");
	}
	
	/**
	 * Takes no arguments, so the request struct is sent with no fields set. The body element name
	 * alone tells the server which operation is meant. The reply is read as an array of caller
	 * permissions. Contrast this with getCallerPermission below, which takes a data source and
	 * returns a single permission.
	 */
	public StatusMonitorCallerPermissionArray getCallerPermissions() throws LocalizedException, RemoteException {
		try {
			// _start builds a fresh sender state for this call alone, holding the outgoing
			// message, the incoming message and the message context. Nothing here is shared with
			// concurrent calls on the same stub.
			StreamingSenderState _state = _start (_handlerChain);
			InternalSOAPMessage _request = (InternalSOAPMessage) _state.getRequest ();
			// The opcode must be set before _send. The response and fault callbacks read it back
			// from this request to choose their serializers, and a wrong code would make the reply
			// parse with another operation's serializer or end in the unrecognized-operation
			// SenderException.
			_request.setOperationCode (getCallerPermissions_OPCODE);
			StatusMonitorManagerSEI_getCallerPermissions_RequestStruct _myStatusMonitorManagerSEI_getCallerPermissions_RequestStruct = new StatusMonitorManagerSEI_getCallerPermissions_RequestStruct ();
			// The body block carries the request element name, and the literal serializer attached
			// next writes the struct's fields as child XML under that element. The serializer
			// field is null unless _initialize has already run.
			SOAPBlockInfo _bodyBlock = new SOAPBlockInfo (ns1_getCallerPermissions_getCallerPermissions_QNAME);
			_bodyBlock.setValue (_myStatusMonitorManagerSEI_getCallerPermissions_RequestStruct);
			_bodyBlock.setSerializer (ns1_myStatusMonitorManagerSEI_getCallerPermissions_RequestStruct_LiteralSerializer);
			_request.setBody (_bodyBlock);
			// The SOAPAction sent is the empty string for every operation, so the server must
			// dispatch on the body element name rather than on this header.
			_state.getMessageContext ().setProperty ("http.soap.action", "");
			// The address is read from the property at this moment, so a change made between calls
			// takes effect on the next one. _send returns only after the reply has been read.
			// During that read the base class calls _readFirstBodyElement, which stores the
			// deserialized response struct as the response body's value.
			_send ((String) _getProperty (ENDPOINT_ADDRESS_PROPERTY), _state);
			Object _responseObj = null;
			// This is the value placed by _deserialize_getCallerPermissions. It is either the
			// finished response struct or a SOAPDeserializationState when the serializer could not
			// complete the object while streaming.
			_responseObj = _state.getResponse ().getBody ().getValue ();
			StatusMonitorManagerSEI_getCallerPermissions_ResponseStruct _myStatusMonitorManagerSEI_getCallerPermissions_ResponseStruct;
			// When a deserialization state comes back, getInstance yields the object it built.
			// Otherwise the value is already the struct, and a direct cast suffices. Both branches
			// cast, so a reply built for another operation fails here with a ClassCastException.
			if (_responseObj instanceof SOAPDeserializationState)
				_myStatusMonitorManagerSEI_getCallerPermissions_ResponseStruct = (StatusMonitorManagerSEI_getCallerPermissions_ResponseStruct) ((SOAPDeserializationState) _responseObj).getInstance ();
			else
				_myStatusMonitorManagerSEI_getCallerPermissions_ResponseStruct = (StatusMonitorManagerSEI_getCallerPermissions_ResponseStruct) _responseObj;
			// getResult returns the struct's single result as a plain Object, which is cast to the
			// interface's return type. A ClassCastException from either cast is a
			// RuntimeException, so the last handler below rethrows it unchanged rather than
			// wrapping it.
			return (StatusMonitorCallerPermissionArray) _myStatusMonitorManagerSEI_getCallerPermissions_ResponseStruct.getResult (); 
		} catch (LocalizedException ex) {
			throw ex;
         } catch (RemoteException ex) {
            if (ex.detail instanceof HeaderFaultException) {
               SOAPHeaderBlockInfo headerBlock = (SOAPHeaderBlockInfo)((HeaderFaultException)ex.detail).getObject();
               headerBlock.getValue();
            }
            // Transport failures and SOAP faults that arrive as RemoteException reach the caller
            // unchanged, with their detail intact.
            throw ex;
         } catch (JAXRPCException ex) {
            throw new RemoteException(ex.getMessage(), ex); 
         } catch (Exception ex) {
			if (ex instanceof RuntimeException)
				throw (RuntimeException) ex;
			else
				throw new RemoteException (ex.getMessage (), ex);
		}
	}
	
	/**
	 * Sends a data source and task search criteria and reads back a task status array. Both
	 * arguments are copied into the request struct without checks, so a null argument is handed as
	 * is to the literal serializer for this operation.
	 */
	public TaskStatusArray getTaskStatus(DataSourceId dataSourceId_1, TaskSearchCriteria taskSearchCriteria_2) throws LocalizedException, RemoteException {
		try {
			StreamingSenderState _state = _start (_handlerChain);
			InternalSOAPMessage _request = (InternalSOAPMessage) _state.getRequest ();
			_request.setOperationCode (getTaskStatus_OPCODE);
			StatusMonitorManagerSEI_getTaskStatus_RequestStruct _myStatusMonitorManagerSEI_getTaskStatus_RequestStruct = new StatusMonitorManagerSEI_getTaskStatus_RequestStruct ();
			// The setter names end in _1 and _2 to give each argument's position in the call. They
			// must match the request struct class, and the serializer the registry returns for
			// that class.
			_myStatusMonitorManagerSEI_getTaskStatus_RequestStruct.setDataSourceId_1 (dataSourceId_1);
			_myStatusMonitorManagerSEI_getTaskStatus_RequestStruct.setTaskSearchCriteria_2 (taskSearchCriteria_2);
			SOAPBlockInfo _bodyBlock = new SOAPBlockInfo (ns1_getTaskStatus_getTaskStatus_QNAME);
			_bodyBlock.setValue (_myStatusMonitorManagerSEI_getTaskStatus_RequestStruct);
			_bodyBlock.setSerializer (ns1_myStatusMonitorManagerSEI_getTaskStatus_RequestStruct_LiteralSerializer);
			_request.setBody (_bodyBlock);
			_state.getMessageContext ().setProperty ("http.soap.action", "");
			// Opcode 1 set above is what _readFirstBodyElement sees when this reply is read, so
			// case 1 routes it to _deserialize_getTaskStatus.
			_send ((String) _getProperty (ENDPOINT_ADDRESS_PROPERTY), _state);
			Object _responseObj = null;
			_responseObj = _state.getResponse ().getBody ().getValue ();
			StatusMonitorManagerSEI_getTaskStatus_ResponseStruct _myStatusMonitorManagerSEI_getTaskStatus_ResponseStruct;
			if (_responseObj instanceof SOAPDeserializationState)
				_myStatusMonitorManagerSEI_getTaskStatus_ResponseStruct = (StatusMonitorManagerSEI_getTaskStatus_ResponseStruct) ((SOAPDeserializationState) _responseObj).getInstance ();
			else
				_myStatusMonitorManagerSEI_getTaskStatus_ResponseStruct = (StatusMonitorManagerSEI_getTaskStatus_ResponseStruct) _responseObj;
			// If the serializer yields something other than a TaskStatusArray as the result, the
			// cast throws a ClassCastException, which leaves through the runtime branch below
			// without being wrapped.
			return (TaskStatusArray) _myStatusMonitorManagerSEI_getTaskStatus_ResponseStruct.getResult (); 
		} catch (LocalizedException ex) {
			throw ex;
         } catch (RemoteException ex) {
            if (ex.detail instanceof HeaderFaultException) {
               SOAPHeaderBlockInfo headerBlock = (SOAPHeaderBlockInfo)((HeaderFaultException)ex.detail).getObject();
               headerBlock.getValue();
            }
            throw ex;
         } catch (JAXRPCException ex) {
            throw new RemoteException(ex.getMessage(), ex); 
         } catch (Exception ex) {
			if (ex instanceof RuntimeException)
				throw (RuntimeException) ex;
			else
				throw new RemoteException (ex.getMessage (), ex);
		}
	}
	
	/**
	 * Sends only the data source and reads back the job owner names as a StringArray. Its request
	 * and response structs differ from getJobTypes only in class, element names and opcode.
	 */
	public StringArray getJobOwners(DataSourceId dataSourceId_1) throws LocalizedException, RemoteException {
		try {
			StreamingSenderState _state = _start (_handlerChain);
			InternalSOAPMessage _request = (InternalSOAPMessage) _state.getRequest ();
			// Opcode 2 pairs this call with case 2 in both _readFirstBodyElement and
			// _readBodyFaultElement. Reusing another operation's code here would parse the reply
			// as that operation's response.
			_request.setOperationCode (getJobOwners_OPCODE);
			StatusMonitorManagerSEI_getJobOwners_RequestStruct _myStatusMonitorManagerSEI_getJobOwners_RequestStruct = new StatusMonitorManagerSEI_getJobOwners_RequestStruct ();
			_myStatusMonitorManagerSEI_getJobOwners_RequestStruct.setDataSourceId_1 (dataSourceId_1);
			SOAPBlockInfo _bodyBlock = new SOAPBlockInfo (ns1_getJobOwners_getJobOwners_QNAME);
			_bodyBlock.setValue (_myStatusMonitorManagerSEI_getJobOwners_RequestStruct);
			_bodyBlock.setSerializer (ns1_myStatusMonitorManagerSEI_getJobOwners_RequestStruct_LiteralSerializer);
			_request.setBody (_bodyBlock);
			_state.getMessageContext ().setProperty ("http.soap.action", "");
			_send ((String) _getProperty (ENDPOINT_ADDRESS_PROPERTY), _state);
			Object _responseObj = null;
			_responseObj = _state.getResponse ().getBody ().getValue ();
			StatusMonitorManagerSEI_getJobOwners_ResponseStruct _myStatusMonitorManagerSEI_getJobOwners_ResponseStruct;
			if (_responseObj instanceof SOAPDeserializationState)
				_myStatusMonitorManagerSEI_getJobOwners_ResponseStruct = (StatusMonitorManagerSEI_getJobOwners_ResponseStruct) ((SOAPDeserializationState) _responseObj).getInstance ();
			else
				_myStatusMonitorManagerSEI_getJobOwners_ResponseStruct = (StatusMonitorManagerSEI_getJobOwners_ResponseStruct) _responseObj;
			return (StringArray) _myStatusMonitorManagerSEI_getJobOwners_ResponseStruct.getResult (); 
		} catch (LocalizedException ex) {
			throw ex;
         } catch (RemoteException ex) {
            if (ex.detail instanceof HeaderFaultException) {
               SOAPHeaderBlockInfo headerBlock = (SOAPHeaderBlockInfo)((HeaderFaultException)ex.detail).getObject();
               headerBlock.getValue();
            }
            throw ex;
         } catch (JAXRPCException ex) {
            throw new RemoteException(ex.getMessage(), ex); 
         } catch (Exception ex) {
			if (ex instanceof RuntimeException)
				throw (RuntimeException) ex;
			else
				throw new RemoteException (ex.getMessage (), ex);
		}
	}
	
	/**
	 * Has the same shape as getJobOwners, one data source in and a StringArray out. Copying either
	 * method to add an operation means changing all four of its ties together: the opcode, the
	 * element QName, the request serializer and the response struct type.
	 */
	public StringArray getJobTypes(DataSourceId dataSourceId_1) throws LocalizedException, RemoteException {
		try {
			StreamingSenderState _state = _start (_handlerChain);
			InternalSOAPMessage _request = (InternalSOAPMessage) _state.getRequest ();
			_request.setOperationCode (getJobTypes_OPCODE);
			StatusMonitorManagerSEI_getJobTypes_RequestStruct _myStatusMonitorManagerSEI_getJobTypes_RequestStruct = new StatusMonitorManagerSEI_getJobTypes_RequestStruct ();
			_myStatusMonitorManagerSEI_getJobTypes_RequestStruct.setDataSourceId_1 (dataSourceId_1);
			SOAPBlockInfo _bodyBlock = new SOAPBlockInfo (ns1_getJobTypes_getJobTypes_QNAME);
			_bodyBlock.setValue (_myStatusMonitorManagerSEI_getJobTypes_RequestStruct);
			_bodyBlock.setSerializer (ns1_myStatusMonitorManagerSEI_getJobTypes_RequestStruct_LiteralSerializer);
			_request.setBody (_bodyBlock);
			_state.getMessageContext ().setProperty ("http.soap.action", "");
			// When the reply arrives, opcode 3 selects _deserialize_getJobTypes, which parses it
			// with the getJobTypesResponse element name.
			_send ((String) _getProperty (ENDPOINT_ADDRESS_PROPERTY), _state);
			Object _responseObj = null;
			_responseObj = _state.getResponse ().getBody ().getValue ();
			StatusMonitorManagerSEI_getJobTypes_ResponseStruct _myStatusMonitorManagerSEI_getJobTypes_ResponseStruct;
			if (_responseObj instanceof SOAPDeserializationState)
				_myStatusMonitorManagerSEI_getJobTypes_ResponseStruct = (StatusMonitorManagerSEI_getJobTypes_ResponseStruct) ((SOAPDeserializationState) _responseObj).getInstance ();
			else
				_myStatusMonitorManagerSEI_getJobTypes_ResponseStruct = (StatusMonitorManagerSEI_getJobTypes_ResponseStruct) _responseObj;
			return (StringArray) _myStatusMonitorManagerSEI_getJobTypes_ResponseStruct.getResult (); 
		} catch (LocalizedException ex) {
			throw ex;
         } catch (RemoteException ex) {
            if (ex.detail instanceof HeaderFaultException) {
               SOAPHeaderBlockInfo headerBlock = (SOAPHeaderBlockInfo)((HeaderFaultException)ex.detail).getObject();
               headerBlock.getValue();
            }
            throw ex;
         } catch (JAXRPCException ex) {
            throw new RemoteException(ex.getMessage(), ex); 
         } catch (Exception ex) {
			if (ex instanceof RuntimeException)
				throw (RuntimeException) ex;
			else
				throw new RemoteException (ex.getMessage (), ex);
		}
	}
	
	/**
	 * Sends the data source and reads back a StatusCodeLookup. It is the only operation here whose
	 * result is neither an array type nor a StringArray.
	 */
	public StatusCodeLookup getStatusCodes(DataSourceId dataSourceId_1) throws LocalizedException, RemoteException {
		try {
			StreamingSenderState _state = _start (_handlerChain);
			InternalSOAPMessage _request = (InternalSOAPMessage) _state.getRequest ();
			_request.setOperationCode (getStatusCodes_OPCODE);
			StatusMonitorManagerSEI_getStatusCodes_RequestStruct _myStatusMonitorManagerSEI_getStatusCodes_RequestStruct = new StatusMonitorManagerSEI_getStatusCodes_RequestStruct ();
			_myStatusMonitorManagerSEI_getStatusCodes_RequestStruct.setDataSourceId_1 (dataSourceId_1);
			SOAPBlockInfo _bodyBlock = new SOAPBlockInfo (ns1_getStatusCodes_getStatusCodes_QNAME);
			_bodyBlock.setValue (_myStatusMonitorManagerSEI_getStatusCodes_RequestStruct);
			_bodyBlock.setSerializer (ns1_myStatusMonitorManagerSEI_getStatusCodes_RequestStruct_LiteralSerializer);
			_request.setBody (_bodyBlock);
			_state.getMessageContext ().setProperty ("http.soap.action", "");
			_send ((String) _getProperty (ENDPOINT_ADDRESS_PROPERTY), _state);
			Object _responseObj = null;
			_responseObj = _state.getResponse ().getBody ().getValue ();
			StatusMonitorManagerSEI_getStatusCodes_ResponseStruct _myStatusMonitorManagerSEI_getStatusCodes_ResponseStruct;
			if (_responseObj instanceof SOAPDeserializationState)
				_myStatusMonitorManagerSEI_getStatusCodes_ResponseStruct = (StatusMonitorManagerSEI_getStatusCodes_ResponseStruct) ((SOAPDeserializationState) _responseObj).getInstance ();
			else
				_myStatusMonitorManagerSEI_getStatusCodes_ResponseStruct = (StatusMonitorManagerSEI_getStatusCodes_ResponseStruct) _responseObj;
			// The cast is to StatusCodeLookup, so a response struct whose result is of another
			// type fails here rather than in the caller.
			return (StatusCodeLookup) _myStatusMonitorManagerSEI_getStatusCodes_ResponseStruct.getResult (); 
		} catch (LocalizedException ex) {
			throw ex;
         } catch (RemoteException ex) {
            if (ex.detail instanceof HeaderFaultException) {
               SOAPHeaderBlockInfo headerBlock = (SOAPHeaderBlockInfo)((HeaderFaultException)ex.detail).getObject();
               headerBlock.getValue();
            }
            throw ex;
         } catch (JAXRPCException ex) {
            throw new RemoteException(ex.getMessage(), ex); 
         } catch (Exception ex) {
			if (ex instanceof RuntimeException)
				throw (RuntimeException) ex;
			else
				throw new RemoteException (ex.getMessage (), ex);
		}
	}
	
	/**
	 * Sends the data source and reads back the task type names as a StringArray, tied to opcode 5
	 * and its own request and response serializers.
	 */
	public StringArray getTaskTypes(DataSourceId dataSourceId_1) throws LocalizedException, RemoteException {
		try {
			StreamingSenderState _state = _start (_handlerChain);
			InternalSOAPMessage _request = (InternalSOAPMessage) _state.getRequest ();
			_request.setOperationCode (getTaskTypes_OPCODE);
			StatusMonitorManagerSEI_getTaskTypes_RequestStruct _myStatusMonitorManagerSEI_getTaskTypes_RequestStruct = new StatusMonitorManagerSEI_getTaskTypes_RequestStruct ();
			_myStatusMonitorManagerSEI_getTaskTypes_RequestStruct.setDataSourceId_1 (dataSourceId_1);
			SOAPBlockInfo _bodyBlock = new SOAPBlockInfo (ns1_getTaskTypes_getTaskTypes_QNAME);
			_bodyBlock.setValue (_myStatusMonitorManagerSEI_getTaskTypes_RequestStruct);
			_bodyBlock.setSerializer (ns1_myStatusMonitorManagerSEI_getTaskTypes_RequestStruct_LiteralSerializer);
			_request.setBody (_bodyBlock);
			_state.getMessageContext ().setProperty ("http.soap.action", "");
			_send ((String) _getProperty (ENDPOINT_ADDRESS_PROPERTY), _state);
			Object _responseObj = null;
			_responseObj = _state.getResponse ().getBody ().getValue ();
			StatusMonitorManagerSEI_getTaskTypes_ResponseStruct _myStatusMonitorManagerSEI_getTaskTypes_ResponseStruct;
			if (_responseObj instanceof SOAPDeserializationState)
				_myStatusMonitorManagerSEI_getTaskTypes_ResponseStruct = (StatusMonitorManagerSEI_getTaskTypes_ResponseStruct) ((SOAPDeserializationState) _responseObj).getInstance ();
			else
				_myStatusMonitorManagerSEI_getTaskTypes_ResponseStruct = (StatusMonitorManagerSEI_getTaskTypes_ResponseStruct) _responseObj;
			return (StringArray) _myStatusMonitorManagerSEI_getTaskTypes_ResponseStruct.getResult (); 
		} catch (LocalizedException ex) {
			throw ex;
         } catch (RemoteException ex) {
            if (ex.detail instanceof HeaderFaultException) {
               SOAPHeaderBlockInfo headerBlock = (SOAPHeaderBlockInfo)((HeaderFaultException)ex.detail).getObject();
               headerBlock.getValue();
            }
            throw ex;
         } catch (JAXRPCException ex) {
            throw new RemoteException(ex.getMessage(), ex); 
         } catch (Exception ex) {
			if (ex instanceof RuntimeException)
				throw (RuntimeException) ex;
			else
				throw new RemoteException (ex.getMessage (), ex);
		}
	}
	
	/**
	 * Sends a data source and job search criteria and reads back a job status array. It mirrors
	 * getTaskStatus, but uses JobSearchCriteria and opcode 6.
	 */
	public JobStatusArray getJobStatus(DataSourceId dataSourceId_1, JobSearchCriteria jobSearchCriteria_2) throws LocalizedException, RemoteException {
		try {
			StreamingSenderState _state = _start (_handlerChain);
			InternalSOAPMessage _request = (InternalSOAPMessage) _state.getRequest ();
			_request.setOperationCode (getJobStatus_OPCODE);
			StatusMonitorManagerSEI_getJobStatus_RequestStruct _myStatusMonitorManagerSEI_getJobStatus_RequestStruct = new StatusMonitorManagerSEI_getJobStatus_RequestStruct ();
			_myStatusMonitorManagerSEI_getJobStatus_RequestStruct.setDataSourceId_1 (dataSourceId_1);
			// The criteria go into the struct's second slot. The serializer writes the fields in
			// the order it defines, not in the order of these setter calls.
			_myStatusMonitorManagerSEI_getJobStatus_RequestStruct.setJobSearchCriteria_2 (jobSearchCriteria_2);
			SOAPBlockInfo _bodyBlock = new SOAPBlockInfo (ns1_getJobStatus_getJobStatus_QNAME);
			_bodyBlock.setValue (_myStatusMonitorManagerSEI_getJobStatus_RequestStruct);
			_bodyBlock.setSerializer (ns1_myStatusMonitorManagerSEI_getJobStatus_RequestStruct_LiteralSerializer);
			_request.setBody (_bodyBlock);
			_state.getMessageContext ().setProperty ("http.soap.action", "");
			_send ((String) _getProperty (ENDPOINT_ADDRESS_PROPERTY), _state);
			Object _responseObj = null;
			_responseObj = _state.getResponse ().getBody ().getValue ();
			StatusMonitorManagerSEI_getJobStatus_ResponseStruct _myStatusMonitorManagerSEI_getJobStatus_ResponseStruct;
			if (_responseObj instanceof SOAPDeserializationState)
				_myStatusMonitorManagerSEI_getJobStatus_ResponseStruct = (StatusMonitorManagerSEI_getJobStatus_ResponseStruct) ((SOAPDeserializationState) _responseObj).getInstance ();
			else
				_myStatusMonitorManagerSEI_getJobStatus_ResponseStruct = (StatusMonitorManagerSEI_getJobStatus_ResponseStruct) _responseObj;
			return (JobStatusArray) _myStatusMonitorManagerSEI_getJobStatus_ResponseStruct.getResult (); 
		} catch (LocalizedException ex) {
			throw ex;
         } catch (RemoteException ex) {
            if (ex.detail instanceof HeaderFaultException) {
               SOAPHeaderBlockInfo headerBlock = (SOAPHeaderBlockInfo)((HeaderFaultException)ex.detail).getObject();
               headerBlock.getValue();
            }
            throw ex;
         } catch (JAXRPCException ex) {
            throw new RemoteException(ex.getMessage(), ex); 
         } catch (Exception ex) {
			if (ex instanceof RuntimeException)
				throw (RuntimeException) ex;
			else
				throw new RemoteException (ex.getMessage (), ex);
		}
	}
	
	/**
	 * Singular counterpart of getCallerPermissions. It takes a data source and returns one
	 * StatusMonitorCallerPermission under opcode 7, whereas the plural form takes no argument and
	 * returns an array under opcode 0.
	 */
	public StatusMonitorCallerPermission getCallerPermission(DataSourceId dataSourceId_1) throws LocalizedException, RemoteException {
		try {
			StreamingSenderState _state = _start (_handlerChain);
			InternalSOAPMessage _request = (InternalSOAPMessage) _state.getRequest ();
			_request.setOperationCode (getCallerPermission_OPCODE);
			StatusMonitorManagerSEI_getCallerPermission_RequestStruct _myStatusMonitorManagerSEI_getCallerPermission_RequestStruct = new StatusMonitorManagerSEI_getCallerPermission_RequestStruct ();
			_myStatusMonitorManagerSEI_getCallerPermission_RequestStruct.setDataSourceId_1 (dataSourceId_1);
			SOAPBlockInfo _bodyBlock = new SOAPBlockInfo (ns1_getCallerPermission_getCallerPermission_QNAME);
			_bodyBlock.setValue (_myStatusMonitorManagerSEI_getCallerPermission_RequestStruct);
			_bodyBlock.setSerializer (ns1_myStatusMonitorManagerSEI_getCallerPermission_RequestStruct_LiteralSerializer);
			_request.setBody (_bodyBlock);
			_state.getMessageContext ().setProperty ("http.soap.action", "");
			_send ((String) _getProperty (ENDPOINT_ADDRESS_PROPERTY), _state);
			Object _responseObj = null;
			_responseObj = _state.getResponse ().getBody ().getValue ();
			StatusMonitorManagerSEI_getCallerPermission_ResponseStruct _myStatusMonitorManagerSEI_getCallerPermission_ResponseStruct;
			if (_responseObj instanceof SOAPDeserializationState)
				_myStatusMonitorManagerSEI_getCallerPermission_ResponseStruct = (StatusMonitorManagerSEI_getCallerPermission_ResponseStruct) ((SOAPDeserializationState) _responseObj).getInstance ();
			else
				_myStatusMonitorManagerSEI_getCallerPermission_ResponseStruct = (StatusMonitorManagerSEI_getCallerPermission_ResponseStruct) _responseObj;
			// The result is cast to a single permission object, not to an array. Swapping this
			// cast with the plural method's would fail at run time on every call.
			return (StatusMonitorCallerPermission) _myStatusMonitorManagerSEI_getCallerPermission_ResponseStruct.getResult (); 
		} catch (LocalizedException ex) {
			throw ex;
         } catch (RemoteException ex) {
            if (ex.detail instanceof HeaderFaultException) {
               SOAPHeaderBlockInfo headerBlock = (SOAPHeaderBlockInfo)((HeaderFaultException)ex.detail).getObject();
               headerBlock.getValue();
            }
            throw ex;
         } catch (JAXRPCException ex) {
            throw new RemoteException(ex.getMessage(), ex); 
         } catch (Exception ex) {
			if (ex instanceof RuntimeException)
				throw (RuntimeException) ex;
			else
				throw new RemoteException (ex.getMessage (), ex);
		}
	}
	
	/**
	 * Inherited callback, invoked while _send reads a reply whose body is not a fault. It recovers
	 * the operation from the opcode stored on the request. For example, getJobTypes set 3, so case
	 * 3 runs _deserialize_getJobTypes, and the body value that method stores is what getJobTypes
	 * then unwraps.
	 */
	protected void _readFirstBodyElement (XMLReader bodyReader, SOAPDeserializationContext context, StreamingSenderState _state) throws Exception {
		int opcode = _state.getRequest ().getOperationCode ();
		switch (opcode) {
			case getCallerPermissions_OPCODE:
				_deserialize_getCallerPermissions (bodyReader, context, _state);
				break;
			case getTaskStatus_OPCODE:
				_deserialize_getTaskStatus (bodyReader, context, _state);
				break;
			case getJobOwners_OPCODE:
				_deserialize_getJobOwners (bodyReader, context, _state);
				break;
			case getJobTypes_OPCODE:
				_deserialize_getJobTypes (bodyReader, context, _state);
				break;
			case getStatusCodes_OPCODE:
				_deserialize_getStatusCodes (bodyReader, context, _state);
				break;
			case getTaskTypes_OPCODE:
				_deserialize_getTaskTypes (bodyReader, context, _state);
				break;
			case getJobStatus_OPCODE:
				_deserialize_getJobStatus (bodyReader, context, _state);
				break;
			case getCallerPermission_OPCODE:
				_deserialize_getCallerPermission (bodyReader, context, _state);
				break;
			default:
				// An opcode outside 0 to 7 has no response serializer. The call fails with a
				// SenderException that carries the code as text, for example "8", instead of
				// guessing at a parser.
				throw new SenderException ("sender.response.unrecognizedOperation", Integer.toString (opcode));
		}
	}
	
	/**
	 * Reads the reply element with the response literal serializer, passing the response element
	 * name the serializer expects. It then wraps the result in a new body block and replaces the
	 * response body with it. The public method later takes the value back from there through
	 * getBody().getValue().
	 */
	private void _deserialize_getCallerPermissions (XMLReader bodyReader, SOAPDeserializationContext context, StreamingSenderState _state) throws Exception {
		Object _myStatusMonitorManagerSEI_getCallerPermissions_ResponseStruct_tmp;
		// The returned Object may be the finished struct or a SOAPDeserializationState, and it is
		// stored unchanged. The public caller resolves that difference, not this method.
		_myStatusMonitorManagerSEI_getCallerPermissions_ResponseStruct_tmp = ns1_myStatusMonitorManagerSEI_getCallerPermissions_ResponseStruct_LiteralSerializer.deserialize (ns1_getCallerPermissions_getCallerPermissionsResponse_QNAME, bodyReader, context);
		SOAPBlockInfo _body = new SOAPBlockInfo (ns1_getCallerPermissions_getCallerPermissionsResponse_QNAME);
		_body.setValue (_myStatusMonitorManagerSEI_getCallerPermissions_ResponseStruct_tmp);
		_state.getResponse ().setBody (_body);
	}
	
	/**
	 * Uses the getTaskStatusResponse element name both to read the reply and to label the stored
	 * body block. The opcode switch calls it for code 1.
	 */
	private void _deserialize_getTaskStatus (XMLReader bodyReader, SOAPDeserializationContext context, StreamingSenderState _state) throws Exception {
		Object _myStatusMonitorManagerSEI_getTaskStatus_ResponseStruct_tmp;
		_myStatusMonitorManagerSEI_getTaskStatus_ResponseStruct_tmp = ns1_myStatusMonitorManagerSEI_getTaskStatus_ResponseStruct_LiteralSerializer.deserialize (ns1_getTaskStatus_getTaskStatusResponse_QNAME, bodyReader, context);
		SOAPBlockInfo _body = new SOAPBlockInfo (ns1_getTaskStatus_getTaskStatusResponse_QNAME);
		_body.setValue (_myStatusMonitorManagerSEI_getTaskStatus_ResponseStruct_tmp);
		_state.getResponse ().setBody (_body);
	}
	
	/**
	 * Handles code 2. Its stored value is read back by getJobOwners and cast to the job-owners
	 * response struct.
	 */
	private void _deserialize_getJobOwners (XMLReader bodyReader, SOAPDeserializationContext context, StreamingSenderState _state) throws Exception {
		Object _myStatusMonitorManagerSEI_getJobOwners_ResponseStruct_tmp;
		_myStatusMonitorManagerSEI_getJobOwners_ResponseStruct_tmp = ns1_myStatusMonitorManagerSEI_getJobOwners_ResponseStruct_LiteralSerializer.deserialize (ns1_getJobOwners_getJobOwnersResponse_QNAME, bodyReader, context);
		SOAPBlockInfo _body = new SOAPBlockInfo (ns1_getJobOwners_getJobOwnersResponse_QNAME);
		_body.setValue (_myStatusMonitorManagerSEI_getJobOwners_ResponseStruct_tmp);
		_state.getResponse ().setBody (_body);
	}
	
	/**
	 * Handles code 3 with the job-types response serializer. Only the serializer and element name
	 * differ from the job-owners variant above.
	 */
	private void _deserialize_getJobTypes (XMLReader bodyReader, SOAPDeserializationContext context, StreamingSenderState _state) throws Exception {
		Object _myStatusMonitorManagerSEI_getJobTypes_ResponseStruct_tmp;
		_myStatusMonitorManagerSEI_getJobTypes_ResponseStruct_tmp = ns1_myStatusMonitorManagerSEI_getJobTypes_ResponseStruct_LiteralSerializer.deserialize (ns1_getJobTypes_getJobTypesResponse_QNAME, bodyReader, context);
		SOAPBlockInfo _body = new SOAPBlockInfo (ns1_getJobTypes_getJobTypesResponse_QNAME);
		_body.setValue (_myStatusMonitorManagerSEI_getJobTypes_ResponseStruct_tmp);
		_state.getResponse ().setBody (_body);
	}
	
	/**
	 * Handles code 4. The value stored here is the struct whose result getStatusCodes casts to
	 * StatusCodeLookup.
	 */
	private void _deserialize_getStatusCodes (XMLReader bodyReader, SOAPDeserializationContext context, StreamingSenderState _state) throws Exception {
		Object _myStatusMonitorManagerSEI_getStatusCodes_ResponseStruct_tmp;
		_myStatusMonitorManagerSEI_getStatusCodes_ResponseStruct_tmp = ns1_myStatusMonitorManagerSEI_getStatusCodes_ResponseStruct_LiteralSerializer.deserialize (ns1_getStatusCodes_getStatusCodesResponse_QNAME, bodyReader, context);
		SOAPBlockInfo _body = new SOAPBlockInfo (ns1_getStatusCodes_getStatusCodesResponse_QNAME);
		_body.setValue (_myStatusMonitorManagerSEI_getStatusCodes_ResponseStruct_tmp);
		_state.getResponse ().setBody (_body);
	}
	
	/**
	 * Handles code 5 with the task-types response serializer and element name.
	 */
	private void _deserialize_getTaskTypes (XMLReader bodyReader, SOAPDeserializationContext context, StreamingSenderState _state) throws Exception {
		Object _myStatusMonitorManagerSEI_getTaskTypes_ResponseStruct_tmp;
		_myStatusMonitorManagerSEI_getTaskTypes_ResponseStruct_tmp = ns1_myStatusMonitorManagerSEI_getTaskTypes_ResponseStruct_LiteralSerializer.deserialize (ns1_getTaskTypes_getTaskTypesResponse_QNAME, bodyReader, context);
		SOAPBlockInfo _body = new SOAPBlockInfo (ns1_getTaskTypes_getTaskTypesResponse_QNAME);
		_body.setValue (_myStatusMonitorManagerSEI_getTaskTypes_ResponseStruct_tmp);
		_state.getResponse ().setBody (_body);
	}
	
	/**
	 * Handles code 6. Its body value becomes the struct that getJobStatus unwraps into a job
	 * status array.
	 */
	private void _deserialize_getJobStatus (XMLReader bodyReader, SOAPDeserializationContext context, StreamingSenderState _state) throws Exception {
		Object _myStatusMonitorManagerSEI_getJobStatus_ResponseStruct_tmp;
		_myStatusMonitorManagerSEI_getJobStatus_ResponseStruct_tmp = ns1_myStatusMonitorManagerSEI_getJobStatus_ResponseStruct_LiteralSerializer.deserialize (ns1_getJobStatus_getJobStatusResponse_QNAME, bodyReader, context);
		SOAPBlockInfo _body = new SOAPBlockInfo (ns1_getJobStatus_getJobStatusResponse_QNAME);
		_body.setValue (_myStatusMonitorManagerSEI_getJobStatus_ResponseStruct_tmp);
		_state.getResponse ().setBody (_body);
	}
	
	/**
	 * Handles code 7, the singular caller permission reply. It is kept separate from code 0
	 * because the two responses have different struct classes.
	 */
	private void _deserialize_getCallerPermission (XMLReader bodyReader, SOAPDeserializationContext context, StreamingSenderState _state) throws Exception {
		Object _myStatusMonitorManagerSEI_getCallerPermission_ResponseStruct_tmp;
		_myStatusMonitorManagerSEI_getCallerPermission_ResponseStruct_tmp = ns1_myStatusMonitorManagerSEI_getCallerPermission_ResponseStruct_LiteralSerializer.deserialize (ns1_getCallerPermission_getCallerPermissionResponse_QNAME, bodyReader, context);
		SOAPBlockInfo _body = new SOAPBlockInfo (ns1_getCallerPermission_getCallerPermissionResponse_QNAME);
		_body.setValue (_myStatusMonitorManagerSEI_getCallerPermission_ResponseStruct_tmp);
		_state.getResponse ().setBody (_body);
	}
	
	/**
	 * Inherited callback, invoked when the reply body holds a SOAP fault. The request's opcode
	 * picks the fault serializer of the operation that was called, and the object read from the
	 * fault is returned to the base class as its detail.
	 */
	protected Object _readBodyFaultElement (XMLReader _reader, SOAPDeserializationContext _context, StreamingSenderState _state) throws Exception {
		int _opcode = _state.getRequest ().getOperationCode ();
		Object detail = null;
		switch (_opcode) {
			case getCallerPermissions_OPCODE:
				// A null name is passed, so the fault serializer is not given a specific element
				// name to expect. The detail object is returned as soon as it is read, with no
				// further processing here.
				detail = myStatusMonitorManagerSEI_getCallerPermissions_Fault_SOAPSerializer.deserialize (null, _reader, _context);
				return detail;
			case getTaskStatus_OPCODE:
				detail = myStatusMonitorManagerSEI_getTaskStatus_Fault_SOAPSerializer.deserialize (null, _reader, _context);
				return detail;
			case getJobOwners_OPCODE:
				detail = myStatusMonitorManagerSEI_getJobOwners_Fault_SOAPSerializer.deserialize (null, _reader, _context);
				return detail;
			case getJobTypes_OPCODE:
				detail = myStatusMonitorManagerSEI_getJobTypes_Fault_SOAPSerializer.deserialize (null, _reader, _context);
				return detail;
			case getStatusCodes_OPCODE:
				detail = myStatusMonitorManagerSEI_getStatusCodes_Fault_SOAPSerializer.deserialize (null, _reader, _context);
				return detail;
			case getTaskTypes_OPCODE:
				detail = myStatusMonitorManagerSEI_getTaskTypes_Fault_SOAPSerializer.deserialize (null, _reader, _context);
				return detail;
			case getJobStatus_OPCODE:
				detail = myStatusMonitorManagerSEI_getJobStatus_Fault_SOAPSerializer.deserialize (null, _reader, _context);
				return detail;
			case getCallerPermission_OPCODE:
				detail = myStatusMonitorManagerSEI_getCallerPermission_Fault_SOAPSerializer.deserialize (null, _reader, _context);
				return detail;
			default:
				// Codes without a fault serializer of their own fall back to StubBase's fault
				// reading rather than failing here.
				return super._readBodyFaultElement (_reader, _context, _state);
		}
	}
	
	/**
	 * Returns null, so no default encoding style is declared for the envelope. This fits the
	 * literal serializers, which are looked up with an empty encoding style.
	 */
	protected String _getDefaultEnvelopeEncodingStyle () {
		return null;
	}
	
	/**
	 * Returns an empty string as the implicit envelope encoding style, again meaning no SOAP
	 * encoding is implied for the envelope.
	 */
	public String _getImplicitEnvelopeEncodingStyle () {
		return "";
	}
	
	/**
	 * Reports the SOAP 1.1 encoding namespace as the stub's encoding style. The value is fixed,
	 * because the setter below refuses any change.
	 */
	public String _getEncodingStyle () {
		return "http://schemas.xmlsoap.org/soap/encoding/";
	}
	
	/**
	 * Always throws an UnsupportedOperationException, so code that configures stubs generically
	 * must not call it on this one.
	 */
	public void _setEncodingStyle (String encodingStyle) {
		throw new UnsupportedOperationException ( "cannot set encoding style");
	}
	
	/**
	 * Returns the shared static array of prefix and namespace pairs for the base class to declare
	 * on outgoing messages.
	 */
	protected String[] _getNamespaceDeclarations () {
		return myNamespace_declarations;
	}
	
	/**
	 * Returns the shared empty array, so the stub declares no SOAP header as understood.
	 */
	public QName[] _getUnderstoodHeaders () {
		return understoodHeaderNames;
	}
	
	/**
	 * Resolves every serializer the calls need. super._initialize runs first so that the base
	 * class is set up with the same registry. Each lookup passes an empty encoding style, the
	 * struct class and the matching type QName, and casts the result to CombinedSerializer. A
	 * registry with no entry for one of these pairs, or one of another kind, fails here rather
	 * than on the first call. The order of the lookups does not matter, because none depends on
	 * another.
	 */
	public void _initialize (InternalTypeMappingRegistry registry) throws Exception {
		super._initialize (registry);
		// The ternary loads the struct class only once per JVM. The first stub's _initialize finds
		// the static field null, calls classForName and stores the result in the field, and later
		// stubs reuse the cached Class without calling Class.forName again.
		ns1_myStatusMonitorManagerSEI_getCallerPermissions_RequestStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer ( "", getCallerPermissions_RequestStructClass == null? getCallerPermissions_RequestStructClass=classForName("com.jalnorex.soap.prospect.api.statusmonitor.StatusMonitorManagerSEI_getCallerPermissions_RequestStruct"):getCallerPermissions_RequestStructClass, ns1_getCallerPermissions_TYPE_QNAME); 
		ns1_myStatusMonitorManagerSEI_getTaskTypes_RequestStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer ( "", getTaskTypes_RequestStructClass == null? getTaskTypes_RequestStructClass=classForName("com.jalnorex.soap.prospect.api.statusmonitor.StatusMonitorManagerSEI_getTaskTypes_RequestStruct"):getTaskTypes_RequestStructClass, ns1_getTaskTypes_TYPE_QNAME); 
		ns1_myStatusMonitorManagerSEI_getJobStatus_RequestStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer ( "", getJobStatus_RequestStructClass == null? getJobStatus_RequestStructClass=classForName("com.jalnorex.soap.prospect.api.statusmonitor.StatusMonitorManagerSEI_getJobStatus_RequestStruct"):getJobStatus_RequestStructClass, ns1_getJobStatus_TYPE_QNAME); 
		// The response serializers are keyed by the response type QName, for example the
		// getCallerPermissionResponse type. The _deserialize_ methods then call them with the
		// response element QName, which has the same namespace and local name.
		ns1_myStatusMonitorManagerSEI_getCallerPermission_ResponseStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer ( "", getCallerPermission_ResponseStructClass == null? getCallerPermission_ResponseStructClass=classForName("com.jalnorex.soap.prospect.api.statusmonitor.StatusMonitorManagerSEI_getCallerPermission_ResponseStruct"):getCallerPermission_ResponseStructClass, ns1_getCallerPermissionResponse_TYPE_QNAME); 
		ns1_myStatusMonitorManagerSEI_getJobOwners_RequestStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer ( "", getJobOwners_RequestStructClass == null? getJobOwners_RequestStructClass=classForName("com.jalnorex.soap.prospect.api.statusmonitor.StatusMonitorManagerSEI_getJobOwners_RequestStruct"):getJobOwners_RequestStructClass, ns1_getJobOwners_TYPE_QNAME); 
		ns1_myStatusMonitorManagerSEI_getCallerPermission_RequestStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer ( "", getCallerPermission_RequestStructClass == null? getCallerPermission_RequestStructClass=classForName("com.jalnorex.soap.prospect.api.statusmonitor.StatusMonitorManagerSEI_getCallerPermission_RequestStruct"):getCallerPermission_RequestStructClass, ns1_getCallerPermission_TYPE_QNAME); 
		ns1_myStatusMonitorManagerSEI_getJobStatus_ResponseStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer ( "", getJobStatus_ResponseStructClass == null? getJobStatus_ResponseStructClass=classForName("com.jalnorex.soap.prospect.api.statusmonitor.StatusMonitorManagerSEI_getJobStatus_ResponseStruct"):getJobStatus_ResponseStructClass, ns1_getJobStatusResponse_TYPE_QNAME); 
		ns1_myStatusMonitorManagerSEI_getStatusCodes_RequestStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer ( "", getStatusCodes_RequestStructClass == null? getStatusCodes_RequestStructClass=classForName("com.jalnorex.soap.prospect.api.statusmonitor.StatusMonitorManagerSEI_getStatusCodes_RequestStruct"):getStatusCodes_RequestStructClass, ns1_getStatusCodes_TYPE_QNAME); 
		ns1_myStatusMonitorManagerSEI_getTaskStatus_ResponseStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer ( "", getTaskStatus_ResponseStructClass == null? getTaskStatus_ResponseStructClass=classForName("com.jalnorex.soap.prospect.api.statusmonitor.StatusMonitorManagerSEI_getTaskStatus_ResponseStruct"):getTaskStatus_ResponseStructClass, ns1_getTaskStatusResponse_TYPE_QNAME); 
		ns1_myStatusMonitorManagerSEI_getJobTypes_RequestStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer ( "", getJobTypes_RequestStructClass == null? getJobTypes_RequestStructClass=classForName("com.jalnorex.soap.prospect.api.statusmonitor.StatusMonitorManagerSEI_getJobTypes_RequestStruct"):getJobTypes_RequestStructClass, ns1_getJobTypes_TYPE_QNAME); 
		ns1_myStatusMonitorManagerSEI_getStatusCodes_ResponseStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer ( "", getStatusCodes_ResponseStructClass == null? getStatusCodes_ResponseStructClass=classForName("com.jalnorex.soap.prospect.api.statusmonitor.StatusMonitorManagerSEI_getStatusCodes_ResponseStruct"):getStatusCodes_ResponseStructClass, ns1_getStatusCodesResponse_TYPE_QNAME); 
		ns1_myStatusMonitorManagerSEI_getJobOwners_ResponseStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer ( "", getJobOwners_ResponseStructClass == null? getJobOwners_ResponseStructClass=classForName("com.jalnorex.soap.prospect.api.statusmonitor.StatusMonitorManagerSEI_getJobOwners_ResponseStruct"):getJobOwners_ResponseStructClass, ns1_getJobOwnersResponse_TYPE_QNAME); 
		ns1_myStatusMonitorManagerSEI_getTaskStatus_RequestStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer ( "", getTaskStatus_RequestStructClass == null? getTaskStatus_RequestStructClass=classForName("com.jalnorex.soap.prospect.api.statusmonitor.StatusMonitorManagerSEI_getTaskStatus_RequestStruct"):getTaskStatus_RequestStructClass, ns1_getTaskStatus_TYPE_QNAME); 
		ns1_myStatusMonitorManagerSEI_getJobTypes_ResponseStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer ( "", getJobTypes_ResponseStructClass == null? getJobTypes_ResponseStructClass=classForName("com.jalnorex.soap.prospect.api.statusmonitor.StatusMonitorManagerSEI_getJobTypes_ResponseStruct"):getJobTypes_ResponseStructClass, ns1_getJobTypesResponse_TYPE_QNAME); 
		ns1_myStatusMonitorManagerSEI_getTaskTypes_ResponseStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer ( "", getTaskTypes_ResponseStructClass == null? getTaskTypes_ResponseStructClass=classForName("com.jalnorex.soap.prospect.api.statusmonitor.StatusMonitorManagerSEI_getTaskTypes_ResponseStruct"):getTaskTypes_ResponseStructClass, ns1_getTaskTypesResponse_TYPE_QNAME); 
		// After the literal serializers, the eight fault serializers are each given the registry.
		// They were built when the stub was constructed, but must be initialized before
		// _readBodyFaultElement can use them to read a fault detail.
		ns1_myStatusMonitorManagerSEI_getCallerPermissions_ResponseStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer ( "", getCallerPermissions_ResponseStructClass == null? getCallerPermissions_ResponseStructClass=classForName("com.jalnorex.soap.prospect.api.statusmonitor.StatusMonitorManagerSEI_getCallerPermissions_ResponseStruct"):getCallerPermissions_ResponseStructClass, ns1_getCallerPermissionsResponse_TYPE_QNAME); 
		((Initializable) myStatusMonitorManagerSEI_getCallerPermissions_Fault_SOAPSerializer).initialize (registry);
		((Initializable) myStatusMonitorManagerSEI_getTaskStatus_Fault_SOAPSerializer).initialize (registry);
		((Initializable) myStatusMonitorManagerSEI_getJobOwners_Fault_SOAPSerializer).initialize (registry);
		((Initializable) myStatusMonitorManagerSEI_getJobTypes_Fault_SOAPSerializer).initialize (registry);
		((Initializable) myStatusMonitorManagerSEI_getStatusCodes_Fault_SOAPSerializer).initialize (registry);
		((Initializable) myStatusMonitorManagerSEI_getTaskTypes_Fault_SOAPSerializer).initialize (registry);
		((Initializable) myStatusMonitorManagerSEI_getJobStatus_Fault_SOAPSerializer).initialize (registry);
		((Initializable) myStatusMonitorManagerSEI_getCallerPermission_Fault_SOAPSerializer).initialize (registry);
	}
	
	/**
	 * Wraps Class.forName so that it can be used inline in the ternaries of _initialize, which a
	 * checked exception would not allow.
	 */
	static Class classForName (String className) {
		try {
			return Class.forName (className);
		} catch (ClassNotFoundException e) {
			// A missing struct class becomes a NoClassDefFoundError. It is an Error, so it passes
			// through _initialize's throws clause and any catch of Exception, and keeps only the
			// message of the original exception.
			throw new NoClassDefFoundError(e.getMessage ());
		}
	}
	
	/**
	 * Qualified name of the service port, in the same namespace as the operation elements below.
	 */
	private static final QName _portName = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "StatusMonitorManagerSEIPort");
	
	/**
	 * Each operation has one distinct code from 0 to 7. The public methods set them, and both
	 * callback switches map them back. The switch case labels need them to be compile-time
	 * constants, so any new operation needs a new unused value in all three places.
	 */
	private static final int getCallerPermissions_OPCODE = 0;
	private static final int getTaskStatus_OPCODE = 1;
	private static final int getJobOwners_OPCODE = 2;
	private static final int getJobTypes_OPCODE = 3;
	private static final int getStatusCodes_OPCODE = 4;
	private static final int getTaskTypes_OPCODE = 5;
	private static final int getJobStatus_OPCODE = 6;
	private static final int getCallerPermission_OPCODE = 7;
	
	/**
	 * There is one fault serializer per operation, created with each stub instance and wrapped in
	 * ReferenceableSerializerImpl. They cannot be used until _initialize has passed them the
	 * registry.
	 */
	private final CombinedSerializer myStatusMonitorManagerSEI_getCallerPermissions_Fault_SOAPSerializer = new ReferenceableSerializerImpl (false, new StatusMonitorManagerSEI_getCallerPermissions_Fault_SOAPSerializer (true, false));
	private final CombinedSerializer myStatusMonitorManagerSEI_getTaskStatus_Fault_SOAPSerializer = new ReferenceableSerializerImpl (false, new StatusMonitorManagerSEI_getTaskStatus_Fault_SOAPSerializer (true, false));
	private final CombinedSerializer myStatusMonitorManagerSEI_getJobOwners_Fault_SOAPSerializer = new ReferenceableSerializerImpl (false, new StatusMonitorManagerSEI_getJobOwners_Fault_SOAPSerializer (true, false));
	private final CombinedSerializer myStatusMonitorManagerSEI_getJobTypes_Fault_SOAPSerializer = new ReferenceableSerializerImpl (false, new StatusMonitorManagerSEI_getJobTypes_Fault_SOAPSerializer (true, false));
	private final CombinedSerializer myStatusMonitorManagerSEI_getStatusCodes_Fault_SOAPSerializer = new ReferenceableSerializerImpl (false, new StatusMonitorManagerSEI_getStatusCodes_Fault_SOAPSerializer (true, false));
	private final CombinedSerializer myStatusMonitorManagerSEI_getTaskTypes_Fault_SOAPSerializer = new ReferenceableSerializerImpl (false, new StatusMonitorManagerSEI_getTaskTypes_Fault_SOAPSerializer (true, false));
	private final CombinedSerializer myStatusMonitorManagerSEI_getJobStatus_Fault_SOAPSerializer = new ReferenceableSerializerImpl (false, new StatusMonitorManagerSEI_getJobStatus_Fault_SOAPSerializer (true, false));
	private final CombinedSerializer myStatusMonitorManagerSEI_getCallerPermission_Fault_SOAPSerializer = new ReferenceableSerializerImpl (false, new StatusMonitorManagerSEI_getCallerPermission_Fault_SOAPSerializer (true, false));
	/**
	 * Each operation has a pair of request names with the same namespace and local name. The
	 * element QName labels the outgoing body block, and the TYPE QName keys the registry lookup in
	 * _initialize.
	 */
	private static final QName ns1_getCallerPermissions_getCallerPermissions_QNAME = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getCallerPermissions");
	private static final QName ns1_getCallerPermissions_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getCallerPermissions");
	/**
	 * Null from construction until _initialize assigns it. It is an instance field, so each stub
	 * holds its own reference as returned by the registry.
	 */
	private CombinedSerializer ns1_myStatusMonitorManagerSEI_getCallerPermissions_RequestStruct_LiteralSerializer;
	/**
	 * The response element QName is used twice in _deserialize_getCallerPermissions: to tell the
	 * serializer which element it reads, and to label the body block the public method takes its
	 * value from.
	 */
	private static final QName ns1_getCallerPermissions_getCallerPermissionsResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getCallerPermissionsResponse");
	private static final QName ns1_getCallerPermissionsResponse_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getCallerPermissionsResponse");
	private CombinedSerializer ns1_myStatusMonitorManagerSEI_getCallerPermissions_ResponseStruct_LiteralSerializer;
	private static final QName ns1_getTaskStatus_getTaskStatus_QNAME = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getTaskStatus");
	private static final QName ns1_getTaskStatus_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getTaskStatus");
	private CombinedSerializer ns1_myStatusMonitorManagerSEI_getTaskStatus_RequestStruct_LiteralSerializer;
	private static final QName ns1_getTaskStatus_getTaskStatusResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getTaskStatusResponse");
	private static final QName ns1_getTaskStatusResponse_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getTaskStatusResponse");
	private CombinedSerializer ns1_myStatusMonitorManagerSEI_getTaskStatus_ResponseStruct_LiteralSerializer;
	private static final QName ns1_getJobOwners_getJobOwners_QNAME = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getJobOwners");
	private static final QName ns1_getJobOwners_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getJobOwners");
	private CombinedSerializer ns1_myStatusMonitorManagerSEI_getJobOwners_RequestStruct_LiteralSerializer;
	private static final QName ns1_getJobOwners_getJobOwnersResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getJobOwnersResponse");
	private static final QName ns1_getJobOwnersResponse_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getJobOwnersResponse");
	private CombinedSerializer ns1_myStatusMonitorManagerSEI_getJobOwners_ResponseStruct_LiteralSerializer;
	private static final QName ns1_getJobTypes_getJobTypes_QNAME = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getJobTypes");
	private static final QName ns1_getJobTypes_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getJobTypes");
	private CombinedSerializer ns1_myStatusMonitorManagerSEI_getJobTypes_RequestStruct_LiteralSerializer;
	private static final QName ns1_getJobTypes_getJobTypesResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getJobTypesResponse");
	private static final QName ns1_getJobTypesResponse_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getJobTypesResponse");
	private CombinedSerializer ns1_myStatusMonitorManagerSEI_getJobTypes_ResponseStruct_LiteralSerializer;
	private static final QName ns1_getStatusCodes_getStatusCodes_QNAME = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getStatusCodes");
	private static final QName ns1_getStatusCodes_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getStatusCodes");
	private CombinedSerializer ns1_myStatusMonitorManagerSEI_getStatusCodes_RequestStruct_LiteralSerializer;
	private static final QName ns1_getStatusCodes_getStatusCodesResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getStatusCodesResponse");
	private static final QName ns1_getStatusCodesResponse_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getStatusCodesResponse");
	private CombinedSerializer ns1_myStatusMonitorManagerSEI_getStatusCodes_ResponseStruct_LiteralSerializer;
	private static final QName ns1_getTaskTypes_getTaskTypes_QNAME = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getTaskTypes");
	private static final QName ns1_getTaskTypes_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getTaskTypes");
	private CombinedSerializer ns1_myStatusMonitorManagerSEI_getTaskTypes_RequestStruct_LiteralSerializer;
	private static final QName ns1_getTaskTypes_getTaskTypesResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getTaskTypesResponse");
	private static final QName ns1_getTaskTypesResponse_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getTaskTypesResponse");
	private CombinedSerializer ns1_myStatusMonitorManagerSEI_getTaskTypes_ResponseStruct_LiteralSerializer;
	private static final QName ns1_getJobStatus_getJobStatus_QNAME = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getJobStatus");
	private static final QName ns1_getJobStatus_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getJobStatus");
	private CombinedSerializer ns1_myStatusMonitorManagerSEI_getJobStatus_RequestStruct_LiteralSerializer;
	private static final QName ns1_getJobStatus_getJobStatusResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getJobStatusResponse");
	private static final QName ns1_getJobStatusResponse_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getJobStatusResponse");
	private CombinedSerializer ns1_myStatusMonitorManagerSEI_getJobStatus_ResponseStruct_LiteralSerializer;
	private static final QName ns1_getCallerPermission_getCallerPermission_QNAME = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getCallerPermission");
	private static final QName ns1_getCallerPermission_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getCallerPermission");
	private CombinedSerializer ns1_myStatusMonitorManagerSEI_getCallerPermission_RequestStruct_LiteralSerializer;
	private static final QName ns1_getCallerPermission_getCallerPermissionResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getCallerPermissionResponse");
	private static final QName ns1_getCallerPermissionResponse_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getCallerPermissionResponse");
	private CombinedSerializer ns1_myStatusMonitorManagerSEI_getCallerPermission_ResponseStruct_LiteralSerializer;
	/**
	 * Alternating prefix and namespace entries, with even positions as prefixes and odd positions
	 * as URIs. ns0 maps to the exception namespace used for fault details, and ns1 to the
	 * status-monitor namespace of every QName above.
	 */
	private static final String[] myNamespace_declarations = new String[] { "ns0", "http://soap.jalnorex.com/ndk/api/exception", "ns1", "http://soap.jalnorex.com/ndk/api/statusmonitor"};
	
	/**
	 * Empty array, so _getUnderstoodHeaders reports no header names.
	 */
	private static final QName[] understoodHeaderNames = new QName[] {
	};
	
	/**
	 * The static Class cache is shared by all stub instances and filled lazily by the first
	 * _initialize. A non-null value skips the class lookup in every later initialization. Each
	 * field pairs with exactly one serializer lookup, so the two must be renamed together.
	 */
	static Class getCallerPermissions_RequestStructClass;
	static Class getTaskTypes_RequestStructClass;
	static Class getJobStatus_RequestStructClass;
	static Class getCallerPermission_ResponseStructClass;
	static Class getJobOwners_RequestStructClass;
	static Class getCallerPermission_RequestStructClass;
	static Class getJobStatus_ResponseStructClass;
	static Class getStatusCodes_RequestStructClass;
	static Class getTaskStatus_ResponseStructClass;
	static Class getJobTypes_RequestStructClass;
	static Class getStatusCodes_ResponseStructClass;
	static Class getJobOwners_ResponseStructClass;
	static Class getTaskStatus_RequestStructClass;
	static Class getJobTypes_ResponseStructClass;
	static Class getTaskTypes_ResponseStructClass;
	static Class getCallerPermissions_ResponseStructClass;
}

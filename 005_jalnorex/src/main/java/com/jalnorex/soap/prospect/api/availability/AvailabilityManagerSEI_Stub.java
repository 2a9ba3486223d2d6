/*
 * Client-side SOAP proxy for the availability service. Each of its nine public operations wraps
 * its argument in a request struct, tags the outgoing message with an operation code, writes the
 * struct as a literal body element and sends it to the address held in the endpoint address
 * property. While the reply is read, _readFirstBodyElement and _readBodyFaultElement switch on
 * that same operation code to choose the matching response or fault deserializer, and the public
 * method then unwraps the result from the response struct. The literal serializers are instance
 * fields filled only by _initialize from a type mapping registry, so _initialize has to run before
 * any operation is invoked. Failures reach callers as LocalizedException, RemoteException or an
 * unchecked exception.
 */
package com.jalnorex.soap.prospect.api.availability;

import com.sun.xml.rpc.client.SenderException;
import com.sun.xml.rpc.client.StreamingSenderState;
import com.sun.xml.rpc.client.StubBase;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.soap.message.InternalSOAPMessage;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.util.HeaderFaultException;
import com.jalnorex.soap.common.exception.LocalizedException;
import com.jalnorex.soap.prospect.api.datasource.DataSourceId;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.handler.HandlerChain;

/**
 * Extends StubBase for the send and receive machinery and implements AvailabilityManagerSEI, so
 * callers use it through that interface. The base class drives the transport and calls back into
 * the hooks defined further down: _readFirstBodyElement for a normal reply, _readBodyFaultElement
 * for a fault, and the encoding and namespace accessors while it builds the envelope.
 */
public class AvailabilityManagerSEI_Stub extends StubBase implements AvailabilityManagerSEI {
    /**
     * Passes the handler chain to StubBase. Every operation later hands the inherited
     * _handlerChain to _start, so the same chain is applied to each request and response this stub
     * sends and receives.
     */
    public AvailabilityManagerSEI_Stub(HandlerChain handlerChain) {
        super(handlerChain);
        // Seeds the standard JAX-RPC endpoint address property. Every operation reads this
        // property again at send time, so a value later set with _setProperty under the same key
        // is used by the next call without rebuilding the stub.
        _setProperty("javax.xml.rpc.service.endpoint.address", "REPLACE_WITH_ACTUAL_URL");
    }

    /**
     * Sends the request wrapped in its request struct and returns the
     * EnterpriseAvailabilitySummary carried by the response struct. The steps are: start per-call
     * state, set the opcode, build and attach the body, send, then unwrap. The opcode must be set
     * before _send, because parsing of the reply happens inside _send and picks its deserializer
     * by that code. The other eight operations follow the same sequence and differ only in opcode,
     * struct types, element QName and serializer.
     */
    public EnterpriseAvailabilitySummary getEnterpriseAvailabilitySummary(EnterpriseAvailabilitySummaryRequest enterpriseAvailabilitySummaryRequest)
        throws LocalizedException,
            java.rmi.RemoteException {
        try {
            // _start creates the sender state for this call. The request and the response of this
            // call both live in it, and the response is read back from this same object after
            // _send returns.
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            // Opcode 0 is stored on the request so that, while the reply is parsed,
            // _readFirstBodyElement routes to _deserialize_getEnterpriseAvailabilitySummary and
            // _readBodyFaultElement picks this operation's fault serializer. Setting another
            // operation's code here would make the reply be read with that operation's response
            // struct type.
            _request.setOperationCode(myAvailabilityManagerSEI_getEnterpriseAvailabilitySummary_OPCODE);
            AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_RequestStruct _myAvailabilityManagerSEI_getEnterpriseAvailabilitySummary_RequestStruct = new AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_RequestStruct();
            // The argument is stored in the struct as it is. This method does no null check, so
            // how a null request is written is left to the literal serializer.
            _myAvailabilityManagerSEI_getEnterpriseAvailabilitySummary_RequestStruct.setEnterpriseAvailabilitySummaryRequest_1(enterpriseAvailabilitySummaryRequest);
            // The body element is named with the operation's element QName in the availability
            // namespace. This name, not the Java method name, is what the service receives.
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(
                ns1_getEnterpriseAvailabilitySummary_getEnterpriseAvailabilitySummary_QNAME);
            _bodyBlock.setValue(_myAvailabilityManagerSEI_getEnterpriseAvailabilitySummary_RequestStruct);
            // This serializer field is assigned only in _initialize, so it holds nothing usable
            // until the stub has been initialized against a registry.
            _bodyBlock.setSerializer(ns1_myAvailabilityManagerSEI_getEnterpriseAvailabilitySummary_RequestStruct_LiteralSerializer);
            _request.setBody(_bodyBlock);
            // Each request carries an empty SOAPAction value. It is set on this call's message
            // context, not on the stub, so it has to be repeated for every call.
            _state.getMessageContext().setProperty("http.soap.action", "");
            // The address is read from the stub properties at send time and cast to String. _send
            // writes the request and, through the hooks below, parses the reply into _state before
            // it returns.
            _send(
                (String) _getProperty(
                    javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY),_state);
            Object o = null;
            // After _send, the response body value is whatever
            // _deserialize_getEnterpriseAvailabilitySummary stored in the body block. That is the
            // object its serializer returned, which may still be wrapped in deserialization state.
            Object _response = _state.getResponse().getBody().getValue();
            AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_ResponseStruct _myAvailabilityManagerSEI_getEnterpriseAvailabilitySummary_ResponseStruct;
            // A deserializer may return a SOAPDeserializationState instead of the finished object.
            // In that case getInstance yields the built response struct; otherwise the plain
            // object is cast directly. Either cast throws ClassCastException if the body holds
            // another type, and the generic catch below rethrows that unchanged.
            if (_response instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                _myAvailabilityManagerSEI_getEnterpriseAvailabilitySummary_ResponseStruct = (AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_ResponseStruct) (
                    ((com.sun.xml.rpc.encoding.SOAPDeserializationState) _response).getInstance());
            } else {
                _myAvailabilityManagerSEI_getEnterpriseAvailabilitySummary_ResponseStruct = (AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_ResponseStruct) _response;
            }
            // getResult unwraps the single return value from the response struct, so callers never
            // see the struct itself.
            return _myAvailabilityManagerSEI_getEnterpriseAvailabilitySummary_ResponseStruct.getResult();
        } catch (LocalizedException e) {
            // Faults declared by the service pass through unchanged, so callers can catch
            // LocalizedException directly rather than digging it out of a wrapper.
            throw e;
        } catch (java.rmi.RemoteException e) {
            if(e.detail instanceof HeaderFaultException) {
                SOAPHeaderBlockInfo headerBlockInfo = (SOAPHeaderBlockInfo)(((HeaderFaultException)e.detail).getObject());
                Object headerValue = headerBlockInfo.getValue();
            }
            // Remote failures are rethrown as they arrived, with their detail intact.
            throw e;
        } catch (JAXRPCException e) {
            // JAXRPCException is unchecked, so without this branch it would reach the
            // RuntimeException rethrow below. Here it is instead wrapped in a RemoteException that
            // keeps its message and has the original exception as its cause.
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            // Any other unchecked exception, for example a ClassCastException from the response
            // cast, propagates unchanged. A checked exception, which the method signature cannot
            // declare, is wrapped in a RemoteException with the same message and the original as
            // its cause.
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            } else {
                throw new java.rmi.RemoteException(e.getMessage(), e);
            }
        }
    }

    /**
     * Same send-and-unwrap sequence as getEnterpriseAvailabilitySummary, for a
     * RemoteInstanceAvailabilityRequest. It returns the RemoteInstanceAvailability from the
     * response struct, and failures are translated by the same four catch branches.
     */
    public RemoteInstanceAvailability getRemoteInstanceAvailability(RemoteInstanceAvailabilityRequest remoteInstanceAvailabilityRequest)
        throws LocalizedException,
            java.rmi.RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            // Opcode 1 ties the reply to _deserialize_getRemoteInstanceAvailability and to this
            // operation's fault serializer.
            _request.setOperationCode(myAvailabilityManagerSEI_getRemoteInstanceAvailability_OPCODE);
            AvailabilityManagerSEI_getRemoteInstanceAvailability_RequestStruct _myAvailabilityManagerSEI_getRemoteInstanceAvailability_RequestStruct = new AvailabilityManagerSEI_getRemoteInstanceAvailability_RequestStruct();
            // The single argument goes into the struct's first slot; the struct is what the
            // literal serializer writes as the body.
            _myAvailabilityManagerSEI_getRemoteInstanceAvailability_RequestStruct.setRemoteInstanceAvailabilityRequest_1(remoteInstanceAvailabilityRequest);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(
                ns1_getRemoteInstanceAvailability_getRemoteInstanceAvailability_QNAME);
            _bodyBlock.setValue(_myAvailabilityManagerSEI_getRemoteInstanceAvailability_RequestStruct);
            _bodyBlock.setSerializer(ns1_myAvailabilityManagerSEI_getRemoteInstanceAvailability_RequestStruct_LiteralSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send(
                (String) _getProperty(
                    javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY),_state);
            Object o = null;
            Object _response = _state.getResponse().getBody().getValue();
            AvailabilityManagerSEI_getRemoteInstanceAvailability_ResponseStruct _myAvailabilityManagerSEI_getRemoteInstanceAvailability_ResponseStruct;
            // The response may arrive as a SOAPDeserializationState, in which case getInstance
            // supplies the response struct; otherwise the body value is already the struct.
            if (_response instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                _myAvailabilityManagerSEI_getRemoteInstanceAvailability_ResponseStruct = (AvailabilityManagerSEI_getRemoteInstanceAvailability_ResponseStruct) (
                    ((com.sun.xml.rpc.encoding.SOAPDeserializationState) _response).getInstance());
            } else {
                _myAvailabilityManagerSEI_getRemoteInstanceAvailability_ResponseStruct = (AvailabilityManagerSEI_getRemoteInstanceAvailability_ResponseStruct) _response;
            }
            // Returns only the result field of the response struct.
            return _myAvailabilityManagerSEI_getRemoteInstanceAvailability_ResponseStruct.getResult();
        } catch (LocalizedException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            if(e.detail instanceof HeaderFaultException) {
                SOAPHeaderBlockInfo headerBlockInfo = (SOAPHeaderBlockInfo)(((HeaderFaultException)e.detail).getObject());
                Object headerValue = headerBlockInfo.getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            // An unchecked JAXRPCException from the runtime is turned into the RemoteException
            // that the interface declares.
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            } else {
                throw new java.rmi.RemoteException(e.getMessage(), e);
            }
        }
    }

    /**
     * Builds, sends and unwraps the getEnterpriseEntityAvailability call in the same order as the
     * other operations, returning the EnterpriseEntityAvailability taken from the response struct.
     */
    public EnterpriseEntityAvailability getEnterpriseEntityAvailability(EnterpriseEntityAvailabilityRequest enterpriseEntityAvailabilityRequest)
        throws LocalizedException,
            java.rmi.RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            // Opcode 2 selects _deserialize_getEnterpriseEntityAvailability on reply; the code
            // must be on the request before _send runs.
            _request.setOperationCode(myAvailabilityManagerSEI_getEnterpriseEntityAvailability_OPCODE);
            AvailabilityManagerSEI_getEnterpriseEntityAvailability_RequestStruct _myAvailabilityManagerSEI_getEnterpriseEntityAvailability_RequestStruct = new AvailabilityManagerSEI_getEnterpriseEntityAvailability_RequestStruct();
            _myAvailabilityManagerSEI_getEnterpriseEntityAvailability_RequestStruct.setEnterpriseEntityAvailabilityRequest_1(enterpriseEntityAvailabilityRequest);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(
                ns1_getEnterpriseEntityAvailability_getEnterpriseEntityAvailability_QNAME);
            _bodyBlock.setValue(_myAvailabilityManagerSEI_getEnterpriseEntityAvailability_RequestStruct);
            // The request literal serializer for this operation is assigned in _initialize, from
            // the registry entry for the request struct class and its TYPE QName.
            _bodyBlock.setSerializer(ns1_myAvailabilityManagerSEI_getEnterpriseEntityAvailability_RequestStruct_LiteralSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send(
                (String) _getProperty(
                    javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY),_state);
            Object o = null;
            Object _response = _state.getResponse().getBody().getValue();
            AvailabilityManagerSEI_getEnterpriseEntityAvailability_ResponseStruct _myAvailabilityManagerSEI_getEnterpriseEntityAvailability_ResponseStruct;
            if (_response instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                _myAvailabilityManagerSEI_getEnterpriseEntityAvailability_ResponseStruct = (AvailabilityManagerSEI_getEnterpriseEntityAvailability_ResponseStruct) (
                    ((com.sun.xml.rpc.encoding.SOAPDeserializationState) _response).getInstance());
            } else {
                // If the body value is neither a deserialization state nor this response struct,
                // this cast fails and the generic catch rethrows the ClassCastException unchanged.
                _myAvailabilityManagerSEI_getEnterpriseEntityAvailability_ResponseStruct = (AvailabilityManagerSEI_getEnterpriseEntityAvailability_ResponseStruct) _response;
            }
            return _myAvailabilityManagerSEI_getEnterpriseEntityAvailability_ResponseStruct.getResult();
        } catch (LocalizedException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            if(e.detail instanceof HeaderFaultException) {
                SOAPHeaderBlockInfo headerBlockInfo = (SOAPHeaderBlockInfo)(((HeaderFaultException)e.detail).getObject());
                Object headerValue = headerBlockInfo.getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            } else {
                throw new java.rmi.RemoteException(e.getMessage(), e);
            }
        }
    }

    /**
     * Same sequence for a RemoteNonAvailableInstanceRequest. The result is the
     * RemoteNonAvailableInstanceSummary unwrapped from the response struct.
     */
    public RemoteNonAvailableInstanceSummary getRemoteNonAvailableInstanceSummary(RemoteNonAvailableInstanceRequest remoteNonAvailableInstanceRequest)
        throws LocalizedException,
            java.rmi.RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            // Opcode 3 routes the reply to _deserialize_getRemoteNonAvailableInstanceSummary and a
            // fault to this operation's fault serializer.
            _request.setOperationCode(myAvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_OPCODE);
            AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_RequestStruct _myAvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_RequestStruct = new AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_RequestStruct();
            _myAvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_RequestStruct.setRemoteNonAvailableInstanceRequest_1(remoteNonAvailableInstanceRequest);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(
                ns1_getRemoteNonAvailableInstanceSummary_getRemoteNonAvailableInstanceSummary_QNAME);
            _bodyBlock.setValue(_myAvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_RequestStruct);
            _bodyBlock.setSerializer(ns1_myAvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_RequestStruct_LiteralSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send(
                (String) _getProperty(
                    javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY),_state);
            Object o = null;
            Object _response = _state.getResponse().getBody().getValue();
            AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_ResponseStruct _myAvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_ResponseStruct;
            if (_response instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                _myAvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_ResponseStruct = (AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_ResponseStruct) (
                    ((com.sun.xml.rpc.encoding.SOAPDeserializationState) _response).getInstance());
            } else {
                _myAvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_ResponseStruct = (AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_ResponseStruct) _response;
            }
            // Hands back the struct's result; the request struct built above is not reused after
            // the send.
            return _myAvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_ResponseStruct.getResult();
        } catch (LocalizedException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            if(e.detail instanceof HeaderFaultException) {
                SOAPHeaderBlockInfo headerBlockInfo = (SOAPHeaderBlockInfo)(((HeaderFaultException)e.detail).getObject());
                Object headerValue = headerBlockInfo.getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            } else {
                throw new java.rmi.RemoteException(e.getMessage(), e);
            }
        }
    }

    /**
     * Same sequence for an EnterpriseInstanceAvailabilityRequest, returning the
     * EnterpriseInstanceAvailability carried by the response struct.
     */
    public EnterpriseInstanceAvailability getEnterpriseInstanceAvailability(EnterpriseInstanceAvailabilityRequest enterpriseInstanceAvailabilityRequest)
        throws LocalizedException,
            java.rmi.RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            // Opcode 4 selects _deserialize_getEnterpriseInstanceAvailability and this operation's
            // fault serializer while the reply is parsed.
            _request.setOperationCode(myAvailabilityManagerSEI_getEnterpriseInstanceAvailability_OPCODE);
            AvailabilityManagerSEI_getEnterpriseInstanceAvailability_RequestStruct _myAvailabilityManagerSEI_getEnterpriseInstanceAvailability_RequestStruct = new AvailabilityManagerSEI_getEnterpriseInstanceAvailability_RequestStruct();
            _myAvailabilityManagerSEI_getEnterpriseInstanceAvailability_RequestStruct.setEnterpriseInstanceAvailabilityRequest_1(enterpriseInstanceAvailabilityRequest);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(
                ns1_getEnterpriseInstanceAvailability_getEnterpriseInstanceAvailability_QNAME);
            _bodyBlock.setValue(_myAvailabilityManagerSEI_getEnterpriseInstanceAvailability_RequestStruct);
            _bodyBlock.setSerializer(ns1_myAvailabilityManagerSEI_getEnterpriseInstanceAvailability_RequestStruct_LiteralSerializer);
            _request.setBody(_bodyBlock);
            // The empty SOAPAction is set on this call's own message context, as every operation
            // here does.
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send(
                (String) _getProperty(
                    javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY),_state);
            Object o = null;
            Object _response = _state.getResponse().getBody().getValue();
            AvailabilityManagerSEI_getEnterpriseInstanceAvailability_ResponseStruct _myAvailabilityManagerSEI_getEnterpriseInstanceAvailability_ResponseStruct;
            if (_response instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                _myAvailabilityManagerSEI_getEnterpriseInstanceAvailability_ResponseStruct = (AvailabilityManagerSEI_getEnterpriseInstanceAvailability_ResponseStruct) (
                    ((com.sun.xml.rpc.encoding.SOAPDeserializationState) _response).getInstance());
            } else {
                _myAvailabilityManagerSEI_getEnterpriseInstanceAvailability_ResponseStruct = (AvailabilityManagerSEI_getEnterpriseInstanceAvailability_ResponseStruct) _response;
            }
            // Returns the result field of the response struct.
            return _myAvailabilityManagerSEI_getEnterpriseInstanceAvailability_ResponseStruct.getResult();
        } catch (LocalizedException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            if(e.detail instanceof HeaderFaultException) {
                SOAPHeaderBlockInfo headerBlockInfo = (SOAPHeaderBlockInfo)(((HeaderFaultException)e.detail).getObject());
                Object headerValue = headerBlockInfo.getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            } else {
                throw new java.rmi.RemoteException(e.getMessage(), e);
            }
        }
    }

    /**
     * Asks the service for the caller permission for one data source. The DataSourceId is wrapped
     * in the request struct and sent, and the AvailabilityCallerPermission is unwrapped from the
     * response.
     */
    public AvailabilityCallerPermission getAvailabilityCallerPermission(DataSourceId dataSourceId)
        throws LocalizedException,
            java.rmi.RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            // Opcode 5 links the reply to _deserialize_getAvailabilityCallerPermission and to this
            // operation's fault serializer.
            _request.setOperationCode(myAvailabilityManagerSEI_getAvailabilityCallerPermission_OPCODE);
            AvailabilityManagerSEI_getAvailabilityCallerPermission_RequestStruct _myAvailabilityManagerSEI_getAvailabilityCallerPermission_RequestStruct = new AvailabilityManagerSEI_getAvailabilityCallerPermission_RequestStruct();
            // The data source id is stored through setDataSourceId_1, the same setter name that
            // getRemoteFileTypes uses on its own struct.
            _myAvailabilityManagerSEI_getAvailabilityCallerPermission_RequestStruct.setDataSourceId_1(dataSourceId);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(
                ns1_getAvailabilityCallerPermission_getAvailabilityCallerPermission_QNAME);
            _bodyBlock.setValue(_myAvailabilityManagerSEI_getAvailabilityCallerPermission_RequestStruct);
            _bodyBlock.setSerializer(ns1_myAvailabilityManagerSEI_getAvailabilityCallerPermission_RequestStruct_LiteralSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send(
                (String) _getProperty(
                    javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY),_state);
            Object o = null;
            Object _response = _state.getResponse().getBody().getValue();
            AvailabilityManagerSEI_getAvailabilityCallerPermission_ResponseStruct _myAvailabilityManagerSEI_getAvailabilityCallerPermission_ResponseStruct;
            if (_response instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                _myAvailabilityManagerSEI_getAvailabilityCallerPermission_ResponseStruct = (AvailabilityManagerSEI_getAvailabilityCallerPermission_ResponseStruct) (
                    ((com.sun.xml.rpc.encoding.SOAPDeserializationState) _response).getInstance());
            } else {
                _myAvailabilityManagerSEI_getAvailabilityCallerPermission_ResponseStruct = (AvailabilityManagerSEI_getAvailabilityCallerPermission_ResponseStruct) _response;
            }
            // Returns the permission object carried in the response struct's result.
            return _myAvailabilityManagerSEI_getAvailabilityCallerPermission_ResponseStruct.getResult();
        } catch (LocalizedException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            if(e.detail instanceof HeaderFaultException) {
                SOAPHeaderBlockInfo headerBlockInfo = (SOAPHeaderBlockInfo)(((HeaderFaultException)e.detail).getObject());
                Object headerValue = headerBlockInfo.getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            } else {
                throw new java.rmi.RemoteException(e.getMessage(), e);
            }
        }
    }

    /**
     * Same sequence for a RemoteAvailabilitySummaryRequest, returning the
     * RemoteAvailabilitySummary taken from the response struct.
     */
    public RemoteAvailabilitySummary getRemoteAvailabilitySummary(RemoteAvailabilitySummaryRequest remoteAvailabilitySummaryRequest)
        throws LocalizedException,
            java.rmi.RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            // Opcode 6 routes the reply to _deserialize_getRemoteAvailabilitySummary and a fault
            // to this operation's fault serializer.
            _request.setOperationCode(myAvailabilityManagerSEI_getRemoteAvailabilitySummary_OPCODE);
            AvailabilityManagerSEI_getRemoteAvailabilitySummary_RequestStruct _myAvailabilityManagerSEI_getRemoteAvailabilitySummary_RequestStruct = new AvailabilityManagerSEI_getRemoteAvailabilitySummary_RequestStruct();
            _myAvailabilityManagerSEI_getRemoteAvailabilitySummary_RequestStruct.setRemoteAvailabilitySummaryRequest_1(remoteAvailabilitySummaryRequest);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(
                ns1_getRemoteAvailabilitySummary_getRemoteAvailabilitySummary_QNAME);
            _bodyBlock.setValue(_myAvailabilityManagerSEI_getRemoteAvailabilitySummary_RequestStruct);
            _bodyBlock.setSerializer(ns1_myAvailabilityManagerSEI_getRemoteAvailabilitySummary_RequestStruct_LiteralSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send(
                (String) _getProperty(
                    javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY),_state);
            Object o = null;
            Object _response = _state.getResponse().getBody().getValue();
            AvailabilityManagerSEI_getRemoteAvailabilitySummary_ResponseStruct _myAvailabilityManagerSEI_getRemoteAvailabilitySummary_ResponseStruct;
            if (_response instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                _myAvailabilityManagerSEI_getRemoteAvailabilitySummary_ResponseStruct = (AvailabilityManagerSEI_getRemoteAvailabilitySummary_ResponseStruct) (
                    ((com.sun.xml.rpc.encoding.SOAPDeserializationState) _response).getInstance());
            } else {
                _myAvailabilityManagerSEI_getRemoteAvailabilitySummary_ResponseStruct = (AvailabilityManagerSEI_getRemoteAvailabilitySummary_ResponseStruct) _response;
            }
            // Returns only the struct's result; any struct-level fields other than the result are
            // not passed to the caller.
            return _myAvailabilityManagerSEI_getRemoteAvailabilitySummary_ResponseStruct.getResult();
        } catch (LocalizedException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            if(e.detail instanceof HeaderFaultException) {
                SOAPHeaderBlockInfo headerBlockInfo = (SOAPHeaderBlockInfo)(((HeaderFaultException)e.detail).getObject());
                Object headerValue = headerBlockInfo.getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            } else {
                throw new java.rmi.RemoteException(e.getMessage(), e);
            }
        }
    }

    /**
     * Sends a DataSourceId and returns the RemoteFileTypeArray unwrapped from the response struct,
     * using the same build, send and unwrap steps as the other operations.
     */
    public RemoteFileTypeArray getRemoteFileTypes(DataSourceId dataSourceId)
        throws LocalizedException,
            java.rmi.RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            // Example: opcode 7 stored here makes the switch in _readFirstBodyElement call
            // _deserialize_getRemoteFileTypes, which reads the getRemoteFileTypesResponse element.
            _request.setOperationCode(myAvailabilityManagerSEI_getRemoteFileTypes_OPCODE);
            AvailabilityManagerSEI_getRemoteFileTypes_RequestStruct _myAvailabilityManagerSEI_getRemoteFileTypes_RequestStruct = new AvailabilityManagerSEI_getRemoteFileTypes_RequestStruct();
            // The DataSourceId is placed in this operation's own request struct, which has a
            // different class and serializer from the struct of getAvailabilityCallerPermission.
            _myAvailabilityManagerSEI_getRemoteFileTypes_RequestStruct.setDataSourceId_1(dataSourceId);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(
                ns1_getRemoteFileTypes_getRemoteFileTypes_QNAME);
            _bodyBlock.setValue(_myAvailabilityManagerSEI_getRemoteFileTypes_RequestStruct);
            _bodyBlock.setSerializer(ns1_myAvailabilityManagerSEI_getRemoteFileTypes_RequestStruct_LiteralSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send(
                (String) _getProperty(
                    javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY),_state);
            Object o = null;
            Object _response = _state.getResponse().getBody().getValue();
            AvailabilityManagerSEI_getRemoteFileTypes_ResponseStruct _myAvailabilityManagerSEI_getRemoteFileTypes_ResponseStruct;
            if (_response instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                _myAvailabilityManagerSEI_getRemoteFileTypes_ResponseStruct = (AvailabilityManagerSEI_getRemoteFileTypes_ResponseStruct) (
                    ((com.sun.xml.rpc.encoding.SOAPDeserializationState) _response).getInstance());
            } else {
                _myAvailabilityManagerSEI_getRemoteFileTypes_ResponseStruct = (AvailabilityManagerSEI_getRemoteFileTypes_ResponseStruct) _response;
            }
            // Returns the array object as deserialized. This method does not check for an empty or
            // null result.
            return _myAvailabilityManagerSEI_getRemoteFileTypes_ResponseStruct.getResult();
        } catch (LocalizedException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            if(e.detail instanceof HeaderFaultException) {
                SOAPHeaderBlockInfo headerBlockInfo = (SOAPHeaderBlockInfo)(((HeaderFaultException)e.detail).getObject());
                Object headerValue = headerBlockInfo.getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            } else {
                throw new java.rmi.RemoteException(e.getMessage(), e);
            }
        }
    }

    /**
     * Takes no argument. It sends an empty request struct and returns the
     * AvailabilityCallerPermissionArray carried by the response struct.
     */
    public AvailabilityCallerPermissionArray getAvailabilityCallerPermissions()
        throws LocalizedException,
            java.rmi.RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            // Opcode 8, the highest code in use, selects
            // _deserialize_getAvailabilityCallerPermissions and this operation's fault serializer.
            _request.setOperationCode(myAvailabilityManagerSEI_getAvailabilityCallerPermissions_OPCODE);
            // No field is set on this struct, so the body element sent carries only the
            // operation's element name and no data.
            AvailabilityManagerSEI_getAvailabilityCallerPermissions_RequestStruct _myAvailabilityManagerSEI_getAvailabilityCallerPermissions_RequestStruct = new AvailabilityManagerSEI_getAvailabilityCallerPermissions_RequestStruct();
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(
                ns1_getAvailabilityCallerPermissions_getAvailabilityCallerPermissions_QNAME);
            _bodyBlock.setValue(_myAvailabilityManagerSEI_getAvailabilityCallerPermissions_RequestStruct);
            _bodyBlock.setSerializer(ns1_myAvailabilityManagerSEI_getAvailabilityCallerPermissions_RequestStruct_LiteralSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send(
                (String) _getProperty(
                    javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY),_state);
            Object o = null;
            Object _response = _state.getResponse().getBody().getValue();
            AvailabilityManagerSEI_getAvailabilityCallerPermissions_ResponseStruct _myAvailabilityManagerSEI_getAvailabilityCallerPermissions_ResponseStruct;
            if (_response instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                _myAvailabilityManagerSEI_getAvailabilityCallerPermissions_ResponseStruct = (AvailabilityManagerSEI_getAvailabilityCallerPermissions_ResponseStruct) (
                    ((com.sun.xml.rpc.encoding.SOAPDeserializationState) _response).getInstance());
            } else {
                _myAvailabilityManagerSEI_getAvailabilityCallerPermissions_ResponseStruct = (AvailabilityManagerSEI_getAvailabilityCallerPermissions_ResponseStruct) _response;
            }
            // Returns the array from the response struct's result field.
            return _myAvailabilityManagerSEI_getAvailabilityCallerPermissions_ResponseStruct.getResult();
        } catch (LocalizedException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            if(e.detail instanceof HeaderFaultException) {
                SOAPHeaderBlockInfo headerBlockInfo = (SOAPHeaderBlockInfo)(((HeaderFaultException)e.detail).getObject());
                Object headerValue = headerBlockInfo.getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            } else {
                throw new java.rmi.RemoteException(e.getMessage(), e);
            }
        }
    }

    /**
     * Hook used by the base sender to read the first body element of a reply that is not a fault.
     * It does not look at the element name to choose a deserializer. It relies on the operation
     * code that the public method stored on the request, so the request and the reply being parsed
     * must belong to the same operation.
     */
    protected void _readFirstBodyElement(XMLReader _xmlReader,
                                         SOAPDeserializationContext _context,
                                         StreamingSenderState _state)
        throws Exception {
        // Example: getRemoteFileTypes stored 7, so the switch calls
        // _deserialize_getRemoteFileTypes. Any code outside 0 to 8 falls to the default branch.
        int opCode = _state.getRequest().getOperationCode();
        switch (opCode) {
        case(myAvailabilityManagerSEI_getEnterpriseAvailabilitySummary_OPCODE):
            {
                _deserialize_getEnterpriseAvailabilitySummary(_xmlReader, _context, _state);
                break;
            }
        case(myAvailabilityManagerSEI_getRemoteInstanceAvailability_OPCODE):
            {
                _deserialize_getRemoteInstanceAvailability(_xmlReader, _context, _state);
                break;
            }
        case(myAvailabilityManagerSEI_getEnterpriseEntityAvailability_OPCODE):
            {
                _deserialize_getEnterpriseEntityAvailability(_xmlReader, _context, _state);
                break;
            }
        case(myAvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_OPCODE):
            {
                _deserialize_getRemoteNonAvailableInstanceSummary(_xmlReader, _context, _state);
                break;
            }
        case(myAvailabilityManagerSEI_getEnterpriseInstanceAvailability_OPCODE):
            {
                _deserialize_getEnterpriseInstanceAvailability(_xmlReader, _context, _state);
                break;
            }
        case(myAvailabilityManagerSEI_getAvailabilityCallerPermission_OPCODE):
            {
                _deserialize_getAvailabilityCallerPermission(_xmlReader, _context, _state);
                break;
            }
        case(myAvailabilityManagerSEI_getRemoteAvailabilitySummary_OPCODE):
            {
                _deserialize_getRemoteAvailabilitySummary(_xmlReader, _context, _state);
                break;
            }
        case(myAvailabilityManagerSEI_getRemoteFileTypes_OPCODE):
            {
                _deserialize_getRemoteFileTypes(_xmlReader, _context, _state);
                break;
            }
        case(myAvailabilityManagerSEI_getAvailabilityCallerPermissions_OPCODE):
            {
                _deserialize_getAvailabilityCallerPermissions(_xmlReader, _context, _state);
                break;
            }
        default:
            // A code that no operation of this stub sets ends the read with a SenderException. Its
            // arguments are a fixed key string and the code as decimal text, for example "9".
            throw new SenderException("sender.response.unrecognizedOperation",
                Integer.toString(opCode));
        }
    }

    /**
     * Reads the getEnterpriseAvailabilitySummaryResponse element with its response literal
     * serializer and stores the result as the response body. The public method picks the result up
     * from there after _send returns.
     */
    private void _deserialize_getEnterpriseAvailabilitySummary(XMLReader _xmlReader,
                                                               SOAPDeserializationContext _context,
                                                               StreamingSenderState _state)
        throws Exception {
        // The expected element QName is passed to the serializer together with the reader and the
        // context. The returned object may be the response struct or a SOAPDeserializationState,
        // which is why the public method checks for both.
        Object _response = ns1_myAvailabilityManagerSEI_getEnterpriseAvailabilitySummary_ResponseStruct_LiteralSerializer.deserialize(
            ns1_getEnterpriseAvailabilitySummary_getEnterpriseAvailabilitySummaryResponse_QNAME, _xmlReader,
            _context);
        // A new body block named after the response element holds the parsed value.
        SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(
            ns1_getEnterpriseAvailabilitySummary_getEnterpriseAvailabilitySummaryResponse_QNAME);
        _bodyBlock.setValue(_response);
        // Setting the body on this call's response replaces whatever body it held, so the public
        // method reads exactly the value parsed here.
        _state.getResponse().setBody(_bodyBlock);
    }

    /**
     * Deserializes the getRemoteInstanceAvailabilityResponse element with the response serializer
     * that _initialize looked up, then stores it as the response body for
     * getRemoteInstanceAvailability to unwrap.
     */
    private void _deserialize_getRemoteInstanceAvailability(XMLReader _xmlReader,
                                                            SOAPDeserializationContext _context,
                                                            StreamingSenderState _state)
        throws Exception {
        Object _response = ns1_myAvailabilityManagerSEI_getRemoteInstanceAvailability_ResponseStruct_LiteralSerializer.deserialize(
            ns1_getRemoteInstanceAvailability_getRemoteInstanceAvailabilityResponse_QNAME, _xmlReader, _context);
        SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(
            ns1_getRemoteInstanceAvailability_getRemoteInstanceAvailabilityResponse_QNAME);
        _bodyBlock.setValue(_response);
        _state.getResponse().setBody(_bodyBlock);
    }

    /**
     * Response reader for opcode 2. It uses the getEnterpriseEntityAvailabilityResponse QName both
     * as the element expected by the serializer and as the name of the stored body block.
     */
    private void _deserialize_getEnterpriseEntityAvailability(XMLReader _xmlReader,
                                                              SOAPDeserializationContext _context,
                                                              StreamingSenderState _state)
        throws Exception {
        Object _response = ns1_myAvailabilityManagerSEI_getEnterpriseEntityAvailability_ResponseStruct_LiteralSerializer.deserialize(
            ns1_getEnterpriseEntityAvailability_getEnterpriseEntityAvailabilityResponse_QNAME, _xmlReader,
            _context);
        SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(
            ns1_getEnterpriseEntityAvailability_getEnterpriseEntityAvailabilityResponse_QNAME);
        _bodyBlock.setValue(_response);
        _state.getResponse().setBody(_bodyBlock);
    }

    /**
     * Response reader for opcode 3. It parses the getRemoteNonAvailableInstanceSummaryResponse
     * element and leaves the result in the response body for the public method to unwrap.
     */
    private void _deserialize_getRemoteNonAvailableInstanceSummary(XMLReader _xmlReader,
                                                                   SOAPDeserializationContext _context,
                                                                   StreamingSenderState _state)
        throws Exception {
        Object _response = ns1_myAvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_ResponseStruct_LiteralSerializer.deserialize(
            ns1_getRemoteNonAvailableInstanceSummary_getRemoteNonAvailableInstanceSummaryResponse_QNAME,
            _xmlReader, _context);
        SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(
            ns1_getRemoteNonAvailableInstanceSummary_getRemoteNonAvailableInstanceSummaryResponse_QNAME);
        _bodyBlock.setValue(_response);
        _state.getResponse().setBody(_bodyBlock);
    }

    /**
     * Response reader for opcode 4. Its serializer field stays unassigned until _initialize runs,
     * so replies can only be read on an initialized stub.
     */
    private void _deserialize_getEnterpriseInstanceAvailability(XMLReader _xmlReader,
                                                                SOAPDeserializationContext _context,
                                                                StreamingSenderState _state)
        throws Exception {
        Object _response = ns1_myAvailabilityManagerSEI_getEnterpriseInstanceAvailability_ResponseStruct_LiteralSerializer.deserialize(
            ns1_getEnterpriseInstanceAvailability_getEnterpriseInstanceAvailabilityResponse_QNAME, _xmlReader,
            _context);
        SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(
            ns1_getEnterpriseInstanceAvailability_getEnterpriseInstanceAvailabilityResponse_QNAME);
        _bodyBlock.setValue(_response);
        _state.getResponse().setBody(_bodyBlock);
    }

    /**
     * Response reader for opcode 5. It stores the parsed getAvailabilityCallerPermissionResponse
     * value, which may still be a SOAPDeserializationState, as the response body.
     */
    private void _deserialize_getAvailabilityCallerPermission(XMLReader _xmlReader,
                                                              SOAPDeserializationContext _context,
                                                              StreamingSenderState _state)
        throws Exception {
        Object _response = ns1_myAvailabilityManagerSEI_getAvailabilityCallerPermission_ResponseStruct_LiteralSerializer.deserialize(
            ns1_getAvailabilityCallerPermission_getAvailabilityCallerPermissionResponse_QNAME, _xmlReader,
            _context);
        SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(
            ns1_getAvailabilityCallerPermission_getAvailabilityCallerPermissionResponse_QNAME);
        _bodyBlock.setValue(_response);
        _state.getResponse().setBody(_bodyBlock);
    }

    /**
     * Response reader for opcode 6. It parses getRemoteAvailabilitySummaryResponse into the
     * response body that getRemoteAvailabilitySummary reads after _send.
     */
    private void _deserialize_getRemoteAvailabilitySummary(XMLReader _xmlReader,
                                                           SOAPDeserializationContext _context,
                                                           StreamingSenderState _state)
        throws Exception {
        Object _response = ns1_myAvailabilityManagerSEI_getRemoteAvailabilitySummary_ResponseStruct_LiteralSerializer.deserialize(
            ns1_getRemoteAvailabilitySummary_getRemoteAvailabilitySummaryResponse_QNAME, _xmlReader,
            _context);
        SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(
            ns1_getRemoteAvailabilitySummary_getRemoteAvailabilitySummaryResponse_QNAME);
        _bodyBlock.setValue(_response);
        _state.getResponse().setBody(_bodyBlock);
    }

    /**
     * Response reader for opcode 7. It parses getRemoteFileTypesResponse and places the result in
     * the response body.
     */
    private void _deserialize_getRemoteFileTypes(XMLReader _xmlReader,
                                                 SOAPDeserializationContext _context,
                                                 StreamingSenderState _state)
        throws Exception {
        Object _response = ns1_myAvailabilityManagerSEI_getRemoteFileTypes_ResponseStruct_LiteralSerializer.deserialize(
            ns1_getRemoteFileTypes_getRemoteFileTypesResponse_QNAME, _xmlReader,
            _context);
        SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(
            ns1_getRemoteFileTypes_getRemoteFileTypesResponse_QNAME);
        _bodyBlock.setValue(_response);
        _state.getResponse().setBody(_bodyBlock);
    }

    /**
     * Response reader for opcode 8. It parses getAvailabilityCallerPermissionsResponse and sets it
     * as the response body, replacing any earlier body on this call's response.
     */
    private void _deserialize_getAvailabilityCallerPermissions(XMLReader _xmlReader,
                                                               SOAPDeserializationContext _context,
                                                               StreamingSenderState _state)
        throws Exception {
        Object _response = ns1_myAvailabilityManagerSEI_getAvailabilityCallerPermissions_ResponseStruct_LiteralSerializer.deserialize(
            ns1_getAvailabilityCallerPermissions_getAvailabilityCallerPermissionsResponse_QNAME, _xmlReader,
            _context);
        SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(
            ns1_getAvailabilityCallerPermissions_getAvailabilityCallerPermissionsResponse_QNAME);
        _bodyBlock.setValue(_response);
        _state.getResponse().setBody(_bodyBlock);
    }

    /**
     * Hook used when the reply body holds a fault. It picks the fault serializer by the same
     * request opcode and returns the deserialized fault object to the base class. A null name is
     * passed to deserialize, so the serializer is given no expected element name here.
     */
    protected Object _readBodyFaultElement(XMLReader _xmlReader,
                                           SOAPDeserializationContext _context,
                                           StreamingSenderState _state)
        throws Exception {
        // Each listed case assigns this from its fault serializer before breaking; the default
        // case returns directly without touching it.
        Object _ret = null;
        switch (_state.getRequest().getOperationCode()) {
        case (myAvailabilityManagerSEI_getEnterpriseAvailabilitySummary_OPCODE):
            // Example: a fault on getEnterpriseAvailabilitySummary (opcode 0) is read with that
            // operation's fault serializer, which _initialize initialized against the registry.
            _ret = myAvailabilityManagerSEI_getEnterpriseAvailabilitySummary_Fault_SOAPSerializer.deserialize(null,
                _xmlReader, _context);
            break;
        case (myAvailabilityManagerSEI_getRemoteInstanceAvailability_OPCODE):
            _ret = myAvailabilityManagerSEI_getRemoteInstanceAvailability_Fault_SOAPSerializer.deserialize(null,
                _xmlReader, _context);
            break;
        case (myAvailabilityManagerSEI_getEnterpriseEntityAvailability_OPCODE):
            _ret = myAvailabilityManagerSEI_getEnterpriseEntityAvailability_Fault_SOAPSerializer.deserialize(null,
                _xmlReader, _context);
            break;
        case (myAvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_OPCODE):
            _ret = myAvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_Fault_SOAPSerializer.deserialize(null,
                _xmlReader, _context);
            break;
        case (myAvailabilityManagerSEI_getEnterpriseInstanceAvailability_OPCODE):
            _ret = myAvailabilityManagerSEI_getEnterpriseInstanceAvailability_Fault_SOAPSerializer.deserialize(null,
                _xmlReader, _context);
            break;
        case (myAvailabilityManagerSEI_getAvailabilityCallerPermission_OPCODE):
            _ret = myAvailabilityManagerSEI_getAvailabilityCallerPermission_Fault_SOAPSerializer.deserialize(null,
                _xmlReader, _context);
            break;
        case (myAvailabilityManagerSEI_getRemoteAvailabilitySummary_OPCODE):
            _ret = myAvailabilityManagerSEI_getRemoteAvailabilitySummary_Fault_SOAPSerializer.deserialize(null,
                _xmlReader, _context);
            break;
        case (myAvailabilityManagerSEI_getRemoteFileTypes_OPCODE):
            _ret = myAvailabilityManagerSEI_getRemoteFileTypes_Fault_SOAPSerializer.deserialize(null, _xmlReader,
                _context);
            break;
        case (myAvailabilityManagerSEI_getAvailabilityCallerPermissions_OPCODE):
            _ret = myAvailabilityManagerSEI_getAvailabilityCallerPermissions_Fault_SOAPSerializer.deserialize(null,
                _xmlReader, _context);
            break;
        default:
            // Unlike _readFirstBodyElement, which throws for an unknown code, this delegates to
            // the StubBase implementation, so the base class still gets to read the fault.
            return super._readBodyFaultElement(_xmlReader, _context, _state);
        }
        return _ret;
    }

    /**
     * Returns null, so this stub supplies no default envelope encoding style of its own.
     */
    protected String _getDefaultEnvelopeEncodingStyle() {
        return null;
    }

    /**
     * Reports an empty implicit envelope encoding style; the value is fixed and does not depend on
     * stub state.
     */
    public String _getImplicitEnvelopeEncodingStyle() {
        return "";
    }

    /**
     * Returns the constant SOAP 1.1 encoding namespace URI. The value cannot change at run time,
     * because _setEncodingStyle refuses every change.
     */
    public String _getEncodingStyle() {
        return "http://schemas.xmlsoap.org/soap/encoding/";
    }

    public void _setEncodingStyle(String encodingStyle) {
        // Rejects every attempt to change the encoding style with UnsupportedOperationException,
        // whatever the argument, null included.
        throw new UnsupportedOperationException("cannot set encoding style");
    }

    protected String[] _getNamespaceDeclarations() {
        // Returns the shared static prefix table itself, not a copy, so writing into the returned
        // array would change the declarations for every instance of this stub.
        return myNamespace_declarations;
    }

    public javax.xml.namespace.QName[] _getUnderstoodHeaders() {
        // Returns the shared empty array, so this stub declares no SOAP header as understood.
        return understoodHeaderNames;
    }

    /**
     * Resolves the serializers the operations depend on. The base class is initialized first. Then
     * each of the eighteen request and response literal serializers is fetched from the registry
     * by struct class and type QName. Last, the nine fault serializers are initialized against the
     * same registry. Until this completes the literal serializer fields are unassigned, so it must
     * run before any operation sends or parses a message.
     */
    public void _initialize(
        InternalTypeMappingRegistry registry) throws Exception {
        // Runs StubBase's initialization before any lookup here, so an exception from it stops
        // initialization before any serializer field of this stub is assigned.
        super._initialize(registry);
        // Each lookup passes an empty encoding argument, the struct's Class and the struct's type
        // QName, and casts the result to CombinedSerializer; a registry entry of another type
        // throws ClassCastException. The Class is loaded on first use and cached in a static
        // field, so later stub instances skip classForName.
        ns1_myAvailabilityManagerSEI_getAvailabilityCallerPermissions_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer(
            "",
            ((availabilityCallerPermissionsRequestStructClass == null) ? (availabilityCallerPermissionsRequestStructClass =
                classForName("com.jalnorex.soap.prospect.api.availability.AvailabilityManagerSEI_getAvailabilityCallerPermissions_RequestStruct")) :
             availabilityCallerPermissionsRequestStructClass),
            ns1_getAvailabilityCallerPermissions_TYPE_QNAME);
        // Lookups are independent of each other. This response serializer is used only by
        // _deserialize_getEnterpriseEntityAvailability.
        ns1_myAvailabilityManagerSEI_getEnterpriseEntityAvailability_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer(
            "",
            ((enterpriseEntityAvailabilityResponseStructClass == null) ? (enterpriseEntityAvailabilityResponseStructClass =
                classForName("com.jalnorex.soap.prospect.api.availability.AvailabilityManagerSEI_getEnterpriseEntityAvailability_ResponseStruct")) :
             enterpriseEntityAvailabilityResponseStructClass),
            ns1_getEnterpriseEntityAvailabilityResponse_TYPE_QNAME);
        // Request serializer for getEnterpriseEntityAvailability, keyed by its request struct
        // class and the getEnterpriseEntityAvailability type QName.
        ns1_myAvailabilityManagerSEI_getEnterpriseEntityAvailability_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer(
            "",
            ((enterpriseEntityAvailabilityRequestStructClass == null) ? (enterpriseEntityAvailabilityRequestStructClass =
                classForName("com.jalnorex.soap.prospect.api.availability.AvailabilityManagerSEI_getEnterpriseEntityAvailability_RequestStruct")) :
             enterpriseEntityAvailabilityRequestStructClass),
            ns1_getEnterpriseEntityAvailability_TYPE_QNAME);
        // Response serializer read by _deserialize_getRemoteAvailabilitySummary; its struct class
        // is cached in remoteAvailabilitySummaryResponseStructClass.
        ns1_myAvailabilityManagerSEI_getRemoteAvailabilitySummary_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer(
            "",
            ((remoteAvailabilitySummaryResponseStructClass == null) ? (remoteAvailabilitySummaryResponseStructClass =
                classForName("com.jalnorex.soap.prospect.api.availability.AvailabilityManagerSEI_getRemoteAvailabilitySummary_ResponseStruct")) :
             remoteAvailabilitySummaryResponseStructClass),
            ns1_getRemoteAvailabilitySummaryResponse_TYPE_QNAME);
        // Request serializer for getRemoteFileTypes, which writes the struct holding the
        // DataSourceId.
        ns1_myAvailabilityManagerSEI_getRemoteFileTypes_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer(
            "",
            ((remoteFileTypesRequestStructClass == null) ? (remoteFileTypesRequestStructClass =
                classForName("com.jalnorex.soap.prospect.api.availability.AvailabilityManagerSEI_getRemoteFileTypes_RequestStruct")) :
             remoteFileTypesRequestStructClass),
            ns1_getRemoteFileTypes_TYPE_QNAME);
        // Request serializer for getRemoteInstanceAvailability. If the struct class cannot be
        // loaded, classForName throws NoClassDefFoundError and initialization stops here.
        ns1_myAvailabilityManagerSEI_getRemoteInstanceAvailability_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer(
            "",
            ((remoteInstanceAvailabilityRequestStructClass == null) ? (remoteInstanceAvailabilityRequestStructClass =
                classForName("com.jalnorex.soap.prospect.api.availability.AvailabilityManagerSEI_getRemoteInstanceAvailability_RequestStruct")) :
             remoteInstanceAvailabilityRequestStructClass),
            ns1_getRemoteInstanceAvailability_TYPE_QNAME);
        // Request serializer for getAvailabilityCallerPermission, looked up separately from
        // getRemoteFileTypes even though both operations take a DataSourceId.
        ns1_myAvailabilityManagerSEI_getAvailabilityCallerPermission_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer(
            "",
            ((availabilityCallerPermissionRequestStructClass == null) ? (availabilityCallerPermissionRequestStructClass =
                classForName("com.jalnorex.soap.prospect.api.availability.AvailabilityManagerSEI_getAvailabilityCallerPermission_RequestStruct")) :
             availabilityCallerPermissionRequestStructClass),
            ns1_getAvailabilityCallerPermission_TYPE_QNAME);
        // Response serializer read by _deserialize_getRemoteInstanceAvailability.
        ns1_myAvailabilityManagerSEI_getRemoteInstanceAvailability_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer(
            "",
            ((remoteInstanceAvailabilityResponseStructClass == null) ? (remoteInstanceAvailabilityResponseStructClass =
                classForName("com.jalnorex.soap.prospect.api.availability.AvailabilityManagerSEI_getRemoteInstanceAvailability_ResponseStruct")) :
             remoteInstanceAvailabilityResponseStructClass),
            ns1_getRemoteInstanceAvailabilityResponse_TYPE_QNAME);
        // Request serializer used by getEnterpriseAvailabilitySummary when it builds its body
        // block.
        ns1_myAvailabilityManagerSEI_getEnterpriseAvailabilitySummary_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer(
            "",
            ((enterpriseAvailabilitySummaryRequestStructClass == null) ? (enterpriseAvailabilitySummaryRequestStructClass =
                classForName("com.jalnorex.soap.prospect.api.availability.AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_RequestStruct")) :
             enterpriseAvailabilitySummaryRequestStructClass),
            ns1_getEnterpriseAvailabilitySummary_TYPE_QNAME);
        // Response serializer read by _deserialize_getRemoteNonAvailableInstanceSummary.
        ns1_myAvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer(
            "",
            ((remoteNonAvailableInstanceSummaryResponseStructClass == null) ? (remoteNonAvailableInstanceSummaryResponseStructClass =
                classForName("com.jalnorex.soap.prospect.api.availability.AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_ResponseStruct")) :
             remoteNonAvailableInstanceSummaryResponseStructClass),
            ns1_getRemoteNonAvailableInstanceSummaryResponse_TYPE_QNAME);
        // Response serializer read by _deserialize_getEnterpriseAvailabilitySummary.
        ns1_myAvailabilityManagerSEI_getEnterpriseAvailabilitySummary_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer(
            "",
            ((enterpriseAvailabilitySummaryResponseStructClass == null) ? (enterpriseAvailabilitySummaryResponseStructClass =
                classForName("com.jalnorex.soap.prospect.api.availability.AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_ResponseStruct")) :
             enterpriseAvailabilitySummaryResponseStructClass),
            ns1_getEnterpriseAvailabilitySummaryResponse_TYPE_QNAME);
        // Request serializer used by getRemoteNonAvailableInstanceSummary.
        ns1_myAvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer(
            "",
            ((remoteNonAvailableInstanceSummaryRequestStructClass == null) ? (remoteNonAvailableInstanceSummaryRequestStructClass =
                classForName("com.jalnorex.soap.prospect.api.availability.AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_RequestStruct")) :
             remoteNonAvailableInstanceSummaryRequestStructClass),
            ns1_getRemoteNonAvailableInstanceSummary_TYPE_QNAME);
        // Response serializer read by _deserialize_getRemoteFileTypes.
        ns1_myAvailabilityManagerSEI_getRemoteFileTypes_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer(
            "",
            ((remoteFileTypesResponseStructClass == null) ? (remoteFileTypesResponseStructClass =
                classForName("com.jalnorex.soap.prospect.api.availability.AvailabilityManagerSEI_getRemoteFileTypes_ResponseStruct")) :
             remoteFileTypesResponseStructClass),
            ns1_getRemoteFileTypesResponse_TYPE_QNAME);
        // Request serializer used by getEnterpriseInstanceAvailability.
        ns1_myAvailabilityManagerSEI_getEnterpriseInstanceAvailability_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer(
            "",
            ((enterpriseInstanceAvailabilityRequestStructClass == null) ? (enterpriseInstanceAvailabilityRequestStructClass =
                classForName("com.jalnorex.soap.prospect.api.availability.AvailabilityManagerSEI_getEnterpriseInstanceAvailability_RequestStruct")) :
             enterpriseInstanceAvailabilityRequestStructClass),
            ns1_getEnterpriseInstanceAvailability_TYPE_QNAME);
        // Request serializer used by getRemoteAvailabilitySummary.
        ns1_myAvailabilityManagerSEI_getRemoteAvailabilitySummary_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer(
            "",
            ((remoteAvailabilitySummaryRequestStructClass == null) ? (remoteAvailabilitySummaryRequestStructClass =
                classForName("com.jalnorex.soap.prospect.api.availability.AvailabilityManagerSEI_getRemoteAvailabilitySummary_RequestStruct")) :
             remoteAvailabilitySummaryRequestStructClass),
            ns1_getRemoteAvailabilitySummary_TYPE_QNAME);
        // Response serializer read by _deserialize_getAvailabilityCallerPermission.
        ns1_myAvailabilityManagerSEI_getAvailabilityCallerPermission_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer(
            "",
            ((availabilityCallerPermissionResponseStructClass == null) ? (availabilityCallerPermissionResponseStructClass =
                classForName("com.jalnorex.soap.prospect.api.availability.AvailabilityManagerSEI_getAvailabilityCallerPermission_ResponseStruct")) :
             availabilityCallerPermissionResponseStructClass),
            ns1_getAvailabilityCallerPermissionResponse_TYPE_QNAME);
        // Response serializer read by _deserialize_getEnterpriseInstanceAvailability.
        ns1_myAvailabilityManagerSEI_getEnterpriseInstanceAvailability_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer(
            "",
            ((enterpriseInstanceAvailabilityResponseStructClass == null) ? (enterpriseInstanceAvailabilityResponseStructClass =
                classForName("com.jalnorex.soap.prospect.api.availability.AvailabilityManagerSEI_getEnterpriseInstanceAvailability_ResponseStruct")) :
             enterpriseInstanceAvailabilityResponseStructClass),
            ns1_getEnterpriseInstanceAvailabilityResponse_TYPE_QNAME);
        // Last registry lookup, for the response of getAvailabilityCallerPermissions. After it,
        // each of the nine fault serializers is cast to Initializable and given the registry.
        // Those serializers exist from construction, but _readBodyFaultElement relies on them
        // having received this call.
        ns1_myAvailabilityManagerSEI_getAvailabilityCallerPermissions_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer(
            "",
            ((availabilityCallerPermissionsResponseStructClass == null) ? (availabilityCallerPermissionsResponseStructClass =
                classForName("com.jalnorex.soap.prospect.api.availability.AvailabilityManagerSEI_getAvailabilityCallerPermissions_ResponseStruct")) :
             availabilityCallerPermissionsResponseStructClass),
            ns1_getAvailabilityCallerPermissionsResponse_TYPE_QNAME);
        ((Initializable) myAvailabilityManagerSEI_getEnterpriseAvailabilitySummary_Fault_SOAPSerializer).initialize(
            registry);
        ((Initializable) myAvailabilityManagerSEI_getRemoteInstanceAvailability_Fault_SOAPSerializer).initialize(
            registry);
        ((Initializable) myAvailabilityManagerSEI_getEnterpriseEntityAvailability_Fault_SOAPSerializer).initialize(
            registry);
        ((Initializable) myAvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_Fault_SOAPSerializer).initialize(
            registry);
        ((Initializable) myAvailabilityManagerSEI_getEnterpriseInstanceAvailability_Fault_SOAPSerializer).initialize(
            registry);
        ((Initializable) myAvailabilityManagerSEI_getAvailabilityCallerPermission_Fault_SOAPSerializer).initialize(
            registry);
        ((Initializable) myAvailabilityManagerSEI_getRemoteAvailabilitySummary_Fault_SOAPSerializer).initialize(
            registry);
        ((Initializable) myAvailabilityManagerSEI_getRemoteFileTypes_Fault_SOAPSerializer).initialize(
            registry);
        ((Initializable) myAvailabilityManagerSEI_getAvailabilityCallerPermissions_Fault_SOAPSerializer).initialize(
            registry);
    }

    /**
     * Loads a struct class by its fully qualified name. A ClassNotFoundException becomes a
     * NoClassDefFoundError with the same message; that is an unchecked Error, so a missing struct
     * class stops _initialize instead of leaving a null Class.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    private static final QName _portName = new QName(
        "http://soap.jalnorex.com/ndk/api/availability", "AvailabilityManagerSEIPort");
    /**
     * Operation codes 0 to 8, one per public operation. The same constant is written to the
     * request before sending and matched by both reply hooks. The values must stay distinct, since
     * equal values would be duplicate case labels in those switches and would not compile.
     */
    private static final int myAvailabilityManagerSEI_getEnterpriseAvailabilitySummary_OPCODE = 0;
    private static final int myAvailabilityManagerSEI_getRemoteInstanceAvailability_OPCODE = 1;
    private static final int myAvailabilityManagerSEI_getEnterpriseEntityAvailability_OPCODE = 2;
    private static final int myAvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_OPCODE = 3;
    private static final int myAvailabilityManagerSEI_getEnterpriseInstanceAvailability_OPCODE = 4;
    private static final int myAvailabilityManagerSEI_getAvailabilityCallerPermission_OPCODE = 5;
    private static final int myAvailabilityManagerSEI_getRemoteAvailabilitySummary_OPCODE = 6;
    private static final int myAvailabilityManagerSEI_getRemoteFileTypes_OPCODE = 7;
    private static final int myAvailabilityManagerSEI_getAvailabilityCallerPermissions_OPCODE = 8;
    /**
     * Fault serializers are built eagerly for each instance, each wrapping its operation's fault
     * serializer class in a ReferenceableSerializerImpl. They are final, but they still need the
     * initialize call made in _initialize before _readBodyFaultElement can use them.
     */
    private final com.sun.xml.rpc.encoding.CombinedSerializer myAvailabilityManagerSEI_getEnterpriseAvailabilitySummary_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(
        false,
        new com.jalnorex.soap.prospect.api.availability.AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_Fault_SOAPSerializer(
        true, false));
    private final com.sun.xml.rpc.encoding.CombinedSerializer myAvailabilityManagerSEI_getRemoteInstanceAvailability_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(
        false,
        new com.jalnorex.soap.prospect.api.availability.AvailabilityManagerSEI_getRemoteInstanceAvailability_Fault_SOAPSerializer(
        true, false));
    private final com.sun.xml.rpc.encoding.CombinedSerializer myAvailabilityManagerSEI_getEnterpriseEntityAvailability_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(
        false,
        new com.jalnorex.soap.prospect.api.availability.AvailabilityManagerSEI_getEnterpriseEntityAvailability_Fault_SOAPSerializer(
        true, false));
    private final com.sun.xml.rpc.encoding.CombinedSerializer myAvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(
        false,
        new com.jalnorex.soap.prospect.api.availability.AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_Fault_SOAPSerializer(
        true, false));
    private final com.sun.xml.rpc.encoding.CombinedSerializer myAvailabilityManagerSEI_getEnterpriseInstanceAvailability_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(
        false,
        new com.jalnorex.soap.prospect.api.availability.AvailabilityManagerSEI_getEnterpriseInstanceAvailability_Fault_SOAPSerializer(
        true, false));
    private final com.sun.xml.rpc.encoding.CombinedSerializer myAvailabilityManagerSEI_getAvailabilityCallerPermission_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(
        false,
        new com.jalnorex.soap.prospect.api.availability.AvailabilityManagerSEI_getAvailabilityCallerPermission_Fault_SOAPSerializer(
        true, false));
    private final com.sun.xml.rpc.encoding.CombinedSerializer myAvailabilityManagerSEI_getRemoteAvailabilitySummary_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(
        false,
        new com.jalnorex.soap.prospect.api.availability.AvailabilityManagerSEI_getRemoteAvailabilitySummary_Fault_SOAPSerializer(
        true, false));
    private final com.sun.xml.rpc.encoding.CombinedSerializer myAvailabilityManagerSEI_getRemoteFileTypes_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(
        false,
        new com.jalnorex.soap.prospect.api.availability.AvailabilityManagerSEI_getRemoteFileTypes_Fault_SOAPSerializer(
        true, false));
    private final com.sun.xml.rpc.encoding.CombinedSerializer myAvailabilityManagerSEI_getAvailabilityCallerPermissions_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(
        false,
        new com.jalnorex.soap.prospect.api.availability.AvailabilityManagerSEI_getAvailabilityCallerPermissions_Fault_SOAPSerializer(
        true, false));
    /**
     * Element QName of the request body for getEnterpriseAvailabilitySummary. The TYPE QName below
     * has the same namespace and local name but a separate role: this one names the body block,
     * while the TYPE one keys the registry lookup in _initialize.
     */
    private static final javax.xml.namespace.QName ns1_getEnterpriseAvailabilitySummary_getEnterpriseAvailabilitySummary_QNAME = new javax.xml.namespace.QName(
        "http://soap.jalnorex.com/ndk/api/availability", "getEnterpriseAvailabilitySummary");
    private static final javax.xml.namespace.QName ns1_getEnterpriseAvailabilitySummary_TYPE_QNAME = new javax.xml.namespace.QName(
        "http://soap.jalnorex.com/ndk/api/availability", "getEnterpriseAvailabilitySummary");
    /**
     * Not final; assigned only in _initialize and read only by getEnterpriseAvailabilitySummary.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myAvailabilityManagerSEI_getEnterpriseAvailabilitySummary_RequestStruct_LiteralSerializer;
    /**
     * Names both the element the response deserializer expects and the body block it stores the
     * parsed value in.
     */
    private static final javax.xml.namespace.QName ns1_getEnterpriseAvailabilitySummary_getEnterpriseAvailabilitySummaryResponse_QNAME = new javax.xml.namespace.QName(
        "http://soap.jalnorex.com/ndk/api/availability",
        "getEnterpriseAvailabilitySummaryResponse");
    /**
     * Type QName passed to the registry when looking up the response serializer below.
     */
    private static final javax.xml.namespace.QName ns1_getEnterpriseAvailabilitySummaryResponse_TYPE_QNAME = new javax.xml.namespace.QName(
        "http://soap.jalnorex.com/ndk/api/availability",
        "getEnterpriseAvailabilitySummaryResponse");
    /**
     * Assigned in _initialize and read only by _deserialize_getEnterpriseAvailabilitySummary.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myAvailabilityManagerSEI_getEnterpriseAvailabilitySummary_ResponseStruct_LiteralSerializer;
    /**
     * Element name of the getRemoteInstanceAvailability request body, used when the public method
     * builds its body block.
     */
    private static final javax.xml.namespace.QName ns1_getRemoteInstanceAvailability_getRemoteInstanceAvailability_QNAME = new javax.xml.namespace.QName(
        "http://soap.jalnorex.com/ndk/api/availability", "getRemoteInstanceAvailability");
    private static final javax.xml.namespace.QName ns1_getRemoteInstanceAvailability_TYPE_QNAME = new javax.xml.namespace.QName(
        "http://soap.jalnorex.com/ndk/api/availability", "getRemoteInstanceAvailability");
    /**
     * Assigned in _initialize and used by getRemoteInstanceAvailability to write its request
     * struct.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myAvailabilityManagerSEI_getRemoteInstanceAvailability_RequestStruct_LiteralSerializer;
    /**
     * Expected reply element for opcode 1, also used as the name of the stored response body
     * block.
     */
    private static final javax.xml.namespace.QName ns1_getRemoteInstanceAvailability_getRemoteInstanceAvailabilityResponse_QNAME = new javax.xml.namespace.QName(
        "http://soap.jalnorex.com/ndk/api/availability",
        "getRemoteInstanceAvailabilityResponse");
    private static final javax.xml.namespace.QName ns1_getRemoteInstanceAvailabilityResponse_TYPE_QNAME = new javax.xml.namespace.QName(
        "http://soap.jalnorex.com/ndk/api/availability",
        "getRemoteInstanceAvailabilityResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myAvailabilityManagerSEI_getRemoteInstanceAvailability_ResponseStruct_LiteralSerializer;
    /**
     * Element name of the getEnterpriseEntityAvailability request body.
     */
    private static final javax.xml.namespace.QName ns1_getEnterpriseEntityAvailability_getEnterpriseEntityAvailability_QNAME = new javax.xml.namespace.QName(
        "http://soap.jalnorex.com/ndk/api/availability", "getEnterpriseEntityAvailability");
    private static final javax.xml.namespace.QName ns1_getEnterpriseEntityAvailability_TYPE_QNAME = new javax.xml.namespace.QName(
        "http://soap.jalnorex.com/ndk/api/availability", "getEnterpriseEntityAvailability");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myAvailabilityManagerSEI_getEnterpriseEntityAvailability_RequestStruct_LiteralSerializer;
    /**
     * Expected reply element for opcode 2, shared by the deserializer call and the stored body
     * block.
     */
    private static final javax.xml.namespace.QName ns1_getEnterpriseEntityAvailability_getEnterpriseEntityAvailabilityResponse_QNAME = new javax.xml.namespace.QName(
        "http://soap.jalnorex.com/ndk/api/availability",
        "getEnterpriseEntityAvailabilityResponse");
    private static final javax.xml.namespace.QName ns1_getEnterpriseEntityAvailabilityResponse_TYPE_QNAME = new javax.xml.namespace.QName(
        "http://soap.jalnorex.com/ndk/api/availability",
        "getEnterpriseEntityAvailabilityResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myAvailabilityManagerSEI_getEnterpriseEntityAvailability_ResponseStruct_LiteralSerializer;
    /**
     * Element name of the getRemoteNonAvailableInstanceSummary request body.
     */
    private static final javax.xml.namespace.QName ns1_getRemoteNonAvailableInstanceSummary_getRemoteNonAvailableInstanceSummary_QNAME = new javax.xml.namespace.QName(
        "http://soap.jalnorex.com/ndk/api/availability", "getRemoteNonAvailableInstanceSummary");
    private static final javax.xml.namespace.QName ns1_getRemoteNonAvailableInstanceSummary_TYPE_QNAME = new javax.xml.namespace.QName(
        "http://soap.jalnorex.com/ndk/api/availability", "getRemoteNonAvailableInstanceSummary");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myAvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_RequestStruct_LiteralSerializer;
    /**
     * Expected reply element for opcode 3.
     */
    private static final javax.xml.namespace.QName ns1_getRemoteNonAvailableInstanceSummary_getRemoteNonAvailableInstanceSummaryResponse_QNAME = new javax.xml.namespace.QName(
        "http://soap.jalnorex.com/ndk/api/availability",
        "getRemoteNonAvailableInstanceSummaryResponse");
    private static final javax.xml.namespace.QName ns1_getRemoteNonAvailableInstanceSummaryResponse_TYPE_QNAME = new javax.xml.namespace.QName(
        "http://soap.jalnorex.com/ndk/api/availability",
        "getRemoteNonAvailableInstanceSummaryResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myAvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_ResponseStruct_LiteralSerializer;
    /**
     * Element name of the getEnterpriseInstanceAvailability request body.
     */
    private static final javax.xml.namespace.QName ns1_getEnterpriseInstanceAvailability_getEnterpriseInstanceAvailability_QNAME = new javax.xml.namespace.QName(
        "http://soap.jalnorex.com/ndk/api/availability", "getEnterpriseInstanceAvailability");
    private static final javax.xml.namespace.QName ns1_getEnterpriseInstanceAvailability_TYPE_QNAME = new javax.xml.namespace.QName(
        "http://soap.jalnorex.com/ndk/api/availability", "getEnterpriseInstanceAvailability");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myAvailabilityManagerSEI_getEnterpriseInstanceAvailability_RequestStruct_LiteralSerializer;
    /**
     * Expected reply element for opcode 4.
     */
    private static final javax.xml.namespace.QName ns1_getEnterpriseInstanceAvailability_getEnterpriseInstanceAvailabilityResponse_QNAME = new javax.xml.namespace.QName(
        "http://soap.jalnorex.com/ndk/api/availability",
        "getEnterpriseInstanceAvailabilityResponse");
    private static final javax.xml.namespace.QName ns1_getEnterpriseInstanceAvailabilityResponse_TYPE_QNAME = new javax.xml.namespace.QName(
        "http://soap.jalnorex.com/ndk/api/availability",
        "getEnterpriseInstanceAvailabilityResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myAvailabilityManagerSEI_getEnterpriseInstanceAvailability_ResponseStruct_LiteralSerializer;
    /**
     * Element name of the getAvailabilityCallerPermission request body.
     */
    private static final javax.xml.namespace.QName ns1_getAvailabilityCallerPermission_getAvailabilityCallerPermission_QNAME = new javax.xml.namespace.QName(
        "http://soap.jalnorex.com/ndk/api/availability", "getAvailabilityCallerPermission");
    private static final javax.xml.namespace.QName ns1_getAvailabilityCallerPermission_TYPE_QNAME = new javax.xml.namespace.QName(
        "http://soap.jalnorex.com/ndk/api/availability", "getAvailabilityCallerPermission");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myAvailabilityManagerSEI_getAvailabilityCallerPermission_RequestStruct_LiteralSerializer;
    /**
     * Expected reply element for opcode 5.
     */
    private static final javax.xml.namespace.QName ns1_getAvailabilityCallerPermission_getAvailabilityCallerPermissionResponse_QNAME = new javax.xml.namespace.QName(
        "http://soap.jalnorex.com/ndk/api/availability",
        "getAvailabilityCallerPermissionResponse");
    private static final javax.xml.namespace.QName ns1_getAvailabilityCallerPermissionResponse_TYPE_QNAME = new javax.xml.namespace.QName(
        "http://soap.jalnorex.com/ndk/api/availability",
        "getAvailabilityCallerPermissionResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myAvailabilityManagerSEI_getAvailabilityCallerPermission_ResponseStruct_LiteralSerializer;
    /**
     * Element name of the getRemoteAvailabilitySummary request body.
     */
    private static final javax.xml.namespace.QName ns1_getRemoteAvailabilitySummary_getRemoteAvailabilitySummary_QNAME = new javax.xml.namespace.QName(
        "http://soap.jalnorex.com/ndk/api/availability", "getRemoteAvailabilitySummary");
    private static final javax.xml.namespace.QName ns1_getRemoteAvailabilitySummary_TYPE_QNAME = new javax.xml.namespace.QName(
        "http://soap.jalnorex.com/ndk/api/availability", "getRemoteAvailabilitySummary");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myAvailabilityManagerSEI_getRemoteAvailabilitySummary_RequestStruct_LiteralSerializer;
    /**
     * Expected reply element for opcode 6.
     */
    private static final javax.xml.namespace.QName ns1_getRemoteAvailabilitySummary_getRemoteAvailabilitySummaryResponse_QNAME = new javax.xml.namespace.QName(
        "http://soap.jalnorex.com/ndk/api/availability",
        "getRemoteAvailabilitySummaryResponse");
    private static final javax.xml.namespace.QName ns1_getRemoteAvailabilitySummaryResponse_TYPE_QNAME = new javax.xml.namespace.QName(
        "http://soap.jalnorex.com/ndk/api/availability",
        "getRemoteAvailabilitySummaryResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myAvailabilityManagerSEI_getRemoteAvailabilitySummary_ResponseStruct_LiteralSerializer;
    /**
     * Element name of the getRemoteFileTypes request body.
     */
    private static final javax.xml.namespace.QName ns1_getRemoteFileTypes_getRemoteFileTypes_QNAME = new javax.xml.namespace.QName(
        "http://soap.jalnorex.com/ndk/api/availability", "getRemoteFileTypes");
    private static final javax.xml.namespace.QName ns1_getRemoteFileTypes_TYPE_QNAME = new javax.xml.namespace.QName(
        "http://soap.jalnorex.com/ndk/api/availability", "getRemoteFileTypes");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myAvailabilityManagerSEI_getRemoteFileTypes_RequestStruct_LiteralSerializer;
    /**
     * Expected reply element for opcode 7, read by _deserialize_getRemoteFileTypes.
     */
    private static final javax.xml.namespace.QName ns1_getRemoteFileTypes_getRemoteFileTypesResponse_QNAME = new javax.xml.namespace.QName(
        "http://soap.jalnorex.com/ndk/api/availability", "getRemoteFileTypesResponse");
    private static final javax.xml.namespace.QName ns1_getRemoteFileTypesResponse_TYPE_QNAME = new javax.xml.namespace.QName(
        "http://soap.jalnorex.com/ndk/api/availability", "getRemoteFileTypesResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myAvailabilityManagerSEI_getRemoteFileTypes_ResponseStruct_LiteralSerializer;
    /**
     * Element name of the getAvailabilityCallerPermissions request body, sent with an empty
     * struct.
     */
    private static final javax.xml.namespace.QName ns1_getAvailabilityCallerPermissions_getAvailabilityCallerPermissions_QNAME = new javax.xml.namespace.QName(
        "http://soap.jalnorex.com/ndk/api/availability", "getAvailabilityCallerPermissions");
    private static final javax.xml.namespace.QName ns1_getAvailabilityCallerPermissions_TYPE_QNAME = new javax.xml.namespace.QName(
        "http://soap.jalnorex.com/ndk/api/availability", "getAvailabilityCallerPermissions");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myAvailabilityManagerSEI_getAvailabilityCallerPermissions_RequestStruct_LiteralSerializer;
    /**
     * Expected reply element for opcode 8.
     */
    private static final javax.xml.namespace.QName ns1_getAvailabilityCallerPermissions_getAvailabilityCallerPermissionsResponse_QNAME = new javax.xml.namespace.QName(
        "http://soap.jalnorex.com/ndk/api/availability",
        "getAvailabilityCallerPermissionsResponse");
    private static final javax.xml.namespace.QName ns1_getAvailabilityCallerPermissionsResponse_TYPE_QNAME = new javax.xml.namespace.QName(
        "http://soap.jalnorex.com/ndk/api/availability",
        "getAvailabilityCallerPermissionsResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myAvailabilityManagerSEI_getAvailabilityCallerPermissions_ResponseStruct_LiteralSerializer;
    /**
     * Prefix and URI pairs stored flat: even indexes hold prefixes and odd indexes hold their
     * namespaces. So ns0 maps to the exception namespace, and ns1 to the availability namespace
     * that every QName in this class uses.
     */
    private static final String[] myNamespace_declarations = new String[] {
        "ns0", "http://soap.jalnorex.com/ndk/api/exception", "ns1",
        "http://soap.jalnorex.com/ndk/api/availability"
    };
    /**
     * Empty array, so _getUnderstoodHeaders reports no header names.
     */
    private static final javax.xml.namespace.QName[] understoodHeaderNames = new javax.xml.namespace.QName[] {
    };
    /**
     * Lazily filled Class caches for the eighteen request and response structs, one field each.
     * Each stays null until the first _initialize and is then shared by all instances, because the
     * fields are static. If two instances initialize at the same time, both may call classForName;
     * for the same name and loader they get the same Class.
     */
    static Class availabilityCallerPermissionsRequestStructClass;
    static Class enterpriseEntityAvailabilityResponseStructClass;
    static Class enterpriseEntityAvailabilityRequestStructClass;
    static Class remoteAvailabilitySummaryResponseStructClass;
    static Class remoteFileTypesRequestStructClass;
    static Class remoteInstanceAvailabilityRequestStructClass;
    static Class availabilityCallerPermissionRequestStructClass;
    static Class remoteInstanceAvailabilityResponseStructClass;
    static Class enterpriseAvailabilitySummaryRequestStructClass;
    static Class remoteNonAvailableInstanceSummaryResponseStructClass;
    static Class enterpriseAvailabilitySummaryResponseStructClass;
    static Class remoteNonAvailableInstanceSummaryRequestStructClass;
    static Class remoteFileTypesResponseStructClass;
    static Class enterpriseInstanceAvailabilityRequestStructClass;
    static Class remoteAvailabilitySummaryRequestStructClass;
    static Class availabilityCallerPermissionResponseStructClass;
    static Class enterpriseInstanceAvailabilityResponseStructClass;
    static Class availabilityCallerPermissionsResponseStructClass;
}

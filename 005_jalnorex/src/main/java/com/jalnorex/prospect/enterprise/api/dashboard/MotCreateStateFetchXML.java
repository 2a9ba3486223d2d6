package com.jalnorex.prospect.enterprise.api.dashboard;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;

import java.io.StringWriter;

import org.apache.log4j.Logger;
import org.apache.xerces.dom.DocumentImpl;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 *  This class will create the state fetch request XML text and then pass it to the
 *  adapter queue.  
 */
public class MotCreateStateFetchXML {
	private static final Logger _logger = LogHelper.getLogger(MotCreateStateFetchXML.class);

	private static final String XMLSchema = "http://www.w3.org/2001/XMLSchema-instance";
	//Location of the XSD for the command payload.
	private static final String XSD = "IncidentCommandPayload.xsd";
	private static final String fromNE = "true";

	private String queueName="mot_commands_q";
	
	   /**
	    * Builds an IncidentCommandMessage whose StateRequestCommand holds a single ManagedObject,
	    * then places it on the command queue with priority 2.
	    */
	   public void createXMLString(int corrId, String managedObjectId) throws LocalizedException
	   {
			final String _PROC="createXMLString";

			_logger.debug("executing method createXMLString with correlation ID of " +corrId + " and Managed Object "+managedObjectId);

			Document doc = new DocumentImpl();
			
			new Integer(corrId);
			
			Element root = doc.createElement("IncidentCommandMessage");
			root.setAttribute("xmlns:xsi", XMLSchema);
			root.setAttribute("xsi:schemaLocation", XSD);
			
			Element StateRequest = doc.createElement("StateRequestCommand");
			
			Element ManagedObject = doc.createElement("ManagedObject");
			// The correlation id goes on the root element, not on the request element, so a reply
			// can be matched to this request.
			root.setAttribute("CorrelationID", Integer.toString(corrId));
			ManagedObject.setAttribute("name", managedObjectId);
			StateRequest.setAttribute("fromNE", fromNE);
			StateRequest.appendChild(ManagedObject);

			//now added the document to the root element
			root.appendChild(StateRequest);
			//set the root element to the document
			doc.appendChild(root);

			//Will use this document to pass get the string to pass to the queue
			OutputFormat format =new OutputFormat(doc);
			StringWriter payload = new StringWriter();
			XMLSerializer serial = new XMLSerializer(payload,format);

			// A serialization failure is only printed, not rethrown, so the queue still receives
			// whatever was written to payload, possibly an empty string.
			try {
				serial.asDOMSerializer();
				serial.serialize( doc.getDocumentElement() );
			} catch ( Exception ex ) {
				//This is catching an exception thrown by the XMLSerializer
				ex.printStackTrace();
			}


			try
			{
				// A new queue object is created on every call, and the queue name is passed again
				// to putMessage.
				MotStatusRequestIncidentQueue incident_q = new MotStatusRequestIncidentEventQueue(queueName);

				//The message is put on the queue with priority 2.
				incident_q.putMessage(2, payload.toString(), queueName);
				

			} catch(Exception ex) {
				_logger.warn("Exception in createXMLString" +"adding XML to queue"+ queueName);
				throw new LocalizedException(ex, "advancedQueue.factory.createSession", ex.getMessage());
			}
	   }
}

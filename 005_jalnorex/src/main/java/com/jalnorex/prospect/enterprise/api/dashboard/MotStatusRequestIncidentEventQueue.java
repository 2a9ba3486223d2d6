/*
 * Sends XML payloads to an Oracle Advanced Queue for MotStatusRequestIncidentQueue. Each
 * putMessage call gets a pooled connection, reaches the OracleConnection behind it and creates a
 * WmAQQueue for the named queue with an XMLType payload. It then turns the string into XMLType,
 * sets an optional delay and a priority taken from a database sequence, and enqueues. The queue
 * and connection live in instance fields for the call and are released by close() in a finally
 * block. The constructor ignores its argument; queue names arrive with each message.
 */
package com.jalnorex.prospect.enterprise.api.dashboard;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.common.util.advancedQueue.WmAQFactory;
import com.jalnorex.common.util.advancedQueue.WmAQQueue;
import com.jalnorex.common.util.advancedQueue.impl.WmAQFactoryImpl;
import com.jalnorex.prospect.datasources.WmDataSourceUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.AQ.AQEnqueueOption;
import oracle.AQ.AQMessageProperty;
import oracle.jdbc.OracleConnection;
import oracle.xdb.XMLType;

import org.apache.log4j.Logger;

/**
 * 
 * This class is used to send xml messages to AQ incidents queue
 * 
 */
public class MotStatusRequestIncidentEventQueue implements MotStatusRequestIncidentQueue {

    // Logger
    private final Logger _logger = LogHelper.getLogger(getClass());
    
    /**
     * Created in putMessage and set back to null by close, so a later close skips the queue and
     * closes only the connection.
     */
    private WmAQQueue _wmQueue = null; 
    
    /* DB connection */
    private Connection _connection = null;
    
    /**XML Payload data */
    private XMLType xmlPayloadData = null;
    
    /**
     * Name of the database sequence that getPriority reads to give each message its priority.
     */
    private String COMMAND_SEQ = "mot_command_seq";
	
    /**
     * Constructor.
     * 
     * @param queueDestination
     * @throws LocalizedException
     */
    public MotStatusRequestIncidentEventQueue(String queueDestination) throws LocalizedException {
	}
 
	/**
     * Sends an XML message to the AQ queue.
     * 
     * @param delay
     * @param payload
     * @param queueName
     * @throws LocalizedException
     */
    public void putMessage(int delay, String payload, String queueName) throws LocalizedException {
    	final String _PROC = "putMessage";
        _logger.debug("add message to queue in method putMessage");
        
        try {
        	/** DB connection */          
            OracleConnection oc;
            
            try {
    			_connection = WmDataSourceUtil.getConnection();            	
            	// Gets the connection through its metadata before casting to OracleConnection,
            	// which the AQ factory and the XMLType calls need.
            	oc = (OracleConnection) _connection.getMetaData().getConnection();
                
            	/** Create the queue channel (ie get db connection and destination) */
            	WmAQFactory factory = new WmAQFactoryImpl();
                // The queue owner is the connection's user name, so the queue is looked up in the
                // schema of the connecting user. The payload type comes from queuePayloadClass.
                _wmQueue = factory.createQueue(oc, oc.getUserName(), queueName, queuePayloadClass());
                
            } catch (SQLException e) {
                // This exception is thrown inside the outer try, so the outer catch wraps it again
                // under "advancedQueue.factory.createSession".
                throw new LocalizedException(e, "analysis.listener.queue");
            }
            
            // Parses the payload string into an XMLType on the same Oracle connection.
            xmlPayloadData = XMLType.createXML(oc, payload);
            
            _logger.debug("IN putMessage" + "Adding to " + queueName + " XML payload "
            			+ payload.toString());

        	//-- Enqueue the message payload 
        	
        	/** Instantiate the Enqueue option*/
        	AQEnqueueOption enqueueOptions = new AQEnqueueOption();

        	/** Instantiate the Message property class */
        	AQMessageProperty mp = new AQMessageProperty();

        	// set if delay is greater than 0
        	if(delay > 0){
        		// The delay is set only when it is positive; zero or a negative value leaves the
        		// message property's default.
        		mp.setDelay(delay);
        	}

        	// getPriority uses its own separate connection and takes the next sequence value, so
        	// every enqueue consumes one value. If the query fails, the priority is 0.
        	int priority = getPriority();
            mp.setPriority(priority);
        	
        	/**Invoke method to enqueue message */
        	_wmQueue.enqueue(xmlPayloadData, enqueueOptions, mp);

        } catch (Exception ex) {        
            // Wraps any failure from the steps above with the original message as an argument,
            // including a LocalizedException already thrown inside.
            throw new LocalizedException(ex, "advancedQueue.factory.createSession", ex.getMessage());
        } finally{
            // Runs on success and on failure, so the queue and the connection are released either
            // way.
            this.close();
        }
    }

    /**
     * Runs "SELECT mot_command_seq.nextval FROM DUAL" and keeps the first column of the last row
     * read. Any exception is logged as a warning and the method returns 0. The local _connection
     * hides the field, so the connection closed here is never the one putMessage uses.
     */
    public int getPriority() {
        StringBuffer sb = new StringBuffer();
        sb.append("SELECT ").append(COMMAND_SEQ).append(".nextval FROM DUAL");
        String GET_PRIORITY = sb.toString();
        
        PreparedStatement ps = null;
        ResultSet results = null;
        int priority = 0;
        Connection _connection = null;

        try {
            _connection = WmDataSourceUtil.getConnection();
            ps = _connection.prepareStatement(GET_PRIORITY);
            results = ps.executeQuery();
            
            while (results.next()) {
                priority = results.getInt(1);
            }
        } catch (SQLException e) {
            _logger.warn("SQLException getting queue priority from " + COMMAND_SEQ);
        }
        catch (Exception se) {
            _logger.warn("Exception getting queue priority from" + COMMAND_SEQ);
        }
        finally {
            WmSqlUtil.close(ps);
            WmSqlUtil.closeConnection(_connection);
        }
        return priority;
    }

    /**
     * The payload type handed to the factory when the queue is created.
     */
    public Class queuePayloadClass() {
        return XMLType.class;
    }  
    
    /**
     * Closes and clears the queue first, then closes the stored connection; putMessage calls this
     * from its finally block.
     */
    public void close() {
        if (_wmQueue != null) {
            _wmQueue.close();
            _wmQueue = null;
        }
        WmSqlUtil.closeConnection(_connection);
    }

}

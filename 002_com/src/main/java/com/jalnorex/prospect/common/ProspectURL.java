package com.jalnorex.prospect.common;

import com.jalnorex.common.logging.LogHelper;

import java.io.Serializable;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * Stores the information needed to build the connection to a Prospect source,
 * i.e. the database.
 */
public class ProspectURL implements Serializable {
	
	private static final long serialVersionUID = -1667287724199388459L;

	private static final Logger _logger = LogHelper.getLogger(ProspectURL.class);
    
    /** Constant for use in naming JNDI Prospect DS **/
    public static final String JNDI_PROSPECTDSPREFIX = "ProspectDS/";
    /**
     * These names form the XML layout shared by encodeToElement and extractFromDocument; changing
     * one side breaks decoding of documents written by the other.
     */
    private static final String PROSPECTURL_TAG = "prospectURL";
    private static final String DBDETAILS_ATTR = "dbDetails";
    private static final String USERNAME_ATTR = "username";
    private static final String PASSWORD_ATTR = "password";
    private static final String DSHOSTNAME_ATTR = "dsHost";
    private static final String DSPORT_ATTR = "dsPort";
    private static final String JNDI_TAG = "jndi";

    private String _dbDetails = null;
    private String _hostname = null;
    private String _username = null;
    private String _password = null;
    /**
     * The value -1 means no port; extractFromDocument sets the port only when a dsHost attribute
     * is present.
     */
    private int    _port = -1;
    private String _jndiName = null;

    /**
     *  Initialize the ProspectURL with ALL the information.
     *  
     *  @param pJNDIName
     *  @param pJDBCUrl
     *  @param pJDBCUsername
     *  @param pJDBCPassword
     */
    public ProspectURL(String pJNDIName,
                         String pJDBCUrl,
                         String pJDBCUsername,
                         String pJDBCPassword) {

        _jndiName = pJNDIName;
        _dbDetails = pJDBCUrl;
        _username = pJDBCUsername;
        _password = pJDBCPassword;
     }

    
    /**
     * Construct a partial {@code ProspectURL} with the JNDI name only;
     * the JDBC access details are unknown.
     *
     * @param pJNDIName     Absolute perceived JNDI Name
     */
    public ProspectURL(String pJNDIName) {
        // Leaves the JDBC URL, username and password null, so their getters throw until the
        // matching setters are called.
        this(pJNDIName, null, null, null);
    }


    public String getJNDIName() {
        // Every getter here throws rather than returning null, so callers must know which fields
        // were populated.
        if (_jndiName == null) {
            throw new IllegalStateException();
        }
        
        return _jndiName;
    }


    public String getDBDetails() {
        if (_dbDetails == null) {
            throw new IllegalStateException();
        }
        return _dbDetails;
    }
    public void setDBDetails(String pDBDetails) {
    	this._dbDetails = pDBDetails;
    }
    

    public String getUsername()
    throws IllegalStateException {
        if (_username == null) {
            throw new IllegalStateException();
        }

        return _username;
    }


    public void setUsername(String pUsername) {
        _username = pUsername;
    }


    public String getPassword() {
        if (_password == null) {
            // Unlike the other getters, a missing password raises IllegalArgumentException rather
            // than IllegalStateException.
            throw new IllegalArgumentException();
        }
        return _password;
    }

    public void setPassword(String pPassword){
        _password = pPassword;
    }

    /**
     * Return a hash code built from the JNDI name and the JDBC access details.
     *
     */
    public int hashCode() {
        // Null fields are appended as the text "null", so a null field and one holding the literal
        // string "null" hash alike.
        return (new StringBuffer().append(_jndiName).append(_dbDetails).append(_username).append(_password)).toString().hashCode();
    }



    public String toString() {
        return new StringBuffer().append(_jndiName).append("(").append(_dbDetails).append(")").toString();
    }


    /**
     * Parses XML obtained by calling encodeToElement().
     * @param pDocument generate by encodeToElement.
     * @return an array of the decoded entries, empty on error
     */
    static public ProspectURL[] extractFromDocument(Document pDocument) {
    	ProspectURL[] result = null;
        	
        try {
            Element top = pDocument.getDocumentElement();
            NodeList nl = top.getElementsByTagName(PROSPECTURL_TAG);
            // A document with no prospectURL elements yields an empty array, not null.
            if (nl == null | nl.getLength() == 0) {
                result = new ProspectURL[0];
            } else {
                // initialize array of lenght nb of elements, i.e. the nb of prospectURL found
                result = new ProspectURL[nl.getLength()];
                for (int index=0; index<nl.getLength(); index++) {
                    Element urlXml = (Element) nl.item(index);
                    String jndiName = null;
                    String jdbcUrl = null;
                    String jdbcUsername = null;
                    String jdbcPassword = null;

                    /** get the subnodes **/
                    NodeList jnl = urlXml.getElementsByTagName(JNDI_TAG);
                    if (jnl != null && jnl.getLength() != 0) {
                        Element jndi = (Element) jnl.item(0);
                        // Takes only the first child of the first jndi element; if that child is
                        // not a Text node the cast fails and the whole decode falls into the catch
                        // block.
                        Text text = (Text) jndi.getFirstChild();
                        jndiName = text.getData();
                    }

                    // getAttribute returns an empty string for a missing attribute, so an empty
                    // value and an absent attribute both leave the field null.
                    if (!urlXml.getAttribute(DBDETAILS_ATTR).equals("")) {
                        jdbcUrl = urlXml.getAttribute(DBDETAILS_ATTR);
                    }
                    // Username and password are taken only as a pair: if either is empty, both
                    // stay null.
                    if (!urlXml.getAttribute(USERNAME_ATTR).equals("") &&
                            !urlXml.getAttribute(PASSWORD_ATTR).equals(""))
                    {
                        jdbcUsername = urlXml.getAttribute(USERNAME_ATTR);
                        jdbcPassword = urlXml.getAttribute(PASSWORD_ATTR);
                    }
                    
                    result[index] = new ProspectURL(jndiName,
                                                    jdbcUrl,
                                                    jdbcUsername,
                                                    jdbcPassword);
                    
                    // The port is parsed only when a host is present; a host without a numeric
                    // dsPort throws NumberFormatException, which discards every entry in the
                    // document, not just this one.
                    if (!urlXml.getAttribute(DSHOSTNAME_ATTR).equals("")) {
                        result[index]._hostname = urlXml.getAttribute(DSHOSTNAME_ATTR);
                        result[index]._port = Integer.parseInt( urlXml.getAttribute(DSPORT_ATTR));
                    }

                } // for index                
            }

        } catch( Exception e) {
            // Any failure during decoding, including one on a later element, returns an empty
            // array and drops every entry already decoded.
            _logger.error(new StringBuffer().append("Could not decode ProspectURL").append(e).toString());
            result = new ProspectURL[0];
        }

        return result;
    }
    
    /***
     * Encodes the data into XML
     * @param pDocument is the document to create
     * @return the XML Element (with associated DOM tree)
     */
    public Element encodeToElement(Document pDocument) {
    	Element result = pDocument.createElement(PROSPECTURL_TAG);
    
    	Element jndi = pDocument.createElement(JNDI_TAG);
    	// getJNDIName throws IllegalStateException when the JNDI name is null, so an instance
    	// without one cannot be encoded.
    	Text text = pDocument.createTextNode(getJNDIName());
    	jndi.appendChild(text);
    	result.appendChild(jndi);
    	
    	// These fields are written even when null; what a null value produces depends on the DOM
    	// implementation in use.
    	result.setAttribute(DBDETAILS_ATTR, _dbDetails);
    	result.setAttribute(USERNAME_ATTR, _username );
    	result.setAttribute(PASSWORD_ATTR, _password );
    	// Host and port are written together, matching the decoder, which reads the port only when
    	// a host is present.
    	if (_hostname != null) {
    		result.setAttribute(DSHOSTNAME_ATTR, _hostname);
    		result.setAttribute(DSPORT_ATTR, String.valueOf(_port));
    	}
    	
    	return result;
    }
}

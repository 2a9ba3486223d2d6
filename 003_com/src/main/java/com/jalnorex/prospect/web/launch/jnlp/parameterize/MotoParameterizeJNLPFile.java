/*
 * Fetches a JNLP file over HTTP, adds request parameters to it and writes it back out as text.
 * readInJNLPXML downloads the file from the URL given to the constructor and parses it with
 * external entity and DTD loading turned off. addJnlpParams appends one argument element per
 * parameter, except the command action, under the first application-desc element. outputJNLPXML
 * serializes the document as indented XML. The URL and parameter map are set once in the
 * constructor and read by these calls.
 */
package com.jalnorex.prospect.web.launch.jnlp.parameterize;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.web.launch.ICommandConstants;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.httpclient.DefaultMethodRetryHandler;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.xerces.parsers.DOMParser;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class MotoParameterizeJNLPFile implements IParameterizeJNLPFile {

    private static final String ARGUMENT_ELEMENT = "argument";
    private static final String APP_DESC_ELEMENT = "application-desc";
    
    protected URL jnlpURL = null;
    protected Map params  = null;
    protected Log log = LogFactory.getLog(this.getClass());


    public MotoParameterizeJNLPFile(final URL jnlpURL,final Map params){
        super();

        if (log.isInfoEnabled()) log.info("Entering constructor....");
        this.jnlpURL = jnlpURL;
        this.params  = params;
    }

    /**
     * Mutates the given document and returns that same document. Each parameter value must be a
     * String array, and only its first element is used. For key lang with value {"en"}, it appends
     * an argument element whose text is lang=en. Arguments follow HashMap iteration order, not
     * request order.
     */
    public Document addJnlpParams(Document jnlpDocument) {

        //Create shallow copy of properties, these are the properties that will be added
        final Map properties = new HashMap(params);
        
        //Append additional properties 
        NodeList appDescNodeList =  jnlpDocument.getElementsByTagName(MotoParameterizeJNLPFile.APP_DESC_ELEMENT);
        // Only the first application-desc element receives arguments; a document without one is
        // returned unchanged.
        Element appDescNode = (Element) appDescNodeList.item(0);
        if (appDescNode == null) {
            return jnlpDocument;
        }
        
        String name;
        String[] value;

        for (final Iterator iter = properties.keySet().iterator(); iter.hasNext();) {
                name = (String)iter.next();
                // The command action is skipped because it carries the JNLP URL itself, not an
                // application argument; the key match ignores case.
                if (name.equalsIgnoreCase(ICommandConstants.ACTION_PARAM_NAME)) {
                    continue;
                } else {
		                value = (String [])properties.get(name);
		                Text text = jnlpDocument.createTextNode(name + "=" + value[0]);
		                Element element = jnlpDocument.createElement(MotoParameterizeJNLPFile.ARGUMENT_ELEMENT);
		                element.appendChild(text);
		                appDescNode.appendChild(element);
                
                }
            }
 
        if (log.isDebugEnabled()) log.debug(jnlpDocument.toString());
        
        return jnlpDocument;
    }

    public Document readInJNLPXML() throws IOException,SAXException,LocalizedException {
        
        // The whole response body is held as one string before parsing.
        String inXML = this.getExistingFileContents();
        
        DOMParser xmlParser = new DOMParser();
        // Do not resolve external entities or DTDs from the fetched document
        xmlParser.setFeature("http://xml.org/sax/features/external-general-entities", false);
        xmlParser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        xmlParser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        StringReader jnlpStringReader = new StringReader(inXML);
        InputSource jnlpSource = new InputSource(jnlpStringReader);

        // Malformed XML throws SAXException here. getDocument then returns the DOM built by this
        // parse.
        xmlParser.parse(jnlpSource);
        return xmlParser.getDocument();
        }
    
    public String outputJNLPXML ( Document jnlpDocument ) throws IOException {

        // The true flag turns on indentation. UTF-8 is named in the XML declaration, while the
        // result stays a Java string.
        OutputFormat jnlpOutputFormat = new OutputFormat(jnlpDocument,"UTF-8",true);
        StringWriter jnlpWriter = new StringWriter();
        
        XMLSerializer xmlSerializer = new XMLSerializer(jnlpWriter,jnlpOutputFormat);
        xmlSerializer.serialize(jnlpDocument);

		return jnlpWriter.toString();
    }


    private String getExistingFileContents () throws IOException, LocalizedException {

        HttpClient client = new HttpClient();
        GetMethod method = new GetMethod(jnlpURL.toExternalForm());
        
        DefaultMethodRetryHandler retryhandler = new DefaultMethodRetryHandler();
        retryhandler.setRequestSentRetryEnabled(false);
        // Allows up to three retries, but none after a request has been fully sent, so a GET that
        // reached the server is not sent again.
        retryhandler.setRetryCount(3);
        method.setMethodRetryHandler(retryhandler);
        
        try {   
            int statusCode = client.executeMethod(method);
            // Any status other than 200 is logged and raised as LocalizedException carrying the
            // status line.
            if (statusCode != HttpStatus.SC_OK) {
				log.error("Error executing internal HttpClient method: " + method.getStatusLine());
				throw new LocalizedException("Error executing internal HttpClient method: " + method.getStatusLine());
            }

            byte[] responseBody = method.getResponseBody();                
            // Decodes the bytes with the platform default charset, whatever charset the server
            // declares.
            return new String(responseBody);
        } catch (IOException e) {
            throw e; 
        } finally {
            // Runs on every path, including the thrown LocalizedException and the rethrown
            // IOException, so the connection is always released.
            method.releaseConnection();
        }
    }
 
}

/*
 * Produces the JNLP document returned for a launch. It takes the JNLP URL from the commandAction
 * parameter, then fetches and parses that file. It adds the other parameters as arguments and
 * serializes the result, reporting the JNLP MIME type.
 */
package com.jalnorex.prospect.web.launch.jnlp;

import com.jalnorex.prospect.web.launch.ICommandConstants;
import com.jalnorex.prospect.web.launch.jnlp.parameterize.IParameterizeJNLPFile;
import com.jalnorex.prospect.web.launch.jnlp.parameterize.MotoParameterizeJNLPFile;

import java.io.IOException;
import java.net.URL;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;

public class MotoMenuActionJNLPLauncher implements IJNLPLauncher {

	protected Log log = LogFactory.getLog(this.getClass());

	private static final String JNLP_MIME_TYPE = "application/x-java-jnlp-file";
	private Map parameterMap = null;
	private String contentType = null;
	public String getContentType() {
		return contentType;
		}
	
	public MotoMenuActionJNLPLauncher(Map parameterMap) {
		this.parameterMap = parameterMap;
		contentType = JNLP_MIME_TYPE;
	}
		
	public String launchJNLPApp() throws IOException, Exception {

		String outXML        = null;
		// Only the first array element is used as the URL. A missing parameter leaves this null,
		// and the failure happens inside the try below.
		String jnlpURL[]     = (String[])parameterMap.get(ICommandConstants.ACTION_PARAM_NAME);

		try {
				IParameterizeJNLPFile jnlpFileManipulator = new MotoParameterizeJNLPFile(new URL(jnlpURL[0]),this.parameterMap);
				// These steps must run in this order: addJnlpParams edits the parsed document, and
				// outputJNLPXML serializes the edited one.
				Document doc = jnlpFileManipulator.readInJNLPXML();
				Document parameterizedDoc = jnlpFileManipulator.addJnlpParams(doc);		
				outXML = jnlpFileManipulator.outputJNLPXML(parameterizedDoc);
				if (log.isDebugEnabled()) log.debug("JNLP XML to be output to browser:" + outXML);
			} 
		catch (Exception e) {
				// Any failure, including a bad URL, an HTTP error or a parse error, is rethrown as
				// a plain Exception with the original as its cause.
				throw new Exception (e);
				}

	 	return outXML;	
	}
	
}

/*
 * Three-step contract for customizing a JNLP file: read it into a DOM, add parameters to that
 * document, then serialize it back to a string.
 */
package com.jalnorex.prospect.web.launch.jnlp.parameterize;

import com.jalnorex.common.exception.LocalizedException;

import java.io.IOException;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

public interface IParameterizeJNLPFile {
	public Document readInJNLPXML()  throws IOException,SAXException,LocalizedException ;
	public Document addJnlpParams(Document jnlpDocument);
	public String outputJNLPXML(Document jnlpDocument) throws IOException;
	}

package com.jalnorex.common.xml;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * Reads the XML text of a server response.
 */
public final class WmXMLResponse
{
	private WmXMLResponse()
	{
	}

	/**
	 * @throws Exception when the text is not well-formed XML
	 */
	public static Document getResponse(String response)
		throws Exception
	{
		// A new factory for every call. Its defaults are non-validating and not namespace-aware.
		return DocumentBuilderFactory.newInstance().newDocumentBuilder()
			.parse(new InputSource(new StringReader(response)));
	}
}

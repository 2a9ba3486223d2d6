/*
 * Reads external application entries from the classpath resource "/pweb-external-apps.xml" and
 * turns each <external-application> element into an ExternalApplication holding its name and
 * location attributes. If the resource is missing, an empty list comes back rather than an error.
 * The stream is closed in a finally block, so it is released whether parsing returns or throws.
 */
package com.jalnorex.prospect.web.struts.tools;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XmlExternalAppsProvider implements ExternalAppsProvider {

	public List getExternalApps() throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Turning off external general and parameter entities stops the parser from pulling in
		// outside content that the document refers to.
		factory.setFeature( "http://xml.org/sax/features/external-general-entities", false );
		factory.setFeature( "http://xml.org/sax/features/external-parameter-entities", false );
		InputStream in = getClass().getResourceAsStream( "/pweb-external-apps.xml" );
		if ( in != null ) {
			BufferedInputStream bufIn = new BufferedInputStream( in );
			try {   
				DocumentBuilder builder = factory.newDocumentBuilder();
				Document document = builder.parse( bufIn );
				NodeList externalAppNodeList = document.getElementsByTagName( "external-application" );  // get the list of all <external-application> tags
				// Sized to the number of matching elements, since one ExternalApplication is added
				// per element.
				List externalApps = new ArrayList( externalAppNodeList.getLength() );  // list of ExternalApplication to be returned
				for ( int i=0; i < externalAppNodeList.getLength(); i++ ) {  // loop over nodes from xml file
					Node externalAppNode = externalAppNodeList.item( i );
					NamedNodeMap attribs = externalAppNode.getAttributes();
					// Each element needs both a name and a location attribute; if one is missing,
					// getNamedItem returns null and the getNodeValue call throws
					// NullPointerException, which ends the whole read.
					ExternalApplication app = new ExternalApplication();
					// get values from xml document
					app.setName( attribs.getNamedItem( "name" ).getNodeValue() );
					app.setLocation( attribs.getNamedItem( "location" ).getNodeValue() );
					externalApps.add( app );
				}
				return externalApps;
			}
			finally {
				if ( bufIn != null ) {
					bufIn.close();
				}
			}
		}
		else {
			return new ArrayList();  // no external apps xml found
		}
	}

}

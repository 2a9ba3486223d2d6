/*
 * Parses XML files, looked up by name inside one directory fixed at construction, into JDOM
 * Documents, using a single SAXBuilder for all calls.
 */
package com.valvalia.pm.vmm.xml;

import java.io.File;
import java.io.IOException;

import org.jdom.Document;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

public class XMLFileLoader  {

	public static XMLFileLoader loader = null;
    
    private SAXBuilder builder = new SAXBuilder();
    private File xmlDir = null;
    
    public XMLFileLoader(File dir) {
        xmlDir = dir;
        // do not resolve external entities while parsing
        builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
        builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    }
    
    /**
     * Returns an array whose indexes line up with files; a missing file leaves null at its index,
     * so callers must check each entry.
     */
    public Document [] load(String [] files) {
        Document [] result = new Document[files.length];
        for (int i=0; i < files.length; i++)
            result[i] = load(files[i]);
        return result;
    }
    
    /**
     * Returns null only when the file is absent; an I/O or parse error becomes a RuntimeException
     * carrying the path and the cause's message.
     */
    public Document load(String filename) {
        Document document = null;
         File file = null;
        try {
             file = new File(xmlDir, filename);
            if (!file.exists())
                return null;
            document = builder.build(file);
        }
        catch (IOException ioe) {
            throw new RuntimeException("Failed to load XML file " + file
                + ": " + ioe.getMessage());
        }
        catch (JDOMException jdome) {
            throw new RuntimeException("Failed to load XML file " + file
                + ": " + jdome.getMessage());
        }
        return document;
    }
}

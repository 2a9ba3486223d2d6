package com.jalnorex.prospect.api.impl.util;

import com.jalnorex.common.logging.LogHelper;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Parses a small XML document once and answers lookups of elements by tag name. XML that is
 * missing or cannot be parsed answers every lookup as if the element were absent.
 */
public class XmlDomHelper {

    private static final Logger _logger = LogHelper.getLogger(XmlDomHelper.class);

    /**
     * Stays null when the XML is blank or fails to parse; getFirstElement checks for this.
     */
    private Document _document;

    public XmlDomHelper(String xml) {
        // Blank input is skipped silently. Only XML that fails to parse is logged.
        if (xml == null || xml.trim().length() == 0) {
            return;
        }
        try {
            // The default factory is not namespace-aware, so lookups match the tag name as
            // written, prefix included.
            _document = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(xml)));
        } catch (Exception e) {
            // The whole XML text goes into the log message.
            _logger.error("Cannot parse XML <" + xml + ">", e);
        }
    }

    /**
     * Returns the trimmed text of the first element with the given tag name, or null when there is
     * no such element.
     */
    public String getElementText(String elementName) {
        Element element = getFirstElement(elementName);
        // getTextContent joins the text of all descendants. For example, <a> x <b>y</b></a> gives
        // " x y", trimmed to "x y".
        return (element == null) ? null : element.getTextContent().trim();
    }

    /**
     * Returns the trimmed texts of the child elements of the first element with the given tag
     * name, in document order. The list is empty when there is no such element, and it may be
     * changed by the caller.
     */
    public List getStringList(String elementName) {
        List result = new ArrayList();
        Element element = getFirstElement(elementName);
        if (element != null) {
            NodeList children = element.getChildNodes();
            for (int i = 0; i < children.getLength(); i++) {
                Node child = children.item(i);
                // Only element children count; text, whitespace and comments between them are
                // skipped. For example, <l><i>a</i> <i> b </i></l> gives [a, b].
                if (child.getNodeType() == Node.ELEMENT_NODE) {
                    result.add(child.getTextContent().trim());
                }
            }
        }
        return result;
    }

    private Element getFirstElement(String elementName) {
        if (_document == null) {
            return null;
        }
        // getElementsByTagName searches the whole tree in document order, so the first match may
        // be at any depth.
        NodeList nodes = _document.getElementsByTagName(elementName);
        return (nodes.getLength() == 0) ? null : (Element) nodes.item(0);
    }
}

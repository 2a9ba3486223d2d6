package com.jalnorex.common.xml;

import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.CharacterData;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Builds an XML document element by element: pushElement opens a child of the current element
 * (the first one opened is the root), setAttribute sets an attribute on the current element,
 * and popElement closes it and returns to its parent.
 */
public class WmXMLBuilder
{
	private Document _document;
	private Node _current;

	public WmXMLBuilder()
		throws Exception
	{
		_document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		// Starting at the document node makes the first pushElement append the root. A second
		// top-level push is refused by the DOM, since a document holds one element.
		_current = _document;
	}

	public void pushElement(String name)
	{
		Element e = _document.createElement(name);
		_current.appendChild(e);
		_current = e;
	}

	public void popElement()
	{
		// Popping the root returns to the document node. Popping once more leaves null, and the
		// next call then fails.
		_current = _current.getParentNode();
	}

	/**
	 * Before the first pushElement the current node is the document, and this cast throws
	 * ClassCastException.
	 */
	public void setAttribute(String name, String value)
	{
		((Element)_current).setAttribute(name, value);
	}

	public void setAttribute(String name, int value)
	{
		setAttribute(name, String.valueOf(value));
	}

	/**
	 * Collects the CDATA text of the node and all its descendants in document order, joined
	 * with no separator.
	 */
	public static String getCDATA(Node n)
	{
		StringBuffer result = new StringBuffer();
		// Only CDATA sections are collected. Plain text nodes add nothing.
		if (n.getNodeType() == Node.CDATA_SECTION_NODE)
			result.append(((CharacterData)n).getData());

		NodeList children = n.getChildNodes();
		for (int i = 0; i < children.getLength(); i++)
			result.append(getCDATA(children.item(i)));

		return result.toString();
	}

	/**
	 * The document as XML text, without an XML declaration.
	 */
	public String toString()
	{
		try {
			Transformer t = TransformerFactory.newInstance().newTransformer();
			t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			StringWriter out = new StringWriter();
			t.transform(new DOMSource(_document), new StreamResult(out));
			return out.toString();
		}
		catch (Exception e) {
			// toString cannot throw checked exceptions, so the failure is rethrown unchecked,
			// keeping only the cause's text.
			throw new IllegalStateException(e.toString());
		}
	}
}

package com.jalnorex.common.util;

import java.io.IOException;
import java.io.Writer;

/**
 * Static helpers for writing text as XML content.
 */
public class WmXmlUtil {

	private WmXmlUtil() {
	}

	/**
	 * Replaces the characters &amp;, &lt;, &gt;, &quot; and &#39; by their
	 * character entities, so the text may stand in element content and in
	 * attribute values.  Null is returned as null.
	 */
	public static String escapeCharacterEntities(String value) {
		if (value == null) {
			return null;
		}
		// The extra 16 leaves room for a few entities: each & or &#39; adds 4 characters, < or >
		// adds 3, a quote adds 5.
		StringBuffer buf = new StringBuffer(value.length() + 16);
		for (int i = 0; i < value.length(); i++) {
			appendEscaped(buf, value.charAt(i));
		}
		return buf.toString();
	}

	/**
	 * Writes the value with its character entities escaped; null writes nothing.
	 */
	public static void writeEscapedCharacterEntities(Writer writer, String value)
			throws IOException {
		if (value != null) {
			writer.write(escapeCharacterEntities(value));
		}
	}

	/**
	 * Writes the value, escaped, as the content of an element of the given
	 * name: "&lt;td&gt;a &amp;amp; b&lt;/td&gt;"; a null value writes the empty
	 * element "&lt;td/&gt;".
	 */
	public static void writeXml(Writer writer, String element, String value)
			throws IOException {
		// The element name is written unescaped, so it must already be a valid XML name.
		writer.write('<');
		writer.write(element);
		// Null gives an empty element, while an empty string gives "<td></td>".
		if (value == null) {
			writer.write("/>");
			return;
		}
		writer.write('>');
		writeEscapedCharacterEntities(writer, value);
		writer.write("</");
		writer.write(element);
		writer.write('>');
	}

	private static void appendEscaped(StringBuffer buf, char c) {
		switch (c) {
			case '&': buf.append("&amp;"); break;
			case '<': buf.append("&lt;"); break;
			case '>': buf.append("&gt;"); break;
			case '"': buf.append("&quot;"); break;
			case '\'': buf.append("&#39;"); break;
			default: buf.append(c);
		}
	}
}

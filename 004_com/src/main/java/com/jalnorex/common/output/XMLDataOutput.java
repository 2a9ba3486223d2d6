/*
 * Writes the data as an XML table. startRenderer opens the table, headers go into thead as th
 * cells, rows go into tbody as tr elements with td cells, and endRenderer closes the table and
 * flushes the writer. Header names can be replaced through a lookup map.
 */
package com.jalnorex.common.output;

import com.jalnorex.common.util.WmXmlUtil;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

/**
 * Renders data as an XML table (thead/tbody with th, tr and td elements)
 */

public class XMLDataOutput implements DataOutputRendererInterface {
	
	protected int _keyCount;
	protected Writer _writer;
	protected Map _lookup;

	public XMLDataOutput(Writer writer, Map lookup) {
		this._writer = writer;
		this._lookup = lookup;
	}

	public void startDataRender() throws IOException{
		_writer.write("<tbody>");
		_writer.write(NEWLINE);
	}
	
	public void endDataRender() throws IOException{
		_writer.write("</tbody>");
	}
	
	/**
	 * With key columns, the bitmap chars become a rollup attribute; for example {'0','1'} gives
	 * <tr rollup="01">.
	 */
	public void startDataRow(char[] key) throws IOException{
		if (key == null) {
			_writer.write("<tr>");
		} else {
			_writer.write("<tr rollup=\"");
			_writer.write(key);
			_writer.write("\">");
		}
	}
	
	public void endDataRow() throws IOException{
		_writer.write("</tr>");
		_writer.write(NEWLINE);
	}
	
	public void renderDataElement(int index, String value) throws IOException{
		WmXmlUtil.writeXml(_writer, "td", value);
	}

	public void startRenderer(int keyCount) throws IOException{
		this._keyCount = keyCount;
		_writer.write("<table>");
	}
	
	public void endRenderer() throws IOException{
		_keyCount = 0;
		_writer.write("</table>");
		_writer.write(NEWLINE);
		// Flushing only at the end sends the whole table to the writer once rendering is finished.
		_writer.flush();
	}
	
	public void startHeaderRenderer() throws IOException{
		_writer.write("<thead>");
		_writer.write(NEWLINE);
	}
	
	public void endHeaderRenderer() throws IOException{
		_writer.write(NEWLINE);
		_writer.write("</thead>");
	}
	
	/**
	 * A heading with no lookup match, or no lookup map at all, is written as the raw heading,
	 * escaped either way.
	 */
	public void renderHeader(int index, String value) throws IOException{
		if (_lookup != null) {
			String name = (String)_lookup.get(value);
			if (name != null) { value = name; }
		}
		_writer.write("<th>");
		WmXmlUtil.writeEscapedCharacterEntities(_writer, value);
		_writer.write("</th>");
	}
}

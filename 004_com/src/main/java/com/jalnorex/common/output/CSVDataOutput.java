package com.jalnorex.common.output;

import com.jalnorex.common.util.WmStringUtil;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

/**
 * Writes rows as separator-delimited text. When keys are present, each line starts with a rollup
 * column holding the key bitmap.
 */
public class CSVDataOutput implements DataOutputRendererInterface {
	public static final String DEFAULT_SEPARATOR = ",";
	
	protected String _separator;
	protected int _keyCount;
	protected Writer _writer;
	protected Map _lookup;
	
	/**
	 * The lookup maps raw column headings to display names and may be null.
	 */
	public CSVDataOutput(Writer writer, Map lookup, String separator) {
		this._writer = writer;
		this._separator = separator;
		this._lookup = lookup;
	}
	
	public CSVDataOutput(Writer writer, Map lookup) {
		this(writer, lookup, DEFAULT_SEPARATOR);
	}

	public void startDataRender() throws IOException{
		//Don't need to do anything
	}
	
	public void endDataRender() throws IOException{
		//Don't need to do anything
	}
	
	public void startDataRow(char[] key) throws IOException{
		if (key != null) {
			_writer.write(key);
		}
	}
	
	public void endDataRow() throws IOException{
		_writer.write(NEWLINE);
	}
	
	public void renderDataElement(int index, String val) throws IOException{
		//Separate from the rollup key column or the previous element
		if ((_keyCount > 0) || (index > 1)) {
			_writer.write(_separator);
		}
		// A null value leaves an empty field, though its separator is still written.
		if (val == null) { return; }
		
		//Implicitly quote the string if it contains the separator
		boolean quote = false;
		// A line break or a double quote in the value also triggers quoting.
		if (val.indexOf(_separator) != -1) { quote = true; }
		if ((val.indexOf('\n') != -1) || (val.indexOf('\r') != -1) || (val.indexOf('"') != -1)) { quote = true; }
		if (quote) {
			val = WmStringUtil.escapeString(val, '"');
			_writer.write('"');
		}
		_writer.write(val);
		if (quote) { _writer.write('"'); }
	}

	/**
	 * This must be called before any header or row, because the separator and rollup column depend
	 * on _keyCount.
	 */
	public void startRenderer(int keyCount) throws IOException{
		this._keyCount = keyCount;
	}
	
	public void endRenderer() throws IOException{
		_keyCount = 0;
	}
	
	public void startHeaderRenderer() throws IOException{
		if (_keyCount > 0) {
			_writer.write("rollup");
		}
	}
	
	public void endHeaderRenderer() throws IOException{
		_writer.write(NEWLINE);
	}
	
	public void renderHeader(int index, String val) throws IOException{
		//Separate from the rollup key column or the previous header
		if ((_keyCount > 0) || (index > 1)) {
			_writer.write(_separator);
		}
		if (_lookup != null) {
			String name = (String)_lookup.get(val);
			if (name != null) { val = name; }
		}
		//Implicitly quote the string if it contains the separator
		boolean quote = false;
		// A null heading with no lookup entry throws NullPointerException here.
		if (val.indexOf(_separator) != -1) { quote = true; }
		if (quote) {
			val = WmStringUtil.escapeString(val, '"');
			_writer.write('"');
		}
		_writer.write(val);
		if (quote) { _writer.write('"'); }
	}
}

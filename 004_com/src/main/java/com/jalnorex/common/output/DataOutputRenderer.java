package com.jalnorex.common.output;

import com.jalnorex.common.logging.LogHelper;

import java.io.IOException;
import java.sql.SQLException;

import org.apache.log4j.Logger;

/**
 * Renders the headers and every row of a data source through an output renderer
 */
public class DataOutputRenderer {
	/**
	 * Drives a renderer through a fixed sequence of calls: startRenderer, then the headers, then
	 * the data rows, then endRenderer.
	 */
	private static final Logger _logger = LogHelper.getLogger(DataOutputRenderer.class);
	int _keyCount;
	int _colCount;
	//Keep track of key values so we can handle rollups
	String[] _keyValues;
	char[] _keyBitmap;
	DataOutputRendererInterface _output;
	

	public DataOutputRenderer(int keyCount, int colCount, DataOutputRendererInterface output) {
		this._keyCount = keyCount;
		this._colCount = colCount;
		this._output = output;
		if (_keyCount > 0) {
			// This array is indexed 1..keyCount to match column positions, so slot 0 is never
			// used.
			_keyValues = new String[_keyCount + 1];
			// One character per key column. The array is reused for every row, so a renderer must
			// not keep the reference.
			_keyBitmap =  new char[_keyCount];
		}
	}
	
	/**
	 * The first keyCount columns are assumed to be the key columns.
	 */
	public void render(DataOutputInterface ds) throws SQLException, IOException {
		int rows = 0;
		long start = System.currentTimeMillis();
		_output.startRenderer(_keyCount);
		_output.startHeaderRenderer();
		for (int i = 1; i <= _colCount; i++) {
			_output.renderHeader(i, ds.getHeading(i));
		}
		_output.endHeaderRenderer();
		_output.startDataRender();
		while (ds.next()) {
			renderRow(ds); //handles nulls for rollup rows
			rows++;
		}
		_output.endDataRender();
		_output.endRenderer();
		long ms = System.currentTimeMillis() - start;
		_logger.info(rows + " rows rendered in " + ms + "ms");
	}
	
	/**
	 * With no keys, _keyBitmap stays null and rows start without a rollup marker.
	 */
	public void renderRow(DataOutputInterface ds) throws SQLException, IOException{
		//If we're rolling up, we have to handle null logic based on the current context
		if (_keyCount > 0) {
			String keyVal = null;
			for (int i = 1; i <= _keyCount; i++) {
				keyVal = ds.getString(i);
				_keyValues[i] = keyVal;
				// '0' marks a key column that was null in this row, meaning it was rolled up. '1'
				// marks a real key value. With two keys where only the second is null, the bitmap
				// is "10".
				_keyBitmap[i-1] = ds.wasKey(keyVal) ? '0' : '1';
			}
		}
		_output.startDataRow(_keyBitmap);
		for (int i = 1; i <= _colCount; i++) {
			// Key columns are read once, in the loop above. Reading them again here would give
			// wasNull a different meaning.
			String val = ((i > _keyCount) ? ds.getString(i) : _keyValues[i]);
			_output.renderDataElement(i, val);
		}
		_output.endDataRow();
				
	}
}

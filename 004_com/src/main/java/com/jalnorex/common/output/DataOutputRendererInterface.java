/*
 * Callbacks for one rendering pass, which DataOutputRenderer calls in this order: startRenderer,
 * the header start, one call per header and header end, then the data start, the row start,
 * element and end calls for each row, the data end, and finally endRenderer.
 */
package com.jalnorex.common.output;

import java.io.IOException;

/**
 * Controller type interface to render output (xml, pdf, csv, text, etc.)
 */
public interface DataOutputRendererInterface {
	public static final String NEWLINE = "\n";
	public void startRenderer(int keyCount) throws IOException;
	public void endRenderer() throws IOException;
	public void startHeaderRenderer() throws IOException;
	public void endHeaderRenderer() throws IOException;
	public void startDataRender() throws IOException;
	public void endDataRender() throws IOException;
	/**
	 * key is the rollup bitmap of '0' and '1' chars, or null when there are no key columns.
	 */
	public void startDataRow(char[] key) throws IOException;
	public void endDataRow() throws IOException;
	public void renderHeader(int col, String colName) throws IOException;
	public void renderDataElement(int rowPos, String element) throws IOException;
}

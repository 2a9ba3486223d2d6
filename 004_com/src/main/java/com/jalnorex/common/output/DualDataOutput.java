/*
 * Forwards every renderer callback to two renderers, first _r1 and then _r2, so that one rendering
 * pass feeds both outputs, for example CSV and XML together. Because the calls run in sequence, an
 * IOException from _r1 stops that step before _r2 sees it.
 */
package com.jalnorex.common.output;

import java.io.IOException;

/**
 * Convenience renderer that sends the same output to two renderers
 * Simply delegates to the two supplied ones
 */
public class DualDataOutput implements DataOutputRendererInterface {
	DataOutputRendererInterface _r1;
	DataOutputRendererInterface _r2;
	
	/**
	 * Neither renderer is checked here, so a null one fails with NullPointerException at the first
	 * callback.
	 */
	public DualDataOutput(DataOutputRendererInterface r1, DataOutputRendererInterface r2) { 
		_r1 = r1;
		_r2 = r2;
	}

	public void startDataRender() throws IOException{
		_r1.startDataRender();
		_r2.startDataRender();
	}
	
	public void endDataRender() throws IOException{
		_r1.endDataRender();
		_r2.endDataRender();
	}
	
	/**
	 * Both renderers get the same keys array, so whatever _r1 does to it is what _r2 receives.
	 */
	public void startDataRow(char[] keys) throws IOException{
		_r1.startDataRow(keys);
		_r2.startDataRow(keys);
	}
	
	public void endDataRow() throws IOException{
		_r1.endDataRow();
		_r2.endDataRow();
	}
	
	public void renderDataElement(int rowPos, String element) throws IOException{
		_r1.renderDataElement(rowPos, element);
		_r2.renderDataElement(rowPos, element);
	}

	public void startRenderer(int keyCount) throws IOException{
		_r1.startRenderer(keyCount);
		_r2.startRenderer(keyCount);
	}
	
	public void endRenderer() throws IOException{
		_r1.endRenderer();
		_r2.endRenderer();
	}
	
	public void startHeaderRenderer() throws IOException{
		_r1.startHeaderRenderer();
		_r2.startHeaderRenderer();
	}
	
	public void endHeaderRenderer() throws IOException{
		_r1.endHeaderRenderer();
		_r2.endHeaderRenderer();
	}
	
	public void renderHeader(int pos, String header) throws IOException{
		_r1.renderHeader(pos, header);
		_r2.renderHeader(pos, header);
	}

}

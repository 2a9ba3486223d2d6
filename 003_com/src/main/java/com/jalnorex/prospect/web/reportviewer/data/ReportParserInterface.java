package com.jalnorex.prospect.web.reportviewer.data;

import com.jalnorex.common.exception.LocalizedException;

import java.io.IOException;

import org.xml.sax.Attributes;

/**
 * A sub-parser of DataParser: once it has claimed an element it receives every element until
 * parseEndElement reports that its section is done. A value the report definition does not take
 * (LocalizedException) fails the parse.
 */
public interface ReportParserInterface
{
	/**
	 * Called for every start tag while this parser holds its section, not only for its own tags.
	 * The state is shared with the other parsers.
	 */
	public void parseStartElement(String qName, Attributes attrs, ReportParserState state)
		throws IOException, LocalizedException;

	/**
	 * @param data the text of the element that ends
	 * @return true when the section this parser handles is complete
	 */
	public boolean parseEndElement(String qName, ReportParserState state, StringBuffer data)
		throws IOException, LocalizedException;
}

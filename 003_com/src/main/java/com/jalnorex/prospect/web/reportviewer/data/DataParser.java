/*
 * Reads a report XML file with SAX and builds its data in a shared ReportParserState. Each element
 * goes to whichever section parser (header, second header or body) claims it. That parser stays
 * current until its parseEndElement returns true. Text between tags gathers in one buffer that is
 * cleared at each tag. getReportName runs a separate, shorter parse with its own state. Every
 * failure becomes a ForwardRuntimeException carrying a message key, and parseReport must run
 * before getRowCount and getReportData reflect a file.
 */
package com.jalnorex.prospect.web.reportviewer.data;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.WmIoUtil;
import com.jalnorex.common.util.WmMemUtil;
import com.jalnorex.common.util.WmThrUtil;
import com.jalnorex.prospect.web.common.exception.ForwardRuntimeException;
import com.jalnorex.prospect.web.reportviewer.model.ReportData;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class DataParser extends DefaultHandler
{
	private static final Log log = LogFactory.getLog(DataParser.class);
	
	/*-----------   Fields  -------------*/
	private final StringBuffer _textBuffer = new StringBuffer(64);
	/**
	 * Filled in by the section parsers during parseReport; getRowCount and getReportData read from
	 * it afterwards.
	 */
	private final ReportParserState _state;
	/**
	 * The section parser that claimed the section now open. It is null between sections, when the
	 * next start element picks a new one.
	 */
	private ReportParserInterface _current = null;
	/**
	 * Scratch buffer reused by getMemoryReport and emptied before each report.
	 */
	private final StringBuffer _memReport = new StringBuffer(128);	
	/**
	 * Defaults to -1 and is copied into the state when parseReport starts, so changing it later
	 * does not affect that parse.
	 */
	private long maxRowsToParse = -1;

	public long getMaxRowsToParse() {
		return maxRowsToParse;
	}

	public void setMaxRowsToParse(long maxRowsToParse) {
		this.maxRowsToParse = maxRowsToParse;
	}

	public DataParser(Locale locale)
	{
		this._state = new ReportParserState(locale);		
		return;
	}

	/**
	 * A parser for the server's default locale.
	 */
	public DataParser()
	{
		this(Locale.getDefault());
	}

	/**
	 * The name of the report in the file, read from its report-def section only; the rest of the
	 * file is not parsed.
	 */
	public String getReportName(String fileName)
		throws ForwardRuntimeException
	{
		// Uses a fresh state and text buffer, and the default locale rather than the
		// constructor's, so the instance's own parse state is left untouched.
		final ReportParserState state = new ReportParserState(Locale.getDefault());
		final StringBuffer text = new StringBuffer(64);
		InputStream is = null;
		try {
			is = getXmlInputStream(fileName);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			factory.setValidating(false);
			factory.setNamespaceAware(false);
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.newSAXParser().parse(is, new DefaultHandler() {
				private ReportHeaderParser _header = null;

				public void startElement(String uri, String localName, String qName, Attributes attrs) {
					text.setLength(0);
					// The first element that ReportHeaderParser.construct accepts fixes the header
					// parser; elements before it are ignored.
					if (_header == null)
						_header = (ReportHeaderParser) ReportHeaderParser.construct(qName);
					if (_header != null)
						_header.parseStartElement(qName, attrs, state);
				}

				public void endElement(String uri, String localName, String qName) throws SAXException {
					try {
						// Once the header parser reports its section finished, the marker
						// exception aborts the SAX parse so the rest of the file is never read.
						if (_header != null && _header.parseEndElement(qName, state, text))
							throw new SAXException(REPORT_NAME_READ);
					}
					catch(LocalizedException le) {
						throw new SAXException(le);
					}
					text.setLength(0);
				}

				public void characters(char[] ch, int start, int length) {
					text.append(ch, start, length);
				}
			});
		}
		catch(ForwardRuntimeException fe) {
			throw fe;
		}
		catch(SAXException se) {
			// The marker exception is the normal way out and falls through to return the name; any
			// other SAXException is a real parse error.
			if (!REPORT_NAME_READ.equals(se.getMessage())) {
				log.warn("Parse failed: ", se);
				throw new ForwardRuntimeException("reportViewer.parser.error");
			}
		}
		catch(Exception e) {
			log.warn("Parse failed: ", e);
			throw new ForwardRuntimeException("reportViewer.parser.error");
		}
		finally {
			WmIoUtil.close(is);
		}
		// Also reached when the file ends before the header section finishes, in which case the
		// state holds whatever was parsed.
		return state.reportData.getReportInfo().getReportName();
	}

	/** Ends the parse of getReportName once the report-def section is read. */
	private static final String REPORT_NAME_READ = "report name read";

	
	//----------------  getRowCount
	public long getRowCount()
	{
		return _state.numRows;
	}
	
	//----------------  parseReport
	public void parseReport(String fileName) 
		throws ForwardRuntimeException
	{
		// The limit is copied into the state here, before parsing, so the section parsers see it.
		_state.setMaxRowsToParse(getMaxRowsToParse());		
		if (log.isDebugEnabled())
			log.debug("parsing report file: " + fileName);

		InputStream is = null;

		try {
			is = getXmlInputStream(fileName);

	        SAXParserFactory factory = SAXParserFactory.newInstance();
	        factory.setValidating(false);
	        factory.setNamespaceAware(false);
	        // external entities are never resolved
	        factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
	        factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

	        SAXParser saxParser = factory.newSAXParser();
	
			_state.isDebug = log.isDebugEnabled();

			{
				StringBuffer buffer = new StringBuffer(64);

				buffer.append("Parsing file: ");
				buffer.append(fileName);
				buffer.append(". Memory status: ");
				buffer.append(getMemoryReport());
				
				log.info(buffer.toString());
			}

			// The elapsed time is only computed and logged at debug level.
			long measured = java.lang.System.currentTimeMillis();

			saxParser.parse(is, this);
		
			if (log.isDebugEnabled()) {				
				measured = java.lang.System.currentTimeMillis() - measured;
				log.debug("parsed " + _state.numRows + " report rows " + "from file: " + fileName + " in " + measured + " ms. Memory status: " + getMemoryReport());		
			}		
		}
		catch(ForwardRuntimeException fe) {
			throw fe;
		}
		catch(OutOfMemoryError oe) {
			log.error("Parse failed: " + oe + ", " + getMemoryReport());
	        handleLowMemory();
			throw new ForwardRuntimeException("reportViewer.error.outOfMemory");			
		}
		catch(Exception e) {
			log.warn("Parse failed: ", e);
			throw new ForwardRuntimeException("reportViewer.parser.error");
		}
		finally {
			WmIoUtil.close(is);
		}
		return;
	}

	private void handleLowMemory()
	{
		// Dropping the partly built report lets the collector reclaim it; afterwards getReportData
		// returns null.
		_state.reportData = null;
		System.gc();
		// The one-second pause gives collection time to run before memory is reported again.
		WmThrUtil.sleep(1000);
		if (log.isDebugEnabled()) log.debug("After cleanup: " + getMemoryReport());
	}

	private String getMemoryReport()
	{
		_memReport.delete(0, _memReport.length());
		WmMemUtil.getMemoryReport(_memReport);
		return _memReport.toString();
	}


	//----------------  getXmlInputStream
	/**
	 * Opens the report file. If something bad happens, instead of returning
	 * an exception, this method generates a forward.
	 */
	private InputStream getXmlInputStream(String fileName)
		throws ForwardRuntimeException
	{
		// An empty or null name gives the file-not-found forward with an empty string as its
		// argument.
		if (fileName == null || fileName.length() == 0) {
			log.error("null or empty file name in DataParser.getXmlInputStream()");
			throw new ForwardRuntimeException("reportViewer.fileNotFound.error", new String[] {""});
		}

		try {
			return WmIoUtil.getFileInputStream(fileName);
		}
		catch(FileNotFoundException fe) {
			throw new ForwardRuntimeException("reportViewer.fileNotFound.error", new String[] {fileName});
		}
		catch(IOException e) {
			log.error("getXmlInputStream(" + fileName + "): " + e);
			// Any I/O failure other than a missing file maps to the unzip error key.
			throw new ForwardRuntimeException("reportViewer.unzip.error", new String[] {fileName});
		}
	}

	
	//----------------  getReportData
	public ReportData getReportData()
	{
		return _state.reportData;
	}
	
	
	//----------------  startElement
	public void startElement(
		String nameSpaceUri, 
		String localName, 
		String qName, 
		Attributes attributes) 
		throws ForwardRuntimeException
	{
		// Checked exceptions from the section parsers are wrapped as ForwardRuntimeException,
		// which parseReport catches and rethrows unchanged.
		try {
			doStartElement(qName, attributes);
		}
		catch(IOException ioe) {
			throw new ForwardRuntimeException("ReportViewer.parseError", ioe);
		}
		catch(LocalizedException le) {
			throw new ForwardRuntimeException("ReportViewer.parseError", le);
		}

		return;
	}

	//----------------  endElement
	public void endElement(String nameSpaceUri, 
		String localName, 
		String qName) 
		throws ForwardRuntimeException
	{
		try {
			doEndElement(qName);
		}
		catch(IOException ioe) {
			throw new ForwardRuntimeException("ReportViewer.parseError", ioe);
		}
		catch(LocalizedException le) {
			throw new ForwardRuntimeException("ReportViewer.parseError", le);
		}
		
		return;
	}

	//----------------  characters
	public void characters(char[] ch, int start, int length) 
		throws ForwardRuntimeException
	{		
		// One text node can arrive in several chunks, so chunks are appended rather than replacing
		// the buffer.
		_textBuffer.append(ch, start, length);
		return;
	}
		
	//---------------------------------- doStartElement
	// When no parser is active, the header, second header and body parsers
	// are asked in turn whether they handle the element.
	private void doStartElement(String qName, Attributes attrs) 
		throws IOException, LocalizedException
	{		
		// Clearing here keeps only the text that follows the latest start tag.
		_textBuffer.setLength(0);
		
		// The three construct calls are tried in order and the first non-null result wins. An
		// element that none of them claims leaves _current null, so it is skipped.
		if (_current == null)
			_current = ReportHeaderParser.construct(qName);

		if (_current == null)
			_current = ReportHeaderParser2.construct(qName);
		
		if (_current == null)
			_current = ReportBodyParser.construct(qName);
		
		if (_current != null)
			_current.parseStartElement(qName, attrs, _state);		
	}
	
	private void doEndElement(String qName) 
		throws IOException, LocalizedException
	{
		if (_current != null) {
			// A true result means the section has closed, so the next start element picks a parser
			// again.
			boolean done = _current.parseEndElement(qName, _state, _textBuffer);
		
			if (done)
				_current = null;
		}
		
		// Clearing after every end tag stops a closed child's text from reaching its parent's end
		// element.
		_textBuffer.setLength(0);
	}

}

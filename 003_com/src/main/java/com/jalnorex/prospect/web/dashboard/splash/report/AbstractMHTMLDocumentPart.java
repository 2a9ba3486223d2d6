/*
 * Renders one MIME part as text: subclasses name the media type and transfer encoding, headers()
 * builds the Content-Type and Content-Transfer-Encoding lines, and toString joins the shared
 * boundary separator, those headers, a blank line and the accumulated content.
 */
package com.jalnorex.prospect.web.dashboard.splash.report;

/**
 * Base for one part of a multipart MHTML document: headers followed by the part's content.
 */
abstract class AbstractMHTMLDocumentPart 
{
  /**
   * Content written by subclasses; emitted verbatim after the headers.
   */
  protected StringBuffer _buffer = new StringBuffer();
    
  protected String contentType()
  {
    return "Content-Type: " + mimeTypeAndSubtype() + "\n";
  }
    
  protected abstract String mimeTypeAndSubtype();
    
  protected String contentTransferEncoding()
  {
    return "Content-Transfer-Encoding: " + encoding() + "\n";
  }
    
  protected abstract String encoding();

  protected StringBuffer headers()
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append(contentType());
    buffer.append(contentTransferEncoding());
    return buffer;
  }
    
  public String toString()
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append(MHTMLDocument.PART_SEPARATOR);
    buffer.append(headers());
    // The empty line ends the header block, so everything after it is read as the part's body.
    buffer.append("\n");
    buffer.append(_buffer);
    buffer.append("\n");
    return buffer.toString();
  }
  
}

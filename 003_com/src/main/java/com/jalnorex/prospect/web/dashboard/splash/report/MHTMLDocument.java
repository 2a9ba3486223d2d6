/*
 * Assembles a multipart/related MIME message: MIME-Version and Content-type headers naming the
 * boundary, a preamble note, then the HTML part and the JPEG part, each opened by the boundary
 * separator, and finally the closing boundary. Callers fill the HTML part through appendHTML, and
 * contentType gives the media type for serving the whole text.
 */
package com.jalnorex.prospect.web.dashboard.splash.report;

import java.util.Base64;

/**
 * Multipart MHTML document made of an HTML part and a JPEG part.
 */
public final class MHTMLDocument
{

  protected static String BOUNDARY_STR = "multipart_boundary_string";
  /**
   * A part opens with "--" plus the boundary; the closing form adds a trailing "--", giving
   * "--multipart_boundary_string--".
   */
  protected static String PART_SEPARATOR = "--" + BOUNDARY_STR + "\n";
  protected static String END_STR = "--" + BOUNDARY_STR + "--\n";
  protected static Base64.Encoder ENCODER = Base64.getMimeEncoder();
  
  private String _mimeVersionHeader = "MIME-Version: 1.0\n" ;
  
  private String _contentTypeHeader = 
      "Content-type: multipart/related; boundary=\"" +        
      BOUNDARY_STR + "\"\n" ;
  
  private String _multipartMessageNote = 
      "This is a multi-part message in MIME format.\n";
  
  private HTMLDocumentPart _htmlPart = new HTMLDocumentPart();
  
  private JPEGDocumentPart _jpegPart = new JPEGDocumentPart();
  
  public static String contentType()
  {
    return "message/rfc822";
  }
  
  public String toString()
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append(_mimeVersionHeader);
    buffer.append(_contentTypeHeader);
    buffer.append("\n");
    buffer.append(_multipartMessageNote);
    buffer.append("\n");
    buffer.append(_htmlPart.toString());
    buffer.append("\n");
    buffer.append(_jpegPart.toString());
    buffer.append("\n");
    buffer.append(END_STR);
    return buffer.toString();
  }
  
  public void appendHTML(String htmlStr)
  {
    _htmlPart.appendHTML(htmlStr);
  }
  
}

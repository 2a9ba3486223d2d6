/*
 * Image part declared as image/jpeg with base64 transfer encoding, whose headers add a
 * Content-Location line.
 */
package com.jalnorex.prospect.web.dashboard.splash.report;

/**
 * JPEG image part of an MHTML document.
 */
class JPEGDocumentPart extends AbstractMHTMLDocumentPart
{
  private String _name;
  
  protected String mimeTypeAndSubtype()
  {
    return "image/jpeg";
  }
  
  protected String encoding()
  {
    return "base64";
  }
  
  protected String contentLocation()
  {
    return "Content-Location: " + _name + "\n" ;
  }
  
  protected StringBuffer headers()
  {
    // Extending the parent's buffer keeps Content-Type and Content-Transfer-Encoding ahead of
    // Content-Location.
    StringBuffer headersBuffer = super.headers();
    headersBuffer.append(contentLocation());
    return headersBuffer;
  }
}

/*
 * HTML part declared as text/html with us-ascii transfer encoding; appendHTML adds raw markup to
 * its content.
 */
package com.jalnorex.prospect.web.dashboard.splash.report;

/**
 * HTML part of an MHTML document.
 */
class HTMLDocumentPart extends AbstractMHTMLDocumentPart
{
  protected String mimeTypeAndSubtype()
  {
    return "text/html";
  }
  
  protected String encoding()
  {
    return "us-ascii";
  }
  
  protected void appendHTML(String htmlStr)
  {
    _buffer.append(htmlStr);
  }
  
}

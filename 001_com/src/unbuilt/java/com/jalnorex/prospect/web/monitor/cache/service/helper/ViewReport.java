package com.jalnorex.prospect.web.monitor.cache.service.helper;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.WmIoUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Presents a Prospect report to client.
 * 
 */
public final class ViewReport
{
  private Log log = LogFactory.getLog( getClass() );

  /**
   * Creates a new ViewReport object.
   */
  public ViewReport()
  {
  }

  /**
   * Presents a Prospect report to client. Sets the Content-Type and, where
   * needed, the Content-Disposition headers, then copies the file at the
   * given path to the response.
   * 
   * @return true when the file was sent
   * 
   * @throws LocalizedException if the file could not be sent
   */
  public boolean viewReport( HttpServletResponse res, String mimeType,
      String path, boolean needDownload, boolean needContentDisp )
      throws LocalizedException
  {
    setViewOptions( res, mimeType, path, needDownload, needContentDisp );

    try
    {
      return pipeFileToStream( res, path );
    }
    catch ( LocalizedException e )
    {
      log.error( "exception=" + e.getMessage() );
      throw new LocalizedException( e.getMessage(), e );
    }
  }

  /**
   * Sets the response headers: attachment for downloads and XML exports,
   * inline otherwise when a Content-Disposition is requested.
   */
  private void setViewOptions( HttpServletResponse res, String mimeType,
      String path, boolean needDownload, boolean needContentDisp )
  {
    res.setContentType( mimeType );

    if ( needDownload )
    {
      // reset() clears headers and buffered output that were already set, so the content type has
      // to be set again right after it.
      res.reset();
      res.setContentType( mimeType );
      res.setHeader( "Content-Disposition", "attachment;filename=\""
          + getFileName( path ) + "\";" );
    }
    else if ( mimeType.equalsIgnoreCase( "text/xml" ) )
    {
      if ( needContentDisp )
      {
        res.reset();
        res.setContentType( mimeType );
        res.setHeader( "Content-Disposition", "attachment;filename=\""
                + getFileNameForXml( path ) + "\";" );
      }
    }
    else
    {
      if ( needContentDisp )
      {
        // Inline keeps the original content type and does not reset, so headers set earlier are
        // kept.
        res.setHeader( "Content-Disposition", "inline;filename=\""
            + getFileName( path ) + "\";" );
      }
    }
  }

  /**
   * Reads the whole file as text and writes it to the response.
   */
  private boolean sentStream( HttpServletResponse res, String path )
      throws LocalizedException
  {
    ServletOutputStream outStream = null;

    try
    {
      outStream=res.getOutputStream();
      outStream.write( readFile( path ).getBytes() );
      outStream.flush();

      return true;
    }
    catch (IOException e)
    {
      throw new LocalizedException(e.getMessage(),e);
    }
    finally
    {
      try
      {
        if (outStream!=null)
        {
          outStream.close();
        }
      }
      catch (IOException e)
      {
        throw new LocalizedException(e.getMessage(),e);
      }
    }
  }
  
  
  /**
   * Use input and output streams to move the file to the call stream.
   * Use a 8K buffer.
   */
  private boolean pipeFileToStream( HttpServletResponse res, String path )
      throws LocalizedException
  {
    InputStream inStream = null;
    ServletOutputStream outStream = null;

    try
    {
      outStream=res.getOutputStream();
      inStream=WmIoUtil.getFileInputStream(path);

      byte[] buf = new byte[8192];

      int len;
      // A read of 0 or -1 ends the copy; only the len bytes actually read are written, so a short
      // final block sends no stale bytes.
      while ( (len = inStream.read(buf))>0)
      {
        new String( buf );
        outStream.write(buf,0,len);
        outStream.flush();
      }
      return true;
    }
    catch ( IOException io )
    {
      throw new LocalizedException(io.getMessage(),io);
    }
    finally
    {
      // Both streams are closed here whether or not the copy succeeded.
      WmIoUtil.close(inStream);
      WmIoUtil.close(outStream);
    }
  }

  /**
   * Builds the download file name for an XML export from the report name.
   */
  private String getFileNameForXml( String path )
  {
      // generate the name of CSV file
      path = path.substring(0, path.lastIndexOf(".")) + ".csv";
      path = getFileName(path);
      
      // change from csv to xml
      return path.substring(0, path.lastIndexOf(".")) + ".xml";        
  }

  /**
   * Builds the file name shown to the client, with ':' replaced by '_'.
   */
  private String getFileName( String path )
  {
    // normalize the path to use '/' all the way through
    String pathNorm = path.replace('\\', '/');
    String filename = null;

    // A log path gets ".txt" added, so "a/server.log" becomes "server.log.txt"; this test runs
    // first, so a path holding both ".log" and ".csv" is treated as a log.
    if (pathNorm.indexOf(".log") > 0)
    {
        // A match at index 0 does not count, because the test is > 0.
        pathNorm = pathNorm + ".txt";
        pathNorm = pathNorm.replaceAll(":", "_");
        return pathNorm.substring(pathNorm.lastIndexOf('/') + 1);
    }    
    
    try
    {
      if ( pathNorm.indexOf( ".xml" ) > 0 )
      {
        DataParser parser = new DataParser();
        filename = parser.getReportName( pathNorm ) + ".xml";
        filename = filename.replaceAll(":", "_");        
        return filename;
      }
      
      if ( pathNorm.indexOf( ".csv" ) > 0 )
      {
          DataParser parser = new DataParser();
          filename = parser.getReportName( pathNorm ) + ".csv";
          filename = filename.replaceAll(":", "_");        
          return filename;
      }
    }
    catch ( Exception e )
    {
      log.error( "Error happened while get report name: " + e.getMessage() );
    }

    filename = pathNorm.substring( pathNorm.lastIndexOf( '/' ) + 1 );
    // ':' is replaced with '_' on every route, so for example "a:b.txt" is sent as "a_b.txt".
    filename = filename.replaceAll(":", "_");    
    
    return  filename;
  }

  /**
   * Reads the file line by line, joining the lines with "\r\n".
   */
  private String readFile( String path ) throws LocalizedException
  {
    StringBuffer sb = new StringBuffer();
    String line = null;

    FileReader fr = null;
    BufferedReader br = null;
    try
    {
      fr = new FileReader( new File( path ) );
      br = new BufferedReader( fr );

      while ((line = br.readLine()) != null)
      {
        // Every line ends with "\r\n", whatever line endings the file used, including the last
        // line.
        sb.append( line + "\r\n" );
      }

      // an empty file yields a single space
      if ( sb.toString().length() == 0 )
      {
        return " ";
      }

      return sb.toString();
    }
    catch (IOException e)
    {
      throw new LocalizedException(e.getMessage(),e);
    }
    finally
    {
      try
      {
        if (fr!=null)
        {
          fr.close();
        }
        
        if (br!=null)
        {
          br.close();
        }
      }
      catch (IOException e)
      {
        throw new LocalizedException(e.getMessage(),e);
      }
    }
  }
}

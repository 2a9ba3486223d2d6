/*
 * Builds absolute http URLs for the web tier's document upload and download actions. Both public
 * methods go through getUrl. It takes host and port from system properties, falling back to the
 * local canonical host name and to port 8080, then puts /pweb/ in front of the action name. An
 * optional query pair is appended, with escape applied to both name and value. Host lookup and URL
 * construction failures are rethrown as IllegalStateException, so callers get unchecked errors
 * rather than LocalizedException.
 */
package com.jalnorex.prospect.api.impl.websupport;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.api.document.DocumentId;

import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;

public class DefaultDocumentURLFactory implements DocumentURLFactory{

    public URL getDocumentDownloadURL(DocumentId documentId) throws LocalizedException {
        return getUrl("DownloadFile.do", null, null);
    }

    public URL getDocumentUploadURL() throws LocalizedException {
        return getUrl("UploadFileExternal.do", null, null);
    }

    private URL getUrl(String strutsActionName, String urlParamName, String urlParamValue){
        try {
            String virtualHostName = System.getProperty( "web.host.name" );
            // A null or empty host property counts as unset, so the machine's canonical name from
            // InetAddress is used instead.
            if( (virtualHostName == null) || (virtualHostName.length() < 1) ){
                virtualHostName = InetAddress.getLocalHost().getCanonicalHostName();
            }

            String strPort = System.getProperty( "valvalia.as.web.http.port" );
            if( (strPort == null) || (strPort.length() < 1) ){
                strPort = "8080";
            }

            String urlPath = new StringBuffer().append( "/pweb/" ).append( strutsActionName ).toString();
            // The query pair is added only when both name and value are non-empty; if either is
            // missing, the bare action path is used.
            if( (urlParamName != null) && (urlParamName.length() > 0) &&
                (urlParamValue != null) && (urlParamValue.length() > 0) ){
                urlPath = new StringBuffer().append( urlPath ).append( "?" ).append( escape( urlParamName ) ).append( "=" ).append( escape( urlParamValue ) ).toString();
            }

            // Integer.parseInt throws an uncaught NumberFormatException if the port property holds
            // a non-numeric value.
            return new URL( "http", virtualHostName, Integer.parseInt( strPort ), urlPath );
        }catch( UnknownHostException ex ){
            throw new IllegalStateException( ex.toString() );
        }catch( MalformedURLException ex ){
            throw new IllegalStateException( ex.toString() );
        }
    }

    /**
     * encode some special characters embedded within the parameters in the query string.
     */
    private String escape(String text) {

        // Each of the two handled characters grows to three, so "a b/c" becomes "a%20b%2Fc"; all
        // other characters pass through unchanged.
        StringBuffer escaped = new StringBuffer(text.length() * 2);
        int len = text.length();
        for (int i = 0; i < len; i++) {
            char c = text.charAt(i);
            switch (c) {
                case '/':
                    escaped.append("%2F");
                    break;
                case ' ':
                    escaped.append("%20");
                    break;
                default:
                    escaped.append(c);
                    break;
            }
        }
        return escaped.toString();
    }
}

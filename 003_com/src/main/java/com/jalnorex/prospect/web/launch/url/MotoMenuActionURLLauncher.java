package com.jalnorex.prospect.web.launch.url;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Create a URL to a client with the encoded parameters.
 * The parameters are appended in the form <code>param=value</code>,
 * joined by <code>&amp;</code>.  The <code>commandAction</code> key
 * is removed prior to building the URL.
 **/

public class MotoMenuActionURLLauncher implements IURLLauncher{
    
    private Map parameterMap = null;
    private URL baseUrl = null;
    private String contentType = null;
    
    protected Log log = LogFactory.getLog(getClass());

    private static final String HTML_MIME_TYPE = "text/html";

    public String getContentType(){
        return contentType;
    }
    
    public MotoMenuActionURLLauncher(URL baseUrl, Map parameterMap){
        
        this.parameterMap = parameterMap;
        this.baseUrl = baseUrl;
        this.contentType = HTML_MIME_TYPE;

    }

    /**
     * Always puts "?" after the base URL's external form, even when no parameter pairs follow.
     */
    public String launchURLApp() throws IOException {
        return (new StringBuffer())
            .append(baseUrl.toExternalForm())
            .append("?")
            .append(getUrlString(parameterMap))
            .toString();
    }

    private static String encode(String s){
        try {
            return URLEncoder.encode(String.valueOf(s), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e.getMessage());
        }
    }

    /**
     * Builds the query part from a map of String keys to String[] values. Each value becomes its
     * own name=value pair, so a key with values {"1","2"} gives "a=1&a=2". Pair order follows the
     * map's key iteration order, and names and values are URL-encoded as UTF-8.
     */
    private String getUrlString(Map parameterNames){
        
        StringBuffer urlString = new StringBuffer();
        
        Set keySet = parameterNames.keySet();
        
        for (Iterator it=keySet.iterator(); it.hasNext();) {
            String parameterName = (String) it.next();
            
            // The commandAction key is left out whatever its letter case.
            if (!parameterName.equalsIgnoreCase("commandAction")) {
                String[] parameterValues = (String[]) parameterNames.get(parameterName);
                
                // A key whose value array is null adds no pairs.
                if (parameterValues != null){
                    for (int i=0; i < parameterValues.length; i++){

                        if(log.isDebugEnabled()){
                            log.debug((new StringBuffer()).append(parameterName).append("=").append(parameterValues[i]).toString());
                        }

                        urlString.append((new StringBuffer()).append(encode(parameterName)).append("=").append(encode(parameterValues[i])).toString());
                        
                        if (i < parameterValues.length-1){
                            urlString.append("&");
                        }
                    }
                    
                }
                
                // Adds a separator whenever another key follows in the iteration.
                if (it.hasNext()){
                    urlString.append("&");
                }
            }
        }

        if(log.isDebugEnabled()){
            log.debug((new StringBuffer().append("urls params: ").append(urlString.toString()).toString()));
        }

        return urlString.toString();
        
    }
}

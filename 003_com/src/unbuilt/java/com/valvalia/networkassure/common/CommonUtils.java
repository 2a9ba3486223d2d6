package com.valvalia.networkassure.common;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.Globals;
import org.apache.struts.util.MessageResources;

/**
 * Common util methods
 * */
public class CommonUtils {
 
    private static final String contentType  = "text/xml; charset=UTF-8";
    private static final String responceHeaderCacheControll = "Cache-Control";
    private static final String responceHeaderCache = "no-cache";
    
    /** Compare and return true/false.
     * @see #getAmatch
     * */
    public boolean getAmatch(int sourceStr,String [] comPareString){
       // The int is compared in decimal form, so 7 matches "7" but not "07". A null array gives
       // false.
       boolean outPut = false;
       if(comPareString != null){
         outPut = getAmatch(Integer.toString(sourceStr),comPareString);
       }
      return outPut;
    }
    
    
    
    /** Compare and return true/false.
     * @see #getAmatch
     * */
    public boolean getAmatch(String sourceStr,String [] comPareString){
      boolean outPut = false;
      int loop = 0;
      if(comPareString != null){
        loop = comPareString.length;
        for(int i=0;i<loop;i++){
          // Null entries are skipped, and the first equal entry ends the search. A null sourceStr
          // never matches.
          if(comPareString[i] != null && comPareString[i].equals(sourceStr)){
            outPut = true;
            break;
          }
         }
       }
      return outPut;
    }
    
    
    /** covert any type of list to string array and to make formatting easy to display. */
    public String [] listToStringArray(List input){
      String [] outPut = null;
      if(input != null){
        int size = input.size();
        outPut = new String[size];
        for(int i=0;i<size;i++){
          // Null elements become "" so that callers can display every slot. A null list returns
          // null, and an empty list returns an empty array.
          outPut[i] =input.get(i) == null ? "":input.get(i).toString();
        }
      }
      return outPut;
    }
    
    /** Method to stream the xml into the response object */
    public void streamBytes(HttpServletResponse response,byte [] outPut) throws IOException {
       // The stream is closed after the write, so nothing more can be added to this response.
       response.setContentType(contentType);
      response.setHeader(responceHeaderCacheControll,responceHeaderCache);
      ServletOutputStream ops = response.getOutputStream();
      ops.write(outPut,0,outPut.length);
      ops.close();
     
    }
    
    /** Return text from  The default struts properties file. defaulted as struts messges.*/
    public String getMessage(String key,HttpServletRequest request){
     return getMessage(key,null,request);
    }
    
    /** return text for the key.*/
    public String getMessage(String key,String bundle,HttpServletRequest request){
      String outPut = null;
      // Both branches read the same resources, which are chosen by bundle in getResources.
      MessageResources messageResources = getResources(request,bundle);
      if(bundle != null && bundle.length() > 0){
       outPut = messageResources.getMessage(getLocale(request),key);
      }else{
       outPut = messageResources.getMessage(getLocale(request),key);
      }
      return outPut;
    }
    
    /** Return Locale from session.*/
    public Locale getLocale(HttpServletRequest request){
      // getSession() creates a session if none exists. The locale is null unless Struts or the
      // application stored one under LOCALE_KEY.
      HttpSession session = request.getSession();
      Locale locale = (Locale) session.getAttribute(Globals.LOCALE_KEY);
      return locale;
    }
    
    
    /** return the property resources of the given bundle, or the default ones
     * if no bundle is given.
     **/
    public MessageResources getResources(HttpServletRequest request,String bundle){
          MessageResources messageResources = null;
          Object outPut = null;
          // A non-empty bundle name is used directly as the servlet context attribute key.
          // Otherwise the default Struts messages are used.
          if(bundle != null && bundle.length() > 0){
             outPut = request.getSession().getServletContext().getAttribute(bundle);
          }else{
            outPut = request.getSession().getServletContext().getAttribute(Globals.MESSAGES_KEY);
          }
        messageResources = (MessageResources) outPut;
        return messageResources;
      }
}

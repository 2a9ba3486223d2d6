package com.valvalia.networkassure.common;

import com.jalnorex.prospect.web.common.ejb.SessionHelper;
import com.jalnorex.prospect.web.common.util.DateHelper;
import com.jalnorex.prospect.web.monitor.cache.repository.Server;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.ajaxanywhere.AAUtils;
import org.apache.struts.util.MessageResources;

/**
 * Utility Methods.
 */

public class CommonUtils {

	/**
	 * @param date 
	 * @param hour
	 * @param minute
	 * @param second
	 * @param millisecond
	 * @param request
	 * @return a date as specified.
	 */
	public static Date getDate(String date, int hour, int minute, int second, int millisecond,HttpServletRequest request) {
		// Parses the date string with the session's DateHelper, then overwrites the time-of-day
		// fields, so any time part in the string is discarded.
		DateHelper dateHelper = DateHelper.getDateHelper(request.getSession());
		// The calendar uses the JVM default time zone, so the returned instant depends on the
		// server zone.
		Calendar dateFrom = new GregorianCalendar();
		dateFrom.setTime(dateHelper.parseDateIRE(date));
		dateFrom.set(Calendar.HOUR_OF_DAY, hour);
		dateFrom.set(Calendar.MINUTE, minute);
		dateFrom.set(Calendar.SECOND, second);
		dateFrom.set(Calendar.MILLISECOND, millisecond);
		return dateFrom.getTime();
	}
	/**
	 *  Check for a match in a array of strings.
	 * @param sourceStr
	 * @param comPareString
	 * @return true if matched and false otherwise.
	 */
	public static boolean getAmatch(int sourceStr, String[] comPareString) {
		boolean outPut = false;
		if (comPareString != null) {
			// The int is compared in its decimal text form, so 7 matches "7" but not "07" or " 7".
			outPut = getAmatch(Integer.toString(sourceStr), comPareString);
		}
		return outPut;
	}

	/**
	 * @param sourceStr
	 * @param comPareString
	 * @return true if matched and false otherwise.
	 */
	public static boolean getAmatch(String sourceStr, String[] comPareString) {
		boolean outPut = false;
		if (comPareString != null) {
			for (int i = 0; i < comPareString.length; i++) {
				// Null entries in the array are skipped rather than matched, so a null source
				// never matches anything.
				if (comPareString[i] != null  && comPareString[i].equals(sourceStr)) {
					outPut = true;
					break;
				}
			}
		}
		return outPut;
	}
	/**
	 * @param input
	 * @return String[] 
	 */
	public static String[] listToStringArray(List input) {
		// A null list gives a null array, while an empty list gives an empty array.
		String[] outPut = null;
		if (input != null) {
			int size = input.size();
			outPut = new String[size];
			for (int i = 0; i < size; i++) {
				// Null elements become empty strings, so the output has the same length and order
				// as the input.
				outPut[i] = input.get(i) == null ? "" : input.get(i).toString();
			}
		}
		return outPut;
	}
	
    /** Convert String Comma seprated value string to String Array.*/
    public String [] csvToStringArray(String strInput,char delemators ){
      // Null or empty input returns null. The array has one slot per delimiter plus one, and each
      // piece is trimmed. For example, "a, b,c" with ',' gives {"a","b","c"}, and ",a" gives
      // {"","a"}.
      String [] outPutArray = null;
      if(strInput != null && strInput.length() > 0){
        StringBuffer intPut = new StringBuffer(strInput);
        StringBuffer output = new StringBuffer();
        int numberOfDelemators = 0;
        int size = intPut.length();
        for(int i=0;i<size;i++){
          if(intPut.charAt(i) == delemators){
            numberOfDelemators++;
           }
         }
        numberOfDelemators++;
        outPutArray = new String[numberOfDelemators];
        numberOfDelemators = 0;
        // The second pass fills the slots. A piece is stored when its delimiter is reached, or
        // when the last character is not a delimiter. So "a," gives length 2 with the last slot
        // left null.
        for(int i=0;i<size;i++){
          if(intPut.charAt(i) == delemators){
            outPutArray[numberOfDelemators] = output.toString().trim();
            output.delete(0,output.length());
            numberOfDelemators++;
          }else{
            output.append(intPut.charAt(i));
            if(i == intPut.length()-1 && intPut.length()  > 0)
              outPutArray[numberOfDelemators] = output.toString().trim();
          }
        }
      }
      return outPutArray;
    }
    
	/**
	 * Convert CSV values to String Array.
	 * @param strInput
	 * @param delemators
	 * @return String[]
	 */
	public static String[] csvToStringArray(String strInput, String delemators) {
		String[] outPutArray = null;
		StringTokenizer tokenizer = null;
		// Null or empty input gives null, not an empty array; input made only of delimiters gives
		// a zero-length array.
		if (strInput != null && strInput.length() > 0) {
			tokenizer = new StringTokenizer(strInput, delemators, false);
			// The array is sized from countTokens before reading, which matches the loop because
			// the delimiters do not change while tokenizing.
			outPutArray = new String[tokenizer.countTokens()];
			for (int i = 0; tokenizer.hasMoreTokens(); i++) {
				// Tokens are trimmed after splitting, so "a, b" split on "," gives "a" and "b".
				outPutArray[i] = tokenizer.nextToken().trim();
			}
		}
		return outPutArray;
	}
	/**
	 * Get String from Resource Message Bundle
	 * 
	 * @param key
	 * @param request
	 * @return String
	 */
	public static String getMessage(String key, HttpServletRequest request) {
		return getMessage(key, null, request);
	}
	/**
	 * Get String from Message Bundle.
	 * @param key
	 * @param bundle - Bundle Name
	 * @param request
	 * @return a String
	 */
	public static String getMessage(String key, String bundle,HttpServletRequest request) {
		String outPut = null;
		// The bundle name picks the MessageResources; both branches below then make the same
		// lookup.
		MessageResources messageResources = getResources(request, bundle);
		if (bundle != null && bundle.length() > 0) {
			// Uses the Struts locale stored in the session, which may be null if none has been set
			// yet.
			outPut = messageResources.getMessage(getLocale(request), key);
		} else {
			outPut = messageResources.getMessage(getLocale(request), key);
		}
		return outPut;
	}
	/**
	 * Get Message String from Message Bundle
	 * @param key
	 * @param bundle
	 * @param request
	 * @param objects
	 * @return outPut Message
	 */
	public static String getMessage(String key, String bundle, HttpServletRequest request, Object[] objects) {
		String outPut = null;
		MessageResources messageResources = getResources(request, bundle);
		if (bundle != null && bundle.length() > 0) {
			outPut = messageResources.getMessage(getLocale(request), key, objects);
		} else {
			outPut = messageResources.getMessage(getLocale(request), key, objects);
		}
		return outPut;
	}
	/**
	 * @param request
	 * @return Locale
	 */
	 public static Locale getLocale(HttpServletRequest request) {
         HttpSession session = request.getSession();
		 // Reads the attribute Struts uses for the user's locale; returns null when it is absent.
		 // Calling getSession here creates a session if none exists.
		 return (Locale) session.getAttribute("org.apache.struts.action.LOCALE");
	 }
	
	 /**
	  * Get Resource Message Bundle
	  * @param request
	  * @param bundle
	  * @return MessageResources
	  */
	 public static MessageResources getResources(HttpServletRequest request,	String bundle) {
		Object outPut = null;
		if (bundle != null && bundle.length() > 0) {
			// A non-empty bundle name is used directly as the servlet-context attribute key.
			outPut = request.getSession().getServletContext().getAttribute(bundle);
		} else {
			// With no bundle name, falls back to the default Struts message resources key.
			outPut = request.getSession().getServletContext().getAttribute("org.apache.struts.action.MESSAGE");
		}
		return (MessageResources) outPut;
	}
	/**
	 * Ajax Anywhere utility to pass names of the zones to be refreshed.
	 * @param request
	 */
	public static void ajaxAnyWhereResponce(HttpServletRequest request) {
		String requestHandle = "zones";
		// Only AjaxAnywhere requests get zones added; an ordinary request is left unchanged.
		if (AAUtils.isAjaxRequest(request)) {
			String[] commaSeparatedZones = request.getParameterValues(requestHandle);
			// Every "zones" parameter value is passed on as given, so one value may name several
			// zones separated by commas.
			for (int i = 0; commaSeparatedZones != null && i < commaSeparatedZones.length; i++) {
				AAUtils.addZonesToRefresh(request, commaSeparatedZones[i]);
			}
		}
	}
	
	/**
	 * Map the data source names of the readable servers to themselves.
	 * @param request
	 * @return Map
	 */
	public Map getDataSourceList(HttpServletRequest request){
		Map outPut=new HashMap();
		List readableServerList=null;
		readableServerList=SessionHelper.getReadableServerList(request);
		// With no readable servers the map holds a single "No Data Source" entry, so callers never
		// get an empty map.
		if (readableServerList != null && readableServerList.size() > 0) {
			int size=readableServerList.size();
            Server ds=null;
            String dsName=null;
			for(int i=0;i<size;i++){
				
				ds=(Server)readableServerList.get(i);
				dsName=ds.getDataSource().getName();
				// Keys and values are both the data source name, and duplicate names collapse into
				// one entry.
				outPut.put(dsName, dsName);
				
			}
		}else{
			outPut.put("No Data Source", "No Data Source");
		}
		return outPut;
	}
}

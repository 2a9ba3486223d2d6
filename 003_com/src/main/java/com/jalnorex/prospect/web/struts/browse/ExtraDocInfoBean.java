/*
 * Holds one remote document's extra information for display, plus a fixed table from info keys to
 * readable labels. A page iterates the filtered key list, sets each entry as the current key, then
 * reads that key's label and value.
 */
package com.jalnorex.prospect.web.struts.browse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;

public class ExtraDocInfoBean extends ActionForm
{
	private static final long serialVersionUID = 4542481728844082645L;

   private static Log log = LogFactory.getLog( ExtraDocInfoBean.class );
   
   
   private LinkedHashMap _documentExtraInfo;
   private String _currentExtraInfoKey;
   
   // maps the info keys to their display labels
   HashMap _columnMap = new HashMap();
   
   /**
    * Only these ten keys are ever displayed, because getDocumentExtraInfoKeyList drops every other
    * key.
    */
   public ExtraDocInfoBean()
   {
      _columnMap.put( "NAME","Name" );
      _columnMap.put( "DESCRIPTION","Description" );
      _columnMap.put( "CHANGED","Changed" );
      _columnMap.put( "CATEGORY","Category" );
      _columnMap.put( "TYPE","Type" );
      _columnMap.put( "CHANNELNUMBER","Channel Number" );
      _columnMap.put( "MAPRADIUSSCALE","Map Radius Scale" );
      _columnMap.put( "TESTCHANNELS","Test Channels" );
      _columnMap.put( "EQUIPPEDONLY","Equipped Only" );
      _columnMap.put( "IS_TIME_SERIES","Time Series" );
   }
   
   public void setDocumentExtraInfo( LinkedHashMap deI )
   {
      // With debug logging on, a null map throws here when its keySet is read.
      if ( log.isDebugEnabled() )
      {
         log.debug( "Setting documentExtraInfo :\n" + deI );
         log.debug( "the keySet :\n" + deI.keySet() );
      }
      
      _documentExtraInfo = deI;
   }
   
   public LinkedHashMap getDocumentExtraInfo()
   {
      return _documentExtraInfo;
   }
   
   public String getExtraInfoDisplayForCurrentKey()
   {
      return (String)_columnMap.get(_currentExtraInfoKey) ;
   }
   
   /**
    * Needs setDocumentExtraInfo to have been called; the value must be a String or the cast
    * throws, and an absent key gives null.
    */
   public String getExtraInfoValueForCurrentKey()
   {
      return (String)_documentExtraInfo.get( _currentExtraInfoKey );
   }
   
   public void setCurrentExtraInfoKey( String theKey )
   {
      if ( log.isDebugEnabled() )
         log.debug( "Setting currentExtraInfoKey : " + theKey );
      
      _currentExtraInfoKey = theKey;
   }
   
   /**
    * The result follows the info map's insertion order, not the label table's: info keys TYPE,
    * OWNER, NAME give the list TYPE, NAME.
    */
   public ArrayList getDocumentExtraInfoKeyList()
   {
      ArrayList keyList = new ArrayList();
      
      Iterator keyIt = _documentExtraInfo.keySet().iterator();
      Set mapKeySet = _columnMap.keySet();
      while ( keyIt.hasNext() )
      {
         String nextKey = (String)keyIt.next(); 
         if ( mapKeySet.contains(nextKey) )
            keyList.add( nextKey );
      }
      
      return keyList;
   }
}

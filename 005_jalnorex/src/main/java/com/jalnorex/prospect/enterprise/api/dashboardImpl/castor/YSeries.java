/*
 * Describes one y-series entry of a chart: a name, a description and two boolean flags, all with
 * unchecked accessors. The base chart configuration's y-series list is documented to hold these,
 * and toString renders one as a short multi-line block.
 */
package com.jalnorex.prospect.enterprise.api.dashboardImpl.castor;

import java.io.Serializable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class YSeries implements Serializable
{

   /**
    * Must stay constant so that serialized y-series entries can still be read back.
    */
   private static final long serialVersionUID = -1927929803989058577l;
   
   //-----------------------------------------------------------------------
   private static final Log _LOG = LogFactory
         .getLog(YSeries.class);
   
   //-----------------------------------------------------------------------   
   private String _name; 
   private String _description; 
   
   /**
    * Starts as false, Java's default for a boolean field, until setRegressionEnabled(true) is
    * called.
    */
   private boolean _regressionEnabled;

   /**
    * Also starts as false until setDescribedPivot(true) is called.
    */
   private boolean _describedPivot;

   //-----------------------------------------------------------------------
   public String getName()
   {
      return _name;
   } //-- java.lang.String getName() 

   //-----------------------------------------------------------------------
   public void setName(String name)
   {
      this._name = name;
   } //-- void setName(java.lang.String) 

   //-----------------------------------------------------------------------
   public String getDescription()
   {
      return _description;
   } //-- java.lang.String getDescription() 

   //-----------------------------------------------------------------------
   public void setDescription(String description)
   {
      this._description = description;
   } //-- void setDescription(java.lang.String) 

   //-----------------------------------------------------------------------
   public boolean isRegressionEnabled()
   {
      // The is-prefixed getter paired with its setter gives bean tools the properties
      // regressionEnabled and describedPivot.
      return _regressionEnabled;
   } //-- boolean isRegressionEnabled() 
                                                                                                 
   //-----------------------------------------------------------------------
   public void setRegressionEnabled(boolean regressionEnabled )
   {
      this._regressionEnabled = regressionEnabled;
   } //-- void setRegressionEnabled(boolean) 
                                                                                                
    //-----------------------------------------------------------------------
   public boolean isDescribedPivot()
   {
      return _describedPivot;
   } //-- boolean isDescribedPivot() 
   
   //-----------------------------------------------------------------------
   public void setDescribedPivot(boolean describedPivot )
   {
      this._describedPivot = describedPivot;
   } //-- void setDescribedPivot(boolean) 
                                                                                                

    
   //-----------------------------------------------------------------------
   /** 
    * Returns a description of the current object.
    * 
    * @return java.lang.String 
    */
   public String toString()
   {
      final StringBuffer buffer = new StringBuffer();
      buffer.append(super.toString()).append("\n");
      buffer.append("    _name=<").append(_name).append(">\n");
      buffer.append("    _description=<").append(_description).append(">\n");
      // The label printed is _regression rather than the field's full name, so log searches must
      // use that text; a fresh instance prints _regression=<false>.
      buffer.append("    _regression=<").append(_regressionEnabled).append(">\n");
      // The described-pivot flag is not part of this text.
      return buffer.toString();
   } //-- java.lang.String toString() 

   //-----------------------------------------------------------------------   
}

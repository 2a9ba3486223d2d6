/*
 * Join node for values that do not vary over time. Its FROM entry is an inline view that starts
 * from the xr_scenario_tmp instances of this entity. Each child is outer-joined to those instances
 * on instance_id, so an instance that has no child row still appears, with nulls. Its WHERE ties
 * the view to TimeScope.instance_id, so each row repeats on every time row of the same instance.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.ddsql;

import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.xml.WmXMLBuilder;

public class WmTreeNoTime extends WmTreeJoin
{

  public WmTreeNoTime(String name, WmEntity entityContext, WmTreeTable parent)
    {
    super(name, entityContext, parent);
    } //WmTreeNoTime()

  public String generateFROM(WmQueryBuilder builder)
    {
    // NO_MERGE keeps Oracle from merging this view into the outer query.
    String result = "SELECT \n/*+ ORDERED NO_MERGE ";

    for (int i=0; i<children(); i++)
      {
      result += " USE_HASH(" + child(i).name() + ") ";
      
      if (child(i).parallelDegree() > 0)
        {
        result += " PARALLEL(" + child(i).name() + ", " + child(i).parallelDegree() + ") ";
        }
      }

    result += " */\n";

    result += "xr_scenario_tmp.instance_id";
    
    String selectList = generateSelect();

    if (selectList.length()>0)
      {
      result += ", " + selectList;
      }

      result += "\nFROM xr_scenario_tmp";
      
    for (int i=0; i<children(); i++)
      {
      result += ",\n";
      result += child(i).generateFROM(builder);
      }
    
    // Restricts the scenario rows to this node's entity; requires a non-null entity context.
    String where = "        xr_scenario_tmp.entity_id = " + entityContext().entityId();

    for (int i=0; i<children(); i++)
      {
      where += "    AND xr_scenario_tmp.instance_id = " + child(i).name() + ".instance_id(+)";
      if (i + 1 < children())
        {
        where += "\n";
        }
      }

    if (where.length() > 0)
      {           
      result += "\nWHERE " + where;
      }
    
    return "(" + result + ") " + name();
    } // generateFROM()

  
  /**
   * Always empty, replacing the inherited builder hint.
   */
  public String generateHINT(WmQueryBuilder builder)
    {
    return "";
    }

  
  public String generateWHERE(WmQueryBuilder builder)
    {
    // Joins on instance only, with no time column, so the same values match every time stamp of
    // that instance.
    return name() + ".instance_id = TimeScope.instance_id\n";
    }

  public void setAttributes(WmXMLBuilder builder)
    throws Exception
    {
    builder.setAttribute("Type", "WmTreeNoTime");

    super.setAttributes(builder);
    } //setAttributes()

} //WmTreeNoTime

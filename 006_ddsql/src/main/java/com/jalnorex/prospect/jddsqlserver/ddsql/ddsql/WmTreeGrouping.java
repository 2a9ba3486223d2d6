/*
 * Builds the SQL for a grouping node, which sums child rows up to a set of grouping keys.
 * addChildField routes each field offered by a child in one of two ways. When setAddGroupKeys has
 * been called, the field becomes a grouping key in _groupings. Otherwise it becomes a sum(...) or
 * max(...) column of the private join node _groupingTable. generateGrouping joins the children
 * with the context tables and the dts time table and groups by the key expressions. generateSQL
 * wraps that query as the view "grp" and selects the key aliases plus this node's own select list.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.ddsql;

import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.xml.WmXMLBuilder;

import java.util.Iterator;
import java.util.Vector;

public class WmTreeGrouping extends WmTreeTop
{
  /**
   * Join node named "grp" that has no parent, so its addField stores each aggregated column
   * locally instead of passing it further up the tree.
   */
  private WmTreeJoin _groupingTable;
  /**
   * Grouping-key fields in insertion order; that order is used by the inner select list, the GROUP
   * BY list and the outer alias list alike.
   */
  private Vector _groupings = new Vector();
  /**
   * Chooses the addChildField branch: true makes incoming fields grouping keys, false makes them
   * aggregated columns.
   */
  boolean _addGroupKeys = false;

  public WmTreeGrouping(String aliasName, WmEntity entityContext, WmTreeTable parent)
    {
    super(aliasName, entityContext, parent);
    _groupingTable =
      new WmTreeJoin("grp", entityContext, null);
    } //WmTreeGrouping()

  public String generateSQL(WmQueryBuilder builder)
    {
    // The inner query is built first. For example, a key "region" from child "S" appears there as
    // "S.region region" and is grouped by "S.region", and this outer SELECT reads it back as plain
    // "region" from grp.
    String grouping = generateGrouping(builder);

    String result = "SELECT " + groupingKeyAliases();

    result += ", " + generateSelect();

    result += " FROM (" + grouping + ") grp";

    return result;
    }
  
  public void addGrouping(WmTreeField field)
    {
    }
    
  public WmTreeField addField(WmTreeField field)
    {
    WMTRACE("addField()", field.name() + ", " + field.parent().name() + ", " + field.expression());
    
    super.addField(field);
    
    return field;
    }

  public WmTreeField addChildField(WmTreeField field)
    {
    WMTRACE("addChildField()", name() + ": " + field.name() + ", " + field.parent().name() + ", " + field.expression());
    
    WmTreeField result = null;
    
    // Key fields go only to _groupings and are never added to _groupingTable, so they are not
    // aggregated.
    if (_addGroupKeys)
      {
      // Add group keys
      WmTreeField groupField = new WmTreeField(field.name(),
                                               _groupingTable,
                                               field.parent().name() + "." + field.name());
      _groupings.add(groupField);
      }
    else
      {
      // Aggregate defaults to sum.
      String fn = "sum";
      // Fields of the NoTimeScope table (WmSQLWriter.addNoTimeTable) repeat on every time row,
      // so they take max, not sum.
      if ("NoTimeScope".equals(field.parent().name())) 
      	{
      	fn = "max";
      	}
      	
      //---- Add summarized keys
      WmTreeField groupField = new WmTreeField(field.name(),
                                               _groupingTable,
      										   fn + "(" + field.parent().name() + "." + field.name() + ")");
      // For example, field "qty" of child "Sales" becomes a grp column named "qty" with expression
      // "sum(Sales.qty)".
      _groupingTable.addField(groupField);
      }
      
    // The returned field keeps the child's original expression but names _groupingTable as its
    // parent.
    result = new WmTreeField(field.name(), 
                             _groupingTable, 
                             field.expression());
      
    return result;
    }

  // This fools the grouping node to expect to add a parent's field as a grouping and not a normal field
  public void setAddGroupKeys()
    {
    _addGroupKeys = true;
    }
    
  public void getStoreColumns(WmXMLBuilder result)
    throws Exception

    {

    // Store columns come only from the aggregated table; grouping keys are not written.
    _groupingTable.getStoreColumns(result);
    }

  /**
   * Groups by time stamp and instance instead of by _groupings. TimeScope is referenced in the
   * select, WHERE and GROUP BY but is not added to the FROM list here, so a child's FROM entry
   * must supply it.
   */
  public String generateStoreSQL(WmQueryBuilder builder)
    {

    String result = "SELECT /*+ ";
    result +=       "     ORDERED USE_HASH(dts) \n";
    // One USE_HASH hint per child alias, in child order.
    for (int i=0; i<children(); i++) {
      result += " USE_HASH(" + child(i).name() + ")\n";
    }
    result += " */\n";

    result += "dts.tstamp, TimeScope.instance_id";

    result += ", " + _groupingTable.generateSelect();

    result += " FROM ";
    for (int i=0; i<children(); i++) {
      if (i > 0) {
        result += ", ";
      }
      result += child(i).generateFROM(builder);
    }
    // dts comes after the children; under the ORDERED hint the join order follows this FROM order.
    result += ",\nxr_trunc_tmp             dts";
    
    result += "\nWHERE\n";
    
    // The dts join opens the WHERE clause, so every child condition and filter can safely be
    // prefixed with AND.
    String where = "       dts.tstamp_id = TimeScope.tstamp_id";

    for (int i=0; i<children(); i++) {
      String childWhere = child(i).generateWHERE(builder);
      if (childWhere.length() > 0) {
          where += "\n     AND ";
          where += childWhere;
      }
    }

    String filters = filterString();

    if (filters.length() > 0)
      {
      where += " AND " + filters;
      }

    result += where;

		result += " GROUP BY dts.tstamp, TimeScope.instance_id";

    return result;
    }

  /**
   * Unlike generateStoreSQL, limits rows to instances of this node's entity in contexts whose
   * context_use is 'R', and groups by the grouping keys.
   */
  public String generateGrouping(WmQueryBuilder builder)
    {
    
    String result = "SELECT /*+ ";
    result +=       "     ORDERED USE_HASH(dts) \n";
    for (int i=0; i<children(); i++) {
      result += " USE_HASH(" + child(i).name() + ")\n";
    }
    result += " */\n";

    result += groupingKeys(true);

    result += ", " + _groupingTable.generateSelect();

    result += " FROM ";
    
    	
    result += "wmn_context          c, wmn_instance_context ic";
    
    for (int i=0; i<children(); i++) {
      result += ", " + child(i).generateFROM(builder);
    }
    result += ",\nxr_trunc_tmp             dts";

    result += "\nWHERE\n";
    
    String where = "        c.context_use = 'R' \n" +
				   "    AND c.context_id = ic.context_id \n" + 
				   "    AND ic.entity_id = " + this.entityContext().entityId() + "\n" +
				   "    AND ic.instance_id = TimeScope.instance_id\n" +
				   "    AND dts.tstamp_id = TimeScope.tstamp_id";

    for (int i=0; i<children(); i++) {
      String childWhere = child(i).generateWHERE(builder);
      if (childWhere.length() > 0) {
          where += "\n     AND ";
          where += childWhere;
      }
    }

    String filters = filterString();

    if (filters.length() > 0)
      {
      where += " AND " + filters;
      }

    result += where;

		result += " GROUP BY \n";
		// Expressions only, without aliases, because Oracle does not accept select-list aliases in
		// GROUP BY.
		result += groupingKeys(false);

    return result;
    }


  /**
   * Returns the key expressions comma-separated, each followed by its field name when includeAlias
   * is true; returns an empty string when there are no keys.
   */
  public String groupingKeys(boolean includeAlias)
    {
    String result = "";

    Iterator it = _groupings.iterator();
    while (it.hasNext())
      {
      WmTreeField field = (WmTreeField)it.next();
      if (result.length() > 0)
        {
        result += ", ";
        }

        result += field.expression();
      
      if (includeAlias)
        {
        result += " " + field.name();
        }
      }
      
    return result;
    }

  /**
   * Returns only the key names, in the same order as groupingKeys, because the outer query sees
   * the inner view's columns under those aliases.
   */
  public String groupingKeyAliases()
    {
    String result = "";

    Iterator it = _groupings.iterator();
    while (it.hasNext())
      {
      WmTreeField field = (WmTreeField)it.next();
      if (result.length() > 0)
        {
        result += ", ";
        }
      result += field.name();
      }

    return result;
    }
} //WmTreeGrouping

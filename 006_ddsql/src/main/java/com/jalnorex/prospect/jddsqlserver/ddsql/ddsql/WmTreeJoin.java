/*
 * Joins child table nodes into one aggregated inline view and carries the fields and filters for
 * it. Fields added here first pass through the parent's addChildField, so a parent can replace
 * each field before it is stored. rollupFROM returns the view "(SELECT ... GROUP BY ...) name".
 * With no entity context the view groups by time keys and counts periods. With an entity context
 * it groups by instance keys. reflectFROM instead maps TimeScope rows down to descendant instances
 * through xr_scenario_tmp, and sortSize estimates the memory the sort needs.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.ddsql;

import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.xml.WmXMLBuilder;

import java.util.Iterator;
import java.util.Vector;

public class WmTreeJoin extends WmTreeTable
{
  /**
   * Child table nodes in the order they were added; FROM lists and hash hints follow this order.
   */
  protected Vector _parts = new Vector();
  protected Vector _fields = new Vector();
  /**
   * Filter strings without duplicates, ANDed together by filterString.
   */
  protected Vector _filters = new Vector();
  /**
   * May be null, which switches rollupFROM and sortSize to their time-keyed form.
   */
  protected WmEntity _entityContext;

  public WmTreeJoin(String aliasName, WmEntity entityContext, WmTreeTable parent)
    {
    super(aliasName, parent);
    _entityContext = entityContext;
    } //WmTreeJoin()

  public void generate(WmQueryBuilder qb)
    {
    }

  public int fields()
    {
    return _fields.size();
    }
  
  public WmTreeField field(int index)
    {
    return (WmTreeField)_fields.get(index);
    }
    
  /**
   * When a parent exists, the parent's addChildField returns the object stored here; under a
   * WmTreeGrouping parent that is the copy owned by its grp table, not the field passed in.
   */
  public WmTreeField addField(WmTreeField field)
    {
    String parentName = "";
    
    WmTreeTable p = field.parent();
    if (p != null)
      {
      parentName = p.name();
      }
    
    WmTreeField result = field;
    
    if (parent()!=null)
      {
      result = parent().addChildField(field);
      }
    
    _fields.add(result);
  
    return result;
    }

  /**
   * Linear search that returns the first field with exactly this name, or null if none matches.
   */
  public WmTreeField findField(String name)
    {
    WmTreeField result = null;

    for (int i=0; result==null && i<_fields.size(); i++)
      {
      WmTreeField candidate = (WmTreeField)_fields.get(i);
      if (candidate.name().equals(name))
        {
        result = candidate;
        }
      }

    return result;
    }

  public int children()
    {
    return _parts.size();
    }

  public WmTreeTable child(int index)
    {
    return (WmTreeTable)_parts.get(index);
    }

  public void addChild(WmTreeTable part) 
    throws Exception
    {
    _parts.add(part);
    cache(part);
    }
    
  /**
   * Searches direct children only, matching by exact name; returns null if none matches.
   */
  public WmTreeTable find(String name)
    {
    WmTreeTable result = null;
    
    Iterator it = _parts.iterator();
    
    while (result==null && it.hasNext()) 
      {
      WmTreeTable part = (WmTreeTable)it.next(); 
      if (part.name().equals(name))
        {
        result = part;
        }
      }
    
    return result;
    }
  
  public WmEntity entityContext()
    {
    return _entityContext;
    }

  /**
   * Null at the root, because there is no parent.
   */
  public WmEntity parentEntityContext()
    {
    WmEntity result = null;

    if (parent() != null)
      {
      result = parent().entityContext();
      }

    return result;
    }

  public String generateFROM(WmQueryBuilder builder)
    {
    return rollupFROM(builder);
    }

  /**
   * Returns an empty string when there is no entity context; otherwise the builder chooses the
   * hint from this node's and the parent's contexts.
   */
  public String generateHINT(WmQueryBuilder builder)
    {
    String result = "";

    if (_entityContext != null)
      {
      result = builder.generateHINT("", entityContext(), parentEntityContext());
      }

    return result;
    }

  public void addFilter(String filter)
    {
    // Duplicates are detected by string equality and skipped, so repeated calls keep only the
    // first copy.
    if (!_filters.contains(filter))
      {
      _filters.add(new String(filter));
      }
    }

  public void setAttributes(WmXMLBuilder builder)
    throws Exception
    {
    builder.setAttribute("Type", "WmTreeJoin");

    super.setAttributes(builder);
    } //setAttributes()

  /**
   * Builds hints, select list, FROM, WHERE and GROUP BY, choosing time keys or instance keys by
   * whether _entityContext is null.
   */
  public String rollupFROM(WmQueryBuilder builder)
    {
    StringBuffer result = new StringBuffer("SELECT /*+ ORDERED ");

    result.append(generateHINT(builder));

    for (int i=0; i<children(); i++)
      {
      result.append(" USE_HASH(" + child(i).name() + ") ");

      // A PARALLEL hint is added only for children with a positive degree.
      if (child(i).parallelDegree() > 0)
        {
        result.append(" PARALLEL(" + child(i).name() + ", " + child(i).parallelDegree() + ") ");
        }
      }

    result.append(" */\n");

    if (_entityContext == null)
      {
      result.append(builder.timeKeySelect(parentEntityContext()));

      String isValidExpression = builder.isValidExpression(parentEntityContext());
      if (isValidExpression.length() > 0)
        {
        result.append(",\n" + isValidExpression);
        }

      // Counts the rows folded into each group; a group built from three periods gets numPeriods
      // 3.
      result.append(",\n sum(1) numPeriods");
      }
    else
      {
        result.append(builder.instanceKeys(_entityContext, parentEntityContext()));
      }

    String selectList = generateSelect();

    if (selectList.length()>0)
      {
      result.append(",\n" + selectList);
      }
    
    result.append("\nFROM ");

    String from = "";
    
    if (_entityContext==null)
      {
      from += builder.generateCP(parentEntityContext(), false);
      }
    else
      {
      from += builder.generateFROM("", entityContext(), parentEntityContext());
      }

    // Children follow the builder's FROM entry, and a comma is written only when something
    // precedes them.
    for (int i=0; i<children(); i++)
      {
      if (from.length()>0)
        {
        from += ",\n";
        }
      from += child(i).generateFROM(builder);
      }
    
    result.append(from);
    result.append("\n");
    
    String where = "";
    
    // Child conditions, the TimeScope condition and the filters are each joined with AND only when
    // some text already precedes them, so WHERE is left out when all three are empty.
    for (int i=0; i<children(); i++)
      {
      String childWhere = child(i).generateWHERE(builder);
      if (childWhere.length()>0)
        {
        if (where.length() > 0)
          {
          where += "\n  AND ";
          }
        where += childWhere;
        }      
      }
      
    if (_entityContext != null)
      {
      String w = builder.generateWHERE("TimeScope", entityContext(), parentEntityContext());

      if (w.length() > 0)
        {
        if (where.length() > 0)
          {
          where += "\n  AND ";
          }

        where += w;
        }
      }
    
    String filters = filterString();

    if (filters.length()>0)
      {
      if (where.length()>0)
        {
        where += "\n  AND ";
        }
      
      where += filters;  
      }

    if (where.length()>0)
      {      
      result.append("\nWHERE " + where);
      }

    if (_entityContext == null)
      {
      result.append("\nGROUP BY " + builder.timeKeyGroupBy(parentEntityContext()));
      }
    else
      {
      result.append("\nGROUP BY ");
      result.append(builder.generateGROUPBY("TimeScope", _entityContext, parentEntityContext()));
      }

    // Wrapped in parentheses and aliased by this node's name so it can stand in a parent's FROM
    // list.
    return "(" + result.toString() + ") " + name();
    }

  /**
   * Expands rows to descendant instances by chaining xr_scenario_tmp aliases from the parent
   * context up to this node's context.
   */
  public String reflectFROM(WmQueryBuilder builder)
    {
    String where = "";
    String hint = "";
    String scenarioTables = "";
    
    // Generate FROM and WHERE clause which is independent of query.
    
    WmEntity start = parentEntityContext();
    WmEntity end = entityContext();
    
    // If parentEntityContext() is null or this context, the loop does not run and the instances
    // are TimeScope's own.
    for (WmEntity entity=start;entity!=null && entity!=end;entity=entity.parent())
      {
      if (hint.length() > 0) { hint += "\n"; }
      hint += " USE_HASH(xr_" + entity.entityName() + ")";
      
      if (scenarioTables.length()>0) { scenarioTables += ",\n"; }
      scenarioTables += "xr_scenario_tmp xr_" + entity.entityName();
      
      if (where.length() > 0)
        {
        where += "\n  AND ";
        }

      WmEntity parent = entity.parent();      
      
      where += "xr_" + entity.entityName() + ".entity_id = " + entity.entityId() + "\n";
      // Only the link that reaches this node's context ties to TimeScope; each lower link ties to
      // the next alias up.
      if (parent == end)
        {
        where += "\n  AND xr_" + entity.entityName() + ".parentinstance_id = " +
                 "TimeScope.instance_id";
        }
      else
        {
        where += "\n  AND xr_" + entity.entityName() + ".parentinstance_id = xr_" + parent.entityName() + ".instance_id";
        }
      }

    String selectString = "";
    
    for (int i=0; i<fields();++i)
      {
      if (i > 0)
        {
        selectString += ", ";
        }
      
      // Each field is read from TimeScope under its own name.
      selectString += "TimeScope."  + field(i).name();
      }
    
    String from = "";
    
    for (int i=0; i<children(); i++)
      {
      if (from.length()>0)
        {
        from += ",\n";
        }
      from += child(i).generateFROM(builder);
      
      String childWhere = child(i).generateWHERE(builder);
      if (childWhere.length()>0)
        {
        if (where.length() > 0)
          {
          where += "\n  AND ";
          }
        where += childWhere;
        }      
      }

    StringBuffer result = new StringBuffer("SELECT ");
    
    if (hint.length()>0)
      {
      result.append("/*+ ORDERED " + hint + " */\n");
      }
  
    // When the chain added tables, the instance id comes from the start entity's alias, the lowest
    // level; otherwise it stays TimeScope's own.
    String instanceTable = (scenarioTables.length() > 0) ? "xr_" + start.entityName() : "TimeScope";
    result.append(instanceTable + ".instance_id instance_id, TimeScope.tstamp_id tstamp_id");
    
    if (selectString.length() > 0)
      {
      result.append(",\n" + selectString);
      }
    
    result.append("\nFROM\n" + from);
    
    if (scenarioTables.length() > 0)
      {
      if (from.length() > 0)
          result.append(",\n");  
          
      result.append(scenarioTables);  
      }  

    result.append("\nWHERE\n  " + where);

    return "(" + result.toString() + ") " + name();
    } // reflectFROM()

  /**
   * Joins filters with " AND " in insertion order; returns an empty string when there are none.
   */
  public String filterString()
    {
    String result = "";
    
    Iterator it = _filters.iterator();
    
    while (it.hasNext())
      {
      String filter = (String)it.next();   

      if (result.length()>0)
        {
        result += " AND ";
        }
      
      result += filter;
      }
     
    return result;
    }

  /**
   * With no entity context, requires a parent context and sizes the sort from its instance count,
   * the raw time-stamp count and this node's own field count.
   */
  public long sortSize(MemoryBudget mb)
    {
    long result = 0;

    if (entityContext() == null)
      {
      int instanceCount = mb.getInstanceCount(parentEntityContext().entityId());
      int tstampCount = mb.getRawTstampCount();
      result = mb.sortSize(instanceCount, tstampCount, fields());
      }
    else
      {
      // With an entity context, the result is the larger of the inherited estimate and one based
      // on this context's instances, the time-stamp count and the total field count of all
      // children.
      result = super.sortSize(mb);
      int instanceCount = mb.getInstanceCount(entityContext().entityId());
      int tstampCount = mb.getTstampCount();

      int fieldCount = 0;
      for (int i=0; i<children(); i++)
        {
        WmTreeTable childTable = child(i);
        fieldCount += childTable.fields();
        }

    	long size = mb.sortSize(instanceCount, tstampCount, fieldCount);

      if (size > result)
        {
        result = size;
        }
      }

    return result;
    } //sortSize()

} //WmTreeJoin

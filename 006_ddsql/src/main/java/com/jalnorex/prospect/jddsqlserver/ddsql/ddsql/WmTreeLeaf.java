/*
 * Models a named table at the bottom of the node tree. Each leaf is written into a FROM list as
 * its bare name and adds its WHERE condition through builder.trafficWHERE. It holds its own
 * fields, a parallel degree for the parent's PARALLEL hint, and a summary id. It cannot have
 * children, and its entity contexts are taken from its parent, so a leaf needs a non-null parent.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.ddsql;

import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.xml.WmXMLBuilder;

import java.util.Iterator;
import java.util.Vector;

public class WmTreeLeaf extends WmTreeTable
{
  /**
   * _fields starts empty, so findField and addField can use it directly.
   */
  Vector _fields = new Vector();
  /**
   * Read by a parent's rollupFROM, which adds a PARALLEL hint only when the value is positive.
   */
  int _parallelDegree;
  int _summaryId;

  public WmTreeLeaf(String name, WmTreeTable parent, int parallelDegree, int summaryId)
    {
    super(name, parent);
    _parallelDegree = parallelDegree;
    _summaryId = summaryId;
    } //WmTreeLeaf()

  public void generate(WmQueryBuilder qb)
    {
    }

  public int fields()
    {
    int result = 0;
    
    if (_fields != null)
      {
      result = _fields.size();
      }
      
    return result;
    }
  
  public WmTreeField field(int index)
    {
    return (WmTreeField)_fields.get(index);
    }

  public WmTreeField findField(String fieldName)
    {
    WmTreeField result = null;

    Iterator it = _fields.iterator();
    
    while (result == null && it.hasNext())
      {
      WmTreeField f = (WmTreeField)it.next();
      if (f.name().equals(fieldName))
        {
        result = f;
        }
      }

    return result;
    }

  /**
   * Unlike WmTreeJoin, stores the field as given without passing it to the parent.
   */
  public WmTreeField addField(WmTreeField field)
    {
    String parentName = "";
    
    WmTreeTable p = field.parent();
    if (p != null)
      {
      parentName = p.name();
      }
    
    _fields.add(field);
  
    return field;
    }

  public int children()
    {
    return 0;
    }

  public WmTreeTable child(int index)
    {
    // A leaf has no children
    return null;
    }

  public void addChild(WmTreeTable part)
    throws Exception
    {
    // Throws on every call, so callers that build trees must not add children under a leaf.
    throw new Exception("addChild(WmTreeTable* c) - A leaf cannot support child nodes");
    }

  public WmTreeTable find(String name)
    {
    WmTreeTable result = null;
    // Matches only the leaf itself, by exact name.
    if (name.equals(name()))
      {
      result = this;
      }
    return result;
    }

  public WmEntity entityContext()
    {
      // Requires a non-null parent.
      return parent().entityContext();
    }

  public WmEntity parentEntityContext()
    {
      return parent().parentEntityContext();
    }

  public String generateFROM(WmQueryBuilder builder)
    {
    // The bare table name, not an inline view; the parent's hints name the same alias.
    return name();
    }

  public String generateWHERE(WmQueryBuilder builder)
    {
    // Passes the parent's parent context along with this table's name.
    return builder.trafficWHERE(parentEntityContext(), name());
    }

  public int parallelDegree()
    {
    return _parallelDegree;
    }

  public void setAttributes(WmXMLBuilder builder)
    throws Exception
    {
    builder.setAttribute("Type", "WmTreeLeaf");

    super.setAttributes(builder);
    } //setAttributes()

} //WmTreeLeaf

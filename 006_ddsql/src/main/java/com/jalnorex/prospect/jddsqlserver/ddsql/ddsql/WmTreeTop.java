/*
 * Top-level join node that assembles one complete SELECT statement from its children. A focal
 * child, chosen by matching entity context, drives the builder's top SELECT, WHERE and ORDER BY.
 * Every other child is joined to time against the focal entity. The FROM list combines the
 * builder's instance source, each child's FROM fragment and the builder's time source. The WHERE
 * clause ANDs the builder's condition, those joins and the inherited filter string.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.ddsql;

import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.xml.WmXMLBuilder;

import java.util.Iterator;
import java.util.Vector;

public class WmTreeTop extends WmTreeJoin
{
   WmEntity _entityContext;
   Vector _externalFilters = new Vector();

   /**
    * The entity context is kept in _entityContext and returned by entityContext(), while null is
    * passed to the superclass constructor.
    */
   public WmTreeTop(String aliasName, WmEntity ec, WmTreeTable parent)
   {
      super(aliasName, null, parent);
      _entityContext = ec;
   }

   public String generateSQL(WmQueryBuilder builder)
   {
      WmTreeTable focalTable = findFocalTable();
      StringBuffer result = new StringBuffer("SELECT /*+ ORDERED USE_HASH(dts) ");
      for(int c = 0; c < children(); c++)
      {
         result.append(" USE_HASH(" + child(c).name() + ") ");
      }
      result.append(" */\n");
      result.append(builder.topSELECT(focalTable.entityContext()));
      result.append(
         ",\n" + generateSelect());
      // FROM
      result.append("\nFROM ");
      StringBuffer from =
         new StringBuffer(builder.topFROMInstance(entityContext()));
      for(int c = 0; c < children(); c++)
      {
         // A comma is added only when something precedes it, so an empty instance source leaves no
         // leading comma before the first child's FROM.
         if (from.length() > 0 )
         {
            from.append(",\n");
         }
         from.append(child(c).generateFROM(builder));
      }
      result.append(from);
      // The time source is appended with no separator added here.
      result.append(builder.topFROMTime());

      // WHERE
      String where = builder.topWHERE(focalTable.entityContext());
      for(int c = 0; c < children(); c++)
      {
         WmTreeTable ct = child(c);
         // The focal table itself gets no joinToTime condition; each other child is joined on
         // instance_id relative to the focal entity, and empty results are skipped.
         if (ct != focalTable)
         {
            String w = builder.joinToTime(ct.name(), focalTable.entityContext(), "instance_id");
            if (w.length() > 0)
            {
               if (where.length() > 0)
               {
                  where += "\n  AND ";
               }
               where += w;
            }
         }
      }
      String fs = filterString();
      if (fs.length() > 0)
      {
         if (where.length() > 0)
         {
            where += "\n  AND ";
         }
         where += fs;
      }
      if (where.length() > 0)
      {
         result.append("\nWHERE\n");
         result.append(where);
      }

      String finalOrdering =
         builder.finalOrdering(focalTable.entityContext());
      if (finalOrdering.length() > 0)
      {
         result.append("\nORDER BY " + finalOrdering);
      }
      return result.toString();
   }
   public WmEntity entityContext()
   {
      return _entityContext;
   }
   public WmTreeField findField(String name)
   {
      return super.findField(name);
   }
   /**
    * Returns the first part whose entity context is the very same object as this node's. It falls
    * back to the first part, or returns null when there are no parts.
    */
   public WmTreeTable findFocalTable()
   {
      WmTreeTable result = null;
      Iterator it = _parts.iterator();
      while(result == null && it.hasNext())
      {
         WmTreeTable tt = (WmTreeTable)it.next();
         if (tt.entityContext() == _entityContext)
         {
            result = tt;
         }
      }
      if (result == null && _parts.size() > 0)
      {
         result = (WmTreeTable)_parts.get(0);
      }
      return result;
   }
   public WmTreeTable find(String name)
   {
      WmTreeTable result = null;
      if (name.equals(name()))
      {
         result = this;
      }
      else
      {
         result = super.find(name);
      }
      return result;
   }
   public void addExternalFilter(String sql)
   {
      _externalFilters.add(new String(sql));
   }
   /**
    * Joins the external filters with " AND " in insertion order, so "a=1" and "b=2" give "a=1 AND
    * b=2"; no filters give an empty string.
    */
   public String externalFilterString()
   {
      StringBuffer result = new StringBuffer();
      Iterator it = _externalFilters.iterator();
      while(it.hasNext())
      {
         String cs = (String)it.next();
         if (result.length() > 0)
         {
            result.append(" AND ");
         }
         result.append(cs);
      }
      return result.toString();
   }
   /**
    * The top node contributes no GROUP BY.
    */
   public String generateGROUPBY(
      WmQueryBuilder builder, WmEntity output, WmEntity parentNode)
   {
      return "";
   }
   public void setAttributes(WmXMLBuilder builder)
      throws Exception
   {
      builder.setAttribute("Type", "WmTreeTop");
      super.setAttributes(builder);
   }
   public boolean isTop()
   {
      return true;
   }
}

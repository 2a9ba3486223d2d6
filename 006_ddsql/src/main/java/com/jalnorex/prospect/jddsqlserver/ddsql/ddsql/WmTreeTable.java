/*
 * Abstract base for a named node in a tree that is rendered both as SQL fragments and as an XML
 * description. Each node keeps a name and a parent link, and fdn builds a slash-separated path
 * from them. Subclasses supply children and fields through the abstract accessors, and the base
 * walks those to emit XML, a select list and store column lists. Most SQL hooks default to empty
 * strings or no-ops, so a subclass overrides only the clauses it produces. generateWHERE picks a
 * join column by comparing this node's entity context with its parent's.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.ddsql;

import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.trace.WmLogger;
import com.jalnorex.common.trace.WmTrace;
import com.jalnorex.common.xml.WmXMLBuilder;

import org.apache.log4j.Logger;

public abstract class WmTreeTable 
   implements WmTrace
{

   protected Logger _logger = LogHelper.getLogger(getClass());
   private String _name = null;
   protected WmTreeTable _parent = null;

   public WmTreeTable(String name, WmTreeTable parent)
   {
      _name = name;
      _parent = parent;
   }
   
   public abstract void addChild(WmTreeTable child)
      throws Exception;
   public WmTreeField addChildField(WmTreeField tf)
   {
      return tf;
   }
   public void addExternalFilter(String sql)
   {}
   public WmTreeField addField(WmTreeField tf)
   {
      WmTreeField result = null;
      String parentName = "";
      WmTreeTable p = tf.parent();
      if (p != null)
      {
         parentName = p.name();
      }
      return result;
   }
   public void addFilter(String sql)
   {}
   public void addGrouping(WmTreeField tf)
   {}
   /**
    * Emits a NODE element with this node's attributes, then a FIELDS element holding each field's
    * XML, then a CHILDREN element holding each child's XML, recursing down the tree. Every push is
    * matched by a pop, so the builder ends at its starting depth.
    */
   public void asXML(WmXMLBuilder xml)
      throws Exception
   {
      xml.pushElement("NODE");
      setAttributes(xml);
      
      xml.pushElement("FIELDS");
      for(int i = 0; i < fields(); i++)
      {
         field(i).asXML(xml);
      }
      xml.popElement();
      
      xml.pushElement("CHILDREN");
      for(int c = 0; c < children(); c++)
      {
         child(c).asXML(xml);
      }
      xml.popElement();
      
      xml.popElement();
   }
   public void cache(WmTreeTable t)
   {}
   public abstract WmTreeTable child(int index);
   public abstract int children();
   public WmEntity entityContext()
   {
      return null;
   }
   /**
    * Prepends each ancestor's name recursively, so a node "a" under a root named "ROOT" yields
    * "ROOT/a", and a node with no parent yields just its own name.
    */
   public String fdn()
   {
      String result = "";
      if (_parent != null)
      {
         result = _parent.fdn() + "/";
      }
      result += name();
      return result;
   }
   public abstract WmTreeField field(int index);
   public abstract int fields();
   public WmTreeTable find(String name)
   {
      return null;
   }
   public abstract WmTreeField findField(String name);
   public abstract void generate(WmQueryBuilder qb);
   public String generateFROM(WmQueryBuilder qb)
   {
      return "";
   }
   public String generateGROUPBY(WmQueryBuilder qb, WmEntity output, WmEntity parentNode)
   {
      return qb.timeKeys(output, false);
   }
   public String generateHINT(WmQueryBuilder builder)
   {
      return builder.generateHINT(name(), entityContext(), parentEntityContext());
   }
   /**
    * Joins each field as "expression name" with ",\n" between them. For example, fields x.a/A and
    * x.b/B give "x.a A,\nx.b B", and no fields give an empty string.
    */
   public String generateSelect()
   {
      String result = "";
      for(int i = 0; i < fields(); i++)
      {
         if (i > 0)
         {
            result += ",\n";
         }
         result += 
            field(i).expression() + " " + 
            field(i).name();
      }
      return result;
   }
   public String generateSQL(WmQueryBuilder builder)
   {
      return generateFROM(builder);
   }
   public String generateStoreSQL(WmQueryBuilder builder)
   {
      return "";
   }
   /**
    * Under a parent named "ROOT", the parent's entity context is passed to joinToTime on
    * instance_id. Otherwise instance_id is used when there is no parent context, when the contexts
    * are the same object, or when entity.isAncestor(parent) holds. parentinstance_id is used when
    * parent.isAncestor(entity) holds, and any other pair throws a RuntimeException. A null entity
    * context yields an empty string.
    */
   public String generateWHERE(WmQueryBuilder builder)
   {
      String result = "";
      WmEntity entity = entityContext();
      WmEntity parent = parentEntityContext();
      if (entity != null)
      {
         if (_parent.name().equals("ROOT"))          // top
         {
            result += builder.joinToTime(name(), parent, "instance_id");
         }
         else
         {
            if (parent == null || entity == parent || entity.isAncestor(parent))
            {
               result += builder.joinToTime(name(), null, "instance_id");
            }
            else
            if (parent.isAncestor(entity))
            {
               result += builder.joinToTime(name(), null, "parentinstance_id");
            }
            else
            {
               throw new RuntimeException(
                  "Unable to bridge between entities " + 
                  entity.entityName() + " and " + 
                  parent.entityName());
            }
         }
      }
      return result;
   }
   /**
    * Writes one COL element with a DATAMEMBER per field carrying only its name; getStoreFields
    * below also adds each field's expression.
    */
   public void getStoreColumns(WmXMLBuilder result)
      throws Exception
   {
      result.pushElement("COL");
      for(int i = 0; i < fields(); i++)
      {
         result.pushElement("DATAMEMBER");
         result.setAttribute("Name", field(i).name());
         result.popElement();
      }
      result.popElement();
   }
   public void getStoreFields(WmXMLBuilder result)
      throws Exception
   {
      result.pushElement("FIELD");
      for(int i = 0; i < fields(); i++)
      {
         result.pushElement("DATAMEMBER");
         result.setAttribute("Name", field(i).name());
         result.setAttribute("Expr", field(i).expression());
         result.popElement();
      }
      result.popElement();
   }
   public boolean isTop()
   {
      return false;
   }
   public String name()
   {
      return _name;
   }
   public int parallelDegree()
   {
      return 1;
   }
   public WmTreeTable parent()
   {
      return _parent;
   }
   public WmEntity parentEntityContext()
   {
      return null;
   }
   public void setAddGroupKeys()
   {}
   public void setAttributes(WmXMLBuilder node)
      throws Exception
   {
      node.setAttribute("Name", _name);
      node.setAttribute("FDN", fdn());
   }
   /**
    * Returns the largest sortSize among the children, recursing through the subtree, so a node
    * with no children reports 0 unless a subclass overrides this.
    */
   public long sortSize(MemoryBudget mb)
   {
      long result = 0;
      for(int i = 0; i < children(); i++)
      {
         WmTreeTable t = child(i);
         long cv = t.sortSize(mb);
         if (cv > result)
         {
            result = cv;
         }
      }
      return result;
   }

   public void WMFLAGTRACE(int flag, String preamble, String text)
   {
      WmLogger.log(flag, preamble, text);
   }
   /**
    * Logs with flag -1, whereas WMFLAGTRACE passes the caller's flag through.
    */
   public void WMTRACE(String preamble, String text)
   {
      WmLogger.log(
         -1, preamble, text);
   }
}

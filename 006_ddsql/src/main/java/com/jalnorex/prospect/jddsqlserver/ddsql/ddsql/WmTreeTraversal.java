/*
 * Realizes a traversal identifier as a derived table in the SQL. The constructor discards the
 * supplied parent and builds two WmTreeJoin nodes. One is for the root entity found by
 * findRootNode, with this node as its parent, and an inner one below it is for the identifier's
 * end collection. Fields, children, lookups and the select list all delegate to that inner node.
 * generateFROM wraps a subquery, aliased by this node's name, that chains xr_scenario_tmp tables
 * from the identifier's home entity up to the root.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.ddsql;

import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmIdentifier;
import com.jalnorex.common.trace.WmLogger;
import com.jalnorex.common.xml.WmXMLBuilder;

/**
 * <p>Title: WmTreeTraversal</p>
 * <p>Description: Builds a parent/child hierarchy to realize a set of nodes defined by a traversal statement <i>WmIdentifier</i>.</p>
 */

public class WmTreeTraversal extends WmTreeTable
{

   private WmIdentifier _identifier;
   private WmEntity _root;
   WmTreeTable _inner;

   /**
    * findRootNode must give a non-null entity here, since its name labels both new joins; the
    * inner join therefore carries the root entity's name as its alias.
    */
   public WmTreeTraversal(String aliasName, WmIdentifier ts, WmTreeTable parent)
   {
      super(aliasName, parent);
      _identifier = ts;
      _root = findRootNode(ts);
      WmEntity end = ts.endCollection();
      // After this, parent() returns the root join rather than the constructor argument, which
      // affects parentEntityContext and fdn.
      _parent = null;
      _parent = new WmTreeJoin(_root.entityName(), _root, this);
      _inner = new WmTreeJoin(_root.entityName(), end, _parent);
   }
   public void generate(WmQueryBuilder qb)
   {
   }
   public int fields()
   {
      return _inner.fields();
   }
   public WmTreeField field(int n)
   {
      return _inner.field(n);
   }
   /**
    * The field is stored on the inner join, and the argument itself is returned.
    */
   public WmTreeField addField(WmTreeField tf)
   {
      String parentName = null;
      WmTreeTable p = tf.parent();
      if (p != null)
      {
         parentName = p.name();
      }
      _inner.addField(tf);
      return tf;
   }
   public WmTreeField findField(String name)
   {
      return _inner.findField(name);
   }
   public int children()
   {
      return _inner.children();
   }
   public WmTreeTable child(int n)
   {
      return _inner.child(n);
   }
   /**
    * cache is inherited from WmTreeTable, where it does nothing.
    */
   public void addChild(WmTreeTable child) throws Exception
   {
      _inner.addChild(child);
      cache(child);
   }
   public WmTreeTable find(String name)
   {
      return _inner.find(name);
   }

   public WmEntity entityContext()
   {
      return _identifier.endCollection();
   }
   public WmEntity parentEntityContext()
   {
      WmEntity result = null;
      if (parent() != null)
      {
         result = parent().entityContext();
      }
      return result;
   }
   /**
    * Walks from the home entity up through parent() until it reaches the root or null. It adds one
    * xr_scenario_tmp alias per entity, with an entity_id test and a parentinstance_id link to its
    * parent's alias, or to the inner join's instance_id when the parent is the root. For example,
    * home C under B under root R gives tables C and B, with C.parentinstance_id = B.instance_id
    * and B.parentinstance_id = R.instance_id.
    */
   public String generateFROM(WmQueryBuilder builder)
   {
      String from = "";
      String where = "";
      String hintTables = _inner.name();
      WmEntity start = _identifier.getHome();
      WmEntity entity = start;
      while(entity != null && entity != _root)
      {
         if (from.length() > 0)
         {
            from += ",\n";
         }
         from += "xr_scenario_tmp " + entity.entityName();
         if (where.length() > 0)
         {
            where += "\n  AND ";
         }
         WmEntity parent = entity.parent();
         where += 
            entity.entityName() + ".entity_id = " + entity.entityId() + 
            "\n";
         if (parent == _root)
         {
            where += 
               "  AND  " +
               entity.entityName() + ".parentinstance_id = " + _inner.name() + ".instance_id";
         }
         else
         {
            where += 
               "  AND " + 
               entity.entityName() + ".parentinstance_id = " + parent.entityName() + ".instance_id";
         }

         entity = parent;
      }
      // Selects the home entity's instance_id, the inner join's tstamp_id and each field by name
      // from the inner alias, then wraps the whole query in parentheses aliased by name().
      String result = "SELECT ";
      result += "/*+ USE_HASH( " + hintTables + ") */\n";
      result += 
         start.entityName() + ".instance_id instance_id, " + 
         _inner.name() + ".tstamp_id tstamp_id";
      String selectString = "";
      for(int i = 0; i < fields(); i++)
      {
         if (i > 0)
         {
            selectString += ", ";
         }
         selectString += _inner.name() + "." + field(i).name();
      }
      if (selectString.length() > 0)
      {
         result += ", " + selectString;
      }
      result += "\n  FROM \n";
      result += _inner.generateFROM(builder);
      result += ",\n   " + from;
      result += " WHERE\n    " + where;
      result = "(" + result + ") " + name();
      return result;
   }

   /**
    * Contributes no outer hint; the inner join's hint is placed inside the subquery by
    * generateFROM.
    */
   public String generateHINT(WmQueryBuilder builder)
   {
      return "";
   }
   public void addFilter(String sql)
   {
   }
   public String generateSelect()
   {
      return _inner.generateSelect();
   }

   /**
    * Walks the identifier chain through getNext, replacing the candidate with a step's home
    * whenever candidate.isAncestor of that home holds. Returns null when the result is the same
    * object as the first home or the end collection.
    */
   public static WmEntity findRootNode(WmIdentifier ts)
   {
      WmEntity top = ts.getHome();
      WmIdentifier runner = ts;
      while(runner != null)
      {
         WmEntity e = runner.getHome();
         if (top.isAncestor(e))  // beware != chain
         {
            top = e;
         }
         runner = runner.getNext();
      }
      if (top == ts.getHome() || top == ts.endCollection())
      {
         top = null;  // no interceding outside node
      }
      return top;
   }
   public void setAttributes(WmXMLBuilder node)
      throws Exception
   {
      node.setAttribute("Type", "WmTreeTraversal");
      super.setAttributes(node);
   }
   public String filterString()
   {
      return "";
   }
   public void WMTRACE(String preamble, String text)
   {
      WmLogger.log(
         -1, preamble, text);
   }
   public void WMFLAGTRACE(int flag, String preamble, String text)
   {
      WmLogger.log(flag, preamble, text);
   }
}

/*
 * Accumulates the parts of one SQL SELECT (keys, extra selections, FROM entries, WHERE conditions,
 * optimizer hints and flags) and renders them in getStatement. Keys print before selections, each
 * passed through the groupingWrap hook. getGrouping and getOrdering supply the text after WHERE;
 * both return empty here, so subclasses override them to add those clauses.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.grouping;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class SelectStatement
{
    /**
     * Indentation placed before each item of the select, FROM and WHERE lists.
     */
    public static final String __pad="         ";

    String _name;
    String _comment;
    NamedExpressionList _selections;         // selections based on keys
    NamedExpressionList _keys;               // core keys
    NamedExpressionList _from;               // tables/subselects
    /**
     * Hint texts kept in insertion order, duplicates included. Cardinality hints are held apart so
     * they print after all other hints.
     */
    List _hints;
    List _cardinality;
    String _where;
    boolean _distinct;
    boolean _orderedHint;
    boolean _noMergeHint;

    public SelectStatement(String name)
    {
        _comment="";
        _where="";
        _name=name;
        _selections=new NamedExpressionList();
        _keys=new NamedExpressionList();
        _from=new NamedExpressionList();
        _hints=new ArrayList();
        _cardinality=new ArrayList();
        _distinct=false;
        _orderedHint=false;
        _noMergeHint=false;
    }

    public String getName()  {return(_name);}

    public void setComment(String p)  {
        _comment=(p==null)?"":p;
    }

    public String getComment()  {return(_comment);}

    /**
     * Output order is SELECT, DISTINCT, hint comment, a comment block with name and comment, keys,
     * selections, FROM, WHERE, grouping text, ORDER BY. WHERE and ORDER BY are left out when
     * empty, but the FROM header is always written.
     */
    public String getStatement()
    {
        StringBuffer b=new StringBuffer();
        b.append("SELECT ");
        if (_distinct)
            b.append("DISTINCT ");
        b.append(getHintString());
        b.append(" /* ");
        b.append(getName());
        b.append(" ");
        b.append(getComment());
        b.append(" */\n");

        String keys=getKeySelection();
        b.append(keys);
        // Starts false when keys were printed, so the first selection is preceded by a comma.
        boolean first=keys.length()==0;
        Iterator it=_selections.getExpressionList().iterator();
        while (it.hasNext())
        {
            NamedExpression e=(NamedExpression)it.next();
            // Each item prints as its expression followed by its name as alias.
            String exp=e.getExpression() + " " + e.getName();
            if (first)
            {
                first=false;
                b.append(__pad + exp);
            } else
                b.append(",\n" +  __pad + exp);
        }
        b.append("\n   FROM\n");
        first=true;
        it=_from.getExpressionList().iterator();
        while (it.hasNext())
        {
            NamedExpression from=(NamedExpression)it.next();
            String exp=from.getExpression() + " " + from.getName();
            if (first)
            {
                first=false;
                b.append(__pad + exp);
            } else
                b.append(",\n" + __pad + exp);
        }

        if (_where.length()>0)
        {
            b.append("\nWHERE\n" + __pad + _where);
        }

        b.append(getGrouping());

        String ordering=getOrdering();
        if (ordering.length()>0)
        {
            b.append("\nORDER BY\n" + __pad + ordering);
        }

        return(b.toString());
    }

    // override this to get complicated
    public String getKeySelection()
    {
        StringBuffer b=new StringBuffer();
        boolean first=true;
        Iterator it=getKeyList().iterator();
        while (it.hasNext())
        {
            NamedExpression e=(NamedExpression)it.next();
            String expname=e.getName();
            String expression=e.getExpression();
            // groupingWrap returns the expression unchanged in this class; subclasses may wrap it.
            String exp=groupingWrap(e,expression) + " " + expname;
            if (first)
            {
                first=false;
                b.append(__pad + exp);
            } else
                b.append(",\n" +  __pad + exp);
        }
        return(b.toString());
    }

    /**
     * Empty in this class; subclasses return the text appended after WHERE.
     */
    public String getGrouping()  {return("");}

    /**
     * Both branches apply the same test, so a key is added exactly when no existing key has this
     * expression. A repeated name with a new expression is still added.
     */
    public void addKey(String name,String expression)  {
        if (!_keys.containsName(name)) {
            if (_keys.getByExpression(expression)==null)
                _keys.addNamedExpression(new NamedExpression(name,expression,""));
        } else if (_keys.getByExpression(expression)==null) {
            _keys.addNamedExpression(new NamedExpression(name,expression,""));
        }
    }

    /**
     * The duplicate test uses the expression already on name, not the new expression set on the
     * clone that gets stored.
     */
    public void addKey(NamedExpression name,String expression)  {
        NamedExpression clone=(NamedExpression)name.clone();
        clone.setExpression(expression);
        if (!_keys.containsName(name.getName())) {
            if (_keys.getByExpression(name.getExpression())==null)
                _keys.addNamedExpression(clone);
        } else if (_keys.getByExpression(name.getExpression())==null) {
            _keys.addNamedExpression(clone);
        }
    }


    /**
     * Same body as addKey(NamedExpression,String) in this class.
     */
    public void addRollupKey(NamedExpression name,String expression)  {
        NamedExpression clone=(NamedExpression)name.clone();
        clone.setExpression(expression);
        if (!_keys.containsName(name.getName())) {
            if (_keys.getByExpression(name.getExpression())==null)
                _keys.addNamedExpression(clone);
        } else if (_keys.getByExpression(name.getExpression())==null) {
            _keys.addNamedExpression(clone);
        }
    }


    /**
     * Delegates to addKey, so in this class rollup keys and plain keys are stored alike.
     */
    public void addRollupKey(String name,String expression)  {
        addKey(name, expression);
    }

    protected String groupingWrap(NamedExpression name,String expression)
    {
        return groupingWrap(name,expression,expression);
    }

    /**
     * Hook for subclasses. fullExpression equals expression when called through the two-argument
     * form.
     */
    protected String groupingWrap(NamedExpression name,String expression, String fullExpression)
    {
        return expression;
    }

    public void addSelection(String name,String expression)  {_selections.addNamedExpression(new NamedExpression(name,expression,""));}

    /**
     * Wraps the expression in parentheses so it acts as a subselect with name as its alias;
     * addFromTable stores the table name bare.
     */
    public void addFrom(String name,String expression)  {_from.addNamedExpression(new NamedExpression(name,"(" + expression + ")",""));}

    public void addFrom(String name,String expression,boolean useHash)  {
        addFrom(name,expression);
        if (useHash)
            addHint("USE_HASH(" + name + ")");
    }


    /**
     * Example: addFrom("t", "SELECT ...", true, 100) adds the FROM entry (SELECT ...) t plus the
     * hints USE_HASH(t) and CARDINALITY(t 100).
     */
    public void addFrom(String name,String expression,boolean useHash, int cardinality) {
        addFrom(name,expression);
        if (useHash)
            addHint("USE_HASH(" + name + ")");
        addCardinality("CARDINALITY(" + name + " " + cardinality + ")");
    }

    public void addFromTable(String tableAlias,String tableName)  {_from.addNamedExpression(new NamedExpression(tableAlias,tableName,""));}

    public void addFromTable(String tableAlias,String tableName, boolean useHash)  {
        addFromTable(tableAlias, tableName);
        if (useHash)
            addHint("USE_HASH(" + tableAlias + ")");
    }


    public void addFromTable(String tableAlias,String tableName, boolean useHash,
                             int cardinality) {
        addFromTable(tableAlias, tableName);
        if (useHash)
            addHint("USE_HASH(" + tableAlias + ")");
        addCardinality("CARDINALITY(" + tableAlias + " " + cardinality + ")");
    }

    /**
     * The first condition is stored as given, and each later one goes on a new padded line as AND
     * (condition). E.g. a=1 then b=2 OR c=3 gives a=1, a newline, then AND (b=2 OR c=3).
     */
    public void andWhere(String logicalStatement)  {
        if (_where.length()>0)
            _where+="\n" + __pad + "AND (" + logicalStatement + ")";
        else
            _where=logicalStatement;
    }

    protected Collection getKeyList()  {return(_keys.getExpressionList());}

    public void addHint(String h)  {_hints.add(h);}

    public void addCardinality(String h) {_cardinality.add(h);}

    protected String getHintString() {
        StringBuffer b=new StringBuffer();
        if (haveHints()) {
            b.append("/*+");
            if (_orderedHint)
                b.append(" ORDERED");
            if (_noMergeHint)
                b.append(" NO_MERGE");
            Iterator it=_hints.iterator();
            while (it.hasNext()) {
                String hint=(String)it.next();
                b.append(" " + hint);
            }
            it=_cardinality.iterator();
            while (it.hasNext()) {
                String cardinalityHint=(String)it.next();
                b.append(" " + cardinalityHint);
            }
            b.append(" */\n");
        }
        return b.toString();
    }

    private boolean haveHints() {
        return _hints.size()>0 || _orderedHint || _noMergeHint || _cardinality.size()>0;
    }
    /**
     * Empty here, which makes getStatement leave out ORDER BY.
     */
    public String getOrdering() {
        return "";
    }

    /**
     * These flags can only be switched on, never off.
     */
    public void setDistinct()  {_distinct=true;}

    public void setOrderedHint()  {_orderedHint=true;}

    public void setNoMergeHint()  {_noMergeHint=true;}

}

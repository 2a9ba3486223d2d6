package com.jalnorex.common.sqlmodel;

import com.jalnorex.common.sqlmodel.clauses.GroupByClause;
import com.jalnorex.common.sqlmodel.clauses.OrderByClause;
import com.jalnorex.common.sqlmodel.properties.Expression;
import com.jalnorex.common.sqlmodel.properties.ExpressionBoolean;
import com.jalnorex.common.sqlmodel.properties.ExpressionField;
import com.jalnorex.common.sqlmodel.properties.FromView;
import com.jalnorex.common.sqlmodel.properties.GroupingExpression;
import com.jalnorex.common.sqlmodel.properties.NotSelectable;
import com.jalnorex.common.sqlmodel.properties.OrderingExpression;
import com.jalnorex.common.sqlmodel.properties.PropertyAlias;
import com.jalnorex.common.sqlmodel.properties.Query;
import com.jalnorex.common.sqlmodel.properties.TemplateOuterJoin;
import com.jalnorex.common.sqlmodel.properties.TemplateStandard;
import com.jalnorex.common.sqlmodel.tables.AliasedExpression;
import com.jalnorex.common.sqlmodel.tables.SubqueryView;
import com.jalnorex.common.sqlmodel.tables.Table;
import com.jalnorex.common.sqlmodel.tables.TableView;
import com.jalnorex.common.sqlmodel.util.AliasContainer;

import java.util.ArrayList;

/** An implementation of Query interface that can write the
 * query it represents.*/
public class SelectQuery implements Query {

    /**
     * Accumulates SQL text for one query; nested subqueries write into the same buffer so the
     * whole statement comes out as one string.
     */
    class QueryBuffer {
        StringBuffer sb = new StringBuffer();

        protected void append(String value) {
            sb.append(value);
        }

        public String toString() {
            return sb.toString();
        }

        /**
         * Fragments are expanded depth-first in array order, so the order of a template array is
         * the order of the SQL text.
         */
        protected void writeDefault(Object[] current) {
            for (int i = 0; i < current.length; i++) {
                Object o = current[i];
                // If a fragment is a query, then just call its write() method
                if (o instanceof SelectQuery) {
                    ((SelectQuery) o).write(this);
                }
                // If a fragment is TemplateStandard, then expand it
                else if (o instanceof TemplateStandard) {
                    // recursive call
                    writeDefault(((TemplateStandard) o).templateStandard());
                }
                // If it was a String constant, then just output it
                else if (o instanceof String) {
                    append((String) o);
                }
                // If it was a number, then convert it
                // to a String and output
                else if (o instanceof Number) {
                    append(o.toString());
                }
                else {
                    // For all other objects, use a default toString value
                    append(o.toString());
                }
            }
        }

        /**
         * Same expansion as writeDefault, except outer-join forms are checked first; this is used
         * only for the WHERE clause.
         */
        protected void writeWhere(Object[] current) {
            for (int i = 0; i < current.length; i++) {
                Object o = current[i];
                // If a fragment is a query, then just call its write() method
                if (o instanceof SelectQuery) {
                    ((SelectQuery) o).write(this);
                }
                // Outer joins are handled here because they can appear only in predicates
                else if (o instanceof TemplateOuterJoin) {
                    // recursive call
                    writeWhere(((TemplateOuterJoin) o).templateOuterJoin());
                }
                /* This should be kept after TemplateOuterJoin because an
                 * object may implement both.
                 */
                else if (o instanceof TemplateStandard) {
                    // recursive call
                    writeWhere(((TemplateStandard) o).templateStandard());
                }
                // If it was a String constant, then just output it
                else if (o instanceof String) {
                    append((String) o);
                }
                // If it was a number, then convert it
                // to a String and output
                else if (o instanceof Number) {
                    append(o.toString());
                }
                else {
                    // For all other objects, use a default toString value
                    append(o.toString());
                }
            }
        }


    }
	/* Comments */
	CommentList _comments = new CommentList();

	/* Asks DBMS to remove duplicated rows. */
	boolean _distinct;

	/* Fields */
	AliasContainer _fields = new AliasContainer();
	/* Tables, views */
	AliasContainer _tables = new AliasContainer();
	/* Where expression */
	ExpressionBoolean _where;
	/* Having expression  */
	ExpressionBoolean _having;
	/* Order by expression */
	OrderByClause _orderBy;
	/* Group by expression */
	GroupByClause _groupBy;


	/** Set a DISTINCT flag for this query */
	public void setDistinct(boolean distinct)
	{
		_distinct = distinct;
	}

	/** Get a DISTINCT flag for this query */
	public boolean isDistinct()
	{
		return _distinct;
	}

	public CommentList getComments()
	{
		return _comments;
	}

	/** Get the number of expressions in a query. */
	public int fieldCount()
	{
		return _fields.size();
	}

	/** Get an aliased expression for a selected field.
	 * @param alias a name of column (alias for a column).
	 */
	public PropertyAlias getField(String alias)
	{
		return _fields.getAlias(alias);
	}

	/** Try to locate a field with the specified alias.
	 * @return an instance of AliasedExpression wrapping the field or
	 * null if such field is not found.
	 */
	public AliasedExpression findField(String alias)
	{
		// The cast assumes every entry in _fields is an AliasedExpression, which holds because
		// addField only adds those.
		return (AliasedExpression) _fields.getAlias(alias);
	}

	/**
	 * Add a field to be selected by a query.
	 * @param field an expression being selected.
	 * @param alias a name of column (alias for a column).
	 */
	public void addField(Expression field, String alias)
	{
		// Expressions marked NotSelectable are refused at add time, so an invalid SELECT list is
		// never built.
		if (field instanceof NotSelectable) {
			throw new RuntimeException("Field is not selectable.");
		}
		// Field aliases must be unique within the query; a repeated alias throws instead of
		// replacing the earlier field.
		if (_fields.hasAlias(alias)) {
			throw new RuntimeException("Alias exists.");
		}
		_fields.add(new AliasedExpression(field, alias));
	}

	/**
	 * Add a field to be selected by a query.
	 * @param field an expression being selected.
	 */
	public void addField(ExpressionField field)
	{
		// The field's own name becomes its alias, so adding two fields with the same name throws.
		addField(field, field.getName());
	}

	/** Try to locate a table or view with the specified alias.
	 * @return a FromView instance representing a table or view in
	 * a query.
	 */
	public FromView findFrom(String alias)
	{
		return (FromView) _tables.getAlias(alias);
	}

	/** Add a table to a FROM clause of a query. The table object is automatically
	 * wrapped by an instance of TableView that adds aliasing to a table.
	 * @param table a Table to be added to a query.
	 * @param alias an alias for the table.
	 */
	public TableView addFrom(Table table, String alias)
	{
		// Table and subquery aliases share one namespace, so a subquery cannot reuse a table's
		// alias.
		if (_tables.hasAlias(alias)) {
			throw new RuntimeException("Alias already exists.");
		}
		TableView t = new TableView(table, alias);
		_tables.add(t);
		return t;
	}

	/** Add a table to a FROM clause of a query. The table object is automatically
	 * wrapped by an instance of TableView that adds aliasing to a table.
	 * @param table a Table to be added to a query.
	 */
	public TableView addFrom(Table table)
	{
		// Without an explicit alias the table name is used, so the same table can be added only
		// once this way.
		return addFrom(table, table.getName());
	}

	/** Add a subquery to be able to refer to it from expressions of
	 * this query. The subquery becomes a FROM-view after adding it
	 * to this query.
	 * @param query a subquery created previously.
	 * @param alias an alias for the subquery.
	 */
	public SubqueryView addFrom(SelectQuery query, String alias)
	{
		if (_tables.hasAlias(alias)) {
			throw new RuntimeException("Alias already exists.");
		}
		SubqueryView t = new SubqueryView(query, alias);
		_tables.add(t);
		return t;
	}

	/** Get a Where expression. */
	public ExpressionBoolean getWhere()
	{
		return _where;
	}

	/** Set a Where boolean expression. */
	public SelectQuery setWhere(ExpressionBoolean expression)
	{
		_where = expression;
		return this;
	}

	/** Get a Having expression. */
	public ExpressionBoolean getHaving()
	{
		return _having;
	}

	/** Set a Having boolean expression. */
	public SelectQuery setHaving(ExpressionBoolean expression)
	{
		_having = expression;
		return this;
	}

	/** Get a Group By expression. */
	public GroupingExpression getGroupBy()
	{
		return (_groupBy == null) ? null : _groupBy.getGroupBy();
	}

	/** Set a Group By expression. */
	public SelectQuery setGroupBy(GroupingExpression groupBy)
	{
		// The clause wrapper is created lazily; setting null afterwards keeps the wrapper and only
		// clears its expression.
		if (_groupBy == null) {
			_groupBy = new GroupByClause();
		}
		_groupBy.setGroupBy(groupBy);
		return this;
	}

	/** Get an Order By expression. */
	public OrderingExpression getOrderBy()
	{
		return (_orderBy == null) ? null : _orderBy.getOrderBy();
	}

	/** Set an Order By expression. */
	public SelectQuery setOrderBy(OrderingExpression orderBy)
	{
		if (_orderBy == null) {
			_orderBy = new OrderByClause();
		}
		_orderBy.setOrderBy( orderBy);
		return this;
	}

	/**
	 * Allows customizing SQL fragment for a query by deriving classes.
	 * By default, returns SELECT clause template.
	 */
	protected Object[] templateSelect()
	{
		ArrayList list = new ArrayList();
		list.add("SELECT ");
		if (_distinct) {
			list.add("DISTINCT\n       ");
		}
		// Hints and comments come right after SELECT and DISTINCT, which is where optimizer hints
		// must appear.
		list.add(_comments);
		// With no fields added the query selects every column.
		if (_fields.isEmpty()) {
			list.add(" * ");
		}
		else {
			Object[] o = _fields.makeTemplate(",\n       ");
			for (int i = 0; i < o.length; i++) {
				list.add(o[i]);
			}
		}
		return list.toArray();
	}

	/**
	 * Allows customizing SQL fragment for a query by deriving classes.
	 * By default, returns FROM clause template.
	 */
	protected Object[] templateFrom()
	{
		ArrayList list = new ArrayList();
		list.add("\n  FROM ");
		// The FROM list is written even when empty, producing "FROM" with nothing after it.
		Object[] o = _tables.makeTemplate(",\n       ");
		for (int i = 0; i < o.length; i++) {
			list.add(o[i]);
		}
		return list.toArray();
	}

	/**
	 * Allows customizing SQL fragment for a query by deriving classes.
	 * By default, returns WHERE clause template.
	 */
	protected Object[] templateWhere()
	{
		if (_where != null)
			return new Object[] {
				"\n WHERE ",
				_where
			};
		return new Object[0];
	}

	/**
	 * Allows customizing SQL fragment for a query by deriving classes.
	 * By default, returns GROUP BY clause template.
	 */
	protected Object[] templateGroupBy()
	{
		if (_groupBy != null)
			return _groupBy.templateStandard();
		return new Object[0];
	}

	/**
	 * Allows customizing SQL fragment for a query by deriving classes.
	 * By default, returns HAVING clause template.
	 */
	protected Object[] templateHaving()
	{
		if (_having != null)
			return new Object[] {
				"\n HAVING ",
				_having
			};
		return new Object[0];
	}

	/**
	 * Allows customizing SQL fragment for a query by deriving classes.
	 * By default, returns ORDER BY clause template.
	 */
	protected Object[] templateOrderBy()
	{
		if (_orderBy != null)
			return _orderBy.templateStandard();
		return  new Object[0];
	}

	/**
	 * Outputs the query to a buffer, expanding the templates of
	 * nested subqueries into it.
	 */
	protected void write(QueryBuffer buffer)
	{
		// Clause order here is fixed to the SQL grammar: SELECT, FROM, WHERE, GROUP BY, HAVING,
		// ORDER BY.
		buffer.writeDefault(templateSelect());
		buffer.writeDefault(templateFrom());
		// Only WHERE is written through writeWhere, so outer-join forms are expanded in predicates
		// and nowhere else.
		buffer.writeWhere(templateWhere());
		buffer.writeDefault(templateGroupBy());
		buffer.writeDefault(templateHaving());
		buffer.writeDefault(templateOrderBy());
	}

	/**
	 * Return the SQL text of this query.
	 */
	public String toString() {
        // A fresh buffer per call means toString can be called repeatedly and reflects the current
        // state of the query.
        QueryBuffer qb = new QueryBuffer();
        write(qb);
		return qb.toString();
	}
}

/*
 * Builds the derived table for the hub entity. It selects the builder's instance keys plus this
 * node's selected fields, and takes its FROM list from each child's FROM fragment. Its WHERE
 * clause ANDs the children's conditions with this node's filter, and the builder supplies a GROUP
 * BY over TimeScope. The whole query is parenthesised and aliased with the node's name.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.ddsql;

import com.jalnorex.common.expressions.WmEntity;

public class WmTreeFocal extends WmTreeJoin
{

    public WmTreeFocal(String aliasName, WmEntity ec, WmTreeTable parent)
    {
        super(aliasName, ec, parent);
    }

    @Override
    public String generateFROM(WmQueryBuilder builder)
    {
        StringBuffer result = new StringBuffer("SELECT ");
        result.append(builder.instanceKeys(_entityContext, parentEntityContext()));

        String gs = generateSelect();
        if (gs.length() > 0)
        {
            result.append(new StringBuffer().append(",\n").append(gs).toString());
        }

        result.append(" FROM ");

        String from = "";
        String where = "";

        // Children are visited in order, and their FROM fragments are joined with a comma and
        // newline; empty WHERE fragments add no AND.
        for (int c = 0; c < children(); c++)
        {
            if (from.length() > 0)
                from = new StringBuffer().append(from).append(",\n").toString();

            from = new StringBuffer().append(from).append(child(c).generateFROM(builder)).toString();
            String w = child(c).generateWHERE(builder);
            if (w.length() > 0)
            {
                if (where.length() > 0)
                    where = new StringBuffer().append(where).append(" AND ").toString();

                where = new StringBuffer().append(where).append(w).toString();
            }
        }

        result.append(from);

        String fs = filterString();
        if (fs.length() > 0)
        {
            if (where.length() > 0)
                where = new StringBuffer().append(where).append(" AND ").toString();

            where = new StringBuffer().append(where).append(fs).toString();
        }

        if (where.length() > 0)
            result.append(new StringBuffer().append(" WHERE ").append(where).toString());

        // GROUP BY is always emitted, even when the builder's grouping text is empty.
        result.append(" GROUP BY ");
        result.append(builder.generateGROUPBY("TimeScope", _entityContext, parentEntityContext()));
        // Gives the form (SELECT ... GROUP BY ...) alias, so the parent can use it as a table.
        return new StringBuffer().append("(").append(result.toString()).append(") ").append(name()).toString();
    }

}

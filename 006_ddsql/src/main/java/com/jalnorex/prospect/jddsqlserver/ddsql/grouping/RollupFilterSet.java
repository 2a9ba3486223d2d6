/*
 * Holds a set of distinct SQL filter strings and joins those a given rollup does not already carry
 * as a condition into one AND expression.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.grouping;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class RollupFilterSet {

    protected Set _filters;

    public RollupFilterSet() {
        _filters=new HashSet();
    }

    public boolean isEmpty() {
        return _filters.isEmpty();
    }

    public void addFilter(String filter) {
        if (!_filters.contains(filter))
            _filters.add(filter);
    }

    public void clearFilters() {
        _filters=new HashSet();
    }

    /**
     * Returns an empty string if no filter remains, the bare filter if one remains, and
     * parentheses around all of them for two or more, e.g. (x AND y). Term order follows HashSet
     * iteration and is not fixed.
     */
    public String filterString(BaseRollup rollup) {
        boolean addparens=false;
        StringBuffer sb=new StringBuffer();
        Iterator it=_filters.iterator();
        while(it.hasNext()) {
            String filter=(String)it.next();
            if (rollup.hasCondition(filter)==false) {
                if (sb.length()>0) {
                    addparens=true;
                    sb.append(" AND ");
                }
                sb.append(filter);
            }
        }
        if (addparens) {
            sb.append(")");
            return "(" + sb.toString();
        } else
            return sb.toString();
    }
}

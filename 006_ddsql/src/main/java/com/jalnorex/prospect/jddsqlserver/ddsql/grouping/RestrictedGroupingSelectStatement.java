/*
 * Adds a HAVING clause to the superclass grouping text so that only certain grouping rows are
 * kept. It uses GROUPING() tests on the rollup keys and equality tests on the other keys.
 * getGrouping builds the GROUPING terms itself and then calls getAllGrouped, getSomeGrouped or
 * getAllNotGrouped for the non-rollup keys, chosen by the _invert flag set at construction. Every
 * helper walks getKeyList() in order and splits keys by whether _rollupKeys contains their name.
 * getOrderBy lists one of those two key groups before the other.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.grouping;

import java.util.Iterator;

public class RestrictedGroupingSelectStatement extends GroupingSelectStatement {
    /**
     * Set once in the constructor. It picks which HAVING shape getGrouping emits and which key
     * group getOrderBy lists first.
     */
    boolean _invert;

    public RestrictedGroupingSelectStatement(String name,boolean invert) {
        super(name);
        _invert=invert;
    }

    /**
     * Appends nothing when the superclass grouping is empty or there are no rollup keys. Example
     * with rollup keys a and b (expressions A, B), not inverted: ors is GROUPING(A)=1 OR
     * GROUPING(B)=1 and ands is GROUPING(A)=0 AND GROUPING(B)=0, giving HAVING ((ors) AND
     * allGrouped) OR (ands). When inverted, ands is GROUPING(A)=1 AND GROUPING(B)=1 and the clause
     * is ((some) AND ands) OR (allNot).
     */
    public String getGrouping()  {
        String result=super.getGrouping();
        if (result.length()>0) {
            if (_rollupKeys.size()>0) {
                Iterator it=getKeyList().iterator();
                String ors="";
                String ands="";
                while (it.hasNext()) {
                    NamedExpression e=(NamedExpression)it.next();
                    if (_rollupKeys.contains(e.getName())) {
                        // Separators go only before the second and later rollup terms, keyed on
                        // ands already holding text; ors is read only in the non-inverted branch.
                        if (ands.length()>0) {
                            ors+=" OR ";
                            ands+=" AND ";
                        }
                        String grouping="GROUPING(" + e.getExpression() + ")";
                        if (_invert)
                            ands+=grouping + "=1";
                        else {
                            ors+=grouping + "=1";
                            ands+= grouping + "=0";
                        }
                    }
                }
                // Each branch skips HAVING when its non-rollup condition is empty, which happens
                // when every key is a rollup key.
                if (_invert) {
                    String some=getSomeGrouped();
                    String allNot=getAllNotGrouped();
                    if (some!=null && some.length()>0)
                        result+="\n   HAVING ((" + some + ") AND " + ands + ") OR (" + allNot + ")";
                } else {
                    String allGrouped=getAllGrouped();
                    if (allGrouped!=null && allGrouped.length()>0)
                        result+="\n   HAVING ((" + ors + ") AND " + allGrouped + ") OR (" + ands + ")";
                }
            }
        }
        return result;
    }

    /**
     * AND-joins one equality test per non-rollup key in key order, and returns an empty string
     * when all keys are rollup keys.
     */
    public String getAllGrouped() {
        String result="";
        Iterator it=getKeyList().iterator();
        boolean first=true;
        while (it.hasNext()) {
            NamedExpression e=(NamedExpression)it.next();
            if (!_rollupKeys.contains(e.getName())) {
                String groupingValue;
                // A key named instance_id, matched ignoring case, is compared with -1, and every
                // other key with a fixed quoted string literal; getSomeGrouped and
                // getAllNotGrouped use the same rule.
                if (e.getName().equalsIgnoreCase("instance_id"))
                    groupingValue="-1";
                else
                    groupingValue="'  grp  '";
                if (first) {
                    first=false;
                    result=e.getExpression() + " = " + groupingValue;
                } else
                    result+=" AND " + e.getExpression() + " = " + groupingValue;
            }
        }
        return result;
    }


    /**
     * Same terms as getAllGrouped but joined with OR, so it holds when any non-rollup key equals
     * its value.
     */
    public String getSomeGrouped() {
        String result="";
        Iterator it=getKeyList().iterator();
        boolean first=true;
        while (it.hasNext()) {
            NamedExpression e=(NamedExpression)it.next();
            if (!_rollupKeys.contains(e.getName())) {
                String groupingValue;
                if (e.getName().equalsIgnoreCase("instance_id"))
                    groupingValue="-1";
                else
                    groupingValue="'  grp  '";

                if (first) {
                    first=false;
                    result=e.getExpression() + " = " + groupingValue;
                } else
                    result+=" OR " + e.getExpression() + " = " + groupingValue;
            }
        }
        return result;
    }

    /**
     * Uses != tests joined with AND, so it holds only when every non-rollup key differs from its
     * value.
     */
    public String getAllNotGrouped() {
        String result="";
        Iterator it=getKeyList().iterator();
        boolean first=true;
        while (it.hasNext()) {
            NamedExpression e=(NamedExpression)it.next();
            if (!_rollupKeys.contains(e.getName())) {
                String groupingValue;
                if (e.getName().equalsIgnoreCase("instance_id"))
                    groupingValue="-1";
                else
                    groupingValue="'  grp  '";
                if (first) {
                    first=false;
                    result=e.getExpression() + " != " + groupingValue;
                } else
                    result+=" AND " + e.getExpression() + " != " + groupingValue;
            }
        }
        return result;
    }

    /**
     * Lists each key name exactly once, comma-separated, using names rather than expressions. When
     * not inverted, rollup keys come first and then the others; when inverted, the non-rollup keys
     * come first.
     */
    public String getOrderBy() {
        String result="";
        Iterator it=getKeyList().iterator();
        boolean first=true;
        while (it.hasNext())
        {
            NamedExpression e=(NamedExpression)it.next();
            // Parsed as (!contains)==_invert, so with _invert false this picks rollup keys and
            // with it true the non-rollup keys.
            if (!_rollupKeys.contains(e.getName())==_invert)
            {
                if (first) {
                    first=false;
                    result=e.getName();
                } else
                    result+=", " + e.getName();
            }
        }
        // The second pass takes the other group. The flag first carries over, so the list starts
        // without a comma if the first pass added nothing.
        it=getKeyList().iterator();
        while (it.hasNext())
        {
            NamedExpression e=(NamedExpression)it.next();
            if (_rollupKeys.contains(e.getName())==_invert)
            {
                if (first) {
                    first=false;
                    result=e.getName();
                } else
                    result+=", " + e.getName();
            }
        }
        return result;
    }

}

package com.jalnorex.prospect.jddsqlserver.ddsql.sql;

import com.jalnorex.common.expressions.AggregationType;
import com.jalnorex.common.expressions.exception.WmInvalidAggregationException;

/**
 * Turns an aggregation name into a SQL expression over one field. It writes text only and does no
 * quoting or checking of the field name.
 */
public class AggregationTypeSQLWriter {

    public AggregationTypeSQLWriter() {
    }
    
    
    /**
     * dispatch
     * actually dispatch the question of what to render
     * 
     * @param func
     * @param fieldName
     * @return sql for the aggregation of fieldName
     */
    public String dispatch(String func, String fieldName) {
        String result = null;
        
        // A missing function name is rejected the same way as an unknown one.
        if (func == null) {
            // null means cannot handle
            throw new WmInvalidAggregationException();
        }
        // The name is matched case-insensitively. Because simple() receives the lowered name,
        // "SUM" is written as "sum(x)".
        func = func.toLowerCase();
         
        // The five plain functions map straight to a SQL call, for example "avg" with field "v"
        // gives "avg(v)".
        if ("sum".equals(func)) {
            result = this.simple(func,fieldName);
        } else if ("avg".equals(func)) {
            result = this.simple(func,fieldName);
        } else if ("min".equals(func)) {
            result = this.simple(func,fieldName);
        } else if ("max".equals(func)) {
            result = this.simple(func,fieldName);
        } else if ("stddev".equals(func)) {
            result = this.simple(func,fieldName);
        } else if ("nil".equals(func)) {
            result = this.nil(fieldName);
        } else if ("nullout".equals(func)) {
            result = this.nullout(fieldName);
        } else {
            throw new WmInvalidAggregationException();
        }
        return result;
    }
    
    /**
     * simple
     * just insert the parameter as a function with the parameters inside it
     * 
     * @param func
     * @param fieldName
     * @return func(fieldName)
     */
    protected String simple(
            String func,
            String fieldName) 
    {
        return new StringBuffer()
            .append(func)
            .append("(")
            .append(fieldName)
            .append(")")
            .toString();
    }
    /**
     * nullout
     * return SQL NULL 
     * 
     * @param fieldName
     * @return SQL:NULL
     */
    protected String nullout(String fieldName) {
        // The field is ignored. The column keeps its position in the select list but always yields
        // NULL.
        return "NULL";
    }

    /**
     * nil
     * if there is more than one match,
     *   output null
     * else
     *   output field value
     * 
     * @param fieldName
     * @return nil sql
     */
    protected String nil(String fieldName) {
        
        // SUM(1) counts the rows in the group. With field "v" this gives "CASE WHEN SUM(1)>1 THEN
        // NULL ELSE MAX(v) END", so a group of one row returns its value and a larger group
        // returns NULL.
        return new StringBuffer()
            .append(
                "CASE WHEN SUM(1)>1 " +
                "THEN NULL ELSE MAX("
            )
            .append(fieldName)
            .append(")")
            .append(
                " END"
            )
            .toString();
    }
    
    /**
     * element
     *   time at element granularity
     *   
     * @param aggr
     * @param fieldName
     * @return aggr.element(field)
     */
    public String element(
            AggregationType aggr, 
            String fieldName) {
        
        // With no aggregation type, the bare field is used without any aggregate.
        if (aggr == null) {
            return fieldName;
        }
        String fn = aggr.element();
        
        return this.dispatch(fn,fieldName);
    }

    
    /**
     * time
     *   time at its normal rollup level
     *   
     * @param aggr
     * @param fieldName
     * @return aggr.time(fieldName)
     */
    public String time(
            AggregationType aggr, 
            String fieldName
            ) {
        
        // As in element(), a null aggregation leaves the field unaggregated. Otherwise the
        // time-level function name from the type is dispatched.
        if (aggr == null) {
            return fieldName;
        }
        String fn = aggr.time();
        
        return this.dispatch(fn,fieldName);
    }
}

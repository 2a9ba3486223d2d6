/*
 * Services given to the tree writers: a task id, a way to add a table's SQL with its time grouping
 * and entity, a way to fill a list with tables, and a validity expression string.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.ddsql;

import com.jalnorex.common.expressions.WmEntity;

import java.util.List;

public interface WmExpTreeWriterServices {
	int taskId();
	void addTable(String tableSQL, TimeGrouping grouping, WmEntity entity) ;
    void getTables(List result) ;
    String isValidExpression();
    
}

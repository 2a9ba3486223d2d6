/*
 * Builds the SQL text that lists the documents of one folder for the explorer view, filtered by
 * group, category, type and owner. getQueryString asks getCatList for the categories to cover,
 * which come from the remote adapter's group list. It maps each category name through a lazily
 * built static map to a select statement and joins the distinct statements with UNION ALL. It then
 * wraps that union in an outer query joined to pm_user, using getFixedCategory and getFixedType to
 * turn display names into stored column values. getRemoteDocumentType separately maps a result
 * row's source table to a display type, using a second static map built on first use.
 */
package com.jalnorex.prospect.enterprise.folder.impl.dao;

import com.jalnorex.prospect.enterprise.folder.common.remote.WmRemoteDocumentCategory;
import com.jalnorex.prospect.enterprise.folder.common.remote.WmRemoteDocumentFilter;
import com.jalnorex.prospect.enterprise.folder.common.remote.WmRemoteDocumentGroup;
import com.jalnorex.prospect.enterprise.folder.impl.core.remote.WmRemoteAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * A collection of SQL String generation functions for retrieving
 * Explorer data from the Enterprise DB.
 * 
 */

public class FilterUtil
{
	/**
	 * Category display name to the select for the table holding that category; filled by
	 * buildSqlMap on the first getQueryString call.
	 */
	private static Map _sqlMap = null;
	/**
	 * Source table name, as emitted in the source_table column, to a display type name; filled on
	 * the first getRemoteDocumentType call.
	 */
	private static Map _tableToTypeMap = null;

	/**
	 * Every select returns the same eight columns in the same order so any of them can be joined
	 * by UNION ALL, and each tags its rows with its own table name in source_table.
	 */
	private static final String PM_REPORT_SELECT = "select id, name, category, type, " +
			"changed, folderid, userid, 'pm_report' source_table from pm_report";

	private static final String PM_TEMPLATE_SELECT = "select id, name, category, type, " +
			"changed, folderid, userid, 'pm_template' source_table from pm_template";

	/**
	 * Supplies a literal category equal to its _sqlMap key, so the category filter built from that
	 * key, which getFixedCategory leaves unchanged here, matches these rows.
	 */
	private static final String PM_SCENARIO_SELECT = "select id, name, 'Scenarios' category, type, " +
			"changed, folderid, userid, 'pm_scenario' source_table from pm_scenario";

	private static final String PM_CHANSETPLAN_SELECT = "select id, name, 'Channel Set Plans' category, " +
			"'Channel Set Plan' type, changed, folderid, userid, 'pm_chansetplan' source_table from pm_chansetplan";

	private static final String JOB_GROUP_SELECT = "select id, name, 'Schedule Groups' category, " +
			"'Schedule Group' type, changed, folderid, userid, 'job_group' source_table from job_group";

	private static final String PM_SCHEDULE_SELECT = "select id, name, 'Group Schedules' category, " +
			"'Group Schedule' type, changed, folderid, userid, 'pm_schedule' source_table from pm_schedule";

	private static final String SA_SCHEDULE_VIEW_SELECT = "select id, name, category, " +
			"'Soft Alarm Schedule' type, changed, folderid, userid, 'sa_schedule_view' source_table " +
			"from sa_schedule_view";

	private static final String PM_GRAPH_SELECT = "select id, name, 'Graph Templates' category, " +
			"'Graph Template' type, changed, folderid, userid, 'pm_graph' source_table from pm_graph";

	private static final String SA_SOFTALARM_SELECT = "select id, name, category, type, changed, folderid, " +
			"userid, 'sa_softalarm' source_table from sa_softalarm";

	private static final String SA_TEMPLATE_SELECT = "select id, name, category, type, changed, folderid, " +
	"userid, 'sa_template' source_table from sa_template";

	private static final String PM_SAVIEWER_SELECT = "select id, name, category, type, changed, folderid, " +
	"userid, 'pm_saviewer' source_table from pm_saviewer";

	private static final String SES_STUDY_SELECT = "select id, name, category, type, changed, folderid, " +
			"userid, 'ses_study' source_table from ses_study";

	private static final String PM_NOTIFICATION_SELECT = "select id, name, category, type, changed, folderid, " +
			"userid, 'pm_notification' source_table from pm_notification";

	private static final String EDS_DOCUMENT_SELECT = "select id, name, category, type, changed, folderid, " +
			"userid, 'eds_document' source_table from eds_document";

	private static final String PM_MAP_SELECT = "select id, name, 'Map Templates' category, " +
			"type, changed, folderid, userid, 'pm_map' source_table from pm_map";

	/**
	 * Builds the query listing the documents of a folder that match the filter.
	 */
	static String getQueryString(String serverName, int folderId, WmRemoteDocumentFilter filter)
	{
		StringBuffer queryBuf = new StringBuffer();

		if (null == _sqlMap)
		{
			buildSqlMap();
		}

		int userId = filter.getUserId();
		String groupName = filter.getDocumentGroupName();
		String categoryName = filter.getDocumentCategoryName();
		String typeName = filter.getDocumentTypeName();

		HashSet tableSet = new HashSet();
		List catList = null;
		List categoryListForWhereClause = null;
		Iterator itr = null;
		
		String tableQueried = null;

		// A null or "Explorer" group covers every category of every group; category and type are
		// cleared and no category list is kept, so no category or type clause is added.
		if (null == groupName || groupName.equals("Explorer"))
		{
			catList = getCatList(null, null, serverName);
			categoryName = null;
			typeName = null;
		}
		else
		{
			// For a group, only the categories that map to a select are later collected here for
			// the category clause.
			catList = getCatList(groupName, categoryName, serverName);
			categoryListForWhereClause = new ArrayList();
		}

		itr = catList.iterator();

		/*
		* Collect the select statements for the categories
		*/
		while (itr.hasNext()) {
			String catName = ((WmRemoteDocumentCategory)itr.next()).getName();
			String selectStmt = (String)_sqlMap.get(catName);

			// Unmapped categories and the one mapped to null are skipped entirely.
			if (selectStmt != null) {
				// The set keeps each distinct select once: all the report categories add the same
				// PM_REPORT_SELECT, so pm_report appears once in the union. Set order is
				// unspecified, which the outer order by name makes harmless.
				tableSet.add(selectStmt);

				if (null != categoryListForWhereClause)
				{
					categoryListForWhereClause.add(catName);
				}
			}
		}

		itr = tableSet.iterator();

		while (itr.hasNext()) {
			String selectStr = (String)itr.next();
			queryBuf.append(selectStr);
			// Ends as the last select appended; the type fix below judges the type against this
			// one table.
			tableQueried = selectStr;

			// The separator goes only between selects: three selects give two UNION ALLs.
			if (itr.hasNext()) {
				queryBuf.append(" UNION ALL ");
			}
		}

		// With no matching table, a select that can return no rows keeps the subquery valid, so
		// the query returns nothing.
		if (tableSet.isEmpty()) {
			queryBuf.append(PM_REPORT_SELECT).append(" where 1 = 0");
		}

		
		String whereClauseForCategory = "";
		if (null != categoryListForWhereClause && !categoryListForWhereClause.isEmpty())
		{
			// Each name is converted to its stored form, e.g. "Traffic Reports" on pm_report
			// becomes 'Traffic', so the clause reads "and sub.category in ('Traffic', ...)".
			whereClauseForCategory = "and sub.category in (";
			itr = categoryListForWhereClause.iterator();
			while (itr.hasNext())
			{
				String catName = (String)itr.next();
				String fixedCat = getFixedCategory(catName, (String)_sqlMap.get(catName));
				whereClauseForCategory = new StringBuffer().append(whereClauseForCategory).append("'").append(fixedCat).append("'").toString();
				if (itr.hasNext())
				{
					whereClauseForCategory = new StringBuffer().append(whereClauseForCategory).append(", ").toString();
				}
			}

			whereClauseForCategory = new StringBuffer().append(whereClauseForCategory).append(")").toString();
		}

		String whereClauseForType = null;
		
		// tableQueried is null only when no select was added.
		String fixedtype = (null == tableQueried) ? typeName : getFixedType(typeName, tableQueried);
		
		// quotes in the type name are doubled so it stays inside the SQL literal
		String typeClause = new StringBuffer().append("and sub.type = '").
		append(null == fixedtype ? null : fixedtype.replace("'", "''")).append("'").toString();
		
		// The type clause is used only when both a category and a type were given, which the
		// Explorer case never has.
		whereClauseForType = (null != categoryName && null != typeName) ? typeClause : "";

		/*
		 * Append the user check
		 */
		String whereClauseForUser = null;
		String userClause = new StringBuffer().append("and sub.userid= ").
		append(userId).toString();
		
		// A user id of -99 drops the owner filter; any other value, including 0, adds it.
		whereClauseForUser = (userId == -99)? "" : userClause;

		/*
		* Include relevant table source info in query results
		*/

		String finalQuery = new StringBuffer().
		append("select sub.id ID, sub.name NAME, sub.type TYPE, sub.category ").
		append("CATEGORY, sub.changed MODIFIED, u.name OWNER, sub.source_table SOURCE_TABLE ").
		append("from ( ").
		append(queryBuf.toString()).
		append(") sub, ").
		append("pm_user u ").
		append("where ").
		append("sub.userid=u.id ").
		append("and sub.folderid= ").
		append(folderId).append(" ").
		append(whereClauseForUser).append(" ").
		append(whereClauseForCategory).append(" ").
		append(whereClauseForType).append(" ").
		append("order by ").
		append("sub.name").
		toString();

		return finalQuery;
	}

	/**
	 * Returns the categories to query. A null group gives those of all groups, a group with a null
	 * category gives all of that group's categories, and otherwise a one-element list holds the
	 * named category. It fetches the group list from the remote adapter on every call.
	 */
	static List getCatList(String groupName, String categoryName, String serverName)
	{
		List catList = null;
		//get the group list from remote server
		List groupList = WmRemoteAdapter.getInstance().getGroupList(serverName);

		WmRemoteDocumentGroup group = null;
		// cycle through the group list, looking for a group name
		//that matches the one passed in
		for(int j=0;j<groupList.size();j++)
		{
			// The loop does not stop at a match, so with duplicate group names the last one is
			// used.
			if(((WmRemoteDocumentGroup)groupList.get(j)).getName().equals(groupName))
				group = (WmRemoteDocumentGroup)groupList.get(j);
		}

		//Explorer node case. If group is null,
		//we have to get the entire list of categories for each group
		//and combine the entire list
		if(null == groupName) 
		{
			// Categories from all groups are concatenated; a repeated name only yields a select
			// that the caller's set collapses.
			catList = new ArrayList();
			for(int i=0;i< groupList.size();i++)
			{
				WmRemoteDocumentGroup g =(WmRemoteDocumentGroup)groupList.get(i);
				catList.addAll(g.getCategories());
			}
		}
		else //group node case
		{
			if(categoryName == null)//this is the group node case - get all categories in the group
				catList = group.getCategories();
			else //group-category node case.
			{ // get the category asked for
				List categoryList = group.getCategories();
				WmRemoteDocumentCategory category = null;

				// As with groups, the last category with a matching name wins; with no match the
				// returned list holds a single null.
				for(int k=0;k< categoryList.size();k++)
				{
					if(((WmRemoteDocumentCategory)categoryList.get(k)).getName().equals(categoryName))
						category = (WmRemoteDocumentCategory)categoryList.get(k);
				}
				catList = new ArrayList();
				catList.add(category);
			}
		}

		return catList;
	}

	static void buildSqlMap()
	{
		// Wrapped so that each single get or put on the map is synchronized.
		_sqlMap = Collections.synchronizedMap(new HashMap());

		_sqlMap.put("Config Scenario Reports", PM_REPORT_SELECT);
		_sqlMap.put("Config Entity Reports", PM_REPORT_SELECT);
		_sqlMap.put("Config Map Reports", PM_REPORT_SELECT);
		_sqlMap.put("Config Templates", PM_TEMPLATE_SELECT);
		_sqlMap.put("Scenarios", PM_SCENARIO_SELECT);
		_sqlMap.put("Channel Set Plans", PM_CHANSETPLAN_SELECT);

		_sqlMap.put("Confidence Reports", PM_REPORT_SELECT);
		_sqlMap.put("Traffic Templates", PM_TEMPLATE_SELECT);
		_sqlMap.put("Traffic Reports", PM_REPORT_SELECT);
		_sqlMap.put("UDR Reports", PM_REPORT_SELECT);
		_sqlMap.put("UDR Templates", PM_TEMPLATE_SELECT);
		_sqlMap.put("CPFail Count Reports", PM_REPORT_SELECT);
		_sqlMap.put("CPFail Message Reports", PM_REPORT_SELECT);
		_sqlMap.put("CPFail Count Templates", PM_TEMPLATE_SELECT);
		_sqlMap.put("CPFail Message Templates", PM_TEMPLATE_SELECT);
		_sqlMap.put("CPFail Handoff Templates", PM_TEMPLATE_SELECT);
		_sqlMap.put("CPFail Handoff Reports", PM_REPORT_SELECT);

		_sqlMap.put("Schedule Groups", JOB_GROUP_SELECT);
		_sqlMap.put("Group Schedules", PM_SCHEDULE_SELECT);
		_sqlMap.put("Soft Alarm Schedules", SA_SCHEDULE_VIEW_SELECT);

		// Mapped to null so getQueryString treats it like an unmapped category and queries no
		// table for it.
		_sqlMap.put("Explorer Documents", null);

		_sqlMap.put("Graph Templates", PM_GRAPH_SELECT);
		_sqlMap.put("Soft Alarm", SA_SOFTALARM_SELECT);
		_sqlMap.put("Soft Alarm Template", SA_TEMPLATE_SELECT);
		_sqlMap.put("Soft Alarm Viewers", PM_SAVIEWER_SELECT);
		_sqlMap.put("SES Studies", SES_STUDY_SELECT);
		_sqlMap.put("Event Notification Definition", PM_NOTIFICATION_SELECT);
		_sqlMap.put("ASCII Data Sources",EDS_DOCUMENT_SELECT);
		_sqlMap.put("ODBC Data Sources",EDS_DOCUMENT_SELECT);
		_sqlMap.put("Map Templates", PM_MAP_SELECT);

		_sqlMap.put("PCMD Count Reports", PM_REPORT_SELECT);
		_sqlMap.put("PCMD Count Templates", PM_TEMPLATE_SELECT);
		_sqlMap.put("PCMD Message Reports", PM_REPORT_SELECT);
		_sqlMap.put("PCMD Message Templates", PM_TEMPLATE_SELECT);
	}

	/**
	 * Keys are the literal source_table values that the select constants emit.
	 */
	static void buildTableToTypeMap()
	{
		_tableToTypeMap = new HashMap();

		_tableToTypeMap.put("pm_report", "Report");
		_tableToTypeMap.put("pm_template", "Template");
		_tableToTypeMap.put("pm_scenario", "Scenario");
		_tableToTypeMap.put("pm_chansetplan", "Channel Set Plan");
		_tableToTypeMap.put("job_group", "Schedule Group");
		_tableToTypeMap.put("pm_schedule", "Group Schedule");
		_tableToTypeMap.put("sa_schedule_view", "Soft Alarm Schedule");
		_tableToTypeMap.put("pm_graph", "Graph");
		_tableToTypeMap.put("sa_softalarm", "Soft Alarm");
		_tableToTypeMap.put("sa_template", "Soft Alarm Template");
		_tableToTypeMap.put("pm_saviewer", "Soft Alarm Viewer");
		_tableToTypeMap.put("ses_study", "SES Study");
		_tableToTypeMap.put("pm_notification", "Notification");
		_tableToTypeMap.put("eds_document", "EDS Document");
		_tableToTypeMap.put("pm_map", "Map");
	}

	/**
	 * Returns "Unknown" for any table name not in the map, including null.
	 */
	static String getRemoteDocumentType(String tableName)
	{
		String docType = null;

		if (_tableToTypeMap == null)
		{
			buildTableToTypeMap();
		}

		docType = (String)_tableToTypeMap.get(tableName);

		return (null == docType) ? "Unknown" : docType;
	}

	/**
	 * The select must be non-null; getQueryString only passes categories whose select exists.
	 * Report and template categories lose their last word ("Config Templates" becomes "Config"),
	 * and all others are returned unchanged.
	 */
	static String getFixedCategory(String category, String select)
	{
		if(null == category)
		{
			return null;
		}
		
		String outCat = category;
		
		if(select.equals(PM_REPORT_SELECT) || select.equals(PM_TEMPLATE_SELECT))
		{
			outCat = removeLastWord(category);
		}
		
		return outCat;
	}
	
	/**
	 * For report and template selects, both the last and the first word are removed: "A B C"
	 * becomes "A B", then "B". A two-word type ends up empty.
	 */
	static String getFixedType(String type, String select)
	{
		if(null == type)
		{
			return null;
		}
		
		String outType = type;
		
		if(select.equals(PM_REPORT_SELECT) || select.equals(PM_TEMPLATE_SELECT))
		{
			String lastRemoved = removeLastWord(type);
			outType = removeFirstWord(lastRemoved);
		}
		
		return outType;
	}
	
	/**
	 * Splits on whitespace and rejoins every token but the last with single spaces: for "Traffic
	 * Reports" the count is 2, "Traffic" is appended at i=1 with no trailing blank, and "Reports"
	 * is skipped. One word or an empty string gives "".
	 */
	static String removeLastWord(String str)
	{
		StringTokenizer st = new StringTokenizer(str);
		StringBuffer sb = new StringBuffer();
		int count = st.countTokens();
		int i=0;
		while (st.hasMoreTokens())
		{
			String s = st.nextToken();
			i++;
			if(i < count)
			{
				sb.append(s);
				// add blank unless we are on second to the last word
				if(i+1 != count) {
					sb.append(" ");
				}
			}
		}

		return sb.toString();
	}
	
	/**
	 * Skips the first token and joins the rest with single spaces: for "A B C" the count is 3, so
	 * "B " is appended at i=1 and "C" at i=2, giving "B C".
	 */
	static String removeFirstWord(String str)
	{
		StringTokenizer st = new StringTokenizer(str);
		StringBuffer sb = new StringBuffer();
		int count = st.countTokens();
		int i=0;
		while (st.hasMoreTokens())
		{
			String s = st.nextToken();
			if(i > 0)
			{
				sb.append(s);
				// add blank unless we are on the last word
				if(i+1 != count) {
					sb.append(" ");
				}
			}
			i++;
		}

		return sb.toString();
	}
}

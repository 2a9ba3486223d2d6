/*
 * Builds one SQL query that lists the documents in a start folder (and, when recursive, in
 * readable folders below it), filtered by a search criteria object, then turns each result row
 * into a Document. execute binds the start folder, caller and recurse flag into a name-to-value
 * map. Each createClause and existsProperty overload turns one criterion into a predicate, adding
 * its values to the same map through uniqueBind and negating it through wrapClause.
 * appendWhereClause joins the predicates with AND and appends them to BASE before every map entry
 * is bound to the query. ResultProcessor then reads the rows by column position and, when asked,
 * issues further queries on the same connection for each document's ACLs and properties.
 */
package com.jalnorex.prospect.api.impl.browser.queries;

import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;
import com.jalnorex.prospect.api.common.DateTime;
import com.jalnorex.prospect.api.common.IntegerPropertySearchCriteria;
import com.jalnorex.prospect.api.common.IntegerSearchCriteria;
import com.jalnorex.prospect.api.common.SearchCriteria;
import com.jalnorex.prospect.api.common.StringPropertySearchCriteria;
import com.jalnorex.prospect.api.common.StringSearchCriteria;
import com.jalnorex.prospect.api.common.TimeSearchCriteria;
import com.jalnorex.prospect.api.document.CallerPermission;
import com.jalnorex.prospect.api.document.Document;
import com.jalnorex.prospect.api.document.DocumentId;
import com.jalnorex.prospect.api.document.DocumentPermissions;
import com.jalnorex.prospect.api.document.DocumentSearchCriteria;
import com.jalnorex.prospect.api.document.DocumentTypeSearchCriteria;
import com.jalnorex.prospect.api.document.DocumentUtil;
import com.jalnorex.prospect.api.security.GroupId;
import com.jalnorex.prospect.api.security.GroupPermission;
import com.jalnorex.prospect.api.security.UserId;
import com.jalnorex.prospect.api.security.UserPermission;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/** Handles functionality for the API''s <code>findDocuments()</code> method.
  * @api_browser.tool */

public class FindDocumentsQuery {

    private static final String BASE =
        "SELECT \n" +
        "  tree.path, doc.name, dt.document_type_name, \n" +
        "  doc.created, doc.changed, doc.description, \n" +
        "  doc.size_bytes, doc.mime_type, \n" +
        "  pm_doc_acl.CanIChangePermission(doc.document_id, c.id), \n" +
        "  pm_doc_acl.CanIReadThisDoc(doc.document_id, c.id), \n" +
        "  pm_doc_acl.CanIWriteThisDoc(doc.document_id, c.id), \n" +
        "  u.name, doc.user_read, doc.user_write, \n" +
        "  g.group_name, doc.group_read, doc.group_write, \n" +
        "  doc.document_id  \n" +
        "FROM \n" +
        "  PM_document doc, \n" +
        "  ( \n" +

        "    SELECT document_id, sys_connect_by_path(name, '/') AS path \n" +
        "    FROM PM_DOCUMENT doc \n" + 

        // only retrieve folders so we can efficiently construct hierarchal path
        "    WHERE document_type_id = (SELECT document_type_id FROM pm_document_type WHERE document_type_name='"
        + "Folder" + "') \n" + 

        // start tree from the specified folder
        "    START WITH document_id = "
        + "pe_browser_api.get_doc_id(@start_doc_path, @start_doc_name)" + "\n" +

        // recurse down the doc tree so long as we can read.
        // then prune barren leaves by enforcing conditional clauses.
        "    CONNECT BY PRIOR document_id = parent_doc_id \n" + 
        "    AND pm_doc_acl.CanIReadThisDoc(document_id, pe_browser_api.get_user_id(@caller)) = 'Y' \n" +

        // pruning of branches based upon recursive requirement
        "    AND @recurse = 'Y' \n" + 

        "  ) tree, \n" +
        "  PM_user u, PM_user c, PM_group g, PM_document_type dt \n" +

        "WHERE doc.parent_doc_id = tree.document_id \n" +
        "  AND doc.user_id = u.id \n" +
        "  AND c.name = @caller\n" +
        "  AND doc.group_id = g.group_id \n" +
        "  AND doc.document_type_id = dt.document_type_id \n";

    /** build a where clause predicate for the given column/criteria pair */
    private static String createClause(String column, Map binding,
                                       IntegerSearchCriteria criteria) {
        // Passes needCast false, so the column is compared as it stands.
        return createClause(column, binding, criteria, false);
    }

    /** build a where clause predicate for the given column/criteria pair
     *  @parm needCast  whether or not the column should be cast to integer, ie.  column is a varchar
     */
    private static String createClause(String column, Map binding,
                                       IntegerSearchCriteria criteria, boolean needCast) {
        // A null criterion yields null, which appendWhereClause skips, so the search is not
        // restricted on this column.
        if ( criteria == null )
            return null;

        String s;
        // Match codes 0 to 4 map to =, <, >, <=, >=; any other code throws. For example, code 4
        // with value 10 on doc.size_bytes gives "doc.size_bytes >= @doc_dot_size_bytes" with 10
        // stored under that bind name.
        switch ( criteria.getIntegerMatchType() ) {
        case 0: s = "=";  break;
        case 1: s = "<";  break;
        case 2: s = ">";  break;
        case 3: s = "<="; break;
        case 4: s = ">="; break;
        default:
            throw new IllegalArgumentException
                ("illegal match type value for getIntegerMatchType()");
        }

        // Dots are replaced so the qualified column name can serve as a bind name, e.g.
        // doc.size_bytes becomes doc_dot_size_bytes.
        String name = column.replaceAll("\\.", "_dot_");
        // The bind name actually used may carry a numeric suffix if an earlier clause already took
        // this name.
        String bind_name = uniqueBind(binding, name, new Integer(criteria.getMatchIntegerValue()));
        String clause = null;

        // Property values are stored as strings, so the column is converted with
        // pe_browser_api.string_as_integer before a numeric comparison.
        if ( needCast )
            clause = "pe_browser_api.string_as_integer(" + column
                + ") " + s + " @" + bind_name;
        else
            clause = column + " " + s + " @" + bind_name;
        
        // Negation is driven by getMatchType, which is separate from the operator code read above.
        return wrapClause(criteria, clause + "\n");
    }

    /** build a where clause predicate for the given column/criteria pair */
    private static String createClause(String column, Map binding,
                                       StringSearchCriteria criteria) {
        if ( criteria == null )
            return null;

        String name = column.replaceAll("\\.", "_dot_");
        String value, result;
        // Strings support equality only. A null match value gives a null clause, and wrapClause
        // then returns null, so the criterion is dropped even when negated.
        if ( (value = criteria.getMatchStringValue()) != null ) { 
            String bind_name = uniqueBind(binding, name, value);
            result = column + " = @" + bind_name + "\n";
        }
        else
            result = null;
        return wrapClause(criteria, result);
    }

    private static String createClause(String column, Map binding,
                                       DocumentTypeSearchCriteria criteria) {
        if ( criteria == null )
            return null;

        // Each document type is its own string criterion, and each may be negated on its own
        // before the results are joined with OR.
        StringSearchCriteria[] stringCriteria
            = criteria.getDocumentTypes();

        StringBuffer result = new StringBuffer();
        for ( int i = 0; i < stringCriteria.length; i++ ) {
          if ( i != 0 )
            result.append(" or ");
          result.append(createClause(column, binding, stringCriteria[i]));
        }
        // wrapAlways puts the OR chain in parentheses. Without them, AND binds tighter than OR, so
        // "x AND a OR b" would be read as "(x AND a) OR b".
        return wrapClause(criteria, result.toString(), true);
    }

    /**
     * Wraps the expression in Oracle TRUNC at the granularity selected by the code, and leaves it
     * unchanged for code 0; e.g. code 3 turns created into TRUNC(created,'DD'). Any other code
     * throws.
     */
    private static String truncateDate(String expr, int trunc) {
        String result = expr;

        if ( trunc != 0 ) {
            String s;
            switch ( trunc ) {
            case 2: s = "HH"; break;
            case 1: s = "MI"; break;
            case 3: s = "DD"; break;
            case 4: s = "DY"; break;
            case 5: s = "MM"; break;
            case 6: s = "YYYY"; break;
            default:
                throw new IllegalArgumentException("illegal truncate value");
            }
            result = "TRUNC(" + result + ",'" + s + "')";
        }
        return result;
    }

    /**
     * The date is bound as text in the JVM's default time zone and converted back by TO_DATE with
     * the matching pattern. It is then truncated like the column, so both sides compare at the
     * same granularity. A new formatter is made per call because SimpleDateFormat is not
     * thread-safe.
     */
    private static String wrapDate(Map binding, String name, Date time, int trunc) {
        DateFormat format
            = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        String bind = uniqueBind(binding, name, format.format(time));
        String result = "TO_DATE(@" + bind + ", 'YYYY-MM-DD\"T\"HH24:MI:SS')";
        return truncateDate(result, trunc);
    }

    private static String createClause(String column, Map binding, TimeSearchCriteria criteria) {
        if ( criteria == null )
            return null;

        String name = column.replaceAll("\\.", "_dot_");

        int trunc = criteria.getTruncType();
        // The column is truncated with the same code that wrapDate applies to the bound dates.
        String result = truncateDate(column, trunc);

        // search type 3 is a "between" search
        if ( criteria.getTimeSearchType() == 3 ) {
            // For a between search the bounds are bound as name_start and name_end, e.g.
            // created_start and created_end. A date that fails to parse is rethrown as
            // IllegalArgumentException.
            Date start = null, end = null;
            try {
              start = criteria.getStartDate().toDate();
            }
            catch (ParseException e) {
                throw new IllegalArgumentException("Invalid Start Date in time search criteria");
            }
            try {
              end = criteria.getEndDate().toDate();
            }
            catch (ParseException e) {
                throw new IllegalArgumentException("Invalid End Date in time search criteria");
            }
            result = result + " between "
                + wrapDate(binding, name + "_start", start, trunc)
                + " and "
                + wrapDate(binding, name + "_end", end, trunc);
        }
        else {
            Date value = null;

            try {
              value = criteria.getMatchDate().toDate();
            }
            catch (ParseException e) {
              throw new IllegalArgumentException("Invalid Match Date in time search criteria");
            }

            String s;
            // These codes differ from the integer ones: here 1 means > and 2 means <. An unknown
            // code is only detected after the match date has been parsed.
            switch ( criteria.getTimeSearchType() ) {
            case 0: s = "=";  break;
            case 1: s = ">";  break;
            case 2: s = "<";  break;
            default:
                throw new IllegalArgumentException
                    ("illegal value for getTimeSearchType()");
            }
            result = result + " " + s + " " + wrapDate(binding, name, value, trunc);
        }

        return wrapClause(criteria, result);
    }

    /** build a where clause predicate for the search criteria for a string
        property modeled as live PM document property */
    private static String existsProperty(Map binding,
                                         StringPropertySearchCriteria criteria) {
        // Each property name is bound under ip_name, so the second property criterion gets
        // ip_name0, the third ip_name1, and so on.
        String bind = uniqueBind(binding, "ip_name", criteria.getPropertyName());
        StringSearchCriteria search = criteria.getStringSearchCriteria();
        int matchtype = search.getMatchType();
        // The match type is forced to 1 so the inner value test is never negated, then restored so
        // createMatchPropertyClause negates the whole EXISTS instead. A negated search thus means
        // no property of that name has that value, rather than some property of that name has a
        // different value.
        search.setMatchType(1);
        String valueClause = createClause("p.value", binding, search);
        search.setMatchType(matchtype);
        return createMatchPropertyClause(bind, search, valueClause);
    }

    /** build a where clause predicate for the search criteria for an integer
        property modeled as live PM document property */
    private static String existsProperty(Map binding,
                                         IntegerPropertySearchCriteria criteria) {
        String bind = uniqueBind(binding, "ip_name", criteria.getPropertyName());
        IntegerSearchCriteria search = criteria.getIntegerSearchCriteria();
        int matchtype = search.getMatchType();
        search.setMatchType(1);

        // all doc properties in PM lookup tables are of type varchar
        // since documented API specifies them as integer, we have to
        // cast the table value to integer during the comparison
        boolean needCastToInteger = true;
        
        String valueClause = createClause("p.value", binding, search,
                                          needCastToInteger);
        search.setMatchType(matchtype);
        return createMatchPropertyClause(bind, search, valueClause);
    }

    /** build a where clause predicate for the search criteria for a
        property modeled as live PM document property.  All property data is
        stored directly in PM_doc_properties table as a string.
     */
    private static String createMatchPropertyClause(String bind,
                                                    SearchCriteria search,
                                                    String valueClause) {
        // The subquery is correlated on the alias doc from BASE's outer query, so it only works
        // inside that query.
        String result = "EXISTS (SELECT 1 FROM PM_doc_properties p \n"
                      + "        WHERE doc.document_id = p.document_id \n"
                      + "          AND p.name = @" + bind + "\n"
                      + "          AND " + valueClause + ")\n";
        return wrapClause(search, result);
    }

    /** bind value into map using given as preferred logical name for
     * binding.  If name not unique in map, a new one is generated and
     * used. */
    private static String uniqueBind(Map binding, String key, Object value) {
        // Suffixes are appended to the original key rather than stacked: if p_dot_value and
        // p_dot_value0 are taken, the name becomes p_dot_value1.
        String bind_name = key; int i = 0;
        while (binding.containsKey(bind_name))
            bind_name = key + i++;
        binding.put (bind_name, value);
        return bind_name;
    }

    /** modify given clause by wrapping it in parens and modifying it
      * when the criteria is negated */
    private static String wrapClause(SearchCriteria criteria, String clause) {
        return wrapClause(criteria, clause, false);
    }

    /** modify given clause by wrapping it in parens and modifying it
     *  when the criteria is negated or when passed wrapAlways==true
     */
    private static String wrapClause(SearchCriteria criteria, String clause, boolean wrapAlways) {
        // A null criterion or a null or empty clause yields null, so appendWhereClause adds
        // nothing. For example, an empty OR chain or an empty criteria buffer disappears this way.
        if ( criteria == null
             || clause == null
             || "".equals(clause) )
            return null;

        String result;
        // Match type -1 marks a negated criterion.
        if ( criteria.getMatchType() == -1 )
            result = " NOT ( " + clause + " )\n";
        else if ( wrapAlways )
            result = " ( " + clause + " )\n";
        else
            result = clause;
        return result;
    }

    private static void appendWhereClause(StringBuffer sql,
                                          String clause) {
        if ( clause != null ) {
            // For sql, which starts with BASE, a clause is always prefixed with AND. For critSql
            // the first clause gets no prefix and later ones are joined by AND.
            if ( sql.length() != 0 )
                sql.append(" AND ");
            sql.append(clause);
        }
    }

    /** implementation for the <code>findDocuments</code> request
     * @api_browser.tool */

    public static Collection execute(Connection connection, 
                                     DocumentSearchCriteria criteria, 
                                     DocumentId startFolderLocator, 
                                     UserId caller, 
                                     boolean isRecursiveSearch, 
                                     boolean includeProperties, 
                                     boolean includePermissions )
    {
        // Shared by all clause builders; every entry becomes a named bind on the final query.
        Map binding = new HashMap();
        // The absolute path of the start folder is the prefix for rebuilding each result's full
        // path.
        String startFolderAbsPath
            = DocumentUtil.getAbsoluteDocumentPath(startFolderLocator);

        // These fixed names are the binds BASE refers to. They are stored before any criteria, so
        // uniqueBind steers criterion bind names away from them.
        binding.put("start_doc_path", startFolderLocator.getPath());
        binding.put("start_doc_name", startFolderLocator.getName());
        binding.put("caller", caller.getUserId());
        binding.put("recurse", isRecursiveSearch ? "Y" : "N");

        StringBuffer sql = new StringBuffer(BASE);
        StringBuffer critSql = new StringBuffer();
        appendWhereClause(critSql,
                          createClause("created", binding, criteria.getCreationTimeCriteria()));
        appendWhereClause(critSql,
                          createClause("changed", binding, criteria.getModificationTimeCriteria()));
        appendWhereClause(critSql,
                          createClause("doc.description", binding, criteria.getDescriptionCriteria()));
        appendWhereClause(critSql,
                          createClause("doc.mime_type", binding, criteria.getMimeTypeCriteria()));
        appendWhereClause(critSql,
                          createClause("doc.name", binding, criteria.getNameCriteria()) );
        appendWhereClause(critSql,
                          createClause("doc.size_bytes", binding, criteria.getSizeCriteria()));
        IntegerPropertySearchCriteria[] intProps = criteria.getIntegerPropertiesCriteria();
        for ( int i = 0; intProps != null && i < intProps.length; i++ )
            appendWhereClause(critSql,
                              existsProperty(binding, intProps[i]));
        StringPropertySearchCriteria[] strProps = criteria.getStringPropertiesCriteria();
        for ( int i = 0; strProps != null && i < strProps.length; i++ )
            appendWhereClause(critSql,
                              existsProperty(binding, strProps[i]));
        appendWhereClause(critSql,
                          createClause("dt.document_type_name", binding,
                                       criteria.getDocumentTypeCriteria()));

        // All criteria predicates are grouped as one, and the top-level criteria object can negate
        // the whole group, e.g. NOT ( a AND b ). With no criteria, critSql is empty and nothing is
        // appended.
        appendWhereClause(sql, wrapClause(criteria, critSql.toString()));

        WmSqlQuery query
            = new WmSqlQuery(sql.toString());

        for (Iterator i = binding.entrySet().iterator(); i.hasNext(); ) {
            Map.Entry entry = (Map.Entry)i.next();
            query.bind((String)entry.getKey(), entry.getValue());
        }

        // TO DO following line and other access to data model should be
        // enclosed in a try/catch statement rethowing any error as
        // APIException.
        return (Collection) query.execute(connection,
                new ResultProcessor(connection, startFolderAbsPath,
                                    includeProperties, includePermissions));
    }

    /**
     * Reads rows by the column positions fixed in BASE's select list, and uses the connection to
     * run the per-document ACL and property queries.
     */
    private static final class ResultProcessor 
        implements WmSqlResultProcessor
    {
        private final Connection _connection;
        private final String _startPath;
        private final boolean _properties, _permissions;

        public ResultProcessor(Connection connection, String startPath,
                               boolean properties, boolean permissions) {
            _connection = connection;
            _startPath  = startPath;
            _properties = properties;
            _permissions = permissions;
        }

        public Object processResult(ResultSet rs) throws SQLException {
            List docs = new LinkedList();

            while (rs.next()) {
                Document doc = new Document();

                // convert relative path to fully qualified path
                String path = rs.getString(1);
                // The tree path starts with a slash and the start folder's name, e.g.
                // "/Start/Sub". Cutting at the next slash leaves "/Sub", which is appended to the
                // start folder's absolute path. A row from the start folder itself has no second
                // slash, so its path becomes the start path unchanged.
                int next = path.indexOf('/',1);
                path = next >= 0 ? path.substring(next) : "";
                DocumentId id = new DocumentId(_startPath + path, rs.getString(2));
                doc.setId(id);

                doc.setDocumentType(rs.getString(3));

                Timestamp created = rs.getTimestamp(4);
                // wasNull leaves the creation time unset when the column is SQL NULL, rather than
                // converting a null timestamp.
                if ( ! rs.wasNull() )
                    doc.setCreationTime(DateTime.fromDate(created));

                Timestamp changed = rs.getTimestamp(5);
                if ( ! rs.wasNull() )
                    doc.setModificationTime(DateTime.fromDate(changed));

                doc.setDescription(rs.getString(6));
                // getLong returns 0 for a NULL size, so a missing size and a zero size look the
                // same.
                doc.setSize(rs.getLong(7));
                doc.setMIMEType(rs.getString(8));

                // Caller permissions come from the pm_doc_acl functions in columns 9 to 11 and are
                // set for every row, whatever the permissions flag.
                CallerPermission callerPerm = new CallerPermission();
                callerPerm
                    .setPermissionControl("Y".equals(rs.getString(9)));
                callerPerm
                    .setRead("Y".equals(rs.getString(10)));
                callerPerm
                    .setWrite("Y".equals(rs.getString(11)));
                doc.setCallerPermission(callerPerm);

                // The numeric document id is read up front because both the ACL lookups and the
                // property lookup key on it.
                int docId = rs.getInt(18);
                // Owner and default-group permissions come from columns 12 to 17 of the same row;
                // only the two ACLs need extra queries.
                if ( _permissions ) {
                    UserPermission ownerPerm = new UserPermission();
                    ownerPerm
                        .setUserId(new UserId(rs.getString(12)));
                    ownerPerm
                        .setRead("Y".equals(rs.getString(13)));
                    ownerPerm
                        .setWrite("Y".equals(rs.getString(14)));

                    GroupPermission defGroupPerm = new GroupPermission();
                    defGroupPerm
                        .setGroupId(new GroupId(rs.getString(15)));
                    defGroupPerm
                        .setRead("Y".equals(rs.getString(16)));
                    defGroupPerm
                        .setWrite("Y".equals(rs.getString(17)));

                    DocumentPermissions docPerm = new DocumentPermissions();
                    docPerm.setOwnerPermission(ownerPerm);
                    docPerm.setDefaultGroupPermission(defGroupPerm);


                    // Each document costs two more queries here, and one more when properties are
                    // requested, all run on the same connection while this result set is still
                    // open.
                    UserPermission[] userACL
                        = GetDocumentUserAccessControlListQuery.execute(_connection, docId);
                    docPerm.setUserAccessControlList(userACL);

                    GroupPermission[] groupACL
                        = GetDocumentGroupAccessControlListQuery.execute(_connection, docId);
                    docPerm.setGroupAccessControlList(groupACL);

                    doc.setPermissions(docPerm);
                }

                // The properties query fills the document directly instead of returning a value.
                if ( _properties )
                    GetDocumentPropertiesQuery.execute(_connection, docId, doc);

                docs.add(doc);
            }

            // Documents keep the row order the database returned; BASE has no ORDER BY, so that
            // order is not guaranteed.
            return docs;
        }
    }
}

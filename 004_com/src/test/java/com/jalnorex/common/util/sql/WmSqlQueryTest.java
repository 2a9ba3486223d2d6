/*
 * Checks that named @tags in SQL become positional ? markers, and that each bound value reaches
 * the JDBC statement at every position its tag holds. The JDBC objects are dynamic proxies from
 * record, which log their prepare, set and execute calls into _calls in call order. The connection
 * proxy returns the statement proxy, and the statement proxy returns a result-set proxy with no
 * rows, so the string-list processor yields an empty list. Each test builds the proxy chain from
 * the result set upward before it runs the query.
 */
package com.jalnorex.common.util.sql;

import static org.junit.Assert.assertEquals;

import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.WmSqlNameMap;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * Named binds of a WmSqlQuery reaching the JDBC statement as positional parameters.
 */
public class WmSqlQueryTest {

    /** The JDBC calls made, in order, as "name(arg, ...)". */
    private final List _calls = new ArrayList();

    /**
     * Builds a proxy of the given JDBC interface. prepareStatement and executeQuery return result;
     * any other method returns false when its return type is primitive boolean and null otherwise,
     * so ResultSet.next on the result-set proxy reports no rows at once.
     */
    private Object record(Class type, final Object result) {
        return Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { type },
            new InvocationHandler() {
                public Object invoke(Object proxy, Method m, Object[] args) {
                    String name = m.getName();
                    if (name.startsWith("prepare") || name.startsWith("set")
                            || name.startsWith("execute")) {
                        // A call is logged as its method name plus its argument list, such as
                        // setObject[1, 7]; a call with no arguments is logged as executeQuery().
                        _calls.add(name + (args == null ? "()" : Arrays.asList(args).toString()));
                    }
                    if (name.equals("prepareStatement") || name.equals("executeQuery")) {
                        return result;
                    }
                    return m.getReturnType() == Boolean.TYPE ? (Object) Boolean.FALSE : null;
                }
            });
    }

    @Test
    public void bindsEachNamedTagAtEveryPositionItHolds() throws Exception {
        // The alias must round-trip through lookupSqlName, and spliced into the query text it has
        // to reach prepareStatement unchanged, as the assertion below the execute call shows.
        WmSqlNameMap names = new WmSqlNameMap("col");
        String alias = names.getName("drop rate");
        assertEquals("drop rate", names.lookupSqlName(alias));

        ResultSet rs = (ResultSet) record(ResultSet.class, null);
        PreparedStatement ps = (PreparedStatement) record(PreparedStatement.class, rs);
        Connection conn = (Connection) record(Connection.class, ps);

        WmSqlQuery query = new WmSqlQuery("SELECT rate " + alias
            + " FROM t WHERE id = @id AND ts > @since AND (parent = @id OR note = @note)");
        Timestamp since = new Timestamp(0L);
        // @id occurs twice, so 7 must be set at positions 1 and 3, @since at 2 and @note at 4;
        // Types.VARCHAR is 12, which gives setNull[4, 12].
        query.bind("id", 7).bind("since", since).bindNull("note", Types.VARCHAR);
        Object result = query.execute(conn, new WmSqlResultProcessorStringList());

        assertEquals(new ArrayList(), result);
        assertEquals("prepareStatement[SELECT rate " + alias
            + " FROM t WHERE id = ? AND ts > ? AND (parent = ? OR note = ?)]", _calls.get(0));
        // Leaves out the first entry (prepareStatement) and the last (executeQuery), keeping only
        // the setter calls.
        List binds = new ArrayList(_calls.subList(1, _calls.size() - 1));
        Collections.sort(binds);  // the binder walks its tags in no set order
        assertEquals(Arrays.asList(new String[] {
            "setNull[4, 12]", "setObject[1, 7]", "setObject[3, 7]",
            "setTimestamp[2, " + since + "]" }), binds);
        // The query must run only after every parameter has been set.
        assertEquals("executeQuery()", _calls.get(_calls.size() - 1));
    }

    @Test
    public void bindsANullInputAsSqlNull() throws Exception {
        ResultSet rs = (ResultSet) record(ResultSet.class, null);
        PreparedStatement ps = (PreparedStatement) record(PreparedStatement.class, rs);
        Connection conn = (Connection) record(Connection.class, ps);

        Map inputs = new HashMap();
        // A null map value with no type given is expected to be bound through setNull as VARCHAR
        // (12) at the tag's single position.
        inputs.put("note", null);
        List result = BindableSQLDAO.execute(conn, "SELECT id FROM t WHERE note = @note", inputs,
            new WmSqlResultProcessorStringList(), WmNullCancelable.singleton());

        assertEquals(new ArrayList(), result);
        assertEquals(Arrays.asList(new String[] {
            "prepareStatement[SELECT id FROM t WHERE note = ?]", "setNull[1, 12]",
            "executeQuery()" }), _calls);
    }
}

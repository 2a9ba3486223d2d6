/*
 * Builds descriptors from a fake one-row result set and Site's setters, then fills beans with
 * BeanResultSetProcessor. It checks that a leading column without a setter does not shift the
 * later columns onto the wrong properties.
 */
package com.jalnorex.common.util.sql;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Types;
import java.util.List;

import org.junit.Test;

/**
 * Beans filled through descriptors built from a result set's columns and the bean's setters.
 */
public class AttributeDescriptorBuilderTest {

    public static class Site {
        private String _name;
        private String _city;

        public void setName(String name) { _name = name; }
        public void setCity(String city) { _city = city; }
        public String getName() { return _name; }
        public String getCity() { return _city; }
    }

    /**
     * COLUMNS and ROW run in parallel: the value at index i belongs to the column at the same
     * index.
     */
    private static final String[] COLUMNS = { "SITE_ID", "NAME", "CITY" };
    private static final Object[] ROW = { "S-7", "North Hub", "Leeds" };

    /** One row of three VARCHAR columns; the first has no setter on Site. */
    private Object jdbc(Class type) {
        // Each proxy, whether for the result set or for its metadata, gets its own handler and so
        // its own _read flag.
        return Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { type },
            new InvocationHandler() {
                private boolean _read;

                public Object invoke(Object proxy, Method m, Object[] args) {
                    String name = m.getName();
                    if (name.equals("getMetaData")) return jdbc(ResultSetMetaData.class);
                    if (name.equals("getColumnCount")) return Integer.valueOf(COLUMNS.length);
                    // JDBC column indexes start at 1, so index 2 reads COLUMNS[1], which is
                    // "NAME".
                    if (name.equals("getColumnName")) return COLUMNS[((Integer) args[0]).intValue() - 1];
                    if (name.equals("getColumnType")) return Integer.valueOf(Types.VARCHAR);
                    if (name.equals("getObject")) return ROW[((Integer) args[0]).intValue() - 1];
                    // The first call to next sets _read and answers true, and every later call
                    // answers false, so the set holds exactly one row.
                    if (name.equals("next")) return Boolean.valueOf(_read ? false : (_read = true));
                    return m.getReturnType() == Boolean.TYPE ? (Object) Boolean.FALSE : null;
                }
            });
    }

    @Test
    public void fillsEachPropertyFromItsOwnColumnWhenAnEarlierColumnHasNoSetter() throws Exception {
        ResultSet rs = (ResultSet) jdbc(ResultSet.class);
        AttributeDescriptor[] descriptors = AttributeDescriptorBuilder.buildDescriptors(rs, Site.class);

        List sites = (List) new BeanResultSetProcessor(descriptors, Site.class).processResult(rs);

        assertEquals(1, sites.size());
        Site site = (Site) sites.get(0);
        assertEquals("North Hub", site.getName());
        // NAME and CITY land on their own properties even though SITE_ID, which has no setter,
        // comes first.
        assertEquals("Leeds", site.getCity());
    }
}

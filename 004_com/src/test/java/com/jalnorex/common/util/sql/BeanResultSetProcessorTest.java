/*
 * Checks that when a bean setter throws while a row is copied in, BeanResultSetProcessor fails
 * with IllegalStateException instead of returning a list with the row missing.
 */
package com.jalnorex.common.util.sql;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.ResultSet;

import org.junit.Test;

/**
 * Beans filled from the rows of a result set.
 */
public class BeanResultSetProcessorTest {

    public static class Site {
        public void setName(String name) {
            throw new IllegalArgumentException("no name allowed: " + name);
        }
    }

    /** One row whose only column holds "North Hub". */
    private ResultSet oneRow() {
        // getObject answers "North Hub" for any column, and next is true only once, so there is a
        // single row.
        return (ResultSet) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[] { ResultSet.class }, new InvocationHandler() {
                private boolean _read;

                public Object invoke(Object proxy, Method m, Object[] args) {
                    if (m.getName().equals("getObject")) return "North Hub";
                    if (m.getName().equals("next")) return Boolean.valueOf(_read ? false : (_read = true));
                    return m.getReturnType() == Boolean.TYPE ? (Object) Boolean.FALSE : null;
                }
            });
    }

    /**
     * Site's setter throws on every value, so the one row can never be copied into a bean.
     */
    @Test(expected = IllegalStateException.class)
    public void aSetterThatThrowsFailsTheResultInsteadOfCuttingTheListShort() throws Exception {
        AttributeDescriptor[] descriptors = { new AttributeDescriptor("name", String.class, false) };
        new BeanResultSetProcessor(descriptors, Site.class).processResult(oneRow());
    }
}

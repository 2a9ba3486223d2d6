package com.jalnorex.prospect.enterprise.folder.impl.core;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.spi.InitialContextFactory;

/**
 * JNDI for the tests: names bound in a map, looked up by name, the way the host binds the data
 * sources that WmDataSourceUtil looks up.
 */
public class MapInitialContextFactory implements InitialContextFactory
{
    /**
     * Static and shared by every test in the JVM. Entries are never removed, so each test's setup
     * overwrites DefaultDS with its own data source.
     */
    public static final Map BINDINGS = new HashMap();

    public Context getInitialContext(Hashtable environment)
    {
        return (Context) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { Context.class },
            (proxy, method, args) -> {
                if (method.getName().equals("lookup")) {
                    // String.valueOf makes a lookup by a Name object use its string form, just
                    // like a lookup by String.
                    Object bound = BINDINGS.get(String.valueOf(args[0]));
                    if (bound == null) {
                        throw new NameNotFoundException(String.valueOf(args[0]));
                    }
                    return bound;
                }
                // close is accepted as a no-op so callers can close the context after a lookup.
                // Every other Context method throws.
                if (method.getName().equals("close")) {
                    return null;
                }
                throw new UnsupportedOperationException(method.getName());
            });
    }
}

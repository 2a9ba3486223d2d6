package com.valvalia.ui.web.util;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public class BeanPropertyUtil {

    private BeanPropertyUtil() {
    }

    /**
     * Caches getter lookups per class and property name, shared by all callers.
     */
    private static Map map = Collections.synchronizedMap(new WeakHashMap());

    /**
     * Returns the value of the property with the given name in the given
     * object.
     * 
     * @param name
     *            Name of the property
     * @param instance
     *            Object on which the property should be read
     * @return Value of the property
     * @throws IllegalArgumentException
     *             If there is a problem with reflections
     */
    public static Object getProperty(String name, Object instance)
            throws IllegalArgumentException {
        // Any failure, including a missing getter or an exception thrown by the getter, reaches
        // the caller as an IllegalArgumentException with only the original message.
        Object outPut = null;
        try {
            Method read = getReadMethod(name, instance);
            if (read == null) {
                throw new IllegalArgumentException(
                        "Cannot find instance with property '" + name + "'");
            }
            // A null argument array means the getter is called with no arguments.
            outPut = read.invoke(instance, null);
        } catch (Exception e) {
            throw new IllegalArgumentException("Problem accessing property '"
                    + name + "': " + e.getMessage());
        }
        return outPut;
    }

    private static Method getReadMethod(String name, Object instance)
            throws IllegalArgumentException, IntrospectionException {
        // The key joins the class text with the name, such as "class a.B#nodeName", so equal names
        // on different classes stay apart.
        String id = instance.getClass() + "#" + name;
        Method read = (Method) map.get(id);

        if (read == null) {
            BeanInfo info = Introspector.getBeanInfo(instance.getClass(),
                    Introspector.USE_ALL_BEANINFO);
            PropertyDescriptor[] pds = info.getPropertyDescriptors();
            for (int i = 0; i < pds.length; i++) {
                PropertyDescriptor pd = pds[i];
                if (name.equals(pd.getName())) {
                    read = pd.getReadMethod();
                    // Only found properties are cached, so a name with no match is looked up again
                    // on every call.
                    map.put(id, read);
                    break;
                }
            }
        }
        // A property that is missing or write-only leaves read null here.
        if (read == null) {
            throw new IllegalArgumentException(
                    "Cannot find instance with property '" + name + "'");
        }
        return read;
    }
}

package com.jalnorex.common.util.reflect;

import java.beans.Introspector;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers for finding bean methods by name and for mapping
 * database column names onto bean property names.
 */
public class ReflectionHelper {

  private ReflectionHelper() {
  }

  /**
   * Turns a column name into the bean form used after "set"/"get":
   * the parts between underscores are capitalized and joined, so
   * "USER_NAME" and "user_name" both give "UserName".
   */
  public static String makeBeanMethodName(String columnName) {
    StringBuffer result = new StringBuffer(columnName.length());
    // Empty parts from leading, trailing or doubled underscores are skipped, so "_USER__NAME_"
    // also gives "UserName"; an empty name gives "".
    String[] parts = columnName.split("_");
    for (int i = 0; i < parts.length; i++) {
      String part = parts[i];
      if (part.length() > 0) {
        result.append(Character.toUpperCase(part.charAt(0)));
        // The rest of each part is lower-cased, so a camel-case name such as "userName" gives
        // "Username".
        result.append(part.substring(1).toLowerCase());
      }
    }
    return result.toString();
  }

  /**
   * The methods of the given name, in their original order.
   */
  public static Method[] findMethods(Method[] methods, String name) {
    List result = new ArrayList();
    for (int i = 0; i < methods.length; i++) {
      if (methods[i].getName().equals(name)) {
        result.add(methods[i]);
      }
    }
    // No match gives an empty array, never null.
    return (Method[]) result.toArray(new Method[result.size()]);
  }

  /**
   * The methods whose name equals the given name, ignoring case.
   */
  public static Method[] findMethodsIgnoreCase(Method[] methods, String name) {
    List result = new ArrayList();
    for (int i = 0; i < methods.length; i++) {
      if (methods[i].getName().equalsIgnoreCase(name)) {
        result.add(methods[i]);
      }
    }
    return (Method[]) result.toArray(new Method[result.size()]);
  }

  /**
   * The bean setters among the given methods: public, not static,
   * named "set..." and taking exactly one parameter.
   */
  public static Method[] findBeanSetMethods(Method[] methods) {
    List result = new ArrayList();
    for (int i = 0; i < methods.length; i++) {
      Method m = methods[i];
      int mod = m.getModifiers();
      // The length check leaves out a method named just "set".
      if (Modifier.isPublic(mod) && !Modifier.isStatic(mod)
          && m.getName().startsWith("set") && m.getName().length() > 3
          && m.getParameterTypes().length == 1) {
        result.add(m);
      }
    }
    return (Method[]) result.toArray(new Method[result.size()]);
  }

  /**
   * The wrapper class of a primitive type; any other class is
   * returned as is.
   */
  public static Class boxingType(Class type) {
    if (!type.isPrimitive()) {
      return type;
    }
    if (type == Integer.TYPE) return Integer.class;
    if (type == Long.TYPE) return Long.class;
    if (type == Double.TYPE) return Double.class;
    if (type == Float.TYPE) return Float.class;
    if (type == Short.TYPE) return Short.class;
    if (type == Byte.TYPE) return Byte.class;
    if (type == Boolean.TYPE) return Boolean.class;
    if (type == Character.TYPE) return Character.class;
    // Only void is left among the primitive types.
    return Void.class;
  }

  /**
   * The bean property named by an accessor: "setUserName" gives
   * "userName", "isActive" gives "active", "setURL" gives "URL".
   */
  public static String propertyNameFromMethodName(String methodName) {
    String name = methodName;
    // A bare "get", "set" or "is" is too short to strip and is decapitalized as it stands.
    if ((name.startsWith("set") || name.startsWith("get")) && name.length() > 3) {
      name = name.substring(3);
    } else if (name.startsWith("is") && name.length() > 2) {
      name = name.substring(2);
    }
    // Two leading capitals keep the name as is, hence "URL"; otherwise only the first letter is
    // lowered.
    return Introspector.decapitalize(name);
  }
}

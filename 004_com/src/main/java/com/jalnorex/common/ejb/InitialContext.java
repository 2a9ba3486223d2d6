package com.jalnorex.common.ejb;

import com.jalnorex.common.logging.LogHelper;

import javax.naming.NamingException;

import org.apache.log4j.Logger;

public class InitialContext extends javax.naming.InitialContext
{
  protected static final Logger _logger = LogHelper.getLogger(InitialContext.class);
/**
   * JNDI environment entry name prefix, prepended to every entry name.
   */
  private static final String JNDI_ENVENTRY_PREFIX = "java:comp/env/";
  // unused entry names
  private static String VERSION_ENV = "env/version";
  private static String JNDINAME_ENV = "env/jndiName";

  public InitialContext() throws NamingException
  {
    super();
  }

  /**
   * Retrieve a JNDI environment entry. No error handling is provided save what's thrown by the
   * {@link javax.naming.Context#lookup(String)} method.
   * <p>
   * Callers that're interested in direct failure are encouraged to use more specific methods in this class.
   *
   * @param pEnvEntryName environment entry name, relative to "java:comp/env/".
   * @return environment entry in the form of an Object. Callers will need to cast to an expected object type.
   */
  public Object getEnvEntry(String pEnvEntryName) throws NamingException
  {
    return lookup(JNDI_ENVENTRY_PREFIX + pEnvEntryName);
  }

  /**
   * Requires the entry to be bound as an Integer; any other type, including a numeric string,
   * raises IllegalArgumentException.
   */
  public int getEnvEntryAsInt(String pEnvEntryName) throws NamingException, IllegalArgumentException
  {
    int result = 0;
    Object o = getEnvEntry(pEnvEntryName);
    if (o instanceof Integer) {
      result = ((Integer)o).intValue();
    } else {
      throw new IllegalArgumentException(new StringBuffer().append("'").append(pEnvEntryName).append(
          "' is not an int").toString());
    }
    return result;
  }
     /**
   * Retrieve a string typed enviroment entry.
   *
   * @param pEnvEntryName environment entry name
   * @return value
   * @throws NamingException         raised by the lookup.
   * @throws IllegalArgumentException raised if entry <code>pEnvEntryName</code> is not a {@link String}.
   */
  public String getEnvEntryAsString(String pEnvEntryName) throws NamingException, IllegalArgumentException
  {
    String result = null;
    Object o = getEnvEntry(pEnvEntryName);
    if (o instanceof String) {
      result = (String)o;
    } else {
      throw new IllegalArgumentException(new StringBuffer().append("'").append(pEnvEntryName).append(
          "' is not a String").toString());
    }
    return result;
  }
  /**
   * Requires a Boolean object; a string such as "true" is rejected.
   */
  public boolean getEnvEntryAsBoolean(String pEnvEntryName) throws NamingException, IllegalArgumentException
  {
    boolean result = false;
    Object o = getEnvEntry(pEnvEntryName);
    if (o instanceof Boolean) {
      Boolean b = (Boolean)o;
      result = b.booleanValue();
    } else {
      throw new IllegalArgumentException(new StringBuffer().append("'").append(pEnvEntryName).append(
          "' is not a boolean").toString());
    }
    return result;
  }

}

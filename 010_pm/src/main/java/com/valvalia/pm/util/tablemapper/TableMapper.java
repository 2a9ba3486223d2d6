/*
 * Maps table names to tablespaces by testing each name against regular expressions in registration
 * order. It returns the destination of the first whole-name match, or the caller's default.
 * addMapping compiles patterns into an insertion-ordered map that mapTable and toString both walk.
 * A class-wide logger, set in the static initializer, records each add and lookup.
 */
package com.valvalia.pm.util.tablemapper;

import com.caldazo.log.manager.LoggingManager;
import com.caldazo.log.spi.CTLogger;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class TableMapper
{

  protected static CTLogger ctlogger;
  static Class tableMapperClass;
  
  /**
   * Keys are compiled Patterns, which compare by identity, so registering the same expression
   * twice adds a second entry; the earlier one still wins.
   */
  private LinkedHashMap tableToTablespaceMap;
  
  public TableMapper()
  {
    tableToTablespaceMap = new LinkedHashMap();
  }

  public void addMapping(String tableRE, String destTablespace)
  {
    ctlogger.debug1((new StringBuffer()).append("addMapping() - adding RE ").append(tableRE).append(" mapping to tablespace ").append(destTablespace).toString());
    // A malformed expression throws PatternSyntaxException here, before anything is stored.
    Pattern pattern = Pattern.compile(tableRE);
    tableToTablespaceMap.put(pattern, destTablespace);
  }
  
  public String mapTable(String tableName, String defaultTablespace)
  {
    ctlogger.debug1((new StringBuffer()).append("mapTable attempting to map table ").append(tableName).toString());
    for(Iterator i = tableToTablespaceMap.entrySet().iterator(); i.hasNext();)
    {
      java.util.Map.Entry entry = (java.util.Map.Entry)i.next();
      Pattern p = (Pattern)entry.getKey();
      // Matching covers the whole name, so "EMP.*" accepts "EMPLOYEE" but not "OLD_EMPLOYEE".
      if(p.matcher(tableName).matches())
        return (String)entry.getValue();
    }

    // Also the result when no mappings exist.
    return defaultTablespace;
  }
  
  public String toString()
  {
    StringBuffer buffer = new StringBuffer((new StringBuffer()).append("Length: ").append(tableToTablespaceMap.size()).append(" entries: \n").toString());
    for(Iterator i = tableToTablespaceMap.entrySet().iterator(); i.hasNext();)
    {
      java.util.Map.Entry entry = (java.util.Map.Entry)i.next();
      Pattern p = (Pattern)entry.getKey();
      buffer.append((new StringBuffer()).append("pattern: ").append(p.pattern()).append(" tablespace ").append(entry.getValue()).append("\n").toString());
    }

    return buffer.toString();
  }

  // Loads a class by name; a missing class is reported as NoClassDefFoundError
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch(ClassNotFoundException e)
    {
      throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(e);
    }
  }

  static 
  {
    // Caches the class object in tableMapperClass, then obtains the shared logger before any
    // instance logs.
    ctlogger = LoggingManager.getLogger(tableMapperClass == null ? (tableMapperClass = classForName("com.valvalia.pm.util.tablemapper.TableMapper")) : tableMapperClass);
  }
}

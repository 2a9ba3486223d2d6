/*
 * Checks identifiers against a fixed list of SQL and Oracle reserved words. One instance is built
 * eagerly, and its constructor fills a sorted set. The two static queries lower-case the caller's
 * name before checking that set, so lookups ignore case as long as every stored word is lower
 * case. isReserved also treats a "sys_" prefix as reserved, while isOracleKeyword checks the set
 * alone.
 */
package com.jalnorex.common.util;

import java.util.Set;
import java.util.TreeSet;

public class WmSQLReservedWords {
    /**
     * Created when the class is initialised, so the set is complete before any static query can
     * run. Nothing adds to it later, since add is private and called only from the constructor.
     */
    private static WmSQLReservedWords _instance = new WmSQLReservedWords();
    /**
     * Sorted set of reserved words; adding a duplicate leaves it unchanged. Entries must be lower
     * case, because queries are lower-cased before lookup and an upper-case entry could never
     * match.
     */
    private Set _list = new TreeSet();

    private WmSQLReservedWords() {
        /* SQL and Oracle reserved words, stored in lower case. */
        add("access");
        add("add");
        add("all");
        add("alter");
        add("analyze");
        add("and");
        add("any");
        add("as");
        add("asc");
        add("audit");
        add("autotrace");
        add("avg");
        add("between");
        add("by");
        add("char");
        add("check");
        add("cluster");
        add("column");
        add("comment");
        add("commit");
        add("compress");
        add("connect");
        add("count");
        add("create");
        add("current");
        add("database");
        add("datafile");
        add("date");
        add("decimal");
        add("default");
        add("degree");
        add("delete");
        add("desc");
        add("distinct");
        add("drop");
        add("else");
        add("exclusive");
        add("exists");
        add("file");
        add("float");
        add("for");
        add("from");
        add("grant");
        add("group");
        add("grouping");
        add("having");
        add("identified");
        add("immediate");
        add("in");
        add("increment");
        add("index");
        add("initial");
        add("insert");
        add("integer");
        add("intersect");
        add("into");
        add("is");
        add("level");
        add("like");
        add("lock");
        add("long");
        add("max");
        add("maxextents");
        add("min");
        add("minus");
        add("mlslabel");
        add("mode");
        add("modify");
        add("noaudit");
        add("nocompress");
        add("not");
        add("nowait");
        add("null");
        add("number");
        add("of");
        add("offline");
        add("on");
        add("online");
        add("optimal");
        add("option");
        add("or");
        add("order");
        add("over");
        add("partition");
        add("pctfree");
        add("pctused");
        add("prior");
        add("privileges");
        add("public");
        add("rank");
        add("raw");
        add("rebuild");
        add("rename");
        add("resize");
        add("resource");
        add("restrict");
        add("reuse");
        add("revoke");
        add("rollback");
        add("rollup");
        add("row");
        add("rowid");
        add("rownum");
        add("rows");
        add("select");
        add("session");
        add("set");
        add("share");
        add("show");
        add("size");
        add("smallint");
        add("start");
        add("storage");
        add("successful");
        add("sum");
        add("synonym");
        add("sysdate");
        add("table");
        add("tablespace");
        add("then");
        add("to");
        add("transaction");
        add("trigger");
        add("uid");
        add("union");
        add("unique");
        add("update");
        add("user");
        add("validate");
        add("values");
        add("varchar");
        add("varchar2");
        add("view");
        add("whenever");
        add("where");
        add("with");
    }

    private final void add(String word) {
        _list.add(word);
    }

    private final boolean contains(String name) {
        return _list.contains(name);
    }

    /**
     * A static method that indicates whether the specified name is an Oracle
     * keyword.
     */
    public static final boolean isOracleKeyword(String name) {
        // The name is lower-cased with the default locale before the lookup, so "SELECT" and
        // "Select" both match; a null name throws NullPointerException. Names starting with "sys_"
        // match here only if they are in the list.
        return _instance.contains(name.toLowerCase());
    }

    /**
     * A static method that indicates whether the specified name is either
     * reserved (SQL or Oracle sytems) or special (starts with "sys_").
     */
    public static final boolean isReserved(String name) {
        // Lower-casing first makes the prefix test ignore case too: "SYS_TEMP" becomes "sys_temp"
        // and is reserved, even though isOracleKeyword("SYS_TEMP") returns false. A null name
        // throws NullPointerException.
        name = name.toLowerCase();

        // The prefix test short-circuits, so the set is consulted only for names without the
        // prefix.
        return name.startsWith("sys_") || _instance.contains(name);
    }
}

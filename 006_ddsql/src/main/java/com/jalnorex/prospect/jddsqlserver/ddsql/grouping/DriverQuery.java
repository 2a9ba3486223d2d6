/*
 * Contract for the object that builds a rollup's driver SQL. It names the entity rollup driver and
 * adds entity keys to a SelectStatement in plain, NC and all variants, each given a table name. It
 * also adds time keys with or without an alias, joins tree or vee tables and returns a String from
 * each join call. Entity data and its keys come in through an EntityDataManager, and the methods
 * that handle entity data may throw Exception.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.grouping;

import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmExpDictionary;

public interface DriverQuery {
    
    public abstract String getEntityRollupDriver(WmEntity entity, EntityDataManager e) throws Exception;
    public abstract String getEntityRollupName();
    public abstract void addEntityKeys(String table, SelectStatement select);
    public abstract void addNCEntityKeys(String table, SelectStatement select);
    public abstract void addAllEntityKeys(String table, SelectStatement select);
    public abstract void addTimeKeys(SelectStatement select);
    public abstract void addTimeKeys(String alias, SelectStatement select);
    public abstract void addEntityDataQuery(SelectStatement select, WmEntity    thisEntity) throws Exception;
    public abstract String addTreeTables(SelectStatement select, WmEntity rollup);
    public abstract String addTreeTables(SelectStatement select, WmEntity rollup, WmEntity driver);
    public abstract String addVeeTables(SelectStatement select, WmEntity rollup, WmEntity driver, WmEntity leftEntity);
    public abstract void addEntityTables(SelectStatement select, EntityDataManager e) throws Exception;
    public abstract void addKeysToEntityData(EntityDataManager e, boolean condition) throws Exception;

    public abstract WmExpDictionary getDictionary();
    public abstract boolean hasMultipleTrafficTables();
}

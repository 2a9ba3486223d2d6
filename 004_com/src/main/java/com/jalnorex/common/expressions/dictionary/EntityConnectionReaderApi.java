/*
 * Finds how a child entity reaches a parent entity through up to three reference columns, read
 * from the entity map and column definition tables. getEntityConnection first checks an in-memory
 * map and otherwise runs one prepared query. parse then turns the first row into an
 * EntityConnection of one to three WmNCField hops and checks that the last hop lands on the
 * parent. Tables for the hops are shared through ncTableMap. The statement lasts for the life of
 * the reader and is released by close.
 */
package com.jalnorex.common.expressions.dictionary;

import com.jalnorex.common.expressions.EntityConnection;
import com.jalnorex.common.expressions.WmDictionaryException;
import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmExpDictionary;
import com.jalnorex.common.expressions.WmTable;
import com.jalnorex.common.expressions.nc.WmNCField;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmSqlUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

import org.apache.log4j.Logger;

/**
 * Find and build entity connections
 */
public final class EntityConnectionReaderApi {

    /**
     * The class object is loaded once by name and kept in entityConnectionReaderApiClass, which
     * has no initializer and so keeps the value set here.
     */
    private static final Logger trace = LogHelper.getLogger(EntityConnectionReaderApi.entityConnectionReaderApiClass == null ? (EntityConnectionReaderApi.entityConnectionReaderApiClass = EntityConnectionReaderApi.loadClass("com.jalnorex.common.expressions.dictionary.EntityConnectionReaderApi")) : EntityConnectionReaderApi.entityConnectionReaderApiClass);

    /**
     * Returns col_name1, entity_name1, col_name2, entity_name2, col_name3 and entity_name3 in that
     * order. The first hop is an inner join, while the Oracle (+) outer joins let the second and
     * third pairs come back null when the path is shorter.
     */
    private static final String CONTEXT_CONNECTION = "SELECT"
            + "     col_name1, \n" + "       entity_name1, col_name2, \n"
            + "       entity_name2, c3.col_name col_name3, \n"
            + "       e3.entity_name entity_name3 \n" + "FROM "
            + " (SELECT c1.col_name col_name1, "
            + "e1.entity_name entity_name1, c2.col_name col_name2, "
            + "e2.entity_name entity_name2, m.column_id2 \n"
            + "  FROM wmn_entity_map m, wmd_col_def c1,"
            + " wmn_entity e1, wmd_col_def c2, wmn_entity e2 \n"
            + "  WHERE m.parent_entity = ? AND m.child_entity = ? \n"
            + "        AND m.column_id = c1.field_id " + "AND c1.ref_entity_id"
            + " = e1.entity_id\n"
            + "        AND c2.field_id (+)= m.column_id1 "
            + "AND e2.entity_id (+)= c2.ref_entity_id) m, \n"
            + "  wmd_col_def c3, wmn_entity e3\n"
            + "  WHERE c3.field_id (+)= m.column_id2 AND "
            + "e3.entity_id (+)= c3.ref_entity_id";

    private final Connection connection;

    private final WmExpDictionary dictionary;

    /**
     * Maps a table name to its WmTable, so hops through the same entity table reuse one instance.
     */
    private final HashMap ncTableMap = new HashMap();

    /**
     * An entry is added only after a successful parse, so a pair with no row is queried again on
     * every call.
     */
    private final HashMap entityConnectionMap = new HashMap();

    private PreparedStatement getContextConnection;

    public EntityConnectionReaderApi(final Connection connection,
        final WmExpDictionary dictionary) {
        this.connection = connection;
        this.dictionary = dictionary;
    }

    /**
     * Reads the pairs starting at column n; with n = 1 they sit at 1-2, 3-4 and 5-6. A null next
     * column ends the path, and the entity reached must then equal parent, or
     * dictionary.nc.incorrect_path is thrown.
     */
    private EntityConnection parse(final ResultSet rs, final WmEntity parent,
        final WmEntity child, int n) throws WmDictionaryException,
        SQLException {
        String col = rs.getString(n++);
        WmTable tab = this.createTable(child);
        String ent = rs.getString(n++);
        WmEntity entity2 = this.dictionary.findEntity(ent);
        WmNCField ndx1 = new WmNCField(col, child, tab, entity2);
        col = rs.getString(n++);
        if (col == null) {
            if (!entity2.equals(parent)) {
                throw new WmDictionaryException(
                        "dictionary.nc.incorrect_path", child.entityName(),
                        parent.entityName());
            }
            return new EntityConnection(child, parent, new WmNCField[] {ndx1});
        }
        tab = this.createTable(entity2);
        ent = rs.getString(n++);
        WmEntity entity3 = this.dictionary.findEntity(ent);
        WmNCField ndx2 = new WmNCField(col, entity2, tab, entity3);
        col = rs.getString(n++);
        if (col == null) {
            if (!entity3.equals(parent)) {
                throw new WmDictionaryException(
                        "dictionary.nc.incorrect_path", child.entityName(),
                        parent.entityName());
            }
            return new EntityConnection(child, parent, new WmNCField[] {ndx1,
                    ndx2});
        }
        tab = this.createTable(entity3);
        ent = rs.getString(n++);
        // On the third hop the entity is matched by name against parent instead of being looked
        // up, and parent itself becomes the hop's target.
        if (!ent.equals(parent.entityName())) {
            throw new WmDictionaryException("dictionary.nc.incorrect_path",
                    child.entityName(), parent.entityName());
        }
        WmNCField ndx3 = new WmNCField(col, entity3, tab, parent);
        return new EntityConnection(child, parent, new WmNCField[] {ndx1, ndx2,
                ndx3});
    }

    public EntityConnection getEntityConnection(final WmEntity parent,
        final WmEntity child) throws WmDictionaryException {
        // The probe key has a null field array; a parsed connection is stored as both key and
        // value.
        EntityConnection lookupKey = new EntityConnection(child, parent, null);
        EntityConnection ret = (EntityConnection) this.entityConnectionMap
                .get(lookupKey);
        if (ret != null) {
            return ret;
        }
        ResultSet rs = null;
        try {
            // Prepared on first use and reused afterwards; both parameters are set again on each
            // call.
            if (this.getContextConnection == null) {
                this.getContextConnection = this.connection
                        .prepareStatement(EntityConnectionReaderApi.CONTEXT_CONNECTION);
            }
            this.getContextConnection.setInt(1, parent.entityId());
            this.getContextConnection.setInt(2, child.entityId());
            rs = this.getContextConnection.executeQuery();
            if (!rs.next()) {
                return null;
            }
            ret = this.parse(rs, parent, child, 1);
            this.entityConnectionMap.put(ret, ret);
            return ret;
        } catch (final SQLException ex) {
            EntityConnectionReaderApi.trace.error(ex);
            throw new WmDictionaryException("dictionary.sqlerror", ex
                    .getMessage());
        } finally {
            WmSqlUtil.close(rs);
        }
    }

    private WmTable createTable(final WmEntity entity) {
        String tableName = entity.getEntTable();
        WmTable ret = (WmTable) this.ncTableMap.get(tableName);
        if (ret != null) {
            return ret;
        }
        ret = new WmTable(tableName, false, 0);
        this.ncTableMap.put(tableName, ret);
        return ret;
    }

    @SuppressWarnings("unused")
    public EntityConnection[] buildBridge(final WmEntity from, final WmEntity to)
        throws WmDictionaryException {
        return null;
    }

    /**
     * Only the shared statement is closed; the Connection given to the constructor is left to its
     * owner.
     */
    public void close() {
        WmSqlUtil.close(this.getContextConnection);
    }

    /**
     * A ClassNotFoundException is rethrown as NoClassDefFoundError, with the original exception as
     * its cause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw (NoClassDefFoundError) (new NoClassDefFoundError())
                    .initCause(ex);
        }
    }

    static Class entityConnectionReaderApiClass;
}

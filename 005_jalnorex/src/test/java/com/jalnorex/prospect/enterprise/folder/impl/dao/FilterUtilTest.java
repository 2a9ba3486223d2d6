/*
 * Creates a remote server's tables in an in-memory H2 database bound in JNDI as remote1. It seeds
 * a group Config with two categories and one document each in the report and scenario tables, then
 * loads the server's document filter data through WmRemoteAdapter. The query string FilterUtil
 * builds for folder 7 and that group is run against the same database. It must list both documents
 * by name, in order.
 */
package com.jalnorex.prospect.enterprise.folder.impl.dao;

import static org.junit.Assert.assertEquals;

import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.folder.common.remote.WmRemoteDocumentFilter;
import com.jalnorex.prospect.enterprise.folder.impl.core.MapInitialContextFactory;
import com.jalnorex.prospect.enterprise.folder.impl.core.remote.WmRemoteAdapter;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.naming.Context;

import org.h2.jdbcx.JdbcDataSource;
import org.junit.Test;

/**
 * A remote server's folder listed by document group: the group's categories come from the
 * server's pm_groups tables, its documents from the tables the categories map to.
 */
public class FilterUtilTest
{
    @Test
    public void groupListsTheDocumentsOfAllItsCategories() throws Exception
    {
        JdbcDataSource remote = new JdbcDataSource();
        // DB_CLOSE_DELAY=-1 keeps the tables alive across the separate connections opened below.
        remote.setURL("jdbc:h2:mem:remoteserver;MODE=Oracle;DB_CLOSE_DELAY=-1");
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, MapInitialContextFactory.class.getName());
        // Bound under the name passed both as the WmDataSourcePk and to getQueryString.
        MapInitialContextFactory.BINDINGS.put("remote1", remote);

        try (Connection conn = remote.getConnection(); Statement s = conn.createStatement()) {
            s.execute("CREATE TABLE pm_groups (group_id INT, group_name VARCHAR(64))");
            s.execute("CREATE TABLE pm_categories (category_id INT, categoryname VARCHAR(64), iconlabel VARCHAR(64))");
            s.execute("CREATE TABLE pm_group_categories (group_id INT, category_id INT)");
            s.execute("CREATE TABLE pm_cfgtpl (category VARCHAR(64), type VARCHAR(64))");
            s.execute("CREATE TABLE pm_user (id INT, name VARCHAR(64))");
            s.execute("CREATE TABLE pm_report (id INT, name VARCHAR(64), category VARCHAR(64), type VARCHAR(64),"
                      + " changed TIMESTAMP, folderid INT, userid INT)");
            s.execute("CREATE TABLE pm_scenario (id INT, name VARCHAR(64), type VARCHAR(64), changed TIMESTAMP,"
                      + " folderid INT, userid INT)");
            s.execute("INSERT INTO pm_groups VALUES (1, 'Config')");
            s.execute("INSERT INTO pm_categories VALUES (1, 'Config Scenario Reports', 'csr')");
            s.execute("INSERT INTO pm_categories VALUES (2, 'Scenarios', 'sc')");
            s.execute("INSERT INTO pm_group_categories VALUES (1, 1)");
            // Both categories join group 1, so a listing of Config must cover documents of both.
            s.execute("INSERT INTO pm_group_categories VALUES (1, 2)");
            s.execute("INSERT INTO pm_user VALUES (1, 'alice')");
            // the report table keeps the category without its last word
            s.execute("INSERT INTO pm_report VALUES (1, 'busy cells', 'Config Scenario', 'Report', CURRENT_TIMESTAMP, 7, 1)");
            // Unlike pm_report, pm_scenario has no category column.
            s.execute("INSERT INTO pm_scenario VALUES (2, 'new site', 'Scenario', CURRENT_TIMESTAMP, 7, 1)");
        }
        // Its result is discarded; the call is made before getQueryString, which then builds the
        // query for remote1.
        WmRemoteAdapter.getInstance().getDocumentFilterData(new WmDataSourcePk("remote1"));

        WmRemoteDocumentFilter filter = new WmRemoteDocumentFilter();
        filter.setDocumentGroupName("Config");
        List names = new ArrayList();
        try (Connection conn = remote.getConnection(); Statement s = conn.createStatement();
             ResultSet rs = s.executeQuery(FilterUtil.getQueryString("remote1", 7, filter))) {
            while (rs.next()) {
                names.add(rs.getString("NAME"));
            }
        }
        // Compares the list's text form, so the order matters: the report before the scenario.
        assertEquals("[busy cells, new site]", names.toString());
    }
}

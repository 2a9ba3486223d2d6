/*
 * Loads the enterprise schema script into an in-memory H2 database and binds that data source as
 * DefaultDS in the map-backed JNDI. It then seeds one data source, one module version linked to
 * it, one entity, one frequency and one file type. The test creates the bean and asks by name for
 * the file types of that data source. It expects the seeded file type back, with its entity name
 * and frequency tag resolved through the linked rows.
 */
package com.jalnorex.prospect.enterprise.api.bean;

import static org.junit.Assert.assertEquals;

import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.api.WmFileType;
import com.jalnorex.prospect.enterprise.folder.impl.core.MapInitialContextFactory;

import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.Statement;

import javax.naming.Context;

import org.h2.jdbcx.JdbcDataSource;
import org.h2.tools.RunScript;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The DataAvailability session bean over the shipped enterprise schema in H2, served as DefaultDS
 * through JNDI, with the file types of the module versions and their frequencies beside it.
 */
public class DataAvailabilityBeanTest
{
    private Connection _conn;

    @Before
    public void createStore() throws Exception
    {
        JdbcDataSource h2 = new JdbcDataSource();
        h2.setURL("jdbc:h2:mem:dataavailability;MODE=Oracle;DB_CLOSE_DELAY=-1");
        // This property makes each new InitialContext use MapInitialContextFactory, so the bean's
        // lookup of DefaultDS returns the H2 data source put into BINDINGS next.
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, MapInitialContextFactory.class.getName());
        MapInitialContextFactory.BINDINGS.put("DefaultDS", h2);
        _conn = h2.getConnection();
        // The script comes from the test classpath; every insert below depends on the tables it
        // creates.
        RunScript.execute(_conn, new InputStreamReader(
            getClass().getClassLoader().getResourceAsStream("sql/enterprise-store.sql"), "UTF-8"));
        Statement s = _conn.createStatement();
        s.execute("INSERT INTO pe_datasource (datasource_id, datasource_name) VALUES (1, 'north')");
        s.execute("INSERT INTO pe_module_version (module_version_id, module_name, version_name) VALUES (7, 'gsm', '3.1')");
        // Links module version 7 to data source 1. This is the step from the name north to the
        // module version whose file types are listed.
        s.execute("INSERT INTO pe_mv_datasource VALUES (7, 1)");
        s.execute("INSERT INTO pe_mv_entity (mv_entity_id, module_version_id, entity_name) VALUES (70, 7, 'CELL')");
        s.execute("INSERT INTO wm_frequency VALUES (3, 'HOUR', 'Hourly', 3600, 'HH')");
        // File type 700 ties module version 7, entity 70 and frequency 3 together; the assertions
        // read the entity name CELL and frequency tag HOUR back through these ids.
        s.execute("INSERT INTO pe_mv_file_type VALUES (700, 'cell_hourly', 7, 70, 3)");
        s.close();
    }

    @After
    public void dropStore() throws Exception
    {
        _conn.createStatement().execute("DROP ALL OBJECTS");
        _conn.close();
    }

    @Test
    public void theBeanHandsTheFileTypesOfARemoteDataSourceOnFromTheStore() throws Exception
    {
        DataAvailabilityBean bean = new DataAvailabilityBean();
        // Called by hand, in the place of the container, before any business method.
        bean.ejbCreate();

        WmFileType[] fileTypes = bean.getRemoteFileTypes(new WmDataSourcePk("north"));

        assertEquals(1, fileTypes.length);
        assertEquals("cell_hourly", fileTypes[0].getName());
        assertEquals("CELL", fileTypes[0].getEntityName());
        assertEquals("HOUR", fileTypes[0].getFrequency().getFrequencyTag());
    }
}

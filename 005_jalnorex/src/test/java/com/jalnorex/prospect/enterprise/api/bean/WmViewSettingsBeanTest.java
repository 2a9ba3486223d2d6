/*
 * Loads the view settings schema into an in-memory H2 database bound as DefaultDS. It seeds one
 * report result for task 70, with two settings rows under it, one HTML and one chart, each with
 * its detail rows. The test first resolves task 70 to report result 7. It then reads the task's
 * settings and expects one composite carrying both the HTML settings, with the click sort column,
 * and the chart size.
 */
package com.jalnorex.prospect.enterprise.api.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalnorex.prospect.enterprise.api.viewSettingsClient.IViewSettingsBase;
import com.jalnorex.prospect.enterprise.api.viewSettingsClient.IViewSettingsComposite;
import com.jalnorex.prospect.enterprise.api.viewSettingsClient.IViewSettingsHtml;
import com.jalnorex.prospect.enterprise.api.viewSettingsClient.WmSortCriteria;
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
 * The view settings session bean over the shipped view settings schema in H2, served as DefaultDS
 * through JNDI: a task is resolved to its report result and the stored HTML and chart settings come
 * back as one composite.
 */
public class WmViewSettingsBeanTest
{
    private Connection _conn;

    @Before
    public void createStore() throws Exception
    {
        JdbcDataSource h2 = new JdbcDataSource();
        h2.setURL("jdbc:h2:mem:viewsettings;MODE=Oracle;DB_CLOSE_DELAY=-1");
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, MapInitialContextFactory.class.getName());
        MapInitialContextFactory.BINDINGS.put("DefaultDS", h2);
        _conn = h2.getConnection();
        RunScript.execute(_conn, new InputStreamReader(
            getClass().getClassLoader().getResourceAsStream("sql/view-settings-store.sql"), "UTF-8"));
        Statement s = _conn.createStatement();
        // Report result 7 belongs to task 70; the settings rows below point at 7, not at the task.
        s.execute("INSERT INTO pe_report_result VALUES (7, 70, NULL)");
        // Setting 1 is the HTML kind and setting 2 the chart kind. Both carry report result 7, so
        // both belong to the same task and must come back together.
        s.execute("INSERT INTO pe_view_setting VALUES (1, 'HTML', 'hour', 3, 7, NULL)");
        // Flags are stored as Y or N characters and must come back as booleans: isShowAllColumns
        // is expected to be false and the view style to be grid.
        s.execute("INSERT INTO pe_view_setting_html VALUES (1, 'N', 'grid', 'Y', 'N')");
        // Marks bytes as a DESC sort of the CLICK kind, which getClickColumnSortCrieria must
        // return with isDescending true.
        s.execute("INSERT INTO pe_view_setting_field_sort VALUES (1, 'bytes', 'DESC', 1, 'CLICK')");
        s.execute("INSERT INTO pe_view_setting VALUES (2, 'CHART', 'hour', 3, 7, NULL)");
        // 640 by 480 is the chart size; only the width is asserted.
        s.execute("INSERT INTO pe_view_setting_chart VALUES (2, 'bar', 'stacked', 640, 480, 'Y', 'N')");
        s.execute("INSERT INTO pe_view_setting_field VALUES (2, 'bytes')");
        s.close();
    }

    @After
    public void dropStore() throws Exception
    {
        _conn.createStatement().execute("DROP ALL OBJECTS");
        _conn.close();
    }

    @Test
    public void theSettingsOfATaskComeBackFromTheStore() throws Exception
    {
        WmViewSettingsBean bean = new WmViewSettingsBean();
        bean.ejbCreate();

        // The lookup from task 70 must yield the report result row with id 7.
        assertEquals(7, bean.translateTaskIdToReportResultsPk(70, true).getId());
        // Starts from a task key, so the bean has to get from task 70 to the settings stored under
        // report result 7.
        IViewSettingsBase settings = bean.getViewSettings(bean.createTaskPk(70), true);

        // Two kinds of settings for one result are expected merged into a composite rather than
        // returned as one kind.
        assertTrue(settings instanceof IViewSettingsComposite);
        IViewSettingsHtml html = ((IViewSettingsComposite) settings).getHtmlSettings();
        assertEquals("grid", html.getViewStyle());
        assertFalse(html.isShowAllColumns());
        WmSortCriteria click = html.getClickColumnSortCrieria();
        assertEquals("bytes", click.getFieldName());
        assertTrue(click.isDescending());
        assertEquals(640, ((IViewSettingsComposite) settings).getChartSettings().getChartWidth());
    }
}

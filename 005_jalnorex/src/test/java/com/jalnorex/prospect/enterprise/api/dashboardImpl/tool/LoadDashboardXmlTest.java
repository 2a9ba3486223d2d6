/*
 * Writes a one-command XML file to a temporary file and sets the tool's private _fileName field to
 * it through reflection. It then invokes the private readInDbCommandList, which returns the parsed
 * commands as a list. Each child element of the command must land in its matching getter. The SQL
 * inside the access config must come out wrapped in its own CDATA section.
 */
package com.jalnorex.prospect.enterprise.api.dashboardImpl.tool;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;

/**
 * The tool's own reading of a command file through castor/DatasourceAccess.xml. It reads only
 * after connecting to Oracle, so the test sets the file name and calls the private reader.
 */
public class LoadDashboardXmlTest
{
    @Test
    public void readsTheCommandsOfTheFileAndWrapsTheirSqlInCdata() throws Exception
    {
        File file = File.createTempFile("dashboard", ".xml");
        // Deleted when the JVM exits, not when the test ends.
        file.deleteOnExit();
        // The access config is itself XML carried in CDATA, and its SQL holds a literal less-than
        // sign, which would break the markup outside a CDATA section.
        Files.write(file.toPath(), ("<datasource-access-db-command-list><command action=\"update\">"
            + "<category-name>Switch</category-name><datasource-access-name>MSC Calls</datasource-access-name>"
            + "<datasource-name>enterprise</datasource-name><jndi-name>DefaultDS</jndi-name>"
            + "<dao-class-name>com.x.MscDao</dao-class-name><db-object-name>t_msca</db-object-name>"
            + "<access-config-xml><![CDATA[<cfg><sql>select 1 from t where a < 2</sql></cfg>]]></access-config-xml>"
            + "</command></datasource-access-db-command-list>").getBytes("UTF-8"));
        LoadDashboardXml tool = new LoadDashboardXml();
        // Reflection is needed because both the field and the reader method are private.
        Field name = LoadDashboardXml.class.getDeclaredField("_fileName");
        name.setAccessible(true);
        name.set(tool, file.getPath());
        Method read = LoadDashboardXml.class.getDeclaredMethod("readInDbCommandList");
        read.setAccessible(true);

        List cmds = (List) read.invoke(tool);

        assertEquals(1, cmds.size());
        DatasourceAccessDbCommand cmd = (DatasourceAccessDbCommand) cmds.get(0);
        assertEquals("update", cmd.getAction());
        assertEquals("Switch", cmd.getCategoryName());
        assertEquals("MSC Calls", cmd.getDatasourceAccessName());
        assertEquals("enterprise", cmd.getDatasourceName());
        assertEquals("DefaultDS", cmd.getJndiName());
        assertEquals("com.x.MscDao", cmd.getDaoClassName());
        assertEquals("t_msca", cmd.getDbObjectName());
        // The sql element's text is rewrapped as a CDATA section between newlines, so select 1
        // from t where a < 2 keeps its less-than sign when the config is parsed again.
        assertEquals("<cfg><sql>\n<![CDATA[select 1 from t where a < 2]]>\n</sql></cfg>", cmd.getAccessConfigXml());
    }
}

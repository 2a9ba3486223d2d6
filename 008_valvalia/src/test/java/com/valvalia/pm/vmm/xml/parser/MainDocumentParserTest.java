/*
 * Feeds small techpack XML documents through MainDocumentParser, and in one test through
 * NEDocumentParser, using a ServiceManager whose JDBC connection is a dynamic proxy. The proxy
 * records each statement's SQL and bound values into calls, finds no rows and reports one changed
 * row, so the parsers run without a database. The tests then check the recorded text, or the
 * TrafficTableData captured by a TableManager subclass.
 */
package com.valvalia.pm.vmm.xml.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.valvalia.pm.vmm.service.ServiceManager;
import com.valvalia.pm.vmm.service.dictionary.Rate;
import com.valvalia.pm.vmm.service.dictionary.TableManager;
import com.valvalia.pm.vmm.service.spi.dictionary.model.SecondaryTableKeyData;
import com.valvalia.pm.vmm.service.spi.dictionary.model.TrafficTableData;
import com.valvalia.pm.vmm.ui.VMMConfig;

import java.io.StringReader;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jdom.Document;
import org.jdom.input.SAXBuilder;
import org.junit.Test;

public class MainDocumentParserTest {

    /**
     * One module, one technology and one traffic table, CELL_TAB, with a 64-character primary key
     * and one secondary key, TRX_NAME, of length 16. The later tests edit this text with replace.
     */
    private static final String DOCUMENT =
        "<Vendor name='Neutral' short_name='N'>"
        + "<ModuleInfo><Module name='CoreTP' release='5.1' vendor='Neutral'"
        + " technology='Generic' techpack_version='1.0'/></ModuleInfo>"
        + "<Technology name='Generic' char='G'>Generic technology</Technology>"
        + "<TableDefinition name='CELL_TAB' table_type='Traffic' entityname='Cell'"
        + " tablespace='WM_TAB' frequency='H'>"
        + "<primary_key name='CELL_NAME' datatype='S' length='64'/>"
        + "<secondary_key name='TRX_NAME' datatype='S' entity='Trx' length='16'/>"
        + "</TableDefinition>"
        + "</Vendor>";

    /** Each statement the dictionary services prepare, with the values bound to it. */
    private final List calls = new ArrayList();

    /**
     * The module's traffic table, its secondary key and a summary table for each configured rate
     * reach the dictionary.
     */
    @Test
    public void parsesTechpackIntoDictionary() throws Exception {
        VMMConfig.initializeForTest();
        ServiceManager services =
            new ServiceManager(recordingConnection(), new TableManager(false, false), false);
        // Three rates, each expected to yield one summary table of CELL_TAB.
        MainDocumentParser parser = new MainDocumentParser(services,
            Arrays.asList(new Rate[] {Rate.daily, Rate.weekly, Rate.monthly}), false);

        Document document = new SAXBuilder().build(new StringReader(DOCUMENT));
        parser.parse(document);
        parser.conclude();

        // Each entry of calls is a list holding the SQL followed by the bound values, so each
        // statement reads as "sql, value, value" in this string.
        String recorded = calls.toString();
        assertTrue(recorded, recorded.contains("add_vmm_catalog_entry"));
        // Expects the secondary key statement with its four values in the order they were bound:
        // CELL_TAB, 1, TRX_NAME and Trx.
        assertTrue(recorded, recorded.contains("insert_secondary_key_defn(?, ?, ?, ?); end;, CELL_TAB, 1, TRX_NAME, Trx"));
        // For CELL_TAB the expected summary names are CELL_DSM, CELL_WSM and CELL_MSM, each
        // recorded next to its source table and a code for its rate.
        assertTrue(recorded, recorded.contains("CELL_DSM, CELL_TAB, DD"));
        assertTrue(recorded, recorded.contains("CELL_WSM, CELL_TAB, IW"));
        assertTrue(recorded, recorded.contains("CELL_MSM, CELL_TAB, MM"));
    }

    /**
     * A module whose Module element names no vendor is parsed, and a secondary key without a
     * length gets none, whatever the key before it had.
     */
    @Test
    public void parsesModuleWithoutVendorAndKeyWithoutLength() throws Exception {
        VMMConfig.initializeForTest();
        final List tables = new ArrayList();
        // The anonymous subclass keeps each TrafficTableData before the normal handling, so the
        // test can read back what the parser built.
        TableManager tableManager = new TableManager(false, false) {
            public void addTrafficTable(TrafficTableData data) {
                tables.add(data);
                super.addTrafficTable(data);
            }
        };
        ServiceManager services = new ServiceManager(recordingConnection(), tableManager, false);
        MainDocumentParser parser = new MainDocumentParser(services, new ArrayList(), false);

        // The leading space means the first replace matches only the Module element's vendor
        // attribute, since Vendor uses name. The second replace adds a secondary key with no
        // length after TRX_NAME.
        parser.parse(new SAXBuilder().build(new StringReader(DOCUMENT
            .replace(" vendor='Neutral'", "")
            .replace("</TableDefinition>",
                "<secondary_key name='CARRIER' datatype='S' entity='Carrier'/></TableDefinition>"))));

        List keys = ((TrafficTableData) tables.get(0)).getSecondaryTableKeyData();
        assertEquals(Integer.valueOf(16), ((SecondaryTableKeyData) keys.get(0)).getLength());
        // CARRIER gets null, not the 16 of TRX_NAME before it.
        assertNull(((SecondaryTableKeyData) keys.get(1)).getLength());
    }

    /**
     * A field row whose length element is empty is parsed as a row without a length.
     */
    @Test
    public void parsesFieldRowWithEmptyLength() throws Exception {
        VMMConfig.initializeForTest();
        ServiceManager services =
            new ServiceManager(recordingConnection(), new TableManager(false, false), false);
        MainDocumentParser parser = new MainDocumentParser(services, new ArrayList(), false);
        // The main document is parsed first and that parser is handed to NEDocumentParser, so the
        // row's CELL_TAB is a table the module has defined.
        parser.parse(new SAXBuilder().build(new StringReader(DOCUMENT)));

        new NEDocumentParser(services, parser).parse(new SAXBuilder().build(new StringReader(
            "<ROWSET><ROW><field_type>C</field_type><datasource>Traffic</datasource>"
            + "<entity_name>Cell</entity_name><field_name>Traffic</field_name>"
            + "<col_name>TRAFFIC_LABEL</col_name>"
            + "<table_name>CELL_TAB</table_name><datatype>S</datatype><length></length></ROW></ROWSET>")));

        String recorded = calls.toString();
        assertTrue(recorded, recorded.contains("TRAFFIC_LABEL"));
    }

    /**
     * A connection whose statements record their SQL and bound values, find no rows and report
     * one row changed.
     */
    private Connection recordingConnection() {
        return (Connection) proxy(Connection.class, new InvocationHandler() {
            public Object invoke(Object p, Method m, Object[] args) {
                // Each prepare method, and the no-argument createStatement, opens a new entry.
                // Prepare calls put their SQL first, while createStatement starts the entry empty.
                if (m.getName().startsWith("prepare") || m.getName().equals("createStatement")) {
                    final List call = new ArrayList();
                    if (args != null && args.length > 0) {
                        call.add(args[0]);
                    }
                    calls.add(call);
                    return proxy(m.getReturnType(), new InvocationHandler() {
                        public Object invoke(Object s, Method sm, Object[] sargs) {
                            // Setters with two arguments, such as setString(index, value), add the
                            // second argument to the entry. Every other statement method returns
                            // what answer gives.
                            if (sm.getName().startsWith("set") && sargs.length == 2) {
                                call.add(sargs[1]);
                            }
                            return answer(sm.getReturnType());
                        }
                    });
                }
                return answer(m.getReturnType());
            }
        });
    }

    /**
     * Picks a default result by return type. A ResultSet becomes a proxy whose next() gives false,
     * so no rows are found. int and long give 1, so updates report one changed row, and boolean
     * gives false. Everything else gets null, which also serves void methods; other primitive
     * return types are not handled.
     */
    private static Object answer(Class type) {
        if (type == ResultSet.class) {
            return proxy(ResultSet.class, new InvocationHandler() {
                public Object invoke(Object p, Method m, Object[] args) {
                    return answer(m.getReturnType());
                }
            });
        }
        if (type == boolean.class) {
            return Boolean.FALSE;
        }
        if (type == int.class) {
            return Integer.valueOf(1);
        }
        if (type == long.class) {
            return Long.valueOf(1);
        }
        return null;
    }

    private static Object proxy(Class type, InvocationHandler handler) {
        return Proxy.newProxyInstance(MainDocumentParserTest.class.getClassLoader(),
            new Class[] {type}, handler);
    }
}

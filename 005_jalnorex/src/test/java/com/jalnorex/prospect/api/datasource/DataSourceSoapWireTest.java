/*
 * Checks that a getGlobalDataSource response built from this package's types comes out of
 * SoapWire.transfer as the struct of the com.jalnorex.soap package, with every field set at the
 * start intact. The test fills a DataSource and wraps it in the response struct. It hands
 * SoapWire.transfer this package's serializer registry, the element name, the client package's
 * registry and the client struct class. It then casts the result and asserts on each field.
 */
package com.jalnorex.prospect.api.datasource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalnorex.prospect.api.SoapWire;

import javax.xml.namespace.QName;

import org.junit.Test;

public class DataSourceSoapWireTest {

    /**
     * Namespace URI that, with the local name getGlobalDataSourceResponse, forms the element name
     * handed to SoapWire.transfer.
     */
    private static final String NS = "http://soap.jalnorex.com/ndk/api/datasource";

    @Test
    public void getGlobalDataSourceResponseWrittenByTieIsReadByStub() throws Exception {
        DataSource dataSource = new DataSource();
        dataSource.setId(new DataSourceId("north"));
        dataSource.setDescription("North region");
        dataSource.setHostName("db-north");
        dataSource.setJdbcUrl("jdbc:oracle:thin:@db-north:1521:PM");
        dataSource.setDbUser("pm");
        dataSource.setMaxAgents(4);
        dataSource.setActive(true);

        com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getGlobalDataSource_ResponseStruct read =
                (com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getGlobalDataSource_ResponseStruct) SoapWire.transfer(
                        new DataSourceManager_SerializerRegistry().getRegistry(),
                        new DataSourceManagerSEI_getGlobalDataSource_ResponseStruct(dataSource),
                        new QName(NS, "getGlobalDataSourceResponse"),
                        new com.jalnorex.soap.prospect.api.datasource.DataSourceManager_SerializerRegistry().getRegistry(),
                        com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getGlobalDataSource_ResponseStruct.class);

        // The id is compared through getId().getName(). maxAgents comes back as the int 4 and
        // active as true, matching what was set on the server-side object.
        com.jalnorex.soap.prospect.api.datasource.DataSource client = read.getResult();
        assertEquals("north", client.getId().getName());
        assertEquals("North region", client.getDescription());
        assertEquals("db-north", client.getHostName());
        assertEquals("jdbc:oracle:thin:@db-north:1521:PM", client.getJdbcUrl());
        assertEquals("pm", client.getDbUser());
        assertEquals(4, client.getMaxAgents());
        assertTrue(client.isActive());
    }
}

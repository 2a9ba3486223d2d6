/*
 * Fetches a report name for each object of one entity class from a gateway and records names for
 * new ids in a shared ReportNameMap. fetchNames builds an XML gateway query that asks for each
 * object's Id and a ReportName computed from a caller-supplied expression. It sends the query over
 * the Messenger and waits for one reply. processResponse then parses that reply into id/name
 * pairs.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.ddsql;

import com.jalnorex.common.ipc.Messenger;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.model.WmTokenizer;
import com.jalnorex.common.xml.WmXMLBuilder;
import com.jalnorex.common.xml.WmXMLResponse;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ReportNameQuery
        {
        /**
         * Each fetchNames call does one send followed by one blocking read on this connection.
         */
        Messenger         _dsConnection;
        /**
         * Shared with the caller and filled by processResponse, which only adds entries and never
         * changes existing ones.
         */
        ReportNameMap     _map;
        protected Logger       _logger = null;
        
public ReportNameQuery(ReportNameMap map, Messenger dsConnection)
        {
        _map = map;
        _dsConnection = dsConnection;
        _logger = LogHelper.getLogger(this.getClass());
        }
        
public void setLogger(Logger pLogger)
        {
        _logger = pLogger;
        }

public void fetchNames(String entityName, String expr)
        throws Exception
        {
        String query = "<QUERY Type='GATEWAY'>\n";
        query += " <SET_VALUE Name='GATEWAY.SpecialMembers' Value='1'/>\n";
        // processResponse splits each object's CDATA on this same '|', so both must change
        // together.
        query += " <SET_VALUE Name='GATEWAY.DataSeparator' Value='|'/>\n";
        query += " <CLASS Name='" + entityName + "'>\n";
        query += "   <ID/>\n";
        query += "   <DATAMEMBER Name='Id'/>\n";
        query += "   <DATAMEMBER Name='ReportName'>\n";
        query += "<![CDATA[";
        
        // An empty expression falls back to LocalId as the report name. A null expr throws
        // NullPointerException here.
        if (expr.length() == 0)
            {
            query += "LocalId";
            }
        else
            {
            query += expr;
            }
        
        query += "]]>\n";
        query += " </DATAMEMBER>\n";
        query += " </CLASS>\n";
        query += " </QUERY>";
        
        _dsConnection.send(query);
        String response = _dsConnection.readAsString();
        
        Document document = WmXMLResponse.getResponse( response );
        processResponse(document, entityName);
        }

private void processResponse(Document document, String entityName)
        throws Exception
        {
        Element response = document.getDocumentElement();
        
        // getElementsByTagName finds OBJECT elements at any depth, in document order.
        NodeList nodes = response.getElementsByTagName("OBJECT");
        for (int i = 0; i < nodes.getLength(); i++)
            {
            Element o = (Element) nodes.item(i);
            String className = o.getAttribute("Class");
            if (className.equals(entityName))
                {
                String cd = WmXMLBuilder.getCDATA(o);
                
                // Objects with empty CDATA are skipped. Otherwise the text is "id|name", for
                // example "42|Core A" gives id 42 and name "Core A".
                if (cd.length() > 0)
                    {
                    WmTokenizer st = new WmTokenizer(cd, "|");
                    // A non-numeric id throws NumberFormatException and stops the loop, but
                    // entries already added stay in the map.
                    int id        = Integer.parseInt(st.nextToken());
                    String name   = st.nextToken();
                    
                    ReportNameData d = _map.getReportData(id);
                    
                    // Only unknown ids are added, so an existing entry, or the first name seen in
                    // this reply, wins. The other fields start as -1, -1 and an empty string.
                    if (d == null)
                        {
                        d = new ReportNameData(name, -1, -1, "");
                        _map.add(id, d);
                        }
                    }
                }
            }
        }
}

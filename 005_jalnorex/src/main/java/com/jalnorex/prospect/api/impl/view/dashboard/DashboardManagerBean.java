package com.jalnorex.prospect.api.impl.view.dashboard;

import com.jalnorex.common.ejb.AbstractStatelessSessionBean;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;
import com.jalnorex.common.util.sql.WmSqlUpdate;
import com.jalnorex.prospect.api.common.DateTime;
import com.jalnorex.prospect.api.document.DocumentId;
import com.jalnorex.prospect.api.view.dashboard.DashboardDocument;
import com.jalnorex.prospect.datasources.WmDataSourceUtil;

import java.sql.Connection;

/**
 * Stateless session bean behind DashboardManagerRemoteHome (DashboardManagerHome): a dashboard
 * document is a pm_document of its dashboard type, owned by its user (path /Users/user) and named
 * by its id's name, whose document_fk keys its XML payload and its tab's filter in
 * pm_xml_document_v (xml-document-store.sql).
 */
public class DashboardManagerBean extends AbstractStatelessSessionBean
{
    private static final String FROM = " FROM pm_document d"
        + " JOIN pm_document_type dt ON dt.document_type_id = d.document_type_id"
        + " JOIN pm_xml_document_v x ON x.document_id = d.document_fk JOIN pm_user u ON u.id = d.user_id WHERE ";

    private static final String DOCUMENT = "SELECT d.name, dt.document_type_name, u.name, d.description, d.created,"
        + " d.changed, x.xml_payload" + FROM;

    private static final String BY_NAME = "u.name = @user_name AND d.name = @name AND dt.document_type_name = @type";

    private static final WmSqlResultProcessor TO_DOCUMENT = rs -> {
        if (!rs.next()) {
            return null;
        }
        DashboardDocument document = new DashboardDocument();
        document.setId(new DocumentId("/Users/" + rs.getString(3), rs.getString(1)));
        document.setDocumentType(rs.getString(2));
        document.setDescription(rs.getString(4));
        document.setCreationTime(DateTime.fromDate(rs.getTimestamp(5)));
        document.setModificationTime(DateTime.fromDate(rs.getTimestamp(6)));
        document.setXmlPayload(rs.getString(7));
        return document;
    };

    private interface Call<T>
    {
        T run(Connection connection) throws LocalizedException;
    }

    private static <T> T call(Call<T> call) throws LocalizedException
    {
        Connection connection = WmDataSourceUtil.getConnection();
        try {
            return call.run(connection);
        } finally {
            WmSqlUtil.closeConnection(connection);
        }
    }

    public void ejbCreate()
    {
    }

    /**
     * Null when there is no such document.
     */
    public DashboardDocument getDashboardDocument(int id) throws LocalizedException
    {
        WmSqlQuery query = new WmSqlQuery(DOCUMENT + "d.document_id = @id");
        query.bind("id", id);
        return call(c -> (DashboardDocument) query.execute(c, TO_DOCUMENT));
    }

    /**
     * The user's document of the name and the type, as DashboardConfigurationManager asks for it;
     * null when there is none.
     */
    public DashboardDocument getDashboardDocument(String userName, String name, String documentType)
            throws LocalizedException
    {
        WmSqlQuery query = new WmSqlQuery(DOCUMENT + BY_NAME);
        query.bind("user_name", userName);
        query.bind("name", name);
        query.bind("type", documentType);
        return call(c -> (DashboardDocument) query.execute(c, TO_DOCUMENT));
    }

    /**
     * Writes the document of the id (for a negative id, the user's document of the document's name
     * and type) or else a new one of the user, with the filter of its tab; gives its id. One call
     * at a time over all instances, so two new documents never take the same highest id.
     */
    public int writeDashboardDocument(int id, DashboardDocument document, String userName, String dashboardType, int filterId)
            throws LocalizedException
    {
        synchronized (DashboardManagerBean.class) {
            return call(c -> {
                Integer documentId = id;
                if (id < 0) {
                    WmSqlQuery query = new WmSqlQuery("SELECT d.document_id" + FROM + BY_NAME);
                    query.bind("user_name", userName);
                    query.bind("name", document.getId().getName());
                    query.bind("type", document.getDocumentType());
                    documentId = (Integer) query.execute(c, rs -> rs.next() ? rs.getInt(1) : null);
                }
                boolean exists = documentId != null;
                if (!exists) {
                    documentId = (Integer) new WmSqlQuery("SELECT COALESCE(MAX(document_id), 0) + 1 FROM pm_document")
                        .execute(c, rs -> rs.next() ? rs.getInt(1) : null);
                }
                WmSqlUpdate row = new WmSqlUpdate(exists
                    ? "UPDATE pm_document SET name = @name, description = @description, changed = CURRENT_TIMESTAMP WHERE document_id = @id"
                    : "INSERT INTO pm_document (document_id, document_type_id, name, document_fk, user_id, description, changed, created)"
                        + " SELECT @id, dt.document_type_id, @name, @id, u.id, @description, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP"
                        + " FROM pm_document_type dt, pm_user u WHERE dt.document_type_name = @type AND u.name = @user_name");
                row.bind("id", documentId);
                row.bind("name", document.getId().getName());
                row.bind("description", document.getDescription());
                if (!exists) {
                    row.bind("type", document.getDocumentType());
                    row.bind("user_name", userName);
                }
                WmSqlUpdate payload = new WmSqlUpdate(exists
                    ? "UPDATE pm_xml_document_v SET xml_payload = @xml, filter_id = @filter_id"
                        + " WHERE document_id = (SELECT document_fk FROM pm_document WHERE document_id = @id)"
                    : "INSERT INTO pm_xml_document_v (document_id, xml_payload, filter_id) VALUES (@id, @xml, @filter_id)");
                payload.bind("id", documentId);
                payload.bind("xml", document.getXmlPayload());
                payload.bind("filter_id", filterId);
                row.execute(c);
                payload.execute(c);
                return documentId;
            });
        }
    }
}

-- Dashboard documents and tabs, read by DashboardManagerBean (api.impl.view.dashboard) and by
-- GetDashboardTabsQuery and SetDashboardTabsQuery (enterprise.api.dashboardImpl): a dashboard
-- document is a pm_document (folder-store.sql) of a dashboard type whose document_fk keys its XML
-- payload and the network element filter of its tab. pm_xml_document_v, a view of the product's
-- database, is a table here. Plain SQL.

INSERT INTO pm_document_type VALUES (6, 'BTSTechOps'), (7, 'BTSTechPerf'), (8, 'SwitchTechPerf'), (9, 'OpsManager'),
    (10, 'SplashGlobal');

CREATE TABLE pm_xml_document_v (
    document_id INT PRIMARY KEY,
    xml_payload CLOB,
    filter_id   INT
);

-- the tabs of a user's dashboard in ordinal order, each showing a dashboard document
CREATE TABLE pe_dashboard_tabs (
    user_id      INT NOT NULL REFERENCES pm_user (id),
    ordinal      INT NOT NULL,
    document_id  INT NOT NULL REFERENCES pm_document (document_id),
    display_name VARCHAR(255)
);

CREATE VIEW pe_dashboard_tabs_vw AS
SELECT t.document_id, dt.document_type_name, t.display_name, t.user_id, x.filter_id
  FROM pe_dashboard_tabs t
  JOIN pm_document d ON d.document_id = t.document_id
  JOIN pm_document_type dt ON dt.document_type_id = d.document_type_id
  LEFT JOIN pm_xml_document_v x ON x.document_id = d.document_fk
 ORDER BY t.user_id, t.ordinal;

-- The data sources of the first start: the enterprise server itself and one remote data source,
-- both configured on it. The host binds a JNDI data source under each name and fills in the JDBC
-- URL, user and password of its own database.
INSERT INTO pe_datasource (datasource_id, datasource_name, description, host_name, wmpm_admin_port, fxds_port,
                           max_agents, timezone_offset, active, enterprise_server, deleted, local, configured,
                           group_security, max_fetch_hours)
VALUES (1, 'enterprise', 'The enterprise server', '127.0.0.1', '8090', '8091', 4, 0, 'Y', 'Y', 'N', 'Y', 'Y', 'N', 24);
INSERT INTO pe_datasource (datasource_id, datasource_name, description, host_name, wmpm_admin_port, fxds_port,
                           max_agents, timezone_offset, active, enterprise_server, deleted, local, configured,
                           group_security, max_fetch_hours)
VALUES (2, 'remote', 'A remote data source', '127.0.0.1', '8090', '8091', 4, 0, 'Y', 'N', 'N', 'N', 'Y', 'N', 24);

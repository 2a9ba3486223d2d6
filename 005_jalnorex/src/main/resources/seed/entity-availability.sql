-- First state of the availability store (sql/availability-store.sql): the entity CELL and its
-- instances on the data source remote (datasource_id 2 of seed/datasources.sql, which runs before),
-- with data on 1 and 2 January 2026 and some of it missing.

INSERT INTO wm_frequency VALUES (7, 'H', 'Hourly', 3600, 'HH');
INSERT INTO wm_frequency VALUES (8, 'D', 'Daily', 86400, 'DD');

-- enterprise: CELL below SYSTEM, keyed by cell_name, hourly; its traffic field mapped from
-- module version 1 installed on remote, whose CELL has the daily file type cell_daily
INSERT INTO pe_entity VALUES (1, 'SYSTEM', NULL, 'Y', NULL), (2, 'CELL', 1, 'Y', 7);
INSERT INTO pe_field (field_id, entity_id, field_name) VALUES (1, 2, 'cell_name'), (2, 2, 'traffic');
INSERT INTO pe_table VALUES (1, 2, 'E', 'pe_cell', NULL, NULL, 'I'), (2, 2, 'T', 'pe_cell_traffic', NULL, 'pe_cell_avail', 'I');
INSERT INTO pe_dimension_field VALUES (1, 1, 1, 'I');
INSERT INTO pe_module_version (module_version_id, module_name, version_name) VALUES (1, 'cell', '1.0');
INSERT INTO pe_mv_datasource VALUES (1, 2);
INSERT INTO pe_mv_entity VALUES (1, 1, 'CELL', 1);
INSERT INTO pe_mv_file_type VALUES (1, 'cell_daily', 1, 1, 8);
INSERT INTO pe_mv_field VALUES (1, 1, 'traffic', 'N');
INSERT INTO pe_mv_field_map (mv_field_map_id, field_id, mv_field_id, module_version_id, table_id) VALUES (1, 2, 1, 1, 2);
-- loaded whole on the 1st, in part on the 2nd, not on the 3rd
INSERT INTO pe_traffic_agent_status VALUES
    (2, 2, TIMESTAMP '2026-01-01 00:00:00', TIMESTAMP '2026-01-02 00:00:00', 'ALL'),
    (2, 2, TIMESTAMP '2026-01-02 00:00:00', TIMESTAMP '2026-01-03 00:00:00', 'SOME');
INSERT INTO pe_cell VALUES (1, 2, 'CELL-1'), (2, 2, 'CELL-2');
-- every hour: CELL-1 on the 1st and 2nd, CELL-2 on the 1st
INSERT INTO pe_cell_avail SELECT 1, DATEADD(HOUR, x, TIMESTAMP '2026-01-01 00:00:00'), 'Y' FROM SYSTEM_RANGE(0, 47);
INSERT INTO pe_cell_avail SELECT 2, DATEADD(HOUR, x, TIMESTAMP '2026-01-01 00:00:00'), 'Y' FROM SYSTEM_RANGE(0, 23);

-- remote: CELL's three instances and its daily file type
INSERT INTO wmn_context (context_id, context_use) VALUES (1, 'S');
INSERT INTO wmn_entity (entity_id, entity_name, entity_table) VALUES (1, 'CELL', 'wmn_ws_cell');
INSERT INTO wmn_ws_cell VALUES (1, 'Y'), (2, 'Y'), (3, 'Y');
INSERT INTO wmn_instance_context (context_id, instance_id, entity_id, fullkey) VALUES
    (1, 1, 1, 'CELL-1'), (1, 2, 1, 'CELL-2'), (1, 3, 1, 'CELL-3');
INSERT INTO wm_file_control VALUES (1, 'cell_daily', 1, 'CELL', 8, 'Daily');
-- files of all three on the 1st, of CELL-1 and CELL-2 on the 2nd, none on the 3rd
INSERT INTO wm_available_data VALUES
    (1, 1, 1, TIMESTAMP '2026-01-01 00:00:00'), (1, 1, 2, TIMESTAMP '2026-01-01 00:00:00'),
    (1, 1, 3, TIMESTAMP '2026-01-01 00:00:00'), (1, 1, 1, TIMESTAMP '2026-01-02 00:00:00'),
    (1, 1, 2, TIMESTAMP '2026-01-02 00:00:00');

-- The dictionary of the data source remote around its entity CELL (seed/entity-availability.sql):
-- CELL reported below SYSTEM in a context of the vendor Nokia's GSM, and its fields cell_name (a
-- label) and traffic (a sum).
INSERT INTO wm_vendor VALUES (0, 'Neutral', 'VNL'), (1, 'Nokia', 'NOK');
INSERT INTO wmd_technology (tech_id, tech_name) VALUES (1, 'GSM');
INSERT INTO wmn_entity (entity_id, entity_name) VALUES (2, 'SYSTEM');
INSERT INTO wmn_context (context_id, context_use, vendor_id, tech_id) VALUES (2, 'R', 1, 1);
INSERT INTO wmn_entity_context VALUES (2, 1, 2);
INSERT INTO wmd_field_def (field_id, entity_id, field_type, datatype, field_aggregator, field_group)
VALUES (1, 1, 'C', 'S', 'L', 'Attribute'), (2, 1, 'C', 'I', 'S', 'Peg Count');
INSERT INTO wmd_dict_name (field_id, entity_id, name) VALUES (1, 1, 'cell_name'), (2, 1, 'traffic');

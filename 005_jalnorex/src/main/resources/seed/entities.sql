-- The enterprise entity tree: Network above Region above Cell
INSERT INTO pe_entity (entity_id, entity_name, parententity_id, is_defined) VALUES (1, 'Network', NULL, 'Y');
INSERT INTO pe_entity (entity_id, entity_name, parententity_id, is_defined) VALUES (2, 'Region', 1, 'Y');
INSERT INTO pe_entity (entity_id, entity_name, parententity_id, is_defined) VALUES (3, 'Cell', 2, 'Y');

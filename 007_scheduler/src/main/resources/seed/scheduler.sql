-- The report job type: its JobSession home is bound under ReportJobSessionLocalHome.
INSERT INTO job_type (id, description, jndi, snapshot, postproc)
VALUES (10, 'Report', 'ReportJobSessionLocalHome', 'rg_snapshot', NULL);

-- Availability store read by the data availability reporters (enterprise.api.dataAvailabilityImpl)
-- and their DAOs. Enterprise side: the entities, their fields and tables, the traffic field
-- mappings of the module versions and the traffic agents' load status. Remote side (a remote data
-- source shares this database): instances, file types, the data that arrived and the missing-data
-- routine. Oracle's dictionary views user_tables and user_tab_columns over INFORMATION_SCHEMA.

CREATE TABLE pe_entity (
    entity_id         INT PRIMARY KEY,
    entity_name       VARCHAR(100) NOT NULL,
    parententity_id   INT,
    is_defined        CHAR(1) DEFAULT 'Y' NOT NULL,
    data_frequency_id INT
);

CREATE TABLE pe_field (
    field_id       INT PRIMARY KEY,
    entity_id      INT NOT NULL REFERENCES pe_entity (entity_id),
    field_name     VARCHAR(100) NOT NULL,
    column_type_id INT,
    aggr           VARCHAR(20),
    is_enabled     CHAR(1) DEFAULT 'Y' NOT NULL,
    is_deleted     CHAR(1) DEFAULT 'N' NOT NULL
);

-- the tables of an entity: table_type 'E' its instance table, 'T' a traffic table with its
-- availability table; status 'I' installed
CREATE TABLE pe_table (
    table_id         INT PRIMARY KEY,
    entity_id        INT NOT NULL REFERENCES pe_entity (entity_id),
    table_type       CHAR(1) NOT NULL,
    table_name       VARCHAR(30) NOT NULL,
    temp_table_name  VARCHAR(30),
    avail_table_name VARCHAR(30),
    status           CHAR(1) DEFAULT 'I' NOT NULL
);

-- the key fields of a dimension entity, in key_ordinal order
CREATE TABLE pe_dimension_field (
    field_id    INT NOT NULL REFERENCES pe_field (field_id),
    table_id    INT REFERENCES pe_table (table_id),
    key_ordinal INT,
    status      CHAR(1) DEFAULT 'I'
);

CREATE TABLE pe_mv_field (
    mv_field_id  INT PRIMARY KEY,
    mv_entity_id INT,
    field_name   VARCHAR(100),
    is_dimension CHAR(1) DEFAULT 'N' NOT NULL
);

-- which module version field fills an enterprise field, into which table
CREATE TABLE pe_mv_field_map (
    mv_field_map_id   INT PRIMARY KEY,
    field_id          INT NOT NULL REFERENCES pe_field (field_id),
    mv_field_id       INT NOT NULL REFERENCES pe_mv_field (mv_field_id),
    module_version_id INT NOT NULL,
    mv_group_id       INT,
    table_id          INT NOT NULL REFERENCES pe_table (table_id),
    numerator         VARCHAR(4000),
    denominator       VARCHAR(4000)
);

-- the spans of an entity's data the traffic agent loaded from a data source: data_state NONE,
-- SOME, ALL or FAILED
CREATE TABLE pe_traffic_agent_status (
    datasource_id INT NOT NULL,
    entity_id     INT NOT NULL REFERENCES pe_entity (entity_id),
    data_start    TIMESTAMP NOT NULL,
    data_end      TIMESTAMP NOT NULL,
    data_state    VARCHAR(10) NOT NULL
);

-- instance and availability tables of the entity CELL (pe_table)
CREATE TABLE pe_cell (
    instance_id   INT PRIMARY KEY,
    datasource_id INT NOT NULL,
    cell_name     VARCHAR(100) NOT NULL
);

CREATE TABLE pe_cell_avail (
    instance_id INT NOT NULL REFERENCES pe_cell (instance_id),
    tstamp      TIMESTAMP NOT NULL,
    available   CHAR(1) NOT NULL
);

-- remote data source: context_use 'S' the instances' context, 'R' reporting
CREATE TABLE wmn_context (
    context_id  INT PRIMARY KEY,
    context_use CHAR(1) NOT NULL,
    vendor_id   INT,
    tech_id     INT,
    subsys_id   INT,
    qual_id     INT
);

-- entity_table holds the entity's instances
CREATE TABLE wmn_entity (
    entity_id        INT PRIMARY KEY,
    entity_name      VARCHAR(100) NOT NULL,
    entity_table     VARCHAR(100),
    reportnameheader VARCHAR(100),
    reparent         CHAR(1) DEFAULT 'N',
    maptablename     VARCHAR(100),
    fdn_attr         VARCHAR(100)
);

CREATE TABLE wmn_instance_context (
    context_id        INT NOT NULL REFERENCES wmn_context (context_id),
    instance_id       INT NOT NULL,
    entity_id         INT NOT NULL REFERENCES wmn_entity (entity_id),
    fullkey           VARCHAR(255) NOT NULL,
    localkey          VARCHAR(255),
    parentinstance_id INT
);

-- the file types loaded into an entity; frequency is the description of wm_frequency's row
CREATE TABLE wm_file_control (
    file_type_id INT PRIMARY KEY,
    file_type    VARCHAR(100) NOT NULL,
    entity_id    INT NOT NULL REFERENCES wmn_entity (entity_id),
    entity_name  VARCHAR(100),
    frequency_id INT NOT NULL,
    frequency    VARCHAR(100)
);

-- one row for each file of an instance that arrived
CREATE TABLE wm_available_data (
    file_type_id INT NOT NULL REFERENCES wm_file_control (file_type_id),
    entity_id    INT NOT NULL,
    instance_id  INT NOT NULL,
    timestamp    TIMESTAMP NOT NULL
);

-- instance table of the remote entity CELL (wmn_entity); da_show 'Y' shows it in availability
CREATE TABLE wmn_ws_cell (
    instance_id INT PRIMARY KEY,
    da_show     CHAR(1) DEFAULT 'Y' NOT NULL
);

-- the slots at which each file type expects data, filled by xwm_avail_data.missingData
CREATE TABLE xwm_avail_data_tmp (
    file_type_id INT NOT NULL,
    tstamp       TIMESTAMP NOT NULL
);

CREATE VIEW user_tables AS
SELECT table_name,
       CASE WHEN table_type LIKE '%TEMPORARY' THEN 'Y' ELSE 'N' END temporary,
       CASE commit_action WHEN 'DELETE' THEN 'SYS$TRANSACTION' WHEN 'PRESERVE' THEN 'SYS$SESSION' END duration
  FROM information_schema.tables
 WHERE table_schema = SCHEMA() AND table_type <> 'VIEW';

CREATE VIEW user_tab_columns AS
SELECT table_name, column_name FROM information_schema.columns WHERE table_schema = SCHEMA();

-- has_da_show 'Y' where the entity's instance table has a da_show column
CREATE VIEW wm_dataavail_entity_vw AS
SELECT e.entity_id, CASE WHEN c.column_name IS NULL THEN 'N' ELSE 'Y' END has_da_show
  FROM wmn_entity e
  LEFT JOIN user_tab_columns c ON c.table_name = UPPER(e.entity_table) AND c.column_name = 'DA_SHOW';

CREATE SCHEMA xwm_avail_data;

-- xwm_avail_data.missingData(start, end [, file type]): refills xwm_avail_data_tmp with the slots
-- from start up to end, one each frequency interval, of every file type or of the one named
CREATE ALIAS xwm_avail_data.missingData AS $$
void missingData(java.sql.Connection conn, java.sql.Date start, java.sql.Date end, String... fileType)
        throws java.sql.SQLException {
    java.sql.Statement clear = conn.createStatement();
    java.sql.PreparedStatement types = conn.prepareStatement(
        "SELECT wfc.file_type_id, fq.seconds FROM wm_file_control wfc, wm_frequency fq"
        + " WHERE fq.frequency_id = wfc.frequency_id AND wfc.file_type = COALESCE(?, wfc.file_type)");
    java.sql.PreparedStatement slot = conn.prepareStatement("INSERT INTO xwm_avail_data_tmp VALUES (?, ?)");
    try {
        clear.execute("DELETE FROM xwm_avail_data_tmp");
        types.setString(1, fileType.length == 0 ? null : fileType[0]);
        java.sql.ResultSet rs = types.executeQuery();
        while (rs.next()) {
            for (long t = start.getTime(); t < end.getTime(); t += rs.getLong(2) * 1000) {
                slot.setInt(1, rs.getInt(1));
                slot.setTimestamp(2, new java.sql.Timestamp(t));
                slot.executeUpdate();
            }
        }
    } finally {
        clear.close();
        types.close();
        slot.close();
    }
}
$$;

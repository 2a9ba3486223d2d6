-- Enterprise tables read and written by the enterprise API implementations
-- (enterprise.api.impl, enterprise.api.reportDefImpl): the data sources known to the enterprise
-- server and their attributes, group filters on data sources, and the user defined counters of
-- the module versions installed for the data sources. Plain SQL.

-- all data sources known to the enterprise; configured = 'Y' for those configured on (associated
-- with) this enterprise server, enterprise_server = 'Y' for the enterprise data source itself
CREATE TABLE pe_datasource (
    datasource_id     INT PRIMARY KEY,
    datasource_name   VARCHAR(100) NOT NULL,
    description       VARCHAR(255),
    host_name         VARCHAR(255),
    wmpm_admin_port   VARCHAR(10),
    fxds_port         VARCHAR(10),
    jdbc_url          VARCHAR(255),
    db_user           VARCHAR(64),
    db_password       VARCHAR(64),
    modify_time       TIMESTAMP,
    max_agents        INT,
    timezone_offset   INT,
    active            CHAR(1) DEFAULT 'Y' NOT NULL,
    enterprise_server CHAR(1) DEFAULT 'N' NOT NULL,
    deleted           CHAR(1) DEFAULT 'N' NOT NULL,
    local             CHAR(1) DEFAULT 'N' NOT NULL,
    configured        CHAR(1) DEFAULT 'N' NOT NULL,
    group_security    CHAR(1) DEFAULT 'N' NOT NULL,
    max_fetch_hours   INT DEFAULT 24
);

CREATE TABLE pe_datasource_attribute (
    datasource_id   INT NOT NULL REFERENCES pe_datasource (datasource_id),
    attribute_name  VARCHAR(100) NOT NULL,
    attribute_value VARCHAR(255)
);

CREATE TABLE pm_group (
    group_id   INT PRIMARY KEY,
    group_name VARCHAR(64) NOT NULL
);

-- a stored filter expression: its rows in order
CREATE TABLE pe_filter (
    filter_id   INT PRIMARY KEY,
    filter_type INT
);

CREATE TABLE pe_filter_row (
    filter_id       INT NOT NULL REFERENCES pe_filter (filter_id),
    row_index       INT NOT NULL,
    entity_name     VARCHAR(100),
    field_name      VARCHAR(100),
    filter_operator VARCHAR(4),
    filter_value    VARCHAR(4000),
    logical_op      VARCHAR(3)
);

-- the filter restricting what a group sees of a data source
CREATE TABLE pe_ds_group_security (
    datasource_id INT NOT NULL REFERENCES pe_datasource (datasource_id),
    group_id      INT NOT NULL REFERENCES pm_group (group_id),
    filter_id     INT NOT NULL REFERENCES pe_filter (filter_id)
);

CREATE TABLE pe_module_version (
    module_version_id   INT PRIMARY KEY,
    module_name         VARCHAR(100) NOT NULL,
    version_name        VARCHAR(100) NOT NULL,
    version_tag         VARCHAR(100),
    parent_version_name VARCHAR(100)
);

-- the module versions installed for each data source
CREATE TABLE pe_mv_datasource (
    module_version_id INT NOT NULL REFERENCES pe_module_version (module_version_id),
    datasource_id     INT NOT NULL REFERENCES pe_datasource (datasource_id)
);

CREATE VIEW pe_mv_datasource_vw AS
SELECT mvd.module_version_id, ds.datasource_id, ds.datasource_name,
       mv.module_name, mv.version_name, mv.version_tag, mv.parent_version_name
  FROM pe_mv_datasource mvd
  JOIN pe_datasource ds ON ds.datasource_id = mvd.datasource_id
  JOIN pe_module_version mv ON mv.module_version_id = mvd.module_version_id;

-- the entities a module version maps
CREATE TABLE pe_mv_entity (
    mv_entity_id      INT PRIMARY KEY,
    module_version_id INT NOT NULL REFERENCES pe_module_version (module_version_id),
    entity_name       VARCHAR(100) NOT NULL,
    entity_id         INT
);

-- the user defined counters of a data source, one copy per module version mapping their entity
CREATE TABLE pe_mv_udc_field (
    module_version_id INT NOT NULL REFERENCES pe_module_version (module_version_id),
    datasource_name   VARCHAR(100) NOT NULL,
    entity_name       VARCHAR(100) NOT NULL,
    field_name        VARCHAR(100) NOT NULL,
    udc_source        VARCHAR(4000),
    calc_source       VARCHAR(4000),
    owner             VARCHAR(64),
    is_valid          CHAR(1),
    is_complex        CHAR(1),
    modification_time TIMESTAMP,
    description       VARCHAR(255),
    heading1          VARCHAR(100),
    heading2          VARCHAR(100),
    data_type         VARCHAR(20),
    aggregation_type  VARCHAR(20),
    vendor            VARCHAR(64),
    group_name        VARCHAR(64)
);

CREATE TABLE wm_frequency (
    frequency_id INT PRIMARY KEY,
    tag          VARCHAR(20),
    description  VARCHAR(100),
    seconds      INT,
    trunccode    VARCHAR(10)
);

CREATE TABLE pe_mv_file_type (
    mv_file_type_id   INT PRIMARY KEY,
    mv_file_type_name VARCHAR(100),
    module_version_id INT,
    mv_entity_id      INT,
    frequency_id      INT
);

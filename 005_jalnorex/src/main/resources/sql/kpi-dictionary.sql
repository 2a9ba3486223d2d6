-- The KPI dictionary of a data source, as the KPI cache service compiles user defined counters
-- against it (WmProspectDictionary) and the report definition utility manager lists it: the system
-- values, the entities, their contexts, the vendors, subsystems and qualifiers, the named fields,
-- and the KPI cache with the field definitions of its KPIs; and the aggregators and technologies
-- a UDC may name. Plain SQL.

-- name/value settings of the system (HierarchyMode among them)
CREATE TABLE wm_system_values_v (
    name  VARCHAR(100) PRIMARY KEY,
    value VARCHAR(4000)
);

-- wmn_entity and wmn_context are in availability-store.sql
CREATE TABLE wmn_entity_context (
    context_id       INT NOT NULL REFERENCES wmn_context (context_id),
    entity_id        INT NOT NULL REFERENCES wmn_entity (entity_id),
    parent_entity_id INT NOT NULL REFERENCES wmn_entity (entity_id)
);

CREATE TABLE wm_vendor (
    vendor_id           INT PRIMARY KEY,
    vendor_name         VARCHAR(64) NOT NULL,
    vendor_abbreviation VARCHAR(16)
);

-- the subsystems and qualifiers of the contexts (wmn_context)
CREATE TABLE wm_subsystem (
    subsys_id   INT PRIMARY KEY,
    subsys_name VARCHAR(64) NOT NULL
);

CREATE TABLE wm_qualifier (
    qual_id   INT PRIMARY KEY,
    qual_name VARCHAR(64) NOT NULL
);

-- field_type 'U' for a user defined counter; field_group the group the field is listed in
CREATE TABLE wmd_field_def (
    field_id         INT PRIMARY KEY,
    entity_id        INT REFERENCES wmn_entity (entity_id),
    field_type       CHAR(1),
    datatype         CHAR(1),
    field_aggregator VARCHAR(10),
    field_owner      INT,
    field_group      VARCHAR(64)
);

-- the names of the fields (namespace 0: the field's own name)
CREATE TABLE wmd_dict_name (
    field_id     INT NOT NULL REFERENCES wmd_field_def (field_id),
    entity_id    INT NOT NULL REFERENCES wmn_entity (entity_id),
    namespace_id INT DEFAULT 0 NOT NULL,
    name         VARCHAR(100) NOT NULL
);

-- the KPIs of each entity with their expressions, per vendor (NULL or 0: any vendor);
-- vn_field_name is the name without the vendor's prefix
CREATE TABLE wmd_kpi_cache (
    entity_id     INT NOT NULL REFERENCES wmn_entity (entity_id),
    field_id      INT NOT NULL REFERENCES wmd_field_def (field_id),
    field_name    VARCHAR(100) NOT NULL,
    vn_field_name VARCHAR(100),
    vendor_id     INT,
    expression    VARCHAR(4000)
);

CREATE TABLE wmd_aggregator_base (
    aggr_id   CHAR(1) PRIMARY KEY,
    aggr_name VARCHAR(64) NOT NULL
);

-- tech_bit: the technology's bit (from 1) in a UDC's technology mask
CREATE TABLE wmd_technology (
    tech_id   INT PRIMARY KEY,
    tech_name VARCHAR(64) NOT NULL,
    tech_char CHAR(1),
    tech_bit  INT,
    tech_desc VARCHAR(255)
);

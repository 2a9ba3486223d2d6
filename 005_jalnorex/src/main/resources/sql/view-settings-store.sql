-- View settings tables read by enterprise.api.viewSettingsImpl (WmViewSettingsDao and the sort
-- criteria, selected entity and selected field DAOs). A setting is a base pe_view_setting row,
-- owned by a report result or a section, plus one format row (HTML or CHART) and its child rows.
-- Plain SQL; the DAOs write through the pe_view_settings procedures of the product database.

CREATE TABLE pe_view_setting (
    view_setting_id  INT PRIMARY KEY,
    output_format    VARCHAR(10) NOT NULL,
    rollup_level     VARCHAR(64),
    layout_flags     INT,
    report_result_id INT,
    section_id       INT
);

CREATE TABLE pe_view_setting_html (
    view_setting_id      INT NOT NULL REFERENCES pe_view_setting (view_setting_id),
    show_all_columns     CHAR(1) NOT NULL,
    view_style           VARCHAR(64),
    subselected_entities CHAR(1) NOT NULL,
    sort_by_multiple     CHAR(1) NOT NULL
);

CREATE TABLE pe_view_setting_chart (
    view_setting_id INT NOT NULL REFERENCES pe_view_setting (view_setting_id),
    view_style      VARCHAR(64),
    chart_type      VARCHAR(64),
    chart_width     INT,
    chart_height    INT,
    show_legend     CHAR(1) NOT NULL,
    show_hints      CHAR(1) NOT NULL
);

-- sort_type MULTI (field multi-column sort) or CLICK (column clicked in the viewer)
CREATE TABLE pe_view_setting_field_sort (
    view_setting_id INT NOT NULL REFERENCES pe_view_setting (view_setting_id),
    field_name      VARCHAR(100) NOT NULL,
    sort            VARCHAR(10),
    ordinal         INT,
    sort_type       VARCHAR(10) NOT NULL
);

CREATE TABLE pe_view_setting_entity (
    view_setting_id INT NOT NULL REFERENCES pe_view_setting (view_setting_id),
    entity_name     VARCHAR(100) NOT NULL
);

CREATE TABLE pe_view_setting_field (
    view_setting_id INT NOT NULL REFERENCES pe_view_setting (view_setting_id),
    field_name      VARCHAR(100) NOT NULL
);

-- the task that produced a report result: task_id for an enterprise task, remote_task_id for a
-- task of a remote data source
CREATE TABLE pe_report_result (
    report_result_id INT PRIMARY KEY,
    task_id          INT,
    remote_task_id   INT
);

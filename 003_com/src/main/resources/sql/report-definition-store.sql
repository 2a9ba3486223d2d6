-- Store of the report definition session (WmReportDefinitionBean). A report definition, report
-- template or schedule is a pm_document of its type in its folder, its document_fk its own id; its
-- value object (WmReportDefValue, WmScheduleValue) is kept whole, Java-serialized, beside it. The
-- document's name stands over the name in the value.
CREATE TABLE pm_document_payload (
    document_id INT PRIMARY KEY REFERENCES pm_document (document_id) ON DELETE CASCADE,
    payload     BLOB NOT NULL
);

-- the report definition a queued task runs (Java-serialized WmReportDefValue), the folder
-- (pm_folder.id) its result is filed in and how results are organized there; the result's name is
-- the task's rg_tasklist.reportname
CREATE TABLE rg_task_definition (
    task_id       INT PRIMARY KEY REFERENCES rg_tasklist (id) ON DELETE CASCADE,
    folder_id     INT NOT NULL,
    auto_organize VARCHAR(64),
    payload       BLOB NOT NULL
);

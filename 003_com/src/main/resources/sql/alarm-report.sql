-- Reports associated with alarms, read by com.jalnorex.prospect.common.dao.AlarmReportDAO: for an
-- alarm and the managed object class (MOC) of the alarmed object, the report definition to open
-- (report_id, the document_fk of its pm_document row) and the field of the report that holds the
-- managed object instance (moi). Either may still be missing for an alarm.

CREATE TABLE pm_alarm_report (
    alarm_id  INT NOT NULL,
    moc       VARCHAR(64) NOT NULL,
    report_id INT,
    moi       VARCHAR(255),
    PRIMARY KEY (alarm_id, moc)
);

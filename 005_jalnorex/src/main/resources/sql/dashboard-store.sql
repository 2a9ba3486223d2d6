-- Dashboard data read by DashboardDao (enterprise.api.dashboardImpl), the DAO a datasource access
-- names for the MSC call counters. Plain SQL.

-- call attempts and blocked calls of each MSC, per period
CREATE TABLE t_msca (
    systemId      VARCHAR(64),
    mscId         VARCHAR(64),
    timestamp     DATE,
    instanceId    INT,
    tzOffset      VARCHAR(16),
    seconds       INT,
    callsBlocked  INT,
    callAttempts  INT
);

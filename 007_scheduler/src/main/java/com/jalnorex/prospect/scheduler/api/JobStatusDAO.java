/*
 * Holds its own database connection and, once connected, a StatusQueueDAO built on it, then
 * forwards each status call to that object. Reconnecting replaces any earlier connection, and the
 * overridden disconnect closes the old StatusQueueDAO statements first. The overridden
 * setAutoCommit keeps whatever commit mode the connection already has.
 */
package com.jalnorex.prospect.scheduler.api;

import com.jalnorex.common.exception.LocalizedException;

/**
 * JobStatus (DAO)
 */
public final class JobStatusDAO extends LocalDAO {

        private StatusQueueDAO _statusQueueDAO = null;

        /**
         * Create a connection to the datasource.
         */
        public JobStatusDAO() {
            connect();
        }

        public void connect() {
            String _PROC = "connect: ";

            super.connect();
            if (!connected()) {
                return;
            }

            // Only reached with a live connection; if connecting failed, _statusQueueDAO stays
            // null, so the forwarding methods below need a successful connect first.
            _statusQueueDAO = new StatusQueueDAO(getConnection());
        }

        protected void disconnect() {
            // Close the statements before the connection is closed
            if (_statusQueueDAO != null) {
                _statusQueueDAO.close();
                // Cleared so that, if a later reconnect fails, no statement bound to the closed
                // connection remains in use.
                _statusQueueDAO = null;
            }

            super.disconnect();
        }

        public void setAutoCommit() {
            // Leave the connection's auto-commit setting unchanged.
        }

        public void setFailed(int jobId, String messageText) throws LocalizedException {
            _statusQueueDAO.setFailed(jobId, messageText);
        }

        public void setDone(int jobId) throws LocalizedException {
            _statusQueueDAO.setDone(jobId);
        }

        public void updateJobStatus(int jobId, String messageText) throws LocalizedException {
            _statusQueueDAO.updateJobStatus(jobId, messageText);
        }

        public void updateStatus(int jobId, int taskId, int pid, int statusCode, String messageText)
                throws LocalizedException {
            _statusQueueDAO.updateStatus(jobId, taskId, pid, statusCode, messageText);
        }

        public void runTaskEndAction(Job job, int status) {
            _statusQueueDAO.runTaskEndAction(job, status);
        }
    }

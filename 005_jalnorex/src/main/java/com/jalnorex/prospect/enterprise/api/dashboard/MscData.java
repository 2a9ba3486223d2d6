/*
 * Holds one set of MSC call statistics: system and MSC ids, a timestamp, an instance id, a time
 * zone offset, a seconds value, blocked calls and call attempts. Every value is fixed in the
 * constructor and read through getters.
 */
package com.jalnorex.prospect.enterprise.api.dashboard;

import java.util.Date;

public class MscData {
        private String systemId;
        private String mscId;
        private Date timestamp;
        private int instanceId;
        private String tzOffset;
        private int seconds;
        private int callsBlocked;
        private int callAttempts;

        /**
         * Stores each argument as given, with no checks; the Date reference is kept as passed.
         */
        public MscData(String systemId, String mscId, Date timestamp, int instanceId,
                       String tzOffset, int seconds, int callsBlocked, int callAttempts) {
            this.systemId = systemId;
            this.mscId = mscId;
            this.timestamp = timestamp;
            this.instanceId = instanceId;
            this.tzOffset = tzOffset;
            this.seconds = seconds;
            this.callsBlocked = callsBlocked;
            this.callAttempts = callAttempts;
        }

		public int getCallAttempts() {
			return callAttempts;
		}

		public int getCallsBlocked() {
			return callsBlocked;
		}

		public int getInstanceId() {
			return instanceId;
		}

		public String getMscId() {
			return mscId;
		}

		public int getSeconds() {
			return seconds;
		}

		public String getSystemId() {
			return systemId;
		}

		public Date getTimestamp() {
			return timestamp;
		}

		public String getTzOffset() {
			return tzOffset;
		}
        
		/**
		 * Starts with Object's default class-and-hash text. The tzOffset line is labelled
		 * "zOffset" after a tab, because the "\t" escape takes the field name's leading t.
		 */
		public String toString() {
		    StringBuffer sb = new StringBuffer();
	        sb.append(super.toString()).append("\n");
	        sb.append("\tsystemId=<").append(systemId).append(">\n");
	        sb.append("\tmscId=<").append(mscId).append(">\n");
	        sb.append("\ttimestamp=<").append(timestamp).append(">\n");
	        sb.append("\tinstanceId=<").append(instanceId).append(">\n");
	        sb.append("\tzOffset=<").append(tzOffset).append(">\n");
	        sb.append("\tseconds=<").append(seconds).append(">\n");
	        sb.append("\tcallsBlocked=<").append(callsBlocked).append(">\n");  
	        sb.append("\tcallAttempts=<").append(callAttempts).append(">\n");
	        return sb.toString();
		}
        
    }

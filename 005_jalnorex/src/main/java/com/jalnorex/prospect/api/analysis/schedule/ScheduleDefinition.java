package com.jalnorex.prospect.api.analysis.schedule;

import com.jalnorex.prospect.api.document.Document;

/*
 * This is the schedule definition document
 */

public class ScheduleDefinition extends Document 
{
     
     /**
      * Changing this value breaks deserialization of instances serialized before the change.
      */
     private static final long serialVersionUID = 7826936838107994294L;
}

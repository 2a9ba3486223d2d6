package com.renlalio.metrica.cs.util.time;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

import java.io.Serializable;
import java.util.Date;

/**
 * Class to define the reporting period associated with
 * a Report.
 */
public class ReportingPeriod  implements Serializable , Comparable {
	
	/*-------------------------------------------------
	 *  M E M B E R  V A R I A B L E S 
	 *-------------------------------------------------
	 */

	
	private static final long serialVersionUID = -4235551335741776261L;
	
	/**
	 * Start time stored as a long of epoch seconds since
	 * 00:00:00.000 UTC 1 January 1970.
	 */
	private final long _startTime;
	
	/**
	 * End time stored as a long of epoch seconds since
	 * 00:00:00.000 UTC 1 January 1970.
	 */
	private final long _endTime;
	
	   /*-------------------------------------------------
     *  C O N S T R U C T O R S  
     *-------------------------------------------------
     */  

    public ReportingPeriod( long startTime, long endTime)
    throws MetricaBusinessException {
        
		// Both bounds must be non-negative and start may equal end, so a zero-length period such
		// as (100, 100) is accepted while (200, 100) or (-1, 5) is rejected.
		if (  startTime > endTime 
		   || startTime < 0
		   || endTime < 0 ) 
		{
			throw new MetricaBusinessException("Error initialising reporting period");
		}
		// Both fields are final and only set after the checks pass, so every instance holds 0 <=
		// start <= end.
		_startTime = startTime;
		_endTime = endTime;
            
    }
	

    /*-------------------------------------------------
     *  G E T T E R  M E T H O D S 
     *-------------------------------------------------
     */  

    /**
     * @return the StartTime
     */
    public long getStartTime() {
        return _startTime;
    }

    /**
     * @return the EndTime
     */
    public long getEndTime() {
        return _endTime;
    }
    
    
    
    /*-------------------------------------------------
     *  O V E R R I D E   M E T H O D S 
     *-------------------------------------------------
     */  



    public boolean equals( Object o) {
        
    	boolean returnVal = false;
    	if ( o instanceof ReportingPeriod) {
    		ReportingPeriod rep = (ReportingPeriod) o;
    		returnVal =  this._startTime == rep._startTime &&
    		             this._endTime == rep._endTime;
    	}
    	else {
    		returnVal =  false;
    	}
    	
    	return returnVal;
        
    }

    public int hashCode() {
        // Only the start time feeds the hash, which stays consistent with equals: periods that
        // share a start but differ in end land in the same bucket. The cast keeps the low 32 bits,
        // so starts that differ by a multiple of 2^32 collide.
        return (int) _startTime;
    }
    
    
    public int compareTo(Object period) {
    	
    	int returnVal = 0;
    	
    	// Uses an exact class match rather than instanceof, so a subclass instance passed here is
    	// rejected with ClassCastException even though equals would accept it. A null argument
    	// throws NullPointerException from getClass().
    	if ( ! (period.getClass().equals(ReportingPeriod.class))) { 
    		throw new ClassCastException();
    	}
    	
    	ReportingPeriod that = (ReportingPeriod) period;
    	// Orders by start time first and breaks ties on end time, so (10, 20) sorts before (10,
    	// 30), which sorts before (11, 15); zero is returned only when equals would return true.
    	if ( this.getStartTime() < that.getStartTime() ) {
    		returnVal = -1;
    	}
    	else if ( this.getStartTime() > that.getStartTime() ) {
    		returnVal = 1;
    	}
    	else if ( this.getEndTime() < that.getEndTime() ) {
    		returnVal = -1;
    	}
    	else if ( this.getEndTime() > that.getEndTime() ) {
    		returnVal = 1;
    	}
    	return returnVal;
    	
    	
    	
    }
    public String toString() {
        StringBuffer buff = new StringBuffer();
        buff.append("ReportingPeriod: ");
        // Stored values are epoch seconds while Date expects milliseconds, so 1000 seconds becomes
        // 1,000,000 ms. The multiplication is done in long arithmetic.
        buff.append("Start : ").append( (new Date(getStartTime() * 1000)).toString());
        buff.append("  End : ").append( (new Date(getEndTime() * 1000)).toString());
        return buff.toString();
    }
}

/*
 * Orders DataAvailabilityRow objects so that rows with the larger summed data percentage come
 * first. DAReporter.sortResults uses this order for the completeness key and then reverses the
 * list when the request is descending.
 */
package com.jalnorex.prospect.enterprise.api.dataAvailabilityImpl;

import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityRow;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityRowSegment;

import java.util.Comparator;

public class DARowMissingDataComparator implements Comparator
{
    public int compare( Object o1, Object o2)
    {
        if ( ( o1 instanceof DataAvailabilityRow) && ( o2 instanceof DataAvailabilityRow))
        {
            float r1 = computeRank( (DataAvailabilityRow)o1);
            float r2 = computeRank( (DataAvailabilityRow)o2);

            // With sums of 3.5 and 2.0 this returns -1, so the 3.5 row sorts first; equal sums
            // return 0.
            return (r1 > r2) ? -1 : ((r2 > r1) ? 1 : 0);
        }
        throw new ClassCastException();
    }

    /**
     * A null row or a null segment array ranks 0, and rows with more segments can reach higher
     * sums.
     */
    protected float computeRank( DataAvailabilityRow row)
    {
        float rank = 0f;

        if ( row != null)
        {
            DataAvailabilityRowSegment[] segments = row.getSegments();
            if ( segments != null)
            {
                for ( int j = 0 ; j < segments.length ; j++)
                {
                    rank += segments[j].getPercentDataAvailable();
                }
            }
        }

        return rank;
    }
}

package com.jalnorex.prospect.web.tools.fakedataaccessapi;

import java.util.Date;
import java.util.Random;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A generator for random data that provides results only in
 * quarter-hour increments. On average about 1/8th of the segments have no data;
 * the rest have full data.
 * <p/>
 * The coalescing of data is also known as downsampling. The coalesced
 * availability for a start-date + interval query is full data if every covered
 * quarter-hour segment has data, no data if none of them has data, and partial
 * data otherwise.
 */
class RowData {

	private final Log LOG = LogFactory.getLog(getClass());

	/** If the seed is the same across RowData instances, the values are identical. */
	private static long SEED = 0;

	private int[] _availability;
	private Date _dataInceptionDate;
	private Date _dataTerminationDate;
	private Random _random;

	protected RowData(Date dataInceptionDate, Date dataTerminationDate) {
		_dataInceptionDate = dataInceptionDate;
		_dataTerminationDate = dataTerminationDate;

		if(LOG.isDebugEnabled()) {
			LOG.debug(
					new StringBuffer("RowData() constructor initializing Random with seed: ")
					.append(SEED).toString());
		}

		// Make certain the Random is created using a constructor that sets the seed
		_random = new Random(SEED);

		generateRowData();
		
		// Increment the seed or future row datas will be identical to previously instantiated row data
		SEED++;
	}

	private void generateRowData() {
		// Create an array big enough to hold the availability data
		int segmentCount = DAUtilities.segmentCountForDateRangeAndInterval(
				_dataInceptionDate, _dataTerminationDate,
				900000L);
		if(LOG.isDebugEnabled()) {
			LOG.debug(new StringBuffer("segmentCount in generateRowData() is: ")
				.append(segmentCount).toString());
		}
		long stopwatch = System.currentTimeMillis();
		_availability = new int[segmentCount];
		for (int segmentIndex = 0; segmentIndex < segmentCount; segmentIndex++) {

			/*
			 * Randomize the number of segments that are absent of data, with
			 * the implication that hours will be missing data too.
			 */
			int availability;
			// Values are 0 for no data and 2 for full data, with 0 chosen when nextInt(8) returns
			// 0, a chance of 1 in 8. The value 1 (partial) is never stored and only comes out of
			// coalescing.
			availability = (_random.nextInt(8) < 1) ? 0 : 2;
			_availability[segmentIndex] = availability;
		}
		if(LOG.isDebugEnabled()) {
			LOG.debug(new StringBuffer("RowData generated in ")
				.append(System.currentTimeMillis() - stopwatch)
			.append(" milliseconds").toString());
		}
	}

	/**
	 * Determine the coalesced availability in quarter hour increments. This
	 * method is designed to simulate the downsampling of data that can be
	 * performed by the Prospect Data Access API. See the RowData class
	 * description for details.
	 */
	protected int determineSubSegmentCoalescedAvailability(
			int quarterHourSegmentIndex, long intervalInMillis) {

		// Optimize the common case - one query, one quarter hour segment.
		if (intervalInMillis == 900000L) {
			// The index is not range checked here, so it must lie within the generated segment
			// count.
			return _availability[quarterHourSegmentIndex];
		}

		boolean hasASubSegmentWithFullData;
		boolean hasASubSegmentWithNoData;
		
		// Integer division drops any remainder, so a 20 minute interval covers one segment, and an
		// interval under 15 minutes (other than exactly 15) covers none and returns 0.
		int quarterHourSegmentCount = (int) (intervalInMillis / 900000L);
		if(LOG.isDebugEnabled()) {
			LOG.debug(new StringBuffer("Examining as many as ")
				.append(quarterHourSegmentCount)
				.append(" quarter-hour segments to determine availability")
				.toString());
		}
		
		hasASubSegmentWithFullData = false;
		hasASubSegmentWithNoData = false;

		for (int index = 0; index < quarterHourSegmentCount; index++) {

			// Reads segments index through index + count - 1; for example, index 4 with a one hour
			// interval reads 4 to 7.
			int quarterHourSegmentAvailability = _availability[quarterHourSegmentIndex
					+ index];
			hasASubSegmentWithFullData = hasASubSegmentWithFullData
					|| (quarterHourSegmentAvailability == 2);
			hasASubSegmentWithNoData = hasASubSegmentWithNoData
					|| (quarterHourSegmentAvailability == 0);

			/*
			 * Short circuit the segment return processing if, by looking at the
			 * quarter hour segments, it can be determined that both full data
			 * and no data exist in the area of interest. This is not part of
			 * the loop termination condition, since both items have to be true
			 * before this method can return.
			 */
			if (hasASubSegmentWithNoData && hasASubSegmentWithFullData) {
				// 1 means partial: the covered segments hold both 0 and 2.
				return 1;
			}

		}

		/*
		 * The above loop terminates without returning partial data
		 * when all of the quarter-hour segments in the area of interest are
		 * either entirely "with data" or "with no data". Therefore, the results
		 * returned from the loop have to be of a single certainty "full data"
		 * or "no data". The following return statements reflect the two
		 * possible outcomes of looping through the segments.
		 */
		return (hasASubSegmentWithFullData) ? 2
				: 0;
	}

}

package com.jalnorex.prospect.enterprise.api.reportDefClient;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.LocalizedMessage;
import com.jalnorex.prospect.enterprise.api.WmApiField;

import java.io.Serializable;

/**
 * One of a few report processors which allows you to rank specific report
 * fields.
 */
public class WmRanking implements Serializable {

    private static final long serialVersionUID = -8670215327678649911L;

    private WmApiField _dimension;

    private WmReportField _rank;    // ranking field

    private String _ordering;       // ASC or DESC

    private int _minimum;           // minimum rows

    private int _limit;             // limiting rows
    
    private int _frequencyId;

    public WmRanking() {
        // Limit is left at 0, which validate rejects, so a limit must be set explicitly.
        _minimum = 0;
    }

    /**
     * Passed to database order by, ASC and DESC are supported orderings in the
     * sql standard.
     * 
     * @return _ordering as a string. 
     */
    public String getOrdering() {
        return _ordering;
    }

    /**
     * Assigns the database order by of this instance, only ASC and DESC are
     * used.
     * 
     * @param ordering
     *            New order by.
     * @throws LocalizedException
     *             If problem.
     */
    public void setOrdering(String ordering) throws LocalizedException {

        // Only exact upper-case ASC or DESC is accepted. Ordering starts null, and validate fails
        // until it is set.
        if (!"ASC".equals(ordering) && !"DESC".equals(ordering)) {
            throw new LocalizedException("report.definition.bad_ordering");
        }

        this._ordering = ordering;
    } // end of method setOrdering

    /**
     * Sets the field which will be used as the value to rank by.
     * 
     * @param rank the ranking field.
     */
    public void setRank(WmReportField rank) {
        _rank = rank;
    } // end of method

    /**
     * Returns the field which will be used as the value to rank by.
     * 
     * @return WmReportField.
     */
    public WmReportField getRank() {
        return _rank;
    } // end of method getRank

    
    /**
     * Sets the WmApiField which represents the Dimension table that wil be used in the group by portion of the query.
     * 
     * @param dimension wm dimesion.
     */
    public void setDimension(WmApiField dimension) {
        _dimension = dimension;
    } // end of method
    
    /**
     * Returns the WmApiField which represents the Dimension table.
     * 
     * @return dimension.
     */
    public WmApiField getDimension() {
        return _dimension;
    } // end of method getDimension

    /**
     * Sets the frequency set for the Ranking.
     * 
     * @param freqId frequency.
     */
    public void setFrequencyId(int freqId) {
        _frequencyId = freqId;
    } // end of method setFrequencyId

    /**
     * Gets the frequency set for the Ranking.
     * 
     * @return integer.
     */
    public int getFrequencyId() {
        return _frequencyId;
    } // end of method getFrequencyId

    /**
     * Returns the minimum for the ranking.
     * 
     * @return minimum.
     */
    public int getMinimum() {
        return _minimum;
    } // end of method

    /**
     * Sets the minimum for the ranking.
     * 
     * @param minimum the minimum for ranking.
     */
    public void setMinimum(int minimum) {
        _minimum = minimum;
    } // end of method

    /**
     * Returns the limit for the ranking.
     * 
     * @return limit.
     */
    public int getLimit() {
        return _limit;
    } // end of method

    /**
     * Sets the limit for the ranking.
     * 
     * @param limit the limit for ranking.
     */
    public void setLimit(int limit) {
        _limit = limit;
    } // end of method

    /**
     * Validity check for instance.
     * 
     * @throws LocalizedException
     *             If not valid.
     */
    public void valid() throws LocalizedException {
        LocalizedMessage message = validate();
        if (message != null) {
            throw new LocalizedException(message);
        }
    }

    /**
     * Validity check for instance.
     * 
     * @return LocalizedMessage
     */
    public LocalizedMessage validate() {
        LocalizedMessage result = null;

        if (_rank == null) {
            result = new LocalizedMessage("report.definition.ranking.null_rank_field");
        } else if (_limit <= 0) {
            result = new LocalizedMessage("report.definition.ranking.zero_limit");
        } else if (_minimum < 0) {
            result = new LocalizedMessage("report.definition.ranking.zero_minimum");
        } else if (_limit < _minimum) {
            result = new LocalizedMessage("report.definition.ranking.bad_range");
        } else if (!"ASC".equals(_ordering) && !"DESC".equals(_ordering)) {
            result = new LocalizedMessage("report.definition.bad_ordering");
        }

        return result;
    } // end of method validate
} // end of class WmRanking

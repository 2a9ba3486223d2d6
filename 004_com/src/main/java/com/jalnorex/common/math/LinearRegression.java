package com.jalnorex.common.math;

import java.util.Iterator;

/**
 * Least squares fit of a line y = intercept + slope * x over a set of
 * points.  With first scaling on, every x is stored relative to the first
 * x added (getFirstX), which keeps large values such as dates in seconds
 * from losing precision; getMinX and computeYValue then work on the
 * shifted x values.
 **********************************************************************/
public class LinearRegression {

    public void setFirstScaling(boolean firstScaling) {
        _firstScaling = firstScaling;
    }

    /**
     * Adds the points formed by the x and y values taken in step from the
     * two iterators, until either ends.  A pair whose x or y is null or not
     * numeric (see NumberHelper.makeNumber) is skipped.
     */
    public void addPoints(Iterator ix, Iterator iy) {
        while (ix.hasNext() && iy.hasNext()) {
            Number nx = NumberHelper.makeNumber(ix.next());
            Number ny = NumberHelper.makeNumber(iy.next());
            if (nx != null && ny != null) {
                addPoint(nx.doubleValue(), ny.doubleValue());
            }
        }
    }

    private void addPoint(double x, double y) {
        if (_count == 0) {
            // Only the first point fixes the shift, so changing first scaling after points are
            // added affects neither them nor later ones.
            _firstX = _firstScaling ? x : 0.0;
        }
        x -= _firstX;
        // The first point seeds the minimum, so the 0.0 start value never counts.
        if (_count == 0 || x < _minX) {
            _minX = x;
        }
        _count++;
        _sumX += x;
        _sumY += y;
        _sumXX += x * x;
        _sumXY += x * y;
    }

    /**
     * Computes slope and intercept from the points added so far.  With
     * fewer than two distinct x values the slope is not finite.
     */
    public void computeRegression() {
        double n = _count;
        // Example: (1,2), (2,4), (3,6) unshifted give denom 3*14 - 6*6 = 6, slope 2, intercept 0.
        // Denom is zero when all x are equal, and with no points both results are NaN.
        double denom = n * _sumXX - _sumX * _sumX;
        _slope = (n * _sumXY - _sumX * _sumY) / denom;
        _intercept = (_sumY - _slope * _sumX) / n;
    }

    /**
     * The y value of the fitted line at x, x being shifted as the stored
     * points are (see getFirstX).
     */
    public double computeYValue(double x) {
        // With first scaling on, x must already have getFirstX subtracted.
        return _intercept + _slope * x;
    }

    public double getSlope() {
        return _slope;
    }

    /**
     * The smallest stored (shifted) x value.
     */
    public double getMinX() {
        return _minX;
    }

    /**
     * The amount subtracted from every x value: the first x added when
     * first scaling is on, else 0.
     */
    public double getFirstX() {
        return _firstX;
    }

    /**
     * The number of points added.
     */
    public int getCount() {
        return _count;
    }

    boolean _firstScaling = false;
    int _count = 0;
    double _firstX = 0.0;
    double _minX = 0.0;
    double _sumX = 0.0;
    double _sumY = 0.0;
    double _sumXX = 0.0;
    double _sumXY = 0.0;
    /**
     * NaN until computeRegression runs, so computeYValue before that returns NaN.
     */
    double _slope = Double.NaN;
    double _intercept = Double.NaN;
}

/*
 * Maps each x value from a wrapped iterator to a y value on a regression line, using the
 * regression's slope and a reference point (x1, y1). If the slope or y1 is infinite or NaN, the
 * iterator reports no elements.
 */
package com.jalnorex.common.math;

import java.util.Iterator;

/**
 * Return values from linear regression for given x values;
 **********************************************************************/
public class LinearRegressionIterator implements Iterator {

    public LinearRegressionIterator(LinearRegression regression, Iterator iy) {
        _iy = iy;
        _slope = regression.getSlope();
        _y1 = regression.computeYValue(regression.getMinX());
        _x1 = regression.getMinX() + regression.getFirstX();
        if (Double.isInfinite(_slope) || Double.isNaN(_slope) 
        		|| Double.isInfinite(_y1) || Double.isNaN(_y1)) {
        	_valid = false;
        }
    }
    
    public void remove() {
        throw new UnsupportedOperationException("remove");
    }

    public boolean hasNext() {
        return _valid && _iy.hasNext();
    }

    public Object next() {
        if (!_valid) {
        	return null;
        }
        // An x that NumberHelper cannot convert still consumes one element and yields null.
        Number nx = NumberHelper.makeNumber(_iy.next());
        if (nx != null) {
	        // Point-slope form: y1=2, slope=0.5, x1=10 and x=14 give 2+0.5*4=4.
	        double y = _y1 + _slope * (nx.doubleValue() - _x1);
	        return new Double(y);
        } else {
        	return null;
        }
    }

    boolean _valid = true;
    Iterator _iy;
    double _slope;
    double _y1;
    double _x1;
}

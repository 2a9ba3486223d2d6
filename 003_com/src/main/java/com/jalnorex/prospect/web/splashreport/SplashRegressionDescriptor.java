/*
 * Serializable record of one fitted trend line: its column name, the data column it was fitted on,
 * a display description, the slope and one point (x1, y1). SplashReport attaches one to each
 * regression column it adds to a Dataset.
 */
package com.jalnorex.prospect.web.splashreport;

import com.jalnorex.common.math.LinearRegression;

import java.io.Serializable;

public class SplashRegressionDescriptor
    implements Serializable
{
  private static final long serialVersionUID = 6573613710886557972L;

  String            _regressionName;

  String            _columnName;

  String            _description;

  double            _slope;

  double            _y1;

  double            _x1;

  public SplashRegressionDescriptor(String regressionName, String columnName, LinearRegression regression)
  {
    _regressionName = regressionName;
    _columnName = columnName;
    _slope = regression.getSlope();
    _y1 = regression.computeYValue(regression.getMinX());
    // y1 is the fitted value at getMinX, while x1 adds getFirstX to getMinX.
    _x1 = regression.getMinX() + regression.getFirstX();
  }

  public void setDescription(String text)
  {
    _description = text;
  }

  public String getRegressionName()
  {
    return _regressionName;
  }

  public String getColumnName()
  {
    return _columnName;
  }

  public String getDescription()
  {
    return _description;
  }

  /**
   * @return the slope
   */
  public double getSlope()
  {
    return _slope;
  }

  public double getX1()
  {
    return _x1;
  }

  public double getY1()
  {
    return _y1;
  }

  /**
   * Always true for this type.
   */
  public boolean isRegression()
  {
    return true;
  }

}

/*
 * Holds a fixed set of aggregation strategies and, for each one, picks either the element-level or
 * the time-level function name from an AggregationType.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.ddsql;

import com.jalnorex.common.expressions.AggregationType;

import java.io.Serializable;

/**
 * The private constructor limits instances to the three constants below, and each constant carries
 * a distinct id.
 */
public final class AggregationStrategy
  implements Serializable
{

  private static final long serialVersionUID = 4693472825613869409L;
  int _id;
  boolean _byElement;

  private AggregationStrategy(final int id, final boolean byElement)
  {
    _id = id;
    _byElement = byElement;
  }

  public static final AggregationStrategy time = new AggregationStrategy(1, false);
  public static final AggregationStrategy element = new AggregationStrategy(2, true);

  public static final AggregationStrategy NHigh = new AggregationStrategy(3, false);


  public String function(final AggregationType aggregationType)
  {
    // For example, element (byElement true) returns aggregationType.element(), while time and
    // NHigh both return aggregationType.time().
    return _byElement ? aggregationType.element() : aggregationType.time();
  }


  /**
   * Compares by id alone, so each pair of the constants is told apart by its number.
   */
  public boolean equals(final AggregationStrategy other)
  {
    return _id == other._id;
  }
}

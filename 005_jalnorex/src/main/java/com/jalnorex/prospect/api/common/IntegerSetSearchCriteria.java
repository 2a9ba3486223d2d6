/*
 * Criterion that matches against a set of integer values, on top of the inherited match type.
 */
package com.jalnorex.prospect.api.common;

import com.jalnorex.common.util.LocalizedMessage;

public class IntegerSetSearchCriteria
  extends SearchCriteria
{
  static final long serialVersionUID = 1000;

  private int[] _matchValues;

  // Constructor
  public IntegerSetSearchCriteria ()
  {
  }

  // Get the match values
  public int[] getMatchValues()
    { return _matchValues; }
  /**
   * Keeps the caller's array itself, so later changes to that array show through getMatchValues.
   */
  public void setMatchValues(int[] matchValues)
    { _matchValues = matchValues; }

  // Override SearchCriteria.validate
  public LocalizedMessage validate()
  {
    // After the match type check, a null or empty array fails, while a one-element array passes.
    LocalizedMessage msg = super.validate();
    if (msg != null)
    {
      return msg;
    }
    else if (_matchValues == null || _matchValues.length == 0)
    {
      return new LocalizedMessage("ndk.search.integerset.invalid_match_type");
    }
    else
      return null;
  }
}

package com.jalnorex.prospect.jddsqlserver.ddsql.ddsql;

import java.io.Serializable;

/**
 * The two column headings of one field of an enterprise report.
 */
public class ReportColumn
  implements Serializable
{
  private static final long serialVersionUID = -2246396911566389766L;

  private String _heading1;
  private String _heading2;

  /**
   * The headings are fixed here, and the class has no setters.
   */
  public ReportColumn(String heading1, String heading2)
  {
    _heading1 = heading1;
    _heading2 = heading2;
  }

  public String getHeading1()
  {
    return _heading1;
  }

  public String getHeading2()
  {
    return _heading2;
  }
}

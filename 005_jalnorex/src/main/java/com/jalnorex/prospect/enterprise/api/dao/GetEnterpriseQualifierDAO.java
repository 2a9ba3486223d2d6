package com.jalnorex.prospect.enterprise.api.dao;

/**
 * <p>A data access strategy which uses a
 * {@link #GetEnterpriseQualifierDAO(boolean) parametrized DAO},
 * in order to fetch the full list of 
 * qualifiers for a dictionary. The parametrized constructor
 * allows to distinguish whether the user is querying
 * qualifiers for the enterprise or remote dictionary.</p>
 *
 */
public class GetEnterpriseQualifierDAO extends GetNamedIdDAO
{

  /**
   * The two SQL strings and the two table names must stay in step: the same flag picks one of
   * each, so wm_ goes with wm_ and pe_ with pe_.
   */
  private static final String SQL_NAME_REMOTEDICTIONARY
    = "SELECT qual_id, qual_name FROM wm_qualifier";

  private static final String SQL_NAME_ENTERPRISEDICTIONARY
    = "SELECT qual_id, qual_name FROM pe_qualifier";

  private static final String TABLE_REMOTE = "wm_qualifier";

  private static final String TABLE_ENTERPRISE = "pe_qualifier";
  
  /**
   * <p>Creates a DAO which may operate both on enterprise 
   * or remote dictionaries, depending on 
   * boolean parameter.</p>
   *
   * @param isEnterprise controls the type of dictionary, 
   *   either {@code true} which allocates it for enterprise,
   *   or {@code false} for remote dictionary.
   */
  public GetEnterpriseQualifierDAO(final boolean isEnterprise)
  {
    // Both ternaries test the same flag, so the query and the table name passed up always name the
    // same dictionary.
    super(isEnterprise ? SQL_NAME_ENTERPRISEDICTIONARY 
                       : SQL_NAME_REMOTEDICTIONARY,
          isEnterprise ? TABLE_ENTERPRISE 
                       : TABLE_REMOTE);
  }
}

package com.jalnorex.prospect.enterprise.api.dao;

/**
 * <p>All subsystems declared for enterprise reports may
 * be referred to with this DAO, which may query data
 * against the database. The parametrized constructor
 * allows to distinguish whether the user is querying
 * subsystems for the enterprise or remote dictionary.</p>
 *
 */
public class GetEnterpriseSubsystemDAO extends GetNamedIdDAO
{

  /**
   * The query and table chosen below must name the same dictionary, wm_ for remote and pe_ for
   * enterprise.
   */
  private static final String SQL_NAME_REMOTEDICTIONARY
    = "SELECT subsys_id, subsys_name FROM wm_subsystem";

  private static final String SQL_NAME_ENTERPRISEDICTIONARY
    = "SELECT subsys_id, subsys_name FROM pe_subsystem";

  private static final String TABLE_REMOTE = "wm_subsystem";

  private static final String TABLE_ENTERPRISE = "pe_subsystem";

  public GetEnterpriseSubsystemDAO(final boolean isEnterprise)
  {
    // Both ternaries test the same flag, so the query and the table name always agree.
    super(isEnterprise ? SQL_NAME_ENTERPRISEDICTIONARY 
                       : SQL_NAME_REMOTEDICTIONARY,
          isEnterprise ? TABLE_ENTERPRISE 
                       : TABLE_REMOTE);
  }

} /* end of class GetEnterpriseSubsystemDAO */

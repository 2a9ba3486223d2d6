package com.jalnorex.prospect.web.struts.common;

/**
 * Report definition option of the template / report definition select
 * 
 */
class ReportDefinitionOption extends Option {

    private static final long serialVersionUID = -430669018042104832L;

    private static ReportDefinitionOption instance;  
        
    private static String OPTION_LABEL_REPORT_DEFINITION = "Report Definition";
    
  /**
   * Private constructor; use getInstance()
   */
  private ReportDefinitionOption() {
    // The value "Report" must match getString(), which the request processor compares with posted
    // parameters.
    super(OPTION_LABEL_REPORT_DEFINITION, "Report", new Object());
  }
  
  /**
   * Returns the singleton, which is made, if it does not exist
   * 
   * @return
   */
  static ReportDefinitionOption getInstance() {
      // This lazy creation is unsynchronized, so concurrent first calls may create more than one
      // instance.
      if (instance == null) {
          instance = new ReportDefinitionOption();
      }
      return instance;
  }
  
  /**
   * Returns the option value of the report definition option
   * @return
   */
  public static String getString(){
      return "Report";
  }
 
}

/*
 * Supplies one shared option whose first two constructor arguments are both "Report Template",
 * created lazily on first request. getString returns that same text, so callers can match a
 * selected value against it without the instance.
 */
package com.jalnorex.prospect.web.struts.common;

class TemplateOption extends Option {
	private static final long serialVersionUID = -430669018042104832L;
	private static TemplateOption instance = null;
	
	//Option Text
	private static String OPTION_LABEL_REPORT_TEMPLATE = "Report Template";

	private TemplateOption() {		
        super(OPTION_LABEL_REPORT_TEMPLATE, "Report Template", new Object());
	}
	
    /**
     * Builds the instance on the first call and hands back that same one on every later call.
     */
    static TemplateOption getInstance()
    {
		if (instance == null)
			instance = new TemplateOption();
        return (instance);
    }
    
    public static String getString()
    {
        return ("Report Template");
    }
}

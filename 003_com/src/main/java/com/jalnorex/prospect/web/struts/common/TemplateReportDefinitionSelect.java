/*
 * Offers a choice between a report definition and a report template, and starts on the first. The
 * query and setter helpers compare the selected value with each option's getString text, or set it
 * to that text. The remove helpers drop an option by the same text.
 */
package com.jalnorex.prospect.web.struts.common;

public class TemplateReportDefinitionSelect extends Select {
	private static final long serialVersionUID = 4044046109543656884L;

	public TemplateReportDefinitionSelect() {
        addOption(ReportDefinitionOption.getInstance());
        addOption(TemplateOption.getInstance());
        // Index 0 is the report definition option, because it is added first.
        setSelectedOptionIndex(0);		
	}
	
	boolean isTemplate() {
		String selectedValue = getSelectedOptionValue();
		// Calling equals on the constant returns false instead of failing when the selected value
		// is null.
		return (TemplateOption.getString().equals(selectedValue));
	}
	
	boolean isReportDefinition() {
		String selectedValue = getSelectedOptionValue();
		return (ReportDefinitionOption.getString().equals(selectedValue));
	}
	
	void setTemplate() {
		setSelectedOptionValue(TemplateOption.getString());
	}
	
	void setReportDefinition() {
		setSelectedOptionValue(ReportDefinitionOption.getString());
	}
	
	void removeTemplate() {
		removeOption(TemplateOption.getString());
	}
	
	void removeRepDef() {
		removeOption(ReportDefinitionOption.getString());
	}
	
}

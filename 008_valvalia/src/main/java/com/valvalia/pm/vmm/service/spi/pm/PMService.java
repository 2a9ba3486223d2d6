/*
 * Declares three batch add operations, for report templates, report folders and template fields.
 * Each takes an array of model records and reports failure through its own exception type, which
 * is built from a SQLException.
 */
package com.valvalia.pm.vmm.service.spi.pm;

import com.valvalia.pm.vmm.service.spi.pm.exception.AddReportFolderException;
import com.valvalia.pm.vmm.service.spi.pm.exception.AddReportTemplateException;
import com.valvalia.pm.vmm.service.spi.pm.exception.AddReportTemplateFieldException;
import com.valvalia.pm.vmm.service.spi.pm.model.ReportFolderData;
import com.valvalia.pm.vmm.service.spi.pm.model.ReportTemplateData;
import com.valvalia.pm.vmm.service.spi.pm.model.ReportTemplateFieldData;

public interface PMService {
	
	public void addReportTemplate(ReportTemplateData[] reportTemplates) throws AddReportTemplateException;

	/**
	 * ReportFolderData extends ReportTemplateData, so each folder also carries the template fields
	 * such as name and parentFolder.
	 */
	public void addReportFolder(ReportFolderData[] reportFolders) throws AddReportFolderException;
	
	public void addReportTemplateField(ReportTemplateFieldData[] reportTemplateFields) throws AddReportTemplateFieldException;
	
}

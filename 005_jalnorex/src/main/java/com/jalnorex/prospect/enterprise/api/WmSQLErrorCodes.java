/*
 * Package-private constants that give names to numeric database error codes for the remote report
 * API: one Oracle code and a series of SQL Server codes from 20101 upward, with a separate group
 * at 20214 and above. Because the class is not public, only code in
 * com.jalnorex.prospect.enterprise.api can refer to these names. They are compile-time constants,
 * so code that uses them gets the numbers inlined and must be rebuilt if a value changes.
 */
package com.jalnorex.prospect.enterprise.api;

/**
 * Error codes used by the remote report API.
 *
 */
class WmSQLErrorCodes {

	// Oracle error codes
	public static final int uniqueConstraintViolated = 1;
	
    // SQLServer error codes
    public static final int entityNotFound 				    = 20101;
    /**
     * Most of the SQL Server codes are consecutive from 20101, so a code returned by the database
     * can be matched to its name by comparing it against the value here.
     */
    public static final int reportScheduleDependencies 		= 20102;
    public static final int frequencyTagNotFound 			= 20103;
    public static final int fieldNotFound 					= 20104;
    public static final int dataSourceNotFound 				= 20105;
    public static final int peReportSpecIdNotFound 			= 20106;
    public static final int folderNotFound 					= 20107;
    public static final int userNotFound 					= 20108;
    public static final int reportNotFound 					= 20109;
    public static final int markedForDeletion 				= 20111;
    public static final int invalidClientMachine 			= 20112;
    public static final int bhClusterEntityNotFound			= 20113;
    public static final int scheduleNeverRuns				= 20113;
    public static final int dimensionFieldNotFound 			= 20114;
    public static final int rankingFieldNotFound 			= 20115;
    public static final int dimensionEntityNotFound 		= 20116;
    public static final int rankingEntityNotFound 			= 20117;
    public static final int mvEntityIdNotFound 				= 20118;
    /**
     * The report-name and folder-name codes sit in a separate 202xx group apart from the 201xx
     * lookup errors above.
     */
    public static final int invalidReportName 				= 20214;
    public static final int invalidFolderName 				= 20215;
}

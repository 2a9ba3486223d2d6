package com.jalnorex.prospect.jddsqlserver.ddsql.report;

import com.jalnorex.common.util.WmCancelable;

/*
 * Interface used to provide report cancellation services
 */
public interface ReportCancellationServices extends WmCancelable {

}

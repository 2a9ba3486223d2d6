/*
 * Declares the factories a Translator uses to obtain its query printer, query builder, expression
 * writer and traffic report, so each can be supplied by an implementation of this interface. Each
 * method takes the Translator it serves.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.translation;

import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.prospect.common.util.SqlNameMap;
import com.jalnorex.prospect.common.util.TrafficTableType;
import com.jalnorex.prospect.jddsqlserver.ddsql.ddsql.TranslatorLogic;
import com.jalnorex.prospect.jddsqlserver.ddsql.ddsql.WmExpTreeWriterServices;
import com.jalnorex.prospect.jddsqlserver.ddsql.ddsql.WmQueryBuilder;
import com.jalnorex.prospect.jddsqlserver.ddsql.grouping.TrafficQueryPrinter;
import com.jalnorex.prospect.jddsqlserver.ddsql.grouping.TrafficReport;

public interface TranslatorHelper
{
   public TrafficQueryPrinter makeQueryPrinter(Translator t);
   public WmQueryBuilder makeQueryBuilder(Translator t, TranslatorLogic tl);

   /**
    * Declared to throw any Exception, so callers must catch it or pass it on.
    */
   public WmExpWriter makeWriter(
                                 Translator t,
								 TrafficReport trafficReport,
								 int attributeId, 
                                 WmExpTreeWriterServices writerServices,
								 SqlNameMap nameMap,
                                 TrafficTableType trafficTableType,
                                 int trafficTableId
		)
      throws Exception;

   /**
    * Unlike makeWriter, this declares no checked exception, so an implementation cannot throw one
    * while building the report.
    */
   public TrafficReport makeTrafficReport(
                                          Translator t,
                                          WmEntity summaryEntity, 
                                          boolean constantReap,
                                          WmEntity seriesEntity
      );
}

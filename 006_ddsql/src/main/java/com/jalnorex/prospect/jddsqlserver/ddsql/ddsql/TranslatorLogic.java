/*
 * Supplies the time-range and element filter logic that Translator passes to its query builders;
 * implementations decide both.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.ddsql;

import java.util.Date;
import java.util.List;

public interface TranslatorLogic
{
	String getTimeLogic(String separator);
	String getElementLogic(String targEntityName);
	Date getFirstTime() throws Exception;
	Date getLastTime() throws Exception;
	List getTopLevelEntityNames();
}

/*
 * Struts plug-in that runs the IlogInitialiser startup when the action servlet loads its module;
 * destroy does nothing.
 */
package com.valvalia.networkassure.struts.plugin;

import com.valvalia.networkassure.business.logic.launcher.IlogInitialiser;

import javax.servlet.ServletException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionServlet;
import org.apache.struts.action.PlugIn;
import org.apache.struts.config.ModuleConfig;

public class ReportviewerInitialiser implements PlugIn {

	private static Log log = LogFactory.getLog(ReportviewerInitialiser.class);

	public ReportviewerInitialiser() {
	}

	public void destroy() {
	}

	public void init(ActionServlet servlet,
	        ModuleConfig config) throws ServletException {

		// A RuntimeException from the startup is logged and not rethrown, so servlet
		// initialisation carries on even when that startup fails.
		try {
			new IlogInitialiser().init();
		} catch (RuntimeException e) {
			log.error("Problem initialising ilog ", e);
		}

	}
}

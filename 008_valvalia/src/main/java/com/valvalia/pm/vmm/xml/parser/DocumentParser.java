/*
 * Gives techpack document parsers a common base: it keeps the ServiceManager passed in by a
 * subclass, a compiled pattern that matches runs of whitespace, and the module info for the
 * techpack being read. Subclasses implement parse for a JDOM Document and use these shared members
 * while they read it.
 */
package com.valvalia.pm.vmm.xml.parser;

import com.caldazo.log.manager.LoggingManager;
import com.caldazo.log.spi.CTLogger;
import com.valvalia.pm.vmm.exception.VMMException;
import com.valvalia.pm.vmm.service.ServiceManager;
import com.valvalia.pm.vmm.service.spi.dictionary.model.TPModuleInfo;
import com.valvalia.pm.vmm.xml.ModuleInstallException;
import com.jalnorex.common.exception.LocalizedException;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.jdom.Document;

public abstract class DocumentParser {

   private static final CTLogger logger =
      LoggingManager.getLogger(DocumentParser.class);

   /**
    * Matches one or more spaces, tabs, carriage returns or newlines, so a whole run of whitespace
    * is treated as one match.
    */
   public static final String WHITESPACE_REGEX = "[ \t\r\n]+";

   public Pattern whitespacePattern;

   /**
    * Techpack module info.
    */
   protected TPModuleInfo tpModuleInfo = null;

   ServiceManager serviceMgr=null;
   public DocumentParser(ServiceManager serviceMgr){
	   this.serviceMgr=serviceMgr;
      // Compile regular expression patterns
      try {
         // The pattern is compiled once here, in the constructor, so subclasses can reuse it for
         // each document without compiling it again.
         whitespacePattern = Pattern.compile(WHITESPACE_REGEX);
      } catch (PatternSyntaxException pse) {
      }
   }

   public abstract void parse(Document document)
      throws VMMException, LocalizedException, ModuleInstallException;

   public static CTLogger getLogger() {
      return logger;
   }

   public TPModuleInfo getTPModuleInfo() {
      return tpModuleInfo;
   }

   public void setTPModuleInfo(TPModuleInfo info) {
      tpModuleInfo = info;
   }

}

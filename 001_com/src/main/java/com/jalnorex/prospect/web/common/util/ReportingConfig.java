package com.jalnorex.prospect.web.common.util;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

/**
 *  This class alows access to reporting configuration properties such as whether
 *  string values should be enclosed in quotes when exported.
 */
public class ReportingConfig {

   private static ReportingConfig instance = null;
   private boolean quoteStrings = true;
   private boolean quoteStringsSet = false;

   private ReportingConfig() {
   }

   public static ReportingConfig getInstance() {
      // The check and the assignment are not synchronized, so two threads may each build an
      // instance; either one works, because all state is reread from the file until
      // setQuoteStrings() is called.
      if (instance == null) {
         instance = new ReportingConfig();
      }
      return instance;
   }

   private void readConfig() {
      String fileName =
         System.getProperty("virtuo.home") + "/conf/reporting/default.properties";
      Properties properties = new Properties();
      try {
         File f = new File(fileName);
         try (FileInputStream stream = new FileInputStream(f)) {
            properties.load(stream);
         }
      } catch (Exception e) {
         throw new IllegalStateException(
            "Failed to load reporting configuration from " + fileName + " " + e.getMessage());
      }
      String prop =
         properties.getProperty("com.ibm.tnpmw.reporting.export.quoteStrings", "true");
      // Only "false", in any case, turns quoting off; any other value, or no value, leaves it on.
      if (prop.equalsIgnoreCase("false")) {
         quoteStrings = false;
      } else {
         quoteStrings = true;
      }
   }

   public boolean isQuoteStrings() {
      // The file is reread on every call until setQuoteStrings() is called, after which the set
      // value is kept; a missing or unreadable file throws IllegalStateException.
      if (!quoteStringsSet) {
         readConfig();
      }
      return quoteStrings;
   }

   public void setQuoteStrings(boolean value) {
      quoteStrings = value;
      quoteStringsSet = true;
   }

}

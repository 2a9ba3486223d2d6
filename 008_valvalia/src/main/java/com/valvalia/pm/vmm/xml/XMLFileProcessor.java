/*
 * Installs one module from a directory of XML files. main.xml is parsed first by a
 * MainDocumentParser, then each other .xml file by an NEDocumentParser built around that same main
 * parser, and finally the main parser's conclude step runs. Both parsers are made once in the
 * constructor and reused by every processModule call on the instance.
 */
package com.valvalia.pm.vmm.xml;

import com.caldazo.log.manager.LoggingManager;
import com.caldazo.log.spi.CTLogger;
import com.valvalia.pm.vmm.exception.VMMException;
import com.valvalia.pm.vmm.service.ServiceManager;
import com.valvalia.pm.vmm.xml.parser.MainDocumentParser;
import com.valvalia.pm.vmm.xml.parser.NEDocumentParser;
import com.jalnorex.common.exception.LocalizedException;

import java.io.File;
import java.io.FilenameFilter;
import java.util.List;

import org.jdom.Document;

public class XMLFileProcessor {
    
    
    private final static CTLogger logger = LoggingManager.getLogger(XMLFileProcessor.class);
    private MainDocumentParser mainParser = null;
    private NEDocumentParser neParser = null;
    
    public XMLFileProcessor(ServiceManager sm, List ncTypes, boolean allow) {
        mainParser = new MainDocumentParser(sm, ncTypes, allow);
        neParser = new NEDocumentParser(sm, mainParser);
    }
   
    
    
    /**
     * VMMException and LocalizedException are logged and wrapped with the module name;
     * ModuleInstallException and ProcessingException pass through unwrapped.
     */
    public void processModule(String module, File dir) throws ModuleInstallException, ProcessingException {
        try {
            invoke(dir);
        } catch (VMMException e) {
            logger.error(e);
            throw new APIException(module, e);
        } catch (LocalizedException e) {
            logger.error(e);
            throw new APIException(module, e);
        }
    }
    
    private void invoke(File dir) throws VMMException, ModuleInstallException, ProcessingException, LocalizedException {
        // A missing path or a plain file is only reported on stderr, so processModule returns
        // normally and nothing is parsed.
        if (!dir.exists())  {
            System.err.println("No such directory " + dir);
            return;
        }
        if (!dir.isDirectory()) {
            System.err.println("Not a directory " + dir);
            return;
        }
        XMLFileLoader loader = new XMLFileLoader(dir);
        Document doc = loader.load("main.xml");
        // Without main.xml the module fails here, before any other file is listed.
        if (doc == null)
            throw new NoMainDotXMLException(dir);
        mainParser.parse(doc);
        String [] xmlFileName = null;
        logger.debug4("Reading all files");
        xmlFileName = dir.list(new FilenameFilter() {
            public boolean accept(File dir, String name) 
            {
                 // The .xml test is case-sensitive but the main.xml test is not: "Main.xml" is
                 // skipped, "data.XML" is never picked up, and "data.xml" passes.
                 if (name.endsWith(".xml") && !name.equalsIgnoreCase("main.xml"))
                     return true;
                 return false;
            }
        });
        
        // File.list promises no order, so the other files are parsed in whatever order the
        // platform returns them.
        Document [] documentEnum = loader.load(xmlFileName);
        for (int i=0; i < documentEnum.length; i++) {
            logger.debug1("XMLFileProcessor.invoke() start processing XML file: " + xmlFileName[i]);
            neParser.parse(documentEnum[i]);
            logger.debug1("XMLFileProcessor.invoke() complete processing XML file: " + xmlFileName[i]);
        }
        // Runs once, after every file has parsed; an exception from any parse skips it.
        mainParser.conclude();
    }
    
    public MainDocumentParser getMainParser() {
        return mainParser;
    }
    public NEDocumentParser getNeParser() {
        return neParser;
    }
    
    /**
     * Inner class; its message is built when asked for, by localising the directory's absolute
     * path through the logger.
     */
    public class NoMainDotXMLException extends ProcessingException {
        private final File dir;
        private static final long serialVersionUID = -497762428747788888L;
        
        NoMainDotXMLException(File dir) {
            this.dir = dir;
        }
        
        @Override
        public String getMessage() {
            return logger.localise(8, new String[] {dir.getAbsolutePath()});
        }
    }
    
    /**
     * Keeps the module name; getMessage localises it together with the message the superclass
     * builds from the wrapped cause.
     */
    public class APIException extends ProcessingException {
        private final String module;
        private static final long serialVersionUID = -4977624287477777777L;
        
        APIException(String module, Exception cause) {
            super(cause);
            this.module = module;
        }
        
        public String getMessage() {
            return logger.localise(9, new String [] {module, super.getMessage()});
        }
    }
}

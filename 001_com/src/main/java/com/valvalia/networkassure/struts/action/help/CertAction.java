/*
 * Sends a certificate file bundled on the classpath to the browser as a download, reading the
 * resource fully into memory and handing the bytes to ObjectStreamer.
 */
package com.valvalia.networkassure.struts.action.help;

import com.valvalia.networkassure.common.ObjectStreamer;

import java.io.InputStream;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class CertAction extends Action {

    private static Log log = LogFactory.getLog(CertAction.class);

    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
        HttpServletResponse response) {

        String certToFind = "tnpmw.cer";
        
        try {            
            // The resource is looked up by name through the class loader; if it is absent the
            // stream is null, the read throws, and the exception is only logged with nothing sent.
            InputStream inputStream = CertAction.this.getClass().getClassLoader().getResourceAsStream(certToFind);
                
            // The stream is read to its end, so the whole resource is sent whatever available()
            // or a single read would report.
            byte[] bytes = inputStream.readAllBytes();
            inputStream.close();
            
            // The response is configured with a base name, an extension, a flag and a download
            // content type before the bytes are streamed.
            ObjectStreamer.configureOutputStream("tnpmw", "cer", response, true, "application/download");
            ObjectStreamer.streamBytes(response, bytes);            
        }
        catch (Exception e) {
            log.error(e);
        }
        return null; 
    }
}

// Stand-in for the product's sign-in service, not one of the product's classes: the authenticator
// of realm pweb in the host (Tomcat), declared in the war's META-INF/context.xml.
package host;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.Principal;
import java.util.Base64;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.catalina.authenticator.FormAuthenticator;
import org.apache.catalina.connector.Request;

/**
 * The form login that web.xml asks for, and HTTP BASIC for the SOAP services under /ws/, whose
 * callers send their user name and password with each call.
 */
public class PwebAuthenticator extends FormAuthenticator {

    @Override
    protected boolean doAuthenticate(Request request, HttpServletResponse response) throws IOException {
        if (!request.getRequestURI().startsWith(request.getContextPath() + "/ws/")) {
            return super.doAuthenticate(request, response);
        }
        String header = request.getHeader("Authorization");
        if (header != null && header.regionMatches(true, 0, "Basic ", 0, 6)) {
            String[] credentials = new String(Base64.getDecoder().decode(header.substring(6).trim()),
                StandardCharsets.UTF_8).split(":", 2);
            if (credentials.length == 2) {
                Principal principal = context.getRealm().authenticate(credentials[0], credentials[1]);
                if (principal != null) {
                    register(request, response, principal, HttpServletRequest.BASIC_AUTH, credentials[0], credentials[1]);
                    return true;
                }
            }
        }
        response.setHeader("WWW-Authenticate", "Basic realm=\"pweb\"");
        response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
        return false;
    }
}

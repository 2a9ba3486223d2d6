// Stand-in for the client login module of the product's server, not one of the product's classes:
// the last module of the host's login entry wmLdap (host/login.config). It signs no one in itself.
// It hands the user whom the directory has just signed in on to the EJB container (TomEE), so that
// the session beans he calls on this thread see him as their caller, with his roles in the host's
// sign-in realm, until he logs out.
package host;

import java.util.Map;

import javax.security.auth.Subject;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.login.LoginException;
import javax.security.auth.spi.LoginModule;

import org.apache.openejb.loader.SystemInstance;
import org.apache.openejb.spi.SecurityService;

/**
 * Takes the name and password that the module before it stored on success (its storePass), and
 * on commit signs them in to the container's security service through the realm of the web
 * application named by the option realm (its context), as this thread's identity.
 */
public class EjbIdentityLoginModule implements LoginModule {

    private Map<String, ?> sharedState;
    private String realm;
    private String name;
    private String password;
    private Object identity;

    @Override
    public void initialize(Subject subject, CallbackHandler handler, Map<String, ?> sharedState, Map<String, ?> options) {
        this.sharedState = sharedState;
        realm = (String) options.get("realm");
    }

    @Override
    public boolean login() {
        // read now: the module before clears the password it shares when it commits
        name = (String) sharedState.get("javax.security.auth.login.name");
        password = new String((char[]) sharedState.get("javax.security.auth.login.password"));
        return true;
    }

    @Override
    public boolean commit() throws LoginException {
        identity = security().login(realm, name, password);
        security().associate(identity);
        return true;
    }

    @Override
    public boolean abort() throws LoginException {
        return logout();
    }

    @Override
    public boolean logout() throws LoginException {
        if (identity != null) {
            security().disassociate();
            security().logout(identity);
            identity = null;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private static SecurityService<Object> security() {
        return SystemInstance.get().getComponent(SecurityService.class);
    }
}

// Stand-in for flashgateway.Gateway (the Flash remoting gateway, which no registry here serves):
// only the member the remoting services call, written from those callers. The remoting protocol
// itself is not here.
package flashgateway;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

/**
 * Mapped in front of the remoting end point, it binds each HTTP request to the thread that serves
 * it, so that the services called during that request can read it through getHttpRequest().
 */
public class Gateway implements Filter {

	private static final ThreadLocal<HttpServletRequest> CURRENT = new ThreadLocal<HttpServletRequest>();

	/**
	 * @return the HTTP request being served on this thread, or null outside a gateway call
	 */
	public static HttpServletRequest getHttpRequest() {
		return CURRENT.get();
	}

	public void init(FilterConfig config) {
	}

	public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
			throws IOException, ServletException {
		HttpServletRequest previous = CURRENT.get();
		CURRENT.set((HttpServletRequest) request);
		try {
			chain.doFilter(request, response);
		} finally {
			CURRENT.set(previous);
		}
	}

	public void destroy() {
	}
}

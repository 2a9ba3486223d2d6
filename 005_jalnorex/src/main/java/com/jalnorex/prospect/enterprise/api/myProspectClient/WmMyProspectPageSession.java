package com.jalnorex.prospect.enterprise.api.myProspectClient;

import javax.ejb.EJBObject;

// remote interface - enterprise bean object
public interface WmMyProspectPageSession extends EJBObject, WmMyProspectPageApi {}

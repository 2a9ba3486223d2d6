/*
 * Service whose one method returns the DataSourceManagerSEI port or throws ServiceException.
 */
package com.jalnorex.soap.prospect.api.datasource;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface DataSourceManager extends Service {
   DataSourceManagerSEI getDataSourceManagerSEIPort() throws ServiceException;
}

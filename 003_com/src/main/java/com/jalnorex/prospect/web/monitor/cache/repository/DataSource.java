package com.jalnorex.prospect.web.monitor.cache.repository;

/**
 * A data source.
 */
public final class DataSource implements Cloneable
{
  private final String _name;
  private final String _webLabel;
  private final String _hostName;
  private final String _fxDsPort;
  private final boolean _enterprise;

  /**
   * @param name data source name
   * @param webLabel the label of a data source
   * @param hostName the host name to which a data source connects
   * @param fxDsPort the data source port type
   */
  public DataSource(final String name, final String webLabel, final String hostName, final String fxDsPort, final boolean enterprise) {
    _name = name;
    _webLabel = webLabel;
    _hostName = hostName;
    _fxDsPort = fxDsPort;
    _enterprise = enterprise;
  }

  public String getName() {
    return _name;
  }

  public String getWebLabel() {
    return _webLabel;
  }

  public String getHostName() {
    return _hostName;
  }

  public String getFxDsPort() {
    return _fxDsPort;
  }
  
  public boolean isEnterprise() {
    return _enterprise;
  }
  
  /**
   * Shallow copy; all fields are final, so sharing the String references is enough. The catch
   * branch is a fallback for when super.clone fails.
   */
  public Object clone() {
    try {
      return super.clone();
    } catch (CloneNotSupportedException e) {
      return new DataSource(_name, _webLabel, _hostName, _fxDsPort, _enterprise);
    }
  }
}

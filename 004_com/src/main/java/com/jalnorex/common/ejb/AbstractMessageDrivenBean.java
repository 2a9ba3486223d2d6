/*
 * Keeps the container-supplied context from setMessageDrivenContext until ejbRemove clears it;
 * getMessageDrivenContext returns null before it is set and after removal.
 */
package com.jalnorex.common.ejb;

import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;

public abstract class AbstractMessageDrivenBean extends AbstractEnterpriseBean implements MessageDrivenBean
{
  private MessageDrivenContext _messageDrivenContext;

  public AbstractMessageDrivenBean()
  {
    super();
  }

  protected final MessageDrivenContext getMessageDrivenContext()
  {
    return _messageDrivenContext;
  }

  public void setMessageDrivenContext(MessageDrivenContext pMessageDrivenContext)
  {
    _logger.info("setMessageDrivenContext");
    _messageDrivenContext = pMessageDrivenContext;
  }

  /**
   * Each concrete bean must supply its own creation step.
   */
  public abstract void ejbCreate();

  public void ejbRemove()
  {
    _logger.info("ejbRemove");
    _messageDrivenContext = null;
  }
}

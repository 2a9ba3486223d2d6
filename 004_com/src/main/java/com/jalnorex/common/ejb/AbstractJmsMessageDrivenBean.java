package com.jalnorex.common.ejb;

import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.MessageListener;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSession;
import javax.naming.NamingException;

/**
 * Abstract Message Driven Bean that provides several pre-implemented
 * functionalty useful for JMS processing.
 */
public abstract class AbstractJmsMessageDrivenBean
    extends AbstractMessageDrivenBean
        implements MessageListener, ExceptionListener
{
  private QueueSession  _queueSession;
  /**
   * Kept so the connection that owns the session stays referenced and can be observed by the
   * exception listener.
   */
  private QueueConnection _queueConnection; // maintain a reference.

  /**
   * Retrieves, or creates on first use, the queue session used for replies.
   * Returns null if the session could not be created.
   */
  protected QueueSession getQueueSession()
  {
    if (_queueSession == null) {
      initializeReplyQueueSession();
    }
    return _queueSession;
  }

  /**
   * On any naming or JMS failure, the session may stay null, so getQueueSession returns null and
   * the next call retries.
   */
  protected void initializeReplyQueueSession()
  {
    try {
      InitialContext context = getInitialContext();
      QueueConnectionFactory connFactory = (QueueConnectionFactory)context.lookup("ConnectionFactory");
      _queueConnection = connFactory.createQueueConnection();
      // Non-transacted session with automatic acknowledgement.
      _queueSession = _queueConnection.createQueueSession(false, QueueSession.AUTO_ACKNOWLEDGE);

// Now, initialize the error handling of the QueueConnection.
      _queueConnection.setExceptionListener(this);
      // The listener is registered before start so errors from the started connection reach this
      // bean.
      _queueConnection.start();
    } catch (NamingException e) {
      _logger.error("While trying to create a response QueueConnection: " + e);
    } catch (JMSException e) {
      _logger.error("While trying to create a response QueueConnection: " + e);
    }
  }
}

/*
 * Holds one process-wide Mediator that forwards a start request to whichever ControllerManager was
 * last set on it. setControllerManager must be called before startController.
 */
package com.jalnorex.prospect.web.monitor.cache.util;

import com.jalnorex.prospect.web.monitor.cache.controller.ControllerManager;

/**
 * Singleton giving access to the controller manager.
 */
public class Mediator {

  /**
   * Created eagerly at class load, so getInstance needs no locking.
   */
  private static final Mediator _instance = new Mediator();
  private ControllerManager _controllerManager;

  public static Mediator getInstance() {
    return _instance;
  }

  private Mediator() {
  }

  public void setControllerManager(ControllerManager cm) {
    _controllerManager = cm;
  }

  public void startController() {
    _controllerManager.startController();
  }
}

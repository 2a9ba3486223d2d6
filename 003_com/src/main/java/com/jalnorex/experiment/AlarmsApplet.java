/*
 * Applet that sets a white background and black foreground in init, then paints the fixed heading
 * text at position (100, 100); start does nothing.
 */
package com.jalnorex.experiment;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Graphics;

public class AlarmsApplet extends Applet
{
  private static final long serialVersionUID = -2600705578389645821L;

  public void init()
  {
    setBackground(Color.white);
    setForeground(Color.BLACK);
  }

  public void start()
  {
  }

  public void paint(Graphics g)
  {
    g.drawString("Alarm Viewer", 100, 100);
  }

}

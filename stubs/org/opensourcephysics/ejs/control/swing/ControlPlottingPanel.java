// Stand-in for the simulation framework's plotting panel element, written from its callers.
package org.opensourcephysics.ejs.control.swing;

import org.opensourcephysics.display.PlottingPanel;
import org.opensourcephysics.ejs.control.ControlElement;

public class ControlPlottingPanel extends ControlElement {

  private final PlottingPanel panel = new PlottingPanel();

  public Object getObject() { return panel; }
}

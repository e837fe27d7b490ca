// Stand-in for the simulation framework's drawing panel element, written from its callers.
package org.opensourcephysics.ejs.control.swing;

import org.opensourcephysics.display.InteractivePanel;
import org.opensourcephysics.ejs.control.ControlElement;

public class ControlDrawingPanel extends ControlElement {

  private final InteractivePanel panel = new InteractivePanel();

  public Object getObject() { return panel; }
}

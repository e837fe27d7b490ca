// Stand-in for the simulation framework's arrow element, written from its callers.
package org.opensourcephysics.ejs.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.ejs.control.ControlElement;

public class ControlArrow extends ControlElement {

  private final InteractiveArrow arrow = new InteractiveArrow();

  public Object getObject() { return arrow; }
}

// Stand-in for the simulation framework's trace element, written from its callers.
package org.opensourcephysics.ejs.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.ejs.control.ControlElement;

/**
 * A trace that takes its point at each update of the view.
 */
public class ControlTrace extends ControlElement {

  private final InteractiveTrace trace = new InteractiveTrace();

  public Object getObject() { return trace; }

  protected void refresh() {
    trace.addPoint();
    super.refresh();
  }

  protected void initialize() {
    trace.points.clear();
    trace.repaint();
  }
}

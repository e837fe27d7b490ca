// Stand-in for the simulation framework's view interface, written from its callers.
package org.opensourcephysics.ejs;

import org.opensourcephysics.ejs.control.ControlElement;

/**
 * What the simulation asks of a view.
 */
public interface View {

  /** Copies the named variable into the model. */
  void read(String name);

  /** Copies the model into the view and refreshes it. */
  void update();

  /** Empties the traces. */
  void initialize();

  ControlElement getElement(String name);
}

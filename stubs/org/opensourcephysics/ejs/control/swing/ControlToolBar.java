// Stand-in for the simulation framework's tool bar element, written from its callers.
package org.opensourcephysics.ejs.control.swing;

import javax.swing.JToolBar;

import org.opensourcephysics.ejs.control.ControlElement;

public class ControlToolBar extends ControlElement {

  private final JToolBar toolBar = new JToolBar();

  public Object getObject() { return toolBar; }
}

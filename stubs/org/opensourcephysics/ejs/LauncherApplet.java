// Stand-in for the simulation framework's applet base class, written from its callers.
package org.opensourcephysics.ejs;

import java.awt.Component;
import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.opensourcephysics.ejs.control.ControlElement;

/**
 * An applet that shows a simulation; the subclass builds the model in init().
 */
public class LauncherApplet extends JApplet {

  public AbstractModel _model;
  public Simulation _simulation;
  public View _view;

  /** The nearest Frame holding this applet, or null. */
  public Frame getParentFrame() { return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this); }

  /**
   * Moves the content of the view's named window into this applet; the window stays hidden.
   */
  public Component captureWindow(View view, String name) {
    ControlElement window = view.getElement(name);
    window.setProperty("visible", "false");
    Component content = ((JFrame) window.getObject()).getContentPane();
    getContentPane().add(content);
    validate();
    return content;
  }
}

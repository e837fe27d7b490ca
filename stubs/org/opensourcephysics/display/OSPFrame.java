// Stand-in for the simulation framework's window, written from its callers.
package org.opensourcephysics.display;

import javax.swing.JFrame;

/**
 * A view's window.
 */
public class OSPFrame extends JFrame {

  /**
   * Set while the view runs in an applet: windows wait for the simulation's initEmersion(), and
   * closing one never ends the program.
   */
  public static boolean appletMode;
}

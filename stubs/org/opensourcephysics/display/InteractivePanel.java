// Stand-in for the simulation framework's drawing panel, written from its callers; a plain renderer.
package org.opensourcephysics.display;

import java.awt.Component;

import javax.swing.JPanel;

/**
 * A panel showing the fixed world box minimumX..maximumX by minimumY..maximumY. Its elements are
 * components laid over the whole panel that draw themselves in world units.
 */
public class InteractivePanel extends JPanel {

  public double minimumX, maximumX = 1.0, minimumY, maximumY = 1.0;
  /** The room in pixels around the world box. */
  protected int margin;

  public void doLayout() {
    for (Component element : getComponents()) element.setBounds(0, 0, getWidth(), getHeight());
  }

  public int xToPix(double x) {
    return margin + (int) Math.round((x - minimumX) / (maximumX - minimumX) * (getWidth() - 2 * margin));
  }

  public int yToPix(double y) {
    return getHeight() - margin - (int) Math.round((y - minimumY) / (maximumY - minimumY) * (getHeight() - 2 * margin));
  }
}

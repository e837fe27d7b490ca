// Stand-in for the simulation framework's arrow, written from its callers; a plain renderer.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JComponent;

import org.opensourcephysics.display.InteractivePanel;

/**
 * A segment from (x, y) to (x + sizex, y + sizey) in world units.
 */
public class InteractiveArrow extends JComponent {

  public double x, y, sizex, sizey;
  public Color color = Color.black;

  protected void paintComponent(Graphics g) {
    InteractivePanel panel = (InteractivePanel) getParent();
    g.setColor(color);
    g.drawLine(panel.xToPix(x), panel.yToPix(y), panel.xToPix(x + sizex), panel.yToPix(y + sizey));
  }
}

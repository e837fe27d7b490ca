// Stand-in for the simulation framework's image, written from its callers; a plain renderer.
package org.opensourcephysics.displayejs;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;

import javax.swing.JComponent;

import org.opensourcephysics.display.InteractivePanel;

/**
 * An image centred at (x, y) in world units, turned by angle radians.
 */
public class InteractiveImage extends JComponent {

  public double x, y, angle;
  public Image image;

  protected void paintComponent(Graphics g) {
    if (image == null) return;
    InteractivePanel panel = (InteractivePanel) getParent();
    Graphics2D g2 = (Graphics2D) g.create();
    g2.translate(panel.xToPix(x), panel.yToPix(y));
    g2.rotate(-angle);
    g2.drawImage(image, -image.getWidth(null) / 2, -image.getHeight(null) / 2, null);
    g2.dispose();
  }
}

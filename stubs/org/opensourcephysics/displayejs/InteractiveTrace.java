// Stand-in for the simulation framework's trace, written from its callers; a plain renderer.
package org.opensourcephysics.displayejs;

import java.awt.Graphics;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

import org.opensourcephysics.display.InteractivePanel;

/**
 * The points that (x, y) took, joined in world units.
 */
public class InteractiveTrace extends JComponent {

  public double x, y;
  public final List<double[]> points = new ArrayList<>();

  /** Takes the point (x, y), unless it equals the last one. */
  public void addPoint() {
    if (points.isEmpty() || points.get(points.size() - 1)[0] != x || points.get(points.size() - 1)[1] != y) {
      points.add(new double[] {x, y});
    }
  }

  protected void paintComponent(Graphics g) {
    InteractivePanel panel = (InteractivePanel) getParent();
    for (int i = 1; i < points.size(); i++) {
      double[] from = points.get(i - 1), to = points.get(i);
      g.drawLine(panel.xToPix(from[0]), panel.yToPix(from[1]), panel.xToPix(to[0]), panel.yToPix(to[1]));
    }
  }
}

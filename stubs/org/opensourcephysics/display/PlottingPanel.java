// Stand-in for the simulation framework's plotting panel, written from its callers; a plain renderer.
package org.opensourcephysics.display;

import java.awt.Color;
import java.awt.Graphics;

/**
 * A drawing panel with axes, a title and the axes' titles.
 */
public class PlottingPanel extends InteractivePanel {

  public String title = "", titleX = "", titleY = "";

  public PlottingPanel() {
    margin = 35;
  }

  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    int left = xToPix(minimumX), right = xToPix(maximumX), top = yToPix(maximumY), bottom = yToPix(minimumY);
    g.setColor(Color.black);
    g.drawRect(left, top, right - left, bottom - top);
    g.drawString(title, (left + right - g.getFontMetrics().stringWidth(title)) / 2, top - 8);
    g.drawString(titleX, (left + right - g.getFontMetrics().stringWidth(titleX)) / 2, bottom + 28);
    g.drawString(titleY, 2, top - 8);
    g.drawString(String.valueOf(minimumX), left, bottom + 14);
    g.drawString(String.valueOf(maximumX), right - 20, bottom + 14);
    g.drawString(String.valueOf(minimumY), 2, bottom);
    g.drawString(String.valueOf(maximumY), 2, top + 10);
  }
}

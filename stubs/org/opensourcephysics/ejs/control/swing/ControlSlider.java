// Stand-in for the simulation framework's slider element, written from its callers.
package org.opensourcephysics.ejs.control.swing;

import java.awt.Font;
import java.text.DecimalFormat;

import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

import org.opensourcephysics.ejs.control.ControlElement;

/**
 * A slider for its variable from minimum to maximum. With ticks, it moves only from mark to mark,
 * the marks running from minimum to maximum inclusive; without, in a thousand steps. Its format
 * shows the current value above it.
 */
public class ControlSlider extends ControlElement {

  private final JSlider slider = new JSlider();
  private final TitledBorder label = new TitledBorder("");
  private DecimalFormat format;
  private double value, minimum, maximum = 1.0;
  private int ticks;
  private boolean setting;

  public ControlSlider() {
    label.setTitleFont(new Font("Dialog", Font.PLAIN, 10));
    slider.setBorder(label);
    slider.addChangeListener(e -> {
      if (!setting) changed(minimum + (maximum - minimum) * slider.getValue() / slider.getMaximum());
    });
  }

  public Object getObject() { return slider; }

  protected void set(String name, Object value) {
    switch (name) {
      case "variable":
        this.value = number(value);
        break;
      case "minimum":
        minimum = number(value);
        break;
      case "maximum":
        maximum = number(value);
        break;
      case "ticks":
        ticks = (int) number(value);
        slider.setMajorTickSpacing(1);
        slider.setPaintTicks(true);
        break;
      case "format":
        format = new DecimalFormat(String.valueOf(value));
        break;
      default:
        super.set(name, value);
        return;
    }
    setting = true;
    slider.setMaximum(ticks > 1 ? ticks - 1 : 1000);
    slider.setValue((int) Math.round((this.value - minimum) / (maximum - minimum) * slider.getMaximum()));
    setting = false;
    label.setTitle(format == null ? "" : format.format(this.value));
    slider.repaint();
  }
}

// Stand-in for the simulation framework's number field element, written from its callers.
package org.opensourcephysics.ejs.control.swing;

import java.text.DecimalFormat;

import javax.swing.JTextField;

import org.opensourcephysics.ejs.control.ControlElement;

/**
 * Shows its variable in its format. A number entered, with or without the format's words, sets
 * the variable; any other text leaves it as it was.
 */
public class ControlNumberField extends ControlElement {

  private final JTextField field = new JTextField();
  private DecimalFormat format = new DecimalFormat();
  private double value;

  public ControlNumberField() {
    field.addActionListener(e -> {
      try {
        changed(Double.parseDouble(field.getText().replace(format.getPositivePrefix(), "").replace(format.getPositiveSuffix(), "").trim()));
      } catch (NumberFormatException notANumber) { /* the variable keeps its value */ }
      field.setText(format.format(value));
    });
  }

  public Object getObject() { return field; }

  /** The text is rewritten only when the value changes, so that a user can type while it runs. */
  protected void set(String name, Object value) {
    switch (name) {
      case "variable":
        if (number(value) == this.value) return;
        this.value = number(value);
        break;
      case "format":
        format = new DecimalFormat(String.valueOf(value));
        break;
      default:
        super.set(name, value);
        return;
    }
    field.setText(format.format(this.value));
  }
}

// Stand-in for the simulation framework's button element, written from its callers.
package org.opensourcephysics.ejs.control.swing;

import javax.swing.JButton;

import org.opensourcephysics.ejs.control.ControlElement;

/**
 * A button that runs its action, then its second action.
 */
public class ControlButton extends ControlElement {

  private final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(e -> {
      act("action");
      act("_ejs_SecondAction_");
    });
  }

  public Object getObject() { return button; }

  protected void set(String name, Object value) {
    if (name.equals("text")) button.setText(String.valueOf(value));
    else super.set(name, value);
  }
}

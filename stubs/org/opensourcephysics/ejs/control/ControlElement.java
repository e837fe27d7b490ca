// Stand-in for the simulation framework's view element, written from its callers.
package org.opensourcephysics.ejs.control;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Window;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One named element of a view around a visual component. A property's value is a constant (in
 * double quotes or not), a %method call% evaluated at each update, or the name of a variable,
 * which binds the property to it. A property named as a public field of the visual sets that
 * field; one that is neither common nor such a field is taken plainly.
 */
public abstract class ControlElement {

  EjsControl control;
  private final Map<String, String> properties = new HashMap<>();
  private final Map<String, String> bindings = new HashMap<>();
  private final Map<String, String> expressions = new HashMap<>();

  public abstract Object getObject();

  public ControlElement setProperty(String name, String value) {
    if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) value = value.substring(1, value.length() - 1);
    properties.put(name, value);
    if (value.length() > 1 && value.startsWith("%") && value.endsWith("%")) {
      expressions.put(name, value.substring(1, value.length() - 1));
    } else if (control.isVariable(value)) {
      bindings.put(name, value);
      set(name, control.getVariable(value));
    } else {
      set(name, value);
    }
    return this;
  }

  /** The property's value as it was given. */
  public String getProperty(String name) { return properties.get(name); }

  protected void set(String name, Object value) {
    Component component = (Component) getObject();
    String text = String.valueOf(value);
    switch (name) {
      case "parent":
        String position = properties.get("position");
        Container parent = (Container) control.getElement(text).getObject();
        parent.add(component, position == null ? null : Character.toUpperCase(position.charAt(0)) + position.substring(1));
        parent.revalidate();
        break;
      case "size":
        int[] sides = pair(text);
        Dimension size = new Dimension(sides[0], sides[1]);
        if (component instanceof Window) component.setSize(size);
        else component.setPreferredSize(size);
        break;
      case "location":
        int[] point = pair(text);
        component.setLocation(point[0], point[1]);
        break;
      case "background":
        component.setBackground(color(text));
        break;
      case "foreground":
        component.setForeground(color(text));
        break;
      case "font":
        component.setFont(Font.decode(text.replace(',', '-')));
        break;
      case "visible":
        component.setVisible(Boolean.parseBoolean(text));
        break;
      case "enabled":
        component.setEnabled(Boolean.parseBoolean(text));
        break;
      default:
        try {
          Field field = component.getClass().getField(name);
          field.set(component, field.getType() == double.class ? (Object) number(value) : field.getType() == Color.class ? color(text) : text);
        } catch (ReflectiveOperationException plainly) { /* nothing to show it on */ }
    }
  }

  /** A user's change of the control's variable. */
  protected void changed(Object value) {
    String variable = bindings.get("variable");
    control.setVariable(variable, value);
    if (!control.updateSimulation) return;
    for (String action : control.listeners.getOrDefault(variable, List.of())) control.invoke(action);
    act("_ejs_SecondAction_");
  }

  /** Runs the action that the property holds, if any. */
  protected void act(String property) {
    if (properties.containsKey(property)) control.invoke(properties.get(property));
  }

  /** Refreshes the visual at each update of the view. */
  protected void refresh() { ((Component) getObject()).repaint(); }

  /** Empties what the element has gathered. */
  protected void initialize() {}

  protected static double number(Object value) { return Double.parseDouble(String.valueOf(value)); }

  void variableChanged(String variable, Object value) {
    bindings.forEach((property, bound) -> {
      if (bound.equals(variable)) set(property, value);
    });
  }

  void update() {
    expressions.forEach((property, expression) -> set(property, control.invoke(expression)));
    refresh();
  }

  private static int[] pair(String text) {
    String[] parts = text.split(",");
    return new int[] {Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim())};
  }

  private static Color color(String name) {
    try {
      return (Color) Color.class.getField(name).get(null);
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException(name, e);
    }
  }
}

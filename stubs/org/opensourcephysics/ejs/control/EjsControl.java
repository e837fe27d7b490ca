// Stand-in for the simulation framework's view binding, written from its callers.
package org.opensourcephysics.ejs.control;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A table of named variables and of named elements whose properties may be bound to them.
 * Actions are strings such as "method()", "method(\"arg\")" or "target.method()", run on a named
 * target or, with none named, on the default target.
 */
public class EjsControl {

  private final Object defaultTarget;
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, Object> variables = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  final Map<String, List<String>> listeners = new HashMap<>();
  boolean updateSimulation = true;
  private URL userCodebase;

  public EjsControl(Object defaultTarget, String replaceName, Frame replaceOwnerFrame) {
    this.defaultTarget = defaultTarget;
  }

  /** Makes the element of the named class. */
  public ControlElement addNamed(String className, String name) {
    try {
      ControlElement element = (ControlElement) Class.forName(className).getConstructor().newInstance();
      element.control = this;
      elements.put(name, element);
      return element;
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException(className, e);
    }
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  /** The action runs when a user changes the variable. */
  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, name -> new ArrayList<>()).add(action);
  }

  public void setValue(String variable, double value) { setVariable(variable, value); }

  public void setValue(String variable, boolean value) { setVariable(variable, value); }

  public double getDouble(String variable) { return (Double) variables.get(variable); }

  /** Whether a user's change runs the listeners and the element's second action. */
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  public void setUserCodebase(URL codebase) { userCodebase = codebase; }

  /** Copies the model into the variables; the subclass knows how. */
  public void propagateValues() {}

  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  public void initialize() {
    for (ControlElement element : elements.values()) element.initialize();
  }

  boolean isVariable(String name) { return variables.containsKey(name); }

  Object getVariable(String name) { return variables.get(name); }

  /** Stores the value and hands it to each property bound to the variable; runs no action. */
  void setVariable(String variable, Object value) {
    variables.put(variable, value);
    for (ControlElement element : elements.values()) element.variableChanged(variable, value);
  }

  Object invoke(String action) {
    int open = action.indexOf('(');
    int dot = action.lastIndexOf('.', open);
    Object target = dot < 0 ? defaultTarget : targets.get(action.substring(0, dot));
    String method = action.substring(dot + 1, open);
    String argument = action.substring(open + 1, action.lastIndexOf(')')).replace("\"", "");
    try {
      if (argument.isEmpty()) return target.getClass().getMethod(method).invoke(target);
      return target.getClass().getMethod(method, String.class).invoke(target, argument);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(action, e);
    }
  }
}

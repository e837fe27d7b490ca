// Stand-in for the simulation framework's window element, written from its callers.
package org.opensourcephysics.ejs.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import org.opensourcephysics.display.OSPFrame;
import org.opensourcephysics.ejs.control.ControlElement;

/**
 * A window. Closing it runs onExit, then ends the program where exit is true.
 */
public class ControlFrame extends ControlElement {

  private final OSPFrame frame = new OSPFrame();

  public ControlFrame() {
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        act("onExit");
        if ("true".equals(getProperty("exit")) && !OSPFrame.appletMode) System.exit(0);
      }
    });
  }

  public Object getObject() { return frame; }

  protected void set(String name, Object value) {
    switch (name) {
      case "title":
        frame.setTitle(String.valueOf(value));
        break;
      case "resizable":
        frame.setResizable(Boolean.parseBoolean(String.valueOf(value)));
        break;
      case "visible":
        if (!OSPFrame.appletMode) super.set(name, value);
        break;
      default:
        super.set(name, value);
    }
  }
}

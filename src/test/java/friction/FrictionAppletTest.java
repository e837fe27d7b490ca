/*
 * Checks the applet in two hosts. Inside a Frame, the simulation's window content sits in the
 * applet and its own window stays hidden. With no Frame around it, that window shows by itself.
 * The first test also checks that stop pauses the run, _initialize keeps t, and _reset brings back
 * the start values.
 */
package friction;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;

import org.junit.jupiter.api.Test;

import host.AppletHost;

/**
 * The applet's jobs; its own JVM, since the applet sets the static appletMode.
 */
class FrictionAppletTest {

  @Test
  void inAHostFrameTheSimulationShowsInsideTheApplet() throws Exception {
    frictionApplet applet = new frictionApplet();
    Frame host = new Frame();
    host.add(applet);
    // The stub gives the applet its code base; it is set before init, which builds the model.
    applet.setStub(new AppletHost());
    applet.init();
    applet.start();
    host.pack();
    host.setVisible(true);
    friction_2 model = (friction_2) applet._model;
    frictionView view = model._view;
    assertSame(applet.getContentPane(), applet._getMainComponent().getParent());
    assertTrue(view.play.isShowing());
    assertFalse(((Frame) view.Friction_on_an_incline).isVisible());
    view.play.doClick();
    // This gives the run a few timer steps before stop pauses it.
    Thread.sleep(300);
    applet.stop();
    assertFalse(model._simulation.isPlaying());
    double t = model.t;
    // t is kept, while the trace is emptied and then takes one point at the following view update.
    applet._initialize();
    assertEquals(t, model.t);
    assertEquals(1, view.Trace.points.size());
    // The angle is moved so that _reset has something to undo, which brings thetad back to 20.
    view.angle.setValue(2);
    applet._reset();
    assertEquals(-0.02, model.t);
    assertEquals(20, model.thetad);
  }

  @Test
  void withNoFrameAroundItTheWindowOpensOnItsOwn() {
    frictionApplet applet = new frictionApplet();
    applet.setStub(new AppletHost());
    applet.init();
    // The applet is not inside a Frame, so it takes no component and the window opens on its own.
    assertNull(applet._getMainComponent());
    assertTrue(((Frame) ((friction_2) applet._model)._view.Friction_on_an_incline).isShowing());
  }
}

/*
 * Drives friction_2 through its view's widgets, as its main builds it from empty arguments, and
 * checks the window at start, play, pause and reset, the three sliders, the accel field, and when
 * accel takes a. values() takes every public double of the model by reflection, so pause and reset
 * are compared against the whole state. One test runs this class's main in a separate JVM, because
 * closing the window ends that JVM.
 */
package friction;

import static javax.swing.SwingUtilities.invokeAndWait;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.WindowEvent;
import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

import org.junit.jupiter.api.Test;

/**
 * The program's jobs, each through friction_2 as its main builds it.
 */
class FrictionTest {

  /**
   * JUnit makes a new instance for each test, so each test gets a fresh model with its window
   * showing.
   */
  private final friction_2 model = new friction_2(new String[0]);
  private final frictionView view = model._view;

  @Test
  void startShowsTheWindowAtTheStartValues() {
    Frame window = (Frame) view.Friction_on_an_incline;
    assertTrue(window.isShowing());
    assertEquals("Friction on an incline", window.getTitle());
    assertEquals(new Rectangle(249, 7, 608, 408), window.getBounds());
    assertFalse(window.isResizable());
    assertFalse(((Component) view.getElement("_TOP_SECRET_").getObject()).isVisible());
    assertEquals("mass = 1.00 kg", label(view.mass));
    assertEquals("angle = 20 degrees", label(view.angle));
    assertEquals("coefficient = 0.30", label(view.coeff));
    assertEquals("a = 0.00", view.accel.getText());
    assertEquals(Math.cos(model.thetar), view.line2.sizex);
    assertEquals(Math.sin(model.thetar), view.line.sizey);
    assertEquals(model._method_for_Image_x(), view.Image.x);
    assertEquals(model.thetar, view.Image.angle);
  }

  @Test
  void playStepsAtMost25TimesASecondAndTracesD() throws Exception {
    long start = System.nanoTime();
    // invokeAndWait runs the click on the event thread, where the simulation's Swing timer also
    // steps the model.
    invokeAndWait(view.play::doClick);
    Thread.sleep(1000);
    invokeAndWait(view.pause::doClick);
    double seconds = (System.nanoTime() - start) / 1e9;
    // t starts at -0.02 and goes up by 0.02 a step, so at most 25 steps a second over 1.05 s gives
    // t ≤ -0.02 + 0.525, plus 0.03 of slack.
    assertTrue(model.t > 0 && model.t <= -0.02 + 0.02 * 25 * seconds + 0.03, "t = " + model.t);
    // This is the distance from rest under constant acceleration.
    assertEquals(0.5 * model.a * model.t * model.t, model.d, 1e-12);
    assertTrue(view.Image.x < model.x);
    // The trace's newest point is (t, d) from the last view update.
    assertArrayEquals(new double[] {model.t, model.d}, view.Trace.points.get(view.Trace.points.size() - 1));
  }

  @Test
  void pauseKeepsEveryValue() throws Exception {
    invokeAndWait(view.play::doClick);
    Thread.sleep(300);
    invokeAndWait(view.pause::doClick);
    Map<String, Double> paused = values();
    // Waiting again shows that the timer stays stopped and no value drifts.
    Thread.sleep(300);
    assertFalse(model._simulation.isPlaying());
    assertEquals(paused, values());
  }

  @Test
  void resetBringsBackEveryStartValueAndStops() throws Exception {
    Map<String, Double> started = values();
    invokeAndWait(view.play::doClick);
    Thread.sleep(300);
    // All changes run in one event-thread task, so no timer step can fall between them and the
    // reset.
    invokeAndWait(() -> {
      view.angle.setValue(3);
      view.coeff.setValue(0);
      view.mass.setValue(9);
      model.accel = 4;
      view.reset.doClick();
    });
    assertEquals(started, values());
    assertFalse(model._simulation.isPlaying());
    // Reset empties the trace, and the view update after it adds the single start point.
    assertEquals(1, view.Trace.points.size());
    assertEquals("angle = 20 degrees", label(view.angle));
    assertEquals("coefficient = 0.30", label(view.coeff));
    assertEquals("mass = 1.00 kg", label(view.mass));
    assertEquals("a = 0.00", view.accel.getText());
  }

  @Test
  void angleSliderSettlesOnStepsOf5DegreesAndTheViewFollows() {
    // Index i gives 20 + 5i degrees: 1 gives 25 and 14 gives 90, where a comes to about 9.81.
    assertEquals(14, view.angle.getMaximum());
    view.angle.setValue(1);
    assertEquals(25, model.thetad, 1e-9);
    assertEquals("angle = 25 degrees", label(view.angle));
    view.angle.setValue(14);
    assertEquals(90, model.thetad, 1e-9);
    assertEquals(9.81, model.a, 0.01);
    assertEquals(model.x, view.line.sizex);
    assertEquals(model.thetar, view.Image.angle);
    assertEquals(model._method_for_Image_y(), view.Image.y);
  }

  @Test
  void coefficientSliderSetsMuAndFrictionCanHoldTheBox() throws Exception {
    // At the maximum, mu is 0.5. With the angle at 20 degrees, tan 20° ≈ 0.36 is less than mu, so
    // a is 0 and the box stays put while t runs.
    view.coeff.setValue(view.coeff.getMaximum());
    assertEquals(0.5, model.mu);
    assertEquals(0, model.a);
    double boxX = view.Image.x;
    invokeAndWait(view.play::doClick);
    Thread.sleep(300);
    invokeAndWait(view.pause::doClick);
    assertTrue(model.t > 0);
    assertEquals(0, model.d);
    assertEquals(boxX, view.Image.x);
  }

  @Test
  void massSliderSettlesOnWholeKilograms() {
    double a = model.a;
    view.mass.setValue(4);
    // Index i gives i + 1 kg. a stays the same because mass cancels out of the acceleration.
    assertEquals(5, model.m, 1e-9);
    assertEquals("mass = 5.00 kg", label(view.mass));
    assertEquals(a, model.a);
  }

  @Test
  void accelFieldTakesANumberAndIgnoresOtherText() {
    enter("1.5");
    assertEquals(1.5, model.accel);
    assertEquals("a = 1.50", view.accel.getText());
    // The field's own "a = " text is accepted. Text that is not a number leaves accel at 2, and
    // the field shows it again.
    enter("a = 2");
    assertEquals(2, model.accel);
    enter("two");
    assertEquals(2, model.accel);
    assertEquals("a = 2.00", view.accel.getText());
  }

  @Test
  void accelTakesAOnlyOnceDPasses35Metres() {
    // d = a·t²/2 stays at or below 35 at t = 10, so accel is still 0. At t = 11 it is past 35.
    model.t = 10;
    model.update();
    assertEquals(0, model.accel);
    model.t = 11;
    model.update();
    assertTrue(model.d > 35);
    assertEquals(model.a, model.accel);
  }

  @Test
  void closingTheWindowRunsTheExitHandlerAndEndsTheProgram() throws Exception {
    // The same java binary and class path run main below in a new process.
    Process program = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp",
        System.getProperty("java.class.path"), FrictionTest.class.getName()).start();
    assertTrue(program.waitFor(60, TimeUnit.SECONDS));
    assertEquals(0, program.exitValue());
    // This is the text that main's shutdown hook prints.
    assertEquals("stopped", new String(program.getInputStream().readAllBytes()));
  }

  /** Plays, then closes the window as a user would, and tells at the end whether the run stopped. */
  public static void main(String[] args) throws Exception {
    friction_2 model = new friction_2(args);
    invokeAndWait(model._view.play::doClick);
    // The hook runs as the JVM exits, after the exit handler, and reports whether the timer is
    // still running.
    Runtime.getRuntime().addShutdownHook(new Thread(() -> System.out.print(model._simulation.isPlaying() ? "playing" : "stopped")));
    Frame window = (Frame) model._view.Friction_on_an_incline;
    // WINDOW_CLOSING is what a user's click on the close box sends.
    invokeAndWait(() -> window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING)));
  }

  private void enter(String text) {
    view.accel.setText(text);
    view.accel.postActionEvent();
  }

  /**
   * A slider shows its caption as the title of its TitledBorder.
   */
  private static String label(JSlider slider) { return ((TitledBorder) slider.getBorder()).getTitle(); }

  private Map<String, Double> values() throws IllegalAccessException {
    Map<String, Double> values = new HashMap<>();
    // getFields returns only the public fields, and only those of type double are kept.
    for (Field field : friction_2.class.getFields()) {
      if (field.getType() == double.class) values.put(field.getName(), field.getDouble(model));
    }
    return values;
  }
}

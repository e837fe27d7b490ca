// Stand-in for the simulation framework's engine, written from its callers.
package org.opensourcephysics.ejs;

import java.awt.Component;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.Timer;

import org.opensourcephysics.ejs.control.ControlElement;

/**
 * Runs a model and keeps its view up to date. The run is a Swing timer, so model steps and user
 * actions all happen on the event thread.
 */
public abstract class Simulation {

  private static String pathToLibrary;

  private AbstractModel model;
  private View view;
  private URL codebase;
  private Component parentComponent;
  private int stepsPerDisplay = 1;
  private boolean autoplay;
  private final Timer timer = new Timer(100, e -> {
    for (int i = 0; i < stepsPerDisplay; i++) {
      model.step();
      model.update();
    }
    view.update();
  });

  public static void setPathToLibrary(String path) { pathToLibrary = path; }

  /** The windows of the view, by element name. */
  public abstract ArrayList getWindowsList();

  public void setModel(AbstractModel model) { this.model = model; }

  public AbstractModel getModel() { return model; }

  public void setView(View view) { this.view = view; }

  public View getView() { return view; }

  public void setCodebase(URL codebase) { this.codebase = codebase; }

  public void setParentComponent(Component component) { parentComponent = component; }

  public void setFPS(int fps) { timer.setDelay(1000 / fps); }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  /** This program defines no options. */
  public void processArguments(String[] args) {}

  /** This program ships no translations. */
  public String translateString(String key, String defaultText) { return defaultText; }

  public void play() { timer.start(); }

  public void pause() { timer.stop(); }

  public boolean isPlaying() { return timer.isRunning(); }

  public boolean isPaused() { return !timer.isRunning(); }

  public void reset() {
    model.reset();
    initialize();
  }

  public void initialize() {
    pause();
    view.initialize();
    model.initialize();
    updateAfterModelAction();
    if (autoplay) play();
  }

  public void updateAfterModelAction() {
    model.update();
    view.update();
  }

  /** Reads the named variable of the view into the model. */
  public void apply(String name) { view.read(name); }

  /**
   * Shows each window of the view that is marked visible and was not captured; windows are held
   * back until now in applet mode.
   */
  public void initEmersion() {
    for (Object name : getWindowsList()) {
      ControlElement window = view.getElement((String) name);
      if ("true".equals(window.getProperty("visible"))) ((Component) window.getObject()).setVisible(true);
    }
  }
}

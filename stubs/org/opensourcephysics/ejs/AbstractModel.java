// Stand-in for the simulation framework's model base class, written from its callers.
package org.opensourcephysics.ejs;

import org.colos.ejs.external.ExternalApp;

/**
 * The model's state and rules live in the subclass; the run is its simulation's.
 */
public abstract class AbstractModel {

  public String[] __theArguments;
  public LauncherApplet __theApplet;
  public ExternalApp _external = new ExternalApp();

  public abstract Simulation getSimulation();

  public abstract View getView();

  public abstract void reset();

  public abstract void initialize();

  public abstract void step();

  public abstract void update();

  public abstract void _freeMemory();

  public void _play() { getSimulation().play(); }

  public void _pause() { getSimulation().pause(); }

  public void _reset() { getSimulation().reset(); }

  public void _initialize() { getSimulation().initialize(); }

  /**
   * The exit handler: stops the run and frees memory.
   */
  public void _onExit() {
    getSimulation().pause();
    _freeMemory();
  }
}

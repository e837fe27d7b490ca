/*
 * Runs the friction model as an applet. It builds the model, simulation and view on init, and
 * embeds the view's main window only when a parent Frame exists. The reset, initialize and stop
 * calls pass straight through to the model.
 */
package friction;

import java.awt.Component;
import java.awt.Frame;

import org.opensourcephysics.display.OSPFrame;
import org.opensourcephysics.ejs.LauncherApplet;

public class frictionApplet extends LauncherApplet {

  private Component mainComponent = null;

  static {
    OSPFrame.appletMode = true;
  }

  public void init() {
    super.init();
    // With no usable parent Frame, the model gets no view name or owner frame, so mainComponent
    // stays null and the simulation gets a null parent component.
    if ((getParentFrame() == null) || (!(getParentFrame() instanceof Frame))) {
      _model = new friction_2(null,null,getCodeBase(),this,null,true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    } else {
      _model = new friction_2("Friction_on_an_incline",getParentFrame(),getCodeBase(),this,null,true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
      mainComponent = this.captureWindow(_model.getView(),"Friction_on_an_incline");
    }
    _simulation.setParentComponent(mainComponent);
    _simulation.initEmersion();
  }

  public Component _getMainComponent() { return this.mainComponent; }
  public void _reset() { _model._reset(); }
  public void _initialize() { _model._initialize(); }
  public void stop() { _model._onExit(); }

}

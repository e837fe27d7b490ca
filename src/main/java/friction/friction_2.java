/*
 * Holds the state of the incline model as public fields and computes its physics. step() only
 * advances time by deltat through _evolution1. update() then recomputes the angle in radians,
 * acceleration, displacement and its components from thetad, mu and t through _constraints1.
 * reset() restores the starting values. The constructor builds the simulation, which in turn
 * builds the view and sets this object's _simulation and _view fields.
 */
package friction;

import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

import org.colos.ejs.external.ExternalApp;
import org.opensourcephysics.ejs.AbstractModel;
import org.opensourcephysics.ejs.LauncherApplet;
import org.opensourcephysics.ejs.Simulation;
import org.opensourcephysics.ejs.View;
import org.opensourcephysics.tools.ResourceLoader;

public class friction_2 extends AbstractModel {

  // References to simulation and view, if any
  public frictionSimulation _simulation = null;
  public frictionView _view = null;
  public friction_2 _model = this;

  public static String _getEjsModel() { return "friction.xml"; }
  public static ArrayList _getEjsResources() {
     ArrayList resources = new ArrayList();
     resources.add("box.gif");
     return resources;
  }
  public static void main(String[] args) { new friction_2(args); }

  public friction_2() { this(null,null,null,null,null,false); }

  public friction_2(String[] _args) { this(null,null,null,null,_args,true); }

  public friction_2(String _viewName,Frame _viewParent,URL _vCB,LauncherApplet _vApp,String[] _args,boolean _reset) {
    __theArguments = _args;
    __theApplet = _vApp;
    NumberFormat __format = NumberFormat.getInstance();
    if(__format instanceof DecimalFormat) {
       DecimalFormat __decimalFormat = (DecimalFormat)__format;
       __decimalFormat.getDecimalFormatSymbols().setDecimalSeparator('.');
    }

    // The simulation constructor already stores itself and the new view in this object's fields;
    // the two assignments here set them again from the returned objects.
    _simulation = new frictionSimulation(this,_viewName,_viewParent,_vCB,_reset);
    _view = (frictionView)_simulation.getView();
    _simulation.processArguments(_args);
  }

  public View getView() { return _view; }

  public Simulation getSimulation() { return _simulation; }

  public void _resetSolvers() {
    _external.resetIC();
  }

  public String _externalInitCommand(String _commandName) {
    StringBuffer _argNames = new StringBuffer();
    return _argNames.toString();
  }

  public synchronized void _externalSetValues(boolean actionPerformed, ExternalApp externalApp) {}

  public synchronized void _externalGetValues(boolean actionPerformed, ExternalApp externalApp) {}

  // Declaration of variables

  public double g = 9.81;
  public double a = 0.0;
  public double thetad = 20.0;
  public double thetar = 0.0;
  public double mu = 0.3;
  public double m = 1.0;
  /**
   * t starts one step below zero, so the first step adds deltat 0.02 and brings it to exactly 0.
   */
  public double t = -0.02;
  public double deltat = 0.02;
  public double d = 0.0;
  public double x = 0.0;
  public double y = 0.0;
  public double dx = 0.0;
  public double dy = 0.0;
  public double accel = 0.0;

  static {

    ResourceLoader.addSearchPath("friction/files");
    ResourceLoader.addSearchPath("friction/files/");
    ResourceLoader.addSearchPath("");
    Simulation.setPathToLibrary("../../");
  }

  /**
   * Only time changes here; every quantity derived from t waits for _constraints1 to run.
   */
  public void _evolution1() {
    ///  evolution
    t = (t+deltat);
  }

  public void _constraints1() {
    ///  constraints
    thetar = ((thetad/360.0)*6.28);
    x = Math.cos(thetar);
    y = Math.sin(thetar);
    // This is the slide acceleration g(sinθ − μcosθ), clamped at 0 when friction holds the box. At
    // 20 degrees with mu 0.3 it is 9.81(0.342 − 0.282) ≈ 0.59; with mu 0.5 it is negative and
    // becomes 0.
    a = (g*(y-(mu*x)));
    if (a<0.0) {
      a = 0.0;
    }
    // d = ½at² assumes a start from rest at t = 0, and dx and dy split it along the slope.
    d = ((0.5*a)*(t*t));
    dx = (d*Math.cos(thetar));
    dy = (d*Math.sin(thetar));
    // accel is copied only after d exceeds 35. At a ≈ 0.59, that happens when t passes
    // sqrt(70/0.59) ≈ 10.9 s; with a = 0 it never happens.
    if (d>35.0) {
      accel = a;
    }
  }

  /**
   * The box starts at the segment's end (x, y) and moves back toward its lower end by one fiftieth
   * of the displacement, matching _method_for_Image_y.
   */
  public double _method_for_Image_x() {
  ///  Image.x
  return x-(dx/50.0);
  }

  public double _method_for_Image_y() {
  ///  Image.y
  return y-(dy/50.0);
  }

  public void _method_for_play_action() {
  ///  play.action
  _play();
  }

  public void _method_for_pause_action() {
  ///  pause.action
  _pause();
  }

  public void _method_for_reset_action() {
  ///  reset.action
  _reset();
  }

  /**
   * Restores the same values as the field initializers, including t = -0.02.
   */
  public synchronized void reset() {
    g = 9.81;
    a = 0.0;
    thetad = 20.0;
    thetar = 0.0;
    mu = 0.3;
    m = 1.0;
    t = (0.0-0.02);
    deltat = 0.02;
    d = 0.0;
    x = 0.0;
    y = 0.0;
    dx = 0.0;
    dy = 0.0;
    accel = 0.0;
  }

  public synchronized void initialize() {
    _resetSolvers();
  }

  /**
   * step changes only t; d and the other derived values follow only when update runs.
   */
  public synchronized void step() {
    _evolution1();
  }

  public synchronized void update() {
    _constraints1();
  }



  public void _freeMemory() {  System.gc(); }
}

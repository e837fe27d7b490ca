/*
 * Builds the Swing window for the friction model and keeps the control's named variables in step
 * with friction_2's public fields. The constructor resets the model and builds every element in
 * createControl. It then registers one listener per variable, each naming that variable.
 * read(String) copies one named view value into the matching model field. propagateValues goes the
 * other way, pushing every model field plus the play and pause state into the control. Sliders,
 * the number field, the plot axes and the trace are bound by variable name, so any name used in
 * createControl has to match one set in propagateValues.
 */
package friction;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.JToolBar;

import org.opensourcephysics.display.InteractivePanel;
import org.opensourcephysics.display.PlottingPanel;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveImage;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.ejs.View;
import org.opensourcephysics.ejs.control.EjsControl;

/**
 * The public element fields hold the objects returned by getObject() for each added control, cast
 * to the Swing or display type that control produces.
 */
class frictionView extends EjsControl implements View {

  private frictionSimulation _simulation = null;
  /**
   * Filled from the simulation's model in the constructor, so the simulation must already hold a
   * friction_2 before this view is created.
   */
  private friction_2 _model = null;

  // Elements accessed by the simulation engine
  public Component Friction_on_an_incline;
  /**
   * Both axes are fixed at 0 to 1 with autoscaling off, so the incline and box are drawn on a
   * constant scale whatever the angle.
   */
  public InteractivePanel DrawingPanel;
  /**
   * A segment whose sizex and sizey are bound to the model's x and y, which are cos and sin of
   * thetar, so it tilts with the angle slider.
   */
  public InteractiveArrow line;
  /**
   * The box.gif image is placed by _method_for_Image_x and _method_for_Image_y and rotated by
   * thetar.
   */
  public InteractiveImage Image;
  /**
   * Uses the same size bindings as line but starts at (0.3, -0.2), so the two segments stay
   * parallel for every angle.
   */
  public InteractiveArrow line2;
  public JToolBar ToolBar;
  /**
   * Bound to m over 1 to 10 with 10 ticks and snapping to the closest tick; m is stored in the
   * model but _constraints1 never uses it, so mass does not change the motion.
   */
  public JSlider mass;
  /**
   * Bound to thetad over 20 to 90 degrees, snapping to 15 ticks.
   */
  public JSlider angle;
  /**
   * Bound to mu over 0.0 to 0.50, with no ticks set, so values are continuous.
   */
  public JSlider coeff;
  public JButton play;
  public JButton pause;
  public JButton reset;
  /**
   * Shows the model's accel field, which _constraints1 leaves at its reset value of 0 until the
   * displacement d passes 35.
   */
  public JTextField accel;
  /**
   * The axes are fixed at t 0 to 10 and d 0 to 30, and xaxisPos and yaxisPos are bound to t and d.
   */
  public PlottingPanel PlottingPanel;
  /**
   * Plots (t, d) as a connected line with norepeat set; it uses the same two variables as the plot
   * axes.
   */
  public InteractiveTrace Trace;

  public frictionView(frictionSimulation _sim, String _replaceName, Frame _replaceOwnerFrame) {
    super(_sim,_replaceName,_replaceOwnerFrame);
    _simulation = _sim;
    _model = (friction_2) _sim.getModel();
    // Registering "_simulation" and "_model" as targets is what lets property strings in
    // createControl, such as "_model._onExit()" or "%_model._method_for_Image_x()%", refer to
    // these objects.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    _model.reset();  // Initializes variables and model
// Initialization
    initialize();
    // Simulation updates are switched off while the elements are created and first filled, and
    // switched back on only after the second update().
    setUpdateSimulation(false);
    // When jnlp.codebase is unset, getProperty returns null, new URL(null) throws, and the
    // exception is swallowed, so the user codebase is left as it was.
    try {
      this.setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch(Exception e) { /* IGNORED */ }
    // update() runs once before createControl and once after, so the second call reaches elements
    // that did not exist at the first.
    update();
    createControl();
    update();
    setUpdateSimulation(true);
    // Each listener's action string names its own variable, matching one branch in read(String)
    // and one setValue in propagateValues.
    addListener("g","apply(\"g\")");
    addListener("a","apply(\"a\")");
    addListener("thetad","apply(\"thetad\")");
    addListener("thetar","apply(\"thetar\")");
    addListener("mu","apply(\"mu\")");
    addListener("m","apply(\"m\")");
    addListener("t","apply(\"t\")");
    addListener("deltat","apply(\"deltat\")");
    addListener("d","apply(\"d\")");
    addListener("x","apply(\"x\")");
    addListener("y","apply(\"y\")");
    addListener("dx","apply(\"dx\")");
    addListener("dy","apply(\"dy\")");
    addListener("accel","apply(\"accel\")");
  }

  /**
   * This form does nothing; values reach the model only one name at a time through read(String).
   */
  public void read() {}
  /**
   * Each branch compares with a literal's equals, so a null or unknown name matches nothing and
   * leaves the model unchanged. A matching name overwrites just that field with getDouble of the
   * same name; for example, "thetad" updates only _model.thetad, and thetar is recomputed later by
   * the model's update.
   */
  public void read(String _name) {
    if("g".equals(_name)) {
      _model.g = getDouble("g");
    }
    if("a".equals(_name)) {
      _model.a = getDouble("a");
    }
    if("thetad".equals(_name)) {
      _model.thetad = getDouble("thetad");
    }
    if("thetar".equals(_name)) {
      _model.thetar = getDouble("thetar");
    }
    if("mu".equals(_name)) {
      _model.mu = getDouble("mu");
    }
    if("m".equals(_name)) {
      _model.m = getDouble("m");
    }
    if("t".equals(_name)) {
      _model.t = getDouble("t");
    }
    if("deltat".equals(_name)) {
      _model.deltat = getDouble("deltat");
    }
    if("d".equals(_name)) {
      _model.d = getDouble("d");
    }
    if("x".equals(_name)) {
      _model.x = getDouble("x");
    }
    if("y".equals(_name)) {
      _model.y = getDouble("y");
    }
    if("dx".equals(_name)) {
      _model.dx = getDouble("dx");
    }
    if("dy".equals(_name)) {
      _model.dy = getDouble("dy");
    }
    if("accel".equals(_name)) {
      _model.accel = getDouble("accel");
    }
  }

  public void propagateValues() {
    // The run state is pushed first under _isPlaying and _isPaused. Each following call copies one
    // friction_2 field under its own name, the same names that read(String) and the listeners use.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    setValue("g",_model.g);
    setValue("a",_model.a);
    setValue("thetad",_model.thetad);
    setValue("thetar",_model.thetar);
    setValue("mu",_model.mu);
    setValue("m",_model.m);
    setValue("t",_model.t);
    setValue("deltat",_model.deltat);
    setValue("d",_model.d);
    setValue("x",_model.x);
    setValue("y",_model.y);
    setValue("dx",_model.dx);
    setValue("dy",_model.dy);
    setValue("accel",_model.accel);
  }

  /**
   * Each element is added by control class name and element name, then configured through chained
   * setProperty calls. Every element names its parent, and each parent is added earlier: the
   * hidden _TOP_SECRET_ frame and the main frame first, then DrawingPanel with line, Image and
   * line2, then ToolBar with the three sliders, three buttons and the accel field, and finally
   * PlottingPanel with Trace. The buttons' actions call the model's play, pause and reset methods.
   */
  private void createControl() {
// Container: _TOP_SECRET_
    addNamed("org.opensourcephysics.ejs.control.swing.ControlFrame","_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
// Container: Friction_on_an_incline
    Friction_on_an_incline = (Component) addNamed("org.opensourcephysics.ejs.control.swing.ControlFrame","Friction_on_an_incline").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("onExit","_model._onExit()").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.Friction_on_an_incline.title","Friction on an incline")).setProperty("layout","border").setProperty("visible","true").setProperty("location","\"249,7\"").setProperty("size",_simulation.translateString("View.Friction_on_an_incline.size","\"608,408\"")).setProperty("resizable","false").getObject();
// Block: DrawingPanel
    DrawingPanel = (InteractivePanel) addNamed("org.opensourcephysics.ejs.control.swing.ControlDrawingPanel","DrawingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","Friction_on_an_incline").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","0").setProperty("maximumX","1.0").setProperty("minimumY","0").setProperty("maximumY","1.0").setProperty("size",_simulation.translateString("View.DrawingPanel.size","300,300")).setProperty("background","white").getObject();
// Group: line
    {
    // Only the start x is given here, so the segment's start y is left at its default, unlike
    // line2.
    line = (InteractiveArrow) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlArrow","line").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","0.2").setProperty("sizex","x").setProperty("sizey","y").setProperty("scalex","15").setProperty("scaley","15").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","blue").setProperty("stroke","2").getObject();
  }
// Group: Image
    {
    // Position values wrapped in % are expressions evaluated against the _model target each
    // update, rather than plain variable bindings; the angle is bound to thetar, which is in
    // radians.
    Image = (InteractiveImage) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlImage","Image").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","%_model._method_for_Image_x()%").setProperty("y","%_model._method_for_Image_y()%").setProperty("scalex","2").setProperty("scaley","2").setProperty("visible","true").setProperty("enabled","true").setProperty("image",_simulation.translateString("View.Image.image","box.gif")).setProperty("elementposition","NORTH_EAST").setProperty("angle","thetar").getObject();
  }
// Group: line2
    {
    // With sizex and sizey bound to x and y like line, moving the angle slider turns both segments
    // together.
    line2 = (InteractiveArrow) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlArrow","line2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","0.3").setProperty("y","-0.2").setProperty("sizex","x").setProperty("sizey","y").setProperty("scalex","15").setProperty("scaley","15").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","blue").setProperty("stroke","2").getObject();
  }
// Block: ToolBar
    ToolBar = (JToolBar) addNamed("org.opensourcephysics.ejs.control.swing.ControlToolBar","ToolBar").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","Friction_on_an_incline").setProperty("size",_simulation.translateString("View.ToolBar.size","400,50")).getObject();
// mass
    mass = (JSlider) addNamed("org.opensourcephysics.ejs.control.swing.ControlSlider","mass").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ToolBar").setProperty("variable","m").setProperty("minimum","1").setProperty("maximum","10").setProperty("format",_simulation.translateString("View.mass.format","mass = 0.00 kg")).setProperty("ticks","10").setProperty("closest","true").setProperty("size",_simulation.translateString("View.mass.size","100,50")).getObject();
// angle
    angle = (JSlider) addNamed("org.opensourcephysics.ejs.control.swing.ControlSlider","angle").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ToolBar").setProperty("variable","thetad").setProperty("minimum","20").setProperty("maximum","90").setProperty("format",_simulation.translateString("View.angle.format","angle = 0 degrees")).setProperty("ticks","15").setProperty("closest","true").setProperty("size",_simulation.translateString("View.angle.size","135,50")).getObject();
// coeff
    coeff = (JSlider) addNamed("org.opensourcephysics.ejs.control.swing.ControlSlider","coeff").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ToolBar").setProperty("variable","mu").setProperty("minimum","0.0").setProperty("maximum","0.50").setProperty("format",_simulation.translateString("View.coeff.format","coefficient = 0.00")).setProperty("size",_simulation.translateString("View.coeff.size","135,50")).getObject();
// play
    play = (JButton) addNamed("org.opensourcephysics.ejs.control.swing.ControlButton","play").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ToolBar").setProperty("text",_simulation.translateString("View.play.text","play")).setProperty("action","_model._method_for_play_action()").getObject();
// pause
    pause = (JButton) addNamed("org.opensourcephysics.ejs.control.swing.ControlButton","pause").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ToolBar").setProperty("text",_simulation.translateString("View.pause.text","pause")).setProperty("action","_model._method_for_pause_action()").getObject();
// reset
    reset = (JButton) addNamed("org.opensourcephysics.ejs.control.swing.ControlButton","reset").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ToolBar").setProperty("text",_simulation.translateString("View.reset.text","reset")).setProperty("action","_model._method_for_reset_action()").getObject();
// accel
    accel = (JTextField) addNamed("org.opensourcephysics.ejs.control.swing.ControlNumberField","accel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ToolBar").setProperty("variable","accel").setProperty("format",_simulation.translateString("View.accel.format","a = 0.00")).setProperty("foreground","blue").setProperty("font","Dialog,PLAIN,26").getObject();
// Block: PlottingPanel
    PlottingPanel = (PlottingPanel) addNamed("org.opensourcephysics.ejs.control.swing.ControlPlottingPanel","PlottingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","Friction_on_an_incline").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","0").setProperty("maximumX","10").setProperty("minimumY","0").setProperty("maximumY","30").setProperty("title",_simulation.translateString("View.PlottingPanel.title","Displacement")).setProperty("titleX",_simulation.translateString("View.PlottingPanel.titleX","time (s)")).setProperty("xaxisPos","t").setProperty("titleY",_simulation.translateString("View.PlottingPanel.titleY","disp (m)")).setProperty("yaxisPos","d").setProperty("size",_simulation.translateString("View.PlottingPanel.size","300,200")).getObject();
// Trace
    Trace = (InteractiveTrace) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlTrace","Trace").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PlottingPanel").setProperty("x","t").setProperty("y","d").setProperty("norepeat","true").setProperty("connected","true").getObject();
  }

}

/*
 * Wires a friction_2 model to a new frictionView, running at 25 frames per second with one step
 * per display. It also supplies the list of window names and re-applies localized texts to view
 * elements. The constructor must register itself on the model before the view exists, because the
 * view's constructor reads the model back from this simulation and resets it.
 */
package friction;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;

import org.opensourcephysics.ejs.Simulation;

class frictionSimulation extends Simulation {

  public frictionSimulation(friction_2 _model,String _viewName,Frame _viewParent,URL _vCB,boolean _reset) {
    this.setCodebase(_vCB);
    // setModel must come before the view is built two lines down, since frictionView casts
    // getModel() to friction_2 and calls its reset.
    this.setModel(_model);
    _model._simulation =  this;
    _model._view = new frictionView(this,_viewName,_viewParent);
    this.setView(_model._view);
    this.setFPS(25);
    this.setStepsPerDisplay(1);
    // Both branches end with autoplay off and one reset done; _reset only decides whether autoplay
    // is switched off before or after the reset.
    if (_reset) { this.setAutoplay(false); this.reset(); } else { this.reset(); this.setAutoplay(false); }
  }

  /**
   * The single name matches the main window element created in frictionView.createControl.
   */
  public ArrayList getWindowsList() {
    ArrayList result = new ArrayList();
    result.add("Friction_on_an_incline");
    return result;
  }

  protected void setViewLocale() {
    // Each text is requested under the same key and default that frictionView.createControl used
    // when building the element, so a locale change updates exactly those properties.
    getView().getElement("Friction_on_an_incline").setProperty("title",translateString("View.Friction_on_an_incline.title","Friction on an incline")).setProperty("size",translateString("View.Friction_on_an_incline.size","\"608,408\""));
    getView().getElement("DrawingPanel").setProperty("size",translateString("View.DrawingPanel.size","300,300"));
    // line, line2 and Trace carry no translatable text, so their lookups set no property.
    getView().getElement("line");
    getView().getElement("Image").setProperty("image",translateString("View.Image.image","box.gif"));
    getView().getElement("line2");
    getView().getElement("ToolBar").setProperty("size",translateString("View.ToolBar.size","400,50"));
    getView().getElement("mass").setProperty("format",translateString("View.mass.format","mass = 0.00 kg")).setProperty("size",translateString("View.mass.size","100,50"));
    getView().getElement("angle").setProperty("format",translateString("View.angle.format","angle = 0 degrees")).setProperty("size",translateString("View.angle.size","135,50"));
    getView().getElement("coeff").setProperty("format",translateString("View.coeff.format","coefficient = 0.00")).setProperty("size",translateString("View.coeff.size","135,50"));
    getView().getElement("play").setProperty("text",translateString("View.play.text","play"));
    getView().getElement("pause").setProperty("text",translateString("View.pause.text","pause"));
    getView().getElement("reset").setProperty("text",translateString("View.reset.text","reset"));
    getView().getElement("accel").setProperty("format",translateString("View.accel.format","a = 0.00"));
    getView().getElement("PlottingPanel").setProperty("title",translateString("View.PlottingPanel.title","Displacement")).setProperty("titleX",translateString("View.PlottingPanel.titleX","time (s)")).setProperty("titleY",translateString("View.PlottingPanel.titleY","disp (m)")).setProperty("size",translateString("View.PlottingPanel.size","300,200"));
    getView().getElement("Trace");
  }

}

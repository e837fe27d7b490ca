// Stand-in for the simulation framework's image element, written from its callers.
package org.opensourcephysics.ejs.control.displayejs;

import javax.swing.ImageIcon;

import org.opensourcephysics.displayejs.InteractiveImage;
import org.opensourcephysics.ejs.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * An image; its file is found through the ResourceLoader's search paths.
 */
public class ControlImage extends ControlElement {

  private final InteractiveImage image = new InteractiveImage();

  public Object getObject() { return image; }

  protected void set(String name, Object value) {
    if (name.equals("image")) image.image = new ImageIcon(ResourceLoader.getResource(String.valueOf(value))).getImage();
    else super.set(name, value);
  }
}

// Stand-in for a browser's applet plug-in: puts the applet named on the command line in a window.
package host;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

import javax.swing.JApplet;

/**
 * The applet's stub: its code base is where the classes are.
 */
public class AppletHost implements AppletStub {

  public static void main(String[] args) throws Exception {
    JApplet applet = (JApplet) Class.forName(args[0]).getConstructor().newInstance();
    Frame window = new Frame(args[0]);
    applet.setStub(new AppletHost());
    window.add(applet);
    applet.init();
    applet.start();
    window.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        applet.stop();
        System.exit(0);
      }
    });
    window.pack();
    window.setVisible(true);
  }

  public boolean isActive() { return true; }

  public URL getDocumentBase() { return getCodeBase(); }

  public URL getCodeBase() { return AppletHost.class.getProtectionDomain().getCodeSource().getLocation(); }

  public String getParameter(String name) { return null; }

  public AppletContext getAppletContext() { return null; }

  public void appletResize(int width, int height) {}
}

// Stand-in for the simulation framework's link to an external application, written from its callers.
package org.colos.ejs.external;

/**
 * A model with no external application holds one of these: there is nothing to reset.
 */
public class ExternalApp {

  public void resetIC() {}
}

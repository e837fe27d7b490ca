// Stand-in for the simulation framework's resource loader, written from its callers.
package org.opensourcephysics.tools;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds resources on the class path under a list of search paths.
 */
public class ResourceLoader {

  private static final List<String> searchPaths = new ArrayList<>();

  public static void addSearchPath(String path) { searchPaths.add(path); }

  /** The first of the search paths that holds the named resource, or null. */
  public static URL getResource(String name) {
    for (String path : searchPaths) {
      URL url = ResourceLoader.class.getClassLoader().getResource(path.isEmpty() || path.endsWith("/") ? path + name : path + "/" + name);
      if (url != null) return url;
    }
    return null;
  }
}

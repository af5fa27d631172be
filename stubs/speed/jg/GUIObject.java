package speed.jg;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Minimal stand-in for the UI generator's runtime base class <code>speed.jg.GUIObject</code>,
 * which no registry serves. It keeps only what the generated code calls: a registry of the
 * components handed to {@link #add(Component)}, looked up by name; the classpath lookup of images;
 * and the grid-based preferred size used by the generated components.
 * <p>
 * It is a plain object, not an AWT container: the generated class also registers its JFrame here.
 */
public class GUIObject {

    // Registered components by name, in the order they were added.
    private final Map<String, Component> components = new LinkedHashMap<String, Component>();

    protected GUIObject() {
    }

    /**
     * Registers the component under its name. A later component with the same name replaces the
     * earlier one.
     */
    public void add(Component c) {
        components.put(c.getName(), c);
    }

    /**
     * @return the component registered under this name, or null if there is none
     */
    public Component getComponent(String name) {
        return components.get(name);
    }

    /**
     * @param path an absolute classpath path, e.g. "/resources/images/design/00logo.png"
     * @return the URL of the resource, or null if it is not on the classpath
     */
    public static URL getImageResource(String path) {
        return GUIObject.class.getResource(path);
    }

    /**
     * Sizes a component as a share of its parent's grid. The width is the parent's width times
     * colSpan / cols and the height the parent's height times rowSpan / rows. A side whose pair is
     * null keeps the preferred value. If the parent is null or has no size yet, the preferred
     * size is returned unchanged. The last two arguments are not used.
     */
    public static Dimension getPreferredSize(Dimension preferred, Container parent, String cols,
            String rows, String colSpan, String rowSpan, String e, String f) {
        if (parent == null || parent.getWidth() <= 0 || parent.getHeight() <= 0) {
            return preferred;
        }
        Dimension size = new Dimension(preferred);
        if (cols != null && colSpan != null) {
            size.width = parent.getWidth() * Integer.parseInt(colSpan) / Integer.parseInt(cols);
        }
        if (rows != null && rowSpan != null) {
            size.height = parent.getHeight() * Integer.parseInt(rowSpan) / Integer.parseInt(rows);
        }
        return size;
    }
}

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Shows any cell value (Float, Integer, String) as its toString() text, left-aligned; null shows
 * as "".
 */
public class CustomTableCellRenderer extends DefaultTableCellRenderer {

    public CustomTableCellRenderer() {
    }

    /**
     * Always left-aligned, numbers included; setHorizontalAlignment has no effect on this renderer.
     */
    public int getHorizontalAlignment() {
       return SwingConstants.LEFT;
    }
}

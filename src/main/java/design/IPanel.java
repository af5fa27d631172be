package design;

import javax.swing.JPanel;

/**
 * Transparent panel: whatever is painted behind it shows through. It keeps JPanel's default
 * FlowLayout.
 */
public class IPanel extends JPanel {

    public IPanel() {
        super();
        setOpaque(false);
    }
}

package design;

import javax.swing.JToggleButton;
import javax.swing.SwingConstants;

/**
 * Top banner button: icon above the text, no fill and no focus mark, so the banner shows
 * through. It starts without a border; a border set later (to mark the active button) is drawn.
 */
public class ITaskButton extends JToggleButton {

    public ITaskButton() {
        super();
        setVerticalTextPosition(SwingConstants.BOTTOM);
        setHorizontalTextPosition(SwingConstants.CENTER);
        setContentAreaFilled(false);
        setFocusPainted(false);
        setOpaque(false);
        setBorderPainted(true);
        setBorder(null);
    }
}

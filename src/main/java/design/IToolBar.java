package design;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;

/**
 * Transparent button row. Components are laid out left to right with a small padding around
 * them; horizontal glue pushes the components after it to the right edge.
 */
public class IToolBar extends IPanel {

    public IToolBar() {
        super();
        setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
        setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
    }
}

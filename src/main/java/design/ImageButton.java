package design;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;

/**
 * Flat button for the home screen grid: an icon beside the text, no fill and no focus mark, with
 * a thin line border. The selected icon is also shown while the mouse is over the button.
 */
public class ImageButton extends JButton {

    public ImageButton(String text, Icon icon) {
        super(text, icon);
        setContentAreaFilled(false);
        setFocusPainted(false);
        setBorder(BorderFactory.createLineBorder(new Color(0x86B1DA)));
    }

    @Override
    public void setSelectedIcon(Icon selectedIcon) {
        super.setSelectedIcon(selectedIcon);
        setRolloverIcon(selectedIcon);
    }
}

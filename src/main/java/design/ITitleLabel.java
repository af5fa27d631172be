package design;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JLabel;

/**
 * Page title: large bold text, shown in a 35-pixel row.
 */
public class ITitleLabel extends JLabel {

    public ITitleLabel() {
        super();
        setFont(new Font("Dialog", Font.BOLD, 20));
        setForeground(new Color(0x1F3F66));
    }
}

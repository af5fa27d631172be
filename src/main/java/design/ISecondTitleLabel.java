package design;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JLabel;

/**
 * Section heading inside a form, such as "Note" or "Machines": bold, smaller than the page title.
 */
public class ISecondTitleLabel extends JLabel {

    public ISecondTitleLabel() {
        super();
        setFont(new Font("Dialog", Font.BOLD, 13));
        setForeground(new Color(0x1F3F66));
    }
}

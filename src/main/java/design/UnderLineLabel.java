package design;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JLabel;

/**
 * Label with a thin line along its bottom edge, across its full width.
 */
public class UnderLineLabel extends JLabel {

    public UnderLineLabel() {
        super();
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        g.setColor(new Color(0x86B1DA));
        g.drawLine(0, getHeight() - 1, getWidth() - 1, getHeight() - 1);
    }
}

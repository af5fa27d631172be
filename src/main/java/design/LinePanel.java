package design;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JPanel;

/**
 * Horizontal rule: at most 3 pixels high, as wide as the layout allows.
 */
public class LinePanel extends JPanel {

    public LinePanel() {
        super();
        setOpaque(false);
        setPreferredSize(new Dimension(0, 3));
        setMaximumSize(new Dimension(Integer.MAX_VALUE, 3));
    }

    @Override
    protected void paintComponent(Graphics g) {
        g.setColor(new Color(0x86B1DA));
        g.fillRect(0, 1, getWidth(), 1);
    }
}

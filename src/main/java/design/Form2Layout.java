package design;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Two-column form layout. The components are taken in pairs, caption first and then value; each
 * pair is one row. The caption column has a fixed width and the value column takes the rest of
 * the width. A row is as high as the taller of its two components. Rows are stacked from the top,
 * inside the container's insets.
 */
public class Form2Layout implements LayoutManager {

    private int firstColumnWidth;

    /**
     * @param firstColumnWidth width of the caption column in pixels
     */
    public Form2Layout(int firstColumnWidth) {
        this.firstColumnWidth = firstColumnWidth;
    }

    public void addLayoutComponent(String name, Component comp) {
    }

    public void removeLayoutComponent(Component comp) {
    }

    public Dimension preferredLayoutSize(Container parent) {
        synchronized (parent.getTreeLock()) {
            Component[] components = parent.getComponents();
            int valueWidth = 0;
            int height = 0;
            for (int i = 0; i < components.length; i += 2) {
                Dimension caption = components[i].getPreferredSize();
                int rowHeight = caption.height;
                if (i + 1 < components.length) {
                    Dimension value = components[i + 1].getPreferredSize();
                    valueWidth = Math.max(valueWidth, value.width);
                    rowHeight = Math.max(rowHeight, value.height);
                }
                height += rowHeight;
            }
            Insets insets = parent.getInsets();
            return new Dimension(insets.left + firstColumnWidth + valueWidth + insets.right,
                    insets.top + height + insets.bottom);
        }
    }

    public Dimension minimumLayoutSize(Container parent) {
        return preferredLayoutSize(parent);
    }

    public void layoutContainer(Container parent) {
        synchronized (parent.getTreeLock()) {
            Component[] components = parent.getComponents();
            Insets insets = parent.getInsets();
            int valueWidth = Math.max(0,
                    parent.getWidth() - insets.left - insets.right - firstColumnWidth);
            int y = insets.top;
            for (int i = 0; i < components.length; i += 2) {
                int rowHeight = components[i].getPreferredSize().height;
                if (i + 1 < components.length) {
                    rowHeight = Math.max(rowHeight, components[i + 1].getPreferredSize().height);
                    components[i + 1].setBounds(insets.left + firstColumnWidth, y, valueWidth,
                            rowHeight);
                }
                components[i].setBounds(insets.left, y, firstColumnWidth, rowHeight);
                y += rowHeight;
            }
        }
    }
}

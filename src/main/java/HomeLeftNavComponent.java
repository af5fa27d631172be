/*
 * Builds the home screen's left navigation panel: a vertical stack of a white bold title, an
 * 18-pixel spacer, a multi-line description and an image, laid over the dots image handed to the
 * superclass. getInstance creates the single panel lazily. The private constructor also stores
 * itself in INSTANCE, so both paths leave the same object there.
 */
import design.GradienentImageBackgroundPanel;
import design.ITextPane;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.border.EmptyBorder;

public class HomeLeftNavComponent extends GradienentImageBackgroundPanel {
    /**
     * Public and writable, so code outside this class can replace or clear it; getInstance builds
     * a new panel whenever it is null.
     */
    public static HomeLeftNavComponent INSTANCE;

    private HomeLeftNavComponent() {
        super("/resources/images/design/dots.png");
        setForeground(Color.GREEN);
        setBackground(Color.GREEN);
        // BoxLayout on the Y axis stacks the children top to bottom in the order they are added
        // below.
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        setBorder(new EmptyBorder(8, 10, 10, 4));

        JLabel title = new JLabel("<html>WorkoutPlanOne</html>");
        title.setForeground(Color.WHITE);
        title.setFont(new Font("Arial", Font.BOLD, 16));
        add(title);

        // This adds an empty space
        add(Box.createRigidArea(new Dimension(0, 18)));

        ITextPane description = new ITextPane();
        description.setText("WorkoutPlanOne \n" +
            "is a software \n" +
            "application that allows \n" +
            "you to plan,\n track, and measure\n your exercise workout\n activities and \n" +
            "fitness goals.");
        add(description);

        JLabel imageLabel = new JLabel(Utility.getImageIcon("resources/images/design/home_leftnav_button.png"));
        add(imageLabel);
        INSTANCE = this;
    }

    /**
     * The null check is not synchronized, so this relies on being called from one thread, such as
     * the Swing event thread.
     */
    public static HomeLeftNavComponent getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new HomeLeftNavComponent();
        }
        return INSTANCE;
    }
}

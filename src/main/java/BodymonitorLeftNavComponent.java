/*
 * A left navigation panel for the body monitor screen, drawn on a dotted background image. It
 * stacks a two-line title, a gap, a description text and an image button from top to bottom. One
 * shared instance is built lazily by getInstance through the private constructor.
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

public class BodymonitorLeftNavComponent extends GradienentImageBackgroundPanel {
	
	public static BodymonitorLeftNavComponent INSTANCE;
	
	
    private BodymonitorLeftNavComponent() {
			super("/resources/images/design/dots.png");
            setForeground(Color.GREEN);
            setBackground(Color.GREEN);
            
            // A Y-axis BoxLayout stacks the children in the order they are added below.
            setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
            
            setBorder(new EmptyBorder(8,10,10,4));
            // The HTML break splits the title over two lines.
            JLabel title = new JLabel("<html>Body<br> Monitor</html>");
            title.setForeground(Color.WHITE);
            title.setFont(new Font("Arial",Font.BOLD,16));
            
            add(title);
            add(Box.createRigidArea(new Dimension(0, 18)));
            ITextPane description = new ITextPane();
            description.setText("Monitor the progress \nof your body on \na regular basis \nto identify the \nexercise activities \nand meal combination \nthat are giving \nyou the best \nresults.");
            add(description);
            
            JLabel imageLabel = new JLabel(Utility.getImageIcon("resources/images/design/bodymonitor_leftnav_button.png"));
            add(imageLabel);
            
            // The constructor is private, so getInstance is the only place that creates the panel
            // and assigns it here.
            INSTANCE = this;	
	}
	
    /**
     * Creates the panel on first call, then returns the same one every time.
     */
    public static BodymonitorLeftNavComponent getInstance() {
    	if (INSTANCE == null) {
    		INSTANCE = new BodymonitorLeftNavComponent();
    	}
		return INSTANCE;
	}

}

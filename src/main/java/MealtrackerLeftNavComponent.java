/*
 * Builds the meal tracker's left navigation panel once: a dotted background holding a vertical
 * stack of a two-line title, a fixed gap, a short description and an image. getInstance creates it
 * lazily and returns the same panel on every later call.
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

/**
 * Left navigation panel of the meal tracker.
 */
public class MealtrackerLeftNavComponent extends  GradienentImageBackgroundPanel {

	/**
	 * Public, and also assigned at the end of the constructor, so it is set as soon as
	 * construction finishes.
	 */
	public static MealtrackerLeftNavComponent INSTANCE;

	public static MealtrackerLeftNavComponent getInstance() {
		
		if (INSTANCE == null) {
			INSTANCE = new MealtrackerLeftNavComponent();
		}

		return INSTANCE;
	}

	/**
	 * Class Constructor
	 * 
	 */
	private MealtrackerLeftNavComponent() {
		super("/resources/images/design/dots.png");
		setForeground(Color.GREEN);
		setBackground(Color.GREEN);
		 // Y_AXIS stacks the children top to bottom in the order they are added.
		 setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		 
		 setBorder(new EmptyBorder(8, 10, 10, 4));
		 
		 JLabel title = new JLabel("<html>Meal<br> Tracker</html>");
	     title.setForeground(Color.WHITE);
	     title.setFont(new Font("Arial", Font.BOLD, 16));
	     this.add(title);
	    
	     // Fixed 18-pixel vertical gap between the title and the description.
	     this.add(Box.createRigidArea(new Dimension(0,18)));
	     
	     ITextPane description = new ITextPane();
	     description.setText("Record all \ndaily meals to \nasses which foods \nare helping you \nachieve your fitness \ngoals.");
	     this.add(description);
	     
	     JLabel imageLabel = new JLabel(Utility.getImageIcon("resources/images/design/mealtracker_leftnav_button.png"));
	  
	     this.add(imageLabel);
	     
	     INSTANCE = this;
	}

}

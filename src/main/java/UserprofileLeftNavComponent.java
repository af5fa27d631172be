/*
 * Builds the left navigation panel for user profiles as a vertical stack on a dotted background
 * image: a bold white two-line title, a fixed gap, a short description and an image. One shared
 * instance is kept in INSTANCE.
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

public class UserprofileLeftNavComponent  extends GradienentImageBackgroundPanel  {

	public static UserprofileLeftNavComponent INSTANCE;
	
	private UserprofileLeftNavComponent() {
		
		super("/resources/images/design/dots.png");
		
		setForeground(Color.GREEN);
		setBackground(Color.GREEN);

		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		setBorder(new EmptyBorder(8, 10, 10, 4));

		JLabel title = new JLabel("<html>User<br> Profiles</html>");
		title.setForeground(Color.WHITE);
		title.setFont(new Font("Arial", Font.BOLD, 16));

		add(title);
		// Fixed 18-pixel vertical gap separating the title from the description.
		add(Box.createRigidArea(new Dimension(0, 18)));

		ITextPane description = new ITextPane();

		description.setText("Add users \nyou want \nmanage in the\n application.");

		add(description);

		 JLabel imageLabel = new JLabel(Utility.getImageIcon(
					"resources/images/design/userprofile_leftnav_button.png"));

		add(imageLabel);
		
		INSTANCE = this;
		
	}
	
	/**
	 * Creates the panel on first call and returns the same panel afterwards.
	 */
	public static UserprofileLeftNavComponent getInstance() {
		
		if(INSTANCE == null)
			INSTANCE = new UserprofileLeftNavComponent();
		return INSTANCE;
	}
	
}

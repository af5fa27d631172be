/*
 * Builds a single shared About dialog that shows fixed product and credit text as HTML in a white
 * panel above a Close button. getInstance creates it on the first call, and later calls return the
 * same dialog. The dialog is placed relative to the frame given on that first call and starts
 * hidden, so callers must call setVisible(true).
 */
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

@SuppressWarnings("serial")
public class AboutWindow extends JDialog {

	/**
	 * Created lazily by getInstance and kept after dispose, so the same dialog can be shown again.
	 */
	private static AboutWindow instance = null;

	/**
	 * Gets an instance of AboutWindow for the given JFrame.
	 * 
	 * @param mainFrame
	 *            The JFrame the JDialog should be centered on.
	 * @return An instance of AboutWindow.
	 */
	public static AboutWindow getInstance(JFrame mainFrame) {
		// Only the first call uses mainFrame, so the position is fixed against the first frame and
		// later frame arguments are ignored.
		if (instance == null) {
			instance = new AboutWindow(mainFrame);
		}
		return instance;
	}

	private AboutWindow(JFrame mainFrame) {
		super(mainFrame);

		GridBagLayout layoutManager = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.fill = GridBagConstraints.BOTH;

		constraints = new GridBagConstraints();
		// Weights of 1.0 in both directions let each added cell share the extra space in the
		// dialog.
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;

		getContentPane().setLayout(layoutManager);

		// Add info components
		constraints.gridwidth = GridBagConstraints.REMAINDER;

		JPanel infoPanel = getInfoPanel();
		getContentPane().add(infoPanel, constraints);

		// Add buttons
		JButton closeButton = new JButton(" Close ");
		// The info panel took the rest of its row (REMAINDER), so the button goes on a new row
		// below it.
		constraints.gridwidth = 2;
		constraints.anchor = GridBagConstraints.CENTER;
		getContentPane().add(closeButton, constraints);

		closeButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				// close window
				dispose();
			}
		});

		// Show window horizontally centered on the frame
		int width = 360;
		int height = 300;
		// For a frame at x=100 with width 800, this gives 100 + (400 - 180) = 320, which centres
		// the 360-wide dialog.
		int location = mainFrame.getX() + (mainFrame.getWidth() / 2 - width / 2);
		setLocation(location, mainFrame.getY() + 100);
		setSize(width, height);
		setVisible(false);

	}

	private JPanel getInfoPanel() {
		JPanel panel = new JPanel();

		StringBuffer buffer = new StringBuffer(500);
		// JLabel renders text that starts with <html>, so each <br> becomes a line break.
		buffer.append("<html>");
		buffer.append("WorkoutPlanOne");
		buffer.append("<br>");
		buffer.append("Version:1.0");
		buffer.append("<br>");
		buffer.append("(c) Copyright Example Vendor, LLC. 2012-2020.");
		buffer.append("<br>");
		buffer.append("All rights reserved.");
		buffer.append("<br>");
		buffer.append("Visit http://www.product-site.example");
		buffer.append("<br><br>");
		buffer.append("This product includes software developed by the following:");
		buffer.append("<br><br>");
		buffer.append("Apache Software Foundation <u>http://www.apache.org" + "</u><br>");
		buffer.append("Object Refinery Ltd <u>http://www.object-refinery.com" + "</u><br>");
		buffer.append("Bruno Lowagie <u>http://www.lowagie.com" + "</u><br>");
		buffer.append("Jaspersoft Corporation <u>http://www.jaspersoft.com" + "</u>");

		buffer.append("</html>");

		JLabel label = new JLabel(buffer.toString());
		panel.add(label);
		panel.setBackground(Color.WHITE);
		return panel;
	}
}

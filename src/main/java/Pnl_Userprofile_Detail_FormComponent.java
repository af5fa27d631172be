import com.dranonia.workoutplanone.dto.Gender;
import com.dranonia.workoutplanone.dto.Userprofile;

import design.IPanel;
import design.ISecondTitleLabel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FocusTraversalPolicy;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import speed.jg.GUIObject;

/**
 * Detail form for one Userprofile, laid out on a GridBagLayout: label in column 0, help button in
 * column 1, editor in column 2 (and column 3 for the date button), and a spacer in column 5. The
 * constructor stores itself in INSTANCE, so the last panel built is the one getInstance returns.
 */
public class Pnl_Userprofile_Detail_FormComponent extends IPanel {
	FocusTraversalPolicy userprofileFocusTraversalPolicy;
	/**
	 * Set by load and consumed by the next paint, so focus moves to Name once per load rather than
	 * on every repaint.
	 */
	boolean justGotReloaded = false;

	public JLabel lbName_RQ = null;
	public JLabel Filler0 = null;
	public JLabel lbBirthdate_RQ = null;
	public JLabel Filler1 = null;
	public JLabel lbGender = null;
	public JLabel Filler2 = null;
	public JLabel lbHeight = null;
	public JLabel Filler3 = null;
	public ISecondTitleLabel NoteText = null;
	public JButton btNameHelp = null;
	public JButton btBirthdateHelp = null;
	public JButton btGenderHelp = null;
	public JButton btHeightHelp = null;
	public JTextField tfName = null;
	public JTextField tfBirthdate = null;
	public JTextField tfHeight = null;
	public JTextArea lbNote = null;
	public JComboBox cbGender = null;

	public static Pnl_Userprofile_Detail_FormComponent INSTANCE = null;
	/**
	 * Shared by every instance and created when the class is first used, so it is bound to
	 * whatever main frame GuiCache holds at that moment.
	 */
	private static final DateChooser DATE_CHOOSER = new DateChooser(GuiCache
			.getInstance().getMainFrame(), "Date Selector");
	private Userprofile currentUserprofile;

	/**
	 * Creates a new form for Userprofile
	 */
	public Pnl_Userprofile_Detail_FormComponent() {
		super();

		setLayout(new GridBagLayout());

		// Initialize UI objects and set the objects' properties
		lbName_RQ = new JLabel();
		lbName_RQ.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 10));
		lbName_RQ.setText("Name");
		lbName_RQ.setVerticalAlignment(SwingConstants.TOP);
		lbName_RQ.setName("lbName_RQ");
		add(lbName_RQ, new GridBagConstraints(0, 0, // x, y grid position
				1, 1, // width, height
				0, 0, // weight x, y (0.0 = no resize)
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(
						15, 6, 3, 10), // top, left, bottom, right padding
				0, 0)); // pad x, y

		btNameHelp = new JButton();
		btNameHelp.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Utility.getInstance().openHelp("userprofile.name");
			}
		});
		btNameHelp.setToolTipText("Name");
		btNameHelp.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		btNameHelp.setIcon(new ImageIcon(GUIObject
				.getImageResource("/resources/images/design/info-icon.png")));
		btNameHelp.setName("btNameHelp");
		add(btNameHelp, new GridBagConstraints(1, 0, // x, y grid position
				1, 1, // width, height
				0, 0, // weight x, y (0.0 = no resize)
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(
						3, 0, 3, 10), // top, left, bottom, right padding
				0, 0)); // pad x, y
		tfName = Utility.getInstance().createTextFieldRequired();
		tfName.setColumns(20);
		tfName.setName("tfName");
		add(tfName, new GridBagConstraints(2, 0, // x, y grid position
				1, 1, // width, height
				0, 0, // weight x, y (0.0 = no resize)
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(
						3, 0, 3, 10), // top, left, bottom, right padding
				0, 0)); // pad x, y
		// GridBagLayout sizes this spacer from its minimum and preferred size, 200 x 1. That
		// reserves a 200-pixel-wide column 5 without adding visible height. setSize and setBounds
		// are replaced when layout runs.
		Filler0 = new JLabel();
		Filler0.setSize(new Dimension(200, 1));
		Filler0.setBounds(10, 10, 100, 20);
		Filler0.setMinimumSize(new Dimension(200, 1));
		Filler0.setMaximumSize(new Dimension(200, 1));
		Filler0.setPreferredSize(new Dimension(200, 1));
		Filler0.setFont(new Font("Dialog", Font.PLAIN, 12));
		Filler0.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
		Filler0.setVerticalAlignment(SwingConstants.TOP);
		Filler0.setName("Filler0");
		add(Filler0, new GridBagConstraints(5, 0, // x, y grid position
				1, 1, // width, height
				0, 0, // weight x, y (0.0 = no resize)
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(
						3, 0, 3, 10), // top, left, bottom, right padding
				0, 0)); // pad x, y

		lbBirthdate_RQ = new JLabel();
		lbBirthdate_RQ.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 10));
		lbBirthdate_RQ.setText("Birth Date");
		lbBirthdate_RQ.setVerticalAlignment(SwingConstants.TOP);
		lbBirthdate_RQ.setName("lbBirthdate_RQ");
		add(lbBirthdate_RQ, new GridBagConstraints(0, 1, // x, y grid position
				1, 1, // width, height
				0, 0, // weight x, y (0.0 = no resize)
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(
						15, 6, 3, 10), // top, left, bottom, right padding
				0, 0)); // pad x, y

		btBirthdateHelp = new JButton();
		btBirthdateHelp.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Utility.getInstance().openHelp("userprofile.birthdate");
			}
		});
		btBirthdateHelp.setToolTipText("Birth Date");
		btBirthdateHelp.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		btBirthdateHelp.setIcon(new ImageIcon(GUIObject
				.getImageResource("/resources/images/design/info-icon.png")));
		btBirthdateHelp.setName("btBirthdateHelp");
		add(btBirthdateHelp, new GridBagConstraints(1, 1, // x, y grid position
				1, 1, // width, height
				0, 0, // weight x, y (0.0 = no resize)
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(
						3, 0, 3, 10), // top, left, bottom, right padding
				0, 0)); // pad x, y
		tfBirthdate = Utility.getInstance().createTextFieldRequired();
		tfBirthdate.setColumns(10);
		tfBirthdate.setName("tfBirthdate");
		add(tfBirthdate, new GridBagConstraints(2, 1, // x, y grid position
				1, 1, // width, height
				0, 0, // weight x, y (0.0 = no resize)
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(
						3, 0, 3, 10), // top, left, bottom, right padding
				0, 0)); // pad x, y
		// Add a date selector.
		JButton tfBirthdateDateButton = new JButton(new ImageIcon(GUIObject
				.getImageResource("/resources/images/calendar_icon.png")));
		tfBirthdateDateButton.setToolTipText("Date Selector");
		tfBirthdateDateButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The chooser always opens at today's date, not at the date already typed. A null
				// result means no choice was made, and the field is left as it was.
				Date newDate = DATE_CHOOSER.select(new Date());
				if (newDate != null) {
					// Writes month/day/year with zero padding, e.g. 5 March 2001 becomes
					// "03/05/2001".
					DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
					tfBirthdate.setText(dateFormat.format(newDate));
				}
			}
		});
		add(tfBirthdateDateButton, new GridBagConstraints(3, 1, // x, y grid
																// position
				1, 1, // width, height
				0, 0, // weight x, y (0.0 = no resize)
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(
						3, 0, 3, 10), // top, left, bottom, right padding
				0, 0)); // pad x, y
		Filler1 = new JLabel();
		Filler1.setSize(new Dimension(200, 1));
		Filler1.setBounds(10, 10, 100, 20);
		Filler1.setMinimumSize(new Dimension(200, 1));
		Filler1.setMaximumSize(new Dimension(200, 1));
		Filler1.setPreferredSize(new Dimension(200, 1));
		Filler1.setFont(new Font("Dialog", Font.PLAIN, 12));
		Filler1.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
		Filler1.setVerticalAlignment(SwingConstants.TOP);
		Filler1.setName("Filler1");
		add(Filler1, new GridBagConstraints(5, 1, // x, y grid position
				1, 1, // width, height
				0, 0, // weight x, y (0.0 = no resize)
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(
						3, 0, 3, 10), // top, left, bottom, right padding
				0, 0)); // pad x, y

		lbGender = new JLabel();
		lbGender.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
		lbGender.setText("GenderId");
		lbGender.setVerticalAlignment(SwingConstants.TOP);
		lbGender.setName("lbGender");
		add(lbGender, new GridBagConstraints(0, 2, // x, y grid position
				1, 1, // width, height
				0, 0, // weight x, y (0.0 = no resize)
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(
						3, 6, 3, 10), // top, left, bottom, right padding
				0, 0)); // pad x, y

		btGenderHelp = new JButton();
		btGenderHelp.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Utility.getInstance().openHelp("userprofile.gender");
			}
		});
		btGenderHelp.setToolTipText("Gender");
		btGenderHelp.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		btGenderHelp.setIcon(new ImageIcon(GUIObject
				.getImageResource("/resources/images/design/info-icon.png")));
		btGenderHelp.setName("btGenderHelp");
		add(btGenderHelp, new GridBagConstraints(1, 2, // x, y grid position
				1, 1, // width, height
				0, 0, // weight x, y (0.0 = no resize)
				GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(
						3, 0, 3, 10), // top, left, bottom, right padding
				0, 0)); // pad x, y
		cbGender = new JComboBox();
		cbGender.setName("cbGender");
		add(cbGender, new GridBagConstraints(2, 2, // x, y grid position
				1, 1, // width, height
				0, 0, // weight x, y (0.0 = no resize)
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(
						3, 0, 3, 10), // top, left, bottom, right padding
				0, 0)); // pad x, y
		Filler2 = new JLabel();
		Filler2.setSize(new Dimension(200, 1));
		Filler2.setBounds(10, 10, 100, 20);
		Filler2.setMinimumSize(new Dimension(200, 1));
		Filler2.setMaximumSize(new Dimension(200, 1));
		Filler2.setPreferredSize(new Dimension(200, 1));
		Filler2.setFont(new Font("Dialog", Font.PLAIN, 12));
		Filler2.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
		Filler2.setVerticalAlignment(SwingConstants.TOP);
		Filler2.setName("Filler2");
		add(Filler2, new GridBagConstraints(5, 2, // x, y grid position
				1, 1, // width, height
				0, 0, // weight x, y (0.0 = no resize)
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(
						3, 0, 3, 10), // top, left, bottom, right padding
				0, 0)); // pad x, y

		lbHeight = new JLabel();
		lbHeight.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 10));
		lbHeight.setText("Height");
		lbHeight.setVerticalAlignment(SwingConstants.TOP);
		lbHeight.setName("lbHeight");
		add(lbHeight, new GridBagConstraints(0, 3, // x, y grid position
				1, 1, // width, height
				0, 0, // weight x, y (0.0 = no resize)
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(
						15, 6, 3, 10), // top, left, bottom, right padding
				0, 0)); // pad x, y

		btHeightHelp = new JButton();
		btHeightHelp.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Utility.getInstance().openHelp("userprofile.height");
			}
		});
		btHeightHelp.setToolTipText("Height");
		btHeightHelp.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		btHeightHelp.setIcon(new ImageIcon(GUIObject
				.getImageResource("/resources/images/design/info-icon.png")));
		btHeightHelp.setName("btHeightHelp");
		add(btHeightHelp, new GridBagConstraints(1, 3, // x, y grid position
				1, 1, // width, height
				0, 0, // weight x, y (0.0 = no resize)
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(
						3, 0, 3, 10), // top, left, bottom, right padding
				0, 0)); // pad x, y
		tfHeight = Utility.getInstance().createTextFieldNumber();
		tfHeight.setColumns(5);
		tfHeight.setName("tfHeight");
		add(tfHeight, new GridBagConstraints(2, 3, // x, y grid position
				1, 1, // width, height
				0, 0, // weight x, y (0.0 = no resize)
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(
						3, 0, 3, 10), // top, left, bottom, right padding
				0, 0)); // pad x, y
		Filler3 = new JLabel();
		Filler3.setSize(new Dimension(200, 1));
		Filler3.setBounds(10, 10, 100, 20);
		Filler3.setMinimumSize(new Dimension(200, 1));
		Filler3.setMaximumSize(new Dimension(200, 1));
		Filler3.setPreferredSize(new Dimension(200, 1));
		Filler3.setFont(new Font("Dialog", Font.PLAIN, 12));
		Filler3.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
		Filler3.setVerticalAlignment(SwingConstants.TOP);
		Filler3.setName("Filler3");
		add(Filler3, new GridBagConstraints(5, 3, // x, y grid position
				1, 1, // width, height
				0, 0, // weight x, y (0.0 = no resize)
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(
						3, 0, 3, 10), // top, left, bottom, right padding
				0, 0)); // pad x, y

		NoteText = new ISecondTitleLabel();
		NoteText.setText("Note");
		NoteText.setName("NoteText");
		add(NoteText, new GridBagConstraints(0, 5, // x, y grid position
				1, 1, // width, height
				0, 0, // weight x, y (0.0 = no resize)
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(
						8, 6, 3, 10), // top, left, bottom, right padding
				0, 0)); // pad x, y
		lbNote = Utility.getInstance().createTextArea();
		lbNote.setForeground(new Color(0, 0, 0));
		lbNote.setBackground(new Color(255, 255, 255));
		lbNote.setColumns(30);
		lbNote.setRows(10);
		lbNote.setName("lbNote");
		JScrollPane noteScrollPane = new JScrollPane(lbNote);
		noteScrollPane.setName("noteScrollPane");
		// Spans grid columns 0 to 4 in row 6, under all field rows. Row 4 holds no component.
		add(noteScrollPane, new GridBagConstraints(0, 6, // x, y grid position
				5, 1, // width, height
				0, 0, // weight x, y (0.0 = no resize)
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(2, 8, 10, 10), // top, left, bottom, right padding
				0, 0)); // pad x, y

		// Finish GUI initialization
		this.setName("Pnl_Userprofile_Detail_Form");
		INSTANCE = this;
		// Built here but installed on the main frame only in load. It is not set on this panel.
		userprofileFocusTraversalPolicy = new UserprofileFocusTraversalPolicy();
	}

	/**
	 * Focus is requested from paint so that it happens once the panel is actually on screen. The
	 * flag is cleared after every paint, so later repaints leave focus where the user put it.
	 */
	public void paint(Graphics g) {
		super.paint(g);
		if (justGotReloaded) {
			// Set focus on the Name text field.
			tfName.requestFocusInWindow();
		}

		justGotReloaded = false;
	}

	/**
	 * Loads the hashmap data into the UI components
	 */
	public void load(Map parameters) {
		// The policy is installed on the whole main frame, replacing whatever Tab order the frame
		// had until another screen installs its own.
		GuiCache.getInstance().getMainFrame()
				.setFocusTraversalPolicy(userprofileFocusTraversalPolicy);
		justGotReloaded = true;

		// The key must match, character for character, the key the caller puts in the map. A
		// missing map or a null item opens the form empty for a new profile.
		if (parameters != null && parameters.get("TABLE_CURRRENT_ITEM") != null) {
			// This local shadows the field of the same name; setCurrentUserprofile is what stores
			// it.
			Userprofile currentUserprofile = (Userprofile) parameters
					.get("TABLE_CURRRENT_ITEM");
			setCurrentUserprofile(currentUserprofile);

			// Populate the UI with data
			tfName.setText(Utility.getInstance()
					.getText(currentUserprofile.getName()));
			tfBirthdate.setText(Utility.getInstance().getText(
					currentUserprofile.getBirthdate()));
			tfHeight.setText(Utility.getInstance().getText(
					currentUserprofile.getHeight()));
			lbNote.setText(Utility.getInstance().getText(
					currentUserprofile.getNote()));

			// Refills the combo and preselects the entry that matches the profile's gender id. The
			// empty-form branch below refills it with no preselection.
			Utility.getInstance().addItems(cbGender,
					GuiCache.getInstance().getGenders(), "Gender",
					currentUserprofile.getGenderId());

		} else {
			// Clearing the current profile makes getFormUserprofile build a new Userprofile
			// instead of editing one.
			setCurrentUserprofile(null);

			// Set the default values.
			tfName.setText("");
			tfBirthdate.setText("");
			tfHeight.setText("");
			lbNote.setText("");

			Utility.getInstance().addItems(cbGender,
					GuiCache.getInstance().getGenders());

		}

		// Resets every background, including fields that validateForm marked invalid on an earlier
		// pass.
		lbName_RQ.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
		Filler0.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
		lbBirthdate_RQ.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
		Filler1.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
		lbGender.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
		Filler2.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
		lbHeight.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
		Filler3.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
		NoteText.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
		btNameHelp.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
		btBirthdateHelp.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
		btGenderHelp.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
		btHeightHelp.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
		tfName.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
		tfBirthdate.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
		tfHeight.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
		lbNote.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
	}

	/**
	 * Validates all the fields that can possibly be required in the form
	 */
	public boolean validateForm() {
		// Every check runs even after one fails, so all bad fields are highlighted and listed in
		// one dialog. Each field's background is reset to normal when it passes.
		boolean isValid = true;
		StringBuffer errorMessage = new StringBuffer();

		// Validate Name
		if (!Utility.getInstance().isValidString(tfName.getText())) {
			isValid = false;
			tfName.setBackground(Constants.FORM_INVALID_FIELD_BACKGROUND_COLOR);
			errorMessage
					.append("* Name is a required field, please enter a value.\n");
		} else {
			tfName.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
		}
		// Validate Birthdate
		if (!Utility.getInstance().isValidDate(tfBirthdate.getText())) {
			isValid = false;
			tfBirthdate
					.setBackground(Constants.FORM_INVALID_FIELD_BACKGROUND_COLOR);
			errorMessage
					.append("* Birth Date is a required field, please enter a value.\n");
		} else {
			tfBirthdate.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
		}
		// Validate Height
		if (tfHeight.getText() != null && !tfHeight.getText().trim().equals("")) {
			// Height may be an empty string but if it's not, we want to
			// validate
			// it
			if (!Utility.getInstance().isValidFloat(tfHeight.getText())) {
				isValid = false;
				tfHeight
						.setBackground(Constants.FORM_INVALID_FIELD_BACKGROUND_COLOR);
				errorMessage.append("* Height entered is an invalid numeric value.\n");
			} else {
				tfHeight.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
			}
		} else {
			// The field is empty so we don't need to validate it, set it to
			// valid
			tfHeight.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
		}
		// Note is optional in the same way. Non-blank text still has to pass isValidString.
		if (lbNote.getText() != null && !lbNote.getText().trim().equals("")) {
			// Note may be an empty string but if it's not, we want to validate
			// it
			if (!Utility.getInstance().isValidString(lbNote.getText())) {
				isValid = false;
				lbNote
						.setBackground(Constants.FORM_INVALID_FIELD_BACKGROUND_COLOR);
				errorMessage.append("* Note entered is invalid.\n");
			} else {
				lbNote.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
			}
		} else {
			// The field is empty so we don't need to validate it, set it to
			// valid
			lbNote.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
		}
		// Validate Gender
		if (cbGender.getSelectedItem() == null) {
			isValid = false;
			errorMessage.append("* Gender must be selected.\n");
		}

		// Display the error message, if there is an error message
		if (errorMessage.length() > 0) {
			errorMessage.insert(0,
					"Validation errors were found in the following fields:\n\n");
			// DEFAULT_OPTION shows a single button, so the dialog only informs. Its return value
			// is ignored, and the caller decides from the boolean result.
			JOptionPane.showConfirmDialog(GuiCache.getInstance()
					.getMainFrame(), errorMessage, "Form Validation Errors",
					JOptionPane.DEFAULT_OPTION);
		}

		return isValid;
	}

	public Userprofile getCurrentUserprofile() {
		return currentUserprofile;
	}

	public void setCurrentUserprofile(Userprofile currentUserprofile) {
		this.currentUserprofile = currentUserprofile;
	}

	/**
	 * Obtains the data from the UI objects and puts them into a Userprofile
	 * class
	 */
	public Userprofile getFormUserprofile() {
		// When a profile was loaded, that same object is changed in place and returned, so anyone
		// holding it sees the new values even if the save is later abandoned.
		Userprofile formUserprofile = null;
		if (currentUserprofile != null) {
			formUserprofile = currentUserprofile;
		} else {
			formUserprofile = new Userprofile();
		}

		formUserprofile.setName(Utility.getInstance().getString(
				tfName.getText()));
		formUserprofile.setBirthdate(Utility.getInstance().getDate(
				tfBirthdate.getText()));
		formUserprofile.setHeight(Utility.getInstance().getFloat(
				tfHeight.getText()));
		formUserprofile.setNote(Utility.getInstance().getString(
				lbNote.getText()));
		// Combo items must be Gender objects, as supplied by GuiCache.getGenders. A null selection
		// throws NullPointerException here, so validateForm should pass before this is called.
		formUserprofile.setGenderId(((Gender) cbGender.getSelectedItem())
				.getGenderId());

		return formUserprofile;
	}

	/**
	 * Returns the last panel created. A panel built directly with the constructor replaces the one
	 * created here.
	 */
	public static Pnl_Userprofile_Detail_FormComponent getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new Pnl_Userprofile_Detail_FormComponent();
		}

		return INSTANCE;
	}

	/**
	 * Focus order is: Name, Birthdate, GenderId, Height, then repeat the focus
	 * order starting at Name
	 */
	public class UserprofileFocusTraversalPolicy extends
			FocusTraversalPolicy {

		/**
		 * Tab order Name, Birth Date, Gender, Height. Any other component, including Height, the
		 * note area and the buttons, goes to Name. That closes the cycle and keeps the note area
		 * and buttons out of Tab traversal.
		 */
		public Component getComponentAfter(Container focusCycleRoot,
				Component aComponent) {

			if (aComponent.equals(tfName)) {
				return tfBirthdate;
			} else if (aComponent.equals(tfBirthdate)) {
				return cbGender;
			} else if (aComponent.equals(cbGender)) {
				return tfHeight;
			}
			return tfName;
		}

		/**
		 * Reverse of getComponentAfter: any component not listed, including Name, goes back to
		 * Height.
		 */
		public Component getComponentBefore(Container focusCycleRoot,
				Component aComponent) {

			if (aComponent.equals(tfHeight)) {
				return cbGender;
			} else if (aComponent.equals(cbGender)) {
				return tfBirthdate;
			} else if (aComponent.equals(tfBirthdate)) {
				return tfName;
			}

			return tfHeight;
		}

		public Component getDefaultComponent(Container focusCycleRoot) {
			return tfName;
		}

		public Component getFirstComponent(Container focusCycleRoot) {
			return tfName;
		}

		public Component getLastComponent(Container focusCycleRoot) {
			return tfHeight;
		}
	}
}

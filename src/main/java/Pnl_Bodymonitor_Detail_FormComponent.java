/*
 * Builds and runs a Swing form for one body-measurement record: a date, a required weight, eight
 * optional numeric measurements and a free-text note. The constructor lays out one grid row per
 * field, each with a label, a help button and a text field, plus a calendar button for the date
 * and a scrolling area for the note. load copies a record, or blanks, into the fields and resets
 * their colors. validateForm checks the text and marks bad fields, and getFormBodymonitor writes
 * the text back into a record. These calls share the current record, the current user profile and
 * a focus flag read by paint, and load installs a nested policy that makes Tab cycle the ten text
 * fields in row order.
 */
import com.dranonia.workoutplanone.dto.Bodymonitor;
import com.dranonia.workoutplanone.dto.Userprofile;

import design.IPanel;
import design.ISecondTitleLabel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FocusTraversalPolicy;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import speed.jg.GUIObject;

/**
 * Holds the widgets as public fields, so other code can reach them directly. A single shared panel
 * is normally used through INSTANCE or getInstance, so its state carries over from one load to the
 * next.
 */
public class Pnl_Bodymonitor_Detail_FormComponent extends IPanel {

	/**
	 * Created once in the constructor but not active until load installs it on the main frame.
	 * Each load installs it again, because other panels may have put their own policy on the same
	 * frame in between.
	 */
	FocusTraversalPolicy bodymonitorFocusTraversalPolicy;
    /**
     * Set by load and cleared by the next paint. Focus is requested from paint instead of from
     * load because requestFocusInWindow can only succeed once the field is showing, and load may
     * run before the panel is on screen.
     */
    boolean justGotReloaded = false;

	/**
	 * Row labels in grid column 0, one per field row, 0 through 9. The Filler labels sit in column
	 * 5 of the same rows and only reserve width.
	 */
	public JLabel lbMonitordate_RQ = null;
	public JLabel Filler0 = null;
	public JLabel lbWeight_RQ = null;
	public JLabel Filler1 = null;
	public JLabel lbBodyfat = null;
	public JLabel Filler2 = null;
	public JLabel lbBmi = null;
	public JLabel Filler3 = null;
	public JLabel lbHoursofsleep = null;
	public JLabel Filler4 = null;
	public JLabel lbArmmeasurement = null;
	public JLabel Filler5 = null;
	public JLabel lbAbsmeasurement = null;
	public JLabel Filler6 = null;
	public JLabel lbBackmeasurement = null;
	public JLabel Filler7 = null;
	public JLabel lbChestmeasurement = null;
	public JLabel Filler8 = null;
	public JLabel lbThighmeasurement = null;
	public JLabel Filler9 = null;
	public ISecondTitleLabel NoteText = null;

	/**
	 * Help buttons in grid column 1. Each opens its own help topic key through Utility.openHelp.
	 */
	public JButton btMonitordateHelp = null;
	public JButton btWeightHelp = null;
	public JButton btBodyfatHelp = null;
	public JButton btBmiHelp = null;
	public JButton btHoursofsleepHelp = null;
	public JButton btArmmeasurementHelp = null;
	public JButton btAbsmeasurementHelp = null;
	public JButton btBackmeasurementHelp = null;
	public JButton btChestmeasurementHelp = null;
	public JButton btThighmeasurementHelp = null;


	/**
	 * Editable fields in grid column 2, in the same row order that BodymonitorFocusTraversalPolicy
	 * walks with Tab and Shift-Tab.
	 */
	public JTextField tfMonitordate = null;
	public JTextField tfWeight = null;
	public JTextField tfBodyfat = null;
	public JTextField tfBmi = null;
	public JTextField tfHoursofsleep = null;
	public JTextField tfArmmeasurement = null;
	public JTextField tfAbsmeasurement = null;
	public JTextField tfBackmeasurement = null;
	public JTextField tfChestmeasurement = null;
	public JTextField tfThighmeasurement = null;

	/**
	 * Multi-line note area. It is added to the panel inside a JScrollPane, not directly.
	 */
	public JTextArea lbNote = null;

	/**
	 * Shared reference to the form. It is replaced each time the constructor runs, so after
	 * several constructions it points to the last one built.
	 */
	public static  Pnl_Bodymonitor_Detail_FormComponent INSTANCE;
	
		
/**
 * Profile whose id is stamped on new records in getFormBodymonitor. It is only set when load
 * receives the selectors map, so otherwise the value from an earlier load stays in place.
 */
private Userprofile currentUserprofile;
	
	/**
	 * A single dialog shared by every instance. It is built when the class is first initialized,
	 * so whatever GuiCache returns as the main frame at that moment becomes its owner for the rest
	 * of the run.
	 */
	private static final DateChooser DATE_CHOOSER = new DateChooser(GuiCache.getInstance().getMainFrame(), "Date Selector");
	
	/**
	 * The record being edited. Null means the form is in new-record mode: getFormBodymonitor then
	 * creates a fresh Bodymonitor instead of writing into this one.
	 */
	private Bodymonitor currentBodymonitor;

	/**
	 * Builds all rows in fixed order. Row n, from 0 to 9, holds label, help button, text field and
	 * filler in columns 0, 1, 2 and 5, and row 0 also has the calendar button in column 3. Row 10
	 * is left empty, row 11 holds the note title and row 12 the note scroll pane.
	 */
	public Pnl_Bodymonitor_Detail_FormComponent() {
		
		super();
		
		// Every constraint below uses weight 0 and fill NONE, so each component keeps its
		// preferred size. When the panel is larger than the grid, GridBagLayout centers the grid
		// as a whole and leaves the extra space around it.
		setLayout(new GridBagLayout());	

		lbMonitordate_RQ = new JLabel();
		// The 10-pixel right border, added to the 10-pixel right inset of the constraints, keeps
		// the label text apart from the help icon in column 1.
		lbMonitordate_RQ.setBorder(BorderFactory.createEmptyBorder( 2, 2, 2, 10 ));
		lbMonitordate_RQ.setText("Date");
		lbMonitordate_RQ.setVerticalAlignment(JLabel.TOP);
		lbMonitordate_RQ.setName("lbMonitordate_RQ");

		// Labels use a top inset of 15 while the other cells in the row use 3. This makes each row
		// taller and places the label text lower than the field beside it, so together with TOP
		// alignment the label sits roughly level with the text.
		add(lbMonitordate_RQ,
		        new GridBagConstraints(0,
		                               0,
		                               1,
		                               1,
		                               0,
		                               0,
		                               GridBagConstraints.WEST,
		                               GridBagConstraints.NONE,
		                               new Insets(15,6,3,10),
		                               0,
		                               0));

		// Each help button passes a fixed key of the form bodymonitor.<field> to Utility.openHelp.
		// A new row needs its own key in the same pattern.
		btMonitordateHelp = new JButton();
		btMonitordateHelp.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				Utility.getInstance().openHelp("bodymonitor.monitordate");
			}
		});
		btMonitordateHelp.setToolTipText("Name");
		// The zero border removes the button's padding, so the cell is only as large as the icon.
		btMonitordateHelp.setBorder(BorderFactory.createEmptyBorder( 0, 0, 0, 0 ));
		btMonitordateHelp.setIcon(new ImageIcon(GUIObject.getImageResource("/resources/images/design/info-icon.png")));
		btMonitordateHelp.setName("btMonitordateHelp");

		add(btMonitordateHelp,
		        new GridBagConstraints(1,
		                               0,
		                               1,
		                               1,
		                               0,
		                               0,
		                               GridBagConstraints.WEST,
		                               GridBagConstraints.NONE,
		                               new Insets(3,0,3,10),
		                               0,
		                               0));

		// The date field uses the required-text variant, and the weight field uses the
		// required-number variant. The other eight measurement fields use the plain number
		// variant, matching which checks validateForm treats as mandatory.
		tfMonitordate = Utility.getInstance().createTextFieldRequired();
		// JTextField sizes a column by the width of one character, so 10 columns fits the 10
		// characters that the MM/dd/yyyy format produces, two digits, slash, two digits, slash,
		// four digits.
		tfMonitordate.setColumns(10);
		tfMonitordate.setName("tfMonitordate");

		add(tfMonitordate,
		        new GridBagConstraints(2,
		                               0,
		                               1,
		                               1,
		                               0,
		                               0,
		                               GridBagConstraints.WEST,
		                               GridBagConstraints.NONE,
		                               new Insets(3,0,3,10),
		                               0,
		                               0));

		// Kept as a local, not a field, so load does not reset its color and the focus policy
		// never lands on it.
		JButton tfMonitordateDateButton = new JButton(new ImageIcon(GUIObject.getImageResource("/resources/images/calendar_icon.png")));
		tfMonitordateDateButton.setToolTipText("Date Selector");
		tfMonitordateDateButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
					// The chooser always opens on the current day rather than on the date already
					// typed. A null result, which is what a cancelled dialog returns here, leaves
					// the field text unchanged.
					Date newDate = DATE_CHOOSER.select(new Date());
					if (newDate != null) {
						// The pattern pads month and day to two digits, so the text is always
						// MM/dd/yyyy. Utility.isValidDate and getDate read this field later, so if
						// the pattern changes, what they accept must match it.
						DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
						tfMonitordate.setText(dateFormat.format(newDate));
					}
			}
		});

		// Only row 0 puts anything in column 3, so in rows 1 to 9 the text field is followed by an
		// empty cell of the same width.
		add(tfMonitordateDateButton,
		        new GridBagConstraints(3,
		                               0,
		                               1,
		                               1,
		                               0,
		                               0,
		                               GridBagConstraints.WEST,
		                               GridBagConstraints.NONE,
		                               new Insets(3,0,3,10),
		                               0,
		                               0));

		// The layout manager sets the final bounds itself, so the setSize and setBounds values are
		// replaced. The 200 by 1 minimum, maximum and preferred sizes are what make column 5 at
		// least 200 pixels wide.
		Filler0 = new JLabel();
		Filler0.setSize(new Dimension(200,1));
		Filler0.setBounds(10,10,100,20);
		Filler0.setMinimumSize(new Dimension(200,1));
		Filler0.setMaximumSize(new Dimension(200,1));
		Filler0.setPreferredSize(new Dimension(200,1));
		Filler0.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		Filler0.setBorder(BorderFactory.createEmptyBorder( 0, 2, 0, 0 ));
		Filler0.setVerticalAlignment(JLabel.TOP);
		Filler0.setName("Filler0");

		// Column 5 skips column 4. Column 4 has no component of its own and only gets width
		// through the five-column note scroll pane in row 12.
		add(Filler0,
		        new GridBagConstraints(5,
		                               0,
		                               1,
		                               1,
		                               0,
		                               0,
		                               GridBagConstraints.WEST,
		                               GridBagConstraints.NONE,
		                               new Insets(3,0,3,10),
		                               0,
		                               0));

		// Row 1, weight. This row and the date row are the two whose labels carry the _RQ suffix,
		// and they are the two fields validateForm requires.
		lbWeight_RQ = new JLabel();
		lbWeight_RQ.setBorder(BorderFactory.createEmptyBorder( 2, 2, 2, 10 ));
		lbWeight_RQ.setText("Weight");
		lbWeight_RQ.setVerticalAlignment(JLabel.TOP);
		lbWeight_RQ.setName("lbWeight_RQ");

		add(lbWeight_RQ,
		        new GridBagConstraints(0,
		                               1,
		                               1,
		                               1,
		                               0,
		                               0,
		                               GridBagConstraints.WEST,
		                               GridBagConstraints.NONE,
		                               new Insets(15,6,3,10),
		                               0,
		                               0));

		btWeightHelp = new JButton();
		btWeightHelp.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				Utility.getInstance().openHelp("bodymonitor.weight");
			}
		});
		btWeightHelp.setToolTipText("Name");
		btWeightHelp.setBorder(BorderFactory.createEmptyBorder( 0, 0, 0, 0 ));
		btWeightHelp.setIcon(new ImageIcon(GUIObject.getImageResource("/resources/images/design/info-icon.png")));
		btWeightHelp.setName("btWeightHelp");

		add(btWeightHelp,
		        new GridBagConstraints(1,
		                               1,
		                               1,
		                               1,
		                               0,
		                               0,
		                               GridBagConstraints.WEST,
		                               GridBagConstraints.NONE,
		                               new Insets(3,0,3,10),
		                               0,
		                               0));

		// Only this numeric field uses the required-number factory. validateForm matches that by
		// sending its text straight to isValidFloat, without the blank exemption given to the
		// eight optional fields.
		tfWeight = Utility.getInstance().createTextFieldNumberRequired();
		tfWeight.setColumns(5);
		tfWeight.setName("tfWeight");

		add(tfWeight,
		        new GridBagConstraints(2,
		                               1,
		                               1,
		                               1,
		                               0,
		                               0,
		                               GridBagConstraints.WEST,
		                               GridBagConstraints.NONE,
		                               new Insets(3,0,3,10),
		                               0,
		                               0));

		Filler1 = new JLabel();
		Filler1.setSize(new Dimension(200,1));
		Filler1.setBounds(10,10,100,20);
		Filler1.setMinimumSize(new Dimension(200,1));
		Filler1.setMaximumSize(new Dimension(200,1));
		Filler1.setPreferredSize(new Dimension(200,1));
		Filler1.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		Filler1.setBorder(BorderFactory.createEmptyBorder( 0, 2, 0, 0 ));
		Filler1.setVerticalAlignment(JLabel.TOP);
		Filler1.setName("Filler1");

		add(Filler1,
		        new GridBagConstraints(5,
		                               1,
		                               1,
		                               1,
		                               0,
		                               0,
		                               GridBagConstraints.WEST,
		                               GridBagConstraints.NONE,
		                               new Insets(3,0,3,10),
		                               0,
		                               0));

		// Row 2, body-fat percentage. This optional row and the seven after it follow the same
		// pattern: label, help button, plain number field and filler.
		lbBodyfat = new JLabel();
		lbBodyfat.setBorder(BorderFactory.createEmptyBorder( 2, 2, 2, 10 ));
		lbBodyfat.setText("Body Fat %");
		lbBodyfat.setVerticalAlignment(JLabel.TOP);
		lbBodyfat.setName("lbBodyfat");

		add(lbBodyfat,
		        new GridBagConstraints(0,
		                               2,
		                               1,
		                               1,
		                               0,
		                               0,
		                               GridBagConstraints.WEST,
		                               GridBagConstraints.NONE,
		                               new Insets(15,6,3,10),
		                               0,
		                               0));

		btBodyfatHelp = new JButton();
		btBodyfatHelp.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				Utility.getInstance().openHelp("bodymonitor.bodyfat");
			}
		});
		btBodyfatHelp.setToolTipText("Name");
		btBodyfatHelp.setBorder(BorderFactory.createEmptyBorder( 0, 0, 0, 0 ));
		btBodyfatHelp.setIcon(new ImageIcon(GUIObject.getImageResource("/resources/images/design/info-icon.png")));
		btBodyfatHelp.setName("btBodyfatHelp");

		add(btBodyfatHelp,
		        new GridBagConstraints(1,
		                               2,
		                               1,
		                               1,
		                               0,
		                               0,
		                               GridBagConstraints.WEST,
		                               GridBagConstraints.NONE,
		                               new Insets(3,0,3,10),
		                               0,
		                               0));

		// Plain number factory: the field may be left blank. validateForm only checks it when the
		// text is not blank.
		tfBodyfat = Utility.getInstance().createTextFieldNumber();
		tfBodyfat.setColumns(5);
		tfBodyfat.setName("tfBodyfat");

		add(tfBodyfat,
		        new GridBagConstraints(2,
		                               2,
		                               1,
		                               1,
		                               0,
		                               0,
		                               GridBagConstraints.WEST,
		                               GridBagConstraints.NONE,
		                               new Insets(3,0,3,10),
		                               0,
		                               0));

		Filler2 = new JLabel();
		Filler2.setSize(new Dimension(200,1));
		Filler2.setBounds(10,10,100,20);
		Filler2.setMinimumSize(new Dimension(200,1));
		Filler2.setMaximumSize(new Dimension(200,1));
		Filler2.setPreferredSize(new Dimension(200,1));
		Filler2.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		Filler2.setBorder(BorderFactory.createEmptyBorder( 0, 2, 0, 0 ));
		Filler2.setVerticalAlignment(JLabel.TOP);
		Filler2.setName("Filler2");

		add(Filler2,
		        new GridBagConstraints(5,
		                               2,
		                               1,
		                               1,
		                               0,
		                               0,
		                               GridBagConstraints.WEST,
		                               GridBagConstraints.NONE,
		                               new Insets(3,0,3,10),
		                               0,
		                               0));

		// Row 3, BMI. The field is filled only from what the user types or what load supplies, and
		// nothing in this form calculates it from weight.
		lbBmi = new JLabel();
		lbBmi.setBorder(BorderFactory.createEmptyBorder( 2, 2, 2, 10 ));
		lbBmi.setText("BMI (Body Mass Index)");
		lbBmi.setVerticalAlignment(JLabel.TOP);
		lbBmi.setName("lbBmi");

		add(lbBmi,
		        new GridBagConstraints(0,
		                               3,
		                               1,
		                               1,
		                               0,
		                               0,
		                               GridBagConstraints.WEST,
		                               GridBagConstraints.NONE,
		                               new Insets(15,6,3,10),
		                               0,
		                               0));

		btBmiHelp = new JButton();
		btBmiHelp.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				Utility.getInstance().openHelp("bodymonitor.bmi");
			}
		});
		btBmiHelp.setToolTipText("Name");
		btBmiHelp.setBorder(BorderFactory.createEmptyBorder( 0, 0, 0, 0 ));
		btBmiHelp.setIcon(new ImageIcon(GUIObject.getImageResource("/resources/images/design/info-icon.png")));
		btBmiHelp.setName("btBmiHelp");

		add(btBmiHelp,
		        new GridBagConstraints(1,
		                               3,
		                               1,
		                               1,
		                               0,
		                               0,
		                               GridBagConstraints.WEST,
		                               GridBagConstraints.NONE,
		                               new Insets(3,0,3,10),
		                               0,
		                               0));

		tfBmi = Utility.getInstance().createTextFieldNumber();
		tfBmi.setColumns(5);
		tfBmi.setName("tfBmi");

		add(tfBmi,
		        new GridBagConstraints(2,
		                               3,
		                               1,
		                               1,
		                               0,
		                               0,
		                               GridBagConstraints.WEST,
		                               GridBagConstraints.NONE,
		                               new Insets(3,0,3,10),
		                               0,
		                               0));

		Filler3 = new JLabel();
		Filler3.setSize(new Dimension(200,1));
		Filler3.setBounds(10,10,100,20);
		Filler3.setMinimumSize(new Dimension(200,1));
		Filler3.setMaximumSize(new Dimension(200,1));
		Filler3.setPreferredSize(new Dimension(200,1));
		Filler3.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		Filler3.setBorder(BorderFactory.createEmptyBorder( 0, 2, 0, 0 ));
		Filler3.setVerticalAlignment(JLabel.TOP);
		Filler3.setName("Filler3");

		add(Filler3,
		        new GridBagConstraints(5,
		                               3,
		                               1,
		                               1,
		                               0,
		                               0,
		                               GridBagConstraints.WEST,
		                               GridBagConstraints.NONE,
		                               new Insets(3,0,3,10),
		                               0,
		                               0));

		// Row 4, hours of sleep. It is parsed with getFloat like the other measurements, so
		// fractional hours are kept as a float.
		lbHoursofsleep = new JLabel();
		lbHoursofsleep.setBorder(BorderFactory.createEmptyBorder( 2, 2, 2, 10 ));
		lbHoursofsleep.setText("Hours of Sleep");
		lbHoursofsleep.setVerticalAlignment(JLabel.TOP);
		lbHoursofsleep.setName("lbHoursofsleep");

		add(lbHoursofsleep,
		        new GridBagConstraints(0,
		                               4,
		                               1,
		                               1,
		                               0,
		                               0,
		                               GridBagConstraints.WEST,
		                               GridBagConstraints.NONE,
		                               new Insets(15,6,3,10),
		                               0,
		                               0));

		btHoursofsleepHelp = new JButton();
		btHoursofsleepHelp.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				Utility.getInstance().openHelp("bodymonitor.hoursofsleep");
			}
		});
		btHoursofsleepHelp.setToolTipText("Name");
		btHoursofsleepHelp.setBorder(BorderFactory.createEmptyBorder( 0, 0, 0, 0 ));
		btHoursofsleepHelp.setIcon(new ImageIcon(GUIObject.getImageResource("/resources/images/design/info-icon.png")));
		btHoursofsleepHelp.setName("btHoursofsleepHelp");

		add(btHoursofsleepHelp,
		        new GridBagConstraints(1,
		                               4,
		                               1,
		                               1,
		                               0,
		                               0,
		                               GridBagConstraints.WEST,
		                               GridBagConstraints.NONE,
		                               new Insets(3,0,3,10),
		                               0,
		                               0));

		tfHoursofsleep = Utility.getInstance().createTextFieldNumber();
		tfHoursofsleep.setColumns(5);
		tfHoursofsleep.setName("tfHoursofsleep");

		add(tfHoursofsleep,
		        new GridBagConstraints(2,
		                               4,
		                               1,
		                               1,
		                               0,
		                               0,
		                               GridBagConstraints.WEST,
		                               GridBagConstraints.NONE,
		                               new Insets(3,0,3,10),
		                               0,
		                               0));

		Filler4 = new JLabel();
		Filler4.setSize(new Dimension(200,1));
		Filler4.setBounds(10,10,100,20);
		Filler4.setMinimumSize(new Dimension(200,1));
		Filler4.setMaximumSize(new Dimension(200,1));
		Filler4.setPreferredSize(new Dimension(200,1));
		Filler4.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		Filler4.setBorder(BorderFactory.createEmptyBorder( 0, 2, 0, 0 ));
		Filler4.setVerticalAlignment(JLabel.TOP);
		Filler4.setName("Filler4");

		add(Filler4,
		        new GridBagConstraints(5,
		                               4,
		                               1,
		                               1,
		                               0,
		                               0,
		                               GridBagConstraints.WEST,
		                               GridBagConstraints.NONE,
		                               new Insets(3,0,3,10),
		                               0,
		                               0));

		// Row 5, start of the five body measurements, arm, abs, back, chest and thigh, in rows 5
		// to 9. Tab moves through them in this order.
		lbArmmeasurement = new JLabel();
		lbArmmeasurement.setBorder(BorderFactory.createEmptyBorder( 2, 2, 2, 10 ));
		lbArmmeasurement.setText("Arm Measurement");
		lbArmmeasurement.setVerticalAlignment(JLabel.TOP);
		lbArmmeasurement.setName("lbArmmeasurement");

		add(lbArmmeasurement,
		        new GridBagConstraints(0,
		                               5,
		                               1,
		                               1,
		                               0,
		                               0,
		                               GridBagConstraints.WEST,
		                               GridBagConstraints.NONE,
		                               new Insets(15,6,3,10),
		                               0,
		                               0));

		btArmmeasurementHelp = new JButton();
		btArmmeasurementHelp.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				Utility.getInstance().openHelp("bodymonitor.armmeasurement");
			}
		});
		btArmmeasurementHelp.setToolTipText("Name");
		btArmmeasurementHelp.setBorder(BorderFactory.createEmptyBorder( 0, 0, 0, 0 ));
		btArmmeasurementHelp.setIcon(new ImageIcon(GUIObject.getImageResource("/resources/images/design/info-icon.png")));
		btArmmeasurementHelp.setName("btArmmeasurementHelp");

		add(btArmmeasurementHelp,
		        new GridBagConstraints(1,
		                               5,
		                               1,
		                               1,
		                               0,
		                               0,
		                               GridBagConstraints.WEST,
		                               GridBagConstraints.NONE,
		                               new Insets(3,0,3,10),
		                               0,
		                               0));

		tfArmmeasurement = Utility.getInstance().createTextFieldNumber();
		tfArmmeasurement.setColumns(5);
		tfArmmeasurement.setName("tfArmmeasurement");

		add(tfArmmeasurement,
		        new GridBagConstraints(2,
		                               5,
		                               1,
		                               1,
		                               0,
		                               0,
		                               GridBagConstraints.WEST,
		                               GridBagConstraints.NONE,
		                               new Insets(3,0,3,10),
		                               0,
		                               0));

		Filler5 = new JLabel();
		Filler5.setSize(new Dimension(200,1));
		Filler5.setBounds(10,10,100,20);
		Filler5.setMinimumSize(new Dimension(200,1));
		Filler5.setMaximumSize(new Dimension(200,1));
		Filler5.setPreferredSize(new Dimension(200,1));
		Filler5.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		Filler5.setBorder(BorderFactory.createEmptyBorder( 0, 2, 0, 0 ));
		Filler5.setVerticalAlignment(JLabel.TOP);
		Filler5.setName("Filler5");

		add(Filler5,
		        new GridBagConstraints(5,
		                               5,
		                               1,
		                               1,
		                               0,
		                               0,
		                               GridBagConstraints.WEST,
		                               GridBagConstraints.NONE,
		                               new Insets(3,0,3,10),
		                               0,
		                               0));

		// Row 6, abs measurement, an optional numeric field.
		lbAbsmeasurement = new JLabel();
		lbAbsmeasurement.setBorder(BorderFactory.createEmptyBorder( 2, 2, 2, 10 ));
		lbAbsmeasurement.setText("Abs Measurement");
		lbAbsmeasurement.setVerticalAlignment(JLabel.TOP);
		lbAbsmeasurement.setName("lbAbsmeasurement");

		add(lbAbsmeasurement,
		        new GridBagConstraints(0,
		                               6,
		                               1,
		                               1,
		                               0,
		                               0,
		                               GridBagConstraints.WEST,
		                               GridBagConstraints.NONE,
		                               new Insets(15,6,3,10),
		                               0,
		                               0));

		btAbsmeasurementHelp = new JButton();
		btAbsmeasurementHelp.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				Utility.getInstance().openHelp("bodymonitor.absmeasurement");
			}
		});
		btAbsmeasurementHelp.setToolTipText("Name");
		btAbsmeasurementHelp.setBorder(BorderFactory.createEmptyBorder( 0, 0, 0, 0 ));
		btAbsmeasurementHelp.setIcon(new ImageIcon(GUIObject.getImageResource("/resources/images/design/info-icon.png")));
		btAbsmeasurementHelp.setName("btAbsmeasurementHelp");

		add(btAbsmeasurementHelp,
		        new GridBagConstraints(1,
		                               6,
		                               1,
		                               1,
		                               0,
		                               0,
		                               GridBagConstraints.WEST,
		                               GridBagConstraints.NONE,
		                               new Insets(3,0,3,10),
		                               0,
		                               0));

		tfAbsmeasurement = Utility.getInstance().createTextFieldNumber();
		tfAbsmeasurement.setColumns(5);
		tfAbsmeasurement.setName("tfAbsmeasurement");

		add(tfAbsmeasurement,
		        new GridBagConstraints(2,
		                               6,
		                               1,
		                               1,
		                               0,
		                               0,
		                               GridBagConstraints.WEST,
		                               GridBagConstraints.NONE,
		                               new Insets(3,0,3,10),
		                               0,
		                               0));

		Filler6 = new JLabel();
		Filler6.setSize(new Dimension(200,1));
		Filler6.setBounds(10,10,100,20);
		Filler6.setMinimumSize(new Dimension(200,1));
		Filler6.setMaximumSize(new Dimension(200,1));
		Filler6.setPreferredSize(new Dimension(200,1));
		Filler6.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		Filler6.setBorder(BorderFactory.createEmptyBorder( 0, 2, 0, 0 ));
		Filler6.setVerticalAlignment(JLabel.TOP);
		Filler6.setName("Filler6");

		add(Filler6,
		        new GridBagConstraints(5,
		                               6,
		                               1,
		                               1,
		                               0,
		                               0,
		                               GridBagConstraints.WEST,
		                               GridBagConstraints.NONE,
		                               new Insets(3,0,3,10),
		                               0,
		                               0));

		// Row 7, back measurement, an optional numeric field.
		lbBackmeasurement = new JLabel();
		lbBackmeasurement.setBorder(BorderFactory.createEmptyBorder( 2, 2, 2, 10 ));
		lbBackmeasurement.setText("Back Measurement");
		lbBackmeasurement.setVerticalAlignment(JLabel.TOP);
		lbBackmeasurement.setName("lbBackmeasurement");

		add(lbBackmeasurement,
		        new GridBagConstraints(0,
		                               7,
		                               1,
		                               1,
		                               0,
		                               0,
		                               GridBagConstraints.WEST,
		                               GridBagConstraints.NONE,
		                               new Insets(15,6,3,10),
		                               0,
		                               0));

		btBackmeasurementHelp = new JButton();
		btBackmeasurementHelp.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				Utility.getInstance().openHelp("bodymonitor.backmeasurement");
			}
		});
		btBackmeasurementHelp.setToolTipText("Name");
		btBackmeasurementHelp.setBorder(BorderFactory.createEmptyBorder( 0, 0, 0, 0 ));
		btBackmeasurementHelp.setIcon(new ImageIcon(GUIObject.getImageResource("/resources/images/design/info-icon.png")));
		btBackmeasurementHelp.setName("btBackmeasurementHelp");

		add(btBackmeasurementHelp,
		        new GridBagConstraints(1,
		                               7,
		                               1,
		                               1,
		                               0,
		                               0,
		                               GridBagConstraints.WEST,
		                               GridBagConstraints.NONE,
		                               new Insets(3,0,3,10),
		                               0,
		                               0));

		tfBackmeasurement = Utility.getInstance().createTextFieldNumber();
		tfBackmeasurement.setColumns(5);
		tfBackmeasurement.setName("tfBackmeasurement");

		add(tfBackmeasurement,
		        new GridBagConstraints(2,
		                               7,
		                               1,
		                               1,
		                               0,
		                               0,
		                               GridBagConstraints.WEST,
		                               GridBagConstraints.NONE,
		                               new Insets(3,0,3,10),
		                               0,
		                               0));

		Filler7 = new JLabel();
		Filler7.setSize(new Dimension(200,1));
		Filler7.setBounds(10,10,100,20);
		Filler7.setMinimumSize(new Dimension(200,1));
		Filler7.setMaximumSize(new Dimension(200,1));
		Filler7.setPreferredSize(new Dimension(200,1));
		Filler7.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		Filler7.setBorder(BorderFactory.createEmptyBorder( 0, 2, 0, 0 ));
		Filler7.setVerticalAlignment(JLabel.TOP);
		Filler7.setName("Filler7");

		add(Filler7,
		        new GridBagConstraints(5,
		                               7,
		                               1,
		                               1,
		                               0,
		                               0,
		                               GridBagConstraints.WEST,
		                               GridBagConstraints.NONE,
		                               new Insets(3,0,3,10),
		                               0,
		                               0));

		// Row 8, chest measurement, an optional numeric field.
		lbChestmeasurement = new JLabel();
		lbChestmeasurement.setBorder(BorderFactory.createEmptyBorder( 2, 2, 2, 10 ));
		lbChestmeasurement.setText("Chest Measurement");
		lbChestmeasurement.setVerticalAlignment(JLabel.TOP);
		lbChestmeasurement.setName("lbChestmeasurement");

		add(lbChestmeasurement,
		        new GridBagConstraints(0,
		                               8,
		                               1,
		                               1,
		                               0,
		                               0,
		                               GridBagConstraints.WEST,
		                               GridBagConstraints.NONE,
		                               new Insets(15,6,3,10),
		                               0,
		                               0));

		btChestmeasurementHelp = new JButton();
		btChestmeasurementHelp.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				Utility.getInstance().openHelp("bodymonitor.chestmeasurement");
			}
		});
		btChestmeasurementHelp.setToolTipText("Name");
		btChestmeasurementHelp.setBorder(BorderFactory.createEmptyBorder( 0, 0, 0, 0 ));
		btChestmeasurementHelp.setIcon(new ImageIcon(GUIObject.getImageResource("/resources/images/design/info-icon.png")));
		btChestmeasurementHelp.setName("btChestmeasurementHelp");

		add(btChestmeasurementHelp,
		        new GridBagConstraints(1,
		                               8,
		                               1,
		                               1,
		                               0,
		                               0,
		                               GridBagConstraints.WEST,
		                               GridBagConstraints.NONE,
		                               new Insets(3,0,3,10),
		                               0,
		                               0));

		tfChestmeasurement = Utility.getInstance().createTextFieldNumber();
		tfChestmeasurement.setColumns(5);
		tfChestmeasurement.setName("tfChestmeasurement");

		add(tfChestmeasurement,
		        new GridBagConstraints(2,
		                               8,
		                               1,
		                               1,
		                               0,
		                               0,
		                               GridBagConstraints.WEST,
		                               GridBagConstraints.NONE,
		                               new Insets(3,0,3,10),
		                               0,
		                               0));

		Filler8 = new JLabel();
		Filler8.setSize(new Dimension(200,1));
		Filler8.setBounds(10,10,100,20);
		Filler8.setMinimumSize(new Dimension(200,1));
		Filler8.setMaximumSize(new Dimension(200,1));
		Filler8.setPreferredSize(new Dimension(200,1));
		Filler8.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		Filler8.setBorder(BorderFactory.createEmptyBorder( 0, 2, 0, 0 ));
		Filler8.setVerticalAlignment(JLabel.TOP);
		Filler8.setName("Filler8");

		add(Filler8,
		        new GridBagConstraints(5,
		                               8,
		                               1,
		                               1,
		                               0,
		                               0,
		                               GridBagConstraints.WEST,
		                               GridBagConstraints.NONE,
		                               new Insets(3,0,3,10),
		                               0,
		                               0));

		// Row 9, thigh measurement, the last text field in the Tab cycle. The focus policy wraps
		// from here back to the date field.
		lbThighmeasurement = new JLabel();
		lbThighmeasurement.setBorder(BorderFactory.createEmptyBorder( 2, 2, 2, 10 ));
		lbThighmeasurement.setText("Thigh Measurement");
		lbThighmeasurement.setVerticalAlignment(JLabel.TOP);
		lbThighmeasurement.setName("lbThighmeasurement");

		add(lbThighmeasurement,
		        new GridBagConstraints(0,
		                               9,
		                               1,
		                               1,
		                               0,
		                               0,
		                               GridBagConstraints.WEST,
		                               GridBagConstraints.NONE,
		                               new Insets(15,6,3,10),
		                               0,
		                               0));

		btThighmeasurementHelp = new JButton();
		btThighmeasurementHelp.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				Utility.getInstance().openHelp("bodymonitor.thighmeasurement");
			}
		});
		btThighmeasurementHelp.setToolTipText("Name");
		btThighmeasurementHelp.setBorder(BorderFactory.createEmptyBorder( 0, 0, 0, 0 ));
		btThighmeasurementHelp.setIcon(new ImageIcon(GUIObject.getImageResource("/resources/images/design/info-icon.png")));
		btThighmeasurementHelp.setName("btThighmeasurementHelp");

		add(btThighmeasurementHelp,
		        new GridBagConstraints(1,
		                               9,
		                               1,
		                               1,
		                               0,
		                               0,
		                               GridBagConstraints.WEST,
		                               GridBagConstraints.NONE,
		                               new Insets(3,0,3,10),
		                               0,
		                               0));

		tfThighmeasurement = Utility.getInstance().createTextFieldNumber();
		tfThighmeasurement.setColumns(5);
		tfThighmeasurement.setName("tfThighmeasurement");

		add(tfThighmeasurement,
		        new GridBagConstraints(2,
		                               9,
		                               1,
		                               1,
		                               0,
		                               0,
		                               GridBagConstraints.WEST,
		                               GridBagConstraints.NONE,
		                               new Insets(3,0,3,10),
		                               0,
		                               0));

		Filler9 = new JLabel();
		Filler9.setSize(new Dimension(200,1));
		Filler9.setBounds(10,10,100,20);
		Filler9.setMinimumSize(new Dimension(200,1));
		Filler9.setMaximumSize(new Dimension(200,1));
		Filler9.setPreferredSize(new Dimension(200,1));
		Filler9.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		Filler9.setBorder(BorderFactory.createEmptyBorder( 0, 2, 0, 0 ));
		Filler9.setVerticalAlignment(JLabel.TOP);
		Filler9.setName("Filler9");

		add(Filler9,
		        new GridBagConstraints(5,
		                               9,
		                               1,
		                               1,
		                               0,
		                               0,
		                               GridBagConstraints.WEST,
		                               GridBagConstraints.NONE,
		                               new Insets(3,0,3,10),
		                               0,
		                               0));

		// Placed at row 11 so that row 10 stays empty. An empty GridBagLayout row has zero height,
		// so the 8-pixel top inset is what actually separates the note title from the thigh row.
		NoteText = new ISecondTitleLabel();
		NoteText.setText("Note");
		NoteText.setName("NoteText");

		add(NoteText,
		        new GridBagConstraints(0,
		                               11,
		                               1,
		                               1,
		                               0,
		                               0,
		                               GridBagConstraints.WEST,
		                               GridBagConstraints.NONE,
		                               new Insets(8,6,3,10),
		                               0,
		                               0));

		// Sized to 30 columns by 10 rows. The white background set here is replaced by
		// FORM_FIELD_BACKGROUND_COLOR every time load runs.
		lbNote = Utility.getInstance().createTextArea();
		lbNote.setForeground(new Color(0,0,0));
		lbNote.setBackground(new Color(255,255,255));
		lbNote.setColumns(30);
		lbNote.setRows(10);
		lbNote.setName("lbNote");

		// The scroll pane, not lbNote, is the child added to the panel, so a note longer than 10
		// rows scrolls instead of growing the form.
		JScrollPane noteScrollPane = new JScrollPane(lbNote);
		noteScrollPane.setName("noteScrollPane");

		// gridwidth 5 spans columns 0 through 4, and fill NONE keeps the pane at its preferred
		// size, based on the 30 by 10 text area. Any extra width is left empty instead of
		// stretching the pane.
		add(noteScrollPane,
		        new GridBagConstraints(0,
		                               12,
		                               5,
		                               1,
		                               0,
		                               0,
		                               GridBagConstraints.WEST,
		                               GridBagConstraints.NONE,
		                               new Insets(2,8,10,10),
		                               0,
		                               0));
		setName("Pnl_Bodymonitor_Detail_Form");				
		// Setting INSTANCE here means a panel built directly with new also becomes the one
		// getInstance returns.
		INSTANCE = this;
		
		// The policy is an inner class, so it reads this instance's text fields. It must be
		// created after those fields are assigned above, and load is what installs it.
		bodymonitorFocusTraversalPolicy = new BodymonitorFocusTraversalPolicy();
	}



	/**
	 * Runs the normal painting first, then moves focus to the date field only on the first paint
	 * after a load. Clearing the flag afterward keeps later repaints, for example after typing or
	 * resizing, from pulling focus back to the date field.
	 */
	@Override
    public void paint(Graphics g){
        super.paint(g);

        if(justGotReloaded)
        {
        	tfMonitordate.requestFocusInWindow();
        }

        justGotReloaded = false;
    }

	/**
	 * Takes a raw Map from the caller. A selectors map under TABLE_CURRRENT_SELECTORS sets the
	 * user profile, and a non-null TABLE_CURRRENT_ITEM switches to edit mode, while anything else,
	 * including a null map, gives a blank new-record form. Field colors are reset in every case.
	 */
	public void load(Map parameters)
	{
		// Replaces whatever traversal policy the main frame had. Tab order for the whole frame
		// follows this form's ten fields until another panel installs its own.
		GuiCache.getInstance().getMainFrame().setFocusTraversalPolicy(bodymonitorFocusTraversalPolicy);
	    // Only marks the request. The focus change itself happens in paint, once the panel is
	    // actually drawn.
	    justGotReloaded = true;
	    
		if(parameters != null && parameters.containsKey("TABLE_CURRRENT_SELECTORS"))
    	{
    		// The cast needs the value to be a HashMap. Another Map type under this key throws
    		// ClassCastException.
    		HashMap selectors = (HashMap)parameters.get("TABLE_CURRRENT_SELECTORS");
    		
    		// A missing Userprofile entry sets the profile to null, which clears a profile left by
    		// an earlier load. When the selectors key is absent altogether, the old profile is
    		// kept.
    		setCurrentUserprofile((Userprofile)selectors.get("Userprofile"));
    	}

		if(parameters != null && parameters.get("TABLE_CURRRENT_ITEM") != null)
		{
			// This local shadows the field of the same name. The setter on the next line is what
			// actually stores the record in the field.
			Bodymonitor currentBodymonitor = (Bodymonitor)parameters.get("TABLE_CURRRENT_ITEM");
			setCurrentBodymonitor(currentBodymonitor);
			
			// Each value goes through Utility.getText, so field text is whatever that helper
			// produces for the Date, float or string type. getFormBodymonitor reads the text back
			// with the matching getDate, getFloat and getString.
			tfMonitordate.setText(Utility.getInstance().getText(currentBodymonitor.getMonitordate()));
			tfWeight.setText(Utility.getInstance().getText(currentBodymonitor.getWeight()));
			tfBodyfat.setText(Utility.getInstance().getText(currentBodymonitor.getBodyfat()));
			tfBmi.setText(Utility.getInstance().getText(currentBodymonitor.getBmi()));
			tfHoursofsleep.setText(Utility.getInstance().getText(currentBodymonitor.getHoursofsleep()));
			tfArmmeasurement.setText(Utility.getInstance().getText(currentBodymonitor.getArmmeasurement()));
			tfAbsmeasurement.setText(Utility.getInstance().getText(currentBodymonitor.getAbsmeasurement()));
			tfBackmeasurement.setText(Utility.getInstance().getText(currentBodymonitor.getBackmeasurement()));
			tfChestmeasurement.setText(Utility.getInstance().getText(currentBodymonitor.getChestmeasurement()));
			tfThighmeasurement.setText(Utility.getInstance().getText(currentBodymonitor.getThighmeasurement()));
			lbNote.setText(Utility.getInstance().getText(currentBodymonitor.getNote()));
		}
		else
		{
			// Clearing the record is what makes getFormBodymonitor build a new Bodymonitor on save
			// instead of overwriting the one edited before.
			setCurrentBodymonitor(null);
			
			// Every field is blanked, so no value from a previous record remains. The date and
			// weight fields then fail validateForm until the user fills them.
			tfMonitordate.setText("");
			tfWeight.setText("");
			tfBodyfat.setText("");
			tfBmi.setText("");
			tfHoursofsleep.setText("");
			tfArmmeasurement.setText("");
			tfAbsmeasurement.setText("");
			tfBackmeasurement.setText("");
			tfChestmeasurement.setText("");
			tfThighmeasurement.setText("");
			lbNote.setText("");
		}
		
		/*
		 * Set the Backgrounds to the proper color in case
		 *  of prior validation errors were found
		 */
		lbMonitordate_RQ.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
		Filler0.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
		lbWeight_RQ.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
		Filler1.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
		lbBodyfat.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
		Filler2.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
		lbBmi.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
		Filler3.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
		lbHoursofsleep.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
		Filler4.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
		lbArmmeasurement.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
		Filler5.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
		lbAbsmeasurement.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
		Filler6.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
		lbBackmeasurement.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
		Filler7.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
		lbChestmeasurement.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
		Filler8.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
		lbThighmeasurement.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
		Filler9.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
		NoteText.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);

// Help buttons get the same reset color as the labels, so the whole form shares one background
// after each load.
btMonitordateHelp.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
btWeightHelp.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
btBodyfatHelp.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
btBmiHelp.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
btHoursofsleepHelp.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
btArmmeasurementHelp.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
btAbsmeasurementHelp.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
btBackmeasurementHelp.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
btChestmeasurementHelp.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
btThighmeasurementHelp.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);


		// These eleven lines reset exactly the eleven components that validateForm may color with
		// FORM_INVALID_FIELD_BACKGROUND_COLOR: ten text fields and the note area.
		tfMonitordate.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
		tfWeight.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
		tfBodyfat.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
		tfBmi.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
		tfHoursofsleep.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
		tfArmmeasurement.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
		tfAbsmeasurement.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
		tfBackmeasurement.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
		tfChestmeasurement.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
		tfThighmeasurement.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
		lbNote.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);

	}
	
	/**
	 * Runs every check without stopping at the first failure, so each bad field is colored and
	 * listed together. For example, a blank date and BMI text of abc give two message lines, one
	 * dialog and a false result. Fields that pass are set back to the normal color.
	 */
	public boolean validateForm()
	{
		// Starts true and is only ever set to false, so a single failing check makes the whole
		// form invalid.
		boolean isValid = true;
		// Collects one line per failing field, in row order. Its length afterward decides whether
		// any dialog is shown.
		StringBuffer errorMessage = new StringBuffer();
		
		// The date is always checked because it is required. What counts as valid is decided
		// entirely by Utility.isValidDate.
		if (!Utility.getInstance().isValidDate(tfMonitordate.getText())) {
			isValid = false;
			tfMonitordate.setBackground(Constants.FORM_INVALID_FIELD_BACKGROUND_COLOR);
			errorMessage.append("* Date is a required field, please enter a value.\n");
		} else {
			tfMonitordate.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
		}

		
		// Unlike the eight optional numeric fields below, weight has no blank exemption: its text
		// goes straight to isValidFloat.
		if (!Utility.getInstance().isValidFloat(tfWeight.getText())) {
			isValid = false;
			tfWeight.setBackground(Constants.FORM_INVALID_FIELD_BACKGROUND_COLOR);
			errorMessage.append("* Weight is a required field, please enter a value.\n");
		} else {
			tfWeight.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
		}

		// Optional numeric field: null, empty or whitespace-only text is accepted, and only
		// non-blank text must pass isValidFloat. The same rule applies to the seven fields below.
		if (tfBodyfat.getText() != null && !tfBodyfat.getText().trim().equals("")
				&& !Utility.getInstance().isValidFloat(tfBodyfat.getText())) {
			isValid = false;
			tfBodyfat.setBackground(Constants.FORM_INVALID_FIELD_BACKGROUND_COLOR);
			errorMessage.append("* Body Fat % entered is an invalid numeric value.\n");
		} else {
			tfBodyfat.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
		}

		if (tfBmi.getText() != null && !tfBmi.getText().trim().equals("")
				&& !Utility.getInstance().isValidFloat(tfBmi.getText())) {
			isValid = false;
			tfBmi.setBackground(Constants.FORM_INVALID_FIELD_BACKGROUND_COLOR);
			errorMessage.append("* BMI (Body Mass Index) entered is an invalid numeric value.\n");
		} else {
			tfBmi.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
		}

		if (tfHoursofsleep.getText() != null && !tfHoursofsleep.getText().trim().equals("")
				&& !Utility.getInstance().isValidFloat(tfHoursofsleep.getText())) {
			isValid = false;
			tfHoursofsleep.setBackground(Constants.FORM_INVALID_FIELD_BACKGROUND_COLOR);
			errorMessage.append("* Hours of Sleep entered is an invalid numeric value.\n");
		} else {
			tfHoursofsleep.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
		}

		if (tfArmmeasurement.getText() != null && !tfArmmeasurement.getText().trim().equals("")
				&& !Utility.getInstance().isValidFloat(tfArmmeasurement.getText())) {
			isValid = false;
			tfArmmeasurement.setBackground(Constants.FORM_INVALID_FIELD_BACKGROUND_COLOR);
			errorMessage.append("* Arm Measurement entered is an invalid numeric value.\n");
		} else {
			tfArmmeasurement.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
		}

		if (tfAbsmeasurement.getText() != null && !tfAbsmeasurement.getText().trim().equals("")
				&& !Utility.getInstance().isValidFloat(tfAbsmeasurement.getText())) {
			isValid = false;
			tfAbsmeasurement.setBackground(Constants.FORM_INVALID_FIELD_BACKGROUND_COLOR);
			errorMessage.append("* Abs Measurement entered is an invalid numeric value.\n");
		} else {
			tfAbsmeasurement.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
		}

		if (tfBackmeasurement.getText() != null && !tfBackmeasurement.getText().trim().equals("")
				&& !Utility.getInstance().isValidFloat(tfBackmeasurement.getText())) {
			isValid = false;
			tfBackmeasurement.setBackground(Constants.FORM_INVALID_FIELD_BACKGROUND_COLOR);
			errorMessage.append("* Back Measurement entered is an invalid numeric value.\n");
		} else {
			tfBackmeasurement.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
		}

		if (tfChestmeasurement.getText() != null && !tfChestmeasurement.getText().trim().equals("")
				&& !Utility.getInstance().isValidFloat(tfChestmeasurement.getText())) {
			isValid = false;
			tfChestmeasurement.setBackground(Constants.FORM_INVALID_FIELD_BACKGROUND_COLOR);
			errorMessage.append("* Chest Measurement entered is an invalid numeric value.\n");
		} else {
			tfChestmeasurement.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
		}

		if (tfThighmeasurement.getText() != null && !tfThighmeasurement.getText().trim().equals("")
				&& !Utility.getInstance().isValidFloat(tfThighmeasurement.getText())) {
			isValid = false;
			tfThighmeasurement.setBackground(Constants.FORM_INVALID_FIELD_BACKGROUND_COLOR);
			errorMessage.append("* Thigh Measurement entered is an invalid numeric value.\n");
		} else {
			tfThighmeasurement.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
		}


		// The note uses isValidString instead of isValidFloat, and like the optional numbers it is
		// only checked when the text is not blank.
		if (lbNote.getText() != null && !lbNote.getText().trim().equals("")
				&& !Utility.getInstance().isValidString(lbNote.getText())) {
			isValid = false;
			lbNote.setBackground(Constants.FORM_INVALID_FIELD_BACKGROUND_COLOR);
			errorMessage.append("* Note entered is invalid.\n");
		} else {
			lbNote.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
		}


		if (errorMessage.length() > 0) {
			// The heading is inserted in front of the collected lines only after all checks, so it
			// appears once and only when at least one line exists.
			errorMessage.insert(0,  "Validation errors were found in the following fields:\n\n");
			// The dialog is modal with a single OK button, so the method returns only after the
			// user dismisses it. Its result is not used, and JOptionPane shows the StringBuffer
			// through its text.
			JOptionPane.showConfirmDialog(GuiCache.getInstance().getMainFrame(), errorMessage, "Form Validation Errors", JOptionPane.DEFAULT_OPTION);
		}

		// Callers use this to decide whether to go on to getFormBodymonitor. The method itself
		// saves nothing.
		return isValid;
	}

	/**
	 * Returns the record that load received, or null in new-record mode.
	 */
	public Bodymonitor getCurrentBodymonitor() {
		return currentBodymonitor;
	}
	/**
	 * Passing null puts the form in new-record mode for the next getFormBodymonitor call.
	 */
	public void setCurrentBodymonitor(Bodymonitor currentBodymonitor) {
		this.currentBodymonitor = currentBodymonitor;
	}	

	/**
	 * Reads all eleven fields into a Bodymonitor and returns it. In edit mode it writes into the
	 * same object that load received, so the caller's item changes as soon as this runs. In
	 * new-record mode it builds a fresh object and links it to the current profile when one is
	 * known.
	 */
	public Bodymonitor getFormBodymonitor()
	{
		Bodymonitor formBodymonitor = null;
		
		if ( currentBodymonitor != null )
		{
			// No copy is made: the returned reference is the current record itself.
			formBodymonitor = currentBodymonitor;
		}
		else
		{
			// A new record only gets a profile id when a profile is set. Otherwise its userprofile
			// id is left at whatever a new Bodymonitor starts with.
			formBodymonitor = new Bodymonitor();
		
		
			if ( getCurrentUserprofile() != null )
			{
				// The profile id is set only on new records. An edited record keeps the id it
				// already had, even if load later received a different profile.
				formBodymonitor.setUserprofileId(getCurrentUserprofile().getUserprofileId());
			}			
		}
		
		// Text is converted by Utility.getDate and getFloat, the counterparts of the checks in
		// validateForm. Running that validation first means these parsers only see text that
		// already passed.
		formBodymonitor.setMonitordate(Utility.getInstance().getDate(tfMonitordate.getText()));
		formBodymonitor.setWeight(Utility.getInstance().getFloat(tfWeight.getText()));
		formBodymonitor.setBodyfat(Utility.getInstance().getFloat(tfBodyfat.getText()));
		formBodymonitor.setBmi(Utility.getInstance().getFloat(tfBmi.getText()));
		formBodymonitor.setHoursofsleep(Utility.getInstance().getFloat(tfHoursofsleep.getText()));
		formBodymonitor.setArmmeasurement(Utility.getInstance().getFloat(tfArmmeasurement.getText()));
		formBodymonitor.setAbsmeasurement(Utility.getInstance().getFloat(tfAbsmeasurement.getText()));
		formBodymonitor.setBackmeasurement(Utility.getInstance().getFloat(tfBackmeasurement.getText()));
		formBodymonitor.setChestmeasurement(Utility.getInstance().getFloat(tfChestmeasurement.getText()));
		formBodymonitor.setThighmeasurement(Utility.getInstance().getFloat(tfThighmeasurement.getText()));
		// The note goes through getString, so blank or other edge-case text is handled however
		// that helper handles it.
		formBodymonitor.setNote(Utility.getInstance().getString(lbNote.getText()));
		
		return formBodymonitor;
	}

	/**
	 * Creates the panel on first call and returns the same one afterward. Since the constructor
	 * also sets INSTANCE, a panel built directly with new is returned here too.
	 */
	public static Pnl_Bodymonitor_Detail_FormComponent getInstance() {
		if(INSTANCE == null) {
			INSTANCE = new Pnl_Bodymonitor_Detail_FormComponent();
		}
		return INSTANCE;
	}
	



	/**
	 * Returns the profile set by the last load that carried selectors, or null.
	 */
	public Userprofile getCurrentUserprofile() {
		return currentUserprofile;
	}



	/**
	 * Also called by load. A null value means new records get no profile id.
	 */
	public void setCurrentUserprofile(Userprofile currentUserprofile) {
		this.currentUserprofile = currentUserprofile;
	}

	/**
	 * Limits keyboard traversal to the ten text fields in row order. The calendar button, the help
	 * buttons and the note area are never reached by Tab or Shift-Tab, because both directions map
	 * any component not in the chain to one end of it.
	 */
	public class BodymonitorFocusTraversalPolicy extends FocusTraversalPolicy
	{
	
	    /**
	     * Forward step along the chain. The final else catches the thigh field, which wraps to the
	     * date field, and also any component outside the chain. For example, Tab from the note
	     * area goes to the date field.
	     */
	    @Override
		public Component getComponentAfter(Container focusCycleRoot, Component aComponent) {

	        // equals on a Component falls back to identity, so each branch matches only that exact
	        // field object.
	        if(aComponent.equals(tfMonitordate))
	        {
	            return tfWeight;
	        }
	        else if(aComponent.equals(tfWeight))
	        {
	            return tfBodyfat;
	        }
	        else if(aComponent.equals(tfBodyfat))
	        {
	            return tfBmi;
	        }
	        else if(aComponent.equals(tfBmi))
	        {
	            return tfHoursofsleep;
	        }
	        else if(aComponent.equals(tfHoursofsleep))
	        {
	            return tfArmmeasurement;
	        }
	        else if(aComponent.equals(tfArmmeasurement))
	        {
	            return tfAbsmeasurement;
	        }
	        else if(aComponent.equals(tfAbsmeasurement))
	        {
	            return tfBackmeasurement;
	        }
	        else if(aComponent.equals(tfBackmeasurement))
	        {
	            return tfChestmeasurement;
	        }
	        else if(aComponent.equals(tfChestmeasurement))
	        {
	            return tfThighmeasurement;
	        }
	        else
	        {
	            // Reached from the last field and from every component outside the chain,
	            // including buttons and the note area.
	            return tfMonitordate;
	        }
	    }

	    /**
	     * Mirror of getComponentAfter, walked from the thigh field upward. The final else catches
	     * the date field, which wraps to the thigh field, and any component outside the chain, so
	     * Shift-Tab from the note area lands on the thigh field.
	     */
	    @Override
		public Component getComponentBefore(Container focusCycleRoot, Component aComponent) {

	    	if(aComponent.equals(tfThighmeasurement))
	        {
	            return tfChestmeasurement;
	        }
	        else if(aComponent.equals(tfChestmeasurement))
	        {
	            return tfBackmeasurement;
	        }
	        else if(aComponent.equals(tfBackmeasurement))
	        {
	            return tfAbsmeasurement;
	        }
	        else if(aComponent.equals(tfAbsmeasurement))
	        {
	            return tfArmmeasurement;
	        }
	        else if(aComponent.equals(tfArmmeasurement))
	        {
	            return tfHoursofsleep;
	        }
	        else if(aComponent.equals(tfHoursofsleep))
	        {
	            return tfBmi;
	        }
	        else if(aComponent.equals(tfBmi))
	        {
	            return tfBodyfat;
	        }
	        else if(aComponent.equals(tfBodyfat))
	        {
	            return tfWeight;
	        }
	        else if(aComponent.equals(tfWeight))
	        {
	            return tfMonitordate;
	        }
	        else
	        {
	            // Reached from the first field and from any component outside the chain, so
	            // backward traversal always re-enters at the bottom.
	            return tfThighmeasurement;
	        }
	    }

	    /**
	     * The focus system uses this when focus first enters the frame's cycle. It matches the
	     * field that paint focuses after a load.
	     */
	    @Override
		public Component getDefaultComponent(Container focusCycleRoot) {
	        return tfMonitordate;
	    }

	    /**
	     * The start of the chain. It must agree with the wrap target used in getComponentAfter.
	     */
	    @Override
		public Component getFirstComponent(Container focusCycleRoot) {
	        return tfMonitordate;
	    }

	    /**
	     * The end of the chain. It must agree with the wrap target used in getComponentBefore.
	     */
	    @Override
		public Component getLastComponent(Container focusCycleRoot) {
	        return tfThighmeasurement;
	    }
	}



	
	
}

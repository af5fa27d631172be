/*
 * Builds and drives a Swing form for one exercise activity: date, type, duration, location, a
 * table of machines with its toolbar, and a free-text note. load either fills the fields from an
 * existing record passed in the parameter map or clears them for a new one, and it installs a
 * fixed focus order on the main frame; the next paint then moves focus to the date field.
 * validateForm colors bad fields and reports every problem in one dialog. getFormExerciseactivity
 * copies the field values into a record, so a caller is expected to validate first. The panel is
 * shared through a static INSTANCE, which getParameters also reads.
 */
import com.dranonia.workoutplanone.dto.Activitylocation;
import com.dranonia.workoutplanone.dto.Activitytype;
import com.dranonia.workoutplanone.dto.Exerciseactivity;
import com.dranonia.workoutplanone.dto.Userprofile;

import design.IPanel;
import design.ISecondTitleLabel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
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
import java.util.HashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import speed.jg.GUIObject;

/**
 * A GridBagLayout form panel. Each field row holds a label in column 0, a help button in column 1,
 * the input in column 2 and a fixed-width filler label in column 5; the date row also uses column
 * 3 for its calendar button.
 */
public class Pnl_Exerciseactivity_Detail_FormComponent extends IPanel {

    //Members    
    FocusTraversalPolicy exerciseactivityFocusTraversalPolicy;
    /**
     * load sets this and the next paint clears it, so focus moves to the date field once per load
     * rather than on every repaint.
     */
    boolean justGotReloaded = false;
    public JLabel lbActivitydate_RQ = null;
    public JLabel Filler0 = null;
    public JLabel lbActivitytype = null;
    public JLabel Filler1 = null;
    public JLabel lbDuration_RQ = null;
    public JLabel Filler2 = null;
    public JLabel lbActivitylocation = null;
    public JLabel Filler3 = null;
    public ISecondTitleLabel ActivitymachineText = null;
    public ISecondTitleLabel NoteText = null;
    public JButton btActivitydateHelp = null;
    public JButton btActivitytypeHelp = null;
    public JButton btDurationHelp = null;
    public JButton btActivitylocationHelp = null;
    
    /**
     * These three toolbar buttons come from the getInstance methods of their own component classes
     * rather than being built here.
     */
    public JButton Dtl_Btn_Activitymachine_Detail_New = null;
    public JButton Dtl_Btn_Activitymachine_Detail_Delete = null;
    public JButton Dtl_Btn_Activitymachine_Detail_Edit = null;
    
    /**
     * Date and duration are the two required text fields, checked in validateForm with isValidDate
     * and isValidInt.
     */
    public JTextField tfActivitydate = null;
    public JTextField tfDuration = null;
    
    public JTextArea lbNote = null;
    
    /**
     * load fills these through Utility.addItems from the GuiCache activity type and location
     * lists, and getFormExerciseactivity casts their selected items to Activitytype and
     * Activitylocation.
     */
    public JComboBox cbActivitytype = null;
    public JComboBox cbActivitylocation = null;
    
    /**
     * The constructor assigns this, so it refers to the most recently constructed panel, whether
     * that panel was made through getInstance or with new.
     */
    public static Pnl_Exerciseactivity_Detail_FormComponent INSTANCE;
    /**
     * load sets this from the "Userprofile" entry of the selectors map, and it keeps its old value
     * when a load carries no selectors. getFormExerciseactivity copies its id into newly created
     * records.
     */
    private Userprofile currentUserprofile;
    /**
     * This is evaluated once, when the class is first initialized, so the chooser receives
     * whatever main frame GuiCache returns at that moment. Every panel shares this one chooser.
     */
    private static final DateChooser DATE_CHOOSER = new DateChooser(GuiCache.getInstance().getMainFrame(), "Date Selector");
    /**
     * Null means the form is creating a new record. Non-null means it is editing this object,
     * which getFormExerciseactivity then changes in place.
     */
    private Exerciseactivity currentExerciseactivity;
    
    //Constructors
    public Pnl_Exerciseactivity_Detail_FormComponent() {
        // Every constraint below uses zero weights, so each component keeps its preferred size and
        // GridBagLayout centers the whole grid in any extra space instead of stretching it.
        this.setLayout(new GridBagLayout());

        //GridBagConstraints
        GridBagConstraints gbc0_0 = new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(15, 6, 3, 10), 0, 0);
        // Columns 1 to 3 have no left inset because the cell before each of them already supplies
        // a 10-pixel gap on its right.
        GridBagConstraints gbc0_1 = new GridBagConstraints(1, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 0, 3, 10), 0, 0);
        GridBagConstraints gbc0_2 = new GridBagConstraints(2, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 0, 3, 10), 0, 0);
        GridBagConstraints gbc0_3 = new GridBagConstraints(3, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 0, 3, 10), 0, 0);
       
        GridBagConstraints gbc1_0 = new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 6, 3, 10), 0, 0);
        GridBagConstraints gbc1_1 = new GridBagConstraints(1, 1, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(3, 0, 3, 10), 0, 0);
        GridBagConstraints gbc1_2 = new GridBagConstraints(2, 1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 0, 3, 10), 0, 0);
     
        // Rows 0 and 2 get a 15-pixel top inset while rows 1 and 3 get 3, so the four fields
        // appear as two pairs: date with type, and duration with location.
        GridBagConstraints gbc2_0 = new GridBagConstraints(0, 2, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(15, 6, 3, 10), 0, 0);
        GridBagConstraints gbc2_1 = new GridBagConstraints(1, 2, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 0, 3, 10), 0, 0);
        GridBagConstraints gbc2_2 = new GridBagConstraints(2, 2, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 0, 3, 10), 0, 0);
     
        GridBagConstraints gbc3_0 = new GridBagConstraints(0, 3, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 6, 3, 10), 0, 0);
        GridBagConstraints gbc3_1 = new GridBagConstraints(1, 3, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(3, 0, 3, 10), 0, 0);
        GridBagConstraints gbc3_2 = new GridBagConstraints(2, 3, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 0, 3, 10), 0, 0);
     
        GridBagConstraints gbc4_0 = new GridBagConstraints(0, 4, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(8, 6, 3, 10), 0, 0);
        
        // The toolbar and table rows span 6 columns, which covers columns 0 to 5, so they sit
        // under the whole field grid including the filler column. Row 7 has no component, and
        // GridBagLayout gives an empty row no height.
        GridBagConstraints gbc5_0 = new GridBagConstraints(0, 5, 6, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 6, 3, 0), 0, 0);
        GridBagConstraints gbc6_0 = new GridBagConstraints(0, 6, 6, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 8, 3, 10), 0, 0);
    
        GridBagConstraints gbc8_0 = new GridBagConstraints(0, 8, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(8, 6, 3, 10), 0, 0);
        
        // The note area spans 5 columns, and its 10-pixel bottom inset is the only bottom margin
        // on the form.
        GridBagConstraints gbc9_0 = new GridBagConstraints(0, 9, 5, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 8, 10, 10), 0, 0);

        //Layout Components
        //lbActivitydate_RQ
        lbActivitydate_RQ = new JLabel();
        // The 10 extra pixels on the right of the required-field labels add to the cell's own
        // 10-pixel right inset.
        lbActivitydate_RQ.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 10));
        lbActivitydate_RQ.setText("Activity Date");
        lbActivitydate_RQ.setVerticalAlignment(JLabel.TOP);
        lbActivitydate_RQ.setName("lbActivitydate_RQ");
        
        this.add(lbActivitydate_RQ, gbc0_0);
        
        //btActivitydateHelp
        btActivitydateHelp = new JButton();
        // Each help button opens help under a key made of "exerciseactivity." followed by the
        // field name. The zero border leaves only the info icon visible.
        btActivitydateHelp.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Utility.getInstance().openHelp("exerciseactivity.activitydate");       
            }
        });
        btActivitydateHelp.setToolTipText("Name");
        btActivitydateHelp.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        btActivitydateHelp.setIcon(new ImageIcon(GUIObject.getImageResource("/resources/images/design/info-icon.png")));
        btActivitydateHelp.setName("btActivitydateHelp");
        
        this.add(btActivitydateHelp, gbc0_1);
        
        //tfActivitydate
        tfActivitydate = Utility.getInstance().createTextFieldRequired();
        // Ten columns give room for ten characters, which is exactly the length of the MM/dd/yyyy
        // text that the calendar button writes.
        tfActivitydate.setColumns(10);
        tfActivitydate.setName("tfActivitydate");
        
        this.add(tfActivitydate, gbc0_2);
        
        //tfActivitydateDateButton
        JButton tfActivitydateDateButton = new JButton(new ImageIcon(GUIObject.getImageResource("/resources/images/calendar_icon.png")));
        tfActivitydateDateButton.setToolTipText("Date Selector");
        tfActivitydateDateButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The chooser starts from the current date, and a null result leaves the field
                // text unchanged.
                Date newDate = DATE_CHOOSER.select(new Date());
                if (newDate != null) {
                    // A new formatter is made on each click because SimpleDateFormat keeps mutable
                    // state. The pattern gives a two-digit month, a two-digit day and a four-digit
                    // year separated by slashes.
                    DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
                    tfActivitydate.setText(dateFormat.format(newDate));
                }
            }
        });
        this.add(tfActivitydateDateButton, gbc0_3);

        //Filler0
        Filler0 = new JLabel();
        // GridBagLayout overwrites setSize and setBounds when it lays out the panel. The equal
        // minimum, maximum and preferred sizes of 200 by 1 are what make this label reserve a
        // 200-pixel-wide, barely visible column, and the same holds for Filler1 to Filler3.
        Filler0.setSize(new Dimension(200, 1));
        Filler0.setBounds(10, 10, 100, 20);
        Filler0.setMinimumSize(new Dimension(200, 1));
        Filler0.setMaximumSize(new Dimension(200, 1));
        Filler0.setPreferredSize(new Dimension(200, 1));
        Filler0.setFont(new Font("Dialog", Font.PLAIN, 12));
        Filler0.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
        Filler0.setVerticalAlignment(JLabel.TOP);
        Filler0.setName("Filler0");
        
        // No component uses column 4, so it has zero width and column 5 follows directly after
        // column 3.
        this.add(Filler0, new GridBagConstraints(5, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 0, 3, 10), 0, 0));

        //lbActivitytype
        lbActivitytype = new JLabel();
        lbActivitytype.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
        lbActivitytype.setText("Type");
        lbActivitytype.setVerticalAlignment(JLabel.TOP);
        lbActivitytype.setName("lbActivitytype");
        
        this.add(lbActivitytype, gbc1_0);
        
        //btActivitytypeHelp
        btActivitytypeHelp = new JButton();
        btActivitytypeHelp.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Utility.getInstance().openHelp("exerciseactivity.activitytype");       
            }
        });
        btActivitytypeHelp.setToolTipText("Gender");
        btActivitytypeHelp.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        btActivitytypeHelp.setIcon(new ImageIcon(GUIObject.getImageResource("/resources/images/design/info-icon.png")));
        btActivitytypeHelp.setName("btActivitytypeHelp");
        
        this.add(btActivitytypeHelp, gbc1_1);
        
        //cbActivitytype
        cbActivitytype = new JComboBox();
        cbActivitytype.setName("cbActivitytype");
        
        this.add(cbActivitytype, gbc1_2);

        //Filler1
        Filler1 = new JLabel();
        Filler1.setSize(new Dimension(200, 1));
        Filler1.setBounds(10, 10, 100, 20);
        Filler1.setMinimumSize(new Dimension(200, 1));
        Filler1.setMaximumSize(new Dimension(200, 1));
        Filler1.setPreferredSize(new Dimension(200, 1));
        Filler1.setFont(new Font("Dialog", Font.PLAIN, 12));
        Filler1.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
        Filler1.setVerticalAlignment(JLabel.TOP);
        Filler1.setName("Filler1");
        
        this.add(Filler1, new GridBagConstraints(5, 1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 0, 3, 10), 0, 0));
        
        //lbDuration_RQ
        lbDuration_RQ = new JLabel();
        lbDuration_RQ.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 10));
        lbDuration_RQ.setText("Duration");
        lbDuration_RQ.setVerticalAlignment(JLabel.TOP);
        lbDuration_RQ.setName("lbDuration_RQ");
        
        this.add(lbDuration_RQ, gbc2_0);
        
        //btDurationHelp
        btDurationHelp = new JButton();
        btDurationHelp.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Utility.getInstance().openHelp("exerciseactivity.duration");       
            }
        });
        btDurationHelp.setToolTipText("Name");
        btDurationHelp.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        btDurationHelp.setIcon(new ImageIcon(GUIObject.getImageResource("/resources/images/design/info-icon.png")));
        btDurationHelp.setName("btDurationHelp");
        
        this.add(btDurationHelp, gbc2_1);
        
        //tfDuration
        tfDuration = Utility.getInstance().createTextFieldIntegerRequired();
        // Five columns set the width of the duration field; the check on its content happens only
        // in validateForm.
        tfDuration.setColumns(5);
        tfDuration.setName("tfDuration");
        
        this.add(tfDuration, gbc2_2);
        
        //Filler2
        Filler2 = new JLabel();
        Filler2.setSize(new Dimension(200, 1));
        Filler2.setBounds(10, 10, 100, 20);
        Filler2.setMinimumSize(new Dimension(200, 1));
        Filler2.setMaximumSize(new Dimension(200, 1));
        Filler2.setPreferredSize(new Dimension(200, 1));
        Filler2.setFont(new Font("Dialog", Font.PLAIN, 12));
        Filler2.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
        Filler2.setVerticalAlignment(JLabel.TOP);
        Filler2.setName("Filler2");
        
        this.add(Filler2, new GridBagConstraints(5, 2, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 0, 3, 10), 0, 0));

        //lbActivitylocation
        lbActivitylocation = new JLabel();
        lbActivitylocation.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
        lbActivitylocation.setText("Location");
        lbActivitylocation.setVerticalAlignment(JLabel.TOP);
        lbActivitylocation.setName("lbActivitylocation");
        
        this.add(lbActivitylocation, gbc3_0);
        
        //btActivitylocationHelp
        btActivitylocationHelp = new JButton();
        btActivitylocationHelp.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Utility.getInstance().openHelp("exerciseactivity.activitylocation");       
            }
        });
        btActivitylocationHelp.setToolTipText("Gender");
        btActivitylocationHelp.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        btActivitylocationHelp.setIcon(new ImageIcon(GUIObject.getImageResource("/resources/images/design/info-icon.png")));
        btActivitylocationHelp.setName("btActivitylocationHelp");
        
        this.add(btActivitylocationHelp, gbc3_1);
        
        //cbActivitylocation
        cbActivitylocation = new JComboBox();
        cbActivitylocation.setName("cbActivitylocation");
        
        this.add(cbActivitylocation, gbc3_2);

        //Filler3
        Filler3 = new JLabel();
        Filler3.setSize(new Dimension(200, 1));
        Filler3.setBounds(10, 10, 100, 20);
        Filler3.setMinimumSize(new Dimension(200, 1));
        Filler3.setMaximumSize(new Dimension(200, 1));
        Filler3.setPreferredSize(new Dimension(200, 1));
        Filler3.setFont(new Font("Dialog", Font.PLAIN, 12));
        Filler3.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
        Filler3.setVerticalAlignment(JLabel.TOP);
        Filler3.setName("Filler3");
        
        this.add(Filler3, new GridBagConstraints(5, 3, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 0, 3, 10), 0, 0));

        //ActivitymachineText
        ActivitymachineText = new ISecondTitleLabel();
        ActivitymachineText.setText("Machines");
        ActivitymachineText.setName("ActivitymachineText");
        
        this.add(ActivitymachineText, gbc4_0);

        //ActivitymachineTableToolBar
        JPanel ActivitymachineTableToolBar = new IPanel();
        // A left-aligned FlowLayout keeps the three buttons packed at the left, with 5-pixel
        // horizontal and 2-pixel vertical gaps.
        ActivitymachineTableToolBar.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 2));
       
        //Dtl_Btn_Activitymachine_Detail_New
        Dtl_Btn_Activitymachine_Detail_New = Dtl_Btn_Activitymachine_Detail_NewComponent.getInstance();
        
        ActivitymachineTableToolBar.add(Dtl_Btn_Activitymachine_Detail_New);
        
        //Dtl_Btn_Activitymachine_Detail_Delete
        Dtl_Btn_Activitymachine_Detail_Delete = Dtl_Btn_Activitymachine_Detail_DeleteComponent.getInstance();
        
        ActivitymachineTableToolBar.add(Dtl_Btn_Activitymachine_Detail_Delete);
        
        //Dtl_Btn_Activitymachine_Detail_Edit
        Dtl_Btn_Activitymachine_Detail_Edit = Dtl_Btn_Activitymachine_Detail_EditComponent.getInstance();

        ActivitymachineTableToolBar.add(Dtl_Btn_Activitymachine_Detail_Edit);

        ActivitymachineTableToolBar.setName("ActivitymachineTableToolBar");
        
        this.add(ActivitymachineTableToolBar, gbc5_0);

        //ActivitymachineTable
        JTable ActivitymachineTable = new ActivitymachineTableComponent();
        
        // The table is reached only through its scroll pane, because no field keeps a reference to
        // it.
        JScrollPane ActivitymachineTableScrollPane = new ActivitymachineTableScrollPaneComponent(ActivitymachineTable);
        // Setting both the minimum and the preferred size to 550 by 170 holds the table area at
        // that size, since GridBagLayout falls back to the minimum size when the preferred one
        // does not fit.
        ActivitymachineTableScrollPane.setMinimumSize(new Dimension(550, 170));
        ActivitymachineTableScrollPane.setPreferredSize(new Dimension(550, 170));
        
        this.add(ActivitymachineTableScrollPane, gbc6_0);

        //NoteText
        NoteText = new ISecondTitleLabel();
        NoteText.setText("Note");
        NoteText.setName("NoteText");
        
        this.add(NoteText, gbc8_0);
      
        //lbNote
        lbNote = Utility.getInstance().createTextArea();
        // The white background set here lasts only until the first load, which resets this area's
        // background to the form field color.
        lbNote.setForeground(new Color(0, 0, 0));
        lbNote.setBackground(new Color(255, 255, 255));
        lbNote.setColumns(30);
        lbNote.setRows(10);
        lbNote.setName("lbNote");

        JScrollPane noteScrollPane = new JScrollPane(lbNote);
        noteScrollPane.setName("noteScrollPane");
        
        this.add(noteScrollPane, gbc9_0);

        this.setName("Pnl_Exerciseactivity_Detail_Form");

        //Store reference to panel
        INSTANCE = this;
        
        //Set the traversal policy
        exerciseactivityFocusTraversalPolicy = new ExerciseactivityFocusTraversalPolicy();
    }

    public void paint(Graphics g) {
        // The focus request runs after the superclass has painted, so it happens once the form is
        // actually drawn after load.
        super.paint(g);
        //Move the focus to the first field of the form after a reload
        if (justGotReloaded) {
            tfActivitydate.requestFocusInWindow();
        }
        // This is cleared on every paint, so later repaints never pull focus back to the date
        // field.
        justGotReloaded = false;
    }

    /**
     * Expects a non-null map, because containsKey is called on it directly. The steps run in
     * order: install the focus policy, read the selectors, fill or clear the fields, then reset
     * every background color.
     */
    public void load(Map parameters) {
        // Each load replaces the main frame's focus traversal policy, so Tab moves only through
        // the four inputs in the order the inner policy defines.
        GuiCache.getInstance().getMainFrame().setFocusTraversalPolicy(exerciseactivityFocusTraversalPolicy);
        // The next paint call picks this up and moves focus to the date field.
        justGotReloaded = true;
        
        //TABLE_CURRRENT_SELECTORS
        if (parameters.containsKey("TABLE_CURRRENT_SELECTORS")) {
            // The cast fails unless the selectors value is a HashMap. If it has no "Userprofile"
            // entry, get returns null and the current profile becomes null.
            HashMap selectors = (HashMap) parameters.get("TABLE_CURRRENT_SELECTORS");
            this.setCurrentUserprofile((Userprofile) selectors.get("Userprofile"));
        }
        
        //TABLE_CURRRENT_ITEM
        if ((parameters != null) && (parameters.get("TABLE_CURRRENT_ITEM") != null)) {
            // Edit mode: every text field is filled from the stored record. The combo boxes are
            // refilled from the cached lists, with the record's type and location ids passed
            // along.
            Exerciseactivity currentExerciseactivity = (Exerciseactivity) parameters.get("TABLE_CURRRENT_ITEM");
             
            this.setCurrentExerciseactivity(currentExerciseactivity);
            
            //tfActivitydate
            tfActivitydate.setText(Utility.getInstance().getText(currentExerciseactivity.getActivitydate()));
            
            //tfDuration
            tfDuration.setText(Utility.getInstance().getText(currentExerciseactivity.getDuration()));
            
            //lbNote
            lbNote.setText(Utility.getInstance().getText(currentExerciseactivity.getNote()));
            
            //cbActivitytype
            Utility.getInstance().addItems(cbActivitytype, GuiCache.getInstance().getActivitytypes(), "Activitytype", currentExerciseactivity.getActivitytypeId());

            //cbActivitylocation
            Utility.getInstance().addItems(cbActivitylocation, GuiCache.getInstance().getActivitylocations(), "Activitylocation", currentExerciseactivity.getActivitylocationId());

        } else {

            // New-record mode. When the map has a "CAME_FROM_SUB" key, whatever the user had
            // entered stays in the fields. Otherwise the three text fields are emptied and both
            // combo boxes are refilled from the cache without an id.
            this.setCurrentExerciseactivity(null);
            
            //Keep the form contents when returning from a sub form
            if (!parameters.containsKey("CAME_FROM_SUB")) {
                
                //tfActivitydate
                tfActivitydate.setText("");
                
                //tfDuration
                tfDuration.setText("");
                
                //lbNote
                lbNote.setText("");
                
                //cbActivitytype
                Utility.getInstance().addItems(cbActivitytype, GuiCache.getInstance().getActivitytypes());

                //cbActivitylocation
                Utility.getInstance().addItems(cbActivitylocation, GuiCache.getInstance().getActivitylocations());

            }
        }
        
        //Reset the backgrounds of the form components
        lbActivitydate_RQ.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        // These resets clear any invalid-field color left by an earlier validateForm. The combo
        // boxes are not reset because validateForm never colors them.
        Filler0.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        lbActivitytype.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        Filler1.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        lbDuration_RQ.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        Filler2.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        lbActivitylocation.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        Filler3.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        ActivitymachineText.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        NoteText.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        btActivitydateHelp.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        btActivitytypeHelp.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        btDurationHelp.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        btActivitylocationHelp.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        Dtl_Btn_Activitymachine_Detail_New.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        Dtl_Btn_Activitymachine_Detail_Delete.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        Dtl_Btn_Activitymachine_Detail_Edit.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        tfActivitydate.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        tfDuration.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        lbNote.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
    }

    /**
     * Checks every field instead of stopping at the first failure, coloring each text input as
     * valid or invalid and collecting one message line per problem. Each failing branch both
     * clears isValid and appends a line, so the result is false exactly when the message is
     * non-empty. For example, if the date and duration checks fail and the rest pass, the dialog
     * lists two lines and false is returned.
     */
    public boolean validateForm() {
        boolean isValid = true;
        StringBuffer errorMessage = new StringBuffer();
        
        //tfActivitydate_RQ
        if (!Utility.getInstance().isValidDate(tfActivitydate.getText())) {
            isValid = false;
            tfActivitydate.setBackground(Constants.FORM_INVALID_FIELD_BACKGROUND_COLOR);
            errorMessage.append("* Activity Date is a required field, please enter a value.\n");
        } else {
            tfActivitydate.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        }
        
        //tfDuration_RQ
        if (!Utility.getInstance().isValidInt(tfDuration.getText())) {
            isValid = false;
            tfDuration.setBackground(Constants.FORM_INVALID_FIELD_BACKGROUND_COLOR);
            errorMessage.append("* Duration is a required field, please enter a value.\n");
        } else {
            tfDuration.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        }
        
        //lbNote
        if ((lbNote.getText() != null) && (!lbNote.getText().trim().equals("")) && (!Utility.getInstance().isValidString(lbNote.getText()))) {
            // Only a non-blank note is checked; null, empty or whitespace-only text is accepted
            // and gets the normal background.
            isValid = false;
            lbNote.setBackground(Constants.FORM_INVALID_FIELD_BACKGROUND_COLOR);
            errorMessage.append("* Note entered is invalid.\n");
        } else {
            lbNote.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        }
       
        //cbActivitytype
        if (cbActivitytype.getSelectedItem() == null) {
            // A missing selection is reported in the message, but no background color is changed
            // for the combo boxes.
            isValid = false;
            errorMessage.append("* Activitytype must be selected.\n");
        }
       
        //cbActivitylocation
        if (cbActivitylocation.getSelectedItem() == null) {
            isValid = false;
            errorMessage.append("* Activitylocation must be selected.\n");
        }
       
        if (errorMessage.length() > 0) {
            // The header is added only when at least one error line exists, so a valid form shows
            // no dialog at all.
            errorMessage.insert(0, "Validation errors were found in the following fields:\n\n");
            //Show the error dialog
            JOptionPane.showConfirmDialog(GuiCache.getInstance().getMainFrame(), errorMessage, "Form Validation Errors", JOptionPane.DEFAULT_OPTION);
        }
        
        // JOptionPane dialogs are modal, so this returns only after the user has closed the error
        // dialog.
        return isValid;
    }
    
    public Exerciseactivity getCurrentExerciseactivity() {
        return currentExerciseactivity;
    }
    
    public void setCurrentExerciseactivity(Exerciseactivity currentExerciseactivity) {
        this.currentExerciseactivity = currentExerciseactivity;
    }
    
    /**
     * Builds the record to save from the field contents. In edit mode it writes into the same
     * object held as currentExerciseactivity, so that object changes as soon as this runs. In new
     * mode it creates a fresh record. Both combo boxes must hold a selection of the cast types,
     * and validateForm reports a null selection, so callers run validateForm first.
     */
    public Exerciseactivity getFormExerciseactivity() {
        Exerciseactivity formExerciseactivity = null;

        if (currentExerciseactivity != null) {
            formExerciseactivity = currentExerciseactivity;
        } else {
            //Create one with the selected user profile set
            formExerciseactivity = new Exerciseactivity();
            if (this.getCurrentUserprofile() != null) {
                formExerciseactivity.setUserprofileId(this.getCurrentUserprofile().getUserprofileId());
            }
        }

        //tfActivitydate
        formExerciseactivity.setActivitydate(Utility.getInstance().getDate(tfActivitydate.getText()));
       
        //tfDuration
        formExerciseactivity.setDuration(Utility.getInstance().getInt(tfDuration.getText()));
       
        //lbNote
        formExerciseactivity.setNote(Utility.getInstance().getString(lbNote.getText()));
       
        //cbActivitytype
        formExerciseactivity.setActivitytypeId(((Activitytype) cbActivitytype.getSelectedItem()).getActivitytypeId());
       
        //cbActivitylocation
        formExerciseactivity.setActivitylocationId(((Activitylocation) cbActivitylocation.getSelectedItem()).getActivitylocationId());
       

        return formExerciseactivity;
    }

    /**
     * Creates the shared panel on the first call. Because the constructor also sets INSTANCE, a
     * panel made with new is returned here as well.
     */
    public static Pnl_Exerciseactivity_Detail_FormComponent getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new Pnl_Exerciseactivity_Detail_FormComponent();
        }
        return INSTANCE;
    }
    
    public Userprofile getCurrentUserprofile() {
        return currentUserprofile;
    }
   
    public void setCurrentUserprofile(Userprofile currentUserprofile) {
        this.currentUserprofile = currentUserprofile;
    }
    
    /**
     * Stores the current record under the same "TABLE_CURRRENT_ITEM" key that load reads, taking
     * it from the shared INSTANCE rather than from this object. Passing this map back to load
     * therefore restores edit mode for that record. If the record is null, load clears the form,
     * since the map has no "CAME_FROM_SUB" key.
     */
    public Map getParameters() {
        Map parameters = new HashMap();

        //TABLE_CURRRENT_ITEM
        parameters.put("TABLE_CURRRENT_ITEM", getInstance().getCurrentExerciseactivity());
        
        return parameters;
    }
    
    //Inner Classes
    public class ExerciseactivityFocusTraversalPolicy extends FocusTraversalPolicy {
        
        /**
         * Tab order is a loop: date, type, duration, location, then back to date. Any component
         * outside those four, such as the note area or the buttons, also leads to the date field.
         */
        public Component getComponentAfter(Container focusCycleRoot, Component aComponent) {
            if (aComponent.equals(tfActivitydate)) return cbActivitytype;
if (aComponent.equals(cbActivitytype)) return tfDuration;
if (aComponent.equals(tfDuration)) return cbActivitylocation;
            return tfActivitydate;
        }
        
        /**
         * Shift-Tab walks the same loop in reverse. Anything not matched, including the date field
         * itself, goes to the location box.
         */
        public Component getComponentBefore(Container focusCycleRoot, Component aComponent) {
            if (aComponent.equals(cbActivitylocation)) return tfDuration;
if (aComponent.equals(tfDuration)) return cbActivitytype;
if (aComponent.equals(cbActivitytype)) return tfActivitydate;
            return cbActivitylocation;
        }
        
        /**
         * The date field is both the default and the first component, matching where paint puts
         * focus after a load.
         */
        public Component getDefaultComponent(Container focusCycleRoot) {
            return tfActivitydate;
        }
        
        public Component getFirstComponent(Container focusCycleRoot) {
            return tfActivitydate;
        }
        
        public Component getLastComponent(Container focusCycleRoot) {
            return cbActivitylocation;
        }
    }

}

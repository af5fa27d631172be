/*
 * Builds a Swing detail form for one Activitymachine record, with a machine combo box, integer
 * fields for duration, weight benched and laps, and a scrolling note area. A caller passes a
 * parameter map to load, which fills the fields from the map's current item or clears them. load
 * also installs this form's focus order on the main frame and flags the panel so the next paint
 * focuses the machine combo. validateForm checks the entries and reports all problems in one
 * dialog; getFormActivitymachine then copies the fields back into a record. getParameters builds
 * the map used to go back to the exercise activity form, and one shared instance lives in a static
 * field set by the constructor and by getInstance.
 */
import com.dranonia.workoutplanone.dto.Activitymachine;
import com.dranonia.workoutplanone.dto.Machine;

import design.IPanel;
import design.ISecondTitleLabel;

import java.awt.Component;
import java.awt.FocusTraversalPolicy;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.HashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import speed.jg.GUIObject;

/**
 * Controls sit on a GridBagLayout grid: column 0 holds captions, column 1 help buttons, column 2
 * inputs and column 5 fixed-width fillers, with rows 0 to 3 for the four fields and rows 5 and 6
 * for the note title and note area.
 */
public class Pnl_Activitymachine_Detail_FormComponent extends IPanel {

    /**
     * Installed by load on the main frame rather than on this panel, so the frame's Tab order
     * follows this form's four inputs after it loads.
     */
    FocusTraversalPolicy activitymachineFocusTraversalPolicy;
    /**
     * Set by load and cleared by the next paint, so focus moves to cbMachine only once after each
     * load.
     */
    boolean justGotReloaded = false;

    public JLabel lbMachine = null;
    public JLabel Filler0 = null;
    public JLabel lbDuration = null;
    public JLabel Filler1 = null;
    public JLabel lbWeightbenched = null;
    public JLabel Filler2 = null;
    public JLabel lbLaps = null;
    public JLabel Filler3 = null;
    public ISecondTitleLabel NoteText = null;
    public JButton btMachineHelp = null;
    public JButton btDurationHelp = null;
    public JButton btWeightbenchedHelp = null;
    public JButton btLapsHelp = null;
    public JTextField tfDuration = null;
    public JTextField tfWeightbenched = null;
    public JTextField tfLaps = null;
    public JTextArea lbNote = null;
    public JComboBox cbMachine = null;

    /**
     * Shared instance: every constructor call overwrites it, and getInstance creates one only
     * while it is still null.
     */
    static public Pnl_Activitymachine_Detail_FormComponent INSTANCE;
    /**
     * Record being edited, or null when load got no current item; getFormActivitymachine writes
     * into it when set, otherwise into a new record.
     */
    private Activitymachine currentActivitymachine;

    //Constructor.
    public Pnl_Activitymachine_Detail_FormComponent() {

        setLayout(new GridBagLayout());

        lbMachine = new JLabel();
        lbMachine.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
        lbMachine.setText("MachineId");
        lbMachine.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        lbMachine.setName("lbMachine");
        // Arguments are gridx, gridy, gridwidth, gridheight, weightx, weighty, anchor, fill,
        // insets, ipadx, ipady; every cell here has zero weights, so cells keep their preferred
        // sizes and extra panel space goes around the grid instead of stretching it.
        add(lbMachine, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 6, 3, 10), 0, 0));

        btMachineHelp = new JButton();
        btMachineHelp.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // Each help button passes its own key to openHelp, following the pattern
                // activitymachine.<field>.
                Utility.getInstance().openHelp("activitymachine.machine");
            }
        });
        btMachineHelp.setToolTipText("Gender");
        btMachineHelp.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        btMachineHelp.setIcon(new javax.swing.ImageIcon(GUIObject.getImageResource("/resources/images/design/info-icon.png")));
        btMachineHelp.setName("btMachineHelp");
        add(btMachineHelp, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(3, 0, 3, 10), 0, 0));

        // Raw JComboBox: load fills its items through Utility.addItems from GuiCache's machine
        // list, and getFormActivitymachine casts the selected item to Machine.
        cbMachine = new JComboBox();
        cbMachine.setName("cbMachine");
        add(cbMachine, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 0, 3, 10), 0, 0));

        Filler0 = new JLabel();
        Filler0.setSize(new java.awt.Dimension(200, 1));
        Filler0.setBounds(10, 10, 100, 20);
        // Minimum, maximum and preferred sizes are all 200 by 1, so GridBagLayout gives column 5 a
        // fixed 200-pixel width while the filler adds almost no height to its row.
        Filler0.setMinimumSize(new java.awt.Dimension(200, 1));
        Filler0.setMaximumSize(new java.awt.Dimension(200, 1));
        Filler0.setPreferredSize(new java.awt.Dimension(200, 1));
        Filler0.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        Filler0.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
        Filler0.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        Filler0.setName("Filler0");
        add(Filler0, new GridBagConstraints(5, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 0, 3, 10), 0, 0));

        lbDuration = new JLabel();
        lbDuration.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 10));
        lbDuration.setText("Duration");
        lbDuration.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        lbDuration.setName("lbDuration");
        // The 15-pixel top inset, against 3 on the button and field in this row, moves the caption
        // lower within its row; row 0's caption uses 3.
        add(lbDuration, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(15, 6, 3, 10), 0, 0));

        btDurationHelp = new JButton();
        btDurationHelp.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                Utility.getInstance().openHelp("activitymachine.duration");
            }
        });
        btDurationHelp.setToolTipText("Name");
        btDurationHelp.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        btDurationHelp.setIcon(new javax.swing.ImageIcon(GUIObject.getImageResource("/resources/images/design/info-icon.png")));
        btDurationHelp.setName("btDurationHelp");
        add(btDurationHelp, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 0, 3, 10), 0, 0));

        // Field comes from Utility.createTextFieldInteger; whatever that field accepts,
        // validateForm still checks its text with isValidInt.
        tfDuration = Utility.getInstance().createTextFieldInteger();
        tfDuration.setColumns(5);
        tfDuration.setName("tfDuration");
        add(tfDuration, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 0, 3, 10), 0, 0));

        Filler1 = new JLabel();
        Filler1.setSize(new java.awt.Dimension(200, 1));
        Filler1.setBounds(10, 10, 100, 20);
        Filler1.setMinimumSize(new java.awt.Dimension(200, 1));
        Filler1.setMaximumSize(new java.awt.Dimension(200, 1));
        Filler1.setPreferredSize(new java.awt.Dimension(200, 1));
        Filler1.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        Filler1.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
        Filler1.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        Filler1.setName("Filler1");
        add(Filler1, new GridBagConstraints(5, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 0, 3, 10), 0, 0));

        lbWeightbenched = new JLabel();
        lbWeightbenched.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 10));
        lbWeightbenched.setText("Weight Benched");
        lbWeightbenched.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        lbWeightbenched.setName("lbWeightbenched");
        add(lbWeightbenched, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(15, 6, 3, 10), 0, 0));

        btWeightbenchedHelp = new JButton();
        btWeightbenchedHelp.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                Utility.getInstance().openHelp("activitymachine.weightbenched");
            }
        });
        btWeightbenchedHelp.setToolTipText("Name");
        btWeightbenchedHelp.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        btWeightbenchedHelp.setIcon(new javax.swing.ImageIcon(GUIObject.getImageResource("/resources/images/design/info-icon.png")));
        btWeightbenchedHelp.setName("btWeightbenchedHelp");
        add(btWeightbenchedHelp, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 0, 3, 10), 0, 0));

        tfWeightbenched = Utility.getInstance().createTextFieldInteger();
        tfWeightbenched.setColumns(5);
        tfWeightbenched.setName("tfWeightbenched");
        add(tfWeightbenched, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 0, 3, 10), 0, 0));

        Filler2 = new JLabel();
        Filler2.setSize(new java.awt.Dimension(200, 1));
        Filler2.setBounds(10, 10, 100, 20);
        Filler2.setMinimumSize(new java.awt.Dimension(200, 1));
        Filler2.setMaximumSize(new java.awt.Dimension(200, 1));
        Filler2.setPreferredSize(new java.awt.Dimension(200, 1));
        Filler2.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        Filler2.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
        Filler2.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        Filler2.setName("Filler2");
        add(Filler2, new GridBagConstraints(5, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 0, 3, 10), 0, 0));

        lbLaps = new JLabel();
        lbLaps.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 10));
        lbLaps.setText("Laps");
        lbLaps.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        lbLaps.setName("lbLaps");
        add(lbLaps, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(15, 6, 3, 10), 0, 0));

        btLapsHelp = new JButton();
        btLapsHelp.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                Utility.getInstance().openHelp("activitymachine.laps");
            }
        });
        btLapsHelp.setToolTipText("Name");
        btLapsHelp.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        btLapsHelp.setIcon(new javax.swing.ImageIcon(GUIObject.getImageResource("/resources/images/design/info-icon.png")));
        btLapsHelp.setName("btLapsHelp");
        add(btLapsHelp, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 0, 3, 10), 0, 0));

        tfLaps = Utility.getInstance().createTextFieldInteger();
        tfLaps.setColumns(5);
        tfLaps.setName("tfLaps");
        add(tfLaps, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 0, 3, 10), 0, 0));

        Filler3 = new JLabel();
        Filler3.setSize(new java.awt.Dimension(200, 1));
        Filler3.setBounds(10, 10, 100, 20);
        Filler3.setMinimumSize(new java.awt.Dimension(200, 1));
        Filler3.setMaximumSize(new java.awt.Dimension(200, 1));
        Filler3.setPreferredSize(new java.awt.Dimension(200, 1));
        Filler3.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        Filler3.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
        Filler3.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        Filler3.setName("Filler3");
        add(Filler3, new GridBagConstraints(5, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 0, 3, 10), 0, 0));

        NoteText = new ISecondTitleLabel();
        NoteText.setText("Note");
        NoteText.setName("NoteText");
        // No component uses row 4, which GridBagLayout gives zero height, so the note title
        // follows directly below the laps row.
        add(NoteText, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(8, 6, 3, 10), 0, 0));

        
        lbNote = Utility.getInstance().createTextArea();
        lbNote.setForeground(new java.awt.Color(0, 0, 0));
        lbNote.setBackground(new java.awt.Color(255, 255, 255));
        lbNote.setColumns(30);
        lbNote.setRows(10);
        lbNote.setName("lbNote");

        // Scroll pane wraps the 30-column, 10-row area so longer notes scroll inside it instead of
        // growing the form.
        JScrollPane noteScrollPane = new JScrollPane( lbNote );
        noteScrollPane.setName("noteScrollPane");

        // Spans five columns starting at column 0, so the note box lies under the captions,
        // buttons and inputs but not under filler column 5.
        add(noteScrollPane, new GridBagConstraints(0, 6, 5, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 8, 10, 10), 0, 0));


        setName("Pnl_Activitymachine_Detail_Form");
        // Registering here means that constructing a second form replaces the one getInstance
        // returns.
        INSTANCE = this;
        // Policy is only built here; load installs it on the main frame.
        activitymachineFocusTraversalPolicy = new ActivitymachineFocusTraversalPolicy();
    }

    @Override
    public void paint(java.awt.Graphics g) {
        // Focus is requested after normal painting; by then the panel is showing, which
        // requestFocusInWindow needs in order to succeed.
        super.paint(g);
        if( justGotReloaded )
                      cbMachine.requestFocusInWindow();
        justGotReloaded = false;
    }

    public void load( Map parameters ) {


        // Replaces the main frame's traversal policy on every load; the frame keeps this policy
        // until other code sets another one.
        GuiCache.getInstance().getMainFrame().setFocusTraversalPolicy(activitymachineFocusTraversalPolicy);
        justGotReloaded = true;

        // A map holding the current item fills the fields for editing; a null map, or one without
        // that key, clears them for a new record.
        if( parameters != null && parameters.get("TABLE_CURRRENT_ITEM") != null ) {
            Activitymachine currentActivitymachine = (Activitymachine)parameters.get("TABLE_CURRRENT_ITEM");
            setCurrentActivitymachine(currentActivitymachine);
            tfDuration.setText( Utility.getInstance().getText( currentActivitymachine.getDuration() ) );
            tfWeightbenched.setText( Utility.getInstance().getText( currentActivitymachine.getWeightbenched() ) );
            tfLaps.setText( Utility.getInstance().getText( currentActivitymachine.getLaps() ) );
            lbNote.setText( Utility.getInstance().getText( currentActivitymachine.getNote() ) );
            // The four-argument addItems also receives the "Machine" name and the record's machine
            // id, unlike the two-argument call used for a new record.
            Utility.getInstance().addItems( cbMachine, GuiCache.getInstance().getMachines(), "Machine", currentActivitymachine.getMachineId() );
        }else {
            setCurrentActivitymachine( null );
            tfDuration.setText( "" );
            tfWeightbenched.setText( "" );
            tfLaps.setText( "" );
            lbNote.setText( "" );
            Utility.getInstance().addItems( cbMachine, GuiCache.getInstance().getMachines() );
        }


        // Resets every background to the normal color, which also clears the invalid-field color
        // an earlier validateForm may have left on the inputs.
        lbMachine.setBackground( Constants.FORM_FIELD_BACKGROUND_COLOR );
        Filler0.setBackground( Constants.FORM_FIELD_BACKGROUND_COLOR );
        lbDuration.setBackground( Constants.FORM_FIELD_BACKGROUND_COLOR );
        Filler1.setBackground( Constants.FORM_FIELD_BACKGROUND_COLOR );
        lbWeightbenched.setBackground( Constants.FORM_FIELD_BACKGROUND_COLOR );
        Filler2.setBackground( Constants.FORM_FIELD_BACKGROUND_COLOR );
        lbLaps.setBackground( Constants.FORM_FIELD_BACKGROUND_COLOR );
        Filler3.setBackground( Constants.FORM_FIELD_BACKGROUND_COLOR );
        NoteText.setBackground( Constants.FORM_FIELD_BACKGROUND_COLOR );
        btMachineHelp.setBackground( Constants.FORM_FIELD_BACKGROUND_COLOR );
        btDurationHelp.setBackground( Constants.FORM_FIELD_BACKGROUND_COLOR );
        btWeightbenchedHelp.setBackground( Constants.FORM_FIELD_BACKGROUND_COLOR );
        btLapsHelp.setBackground( Constants.FORM_FIELD_BACKGROUND_COLOR );
        tfDuration.setBackground( Constants.FORM_FIELD_BACKGROUND_COLOR );
        tfWeightbenched.setBackground( Constants.FORM_FIELD_BACKGROUND_COLOR );
        tfLaps.setBackground( Constants.FORM_FIELD_BACKGROUND_COLOR );
        lbNote.setBackground( Constants.FORM_FIELD_BACKGROUND_COLOR );
    }

    /**
     * Runs every check instead of stopping at the first failure, colors each bad text input, shows
     * one dialog if any check failed and returns false in that case.
     */
    public boolean validateForm() {

        boolean isValid = true;
        StringBuffer errorMessage = new StringBuffer();
        
        
        // Blank text passes, so the numeric fields are optional: "" and "   " are stopped by the
        // trim check and never reach isValidInt; only non-blank text that isValidInt rejects is an
        // error.
        if( tfDuration.getText() != null && tfDuration.getText().trim().equals( "" ) == false &&
        !Utility.getInstance().isValidInt( tfDuration.getText() ) ) {
            isValid = false;
            tfDuration.setBackground( Constants.FORM_INVALID_FIELD_BACKGROUND_COLOR );
            errorMessage.append("* Duration entered is an invalid numeric value.\n");
        }else 
                                    tfDuration.setBackground( Constants.FORM_FIELD_BACKGROUND_COLOR );
        if( tfWeightbenched.getText() != null && tfWeightbenched.getText().trim().equals( "" ) == false &&
        !Utility.getInstance().isValidInt( tfWeightbenched.getText() ) ) {
            isValid = false;
            tfWeightbenched.setBackground( Constants.FORM_INVALID_FIELD_BACKGROUND_COLOR );
            errorMessage.append("* Weight Benched entered is an invalid numeric value.\n");
        }else 
                                    tfWeightbenched.setBackground( Constants.FORM_FIELD_BACKGROUND_COLOR );
        if( tfLaps.getText() != null && tfLaps.getText().trim().equals( "" ) == false &&
        !Utility.getInstance().isValidInt( tfLaps.getText() ) ) {
            isValid = false;
            tfLaps.setBackground( Constants.FORM_INVALID_FIELD_BACKGROUND_COLOR );
            errorMessage.append("* Laps entered is an invalid numeric value.\n");
        }else 
                                    tfLaps.setBackground( Constants.FORM_FIELD_BACKGROUND_COLOR );
        // Note follows the same blank-passes rule but is checked with isValidString.
        if( lbNote.getText() != null && lbNote.getText().trim().equals( "" ) == false &&
        !Utility.getInstance().isValidString( lbNote.getText() ) ) {
            isValid = false;
            lbNote.setBackground( Constants.FORM_INVALID_FIELD_BACKGROUND_COLOR );
            errorMessage.append("* Note entered is invalid.\n");
        }else 
                                    lbNote.setBackground( Constants.FORM_FIELD_BACKGROUND_COLOR );
        // Machine is the only required field; an empty selection adds a message but colors
        // nothing, because the combo box never gets the invalid background.
        if( cbMachine.getSelectedItem() == null ) {
            isValid = false;
            errorMessage.append("* Machine must be selected.\n");
        }
        
        
        if( errorMessage.length() > 0 ) {
            // Header is inserted at position 0 after all checks, so the dialog shows the header
            // and then one bulleted line per failed field, in field order.
            errorMessage.insert( 0, "Validation errors were found in the following fields:\n\n" );
            // DEFAULT_OPTION gives an OK-only dialog parented to the main frame; its return value
            // is ignored.
            JOptionPane.showConfirmDialog( GuiCache.getInstance().getMainFrame(), errorMessage , "Form Validation Errors", JOptionPane.DEFAULT_OPTION );
        }
        return isValid;
    }


    public Activitymachine getCurrentActivitymachine() {
        return currentActivitymachine;
    }

    public void setCurrentActivitymachine(Activitymachine currentActivitymachine) {
        this.currentActivitymachine = currentActivitymachine;
    }

    /**
     * Editing writes straight into the object that load received, so the record passed in through
     * the parameter map changes as soon as this runs; with no current record a new Activitymachine
     * is filled instead. Call validateForm first: with no machine selected the cast yields null
     * and getMachineId throws NullPointerException.
     */
    public Activitymachine getFormActivitymachine() {
        Activitymachine formActivitymachine = null;
        if( currentActivitymachine!= null )
               formActivitymachine = currentActivitymachine;
        else
               formActivitymachine = new Activitymachine();
        // Text goes to Utility.getInt exactly as validateForm allowed it, blank text included.
        formActivitymachine.setDuration( Utility.getInstance().getInt( tfDuration.getText() ) );
        formActivitymachine.setWeightbenched( Utility.getInstance().getInt( tfWeightbenched.getText() ) );
        formActivitymachine.setLaps( Utility.getInstance().getInt( tfLaps.getText() ) );
        formActivitymachine.setNote( Utility.getInstance().getString( lbNote.getText() ) );
        formActivitymachine.setMachineId( ((Machine)cbMachine.getSelectedItem()).getMachineId() );

        return formActivitymachine;
    }

    /**
     * Creates the shared form on first use; a later constructor call elsewhere replaces what this
     * returns.
     */
    static public Pnl_Activitymachine_Detail_FormComponent getInstance() {
        if( INSTANCE == null )
                     INSTANCE = new Pnl_Activitymachine_Detail_FormComponent();
        return INSTANCE;
    }

    /**
     * Builds the map for leaving this sub-form: two flags set to "Y" under
     * CAME_FROM_ACTIVITYMACHINE and CAME_FROM_SUB, plus the exercise activity taken from that
     * form's shared instance under TABLE_CURRRENT_ITEM, the same key load reads.
     */
    public Map getParameters() {
        Map parameters = new HashMap();
        
        
        parameters.put( "CAME_FROM_ACTIVITYMACHINE", "Y" );
        parameters.put( "CAME_FROM_SUB", "Y" );
        parameters.put("TABLE_CURRRENT_ITEM", Pnl_Exerciseactivity_Detail_FormComponent.getInstance().getCurrentExerciseactivity() );
                                    
        return parameters;
    }
    
    /**
     * Tab cycle covers only cbMachine, tfDuration, tfWeightbenched and tfLaps, in that order; the
     * help buttons and the note area are not part of it.
     */
    public class ActivitymachineFocusTraversalPolicy extends java.awt.FocusTraversalPolicy {
        public Component getComponentAfter( java.awt.Container focusCycleRoot,
           java.awt.Component aComponent) {
            //Tab moves focus forward to the next field; the last one wraps to the first.
            if( aComponent.equals( cbMachine ) )
               return tfDuration;
            if( aComponent.equals( tfDuration ) )
               return tfWeightbenched;
            // Any component not matched above, such as lbNote or a help button, also sends forward
            // focus to cbMachine.
            if( aComponent.equals( tfWeightbenched ) )
               return tfLaps;
            else
               return cbMachine;
        }
        public Component getComponentBefore( java.awt.Container focusCycleRoot,
           java.awt.Component aComponent) {
            //Shift+Tab moves focus back to the previous field; the first one wraps to the last.
            if( aComponent.equals( tfLaps ) )
               return tfWeightbenched;
            if( aComponent.equals( tfWeightbenched ) )
               return tfDuration;
            // Likewise, moving back from any component outside the cycle lands on tfLaps.
            if( aComponent.equals( tfDuration ) )
               return cbMachine;
            else
               return tfLaps;
        }
        /**
         * Default and first component are both cbMachine, the same field paint focuses after a
         * load.
         */
        public Component getDefaultComponent( java.awt.Container focusCycleRoot) {
            return cbMachine;
        }
        public Component getFirstComponent( java.awt.Container focusCycleRoot) {
            return cbMachine;
        }
        public Component getLastComponent( java.awt.Container focusCycleRoot) {
            // Last component is tfLaps, matching the wrap targets used in both directions above.
            return tfLaps;
        }
    }

}

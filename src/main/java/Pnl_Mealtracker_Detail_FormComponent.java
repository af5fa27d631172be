/*
 * A Swing form panel for editing one meal tracker entry: date, meal type, time, a meal item table
 * with its toolbar, and a note. load fills the fields from a parameter map. It does so from an
 * existing Mealtracker, blanks them for a new entry, or leaves them alone when returning from a
 * sub panel. It also installs a custom focus policy on the main frame and sets a flag so the next
 * paint focuses the date field. validateForm checks the fields and lists every error in one
 * dialog. getFormMealtracker then copies the field values into the current entry, or into a fresh
 * one tied to the current user profile. The constructor stores itself in the static INSTANCE,
 * which getInstance and getParameters read.
 */
import com.dranonia.workoutplanone.dto.Mealtracker;
import com.dranonia.workoutplanone.dto.Mealtype;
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
import javax.swing.SwingConstants;

import speed.jg.GUIObject;

public class Pnl_Mealtracker_Detail_FormComponent extends IPanel {

    /**
     * Built once in the constructor and installed on the main frame on every load; it moves focus
     * only among the date field, the meal type combo and the time field.
     */
    FocusTraversalPolicy mealtrackerFocusTraversalPolicy;

    /**
     * Set by load and cleared by the first paint after it, so only that one paint pulls focus to
     * the date field.
     */
    boolean justGotReloaded = false;


    public JLabel     lbMealdate_RQ               = null;
    public JLabel     Filler0                     = null;
    public JLabel     lbMealtype                  = null;
    public JLabel     Filler1                     = null;
    public JLabel     lbMealtime                  = null;
    public JLabel     Filler2                     = null;
    public ISecondTitleLabel         MealitemText                = null;
    public ISecondTitleLabel         NoteText                    = null;

    public JButton    btMealdateHelp              = null;
    public JButton    btMealtypeHelp              = null;
    public JButton    btMealtimeHelp              = null;
    public JButton    Dtl_Btn_Mealitem_Detail_New = null;
    public JButton    Dtl_Btn_Mealitem_Detail_Delete = null;
    public JButton    Dtl_Btn_Mealitem_Detail_Edit = null;

    public JTextField tfMealdate                  = null;
    public JTextField tfMealtime                  = null;
    public JTextArea lbNote                          = null;

    public JComboBox  cbMealtype                  = null;

    // singleton
    public static Pnl_Mealtracker_Detail_FormComponent INSTANCE;

    /**
     * Taken from the "Userprofile" selector in load; getFormMealtracker uses its id only when it
     * has to create a new entry.
     */
    private Userprofile currentUserprofile;

    /**
     * One chooser dialog shared by every instance and built when the class is initialized, so
     * GuiCache must already hold the main frame by the time this class is first used.
     */
    private static final DateChooser DATE_CHOOSER =
            new DateChooser(GuiCache.getInstance().getMainFrame(), "Date Selector");


    /**
     * The entry being edited, or null when the form stands for a new entry; getFormMealtracker
     * writes the field values straight into it when it is set.
     */
    private Mealtracker currentMealtracker;

    public Pnl_Mealtracker_Detail_FormComponent() {
        // Grid layout: column 0 holds labels, 1 help buttons, 2 inputs, 3 the calendar button and
        // 5 the fixed-width fillers; rows 0 to 2 are the fields, rows 3 to 5 the meal items, rows
        // 7 and 8 the note.
        setLayout(new GridBagLayout());
        
        lbMealdate_RQ = new JLabel();
        lbMealdate_RQ.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 10));
        lbMealdate_RQ.setText("Date");
        lbMealdate_RQ.setVerticalAlignment(SwingConstants.TOP);
        lbMealdate_RQ.setName("lbMealdate_RQ");
        add(lbMealdate_RQ, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(15, 6, 3, 10), 0, 0));

        btMealdateHelp = new JButton();
        btMealdateHelp.addActionListener(new ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                // Each help button opens help under its own key, here the meal date key.
                Utility.getInstance().openHelp("mealtracker.mealdate");
            }
        });
        btMealdateHelp.setToolTipText("Name");
        btMealdateHelp.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        btMealdateHelp.setIcon(new ImageIcon(GUIObject.getImageResource("/resources/images/design/info-icon.png")));
        btMealdateHelp.setName("btMealdateHelp");
        add(btMealdateHelp, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 0, 3, 10), 0, 0));

        // Created through Utility as a required field; validateForm rejects it unless isValidDate
        // accepts its text.
        tfMealdate = Utility.getInstance().createTextFieldRequired();
        tfMealdate.setColumns(10);
        tfMealdate.setName("tfMealdate");
        add(tfMealdate, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 0, 3, 10), 0, 0));

        JButton tfMealdateDateButton = new JButton(new ImageIcon(GUIObject
                    .getImageResource("/resources/images/calendar_icon.png")));       
        tfMealdateDateButton.setToolTipText("Date Selector");
        tfMealdateDateButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The chooser starts from the current date; a null result leaves the field's text
                // unchanged.
                Date newDate = DATE_CHOOSER.select(new Date());
                if (newDate != null) {
                    // Writes two-digit month, two-digit day and four-digit year separated by
                    // slashes, the text that validateForm later passes to isValidDate.
                    DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
                    tfMealdate.setText(dateFormat.format(newDate));
                }
            }
        });
        add(tfMealdateDateButton, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 0, 3, 10), 0, 0));

        Filler0 = new JLabel();
        // Minimum, maximum and preferred sizes are all pinned to 200 by 1, so GridBagLayout
        // reserves a column 5 at least 200 pixels wide while the filler stays nearly invisible.
        Filler0.setSize(new Dimension(200, 1));
        Filler0.setBounds(10, 10, 100, 20);
        Filler0.setMinimumSize(new Dimension(200, 1));
        Filler0.setMaximumSize(new Dimension(200, 1));
        Filler0.setPreferredSize(new Dimension(200, 1));
        Filler0.setFont(new Font("Dialog",Font.PLAIN,12));
        Filler0.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
        Filler0.setVerticalAlignment(SwingConstants.TOP);
        Filler0.setName("Filler0");
        add(Filler0, new GridBagConstraints(5, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 0, 3, 10), 0, 0));

        lbMealtype = new JLabel();
        lbMealtype.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
        lbMealtype.setText("Type");
        lbMealtype.setVerticalAlignment(SwingConstants.TOP);
        lbMealtype.setName("lbMealtype");
        add(lbMealtype, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 6, 3, 10), 0, 0));

        btMealtypeHelp = new JButton();
        btMealtypeHelp.addActionListener(new ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                Utility.getInstance().openHelp("mealtracker.mealtype");
            }
        });
        btMealtypeHelp.setToolTipText("Gender");
        btMealtypeHelp.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        btMealtypeHelp.setIcon(new ImageIcon(GUIObject.getImageResource("/resources/images/design/info-icon.png")));
        btMealtypeHelp.setName("btMealtypeHelp");
        add(btMealtypeHelp, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(3, 0, 3, 10), 0, 0));

        // Left empty here; load fills it from GuiCache's meal types, and getFormMealtracker casts
        // the selected item to Mealtype.
        cbMealtype = new JComboBox<Mealtype>();
        cbMealtype.setName("cbMealtype");
        add(cbMealtype, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 0, 3, 10), 0, 0));

        Filler1 = new JLabel();
        Filler1.setSize(new Dimension(200, 1));
        Filler1.setBounds(10, 10, 100, 20);
        Filler1.setMinimumSize(new Dimension(200, 1));
        Filler1.setMaximumSize(new Dimension(200, 1));
        Filler1.setPreferredSize(new Dimension(200, 1));
        Filler1.setFont(new Font("Dialog",Font.PLAIN,12));
        Filler1.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
        Filler1.setVerticalAlignment(SwingConstants.TOP);
        Filler1.setName("Filler1");
        add(Filler1, new GridBagConstraints(5, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 0, 3, 10), 0, 0));

        lbMealtime = new JLabel();
        lbMealtime.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 10));
        lbMealtime.setText("Time");
        lbMealtime.setVerticalAlignment(SwingConstants.TOP);
        lbMealtime.setName("lbMealtime");
        add(lbMealtime, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(15, 6, 3, 10), 0, 0));

        btMealtimeHelp = new JButton();
        btMealtimeHelp.addActionListener(new ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                Utility.getInstance().openHelp("mealtracker.mealtime");
            }
        });
        btMealtimeHelp.setToolTipText("Name");
        btMealtimeHelp.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        btMealtimeHelp.setIcon(new ImageIcon(GUIObject.getImageResource("/resources/images/design/info-icon.png")));
        btMealtimeHelp.setName("btMealtimeHelp");
        add(btMealtimeHelp, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 0, 3, 10), 0, 0));

        // Created as a plain field, not a required one, because validateForm treats a blank time
        // as valid.
        tfMealtime = Utility.getInstance().createTextField();
        tfMealtime.setColumns(5);
        tfMealtime.setName("tfMealtime");
        add(tfMealtime, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 0, 3, 10), 0, 0));

        Filler2 = new JLabel();
        Filler2.setSize(new Dimension(200, 1));
        Filler2.setBounds(10, 10, 100, 20);
        Filler2.setMinimumSize(new Dimension(200, 1));
        Filler2.setMaximumSize(new Dimension(200, 1));
        Filler2.setPreferredSize(new Dimension(200, 1));
        Filler2.setFont(new Font("Dialog",Font.PLAIN,12));
        Filler2.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
        Filler2.setVerticalAlignment(SwingConstants.TOP);
        Filler2.setName("Filler2");
        add(Filler2, new GridBagConstraints(5, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 0, 3, 10), 0, 0));

        MealitemText = new ISecondTitleLabel();
        MealitemText.setText("Meal Items");
        MealitemText.setName("MealitemText");
        add(MealitemText, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(8, 6, 3, 10), 0, 0));

        // add the edit table toolbar
        JPanel MealitemTableToolBar = new IPanel();
        MealitemTableToolBar.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 2));

        // The three toolbar buttons are shared instances from their classes' getInstance; because
        // a Swing component has only one parent, adding one here removes it from any container it
        // was in.
        Dtl_Btn_Mealitem_Detail_New = Dtl_Btn_Mealitem_Detail_NewComponent.getInstance();
        MealitemTableToolBar.add(Dtl_Btn_Mealitem_Detail_New);

        Dtl_Btn_Mealitem_Detail_Delete = Dtl_Btn_Mealitem_Detail_DeleteComponent.getInstance();
        MealitemTableToolBar.add(Dtl_Btn_Mealitem_Detail_Delete);

        Dtl_Btn_Mealitem_Detail_Edit = Dtl_Btn_Mealitem_Detail_EditComponent.getInstance();
        MealitemTableToolBar.add(Dtl_Btn_Mealitem_Detail_Edit);                                                                                              

        MealitemTableToolBar.setName("MealitemTableToolBar");
        // A gridwidth of 6 lets the toolbar span every column of the field rows above it.
        add(MealitemTableToolBar, new GridBagConstraints(0, 4, 6, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 6, 3, 0), 0, 0));

        // add the edit table
        JTable MealitemTable = new MealitemTableComponent();

        // The fixed 550 by 170 size keeps the table area the same height however many meal items
        // the table holds.
        JScrollPane MealitemTableScrollPane = new MealitemTableScrollPaneComponent(MealitemTable);
        MealitemTableScrollPane.setMinimumSize(new Dimension(550, 170));
        MealitemTableScrollPane.setPreferredSize(new Dimension(550, 170));
        add(MealitemTableScrollPane, new GridBagConstraints(0, 5, 6, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 8, 3, 10), 0, 0));

        NoteText = new ISecondTitleLabel();
        NoteText.setText("Note");
        NoteText.setName("NoteText");
        add(NoteText, new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(8, 6, 3, 10), 0, 0));

        lbNote = Utility.getInstance().createTextArea();
        lbNote.setForeground(new Color(0, 0, 0));
        lbNote.setBackground(new Color(255, 255, 255));
        lbNote.setColumns(30);
        lbNote.setRows(10);
        lbNote.setName("lbNote");
        // Wrapping the 10-row, 30-column note area in a scroll pane lets longer text scroll
        // instead of growing the form; it spans five columns.
        final JScrollPane noteScrollPane = new JScrollPane(lbNote);
        noteScrollPane.setName("noteScrollPane");
        add(noteScrollPane, new GridBagConstraints(0, 8, 5, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 8, 10, 10), 0, 0));

        setName("Pnl_Mealtracker_Detail_Form");
        // Any construction replaces INSTANCE, so a later direct new changes what getInstance and
        // getParameters return.
        INSTANCE = this;

        // Created last, after every field it names exists; the inner class reads those outer
        // fields each time it is asked.
        mealtrackerFocusTraversalPolicy = new MealtrackerFocusTraversalPolicy();

    }

    /**
     * Paints first, then requests focus for the date field only on the first paint after load; the
     * flag is cleared every time, so later repaints never take focus.
     */
    public void paint(Graphics g) {
        super.paint(g);

        if (justGotReloaded) {
            tfMealdate.requestFocusInWindow();
        }

        justGotReloaded = false;
    }

    public void load(java.util.Map parameters) {
        // Replaces whatever focus policy the main frame held before, so Tab and Shift+Tab follow
        // this form's three-field cycle while it is loaded.
        GuiCache.getInstance().getMainFrame().setFocusTraversalPolicy(mealtrackerFocusTraversalPolicy);
        justGotReloaded = true;

        // The selectors value must be a HashMap; when the key is absent, the user profile from an
        // earlier load stays in place.
        if (parameters.containsKey("TABLE_CURRRENT_SELECTORS")) {
            HashMap selectors = ((HashMap) parameters.get("TABLE_CURRRENT_SELECTORS"));
            setCurrentUserprofile((Userprofile) selectors.get("Userprofile"));
        }

        // An existing entry fills every field with its values, each converted to text by
        // Utility.getText, and the combo is refilled with the entry's meal type id passed along.
        if ((parameters != null) && (parameters.get("TABLE_CURRRENT_ITEM") != null)) {
            Mealtracker currentMealtracker =
                    (Mealtracker) parameters.get("TABLE_CURRRENT_ITEM");
            setCurrentMealtracker(currentMealtracker);
            tfMealdate.setText(Utility.getInstance().getText(currentMealtracker.getMealdate()));
            tfMealtime.setText(Utility.getInstance().getText(currentMealtracker.getMealtime()));
            lbNote.setText(Utility.getInstance().getText(currentMealtracker.getNote()));

            Utility.getInstance().addItems(cbMealtype, GuiCache.getInstance().getMealtypes(), "Mealtype", currentMealtracker.getMealtypeId());
        } else {
            // we don't have a meal tracker entry, so we are either
            // 1) adding a new one or
            // 2) returning to this panel while it is already being edited
            setCurrentMealtracker(null);
            // Without CAME_FROM_SUB the form is cleared for a new entry; with it, the field texts
            // and combo are left as they were so typed values survive a trip to a list item panel.
            if (!parameters.containsKey("CAME_FROM_SUB")) {
                // we are adding a new entry.  CAME_FROM_SUB indicates we came here by going
                // to a list item panel and then returning.
                tfMealdate.setText("");
                tfMealtime.setText("");
                lbNote.setText("");
                // Refills the combo from GuiCache's meal types with no id given.
                Utility.getInstance().addItems(cbMealtype, GuiCache.getInstance().getMealtypes());
            }
        }
 
        // fix display properties
        lbMealdate_RQ.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        Filler0.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        lbMealtype.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        Filler1.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        lbMealtime.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        Filler2.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        MealitemText.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        NoteText.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);

        btMealdateHelp.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        btMealtypeHelp.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        btMealtimeHelp.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        Dtl_Btn_Mealitem_Detail_New.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        Dtl_Btn_Mealitem_Detail_Delete.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        Dtl_Btn_Mealitem_Detail_Edit.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
       
        // Resetting the input backgrounds here clears any invalid-field color that an earlier
        // validateForm left behind.
        tfMealdate.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        tfMealtime.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        lbNote.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
    }

    /**
     * Runs every check even after one fails, so the user sees all problems at once. For example, a
     * blank date plus no meal type gives false, a red date field and one dialog with two lines.
     * Each field is recolored on each call, either invalid or normal.
     */
    public boolean validateForm() {
        boolean isValid = true;

        StringBuffer errorMessage = new StringBuffer();

        // Check Date field if is valid, ie: not blank or null.
        if (!Utility.getInstance().isValidDate(tfMealdate.getText())) {
            // Blank text fails too, so the date is required.
            isValid = false;
            tfMealdate.setBackground(Constants.FORM_INVALID_FIELD_BACKGROUND_COLOR);
            errorMessage.append("* Date is a required field, please enter a value.\n");
        } else {
            tfMealdate.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        }

        // Check Time field if it is filled in and invalid.
        if ((tfMealtime.getText() != null) && (!tfMealtime.getText().trim().equals("")) && (!Utility.getInstance().isValidString(tfMealtime.getText()))) {
            // Reached only for non-blank time text that isValidString rejects; blank or
            // whitespace-only time counts as valid because it is optional.
            isValid = false;
            tfMealtime.setBackground(Constants.FORM_INVALID_FIELD_BACKGROUND_COLOR);
            errorMessage.append("* Time entered is invalid.\n");
        } else {
            // Resets the color so a field fixed since the last failed check no longer shows as
            // invalid.
            tfMealtime.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        }

        // Check Note field if it is filled in and invalid.
        if ((lbNote.getText() != null) && (!lbNote.getText().trim().equals("")) && (!Utility.getInstance().isValidString(lbNote.getText()))) {
            // Same rule as the time field: the note is optional and is checked only when it holds
            // non-blank text.
            isValid = false;
            lbNote.setBackground(Constants.FORM_INVALID_FIELD_BACKGROUND_COLOR);
            errorMessage.append("* Note entered is invalid.\n");
        } else {
            lbNote.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        }

        // check meal type dropdown
        if (cbMealtype.getSelectedItem() == null) {
            // Only a message is added here; the combo's background is never changed.
            isValid = false;
            errorMessage.append("* Mealtype must be selected.\n");
        }

        // Each failed check appends a line, so the dialog appears exactly when isValid is false.
        if (errorMessage.length() > 0) {
            errorMessage.insert(0, "Validation errors were found in the following fields:\n\n");
            // With DEFAULT_OPTION the dialog shows only an OK button, and its return value is
            // ignored.
            JOptionPane.showConfirmDialog(GuiCache.getInstance().getMainFrame(), errorMessage, "Form Validation Errors", JOptionPane.DEFAULT_OPTION);
        }

        return isValid;
    }


    /**
     * Forward order is date, meal type, time, then back to date; backward runs time, meal type,
     * date, then back to time. The note area, table and buttons are never reached by keyboard
     * traversal.
     */
    public class MealtrackerFocusTraversalPolicy extends FocusTraversalPolicy {
        public Component getComponentAfter(java.awt.Container focusCycleRoot, java.awt.Component aComponent) {
            if (aComponent.equals(tfMealdate)) {
                return cbMealtype;
            } else {
                if (aComponent.equals(cbMealtype)) {
                    return tfMealtime;
                } else {
                    // Any component other than the date field or combo, including the time field,
                    // leads forward to the date field, which closes the cycle.
                    return tfMealdate;
                }
            }
        }

        public Component getComponentBefore(java.awt.Container focusCycleRoot, java.awt.Component aComponent) {
            if (aComponent.equals(tfMealtime)) {
                return cbMealtype;
            } else {
                if (aComponent.equals(cbMealtype)) {
                    return tfMealdate;
                } else {
                    // Any component other than the time field or combo, including the date field,
                    // leads backward to the time field.
                    return tfMealtime;
                }
            }
        }

        public Component getDefaultComponent(java.awt.Container focusCycleRoot) {
            // Also the field that paint focuses after each load.
            return tfMealdate;
        }

        public Component getFirstComponent(java.awt.Container focusCycleRoot) {
            return tfMealdate;
        }

        public Component getLastComponent(java.awt.Container focusCycleRoot) {
            return tfMealtime;
        }
    }    

    // accessors
    public Mealtracker getCurrentMealtracker() {
        return currentMealtracker;
    }

    public void setCurrentMealtracker(Mealtracker currentMealtracker) {
        this.currentMealtracker = currentMealtracker;
    }

    /**
     * Call only after validateForm succeeds: with no meal type selected, the cast succeeds but
     * getMealtypeId is then called on null. Date, time, note and meal type id are always
     * overwritten from the fields.
     */
    public Mealtracker getFormMealtracker() {
        Mealtracker formMealtracker = null;

        // if it is collecting data, then it should have a current instance.
        if (currentMealtracker != null) {
            // The current entry is changed in place, so every holder of that same object sees the
            // new field values.
            formMealtracker = currentMealtracker;
        } else {
            // if not, create a new one
            formMealtracker = new Mealtracker();

            // if there is a current Userprofile we set the Userprofile id from this
            if (getCurrentUserprofile() != null) {
                // The user profile id is set only on new entries; an existing entry keeps the id
                // it already has.
                formMealtracker.setUserprofileId(getCurrentUserprofile().getUserprofileId());
            }
        }

        // The date text is parsed by Utility.getDate, the counterpart of the isValidDate check in
        // validateForm.
        formMealtracker.setMealdate(Utility.getInstance().getDate(tfMealdate.getText()));
        formMealtracker.setMealtime(Utility.getInstance().getString(tfMealtime.getText()));
        formMealtracker.setNote(Utility.getInstance().getString(lbNote.getText()));
        formMealtracker.setMealtypeId(((Mealtype)cbMealtype.getSelectedItem()).getMealtypeId());

        return formMealtracker;
    }


    public static Pnl_Mealtracker_Detail_FormComponent getInstance() {
        // Built lazily on the first call unless the constructor already ran and set INSTANCE.
        if (INSTANCE == null) {
            INSTANCE = new Pnl_Mealtracker_Detail_FormComponent();
        }

        return INSTANCE;
    }


    public Userprofile getCurrentUserprofile() {
        return currentUserprofile;
    }

    public void setCurrentUserprofile(Userprofile currentUserprofile) {
        this.currentUserprofile = currentUserprofile;
    }


    // Collects this form's current item as navigation parameters.
    public java.util.Map getParameters() {
        // Stores the shared instance's current entry under the same key that load reads. For a new
        // entry the value is null, and load then takes its no-entry branch.
        HashMap parameters = new HashMap();

        // get the current instance for this form
        parameters.put("TABLE_CURRRENT_ITEM", Pnl_Mealtracker_Detail_FormComponent.getInstance().getCurrentMealtracker());

        return parameters;
    }

}

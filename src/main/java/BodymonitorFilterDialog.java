/*
 * Builds a single shared filter dialog for the body-monitor table: ten autocomplete fields, one
 * for the date and one for each measurement, whose non-blank entries are ANDed in a RowFilter
 * installed on the table component's TableRowSorter. getInstance creates the dialog once, and
 * later calls only refresh each field's suggestion list from the table's data and show it again.
 * Pressing GO or RESET validates the fields, installs the filter, reloads the table and makes the
 * first row that passed the filter the current record for the detail view, or no record if none
 * passed. The static isFirstRow and firstRow values are shared between the filter callback and the
 * button handlers, so isFirstRow has to be cleared before each filtering run whose result is read.
 */
import com.dranonia.workoutplanone.dto.Bodymonitor;

import design.IImagePanel;
import design.IPanel;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.RowFilter;
import javax.swing.SwingConstants;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

import speed.jg.GUIObject;

/**
 * Only one instance exists: the constructor is private, the object is kept in INSTANCE and
 * getInstance hands it out. After GO or RESET the dialog is hidden, not disposed, so the next
 * getInstance call reuses the same components.
 */
public class BodymonitorFilterDialog extends JDialog {

    /**
     * Frame the dialog is placed against, both in the constructor and on every getInstance call.
     */
    private JFrame owner;

    /**
     * Labels for the ten criteria, laid out in column 0, rows 0 to 9, in the order they are
     * declared here.
     */
    public JLabel lbMonitordate_RQ = null;
    public JLabel lbWeight_RQ = null;
    public JLabel lbBodyfat = null;
    public JLabel lbBmi = null;
    public JLabel lbHoursofsleep = null;
    public JLabel lbArmmeasurement = null;
    public JLabel lbAbsmeasurement = null;
    public JLabel lbBackmeasurement = null;
    public JLabel lbChestmeasurement = null;
    public JLabel lbThighmeasurement = null;

    public JLabel NoteText = null;

    /**
     * Criteria fields, in column 1 beside their labels. A blank field puts no restriction on the
     * filter. Any other text must pass validateFilter before the filter is installed, and include
     * reads the text live on every call.
     */
    public AutocompleteTextField tfMonitordate = null;
    public AutocompleteTextField tfWeight = null;
    public AutocompleteTextField tfBodyfat = null;
    public AutocompleteTextField tfBmi = null;
    public AutocompleteTextField tfHoursofsleep = null;
    public AutocompleteTextField tfArmmeasurement = null;
    public AutocompleteTextField tfAbsmeasurement = null;
    public AutocompleteTextField tfBackmeasurement = null;
    public AutocompleteTextField tfChestmeasurement = null;
    public AutocompleteTextField tfThighmeasurement = null;

    /**
     * Created in the constructor with this dialog as its owner. The calendar button's handler is
     * the only code here that uses it.
     */
    private static DateChooser DATE_CHOOSER = null;

    /**
     * Set by the row filter when the first row passes. It is cleared again in getInstance and by
     * GO and RESET. Any re-filtering done while the dialog stays hidden keeps the old firstRow.
     */
    private static boolean isFirstRow = false;
    /**
     * Model index of the first row that passed the filter. If no row passes, it keeps its previous
     * value, which is 0 before any filtering, and isFirstRow stays false, so no row is current.
     */
    private static int firstRow = 0;

    /**
     * Dialog size in pixels, applied once by setSize in the constructor.
     */
    private static int WIDTH = 470;
    private static int HEIGHT = 600;

    /**
     * The one dialog. It stays null until the first getInstance call, which builds it and so also
     * runs load.
     */
    private static BodymonitorFilterDialog INSTANCE = null;

     /**
      * The first call builds the dialog. Later calls refresh the suggestion lists with reload
      * instead, because the constructor's load only saw the table data of that moment. In both
      * cases the dialog is placed against the owner again, isFirstRow is cleared and the dialog is
      * shown. The owner argument is used only on the first call; after that, the frame stored then
      * stays in use.
      */
     public static BodymonitorFilterDialog getInstance(JFrame owner){

        if (INSTANCE == null) {
            INSTANCE = new BodymonitorFilterDialog(owner);
        }else{
            reload();
        }

        // The top-left corner is moved right by a third of the owner's width and down by a quarter
        // of its height, measured from the owner's corner. For example, an owner at (100, 50)
        // sized 900x600 puts the dialog at (400, 200).
        INSTANCE.setLocation(new Point((int)INSTANCE.owner.getLocation().getX() + (INSTANCE.owner.getWidth() / 3),(int)INSTANCE.owner.getLocation().getY() + (INSTANCE.owner.getHeight() / 4)));

        // Cleared on each opening. GO and RESET clear it again right before installing the filter,
        // because that run is the one whose firstRow they read.
        isFirstRow = false;

        INSTANCE.setVisible(true);
        return INSTANCE;
    }

    /**
     * Lays out ten label and field rows on a GridBag panel, then builds the row filter and the GO
     * and RESET handlers that share it. Finally it shows the dialog and fills the fields'
     * suggestions through load. Both the sorter lookup and load read from
     * BodymonitorTableComponent.getInstance(), so that component must be able to supply its sorter
     * and data at this point.
     */
    private BodymonitorFilterDialog(JFrame inOwner) {

        super(inOwner);

        this.owner = inOwner;

        // Built here rather than in a static initializer, because it takes this dialog as its
        // owner.
        DATE_CHOOSER = new DateChooser(this, "Date Selector");

        this.setTitle("Filter");

        // Same placement rule as in getInstance, applied here before the first showing.
        this.setLocation(new Point((int)this.owner.getLocation().getX() + (this.owner.getWidth() / 3),(int)this.owner.getLocation().getY() + (this.owner.getHeight() / 4)));

        // Background panel drawn from an image resource. Every criteria row and the button panel
        // are added to it with GridBagConstraints.
        JPanel panel = new IImagePanel("/resources/images/design/14Center.png", true);
        this.setSize(WIDTH, HEIGHT);
        panel.setLayout(new GridBagLayout());

        lbMonitordate_RQ = new JLabel();
        lbMonitordate_RQ.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
        lbMonitordate_RQ.setText("Date");
        lbMonitordate_RQ.setVerticalAlignment(SwingConstants.TOP);
        lbMonitordate_RQ.setName("lbMonitordate_RQ");
        // Labels get weightx 1.0, so column 0 takes any extra width. They also get a top inset of
        // 15, compared with 3 for the fields and buttons.
        panel.add(lbMonitordate_RQ, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0 ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(15, 6, 3, 10) ,0, 0));

        tfMonitordate = new AutocompleteTextField();
        tfMonitordate.setName("tfMonitordate");
        // Column 1 holds every criteria field. Its weight of 0 keeps each field at its preferred
        // width.
        panel.add(tfMonitordate, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 0, 3, 10), 0, 0));

        // Only the date row has a picker button, and it sits in column 3. The other rows put an
        // empty label in column 2 instead.
        JButton tfMonitordateDateButton = new JButton(new ImageIcon(GUIObject.getImageResource("/resources/images/calendar_icon.png")));
        tfMonitordateDateButton.setToolTipText("Date Selector");
        tfMonitordateDateButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {

                // The chooser opens on today's date, not on the field's current text. A null
                // result leaves the field as it was.
                Date newDate = DATE_CHOOSER.select(new Date());
                if (newDate != null) {

                    // The chosen date is written in MM/dd/yyyy form. That text still has to pass
                    // Utility.isValidDate in validateFilter before GO proceeds.
                    DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
                    tfMonitordate.setText(dateFormat.format(newDate));
                }
            }

        });

        // Column 3 is used only by this button. The button panel's grid width of 4 in row 11
        // covers it.
        panel.add(tfMonitordateDateButton, new GridBagConstraints(3, 0, 1, 1, 0.0 ,0.0 ,GridBagConstraints.WEST ,GridBagConstraints.NONE ,new Insets(3, 0, 3, 10) ,0 ,0));
        lbWeight_RQ = new JLabel();
        lbWeight_RQ.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
        lbWeight_RQ.setText("Weight");
        lbWeight_RQ.setVerticalAlignment(SwingConstants.TOP);
        lbWeight_RQ.setName("lbWeight_RQ");
        panel.add(lbWeight_RQ, new GridBagConstraints(0, 1, 1, 1, 1.0 ,0.0 ,GridBagConstraints.WEST ,GridBagConstraints.NONE ,new Insets(15, 6, 3, 10) ,0 ,0));
        tfWeight = new AutocompleteTextField();
        tfWeight.setName("tfWeight");
        panel.add(tfWeight, new GridBagConstraints(1, 1, 1, 1, 0.0 ,0.0 ,GridBagConstraints.WEST ,GridBagConstraints.NONE ,new Insets(3, 0, 3, 10) ,0 ,0));
        // Empty placeholder in column 2. Rows 2 to 9 repeat the same pattern of label, field and
        // placeholder for their own criterion.
        JLabel tfWeightDummy01 = new JLabel("");

        panel.add(tfWeightDummy01, new GridBagConstraints(2, 1, 1, 1, 0.0 ,0.0 ,GridBagConstraints.WEST ,GridBagConstraints.NONE ,new Insets(3, 0, 3, 10) ,0 ,0));
        lbBodyfat = new JLabel();
        lbBodyfat.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
        lbBodyfat.setText("Body Fat %");
        lbBodyfat.setVerticalAlignment(SwingConstants.TOP);
        lbBodyfat.setName("lbBodyfat");
        panel.add(lbBodyfat, new GridBagConstraints(0, 2, 1, 1, 1.0 ,0.0 ,GridBagConstraints.WEST ,GridBagConstraints.NONE ,new Insets(15, 6, 3, 10) ,0 ,0));
        tfBodyfat = new AutocompleteTextField();
        tfBodyfat.setName("tfBodyfat");
        panel.add(tfBodyfat, new GridBagConstraints(1, 2, 1, 1, 0.0 ,0.0 ,GridBagConstraints.WEST ,GridBagConstraints.NONE ,new Insets(3, 0, 3, 10) ,0 ,0));
        JLabel tfBodyfatDummy01 = new JLabel("");

        panel.add(tfBodyfatDummy01, new GridBagConstraints(2, 2, 1, 1, 0.0 ,0.0 ,GridBagConstraints.WEST ,GridBagConstraints.NONE ,new Insets(3, 0, 3, 10) ,0 ,0));
        lbBmi = new JLabel();
        lbBmi.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
        lbBmi.setText("BMI (Body Mass Index)");
        lbBmi.setVerticalAlignment(SwingConstants.TOP);
        lbBmi.setName("lbBmi");
        panel.add(lbBmi, new GridBagConstraints(0, 3, 1, 1, 1.0 ,0.0 ,GridBagConstraints.WEST ,GridBagConstraints.NONE ,new Insets(15, 6, 3, 10) ,0 ,0));
        tfBmi = new AutocompleteTextField();
        tfBmi.setName("tfBmi");
        panel.add(tfBmi, new GridBagConstraints(1, 3, 1, 1, 0.0 ,0.0 ,GridBagConstraints.WEST ,GridBagConstraints.NONE ,new Insets(3, 0, 3, 10) ,0 ,0));
        JLabel tfBmiDummy01 = new JLabel("");

        panel.add(tfBmiDummy01, new GridBagConstraints(2, 3, 1, 1, 0.0 ,0.0 ,GridBagConstraints.WEST ,GridBagConstraints.NONE ,new Insets(3, 0, 3, 10) ,0 ,0));
        lbHoursofsleep = new JLabel();
        lbHoursofsleep.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
        lbHoursofsleep.setText("Hours of Sleep");
        lbHoursofsleep.setVerticalAlignment(SwingConstants.TOP);
        lbHoursofsleep.setName("lbHoursofsleep");
        panel.add(lbHoursofsleep, new GridBagConstraints(0, 4, 1, 1, 1.0 ,0.0 ,GridBagConstraints.WEST ,GridBagConstraints.NONE ,new Insets(15, 6, 3, 10) ,0 ,0));
        tfHoursofsleep = new AutocompleteTextField();
        tfHoursofsleep.setName("tfHoursofsleep");
        panel.add(tfHoursofsleep, new GridBagConstraints(1, 4, 1, 1, 0.0 ,0.0 ,GridBagConstraints.WEST ,GridBagConstraints.NONE ,new Insets(3, 0, 3, 10) ,0 ,0));
        JLabel tfHoursofsleepDummy01 = new JLabel("");

        panel.add(tfHoursofsleepDummy01, new GridBagConstraints(2, 4, 1, 1, 0.0 ,0.0 ,GridBagConstraints.WEST ,GridBagConstraints.NONE ,new Insets(3, 0, 3, 10) ,0 ,0));
        lbArmmeasurement = new JLabel();
        lbArmmeasurement.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
        lbArmmeasurement.setText("Arm Measurement");
        lbArmmeasurement.setVerticalAlignment(SwingConstants.TOP);
        lbArmmeasurement.setName("lbArmmeasurement");
        panel.add(lbArmmeasurement, new GridBagConstraints(0, 5, 1, 1, 1.0 ,0.0 ,GridBagConstraints.WEST ,GridBagConstraints.NONE ,new Insets(15, 6, 3, 10) ,0 ,0));
        tfArmmeasurement = new AutocompleteTextField();
        tfArmmeasurement.setName("tfArmmeasurement");
        panel.add(tfArmmeasurement, new GridBagConstraints(1, 5, 1, 1, 0.0 ,0.0 ,GridBagConstraints.WEST ,GridBagConstraints.NONE ,new Insets(3, 0, 3, 10) ,0 ,0));
        JLabel tfArmmeasurementDummy01 = new JLabel("");

        panel.add(tfArmmeasurementDummy01, new GridBagConstraints(2, 5, 1, 1, 0.0 ,0.0 ,GridBagConstraints.WEST ,GridBagConstraints.NONE ,new Insets(3, 0, 3, 10) ,0 ,0));
        lbAbsmeasurement = new JLabel();
        lbAbsmeasurement.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
        lbAbsmeasurement.setText("Abs Measurement");
        lbAbsmeasurement.setVerticalAlignment(SwingConstants.TOP);
        lbAbsmeasurement.setName("lbAbsmeasurement");
        panel.add(lbAbsmeasurement, new GridBagConstraints(0, 6, 1, 1, 1.0 ,0.0 ,GridBagConstraints.WEST ,GridBagConstraints.NONE ,new Insets(15, 6, 3, 10) ,0 ,0));
        tfAbsmeasurement = new AutocompleteTextField();
        tfAbsmeasurement.setName("tfAbsmeasurement");
        panel.add(tfAbsmeasurement, new GridBagConstraints(1, 6, 1, 1, 0.0 ,0.0 ,GridBagConstraints.WEST ,GridBagConstraints.NONE ,new Insets(3, 0, 3, 10) ,0 ,0));
        JLabel tfAbsmeasurementDummy01 = new JLabel("");

        panel.add(tfAbsmeasurementDummy01, new GridBagConstraints(2, 6, 1, 1, 0.0 ,0.0 ,GridBagConstraints.WEST ,GridBagConstraints.NONE ,new Insets(3, 0, 3, 10) ,0 ,0));
        lbBackmeasurement = new JLabel();
        lbBackmeasurement.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
        lbBackmeasurement.setText("Back Measurement");
        lbBackmeasurement.setVerticalAlignment(SwingConstants.TOP);
        lbBackmeasurement.setName("lbBackmeasurement");
        panel.add(lbBackmeasurement, new GridBagConstraints(0, 7, 1, 1, 1.0 ,0.0 ,GridBagConstraints.WEST ,GridBagConstraints.NONE ,new Insets(15, 6, 3, 10) ,0 ,0));
        tfBackmeasurement = new AutocompleteTextField();
        tfBackmeasurement.setName("tfBackmeasurement");
        panel.add(tfBackmeasurement, new GridBagConstraints(1, 7, 1, 1, 0.0 ,0.0 ,GridBagConstraints.WEST ,GridBagConstraints.NONE ,new Insets(3, 0, 3, 10) ,0 ,0));
        JLabel tfBackmeasurementDummy01 = new JLabel("");

        panel.add(tfBackmeasurementDummy01, new GridBagConstraints(2, 7, 1, 1, 0.0 ,0.0 ,GridBagConstraints.WEST ,GridBagConstraints.NONE ,new Insets(3, 0, 3, 10) ,0 ,0));
        lbChestmeasurement = new JLabel();
        lbChestmeasurement.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
        lbChestmeasurement.setText("Chest Measurement");
        lbChestmeasurement.setVerticalAlignment(SwingConstants.TOP);
        lbChestmeasurement.setName("lbChestmeasurement");
        panel.add(lbChestmeasurement, new GridBagConstraints(0, 8, 1, 1, 1.0 ,0.0 ,GridBagConstraints.WEST ,GridBagConstraints.NONE ,new Insets(15, 6, 3, 10) ,0 ,0));
        tfChestmeasurement = new AutocompleteTextField();
        tfChestmeasurement.setName("tfChestmeasurement");
        panel.add(tfChestmeasurement, new GridBagConstraints(1, 8, 1, 1, 0.0 ,0.0 ,GridBagConstraints.WEST ,GridBagConstraints.NONE ,new Insets(3, 0, 3, 10) ,0 ,0));
        JLabel tfChestmeasurementDummy01 = new JLabel("");

        panel.add(tfChestmeasurementDummy01, new GridBagConstraints(2, 8, 1, 1, 0.0 ,0.0 ,GridBagConstraints.WEST ,GridBagConstraints.NONE ,new Insets(3, 0, 3, 10) ,0 ,0));
        lbThighmeasurement = new JLabel();
        lbThighmeasurement.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
        lbThighmeasurement.setText("Thigh Measurement");
        lbThighmeasurement.setVerticalAlignment(SwingConstants.TOP);
        lbThighmeasurement.setName("lbThighmeasurement");
        panel.add(lbThighmeasurement, new GridBagConstraints(0, 9, 1, 1, 1.0 ,0.0 ,GridBagConstraints.WEST ,GridBagConstraints.NONE ,new Insets(15, 6, 3, 10) ,0 ,0));
        tfThighmeasurement = new AutocompleteTextField();
        tfThighmeasurement.setName("tfThighmeasurement");
        panel.add(tfThighmeasurement, new GridBagConstraints(1, 9, 1, 1, 0.0 ,0.0 ,GridBagConstraints.WEST ,GridBagConstraints.NONE ,new Insets(3, 0, 3, 10) ,0 ,0));
        JLabel tfThighmeasurementDummy01 = new JLabel("");

        panel.add(tfThighmeasurementDummy01, new GridBagConstraints(2, 9, 1, 1, 0.0 ,0.0 ,GridBagConstraints.WEST ,GridBagConstraints.NONE ,new Insets(3, 0, 3, 10) ,0 ,0));

        // The filter goes on the table component's own sorter, so it hides rows in the table's
        // view and leaves the model's data list unchanged. The cast assumes this sorter is a
        // TableRowSorter.
        final TableRowSorter<TableModel> sorter = (TableRowSorter<TableModel>) BodymonitorTableComponent.getInstance().getRowSorter();

        // A row passes only if it matches every field that is not empty;
        // the first passing row is remembered for selection afterwards
        RowFilter<Object,Object> filter = new RowFilter<Object,Object>() {

            // The sorter calls this for each model row every time it filters. Each criterion is
            // tested only while include is still true, so the first mismatch decides the result
            // and the later fields are not checked. A blank field accepts every row; a filled
            // field must match exactly.
            @Override
            public boolean include(RowFilter.Entry entry) {

            // Starts as true, so a form with every field blank lets every row through. RESET
            // relies on this.
            boolean include = true;
            // The table shows only date and weight; the other criteria are read from the row's
            // Bodymonitor (the identifier is the model index).
            Bodymonitor row = BodymonitorTableComponent.getInstance().getBodymonitorTableModel().getTableData().get((Integer)entry.getIdentifier());

            // The date is compared with equals against the entry's column 0 value rather than
            // against the Bodymonitor. The parsed text must therefore be equal to the exact value
            // that cell holds.
            if(include){

                if(tfMonitordate.getText().trim().equals("")){
                    include=true;
                } else if (Utility.getInstance().getDate(tfMonitordate.getText()).equals(entry.getValue(0))) {
                    include = true;
                }else{
                    include=false;
                }
            }

            // The weight comes from the entry's column 1, which must hold a Float for the cast to
            // succeed. The numbers are compared with ==, so an entry of 72.5 matches a stored 72.5
            // but not 72.49.
            if(include){

                if(tfWeight.getText().trim().equals("")){
                    include=true;
                } else if (Utility.getInstance().getFloat(tfWeight.getText()) == ((Float)entry.getValue(1)).floatValue()) {
                    include = true;
                }else{
                    include=false;
                }
            }

            // From here on, the values are read from the row's Bodymonitor rather than the entry.
            // Each one follows the same rule as weight: a blank field passes, otherwise the parsed
            // float must equal the stored value under ==.
            if(include){

                if(tfBodyfat.getText().trim().equals("")){
                    include=true;
                } else if (Utility.getInstance().getFloat(tfBodyfat.getText()) == row.getBodyfat()) {
                    include = true;
                }else{
                    include=false;
                }
            }

            // For example, with weight "80" and BMI "24.5" entered, a row weighing 80.0 with a BMI
            // of 24.6 fails this step, and every later criterion is skipped for that row.
            if(include){

                if(tfBmi.getText().trim().equals("")){
                    include=true;
                } else if (Utility.getInstance().getFloat(tfBmi.getText()) == row.getBmi()) {
                    include = true;
                }else{
                    include=false;
                }
            }

            if(include){

                if(tfHoursofsleep.getText().trim().equals("")){
                    include=true;
                } else if (Utility.getInstance().getFloat(tfHoursofsleep.getText()) == row.getHoursofsleep()) {
                    include = true;
                }else{
                    include=false;
                }
            }

            if(include){

                if(tfArmmeasurement.getText().trim().equals("")){
                    include=true;
                } else if (Utility.getInstance().getFloat(tfArmmeasurement.getText()) == row.getArmmeasurement()) {
                    include = true;
                }else{
                    include=false;
                }
            }

            if(include){

                if(tfAbsmeasurement.getText().trim().equals("")){
                    include=true;
                } else if (Utility.getInstance().getFloat(tfAbsmeasurement.getText()) == row.getAbsmeasurement()) {
                    include = true;
                }else{
                    include=false;
                }
            }

            if(include){

                if(tfBackmeasurement.getText().trim().equals("")){
                    include=true;
                } else if (Utility.getInstance().getFloat(tfBackmeasurement.getText()) == row.getBackmeasurement()) {
                    include = true;
                }else{
                    include=false;
                }
            }

            if(include){

                if(tfChestmeasurement.getText().trim().equals("")){
                    include=true;
                } else if (Utility.getInstance().getFloat(tfChestmeasurement.getText()) == row.getChestmeasurement()) {
                    include = true;
                }else{
                    include=false;
                }
            }

            if(include){

                // Thigh is the last criterion. After this block, include holds the AND of all ten
                // tests.
                if(tfThighmeasurement.getText().trim().equals("")){
                    include=true;
                } else if (Utility.getInstance().getFloat(tfThighmeasurement.getText()) == row.getThighmeasurement()) {
                    include = true;
                }else{
                    include=false;
                }
            }

            // Records only the first accepted row of a run. Once isFirstRow is true, later
            // accepted rows leave firstRow alone, and so does any later filtering that runs
            // without isFirstRow being cleared first.
            if ((include) && (!isFirstRow)) {
                firstRow = (Integer)entry.getIdentifier();
                isFirstRow = true;
            }

            // Returning false hides the row in the table view only; the row stays in the model's
            // getTableData list.
            return include;
            }

        };

        JPanel buttonPanel = new IPanel();

        // RESET clears every field and then runs the same steps as GO with the now-blank form.
        // Every row therefore passes, and the first accepted row becomes the current record. The
        // only difference from GO is that the main panel's filter flag is switched off.
        JButton resetButton = new JButton("    RESET    ");
        resetButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {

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

                // With every field blank, validateFilter has nothing to reject, so this branch
                // always runs.
                if ((validateFilter())) {

                    // Must be cleared before setRowFilter. Installing the filter makes the sorter
                    // run include over the rows, and firstRow should come from that run alone.
                    isFirstRow = false;
                    // The same filter object is installed again. Setting it still makes the sorter
                    // filter again, and include picks up the fields' current text.
                    sorter.setRowFilter(filter);
                    // The dialog is hidden and kept for reuse, so the next getInstance call shows
                    // these same fields again.
                    setVisible(false);

                    // The table is reloaded and refreshed after firstRow has been recorded. Any
                    // filtering these calls trigger keeps that index, as long as isFirstRow is
                    // already true.
                    BodymonitorTableComponent.INSTANCE.load(null);
                    BodymonitorTableComponent.INSTANCE.refreshTable(null);

                    // The index is looked up after the reload, in whatever data list the model
                    // holds at that point. If no row passed, isFirstRow is false and no record is
                    // chosen.
                    final Bodymonitor theRow = !isFirstRow ? null : ((BodymonitorTableModel) BodymonitorTableComponent.INSTANCE.getModel()).getTableData().get(firstRow);
                    // The current record, which may be null, is set first. Then the detail view is
                    // loaded from the table component's getParameters.
                    BodymonitorTableComponent.INSTANCE.setCurrentBodymonitor(theRow);
                    Pnl_Bodymonitor_Detail_ViewComponent.INSTANCE.load(BodymonitorTableComponent.INSTANCE.getParameters());

                    // false marks the table as unfiltered in the main panel, even though the
                    // all-blank filter stays installed on the sorter.
                    Pnl_Bodymonitor_MainComponent.getInstance().turnOnFilterFlag(false);
                }
            }
        });
        resetButton.setBackground(Color.GREEN);

        // GO applies the typed criteria. If any filled field fails validateFilter, nothing changes
        // and the dialog stays open behind the error message.
        JButton goButton = new JButton("    GO    ");
        goButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {

                if ((validateFilter())) {

                    // Cleared before the filter is installed, for the same reason as in RESET.
                    isFirstRow = false;
                    sorter.setRowFilter(filter);
                    setVisible(false);

                    BodymonitorTableComponent.INSTANCE.load(null);
                    BodymonitorTableComponent.INSTANCE.refreshTable(null);

                    // Null when no row matched the criteria. The detail view below is then loaded
                    // with no current record.
                    final Bodymonitor theRow = !isFirstRow ? null : ((BodymonitorTableModel) BodymonitorTableComponent.INSTANCE.getModel()).getTableData().get(firstRow);
                    BodymonitorTableComponent.INSTANCE.setCurrentBodymonitor(theRow);
                    Pnl_Bodymonitor_Detail_ViewComponent.INSTANCE.load(BodymonitorTableComponent.INSTANCE.getParameters());

                    // true tells the main panel that a filter is now active.
                    Pnl_Bodymonitor_MainComponent.getInstance().turnOnFilterFlag(true);
                }

            }});
        goButton.setBackground(Color.GREEN);
        buttonPanel.add(goButton);
        buttonPanel.add(resetButton);

        // The button panel spans all four columns in row 11, below the ten criteria rows.
        panel.add(buttonPanel, new GridBagConstraints(0, 11, 4, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(3, 6, 3, 10), 0, 0));

        getContentPane().add(panel);
        // Shown before load fills the suggestions. The dialog was constructed with only an owner,
        // so it is modeless: this call returns and load still runs.
        setVisible(true);

        load();
    }

    /**
     * Gives each field a suggestion list built from the distinct values in the table's data. The
     * constructor calls it once; later openings use reload instead.
     */
    public void load() {
            // Load up the JTextfields
        tfMonitordate.loadPossibleValues(getDistinctTableMonitordates());
        tfWeight.loadPossibleValues(getDistinctTableWeights());
        tfBodyfat.loadPossibleValues(getDistinctTableBodyfats());
        tfBmi.loadPossibleValues(getDistinctTableBmis());
        tfHoursofsleep.loadPossibleValues(getDistinctTableHoursofsleeps());
        tfArmmeasurement.loadPossibleValues(getDistinctTableArmmeasurements());
        tfAbsmeasurement.loadPossibleValues(getDistinctTableAbsmeasurements());
        tfBackmeasurement.loadPossibleValues(getDistinctTableBackmeasurements());
        tfChestmeasurement.loadPossibleValues(getDistinctTableChestmeasurements());
        tfThighmeasurement.loadPossibleValues(getDistinctTableThighmeasurements());

    }

    /**
     * Static counterpart of load, used on later openings. It recomputes every suggestion list from
     * the table's current data and hands each field its current text along with the list. It needs
     * INSTANCE to exist, which getInstance ensures by calling it only in its non-null branch.
     */
    public static void reload() {

        INSTANCE.tfMonitordate.reload(getDistinctTableMonitordates(), INSTANCE.tfMonitordate.getText());
        INSTANCE.tfWeight.reload(getDistinctTableWeights(), INSTANCE.tfWeight.getText());
        INSTANCE.tfBodyfat.reload(getDistinctTableBodyfats(), INSTANCE.tfBodyfat.getText());
        INSTANCE.tfBmi.reload(getDistinctTableBmis(), INSTANCE.tfBmi.getText());
        INSTANCE.tfHoursofsleep.reload(getDistinctTableHoursofsleeps(), INSTANCE.tfHoursofsleep.getText());
        INSTANCE.tfArmmeasurement.reload(getDistinctTableArmmeasurements(), INSTANCE.tfArmmeasurement.getText());
        INSTANCE.tfAbsmeasurement.reload(getDistinctTableAbsmeasurements(), INSTANCE.tfAbsmeasurement.getText());
        INSTANCE.tfBackmeasurement.reload(getDistinctTableBackmeasurements(), INSTANCE.tfBackmeasurement.getText());
        INSTANCE.tfChestmeasurement.reload(getDistinctTableChestmeasurements(), INSTANCE.tfChestmeasurement.getText());
        INSTANCE.tfThighmeasurement.reload(getDistinctTableThighmeasurements(), INSTANCE.tfThighmeasurement.getText());
    }

    /**
     * Reads the thigh value of every Bodymonitor in the model's data list, including rows the
     * current filter hides. It keeps one entry per distinct value, sorts them by their natural
     * order and returns them as strings for the autocomplete field. The other getDistinctTable
     * methods below follow the same steps for their own property.
     */
    private static java.util.List getDistinctTableThighmeasurements() {

        java.util.List tableThighmeasurements = new ArrayList();
        java.util.List sortedThighmeasurements = new ArrayList();
        java.util.List data = BodymonitorTableComponent.getInstance().getBodymonitorTableModel().getTableData();
        Bodymonitor thighmeasurement = null;
        // Keyed by the value itself, so values that are equal under equals collapse into one
        // entry, and a null value becomes a single null key.
        Map distinctMap = new HashMap();
        Iterator iter = data.iterator();

        while (iter.hasNext()) {
            thighmeasurement = (Bodymonitor)iter.next();
            distinctMap.put(thighmeasurement.getThighmeasurement(), thighmeasurement.getThighmeasurement());
        }

        // A HashMap gives no useful order, so the collected values are sorted next.
        sortedThighmeasurements.addAll(distinctMap.values());

        if (sortedThighmeasurements != null) {

            try {
                // Sorting happens on the numeric values before they become strings, so numeric
                // order is kept: 9.5 comes before 10.0, whereas as strings "10.0" would come
                // first. If sorting throws, for instance on a null value, the exception is
                // swallowed and the list is used in whatever order it is left in.
                Collections.sort(sortedThighmeasurements);
            } catch (Exception ex) {
            }

            iter = sortedThighmeasurements.iterator();
            Object obj = null;

            while (iter.hasNext()) {
                obj = iter.next();

                // Null values are skipped here, so a missing measurement never shows up as a
                // suggestion.
                if (obj != null) {
                    tableThighmeasurements.add(obj.toString());
                }
            }

            return tableThighmeasurements;
        }

        return tableThighmeasurements;
    }

    /**
     * Same steps as for thigh. For example, two rows with chest 38.0 and one with 40.5 give the
     * list "38.0", "40.5".
     */
    private static java.util.List getDistinctTableChestmeasurements() {

        java.util.List tableChestmeasurements = new ArrayList();
        java.util.List sortedChestmeasurements = new ArrayList();
        java.util.List data = BodymonitorTableComponent.getInstance().getBodymonitorTableModel().getTableData();
        Bodymonitor chestmeasurement = null;
        Map distinctMap = new HashMap();
        Iterator iter = data.iterator();

        while (iter.hasNext()) {
            chestmeasurement = (Bodymonitor)iter.next();
            // Rows that share a value overwrite one another's map entry, which is how the
            // duplicates disappear.
            distinctMap.put(chestmeasurement.getChestmeasurement(), chestmeasurement.getChestmeasurement());
        }

        sortedChestmeasurements.addAll(distinctMap.values());

        if (sortedChestmeasurements != null) {

            try {
                Collections.sort(sortedChestmeasurements);
            } catch (Exception ex) {
            }

            iter = sortedChestmeasurements.iterator();
            Object obj = null;

            while (iter.hasNext()) {
                obj = iter.next();

                if (obj != null) {
                    tableChestmeasurements.add(obj.toString());
                }
            }

            return tableChestmeasurements;
        }

        return tableChestmeasurements;
    }

    /**
     * Same steps as for thigh, applied to the back measurement.
     */
    private static java.util.List getDistinctTableBackmeasurements() {

        java.util.List tableBackmeasurements = new ArrayList();
        java.util.List sortedBackmeasurements = new ArrayList();
        java.util.List data = BodymonitorTableComponent.getInstance().getBodymonitorTableModel().getTableData();
        Bodymonitor backmeasurement = null;
        Map distinctMap = new HashMap();
        Iterator iter = data.iterator();

        while (iter.hasNext()) {
            backmeasurement = (Bodymonitor)iter.next();
            distinctMap.put(backmeasurement.getBackmeasurement(), backmeasurement.getBackmeasurement());
        }

        sortedBackmeasurements.addAll(distinctMap.values());

        if (sortedBackmeasurements != null) {

            try {
                Collections.sort(sortedBackmeasurements);
            } catch (Exception ex) {
            }

            iter = sortedBackmeasurements.iterator();
            Object obj = null;

            while (iter.hasNext()) {
                obj = iter.next();

                if (obj != null) {
                    tableBackmeasurements.add(obj.toString());
                }
            }

            return tableBackmeasurements;
        }

        return tableBackmeasurements;
    }

    /**
     * Same steps as for thigh, applied to the abs measurement.
     */
    private static java.util.List getDistinctTableAbsmeasurements() {

        java.util.List tableAbsmeasurements = new ArrayList();
        java.util.List sortedAbsmeasurements = new ArrayList();
        java.util.List data = BodymonitorTableComponent.getInstance().getBodymonitorTableModel().getTableData();
        Bodymonitor absmeasurement = null;
        Map distinctMap = new HashMap();
        Iterator iter = data.iterator();

        while (iter.hasNext()) {
            absmeasurement = (Bodymonitor)iter.next();
            distinctMap.put(absmeasurement.getAbsmeasurement(), absmeasurement.getAbsmeasurement());
        }

        sortedAbsmeasurements.addAll(distinctMap.values());

        if (sortedAbsmeasurements != null) {

            try {
                Collections.sort(sortedAbsmeasurements);
            } catch (Exception ex) {
            }

            iter = sortedAbsmeasurements.iterator();
            Object obj = null;

            while (iter.hasNext()) {
                obj = iter.next();

                if (obj != null) {
                    tableAbsmeasurements.add(obj.toString());
                }
            }

            return tableAbsmeasurements;
        }

        return tableAbsmeasurements;
    }

    /**
     * Same steps as for thigh, applied to the arm measurement.
     */
    private static java.util.List getDistinctTableArmmeasurements() {

        java.util.List tableArmmeasurements = new ArrayList();
        java.util.List sortedArmmeasurements = new ArrayList();
        java.util.List data = BodymonitorTableComponent.getInstance().getBodymonitorTableModel().getTableData();
        Bodymonitor armmeasurement = null;
        Map distinctMap = new HashMap();
        Iterator iter = data.iterator();

        while (iter.hasNext()) {
            armmeasurement = (Bodymonitor)iter.next();
            distinctMap.put(armmeasurement.getArmmeasurement(), armmeasurement.getArmmeasurement());
        }

        sortedArmmeasurements.addAll(distinctMap.values());

        if (sortedArmmeasurements != null) {

            try {
                Collections.sort(sortedArmmeasurements);
            } catch (Exception ex) {
            }

            iter = sortedArmmeasurements.iterator();
            Object obj = null;

            while (iter.hasNext()) {
                obj = iter.next();

                if (obj != null) {
                    tableArmmeasurements.add(obj.toString());
                }
            }

            return tableArmmeasurements;
        }

        return tableArmmeasurements;
    }

    /**
     * Same steps as for thigh, applied to hours of sleep. For example, values 7.5, 6.0 and 7.5
     * give the list "6.0", "7.5".
     */
    private static java.util.List getDistinctTableHoursofsleeps() {

        java.util.List tableHoursofsleeps = new ArrayList();
        java.util.List sortedHoursofsleeps = new ArrayList();
        java.util.List data = BodymonitorTableComponent.getInstance().getBodymonitorTableModel().getTableData();
        Bodymonitor hoursofsleep = null;
        Map distinctMap = new HashMap();
        Iterator iter = data.iterator();

        while (iter.hasNext()) {
            hoursofsleep = (Bodymonitor)iter.next();
            distinctMap.put(hoursofsleep.getHoursofsleep(), hoursofsleep.getHoursofsleep());
        }

        sortedHoursofsleeps.addAll(distinctMap.values());

        if (sortedHoursofsleeps != null) {

            try {
                Collections.sort(sortedHoursofsleeps);
            } catch (Exception ex) {
            }

            iter = sortedHoursofsleeps.iterator();
            Object obj = null;

            while (iter.hasNext()) {
                obj = iter.next();

                if (obj != null) {
                    tableHoursofsleeps.add(obj.toString());
                }
            }

            return tableHoursofsleeps;
        }

        return tableHoursofsleeps;
    }

    /**
     * Same steps as for thigh, applied to BMI.
     */
    private static java.util.List getDistinctTableBmis() {

        java.util.List tableBmis = new ArrayList();
        java.util.List sortedBmis = new ArrayList();
        java.util.List data = BodymonitorTableComponent.getInstance().getBodymonitorTableModel().getTableData();
        Bodymonitor bmi = null;
        Map distinctMap = new HashMap();
        Iterator iter = data.iterator();

        while (iter.hasNext()) {
            bmi = (Bodymonitor)iter.next();
            distinctMap.put(bmi.getBmi(), bmi.getBmi());
        }

        sortedBmis.addAll(distinctMap.values());

        if (sortedBmis != null) {

            try {
                Collections.sort(sortedBmis);
            } catch (Exception ex) {
            }

            iter = sortedBmis.iterator();
            Object obj = null;

            while (iter.hasNext()) {
                obj = iter.next();

                if (obj != null) {
                    tableBmis.add(obj.toString());
                }
            }

            return tableBmis;
        }

        return tableBmis;
    }

    /**
     * Same steps as for thigh, applied to body fat.
     */
    private static java.util.List getDistinctTableBodyfats() {

        java.util.List tableBodyfats = new ArrayList();
        java.util.List sortedBodyfats = new ArrayList();
        java.util.List data = BodymonitorTableComponent.getInstance().getBodymonitorTableModel().getTableData();
        Bodymonitor bodyfat = null;
        Map distinctMap = new HashMap();
        Iterator iter = data.iterator();

        while (iter.hasNext()) {
            bodyfat = (Bodymonitor)iter.next();
            distinctMap.put(bodyfat.getBodyfat(), bodyfat.getBodyfat());
        }

        sortedBodyfats.addAll(distinctMap.values());

        if (sortedBodyfats != null) {

            try {
                Collections.sort(sortedBodyfats);
            } catch (Exception ex) {
            }

            iter = sortedBodyfats.iterator();
            Object obj = null;

            while (iter.hasNext()) {
                obj = iter.next();

                if (obj != null) {
                    tableBodyfats.add(obj.toString());
                }
            }

            return tableBodyfats;
        }

        return tableBodyfats;
    }

    /**
     * Same steps as for thigh, applied to weight. These strings are the suggestions for the one
     * numeric criterion that include compares against table column 1 rather than the Bodymonitor.
     */
    private static java.util.List getDistinctTableWeights() {

        java.util.List tableWeights = new ArrayList();
        java.util.List sortedWeights = new ArrayList();
        java.util.List data = BodymonitorTableComponent.getInstance().getBodymonitorTableModel().getTableData();
        Bodymonitor weight = null;
        Map distinctMap = new HashMap();
        Iterator iter = data.iterator();

        while (iter.hasNext()) {
            weight = (Bodymonitor)iter.next();
            distinctMap.put(weight.getWeight(), weight.getWeight());
        }

        sortedWeights.addAll(distinctMap.values());

        if (sortedWeights != null) {

            try {
                Collections.sort(sortedWeights);
            } catch (Exception ex) {
            }

            iter = sortedWeights.iterator();
            Object obj = null;

            while (iter.hasNext()) {
                obj = iter.next();

                if (obj != null) {
                    tableWeights.add(obj.toString());
                }
            }

            return tableWeights;
        }

        return tableWeights;
    }

    /**
     * Same steps as for the others, except that each value is turned into text with
     * Constants.DATE_FORMAT instead of toString.
     */
    private static java.util.List getDistinctTableMonitordates() {

        java.util.List tableMonitordates = new ArrayList();
        java.util.List sortedMonitordates = new ArrayList();
        java.util.List data = BodymonitorTableComponent.getInstance().getBodymonitorTableModel().getTableData();
        Bodymonitor monitordate = null;
        Map distinctMap = new HashMap();
        Iterator iter = data.iterator();

        while (iter.hasNext()) {
            monitordate = (Bodymonitor)iter.next();
            distinctMap.put(monitordate.getMonitordate(), monitordate.getMonitordate());
        }

        sortedMonitordates.addAll(distinctMap.values());

        if (sortedMonitordates != null) {

            try {
                // The values are sorted in their own natural order before formatting, so the
                // suggestions follow that order rather than the alphabetical order of the
                // formatted text.
                Collections.sort(sortedMonitordates);
            } catch (Exception ex) {
            }

            iter = sortedMonitordates.iterator();
            Object obj = null;

            while (iter.hasNext()) {
                obj = iter.next();

                if (obj != null) {
                    tableMonitordates.add(Constants.DATE_FORMAT.format(obj));
                }
            }

            return tableMonitordates;
        }

        return tableMonitordates;
    }

    /**
     * Checks each non-blank field with Utility: the date field with isValidDate and the nine
     * others with isValidFloat. Every failure is collected and shown together in one dialog. A
     * false result stops GO and RESET before the filter is installed. Blank fields are never
     * checked, which matches include ignoring them.
     */
    private boolean validateFilter() {

        // Messages are appended back to back, each starting with a dash. For example, two bad
        // fields give "-tfWeight is an invalid Weight-tfBmi is an invalid Bmi".
        StringBuffer errorMessage = new StringBuffer();

        boolean isValid = true;

        if ((!tfMonitordate.getText().trim().equals("")) && (!Utility.getInstance().isValidDate(tfMonitordate.getText().trim()))) {
            errorMessage.append("-tfMonitordate is an invalid Monitordate");
            isValid = false;
        }

        // Each field is checked on its own rather than stopping at the first error, so every bad
        // field appears in the message.
        if ((!tfWeight.getText().trim().equals("")) && (!Utility.getInstance().isValidFloat(tfWeight.getText().trim()))) {
            errorMessage.append("-tfWeight is an invalid Weight");
            isValid = false;
        }

        if ((!tfBodyfat.getText().trim().equals("")) && (!Utility.getInstance().isValidFloat(tfBodyfat.getText().trim()))) {
            errorMessage.append("-tfBodyfat is an invalid Bodyfat");
            isValid = false;
        }

        if ((!tfBmi.getText().trim().equals("")) && (!Utility.getInstance().isValidFloat(tfBmi.getText().trim()))) {
            errorMessage.append("-tfBmi is an invalid Bmi");
            isValid = false;
        }

        if ((!tfHoursofsleep.getText().trim().equals("")) && (!Utility.getInstance().isValidFloat(tfHoursofsleep.getText().trim()))) {
            errorMessage.append("-tfHoursofsleep is an invalid Hoursofsleep");
            isValid = false;
        }

        if ((!tfArmmeasurement.getText().trim().equals("")) && (!Utility.getInstance().isValidFloat(tfArmmeasurement.getText().trim()))) {
            errorMessage.append("-tfArmmeasurement is an invalid Armmeasurement");
            isValid = false;
        }

        if ((!tfAbsmeasurement.getText().trim().equals("")) && (!Utility.getInstance().isValidFloat(tfAbsmeasurement.getText().trim()))) {
            errorMessage.append("-tfAbsmeasurement is an invalid Absmeasurement");
            isValid = false;
        }

        if ((!tfBackmeasurement.getText().trim().equals("")) && (!Utility.getInstance().isValidFloat(tfBackmeasurement.getText().trim()))) {
            errorMessage.append("-tfBackmeasurement is an invalid Backmeasurement");
            isValid = false;
        }

        if ((!tfChestmeasurement.getText().trim().equals("")) && (!Utility.getInstance().isValidFloat(tfChestmeasurement.getText().trim()))) {
            errorMessage.append("-tfChestmeasurement is an invalid Chestmeasurement");
            isValid = false;
        }

        if ((!tfThighmeasurement.getText().trim().equals("")) && (!Utility.getInstance().isValidFloat(tfThighmeasurement.getText().trim()))) {
            errorMessage.append("-tfThighmeasurement is an invalid Thighmeasurement");
            isValid = false;
        }

        if (!isValid) {
            // showConfirmDialog with DEFAULT_OPTION serves here as a plain message box, and its
            // return value is ignored.
            JOptionPane.showConfirmDialog(this, errorMessage.toString(),
                                          "Form Validation Errors", JOptionPane.DEFAULT_OPTION);
        }

        return isValid;
    }

}

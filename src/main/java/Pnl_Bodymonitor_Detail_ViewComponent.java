/*
 * Displays one Bodymonitor record as read-only text: a bold date heading with an icon, a separator
 * line, and nine caption and value label pairs for the body measurements. The constructor builds
 * the labels with placeholder text, then calls load(null), so a new view starts with every value
 * blank. load reads the record from a parameter map, fills each value label, and also writes the
 * record's note into the shared note text area, so both components change together. The view is
 * reached through a single shared instance held in INSTANCE.
 */
import com.dranonia.workoutplanone.dto.Bodymonitor;

import design.Form2Layout;
import design.IPanel;
import design.LinePanel;
import design.UISetting;
import design.UnderLineLabel;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import speed.jg.GUIObject;

public class Pnl_Bodymonitor_Detail_ViewComponent extends JPanel {

    /**
     * Heading label; load overwrites its text with the record's monitor date.
     */
    public JLabel lbMonitordateValue = null;
    /**
     * Labels without the Value suffix hold fixed captions; each matching Value label is the one
     * load fills.
     */
    public JLabel lbWeight = null;
    public JLabel lbWeightValue = null;
    public JLabel lbBodyfat = null;
    public JLabel lbBodyfatValue = null;
    public JLabel lbBmi = null;
    public JLabel lbBmiValue = null;
    public JLabel lbHoursofsleep = null;
    public JLabel lbHoursofsleepValue = null;
    public JLabel lbArmmeasurement = null;
    public JLabel lbArmmeasurementValue = null;
    public JLabel lbAbsmeasurement = null;
    public JLabel lbAbsmeasurementValue = null;
    public JLabel lbBackmeasurement = null;
    public JLabel lbBackmeasurementValue = null;
    public JLabel lbChestmeasurement = null;
    public JLabel lbChestmeasurementValue = null;
    public JLabel lbThighmeasurement = null;
    public JLabel lbThighmeasurementValue = null;
    /**
     * Shared instance, assigned inside the constructor before load runs.
     */
    public static Pnl_Bodymonitor_Detail_ViewComponent INSTANCE;

    public Pnl_Bodymonitor_Detail_ViewComponent() {
        this.setBackground(UISetting.DETAIL_BACKGROUND);
        // Y_AXIS stacks the heading, line, gap and data panel top to bottom in the
        // order they are added.
        this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        JPanel pnMonitordate = new IPanel();
        // Left-aligned with no gaps, so the date sits flush at the left edge.
        pnMonitordate.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        // Minimum, preferred and maximum heights are all 24 px, so the vertical BoxLayout keeps
        // this row exactly 24 px tall while letting it widen up to 32767.
        pnMonitordate.setMinimumSize(new Dimension(0, 24));
        pnMonitordate.setMaximumSize(new Dimension(32767, 24));
        pnMonitordate.setPreferredSize(new Dimension(0, 24));
        //Label monitordate
        this.lbMonitordateValue = new UnderLineLabel();
        // The heading is bold at size 16; the value labels below are plain at size
        // 12.
        this.lbMonitordateValue.setFont(new Font("Dialog", Font.BOLD, 16));
        this.lbMonitordateValue.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
        // Placeholder text only; load(null) at the end of the constructor replaces it with an
        // empty string.
        this.lbMonitordateValue.setText("XXXX");
        // The icon and text sit at the left of the label.
        this.lbMonitordateValue.setHorizontalAlignment(SwingConstants.LEFT);
        this.lbMonitordateValue.setIcon(new ImageIcon(GUIObject.getImageResource("/resources/images/design/iconBeforeName.png")));
        // Leaves 4 px between the icon and the date text.
        this.lbMonitordateValue.setIconTextGap(4);
        this.lbMonitordateValue.setName("lbMonitordateValue");
        pnMonitordate.add(this.lbMonitordateValue);
        pnMonitordate.setName("pnMonitordate");
        this.add(pnMonitordate);
        LinePanel linePanel = new LinePanel();
        // A 3 px maximum height keeps the BoxLayout from stretching the line vertically, while
        // Integer.MAX_VALUE lets it span the full width.
        linePanel.setMaximumSize(new Dimension(Integer.MAX_VALUE, 3));
        this.add(linePanel);
        // A fixed 3 px vertical gap separates the line from the data rows.
        this.add(Box.createRigidArea(new Dimension(0, 3)));
        JPanel pnData = new IPanel();
        // A 20 px left inset indents the data rows relative to the date heading.
        pnData.setBorder(BorderFactory.createEmptyBorder(0, 20, 0, 0));
        pnData.setLayout(new Form2Layout(130));
        // Equal minimum, preferred and maximum heights of 273 px fix the data area's height in the
        // vertical BoxLayout, whatever space is left over.
        pnData.setMinimumSize(new Dimension(0, 273));
        pnData.setMaximumSize(new Dimension(32767, 273));
        pnData.setPreferredSize(new Dimension(0, 273));
        //Label weight
        this.lbWeight = new UnderLineLabel();
        this.lbWeight.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
        this.lbWeight.setText("Weight");
        // Captions and values line up by their top edges.
        this.lbWeight.setVerticalAlignment(SwingConstants.TOP);
        this.lbWeight.setName("lbWeight");
        pnData.add(this.lbWeight);
        //Value weight
        this.lbWeightValue = new UnderLineLabel();
        // Value labels set an explicit plain size 12 font; caption labels keep the default font of
        // UnderLineLabel.
        this.lbWeightValue.setFont(new Font("Dialog", Font.PLAIN, 12));
        this.lbWeightValue.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
        // Placeholder, cleared to an empty string by the load(null) call when construction
        // finishes.
        this.lbWeightValue.setText("XXXXXX");
        this.lbWeightValue.setVerticalAlignment(SwingConstants.TOP);
        this.lbWeightValue.setName("lbWeightValue");
        pnData.add(this.lbWeightValue);
        //Label bodyfat
        this.lbBodyfat = new UnderLineLabel();
        this.lbBodyfat.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
        this.lbBodyfat.setText("Body Fat %");
        this.lbBodyfat.setVerticalAlignment(SwingConstants.TOP);
        this.lbBodyfat.setName("lbBodyfat");
        pnData.add(this.lbBodyfat);
        //Value bodyfat
        this.lbBodyfatValue = new UnderLineLabel();
        this.lbBodyfatValue.setFont(new Font("Dialog", Font.PLAIN, 12));
        this.lbBodyfatValue.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
        this.lbBodyfatValue.setText("XXXXXX");
        this.lbBodyfatValue.setVerticalAlignment(SwingConstants.TOP);
        this.lbBodyfatValue.setName("lbBodyfatValue");
        pnData.add(this.lbBodyfatValue);
        //Label bmi
        this.lbBmi = new UnderLineLabel();
        this.lbBmi.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
        this.lbBmi.setText("BMI (Body Mass Index)");
        this.lbBmi.setVerticalAlignment(SwingConstants.TOP);
        this.lbBmi.setName("lbBmi");
        pnData.add(this.lbBmi);
        //Value bmi
        this.lbBmiValue = new UnderLineLabel();
        this.lbBmiValue.setFont(new Font("Dialog", Font.PLAIN, 12));
        this.lbBmiValue.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
        this.lbBmiValue.setText("XXXXXX");
        this.lbBmiValue.setVerticalAlignment(SwingConstants.TOP);
        this.lbBmiValue.setName("lbBmiValue");
        pnData.add(this.lbBmiValue);
        //Label hoursofsleep
        this.lbHoursofsleep = new UnderLineLabel();
        this.lbHoursofsleep.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
        this.lbHoursofsleep.setText("Hours of Sleep");
        this.lbHoursofsleep.setVerticalAlignment(SwingConstants.TOP);
        this.lbHoursofsleep.setName("lbHoursofsleep");
        pnData.add(this.lbHoursofsleep);
        //Value hoursofsleep
        this.lbHoursofsleepValue = new UnderLineLabel();
        this.lbHoursofsleepValue.setFont(new Font("Dialog", Font.PLAIN, 12));
        this.lbHoursofsleepValue.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
        this.lbHoursofsleepValue.setText("XXXXXX");
        this.lbHoursofsleepValue.setVerticalAlignment(SwingConstants.TOP);
        this.lbHoursofsleepValue.setName("lbHoursofsleepValue");
        pnData.add(this.lbHoursofsleepValue);
        //Label armmeasurement
        this.lbArmmeasurement = new UnderLineLabel();
        this.lbArmmeasurement.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
        this.lbArmmeasurement.setText("Arm Measurement");
        this.lbArmmeasurement.setVerticalAlignment(SwingConstants.TOP);
        this.lbArmmeasurement.setName("lbArmmeasurement");
        pnData.add(this.lbArmmeasurement);
        //Value armmeasurement
        this.lbArmmeasurementValue = new UnderLineLabel();
        this.lbArmmeasurementValue.setFont(new Font("Dialog", Font.PLAIN, 12));
        this.lbArmmeasurementValue.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
        this.lbArmmeasurementValue.setText("XXXXXX");
        this.lbArmmeasurementValue.setVerticalAlignment(SwingConstants.TOP);
        this.lbArmmeasurementValue.setName("lbArmmeasurementValue");
        pnData.add(this.lbArmmeasurementValue);
        //Label absmeasurement
        this.lbAbsmeasurement = new UnderLineLabel();
        this.lbAbsmeasurement.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
        this.lbAbsmeasurement.setText("Abs Measurement");
        this.lbAbsmeasurement.setVerticalAlignment(SwingConstants.TOP);
        this.lbAbsmeasurement.setName("lbAbsmeasurement");
        pnData.add(this.lbAbsmeasurement);
        //Value absmeasurement
        this.lbAbsmeasurementValue = new UnderLineLabel();
        this.lbAbsmeasurementValue.setFont(new Font("Dialog", Font.PLAIN, 12));
        this.lbAbsmeasurementValue.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
        this.lbAbsmeasurementValue.setText("XXXXXX");
        this.lbAbsmeasurementValue.setVerticalAlignment(SwingConstants.TOP);
        this.lbAbsmeasurementValue.setName("lbAbsmeasurementValue");
        pnData.add(this.lbAbsmeasurementValue);
        //Label backmeasurement
        this.lbBackmeasurement = new UnderLineLabel();
        this.lbBackmeasurement.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
        this.lbBackmeasurement.setText("Back Measurement");
        this.lbBackmeasurement.setVerticalAlignment(SwingConstants.TOP);
        this.lbBackmeasurement.setName("lbBackmeasurement");
        pnData.add(this.lbBackmeasurement);
        //Value backmeasurement
        this.lbBackmeasurementValue = new UnderLineLabel();
        this.lbBackmeasurementValue.setFont(new Font("Dialog", Font.PLAIN, 12));
        this.lbBackmeasurementValue.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
        this.lbBackmeasurementValue.setText("XXXXXX");
        this.lbBackmeasurementValue.setVerticalAlignment(SwingConstants.TOP);
        this.lbBackmeasurementValue.setName("lbBackmeasurementValue");
        pnData.add(this.lbBackmeasurementValue);
        //Label chestmeasurement
        this.lbChestmeasurement = new UnderLineLabel();
        this.lbChestmeasurement.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
        this.lbChestmeasurement.setText("Chest Measurement");
        this.lbChestmeasurement.setVerticalAlignment(SwingConstants.TOP);
        this.lbChestmeasurement.setName("lbChestmeasurement");
        pnData.add(this.lbChestmeasurement);
        //Value chestmeasurement
        this.lbChestmeasurementValue = new UnderLineLabel();
        this.lbChestmeasurementValue.setFont(new Font("Dialog", Font.PLAIN, 12));
        this.lbChestmeasurementValue.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
        this.lbChestmeasurementValue.setText("XXXXXX");
        this.lbChestmeasurementValue.setVerticalAlignment(SwingConstants.TOP);
        this.lbChestmeasurementValue.setName("lbChestmeasurementValue");
        pnData.add(this.lbChestmeasurementValue);
        //Label thighmeasurement
        this.lbThighmeasurement = new UnderLineLabel();
        this.lbThighmeasurement.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
        this.lbThighmeasurement.setText("Thigh Measurement");
        this.lbThighmeasurement.setVerticalAlignment(SwingConstants.TOP);
        this.lbThighmeasurement.setName("lbThighmeasurement");
        pnData.add(this.lbThighmeasurement);
        //Value thighmeasurement
        this.lbThighmeasurementValue = new UnderLineLabel();
        this.lbThighmeasurementValue.setFont(new Font("Dialog", Font.PLAIN, 12));
        this.lbThighmeasurementValue.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
        this.lbThighmeasurementValue.setText("XXXXXX");
        this.lbThighmeasurementValue.setVerticalAlignment(SwingConstants.TOP);
        this.lbThighmeasurementValue.setName("lbThighmeasurementValue");
        // The thigh pair is the last of the nine caption and value pairs; pnData then holds
        // eighteen labels.
        pnData.add(this.lbThighmeasurementValue);
        pnData.setName("pnData");
        this.add(pnData);
        this.setName("Pnl_Bodymonitor_Detail_View");

        // Assigned before load runs, so any getInstance call made during load returns this object
        // instead of building a second view.
        INSTANCE = this;
        // Clears every value label and the shared note text area, so a freshly built view shows no
        // data; this also creates the note text area's instance if it does not exist yet.
        load(null);
    }
    /**
     * Fills the view from the record stored under TABLE_CURRRENT_ITEM, or blanks it when there is
     * no record to show.
     */
    public void load(Map parameters) {
        // Both checks are needed: a null map and a map without the key both fall through to the
        // blanking branch.
        if(parameters != null && parameters.get("TABLE_CURRRENT_ITEM") != null){
            // The value under the key must be a Bodymonitor; any other type makes this cast throw
            // ClassCastException before any label changes.
            Bodymonitor currentBodymonitor = (Bodymonitor)parameters.get("TABLE_CURRRENT_ITEM");
            // Each field goes through Utility.getInstance().getText before display, unlike the
            // note below, which is passed to the text area as it is.
            lbMonitordateValue.setText(Utility.getInstance().getText(currentBodymonitor.getMonitordate()));
            lbWeightValue.setText(Utility.getInstance().getText(currentBodymonitor.getWeight()));
            lbBodyfatValue.setText(Utility.getInstance().getText(currentBodymonitor.getBodyfat()));
            lbBmiValue.setText(Utility.getInstance().getText(currentBodymonitor.getBmi()));
            lbHoursofsleepValue.setText(Utility.getInstance().getText(currentBodymonitor.getHoursofsleep()));
            lbArmmeasurementValue.setText(Utility.getInstance().getText(currentBodymonitor.getArmmeasurement()));
            lbAbsmeasurementValue.setText(Utility.getInstance().getText(currentBodymonitor.getAbsmeasurement()));
            lbBackmeasurementValue.setText(Utility.getInstance().getText(currentBodymonitor.getBackmeasurement()));
            lbChestmeasurementValue.setText(Utility.getInstance().getText(currentBodymonitor.getChestmeasurement()));
            lbThighmeasurementValue.setText(Utility.getInstance().getText(currentBodymonitor.getThighmeasurement()));
            // Updates a separate shared component, so loading a record also changes the note shown
            // in the note text area.
            Note_TextArea_Bodymonitor_DetailComponent.getInstance().setText(currentBodymonitor.getNote());
        }else{
            // For example, load(null), or a map without TABLE_CURRRENT_ITEM, sets all ten value
            // labels and the note text to the empty string.
            lbMonitordateValue.setText("");
            lbWeightValue.setText("");
            lbBodyfatValue.setText("");
            lbBmiValue.setText("");
            lbHoursofsleepValue.setText("");
            lbArmmeasurementValue.setText("");
            lbAbsmeasurementValue.setText("");
            lbBackmeasurementValue.setText("");
            lbChestmeasurementValue.setText("");
            lbThighmeasurementValue.setText("");
            Note_TextArea_Bodymonitor_DetailComponent.getInstance().setText("");
        }
    }
    /**
     * Creates the view on the first call only; because the constructor also sets INSTANCE, every
     * later call returns that same object.
     */
    public static Pnl_Bodymonitor_Detail_ViewComponent getInstance(){
        if(INSTANCE==null)
            INSTANCE = new Pnl_Bodymonitor_Detail_ViewComponent();
        return INSTANCE;
    }
}

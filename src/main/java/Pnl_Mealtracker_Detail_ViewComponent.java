/*
 * Shows one meal record as a vertical stack: a bold heading label with an icon for the meal date,
 * a thin divider line, and a caption/value grid for meal type and meal time. The constructor
 * builds every label, registers the panel as INSTANCE and calls load(null), so the panel starts
 * blank. Callers then pass load a map whose "TABLE_CURRRENT_ITEM" entry holds a Mealtracker. The
 * meal's note is not on this panel: load writes it into the shared
 * Note_TextArea_Mealtracker_DetailComponent instance, so labels and note are filled or cleared
 * together.
 */
import com.dranonia.workoutplanone.dto.Mealtracker;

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

/**
 * Panel with the detail of a Mealtracker
 */
public class Pnl_Mealtracker_Detail_ViewComponent extends JPanel {
    /**
     * Public so other code can read or change the label text directly; each label is created once,
     * in the constructor.
     */
    public JLabel lbMealdateValue = null;
    public JLabel lbMealtype = null;
    public JLabel lbMealtypeValue = null;
    public JLabel lbMealtime = null;
    public JLabel lbMealtimeValue = null;

    /**
     * The constructor also assigns this field, so building another panel with new replaces the
     * instance that getInstance returns.
     */
    public static Pnl_Mealtracker_Detail_ViewComponent INSTANCE;

    /**
     * Create the panel
     */
    public Pnl_Mealtracker_Detail_ViewComponent() {
        
        setBackground(UISetting.DETAIL_BACKGROUND);
        // BoxLayout stacks the children top to bottom and respects maximum sizes, which is why
        // each row below pins its minimum, maximum and preferred heights.
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        /**
         * Create Mealdate panel
         */
        JPanel pnMealdate = new IPanel();
        pnMealdate.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        // Equal minimum, maximum and preferred heights fix the row at 24 pixels, while the wide
        // maximum width lets it stretch across the panel.
        pnMealdate.setMinimumSize(new Dimension(0, 24));
        pnMealdate.setMaximumSize(new Dimension(0x7fff, 24));
        pnMealdate.setPreferredSize(new Dimension(0, 24));

        lbMealdateValue = new UnderLineLabel();
        lbMealdateValue.setFont(new Font("Dialog", Font.BOLD, 16));
        lbMealdateValue.setBorder(
            BorderFactory.createEmptyBorder(0, 2, 0, 0));
        lbMealdateValue.setText("XXXX");
        lbMealdateValue.setHorizontalAlignment(SwingConstants.LEFT);
        lbMealdateValue.setIcon(
            new ImageIcon(
                GUIObject.getImageResource(
                    "/resources/images/design/iconBeforeName.png")));
        lbMealdateValue.setIconTextGap(4);
        lbMealdateValue.setName("lbMealdateValue");
        pnMealdate.add(lbMealdateValue);

        pnMealdate.setName("pnMealdate");
        add(pnMealdate);
        /**
         * Create Line
         */

        LinePanel linePanel = new LinePanel();
        // Capping the height at 3 pixels stops BoxLayout from giving the divider extra vertical
        // space when the panel grows.
        linePanel.setMaximumSize(new Dimension(Integer.MAX_VALUE, 3));
        add(linePanel);
        // Leaves a fixed 3-pixel gap between the divider and the data rows.
        add(Box.createRigidArea(new Dimension(0, 3)));
        /**
         * Create Data of the Meal
         */
        JPanel pnData = new IPanel();
        pnData.setBorder(BorderFactory.createEmptyBorder(0, 20, 0, 0));
        // Labels are added in caption-then-value order for each field (Type, its value, Time, its
        // value).
        pnData.setLayout(new Form2Layout(130));
        // Fixes the data block at 126 pixels high in the BoxLayout column.
        pnData.setMinimumSize(new Dimension(0, 126));
        pnData.setMaximumSize(new Dimension(0x7fff, 126));
        pnData.setPreferredSize(new Dimension(0, 126));

        lbMealtype = new UnderLineLabel();
        lbMealtype.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
        lbMealtype.setText("Type");
        lbMealtype.setVerticalAlignment(SwingConstants.TOP);
        lbMealtype.setName("lbMealtype");
        pnData.add(lbMealtype);

        lbMealtypeValue = new UnderLineLabel();
        lbMealtypeValue.setFont(new Font("Dialog", Font.PLAIN, 12));
        lbMealtypeValue.setBorder(
            BorderFactory.createEmptyBorder(0, 2, 0, 0));
        lbMealtypeValue.setText("XXXXXX");
        lbMealtypeValue.setVerticalAlignment(SwingConstants.TOP);
        lbMealtypeValue.setName("lbMealtypeValue");
        pnData.add(lbMealtypeValue);

        lbMealtime = new UnderLineLabel();
        lbMealtime.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
        lbMealtime.setText("Time");
        lbMealtime.setVerticalAlignment(SwingConstants.TOP);
        lbMealtime.setName("lbMealtime");
        pnData.add(lbMealtime);

        lbMealtimeValue = new UnderLineLabel();
        lbMealtimeValue.setFont(new Font("Dialog", Font.PLAIN, 12));
        lbMealtimeValue.setBorder(
            BorderFactory.createEmptyBorder(0, 2, 0, 0));
        lbMealtimeValue.setText("XXXXXX");
        lbMealtimeValue.setVerticalAlignment(SwingConstants.TOP);
        lbMealtimeValue.setName("lbMealtimeValue");
        pnData.add(lbMealtimeValue);

        pnData.setName("pnData");
        add(pnData);



        setName("Pnl_Mealtracker_Detail_View");
        
        INSTANCE = this;
        
        // A null map takes the clearing branch of load, so the placeholder texts are replaced with
        // empty labels and an empty note before the panel is first shown.
        load(null);
        
    }
    

    /**
     * Displays a Mealtracker
     */
    public void load(Map parameters) {
        // Both a null map and a map without the entry fall to the clearing branch; a
        // non-Mealtracker value under the key fails the cast below.
        if(parameters != null && parameters.get("TABLE_CURRRENT_ITEM") != null) {
            Mealtracker currentMealtracker = (Mealtracker) parameters.get("TABLE_CURRRENT_ITEM");
            // Date and time are turned into text through Utility, and the type id is turned into
            // display text through GuiCache.
            lbMealdateValue.setText(Utility.getInstance().getText(currentMealtracker.getMealdate()));
            lbMealtypeValue.setText(GuiCache.getInstance().getMealtypeId(currentMealtracker.getMealtypeId()));
            lbMealtimeValue.setText(Utility.getInstance().getText(currentMealtracker.getMealtime()));
            
            // The note goes to the shared note text area shown beside this panel, not to a label
            // here.
            Note_TextArea_Mealtracker_DetailComponent.getInstance().setText(currentMealtracker.getNote());
        } else {
            lbMealdateValue.setText("");
            lbMealtypeValue.setText("");
            lbMealtimeValue.setText("");
            Note_TextArea_Mealtracker_DetailComponent.getInstance().setText("");
        }
        
    }
    

    /**
     * Get the instance of this
     */
    public static Pnl_Mealtracker_Detail_ViewComponent getInstance() {
        // The first call builds the panel. Later calls return that same object, so every caller
        // fills and clears the same labels.
        if (INSTANCE == null) {
            INSTANCE = new Pnl_Mealtracker_Detail_ViewComponent();
        }
        return INSTANCE;
    }
}

/*
 * Shows one exercise activity as a 24-pixel header row with the activity date, a LinePanel, a
 * 3-pixel gap and a block of caption and value labels for type, duration and location. The
 * constructor builds every label and then calls load(null), which blanks the values, so the
 * placeholder texts never stay on screen. When load later gets a map with an Exerciseactivity
 * under TABLE_CURRRENT_ITEM, it fills the four value labels and the
 * Note_TextArea_Exerciseactivity_DetailComponent instance from it; otherwise it clears all five.
 */
import com.dranonia.workoutplanone.dto.Exerciseactivity;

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

public class Pnl_Exerciseactivity_Detail_ViewComponent extends JPanel
{

    public JLabel lbActivitydateValue = null;
    public JLabel lbActivitytype = null;
    public JLabel lbActivitytypeValue = null;
    public JLabel lbDuration = null;
    public JLabel lbDurationValue = null;
    public JLabel lbActivitylocation = null;
    public JLabel lbActivitylocationValue = null;

    public Pnl_Exerciseactivity_Detail_ViewComponent()
    {
        // The vertical BoxLayout stacks the date row, the LinePanel, the gap and the data block
        // from top to bottom in the order they are added.
        this.setBackground(UISetting.DETAIL_BACKGROUND);
        this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

        JPanel pnActivitydate = new IPanel();
        pnActivitydate.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        // Minimum, maximum and preferred heights are all 24, so the BoxLayout never stretches or
        // shrinks this row vertically, while the 32767 maximum width lets it fill the panel's
        // width.
        pnActivitydate.setMinimumSize(new Dimension(0, 24));
        pnActivitydate.setMaximumSize(new Dimension(32767, 24));
        pnActivitydate.setPreferredSize(new Dimension(0, 24));

        lbActivitydateValue = new UnderLineLabel();
        lbActivitydateValue.setFont(new Font("Dialog", Font.BOLD, 16));
        lbActivitydateValue.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
        lbActivitydateValue.setText("XXXX");
        lbActivitydateValue.setHorizontalAlignment(SwingConstants.LEFT);
        lbActivitydateValue.setIcon(new ImageIcon(GUIObject.getImageResource("/resources/images/design/iconBeforeName.png")));
        lbActivitydateValue.setIconTextGap(4);
        lbActivitydateValue.setName("lbActivitydateValue");
        pnActivitydate.add(lbActivitydateValue);
        pnActivitydate.setName("pnActivitydate");
        this.add(pnActivitydate);

        LinePanel linePanel = new LinePanel();
        // Capping the height at 3 keeps the LinePanel from taking spare vertical space in the
        // BoxLayout, and the Integer.MAX_VALUE width lets it span the full width.
        linePanel.setMaximumSize(new Dimension(Integer.MAX_VALUE, 3));
        this.add(linePanel);

        this.add(Box.createRigidArea(new Dimension(0, 3)));

        JPanel pnData = new IPanel();
        // The 20-pixel left inset indents the data block under the date header, and its height is
        // fixed at 147 in the same way as the header row.
        pnData.setBorder(BorderFactory.createEmptyBorder(0, 20, 0, 0));
        pnData.setLayout(new Form2Layout(130));
        pnData.setMinimumSize(new Dimension(0, 147));
        pnData.setMaximumSize(new Dimension(32767, 147));
        pnData.setPreferredSize(new Dimension(0, 147));

        // Children are added as alternating caption and value labels: Type, its value, Duration,
        // its value, Location, its value.
        lbActivitytype = new UnderLineLabel();
        lbActivitytype.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
        lbActivitytype.setText("Type");
        lbActivitytype.setVerticalAlignment(SwingConstants.TOP);
        lbActivitytype.setName("lbActivitytype");
        pnData.add(lbActivitytype);

        lbActivitytypeValue = new UnderLineLabel();
        lbActivitytypeValue.setFont(new Font("Dialog", Font.PLAIN, 12));
        lbActivitytypeValue.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
        lbActivitytypeValue.setText("XXXXXX");
        lbActivitytypeValue.setVerticalAlignment(SwingConstants.TOP);
        lbActivitytypeValue.setName("lbActivitytypeValue");
        pnData.add(lbActivitytypeValue);

        lbDuration = new UnderLineLabel();
        lbDuration.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
        lbDuration.setText("Duration");
        lbDuration.setVerticalAlignment(SwingConstants.TOP);
        lbDuration.setName("lbDuration");
        pnData.add(lbDuration);

        lbDurationValue = new UnderLineLabel();
        lbDurationValue.setFont(new Font("Dialog", Font.PLAIN, 12));
        lbDurationValue.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
        lbDurationValue.setText("XXXXXX");
        lbDurationValue.setVerticalAlignment(SwingConstants.TOP);
        lbDurationValue.setName("lbDurationValue");
        pnData.add(lbDurationValue);

        lbActivitylocation = new UnderLineLabel();
        lbActivitylocation.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
        lbActivitylocation.setText("Location");
        lbActivitylocation.setVerticalAlignment(SwingConstants.TOP);
        lbActivitylocation.setName("lbActivitylocation");
        pnData.add(lbActivitylocation);

        lbActivitylocationValue = new UnderLineLabel();
        lbActivitylocationValue.setFont(new Font("Dialog", Font.PLAIN, 12));
        lbActivitylocationValue.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
        lbActivitylocationValue.setText("XXXXXX");
        lbActivitylocationValue.setVerticalAlignment(SwingConstants.TOP);
        lbActivitylocationValue.setName("lbActivitylocationValue");
        pnData.add(lbActivitylocationValue);
        pnData.setName("pnData");
        this.add(pnData);
        this.setName("Pnl_Exerciseactivity_Detail_View");
        // A panel built with new replaces any earlier shared instance, and INSTANCE is set before
        // load(null) runs.
        INSTANCE = this;
        // load(null) takes the else branch and empties the placeholder texts set above, so every
        // value label must exist before this call.
        load(null);
    }

    /**
     * A null map, a missing key or a null value all lead to the cleared state; a value that is not
     * an Exerciseactivity makes the cast throw ClassCastException.
     */
    public void load(Map parameters)
    {
        if ((parameters != null) && (parameters.get("TABLE_CURRRENT_ITEM") != null))
        {
            Exerciseactivity currentExerciseactivity = (Exerciseactivity) parameters.get("TABLE_CURRRENT_ITEM");

            // Date and duration are turned into text by Utility.getText, while type and location
            // are passed by id to GuiCache, so the labels show whatever text those calls return.
            lbActivitydateValue.setText(Utility.getInstance().getText(currentExerciseactivity.getActivitydate()));

            lbActivitytypeValue.setText(GuiCache.getInstance().getActivitytypeId(currentExerciseactivity.getActivitytypeId()));

            lbDurationValue.setText(Utility.getInstance().getText(currentExerciseactivity.getDuration()));

            lbActivitylocationValue.setText(GuiCache.getInstance().getActivitylocationId(currentExerciseactivity.getActivitylocationId()));

            // The note is shown in a separate shared text area beside this panel, so it is set
            // here along with the labels to keep both on the same record.
            Note_TextArea_Exerciseactivity_DetailComponent.getInstance().setText(currentExerciseactivity.getNote());
        }
        else
        {
            // Clearing includes the note area, so no text from the previously shown activity
            // remains in the details tab.
            lbActivitydateValue.setText(""); //NOI18N
            lbActivitytypeValue.setText(""); //NOI18N
            lbDurationValue.setText(""); //NOI18N
            lbActivitylocationValue.setText(""); //NOI18N
            Note_TextArea_Exerciseactivity_DetailComponent.getInstance().setText(""); //NOI18N
        }
    }
    public static Pnl_Exerciseactivity_Detail_ViewComponent INSTANCE;

    public static Pnl_Exerciseactivity_Detail_ViewComponent getInstance()
    {

        if (INSTANCE == null)
        {
            INSTANCE = new Pnl_Exerciseactivity_Detail_ViewComponent();
        }
        return INSTANCE;
    }
}

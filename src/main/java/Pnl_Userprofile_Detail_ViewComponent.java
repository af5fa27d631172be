/*
 * Builds a read-only view of one user profile: a bold name row with an icon, a thin separator, a
 * small gap, then an indented block of caption and value labels for birth date, gender and height,
 * all stacked by a vertical BoxLayout. load(Map) fills the value labels from the Userprofile
 * stored under the "TABLE_CURRRENT_ITEM" key, and it also writes that profile's note into the
 * shared note text area singleton. A null map or a missing item blanks all of them. The
 * constructor records itself in INSTANCE and ends with load(null), so the "XXXX" placeholders
 * never stay visible after construction.
 */
import com.dranonia.workoutplanone.dto.Userprofile;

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
 * The Class Pnl_Userprofile_Detail_ViewComponent.
 * <br><b>Summary: </b>
 * To display user profile details.  
 */

@SuppressWarnings({ "all" })
public class Pnl_Userprofile_Detail_ViewComponent extends JPanel {

    // name
    public JLabel lbNameValue = null;
    // birthdate
    public JLabel lbBirthdate = null;
    // Each field has a caption label with fixed text and a matching ...Value label whose text
    // load() replaces.
    public JLabel lbBirthdateValue = null;
    // genderId
    public JLabel lbGender = null;
    public JLabel lbGenderValue = null;
    // height
    public JLabel lbHeight = null;
    public JLabel lbHeightValue = null;

    // The constructor assigns this itself, so every construction, including a direct new call,
    // replaces the instance that getInstance() hands out.
    public static Pnl_Userprofile_Detail_ViewComponent INSTANCE;

    /**
     * This method initializes this GUI
     */

    public Pnl_Userprofile_Detail_ViewComponent() {

        this.setBackground(UISetting.DETAIL_BACKGROUND);
        // The name row, separator line, spacer and data block stack
        // top to bottom.
        this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

        // *****************************************************name******************************************
        JPanel pnName = new IPanel();

        // Left-aligned with no gaps, so the name starts at the panel's left
        // edge.
        pnName.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        // name
        pnName.setMinimumSize(new Dimension(0, 24));
        // Minimum, maximum and preferred heights are all 24, so the vertical BoxLayout never
        // stretches or squeezes the name row. The 32767 maximum width lets the row widen with the
        // panel.
        pnName.setMaximumSize(new Dimension(32767, 24));
        pnName.setPreferredSize(new Dimension(0, 24));
        lbNameValue = new UnderLineLabel();
        // The name is bold; the value labels below are plain.
        lbNameValue.setFont(new Font("Dialog", Font.BOLD, 16));
        lbNameValue.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
        // Placeholder only; load(null) at the end of the constructor replaces it with an empty
        // string.
        lbNameValue.setText("XXXX");
        // The icon and name sit at the left of the label.
        lbNameValue.setHorizontalAlignment(SwingConstants.LEFT);
        // The icon is loaded from a classpath resource path through GUIObject.getImageResource. It
        // stays on the label when load() changes only the text.
        lbNameValue.setIcon(new ImageIcon(GUIObject.getImageResource("/resources/images/design/iconBeforeName.png")));
        // Leaves 4 pixels between the icon and the name text.
        lbNameValue.setIconTextGap(4);
        lbNameValue.setName("lbNameValue");

        pnName.add(lbNameValue);

        pnName.setName("pnName");
        this.add(pnName);

        LinePanel linePanel = new LinePanel();
        // A maximum width of Integer.MAX_VALUE with a height of 3 lets the separator span the full
        // panel width while staying a thin strip.
        linePanel.setMaximumSize(new Dimension(Integer.MAX_VALUE, 3));
        this.add(linePanel);

        // Adds a fixed 3-pixel gap between the separator and the data block.
        this.add(Box.createRigidArea(new Dimension(0, 3)));


        // *****************************************************data******************************************
        JPanel pnData = new IPanel();
        // The 20-pixel left inset indents the field block relative to the name row above.
        pnData.setBorder(BorderFactory.createEmptyBorder(0, 20, 0, 0));
        // Labels are added below in caption, value order for each field, so a new field should add
        // both of its labels, caption first, in the same way.
        Form2Layout layout = new Form2Layout(130);
        pnData.setLayout(layout);
        // The block has a fixed 126-pixel height for the three rows, held the same way as the name
        // row's fixed 24.
        pnData.setMinimumSize(new Dimension(0, 126));
        pnData.setMaximumSize(new Dimension(32767, 126));
        pnData.setPreferredSize(new Dimension(0, 126));

        // date of birth
        lbBirthdate = new UnderLineLabel();
        lbBirthdate.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
        lbBirthdate.setText("Birth Date");
        // Keeps label text at the top of its cell.
        lbBirthdate.setVerticalAlignment(SwingConstants.TOP);
        lbBirthdate.setName("lbBirthdate");
         pnData.add(lbBirthdate);

        lbBirthdateValue = new UnderLineLabel();
        // Value labels get an explicit plain 12-point font; caption labels keep UnderLineLabel's
        // own font.
        lbBirthdateValue.setFont(new Font("Dialog", Font.PLAIN, 12));
        lbBirthdateValue.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
        lbBirthdateValue.setText("XXXXXX");
        lbBirthdateValue.setVerticalAlignment(SwingConstants.TOP);
        lbBirthdateValue.setName("lbBirthdateValue");
         pnData.add(lbBirthdateValue);

       // gender
        lbGender = new UnderLineLabel();
        lbGender.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
        // Caption text is fixed here; only the value label beside it changes in load().
        lbGender.setText("GenderId");
        lbGender.setVerticalAlignment(SwingConstants.TOP);
        lbGender.setName("lbGender");
                 pnData.add(lbGender);

        lbGenderValue = new UnderLineLabel();
        lbGenderValue.setFont(new Font("Dialog", Font.PLAIN, 12));
        lbGenderValue.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
        lbGenderValue.setText("XXXXXX");
        lbGenderValue.setVerticalAlignment(SwingConstants.TOP);
        lbGenderValue.setName("lbGenderValue");
                 pnData.add(lbGenderValue);

         // height
        lbHeight = new UnderLineLabel();
        lbHeight.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
        lbHeight.setText("Height");
        lbHeight.setVerticalAlignment(SwingConstants.TOP);
        lbHeight.setName("lbHeight");
                  pnData.add(lbHeight);

        lbHeightValue = new UnderLineLabel();
        lbHeightValue.setFont(new Font("Dialog", Font.PLAIN, 12));
        lbHeightValue.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
        lbHeightValue.setText("XXXXXX");
        lbHeightValue.setVerticalAlignment(SwingConstants.TOP);
        lbHeightValue.setName("lbHeightValue");
                  pnData.add(lbHeightValue);

        pnData.setName("pnData");
        this.add(pnData);

        this.setName("Pnl_Userprofile_Detail_View");
        INSTANCE = this;

        // Besides clearing this panel's labels, load(null) empties the note text area, creating
        // that singleton if it does not exist yet.
        load(null);

    }

    // Takes a raw Map. If the entry under "TABLE_CURRRENT_ITEM" is present but is not a
    // Userprofile, the cast throws ClassCastException. The key spelling must match whatever
    // callers put into the map.
    public void load(Map param){
        if (param != null && param.get("TABLE_CURRRENT_ITEM") != null){
            Userprofile userprofile = (Userprofile) param.get("TABLE_CURRRENT_ITEM");


             // Name, birth date and height become text through Utility.getText. The gender id is
             // turned into text by GuiCache.getGenderId, so that label shows what the cache
             // returns for the id rather than the raw id.
             lbNameValue.setText(Utility.getInstance().getText(userprofile.getName()));
             lbBirthdateValue.setText(Utility.getInstance().getText(userprofile.getBirthdate()));
             lbGenderValue.setText(GuiCache.getInstance().getGenderId(userprofile.getGenderId()));
             lbHeightValue.setText(Utility.getInstance().getText(userprofile.getHeight()));

             // The note lives in a separate text area singleton that Pnl_Userprofile_MainComponent
             // places next to this panel, so loading a profile updates both.
             Note_TextArea_Userprofile_DetailComponent.getInstance().setText(userprofile.getNote());

        } else {

            // Reached for a null map or a map without the item. Every field and the note are
            // blanked rather than left showing the previous profile.
            lbNameValue.setText("");
            lbBirthdateValue.setText("");
            lbGenderValue.setText("");
            lbHeightValue.setText("");

            Note_TextArea_Userprofile_DetailComponent.getInstance().setText("");
        }
    }

    // Builds the panel lazily on the first call. The constructor already sets INSTANCE, so the
    // assignment here stores the same object.
    public static Pnl_Userprofile_Detail_ViewComponent getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new Pnl_Userprofile_Detail_ViewComponent();
        }
        return INSTANCE;
    }
}

/*
 * Holds the user profile combo box shown in the body monitor title row, and keeps the chosen
 * profile in the static selectedItem, which every instance and caller shares. load refills the
 * combo from GuiCache and re-selects the profile whose id matches the stored one, or else the
 * first profile. When there are no profiles, load disables the New, Delete and Edit buttons. When
 * the user picks a profile, the listener stores it, reloads the body monitor table and passes the
 * same object to the exercise activity and meal tracker selectors. The resetSelectedItem flag
 * stops this from happening while load repopulates the list.
 */
import com.dranonia.workoutplanone.dto.Userprofile;

import design.IPanel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Map;

import javax.swing.JComboBox;

import org.apache.log4j.Logger;

import speed.jg.GUIObject;

public class Pnl_Bodymonitor_Userprofile_SelectorComponent extends IPanel {
    public JComboBox cbUserprofile = null;
    public static Pnl_Bodymonitor_Userprofile_SelectorComponent INSTANCE;
    public static Userprofile selectedItem;
    /**
     * Set to false by load while the combo is refilled; the listener acts only while the flag is
     * true.
     */
    public static boolean resetSelectedItem = true;

    public Pnl_Bodymonitor_Userprofile_SelectorComponent() {
        /**************************************************************************
         * Page Setting
         *************************************************************************/
        setForeground(new Color(0, 0, 0));
        setLayout(new FlowLayout(FlowLayout.LEADING, 10, 0));
        /**************************************************************************
         * Create cb Userprofile
         *************************************************************************/
        cbUserprofile = new JComboBox();
        cbUserprofile.setName("cbUserprofile");
        add(cbUserprofile);
        cbUserprofile.setPreferredSize(new Dimension(280, 30));
        cbUserprofile.setName("Userprofile");
        cbUserprofile.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                 JComboBox cb = (JComboBox)e.getSource();
                Userprofile userprofile = (Userprofile)cb.getSelectedItem();
                if (userprofile != null && Pnl_Bodymonitor_Userprofile_SelectorComponent.resetSelectedItem) {
                    Pnl_Bodymonitor_Userprofile_SelectorComponent.selectedItem = userprofile;

                    // Reload the table for the selected userprofile.
                    BodymonitorTableComponent.getInstance().load(null);
                    // Synchronize the mealtracker and exerciseactivity tab userprofiles,
                    // passing the same Userprofile object.
                    Pnl_Exerciseactivity_Userprofile_SelectorComponent.getInstance().setSelectedItem(userprofile);
                    Pnl_Mealtracker_Userprofile_SelectorComponent.getInstance().setSelectedItem(userprofile);
                }
            }
        });

        // Set before load runs, so any getInstance call made during load returns this panel
        // instead of building another.
        INSTANCE = this;
        load(null);
        // Overrides load's choice with the first item, so a newly built selector starts on the
        // first profile.
        selectedItem = (Userprofile)cbUserprofile.getItemAt(0);
    }

    public void load(Map parameters) {
        // Set flag so selectedItem isn't set on change
        resetSelectedItem = false;

        Utility.getInstance().addItems(cbUserprofile, GuiCache.getInstance().getUserprofiles());

        // Reset flag for selectedItem
        resetSelectedItem = true;

        try {
            enableButtons(true);
            if (cbUserprofile.getItemCount() <= 0) {
                selectedItem = null;
                enableButtons(false);
            } else {
                // Take the refreshed item with the stored profile's id (an edited profile no
                // longer equals its old object), else the first item.
                Userprofile stored = selectedItem;
                selectedItem = (Userprofile)cbUserprofile.getItemAt(0);
                // Example: with a stored id of 7 and items with ids 3, 7 and 9, the second item is
                // selected. With no match, the first item stays chosen, and with repeated ids the
                // last match wins because the loop never stops early.
                for (int i = 0; stored != null && i < cbUserprofile.getItemCount(); i++) {
                    if (((Userprofile)cbUserprofile.getItemAt(i)).getUserprofileId() == stored.getUserprofileId()) {
                        selectedItem = (Userprofile)cbUserprofile.getItemAt(i);
                    }
                }
            }
            // The flag is already back on, so if this selection fires an action event, the event
            // passes through the listener, which reloads the table and syncs the other tabs.
            cbUserprofile.setSelectedItem(selectedItem);
        } catch (Exception ex) {

            // On any failure the error is logged, and the first item, if there is one, becomes the
            // selection.
            Logger.getLogger(Pnl_Bodymonitor_Userprofile_SelectorComponent.class).error(ex);
            if (cbUserprofile.getItemCount() > 0) {
                selectedItem = (Userprofile)cbUserprofile.getItemAt(0);
                cbUserprofile.setSelectedItem(selectedItem);
            }
        }
    }

    public void enableButtons(boolean enable) {
        Dtl_Btn_Bodymonitor_Detail_NewComponent.getInstance().setEnabled(enable);
        Dtl_Btn_Bodymonitor_Detail_DeleteComponent.getInstance().setEnabled(enable);
        Dtl_Btn_Bodymonitor_Detail_EditComponent.getInstance().setEnabled(enable);
    }

    @Override
    public Dimension getPreferredSize() {
        Dimension preferred = super.getPreferredSize();
        return GUIObject.getPreferredSize(preferred, getParent(), "6", "1", "2", "1", null, null);
    }

    public void invalidateCache() {
        GuiCache.getInstance().invalidateUserprofile();
    }

    public Userprofile getSelectedItem() {
        return selectedItem;
    }

    public void setSelectedItem(Userprofile selectedItem) {
        // Only changes the shared static field; the combo's displayed selection and the table are
        // not touched.
        this.selectedItem = selectedItem;
    }

    public static Pnl_Bodymonitor_Userprofile_SelectorComponent getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new Pnl_Bodymonitor_Userprofile_SelectorComponent();
        }
        return INSTANCE;
    }
}

/*
 * Holds the user profile combo box in the exercise activity title row and keeps the chosen profile
 * in the static field selectedItem. load refills the combo from GuiCache, restores the earlier
 * choice by id, and enables or disables New, Delete and Edit depending on whether any profile
 * exists. When the user picks a profile, the listener stores it, reloads the activity table and
 * passes it to the body monitor and meal tracker selectors. The static flag resetSelectedItem
 * keeps the listener idle while load refills the combo.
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

public class Pnl_Exerciseactivity_Userprofile_SelectorComponent extends IPanel
{

    public JComboBox cbUserprofile = null;
    /**
     * Static, so the chosen profile is shared by every instance and survives a refill of the
     * combo.
     */
    public static Userprofile selectedItem = null;
    /**
     * False only while load refills the combo; the listener ignores events while it is false.
     */
    public static boolean resetSelectedItem = true;

    public Pnl_Exerciseactivity_Userprofile_SelectorComponent()
    {
        setForeground(new Color(0, 0, 0));
        setLayout(new FlowLayout(FlowLayout.LEADING, 10, 0));
        this.cbUserprofile = new JComboBox<Userprofile>();
        this.cbUserprofile.setName("cbUserprofile");
        this.add(this.cbUserprofile);
        this.cbUserprofile.setPreferredSize(new Dimension(280, 30));
        this.cbUserprofile.setName("Userprofile");
        this.cbUserprofile.addActionListener(new ActionListener()
        {

            public void actionPerformed(ActionEvent e)
            {
                // Code is here so that when the value of the combobox changes, all related is done for this value
                JComboBox cb = (JComboBox) e.getSource();
                Userprofile userprofile = (Userprofile) cb.getSelectedItem();
                //Get the actual selected value of the combobox

                if ((userprofile != null) && (Pnl_Exerciseactivity_Userprofile_SelectorComponent.resetSelectedItem == true))
                {
                    // A null selection or an event during the refill is ignored; otherwise the
                    // profile is stored, the table reloads with null parameters, and both other
                    // selectors receive the same profile.
                    Pnl_Exerciseactivity_Userprofile_SelectorComponent.selectedItem = userprofile;
                    ExerciseactivityTableComponent.getInstance().load(null);
                    Pnl_Bodymonitor_Userprofile_SelectorComponent.getInstance().setSelectedItem(userprofile);
                    Pnl_Mealtracker_Userprofile_SelectorComponent.getInstance().setSelectedItem(userprofile);
                }
            }
        });;
        // Set before load runs, so any getInstance call reached during loading returns this object
        // instead of building another.
        INSTANCE = this;
        load(null);
        // Set the default selected value for combo box
        selectedItem = (Userprofile) this.cbUserprofile.getItemAt(0);
    }

    public void load(Map parameters)
    {
        // Turning the flag off around addItems keeps action events fired while the combo is filled
        // from reaching the listener.
        resetSelectedItem = false;
        Utility.getInstance().addItems(cbUserprofile, GuiCache.getInstance().getUserprofiles());
        resetSelectedItem = true;
        try
        {
            // Buttons are enabled first and disabled again only when the combo is empty, which
            // also sets selectedItem to null.
            enableButtons(true);
            if (this.cbUserprofile.getItemCount() <= 0)
            {
                selectedItem = null;
                enableButtons(false);
            }
            else
            {
                // Take the refreshed item with the stored profile's id (an edited profile no
                // longer equals its old object), else the first item.
                Userprofile stored = selectedItem;
                // Falls back to the first item, and the loop then takes the item whose id equals
                // the stored profile's id: with ids 3, 7, 9 and a stored id of 7, index 1 is
                // chosen; with no match or no stored profile, index 0 stays.
                selectedItem = (Userprofile) this.cbUserprofile.getItemAt(0);
                for (int i = 0; (stored != null) && (i < this.cbUserprofile.getItemCount()); i++)
                {
                    if (((Userprofile) this.cbUserprofile.getItemAt(i)).getUserprofileId() == stored.getUserprofileId())
                    {
                        selectedItem = (Userprofile) this.cbUserprofile.getItemAt(i);
                    }
                }
            }
            // Runs after the flag is restored, so any action event this selection fires passes the
            // listener's check.
            this.cbUserprofile.setSelectedItem(this.selectedItem);
        }
        catch (Exception ex)
        {
            // On failure the error is logged and the first item is selected if there is one; the
            // buttons keep the state they had when the failure happened.
            Logger.getLogger(Pnl_Exerciseactivity_Userprofile_SelectorComponent.class).error(ex);
            if (this.cbUserprofile.getItemCount() > 0)
            {
                selectedItem = (Userprofile) this.cbUserprofile.getItemAt(0);
                this.cbUserprofile.setSelectedItem(this.selectedItem);
            }
        }
    }

    public void enableButtons(boolean isEnable)
    {
        Dtl_Btn_Exerciseactivity_Detail_NewComponent.getInstance().setEnabled(isEnable);
        Dtl_Btn_Exerciseactivity_Detail_DeleteComponent.getInstance().setEnabled(isEnable);
        Dtl_Btn_Exerciseactivity_Detail_EditComponent.getInstance().setEnabled(isEnable);
    }

    @Override
    public Dimension getPreferredSize()
    {
        Dimension preferred = super.getPreferredSize();
        return GUIObject.getPreferredSize(preferred, this.getParent(), "6", "1", "2", "1", null, null);
    }

    public void invalidateCache()
    {
        GuiCache.getInstance().invalidateUserprofile();
    }

    public Userprofile getSelectedItem()
    {
        return selectedItem;
    }

    public void setSelectedItem(Userprofile inSelectedItem)
    {
        // Changes only the stored field; the combo's visible selection stays as it is until load
        // runs and selects the item with this profile's id.
        selectedItem = inSelectedItem;
    }
    public static Pnl_Exerciseactivity_Userprofile_SelectorComponent INSTANCE;

    public static Pnl_Exerciseactivity_Userprofile_SelectorComponent getInstance()
    {
        if (INSTANCE == null)
        {
            INSTANCE = new Pnl_Exerciseactivity_Userprofile_SelectorComponent();
        }
        return INSTANCE;
    }
}

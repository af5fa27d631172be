/*
 * Holds a combo box of user profiles and a static current selection that other code reads and
 * sets. load fills the combo from GuiCache with resetSelectedItem cleared, so the listener ignores
 * events fired while the items are replaced. It then reselects the profile with the same id as
 * before, or else the first profile, and enables the three meal-tracker buttons only when there is
 * at least one profile. When the user picks a profile, the listener stores it, reloads the
 * meal-tracker table and passes the same profile to the body-monitor and exercise-activity
 * selectors.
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

/**
 * Combo box to select a Userprofile
 * 
 */
public class Pnl_Mealtracker_Userprofile_SelectorComponent extends IPanel {
    public JComboBox cbUserprofile = null;

    public static Pnl_Mealtracker_Userprofile_SelectorComponent INSTANCE;
    
    /**
     * Static, so it is shared across instances; it is null when the combo has no profiles.
     */
    public static Userprofile selectedItem;

    /**
     * Static guard checked by the listener; load sets it false while it replaces the items and
     * true again afterwards.
     */
    public static boolean resetSelectedItem = true;
 
    /**
     * Create the panel
     */
    public Pnl_Mealtracker_Userprofile_SelectorComponent() {
        
        setForeground(new Color(0,0,0));
        setLayout(new FlowLayout(FlowLayout.LEADING, 10, 0));

        cbUserprofile = new JComboBox<Userprofile>();
        cbUserprofile.setName("cbUserprofile");
        add(cbUserprofile);
        // Sets the combo's preferred size to 280 by 30.
        cbUserprofile.setPreferredSize(new Dimension(280, 30));    
        cbUserprofile.setName("Userprofile");
        cbUserprofile.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                JComboBox cb = (JComboBox)e.getSource();
                Userprofile userprofile = (Userprofile)cb.getSelectedItem();
                // Skips the null selection of an empty combo and any events fired while load is
                // refilling the items.
                if (userprofile != null && resetSelectedItem) {
                    selectedItem = userprofile;
                    // selectedItem is updated before this reload, so the table reload happens
                    // after the new profile is stored.
                    MealtrackerTableComponent.getInstance().load(null);
                    Pnl_Bodymonitor_Userprofile_SelectorComponent.getInstance().setSelectedItem(userprofile);
                    Pnl_Exerciseactivity_Userprofile_SelectorComponent.getInstance().setSelectedItem(userprofile);
                }
            }
        });
        INSTANCE = this;
        
        // Immediately after load, the selection is forced to the first item; getItemAt returns
        // null for an empty combo, so selectedItem stays null then.
        load(null);
        selectedItem = (Userprofile) cbUserprofile.getItemAt(0);

    }
    
    

    /**
     * Load userprofiles in cache into the combo box
     */
    public void load(Map parameters) {
        // Clearing the flag stops the listener from reloading the table and updating other
        // selectors for each item added.
        resetSelectedItem = false;
        Utility.getInstance().addItems(cbUserprofile, GuiCache.getInstance().getUserprofiles());
        resetSelectedItem = true;
        try {
           // Buttons are enabled first and disabled again only in the empty case, so a later
           // exception leaves them enabled.
           enableButtons(true);
           if(cbUserprofile.getItemCount() <= 0) {
               selectedItem = null;
               enableButtons(false);
           } else {
               // Take the refreshed item with the stored profile's id (an edited profile no
               // longer equals its old object), else the first item.
               Userprofile stored = selectedItem;
               selectedItem = (Userprofile) cbUserprofile.getItemAt(0);
               // Picks the item whose id matches the previously selected profile. Example: the
               // stored profile has id 7 and the items have ids 3, 7 and 9, so the item at index 1
               // is chosen; with no match the first item stays. If several items match, the last
               // one wins.
               for(int i = 0; stored != null && i < cbUserprofile.getItemCount(); i++) {
                   if(((Userprofile) cbUserprofile.getItemAt(i)).getUserprofileId() == stored.getUserprofileId()) {
                       selectedItem = (Userprofile) cbUserprofile.getItemAt(i);
                   }
               }
           }
           // Runs with resetSelectedItem already true, so any action event this fires goes through
           // the listener.
           cbUserprofile.setSelectedItem(selectedItem);
        } catch(Exception ex) {
            Logger.getLogger(Pnl_Mealtracker_Userprofile_SelectorComponent.class).error(ex);
            // On failure, falls back to the first profile if there is one.
            if(cbUserprofile.getItemCount() > 0) {
               selectedItem = (Userprofile) cbUserprofile.getItemAt(0);
               cbUserprofile.setSelectedItem(selectedItem);
            }
        }
    }

    /**
     * Toggles the New, Delete and Edit buttons of the meal-tracker toolbar together.
     */
    public void enableButtons(boolean enable) {
        Dtl_Btn_Mealtracker_Detail_NewComponent.getInstance().setEnabled(enable);
        Dtl_Btn_Mealtracker_Detail_DeleteComponent.getInstance().setEnabled(enable);
        Dtl_Btn_Mealtracker_Detail_EditComponent.getInstance().setEnabled(enable);
    }
    
        
    /**
     * Compute the preferred size of the panel
     */
    @Override
    public Dimension getPreferredSize() {
        Dimension preferred = super.getPreferredSize();
               
        // Passes the default preferred size and the parent container to GUIObject, along with
        // fixed arguments, and returns its result.
        return GUIObject.getPreferredSize(preferred, getParent(), "6", "1", "2", "1", null, null);
    }


    /**
     * Removes the Userprofile cache
     */
    public void invalidateCache() {
        // Only clears the profile cache in GuiCache; the combo keeps its current items until load
        // runs again.
        GuiCache.getInstance().invalidateUserprofile();
    }

    /**
     * Returns the userprofile selected in the combo-box
     */
    public Userprofile getSelectedItem() {
        return selectedItem;
    }
    
    /**
     * Only stores the profile in the static field; it does not change the combo's visible
     * selection or fire the listener.
     */
    public void setSelectedItem(Userprofile inSelectedItem) {
        selectedItem = inSelectedItem;
    }
       
    /**
     * Get the only instance of the panel
     */
    public static Pnl_Mealtracker_Userprofile_SelectorComponent getInstance() {
        // The first call builds the panel, which also loads the profiles; later calls return that
        // same object.
        if (INSTANCE == null) {
            INSTANCE = new Pnl_Mealtracker_Userprofile_SelectorComponent();
        }
        return INSTANCE;
    }
}

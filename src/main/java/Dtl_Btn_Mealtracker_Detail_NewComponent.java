/*
 * Defines a "New Entry" button that opens the meal-tracker detail panel with no tracker selected.
 * It switches the centre panel from the tracker table to the tracker form and meal-item table
 * targets, then calls resetToTop on that panel. Around these steps, the table's current tracker is
 * saved, set to null and afterwards restored.
 */
import com.dranonia.workoutplanone.dto.Mealtracker;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;

import speed.jg.GUIObject;

/**
 * Dtl_Btn_Mealtracker_Detail_NewComponent
 *
 */
public class Dtl_Btn_Mealtracker_Detail_NewComponent extends JButton
{
    public static Dtl_Btn_Mealtracker_Detail_NewComponent INSTANCE;

    /**
     * Builds the button lazily on the first call. The constructor also writes INSTANCE, so
     * constructing another button directly changes what this returns.
     */
    public static Dtl_Btn_Mealtracker_Detail_NewComponent getInstance()
    {
        if(INSTANCE == null)
        {
            INSTANCE = new Dtl_Btn_Mealtracker_Detail_NewComponent();
        }
        return INSTANCE;
    }

    public Dtl_Btn_Mealtracker_Detail_NewComponent()
    {
        /* initialize buttons and icons */
        this.setToolTipText("New Entry");
        this.setText("New Entry");
        this.setIcon(new ImageIcon(GUIObject.getImageResource("/resources/images/insert_button_icon.png")));
        this.setName("Dtl_Btn_Mealtracker_Detail_New");

        // Initialize events
        INSTANCE = this;

        this.addActionListener(Controller.getInstance());
        this.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                // Spawn new detail panel.
                Component source = MealtrackerTableComponent.getInstance();
                Controller.getInstance().preInstantiatePanel("Pnl_Mealtracker_DetailComponent");
                // Saving, clearing and restoring the current tracker means changeCenterPanelTo and
                // resetToTop both run while the table reports no current tracker. The table's own
                // selection is back in place when the handler returns. If nothing was selected,
                // null is saved and null restored.
                Mealtracker tempBean = MealtrackerTableComponent.INSTANCE.getCurrentMealtracker();
                MealtrackerTableComponent.INSTANCE.setCurrentMealtracker(null);
                Component[] targets = {
                                       Pnl_Mealtracker_Detail_FormComponent.getInstance() ,
                                       MealitemTableComponent.getInstance()
                                       };
                Controller.getInstance().changeCenterPanelTo("Pnl_Mealtracker_DetailComponent", source, targets);
                Pnl_Mealtracker_DetailComponent.getInstance().resetToTop();
                // Restoring only after resetToTop keeps both the switch and the reset inside the
                // cleared window.
                MealtrackerTableComponent.INSTANCE.setCurrentMealtracker(tempBean);
            }
        });
    }

}

/*
 * Defines an "Edit Entry" button that swaps the centre panel to the meal-tracker detail view. It
 * passes the meal-tracker table as source and two targets: the tracker form and the meal-item
 * table. Unlike the New button, it leaves the table's current tracker untouched during the switch,
 * then calls resetToTop on the detail panel.
 */
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;

import speed.jg.GUIObject;

/**
 * Dtl_Btn_Mealtracker_Detail_EditComponent
 *
 */
public class Dtl_Btn_Mealtracker_Detail_EditComponent extends JButton
{
    public static Dtl_Btn_Mealtracker_Detail_EditComponent INSTANCE;

    /**
     * Builds the button lazily on first call. Because the constructor also assigns INSTANCE, a
     * later direct construction replaces the returned instance.
     */
    public static Dtl_Btn_Mealtracker_Detail_EditComponent getInstance()
    {
        if(INSTANCE == null)
        {
            INSTANCE = new Dtl_Btn_Mealtracker_Detail_EditComponent();
        }
        return INSTANCE;
    }

    public Dtl_Btn_Mealtracker_Detail_EditComponent()
    {
        /* initialize buttons and icons */
        this.setToolTipText("Edit Entry");
        this.setText("Edit Entry");
        this.setIcon(new ImageIcon(GUIObject.getImageResource("/resources/images/edit_button_icon.png")));
        this.setName("Dtl_Btn_Mealtracker_Detail_Edit");

        // Initialize events
        INSTANCE = this;

        this.addActionListener(Controller.getInstance());
        this.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // Spawn Detail Panel.
                Component source = MealtrackerTableComponent.getInstance();
                // Runs before the switch, using the same panel name that changeCenterPanelTo
                // receives.
                Controller.getInstance().preInstantiatePanel("Pnl_Mealtracker_DetailComponent");
                Component[] targets = {
                                       Pnl_Mealtracker_Detail_FormComponent.getInstance() ,
                                       MealitemTableComponent.getInstance()
                                       };
                Controller.getInstance().changeCenterPanelTo("Pnl_Mealtracker_DetailComponent", source, targets);
                // Runs only after changeCenterPanelTo has returned, on the same detail panel named
                // above.
                Pnl_Mealtracker_DetailComponent.getInstance().resetToTop();
            }
        });
    }

}

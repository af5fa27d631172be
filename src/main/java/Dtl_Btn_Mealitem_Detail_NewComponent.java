/*
 * Defines a "New Entry" button that opens the meal-item detail panel with no meal item selected.
 * Its click handler saves the table's current meal item and sets it to null. It then switches the
 * centre panel, with the table as source and the form as the only target. Finally it puts the
 * saved item back.
 */
import com.dranonia.workoutplanone.dto.Mealitem;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;

import speed.jg.GUIObject;

/**
 * Dtl_Btn_Mealitem_Detail_NewComponent
 *
 */
public class Dtl_Btn_Mealitem_Detail_NewComponent extends JButton
{
    public static Dtl_Btn_Mealitem_Detail_NewComponent INSTANCE;

    /**
     * Returns the shared button and builds it on the first call. The constructor also stores
     * itself in INSTANCE, so any later direct construction replaces what this returns.
     */
    public static Dtl_Btn_Mealitem_Detail_NewComponent getInstance()
    {
        if(INSTANCE == null)
        {
            INSTANCE = new Dtl_Btn_Mealitem_Detail_NewComponent();
        }
        return INSTANCE;
    }

    public Dtl_Btn_Mealitem_Detail_NewComponent()
    {
        /* initialize buttons and icons */
        this.setToolTipText("New Entry");
        this.setText("New Entry");
        this.setIcon(new ImageIcon(GUIObject.getImageResource("/resources/images/insert_button_icon.png")));
        this.setName("Dtl_Btn_Mealitem_Detail_New");

        // Initialize events
        INSTANCE = this;

        // Two action listeners are registered: the shared Controller and the inline handler below,
        // so one click reaches both.
        this.addActionListener(Controller.getInstance());
        this.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                // Spawn new detail panel.
                Component source = MealitemTableComponent.INSTANCE;
                Controller.getInstance().preInstantiatePanel("Pnl_Mealitem_DetailComponent");
                // This reads MealitemTableComponent.INSTANCE directly rather than through
                // getInstance, so the table must already be built when the button is clicked. If
                // no item was selected, null is saved and later restored.
                Mealitem tempBean = MealitemTableComponent.INSTANCE.getCurrentMealitem();
                MealitemTableComponent.INSTANCE.setCurrentMealitem(null);
                Component[] targets = {
                                       Pnl_Mealitem_Detail_FormComponent.getInstance()
                                       };
                Controller.getInstance().changeCenterPanelTo("Pnl_Mealitem_DetailComponent", source, targets);
                MealitemTableComponent.INSTANCE.setCurrentMealitem(tempBean);
            }
        });
    }

}

/*
 * A Cancel button for the meal-tracker detail form. A click asks the Controller to switch the
 * center panel to "Pnl_Mealtracker_MainComponent", passing the form as source and the meal-item
 * and meal-tracker tables as targets, and stores nothing.
 */
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;

import speed.jg.GUIObject;

public class Dtl_Act_Btn_Mealtracker_Detail_CancelComponent extends JButton {
	public static Dtl_Act_Btn_Mealtracker_Detail_CancelComponent INSTANCE;
	public Dtl_Act_Btn_Mealtracker_Detail_CancelComponent() {
		this.setToolTipText("Machines");
		this.setText("Cancel");
		ImageIcon icon = new ImageIcon(GUIObject.getImageResource("/resources/images/cancel_button_icon.png"));
		this.setIcon(icon);
        this.setName("Dtl_Act_Btn_Mealtracker_Detail_Cancel");
        // INSTANCE is set on every construction, so getInstance returns the last button built.
        INSTANCE = this;
    	// The Controller gets each click as well as the anonymous listener below.
    	this.addActionListener(Controller.getInstance());
        this.addActionListener(new ActionListener() {
        	public void actionPerformed(ActionEvent e) {
        		Component source = Pnl_Mealtracker_Detail_FormComponent.getInstance();
    			Component[] targets = {MealitemTableComponent.getInstance(), MealtrackerTableComponent.getInstance()};
        		Controller.getInstance().changeCenterPanelTo("Pnl_Mealtracker_MainComponent", source, targets);        		
        	};
        });
	}
	public static Dtl_Act_Btn_Mealtracker_Detail_CancelComponent getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new Dtl_Act_Btn_Mealtracker_Detail_CancelComponent();
		}
		return INSTANCE;
	}
}

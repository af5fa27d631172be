/*
 * A Cancel button for the activity-machine detail form. A click asks the Controller to switch the
 * center panel to "Pnl_Exerciseactivity_DetailComponent", with the form as source and the
 * exercise-activity form and machine table as targets. Nothing is saved. One shared instance is
 * kept in INSTANCE and reached through getInstance.
 */
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;

import speed.jg.GUIObject;

public class Dtl_Act_Btn_Activitymachine_Detail_CancelComponent extends JButton {
	public static Dtl_Act_Btn_Activitymachine_Detail_CancelComponent INSTANCE;
	public Dtl_Act_Btn_Activitymachine_Detail_CancelComponent() {
		this.setToolTipText("Machines");
		this.setText("Cancel");
		ImageIcon icon = new ImageIcon(GUIObject.getImageResource("/resources/images/cancel_button_icon.png"));
		this.setIcon(icon);
        this.setName("Dtl_Act_Btn_Activitymachine_Detail_Cancel");
        // Every construction overwrites INSTANCE, so getInstance returns the most recently built
        // button.
        INSTANCE = this;
    	// The Controller is registered as a listener too, so each click reaches both it and the
    	// anonymous listener below.
    	this.addActionListener(Controller.getInstance());
        this.addActionListener(new ActionListener() {
        	public void actionPerformed(ActionEvent e) {
        		Component source = Pnl_Activitymachine_Detail_FormComponent.getInstance();
    			Component[] targets = {Pnl_Exerciseactivity_Detail_FormComponent.getInstance(), ActivitymachineTableComponent.getInstance()};
        		Controller.getInstance().changeCenterPanelTo("Pnl_Exerciseactivity_DetailComponent", source, targets);        		
        	};
        });
	}
	public static Dtl_Act_Btn_Activitymachine_Detail_CancelComponent getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new Dtl_Act_Btn_Activitymachine_Detail_CancelComponent();
		}
		return INSTANCE;
	}
}

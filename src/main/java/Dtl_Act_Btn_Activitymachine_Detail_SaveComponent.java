/*
 * A Save button for the activity-machine detail form. A click reads the machine from the form, and
 * only if it is non-null and the form validates, stores it through Blo's saveActivitymachine. It
 * then asks the Controller to switch back to "Pnl_Exerciseactivity_DetailComponent", passing the
 * form and two target components. The instance is shared through INSTANCE and getInstance.
 */
import com.dranonia.workoutplanone.blo.Blo;
import com.dranonia.workoutplanone.dto.Activitymachine;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

import speed.jg.GUIObject;

public class Dtl_Act_Btn_Activitymachine_Detail_SaveComponent extends JButton {
	public static Dtl_Act_Btn_Activitymachine_Detail_SaveComponent INSTANCE;
	public Dtl_Act_Btn_Activitymachine_Detail_SaveComponent() {
		this.setToolTipText("Machines");
		this.setText("Save");
		ImageIcon icon = new ImageIcon(GUIObject.getImageResource("/resources/images/save_button_icon.png"));
		this.setIcon(icon);
        this.setName("Dtl_Act_Btn_Activitymachine_Detail_Save");
        INSTANCE = this;
    	this.addActionListener(Controller.getInstance());
        this.addActionListener(new ActionListener() {
        	public void actionPerformed(ActionEvent e) {
        		Activitymachine activitymachine = Pnl_Activitymachine_Detail_FormComponent.getInstance().getFormActivitymachine();
        		// Because && short-circuits, validateForm runs only when the form returned a
        		// machine; if either check fails, the click does nothing here and shows no
        		// message.
        		if (activitymachine != null && Pnl_Activitymachine_Detail_FormComponent.INSTANCE.validateForm()) {
	        		try {
	        			Blo blo = Blo.getInstance();
	        			blo.saveActivitymachine(activitymachine);
	        			Component source = Pnl_Activitymachine_Detail_FormComponent.INSTANCE;
	        			Component[] targets = {Pnl_Exerciseactivity_Detail_FormComponent.getInstance(), ActivitymachineTableComponent.getInstance()};
	            		// Reached only when saveActivitymachine returns normally. An exception
	            		// from it is logged and shown to the user, and the detail form stays shown.
	            		Controller.getInstance().changeCenterPanelTo("Pnl_Exerciseactivity_DetailComponent", source, targets);
	        		} catch (Exception ex) { 
	        			// The exception goes to this class's log4j logger at error level, then a
	        			// modal error dialog opens over the main frame held by GuiCache.
	        			Logger.getLogger(Dtl_Act_Btn_Activitymachine_Detail_SaveComponent.class).error(ex);
	        			JOptionPane.showMessageDialog(GuiCache.getInstance().getMainFrame(), "The record could not be saved.", "Save", JOptionPane.ERROR_MESSAGE);
	        		}
        		}
        	};
        });
	}
	/**
	 * Creates the button on the first call while INSTANCE is still null; later calls return the
	 * stored one.
	 */
	public static Dtl_Act_Btn_Activitymachine_Detail_SaveComponent getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new Dtl_Act_Btn_Activitymachine_Detail_SaveComponent();
		}
		return INSTANCE;
	}
}

/*
 * A Save button for the body-monitor detail form. A click takes the record from the form, and only
 * when it is non-null and the form validates, stores it through Blo's saveBodymonitor. It then
 * asks the Controller to return to "Pnl_Bodymonitor_MainComponent", with the body-monitor table as
 * the target.
 */
import com.dranonia.workoutplanone.blo.Blo;
import com.dranonia.workoutplanone.dto.Bodymonitor;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

import speed.jg.GUIObject;

public class Dtl_Act_Btn_Bodymonitor_Detail_SaveComponent extends JButton {
	public static Dtl_Act_Btn_Bodymonitor_Detail_SaveComponent INSTANCE;
	public Dtl_Act_Btn_Bodymonitor_Detail_SaveComponent() {
		this.setToolTipText("Machines");
		this.setText("Save");
		ImageIcon icon = new ImageIcon(GUIObject.getImageResource("/resources/images/save_button_icon.png"));
		this.setIcon(icon);
        this.setName("Dtl_Act_Btn_Bodymonitor_Detail_Save");
        INSTANCE = this;
    	this.addActionListener(Controller.getInstance());
        this.addActionListener(new ActionListener() {
        	public void actionPerformed(ActionEvent e) {
        		Bodymonitor bodymonitor = Pnl_Bodymonitor_Detail_FormComponent.getInstance().getFormBodymonitor();
        		// Because && short-circuits, validateForm is called only for a non-null record; a
        		// null record or a failed validation ends the click silently.
        		if (bodymonitor != null && Pnl_Bodymonitor_Detail_FormComponent.INSTANCE.validateForm()) {
	        		try {
	        			Blo blo = Blo.getInstance();
	        			blo.saveBodymonitor(bodymonitor);
	        			Component source = Pnl_Bodymonitor_Detail_FormComponent.INSTANCE;
	        			Component[] targets = {BodymonitorTableComponent.getInstance()};
	            		// Reached only when saveBodymonitor returns normally. An exception from it
	            		// is logged and shown to the user, and the view does not change.
	            		Controller.getInstance().changeCenterPanelTo("Pnl_Bodymonitor_MainComponent", source, targets);
	        		} catch (Exception ex) { 
	        			// Any Exception from the save or from the panel switch lands here: it is
	        			// logged at error level, then a modal "could not be saved" dialog opens
	        			// over GuiCache's main frame.
	        			Logger.getLogger(Dtl_Act_Btn_Bodymonitor_Detail_SaveComponent.class).error(ex);
	        			JOptionPane.showMessageDialog(GuiCache.getInstance().getMainFrame(), "The record could not be saved.", "Save", JOptionPane.ERROR_MESSAGE);
	        		}
        		}
        	};
        });
	}
	public static Dtl_Act_Btn_Bodymonitor_Detail_SaveComponent getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new Dtl_Act_Btn_Bodymonitor_Detail_SaveComponent();
		}
		return INSTANCE;
	}
}

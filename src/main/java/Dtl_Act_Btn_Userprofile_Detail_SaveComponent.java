/*
 * A Save button for the user-profile detail form. For a non-null, validated profile it saves the
 * profile through Blo, then invalidates the user-profile cache in GuiCache and the caches of the
 * three user-profile selector components for body monitor, exercise activity and meal tracker.
 * Finally it asks the Controller to switch to "Pnl_Userprofile_MainComponent".
 */
import com.dranonia.workoutplanone.blo.Blo;
import com.dranonia.workoutplanone.dto.Userprofile;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

import speed.jg.GUIObject;

public class Dtl_Act_Btn_Userprofile_Detail_SaveComponent extends JButton {
	public static Dtl_Act_Btn_Userprofile_Detail_SaveComponent INSTANCE;
	public Dtl_Act_Btn_Userprofile_Detail_SaveComponent() {
		this.setToolTipText("Machines");
		this.setText("Save");
		ImageIcon icon = new ImageIcon(GUIObject.getImageResource("/resources/images/save_button_icon.png"));
		this.setIcon(icon);
        this.setName("Dtl_Act_Btn_Userprofile_Detail_Save");
        INSTANCE = this;
    	this.addActionListener(Controller.getInstance());
        this.addActionListener(new ActionListener() {
        	public void actionPerformed(ActionEvent e) {
        		Userprofile userprofile = Pnl_Userprofile_Detail_FormComponent.getInstance().getFormUserprofile();
        		if (userprofile != null && Pnl_Userprofile_Detail_FormComponent.INSTANCE.validateForm()) {
	        		try {
	        			Blo blo = Blo.getInstance();
	        			blo.saveUserprofile(userprofile);
	        			// dirty the cache
	        			GuiCache cache = GuiCache.getInstance();
	        			// This runs only after saveUserprofile returns, so a failed save leaves
	        			// the cache and the selectors as they were.
	        			cache.invalidateUserprofile();
	        			// invalidate the select gui selectors
	    				Pnl_Bodymonitor_Userprofile_SelectorComponent.getInstance()
	    					.invalidateCache();
	    				Pnl_Exerciseactivity_Userprofile_SelectorComponent.getInstance()
	    					.invalidateCache();
	    				Pnl_Mealtracker_Userprofile_SelectorComponent.getInstance()
	    					.invalidateCache();
	    				
	        			Component source = Pnl_Userprofile_Detail_FormComponent.INSTANCE;
	        			Component[] targets = {UserprofileTableComponent.getInstance()};
	            		Controller.getInstance().changeCenterPanelTo("Pnl_Userprofile_MainComponent", source, targets);
	        		} catch (Exception ex) { 
	        			// The exception is logged at error level for this class, then a modal
	        			// error dialog opens over GuiCache's main frame.
	        			Logger.getLogger(Dtl_Act_Btn_Userprofile_Detail_SaveComponent.class).error(ex);
	        			JOptionPane.showMessageDialog(GuiCache.getInstance().getMainFrame(), "The record could not be saved.", "Save", JOptionPane.ERROR_MESSAGE);
	        		}
        		}
        	};
        });
	}
	public static Dtl_Act_Btn_Userprofile_Detail_SaveComponent getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new Dtl_Act_Btn_Userprofile_Detail_SaveComponent();
		}
		return INSTANCE;
	}
}

/*
 * A Save button for the meal-item detail form. A click reads the item from the form and, only if
 * it is non-null and the form validates, saves it with Blo's saveMealitem. It then asks the
 * Controller to go back to "Pnl_Mealtracker_DetailComponent", with the meal-tracker form and
 * meal-item table as targets.
 */
import com.dranonia.workoutplanone.blo.Blo;
import com.dranonia.workoutplanone.dto.Mealitem;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

import speed.jg.GUIObject;

public class Dtl_Act_Btn_Mealitem_Detail_SaveComponent extends JButton {
	public static Dtl_Act_Btn_Mealitem_Detail_SaveComponent INSTANCE;
	public Dtl_Act_Btn_Mealitem_Detail_SaveComponent() {
		this.setToolTipText("Machines");
		this.setText("Save");
		ImageIcon icon = new ImageIcon(GUIObject.getImageResource("/resources/images/save_button_icon.png"));
		this.setIcon(icon);
        this.setName("Dtl_Act_Btn_Mealitem_Detail_Save");
        INSTANCE = this;
    	this.addActionListener(Controller.getInstance());
        this.addActionListener(new ActionListener() {
        	public void actionPerformed(ActionEvent e) {
        		Mealitem mealitem = Pnl_Mealitem_Detail_FormComponent.getInstance().getFormMealitem();
        		// validateForm is skipped when the form returns null, since && short-circuits;
        		// either failure leaves the click without effect or message.
        		if (mealitem != null && Pnl_Mealitem_Detail_FormComponent.INSTANCE.validateForm()) {
	        		try {
	        			Blo blo = Blo.getInstance();
	        			blo.saveMealitem(mealitem);
	        			Component source = Pnl_Mealitem_Detail_FormComponent.INSTANCE;
	        			Component[] targets = {Pnl_Mealtracker_Detail_FormComponent.getInstance(), MealitemTableComponent.getInstance()};
	            		// Runs only after saveMealitem returns. An exception from it is logged and
	            		// shown to the user, and leaves the form shown.
	            		Controller.getInstance().changeCenterPanelTo("Pnl_Mealtracker_DetailComponent", source, targets);
	        		} catch (Exception ex) { 
	        			// The exception is logged at error level under this class, then a modal
	        			// error dialog is shown with GuiCache's main frame as its parent.
	        			Logger.getLogger(Dtl_Act_Btn_Mealitem_Detail_SaveComponent.class).error(ex);
	        			JOptionPane.showMessageDialog(GuiCache.getInstance().getMainFrame(), "The record could not be saved.", "Save", JOptionPane.ERROR_MESSAGE);
	        		}
        		}
        	};
        });
	}
	/**
	 * Lazily creates the button when INSTANCE is null; otherwise it returns the stored one.
	 */
	public static Dtl_Act_Btn_Mealitem_Detail_SaveComponent getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new Dtl_Act_Btn_Mealitem_Detail_SaveComponent();
		}
		return INSTANCE;
	}
}

/*
 * A Save button for the meal-tracker detail form. For a non-null, validated tracker it saves the
 * tracker through Blo, copies the returned id onto every meal item still stored with meal-tracker
 * id 0, and saves each item. It then sets the tracker as the form's current one and asks the
 * Controller to switch to "Pnl_Mealtracker_MainComponent". An exception at any step is logged and
 * shown, and the remaining steps are skipped.
 */
import com.dranonia.workoutplanone.blo.Blo;
import com.dranonia.workoutplanone.dto.Mealitem;
import com.dranonia.workoutplanone.dto.Mealtracker;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

import speed.jg.GUIObject;

public class Dtl_Act_Btn_Mealtracker_Detail_SaveComponent extends JButton {
	public static Dtl_Act_Btn_Mealtracker_Detail_SaveComponent INSTANCE;
	public Dtl_Act_Btn_Mealtracker_Detail_SaveComponent() {
		this.setToolTipText("Machines");
		this.setText("Save");
		ImageIcon icon = new ImageIcon(GUIObject.getImageResource("/resources/images/save_button_icon.png"));
		this.setIcon(icon);
        this.setName("Dtl_Act_Btn_Mealtracker_Detail_Save");
        INSTANCE = this;
    	this.addActionListener(Controller.getInstance());
        this.addActionListener(new ActionListener() {
        	public void actionPerformed(ActionEvent e) {
        		Mealtracker mealtracker = Pnl_Mealtracker_Detail_FormComponent.getInstance()
        								.getFormMealtracker();
        		if (mealtracker != null 
        				&& Pnl_Mealtracker_Detail_FormComponent.INSTANCE.validateForm()) {
	        		try {
	        			Blo blo = Blo.getInstance();
	        			// The returned id becomes the key for the waiting items. For example, a
	        			// return of 12 with three items at id 0 means each of the three is set to
	        			// 12 and saved.
	        			int id = blo.saveMealtracker(mealtracker);
	        			// set fkey for the not yet associated meal items too
	        			Mealitem[] mealitems = blo
								.getAllMealitemWhereMealtrackerIdEquals(0);
	        			// With no waiting items the bound is -1, so the loop body never runs.
	        			for (int r = 0; r <= mealitems.length - 1; r++) {
	        				mealitems[r].setMealtrackerId(id);
	        				blo.saveMealitem(mealitems[r]);
	        			}
	        			// Reached only after the tracker and all waiting items were saved without
	        			// an exception.
	        			Pnl_Mealtracker_Detail_FormComponent.INSTANCE.setCurrentMealtracker(mealtracker);
	        			Component source = Pnl_Mealtracker_Detail_FormComponent.INSTANCE;
	        			Component[] targets = {MealitemTableComponent.getInstance(), MealtrackerTableComponent.getInstance()};
	            		Controller.getInstance().changeCenterPanelTo("Pnl_Mealtracker_MainComponent", source, targets);
	        		} catch (Exception ex) { 
	        			Logger.getLogger(Dtl_Act_Btn_Mealtracker_Detail_SaveComponent.class).error(ex);
	        			JOptionPane.showMessageDialog(GuiCache.getInstance().getMainFrame(), "The record could not be saved.", "Save", JOptionPane.ERROR_MESSAGE);
	        		}
        		}
        	};
        });
	}
	public static Dtl_Act_Btn_Mealtracker_Detail_SaveComponent getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new Dtl_Act_Btn_Mealtracker_Detail_SaveComponent();
		}
		return INSTANCE;
	}
}

/*
 * A Save button for the exercise-activity detail form. For a non-null, validated record it saves
 * the activity through Blo, then gives the returned id to every activity machine still stored with
 * exercise-activity id 0 and saves each of them. Next it records the activity as the form's
 * current one and asks the Controller to switch to the exercise-activity main panel. Any exception
 * along the way is logged and shown, and the remaining steps are skipped.
 */
import com.dranonia.workoutplanone.blo.Blo;
import com.dranonia.workoutplanone.dto.Activitymachine;
import com.dranonia.workoutplanone.dto.Exerciseactivity;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

import speed.jg.GUIObject;

public class Dtl_Act_Btn_Exerciseactivity_Detail_SaveComponent extends JButton {
	public static Dtl_Act_Btn_Exerciseactivity_Detail_SaveComponent INSTANCE;
	public Dtl_Act_Btn_Exerciseactivity_Detail_SaveComponent() {
		this.setToolTipText("Machines");
		this.setText("Save");
		ImageIcon icon = new ImageIcon(GUIObject.getImageResource("/resources/images/save_button_icon.png"));
		this.setIcon(icon);
        this.setName("Dtl_Act_Btn_Exerciseactivity_Detail_Save");
        INSTANCE = this;
    	this.addActionListener(Controller.getInstance());
        this.addActionListener(new ActionListener() {
        	public void actionPerformed(ActionEvent e) {
        		Exerciseactivity exerciseactivity = Pnl_Exerciseactivity_Detail_FormComponent.getInstance()
        								.getFormExerciseactivity();
        		if (exerciseactivity != null 
        				&& Pnl_Exerciseactivity_Detail_FormComponent.INSTANCE.validateForm()) {
	        		try {
	        			Blo blo = Blo.getInstance();
	        			// The id returned here is the key written into the waiting machines below.
	        			// For example, if it returns 7 and two machines have id 0, both are set to
	        			// 7 and saved.
	        			int id = blo.saveExerciseactivity(exerciseactivity);
	        			// set fkey for the not yet associated machines too
	        			Activitymachine[] activitymachines = blo
								.getAllActivitymachineWhereExerciseactivityIdEquals(0);
	        			// The loop runs from 0 to length - 1; for an empty array the bound is -1,
	        			// so no machine is touched.
	        			for (int r = 0; r <= activitymachines.length - 1; r++) {
	        				activitymachines[r].setExerciseactivityId(id);
	        				// Machines are saved one at a time. If one save throws, the catch is
	        				// reached with the earlier machines already passed to
	        				// saveActivitymachine and the later ones not.
	        				blo.saveActivitymachine(activitymachines[r]);
	        			}
	        			// The form gets the saved activity object only after the activity and all
	        			// of its waiting machines were saved.
	        			Pnl_Exerciseactivity_Detail_FormComponent.INSTANCE.setCurrentExerciseactivity(exerciseactivity);
	        			Component source = Pnl_Exerciseactivity_Detail_FormComponent.INSTANCE;
	        			Component[] targets = {ActivitymachineTableComponent.getInstance(), ExerciseactivityTableComponent.getInstance()};
	            		Controller.getInstance().changeCenterPanelTo("Pnl_Exerciseactivity_MainComponent", source, targets);
	        		} catch (Exception ex) { 
	        			Logger.getLogger(Dtl_Act_Btn_Exerciseactivity_Detail_SaveComponent.class).error(ex);
	        			JOptionPane.showMessageDialog(GuiCache.getInstance().getMainFrame(), "The record could not be saved.", "Save", JOptionPane.ERROR_MESSAGE);
	        		}
        		}
        	};
        });
	}
	public static Dtl_Act_Btn_Exerciseactivity_Detail_SaveComponent getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new Dtl_Act_Btn_Exerciseactivity_Detail_SaveComponent();
		}
		return INSTANCE;
	}
}

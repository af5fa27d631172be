import com.dranonia.workoutplanone.dto.Exerciseactivity;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;

import speed.jg.GUIObject;

/**
 * Button that opens the exercise activity detail panel with no current item, for entering a new
 * record.
 */
public class Dtl_Btn_Exerciseactivity_Detail_NewComponent extends JButton {

	// Singular instance of this class
	public static Dtl_Btn_Exerciseactivity_Detail_NewComponent INSTANCE;

	/**
	 * Constructor.
	 */
	public Dtl_Btn_Exerciseactivity_Detail_NewComponent() {
		// Set look and feel.
		this.setToolTipText("New Entry");
		this.setText("New Entry");
		this.setIcon(new ImageIcon(GUIObject.getImageResource("/resources/images/insert_button_icon.png")));
		this.setName("Dtl_Btn_Exerciseactivity_Detail_New");

		// Save instance.
		INSTANCE = this;

		// add our generic listener to this button's self, as well.
		this.addActionListener(Controller.getInstance());

		// add a component specific action listener
		this.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					// Pull the source and target panels
					Component sourceTable = ExerciseactivityTableComponent.getInstance();
					Controller.getInstance().preInstantiatePanel("Pnl_Exerciseactivity_DetailComponent");


					// Store this value
					Exerciseactivity exerciseactivity = ExerciseactivityTableComponent.INSTANCE.getCurrentExerciseactivity();
					// The current item is cleared so the swap, including the activity machine
					// table target, runs without a parent item. The saved item is restored
					// afterwards, but if the swap throws it stays null.
					ExerciseactivityTableComponent.INSTANCE.setCurrentExerciseactivity(null);

					Component[] targetPanels = {Pnl_Exerciseactivity_Detail_FormComponent.getInstance(), ActivitymachineTableComponent.getInstance()};


					// Make the swap
					Controller.getInstance().changeCenterPanelTo("Pnl_Exerciseactivity_DetailComponent", sourceTable, targetPanels);
					Pnl_Exerciseactivity_DetailComponent.getInstance().resetToTop();


					// Restore this value to its mirrored location
					ExerciseactivityTableComponent.INSTANCE.setCurrentExerciseactivity(exerciseactivity);
				}
			}
		);
	}

	/**
	 * @return singular instance of this class
	 */
	public static Dtl_Btn_Exerciseactivity_Detail_NewComponent getInstance() {
		// Creates the button on the first call only. Later calls return whatever INSTANCE holds.
		if (INSTANCE == null)
			INSTANCE = new Dtl_Btn_Exerciseactivity_Detail_NewComponent();

		return INSTANCE;
	}
}

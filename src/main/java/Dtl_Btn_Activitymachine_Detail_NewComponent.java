import com.dranonia.workoutplanone.dto.Activitymachine;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;

import speed.jg.GUIObject;

/**
 * Button that opens the activity machine detail panel with no current item, for entering a new
 * record.
 */
public class Dtl_Btn_Activitymachine_Detail_NewComponent extends JButton {

	// Singular instance of this class
	public static Dtl_Btn_Activitymachine_Detail_NewComponent INSTANCE;

	/**
	 * Constructor.
	 */
	public Dtl_Btn_Activitymachine_Detail_NewComponent() {
		// Set look and feel.
		this.setToolTipText("New Entry");
		this.setText("New Entry");
		this.setIcon(new ImageIcon(GUIObject.getImageResource("/resources/images/insert_button_icon.png")));
		this.setName("Dtl_Btn_Activitymachine_Detail_New");

		// Save instance.
		INSTANCE = this;

		// add our generic listener to this button's self, as well.
		this.addActionListener(Controller.getInstance());

		// add a component specific action listener
		this.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					// Pull the source and target panels
					Component sourceTable = ActivitymachineTableComponent.INSTANCE;
					Controller.getInstance().preInstantiatePanel("Pnl_Activitymachine_DetailComponent");


					// Store this value
					Activitymachine activitymachine = ActivitymachineTableComponent.INSTANCE.getCurrentActivitymachine();
					// The current item is cleared so the swap runs without one; this is the only
					// difference from the Edit handler. The saved item is put back after the swap,
					// but if the swap throws it stays null.
					ActivitymachineTableComponent.INSTANCE.setCurrentActivitymachine(null);

					Component[] targetPanels = {Pnl_Activitymachine_Detail_FormComponent.getInstance()};


					// Make the swap
					Controller.getInstance().changeCenterPanelTo("Pnl_Activitymachine_DetailComponent", sourceTable, targetPanels);


					// Restore this value to its mirrored location
					ActivitymachineTableComponent.INSTANCE.setCurrentActivitymachine(activitymachine);
				}
			}
		);
	}

	/**
	 * @return singular instance of this class
	 */
	public static Dtl_Btn_Activitymachine_Detail_NewComponent getInstance() {
		// Creates the button on the first call only. Later calls return whatever INSTANCE holds.
		if (INSTANCE == null)
			INSTANCE = new Dtl_Btn_Activitymachine_Detail_NewComponent();

		return INSTANCE;
	}
}

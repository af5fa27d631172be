import com.dranonia.workoutplanone.blo.Blo;
import com.dranonia.workoutplanone.dto.Activitymachine;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

import speed.jg.GUIObject;

/**
 * Button that deletes the activity machine currently selected in ActivitymachineTableComponent,
 * after asking the user to confirm.
 */
public class Dtl_Btn_Activitymachine_Detail_DeleteComponent extends JButton {

	// Singular instance of this class
	public static Dtl_Btn_Activitymachine_Detail_DeleteComponent INSTANCE;

	/**
	 * Constructor.
	 */
	public Dtl_Btn_Activitymachine_Detail_DeleteComponent() {
		// Set look and feel.
		this.setToolTipText("Delete Entry");
		this.setText("Delete Entry");
		this.setIcon(new ImageIcon(GUIObject.getImageResource("/resources/images/delete_button_icon.png")));
		this.setName("Dtl_Btn_Activitymachine_Detail_Delete");

		// Save instance.
		INSTANCE = this;

		// add our generic listener to this button's self, as well.
		this.addActionListener(Controller.getInstance());

		// add a component specific action listener
		this.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					// Pull the desired table.
					Component sourceTable = ActivitymachineTableComponent.INSTANCE;

					// Gather the target object.
					Activitymachine activitymachine = ActivitymachineTableComponent.INSTANCE.getCurrentActivitymachine();
					if (activitymachine != null) {
						// Confirm with user before we do this.
						int answer = JOptionPane.showConfirmDialog(GuiCache.getInstance().getMainFrame(), "Are you sure you want to delete this record?", "", JOptionPane.YES_NO_OPTION);
						// Only Yes deletes, so choosing No or closing the dialog leaves
						// the record in place.
						if (answer == JOptionPane.YES_OPTION) {
							try {
								// Ask Business Logic Object to delete
								Blo blo = Blo.getInstance();
								blo.deleteActivitymachine(activitymachine);

								// Reload and refresh table, to match DB
								Map parameters = new HashMap();
								// The reload gets the exercise activity shown in the detail form
								// as its current item, not the activity machine that was just
								// deleted.
								parameters.put("TABLE_CURRRENT_ITEM", Pnl_Exerciseactivity_Detail_FormComponent.getInstance().getCurrentExerciseactivity());
								// Keeps the machines not yet saved with their activity in the list.
								parameters.put("CAME_FROM_ACTIVITYMACHINE", "Y");
								ActivitymachineTableComponent.INSTANCE.load(parameters);
								ActivitymachineTableComponent.INSTANCE.refreshTable();

							} catch (Exception e) {
								// Any failure in the delete or the reload is only logged. The user
								// sees no message and the table is not refreshed.
								Logger.getLogger(Dtl_Btn_Activitymachine_Detail_DeleteComponent.class).error(e);
							}
						}
					}
				}
			}
		);
	}

	/**
	 * @return singular instance of this class
	 */
	public static Dtl_Btn_Activitymachine_Detail_DeleteComponent getInstance() {
		// Creates the button on the first call only. The constructor also sets INSTANCE, so a
		// button built with new is what this returns afterwards.
		if (INSTANCE == null)
			INSTANCE = new Dtl_Btn_Activitymachine_Detail_DeleteComponent();

		return INSTANCE;
	}
}

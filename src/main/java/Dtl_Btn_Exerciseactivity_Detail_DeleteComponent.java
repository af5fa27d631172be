import com.dranonia.workoutplanone.blo.Blo;
import com.dranonia.workoutplanone.dao.ActivitymachineDao;
import com.dranonia.workoutplanone.dto.Activitymachine;
import com.dranonia.workoutplanone.dto.ActivitymachinePk;
import com.dranonia.workoutplanone.dto.Exerciseactivity;
import com.dranonia.workoutplanone.factory.ActivitymachineDaoFactory;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

import speed.jg.GUIObject;

/**
 * Button that deletes the selected exercise activity together with its activity machines, after
 * asking the user to confirm.
 */
public class Dtl_Btn_Exerciseactivity_Detail_DeleteComponent extends JButton {

	// Singular instance of this class
	public static Dtl_Btn_Exerciseactivity_Detail_DeleteComponent INSTANCE;

	/**
	 * Constructor.
	 */
	public Dtl_Btn_Exerciseactivity_Detail_DeleteComponent() {
		// Set look and feel.
		this.setToolTipText("Delete Entry");
		this.setText("Delete Entry");
		this.setIcon(new ImageIcon(GUIObject.getImageResource("/resources/images/delete_button_icon.png")));
		this.setName("Dtl_Btn_Exerciseactivity_Detail_Delete");

		// Save instance.
		INSTANCE = this;

		// add our generic listener to this button's self, as well.
		this.addActionListener(Controller.getInstance());

		// add a component specific action listener
		this.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					// Make sure the table exists.
					ExerciseactivityTableComponent.getInstance();

					// Gather the target object.
					Exerciseactivity exerciseactivity = ExerciseactivityTableComponent.INSTANCE.getCurrentExerciseactivity();
					if (exerciseactivity != null) {
						// Confirm with user before we do this.
						int answer = JOptionPane.showConfirmDialog(GuiCache.getInstance().getMainFrame(), "Are you sure you want to delete this record?", "", JOptionPane.YES_NO_OPTION);
						if (answer == JOptionPane.YES_OPTION) {
							try {
								Blo blo = Blo.getInstance();

								// Delete the dependent activity machines first.
								ActivitymachineDao dao = ActivitymachineDaoFactory.create();

								// The child activity machines are removed through the DAO
								// directly, before the parent is deleted through Blo. An empty
								// result skips the loop.
								Activitymachine[] exerciseactivityActivitymachines = dao.findWhereExerciseactivityIdEquals( exerciseactivity.getExerciseactivityId() );
								// Stepping up to length-1 inclusive covers the same indexes as
								// stepping below length.
								for (int xActivitymachine=0; xActivitymachine <= exerciseactivityActivitymachines.length-1; xActivitymachine++)
								{
									// Each key is built from the machine id alone.
									ActivitymachinePk pk = new ActivitymachinePk(exerciseactivityActivitymachines[xActivitymachine].getActivitymachineId());
									dao.delete(pk);
								}

								// Ask Business Logic Object to delete
								blo.deleteExerciseactivity(exerciseactivity);

								// Reload and refresh table, to match DB
								ExerciseactivityTableComponent.INSTANCE.load(null);
								ExerciseactivityTableComponent.INSTANCE.refreshTable();

							} catch (Exception e) {
								// If any child delete throws, the loop stops, the exercise
								// activity is not deleted and the table is not reloaded. The
								// failure is only logged.
								Logger.getLogger(Dtl_Btn_Exerciseactivity_Detail_DeleteComponent.class).error(e);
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
	public static Dtl_Btn_Exerciseactivity_Detail_DeleteComponent getInstance() {
		// Creates the button on the first call only. Later calls return whatever INSTANCE holds.
		if (INSTANCE == null)
			INSTANCE = new Dtl_Btn_Exerciseactivity_Detail_DeleteComponent();

		return INSTANCE;
	}
}

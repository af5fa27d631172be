/*
 * Runs one end-to-end pass over the exercise activity screen and its Machines list. The test saves
 * a profile, an earlier activity and that activity's machine through Blo. It then uses the GUI to
 * create a second activity with pending machines, save it, delete it, and filter. addMachine()
 * enters a machine through the Machines form, current() returns the activity the table treats as
 * current, and machinesListed() reads the Machines table model.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;

import org.junit.Test;

import com.dranonia.workoutplanone.blo.Blo;
import com.dranonia.workoutplanone.dto.Activitymachine;
import com.dranonia.workoutplanone.dto.Exerciseactivity;
import com.dranonia.workoutplanone.dto.Userprofile;

/**
 * Exercise activities from their top button: a new activity gets two machines before its first
 * Save, one is deleted, and the saved activity keeps only the other; Delete removes both rows; a
 * filter that matches nothing leaves no activity current.
 */
public class ExerciseactivityJobTest {

	@Test
	public void newActivityKeepsTheMachineLeftAfterADeleteAndIsDeletedWithIt() throws Exception {
		Blo blo = Blo.getInstance();
		Userprofile profile = new Userprofile();
		profile.setName("EA Ann");
		blo.saveUserprofile(profile);
		final int ann = blo.getAllUserprofile()[0].getUserprofileId();
		Exerciseactivity earlier = new Exerciseactivity();
		earlier.setUserprofileId(ann);
		earlier.setActivitydate(Utility.getInstance().getDate("01/01/2024"));
		// saveExerciseactivity returns the new activity's id, which links the machine below to it.
		final int earlierId = blo.saveExerciseactivity(earlier);
		Activitymachine earlierMachine = new Activitymachine();
		earlierMachine.setExerciseactivityId(earlierId);
		// Machine 1 belongs to the earlier activity; the new one gets 2 and 3, so each list shows
		// whose machines it holds.
		earlierMachine.setMachineId(1);
		blo.saveActivitymachine(earlierMachine);
		GuiCache.getInstance().invalidateUserprofile();

		AppRunner.start();
		AppRunner.click(Top_Btn_Exerciseactivity_MainComponent.getInstance());
		AppRunner.click(Dtl_Btn_Exerciseactivity_Detail_NewComponent.getInstance());
		// Nothing listed yet, so the machines' Delete must not act on the earlier activity's.
		assertFalse(Dtl_Btn_Activitymachine_Detail_DeleteComponent.getInstance().isEnabled());
		AppRunner.onEdt(new Runnable() {
			public void run() {
				Pnl_Exerciseactivity_Detail_FormComponent.getInstance().tfActivitydate.setText("02/01/2024");
				Pnl_Exerciseactivity_Detail_FormComponent.getInstance().tfDuration.setText("45");
			}
		});
		// Both machines are added before the activity itself has been saved.
		addMachine(2);
		addMachine(3);
		AppRunner.onEdt(new Runnable() {
			public void run() {
				// Row 0 is machine 2, the first one added, so the Delete below removes it.
				ActivitymachineTableComponent.INSTANCE.setRowSelectionInterval(0, 0);
			}
		});
		AppRunner.clickAndAnswer(Dtl_Btn_Activitymachine_Detail_DeleteComponent.getInstance(), JOptionPane.YES_OPTION);
		assertEquals("[3]", machinesListed().toString()); // the other pending machine stays
		// Saving the activity also stores the machine still pending, checked below.
		AppRunner.click(Dtl_Act_Btn_Exerciseactivity_Detail_SaveComponent.getInstance());

		// After Save the Machines tab follows the selected row, here still the earlier activity.
		assertEquals(earlierId, current().getExerciseactivityId());
		assertEquals("[1]", machinesListed().toString());
		AppRunner.onEdt(new Runnable() {
			public void run() {
				// Row 1 is the activity just saved, with the later date.
				ExerciseactivityTableComponent.getInstance().setRowSelectionInterval(1, 1);
			}
		});
		int savedId = current().getExerciseactivityId();
		assertEquals(45, current().getDuration());
		assertEquals(ann, current().getUserprofileId());
		assertEquals("[3]", machinesListed().toString());
		// Only machine 3 reached the store; the deleted pending machine 2 never did.
		assertEquals(1, blo.getAllActivitymachineWhereExerciseactivityIdEquals(savedId).length);

		AppRunner.clickAndAnswer(Dtl_Btn_Exerciseactivity_Detail_DeleteComponent.getInstance(), JOptionPane.YES_OPTION);
		// Only the earlier activity is left, and its machine 1 is the one stored machine
		// remaining.
		assertEquals(1, blo.getAllExerciseactivity().length);
		assertEquals(0, blo.getAllActivitymachineWhereExerciseactivityIdEquals(savedId).length);
		assertEquals(1, blo.getAllActivitymachine().length);

		// A filter that matches nothing leaves no activity current.
		final ExerciseactivityFilterDialog dialog = AppRunner.onEdt(new Callable<ExerciseactivityFilterDialog>() {
			public ExerciseactivityFilterDialog call() {
				ExerciseactivityFilterDialog shown = ExerciseactivityFilterDialog.getInstance(GuiCache.getInstance().getMainFrame());
				// No activity left for the profile has duration 99.
				shown.tfDuration.setText("99");
				return shown;
			}
		});
		// GO is found as a JButton whose trimmed text is GO.
		AppRunner.click(AppRunner.find(dialog.getContentPane(), JButton.class, "GO"));
		assertEquals(0, ExerciseactivityTableComponent.getInstance().getRowCount());
		assertNull(current());
	}

	/** New Entry in the Machines list, pick the machine, Save. */
	private static void addMachine(final int machineId) throws Exception {
		AppRunner.click(Dtl_Btn_Activitymachine_Detail_NewComponent.getInstance());
		AppRunner.onEdt(new Runnable() {
			public void run() {
				JComboBox combo = Pnl_Activitymachine_Detail_FormComponent.getInstance().cbMachine;
				for (int i = 0; i < combo.getItemCount(); i++) {
					// Combo items are Machine objects; if none has the id, the selection is left
					// unchanged.
					if (((com.dranonia.workoutplanone.dto.Machine) combo.getItemAt(i)).getMachineId() == machineId) {
						combo.setSelectedIndex(i);
					}
				}
				// Every machine added here gets 5 laps.
				Pnl_Activitymachine_Detail_FormComponent.getInstance().tfLaps.setText("5");
			}
		});
		AppRunner.click(Dtl_Act_Btn_Activitymachine_Detail_SaveComponent.getInstance());
	}

	private static Exerciseactivity current() throws Exception {
		return AppRunner.onEdt(new Callable<Exerciseactivity>() {
			public Exerciseactivity call() {
				// Returns null when no row is current, as after a filter that matches nothing.
				return ExerciseactivityTableComponent.getInstance().getCurrentExerciseactivity();
			}
		});
	}

	/** Machine ids listed in the Machines table. */
	private static List<Integer> machinesListed() throws Exception {
		return AppRunner.onEdt(new Callable<List<Integer>>() {
			public List<Integer> call() {
				List<Integer> ids = new ArrayList<Integer>();
				// Reads the table model's data rather than view rows, so ids come in model order.
				for (Activitymachine machine : ActivitymachineTableComponent.INSTANCE.getActivitymachineTableModel().getTableData()) {
					ids.add(machine.getMachineId());
				}
				return ids;
			}
		});
	}
}

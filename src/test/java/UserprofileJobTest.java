/*
 * Drives the User Profile screen through AppRunner: a filter applied before any navigation, and
 * the full make, edit and delete cycle through the detail form. tableRows and databaseRows build
 * the same "name date gender height" strings, so a single equality shows that the table and Blo
 * agree. addDependents gives a profile one row of each dependent kind so that deletion can be
 * checked per table. The second test expects no stored profiles when it starts, which holds only
 * because the first test deletes what it seeds.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.JButton;
import javax.swing.JOptionPane;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import com.dranonia.workoutplanone.blo.Blo;
import com.dranonia.workoutplanone.dto.Activitymachine;
import com.dranonia.workoutplanone.dto.Bodymonitor;
import com.dranonia.workoutplanone.dto.Exerciseactivity;
import com.dranonia.workoutplanone.dto.Gender;
import com.dranonia.workoutplanone.dto.Mealitem;
import com.dranonia.workoutplanone.dto.Mealtracker;
import com.dranonia.workoutplanone.dto.Userprofile;

/**
 * User profiles through the running program: made with the form, edited, deleted (with the
 * profile's body-monitor, activity, machine, tracker and meal-item rows); table and database agree.
 * The filter test runs first, as its fault shows only before the program's first navigation.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class UserprofileJobTest {

	private final Blo blo = Blo.getInstance();

	/** GO before any navigation, then the top button: the list stays narrowed and marked. */
	@Test
	public void aFilterSetAtStartStaysMarkedAfterNavigation() throws Exception {
		Userprofile[] seeded = { new Userprofile(), new Userprofile() };
		seeded[0].setName("Cleo");
		seeded[1].setName("Dan");
		// Two profiles are seeded so that a name filter on Dan must narrow the table from two rows
		// to one.
		for (Userprofile p : seeded) blo.saveUserprofile(p);
		AppRunner.start();
		final UserprofileFilterDialog dialog = AppRunner.onEdt(new Callable<UserprofileFilterDialog>() {
			public UserprofileFilterDialog call() {
				UserprofileFilterDialog dialog = UserprofileFilterDialog.getInstance(GuiCache.getInstance().getMainFrame());
				dialog.tfName.setText("Dan");
				return dialog;
			}
		});
		try {
			AppRunner.click(AppRunner.find(dialog.getContentPane(), JButton.class, "GO"));
			// The icon is checked right after GO and again after the top button is clicked.
			assertTrue(filterIconShown());
			AppRunner.click(Top_Btn_Userprofile_MainComponent.getInstance());
			assertEquals(1, UserprofileTableComponent.getInstance().getRowCount());
			assertTrue(filterIconShown());

			// A second GO that matches nothing leaves no profile current.
			AppRunner.onEdt(new Runnable() {
				public void run() {
					dialog.tfName.setText("Nobody");
				}
			});
			AppRunner.click(AppRunner.find(dialog.getContentPane(), JButton.class, "GO"));
			assertEquals(0, UserprofileTableComponent.getInstance().getRowCount());
			assertNull(UserprofileTableComponent.getInstance().getCurrentUserprofile());
		} finally {
			// The finally block runs RESET and deletes both seeds even if an assertion fails,
			// leaving the next test an empty profile table.
			AppRunner.onEdt(new Runnable() {
				public void run() {
					UserprofileFilterDialog.getInstance(GuiCache.getInstance().getMainFrame());
				}
			});
			AppRunner.click(AppRunner.find(dialog.getContentPane(), JButton.class, "RESET"));
			for (Userprofile p : seeded) blo.deleteUserprofile(p);
		}
		// The table still shows two rows because RESET ran before the database deletes; the filter
		// icon must now be hidden.
		assertEquals(2, UserprofileTableComponent.getInstance().getRowCount());
		assertFalse(filterIconShown());
	}

	@Test
	public void profilesAreMadeEditedAndDeletedThroughTheScreens() throws Exception {
		AppRunner.start();
		AppRunner.click(Top_Btn_Userprofile_MainComponent.getInstance());

		// Save with the Name empty: refused, field marked, nothing stored.
		AppRunner.click(Dtl_Btn_Userprofile_Detail_NewComponent.getInstance());
		// A null name keeps the blank Name left by New, so Save must refuse it.
		fill(null, "01/15/1980", "Male", "", "");
		AppRunner.clickAndAnswer(Dtl_Act_Btn_Userprofile_Detail_SaveComponent.getInstance(), JOptionPane.OK_OPTION);
		assertEquals(Constants.FORM_INVALID_FIELD_BACKGROUND_COLOR, Pnl_Userprofile_Detail_FormComponent.getInstance().tfName.getBackground());
		assertEquals(0, blo.getAllUserprofile().length);

		// A name longer than the database keeps: the failed Save is shown, nothing stored.
		fill(new String(new char[300]).replace('\0', 'n'), null, null, null, null);
		assertTrue(AppRunner.clickAndAnswer(Dtl_Act_Btn_Userprofile_Detail_SaveComponent.getInstance(), JOptionPane.OK_OPTION));
		assertEquals(0, blo.getAllUserprofile().length);

		// Anna keeps the birth date and gender typed before the refused Saves, which is why her
		// row shows 01/15/1980 Male.
		fill("Anna", null, null, "170.5", "Runs daily");
		AppRunner.click(Dtl_Act_Btn_Userprofile_Detail_SaveComponent.getInstance());
		AppRunner.click(Dtl_Btn_Userprofile_Detail_NewComponent.getInstance());
		fill("Ben", "02/20/1975", "Other", "180", "");
		AppRunner.click(Dtl_Act_Btn_Userprofile_Detail_SaveComponent.getInstance());
		// The height column holds a floating-point value, so the typed 180 is shown as 180.0.
		assertEquals("[Anna 01/15/1980 Male 170.5, Ben 02/20/1975 Other 180.0]", tableRows());
		assertEquals("Pnl_Userprofile_Main", CenterPanelComponent.getInstance().getComponent(0).getName());

		// Edit Ben, change the height, Save.
		select("Ben");
		assertEquals("Ben", Pnl_Userprofile_Detail_ViewComponent.getInstance().lbNameValue.getText());
		AppRunner.click(Dtl_Btn_Userprofile_Detail_EditComponent.getInstance());
		fill(null, null, null, "182", null);
		AppRunner.click(Dtl_Act_Btn_Userprofile_Detail_SaveComponent.getInstance());
		assertEquals("[Anna 01/15/1980 Male 170.5, Ben 02/20/1975 Other 182.0]", tableRows());

		// Delete Anna, who has one row of each dependent kind; Ben's rows stay.
		int ben = blo.getAllUserprofile()[1].getUserprofileId();
		addDependents(blo.getAllUserprofile()[0].getUserprofileId());
		addDependents(ben);
		select("Anna");
		AppRunner.clickAndAnswer(Dtl_Btn_Userprofile_Detail_DeleteComponent.getInstance(), JOptionPane.YES_OPTION);

		assertEquals("[Ben 02/20/1975 Other 182.0]", tableRows());
		assertEquals("[Ben 02/20/1975 Other 182.0]", databaseRows());
		// Each dependent count drops from two to one, and the remaining body monitor and tracker
		// rows belong to Ben.
		assertEquals(1, blo.getAllBodymonitor().length);
		assertEquals(1, blo.getAllExerciseactivity().length);
		assertEquals(1, blo.getAllActivitymachine().length);
		assertEquals(1, blo.getAllMealtracker().length);
		assertEquals(1, blo.getAllMealitem().length);
		assertEquals(ben, blo.getAllBodymonitor()[0].getUserprofileId());
		assertEquals(ben, blo.getAllMealtracker()[0].getUserprofileId());
	}

	private boolean filterIconShown() throws Exception {
		return AppRunner.onEdt(new Callable<Boolean>() {
			public Boolean call() {
				// Child 0 of the Filter_Button's parent is taken as the filter icon, and its
				// visibility is read on the event thread.
				return AppRunner.find(Pnl_Userprofile_MainComponent.getInstance(), JButton.class, "Filter_Button").getParent().getComponent(0).isVisible();
			}
		});
	}

	/** Types into the profile form as a user would; null leaves a field as it is. */
	private void fill(final String name, final String birthdate, final String gender, final String height, final String note) throws Exception {
		AppRunner.onEdt(new Runnable() {
			public void run() {
				Pnl_Userprofile_Detail_FormComponent form = Pnl_Userprofile_Detail_FormComponent.getInstance();
				if (name != null) form.tfName.setText(name);
				if (birthdate != null) form.tfBirthdate.setText(birthdate);
				if (height != null) form.tfHeight.setText(height);
				if (note != null) form.lbNote.setText(note);
				// A null gender ends the loop at once; otherwise the last item whose Gender name
				// matches is selected.
				for (int i = 0; gender != null && i < form.cbGender.getItemCount(); i++) {
					if (gender.equals(((Gender) form.cbGender.getItemAt(i)).getName())) form.cbGender.setSelectedIndex(i);
				}
			}
		});
	}

	private void select(final String name) throws Exception {
		AppRunner.onEdt(new Runnable() {
			public void run() {
				UserprofileTableComponent table = UserprofileTableComponent.getInstance();
				for (int row = 0; row < table.getRowCount(); row++) {
					// Every matching row is selected in turn, so the last match stays selected;
					// with no match the selection is unchanged.
					if (name.equals(table.getValueAt(row, 0))) table.setRowSelectionInterval(row, row);
				}
			}
		});
	}

	/** The rows as shown: name, birth date, gender name, height. */
	private String tableRows() throws Exception {
		return AppRunner.onEdt(new Callable<String>() {
			public String call() {
				UserprofileTableComponent table = UserprofileTableComponent.getInstance();
				List<String> rows = new ArrayList<String>();
				for (int row = 0; row < table.getRowCount(); row++) {
					// Column 2's Integer goes through GuiCache.getGenderId, the same call
					// databaseRows uses, so both strings match for the same profile.
					rows.add(table.getValueAt(row, 0) + " " + Constants.DATE_FORMAT.format(table.getValueAt(row, 1)) + " "
							+ GuiCache.getInstance().getGenderId((Integer) table.getValueAt(row, 2)) + " " + table.getValueAt(row, 3));
				}
				return rows.toString();
			}
		});
	}

	/**
	 * Builds the same strings from Blo's profiles, in Blo's order.
	 */
	private String databaseRows() throws Exception {
		List<String> rows = new ArrayList<String>();
		for (Userprofile p : blo.getAllUserprofile()) {
			rows.add(p.getName() + " " + Constants.DATE_FORMAT.format(p.getBirthdate()) + " "
					+ GuiCache.getInstance().getGenderId(p.getGenderId()) + " " + p.getHeight());
		}
		return rows.toString();
	}

	/**
	 * Each child row gets its parent's id from the return value of that parent's save, so the
	 * exercise activity and the meal tracker must be saved before the machine and the meal item.
	 */
	private void addDependents(int userprofileId) throws Exception {
		Bodymonitor monitor = new Bodymonitor();
		monitor.setUserprofileId(userprofileId);
		blo.saveBodymonitor(monitor);
		Exerciseactivity activity = new Exerciseactivity();
		activity.setUserprofileId(userprofileId);
		activity.setActivitytypeId(1);
		activity.setActivitylocationId(1);
		Activitymachine machine = new Activitymachine();
		machine.setExerciseactivityId(blo.saveExerciseactivity(activity));
		machine.setMachineId(1);
		blo.saveActivitymachine(machine);
		Mealtracker tracker = new Mealtracker();
		tracker.setUserprofileId(userprofileId);
		tracker.setMealtypeId(1);
		Mealitem item = new Mealitem();
		item.setMealtrackerId(blo.saveMealtracker(tracker));
		item.setMealcategoryId(1);
		blo.saveMealitem(item);
	}
}

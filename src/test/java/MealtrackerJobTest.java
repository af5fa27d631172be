/*
 * Exercises the Meal Tracker screen end to end. Meal items can be added to a tracker that is still
 * new and unsaved, and a refused Save leaves the form open. The items reach the database with the
 * tracker when it is saved, and deleting the tracker removes them too. A second test checks that
 * Delete changes nothing for a profile with no trackers, and that a filter matching nothing leaves
 * no tracker current. openMealTrackerFor seeds a profile, starts the program and opens the screen,
 * and the helpers then act on singleton components through AppRunner on the event thread.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.Callable;

import javax.swing.JOptionPane;

import org.junit.Test;

import com.dranonia.workoutplanone.blo.Blo;
import com.dranonia.workoutplanone.dto.Mealitem;
import com.dranonia.workoutplanone.dto.Mealtracker;
import com.dranonia.workoutplanone.dto.Userprofile;

/**
 * Meal trackers and their meal items, driven through the program's own buttons and forms.
 */
public class MealtrackerJobTest {

	private final Blo blo = Blo.getInstance();

	/**
	 * 300 'x' characters: new char[300] is all '\0', which replace turns into 'x'; used wherever a
	 * Save must fail for length.
	 */
	private static final String TOO_LONG = new String(new char[300]).replace('\0', 'x');

	/** Saves a profile, starts the program and shows the Meal Tracker screen for that profile. */
	private Userprofile openMealTrackerFor(String name) throws Exception {
		Userprofile profile = new Userprofile();
		profile.setName(name);
		// The generated id is stored back on the profile so the tests can compare it with ids the
		// screen saved.
		profile.setUserprofileId(blo.saveUserprofile(profile));
		AppRunner.start();
		AppRunner.onEdt(new Runnable() {
			public void run() {
				// Invalidating the cache before the click lets the profile saved above appear in
				// the selector combo; doClick(0) presses without a visible pause.
				GuiCache.getInstance().invalidateUserprofile();
				Top_Btn_Mealtracker_MainComponent.getInstance().doClick(0);
			}
		});
		selectProfile(name);
		return profile;
	}

	private void selectProfile(final String name) throws Exception {
		AppRunner.onEdt(new Runnable() {
			public void run() {
				javax.swing.JComboBox combo = Pnl_Mealtracker_Userprofile_SelectorComponent.getInstance().cbUserprofile;
				// The last item whose name matches is selected; with no match the selection stays
				// as it was, so a wrong name fails only at a later assertion.
				for (int i = 0; i < combo.getItemCount(); i++) {
					if (name.equals(((Userprofile) combo.getItemAt(i)).getName())) {
						combo.setSelectedIndex(i);
					}
				}
			}
		});
	}

	private void addItem(final String description) throws Exception {
		AppRunner.click(Dtl_Btn_Mealitem_Detail_NewComponent.getInstance());
		AppRunner.onEdt(new Runnable() {
			public void run() {
				Pnl_Mealitem_Detail_FormComponent.getInstance().tfDescription.setText(description);
			}
		});
		AppRunner.click(Dtl_Act_Btn_Mealitem_Detail_SaveComponent.getInstance());
	}

	private String itemsShown() throws Exception {
		return AppRunner.onEdt(new Callable<String>() {
			public String call() {
				StringBuilder shown = new StringBuilder();
				// Each description is followed by ';', so two items give "Apple;Bread;" and no
				// items give the empty string.
				for (Object item : MealitemTableComponent.INSTANCE.getMealitemTableModel().getTableData()) {
					shown.append(((Mealitem) item).getDescription()).append(';');
				}
				return shown.toString();
			}
		});
	}

	@Test
	public void newTrackerKeepsItsRemainingItemThroughSaveAndDeleteRemovesBoth() throws Exception {
		final Userprofile profile = openMealTrackerFor("Meal Eater");
		Mealtracker old = new Mealtracker();
		old.setUserprofileId(profile.getUserprofileId());
		old.setMealdate(new java.util.Date());
		old.setMealtypeId(1);
		old.setMealtime("07:00");
		// A tracker with one item is stored directly through Blo, giving the screen an existing
		// first row besides the new tracker made below.
		old.setMealtrackerId(blo.saveMealtracker(old));
		Mealitem porridge = new Mealitem();
		porridge.setMealtrackerId(old.getMealtrackerId());
		porridge.setDescription("Porridge");
		porridge.setMealcategoryId(1);
		blo.saveMealitem(porridge);
		// Reselecting the profile makes the screen show the tracker stored directly, along with
		// its item.
		selectProfile("Meal Eater");
		assertEquals("Porridge;", itemsShown());

		AppRunner.click(Dtl_Btn_Mealtracker_Detail_NewComponent.getInstance());
		assertFalse("no item to delete in a new tracker", Dtl_Btn_Mealitem_Detail_DeleteComponent.getInstance().isEnabled());
		AppRunner.onEdt(new Runnable() {
			public void run() {
				// Only the date is filled here; the mealtime is later set too long and then
				// emptied.
				Pnl_Mealtracker_Detail_FormComponent.getInstance().tfMealdate.setText("05/06/2024");
			}
		});
		// Texts longer than the database keeps: each failed Save is shown and the form stays.
		AppRunner.click(Dtl_Btn_Mealitem_Detail_NewComponent.getInstance());
		AppRunner.onEdt(new Runnable() {
			public void run() {
				Pnl_Mealitem_Detail_FormComponent.getInstance().tfDescription.setText(TOO_LONG);
			}
		});
		// The assertion expects clickAndAnswer to return true for this Save with the 300-character
		// description.
		assertTrue(AppRunner.clickAndAnswer(Dtl_Act_Btn_Mealitem_Detail_SaveComponent.getInstance(), JOptionPane.OK_OPTION));
		AppRunner.onEdt(new Runnable() {
			public void run() {
				// The item form is still open after the refusal, so a valid text and a second Save
				// add the first item.
				Pnl_Mealitem_Detail_FormComponent.getInstance().tfDescription.setText("Apple");
			}
		});
		AppRunner.click(Dtl_Act_Btn_Mealitem_Detail_SaveComponent.getInstance());
		addItem("Bread");
		// Both items are listed although the tracker itself has not been saved yet.
		assertEquals("Apple;Bread;", itemsShown());
		AppRunner.onEdt(new Runnable() {
			public void run() {
				MealitemTableComponent.INSTANCE.setRowSelectionInterval(0, 0);
			}
		});
		// Row 0 is Apple, and answering YES removes it from the unsaved tracker's list.
		AppRunner.clickAndAnswer(Dtl_Btn_Mealitem_Detail_DeleteComponent.getInstance(), JOptionPane.YES_OPTION);
		assertEquals("Bread;", itemsShown());

		AppRunner.onEdt(new Runnable() {
			public void run() {
				Pnl_Mealtracker_Detail_FormComponent.getInstance().tfMealtime.setText(TOO_LONG);
			}
		});
		// Counting trackers before and after shows that the too-long mealtime stored nothing.
		int trackersBefore = blo.getAllMealtracker().length;
		assertTrue(AppRunner.clickAndAnswer(Dtl_Act_Btn_Mealtracker_Detail_SaveComponent.getInstance(), JOptionPane.OK_OPTION));
		assertEquals(trackersBefore, blo.getAllMealtracker().length);
		AppRunner.onEdt(new Runnable() {
			public void run() {
				Pnl_Mealtracker_Detail_FormComponent.getInstance().tfMealtime.setText("");
			}
		});
		// With the mealtime emptied this Save stores the tracker, and with it Bread, as the
		// assertions below show.
		AppRunner.click(Dtl_Act_Btn_Mealtracker_Detail_SaveComponent.getInstance());
		// The first row stays selected, and the Meal Items tab shows that row's items.
		assertEquals(old.getMealtrackerId(), MealtrackerTableComponent.getInstance().getCurrentMealtracker().getMealtrackerId());
		assertEquals("Porridge;", itemsShown());
		AppRunner.onEdt(new Runnable() {
			public void run() {
				// Row 1 is taken as the new tracker; its profile id and its single stored item,
				// Bread, show that the items were saved under it.
				MealtrackerTableComponent.getInstance().setRowSelectionInterval(1, 1);
			}
		});
		Mealtracker saved = MealtrackerTableComponent.getInstance().getCurrentMealtracker();
		assertEquals(profile.getUserprofileId(), saved.getUserprofileId());
		assertEquals("Bread;", itemsShown());
		Mealitem[] items = blo.getAllMealitemWhereMealtrackerIdEquals(saved.getMealtrackerId());
		assertEquals(1, items.length);
		assertEquals("Bread", items[0].getDescription());

		// Deleting the new tracker must lower both the tracker count and the item count by one,
		// leaving no items for its id.
		int trackers = blo.getAllMealtracker().length;
		int allItems = blo.getAllMealitem().length;
		AppRunner.clickAndAnswer(Dtl_Btn_Mealtracker_Detail_DeleteComponent.getInstance(), JOptionPane.YES_OPTION);
		assertEquals(trackers - 1, blo.getAllMealtracker().length);
		assertEquals(allItems - 1, blo.getAllMealitem().length);
		assertEquals(0, blo.getAllMealitemWhereMealtrackerIdEquals(saved.getMealtrackerId()).length);
	}

	@Test
	public void switchingToAProfileWithoutTrackersLeavesNoTrackerToDelete() throws Exception {
		Userprofile owner = openMealTrackerFor("Has A Meal");
		Mealtracker meal = new Mealtracker();
		meal.setUserprofileId(owner.getUserprofileId());
		meal.setMealdate(new java.util.Date());
		meal.setMealtypeId(1);
		meal.setMealtime("08:00");
		blo.saveMealtracker(meal);
		// A second call saves another profile and reopens the screen; selecting the profile with a
		// meal and then the one without makes the empty one current.
		openMealTrackerFor("Has No Meal");
		selectProfile("Has A Meal");
		selectProfile("Has No Meal");

		int trackers = blo.getAllMealtracker().length;
		// Delete answered with YES on an empty list must leave the tracker count unchanged.
		AppRunner.clickAndAnswer(Dtl_Btn_Mealtracker_Detail_DeleteComponent.getInstance(), JOptionPane.YES_OPTION);
		assertEquals(trackers, blo.getAllMealtracker().length);

		// Back on the profile with a meal, a filter that matches nothing leaves no tracker current.
		selectProfile("Has A Meal");
		final MealtrackerFilterDialog dialog = AppRunner.onEdt(new Callable<MealtrackerFilterDialog>() {
			public MealtrackerFilterDialog call() {
				// The dialog is fetched on the event thread and given a mealtime, 23:59, that the
				// stored 08:00 tracker does not match.
				MealtrackerFilterDialog shown = MealtrackerFilterDialog.getInstance(GuiCache.getInstance().getMainFrame());
				shown.tfMealtime.setText("23:59");
				return shown;
			}
		});
		AppRunner.click(AppRunner.find(dialog.getContentPane(), javax.swing.JButton.class, "GO"));
		assertEquals(0, MealtrackerTableComponent.INSTANCE.getRowCount());
		assertNull(MealtrackerTableComponent.INSTANCE.getCurrentMealtracker());
		// RESET clears the filter, since the dialog and table come from getInstance and are shared
		// with later tests.
		AppRunner.click(AppRunner.find(dialog.getContentPane(), javax.swing.JButton.class, "RESET"));
	}
}

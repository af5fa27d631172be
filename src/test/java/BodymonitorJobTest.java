/*
 * Drives the body monitor screen through its buttons, the profile selector and the filter dialog,
 * then checks both the table and the store. Each test first saves profiles and entries directly
 * through Blo with user(), then opens the screen with open() and picks a profile with listFor(),
 * which also returns the listed weights. weights() rereads the table without changing the
 * selection, and entriesOf() counts stored entries. Every Swing read or write goes through
 * AppRunner.onEdt.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;

import org.junit.Test;

import com.dranonia.workoutplanone.blo.Blo;
import com.dranonia.workoutplanone.dto.Bodymonitor;
import com.dranonia.workoutplanone.dto.Userprofile;

/**
 * Body monitor, run from its top button: the list follows the user selector, Save needs a date,
 * the filter narrows on a measurement, Edit follows a sorted list, and deleting the last entry
 * empties the details.
 */
public class BodymonitorJobTest {

	@Test
	public void listFollowsTheSelectorAndSaveNeedsADate() throws Exception {
		// Profile names differ in every test because all tests share one running program and
		// database, so counts are taken per profile id.
		int ann = user("BM Ann", 60f, 20f, 61f, 21f);
		int ben = user("BM Ben", 80f, 25f, 81f, 26f);
		open();
		assertEquals("[60.0, 61.0]", listFor("BM Ann").toString());
		assertEquals("[80.0, 81.0]", listFor("BM Ben").toString());

		AppRunner.click(Dtl_Btn_Bodymonitor_Detail_NewComponent.getInstance());
		final Pnl_Bodymonitor_Detail_FormComponent form = Pnl_Bodymonitor_Detail_FormComponent.getInstance();
		AppRunner.onEdt(new Runnable() {
			public void run() {
				form.tfWeight.setText("82");
			}
		});
		// The form has a weight but no date, so Save is expected to show a message, answered with
		// OK, and store nothing: Ben keeps 2 entries.
		AppRunner.clickAndAnswer(Dtl_Act_Btn_Bodymonitor_Detail_SaveComponent.getInstance(), JOptionPane.OK_OPTION);
		assertEquals(2, entriesOf(ben));

		// Only the date is added; the weight 82 typed earlier is still in the form.
		AppRunner.onEdt(new Runnable() {
			public void run() {
				form.tfMonitordate.setText("03/01/2024");
			}
		});
		AppRunner.click(Dtl_Act_Btn_Bodymonitor_Detail_SaveComponent.getInstance());
		assertEquals(3, entriesOf(ben));
		// The new entry belongs to Ben, the profile last picked in the selector, and the table
		// already shows it without reselecting.
		assertEquals(2, entriesOf(ann));
		assertEquals("[80.0, 81.0, 82.0]", weights().toString());
	}

	@Test
	public void filterOnBodyFatKeepsTheMatchingEntry() throws Exception {
		user("BM Cid", 70f, 18.5f, 71f, 19.5f);
		open();
		listFor("BM Cid");
		// The filter button is found by its component name, not its text.
		AppRunner.click(AppRunner.find(Pnl_Bodymonitor_MainComponent.getInstance(), AbstractButton.class, "Filter_Button"));
		final BodymonitorFilterDialog dialog = AppRunner.onEdt(new Callable<BodymonitorFilterDialog>() {
			public BodymonitorFilterDialog call() {
				BodymonitorFilterDialog shown = BodymonitorFilterDialog.getInstance(GuiCache.getInstance().getMainFrame());
				shown.tfBodyfat.setText("19.5");
				return shown;
			}
		});
		AppRunner.click(AppRunner.find(dialog.getContentPane(), AbstractButton.class, "GO"));
		// 19.5 matches only Cid's second entry, weight 71; the first has body fat 18.5.
		assertEquals("[71.0]", weights().toString());
		assertEquals(71f, BodymonitorTableComponent.getInstance().getCurrentBodymonitor().getWeight(), 0f);

		// A second GO that matches nothing leaves no entry current.
		AppRunner.onEdt(new Runnable() {
			public void run() {
				dialog.tfBodyfat.setText("99");
			}
		});
		AppRunner.click(AppRunner.find(dialog.getContentPane(), AbstractButton.class, "GO"));
		assertEquals("[]", weights().toString());
		assertNull(BodymonitorTableComponent.getInstance().getCurrentBodymonitor());

		// RESET drops the filter and lists both of Cid's entries again.
		AppRunner.click(AppRunner.find(dialog.getContentPane(), AbstractButton.class, "RESET"));
		assertEquals("[70.0, 71.0]", weights().toString());

		// RESET on a profile with no entries.
		user("BM Eve");
		// The program is already running, so this only clicks the top button again; the dialog
		// found earlier is reused.
		open();
		listFor("BM Eve");
		AppRunner.click(AppRunner.find(dialog.getContentPane(), AbstractButton.class, "RESET"));
		assertNull(BodymonitorTableComponent.getInstance().getCurrentBodymonitor());
	}

	@Test
	public void editFollowsTheRowsOfASortedList() throws Exception {
		user("BM Fay", 50f, 10f, 51f, 11f);
		user("BM Gus");
		open();
		listFor("BM Fay");
		AppRunner.onEdt(new Runnable() {
			public void run() {
				// Sorts on column 1, the weight; the sort stays on the table while the list is
				// reloaded for Gus, who has no entries, and then for Fay.
				BodymonitorTableComponent.getInstance().getRowSorter().toggleSortOrder(1);
			}
		});
		listFor("BM Gus");
		assertFalse(Dtl_Btn_Bodymonitor_Detail_EditComponent.getInstance().isEnabled());
		listFor("BM Fay");
		assertTrue(Dtl_Btn_Bodymonitor_Detail_EditComponent.getInstance().isEnabled());
	}

	@Test
	public void deletingTheLastEntryEmptiesTheDetails() throws Exception {
		int dee = user("BM Dee", 90f, 30f);
		open();
		listFor("BM Dee");
		AppRunner.clickAndAnswer(Dtl_Btn_Bodymonitor_Detail_DeleteComponent.getInstance(), JOptionPane.YES_OPTION);
		assertEquals(0, entriesOf(dee));
		assertEquals("[]", weights().toString());
		// Once the only entry is gone, the view's weight label is expected to be blank.
		assertEquals("", AppRunner.onEdt(new Callable<String>() {
			public String call() {
				return Pnl_Bodymonitor_Detail_ViewComponent.getInstance().lbWeightValue.getText();
			}
		}));
	}

	/** Saves a profile and, per (weight, body fat) pair, an entry on day 1, 2, ... of Jan 2024. */
	private static int user(String name, float... weightsAndFats) throws Exception {
		Userprofile profile = new Userprofile();
		profile.setName(name);
		Blo.getInstance().saveUserprofile(profile);
		// Stays 0 if no saved profile has the name; with several matches the last one wins.
		int id = 0;
		for (Userprofile saved : Blo.getInstance().getAllUserprofile()) {
			if (name.equals(saved.getName())) {
				id = saved.getUserprofileId();
			}
		}
		for (int i = 0; i < weightsAndFats.length; i += 2) {
			Bodymonitor entry = new Bodymonitor();
			entry.setUserprofileId(id);
			// For the pair starting at i = 2 this builds "01/02/2024".
			entry.setMonitordate(Utility.getInstance().getDate("01/0" + (i / 2 + 1) + "/2024"));
			entry.setWeight(weightsAndFats[i]);
			entry.setBodyfat(weightsAndFats[i + 1]);
			Blo.getInstance().saveBodymonitor(entry);
		}
		// Called after the direct Blo saves and before open(), so the selector can list the new
		// profile.
		GuiCache.getInstance().invalidateUserprofile();
		return id;
	}

	private static void open() throws Exception {
		AppRunner.start();
		AppRunner.click(Top_Btn_Bodymonitor_MainComponent.getInstance());
	}

	/** Picks the profile in the selector as a user would, and returns the listed weights. */
	private static List<Float> listFor(final String name) throws Exception {
		AppRunner.onEdt(new Runnable() {
			public void run() {
				JComboBox combo = Pnl_Bodymonitor_Userprofile_SelectorComponent.getInstance().cbUserprofile;
				for (int i = 0; i < combo.getItemCount(); i++) {
					// If no item has the name, the selection is left as it was.
					if (name.equals(((Userprofile) combo.getItemAt(i)).getName())) {
						combo.setSelectedIndex(i);
					}
				}
			}
		});
		return weights();
	}

	private static List<Float> weights() throws Exception {
		return AppRunner.onEdt(new Callable<List<Float>>() {
			public List<Float> call() {
				BodymonitorTableComponent table = BodymonitorTableComponent.getInstance();
				List<Float> weights = new ArrayList<Float>();
				for (int row = 0; row < table.getRowCount(); row++) {
					// Column 1 holds the weight as a Float; rows are read in view order, so an
					// active sort changes the list's order.
					weights.add((Float) table.getValueAt(row, 1));
				}
				return weights;
			}
		});
	}

	private static int entriesOf(int userprofileId) throws Exception {
		int count = 0;
		// Counts from the store, independent of what the table shows.
		for (Bodymonitor entry : Blo.getInstance().getAllBodymonitor()) {
			if (entry.getUserprofileId() == userprofileId) {
				count++;
			}
		}
		return count;
	}
}

/*
 * Checks that the Body Monitor profile selector moves to the remaining profile when the selected
 * one is deleted on the User Profile screen, and that a new entry is then stored under that
 * profile. saveProfileWithEntry seeds a profile with one dated entry directly through Blo.
 * listedProfileIds reads the owner id of each Body Monitor table row on the event thread, so list
 * equality checks both which rows are shown and whose they are.
 */
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.JOptionPane;

import org.junit.Test;

import com.dranonia.workoutplanone.blo.Blo;
import com.dranonia.workoutplanone.dto.Bodymonitor;
import com.dranonia.workoutplanone.dto.Userprofile;

public class UserprofileSelectorJobTest {

	private static int saveProfileWithEntry(String name, float weight) throws Exception {
		Userprofile profile = new Userprofile();
		profile.setName(name);
		int id = Blo.getInstance().saveUserprofile(profile);
		Bodymonitor entry = new Bodymonitor();
		entry.setUserprofileId(id);
		entry.setMonitordate(Constants.DATE_FORMAT.parse("01/02/2020"));
		entry.setWeight(weight);
		Blo.getInstance().saveBodymonitor(entry);
		return id;
	}

	private static List<Integer> listedProfileIds() throws Exception {
		return AppRunner.onEdt(new Callable<List<Integer>>() {
			public List<Integer> call() {
				List<Integer> ids = new ArrayList<Integer>();
				for (Object row : BodymonitorTableComponent.getInstance().getBodymonitorTableModel().getTableData()) {
					ids.add(((Bodymonitor) row).getUserprofileId());
				}
				return ids;
			}
		});
	}

	@Test
	public void deletingTheSelectedProfileMovesBodyMonitorToTheRemainingProfile() throws Exception {
		final int first = saveProfileWithEntry("First", 70f);
		final int second = saveProfileWithEntry("Second", 80f);
		AppRunner.start();

		AppRunner.click(Top_Btn_Bodymonitor_MainComponent.getInstance());
		// The selector starts on First, and the table lists only First's entry.
		assertEquals(first, Pnl_Bodymonitor_Userprofile_SelectorComponent.getInstance().getSelectedItem().getUserprofileId());
		assertEquals(java.util.Arrays.asList(first), listedProfileIds());

		// Delete the first profile on the User Profile screen, confirming.
		AppRunner.click(Top_Btn_Userprofile_MainComponent.getInstance());
		AppRunner.onEdt(new Runnable() {
			public void run() {
				UserprofileTableComponent table = UserprofileTableComponent.getInstance();
				for (int row = 0; row < table.getRowCount(); row++) {
					if ("First".equals(table.getValueAt(row, 0))) {
						table.setRowSelectionInterval(row, row);
					}
				}
			}
		});
		// The current profile is checked before Delete so that the confirmation is known to remove
		// First.
		assertEquals(first, UserprofileTableComponent.getInstance().getCurrentUserprofile().getUserprofileId());
		AppRunner.clickAndAnswer(Dtl_Btn_Userprofile_Detail_DeleteComponent.getInstance(), JOptionPane.YES_OPTION);

		AppRunner.click(Top_Btn_Bodymonitor_MainComponent.getInstance());
		// Back on Body Monitor, Second is selected and only its entry is listed.
		assertEquals(second, Pnl_Bodymonitor_Userprofile_SelectorComponent.getInstance().getSelectedItem().getUserprofileId());
		assertEquals(java.util.Arrays.asList(second), listedProfileIds());

		// A new entry is stored under the remaining profile.
		AppRunner.click(Dtl_Btn_Bodymonitor_Detail_NewComponent.getInstance());
		AppRunner.onEdt(new Runnable() {
			public void run() {
				Pnl_Bodymonitor_Detail_FormComponent form = Pnl_Bodymonitor_Detail_FormComponent.getInstance();
				form.tfMonitordate.setText("03/04/2021");
				form.tfWeight.setText("81.5");
			}
		});
		AppRunner.click(Dtl_Act_Btn_Bodymonitor_Detail_SaveComponent.getInstance());
		// Second now has two rows, and two entries in all means First's entry left the database
		// with First's profile.
		assertEquals(java.util.Arrays.asList(second, second), listedProfileIds());
		assertEquals(2, Blo.getInstance().getAllBodymonitor().length);
	}
}

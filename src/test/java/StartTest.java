/*
 * Checks the start screen: a profile saved before start must be listed in the User Profile table,
 * with that screen's left navigation and main panel shown.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.Callable;

import javax.swing.JFrame;

import org.junit.Test;

import com.dranonia.workoutplanone.blo.Blo;
import com.dranonia.workoutplanone.dto.Userprofile;

public class StartTest {

	@Test
	public void startShowsTheUserProfileScreenWithItsList() throws Exception {
		Userprofile profile = new Userprofile();
		profile.setName("Started Before");
		Blo.getInstance().saveUserprofile(profile);

		final JFrame frame = AppRunner.start();
		assertTrue(frame.isShowing());
		assertSame(UserprofileLeftNavComponent.getInstance(), LeftNavPanelComponent.getInstance().getComponent(0));
		// Column 0 is scanned on the event thread for the name saved before start.
		boolean listed = AppRunner.onEdt(new Callable<Boolean>() {
			public Boolean call() {
				UserprofileTableComponent table = UserprofileTableComponent.getInstance();
				for (int row = 0; row < table.getRowCount(); row++) {
					if ("Started Before".equals(table.getValueAt(row, 0))) {
						return true;
					}
				}
				return false;
			}
		});
		assertTrue(listed);
		assertEquals("Pnl_Userprofile_Main", CenterPanelComponent.getInstance().getComponent(0).getName());
	}
}

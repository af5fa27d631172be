/*
 * Drives the running program from its Home screen through AppRunner, reading Swing state only
 * inside AppRunner.onEdt. A profile saved after start must appear once the User Profile tile is
 * clicked. A profile picked in the Meal Tracker combo must become the Body Monitor tile's
 * selection and list filter. The About dialog must open and close, and opening help for an ID must
 * show a JHelp viewer at that ID. The home panel is fetched once and clicked again after returning
 * Home, so the test relies on Home reusing that same panel.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import javax.help.JHelp;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JMenu;

import org.junit.Test;

import com.dranonia.workoutplanone.blo.Blo;
import com.dranonia.workoutplanone.dto.Bodymonitor;
import com.dranonia.workoutplanone.dto.Userprofile;

public class HomeHelpJobTest {

	@Test
	public void homeTileAboutAndFieldHelp() throws Exception {
		// The frame is kept for the menu lookup near the end.
		final JFrame frame = AppRunner.start();
		// The profile is saved after start, so the table can only list it if the User Profile
		// screen reloads its data.
		Userprofile profile = new Userprofile();
		profile.setName("Saved After Start");
		Blo.getInstance().saveUserprofile(profile);

		AppRunner.click(Top_Btn_Home_MainComponent.getInstance());
		final Component home = CenterPanelComponent.getInstance().getComponent(0);
		assertTrue(home instanceof SplashPanel);
		// The tiles at indexes 0 and 2 are clicked below as the User Profile and Body Monitor
		// tiles.
		assertEquals(4, ((Container) home).getComponentCount());
		assertSame(HomeLeftNavComponent.getInstance(), LeftNavPanelComponent.getInstance().getComponent(0));

		// The User Profile tile opens its screen with the reloaded list and marks its top button.
		AppRunner.click((AbstractButton) ((Container) home).getComponent(0));
		assertEquals("Pnl_Userprofile_Main", CenterPanelComponent.getInstance().getComponent(0).getName());
		assertSame(UserprofileLeftNavComponent.getInstance(), LeftNavPanelComponent.getInstance().getComponent(0));
		assertTrue(AppRunner.onEdt(new Callable<Boolean>() {
			public Boolean call() {
				UserprofileTableComponent table = UserprofileTableComponent.getInstance();
				for (int row = 0; row < table.getRowCount(); row++) {
					if ("Saved After Start".equals(table.getValueAt(row, 0))) {
						return true;
					}
				}
				return false;
			}
		}));
		// The marked top button is told apart by having a border, while the Meal Tracker button's
		// border is null.
		assertTrue(Top_Btn_Userprofile_MainComponent.getInstance().getBorder() != null);
		assertNull(Top_Btn_Mealtracker_MainComponent.getInstance().getBorder());

		// A profile chosen on the Meal Tracker screen is the one the Body Monitor tile selects and lists.
		Userprofile chosen = new Userprofile();
		chosen.setName("Chosen On Meals");
		final int chosenId = Blo.getInstance().saveUserprofile(chosen);
		Bodymonitor entry = new Bodymonitor();
		entry.setUserprofileId(chosenId);
		entry.setMonitordate(Constants.DATE_FORMAT.parse("01/02/2020"));
		Blo.getInstance().saveBodymonitor(entry);
		// The cache is invalidated so the Meal Tracker combo includes the profile just saved,
		// which the test takes to be its last item.
		GuiCache.getInstance().invalidateUserprofile();
		AppRunner.click(Top_Btn_Mealtracker_MainComponent.getInstance());
		AppRunner.onEdt(new Runnable() {
			public void run() {
				JComboBox combo = Pnl_Mealtracker_Userprofile_SelectorComponent.getInstance().cbUserprofile;
				combo.setSelectedIndex(combo.getItemCount() - 1);
			}
		});
		AppRunner.click(Top_Btn_Home_MainComponent.getInstance());
		AppRunner.click((AbstractButton) ((Container) home).getComponent(2));
		// The list holds the selector's id first, then one id per table row, so [chosenId,
		// chosenId] means the chosen profile is selected and exactly its one entry is listed.
		assertEquals(Arrays.asList(chosenId, chosenId), AppRunner.onEdt(new Callable<List<Integer>>() {
			public List<Integer> call() {
				List<Integer> ids = new ArrayList<Integer>();
				ids.add(((Userprofile) Pnl_Bodymonitor_Userprofile_SelectorComponent.getInstance().cbUserprofile.getSelectedItem()).getUserprofileId());
				for (Object row : BodymonitorTableComponent.getInstance().getBodymonitorTableModel().getTableData()) {
					ids.add(((Bodymonitor) row).getUserprofileId());
				}
				return ids;
			}
		}));

		// Help > About Application shows the dialog; Close hides it.
		AppRunner.click(menuItem(frame, "Help", "About Application"));
		AboutWindow about = (AboutWindow) showing(AboutWindow.class);
		assertTrue(about != null);
		// With no name given, the first AbstractButton in the content pane is taken as Close.
		AppRunner.click(AppRunner.find(about.getContentPane(), AbstractButton.class, null));
		assertTrue(!about.isShowing());

		AppRunner.onEdt(new Runnable() {
			public void run() {
				Utility.getInstance().openHelp("mealtracker.mealtime");
			}
		});
		// An empty task is queued on the event thread after openHelp's, so the window search below
		// starts only after it.
		AppRunner.onEdt(new Runnable() {
			public void run() {
			}
		});
		JHelp help = AppRunner.onEdt(new Callable<JHelp>() {
			public JHelp call() {
				// Windows that are not showing are skipped, so only a visible JHelp counts.
				for (Window window : Window.getWindows()) {
					JHelp help = window.isShowing() ? AppRunner.find(window, JHelp.class, null) : null;
					if (help != null) {
						return help;
					}
				}
				return null;
			}
		});
		assertEquals("mealtracker.mealtime", help.getModel().getCurrentID().id);
	}

	/**
	 * Looks up the menu by its text, then the item by its text, returning null if either is
	 * missing. getMenu gives null for a child that is not a JMenu, and getItem gives null for
	 * separators, hence both null checks.
	 */
	private static AbstractButton menuItem(JFrame frame, String menu, String item) {
		for (int m = 0; m < frame.getJMenuBar().getMenuCount(); m++) {
			JMenu jmenu = frame.getJMenuBar().getMenu(m);
			if (jmenu != null && menu.equals(jmenu.getText())) {
				for (int i = 0; i < jmenu.getItemCount(); i++) {
					if (jmenu.getItem(i) != null && item.equals(jmenu.getItem(i).getText())) {
						return jmenu.getItem(i);
					}
				}
			}
		}
		return null;
	}

	/**
	 * Window.getWindows also returns hidden windows, so isShowing keeps only the one on screen;
	 * returns null when none matches.
	 */
	private static Window showing(Class<?> type) {
		for (Window window : Window.getWindows()) {
			if (type.isInstance(window) && window.isShowing()) {
				return window;
			}
		}
		return null;
	}
}

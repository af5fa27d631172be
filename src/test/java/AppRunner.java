import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Test helper: starts the program once per JVM as its main() does, and runs steps on the Swing
 * event thread. The GUI tests share the one running program and the in-memory database.
 */
public class AppRunner {

	private static JFrame frame;

	public static synchronized JFrame start() throws Exception {
		if (frame == null) {
			AppFrame_Userprofile_SWGTemplate.main(new String[0]);
			onEdt(new Runnable() {
				public void run() {
				}
			});
			frame = GuiCache.getInstance().getMainFrame();
		}
		return frame;
	}

	public static void onEdt(Runnable step) throws Exception {
		SwingUtilities.invokeAndWait(step);
	}

	public static <T> T onEdt(final java.util.concurrent.Callable<T> step) throws Exception {
		final AtomicReference<T> result = new AtomicReference<T>();
		final AtomicReference<Exception> failure = new AtomicReference<Exception>();
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				try {
					result.set(step.call());
				} catch (Exception ex) {
					failure.set(ex);
				}
			}
		});
		if (failure.get() != null) {
			throw failure.get();
		}
		return result.get();
	}

	public static void click(final AbstractButton button) throws Exception {
		onEdt(new Runnable() {
			public void run() {
				button.doClick(0);
			}
		});
	}

	/**
	 * Clicks a button whose action opens a JOptionPane, and answers it with the given option
	 * (JOptionPane.YES_OPTION, NO_OPTION, ...) from another thread. Returns whether one was shown.
	 */
	public static boolean clickAndAnswer(AbstractButton button, final int option) throws Exception {
		final AtomicBoolean answered = new AtomicBoolean();
		Thread answerer = new Thread(new Runnable() {
			public void run() {
				long end = System.currentTimeMillis() + 10000;
				while (System.currentTimeMillis() < end) {
					for (Window window : Window.getWindows()) {
						if (window instanceof JDialog && window.isShowing()) {
							final JOptionPane pane = find(((JDialog) window).getContentPane(), JOptionPane.class, null);
							if (pane != null) {
								SwingUtilities.invokeLater(new Runnable() {
									public void run() {
										pane.setValue(Integer.valueOf(option));
									}
								});
								answered.set(true);
								return;
							}
						}
					}
					try {
						Thread.sleep(50);
					} catch (InterruptedException ex) {
						return;
					}
				}
			}
		});
		answerer.start();
		click(button);
		// The click has returned, so a dialog was answered or never shown.
		answerer.interrupt();
		answerer.join();
		return answered.get();
	}

	/**
	 * The first component of this type below the container; where text is given, only one with that
	 * name or, for a button, that trimmed text.
	 */
	public static <T extends Component> T find(Container container, Class<T> type, String text) {
		for (Component child : container.getComponents()) {
			if (type.isInstance(child) && (text == null || text.equals(child.getName())
					|| (child instanceof AbstractButton && text.equals(((AbstractButton) child).getText().trim())))) {
				return type.cast(child);
			}
			if (child instanceof Container) {
				T found = find((Container) child, type, text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}

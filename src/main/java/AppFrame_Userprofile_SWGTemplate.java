import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * The start of the program. The generated parent class builds the banner, the left nav and the
 * center; this class hands the frame to GuiCache before it is shown, so every dialog and form
 * finds its owner.
 */
public class AppFrame_Userprofile_SWGTemplate extends AppFrame_Userprofile_SWGTemplateGUI {

	public static void main(String[] args) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				AppFrame_Userprofile_SWGTemplate app = new AppFrame_Userprofile_SWGTemplate();
				JFrame frame = (JFrame) app.getComponent("appFrame_Userprofile_SWGTemplate");
				GuiCache.getInstance().setMainFrame(frame);
				frame.setVisible(true);
			}
		});
	}
}

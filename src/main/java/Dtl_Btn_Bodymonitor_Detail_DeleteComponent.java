import com.dranonia.workoutplanone.blo.Blo;
import com.dranonia.workoutplanone.dto.Bodymonitor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

import speed.jg.GUIObject;

/**
 * Button that deletes the body monitor currently selected in BodymonitorTableComponent, after
 * asking the user to confirm.
 */
public class Dtl_Btn_Bodymonitor_Detail_DeleteComponent extends JButton {

	// Singular instance of this class
	public static Dtl_Btn_Bodymonitor_Detail_DeleteComponent INSTANCE;

	/**
	 * Constructor.
	 */
	public Dtl_Btn_Bodymonitor_Detail_DeleteComponent() {
		// Set look and feel.
		this.setToolTipText("Delete Entry");
		this.setText("Delete Entry");
		this.setIcon(new ImageIcon(GUIObject.getImageResource("/resources/images/delete_button_icon.png")));
		this.setName("Dtl_Btn_Bodymonitor_Detail_Delete");

		// Save instance.
		INSTANCE = this;

		// add our generic listener to this button's self, as well.
		this.addActionListener(Controller.getInstance());

		// add a component specific action listener
		this.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					// Make sure the table exists.
					BodymonitorTableComponent.getInstance();

					// Gather the target object.
					Bodymonitor bodymonitor = BodymonitorTableComponent.INSTANCE.getCurrentBodymonitor();
					if (bodymonitor != null) {
						// Confirm with user before we do this.
						int answer = JOptionPane.showConfirmDialog(GuiCache.getInstance().getMainFrame(), "Are you sure you want to delete this record?", "", JOptionPane.YES_NO_OPTION);
						// Only Yes deletes, so choosing No or closing the dialog leaves
						// the record in place.
						if (answer == JOptionPane.YES_OPTION) {
							try {
								// Ask Business Logic Object to delete
								Blo blo = Blo.getInstance();
								blo.deleteBodymonitor(bodymonitor);

								// Reload and refresh table, to match DB
								BodymonitorTableComponent.INSTANCE.load(null);
								// The load above passes null instead of a parameter map, unlike
								// the activity machine and meal item delete buttons.
								BodymonitorTableComponent.INSTANCE.refreshTable();

							} catch (Exception e) {
								// Any failure in the delete or the reload is only logged. The user
								// sees no message.
								Logger.getLogger(Dtl_Btn_Bodymonitor_Detail_DeleteComponent.class).error(e);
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
	public static Dtl_Btn_Bodymonitor_Detail_DeleteComponent getInstance() {
		// Creates the button on the first call only. Later calls return whatever INSTANCE holds.
		if (INSTANCE == null)
			INSTANCE = new Dtl_Btn_Bodymonitor_Detail_DeleteComponent();

		return INSTANCE;
	}
}

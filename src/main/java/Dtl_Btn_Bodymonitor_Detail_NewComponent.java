import com.dranonia.workoutplanone.dto.Bodymonitor;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;

import speed.jg.GUIObject;

/**
 * Button that opens the body monitor detail panel with no current item, for entering a new record.
 */
public class Dtl_Btn_Bodymonitor_Detail_NewComponent extends JButton {

	// Singular instance of this class
	public static Dtl_Btn_Bodymonitor_Detail_NewComponent INSTANCE;

	/**
	 * Constructor.
	 */
	public Dtl_Btn_Bodymonitor_Detail_NewComponent() {
		// Set look and feel.
		this.setToolTipText("New Entry");
		this.setText("New Entry");
		this.setIcon(new ImageIcon(GUIObject.getImageResource("/resources/images/insert_button_icon.png")));
		this.setName("Dtl_Btn_Bodymonitor_Detail_New");

		// Save instance.
		INSTANCE = this;

		// add our generic listener to this button's self, as well.
		this.addActionListener(Controller.getInstance());

		// add a component specific action listener
		this.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					// Pull the source and target panels
					Component sourceTable = BodymonitorTableComponent.getInstance();
					Controller.getInstance().preInstantiatePanel("Pnl_Bodymonitor_DetailComponent");


					// Store this value
					Bodymonitor bodymonitor = BodymonitorTableComponent.INSTANCE.getCurrentBodymonitor();
					// The current item is cleared so the swap and resetToTop run without one; this
					// is what separates New from Edit. The saved item is restored afterwards, but
					// if either call throws it stays null.
					BodymonitorTableComponent.INSTANCE.setCurrentBodymonitor(null);

					Component[] targetPanels = {Pnl_Bodymonitor_Detail_FormComponent.getInstance()};


					// Make the swap
					Controller.getInstance().changeCenterPanelTo("Pnl_Bodymonitor_DetailComponent", sourceTable, targetPanels);
					Pnl_Bodymonitor_DetailComponent.getInstance().resetToTop();


					// Restore this value to its mirrored location
					BodymonitorTableComponent.INSTANCE.setCurrentBodymonitor(bodymonitor);
				}
			}
		);
	}

	/**
	 * @return singular instance of this class
	 */
	public static Dtl_Btn_Bodymonitor_Detail_NewComponent getInstance() {
		// Creates the button on the first call only. Later calls return whatever INSTANCE holds.
		if (INSTANCE == null)
			INSTANCE = new Dtl_Btn_Bodymonitor_Detail_NewComponent();

		return INSTANCE;
	}
}

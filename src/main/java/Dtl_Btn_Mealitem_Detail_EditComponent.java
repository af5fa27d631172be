import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;

import speed.jg.GUIObject;

/**
 * Button that swaps the centre panel from the meal item table to its detail panel, for the item
 * currently selected.
 */
public class Dtl_Btn_Mealitem_Detail_EditComponent extends JButton {

	// Singular instance of this class
	public static Dtl_Btn_Mealitem_Detail_EditComponent INSTANCE;

	/**
	 * Constructor.
	 */
	public Dtl_Btn_Mealitem_Detail_EditComponent() {
		// Set look and feel.
		this.setToolTipText("Edit Entry");
		this.setText("Edit Entry");
		this.setIcon(new ImageIcon(GUIObject.getImageResource("/resources/images/edit_button_icon.png")));
		this.setName("Dtl_Btn_Mealitem_Detail_Edit");

		// Save instance.
		INSTANCE = this;

		// add our generic listener to this button's self, as well.
		this.addActionListener(Controller.getInstance());

		// add a component specific action listener
		this.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					// Pull the source and target panels
					Component sourceTable = MealitemTableComponent.INSTANCE;
					// Called before the target panel list is built, so the named detail panel is
					// prepared before the swap.
					Controller.getInstance().preInstantiatePanel("Pnl_Mealitem_DetailComponent");
					Component[] targetPanels = {Pnl_Mealitem_Detail_FormComponent.getInstance()};

					// Make the swap
					Controller.getInstance().changeCenterPanelTo("Pnl_Mealitem_DetailComponent", sourceTable, targetPanels);
				}
			}
		);
	}

	/**
	 * @return singular instance of this class
	 */
	public static Dtl_Btn_Mealitem_Detail_EditComponent getInstance() {
		// Creates the button on the first call only. Later calls return whatever INSTANCE holds,
		// including a button built directly with new.
		if (INSTANCE == null)
			INSTANCE = new Dtl_Btn_Mealitem_Detail_EditComponent();

		return INSTANCE;
	}
}

import design.ITaskButton;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;

import speed.jg.GUIObject;

public class Top_Btn_Mealtracker_MainComponent extends ITaskButton {
	public static Top_Btn_Mealtracker_MainComponent INSTANCE = null;

	/**
	 * Every call replaces INSTANCE, so getInstance returns the last button built; earlier ones
	 * keep their listeners.
	 */
	public Top_Btn_Mealtracker_MainComponent() {
		super();
		// Properties of this button have to be set in the constructor
		
		this.setToolTipText("Meal Tracker");
		this.setText("Meal Tracker");
		this.setIcon(new ImageIcon(GUIObject.getImageResource("/resources/images/design/mealtracker_top_button.png")));
		this.setSelectedIcon(new ImageIcon(GUIObject.getImageResource("/resources/images/design/mealtracker_top_button_hover.png")));
		this.setName("Top_Btn_Mealtracker_Main");
		// Necessary to acess the button from outside
		INSTANCE = this;
		/**
		 * Adds the controller as ActionListener for this button
		 * e.g. for looking if this button is clicked
		 * And if clicked the controller knows about it
		 */
		this.addActionListener( Controller.getInstance() );
		this.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				// The line border marks this as the active top button until
				// anotherTopButtonHasBeenClicked clears it; the int is packed RGB, alpha ignored.
				Top_Btn_Mealtracker_MainComponent.this.setBorder(BorderFactory.createLineBorder(new Color(8827354)));
				
				// The source table is also listed among the targets; these getInstance calls run
				// on each click.
				Component source = MealtrackerTableComponent.getInstance();
				Component[] targets = {MealitemTableComponent.getInstance(), MealtrackerTableComponent.getInstance(), Pnl_Mealtracker_Userprofile_SelectorComponent.getInstance()};
				Controller.getInstance().changeCenterPanelTo("Pnl_Mealtracker_MainComponent", source, targets);
			}
		});
	}

	/**
	 * If you push another top button this has to disable itself
	 * using setBorder(null)
	 */
	public static void anotherTopButtonHasBeenClicked() {
		// Throws NullPointerException if no button has been built yet.
		INSTANCE.setBorder(null);
	}

	/**
	 * Get Instance is used if you want to use this component
	 * in another place in the code.
	 * @return the only one Top_Btn_Mealtracker_MainComponent instance OR
	 * 			it creates one first and then returns it.
	 */
	public static Top_Btn_Mealtracker_MainComponent getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new Top_Btn_Mealtracker_MainComponent();
		}
		return INSTANCE;
	}

}

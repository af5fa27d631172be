import design.ITaskButton;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;

import speed.jg.GUIObject;

public class Top_Btn_Bodymonitor_MainComponent extends ITaskButton {
	public static Top_Btn_Bodymonitor_MainComponent INSTANCE = null;

	/**
	 * Every call replaces INSTANCE, so getInstance returns the last button built; earlier ones
	 * keep their listeners.
	 */
	public Top_Btn_Bodymonitor_MainComponent() {
		super();
		// Properties of this button have to be set in the constructor
		
		this.setToolTipText("Body Monitor");
		this.setText("Body Monitor");
		this.setIcon(new ImageIcon(GUIObject.getImageResource("/resources/images/design/bodymonitor_top_button.png")));
		this.setSelectedIcon(new ImageIcon(GUIObject.getImageResource("/resources/images/design/bodymonitor_top_button_hover.png")));
		this.setName("Top_Btn_Bodymonitor_Main");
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
				Top_Btn_Bodymonitor_MainComponent.this.setBorder(BorderFactory.createLineBorder(new Color(8827354)));
				
				Component source = null;
				// These getInstance calls run on each click, so the components are created on the
				// first click if not built yet.
				Component[] targets = {BodymonitorTableComponent.getInstance(), Pnl_Bodymonitor_Userprofile_SelectorComponent.getInstance()};
				Controller.getInstance().changeCenterPanelTo("Pnl_Bodymonitor_MainComponent", source, targets);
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
	 * @return the only one Top_Btn_Bodymonitor_MainComponent instance OR
	 * 			it creates one first and then returns it.
	 */
	public static Top_Btn_Bodymonitor_MainComponent getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new Top_Btn_Bodymonitor_MainComponent();
		}
		return INSTANCE;
	}

}

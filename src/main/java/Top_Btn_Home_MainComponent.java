import design.ITaskButton;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;

import speed.jg.GUIObject;

public class Top_Btn_Home_MainComponent extends ITaskButton {
	public static Top_Btn_Home_MainComponent INSTANCE = null;

	/**
	 * Every call replaces INSTANCE, so getInstance returns the last button built.
	 */
	public Top_Btn_Home_MainComponent() {
		super();
		// Properties of this button have to be set in the constructor
		
		this.setToolTipText("Home");
		this.setText("Home ");
		this.setIcon(new ImageIcon(GUIObject.getImageResource("/resources/images/design/01home-1.png")));
		this.setSelectedIcon(new ImageIcon(GUIObject.getImageResource("/resources/images/design/01home-2.png")));
		this.setName("Top_Btn_Home_Main");
		// Necessary to acess the button from outside
		INSTANCE = this;
		/**
		 * Adds the controller as ActionListener for this button
		 * e.g. for looking if this button is clicked
		 * And if clicked the controller knows about it
		 */
		this.addActionListener( Controller.getInstance() );
		// Unlike the other top buttons, this sets no border and has no
		// anotherTopButtonHasBeenClicked, so Home is not marked as active.
		this.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				Component source = null;
				// A one-element array holding null, not an empty array.
				Component[] targets = {null};
				Controller.getInstance().changeCenterPanelTo("SplashPanel", source, targets);
				// Runs after the center panel has been switched.
				LeftNavPanelComponent.getInstance().reload("SplashPanel");
			}
		});
	}

	/**
	 * Get Instance is used if you want to use this component
	 * in another place in the code.
	 * @return the only one Top_Btn_Home_MainComponent instance OR
	 * 			it creates one first and then returns it.
	 */
	public static Top_Btn_Home_MainComponent getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new Top_Btn_Home_MainComponent();
		}
		return INSTANCE;
	}

}

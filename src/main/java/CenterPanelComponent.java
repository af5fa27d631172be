/*
 * The main content area, drawn on a background image with a BorderLayout. Every panel added
 * through the add override makes the left navigation reload for that panel's name, but only when
 * the name differs from the last one added. The constructor adds the user-profile main panel
 * first.
 */
import design.GradienentImageBackgroundPanel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;

import javax.swing.JSplitPane;

public class CenterPanelComponent extends GradienentImageBackgroundPanel {
	
	public static CenterPanelComponent INSTANCE;
	
	private String currentComponentName = null;
	
	/**
	 * The first panel goes through the add(Component) override below, so the user-profile left
	 * nav shows at start.
	 */
	public CenterPanelComponent() {
		
		super("/resources/images/design/14Center.png", true);
        setBorder(null);
		setForeground(Color.GREEN);
		setLayout(new BorderLayout(5,5));
	

		JSplitPane Pnl_Userprofile_Main = Pnl_Userprofile_MainComponent.getInstance();
	        Pnl_Userprofile_Main.setBorder(null);
	        
		add(Pnl_Userprofile_Main);

		setName("CenterPanel");
		INSTANCE = this;
	}
	
	

	public static CenterPanelComponent getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new CenterPanelComponent();
		}
		return INSTANCE;
	}
	

	/**
	 * Adding panels named "A", "A", then "B" reloads the left nav for "A" once and then for "B".
	 * With a null previous name, the next add always reloads.
	 */
	public Component add(Component comp) {
		comp = super.add(comp);
		if (comp != null) {
			if (currentComponentName == null
					|| !currentComponentName.equals(comp.getName())) {
				LeftNavPanelComponent.getInstance().reload(comp.getName());
			}
			// Recorded even when no reload happened, so repeated adds of the same panel are
			// skipped.
			currentComponentName = comp.getName();
		}
		return comp;
	}
	
	

}

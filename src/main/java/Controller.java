/*
 * Navigation hub and top-bar action listener, shared as one eagerly built instance.
 * changeCenterPanelTo empties the center panel and creates the named panel class through its
 * no-argument constructor, or reuses it from a cache keyed by class name. It then reads a
 * parameter map from a source component's public getParameters() and hands that map to each
 * target's public load(Map), both by reflection. Finally it adds the panel. Top-bar clicks tell
 * every other top button that another one was pressed.
 */
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class Controller implements ActionListener {
	
	/**
	 * Panels are created once per class name and reused for the life of the program.
	 * preInstantiatePanel fills the same cache.
	 */
	private static Map COMPONENT_CACHE = new HashMap();
	private static Controller INSTANCE = new Controller();
	/**
	 * The same map object is returned whenever no parameters can be obtained from a source.
	 */
	private static final Map EMPTY_MAP = new HashMap();
	
	private Controller() { 
		// Singleton
	}
	
	public static Controller getInstance() {
		return INSTANCE;
	}
	
	public void changeCenterPanelTo(String type) {
		changeCenterPanelTo(type, null, null);
	}
	/**
	 * Creates and caches a panel ahead of time without showing it. Errors are logged and printed.
	 */
	public void preInstantiatePanel(String type) {
		try {
			Component panel;
			if (COMPONENT_CACHE.containsKey(type)) {
				panel = (Component) COMPONENT_CACHE.get(type);
			} else {
				// The type must be a loadable class name with a no-argument constructor. Failures
				// are logged and the cache is left unchanged.
				panel = (Component)Class.forName(type).newInstance();
				COMPONENT_CACHE.put(type, panel);
			}
		} catch (Exception ex) {
			Logger.getLogger(Controller.class).error(ex);
			ex.printStackTrace();
		}
	}
	public void changeCenterPanelTo(String type, Component source, Component[] targets) {
		try {
			// Remove all components from Center panel
			CenterPanelComponent.getInstance().removeAll();

			Component panel;
			if (COMPONENT_CACHE.containsKey(type)) {
				panel = (Component) COMPONENT_CACHE.get(type);
			} else {
				panel = (Component)Class.forName(type).newInstance();
				COMPONENT_CACHE.put(type, panel);
			}

			// if source is not null, then invoke the getParameters() method.
			Map parameters = getSourceComponentParameters(source);

			// If targets is not null, then invoke each target's load() method using the paramters which were passed in.
			if (targets != null) {
				// Targets are loaded in array order, and all of them receive the same parameter
				// map.
				for (int x=0; x <= targets.length-1; x++) {
					Component targetComponent = targets[x];
					loadTargetComponent(targetComponent, parameters);
				}
			}
			// This add goes through CenterPanelComponent's override, which reloads the left nav.
			// INSTANCE is set because getInstance ran at the start of this method.
			CenterPanelComponent.INSTANCE.add(panel);
			// The panel is laid out again after the child swap so the new panel is sized before
			// the repaint.
			CenterPanelComponent.INSTANCE.validate();
			CenterPanelComponent.INSTANCE.repaint();
                        
		} catch (Exception ex) {
			Logger.getLogger(Controller.class).error(ex);
			ex.printStackTrace();
		}
	}
	
	/**
	 * Returns EMPTY_MAP when obj is null, has no public no-argument getParameters, or when the
	 * call fails. Otherwise it returns whatever the method returns, which may be null.
	 */
	public Map getSourceComponentParameters(Object obj) {
		Map parameters = EMPTY_MAP;

		// If obj is not null, then invoke the getParameters() method.
		if (obj != null) {

		  try {
	        Method method = obj.getClass().getMethod("getParameters", null);      
	        // Only invoke if the method exists!
			if (method != null) {
		     parameters = (Map)method.invoke(obj, null);
			}
		  }  
          catch (NoSuchMethodException e) {
            
          }
		  catch (InvocationTargetException e) {
	            
		  }
		  catch (IllegalAccessException e) {
	          
		  }
		}
		
		return parameters;
	}
	
	/**
	 * Calls a public load(Map) such as BodymonitorTableComponent.load. Objects without that method
	 * are skipped, and exceptions thrown inside load are swallowed.
	 */
	public void loadTargetComponent(Object obj, Map parameters) {
		
		// If obj is not null, then invoke its load() method.
		if (obj != null) {

		  try {
	        Method method = obj.getClass().getMethod("load", new Class[] {Map.class});      
	        // Only invoke if the method exists!
			if (method != null) {
		      method.invoke(obj, new Object[] {parameters});
			}
		  }  
          catch (NoSuchMethodException e) {
            
          }
		  catch (InvocationTargetException e) {
	            
		  }
		  catch (IllegalAccessException e) {
	          
		  }
		}

	}
	
	
	/**
	 * The source's class name decides dispatch: only sources whose class name begins with Top_Btn
	 * are handled.
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getSource().getClass().getName().startsWith("Top_Btn")) {
		  handleTopButtons(e.getSource().getClass().getName());
        }
	}
	
	
	/**
	 * Each of the four top buttons, except the one whose class name matches, is notified. For
	 * example, clicking Top_Btn_Mealtracker_MainComponent notifies the other three.
	 */
	private void handleTopButtons(String className) {
		  if (!className.equals("Top_Btn_Bodymonitor_MainComponent")) {
			Top_Btn_Bodymonitor_MainComponent btn = Top_Btn_Bodymonitor_MainComponent.getInstance();
			btn.anotherTopButtonHasBeenClicked();
		  }
		  if (!className.equals("Top_Btn_Exerciseactivity_MainComponent")) {
				Top_Btn_Exerciseactivity_MainComponent btn = Top_Btn_Exerciseactivity_MainComponent.getInstance();
				btn.anotherTopButtonHasBeenClicked();
		  }
		  if (!className.equals("Top_Btn_Mealtracker_MainComponent")) {
				Top_Btn_Mealtracker_MainComponent btn = Top_Btn_Mealtracker_MainComponent.getInstance();
				btn.anotherTopButtonHasBeenClicked();
		  }
		  if (!className.equals("Top_Btn_Userprofile_MainComponent")) {
				Top_Btn_Userprofile_MainComponent btn = Top_Btn_Userprofile_MainComponent.getInstance();
				btn.anotherTopButtonHasBeenClicked();
		  }
	}

}

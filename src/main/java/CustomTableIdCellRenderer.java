import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.DateFormat;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Shows an id as the String returned by GuiCache's get<fieldName>(Integer); for example, fieldName
 * "Userprofile" calls getUserprofile.
 */
public class CustomTableIdCellRenderer extends DefaultTableCellRenderer {

    DateFormat formatter ;
    String fieldName = null;
    
    public CustomTableIdCellRenderer(String fieldName)  { 
    	this.fieldName = fieldName;
    }
    
    /**
     * Always left-aligned; setHorizontalAlignment has no effect on this renderer.
     */
    public int getHorizontalAlignment() {
       return SwingConstants.LEFT; 
    }
 
  
    /**
      We override this method so that we can intercept the id value
      and render the String that GuiCache's get<fieldName>(Integer) method returns for it.
     */
 
    public void setValue(Object value) {
        // value must be an Integer or null. Any other type makes invoke throw
        // IllegalArgumentException, which is not caught here. On a lookup failure the text is not
        // updated.
        try {
	        Method method = GuiCache.getInstance().getClass().getMethod("get" + fieldName, new Class[] {Integer.class});      
	        if (method != null) {
	          String textValue = (String)method.invoke(GuiCache.getInstance(), new Object[] {value});
              setText(textValue);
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

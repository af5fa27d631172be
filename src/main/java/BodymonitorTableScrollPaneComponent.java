/*
 * A scroll pane around the given table that publishes itself as INSTANCE. getInstance never
 * creates one, so it returns null until the constructor has run.
 */
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class BodymonitorTableScrollPaneComponent extends JScrollPane {
	
	public static BodymonitorTableScrollPaneComponent INSTANCE;
	
  
    public BodymonitorTableScrollPaneComponent(JTable BodymonitorTable) {
	  super(BodymonitorTable);
	  setName("BodymonitorTableScrollPane");
	  INSTANCE = this;
    }
    
    
    public static BodymonitorTableScrollPaneComponent getInstance() {
      return INSTANCE;
    }
    
}

/*
 * Wraps the table passed in with a named scroll pane, and keeps the last one built in a static
 * field.
 */
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class ActivitymachineTableScrollPaneComponent extends JScrollPane {
	public static ActivitymachineTableScrollPaneComponent INSTANCE;

	public ActivitymachineTableScrollPaneComponent(JTable ActivitymachineTable) {
		super(ActivitymachineTable);
		setName("ActivitymachineTableScrollPane");
		INSTANCE = this;
	}

	/**
	 * Returns null until a pane has been constructed; it never creates one.
	 */
	public static ActivitymachineTableScrollPaneComponent getInstance() {
		return INSTANCE;
	}
}

/*
 * Wraps a given table in a scroll pane and remembers the last one built, which getInstance
 * returns; before any construction it returns null.
 */
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class UserprofileTableScrollPaneComponent extends JScrollPane {
	public static UserprofileTableScrollPaneComponent INSTANCE;

	public UserprofileTableScrollPaneComponent(JTable UserprofileTable) {
		super(UserprofileTable);
		setName("UserprofileTableScrollPane");
		INSTANCE = this;
	}

	public static UserprofileTableScrollPaneComponent getInstance() {
		return INSTANCE;
	}
}

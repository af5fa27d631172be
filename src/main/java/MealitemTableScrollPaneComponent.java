/*
 * Scroll pane around a given table, named for lookup; getInstance returns the last one
 * constructed, or null if none was.
 */
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class MealitemTableScrollPaneComponent extends JScrollPane {
	public static MealitemTableScrollPaneComponent INSTANCE;

	public MealitemTableScrollPaneComponent(JTable MealitemTable) {
		super(MealitemTable);
		setName("MealitemTableScrollPane");
		INSTANCE = this;
	}

	public static MealitemTableScrollPaneComponent getInstance() {
		return INSTANCE;
	}
}

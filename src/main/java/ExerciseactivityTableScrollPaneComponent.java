/*
 * Puts the given table inside a scroll pane named for lookup; each construction overwrites
 * INSTANCE, and getInstance never creates one, so it returns null before that.
 */
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class ExerciseactivityTableScrollPaneComponent extends JScrollPane {
	public static ExerciseactivityTableScrollPaneComponent INSTANCE;

	public ExerciseactivityTableScrollPaneComponent(JTable ExerciseactivityTable) {
		super(ExerciseactivityTable);
		setName("ExerciseactivityTableScrollPane");
		INSTANCE = this;
	}

	public static ExerciseactivityTableScrollPaneComponent getInstance() {
		return INSTANCE;
	}
}

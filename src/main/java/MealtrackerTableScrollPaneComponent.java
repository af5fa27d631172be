/*
 * Scroll pane that wraps the given table and registers itself as the shared instance.
 */
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class MealtrackerTableScrollPaneComponent extends JScrollPane {
	public static MealtrackerTableScrollPaneComponent INSTANCE;

	public MealtrackerTableScrollPaneComponent(JTable MealtrackerTable) {
		super(MealtrackerTable);
		setName("MealtrackerTableScrollPane");
		INSTANCE = this;
	}

	/**
	 * Returns null until a pane has been constructed, because this getInstance creates none.
	 */
	public static MealtrackerTableScrollPaneComponent getInstance() {
		return INSTANCE;
	}
}

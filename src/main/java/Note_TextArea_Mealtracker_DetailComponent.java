/*
 * Enabled but non-editable text area, 5 rows by 30 columns, black on white, that registers itself
 * as the shared instance; its text can be selected but not typed.
 */
import java.awt.Color;

import javax.swing.JTextArea;

public class Note_TextArea_Mealtracker_DetailComponent extends JTextArea {
	public static Note_TextArea_Mealtracker_DetailComponent INSTANCE;

	public Note_TextArea_Mealtracker_DetailComponent() {
		setEnabled(true);
		setForeground(new Color(0, 0, 0));
		setBackground(new Color(255,255,255));
		setEditable(false);
		setColumns(30);
		setRows(5);

		setName("Note_TextArea_Mealtracker_Detail");
		INSTANCE = this;
	}

	/**
	 * Builds one lazily only when none exists; each direct constructor call also replaces
	 * INSTANCE.
	 */
	public static Note_TextArea_Mealtracker_DetailComponent getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new Note_TextArea_Mealtracker_DetailComponent();
		}
		return INSTANCE;
	}
}

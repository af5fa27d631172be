/*
 * Shows Activitymachine rows in a single-selection table whose model list is filled by load
 * through the Blo facade. Each constructed table registers in a static list. Each load call,
 * unless told not to, first reloads every other registered table with the same parameters.
 * Selection listeners keep selectedRow, selectedColumn and currentActivitymachine up to date, and
 * refreshTable restores the selected row after the data changes. Load also deletes machines whose
 * exercise activity id is 0, unless the parameters carry CAME_FROM_ACTIVITYMACHINE. The Delete and
 * Edit detail buttons are enabled only when rows are visible.
 */
import com.dranonia.workoutplanone.blo.Blo;
import com.dranonia.workoutplanone.dto.Activitymachine;
import com.dranonia.workoutplanone.dto.Exerciseactivity;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

import org.apache.log4j.Logger;

/**
 * This is the Activitymachine Table panel.
 */

@SuppressWarnings("serial")
public class ActivitymachineTableComponent extends JTable {

	/**
	 * Each constructor overwrites this, so it holds the table built most recently.
	 */
	public static ActivitymachineTableComponent INSTANCE;
	/**
	 * Each constructed table is appended here and none is removed, so load broadcasts to all of
	 * them.
	 */
	public static List INSTANCE_LIST = new ArrayList();
	private List activitymachines;
	private Activitymachine currentActivitymachine;
	private ActivitymachineTableModel model;
	private int selectedRow;
	private boolean isRowSelected;
	private int selectedColumn = 0;
	private MouseListener listener;
	private TableCellRenderer cellRenderer;
	private TableCellRenderer MachineIdCellRenderer;

	public ActivitymachineTableComponent() {

		/** table setting **/
		getTableHeader().setForeground(Color.WHITE);
		getTableHeader().setFont(getFont().deriveFont(Font.BOLD));
		setGridColor(Color.GRAY);
		setRowHeight(22);
		setName("ActivitymachineTable");
		INSTANCE = this;
		INSTANCE_LIST.add(INSTANCE);
		// The model must be set before the getColumn calls, which look columns up by the model's
		// header text, such as "Weight Benched".
		model = new ActivitymachineTableModel(this);
		setModel(model);

		getColumn("MachineId").setPreferredWidth(15);

		getColumn("Duration").setPreferredWidth(15);

		getColumn("Weight Benched").setPreferredWidth(15);

		getColumn("Laps").setPreferredWidth(15);

		getTableHeader().setReorderingAllowed(false);
		setAutoResizeMode(AUTO_RESIZE_SUBSEQUENT_COLUMNS);

		// A 1x1 preferred viewport lets the enclosing layout decide the table's visible size.
		setPreferredScrollableViewportSize(new Dimension(1, 1));
		setColumnSelectionAllowed(false);
		getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		// Setup table font
		Font tableFont = new Font("Arial", Font.PLAIN, 10);
		setFont(tableFont);

		setupTableRowClickEvent();
		setupTableColumnClickEvent();
		cellRenderer = new CustomTableCellRenderer();
		MachineIdCellRenderer = new CustomTableIdCellRenderer("MachineId");
		// Loading with null parameters here also reloads every other registered table and deletes
		// the machines that have exercise activity id 0.
		load(null);
	}

	@Override
	public TableCellRenderer getCellRenderer(int row, int column) {
		TableCellRenderer renderer = null;
		// The column index is a view index, and it matches the model index only because column
		// reordering is turned off.
		String fieldName = model.getTableColumnFields()[column];
		if (fieldName.equals("MachineId")) {
			renderer = MachineIdCellRenderer;
		} else {
			renderer = cellRenderer;
		}
		return renderer;
	}

	public Activitymachine getCurrentActivitymachine() {
		return currentActivitymachine;
	}

	public void setCurrentActivitymachine(Activitymachine currentActivitymachine) {
		this.currentActivitymachine = currentActivitymachine;
	}

	public void setActivitymachines(List activitymachines) {
		this.activitymachines = activitymachines;
		// A null list leaves the model rows unchanged, but getParameters then reports null
		// TABLE_ITEMS.
		if (activitymachines != null) {
			model.setTableData(activitymachines);
			refreshTable(activitymachines);
		}
	}

	@Override
	public void paintComponent(Graphics g) {
		super.paintComponent(g);
	}

	public ActivitymachineTableModel getActivitymachineTableModel() {
		return model;
	}

	public void clear() {
		model.clear();
		repaint(-1);

	}

	private void setupTableRowClickEvent() {
		ListSelectionModel rowSM = getSelectionModel();
		rowSM.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				ListSelectionModel table_ls = (ListSelectionModel) e.getSource();

				if (table_ls.isSelectionEmpty()) {
					// There is no selection.
					isRowSelected = false;

				} else {
					// The selection index is in view order, and it is converted so that sorted
					// rows map to the right model element.
					selectedRow = table_ls.getMinSelectionIndex();
					// when selecting an Activitymachine row in the table, set
					// the Activitymachine as the current Activitymachine
					if (model.getTableData() != null && model.getTableData().size() > 0) {
						Activitymachine theRow = model.getTableData().get(
								convertRowIndexToModel(selectedRow));
						currentActivitymachine = theRow;

					} else {
						currentActivitymachine = null;
					}
					isRowSelected = true;
				}
			}
		});
	}

	private void setupTableColumnClickEvent() {
		ListSelectionModel colSM = getColumnModel().getSelectionModel();
		colSM.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				ListSelectionModel table_ls = (ListSelectionModel) e.getSource();

				if (table_ls.isSelectionEmpty()) {
					// There is no selection.
					isRowSelected = false;
				} else {
					// Column selection changes only selectedColumn; clearing it also sets
					// isRowSelected to false.
					selectedColumn = table_ls.getMinSelectionIndex();

				}
			}
		});
	}

	@Override
	public int getSelectedRow() {
		// Returns the cached index set by the listener, setSelectedRow or getInitialSelectedRow,
		// not the live selection model.
		return selectedRow;
	}

	public void setSelectedRow(int selectedRow) {
		this.selectedRow = selectedRow;
	}

	public boolean isRowSelected() {
		return isRowSelected;
	}

	@Override
	public int getSelectedColumn() {
		return selectedColumn;
	}

	public void refreshTable() {
		refreshTable(model.getTableData());
	}

	public void refreshTable(List Activitymachines) {
		int currentSelectedRow = getInitialSelectedRow(Activitymachines);
		model.fireTableDataChanged();

		// Out-of-range rows fall back to 0. With 3 rows and a stored index of 5,
		// getInitialSelectedRow gives 4, which is above 2, so row 0 is selected.
		if (currentSelectedRow > model.getTableData().size() - 1 || currentSelectedRow < 0) {
			currentSelectedRow = 0;
		}

		try {
			// Exceptions from changing the selection, including those from the listeners, are
			// dropped so the table is still repainted.
			getSelectionModel().setSelectionInterval(currentSelectedRow, currentSelectedRow);
		} catch (Exception e) {

		}
		repaint(-1);
		repaint(-1);
	}

	/**
	 * Counts the non-null Activitymachine elements and steps the stored row back by one when it is
	 * at or past that count. For example, with 3 items and selectedRow 3 the row becomes 2. A null
	 * list sets it to -1. The field itself changes as well as the returned value.
	 */
	private int getInitialSelectedRow(List Activitymachines) {
		int index = 0;
		if (Activitymachines != null) {
			Iterator iterator = Activitymachines.iterator();
			Object activitymachineObject = null;
			Activitymachine existingActivitymachine = null;

			while (iterator.hasNext()) {
				activitymachineObject = iterator.next();
				if (activitymachineObject != null && (activitymachineObject instanceof Activitymachine)) {
					existingActivitymachine = (Activitymachine) activitymachineObject;
					index++;
				}
			}
			if (selectedRow >= index) {
				selectedRow = selectedRow - 1;
			}
		} else {
			selectedRow = -1;
		}
		return selectedRow;
	}

	/*
	 * Populate the table with appropiate data according to user specifications (ie. search parameters and/or sort
	 * criteria)
	 */
	public void load(Map parameters) {
		load(parameters, true);
	}

	public void load(Map parameters, boolean publishOtherInstancesFlag) {

		// Other tables reload first. They are passed false, so they do not broadcast back and
		// loop.
		if (publishOtherInstancesFlag) {
			publsihToOtherInstances(parameters);
		}
		Blo blo = Blo.getInstance();
		try {
			// Reset table data
			if (model.getTableData() != null) {
				// The model's existing list is cleared in place rather than replaced.
				model.getTableData().clear();
			} else {
				model.setTableData(new ArrayList());
			}
			Activitymachine[] activitymachines = null;

			// The key must match exactly as spelled; getParameters uses the same spelling.
			if (parameters != null && parameters.containsKey("TABLE_CURRRENT_ITEM")) {
				// get Activitymachine data
				Exerciseactivity currentExerciseactivity = (Exerciseactivity) parameters
						.get("TABLE_CURRRENT_ITEM");
				if (currentExerciseactivity != null) {
					activitymachines = blo.getAllActivitymachineWhereExerciseactivityIdEquals(currentExerciseactivity
							.getExerciseactivityId());
				}
			}

			// Machines whose exercise activity id is 0 are fetched on every load.
			Activitymachine moreactivitymachines[] = blo.getAllActivitymachineWhereExerciseactivityIdEquals(0);

			if (parameters == null || !parameters.containsKey("CAME_FROM_ACTIVITYMACHINE")) {
				// delete all activitymachines that are not attached to an exercise activity
				for (int w = 0; w <= moreactivitymachines.length - 1; w++) {
					blo.deleteActivitymachine(moreactivitymachines[w]);
				}
			} else {
				// With CAME_FROM_ACTIVITYMACHINE, the rows are the current activity's machines
				// followed by the id-0 ones; for example, 2 attached and 1 unattached give 3 rows.
				List allactivitymachines = new ArrayList();
				if (activitymachines != null) {
					java.util.Collections.addAll(allactivitymachines, activitymachines);
				}
				java.util.Collections.addAll(allactivitymachines, moreactivitymachines);
				activitymachines = new Activitymachine[allactivitymachines.size()];
				activitymachines = (Activitymachine[]) allactivitymachines
						.toArray(activitymachines);
			}

			// With no current item and no CAME_FROM_ACTIVITYMACHINE key, this stays null, so the
			// table stays empty and Edit and Delete are disabled.
			if (activitymachines != null) {
				Collections.addAll(model.getTableData(), activitymachines);
				TableRowSorter<TableModel> sorter = (TableRowSorter) getRowSorter();
				int row_count = 0;

				// A sorter's view count is used when present, because a filter can hide rows; zero
				// disables the buttons.
				if (sorter != null) {
					row_count = sorter.getViewRowCount();
				} else {
					row_count = activitymachines.length;
				}

				if (row_count > 0) {
					enableModifierButtons(true);
				} else {
					enableModifierButtons(false);
				}
			} else {
				enableModifierButtons(false);
			}

			refreshTable();
			repaint(-1);
		} catch (Exception e) {
			// On failure the table data may already be cleared, and the error is only logged.
			Logger.getLogger(ActivitymachineTableComponent.class).error(e);
		}
	}

	public void enableModifierButtons(boolean enable) {
		Dtl_Btn_Activitymachine_Detail_DeleteComponent.getInstance().setEnabled(enable);
		Dtl_Btn_Activitymachine_Detail_EditComponent.getInstance().setEnabled(enable);
	}

	public Map getParameters() {
		Map parameters = new HashMap();
		// TABLE_ITEMS is the list last passed to setActivitymachines, not the rows fetched by
		// load.
		parameters.put("TABLE_CURRRENT_ITEM", currentActivitymachine);
		parameters.put("TABLE_ITEMS", activitymachines);
		return parameters;
	}

	public static ActivitymachineTableComponent getInstance() {
		// A new table is created only when none has been constructed yet.
		if (INSTANCE == null) {
			INSTANCE = new ActivitymachineTableComponent();
		}
		return INSTANCE;
	}

	public void publsihToOtherInstances(Map parameters) {
		ActivitymachineTableComponent instance = null;
		Iterator iterator = INSTANCE_LIST.iterator();
		while (iterator.hasNext()) {
			instance = (ActivitymachineTableComponent) iterator.next();

			// The identity check skips this table, which loads itself after broadcasting.
			if (instance != this) {
				instance.load(parameters, false);
			}
		}

	}
}

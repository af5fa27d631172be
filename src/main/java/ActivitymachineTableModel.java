import com.dranonia.workoutplanone.dto.Activitymachine;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

@SuppressWarnings("serial")
public class ActivitymachineTableModel extends AbstractTableModel {

	/**
	 * The model owns this list. setTableData copies into it, while getTableData returns it live
	 * and load fills it in place.
	 */
	private List<Activitymachine> tableData = new ArrayList();

	// Activitymachine table colum headings and fields
	private String[] tableHeadings = { "MachineId", "Duration", "Weight Benched", "Laps" };

	/**
	 * Index-aligned with tableHeadings and the getValueAt switch; getCellRenderer matches on these
	 * names, not on the headings.
	 */
	private String[] tableColumnFields = { "MachineId", "Duration", "Weightbenched", "Laps" };

	private ActivitymachineTableComponent activitymachineTable;

	public ActivitymachineTableModel(ActivitymachineTableComponent activitymachineTable) {
		this.activitymachineTable = activitymachineTable;
	}

	/**
	 * Returns the number of columns in physical table (JTable)
	 */
	public int getColumnCount() {
		return tableHeadings.length;
	}

	/**
	 * Returns number of rows in physical table (JTable)
	 */
	public int getRowCount() {
		return tableData.size();
	}

	/**
	 * Returns the cell value at the given row and column
	 */
	public Object getValueAt(int row, int col) {
		Activitymachine the_row = tableData.get(row);
		Object cellValue = null;

		switch (col) {
		case 0:
			cellValue = the_row.getMachineId();
			break;
		case 1:
			cellValue = the_row.getDuration();
			break;
		case 2:
			cellValue = the_row.getWeightbenched();
			break;
		case 3:
			cellValue = the_row.getLaps();
			break;
		}
		return cellValue;
	}

	// Returns the name of a table column, based on the specified column index
	@Override
	public String getColumnName(int column) {
		return tableHeadings[column];
	}

	// Returns "Class" for each column on table
	@Override
	public Class getColumnClass(int c) {
		// The class comes from the first row's value. An empty table or a null value there gives
		// Object.
		Class dataType = Object.class;
		if (tableData.size() > 0 && getValueAt(0, c) != null) {
			dataType = getValueAt(0, c).getClass();
		}
		return dataType;
	}

	// No cell is editable
	@Override
	public boolean isCellEditable(int row, int col) {
		return false;
	}

	// Modifies the value of the cell at the given row and column in the table.
	@Override
	public void setValueAt(Object aValue, int row, int column) {

		// Same as row < size; out-of-range rows are ignored. Values must be Integer or the casts
		// below throw ClassCastException.
		if (tableData != null && row + 1 <= tableData.size()) {
			Activitymachine the_row = tableData.get(row);
			switch (column) {
			case 0:
				the_row.setMachineId((Integer) aValue);
				break;
			case 1:
				the_row.setDuration((Integer) aValue);
				break;
			case 2:
				the_row.setWeightbenched((Integer) aValue);
				break;
			case 3:
				the_row.setLaps((Integer) aValue);
				break;
			}
		}

	}

	// Get Activitymachine table column headings
	public String[] getTableHeadings() {
		return tableHeadings;
	}

	// set Activitymachine table column headings
	public void setTableHeadings(String[] tableHeadings) {
		// The column count follows this array, so it must stay the same length as
		// tableColumnFields.
		this.tableHeadings = tableHeadings;
	}

	// Get Activitymachine table row data
	public List<Activitymachine> getTableData() {
		return tableData;
	}

	// set Activitymachine table row data
	public void setTableData(List activitymachines) {
		tableData.clear();
		if (activitymachines != null) {
			tableData.addAll(activitymachines);
		}
	}

	public void clear() {
		tableData.clear();
	}

	public String[] getTableColumnFields() {
		return tableColumnFields;
	}

}

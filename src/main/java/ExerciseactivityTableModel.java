import com.dranonia.workoutplanone.dto.Exerciseactivity;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * Read-only model over a list of Exerciseactivity records. Columns map by index to Date, Type,
 * Duration and Location.
 */
public class ExerciseactivityTableModel extends AbstractTableModel {

	private List<Exerciseactivity> tableData = new ArrayList();
	private String[] tableHeadings = {"Date","Type","Duration","Location"};
	/**
	 * This order must match tableHeadings and the switch cases in getValueAt.
	 * ExerciseactivityFilterDialog relies on it too: 0 date, 1 type id, 2 duration, 3 location id.
	 */
	private String[] tableColumnFields = {"Activitydate","ActivitytypeId","Duration","ActivitylocationId"};
	private ExerciseactivityTableComponent exerciseactivityTable;

	public ExerciseactivityTableModel(ExerciseactivityTableComponent exerciseactivityTable){
		this.exerciseactivityTable = exerciseactivityTable;
	}

	@Override
	public int getColumnCount() {
		return tableHeadings.length;
	}

	@Override
	public int getRowCount() {
		return tableData.size();
	}

	@Override
	public Object getValueAt(int row, int col) {
		Exerciseactivity the_row = tableData.get(row);
		Object cellValue = null;
		switch (col) {
		case 0: {
			cellValue = the_row.getActivitydate(); break;
		}
		case 1: {
			cellValue = the_row.getActivitytypeId(); break;
		}
		case 2: {
			cellValue = the_row.getDuration(); break;
		}
		case 3: {
			cellValue = the_row.getActivitylocationId(); break;
		}
		}
		return cellValue;
	}

	@Override
	public String getColumnName(int column) {
		return tableHeadings[column];
	}

	@Override
	public Class getColumnClass(int c) {
		// The column class comes from the value in row 0. An empty table or a null value there
		// gives Object.
		Class dataType = Object.class;
		if (tableData.size() > 0 && getValueAt(0, c) != null) {
			dataType = getValueAt(0, c).getClass();
		}
		return dataType;
	}

	@Override
	public boolean isCellEditable(int row, int col) {
		boolean cellEditable = false;
		return cellEditable;
	}

	public List<Exerciseactivity> getTableData() {
		return tableData;
	}

	/**
	 * Copies the entries into the existing list, so references returned by getTableData() stay
	 * current. A null argument only empties the list.
	 */
	public void setTableData(List exerciseactivitys) {
		this.tableData.clear();
		if (exerciseactivitys != null) {
			this.tableData.addAll(exerciseactivitys);
		}
	}

	public String[] getTableColumnFields() {
		return tableColumnFields;
	}
	
}

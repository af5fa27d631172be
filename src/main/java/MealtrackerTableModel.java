/*
 * Table model over a list of Mealtracker records, one row per tracker, whose Date, Type and Time
 * columns come from its Mealdate, MealtypeId and Mealtime. The owning table fills and clears the
 * shared list through getTableData and setTableData and fires the change events itself.
 */
import com.dranonia.workoutplanone.dto.Mealtracker;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class MealtrackerTableModel extends AbstractTableModel {

	/**
	 * The same list object lives as long as the model; setTableData copies into it, so a caller
	 * holding getTableData() sees each reload.
	 */
	private List<Mealtracker> tableData = new ArrayList();
	private String[] tableHeadings = {"Date","Type","Time"};
	/**
	 * Parallel to tableHeadings by index; getColumnCount follows the headings, so both arrays must
	 * stay the same length.
	 */
	private String[] tableColumnFields = {"Mealdate","MealtypeId","Mealtime"};
	private MealtrackerTableComponent mealtrackerTable;

	public MealtrackerTableModel(MealtrackerTableComponent mealtrackerTable){
		this.mealtrackerTable = mealtrackerTable;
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
		Mealtracker the_row = tableData.get(row);
		Object cellValue = null;
		// A column outside 0 to 2 yields null.
		switch (col) {
		case 0: {
			cellValue = the_row.getMealdate(); break;
		}
		case 1: {
			cellValue = the_row.getMealtypeId(); break;
		}
		case 2: {
			cellValue = the_row.getMealtime(); break;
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
		// The column class comes from the value in row 0. The row sorter asks on every reload, so an
		// empty table or a null value (a blank time) gives Object instead of throwing.
		Object value = tableData.isEmpty() ? null : getValueAt(0, c);
		return value == null ? Object.class : value.getClass();
	}

	@Override
	public boolean isCellEditable(int row, int col) {
		boolean cellEditable = false;
		// No cell is editable, so setValueAt is reached only by direct calls.
		return cellEditable;
	}

	@Override
	public void setValueAt(Object aValue, int row, int column) {
		// Rows past the end are ignored; a value of the wrong type for its column throws
		// ClassCastException.
		if (tableData != null && row + 1 <= tableData.size()) {
			Mealtracker the_row = tableData.get(row);
			switch(column) {
			case 0 : {
				the_row.setMealdate((Date)aValue);
				break;
			}
			case 1 : {
				the_row.setMealtypeId((Integer)aValue);
				break;
			}
			case 2 : {
				the_row.setMealtime((String)aValue);
				break;
			}
			}
		}
	}

	public String[] getTableHeadings(){
		return tableHeadings;
	}

	public void setTableHeadings(String[] tableHeadings) {
		this.tableHeadings = tableHeadings;
	}

	public List<Mealtracker> getTableData() {
		return tableData;
	}

	public void setTableData(List mealtrackers) {
		this.tableData.clear();
		if (mealtrackers != null) {
			this.tableData.addAll(mealtrackers);
		}
	}

	public void clear() {
		this.tableData.clear();
	}

	public String[] getTableColumnFields() {
		return tableColumnFields;
	}
	
}

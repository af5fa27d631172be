import com.dranonia.workoutplanone.dto.Bodymonitor;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * Read-only model. Column i maps to tableHeadings[i], tableColumnFields[i] and case i in
 * getValueAt.
 */
public class BodymonitorTableModel extends AbstractTableModel {
     /**
      * Callers get this list and change it directly. They must fire a table event afterwards,
      * since setTableData and clear fire none.
      */
     private List<Bodymonitor> tableData = new ArrayList<Bodymonitor>();
     private String[] tableHeadings = {"Date","Weight"};
     private String[] tableColumnFields = { "Monitordate",
                                            "Weight",
                                          };
     private BodymonitorTableComponent bodymonitorTable;
     
     
     public BodymonitorTableModel(BodymonitorTableComponent bodymonitorTable) {
         this.bodymonitorTable = bodymonitorTable;
     }

     /**
      * Returns the number of columns in the model.
      *
      * @return  the number of columns in the model.
      */
     public int getColumnCount() { 
         return tableHeadings.length; 
     }     
     
     /**
      * Returns the number of rows in the model.
      *
      * @return  the number of rows in the model.
      */
     public int getRowCount() { 
         return tableData.size(); 
     }

     /** 
      * Returns the value for the cell at col and row.
      *
      * @param  row        the row whose value is to be looked up.
      * @param  col        the column whose value is to be looked up.
      * @return the value Object at the specified cell.
      */
     public Object getValueAt(int row, int col) {
        // row is a model index; an index outside the list throws IndexOutOfBoundsException.
        Bodymonitor the_row = tableData.get(row);
        Object cellValue = null;
        
        switch(col) {
          case 0: 
              cellValue = the_row.getMonitordate(); 
              break;
          case 1: 
              cellValue = the_row.getWeight(); 
              break;
          default: 
              break;
        }
        
        return cellValue;
    }
     /**
      * Returns the name of the column. 
      *
      * @param  column        the column being queried.
      * @return the name of the column.
      */
     public String getColumnName(int column) { 
         return tableHeadings[column]; 
     }

     /**
      * Returns the Class of the value in the first row of the column.
      *
      * @param  c        the column being queried.
      * @return the Class.
      */
     public Class getColumnClass(int c) {
         Class dataType = null;
        
         // Needs a non-null value in column c of the first row. An empty list gives Object, as the
         // row sorter asks on every data change.
         dataType = tableData.isEmpty() ? Object.class : getValueAt(0, c).getClass();
          
         return dataType;
     }

     /** 
      * Always returns false. Table is not editable.
      *
      */
     public boolean isCellEditable(int row,int col) {
    	 return false;
     }
     
     /**
      * Writes even though cells are not editable. Rows past the end are ignored. The value must be
      * a Date for column 0 and a Float for column 1.
      */
     public void setValueAt(Object aValue, int row, int column) {
         if (tableData != null && (row + 1 <= tableData.size())) {
        	 Bodymonitor the_row = tableData.get(row);
        	 
        	 switch(column) {
        	   case 0: 
        	     the_row.setMonitordate((Date)aValue);
                 break;
               case 1: 
         	     the_row.setWeight((Float)aValue);
                 break;

        	   default: break;
            }            
         }
     }    

     public String[] getTableHeadings() {
         return tableHeadings;
     }
     /**
      * The array length becomes the column count, so it must stay equal to the length of
      * tableColumnFields.
      */
     public void setTableHeadings(String [] tableHeadings) {
         this.tableHeadings = tableHeadings;
     }     
     public List<Bodymonitor> getTableData() {
         return tableData;
     }
     /**
      * Copies the elements into the model's own list, so later changes to the argument are not
      * seen. null leaves the list empty.
      */
     public void setTableData(List bodymonitors) {
    	tableData.clear();
    	if (bodymonitors != null) {
         tableData.addAll(bodymonitors);
    	}
     } 

     public void clear() {
    	 tableData.clear();
     }

     public String[] getTableColumnFields() {
      return tableColumnFields;
     }
     
}

import com.dranonia.workoutplanone.dto.Userprofile;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * Read-only model. Column i maps to tableHeadings[i], tableColumnFields[i] and case i in
 * getValueAt. UserprofileFilterDialog relies on this order: 0 name (String), 1 birth date (Date),
 * 2 gender id (Integer), 3 height (Float).
 */
public class UserprofileTableModel extends AbstractTableModel {
     /**
      * Callers get this list and change it directly. They must fire a table event afterwards,
      * since setTableData and clear fire none.
      */
     private List<Userprofile> tableData = new ArrayList<Userprofile>();
     private String[] tableHeadings = {"Name","Birth Date","Gender","Height"};
     private String[] tableColumnFields = { "Name",
                                            "Birthdate",
                                            "GenderId",
                                            "Height",
                                          };
     private UserprofileTableComponent userprofileTable;
     
     
     public UserprofileTableModel(UserprofileTableComponent userprofileTable) {
         this.userprofileTable = userprofileTable;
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
        Userprofile the_row = tableData.get(row);
        Object cellValue = null;
        
        switch(col) {
          case 0: 
              cellValue = the_row.getName(); 
              break;
          case 1: 
              cellValue = the_row.getBirthdate(); 
              break;
          case 2: 
              cellValue = the_row.getGenderId(); 
              break;
          case 3: 
              cellValue = the_row.getHeight(); 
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
      * @return the Class, or Object when the table is empty or that value is null.
      */
     public Class getColumnClass(int c) {
         Class dataType = Object.class;
        
         if (tableData.size() > 0 && getValueAt(0, c) != null) {
             dataType = getValueAt(0, c).getClass();
         }
          
         return dataType;
     }

     /** 
      * Always returns false. Table is not editable.
      *
      */
     public boolean isCellEditable(int row,int col) {
         return false;
     }
     
     public List<Userprofile> getTableData() {
         return tableData;
     }
     /**
      * Copies the elements into the model's own list, so later changes to the argument are not
      * seen. null leaves the list empty.
      */
     public void setTableData(List userprofiles) {
        tableData.clear();
        if (userprofiles != null) {
         tableData.addAll(userprofiles);
        }
     } 

     public String[] getTableColumnFields() {
      return tableColumnFields;
     }
     
}

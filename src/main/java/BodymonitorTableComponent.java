/*
 * A single-selection JTable of Bodymonitor entries, showing date and weight, backed by
 * BodymonitorTableModel and sorted through a TableRowSorter. load fetches all entries from Blo,
 * keeps those of the user profile chosen in the user-profile selector, fills the model and enables
 * or disables the edit and delete buttons. refreshTable then reselects a row. Each row selection
 * sets currentBodymonitor and passes getParameters to the detail view's load, so selection drives
 * the detail panel. The constructor publishes itself as INSTANCE for other components.
 */
import com.dranonia.workoutplanone.blo.Blo;
import com.dranonia.workoutplanone.dto.Bodymonitor;
import com.dranonia.workoutplanone.dto.Userprofile;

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

public class BodymonitorTableComponent extends JTable {
     
    /**
     * Assigned by every constructor call, so it holds the most recently built table.
     */
    public static BodymonitorTableComponent INSTANCE;
    
    // Search Bean
    private List bodymonitors;
    /**
     * The entry of the selected row. It is null when a selection happens while the model is empty,
     * and it is handed on through getParameters.
     */
    private Bodymonitor currentBodymonitor;
    
    
	// The table model that holds the table data
    private BodymonitorTableModel model;
    
    // Table selection vars    
    private int selectedRow;
    /**
     * Set true by any row selection and false when either the row or the column selection becomes
     * empty.
     */
    private boolean isRowSelected;
    private int selectedColumn = 0;
    
    /**
     * Declared here but never assigned.
     */
    private MouseListener listener;
    
    private TableCellRenderer cellRenderer;
    /**
     * Used only for the Monitordate column; every other column uses cellRenderer.
     */
    private TableCellRenderer MonitordateCellRenderer;

    public BodymonitorTableComponent() {
        getTableHeader().setForeground(Color.WHITE);
        getTableHeader().setFont(getFont().deriveFont(Font.BOLD));
        setGridColor(Color.GRAY);
        setRowHeight(22);
        setName("BodymonitorTable");
        INSTANCE = this;
        
        // The model
        model = new BodymonitorTableModel(this);
        // The model must be installed before getColumn, which looks columns up by their heading
        // text.
        setModel(model);
        
        // getColumn matches the heading "Date" and throws IllegalArgumentException if the model's
        // headings no longer contain it.
        getColumn("Date").setPreferredWidth(15); 
        getColumn("Weight").setPreferredWidth(15); 
   

		// Force GUI Selection of only one row at at time
        getTableHeader().setReorderingAllowed(false);
        setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
        setPreferredScrollableViewportSize(new Dimension(1, 1));
        setColumnSelectionAllowed(false);
        // Single selection means the minimum selection index is the only selected row.
        getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        
        // Create our font and set the JTable's font
        Font tableFont = new Font("Arial", Font.PLAIN, 10);
        setFont(tableFont);
        
        // Set up the selection listeners
        setupTableRowClickEvent();
        setupTableColumnClickEvent();
        
        cellRenderer = new CustomTableCellRenderer();
        MonitordateCellRenderer = new CustomDateCellRenderer("Monitordate");
        

        
        // This runs before the sorter is installed, so load counts rows from the array. The row
        // listener is already attached, so the first selection updates the detail view during
        // construction.
        load(null);
        
        // The sorter wraps the same model, so view rows must be mapped back with
        // convertRowIndexToModel.
        TableRowSorter<TableModel> sorter = new TableRowSorter<TableModel>(model);

        setRowSorter(sorter);

 
    }
    

    
    /**
     * The view column index is used directly on the model's field list, which is correct only
     * because column reordering is disabled.
     */
    @Override
    public TableCellRenderer getCellRenderer(int row, int column) {
      TableCellRenderer renderer = null;
      
      String fieldName = model.getTableColumnFields()[column];
      
      if (fieldName.equals("Monitordate")) {
        renderer = MonitordateCellRenderer;
      }
      else {
        renderer = cellRenderer;
      }
      
      return renderer;
    }
    
    
    public Bodymonitor getCurrentBodymonitor() {
    	return currentBodymonitor;
    }
    public void setCurrentBodymonitor(Bodymonitor currentBodymonitor) {
    	this.currentBodymonitor = currentBodymonitor;
    }
 
    

    

	/**
	 * The list is kept for TABLE_ITEMS in getParameters and copied into the model. A null list
	 * leaves both the model and the selection untouched.
	 */
	public void setBodymonitors(List bodymonitors) {
    	this.bodymonitors = bodymonitors;
        if (bodymonitors != null) {
           model.setTableData(bodymonitors);
           refreshTable(bodymonitors);
        } 
    }
	
    public void paintComponent(Graphics g) {
        super.paintComponent(g);

    }
    

    public BodymonitorTableModel getBodymonitorTableModel() {
        return model;
    }
    
    /**
     * Empties the model without firing a model event, so only the repaint reflects the change.
     */
    public void clear() {
        model.clear();
        repaint();
    }
	


	/** 
	*	Handles row-selection on the Bodymonitor table.
	*   Loads the Bodymonitor detail view with the data that corresponds to the 
	*   row that we selected
	*/
	private void setupTableRowClickEvent() {
    	ListSelectionModel rowSM = getSelectionModel();
        rowSM.addListSelectionListener(new ListSelectionListener() {
            // selectedRow is a view index; it is mapped through the sorter before indexing the
            // model list. With no data no entry is current and the detail view is loaded with null.
            public void valueChanged(ListSelectionEvent e) {
                ListSelectionModel table_ls = (ListSelectionModel)e.getSource();
                if (table_ls.isSelectionEmpty()) {
                    isRowSelected = false;
                } 
                else {
                	selectedRow = table_ls.getMinSelectionIndex();
                	
                	if (model.getTableData() != null && model.getTableData().size() > 0) {
                	  Bodymonitor theRow = model.getTableData().get(convertRowIndexToModel(selectedRow));
                	  currentBodymonitor = theRow;
                   	Pnl_Bodymonitor_Detail_ViewComponent.getInstance().load(getParameters());
                	}
                	else {
                	  currentBodymonitor = null;
                	  Pnl_Bodymonitor_Detail_ViewComponent.INSTANCE.load(null);
                	}
                	
                    // Set true even when the model was empty and currentBodymonitor became null.
                    isRowSelected = true;

                }
            }
        }); 
    }  
    
	
	
	/** 
	*	Handles column-selection on the Bodymonitor table.
	*/
	private void setupTableColumnClickEvent() {
    	// Records the chosen column only. An empty column selection also clears isRowSelected.
    	ListSelectionModel colSM = getColumnModel().getSelectionModel();
        colSM.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                ListSelectionModel table_ls = (ListSelectionModel)e.getSource();
                if (table_ls.isSelectionEmpty()) {
                    isRowSelected = false;
                } 
                else {
                	selectedColumn = table_ls.getMinSelectionIndex();

                }
            }
        }); 
	}
	
	
	
	/**
	 * This overrides JTable's version and returns the stored view index, not a value read from the
	 * selection model.
	 */
	public int getSelectedRow() {
		return selectedRow;
	}
	public void setSelectedRow(int row) {
		selectedRow = row;
	}
	public boolean isRowSelected() {
		return isRowSelected;
	}
	/**
	 * Also overrides JTable and returns the last column recorded by the column listener, starting
	 * at 0.
	 */
	public int getSelectedColumn() {
		return selectedColumn;
	}
    

	public void refreshTable() {
	    refreshTable(model.getTableData());
	}

	/**
	 * For example, with 3 rows and selectedRow 3, getInitialSelectedRow lowers it to 2 and row 2
	 * is selected. Any negative or too-large result is moved to row 0.
	 */
	public void refreshTable(List bodymonitors) {
	    int currentSelectedRow = getInitialSelectedRow(bodymonitors);
	    	    
	    // The data-changed event clears the JTable selection and rebuilds the sorter, so the
	    // selection is set only after it.
	    model.fireTableDataChanged();
	    if (currentSelectedRow > (model.getTableData().size()-1) || currentSelectedRow < 0) {
	      currentSelectedRow = 0;
	    }
	    // Any exception raised while setting the selection is swallowed.
	    try {
	      getSelectionModel().setSelectionInterval(currentSelectedRow,currentSelectedRow);
	    }
	    catch (Exception ex) {
	      // ignored
	    }
	    // Only repaints. It does not change the selection.
	    repaint();
	    repaint();
	    
	}

	/**
	 * Counts the non-null Bodymonitor entries in the list and moves selectedRow back by one if it
	 * is at or past that count. For example, with 3 entries, a stored 5 becomes 4, which
	 * refreshTable then moves to 0. A null list sets selectedRow to -1.
	 */
	private int getInitialSelectedRow(List bodymonitors) {
        // Default
        int index = 0;
     
        // If bodymonitors is null, there is no row to select
        if (bodymonitors != null) {
            Iterator iterator = bodymonitors.iterator();
            Object bodymonitorObject = null;
            Bodymonitor existingBodymonitor = null;
            
            while(iterator.hasNext()) {
                bodymonitorObject = iterator.next();
                if (bodymonitorObject != null && bodymonitorObject instanceof Bodymonitor) {
                    existingBodymonitor = (Bodymonitor)bodymonitorObject;

                    index++;
                }       
            }
            
            if (selectedRow >= index) {
                selectedRow--;
            }
        }
        else selectedRow = -1;
        
        return selectedRow;
	}
	
	/**
	 * parameters is not read. Rows come from Blo, limited to the selected user profile when one is
	 * selected. Any exception is logged, and the table may be left partly filled.
	 */
	public void load(Map parameters) {		
       	Blo blo = Blo.getInstance();
    	
        try {
            // Delete what is there then re-add.
           if (model.getTableData() != null) {
             model.getTableData().clear();
           }
           else {
             model.setTableData(new ArrayList());
           }
                       
           Bodymonitor[] bodymonitors = blo.getAllBodymonitor();
         
           if (bodymonitors != null) {
             
             // Lets fake the search
    		  Userprofile selectedUserprofile = Pnl_Bodymonitor_Userprofile_SelectorComponent.getInstance().getSelectedItem();
    		  if (selectedUserprofile != null) {
    			   List filterbodymonitors = new ArrayList();
        	   	   for (int s=0; s <= bodymonitors.length -1; s++) {
        	   		Bodymonitor searchbodymonitor = bodymonitors[s];
              		if (searchbodymonitor.getUserprofileId() == selectedUserprofile.getUserprofileId()) {
              			filterbodymonitors.add(searchbodymonitor);
              		}
            	   	}
        	   	   bodymonitors = new Bodymonitor[filterbodymonitors.size()];
        	   	   
                   // The array is re-sized to the filtered count so that addAll below gets only
                   // matching rows.
                   bodymonitors = (Bodymonitor[])filterbodymonitors.toArray(bodymonitors);
        	   	   
        		}
        		
             // Appends to the list cleared above, so rows from an earlier load are not kept.
             Collections.addAll(model.getTableData(), bodymonitors);
             
             // Uses the sorter's view count when one is installed; otherwise uses the array
             // length. The sorter counts the new rows only once the model has told it of them.
             TableRowSorter<TableModel> sorter = (TableRowSorter<TableModel>)this.getRowSorter();
             int row_count = 0;
             if (sorter != null) {
              model.fireTableDataChanged();
              row_count = sorter.getViewRowCount();
             }
             else {
               row_count = bodymonitors.length;
             }
              
               // The edit and delete buttons are turned on only when at least one row is visible.
               // If Blo returns null, the buttons are left as they were.
               if (row_count  > 0) {
                 // Reenable buttons if they were disabled when there were no Bodymonitors
                 enableModifierButtons(true);
               }
               else {
                 // Nothing in our model with the filters.  Disable the edit/delete buttons
                 enableModifierButtons(false);
               }
               
           }
           // Runs even when Blo returned null, so the selection is still reset against the
           // now-empty model.
           refreshTable();
           repaint();
           
        } catch (Exception e) {
            // Errors are only logged. The model may stay cleared or partly filled.
            Logger.getLogger(BodymonitorTableComponent.class).error(e);
        }
    }
    



	

    public void enableModifierButtons(boolean enable) {
        Dtl_Btn_Bodymonitor_Detail_DeleteComponent.getInstance().setEnabled(enable);
        Dtl_Btn_Bodymonitor_Detail_EditComponent.getInstance().setEnabled(enable);
    }

    /**
     * The keys are spelled exactly as other components read them. TABLE_ITEMS comes from
     * setBodymonitors only, not from load, so it is null until that method is called.
     */
    public Map getParameters() {
        Map parameters = new HashMap();

        parameters.put("TABLE_CURRRENT_ITEM", currentBodymonitor);
        parameters.put("TABLE_ITEMS", bodymonitors);
        
        HashMap selectors = new HashMap();
        selectors.put("Userprofile", Pnl_Bodymonitor_Userprofile_SelectorComponent.getInstance().getSelectedItem());
        parameters.put("TABLE_CURRRENT_SELECTORS", selectors);
        
        return parameters;
    }
    
    /**
     * Lazily builds one table. Construction also sets INSTANCE, so both paths leave the same table
     * in place.
     */
    public static BodymonitorTableComponent getInstance() {
    	if (INSTANCE == null) {
    		INSTANCE = new BodymonitorTableComponent();
    	}
    	return INSTANCE;
    }

}

/*
 * Exposes a list of Mealitem objects to a JTable as six read-only columns. tableHeadings gives the
 * display names. tableColumnFields gives the field names in the same order, which
 * MealitemTableComponent uses to choose renderers. getValueAt and setValueAt map column positions
 * 0 to 5 to the matching getters and setters. The list object is created once and never replaced.
 * setTableData and clear empty it in place, and the table component also changes it directly
 * through getTableData.
 */
import com.dranonia.workoutplanone.dto.Mealitem;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

    public class MealitemTableModel extends AbstractTableModel {
        /**
         * Holding a single list keeps references from getTableData valid across reloads.
         */
        private List<Mealitem> tableData = new ArrayList<Mealitem>();
        /**
         * The two arrays are parallel: the same index names the same column. getColumnCount uses
         * the headings' length.
         */
        private String[] tableHeadings = { "Description", "Category", "Calories", "Total Fat", "Saturated Fat", "Carbohydrates" };
        private String[] tableColumnFields = {"Description", "MealcategoryId", "Calories", "Totalfat", "Saturatedfat", "Carbohydrates"};
        private MealitemTableComponent mealitemTable;

        public MealitemTableModel(MealitemTableComponent mealitemTable) {
            this.mealitemTable = mealitemTable;
        }

        public int getColumnCount() {
            return tableHeadings.length;
        }

        public int getRowCount() {
            return tableData.size();
        }

        /**
         * row must lie between 0 and size-1, or List.get throws IndexOutOfBoundsException. A
         * column past 5 yields null.
         */
        public Object getValueAt(int row, int col) {
            Mealitem the_row = tableData.get(row);
            Object cellValue = null;

            switch (col) {
            case 0:
                cellValue = the_row.getDescription();
                break;

            case 1:
                cellValue = the_row.getMealcategoryId();
                break;

            case 2:
                cellValue = the_row.getCalories();
                break;

            case 3:
                cellValue = the_row.getTotalfat();
                break;

            case 4:
                cellValue = the_row.getSaturatedfat();
                break;

            case 5:
                cellValue = the_row.getCarbohydrates();
                break;

            default:
                break;
            }
            return cellValue;
        }

        public String getColumnName(int column) {
            return tableHeadings[column];
        }

        public Class getColumnClass(int c) {
            // The type is taken from row 0. An empty table or a null value there gives Object.
            Class dataType = Object.class;
            if (tableData.size() > 0 && getValueAt(0, c) != null) {
                dataType = getValueAt(0, c).getClass();
            }
            return dataType;
        }

        /**
         * Returning false means JTable never starts an editor, so setValueAt is reached only by
         * direct calls.
         */
        public boolean isCellEditable(int row, int col) {
            return false;
        }

        /**
         * row + 1 <= size keeps row below size, but a negative row still reaches List.get and
         * throws.
         */
        public void setValueAt(Object aValue, int row, int column) {
            if (tableData != null && (row + 1) <= tableData.size()) {
                Mealitem the_row = tableData.get(row);

                switch (column) {
                case 0:
                    the_row.setDescription((String) aValue);
                    break;

                case 1:
                    // Casts must match each setter's type: column 2 takes a String and columns 1,
                    // 3, 4 and 5 take Integer. A value of another type throws ClassCastException.
                    the_row.setMealcategoryId((Integer) aValue);
                    break;

                case 2:
                    the_row.setCalories((String) aValue);
                    break;

                case 3:
                    the_row.setTotalfat((Integer) aValue);
                    break;

                case 4:
                    the_row.setSaturatedfat((Integer) aValue);
                    break;

                case 5:
                    the_row.setCarbohydrates((Integer) aValue);
                    break;

                default:
                    break;
                }
            }
        }

        public String[] getTableHeadings() {
            return tableHeadings;
        }

        /**
         * Column count and names follow the new array. No table event is fired here.
         */
        public void setTableHeadings(String[] tableHeadings) {
            this.tableHeadings = tableHeadings;
        }

        public List<Mealitem> getTableData() {
            return tableData;
        }

        /**
         * Copies the entries into the existing list without firing a change, so callers must
         * notify the table themselves. Passing the model's own list leaves it empty, because it is
         * cleared before copying.
         */
        public void setTableData(List mealitems) {
            tableData.clear();

            if (mealitems != null) {
                tableData.addAll(mealitems);
            }
        }

        public void clear() {
            tableData.clear();
        }

        public String[] getTableColumnFields() {
            return tableColumnFields;
        }
    }

package zalleno;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.table.TableColumnModel;

/**
 * A class that listens to a click on a column of the table and orders the table by the values in that column
 */

final class ColumnSortMouseListener extends MouseAdapter {

    //~ Instance fields ------------------------------------------------------------------------------

    private final JTable      table;
    private final TableSorter sorter;
    private final TableSorter sortState;

    //~ Constructors ---------------------------------------------------------------------------------

    /**
     * Creates a new ColumnSortMouseListener object.
     *
     * @param  sortState  Holds the current sort direction
     * @param  table      The table whose header is clicked
     * @param  sorter     The sorter that orders the table
     */
    ColumnSortMouseListener(final TableSorter sortState, final JTable table, final TableSorter sorter) {
        super();

        this.sortState = sortState;
        this.table     = table;
        this.sorter    = sorter;
    }

    //~ Methods --------------------------------------------------------------------------------------

    /**
     * Orders the table by the values in the column that has been clicked
     *
     * @param  evt  The event that triggered the action, e.g. a click on the column
     */
    public final void mouseClicked(final MouseEvent evt) {
        final TableColumnModel columnModel = table.getColumnModel();
        final int              viewColumn  = columnModel.getColumnIndexAtX(evt.getX());
        final int              column      = table.convertColumnIndexToModel(viewColumn);

        if ((evt.getClickCount() == 1) && (column != -1)) {
            if (sortState.ascending) { // if the table was sorted ascending, next sort descending
                sortState.ascending = false;
            } else {                 // otherwise sort ascending
                sortState.ascending = true;
            }

            sorter.setSortColumn(column, sortState.ascending);
        }
    }
}

package zalleno;

import java.util.Date;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableModel;

/**
 * Shows the wrapped model's rows in sorted order without reordering the model. rowIndexes[i] is
 * the model row shown at view row i, so sorting only permutes this array.
 */
public final class TableSorter extends TableMap
{
	int[] rowIndexes;
	private Vector sortingColumns = new Vector();
	boolean ascending = true;
	private int compareCount;

	public TableSorter()
    {
		this.rowIndexes = new int[0];
	}

    public TableSorter(TableModel model)
	{
		setModel(model);
	}

    public final void setModel(TableModel model)
	{
		super.setModel(model);
		// The identity mapping must be rebuilt for the new model. Otherwise view rows would index
		// rows of the previous one.
		this.resetIndexes();
	}

	// if string s is an integer, return true, else retun false.
    private static boolean isInteger(String s)
	{
		try
		{
			Integer.parseInt(s);
		} catch (NumberFormatException e)
		{
			return false;
		}
		return true;
	}

	// Compares two rows by the sorting columns; the first non-equal column decides, honouring the sort direction.
    private int compareRows(int row1, int row2)
	{
		this.compareCount++;

		for (int level = 0; level < this.sortingColumns.size(); level++)
		{
			int column = ((Integer) this.sortingColumns.elementAt(level)).intValue();
			int result = this.compareRowsByColumn(row1, row2, column);

			if (result != 0)
			{
				// Descending order negates the column result. A tie in one column still falls
				// through to the next sorting column.
				return this.ascending ? result : -result;
			}
		}
		return 0;
	}

	// Compares the values of two rows in a single column, returning -1, 0 or 1.
    private int compareRowsByColumn(int row1, int row2, int column)
	{
		Class type = this.model.getColumnClass(column);

		TableModel data = this.model;

		// Check for nulls.

		Object o1 = data.getValueAt(row1, column);
		Object o2 = data.getValueAt(row2, column);

		// If both values are null, return 0.
		if (o1 == null && o2 == null)
		{
			return 0;
		} else if (o1 == null)
		{
			// Define null less than everything.
			return -1;
		} else if (o2 == null)
		{
			return 1;
		}
		else
		if (type.getSuperclass() == Number.class)
		{
			double n1 = ((Number) data.getValueAt(row1, column)).doubleValue();
			double n2 = ((Number) data.getValueAt(row2, column)).doubleValue();

			if (n1 < n2)
			{
				return -1;
			} else if (n1 > n2)
			{
				return 1;
			} else
			{
				return 0;
			}
		} else if (type == Date.class)
		{
			long n1 = ((Date) data.getValueAt(row1, column)).getTime();
			long n2 = ((Date) data.getValueAt(row2, column)).getTime();

			if (n1 < n2)
			{
				return -1;
			} else if (n1 > n2)
			{
				return 1;
			} else
			{
				return 0;
			}
		} else if (type == String.class)
		{
			int result = ((String) data.getValueAt(row1, column)).compareTo((String)
					data.getValueAt(row2, column));
			if (result < 0)
			{
				return -1;
			} else if (result > 0)
			{
				return 1;
			} else
			{
				return 0;
			}
		} else if (type == Boolean.class)
		{
			boolean b1 = ((Boolean) data.getValueAt(row1, column)).booleanValue();
			boolean b2 = ((Boolean) data.getValueAt(row2, column)).booleanValue();

			if (b1 != b2)
			{
				// Within a column, true sorts after false.
				if (b1)
				{
					return 1;
				} else
				{
					return -1;
				}
			} else
			{
				return 0;
			}
		} else
		{
			Object v1 = data.getValueAt(row1, column);
			Object v2 = data.getValueAt(row2, column);
			String s1 = v1.toString();
			String s2 = v2.toString();

			// compare numerically if both strings are integers
			if (isInteger(s1) && isInteger(s2))
			{
				return Integer.parseInt(s1) < Integer.parseInt(s2) ? -1 : Integer.parseInt(s1) > Integer.parseInt(s2) ? 1 : 0;
			}

			int result = s1.compareToIgnoreCase(s2);

			if (result < 0)
			{
				return -1; // result is negative, therefore the row 1 comes first.
			} else if (result > 0)
			{
				return 1; // result is positive, therefore the row 1 comes last.
			} else
			{
				return 0; // both rows are equal
			}
		}
	}

    private void resetIndexes()
	{
		// Identity mapping: three rows give {0, 1, 2}.
		int rowIndexLength = this.model.getRowCount();

		this.rowIndexes = new int[rowIndexLength];
		for (int i = 0; i < rowIndexLength; i++)
		{
			this.rowIndexes[i] = i;
		}
	}

    public final void tableChanged(TableModelEvent e)
	{
		// Any model change discards the sort order. The indexes must match the new row count
		// before listeners read through getValueAt.
		this.resetIndexes();
		super.tableChanged(e);
	}

    private void checkModelSize()
	{
		// This only reports a mismatch and leaves rowIndexes as they are.
		if (this.rowIndexes.length != this.model.getRowCount())
		{
			System.err.println("Sorter not informed of a change in model.");
		}
	}

	// Stable merge sort of the row indexes, shuttling the values between src and dest.
    private void mergeSort(int[] src, int[] dest, int low, int high)
	{
		int length = high - low;

		if (length < 2)
		{
			return;
		}

		// Recursively sort halves of dest into src

		int mid = (low + high) / 2;

		// Each level swaps the roles of src and dest, so both arrays must hold the same values in
		// [low, high) on entry. setSortColumn passes a clone for this reason.
		this.mergeSort(dest, src, low, mid);
		this.mergeSort(dest, src, mid, high);

		// If list is already sorted, just copy from src to dest.

		int p = low;
		int q = mid;

		// For runs of four or more, if the left half's last row does not exceed the right half's
		// first, the halves are already in order and are copied without merging.
		if (high - low >= 4 && this.compareRows(src[mid - 1], src[mid]) <= 0)
		{
			for (int i = low; i < high; i++)
			{
				dest[i] = src[i];
			}
			return;
		}

		// Merge sorted halves (now in src) into dest

		for (int i = low; i < high; i++)
		{
			// Taking from the left half on ties keeps equal rows in their previous order.
			if (q >= high || p < mid && this.compareRows(src[p], src[q]) <= 0)
			{
				dest[i] = src[p++];
			} else
			{
				dest[i] = src[q++];
			}
		}
	}

	// The mapping only affects the contents of the data rows.
	// Pass all requests to these rows through the mapping array: "rowIndexes".
    public final Object getValueAt(int row, int column)
	{
		this.checkModelSize();
		// row is a view index. The mapping turns it into the model row.
		return this.model.getValueAt(this.rowIndexes[row], column);
	}

    public final void setValueAt(Object aValue, int row, int column)
	{
		this.checkModelSize();
		this.model.setValueAt(aValue, this.rowIndexes[row], column);
	}

    public final void setSortColumn(int column, boolean ascending)
	{
		this.ascending = ascending;

		this.sortingColumns.removeAllElements();

		this.sortingColumns.addElement(Integer.valueOf(column));

		this.checkModelSize();
		this.compareCount = 0;
		// rowIndexes is not reset first, so rows that tie on the new column keep the order of the
		// previous sort.
		this.mergeSort(this.rowIndexes.clone(), this.rowIndexes, 0, this.rowIndexes.length);
		// This notifies through the superclass because this class's tableChanged would reset the
		// indexes and undo the sort.
		super.tableChanged(new TableModelEvent(this));
	}

	// initializes the sorting feature of this table
    public final void installHeaderListener(JTable table)
	{
		table.setColumnSelectionAllowed(false);

		// clicks on the table header sort the table
		ColumnSortMouseListener mouseListener = new ColumnSortMouseListener(this, table, this);
		JTableHeader th = table.getTableHeader();

		th.addMouseListener(mouseListener);
	}
}

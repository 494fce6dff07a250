package zalleno;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public final class ResultSetTableModel extends AbstractTableModel
{
	Vector rows = new Vector();
	/**
	 * Until loadResultSet runs, the model reports one column with a null name and no rows.
	 */
	String columnNames[] = new String[1];

	public final String getColumnName(int col)
    {
		return columnNames[col];
	}

    public final int getColumnCount()
	{
		return this.columnNames.length;
	}

    public final int getRowCount()
	{
		return this.rows.size();
	}

    public final Object getValueAt(int row, int col)
	{
		// returns a value at a particular position
		return ((Object[]) this.rows.elementAt(row))[col];
	}

    public final boolean isCellEditable(int row, int col)
	{
		// Cells are read-only in table views, yet setValueAt still writes to the row arrays
		// directly.
		return false;
	}

    public final void setValueAt(Object value, int row, int col)
	{
		((Object[]) this.rows.elementAt(row))[col] = value;
		this.fireTableChanged(null);
	}

    public final void addRow(Object[] row)
	{
		this.rows.addElement(row);
		this.fireTableChanged(null);
	}

	// takes a result set and formats the data in the result set into the ResultSetTableModel
    public final void loadResultSet(ResultSet result)
	{
		try
		{
			ResultSetMetaData meta = result.getMetaData();

			this.columnNames = new String[meta.getColumnCount()];

			// get columns names
			for (int k = 1; k <= meta.getColumnCount(); k++)
			{
				this.columnNames[k - 1] = meta.getColumnName(k);
			}

			this.rows = new Vector();

			// get row data
			while (result.next())
			{
				Object[] row = new Object[this.columnNames.length];

				for (int j = 1; j <= this.columnNames.length; j++)
				{
					if (meta.getColumnName(j).equalsIgnoreCase("date"))
					{
						// Columns named "date", in any case, keep only the first four characters
						// of their text. A null or shorter value is kept as it is.
						String date = result.getString(j);
						row[j - 1] = date == null || date.length() < 4 ? date : date.substring(0, 4);
					} else
					{
						row[j - 1] = result.getString(j);
					}
				}

				this.rows.addElement(row);
			}

			this.fireTableChanged(null);
		} catch (SQLException ex)
		{
			System.out.println("SQL X : QT formatTable");
			ex.printStackTrace();
		}
	}
}

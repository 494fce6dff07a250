/*
 * Describes the columns of a result through JDBC, using only the array of column names given to
 * the constructor. The column count and names come from that array, most other properties return a
 * fixed false, zero or empty string whatever the column, and both wrapper methods throw. Column
 * numbers are 1-based as in JDBC.
 */
package zalleno.htmljdbc;

import java.sql.ResultSetMetaData;

public final class HtmlResultSetMetaData implements ResultSetMetaData
{
    /**
     * Keeps the array passed in without copying it here, so later changes to that array show
     * through; a null array makes getColumnCount and getColumnName throw NullPointerException.
     */
    private String[] columnNames = null;

    public HtmlResultSetMetaData(String[] columnNames)
    {
        this.columnNames = columnNames;
    }

    public final boolean isWritable(int column)
	{
		return false;
	}

	public final boolean isSigned(int column)
	{
		return false;
	}

	public final boolean isSearchable(int column)
	{
		return false;
	}

	public final boolean isReadOnly(int column)
	{
		return false;
	}

	/**
	 * Zero is the value of ResultSetMetaData.columnNoNulls.
	 */
	public final int isNullable(int column)
	{
		return 0;
	}

	public final boolean isDefinitelyWritable(int column)
	{
		return false;
	}

	public final boolean isCurrency(int column)
	{
		return false;
	}

	public final boolean isCaseSensitive(int column)
	{
		return false;
	}

	public final String getCatalogName(int column)
	{
		return "";
	}

	public final String getColumnClassName(int column)
	{
		return "";
	}

        public final int getColumnDisplaySize(int column)
	{
		return 0;
	}

	public final String getColumnLabel(int column)
	{
		return "";
	}

	public final String getColumnName(int column)
	{
		// Maps JDBC column 1 to index 0, so with {"a","b"} column 2 gives "b", while 0 or 3 throws
		// ArrayIndexOutOfBoundsException.
		return columnNames[column - 1];
	}

	public final int getColumnType(int column)
	{
		// Zero is the value of java.sql.Types.NULL.
		return 0;
	}

	public final String getColumnTypeName(int column)
	{
		return "";
	}

	public final int getPrecision(int column)
	{
		return 0;
	}

	public final int getScale(int column)
	{
		return 0;
	}

	public final String getSchemaName(int column)
	{
		return "";
	}

	public final String getTableName(int column)
	{
		return "";
	}

	public final boolean isAutoIncrement(int column)
	{
		return false;
	}

    public final int getColumnCount() {
        // An empty array gives a count of 0.
        return columnNames.length;
    }

    public final Object unwrap(Class iface) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final boolean isWrapperFor(Class iface) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}

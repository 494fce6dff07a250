/*
 * Serves rows already split into String arrays as a JDBC result set. A cursor index starts before
 * the first row. next() moves it and tells whether it still points at a row, and the index-based
 * getters read text from that row, with getInt and getBoolean converting that text. beforeFirst()
 * rewinds the cursor so the same rows can be read again. Only those calls and getMetaData() give
 * results; every other ResultSet method throws UnsupportedOperationException.
 */
package zalleno.htmljdbc;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Map;
import java.util.Vector;

/**
 * The rows can only be read, never changed: every update method, every positioning method other
 * than next() and beforeFirst(), and every getter taking a column label throws
 * UnsupportedOperationException.
 */
public final class HtmlResultSet implements ResultSet
{
	/**
	 * Each element is one row as a String array, with field k holding column k+1. The constructor
	 * keeps the caller's Vector itself, so later changes to it show up in reads.
	 */
	private Vector rows;
	/**
	 * getMetaData returns this as is, so every call gives the same object.
	 */
	private HtmlResultSetMetaData metaData;
	/**
	 * The cursor as a row index: -1 before the first row, and rows.size() or more once next() has
	 * run past the last row.
	 */
	private int row = -1;

	/**
	 * Neither argument is checked; a null rows makes the first next() throw NullPointerException.
	 */
	public HtmlResultSet(Vector rows, HtmlResultSetMetaData metaData)
	{
		this.rows = rows;
		this.metaData = metaData;
	}

    /**
     * Increments before testing, so the first call moves from -1 to 0 and returns true only if
     * there is at least one row; with an empty Vector it returns false at once. Calls past the end
     * keep incrementing and keep returning false.
     */
    public final boolean next() {
        row++;
        return row < rows.size();
    }

    /**
     * Rewinding is the only way to read the rows a second time, since previous(), first() and
     * absolute() throw.
     */
    public final void beforeFirst() {
        row = -1;
    }

    /**
     * Reads field columnIndex-1 of the current row. Example: for the row {"7", "abc"},
     * getString(2) gives abc and getString(3) gives an empty string. Calling it before the first
     * next() or after next() has returned false makes elementAt throw
     * ArrayIndexOutOfBoundsException, as does a columnIndex of 0 or below.
     */
    public final String getString(int columnIndex) {
        // split drops empty trailing fields, so a missing value reads as ""
        String[] values = (String[]) rows.elementAt(row);
        return columnIndex <= values.length ? values[columnIndex - 1] : "";
    }

    /**
     * Parses the text from getString, so a missing or empty field throws NumberFormatException
     * rather than giving 0. Example: 42 gives 42, while the same digits with a leading space
     * throw.
     */
    public final int getInt(int columnIndex) {
        return Integer.parseInt(getString(columnIndex));
    }

    /**
     * Only the exact text 1 gives true; 0, an empty or missing field, and words such as true all
     * give false.
     */
    public final boolean getBoolean(int columnIndex) {
        // the server sends booleans as 1 and 0
        return getString(columnIndex).equals("1");
    }

    public final ResultSetMetaData getMetaData() {
        return metaData;
    }

    /**
     * Because close() throws, this result set cannot go in a try-with-resources block, whose
     * automatic close would throw UnsupportedOperationException after the body.
     */
    public final void close() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * With wasNull throwing, a missing field cannot be told apart from an empty one; both read as
     * an empty string.
     */
    public final boolean wasNull() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final byte getByte(int columnIndex) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final short getShort(int columnIndex) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Values outside the int range cannot be read as numbers through getInt; read them with
     * getString and parse them, for example with Long.parseLong.
     */
    public final long getLong(int columnIndex) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final float getFloat(int columnIndex) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Decimal values likewise need getString followed by a parse of the caller's own.
     */
    public final double getDouble(int columnIndex) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final BigDecimal getBigDecimal(int columnIndex, int scale) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final byte[] getBytes(int columnIndex) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Dates and times come back only as text, through getString.
     */
    public final Date getDate(int columnIndex) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final Time getTime(int columnIndex) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final Timestamp getTimestamp(int columnIndex) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final InputStream getAsciiStream(int columnIndex) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final InputStream getUnicodeStream(int columnIndex) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final InputStream getBinaryStream(int columnIndex) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Columns are addressed by 1-based index only; every getter taking a column label throws, and
     * so does findColumn.
     */
    public final String getString(String columnLabel) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final boolean getBoolean(String columnLabel) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final byte getByte(String columnLabel) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final short getShort(String columnLabel) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final int getInt(String columnLabel) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final long getLong(String columnLabel) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final float getFloat(String columnLabel) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final double getDouble(String columnLabel) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final BigDecimal getBigDecimal(String columnLabel, int scale) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final byte[] getBytes(String columnLabel) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final Date getDate(String columnLabel) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final Time getTime(String columnLabel) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final Timestamp getTimestamp(String columnLabel) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final InputStream getAsciiStream(String columnLabel) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final InputStream getUnicodeStream(String columnLabel) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final InputStream getBinaryStream(String columnLabel) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Throws rather than returning null, so code that checks warnings after each read must not
     * call this.
     */
    public final SQLWarning getWarnings() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void clearWarnings() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final String getCursorName() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Every form of getObject throws, so values are read through the index getters for strings,
     * ints and booleans.
     */
    public final Object getObject(int columnIndex) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final Object getObject(String columnLabel) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final int findColumn(String columnLabel) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final Reader getCharacterStream(int columnIndex) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final Reader getCharacterStream(String columnLabel) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final BigDecimal getBigDecimal(int columnIndex) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final BigDecimal getBigDecimal(String columnLabel) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * The cursor state is not reported; a caller tracks it from the return value of next().
     */
    public final boolean isBeforeFirst() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final boolean isAfterLast() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final boolean isFirst() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final boolean isLast() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void afterLast() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final boolean first() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final boolean last() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * The row number is not reported; the index held in row stays internal.
     */
    public final int getRow() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Reaching row n takes beforeFirst() followed by n calls to next().
     */
    public final boolean absolute(int row) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final boolean relative(int rows) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final boolean previous() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setFetchDirection(int direction) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final int getFetchDirection() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Fetch hints throw; all rows are already held in the Vector given to the constructor.
     */
    public final void setFetchSize(int rows) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final int getFetchSize() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final int getType() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final int getConcurrency() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final boolean rowUpdated() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final boolean rowInserted() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final boolean rowDeleted() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Every update method throws, so the rows cannot be changed through this result set.
     */
    public final void updateNull(int columnIndex) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateBoolean(int columnIndex, boolean x) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateByte(int columnIndex, byte x) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateShort(int columnIndex, short x) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateInt(int columnIndex, int x) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateLong(int columnIndex, long x) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateFloat(int columnIndex, float x) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateDouble(int columnIndex, double x) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateBigDecimal(int columnIndex, BigDecimal x) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateString(int columnIndex, String x) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateBytes(int columnIndex, byte[] bytes) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateDate(int columnIndex, Date date) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateTime(int columnIndex, Time time) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateTimestamp(int columnIndex, Timestamp timestamp) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateAsciiStream(int columnIndex, InputStream in, int length) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateBinaryStream(int columnIndex, InputStream in, int length) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateCharacterStream(int columnIndex, Reader reader, int length) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateObject(int columnIndex, Object x, int scaleOrLength) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateObject(int columnIndex, Object x) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateNull(String columnLabel) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateBoolean(String columnLabel, boolean x) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateByte(String columnLabel, byte x) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateShort(String columnLabel, short x) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateInt(String columnLabel, int x) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateLong(String columnLabel, long x) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateFloat(String columnLabel, float x) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateDouble(String columnLabel, double x) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateBigDecimal(String columnLabel, BigDecimal x) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateString(String columnLabel, String x) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateBytes(String columnLabel, byte[] bytes) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateDate(String columnLabel, Date date) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateTime(String columnLabel, Time time) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateTimestamp(String columnLabel, Timestamp timestamp) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateAsciiStream(String columnLabel, InputStream in, int length) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateBinaryStream(String columnLabel, InputStream in, int length) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateCharacterStream(String columnLabel, Reader reader, int length) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateObject(String columnLabel, Object x, int scaleOrLength) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateObject(String columnLabel, Object x) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Inserting, updating, deleting and refreshing rows throw as well.
     */
    public final void insertRow() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateRow() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void deleteRow() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void refreshRow() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void cancelRowUpdates() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void moveToInsertRow() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void moveToCurrentRow() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * No statement is stored in this object, so the one that produced it cannot be reached from
     * here.
     */
    public final Statement getStatement() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final Object getObject(int columnIndex, Map<String, Class<?>> map) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final Ref getRef(int columnIndex) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final Blob getBlob(int columnIndex) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final Clob getClob(int columnIndex) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final Array getArray(int columnIndex) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final Object getObject(String columnLabel, Map<String, Class<?>> map) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final Ref getRef(String columnLabel) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final Blob getBlob(String columnLabel) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final Clob getClob(String columnLabel) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final Array getArray(String columnLabel) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final Date getDate(int columnIndex, Calendar cal) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final Date getDate(String columnLabel, Calendar cal) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final Time getTime(int columnIndex, Calendar cal) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final Time getTime(String columnLabel, Calendar cal) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final Timestamp getTimestamp(int columnIndex, Calendar cal) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final Timestamp getTimestamp(String columnLabel, Calendar cal) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * URLs come back only as text, through getString.
     */
    public final URL getURL(int columnIndex) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final URL getURL(String columnLabel) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateRef(int columnIndex, Ref ref) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateRef(String columnLabel, Ref ref) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateBlob(int columnIndex, Blob blob) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateBlob(String columnLabel, Blob blob) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateClob(int columnIndex, Clob clob) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateClob(String columnLabel, Clob clob) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateArray(int columnIndex, Array array) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateArray(String columnLabel, Array array) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final RowId getRowId(int columnIndex) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final RowId getRowId(String columnLabel) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateRowId(int columnIndex, RowId rowid) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateRowId(String columnLabel, RowId rowid) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Holdability is not reported; the rows stay readable as long as this object and its Vector
     * are referenced.
     */
    public final int getHoldability() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * The closed state cannot be queried, and nothing here marks the result set closed; reads keep
     * working until the cursor runs past the rows.
     */
    public final boolean isClosed() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateNString(int columnIndex, String nString) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateNString(String columnLabel, String nString) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateNClob(int columnIndex, NClob nclob) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateNClob(String columnLabel, NClob nclob) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final NClob getNClob(int columnIndex) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final NClob getNClob(String columnLabel) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final SQLXML getSQLXML(int columnIndex) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final SQLXML getSQLXML(String columnLabel) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateSQLXML(int columnIndex, SQLXML sqlxml) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateSQLXML(String columnLabel, SQLXML sqlxml) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * N-string reads throw; getString(int) serves every text column.
     */
    public final String getNString(int columnIndex) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final String getNString(String columnLabel) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final Reader getNCharacterStream(int columnIndex) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final Reader getNCharacterStream(String columnLabel) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateNCharacterStream(int columnIndex, Reader reader, long length) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateNCharacterStream(String columnLabel, Reader reader, long length) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateAsciiStream(int columnIndex, InputStream in, long length) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateBinaryStream(int columnIndex, InputStream in, long length) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateCharacterStream(int columnIndex, Reader reader, long length) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateAsciiStream(String columnLabel, InputStream in, long length) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateBinaryStream(String columnLabel, InputStream in, long length) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateCharacterStream(String columnLabel, Reader reader, long length) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateBlob(int columnIndex, InputStream in, long length) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateBlob(String columnLabel, InputStream in, long length) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateClob(int columnIndex, Reader reader, long length) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateClob(String columnLabel, Reader reader, long length) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateNClob(int columnIndex, Reader reader, long length) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateNClob(String columnLabel, Reader reader, long length) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateNCharacterStream(int columnIndex, Reader reader) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateNCharacterStream(String columnLabel, Reader reader) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateAsciiStream(int columnIndex, InputStream in) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateBinaryStream(int columnIndex, InputStream in) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateCharacterStream(int columnIndex, Reader reader) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateAsciiStream(String columnLabel, InputStream in) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateBinaryStream(String columnLabel, InputStream in) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateCharacterStream(String columnLabel, Reader reader) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateBlob(int columnIndex, InputStream in) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateBlob(String columnLabel, InputStream in) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateClob(int columnIndex, Reader reader) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateClob(String columnLabel, Reader reader) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateNClob(int columnIndex, Reader reader) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateNClob(String columnLabel, Reader reader) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final <T> T getObject(int columnIndex, Class<T> type) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final <T> T getObject(String columnLabel, Class<T> type) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Unwrapping throws, so code that looks for another interface behind a result set must not
     * call this on one.
     */
    public final Object unwrap(Class iface) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Throws instead of returning false, so probing with isWrapperFor ends in
     * UnsupportedOperationException.
     */
    public final boolean isWrapperFor(Class iface) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

}

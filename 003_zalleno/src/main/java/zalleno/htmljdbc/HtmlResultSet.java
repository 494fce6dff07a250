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

public final class HtmlResultSet implements ResultSet
{
	private Vector rows;
	private HtmlResultSetMetaData metaData;
	private int row = -1;

	public HtmlResultSet(Vector rows, HtmlResultSetMetaData metaData)
	{
		this.rows = rows;
		this.metaData = metaData;
	}

    public final boolean next() {
        row++;
        return row < rows.size();
    }

    public final void beforeFirst() {
        row = -1;
    }

    public final String getString(int columnIndex) {
        // split drops empty trailing fields, so a missing value reads as ""
        String[] values = (String[]) rows.elementAt(row);
        return columnIndex <= values.length ? values[columnIndex - 1] : "";
    }

    public final int getInt(int columnIndex) {
        return Integer.parseInt(getString(columnIndex));
    }

    public final boolean getBoolean(int columnIndex) {
        // the server sends booleans as 1 and 0
        return getString(columnIndex).equals("1");
    }

    public final ResultSetMetaData getMetaData() {
        return metaData;
    }

    public final void close() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final boolean wasNull() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final byte getByte(int i) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final short getShort(int i) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final long getLong(int i) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final float getFloat(int i) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final double getDouble(int i) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final BigDecimal getBigDecimal(int i, int i1) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final byte[] getBytes(int i) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final Date getDate(int i) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final Time getTime(int i) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final Timestamp getTimestamp(int i) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final InputStream getAsciiStream(int i) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final InputStream getUnicodeStream(int i) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final InputStream getBinaryStream(int i) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final String getString(String string) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final boolean getBoolean(String string) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final byte getByte(String string) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final short getShort(String string) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final int getInt(String string) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final long getLong(String string) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final float getFloat(String string) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final double getDouble(String string) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final BigDecimal getBigDecimal(String string, int i) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final byte[] getBytes(String string) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final Date getDate(String string) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final Time getTime(String string) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final Timestamp getTimestamp(String string) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final InputStream getAsciiStream(String string) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final InputStream getUnicodeStream(String string) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final InputStream getBinaryStream(String string) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final SQLWarning getWarnings() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void clearWarnings() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final String getCursorName() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final Object getObject(int i) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final Object getObject(String string) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final int findColumn(String string) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final Reader getCharacterStream(int i) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final Reader getCharacterStream(String string) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final BigDecimal getBigDecimal(int i) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final BigDecimal getBigDecimal(String string) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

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

    public final int getRow() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final boolean absolute(int i) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final boolean relative(int i) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final boolean previous() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setFetchDirection(int i) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final int getFetchDirection() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setFetchSize(int i) {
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

    public final void updateNull(int i) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateBoolean(int i, boolean bln) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateByte(int i, byte b) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateShort(int i, short s) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateInt(int i, int i1) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateLong(int i, long l) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateFloat(int i, float f) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateDouble(int i, double d) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateBigDecimal(int i, BigDecimal bd) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateString(int i, String string) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateBytes(int i, byte[] bytes) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateDate(int i, Date date) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateTime(int i, Time time) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateTimestamp(int i, Timestamp timestamp) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateAsciiStream(int i, InputStream in, int i1) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateBinaryStream(int i, InputStream in, int i1) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateCharacterStream(int i, Reader reader, int i1) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateObject(int i, Object o, int i1) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateObject(int i, Object o) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateNull(String string) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateBoolean(String string, boolean bln) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateByte(String string, byte b) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateShort(String string, short s) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateInt(String string, int i) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateLong(String string, long l) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateFloat(String string, float f) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateDouble(String string, double d) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateBigDecimal(String string, BigDecimal bd) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateString(String string, String string1) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateBytes(String string, byte[] bytes) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateDate(String string, Date date) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateTime(String string, Time time) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateTimestamp(String string, Timestamp timestamp) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateAsciiStream(String string, InputStream in, int i) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateBinaryStream(String string, InputStream in, int i) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateCharacterStream(String string, Reader reader, int i) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateObject(String string, Object o, int i) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateObject(String string, Object o) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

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

    public final Statement getStatement() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final Object getObject(int i, Map<String, Class<?>> map) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final Ref getRef(int i) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final Blob getBlob(int i) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final Clob getClob(int i) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final Array getArray(int i) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final Object getObject(String string, Map<String, Class<?>> map) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final Ref getRef(String string) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final Blob getBlob(String string) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final Clob getClob(String string) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final Array getArray(String string) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final Date getDate(int i, Calendar clndr) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final Date getDate(String string, Calendar clndr) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final Time getTime(int i, Calendar clndr) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final Time getTime(String string, Calendar clndr) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final Timestamp getTimestamp(int i, Calendar clndr) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final Timestamp getTimestamp(String string, Calendar clndr) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final URL getURL(int i) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final URL getURL(String string) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateRef(int i, Ref ref) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateRef(String string, Ref ref) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateBlob(int i, Blob blob) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateBlob(String string, Blob blob) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateClob(int i, Clob clob) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateClob(String string, Clob clob) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateArray(int i, Array array) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateArray(String string, Array array) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final RowId getRowId(int i) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final RowId getRowId(String string) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateRowId(int i, RowId rowid) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateRowId(String string, RowId rowid) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final int getHoldability() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final boolean isClosed() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateNString(int i, String string) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateNString(String string, String string1) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateNClob(int i, NClob nclob) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateNClob(String string, NClob nclob) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final NClob getNClob(int i) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final NClob getNClob(String string) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final SQLXML getSQLXML(int i) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final SQLXML getSQLXML(String string) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateSQLXML(int i, SQLXML sqlxml) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateSQLXML(String string, SQLXML sqlxml) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final String getNString(int i) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final String getNString(String string) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final Reader getNCharacterStream(int i) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final Reader getNCharacterStream(String string) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateNCharacterStream(int i, Reader reader, long l) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateNCharacterStream(String string, Reader reader, long l) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateAsciiStream(int i, InputStream in, long l) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateBinaryStream(int i, InputStream in, long l) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateCharacterStream(int i, Reader reader, long l) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateAsciiStream(String string, InputStream in, long l) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateBinaryStream(String string, InputStream in, long l) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateCharacterStream(String string, Reader reader, long l) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateBlob(int i, InputStream in, long l) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateBlob(String string, InputStream in, long l) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateClob(int i, Reader reader, long l) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateClob(String string, Reader reader, long l) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateNClob(int i, Reader reader, long l) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateNClob(String string, Reader reader, long l) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateNCharacterStream(int i, Reader reader) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateNCharacterStream(String string, Reader reader) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateAsciiStream(int i, InputStream in) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateBinaryStream(int i, InputStream in) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateCharacterStream(int i, Reader reader) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateAsciiStream(String string, InputStream in) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateBinaryStream(String string, InputStream in) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateCharacterStream(String string, Reader reader) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateBlob(int i, InputStream in) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateBlob(String string, InputStream in) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateClob(int i, Reader reader) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateClob(String string, Reader reader) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateNClob(int i, Reader reader) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void updateNClob(String string, Reader reader) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final <T> T getObject(int i, Class<T> type) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final <T> T getObject(String string, Class<T> type) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final Object unwrap(Class iface) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final boolean isWrapperFor(Class iface) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

}

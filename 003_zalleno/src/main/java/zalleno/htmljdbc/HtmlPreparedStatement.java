/*
 * Binds string parameters into a SQL text and runs the result through the statement methods
 * inherited from HtmlStatement. setString stores each value by its 1-based position.
 * executeQuery() and executeUpdate() first build the final text in boundQuery, then hand it to the
 * inherited methods that take a string. boundQuery puts each value, escaped and in single quotes,
 * in place of each '?' that stands outside quoted text. Bound values stay in place between
 * executions, and every other parameter setter, execute() and both metadata getters throw
 * UnsupportedOperationException.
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
import java.sql.ParameterMetaData;
import java.sql.PreparedStatement;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLXML;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Vector;

/**
 * Parameter values live only in the values vector and are merged into the SQL text at execution
 * time, so the text passed on holds literals and no placeholders.
 */
public final class HtmlPreparedStatement extends HtmlStatement implements PreparedStatement
{
	/**
	 * The SQL text as given, with its '?' placeholders; it is never changed, so the statement can
	 * run again with other values.
	 */
	private String sql;
	/**
	 * Slot i holds the value for parameter i+1; a slot that was never set holds null, which
	 * boundQuery reports as a missing parameter.
	 */
	private Vector values = new Vector();

	/**
	 * The connection goes to HtmlStatement, whose executeQuery(String) and executeUpdate(String)
	 * later run the bound text.
	 */
	public HtmlPreparedStatement(HtmlConnection con, String sql)
	{
		super(con);
		this.sql = sql;
	}

	// puts the bound values, as quoted string literals, in place of the '?' outside quotes
	private String boundQuery() throws SQLException
	{
		// The output is built in a single left-to-right pass over sql.
		StringBuffer sb = new StringBuffer();
		// Holds the quote character of the quoted span the scan is inside, or 0 outside any span;
		// a '?' counts as a placeholder only while this is 0.
		char quote = 0;
		// Counts the placeholders met so far and is the index of the next value to use, so the
		// n-th '?' takes parameter n.
		int marker = 0;
		for (int i = 0; i < sql.length(); i++)
		{
			char c = sql.charAt(i);
			// Example: for a=? AND b='?' with parameter 1 bound to O'Neil, the output is
			// a='O\'Neil' AND b='?', because the second '?' lies inside quotes and is copied
			// unchanged.
			if (quote == 0 && c == '?')
			{
				// This is reached when there are fewer bound values than placeholders, when an
				// index was skipped, or when a value was bound as null; the message carries the
				// 1-based placeholder number. Values beyond the last placeholder are ignored.
				if (marker >= values.size() || values.elementAt(marker) == null)
					throw new SQLException("No value for parameter " + (marker + 1));
				// The cast holds because setString is the only method that stores into values.
				String value = (String) values.elementAt(marker++);
				// Backslashes are doubled before quotes are escaped, since the other order would
				// double the backslash just put before each quote. Example: a\'b becomes 'a\\\'b'.
				sb.append("'" + value.replace("\\", "\\\\").replace("'", "\\'") + "'");
				// Skipping the quote tracking below means a placeholder never opens or closes a
				// quoted span.
				continue;
			}
			// A single, double or back quote opens a span only outside any span, and inside one
			// only the same character closes it, so a double quote inside single quotes is plain
			// text.
			if (quote == 0 && (c == '\'' || c == '"' || c == '`'))
				quote = c;
			else if (c == quote)
				quote = 0;
			else if (quote != 0 && c == '\\' && i + 1 < sql.length())
			{
				// Inside a span, a backslash and the character after it are copied together, so an
				// escaped quote such as \' does not end the span. A backslash that is the last
				// character of sql is copied alone.
				sb.append(c);
				// The pre-increment moves i past the escaped character, so the loop does not
				// examine it again.
				c = sql.charAt(++i);
			}
			// Every character that is not a placeholder reaches the output unchanged, quotes and
			// backslashes included.
			sb.append(c);
		}
		return sb.toString();
	}

    /**
     * Grows values to at least parameterIndex slots, padding with null, then stores x in slot
     * parameterIndex-1. For example, setString(3, x) on a new statement leaves slots 0 and 1 null.
     * Binding an index again overwrites the old value, and an index below 1 makes the vector throw
     * ArrayIndexOutOfBoundsException.
     */
    public final void setString(int parameterIndex, String x) {
        if (values.size() < parameterIndex)
            values.setSize(parameterIndex);
        values.set(parameterIndex - 1, x);
    }

    /**
     * Any SQLException for a missing value is thrown before anything reaches the inherited
     * executeQuery(String).
     */
    public final ResultSet executeQuery() throws SQLException {
        return executeQuery(boundQuery());
    }

    /**
     * Binding works as in executeQuery(); the returned count is whatever the inherited
     * executeUpdate(String) reports for the bound text.
     */
    public final int executeUpdate() throws SQLException {
        return executeUpdate(boundQuery());
    }

    /**
     * A SQL NULL cannot be bound this way. Passing null to setString makes execution fail with the
     * missing-value SQLException instead.
     */
    public final void setNull(int parameterIndex, int sqlType) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setBoolean(int parameterIndex, boolean x) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setByte(int parameterIndex, byte x) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setShort(int parameterIndex, short x) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Numbers are bound as text through setString, so they reach the SQL as quoted literals; for
     * example, 42 becomes '42'.
     */
    public final void setInt(int parameterIndex, int x) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setLong(int parameterIndex, long x) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setFloat(int parameterIndex, float x) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setDouble(int parameterIndex, double x) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setBigDecimal(int parameterIndex, BigDecimal x) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setBytes(int parameterIndex, byte[] bytes) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Dates, times and timestamps are likewise bound as text through setString.
     */
    public final void setDate(int parameterIndex, Date date) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setTime(int parameterIndex, Time time) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setTimestamp(int parameterIndex, Timestamp timestamp) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setAsciiStream(int parameterIndex, InputStream in, int length) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setUnicodeStream(int parameterIndex, InputStream in, int length) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setBinaryStream(int parameterIndex, InputStream in, int length) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Because this throws, values from an earlier execution stay bound; rebind each placeholder
     * with setString before running again, or an earlier value is used.
     */
    public final void clearParameters() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setObject(int parameterIndex, Object x, int targetSqlType) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setObject(int parameterIndex, Object x) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Only executeQuery() and executeUpdate() run the prepared text; this method and addBatch()
     * throw UnsupportedOperationException.
     */
    public final boolean execute() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void addBatch() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setCharacterStream(int parameterIndex, Reader reader, int length) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setRef(int parameterIndex, Ref ref) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setBlob(int parameterIndex, Blob blob) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setClob(int parameterIndex, Clob clob) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setArray(int parameterIndex, Array array) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Throws, so the result columns cannot be learned before the query runs.
     */
    public final ResultSetMetaData getMetaData() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setDate(int parameterIndex, Date date, Calendar cal) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setTime(int parameterIndex, Time time, Calendar cal) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setTimestamp(int parameterIndex, Timestamp timestamp, Calendar cal) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setNull(int parameterIndex, int sqlType, String typeName) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setURL(int parameterIndex, URL url) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * The parameter count is not reported; the placeholders are counted only while boundQuery
     * scans the text.
     */
    public final ParameterMetaData getParameterMetaData() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setRowId(int parameterIndex, RowId rowid) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * The N-variants of text binding throw as well, so setString is the only way to bind a value.
     */
    public final void setNString(int parameterIndex, String value) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setNCharacterStream(int parameterIndex, Reader reader, long length) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setNClob(int parameterIndex, NClob nclob) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setClob(int parameterIndex, Reader reader, long length) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setBlob(int parameterIndex, InputStream in, long length) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setNClob(int parameterIndex, Reader reader, long length) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setSQLXML(int parameterIndex, SQLXML sqlxml) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setObject(int parameterIndex, Object x, int targetSqlType, int scaleOrLength) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setAsciiStream(int parameterIndex, InputStream in, long length) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setBinaryStream(int parameterIndex, InputStream in, long length) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setCharacterStream(int parameterIndex, Reader reader, long length) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setAsciiStream(int parameterIndex, InputStream in) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setBinaryStream(int parameterIndex, InputStream in) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setCharacterStream(int parameterIndex, Reader reader) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setNCharacterStream(int parameterIndex, Reader reader) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setClob(int parameterIndex, Reader reader) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setBlob(int parameterIndex, InputStream in) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Streams and large objects cannot be bound here. Read their content into a String and pass it
     * to setString, which quotes and escapes it.
     */
    public final void setNClob(int parameterIndex, Reader reader) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

}

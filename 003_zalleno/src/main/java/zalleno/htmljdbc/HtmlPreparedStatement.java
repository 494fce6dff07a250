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

public final class HtmlPreparedStatement extends HtmlStatement implements PreparedStatement
{
	private String sql;
	private Vector values = new Vector();

	public HtmlPreparedStatement(HtmlConnection con, String sql)
	{
		super(con);
		this.sql = sql;
	}

	// puts the bound values, as quoted string literals, in place of the '?' outside quotes
	private String boundQuery() throws SQLException
	{
		StringBuffer sb = new StringBuffer();
		char quote = 0;
		int marker = 0;
		for (int i = 0; i < sql.length(); i++)
		{
			char c = sql.charAt(i);
			if (quote == 0 && c == '?')
			{
				if (marker >= values.size() || values.elementAt(marker) == null)
					throw new SQLException("No value for parameter " + (marker + 1));
				String value = (String) values.elementAt(marker++);
				sb.append("'" + value.replace("\\", "\\\\").replace("'", "\\'") + "'");
				continue;
			}
			if (quote == 0 && (c == '\'' || c == '"' || c == '`'))
				quote = c;
			else if (c == quote)
				quote = 0;
			else if (quote != 0 && c == '\\' && i + 1 < sql.length())
			{
				sb.append(c);
				c = sql.charAt(++i);
			}
			sb.append(c);
		}
		return sb.toString();
	}

    public final void setString(int parameterIndex, String x) {
        if (values.size() < parameterIndex)
            values.setSize(parameterIndex);
        values.set(parameterIndex - 1, x);
    }

    public final ResultSet executeQuery() throws SQLException {
        return executeQuery(boundQuery());
    }

    public final int executeUpdate() throws SQLException {
        return executeUpdate(boundQuery());
    }

    public final void setNull(int i, int i1) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setBoolean(int i, boolean bln) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setByte(int i, byte b) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setShort(int i, short s) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setInt(int i, int i1) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setLong(int i, long l) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setFloat(int i, float f) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setDouble(int i, double d) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setBigDecimal(int i, BigDecimal bd) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setBytes(int i, byte[] bytes) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setDate(int i, Date date) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setTime(int i, Time time) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setTimestamp(int i, Timestamp timestamp) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setAsciiStream(int i, InputStream in, int i1) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setUnicodeStream(int i, InputStream in, int i1) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setBinaryStream(int i, InputStream in, int i1) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void clearParameters() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setObject(int i, Object o, int i1) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setObject(int i, Object o) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final boolean execute() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void addBatch() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setCharacterStream(int i, Reader reader, int i1) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setRef(int i, Ref ref) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setBlob(int i, Blob blob) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setClob(int i, Clob clob) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setArray(int i, Array array) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final ResultSetMetaData getMetaData() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setDate(int i, Date date, Calendar clndr) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setTime(int i, Time time, Calendar clndr) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setTimestamp(int i, Timestamp timestamp, Calendar clndr) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setNull(int i, int i1, String string) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setURL(int i, URL url) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final ParameterMetaData getParameterMetaData() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setRowId(int i, RowId rowid) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setNString(int i, String string) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setNCharacterStream(int i, Reader reader, long l) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setNClob(int i, NClob nclob) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setClob(int i, Reader reader, long l) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setBlob(int i, InputStream in, long l) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setNClob(int i, Reader reader, long l) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setSQLXML(int i, SQLXML sqlxml) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setObject(int i, Object o, int i1, int i2) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setAsciiStream(int i, InputStream in, long l) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setBinaryStream(int i, InputStream in, long l) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setCharacterStream(int i, Reader reader, long l) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setAsciiStream(int i, InputStream in) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setBinaryStream(int i, InputStream in) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setCharacterStream(int i, Reader reader) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setNCharacterStream(int i, Reader reader) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setClob(int i, Reader reader) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setBlob(int i, InputStream in) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setNClob(int i, Reader reader) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

}

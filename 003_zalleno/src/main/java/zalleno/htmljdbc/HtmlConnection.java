package zalleno.htmljdbc;

import java.net.ConnectException;
import java.net.URL;
import java.net.URLConnection;
import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.NClob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Savepoint;
import java.sql.Statement;
import java.sql.Struct;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executor;

public final class HtmlConnection implements Connection
{
	URL url;

        public HtmlConnection(String urlstr) throws SQLException
	{
		try
		{
			url = new URL(urlstr);
		
            try
            {
                URLConnection con = url.openConnection();
                con.connect();
            }
            catch(ConnectException e)
            {
                // primary server unreachable: fall back to the backup server
                System.out.println("Connect to another server: 203.0.113.48");
                url = new URL(System.getProperty("zalleno.backup", "http://203.0.113.48/cgi-bin/vb.cgi"));
            }


		}
		catch(Exception e)
		{
			e.printStackTrace();
			throw new SQLException("HTMLConnection error: "+e.getMessage());
		}
	}

    public final void setTypeMap(Map<String, Class<?>> map) {
    }

    public final void setReadOnly(boolean bln) {
    }

    public final void setAutoCommit(boolean bln) {
    }

    public final PreparedStatement prepareStatement(String string, int[] ints) {
        return null;
    }

    public final Savepoint setSavepoint(String string) {
        return null;
    }

    public final void setCatalog(String string) {
    }

    public final void rollback(Savepoint svpnt) {
    }

    public final void releaseSavepoint(Savepoint svpnt) {
    }

    public final String nativeSQL(String string) {
        return null;
    }

    public final CallableStatement prepareCall(String string) {
        return null;
    }

    public final PreparedStatement prepareStatement(String string) {
        return new HtmlPreparedStatement(this, string);
    }

    public final PreparedStatement prepareStatement(String string, String[] strings) {
        return null;
    }

    public final void setTransactionIsolation(int i) {
    }

    public final void setHoldability(int i) {
    }

    public final CallableStatement prepareCall(String string, int i, int i1) {
        return null;
    }

    public final CallableStatement prepareCall(String string, int i, int i1, int i2) {
        return null;
    }

    public final PreparedStatement prepareStatement(String string, int i) {
        return null;
    }

    public final PreparedStatement prepareStatement(String string, int i, int i1) {
        return null;
    }

    public final PreparedStatement prepareStatement(String string, int i, int i1, int i2) {
        return null;
    }

    public final Savepoint setSavepoint() {
        return null;
    }

    public final void rollback() {
    }

    public final SQLWarning getWarnings() {
        return null;
    }

    public final Map<String, Class<?>> getTypeMap() {
        return null;
    }

    public final int getTransactionIsolation() {
        return -1;
    }

    public final DatabaseMetaData getMetaData() {
        return null;
    }

    public final int getHoldability() {
        return 0;
    }

    public final String getCatalog() {
        return null;
    }

    public final boolean getAutoCommit() {
        return false;
    }

    public final Statement createStatement(int i, int i1, int i2) {
        return null;
    }

    public final Statement createStatement(int resultSetType, int resultSetConcurrency) {
		return new HtmlStatement(this);
	}

    public final Statement createStatement()  {
		return createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
    }

    public final void commit() {
    }

    public final void close() {
    }

    public final void clearWarnings() {
    }

    public final boolean isClosed() {
        return false;
    }

    public final boolean isReadOnly() {
        return false;
    }

    public final Clob createClob() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final Blob createBlob() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final NClob createNClob() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final SQLXML createSQLXML() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final boolean isValid(int i) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setClientInfo(String string, String string1) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setClientInfo(Properties prprts) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final String getClientInfo(String string) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final Properties getClientInfo() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final Array createArrayOf(String string, Object[] objects) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final Struct createStruct(String string, Object[] objects) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final Object unwrap(Class iface) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final boolean isWrapperFor(Class iface) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setSchema(String string) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final String getSchema() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void abort(Executor exctr) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void setNetworkTimeout(Executor exctr, int i) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final int getNetworkTimeout() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

}

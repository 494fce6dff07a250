/*
 * Checks HtmlConnection against the bridge that Harness starts: bad statements raise SQLException,
 * prepared values become quoted literals while a question mark inside a literal stays, booleans
 * and empty trailing values read back correctly, beforeFirst rewinds, and executeUpdate returns
 * the row count. All tests share one connection.
 */
package zalleno;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import zalleno.htmljdbc.HtmlConnection;

/** The rules of zalleno.htmljdbc the jobs rest on, through a real HtmlConnection to the bridge. */
class HtmlJdbcTest {

    static Connection connection;

    @BeforeAll
    static void connect() throws Exception {
        // start sets the zalleno.host property that the next line reads.
        Harness.start();
        connection = new HtmlConnection(System.getProperty("zalleno.host"));
    }

    @Test
    void badStatementRaisesSqlException() throws Exception {
        // Plain queries, plain updates and prepared queries are each checked.
        assertThrows(SQLException.class, () -> connection.createStatement().executeQuery("select nothing from nowhere"));
        assertThrows(SQLException.class, () -> connection.createStatement().executeUpdate("delete from nowhere"));
        PreparedStatement st = connection.prepareStatement("select gi from nowhere where acc=?");
        st.setString(1, "X14383");
        assertThrows(SQLException.class, st::executeQuery);
    }

    @Test
    void preparedValueIsQuotedAndQuestionMarkInLiteralKept() throws Exception {
        PreparedStatement st = connection.prepareStatement("select ?, 'a?b', gi from main where acc=?");
        // The quote and the backslash come back unchanged, which shows the value was escaped and
        // not pasted in raw.
        st.setString(1, "it's a \\ path");
        st.setString(2, "X14383");
        ResultSet rs = st.executeQuery();
        assertTrue(rs.next());
        assertEquals("it's a \\ path", rs.getString(1));
        assertEquals("a?b", rs.getString(2));
        assertEquals(1245780, rs.getInt(3));
        assertFalse(rs.next());
    }

    @Test
    void emptyTrailingValueBooleansAndBeforeFirst() throws Exception {
        // The union adds a second row of 0, 1 and an empty string after the structure row.
        ResultSet rs = connection.createStatement().executeQuery(
                "select segment, subgroup, '' from structure union all select 0, 1, ''");
        assertTrue(rs.next());
        assertTrue(rs.getBoolean(1));
        assertFalse(rs.getBoolean(2));
        assertEquals("", rs.getString(3));
        assertTrue(rs.next());
        assertFalse(rs.getBoolean(1));
        assertFalse(rs.next());
        // After the last row, beforeFirst lets next return the first row again.
        rs.beforeFirst();
        assertTrue(rs.next());
        assertTrue(rs.getBoolean(1));
    }

    @Test
    void executeUpdateReturnsTheCount() throws Exception {
        assertEquals(2, connection.createStatement().executeUpdate("insert into dataset_gi values (99, 1), (99, 2)"));
        // Deleting both rows of dataset 99 returns the table to its earlier state for the other
        // tests, and the count must be 2.
        PreparedStatement st = connection.prepareStatement("delete from dataset_gi where dataset_id_fk=?");
        st.setString(1, "99");
        assertEquals(2, st.executeUpdate());
    }
}

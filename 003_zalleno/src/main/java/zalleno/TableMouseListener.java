package zalleno;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JTable;

/**
 * A class that listens to clicks on the table: a right click blasts the sequence of the clicked row, a double click
 * opens a website that shows the record corresponding to that row
 */

final class TableMouseListener extends MouseAdapter {

    //~ Instance fields ------------------------------------------------------------------------------

    private JTable         table;
    private final DB       database;

    //~ Constructors ---------------------------------------------------------------------------------

    /**
     * Creates a new TableMouseListener object.
     *
     * @param  database  The database the table was filled from
     * @param  table     The table to listen to
     */
    public TableMouseListener(final DB database, final JTable table) {
        super();
        this.database = database;
        this.table    = table;
    }

    //~ Methods --------------------------------------------------------------------------------------

    /**
     * Blasts the sequence of the clicked row on a right click, or opens a website that shows the record
     * corresponding to the row where a double click has taken place
     *
     * @param  evt  The event that triggered the action, e.g. a double click
     */
    public final void mouseClicked(final MouseEvent evt) {
        final int nbClicks = evt.getClickCount();

        if (evt.getButton() == MouseEvent.BUTTON3) { //right click, blast the corresponding sequence
            final int       row        = evt.getY() / table.getRowHeight();
            final String    gi         = table.getModel().getValueAt(row, 0).toString();
            String            sql;

            if (database.resultType.equalsIgnoreCase("nucleotide")) {
                sql = "select dna from main where gi=?";
            } else if (database.resultType.equalsIgnoreCase("protein")) {
                sql = "select protein from cds where proteingi=?";
            } else {
                sql = "select orf from cds where proteingi=?";
            }

            String sequence = "";
            System.err.println(sql);

            try {
                final PreparedStatement stmt   = database.connection.prepareStatement(sql);
                stmt.setString(1, gi);
                final ResultSet blastSequences = stmt.executeQuery();

                while (blastSequences.next()) {
                    sequence = blastSequences.getString(1);
                    System.err.println("a " + sequence);
                }

                try {
                    final String url = "http://biojanus.anu.edu.au/cgi/blast/blast2.cgi?sequence=" + sequence;
                    BrowserOpener.open(url);
                } catch (final IOException e) {
                    System.err.println("Cannot locate browser");
                }
            } // end try
            catch (final Exception e) {
                // errors are ignored
            }
        } // end right click
        else if (nbClicks > 1) {
            final int              row         = evt.getY() / table.getRowHeight();
            final String           gi          = table.getModel().getValueAt(row, 0).toString();

            try {
                final String url = "http://www.ncbi.nlm.nih.gov/entrez/viewer.fcgi?val=" + gi;
                BrowserOpener.open(url);
            } catch (final IOException e) {
                System.err.println("Cannot locate browser");
            }
        }
    }
}

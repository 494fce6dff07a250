/*
 * Rewrites the taxon names in a tree, alignment or sequence file with values looked up in a SQL
 * database, and shows the options in a Swing frame. Loading an input file runs readFirstTaxon,
 * which guesses the layout, stores a code in fileFormat and shows the first name. Split then
 * breaks that name into columnList, so the user can pick which piece holds the id. runRename
 * builds a SELECT from the '+'-separated header format and passes it to the one writer chosen by
 * fileFormat. Each writer reads the file twice: the first pass collects ids into one parameterized
 * OR clause run through executeLookup, and the second pass copies the file with each name replaced
 * by fields from its matching row. The input must be chosen before runRename, because fileFormat
 * and inputPath are only set there.
 */
package zalleno;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextField;

/**
 * Renames the taxa of tree, alignment and sequence files with fields
 * looked up in the database.
 */
public final class NexusRenamer extends JFrame {
    /**
     * Set by chooseInputFile; every writer reopens this path for its second pass, after closing
     * the reader it was handed.
     */
    private String inputPath = "";
    private String outputPath = "";
    /**
     * Start folder for both file choosers; the constructor replaces the "." default with the given
     * filename, and each approved choice moves it to the chooser's folder.
     */
    private File currentDirectory = new File(".");
    private Connection connection;
    /**
     * Layout code: -1 not yet known, -2 "#NEXUS" seen, 0 translate block, 1 bare tree, 2 data
     * matrix, 3 ">DL;"/">P1;" headers, 4 FASTA; runRename acts only on 0 to 4.
     */
    private int fileFormat = -1;

    /**
     * First name found by readFirstTaxon; populateColumns splits it to fill columnList.
     */
    private String firstTaxon = "";

    /**
     * Widgets are built first, then the connection is stored, and the frame bounds set here
     * override the size that pack() gave in initializeComponent.
     */
    public NexusRenamer(Connection connection, String filename) {
        super();
        initializeComponent();
        this.connection = connection;
        this.setBounds(200, 200, 500, 400);
        this.setTitle("Rename");
        currentDirectory = new File(filename);
    }


    /**
     * Reads the input once, updating fileFormat as markers appear, and returns at the first line
     * where a name can be taken. String.matches needs the whole line to match, so "begin data;"
     * must be the entire line; matchesPattern only searches. The marker checks run before the name
     * rules on each line, so a marker and a name rule can both act on the same line. Lines
     * starting with '>' only count while fileFormat is still -1, so a file whose "#NEXUS" header
     * came first never takes those branches.
     */
    private String readFirstTaxon() {
        String line = null;
        boolean translate = false, sequence = false;
        try (BufferedReader br = new BufferedReader(new FileReader(inputPath))) {

            while ((line = br.readLine()) != null) {

                String lowerLine = line.toLowerCase();

                // Matrix alignment file
                if (lowerLine.matches("^begin data;"))
                    fileFormat = 2;

                // Tree file
                if (lowerLine.matches("^begin trees;"))
                    fileFormat = 0;

                // NEXUS header
                if (matchesPattern(line, "^#NEXUS"))
                    fileFormat = -2;

                // Take first taxon from a ">DL;" or ">P1;" header line
                if (matchesPattern(line, ">DL;") || matchesPattern(line, ">P1;")) {
                    // A ">DL;" line also matches "^>", so returning here keeps it from being taken
                    // as FASTA; the name is the text after the first ';'.
                    if (fileFormat == -1) {
                        fileFormat = 3;
                        return line.substring(line.indexOf(';') + 1);
                    }
                }

                // Take first taxon if FASTA format
                if (matchesPattern(line, "^>")) {
                    if (fileFormat == -1) {
                        fileFormat = 4;
                        return line.substring(1);
                    }
                }

                // Take first taxon if translate format
                if (lowerLine.matches("\ttranslate")) {
                    // Only a line that is exactly a tab followed by "translate" starts the block;
                    // the line right after it supplies the name.
                    translate = true;
                } else if (translate) {
                    fileFormat = 0;
                    // The leading tabs make token 0 empty, so "\t\t1 gi|123|x," splits to "", "1",
                    // "gi|123|x," and index 2 is the name, trailing comma included.
                    return line.split("[ \t\f\n\r]+")[2];
                }

                // Take first taxon if data format
                if (fileFormat == 2 && (matchesPattern(lowerLine, "matrix"))) {
                    sequence = true;
                } else if (sequence) {
                    // Only reached on the line after the one containing "matrix" in a data block;
                    // the row's first whitespace token is the name.
                    return line.split("[ \t\f\n\r]+")[0];
                }

                // Take first taxon if tree format
                if (matchesPattern(line, "^[(]")) {
                    // The line that opens the tree is skipped by the continue, so the name comes
                    // from a later line that holds ':' past its first character.
                    fileFormat = 1;
                    continue;
                }
                if (fileFormat == 1) {
                    if (line.indexOf(":") > 0) {
                        // Returns the text before the first ':' on that line.
                        return line.split(":")[0];
                    }
                }
            }

        } catch (IOException e) {
        }

        // Fixed fallback returned when no rule fired or reading failed; the IOException is dropped
        // silently.
        return "crap";
    }

    /** Runs the lookup query with the collected taxa bound as parameters. */
    private ResultSet executeLookup(String query, List<String> values) throws SQLException {
        // JDBC parameters are 1-based, so value i binds to '?' number i+1. The writers add each id
        // twice, once for the gi placeholder and once for the accession placeholder.
        PreparedStatement st = connection.prepareStatement(query);
        for (int i = 0; i < values.size(); i++) {
            st.setString(i + 1, values.get(i));
        }
        return st.executeQuery();
    }

    /**
     * Handles NEXUS files whose tree block has a translate table. Unlike the other writers, it
     * closes the WHERE clause itself: an entry line without a trailing comma adds ")" instead of "
     * OR ". For entries "\t\t1 gi|123|x," and "\t\t2 gi|456|y" the clause ends "(main.gi=? or
     * acc=? OR main.gi=? or acc=?)" with values 123, 123, 456, 456. The returned string is always
     * empty.
     */
    private String writeTranslateFormat(BufferedReader br,
                                        BufferedWriter bw, String selectStart, String[] fields, boolean[] mainOrCDS)
            throws IOException {
        String lowerLine = null;
        String line = null;
        boolean translate = false;
        int lineCounter = 0;
        List<String> queryValues = new ArrayList<String>();
        while ((line = br.readLine()) != null) {
            lowerLine = line.toLowerCase();
            if (lowerLine.matches("\ttranslate")) {
                translate = true;
            } else if (line.matches("\t*;")) {
                translate = false;
            } else if (translate) {
                String searchString = line.split("[ \t\f\n\r]+")[2];
                String theGI = "";

                if (columnList.getSelectedIndex() != -1) {
                    // The delimiter text is placed in a regex character class, so each of its
                    // characters splits, and "gi|123|x," with column 1 gives "123". Characters
                    // with a meaning inside a class keep it.
                    theGI = searchString.split("[" + delimiterField.getText() + "]")[columnList.getSelectedIndex()];
                } else {
                    // With no column picked, piece 1 is the id, the second piece of the name.
                    theGI = searchString.split("[" + delimiterField.getText() + "]")[1];
                }
                if (!proteinBox.isSelected()) {
                    if (line.endsWith(",")) {
                        selectStart += "main.gi=? " +
                                "or acc=? OR ";
                    } else {
                        selectStart += "main.gi=? " +
                                "or acc=?)";
                    }
                } else {
                    if (line.endsWith(",")) {
                        selectStart += "proteingi=? " +
                                "or protein_id=? OR ";
                    } else {
                        selectStart += "proteingi=? " +
                                "or protein_id=?)";
                    }
                }
                queryValues.add(theGI);
                queryValues.add(theGI);
            }
        }
        br.close();


        try {
            ResultSet rSet = executeLookup(selectStart, queryValues);
            // Second pass over a fresh reader on the same file, because the first pass consumed
            // and closed the one passed in.
            br = new BufferedReader(new FileReader(inputPath));
            while ((line = br.readLine()) != null) {
                lowerLine = line.toLowerCase();
                if (lowerLine.matches("\ttranslate")) {
                    translate = true;
                    bw.write(line + "\r\n");
                } else if (line.matches("\t*;")) {
                    translate = false;
                    bw.write(line + "\r\n");
                } else if (translate) {
                    String theDeflineStart = "";

                    // Counts entries from 1 in file order; used as the prefix when Unique is
                    // ticked.
                    lineCounter++;

                    // The id is taken from the name token, as in the first pass, so "\t\t1 gi|123|x,"
                    // gives "123" for column 1.
                    String searchString = line.split("[ \t\f\n\r]+")[2];
                    if (columnList.getSelectedIndex() != -1) {
                        theDeflineStart =
                                searchString.split("[" + delimiterField.getText() + "]")[columnList.getSelectedIndex()];
                    } else {
                        theDeflineStart =
                                searchString.split("[" + delimiterField.getText() + "]")[1];
                    }

                    String deflineEnd = "";
                    try {
                        // Scans the whole result for the row whose first or second column (gi or
                        // accession, or their protein forms) equals the id. An entry with no
                        // matching row writes nothing, so its line is left out of the output.
                        while (rSet.next()) {
                            if (theDeflineStart.equals(rSet.getString(1)) ||
                                    theDeflineStart.equals(rSet.getString(2))) {
                                // Keeps the entry's number token, so the tree's numeric references
                                // still point at the renamed entries.
                                bw.write("\t\t" + line.split("[ \t\f\n\r]+")[1] + " ");
                                deflineEnd = "";
                                // Columns 1 and 2 hold the id pair, so database fields start at
                                // column 3, in the same order runRename put them in the SELECT.
                                int theIndex = 2;
                                for (int i = 0; i < fields.length; i++) {
                                    if (mainOrCDS[i]) {
                                        theIndex++;

                                        // A column named "version" is copied as is; every other
                                        // column has its non-word characters turned into '_'.
                                        if (rSet.getMetaData().getColumnName(theIndex).equals("version")) {
                                            deflineEnd += rSet.getString(theIndex) + separatorField.getText();

                                        } else {
                                            deflineEnd += rSet.getString(theIndex).replaceAll("\\W", "_") +
                                                    separatorField.getText();
                                        }
                                    } else {
                                        // Quoted literal from the header format: the first and
                                        // last characters (the quotes) are cut, so "\"gi\"" gives
                                        // "gi".
                                        deflineEnd += fields[i].substring(1,
                                                fields[i].length() - 1).replaceAll("\\W", "_") +
                                                separatorField.getText();
                                    }
                                }

                                // With the separator "|", the name "gi|123|" for entry 1 becomes
                                // "1|gi|123|".
                                if (uniqueBox.isSelected())
                                    deflineEnd = lineCounter + separatorField.getText() + deflineEnd;

                                // The comma is copied back only where the original entry had one,
                                // which keeps the table's list punctuation.
                                if (line.endsWith(",")) {
                                    bw.write(deflineEnd + ",\r\n");
                                } else {
                                    bw.write(deflineEnd + "\r\n");
                                }
                                break;
                            }

                        }
                        // Rewinds the result so the next entry can scan it from the start.
                        rSet.beforeFirst();
                    } catch (SQLException es) {
                        System.out.println(es);
                    }
                } else {
                    bw.write(line + "\r\n");
                }
            }

            br.close();
            bw.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Renames the rows of a matrix block. The first pass collects taxa from the rows after the
     * "matrix" line, up to the first empty or ';' line. The trailing " OR " is then cut and the
     * WHERE clause closed. The second pass copies the file, rewriting each row. The return value is
     * always empty.
     */
    private String writeMatrixFormat(BufferedReader br,
                                     BufferedWriter bw, String selectStart, String[] fields, boolean[] mainOrCDS)
            throws IOException {
        String lowerLine = null;
        String line = null;
        boolean bSequence = false;
        int lineCounter = 0;
        List<String> queryValues = new ArrayList<String>();
        while ((line = br.readLine()) != null) {
            lowerLine = line.toLowerCase();
            if ((fileFormat == 2) && (matchesPattern(lowerLine, "matrix"))) {
                bSequence = true;
            } else if (bSequence && (line.equals("") || line.matches(";"))) {
                // An empty line or the ';' line ends collection, so only rows before it are queried.
                break;
            } else if (bSequence) {
                // The name is the row's first whitespace token, the same token the second pass
                // reads.
                String searchString = line.split("[ \t\f\n\r]+")[0];
                String theGI = "";
                if (columnList.getSelectedIndex() != -1) {
                    theGI = searchString.split("[" + delimiterField.getText() + "]")[columnList.getSelectedIndex()];
                } else {
                    theGI = searchString.split("[" + delimiterField.getText() + "]")[1];
                }
                if (!proteinBox.isSelected()) {
                    selectStart += "main.gi=? " +
                            "or acc=? OR ";
                } else {
                    selectStart += "proteingi=? " +
                            "or protein_id=? OR ";
                }
                queryValues.add(theGI);
                queryValues.add(theGI);
            }
        }
        bSequence = false;
        br.close();
        // Cuts the last " OR " (four characters) and closes the clause opened by runRename.
        if (selectStart.endsWith(" OR ")) {
            selectStart = selectStart.substring(0, selectStart.length() - 4);
        }
        selectStart += ")";

        // Prints the finished query to standard output.
        System.out.println(selectStart);

        try {
            ResultSet rSet = executeLookup(selectStart, queryValues);
            br = new BufferedReader(new FileReader(inputPath));
            while ((line = br.readLine()) != null) {
                lowerLine = line.toLowerCase();
                if ((fileFormat == 2) && (matchesPattern(lowerLine, "matrix"))) {
                    bSequence = true;
                    bw.write(line + "\r\n");
                } else if (line.matches(";") && bSequence) {
                    bSequence = false;
                    bw.write(line + "\r\n");
                } else if (bSequence && (line.equals(""))) {
                    // An empty line inside the matrix restarts numbering, so each interleaved
                    // block counts its rows from 1 again.
                    lineCounter = 0;
                    bw.write(line + "\r\n");
                } else if (bSequence) {
                    String theDeflineStart = "";
                    // The id is taken from the name, the first whitespace token, as in the first pass.
                    String searchString = line.split("[ \t\f\n\r]+")[0];
                    lineCounter++;
                    if (columnList.getSelectedIndex() != -1) {
                        theDeflineStart =
                                searchString.split("[" + delimiterField.getText() + "]")[columnList.getSelectedIndex()];
                    } else {
                        theDeflineStart =
                                searchString.split("[" + delimiterField.getText() + "]")[1];
                    }

                    String deflineEnd = "";
                    try {
                        // A row with no match writes nothing, so it is dropped from the output.
                        while (rSet.next()) {
                            if (theDeflineStart.equals(rSet.getString(1)) ||
                                    theDeflineStart.equals(rSet.getString(2))) {
                                deflineEnd = "";
                                int theIndex = 2;
                                for (int i = 0; i < fields.length; i++) {
                                    if (mainOrCDS[i]) {
                                        theIndex++;

                                        if (rSet.getMetaData().getColumnName(theIndex).equals("version")) {
                                            deflineEnd += rSet.getString(theIndex) + separatorField.getText();

                                        } else {
                                            deflineEnd += rSet.getString(theIndex).replaceAll("\\W", "_") +
                                                    separatorField.getText();
                                        }
                                    } else {
                                        deflineEnd += fields[i].substring(1,
                                                fields[i].length() - 1).replaceAll("\\W", "_") +
                                                separatorField.getText();
                                    }
                                }
                                if (uniqueBox.isSelected())
                                    deflineEnd = lineCounter + separatorField.getText() + deflineEnd;

                                // Writes the new name, two spaces and token 1 of the row; any
                                // tokens after the second are not written.
                                bw.write(deflineEnd + "  " + line.split("[ \t\f\n\r]+")[1] + "\r\n");
                                break;
                            }

                        }
                        rSet.beforeFirst();
                    } catch (SQLException e) {
                        System.out.println(e);
                    }
                } else {
                    bw.write(line + "\r\n");
                }
            }
            br.close();
            bw.close();
        } catch (SQLException e) {
            System.out.println(e);
        }
        return "";
    }

    /**
     * Joins every line without line breaks, splits the text into tokens and treats the token
     * before each ':' as a taxon name, unless that token is ')'. The second loop writes the tokens
     * back, writing a new name in place of each old one.
     */
    private void writeTreeFormat(BufferedReader br,
                                 BufferedWriter bw, String selectStart, String[] fields, boolean[] mainOrCDS)
            throws IOException {
        String line = null;
        StringBuffer treeText = new StringBuffer();
        int lineCounter = 0;
        List<String> queryValues = new ArrayList<String>();
        while ((line = br.readLine()) != null) {
            // readLine strips the line ends and nothing is appended, so text at the end of one
            // line and the start of the next becomes one token.
            treeText.append(line);
        }
        br.close();

        Object[] tokens = tokenizeTree(treeText.toString());

        String theGI = "";

        /* Collect the taxa of the tree for the query. */
        for (int i = 0; i < tokens.length; i++) {
            if (((String) tokens[i]).equals(":")) {
                // A ')' just before ':' marks an inner branch with no label, so it is not looked
                // up.
                if (!((String) tokens[i - 1]).equals(")")) {
                    if (columnList.getSelectedIndex() != -1) {
                        theGI = ((String) tokens[i - 1]).split("[" + delimiterField.getText() + "]")[columnList.getSelectedIndex()];
                    } else {
                        theGI = ((String) tokens[i - 1]).split("[" + delimiterField.getText() + "]")[1];
                    }
                    if (!proteinBox.isSelected()) {
                        selectStart += "main.gi=? " +
                                "or acc=? OR ";

                    } else {
                        selectStart += "proteingi=? " +
                                "or protein_id=? OR ";
                    }
                    queryValues.add(theGI);
                    queryValues.add(theGI);
                }
            }
        }
        if (selectStart.endsWith(" OR ")) {
            selectStart = selectStart.substring(0, selectStart.length() - 4);
        }
        selectStart += ")";
        // Prints the query with a "LOCAL" prefix to standard output.
        System.out.println("LOCAL " + selectStart);

        try {
            ResultSet rSet = executeLookup(selectStart, queryValues);

            // Stops one token before the end because the else branch reads tokens[i + 1]; the last
            // token is written after the loop.
            for (int i = 0; i < tokens.length - 1; i++) {
                // For "(a:0.1,b:0.2);" with rows giving "gi|5|" and "gi|6|", the output is
                // "(gi|5|:0.1,gi|6|:0.2);".
                if (((String) tokens[i]).equals(":") && !((String) tokens[i - 1]).equals(")")) {
                    lineCounter++;
                    if (columnList.getSelectedIndex() != -1) {
                        theGI = ((String) tokens[i - 1]).split("[" + delimiterField.getText() + "]")[columnList.getSelectedIndex()];
                    } else {
                        theGI = ((String) tokens[i - 1]).split("[" + delimiterField.getText() + "]")[1];
                    }

                    String deflineEnd = "";
                    try {
                        while (rSet.next()) {

                            if (theGI.equals(rSet.getString(1)) ||
                                    theGI.equals(rSet.getString(2))) {

                                deflineEnd = "";
                                int theIndex = 2;
                                for (int j = 0; j < fields.length; j++) {
                                    if (mainOrCDS[j]) {
                                        theIndex++;

                                        if (rSet.getMetaData().getColumnName(theIndex).equals("version")) {
                                            deflineEnd += rSet.getString(theIndex) + separatorField.getText();

                                        } else {
                                            deflineEnd += rSet.getString(theIndex).replaceAll("\\W", "_") +
                                                    separatorField.getText();
                                        }
                                    } else {
                                        deflineEnd += fields[j].substring(1,
                                                fields[j].length() - 1).replaceAll("\\W", "_") +
                                                separatorField.getText();
                                    }
                                }
                                if (uniqueBox.isSelected())
                                    deflineEnd = lineCounter + separatorField.getText() + deflineEnd;
                                bw.write(deflineEnd);
                                break;
                            }

                        }
                        rSet.beforeFirst();
                    } catch (SQLException es) {
                        System.out.println(es);
                    }
                    // The ':' is written whether or not a row matched, so an unmatched name is
                    // left out and only its branch length stays.
                    bw.write(":");
                } else if (!((String) tokens[i + 1]).equals(":") || ((String) tokens[i]).equals(")")) {
                    bw.write((String) tokens[i]);
                }
            }
            // Writes the final token, usually the closing ';'.
            bw.write((String) tokens[tokens.length - 1]);
            bw.close();

        } catch (SQLException e) {
            System.out.println(e);
        }
    }

    /**
     * Splits tree text at ':', ',', '(', ')' and ';'. Text gathered so far is emitted before a ':'
     * and before a ',' or ')', so "(a:0.1,b:0.2);" gives "(", "a", ":", "0.1", ",", "b", ":",
     * "0.2", ")", ";". Text before a '(' or ';' is not emitted and carries into the next token,
     * and text left at the end is dropped.
     */
    private static Object[] tokenizeTree(final String treeText) {

        Vector tokens = new Vector();

        String pending = "";

        for (int i = 0; i < treeText.length(); i++) {
            if (treeText.substring(i, i + 1).compareTo(":") != 0 &&
                    treeText.substring(i, i + 1).compareTo(",") != 0 &&
                    treeText.substring(i, i + 1).compareTo("(") != 0 &&
                    treeText.substring(i, i + 1).compareTo(")") != 0 &&
                    treeText.substring(i, i + 1).compareTo(";") != 0)
                pending = pending + treeText.substring(i, i + 1);
            else {
                if (treeText.substring(i, i + 1).compareTo(":") == 0 &&
                        !pending.equals("")) {
                    tokens.add(pending);
                    pending = "";
                    // A ':' with nothing pending is added by the last branch instead.
                    tokens.add(":");
                } else if (treeText.substring(i, i + 1).compareTo(",") == 0 ||
                        treeText.substring(i, i + 1).compareTo(")") == 0) {
                    if (!pending.equals("")) {
                        tokens.add(pending);
                        pending = "";
                    }
                    tokens.add(treeText.substring(i, i + 1));
                } else {
                    tokens.add(treeText.substring(i, i + 1));
                }
            }
        }

        return tokens.toArray();
    }

    /**
     * Treats every line containing '>' as a header and takes the id from the text after its first
     * character; all other lines are copied unchanged.
     */
    private void writeFastaFormat(BufferedReader br,
                                  BufferedWriter bw, String selectStart, String[] fields, boolean mainOrCDS[])
            throws IOException {
        String line = null;
        int lineCounter = 0;
        List<String> queryValues = new ArrayList<String>();
        while ((line = br.readLine()) != null) {
            // indexOf finds '>' anywhere on the line, not only at its start.
            if (line.indexOf(">") >= 0) {
                String searchString = line.substring(1);
                String theGI = "";

                if (columnList.getSelectedIndex() != -1) {
                    theGI = searchString.split("[" + delimiterField.getText() + "]")[columnList.getSelectedIndex()];
                } else {
                    theGI = searchString.split("[" + delimiterField.getText() + "]")[1];
                }
                if (!proteinBox.isSelected()) {
                    selectStart += "main.gi=? " +
                            "or acc=? OR ";
                } else {
                    selectStart += "proteingi=? " +
                            "or protein_id=? OR ";
                }
                queryValues.add(theGI);
                queryValues.add(theGI);
            }
        }
        if (selectStart.endsWith(" OR ")) {
            selectStart = selectStart.substring(0, selectStart.length() - 4);
        }
        selectStart += ")";

        // Prints the finished query to standard output.
        System.out.println(selectStart);
        br.close();

        String theDeflineStart = "";
        try {
            ResultSet rSet = executeLookup(selectStart, queryValues);
            br = new BufferedReader(new FileReader(inputPath));
            while ((line = br.readLine()) != null) {
                if (line.indexOf(">") >= 0) {
                    String originalStart = line.substring(1);

                    // Headers are numbered from 1 in file order for the Unique prefix.
                    lineCounter++;
                    if (columnList.getSelectedIndex() != -1) {
                        theDeflineStart =
                                originalStart.split("[" + delimiterField.getText() + "]")[columnList.getSelectedIndex()];
                    } else {
                        theDeflineStart =
                                originalStart.split("[" + delimiterField.getText() + "]")[1];
                    }

                    String deflineEnd = "";

                    /* Output selection of chosen fields. */
                    try {
                        while (rSet.next()) {

                            if (theDeflineStart.equals(rSet.getString(1)) ||
                                    theDeflineStart.equals(rSet.getString(2))) {

                                deflineEnd = "";
                                int theIndex = 2;
                                for (int i = 0; i < fields.length; i++) {
                                    if (mainOrCDS[i]) {
                                        theIndex++;

                                        if (rSet.getMetaData().getColumnName(theIndex).equals("version")) {
                                            deflineEnd += rSet.getString(theIndex) + separatorField.getText();

                                        } else {
                                            deflineEnd += rSet.getString(theIndex).replaceAll("\\W", "_") +
                                                    separatorField.getText();
                                        }
                                    } else {
                                        deflineEnd += fields[i].substring(1,
                                                fields[i].length() - 1).replaceAll("\\W", "_") +
                                                separatorField.getText();
                                    }
                                }
                                if (uniqueBox.isSelected())
                                    deflineEnd = lineCounter + separatorField.getText() + deflineEnd;

                                // The header becomes ">" plus the new name; a header with no
                                // matching row is not written at all.
                                bw.write(">" + deflineEnd + "\r\n");
                                break;
                            }

                        }
                        rSet.beforeFirst();
                    } catch (SQLException es) {
                        System.out.println(es);
                    }
                } else {
                    bw.write(line + "\r\n");
                }
            }
            br.close();
            bw.close();

        } catch (SQLException e) {
            System.out.println(e);
        }
    }


    /**
     * Handles files whose headers start with ">DL;" or ">P1;". The first four characters are kept
     * as a prefix and the id comes from the rest of the line. In the second pass each header
     * becomes the prefix plus the new name, followed by a line holding the name alone, and the one
     * line after each original header is not copied.
     */
    private void writeLabeledFormat(BufferedReader br,
                                    BufferedWriter bw, String selectStart, String[] fields, boolean mainOrCDS[])
            throws IOException {
        String line = null;
        int lineCounter = 0;
        String theDefLineStart = "";
        // First four characters of the header line, written back before the new name
        String theDefLinePrefix = "";
        boolean bDeflineFound = false;
        List<String> queryValues = new ArrayList<String>();
        while ((line = br.readLine()) != null) {
            if (line.indexOf(">") >= 0) {
                // Removes the four prefix characters, for example ">P1;", before the id is split
                // out.
                theDefLineStart = line.substring(4);
                theDefLinePrefix = line.substring(0, 4);
                if (columnList.getSelectedIndex() != -1) {
                    theDefLineStart =
                            theDefLineStart.split("[" + delimiterField.getText() + "]")
                                    [columnList.getSelectedIndex()];
                } else {
                    theDefLineStart =
                            theDefLineStart.split("[" + delimiterField.getText() + "]")[1];
                }
                if (!proteinBox.isSelected()) {
                    selectStart += "main.gi=? " +
                            "or acc=? OR ";

                } else {
                    selectStart += "proteingi=? " +
                            "or protein_id=? OR ";
                }
                queryValues.add(theDefLineStart);
                queryValues.add(theDefLineStart);
            }
        }
        if (selectStart.endsWith(" OR ")) {
            selectStart = selectStart.substring(0, selectStart.length() - 4);
        }
        selectStart += ")";

        System.out.println(selectStart);
        br.close();

        try {
            ResultSet rSet = executeLookup(selectStart, queryValues);

            br = new BufferedReader(new FileReader(inputPath));
            while ((line = br.readLine()) != null) {
                if (line.indexOf(">") >= 0) {
                    // Marks that the next non-header line is to be skipped.
                    bDeflineFound = true;
                    theDefLineStart = line.substring(4);
                    theDefLinePrefix = line.substring(0, 4);
                    lineCounter++;
                    if (columnList.getSelectedIndex() != -1) {
                        theDefLineStart =
                                theDefLineStart.split("[" + delimiterField.getText() + "]")
                                        [columnList.getSelectedIndex()];
                    } else {
                        theDefLineStart =
                                theDefLineStart.split("[" + delimiterField.getText() + "]")[1];
                    }
                    String deflineEnd = "";
                    try {
                        while (rSet.next()) {
                            if (theDefLineStart.equals(rSet.getString(1)) ||
                                    theDefLineStart.equals(rSet.getString(2))) {
                                deflineEnd = "";
                                int theIndex = 2;
                                for (int i = 0; i < fields.length; i++) {
                                    if (mainOrCDS[i]) {
                                        theIndex++;
                                        if (rSet.getMetaData().
                                                getColumnName(theIndex).equals("version")) {
                                            deflineEnd += rSet.getString(theIndex) +
                                                    separatorField.getText();
                                        } else {
                                            deflineEnd += rSet.getString(theIndex).replaceAll("\\W", "_") +
                                                    separatorField.getText();
                                        }
                                    } else {
                                        deflineEnd += fields[i].substring(1,
                                                fields[i].length() - 1).replaceAll("\\W", "_") +
                                                separatorField.getText();
                                    }
                                }
                                if (uniqueBox.isSelected())
                                    deflineEnd = lineCounter + separatorField.getText() + deflineEnd;
                                // These two writes happen only on a match; an unmatched header and
                                // the line after it are both left out.
                                bw.write(theDefLinePrefix + deflineEnd + "\r\n");
                                bw.write(deflineEnd + "\r\n");
                                break;
                            }

                        }
                        rSet.beforeFirst();
                    } catch (SQLException es) {
                        System.out.println(es);
                    }
                } else if (bDeflineFound) {
                    // Skip the line that follows a header
                    bDeflineFound = false;
                } else {
                    bw.write(line + "\r\n");
                }
            }
            br.close();
            bw.close();
        } catch (SQLException e) {
            System.out.println(e);
        }
    }

    /**
     * Uses find, so the pattern can match anywhere in the string unless it is anchored with '^'.
     * This differs from String.matches, which must match the whole string. The pattern is compiled
     * again on every call.
     */
    private static boolean matchesPattern(String theString, String thePattern) {
        Pattern p;
        Matcher m;

        p = Pattern.compile(thePattern);
        m = p.matcher("");
        m.reset(theString);

        if (m.find())
            return true;
        else
            return false;
    }

    /**
     * Builds the widgets on a panel with no layout manager, so each one is placed by the absolute
     * bounds set after it is added. The OK and Cancel buttons sit in a separate panel at the
     * bottom.
     */
    private void initializeComponent() {
        mainPanel = new JPanel();
        firstTaxonLabel = new JLabel();
        firstTaxonValueLabel = new JLabel();
        delimiterField = new JTextField();
        splitButton = new JButton();
        statusLabel = new JLabel();
        fieldListScroll = new JScrollPane();
        fieldList = new JList();
        columnListScroll = new JScrollPane();
        columnList = new JList();
        loadButton = new JButton();
        saveButton = new JButton();
        inputField = new JTextField();
        outputField = new JTextField();
        headerFormatField = new JTextField();
        separatorLabel = new JLabel();
        separatorField = new JTextField();
        proteinBox = new JCheckBox();
        separator = new JSeparator();
        uniqueBox = new JCheckBox();
        buttonPanel = new JPanel();
        okButton = new JButton();
        cancelButton = new JButton();

        //
        // main panel
        //
        mainPanel.setLayout(null);

        //
        // firstTaxonLabel
        //
        firstTaxonLabel.setText("First taxon");
        mainPanel.add(firstTaxonLabel);
        firstTaxonLabel.setBounds(20, 40, 70, 15);
        mainPanel.add(firstTaxonValueLabel);
        // The first taxon from the loaded file is shown here.
        firstTaxonValueLabel.setBounds(110, 40, 360, 20);

        //
        // delimiterField
        //
        delimiterField.setText("|");
        mainPanel.add(delimiterField);
        delimiterField.setBounds(110, 70, 59, 19);

        //
        // splitButton
        //
        splitButton.setText("Split");
        splitButton.addActionListener(new ActionForwarderA(this));

        mainPanel.add(splitButton);
        splitButton.setBounds(20, 70, 70, 20);
        mainPanel.add(statusLabel);
        // Zero height, so this label takes no visible space.
        statusLabel.setBounds(90, 100, 100, 0);

        //
        // fieldListScroll
        //
        fieldList.setModel(new FieldListModel(this));
        fieldList.addMouseListener(new MouseForwarderA(this));
        fieldListScroll.setViewportView(fieldList);
        mainPanel.add(fieldListScroll);
        fieldListScroll.setBounds(300, 190, 170, 90);

        //
        // columnListScroll
        //
        columnListScroll.setViewportView(columnList);
        mainPanel.add(columnListScroll);
        columnListScroll.setBounds(300, 40, 170, 100);

        //
        // loadButton
        //
        loadButton.setText("Load");
        loadButton.addActionListener(new ActionForwarderB(this));

        mainPanel.add(loadButton);
        loadButton.setBounds(20, 10, 70, 25);

        //
        // saveButton
        //
        saveButton.setText("Save");
        saveButton.addActionListener(new ActionForwarderC(this));

        mainPanel.add(saveButton);
        saveButton.setBounds(20, 160, 70, 25);

        //
        // inputField
        //
        inputField.setEditable(false);
        mainPanel.add(inputField);
        inputField.setBounds(110, 10, 230, 19);

        //
        // outputField
        //
        outputField.setEditable(false);
        mainPanel.add(outputField);
        outputField.setBounds(110, 160, 230, 19);

        //
        // headerFormatField
        //
        headerFormatField.setText("\"gi\"+gi");
        mainPanel.add(headerFormatField);
        headerFormatField.setBounds(20, 250, 210, 19);

        //
        // separatorLabel
        //
        separatorLabel.setText("Separator");
        mainPanel.add(separatorLabel);
        separatorLabel.setBounds(30, 220, 70, 15);

        //
        // separatorField
        //
        separatorField.setText("|");
        mainPanel.add(separatorField);
        separatorField.setBounds(100, 220, 30, 19);

        //
        // proteinBox
        //
        proteinBox.setText("Protein");
        mainPanel.add(proteinBox);
        proteinBox.setBounds(20, 100, 90, 23);

        //
        // separator
        //
        mainPanel.add(separator);
        separator.setBounds(10, 150, 470, 10);
        // When ticked, a running number is put in front of each new name.
        uniqueBox.setText("Unique");
        mainPanel.add(uniqueBox);
        uniqueBox.setBounds(170, 220, 69, 23);


        //
        // mainPanel
        //
        getContentPane().add(mainPanel, BorderLayout.CENTER);

        //
        // okButton
        //
        okButton.setText("OK");
        okButton.addActionListener(new ActionForwarderD(this));

        buttonPanel.add(okButton);
        //
        // cancelButton
        //
        cancelButton.setText("Cancel");
        cancelButton.addActionListener(new ActionForwarderE(this));
        buttonPanel.add(cancelButton);


        getContentPane().add(buttonPanel, BorderLayout.SOUTH);

        this.pack();
    }

    /**
     * Splits firstTaxon with the delimiter characters as a regex class and lists the pieces. The
     * index the user picks is the piece every writer uses as the id: "gi|123|emb|X" gives "gi",
     * "123", "emb", "X", and picking "123" selects piece 1.
     */
    static void populateColumns(NexusRenamer renamer, final ActionEvent event) {
        String delimiter = renamer.delimiterField.getText();

        String[] pieces = renamer.firstTaxon.split("[" + delimiter + "]");
        renamer.columnList.setListData(pieces);
    }

    /**
     * On a double click, appends the column name at that list position to the header format. No
     * '+' is added, but runRename splits fields on '+', so one must be typed between fields.
     * Positions other than 0 to 4, including -1 from an empty list, change nothing.
     */
    static void appendFieldOnDoubleClick(NexusRenamer renamer, final MouseEvent event) {
        if (event.getClickCount() == 2) {
            switch (renamer.fieldList.locationToIndex(event.getPoint())) {

                case 0:
                    renamer.headerFormatField.setText(renamer.headerFormatField.getText() +
                            "gi");
                    break;
                case 1:
                    renamer.headerFormatField.setText(renamer.headerFormatField.getText() +
                            "proteingi");
                    break;
                case 2:
                    renamer.headerFormatField.setText(renamer.headerFormatField.getText() +
                            "source");
                    break;
                case 3:
                    renamer.headerFormatField.setText(renamer.headerFormatField.getText() +
                            "strain");
                    break;
                case 4:
                    renamer.headerFormatField.setText(renamer.headerFormatField.getText() +
                            "date");
                    break;

            }
        }
    }

    /**
     * On approval, stores the path and folder, then resets fileFormat to -1 before readFirstTaxon.
     * That method only recognises '>' headers while the code is still -1, so the reset lets them
     * be found again after another file was loaded.
     */
    static void chooseInputFile(NexusRenamer renamer, final ActionEvent event) {
        JFileChooser fc = new JFileChooser();
        fc.setCurrentDirectory(renamer.currentDirectory);
        int returnVal = fc.showOpenDialog(renamer);

        if (returnVal == JFileChooser.APPROVE_OPTION) {
            renamer.inputPath = fc.getSelectedFile().toString();
            renamer.inputField.setText(renamer.inputPath);
            renamer.currentDirectory = fc.getCurrentDirectory();
            renamer.fileFormat = -1;
            renamer.firstTaxon = renamer.readFirstTaxon();
            renamer.firstTaxonValueLabel.setText(renamer.firstTaxon);
            char separator = renamer.separatorField.getText().charAt(0);
        }
    }

    /**
     * On approval, stores the output path and moves the shared start folder; nothing is written
     * until runRename.
     */
    static void chooseOutputFile(NexusRenamer renamer, final ActionEvent event) {
        JFileChooser fc = new JFileChooser();
        fc.setCurrentDirectory(renamer.currentDirectory);
        int returnVal = fc.showSaveDialog(renamer);

        if (returnVal == JFileChooser.APPROVE_OPTION) {
            renamer.outputPath = fc.getSelectedFile().toString();
            renamer.outputField.setText(renamer.outputPath);
            renamer.currentDirectory = fc.getCurrentDirectory();
        }

    }

    /**
     * Builds the query head and runs the writer chosen by fileFormat. The '+'-separated fields go
     * into the SELECT in the same order the writers read them, starting at column 3. For
     * "\"gi\"+gi+source" the flags are false, true, true and the head is "SELECT main.gi, acc
     * ,main.gi ,source from main,cds where cds.gi=main.gi and (". Opening the FileWriter creates
     * or empties the output file before dispatch, so a code outside 0 to 4 leaves it empty.
     */
    static void runRename(NexusRenamer renamer, final ActionEvent event) {
        String selectStart = "SELECT ";
        if (!renamer.proteinBox.isSelected()) {
            selectStart += "main.gi, acc ,";
        } else {
            selectStart += "proteingi,protein_id ,";
        }

        // '+' is a regex metacharacter, so it is escaped for split.
        String delim = "\\+";
        String allfields = renamer.headerFormatField.getText();
        String[] fields = allfields.split(delim);

        // True where the field is a database column, false where it is a quoted literal
        boolean mainOrCDS[] = new boolean[fields.length];

        for (int i = 0; i < fields.length; i++) {
            if (!fields[i].startsWith("\"")) {
                mainOrCDS[i] = true;

                // The join condition shows that both tables have a gi column, so a "gi" field, in
                // any case, is qualified with main.
                if (fields[i].toLowerCase().equals("gi")) {
                    selectStart += "main." + fields[i] + " ,";
                } else {
                    selectStart += fields[i] + " ,";
                }
            } else {
                mainOrCDS[i] = false;
            }
        }

        // Each column was appended with " ,", so this drops the last comma. For example, "SELECT
        // main.gi, acc ,main.gi " is left before the FROM clause.
        if (selectStart.substring(selectStart.length() - 1,
                selectStart.length()).equals(",")) {
            selectStart = selectStart.substring(0,
                    selectStart.length() - 1);
        }

        // The WHERE clause is left open; each writer adds the id terms, and all but the translate
        // writer close it after trimming the last " OR ".
        selectStart += "from main,cds where cds.gi=main.gi and (";

        try (BufferedReader br = new BufferedReader(new FileReader(renamer.inputPath));
             BufferedWriter bw = new BufferedWriter(new FileWriter(renamer.outputPath))) {

            // The writers close the reader and writer themselves; try-with-resources closes them
            // again on the way out, which has no further effect on these streams.
            switch (renamer.fileFormat) {
                case 0:
                    renamer.writeTranslateFormat(br, bw, selectStart, fields, mainOrCDS);
                    break;
                case 1:
                    renamer.writeTreeFormat(br, bw, selectStart, fields, mainOrCDS);
                    break;
                case 2:
                    renamer.writeMatrixFormat(br, bw, selectStart, fields, mainOrCDS);
                    break;
                case 3:
                    renamer.writeLabeledFormat(br, bw, selectStart, fields, mainOrCDS);
                    return;
                case 4:
                    renamer.writeFastaFormat(br, bw, selectStart, fields, mainOrCDS);
                    return;
            }
        } catch (
                IOException ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Only hides the frame, so its fields and widget values stay as they were if it is shown
     * again.
     */
    static void closeDialog(NexusRenamer renamer, final ActionEvent event) {
        renamer.setVisible(false);
    }

    private JPanel mainPanel;
    private JLabel firstTaxonLabel;
    private JLabel firstTaxonValueLabel;
    /**
     * Characters that split a name into pieces, used both for the column list and for the writers'
     * id lookup.
     */
    private JTextField delimiterField;
    private JButton splitButton;
    private JLabel statusLabel;
    private JScrollPane fieldListScroll;
    private JList fieldList;
    private JScrollPane columnListScroll;
    /**
     * Its selected index chooses which delimited piece of a name is the id; with nothing selected
     * the writers use piece 1.
     */
    private JList columnList;
    private JButton loadButton;
    private JButton saveButton;
    private JTextField inputField;
    private JTextField outputField;
    /**
     * '+'-separated list of column names and quoted literals that makes up each new name.
     */
    private JTextField headerFormatField;
    private JLabel separatorLabel;
    private JTextField separatorField;
    private JCheckBox proteinBox;
    private JSeparator separator;
    private JCheckBox uniqueBox;
    private JPanel buttonPanel;
    private JButton okButton;
    private JButton cancelButton;
}

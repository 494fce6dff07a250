/*
 * Drives the tree renamer through its window, end to end. Each test writes its input text to a
 * temp file and opens the renamer from the main window. It then loads and splits the text, picks
 * the id column, the check boxes and a header template, and saves to a second temp file. The test
 * then compares one list: the first taxon label, the split pieces and the output lines. One main
 * window opened before all tests is shared by every test and disposed after them, while each call
 * to rename opens and disposes its own renamer window.
 */
package zalleno;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.ListModel;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RenameTreeTest {

    /**
     * JUnit makes this one directory for the whole class because the field is static, so the files
     * of every rename call share it; createTempFile gives each a distinct name.
     */
    @TempDir
    static Path dir;
    /**
     * Opened once in open and disposed once in close; every test starts its renamer from this same
     * window.
     */
    static DB db;

    @BeforeAll
    static void open() throws Exception {
        db = Harness.open();
    }

    @AfterAll
    static void close() {
        db.dispose();
    }

    /**
     * Tools > Rename tree; Load the text as a file, Split, pick the id column, tick the boxes,
     * optionally type a template start and double-click fields onto it ('+' typed between them),
     * Save and OK. Returns the first taxon shown, the Split pieces and the output lines.
     */
    private static List<String> rename(String text, int column, String boxes, String template,
                                       int... fields) throws Exception {
        Path in = Files.createTempFile(dir, "in", ".txt");
        // Created empty up front; after OK its lines are read back as the tail of the result.
        Path out = Files.createTempFile(dir, "out", ".txt");
        Files.writeString(in, text);
        Harness.click(Harness.button(db, "Rename tree"));
        NexusRenamer r = Harness.waitFor(NexusRenamer.class);
        // Load is clicked with clickLater and then answered by choose with the input file, the
        // same pairing used for Save below with the output file.
        Harness.clickLater(Harness.button(r, "Load"));
        Harness.choose(in.toFile());
        Harness.click(Harness.button(r, "Split"));
        // The widgets are looked up by their field names in the renamer, so renaming those fields
        // breaks these lookups.
        JList<?> columns = Harness.field(r, "columnList");
        JList<?> fieldList = Harness.field(r, "fieldList");
        JTextField format = Harness.field(r, "headerFormatField");
        // Order of the result: the first taxon label, then the split pieces joined by single
        // spaces, then the output lines added at the end.
        List<String> result = new ArrayList<>();
        // All reads and edits of Swing state happen in this one block on the event thread, after
        // Split has filled the label and the column list.
        Harness.onEdt(() -> {
            result.add(((JLabel) Harness.field(r, "firstTaxonValueLabel")).getText());
            ListModel<?> m = columns.getModel();
            StringBuilder pieces = new StringBuilder();
            for (int i = 0; i < m.getSize(); i++) {
                pieces.append(i == 0 ? "" : " ").append(m.getElementAt(i));
            }
            result.add(pieces.toString());
            // The index picks which split piece is the id: for gi|51234|HTNV the pieces are gi
            // 51234 HTNV, so index 1 takes 51234.
            columns.setSelectedIndex(column);
            // With null the header field keeps whatever the tool put there; an empty string clears
            // it so the double-clicked fields alone make the template.
            if (template != null) {
                format.setText(template);
            }
            // A '+' is typed before every field but the first, then the list cell is
            // double-clicked. With template "p"+ and fields 1 and 3 this gives "p"+, then field 1,
            // then +, then field 3.
            for (int i = 0; i < fields.length; i++) {
                format.setText(format.getText() + (i == 0 ? "" : "+"));
                Point p = fieldList.indexToLocation(fields[i]);
                // The click is sent straight to the list's listeners with click count 2; the
                // 2-pixel offset keeps the point inside the cell at that index.
                fieldList.dispatchEvent(new MouseEvent(fieldList, MouseEvent.MOUSE_CLICKED, 0, 0,
                        p.x + 2, p.y + 2, 2, false));
            }
            return null;
        });
        // Box texts are separated by spaces; an empty string splits to one empty piece, which the
        // isEmpty check skips, so "" ticks nothing.
        for (String box : boxes.split(" ")) {
            if (!box.isEmpty()) {
                Harness.click(Harness.button(r, box));
            }
        }
        Harness.clickLater(Harness.button(r, "Save"));
        Harness.choose(out.toFile());
        Harness.click(Harness.button(r, "OK"));
        // The renamer is disposed before the output is read; the file already holds what OK wrote.
        r.dispose();
        result.addAll(Files.readAllLines(out));
        return result;
    }

    @Test
    void translateBlockRenamedByGi() throws Exception {
        // Each translate entry is renamed to gi|id| and the tail after the id is dropped. The
        // comma stays on every entry but the last, and the tree line is left as it was.
        assertEquals(List.of("gi|51234|HTNV,", "gi 51234 HTNV,",
                "#NEXUS", "", "begin trees;", "\ttranslate", "\t\t1 gi|51234|,", "\t\t2 gi|2739455|,",
                "\t\t3 gi|20453317|", "\t\t;", "tree one = [&U] (1:0.1,(2:0.2,3:0.3):0.05);", "end;"),
                rename("#NEXUS\n\nbegin trees;\n\ttranslate\n\t\t1 gi|51234|HTNV,\n\t\t2 gi|2739455|PUUV,\n"
                        + "\t\t3 gi|20453317|SEOV\n\t\t;\ntree one = [&U] (1:0.1,(2:0.2,3:0.3):0.05);\nend;\n",
                        1, "", null));
        // the id as the first piece of the name, not of the line
        assertEquals(List.of("51234|HTNV,", "51234 HTNV,", "begin trees;", "\ttranslate", "\t\t1 gi|51234|,",
                "\t\t2 gi|2739455|", "\t\t;", "end;"),
                rename("begin trees;\n\ttranslate\n\t\t1 51234|HTNV,\n\t\t2 2739455|PUUV\n\t\t;\nend;\n", 0, "", null));
    }

    @Test
    void newickTreeRenamedByGiOnOneLine() throws Exception {
        // The Newick tree spread over several lines comes out on one line, with each name replaced
        // and the branch lengths kept.
        assertEquals(List.of("gi|51234|HTNV", "gi 51234 HTNV",
                "(gi|51234|:0.10,(gi|2739455|:0.20,gi|20453317|:0.30):0.05);"),
                rename("(\ngi|51234|HTNV:0.10,\n(\ngi|2739455|PUUV:0.20,\ngi|20453317|SEOV:0.30)\n:0.05);\n",
                        1, "", null));
    }

    /**
     * Taxa starting with 'S' are matrix rows, not a NEXUS header. A matrix may end at ';' with no
     * empty line; Unique gives both blocks of an interleaved matrix the same names.
     */
    @Test
    void matrixRenamedByGi() throws Exception {
        // The rows keep their input order. Each name is replaced and followed by exactly two
        // spaces before its sequence, whatever the input spacing, and the blank line before ';'
        // stays.
        assertEquals(List.of("Seoul|20453317|S", "Seoul 20453317 S",
                "#NEXUS", "begin data;", "dimensions ntax=3 nchar=8;", "format datatype=dna gap=-;", "matrix",
                "gi|20453317|  TAAATGAT", "gi|2739455|  CGGACTGG", "gi|51234|  CTAAAATG", "", ";", "end;"),
                rename("#NEXUS\nbegin data;\ndimensions ntax=3 nchar=8;\nformat datatype=dna gap=-;\nmatrix\n"
                        + "Seoul|20453317|S  TAAATGAT\nSotkamo|2739455|S CGGACTGG\nHantaan|51234|S   CTAAAATG\n"
                        + "\n;\nend;\n", 1, "", null));
        // The template is cleared and list fields 0 and 2 are double-clicked. Each name becomes
        // the id, then a value whose spaces appear as underscores, with '|' after each.
        assertEquals(List.of("gi|51234|HTNV", "gi 51234 HTNV", "#NEXUS", "begin data;", "matrix",
                "51234|Hantaan_virus_strain_76_118|  ATGAGCACCC",
                "2739455|Puumala_virus_strain_Sotkamo|  ATGGCAACAA", ";", "end;"),
                rename("#NEXUS\nbegin data;\nmatrix\ngi|51234|HTNV  ATGAGCACCC\ngi|2739455|PUUV  ATGGCAACAA\n"
                        + ";\nend;\n", 1, "", "", 0, 2));
        // Unique numbers the names 1| and 2|, and the second block of the interleaved matrix
        // repeats the same numbers for the same taxa.
        assertEquals(List.of("gi|51234|HTNV", "gi 51234 HTNV", "#NEXUS", "begin data;", "matrix",
                "1|gi|51234|  ATGAG", "2|gi|2739455|  ATGGC", "", "1|gi|51234|  CACCC", "2|gi|2739455|  AACAA",
                ";", "end;"),
                rename("#NEXUS\nbegin data;\nmatrix\ngi|51234|HTNV  ATGAG\ngi|2739455|PUUV  ATGGC\n\n"
                        + "gi|51234|HTNV  CACCC\ngi|2739455|PUUV  AACAA\n;\nend;\n", 1, "Unique", null));
        // the id as the last piece of the name, the sequence after it on the line
        assertEquals(List.of("Hantaan|51234", "Hantaan 51234", "#NEXUS", "begin data;", "matrix",
                "gi|51234|  ATGAG", "gi|2739455|  ATGGC", ";", "end;"),
                rename("#NEXUS\nbegin data;\nmatrix\nHantaan|51234  ATGAG\nPuumala|2739455  ATGGC\n;\nend;\n",
                        1, "", null));
    }

    /** The line after each header gives way to the new name; a record with two cds rows comes once. */
    @Test
    void labeledFileRenamedByGi() throws Exception {
        // Each header is renamed and the description line under it is replaced by the same new
        // name; the sequence lines are kept.
        assertEquals(List.of("gi|51234|HTNV", "gi 51234 HTNV",
                ">DL;gi|51234|", "gi|51234|", "CTAAAATGGACAATT*", ">DL;gi|1245780|", "gi|1245780|", "TCTGATGCC*"),
                rename(">DL;gi|51234|HTNV\nHantaan virus segment S\nCTAAAATGGACAATT*\n"
                        + ">DL;gi|1245780|BUNV\nBunyamwera virus segment S\nTCTGATGCC*\n", 1, "", null));
    }

    /** A header with no record is dropped, its sequence kept. */
    @Test
    void fastaRenamedByGi() throws Exception {
        // The header with gi 999 has no record, so it is dropped and its ACGT line follows the
        // previous record's sequence.
        assertEquals(List.of("gi|33510287|LACV", "gi 33510287 LACV",
                ">gi|33510287|", "ACTACATGGACG", "ACGT", ">gi|98765432|", "CTAATGGAAGAC"),
                rename(">gi|33510287|LACV\nACTACATGGACG\n>gi|999|none\nACGT\n>gi|98765432|RVFV\nCTAATGGAAGAC\n",
                        1, "", null));
    }

    /** Protein ids from the fourth piece; fields from the list; Unique numbers the names. */
    @Test
    void proteinIdsRenamedUniqueWithChosenFields() throws Exception {
        // Column 3 takes the accession piece, such as BAA86071.1, and Protein makes it the lookup
        // key. The template "p"+ plus fields 1 and 3 with Unique gives names like
        // 1|p|51235|76_118|.
        assertEquals(List.of("gi|51235|gb|BAA86071.1|", "gi 51235 gb BAA86071.1",
                ">P1;1|p|51235|76_118|", "1|p|51235|76_118|", "MDNYITYTSARNLL*",
                ">P1;2|p|98765434|Kenya_128b_15|", "2|p|98765434|Kenya_128b_15|", "MPPDKSMRS*"),
                rename(">P1;gi|51235|gb|BAA86071.1|\nnucleocapsid protein\nMDNYITYTSARNLL*\n"
                        + ">P1;gi|98765434|gb|ABD38803.1|\nNSs protein\nMPPDKSMRS*\n",
                        3, "Protein Unique", "\"p\"+", 1, 3));
    }

    @Test
    void unknownFormatLeavesOutputEmpty() throws Exception {
        // Text in no known format leaves the same placeholder text in the label and the piece
        // list, and the output file stays empty, so the list holds just those two entries.
        assertEquals(List.of("crap", "crap"), rename("hello\nworld\n", 0, "", null));
    }
}

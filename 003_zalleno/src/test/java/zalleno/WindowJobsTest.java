/*
 * Runs the longer window jobs: saving the set to files, loading files into Mine and finding from
 * it, the sequence viewer, the browser pages and closing. The set helper empties the set tab, runs
 * a find and saves chosen rows, so each save starts from a known set. Other helpers fill the save
 * dialog, load a file into Mine and list what the viewer shows. Every test but the last opens and
 * disposes its own window. The last test runs the nested Closer in a child JVM to check the
 * settings written on close.
 */
package zalleno;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import javax.swing.JComboBox;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

import jalview.gui.Desktop;

/** Save set, Mine, from mine, the viewer, the browser and closing, through the window. */
class WindowJobsTest {

    /**
     * Sequences expected back from the save, viewer and BLAST checks.
     */
    static final String HTN = "CTAAAATGGACAATTACATAACATACACGTCAGCACGAAACTTGTTGTAACCCA";
    static final String PUU = "CGGACTGGCATGATTTTTATTACACTCAGAAACAGAACTCGGGTATAATT";

    /** Finds with the button, then saves the rows with these GIs to a fresh set. */
    static void set(DB db, String find, String... gis) throws Exception {
        JTabbedPane tabs = Harness.field(db, "tabbedPane");
        // Tab 1 is selected first so that Select all and Delete from set act on the set table and
        // empty it before the new find.
        Harness.onEdt(() -> { tabs.setSelectedIndex(1); return null; });
        Harness.click(Harness.button(db, "Select all"));
        Harness.click(Harness.button(db, "Delete from set"));
        Harness.click(Harness.button(db, find));
        select(Harness.field(db, "mainTable"), gis);
        Harness.click(Harness.button(db, "Save to set"));
    }

    /**
     * The selection is cleared first, so only rows whose first column equals one of the given
     * strings end up selected.
     */
    static void select(JTable table, String... gis) throws Exception {
        Harness.onEdt(() -> {
            table.clearSelection();
            for (int r = 0; r < table.getRowCount(); r++) {
                if (Arrays.asList(gis).contains(table.getValueAt(r, 0))) {
                    table.addRowSelectionInterval(r, r);
                }
            }
            return null;
        });
    }

    /**
     * The dialog is filled on the event thread after the file is chosen; a null header leaves the
     * dialog's own header text in place.
     */
    static List<String> save(DB db, String format, String type, String header) throws Exception {
        File file = Files.createTempFile(Harness.home, "set", ".txt").toFile();
        Harness.clickLater(Harness.field(db, "downloadSetItem"));
        SaveSetDialog dialog = Harness.waitFor(SaveSetDialog.class);
        Harness.clickLater(Harness.button(dialog, "Browse"));
        Harness.choose(file);
        Harness.onEdt(() -> {
            ((JComboBox<?>) Harness.field(dialog, "formatCombo")).setSelectedItem(format);
            ((JComboBox<?>) Harness.field(dialog, "typeCombo")).setSelectedItem(type);
            if (header != null) {
                ((JTextField) Harness.field(dialog, "headerField")).setText(header);
            }
            return null;
        });
        Harness.click(Harness.button(dialog, "OK"));
        return Files.readAllLines(file.toPath());
    }

    @Test
    void saveSetWritesFastaAndPir() throws Exception {
        DB db = Harness.open();
        Harness.clickLater(Harness.button(db, "Download"));
        // With an empty set, Download shows this message instead of opening the dialog.
        assertEquals("No sequence in the set spread sheet", Harness.message());
        set(db, "Find nucleotide", "51234", "2739455", "20453317");
        assertEquals(List.of(">gi|51234|Hantaan virus segment S, complete sequence", HTN,
                ">gi|2739455|Puumala virus segment S, complete sequence", PUU,
                ">gi|20453317|Seoul virus segment S, complete sequence", "TAAATGATGAGCCCTTTACACGGGCATATGACTTAAGTTT"),
                save(db, "FASTA", "Sequence", null));
        // a header the query can't take, or an empty piece: a message, and the dialog stays for another try
        for (String header : List.of("nosuchfield", "gi++definition")) {
            // Each bad header must give an error message and leave the dialog open; Cancel then
            // closes it before the next try.
            Harness.clickLater(Harness.field(db, "downloadSetItem"));
            SaveSetDialog dialog = Harness.waitFor(SaveSetDialog.class);
            Harness.onEdt(() -> {
                ((JTextField) Harness.field(dialog, "fileField")).setText(Harness.home.resolve("bad.txt").toString());
                ((JTextField) Harness.field(dialog, "headerField")).setText(header);
                return null;
            });
            Harness.clickLater(Harness.button(dialog, "OK"));
            assertTrue(Harness.message().contains("error"));
            assertTrue(dialog.isShowing());
            Harness.click(Harness.button(dialog, "Cancel"));
        }
        // PIR with Alignment writes the gapped sequences, ends each with '*' and a blank line, and
        // builds names from the header abbr+"_"+gi, as in HTNV_51234.
        assertEquals(List.of(">P1;HTNV_51234", "HTNV_51234", HTN + "*", "",
                ">P1;PUUV_2739455", "PUUV_2739455", "CGGACTGG-CATGA-TTTTTAT-TACACTCAGAAACAGA-ACTCGGGTATAATT*", "",
                ">P1;SEOV_20453317", "SEOV_20453317", "TA-A-AT-G-A-TG-AGCC-CTTTAC-ACGGGCATAT-G-A-C-T-TAA-GTTT*", ""),
                save(db, "PIR", "Alignment", "abbr+\"_\"+gi"));
        set(db, "Find protein", "51235", "2739456", "20453318");
        assertEquals(List.of(">gi|51235|Hantaan virus segment S, complete sequence", "MDNYITYTSARNLL",
                ">gi|2739456|Puumala virus segment S, complete sequence", "MI-F-ITLRNRTRV",
                ">gi|20453318|Seoul virus segment S, complete sequence", "MM-S-PL-HGHM-T"),
                save(db, "FASTA", "Alignment", null));
        set(db, "Find ORF", "51235", "98765434");
        // For ORF rows the header template uses proteingi and product, and the saved sequence is
        // the coding part only.
        assertEquals(List.of(">P1;gi|51235|nucleocapsid protein", "gi|51235|nucleocapsid protein",
                "ATGGACAATTACATAACATACACGTCAGCACGAAACTTGTTGTAA*", "",
                ">P1;gi|98765434|NSs protein", "gi|98765434|NSs protein", "ATGCCGCCTGACAAGTCAATGCGATCCTAA*", ""),
                save(db, "PIR", "Sequence", "\"gi|\"+proteingi+\"|\"+product"));
        db.dispose();
    }

    static void load(DB db, String item, String fasta) throws Exception {
        File file = Files.createTempFile(Harness.home, "mine", ".fasta").toFile();
        // The file is written before the menu item is clicked, so the chooser can pick it at once.
        Files.writeString(file.toPath(), fasta);
        Harness.clickLater(Harness.button(db, item));
        Harness.choose(file);
        // No completion signal is awaited; this fixed pause is the only wait before the Mine table
        // is read.
        Thread.sleep(300);
    }

    static List<String> fromMine(DB db, String item) throws Exception {
        Harness.click(Harness.button(db, item));
        return Harness.gis(Harness.field(db, "mainTable"));
    }

    @Test
    void loadFileIntoMineSwapTypeAndFindFromMine() throws Exception {
        DB db = Harness.open();
        JTabbedPane tabs = Harness.field(db, "tabbedPane");
        JTable mine = Harness.field(db, "mineTable");
        load(db, "DNA GI", ">gi|51234|dbj|AB027101.1| Hantaan\nCTAAAATGGACAATT--ACATAACATAC\nACGTCAGCA\n"
                + ">Puumala virus 2739455 segment S\nCGG-ACT-GG\n>AB027102.1 Hantaan M\nGTGTGAAATG\n");
        // The first row of the table is the column names, then each row as strings.
        List<List<String>> rows = Harness.onEdt(() -> {
            List<List<String>> all = new ArrayList<>();
            List<String> names = new ArrayList<>();
            for (int c = 0; c < mine.getColumnCount(); c++) {
                names.add(mine.getColumnName(c));
            }
            all.add(names);
            for (int r = 0; r < mine.getRowCount(); r++) {
                List<String> row = new ArrayList<>();
                for (int c = 0; c < mine.getColumnCount(); c++) {
                    row.add(String.valueOf(mine.getValueAt(r, c)));
                }
                all.add(row);
            }
            return all;
        });
        // The first record's two input lines are joined into 37 characters, 35 without its two
        // gaps, and shown shortened as its first ten and last ten. The header with no GI gets 0.
        assertEquals(List.of(List.of("GI number", "full header", "Sequence", "Sequence without gaps", "Sequence length",
                "Sequence length without gaps"),
                List.of("51234", ">gi|51234|dbj|AB027101.1| Hantaan", "CTAAAATGGA...CACGTCAGCA", "CTAAAATGGA...CACGTCAGCA", "37", "35"),
                List.of("2739455", ">Puumala virus 2739455 segment S", "CGG-ACT-GG", "CGGACTGG", "10", "8"),
                List.of("0", ">AB027102.1 Hantaan M", "GTGTGAAATG", "GTGTGAAATG", "10", "10")), rows);
        assertEquals("Mine: 3 Nucleotide", tabs.getTitleAt(2));

        Harness.onEdt(() -> {
            tabs.setSelectedIndex(2);
            for (int i = 0; i < 2; i++) {
                // Each right-click on the tab flips the Mine type between Protein and Nucleotide,
                // so two clicks return to Nucleotide.
                tabs.dispatchEvent(new MouseEvent(tabs, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false, MouseEvent.BUTTON3));
                assertEquals(i == 0 ? "Mine: 3 Protein" : "Mine: 3 Nucleotide", tabs.getTitleAt(2));
            }
            return null;
        });

        select(mine, "51234", "2739455");
        // From the two selected Mine rows, DNA gives their nucleotide GIs and Protein and ORF give
        // the matching protein GIs, sorted.
        assertEquals(List.of("2739455", "51234"), fromMine(db, "DNA"));
        assertEquals("Main: 2 Nucleotide", tabs.getTitleAt(0));
        assertEquals(List.of("2739456", "51235"), fromMine(db, "Protein"));
        assertEquals(List.of("2739456", "51235"), fromMine(db, "ORF"));
        assertEquals("Main:2 ORF", tabs.getTitleAt(0));

        load(db, "Protein GI", ">gi|1245781|emb|CAA32557.1|\nMPNSSAVSSIT\n>gi|1245782|emb|CAA32558.1|\nMVTECVRS\n");
        assertEquals("Mine: 2 Protein", tabs.getTitleAt(2));
        Harness.click(Harness.button(db, "Select all"));
        // Both loaded proteins come from the same nucleotide record, so DNA lists 1245780 twice,
        // while ORF finds only one of them.
        assertEquals(List.of("1245780", "1245780"), fromMine(db, "DNA"));
        assertEquals(List.of("1245781", "1245782"), fromMine(db, "Protein"));
        assertEquals(List.of("1245781"), fromMine(db, "ORF"));

        // a plain list of GIs has no header line, so no record
        load(db, "DNA GI", "51234\n2739455\n");
        assertEquals("Mine: 0 Nucleotide", tabs.getTitleAt(2));
        db.dispose();
    }

    static List<String> viewer(DB db) throws Exception {
        // The viewer desktop field stays null until a view is opened, as the check after the first
        // message shows.
        Desktop desktop = Harness.field(db, "jalviewDesktop");
        return Harness.onEdt(() -> {
            List<String> shown = new ArrayList<>();
            for (JInternalFrame f : ((JDesktopPane) desktop.getContentPane()).getAllFrames()) {
                // Each internal frame is reported as its title, a colon, and the text of a text
                // area found inside it.
                shown.add(f.getTitle() + ": " + Harness.find(f, JTextArea.class, t -> true).getText());
            }
            return shown;
        });
    }

    @Test
    void viewSequencesAndAlignmentInTheViewer() throws Exception {
        DB db = Harness.open();
        Harness.clickLater(Harness.button(db, "View sequences"));
        assertEquals("No sequence in the set, do you want to use Jalview anyway?", Harness.message());
        // No viewer desktop is created by this prompt, so the field is still null.
        assertNull(Harness.field(db, "jalviewDesktop"));
        set(db, "Find nucleotide", "51234", "2739455");
        Harness.click(Harness.button(db, "View sequences"));
        assertTrue(viewer(db).contains("Sequences: 51234|Hantaan virus strain 76-118  " + HTN
                + "\n2739455|Puumala virus strain Sotkamo  " + PUU + "\n"), viewer(db).toString());
        Harness.click(Harness.button(db, "View alignment"));
        // The alignment view shows the gapped Puumala sequence where the sequence view showed it
        // ungapped.
        assertTrue(viewer(db).contains("Sequences: 51234|Hantaan virus strain 76-118  " + HTN
                + "\n2739455|Puumala virus strain Sotkamo  CGGACTGG-CATGA-TTTTTAT-TACACTCAGAAACAGA-ACTCGGGTATAATT\n"),
                viewer(db).toString());
        set(db, "Find protein", "51235", "20453318");
        Harness.click(Harness.button(db, "View alignment"));
        assertTrue(viewer(db).contains("Sequences: 51235|Hantaan virus strain 76-118  MDNYITYTSARNLL"
                + "\n20453318|Seoul virus strain 80-39  MM-S-PL-HGHM-T\n"), viewer(db).toString());
        ((Frame) Harness.field(db, "jalviewDesktop")).dispose();
        db.dispose();
    }

    @Test
    void blastAndRecordPagesGoToTheBrowser() throws Exception {
        DB db = Harness.open();
        // Pages opened by earlier tests are counted first, so only the ones opened here are
        // compared.
        int before = Harness.opened().size();
        Harness.click(Harness.button(db, "BLAST"));
        Harness.click(Harness.button(db, "Find nucleotide"));
        JTable main = Harness.field(db, "mainTable");
        Harness.onEdt(() -> {
            int row = 0;
            // Walks down the rows until the first column equals 2739455; it throws if that GI is
            // missing.
            while (!main.getValueAt(row, 0).equals("2739455")) {
                row++;
            }
            // Two pixels into the row so the click lands on it. A left double-click opens the
            // record page, and a right click sends the row's sequence to BLAST.
            int y = row * main.getRowHeight() + 2;
            main.dispatchEvent(new MouseEvent(main, MouseEvent.MOUSE_CLICKED, 0, 0, 5, y, 2, false, MouseEvent.BUTTON1));
            main.dispatchEvent(new MouseEvent(main, MouseEvent.MOUSE_CLICKED, 0, 0, 5, y, 1, false, MouseEvent.BUTTON3));
            return null;
        });
        List<String> opened = Harness.opened();
        assertEquals(List.of("http://biojanus.anu.edu.au/cgi/blast/blast.html",
                "http://www.ncbi.nlm.nih.gov/entrez/viewer.fcgi?val=2739455",
                "http://biojanus.anu.edu.au/cgi/blast/blast2.cgi?sequence=" + PUU), opened.subList(before, opened.size()));
        db.dispose();
    }

    @Test
    void closingSavesTheSettingsAndEnds() throws Exception {
        Harness.start();
        // A fresh home directory with a settings file whose zalleno.dir points at itself; the
        // child JVM gets it as user.home.
        Path home = Files.createTempDirectory(Harness.home, "close");
        Files.writeString(home.resolve(".zalleno.properties"), "zalleno.dir=" + home + "\n");
        Process child = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), "-Duser.home=" + home,
                "-Dzalleno.host=" + System.getProperty("zalleno.host"), Closer.class.getName()).inheritIO().start();
        assertTrue(child.waitFor(60, TimeUnit.SECONDS));
        // Closer ends with System.exit(3), so an exit value of 0 shows that the window's close
        // handling ended the process first.
        assertEquals(0, child.exitValue());
        Properties saved = new Properties();
        try (InputStream in = Files.newInputStream(home.resolve(".zalleno.properties"))) {
            saved.load(in);
        }
        // After the close the file holds the same directory and the host passed to the child
        // through -Dzalleno.host.
        assertEquals(home.toString(), saved.getProperty("zalleno.dir"));
        assertEquals(System.getProperty("zalleno.host"), saved.getProperty("zalleno.host"));
    }

    /** The child program: opens the window and closes it as its user does. */
    static final class Closer {
        public static void main(String[] args) throws Exception {
            // invokeAndWait makes the window exist before the closing events are sent to every
            // frame.
            EventQueue.invokeAndWait(() -> DB.main(args));
            EventQueue.invokeAndWait(() -> {
                for (Frame f : Frame.getFrames()) {
                    f.dispatchEvent(new WindowEvent(f, WindowEvent.WINDOW_CLOSING));
                }
            });
            System.exit(3);
        }
    }
}

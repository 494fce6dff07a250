/*
 * Checks the main window as it opens, then the find buttons that fill the Main tab. Each test
 * opens its own window through Harness.open and disposes it at the end. The find helper clicks a
 * button and reports the Main tab title together with the sorted first-column values of the main
 * table. Form fields are set on the event thread before a find reads them.
 */
package zalleno;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class StartTest {

    @Test
    void windowOpensWithMenusFieldsGeneraAndTabs() throws Exception {
        DB db = Harness.open();
        assertEquals("bunyaviridae Database", db.getTitle());
        JMenuBar bar = db.getJMenuBar();
        // A space is appended after every menu name, so the expected string ends with one.
        StringBuilder menus = new StringBuilder();
        for (int i = 0; i < bar.getMenuCount(); i++) {
            menus.append(bar.getMenu(i).getText()).append(' ');
        }
        assertEquals("File Edit Find Jalview Tools ", menus.toString());
        JPanel boxes = Harness.field(db, "checkBoxPanel");
        boolean segment = false;
        // Every component of the panel is cast to JCheckBox, so any other kind of component there
        // makes the test throw.
        for (Component c : boxes.getComponents()) {
            segment |= ((JCheckBox) c).getText().equals("Segment");
        }
        assertTrue(segment);
        LabeledComboPanel genus = Harness.field(db, "genusCombo");
        assertEquals(4, genus.combo.getItemCount());
        assertEquals("Hantavirus", genus.combo.getItemAt(1));
        JTabbedPane tabs = Harness.field(db, "tabbedPane");
        // Before any find the titles read 'Main: 0' and 'Mine: 0'; after a find the expected Main
        // title changes form to 'Main:N Type'.
        assertEquals("Main: 0", tabs.getTitleAt(0));
        assertEquals("Mine: 0", tabs.getTitleAt(2));
        db.dispose();
    }

    /** The Main tab title, then the first column of its rows, sorted, after the click. */
    private static String find(DB db, String text) throws Exception {
        Harness.click(Harness.button(db, text));
        JTabbedPane tabs = Harness.field(db, "tabbedPane");
        // The title is read on the event thread; it and the GI list are joined by one space, as in
        // "Main:2 Nucleotide [2739455, 4586511]".
        return Harness.onEdt(() -> tabs.getTitleAt(0)) + " " + Harness.gis(Harness.field(db, "mainTable"));
    }

    /**
     * The text is set directly, with no key events, and takes effect when the next find reads the
     * field.
     */
    private static void type(DB db, String field, String text) throws Exception {
        JTextField f = Harness.field(db, field);
        Harness.onEdt(() -> {
            f.setText(text);
            return null;
        });
    }

    @Test
    void findNucleotideByYearsThenFindDnaByLength() throws Exception {
        DB db = Harness.open();
        // The years 1980 to 1999 narrow the nucleotide find to two records.
        type(db, "dateFromField", "1980");
        type(db, "dateToField", "1999");
        assertEquals("Main:2 Nucleotide [2739455, 4586511]", find(db, "Find nucleotide"));
        ResultSetTableModel model = Harness.field(db, "mainModel");
        assertEquals("GI Accession genus source strain", names(model));
        // Clearing both dates drops the year filter, so only the lower length bound of 70 applies
        // to the DNA find.
        type(db, "dateFromField", "");
        type(db, "dateToField", "");
        type(db, "lengthFromField", "70");
        assertEquals("Main:3 Nucleotide [1245780, 4586511, 98765432]", find(db, "Find DNA"));
        db.dispose();
    }

    @Test
    void findProteinAndOrfOfOneGenus() throws Exception {
        DB db = Harness.open();
        LabeledComboPanel genus = Harness.field(db, "genusCombo");
        Harness.onEdt(() -> {
            genus.combo.setSelectedItem("Orthobunyavirus");
            return null;
        });
        assertEquals("Main:3 Protein [1245781, 1245782, 33510288]", find(db, "Find protein"));
        assertEquals("GI Accession DNA GI genus source strain", names(Harness.field(db, "mainModel")));
        // the NSs record has no ORF
        assertEquals("Main:2 ORF [1245781, 33510288]", find(db, "Find ORF"));
        db.dispose();
    }

    @Test
    void findAccessionNucleotideFirstThenProteinAndEmptyDoesNothing() throws Exception {
        DB db = Harness.open();
        // A comma-separated mix of a GI and a quoted accession; both match nucleotide records, so
        // the tab shows Nucleotide.
        type(db, "accessionField", "2739455,'X14383'");
        assertEquals("Main:2 Nucleotide [1245780, 2739455]", find(db, "Find Accession"));
        // 51235 matches no nucleotide record, so it is found as a protein.
        type(db, "accessionField", "51235");
        assertEquals("Main:1 Protein [51235]", find(db, "Find Accession"));
        // An empty field changes nothing: the previous protein result and title remain.
        type(db, "accessionField", "");
        assertEquals("Main:1 Protein [51235]", find(db, "Find Accession"));
        db.dispose();
    }

    /**
     * Joins the model's column names with single spaces and no trailing space.
     */
    private static String names(ResultSetTableModel model) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < model.getColumnCount(); i++) {
            sb.append(i > 0 ? " " : "").append(model.getColumnName(i));
        }
        return sb.toString();
    }
}

/*
 * Checks the main window's filter lists, field check boxes, column sorting, the set tab and how
 * selection follows the selected tab. Each test opens and disposes its own window. Small helpers
 * change combos, read table columns, dispatch mouse events and pick buttons by text, each touching
 * Swing on the event thread through onEdt or Harness.
 */
package zalleno;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static zalleno.Harness.button;
import static zalleno.Harness.click;
import static zalleno.Harness.field;
import static zalleno.Harness.onEdt;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTabbedPane;
import javax.swing.JTable;

import org.junit.jupiter.api.Test;

/** The filter lists, field check boxes, sorting, the set and selection, from the window. */
class WindowTest {

    /**
     * The first item of each filter list.
     */
    static final String ALL = "--- All ---";

    static void choose(LabeledComboPanel list, String item) throws Exception {
        onEdt(() -> {
            list.combo.setSelectedItem(item);
            return null;
        });
    }

    static List<Object> items(LabeledComboPanel list) {
        return Harness.items(list.combo);
    }

    static List<Object> column(JTable table, int column) {
        List<Object> values = new ArrayList<>();
        for (int i = 0; i < table.getRowCount(); i++) {
            values.add(table.getValueAt(i, column));
        }
        return values;
    }

    /** A mouse event of the id dispatched to the component at (x, y), on the EDT. */
    static void mouse(java.awt.Component c, int id, int x, int y) throws Exception {
        onEdt(() -> {
            // Every event uses the current time, click count 1 and the left button, whatever its
            // id.
            c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(), 0, x, y, 1, false, MouseEvent.BUTTON1));
            return null;
        });
    }

    static void clickHeader(JTable table, int column) throws Exception {
        Rectangle r = table.getTableHeader().getHeaderRect(column);
        // The click goes to the centre of the header cell so it hits that column and no border.
        mouse(table.getTableHeader(), MouseEvent.MOUSE_CLICKED, r.x + r.width / 2, r.y + r.height / 2);
    }

    static void select(JTable table, int from, int to) throws Exception {
        onEdt(() -> {
            table.setRowSelectionInterval(from, to);
            return null;
        });
    }

    /**
     * The same text can label both a JButton and a JMenuItem, such as Select all, so the type
     * picks which one is found.
     */
    static <T extends AbstractButton> T find(DB db, Class<T> type, String text) {
        return Harness.find(db, type, b -> text.equals(b.getText()));
    }

    @Test
    void genusFillsSegmentAndSpeciesWhichFillProductAndSerotype() throws Exception {
        DB db = Harness.open();
        LabeledComboPanel segment = field(db, "segmentCombo");
        LabeledComboPanel species = field(db, "speciesCombo");
        choose(field(db, "genusCombo"), "Hantavirus");
        // Choosing a genus refills the segment and species lists, each headed by ALL.
        assertEquals(List.of(ALL, "L", "M", "S"), items(segment));
        assertEquals(List.of(ALL, "Hantaan virus", "Puumala virus", "Seoul virus", "Sin Nombre virus"), items(species));
        choose(segment, "S");
        // Choosing segment S limits the products, and choosing a species limits the serotypes.
        assertEquals(List.of(ALL, "nucleocapsid protein"), items(field(db, "productCombo")));
        choose(species, "Hantaan virus");
        assertEquals(List.of(ALL, "HTN"), items(field(db, "serotypeCombo")));
        db.dispose();
    }

    @Test
    void checkBoxesChooseTheColumnsOfTheNextFind() throws Exception {
        DB db = Harness.open();
        // Each click toggles a box. Strain goes off and Host and Sequence length go on, so the
        // default columns GI Accession genus source strain become the list below.
        click(button(db, "Strain"));
        click(button(db, "Host"));
        click(button(db, "Sequence length"));
        click(button(db, "Find nucleotide"));
        JTable main = field(db, "mainTable");
        List<String> names = new ArrayList<>();
        for (int i = 0; i < main.getColumnCount(); i++) {
            names.add(main.getColumnName(i));
        }
        assertEquals(List.of("GI", "Accession", "genus", "source", "host", "DNA Length"), names);
        // The unfiltered nucleotide find returns nine records.
        assertEquals(9, main.getRowCount());
        db.dispose();
    }

    @Test
    void hoveringAFieldBoxShowsItsColumn() throws Exception {
        DB db = Harness.open();
        JCheckBox box = (JCheckBox) button(db, "Collection date");
        MouseListener listener = null;
        // The last PopupMouseListener on the box is kept, and its popup field is read.
        for (MouseListener l : box.getMouseListeners()) {
            listener = l instanceof PopupMouseListener ? l : listener;
        }
        JPopupMenu popup = field(listener, "popup");
        mouse(box, MouseEvent.MOUSE_ENTERED, 5, 5);
        assertTrue(popup.isVisible());
        assertEquals("date AS 'Collection date'", ((JMenuItem) popup.getComponent(0)).getText());
        // not under the pointer: there it would take the pointer off the box and hide itself
        assertFalse(onEdt(() -> new Rectangle(popup.getLocationOnScreen(), popup.getSize())
                .contains(box.getLocationOnScreen().x + 5, box.getLocationOnScreen().y + 5)));
        mouse(box, MouseEvent.MOUSE_EXITED, 5, 5);
        assertFalse(popup.isVisible());
        db.dispose();
    }

    @Test
    void headerClicksSortOneWayThenTheOther() throws Exception {
        DB db = Harness.open();
        click(button(db, "Find nucleotide"));
        JTable main = field(db, "mainTable");
        clickHeader(main, 0);
        // The first click sorts descending by numeric value: 7730512 comes after 20453317, which a
        // text sort would not do.
        List<Object> down = List.of("98765432", "33510287", "20453317", "7730512", "4586511", "2739455", "1245780",
                "61870", "51234");
        assertEquals(down, column(main, 0));
        clickHeader(main, 0);
        List<Object> up = new ArrayList<>(down);
        java.util.Collections.reverse(up);
        assertEquals(up, column(main, 0));
        db.dispose();
    }

    @Test
    void setTakesMainRowsOnceOneTypeAtATimeAndSelectionFollowsTheTab() throws Exception {
        DB db = Harness.open();
        JTable main = field(db, "mainTable");
        JTable set = field(db, "setTable");
        JTabbedPane tabs = field(db, "tabbedPane");
        AbstractButton save = button(db, "Save to set");
        AbstractButton delete = button(db, "Delete from set");
        click(button(db, "Find nucleotide"));
        select(main, 0, 1);
        click(save);
        // Saving the same two rows twice leaves two rows: a row is added to the set once.
        click(save);
        assertEquals("Set:2 Nucleotide", tabs.getTitleAt(1));
        assertEquals(2, set.getRowCount());
        click(find(db, JButton.class, "Select all"));
        assertEquals(9, main.getSelectedRowCount());
        click(save);
        assertEquals("Set:9 Nucleotide", tabs.getTitleAt(1));
        click(find(db, JMenuItem.class, "Deselect all"));
        assertEquals(0, main.getSelectedRowCount());

        click(button(db, "Find protein"));
        select(main, 0, 0);
        Harness.clickLater(save);
        // A Protein row can't join a Nucleotide set; a message is shown and the set keeps its nine
        // rows.
        assertEquals("Nucleotide are in your set not Protein", Harness.message());
        assertEquals(9, set.getRowCount());

        onEdt(() -> {
            tabs.setSelectedIndex(1);
            return null;
        });
        click(find(db, JMenuItem.class, "Select all"));
        assertEquals(9, set.getSelectedRowCount());
        // With the set tab selected, the Select all menu item selects set rows and leaves the one
        // main row selected.
        assertEquals(1, main.getSelectedRowCount());
        click(find(db, JButton.class, "Unselect all"));
        assertEquals(0, set.getSelectedRowCount());
        clickHeader(set, 0);
        // After the descending sort, rows 0 and 1 hold the two highest GIs, which the check below
        // confirms are gone.
        select(set, 0, 1);
        click(delete);
        assertEquals("Set:7 Nucleotide", tabs.getTitleAt(1));
        List<Object> left = column(set, 0);
        assertEquals(7, left.size());
        assertFalse(left.contains("98765432") || left.contains("33510287"));
        click(find(db, JMenuItem.class, "Select all"));
        click(delete);
        // An empty set's title has no type, so the next save, of the protein row still selected in
        // main, makes it a Protein set.
        assertEquals("Set:0", tabs.getTitleAt(1));
        click(save);
        assertEquals("Set:1 Protein", tabs.getTitleAt(1));
        db.dispose();
    }
}

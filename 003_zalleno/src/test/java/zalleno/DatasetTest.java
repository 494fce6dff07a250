/*
 * Drives DB windows the way a user would, to check that the Tools menu's Upload set and Download
 * set dialogs carry a set round trip, that cancelling a download changes nothing, and that
 * downloading a set of the other type replaces the current set. Each test opens its own window
 * with Harness.open and disposes it at the end, but all tests share one database for the whole
 * JVM. Clicks that open a modal dialog go through clickLater and are then followed by waitFor,
 * because a waiting click would not return while the dialog is open.
 */
package zalleno;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JMenu;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class DatasetTest {

    /** The item of the Tools menu (File has a "Download set" too). */
    private static AbstractButton tool(DB db, String text) {
        // Harness.button returns the first match in a depth-first search, so looking only inside
        // the Tools menu makes the result independent of the order of the menus.
        return Harness.button((JMenu) Harness.button(db, "Tools"), text);
    }

    /** Tools > Download set: picks the owner and name, returns the owner list and that owner's names. */
    private static String download(DB db, String owner, String name) throws Exception {
        // The dialog is modal, so the click must not wait on the EDT.
        Harness.clickLater(tool(db, "Download set"));
        DownloadDialog dialog = Harness.waitFor(DownloadDialog.class);
        JComboBox owners = Harness.field(dialog, "ownerCombo");
        JComboBox names = Harness.field(dialog, "nameCombo");
        // The names are read after the owner is chosen, so they are that owner's names, and the
        // result looks like "[, alice, bob, carol] [my set]".
        String lists = Harness.onEdt(() -> {
            owners.setSelectedItem(owner);
            names.setSelectedItem(name);
            return Harness.items(owners) + " " + Harness.items(names);
        });
        Harness.click(Harness.button(dialog, "OK"));
        // A disposed dialog no longer shows, so a later waitFor cannot find this one again.
        dialog.dispose();
        return lists;
    }

    @Test
    void uploadedSetComesBackIntoAnEmptySet() throws Exception {
        DB db = Harness.open();
        JTabbedPane tabs = Harness.field(db, "tabbedPane");
        JTable main = Harness.field(db, "mainTable");
        JTable set = Harness.field(db, "setTable");
        Harness.click(Harness.button(db, "Find nucleotide"));
        Harness.onEdt(() -> {
            // The interval is inclusive, so rows 1 to 3 give the three GIs that the next assertion
            // expects.
            main.setRowSelectionInterval(1, 3);
            return null;
        });
        Harness.click(Harness.button(db, "Save to set"));
        // gis sorts its values, so the later comparison ignores row order.
        List<String> saved = Harness.gis(set);
        assertEquals(3, saved.size());
        Harness.clickLater(tool(db, "Upload set"));
        UploadDialog upload = Harness.waitFor(UploadDialog.class);
        Harness.onEdt(() -> {
            ((JTextField) Harness.field(upload, "ownerField")).setText("carol");
            ((JTextField) Harness.field(upload, "fileNameField")).setText("my set");
            return null;
        });
        Harness.click(Harness.button(upload, "OK"));
        upload.dispose();
        Harness.onEdt(() -> {
            // Index 1 is the Set tab; Select all and Delete from set act on it, as the empty count
            // below confirms.
            tabs.setSelectedIndex(1);
            return null;
        });
        Harness.click(Harness.button(db, "Select all"));
        Harness.click(Harness.button(db, "Delete from set"));
        assertEquals(0, Harness.gis(set).size());

        // The owner list starts with a blank entry, and carol owns only the set uploaded above.
        assertEquals("[, alice, bob, carol] [my set]", download(db, "carol", "my set"));
        assertEquals(saved, Harness.gis(set));
        // The title gives the row count and the type, and the Main tab keeps its 9 Nucleotide
        // rows.
        assertEquals("Set:3 Nucleotide", tabs.getTitleAt(1));
        assertEquals("Main:9 Nucleotide", tabs.getTitleAt(0));

        // the blank owner lists every name; the chosen one comes back all the same
        Harness.click(Harness.button(db, "Select all"));
        Harness.click(Harness.button(db, "Delete from set"));
        download(db, "", "my set");
        assertEquals(saved, Harness.gis(set));
        db.dispose();
    }

    @Test
    void cancelledDownloadLeavesTheSet() throws Exception {
        DB db = Harness.open();
        List<Throwable> thrown = new ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // Catches exceptions thrown on any thread, the EDT included, while the dialog is
        // cancelled.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> thrown.add(e));
        try {
            Harness.clickLater(tool(db, "Download set"));
            DownloadDialog dialog = Harness.waitFor(DownloadDialog.class);
            Harness.click(Harness.button(dialog, "Cancel"));
            // An empty call waits until every event queued by Cancel has run, before the check.
            Harness.onEdt(() -> null);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        assertEquals(List.of(), thrown);
        // The empty set's title has a space and no type, unlike the "Set:3 Nucleotide" form.
        assertEquals("Set: 0", ((JTabbedPane) Harness.field(db, "tabbedPane")).getTitleAt(1));
        db.dispose();
    }

    @Test
    void datasetOfTheOtherTypeReplacesTheSet() throws Exception {
        DB db = Harness.open();
        JTabbedPane tabs = Harness.field(db, "tabbedPane");
        JTable main = Harness.field(db, "mainTable");
        Harness.click(Harness.button(db, "Find nucleotide"));
        Harness.onEdt(() -> {
            main.setRowSelectionInterval(0, 1);
            return null;
        });
        Harness.click(Harness.button(db, "Save to set"));
        assertEquals("Set:2 Nucleotide", tabs.getTitleAt(1));

        // carol may already exist from the other test in the shared database, since test order is
        // not fixed, so it is removed before comparing.
        assertEquals("[, alice, bob] [nucleocapsids]", download(db, "bob", "nucleocapsids").replace(", carol", ""));
        assertEquals(List.of("1245781", "51235", "98765433"), Harness.gis(Harness.field(db, "setTable")));
        assertEquals("Set:3 Protein", tabs.getTitleAt(1));
        assertEquals("Main:9 Nucleotide", tabs.getTitleAt(0));
        // the Main tab keeps its type: its rows are not taken into the Protein set
        Harness.clickLater(Harness.button(db, "Save to set"));
        assertEquals("Protein are in your set not Nucleotide", Harness.message());
        db.dispose();
    }
}

package zalleno;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import org.junit.jupiter.api.Test;

class StartTest {

    @Test
    void windowOpensWithMenusFieldsGeneraAndTabs() throws Exception {
        DB db = Harness.open();
        assertEquals("bunyaviridae Database", db.getTitle());
        JMenuBar bar = db.getJMenuBar();
        StringBuilder menus = new StringBuilder();
        for (int i = 0; i < bar.getMenuCount(); i++) {
            menus.append(bar.getMenu(i).getText()).append(' ');
        }
        assertEquals("File Edit Find Jalview Tools ", menus.toString());
        JPanel boxes = Harness.field(db, "checkBoxPanel");
        boolean segment = false;
        for (Component c : boxes.getComponents()) {
            segment |= ((JCheckBox) c).getText().equals("Segment");
        }
        assertTrue(segment);
        LabeledComboPanel genus = Harness.field(db, "genusCombo");
        assertEquals(4, genus.combo.getItemCount());
        assertEquals("Hantavirus", genus.combo.getItemAt(1));
        JTabbedPane tabs = Harness.field(db, "tabbedPane");
        assertEquals("Main: 0", tabs.getTitleAt(0));
        assertEquals("Mine: 0", tabs.getTitleAt(2));
        db.dispose();
    }
}

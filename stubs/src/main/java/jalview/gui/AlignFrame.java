// Stand-in for the alignment viewer: a frame listing each sequence as "name  residues".
package jalview.gui;

import java.awt.Font;

import javax.swing.JInternalFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import jalview.datamodel.Alignment;
import jalview.datamodel.SequenceI;

/**
 * Lists the sequences as read-only text, unlike Jalview, whose AlignFrame draws an editable
 * alignment view.
 */
public class AlignFrame extends JInternalFrame {
    public AlignFrame(Alignment alignment, int width, int height) {
        super("", true, true, true, true);
        JTextArea text = new JTextArea();
        text.setEditable(false);
        text.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 12));
        for (SequenceI seq : alignment.getSequences()) {
            text.append(seq.getName() + "  " + seq.getSequence() + "\n");
        }
        getContentPane().add(new JScrollPane(text));
        setSize(width, height);
    }
}

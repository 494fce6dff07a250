/*
 * Writes the sequences for a given set of gi values to a file in FASTA or PIR form, reading the
 * columns chosen in the dialog. The constructor stores the connection, gi list, sequence kind and
 * start directory. initComponents then lays out the controls and presets the header template and
 * radio buttons from the sequence kind. actionPerformed serves all three buttons and tells them
 * apart by event source. Browse picks the output file, OK builds and runs one query over all gis
 * and writes a record per row, and Cancel hides and disposes the dialog.
 */
package zalleno;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public final class SaveSetDialog extends Dialog implements ActionListener {

    //~ Instance fields ------------------------------------------------------------------------------

    private JButton       browseButton;
    private JButton       cancelButton;
    private JRadioButton  dnaRadio;
    private JComboBox     formatCombo;
    private JLabel        formatLabel;
    private JRadioButton  orfRadio;
    private JTextField    headerField;
    private JLabel        headerLabel;
    private JLabel        spacerLabel1;
    private JLabel        spacerLabel2;
    private JButton       okButton;
    private JTextField    fileField;
    private JRadioButton  proteinRadio;
    private ButtonGroup   typeGroup;
    private JLabel        sequenceLabel;
    private JLabel        typeLabel;
    private JComboBox     typeCombo;
    /**
     * The identifiers to save; OK adds one placeholder per element and binds them in this order.
     */
    private Vector        gis;
    /**
     * Nucleotide, Protein or orf, in any case, presets the dialog; any other value, or null,
     * leaves the header empty and every radio enabled.
     */
    private String        seqType;
    /**
     * Directory the file chooser starts in
     */
    String directory = ".";

    /**
     * Creates new form SaveSetDialog
     */
    public SaveSetDialog(final Frame parent, final boolean modal, final Connection connection, final Vector gis,
                         final String seqType, final String dir) {
        super(parent, modal);
        // Field initializers, including the connection = null declared at the end of the class,
        // run before the constructor body, so this assignment is the value that stays.
        this.connection = connection;
        this.gis        = gis;
        this.directory  = dir;
        this.seqType    = seqType;

        initComponents();
    }

    //~ Methods --------------------------------------------------------------------------------------

    private void initComponents() {
        typeGroup     = new ButtonGroup();
        browseButton  = new JButton();

        browseButton.addActionListener(this);

        fileField                   = new JTextField();
        formatLabel                 = new JLabel();
        typeLabel                   = new JLabel();
        formatCombo                 = new JComboBox<String>();
        typeCombo                   = new JComboBox<String>();
        headerLabel                 = new JLabel();
        headerField                 = new JTextField();
        sequenceLabel               = new JLabel();
        orfRadio                    = new JRadioButton();
        spacerLabel1                = new JLabel();
        dnaRadio                    = new JRadioButton();
        spacerLabel2                = new JLabel();
        proteinRadio                = new JRadioButton();
        okButton                    = new JButton();
        okButton.addActionListener(this);
        cancelButton = new JButton();
        cancelButton.addActionListener(this);
        // Components fill the eight rows two at a time in the order added: file, format, header,
        // type, the three radio rows with spacer labels in their left cells, then OK and Cancel.
        setLayout(new GridLayout(8, 2));

        setBackground(Color.lightGray);
        addWindowListener(new WindowCloseListener(this));
        browseButton.setText("Browse");
        add(browseButton);
        add(fileField);
        formatLabel.setText("Format");
        add(formatLabel);
        formatCombo.setModel(new DefaultComboBoxModel<String>(new String[] { "FASTA", "PIR" }));
        add(formatCombo);
        headerLabel.setText("Header");
        add(headerLabel);
        add(headerField);
        typeLabel.setText("Type");
        add(typeLabel);
        typeCombo.setModel(new DefaultComboBoxModel<String>(new String[] { "Sequence", "Alignment" }));
        add(typeCombo);
        sequenceLabel.setText("Sequence");
        add(sequenceLabel);
        orfRadio.setText("ORF");
        add(orfRadio);
        typeGroup.add(orfRadio);
        add(spacerLabel1);
        dnaRadio.setText("DNA");
        add(dnaRadio);
        typeGroup.add(dnaRadio);
        add(spacerLabel2);
        proteinRadio.setText("Protein");
        add(proteinRadio);
        typeGroup.add(proteinRadio);
        okButton.setText("OK");
        add(okButton);
        cancelButton.setText("Cancel");
        add(cancelButton);
        // A known sequence kind sets the header template, selects the matching radio and disables
        // the other two. The ButtonGroup keeps at most one radio selected in every case.
        if (seqType != null) {
            if (seqType.equalsIgnoreCase("Nucleotide")) {
                // Header templates are pieces joined by +: quoted pieces are literal text and bare
                // pieces are column names. The nucleotide template reads the gi column; the
                // protein and orf templates read proteingi.
                headerField.setText("\"gi|\"+gi+\"|\"+definition");
                dnaRadio.setSelected(true);
                proteinRadio.setEnabled(false);
                orfRadio.setEnabled(false);
            } else if (seqType.equalsIgnoreCase("Protein")) {
                headerField.setText("\"gi|\"+proteingi+\"|\"+definition");
                proteinRadio.setSelected(true);
                dnaRadio.setEnabled(false);
                orfRadio.setEnabled(false);
            } else if (seqType.equalsIgnoreCase("orf")) {
                headerField.setText("\"gi|\"+proteingi+\"|\"+definition");
                orfRadio.setSelected(true);
                dnaRadio.setEnabled(false);
                proteinRadio.setEnabled(false);
            }
        }
        pack();
        setTitle("Save set...");
    }

    /**
     * Handles the Browse, OK and Cancel buttons
     */
    public final void actionPerformed(final ActionEvent evt) {
        final Object src = evt.getSource();

        if (src == browseButton) {
            final JFileChooser chooser = new JFileChooser();
            chooser.setCurrentDirectory(new File(directory));

            final int returnVal = chooser.showSaveDialog(this);

            if (returnVal == JFileChooser.APPROVE_OPTION) {
                fileField.setText(chooser.getSelectedFile().toString());

                try {
                    // Keeps the canonical path up to its last separator, so the next Browse opens
                    // in the chosen file's folder. If the path cannot be resolved, the previous
                    // directory is kept.
                    directory                                 = chooser.getSelectedFile().getCanonicalPath()
                                .substring(0,
                                    chooser.getSelectedFile()
                                        .getCanonicalPath().lastIndexOf(System.getProperty("file.separator")));
                } catch (IOException e) {
                }
            }
        } else if (src == okButton) {
            BufferedWriter    out         = null;

            try {
                StringBuffer sql = new StringBuffer("SELECT ");
                // FileWriter creates or truncates the named file here, before the query is built
                // or run.
                out = new BufferedWriter(new FileWriter(fileField.getText()));

                // The sequence column is put first: seq for an alignment, otherwise dna, orf or
                // protein for whichever radio is selected.
                if (typeCombo.getSelectedItem().equals("Alignment")) {
                    sql.append("seq ,");
                } else {
                    if (dnaRadio.isSelected()) {
                        sql.append("dna ,");
                    }

                    if (orfRadio.isSelected()) {
                        sql.append("orf ,");
                    }

                    if (proteinRadio.isSelected()) {
                        sql.append("protein ,");
                    }
                }

                final String   baseHeader     = headerField.getText();
                String         header         = "";
                // Example: the nucleotide template splits into four pieces, and isField marks gi
                // and definition. The select list becomes dna ,main.gi ,definition once the
                // trailing comma is dropped.
                final String[] fields         = baseHeader.split("\\+");
                final boolean[] isField       = new boolean[fields.length];

                //Append the fields needed from the header
                for (int i = 0; i < fields.length; i++) {
                    if (!fields[i].startsWith("\"")) {
                        isField[i] = true;

                        // A bare gi is qualified with main because the joined align_gi and cds
                        // tables also have a gi column.
                        if (fields[i].toLowerCase().equals("gi")) {
                            sql.append("main." + fields[i] + " ,");
                        } else {
                            sql.append(fields[i] + " ,");
                        }
                    } else {
                        isField[i] = false;
                    }
                }

                // Drops the final comma so the FROM text can follow the select list directly.
                if (sql.substring(sql.length() - 1, sql.length()).equals(",")) {
                    sql = new StringBuffer(sql.substring(0, sql.length() - 1));
                }

                //Append the where clause
                if (typeCombo.getSelectedItem().equals("Alignment")) {
                    // With neither protein nor orf selected the DNA form is used, which also
                    // covers the case where no radio is selected.
                    if (!proteinRadio.isSelected() && !orfRadio.isSelected()) {
                        sql.append(
                            "from main,align_gi,alignment where alignment.id=align_gi.id AND main.gi=align_gi.gi AND typeseq='dna' and (");

                        for (int i = 0; i < gis.size(); i++) {
                            sql.append("align_gi.gi=? or ");
                        }
                    } else {
                        // The protein and orf forms reach main through cds, match each gi against
                        // proteingi, and differ only in the typeseq value.
                        if (proteinRadio.isSelected()) {
                            sql.append(
                                "from main,cds,align_gi,alignment where alignment.id=align_gi.id AND cds.gi=main.gi and proteingi=align_gi.gi AND typeseq='protein' and (");
                        } else {
                            sql.append(
                                "from main,cds,align_gi,alignment where alignment.id=align_gi.id AND cds.gi=main.gi and proteingi=align_gi.gi AND typeseq='orf' and (");
                        }

                        for (int i = 0; i < gis.size(); i++) {
                            sql.append("align_gi.gi=? or ");
                        }
                    }
                } else {
                    // Sequence mode matches main.gi directly for DNA, or proteinGi through cds for
                    // protein and orf.
                    if (!proteinRadio.isSelected() && !orfRadio.isSelected()) {
                        sql.append("from main where (");

                        for (int i = 0; i < gis.size(); i++) {
                            sql.append("gi=? or ");
                        }
                    } else {
                        sql.append("from main,cds where cds.gi=main.gi and (");

                        for (int i = 0; i < gis.size(); i++) {
                            sql.append("proteinGi=? or ");
                        }
                    }
                }

                // Removes the last or. Example with two gis: (gi=? or gi=? or becomes (gi=? or
                // gi=? and the next line adds the closing bracket.
                if (sql.substring(sql.length() - 4, sql.length()).equals(" or ")) {
                    sql = new StringBuffer(sql.substring(0, sql.length() - 4));
                }

                sql.append(")");
                System.out.println("SQL " + sql);

                try {
                    int column = 0;
                    PreparedStatement stmt = connection.prepareStatement(sql.toString());

                    // Parameters are numbered from 1 and bound in gis order, one per placeholder
                    // added above.
                    for (int i = 0; i < gis.size(); i++) {
                        stmt.setString(i + 1, String.valueOf(gis.elementAt(i)));
                    }

                    ResultSet rs = stmt.executeQuery();

                    while (rs.next()) {
                        // Both are reset for each row, so the first header field read is column 2,
                        // following the select list order. Example: with the nucleotide template
                        // and a row whose gi is 123 and definition is abc, the header becomes
                        // gi|123|abc.
                        header = "";
                        column = 1;

                        // column 1 holds the sequence, the header fields follow
                        for (int i = 0; i < fields.length; i++) {
                            if (isField[i]) {
                                column++;
                                header = header + rs.getString(column);
                            } else {
                                // Literal pieces lose their first and last character, the
                                // enclosing quotes.
                                header = header + fields[i].substring(1, fields[i].length() - 1);
                            }
                        }

                        // FASTA writes >header and then the sequence. PIR writes >P1;header,
                        // repeats the header as the title line, and ends the sequence with * and a
                        // blank line. Every line ends in CRLF.
                        if (formatCombo.getSelectedItem().equals("FASTA")) {
                            out.write(">" + header + "\r\n");
                            out.write(rs.getString(1) + "\r\n");
                        } else {
                            out.write(">P1;" + header + "\r\n" + header + "\r\n");
                            out.write(rs.getString(1) + "*\r\n\r\n");
                        }
                    }
                } // end try
                catch (SQLException ex) {
                    ex.printStackTrace();
                    // the dialog stays open, so the header can be mended and saved again
                    out.close();
                    // The SQL error text is shown to the user, and the return skips the hide
                    // below.
                    JOptionPane.showMessageDialog(this, ex.getMessage());
                    return;
                }

                // Reached only once every row has been written; hiding without disposing lets a
                // modal caller resume.
                out.close();
                setVisible(false);
            } catch (final IOException ex) {
                // An IOException from opening or writing the file is only printed, and the dialog
                // stays visible.
                System.out.println("IO EXCEPTION " + ex.getMessage());
            }
        } else if (src == cancelButton) {
            // Cancel also disposes, the same as closing the window.
            setVisible(false);
            dispose();
        }
    }

    /**
     * Called by WindowCloseListener when the window is closing; it hides and then disposes the
     * dialog.
     */
    static void closeWindow(final SaveSetDialog dialog, final WindowEvent evt) {
        dialog.setVisible(false);
        dialog.dispose();
    }

    //~ Instance fields ------------------------------------------------------------------------------

    private Connection connection = null;
}

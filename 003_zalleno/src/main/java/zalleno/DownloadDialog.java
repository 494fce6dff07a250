/*
 * Lets the user pick a stored dataset by owner and name, and returns the gi values recorded for it
 * followed by the dataset's type. The constructor fills the owner list with a blank entry plus
 * each distinct owner. loadNames refills the name list for the chosen owner. confirmSelection
 * reads the gi and type rows for the chosen name into selectedGis and hides the dialog. selectGis
 * shows the dialog and returns that vector; with a modal dialog setVisible blocks until the dialog
 * is hidden, so the vector is read after OK or Cancel.
 */
package zalleno;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public final class DownloadDialog extends Dialog {

    //~ Instance fields ------------------------------------------------------------------------------

    private Connection connection;
    /**
     * Filled only by confirmSelection: each gi of the chosen dataset in result order, then the
     * type as the last element. It stays empty if the dialog is cancelled before any confirmation.
     */
    private Vector     selectedGis = new Vector();
    private JButton    cancelButton;
    private JComboBox  nameCombo;
    private JLabel     nameLabel;
    private JButton    okButton;
    private JComboBox  ownerCombo;
    private JLabel     ownerLabel;
    private JPanel     buttonPanel;
    private JPanel     centerPanel;

    //~ Constructors ---------------------------------------------------------------------------------

    /**
     * Creates new form DownloadDialog
     */
    public DownloadDialog(final Frame parent, final boolean modal, final Connection connection) {
        super(parent, modal);
        this.connection = connection;

        initComponents();

        final String initialQuery = "select distinct owner from dataset";

        // The blank first entry stands for every owner; loadNames and confirmSelection test for it
        // and leave the owner out of their queries.
        ownerCombo.addItem("");

        try {
            final Statement stmt  = connection.createStatement();
            final ResultSet result = stmt.executeQuery(initialQuery);

            while (result.next()) {
                ownerCombo.addItem(result.getString(1));
            }
        } catch (final SQLException ex) {
            // A failed owner query is only printed; the dialog is still built, with the blank
            // entry as its only owner.
            System.out.println("SQL error: " + ex);
        }
    }

    //~ Methods --------------------------------------------------------------------------------------

    /**
     * Shows the dialog and returns the gis of the chosen dataset, followed by its type
     */
    public final Vector selectGis() {
        setVisible(true);

        return selectedGis;
    }

    static void closeWindow(final DownloadDialog dialog, final WindowEvent evt) {
        dialog.setVisible(false);
        dialog.dispose();
    }

    static void loadNames(final DownloadDialog dialog, final ActionEvent evt) {
        String            query       = null;
        final Object      owner       = dialog.ownerCombo.getSelectedItem();

        // Example: owner lab1 runs the one-placeholder query with lab1 bound, while the blank
        // entry runs the unfiltered query and binds nothing.
        if (owner.equals("")) {
            query = "select name from dataset";
        } else {
            query = "select name from dataset where owner=?";
        }

        try {
            PreparedStatement stmt = dialog.connection.prepareStatement(query);

            if (!owner.equals("")) {
                stmt.setString(1, String.valueOf(owner));
            }

            ResultSet result = stmt.executeQuery();

            // The old names are cleared only after the new query has run, so a failed query leaves
            // the previous owner's names in the list.
            dialog.nameCombo.removeAllItems();

            while (result.next()) {
                dialog.nameCombo.addItem(result.getString(1));
            }
        } catch (final SQLException ex) {
            System.out.println("SQL error: " + ex);
        }
    }

    static void confirmSelection(final DownloadDialog dialog, final ActionEvent evt) {
        // The fixed part joins each dataset_gi row to its dataset through dataset_id_fk and ends
        // in AND, so the name condition, and optionally the owner condition, can be appended.
        String            initialSql  = "SELECT gi,type FROM dataset_gi, dataset WHERE dataset_id=dataset_id_fk AND ";
        String            whereClause = "";
        final Object      owner       = dialog.ownerCombo.getSelectedItem();

        // the blank owner lists every dataset's name, so it filters on the name alone
        if (owner.equals("")) {
            whereClause = "name=?";
        } else {
            whereClause = "name=? AND owner=?";
        }

        try {
            PreparedStatement stmt = dialog.connection.prepareStatement(initialSql + whereClause);
            stmt.setString(1, String.valueOf(dialog.nameCombo.getSelectedItem()));

            if (!owner.equals("")) {
                stmt.setString(2, String.valueOf(owner));
            }

            ResultSet result = stmt.executeQuery();
            // Each row carries the dataset's type, so type ends as the last row's value. With no
            // matching rows it stays empty and is still appended. Example: rows (101, Protein) and
            // (102, Protein) leave selectedGis as 101, 102, Protein.
            String type = "";

            while (result.next()) {
                dialog.selectedGis.add(result.getString(1));
                type = result.getString(2);
            }

            // the dataset type goes after the gis
            dialog.selectedGis.add(type);

            // Only a successful query hides the dialog, which lets a modal selectGis return; on
            // SQLException the dialog stays open.
            dialog.setVisible(false);
        } catch (final SQLException ex) {
            System.out.println("SQL error: " + ex);
        }
    }

    /**
     * Hides without disposing, so selectGis returns whatever selectedGis already holds.
     */
    static void cancel(final DownloadDialog dialog, final ActionEvent evt) {
        dialog.setVisible(false);
    }

    private void initComponents() {
        centerPanel = new JPanel();
        ownerLabel  = new JLabel();
        ownerCombo  = new JComboBox();
        nameLabel   = new JLabel();
        nameCombo   = new JComboBox();
        buttonPanel = new JPanel();
        okButton    = new JButton();
        cancelButton = new JButton();

        setTitle("Download dataset");
        addWindowListener(new DownloadCloseAdapter(this));
        centerPanel.setLayout(new GridLayout(2, 2));
        centerPanel.setBorder(new TitledBorder("Download"));
        ownerLabel.setText("Owner");
        centerPanel.add(ownerLabel);
        ownerCombo.addActionListener(new OwnerComboListener(this));
        centerPanel.add(ownerCombo);
        nameLabel.setText("Name");
        centerPanel.add(nameLabel);
        centerPanel.add(nameCombo);
        add(centerPanel, BorderLayout.CENTER);
        okButton.setText("OK");
        okButton.addActionListener(new ModelActionListener(this));
        buttonPanel.add(okButton);
        cancelButton.setText("Cancel");
        cancelButton.addActionListener(new ModelOtherActionListener(this));
        buttonPanel.add(cancelButton);

        add(buttonPanel, BorderLayout.SOUTH);
        pack();
    }
}

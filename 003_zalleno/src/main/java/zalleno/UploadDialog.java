/*
 * Saves a set of gi values as a new named dataset, in the dataset and dataset_gi tables that
 * DownloadDialog reads back. The constructor stores the connection, gi list and dataset type, and
 * builds the owner and file name form. uploadDataset inserts the dataset row and reads the id it
 * was given. It then inserts one dataset_gi row per gi under that id before hiding the dialog.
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
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public final class UploadDialog extends Dialog {

    //~ Instance fields ------------------------------------------------------------------------------

    private Connection connection = null;
    private String     datasetType;
    /**
     * The gi values to store; their order is the order of the dataset_gi inserts.
     */
    private Vector     gis;
    private JButton    cancelButton;
    private JTextField fileNameField;
    private JLabel     fileNameLabel;
    private JButton    okButton;
    private JTextField ownerField;
    private JLabel     ownerLabel;
    private JPanel     buttonPanel;

    private JPanel centerPanel;

    //~ Constructors ---------------------------------------------------------------------------------

    /**
     * Creates new form UploadDialog
     */
    public UploadDialog(final Frame parent, final boolean modal, final Connection connection, final Vector gis,
                        final String datasetType) {
        super(parent, modal);
        this.connection = connection;
        this.datasetType = datasetType;
        this.gis         = gis;

        initComponents();
    }

    //~ Methods --------------------------------------------------------------------------------------

    static void closeWindow(final UploadDialog dialog, final WindowEvent evt) {
        dialog.setVisible(false);
        dialog.dispose();
    }

    static void uploadDataset(final UploadDialog dialog, final ActionEvent evt) {
        final String  insertSql = "INSERT INTO dataset (name,owner,type) VALUES (?,?,?)";

        try {
            final PreparedStatement insert = dialog.connection.prepareStatement(insertSql);
            // The file name text becomes the dataset name, which DownloadDialog lists in its name
            // box. The type comes from the constructor, not from the form.
            insert.setString(1, dialog.fileNameField.getText());
            insert.setString(2, dialog.ownerField.getText());
            insert.setString(3, dialog.datasetType);
            insert.executeUpdate();

            Statement stmt = dialog.connection.createStatement();
            // LAST_INSERT_ID() gives the id generated by the insert just made on this same
            // connection, so it must run after executeUpdate and before any other insert there.
            ResultSet result = stmt.executeQuery("SELECT LAST_INSERT_ID()");
            result.next();

            int id = result.getInt(1);

            final PreparedStatement insertGi = dialog.connection.prepareStatement(
                        "INSERT INTO dataset_gi (dataset_id_fk,gi) VALUES (?,?)");

            // The same dataset id goes with every gi; an empty gi list leaves a dataset row with
            // no gi rows.
            for (int i = 0; i < dialog.gis.size(); i++) {
                insertGi.setString(1, String.valueOf(id));
                insertGi.setString(2, String.valueOf(dialog.gis.elementAt(i)));
                insertGi.executeUpdate();
            }

            // The dialog is hidden only when every insert has succeeded; an SQLException is
            // printed to standard error and the dialog stays open.
            dialog.setVisible(false);
        } catch (SQLException ex) {
            System.err.println("updatefieldset error " + ex.getMessage());
        }
    }

    /**
     * Hides without disposing, unlike closeWindow.
     */
    static void cancel(final UploadDialog dialog, final ActionEvent evt) {
        dialog.setVisible(false);
    }

    private void initComponents() {
        centerPanel   = new JPanel();
        ownerLabel    = new JLabel();
        ownerField    = new JTextField();
        fileNameLabel = new JLabel();
        fileNameField = new JTextField();
        buttonPanel   = new JPanel();
        okButton      = new JButton();
        cancelButton  = new JButton();

        setTitle("Upload dataset");
        addWindowListener(new WindowCloseAdapter(this));
        // A three-row grid, of which the owner and file name pairs fill the first two rows.
        centerPanel.setLayout(new GridLayout(3, 2));
        centerPanel.setBorder(new TitledBorder("Upload"));
        ownerLabel.setText("Owner");
        centerPanel.add(ownerLabel);
        centerPanel.add(ownerField);
        fileNameLabel.setText("File name");
        centerPanel.add(fileNameLabel);
        centerPanel.add(fileNameField);
        add(centerPanel, BorderLayout.CENTER);
        okButton.setText("OK");
        okButton.addActionListener(new OwnerActionListener(this));
        buttonPanel.add(okButton);
        cancelButton.setText("Cancel");

        cancelButton.addActionListener(new OwnerSecondActionListener(this));
        buttonPanel.add(cancelButton);

        add(buttonPanel, BorderLayout.SOUTH);

        pack();
    }
}

package zalleno;

import javax.swing.AbstractListModel;

/**
 * The summary field name list
 */

final class FieldListModel extends AbstractListModel {

    //~ Instance fields ------------------------------------------------------------------------------

    private String[] fieldNames = { "nucleotide gi", "protein gi", "Source", "Strain", "Date" };

    //~ Constructors ---------------------------------------------------------------------------------

    /**
     * Creates a new FieldListModel object.
     *
     * @param  nexusRenamer  The window owning the list (not used)
     */
    FieldListModel(final NexusRenamer nexusRenamer) {
    }

    //~ Methods --------------------------------------------------------------------------------------

    /**
     * Returns the length of the list
     *
     * @return  The length of the list
     */
    public final int getSize() {
        return fieldNames.length;
    }

    /**
     * Returns the field name at the given position
     *
     * @param   i  Row number
     *
     * @return  Element number i
     */
    public final Object getElementAt(final int i) {
        return fieldNames[i];
    }
}

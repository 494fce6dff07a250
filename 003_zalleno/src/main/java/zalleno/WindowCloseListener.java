package zalleno;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * A class that listens to the closing of the save set dialog and closes it
 */

final class WindowCloseListener extends WindowAdapter {

    //~ Instance fields ------------------------------------------------------------------------------

    private final SaveSetDialog dialog;

    //~ Constructors ---------------------------------------------------------------------------------

    /**
     * Creates a new WindowCloseListener object.
     *
     * @param  dialog  The dialog to close
     */
    WindowCloseListener(final SaveSetDialog dialog) {
        super();
        this.dialog = dialog;
    }

    //~ Methods --------------------------------------------------------------------------------------

    /**
     * Hides and disposes the dialog when the user closes the window
     *
     * @param  evt  The event that triggered the action, e.g. a click on the close-button of the window
     */
    public final void windowClosing(final WindowEvent evt) {
        SaveSetDialog.closeWindow(dialog, evt);
    }
}

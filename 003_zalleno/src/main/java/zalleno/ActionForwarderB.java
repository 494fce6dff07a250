package zalleno;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to {@link NexusRenamer#chooseInputFile}
 */

final class ActionForwarderB implements ActionListener {

    //~ Instance fields ------------------------------------------------------------------------------

    private final NexusRenamer renamer;

    //~ Constructors ---------------------------------------------------------------------------------

    /**
     * Creates a new ActionForwarderB object.
     *
     * @param  renamer  The Rename tree window
     */
    ActionForwarderB(final NexusRenamer renamer) {
        this.renamer = renamer;
    }

    //~ Methods --------------------------------------------------------------------------------------

    /**
     * Forwards the event to the method that actually does the work
     *
     * @param  evt  The event that triggered the action, e.g. a click on the button
     */
    public final void actionPerformed(final ActionEvent evt) {
        NexusRenamer.chooseInputFile(renamer, evt);
    }
}

package zalleno;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse clicks to {@link NexusRenamer#appendFieldOnDoubleClick}
 */

final class MouseForwarderA extends MouseAdapter {

    //~ Instance fields ------------------------------------------------------------------------------

    private final NexusRenamer renamer;

    //~ Constructors ---------------------------------------------------------------------------------

    /**
     * Creates a new MouseForwarderA object.
     *
     * @param  renamer  The Rename tree window
     */
    MouseForwarderA(final NexusRenamer renamer) {
        super();
        this.renamer = renamer;
    }

    //~ Methods --------------------------------------------------------------------------------------

    /**
     * Forwards the click to the method that actually does the work
     *
     * @param  evt  The event that triggered the action, e.g. a click on the list
     */
    public final void mouseClicked(final MouseEvent evt) {
        NexusRenamer.appendFieldOnDoubleClick(renamer, evt);
    }
}

package zalleno;

import java.io.IOException;

/**
 * Opens addresses in the system's browser
 */

final class BrowserOpener {

    //~ Methods --------------------------------------------------------------------------------------

    /**
     * Opens the address in the system's browser by running xdg-open with it
     *
     * @param   url  The address to open
     *
     * @throws  IOException  When xdg-open cannot be started
     */
    static void open(final String url) throws IOException {
        Runtime.getRuntime().exec(new String[] { "xdg-open", url });
    }
}

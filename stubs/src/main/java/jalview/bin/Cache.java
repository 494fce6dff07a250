// Stand-in for the alignment viewer: the settings calls the program makes before opening it.
package jalview.bin;

public class Cache {
    /** The stand-in writes no log, so there is nothing to set up. */
    public static void initLogger() {
    }

    /** The stand-in keeps no settings file, so every setting stays at its default. */
    public static void loadProperties(String file) {
    }

    public static boolean getDefault(String key, boolean def) {
        return def;
    }
}

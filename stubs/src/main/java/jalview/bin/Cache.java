// Stand-in for the alignment viewer: the settings calls the program makes before opening it.
package jalview.bin;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

public class Cache {
    private static Properties properties = new Properties();

    /** The stand-in writes no log, so there is nothing to set up. */
    public static void initLogger() {
    }

    /** Reads settings from the named file; null leaves every setting at its default. */
    public static void loadProperties(String file) {
        if (file == null) {
            return;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            properties.load(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static boolean getDefault(String key, boolean def) {
        String value = properties.getProperty(key);
        return value == null ? def : Boolean.parseBoolean(value);
    }
}

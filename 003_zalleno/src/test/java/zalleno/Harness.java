package zalleno;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import com.sun.net.httpserver.HttpServer;

import bridge.SqlBridge;

/**
 * Test helper: a database of the test's own made from the schema and the sample data, the SQL
 * bridge on a free port, and DB windows started through DB.main pointed at it, driven on the EDT.
 */
final class Harness {

    static final String DATABASE = "zalleno_test_" + ProcessHandle.current().pid();
    static final String JDBC = "jdbc:mariadb://127.0.0.1:3306/";
    static Path home;
    private static HttpServer server;

    /** Makes the database, starts the bridge and points the program at it, once a JVM. */
    static synchronized void start() throws Exception {
        if (server != null) {
            return;
        }
        // Loads MouseEvent before any window: loaded first on the EDT while the toolkit thread
        // makes one for a window mapped under the pointer, the two threads deadlock.
        MouseEvent.getMouseModifiersText(0);
        try (Connection c = DriverManager.getConnection(JDBC + "?user=root");
             Statement s = c.createStatement()) {
            s.execute("DROP DATABASE IF EXISTS " + DATABASE);
            s.execute("CREATE DATABASE " + DATABASE);
        }
        String url = JDBC + DATABASE + "?user=root&allowMultiQueries=true";
        try (Connection c = DriverManager.getConnection(url); Statement s = c.createStatement();
             InputStream schema = DB.class.getResourceAsStream("/schema.sql")) {
            s.execute(new String(schema.readAllBytes(), StandardCharsets.UTF_8));
            s.execute(Files.readString(Path.of("../stubs/sample-data.sql")));
        }
        server = SqlBridge.start(0, url);
        String address = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty("zalleno.host", address);
        System.setProperty("zalleno.backup", address);
        home = Files.createTempDirectory("zalleno-home");
        System.setProperty("user.home", home.toString());
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            try (Connection c = DriverManager.getConnection(JDBC + "?user=root");
                 Statement s = c.createStatement()) {
                s.execute("DROP DATABASE IF EXISTS " + DATABASE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }));
    }

    /** Starts the program as its user does and returns its new window. */
    static DB open() throws Exception {
        start();
        List<Frame> before = Arrays.asList(Frame.getFrames());
        onEdt(() -> {
            DB.main(new String[0]);
            return null;
        });
        for (Frame f : Frame.getFrames()) {
            if (f instanceof DB && !before.contains(f)) {
                return (DB) f;
            }
        }
        throw new AssertionError("no DB window");
    }

    /** Runs the call on the EDT and waits for it. */
    static <T> T onEdt(Callable<T> call) throws Exception {
        Object[] result = new Object[1];
        Exception[] failure = new Exception[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                result[0] = call.call();
            } catch (Exception e) {
                failure[0] = e;
            }
        });
        if (failure[0] != null) {
            throw failure[0];
        }
        @SuppressWarnings("unchecked")
        T t = (T) result[0];
        return t;
    }

    /** Clicks the button, menu item or check box on the EDT and waits (not for modal dialogs). */
    static void click(AbstractButton b) throws Exception {
        onEdt(() -> {
            b.doClick(0);
            return null;
        });
    }

    /** Clicks on the EDT without waiting: for what opens a modal dialog. */
    static void clickLater(AbstractButton b) {
        SwingUtilities.invokeLater(() -> b.doClick(0));
    }

    /** A private field of the object, read by name. */
    @SuppressWarnings("unchecked")
    static <T> T field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(o);
    }

    /** The button or menu item with that text inside the container (menus included). */
    static AbstractButton button(Container root, String text) {
        return find(root, AbstractButton.class, b -> text.equals(b.getText()));
    }

    static <T> T find(Container root, Class<T> type, Predicate<T> test) {
        List<Component> all = new ArrayList<>();
        collect(root, all);
        for (Component c : all) {
            if (type.isInstance(c) && test.test(type.cast(c))) {
                return type.cast(c);
            }
        }
        return null;
    }

    private static void collect(Component c, List<Component> all) {
        all.add(c);
        if (c instanceof JMenu) {
            for (Component m : ((JMenu) c).getMenuComponents()) {
                collect(m, all);
            }
        }
        if (c instanceof Container) {
            for (Component child : ((Container) c).getComponents()) {
                collect(child, all);
            }
        }
    }

    /** Waits up to 10 s for a showing window holding (or being) a component of the type. */
    static <T> T waitFor(Class<T> type) throws Exception {
        for (int i = 0; i < 200; i++) {
            T found = onEdt(() -> {
                for (Window w : Window.getWindows()) {
                    T t = w.isShowing() ? find(w, type, x -> true) : null;
                    if (t != null) {
                        return t;
                    }
                }
                return null;
            });
            if (found != null) {
                return found;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no " + type.getSimpleName() + " showed");
    }

    /** Waits for a message box, closes it and returns its message. */
    static String message() throws Exception {
        JOptionPane pane = waitFor(JOptionPane.class);
        return onEdt(() -> {
            SwingUtilities.getWindowAncestor(pane).dispose();
            return String.valueOf(pane.getMessage());
        });
    }

    /** Waits for a file chooser and gives it the file. */
    static void choose(File file) throws Exception {
        JFileChooser chooser = waitFor(JFileChooser.class);
        onEdt(() -> {
            chooser.setSelectedFile(file);
            chooser.approveSelection();
            return null;
        });
    }

    /** The first column of the table (the GIs), sorted, read on the EDT. */
    static List<String> gis(JTable table) throws Exception {
        return onEdt(() -> {
            List<String> values = new ArrayList<>();
            for (int r = 0; r < table.getRowCount(); r++) {
                values.add(String.valueOf(table.getValueAt(r, 0)));
            }
            values.sort(null);
            return values;
        });
    }

    /** The items of the combo box, top to bottom. */
    static List<Object> items(JComboBox<?> box) {
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < box.getItemCount(); i++) {
            items.add(box.getItemAt(i));
        }
        return items;
    }

    /** The addresses the tests' xdg-open has been handed so far. */
    static List<String> opened() throws Exception {
        Thread.sleep(500);
        File f = new File(System.getenv("ZALLENO_OPENED"));
        return f.exists() ? Files.readAllLines(f.toPath()) : List.of();
    }
}

package brarinix;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Test helper for the screens (run under a display, Xvfb in CI): reaches their private fields and
 * handlers, and closes each JOptionPane as it opens, keeping its message.
 */
public class Ui {

    /** The messages of the option panes closed so far. */
    public static final List<String> messages = new CopyOnWriteArrayList<>();
    /** Answer given to a confirm dialog (index of its option: 0 = yes / ok). */
    public static volatile int answer = 0;
    private static Thread closer;

    /** Starts the dialog closer once and forgets earlier messages. */
    public static synchronized void start() {
        messages.clear();
        if (closer != null) {
            return;
        }
        closer = new Thread(() -> {
            while (true) {
                try {
                    Thread.sleep(50);
                    SwingUtilities.invokeAndWait(Ui::closeDialogs);
                } catch (Exception ex) {
                    // keep closing
                }
            }
        });
        closer.setDaemon(true);
        closer.start();
    }

    // dialogs seen showing at the last look: one is closed only at the look after, once its
    // modal show() has settled
    private static final java.util.Set<Window> seen = new java.util.HashSet<>();

    private static void closeDialogs() {
        java.util.Set<Window> now = new java.util.HashSet<>();
        for (Window w : Window.getWindows()) {
            if (w instanceof JDialog && w.isShowing()) {
                JOptionPane pane = find(((JDialog) w).getContentPane());
                now.add(w);
                if (pane != null && seen.contains(w)) {
                    messages.add(String.valueOf(pane.getMessage()));
                    Object[] options = pane.getOptions();
                    pane.setValue(options != null && answer < options.length ? options[answer] : Integer.valueOf(answer));
                    w.dispose();
                }
            }
        }
        seen.retainAll(now);
        seen.addAll(now);
    }

    private static JOptionPane find(Container c) {
        for (Component k : c.getComponents()) {
            if (k instanceof JOptionPane) {
                return (JOptionPane) k;
            }
            if (k instanceof Container) {
                JOptionPane p = find((Container) k);
                if (p != null) {
                    return p;
                }
            }
        }
        return null;
    }

    /** The last message shown, or null. */
    public static String last() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    /** A private field of a screen, such as its jButton1. */
    @SuppressWarnings("unchecked")
    public static <T> T get(Object screen, String name) throws Exception {
        Field f = field(screen.getClass(), name);
        f.setAccessible(true);
        return (T) f.get(screen);
    }

    private static Field field(Class<?> c, String name) throws NoSuchFieldException {
        for (; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException ex) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    /** Runs a private handler of a screen, such as jButton1ActionPerformed, with a null event. */
    public static Object run(Object screen, String handler) throws Exception {
        for (Method m : screen.getClass().getDeclaredMethods()) {
            if (m.getName().equals(handler)) {
                m.setAccessible(true);
                return m.invoke(screen, new Object[m.getParameterCount()]);
            }
        }
        throw new NoSuchMethodException(handler);
    }

    /** The frames now showing of the given class. */
    public static <T extends Window> List<T> showing(Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Window w : Window.getWindows()) {
            if (type.isInstance(w) && w.isShowing()) {
                found.add(type.cast(w));
            }
        }
        return found;
    }

    /** Hides and disposes every window, between tests. */
    public static void closeAll() {
        for (Window w : Window.getWindows()) {
            w.dispose();
        }
    }
}

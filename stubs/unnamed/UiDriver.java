// Stand-in for Compose's UI test driver: finds nodes of a ComposeHostView by text or content description, clicks,
// long-clicks and types through their handlers, holds a pointer down on a node (press, drag, release), goes back, waits
// until the main looper is idle and prints the tree.
package unnamed;

import android.app.Activity;
import androidx.compose.ui.input.pointer.PointerSession;

import java.util.function.BooleanSupplier;

import kotlin.jvm.functions.Function0;

public final class UiDriver {
    private PointerSession pointer;
    private final ComposeHostView host;
    private final Runnable idleMainLooper;
    private final BooleanSupplier busy;

    /** idleMainLooper runs the main looper's due tasks (under Robolectric: its ShadowLooper's idle()). */
    public UiDriver(ComposeHostView host, Runnable idleMainLooper) {
        this(host, idleMainLooper, () -> false);
    }

    /** busy tells whether work off the main thread (a network call) is still running. */
    public UiDriver(ComposeHostView host, Runnable idleMainLooper, BooleanSupplier busy) {
        this.host = host;
        this.idleMainLooper = idleMainLooper;
        this.busy = busy;
    }

    /** How long a wait for a condition may last: long, so that a busy machine passes too. */
    public static final long TIMEOUT_MS = 60_000;

    public void waitForIdle() {
        idleMainLooper.run();
    }

    /** Runs idle (the main looper's due tasks) until done holds; fails after TIMEOUT_MS. */
    public static void waitUntil(Runnable idle, BooleanSupplier done) {
        for (long end = System.currentTimeMillis() + TIMEOUT_MS; ; ) {
            idle.run();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() >= end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public void waitUntil(BooleanSupplier done) {
        waitUntil(idleMainLooper, done);
    }

    /** Runs the main looper until the work off it has ended too, for at most TIMEOUT_MS. */
    public void waitForBackground() {
        // Idle once more between two checks: a call that has just ended may have posted the start of the next.
        waitUntil(() -> {
            if (busy.getAsBoolean()) {
                return false;
            }
            waitForIdle();
            return !busy.getAsBoolean();
        });
    }

    /**
     * The first node whose text or content description equals the given one, else the first that contains it; an open
     * dialog's nodes come first, as the dialog covers what is behind it.
     */
    public UiNode findOrNull(String text) {
        waitForIdle();
        UiNode dialog = lastDialog(host.root);
        UiNode node = dialog == null ? null : find(dialog, text, true);
        node = node != null || dialog == null ? node : find(dialog, text, false);
        node = node != null ? node : find(host.root, text, true);
        return node != null ? node : find(host.root, text, false);
    }

    private static UiNode lastDialog(UiNode node) {
        UiNode found = "AlertDialog".equals(node.kind) ? node : null;
        for (UiNode child : node.children) {
            UiNode inner = lastDialog(child);
            found = inner != null ? inner : found;
        }
        return found;
    }

    public UiNode find(String text) {
        UiNode node = findOrNull(text);
        if (node == null) {
            throw new AssertionError("No node shows \"" + text + "\" in\n" + dump());
        }
        return node;
    }

    private static UiNode find(UiNode node, String text, boolean exact) {
        if (matches(node.text, text, exact) || matches(node.contentDescription, text, exact)) {
            return node;
        }
        for (UiNode child : node.children) {
            UiNode found = find(child, text, exact);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static boolean matches(String shown, String text, boolean exact) {
        return shown != null && (exact ? shown.equals(text) : shown.contains(text));
    }

    /** Waits up to TIMEOUT_MS for a node that shows text, while work off the main thread (the network) ends. */
    public UiNode waitFor(String text) {
        try {
            waitUntil(() -> findOrNull(text) != null);
        } catch (AssertionError e) {
            // Fails with the screen shown.
        }
        return find(text);
    }

    /**
     * The node itself or its nearest ancestor that takes clicks, as a label inside a button does; else the switch of
     * the label's row, as a finger on the row reaches it. Waits for it, as a user waits for what work off the main
     * thread brings.
     */
    public UiNode clickable(String text) {
        UiNode found = waitFor(text);
        for (UiNode node = found; node != null; node = node.parent) {
            if (node.onClick != null || node.onLongClick != null) {
                return node;
            }
        }
        if (found.parent != null) {
            for (UiNode node : found.parent.children) {
                if ("Switch".equals(node.kind) && node.onClick != null) {
                    return node;
                }
            }
        }
        throw new AssertionError("Nothing takes a click at \"" + text + "\" in\n" + dump());
    }

    public void click(String text) {
        UiNode node = clickable(text);
        if (!node.enabled) {
            throw new AssertionError("\"" + text + "\" is disabled");
        }
        run(node.onClick, text);
    }

    public void longClick(String text) {
        run(clickable(text).onLongClick, text);
    }

    /** Presses the node that shows text, or its nearest ancestor with a pointer input, and holds it (drag, release). */
    public void press(String text) {
        for (UiNode node = find(text); node != null; node = node.parent) {
            if (node.pointerInput != null) {
                pointer = new PointerSession(node.pointerInput);
                pointer.send(0f, 0f, true);
                waitForIdle();
                return;
            }
        }
        throw new AssertionError("Nothing takes a press at \"" + text + "\" in\n" + dump());
    }

    /** Moves the held pointer by dx, dy (negative: left, up). */
    public void drag(float dx, float dy) {
        pointer.send(dx, dy, true);
        waitForIdle();
    }

    /** Lifts the held pointer. */
    public void release() {
        pointer.send(0f, 0f, false);
        waitForIdle();
        pointer.end();
        pointer = null;
    }

    /** Types into the field that shows text (its value, label or placeholder), once shown: its onValueChange gets value. */
    public void type(String text, String value) {
        for (UiNode node = waitFor(text); node != null; node = node.parent) {
            if (node.onValueChange != null) {
                node.onValueChange.invoke(value);
                waitForIdle();
                return;
            }
        }
        throw new AssertionError("No field takes text at \"" + text + "\" in\n" + dump());
    }

    /** Scrolls the lazy list that shows text by a number of items (back when negative). */
    public void scroll(String text, int items) {
        for (UiNode node = find(text); node != null; node = node.parent) {
            if (node.onScroll != null) {
                node.onScroll.invoke(items);
                waitForIdle();
                return;
            }
        }
        throw new AssertionError("No list scrolls at \"" + text + "\" in\n" + dump());
    }

    /** Back goes to the latest enabled back handler of the composition, else to the activity. */
    public void back() {
        for (int i = host.backHandlers.size() - 1; i >= 0; i--) {
            Effects.BackCallback handler = host.backHandlers.get(i);
            if (handler.enabled) {
                handler.onBack.invoke();
                waitForIdle();
                return;
            }
        }
        ((Activity) host.getContext()).onBackPressed();
        waitForIdle();
    }

    private void run(Function0 handler, String text) {
        if (handler == null) {
            throw new AssertionError("\"" + text + "\" has no such handler");
        }
        handler.invoke();
        waitForIdle();
    }

    public String dump() {
        StringBuilder out = new StringBuilder();
        host.root.dump(out, "");
        return out.toString();
    }
}

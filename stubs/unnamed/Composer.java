// Stand-in for Compose's runtime composer (androidx.compose.runtime.Composer/ComposerImpl): groups, remembered slots
// with Compose's slot discipline, composition locals and the node-emission protocol building a UiNode tree.
// Skipping is off: any state change recomposes the whole tree from its ComposeHostView.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public class Composer {
    // True while the current group is new in this pass: remembered reads then yield the empty sentinel.
    public boolean inserting;
    public long compoundKeyHash;
    /** The composer of the pass in progress, which the source-level functions (androidx.compose.*) compose on. */
    public static Composer current;
    // ComposerImpl's fields that the first commit's copies of runtime internals read (DelegatingCompositionContext,
    // DispatchTask case 12). The stand-in has no parent context, composition, slot table, change list, reader or
    // overrides of its own, so they stay empty.
    public ei0 parentContext;
    public int childrenComposing;
    public ji0 composition;
    public SlotTable slotTable;
    public ComposerChangeListWriter changeListWriter;
    public SlotReader reader;
    public int[] nodeCountOverrides;
    public TokenHolder providerUpdates;

    /** A group of the composition: its key, remembered slots, child groups and the node it emitted, if any. */
    static final class Group {
        final int key;
        Object dataKey;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        UiNode node;

        Group(int key) {
            this.key = key;
        }
    }

    /** One open group: the cursor over its children and slots in this pass. */
    private static final class Frame {
        final Group group;
        final Frame parent;
        final boolean inserting;
        final long hash;
        int child;
        int slot;
        int lastRead = -1;

        Frame(Group group, Frame parent, boolean inserting, long hash) {
            this.group = group;
            this.parent = parent;
            this.inserting = inserting;
            this.hash = hash;
        }
    }

    private Frame top;
    private final ArrayList<UiNode> nodes = new ArrayList<>();
    private final androidx.compose.runtime.internal.a locals;
    final ComposeHostView host;

    Composer(Group root, UiNode rootNode, androidx.compose.runtime.internal.a locals, ComposeHostView host) {
        this.top = new Frame(root, null, false, 0);
        this.locals = locals;
        this.host = host;
        rootNode.children.clear();
        nodes.add(rootNode);
    }

    /** Closes the root after a pass: root groups the content did not reach are forgotten. */
    final void finish() {
        removeRest(top);
    }

    // The group at the cursor is kept when its key matches; otherwise it is replaced by a new one, as in Compose.
    // A movable group (with a data key) is looked for further on and moved to the cursor.
    private void start(int key, Object dataKey) {
        Frame parent = top;
        List<Group> children = parent.group.children;
        Group group = null;
        if (!parent.inserting) {
            int end = dataKey == null ? Math.min(parent.child + 1, children.size()) : children.size();
            for (int i = parent.child; i < end; i++) {
                Group candidate = children.get(i);
                if (candidate.key == key && Intrinsics.areEqual(candidate.dataKey, dataKey)) {
                    group = children.remove(i);
                    children.add(parent.child, group);
                    break;
                }
            }
            // A movable group at the cursor is left for a later match; the end of its parent removes it if none comes.
            if (group == null && dataKey == null && parent.child < children.size() && children.get(parent.child).dataKey == null) {
                forget(children.remove(parent.child));
            }
        }
        boolean created = group == null;
        if (created) {
            group = new Group(key);
            group.dataKey = dataKey;
            children.add(parent.child, group);
        }
        parent.child++;
        long hash = Long.rotateLeft(parent.hash, 3) ^ key;
        top = new Frame(group, parent, parent.inserting || created, hash);
        inserting = top.inserting;
        compoundKeyHash = hash;
    }

    private void removeRest(Frame frame) {
        List<Group> children = frame.group.children;
        while (children.size() > frame.child) {
            forget(children.remove(children.size() - 1));
        }
    }

    // Removed groups let go of what they remembered, innermost and last first.
    private static void forget(Group group) {
        for (int i = group.children.size() - 1; i >= 0; i--) {
            forget(group.children.get(i));
        }
        for (int i = group.slots.size() - 1; i >= 0; i--) {
            forgotten(group.slots.get(i));
        }
    }

    private static void forgotten(Object value) {
        if (value instanceof RememberObserver) {
            ((RememberObserver) value).onForgotten();
        }
    }

    public final void end(boolean isNode) {
        Frame frame = top;
        removeRest(frame);
        if (isNode) {
            nodes.remove(nodes.size() - 1);
        }
        top = frame.parent;
        inserting = top.inserting;
        compoundKeyHash = top.hash;
    }

    public final void endNode() {
        end(true);
    }

    public final Composer startRestartGroup(int key) {
        start(key, null);
        return this;
    }

    // Every state change recomposes from the root, so no group needs a scope of its own.
    public final UpdateScope endRestartGroup() {
        end(false);
        return null;
    }

    public final void startReplaceGroup(int key) {
        start(key, null);
    }

    public final void startMovableGroup(int key, Object dataKey) {
        start(key, dataKey);
    }

    public final void endReplaceGroup() {
        end(false);
    }

    public final boolean shouldExecute(int parametersChanged, boolean flags) {
        return true;
    }

    // Keeps the rest of the group as it was: its nodes stay children of the current node.
    public final void skipToGroupEnd() {
        Frame frame = top;
        List<Group> children = frame.group.children;
        for (; frame.child < children.size(); frame.child++) {
            attachNodes(children.get(frame.child));
        }
        frame.slot = frame.group.slots.size();
    }

    private void attachNodes(Group group) {
        if (group.node != null) {
            UiNode parent = nodes.get(nodes.size() - 1);
            group.node.parent = parent;
            parent.children.add(group.node);
        } else {
            for (Group child : group.children) {
                attachNodes(child);
            }
        }
    }

    public final Object rememberedValue() {
        Frame frame = top;
        if (frame.inserting || frame.slot >= frame.group.slots.size()) {
            frame.lastRead = -1;
            return ComposerDefaults.empty;
        }
        frame.lastRead = frame.slot;
        return frame.group.slots.get(frame.slot++);
    }

    // While inserting the value is appended; while recomposing it replaces the slot just read.
    public final void updateRememberedValue(Object value) {
        Frame frame = top;
        if (frame.lastRead < 0) {
            frame.group.slots.add(frame.slot++, value);
        } else {
            Object old = frame.group.slots.set(frame.lastRead, value);
            if (old != value) {
                forgotten(old);
            }
        }
        frame.lastRead = -1;
        if (value instanceof RememberObserver) {
            ((RememberObserver) value).onRemembered();
        }
    }

    // A value that changed() keeps to compare the next pass with. Unlike a remembered one it gets no remember
    // callbacks, so a scope compared here is not cancelled when the comparing group leaves (as in Compose).
    private static final class Compared {
        final Object value;

        Compared(Object value) {
            this.value = value;
        }
    }

    public final boolean changed(Object value) {
        Object last = rememberedValue();
        if (!(last instanceof Compared) || !Intrinsics.areEqual(((Compared) last).value, value)) {
            updateRememberedValue(new Compared(value));
            return true;
        }
        return false;
    }

    public final boolean changed(int value) {
        return changed((Object) value);
    }

    public final boolean changed(boolean value) {
        return changed((Object) value);
    }

    public final boolean changed(long value) {
        return changed((Object) value);
    }

    public final boolean changed(float value) {
        return changed((Object) value);
    }

    public final boolean changedInstance(Object value) {
        Object last = rememberedValue();
        if (!(last instanceof Compared) || ((Compared) last).value != value) {
            updateRememberedValue(new Compared(value));
            return true;
        }
        return false;
    }

    public final Object consume(ProviderBase local) {
        return locals.values.containsKey(local) ? locals.values.get(local) : local.defaultValue();
    }

    public final androidx.compose.runtime.internal.a currentCompositionLocalMap() {
        return locals;
    }

    public final void startReusableNode() {
        start(125, null);
    }

    public final void createNode(Function0 factory) {
        top.group.node = (UiNode) factory.invoke();
        attach(top.group.node);
    }

    public final void useNode() {
        attach(top.group.node);
    }

    // A node's children are listed anew in each pass, in the order they are emitted.
    private void attach(UiNode node) {
        UiNode parent = nodes.get(nodes.size() - 1);
        node.parent = parent;
        parent.children.add(node);
        node.children.clear();
        nodes.add(node);
    }

    /** Starts a node group for a widget of the stand-in and returns its node; the widget closes it with end(true). */
    public final UiNode node(String kind) {
        start(kind.hashCode(), null);
        if (top.group.node == null) {
            top.group.node = new UiNode(kind);
        }
        attach(top.group.node);
        return top.group.node;
    }

    /** The node that the node-emission protocol's setters apply to. */
    final UiNode currentNode() {
        return nodes.get(nodes.size() - 1);
    }
}

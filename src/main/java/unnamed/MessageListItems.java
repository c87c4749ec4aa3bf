/*
 * Adapts a ComposeHost and a KeyIndexMap to ItemProvider for a scrollable list. Item counts and
 * content types come from the host, while keys and indexes come from the map. Item composes one
 * entry, wraps its content with pinnable-item support from the scroll state's pinned items, and
 * registers itself to rerun on recomposition.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.internal.Intrinsics;

public final class MessageListItems implements ItemProvider {
    public final ComposeHost itemProvider;
    public final KeyIndexMap keyIndexMap;
    public final LazyListState state;

    public MessageListItems(LazyListState state, ComposeHost composeHost, KeyIndexMap keyIndexMap) {
        this.state = state;
        this.itemProvider = composeHost;
        this.keyIndexMap = keyIndexMap;
    }

    @Override
    public final int getItemCount() {
        return this.itemProvider.getIntervals().size;
    }

    @Override
    public final Object getContentType(int i) {
        return this.itemProvider.getContentType(i);
    }

    @Override
    public final int getIndex(Object obj) {
        return this.keyIndexMap.getIndex(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality and hashCode depend only on itemProvider; state and keyIndexMap are ignored.
        return (obj instanceof MessageListItems) && Intrinsics.areEqual(this.itemProvider, ((MessageListItems) obj).itemProvider);
    }

    @Override
    public final Object getKey(int i) {
        Object key = this.keyIndexMap.getKey(i);
        // Falls back to the host's default key when the map has no key for index i.
        return key == null ? this.itemProvider.getDefaultKey(i) : key;
    }

    @Override
    public final int hashCode() {
        return this.itemProvider.hashCode();
    }

    @Override
    public final void Item(int i, Object obj, Composer composer, int i2) {
        composer.startRestartGroup(1493551140);

        // Change flags: i adds 4 when changed and 2 when not, obj adds 32 or 16, and this adds 256
        // or 128. When nothing changed and i2 adds none of the masked bits, i3 & 147 is 146 and
        // the body is skipped. If i changed, i3 is 148, which masks to 144, so the body runs.
        int i3 = (composer.changed(i) ? 4 : 2) | i2 | (composer.changedInstance(obj) ? 32 : 16) | (composer.changed(this) ? 256 : 128);
        if (composer.shouldExecute(i3 & 1, (i3 & 147) != 146)) {
            // The shifts move obj's flag from 16/32 to 2/4 and i's flag from 2/4 to 16/32,
            // matching the argument order of item.
            PinnableItems.item(obj, i, this.state.pinnedItems, ComposableLambdas.composableLambda(726189336, new ItemContent(this, i, 0), composer), composer, (i3 >> 3) & 14 | 0xc00 | ((i3 << 3) & 112));
        } else {
            composer.skipToGroupEnd();
        }
        UpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // When a restart scope exists, it reruns Item on recomposition with the same index,
            // key and flags.
            scope.block = new ItemRestart(this, i, obj, i2, 4);
        }
    }
}

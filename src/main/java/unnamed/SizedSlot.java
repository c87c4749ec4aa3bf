/*
 * Keeps one ox1 value and a visibility flag in Compose snapshot state for a slot identified by a
 * bit key. updateFrom refreshes both from the container when the changed-slot mask includes the
 * key. The four mv4 getters each return one field of the current value and ignore density and
 * layout direction. Equality and hash use only the key, so two slots with the same key and
 * different labels are equal.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class SizedSlot implements mv4 {
    public final int key;
    public final String label;
    public final MutableState valueState;
    public final MutableState visibleState;
    public SizedSlot(int key, String label) {
        this.key = key;
        this.label = label;
        // Starts at ox1.e and visible until the first updateFrom.
        this.valueState = SnapshotStateKt.mutableStateOf(ox1.e);
        this.visibleState = SnapshotStateKt.mutableStateOf(Boolean.TRUE);
    }
    @Override
    public final int a(Density density) {
        return currentData().b;
    }
    @Override
    public final int b(Density density, LayoutDirection layoutDirection) {
        return currentData().c;
    }
    @Override
    public final int c(Density density) {
        return currentData().d;
    }
    @Override
    public final int d(Density density, LayoutDirection layoutDirection) {
        return currentData().a;
    }
    public final ox1 currentData() {
        return (ox1) this.valueState.getValue();
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof SizedSlot) {
            SizedSlot that = (SizedSlot) other;
            return this.key == that.key;
        }
        return false;
    }
    public final void updateFrom(mw4 container, int changedSlotId) {
        int slotId = this.key;
        // A mask of 0 refreshes every slot; otherwise the slot refreshes only if the mask shares a
        // bit with the key. For example, key 4 refreshes with mask 6 but returns early with mask
        // 3.
        if (changedSlotId != 0 && (changedSlotId & slotId) == 0) {
            return;
        }
        // Both reads use the same key on container.a. Writing them into snapshot state lets
        // composables that read currentData or visibleState see the new values.
        ox1 data = container.a.g(slotId);
        valueState.setValue(data);
        boolean visible = container.a.q(slotId);
        visibleState.setValue(visible);
    }
    @Override
    public final int hashCode() {
        return this.key;
    }
    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append(this.label);
        sb2.append('(');
        sb2.append(currentData().a);
        sb2.append(", ");
        sb2.append(currentData().b);
        sb2.append(", ");
        sb2.append(currentData().c);
        sb2.append(", ");
        return StringConcat.finish(sb2, currentData().d, ')');
    }
}

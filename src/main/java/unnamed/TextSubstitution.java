/*
 * Pairs a text with a substitute string, a flag for whether the substitute is showing, and an
 * optional cached layout. Equality and hashing cover all four, while toString prints only the
 * cache and the flag.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TextSubstitution {
    public final String text;
    public c43 layoutCache;
    /**
     * substitute, the flag and layoutCache are mutable and feed hashCode, so changing them after
     * the object is placed in a hash-based collection leaves it under a stale hash.
     */
    public String substitute;
    public boolean isShowingSubstitution;

    public TextSubstitution(String text, String substitute) {
        this.text = text;
        this.substitute = substitute;
        isShowingSubstitution = false;
        layoutCache = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextSubstitution)) return false;
        TextSubstitution that = (TextSubstitution) other;
        if (!Intrinsics.areEqual(this.text, that.text)) return false;
        if (!Intrinsics.areEqual(this.substitute, that.substitute)) return false;
        if (this.isShowingSubstitution != that.isShowingSubstitution) return false;
        if (!Intrinsics.areEqual(this.layoutCache, that.layoutCache)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // text's hash times 31 is folded with substitute and then the flag through the HashCodes
        // helpers; the cache's hash is added last and counts as 0 when it is null.
        int hash = HashCodes.mixBoolean(HashCodes.mixString(text.hashCode() * 31, 31,
                substitute), 31, isShowingSubstitution);
        return hash + (layoutCache == null ? 0 : layoutCache.hashCode());
    }

    @Override
    public final String toString() {
        return "TextSubstitution(layoutCache=" + layoutCache + ", isShowingSubstitution=" + isShowingSubstitution + ")";
    }
}

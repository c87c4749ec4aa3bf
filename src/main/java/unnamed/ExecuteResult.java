/*
 * Immutable value that holds a loaded image, whether it was sampled, its data source and an
 * optional disk cache key. It is compared and hashed on all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ExecuteResult {

    public final LoadedImage image;

    public final boolean isSampled;

    public final ResultSource dataSource;
    public final String diskCacheKey;

    public ExecuteResult(LoadedImage image, boolean isSampled, ResultSource dataSource, String diskCacheKey) {
        this.image = image;
        this.isSampled = isSampled;
        this.dataSource = dataSource;
        this.diskCacheKey = diskCacheKey;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ExecuteResult)) return false;
        ExecuteResult o = (ExecuteResult) other;
        // dataSource is compared by reference, while image and diskCacheKey use null-tolerant
        // equality.
        return Intrinsics.areEqual(image, o.image)
                && isSampled == o.isSampled
                && dataSource == o.dataSource
                && Intrinsics.areEqual(diskCacheKey, o.diskCacheKey);
    }

    @Override
    public int hashCode() {
        // hashCode calls methods on image and dataSource, so both must be non-null here even
        // though equals accepts nulls.
        int result = HashCodes.mixBoolean(image.hashCode() * 31, 31, isSampled);
        result = (dataSource.hashCode() + result) * 31;
        // A null diskCacheKey adds 0 to the hash.
        return result + (diskCacheKey == null ? 0 : diskCacheKey.hashCode());
    }

    @Override
    public String toString() {
        // Produces, e.g., ExecuteResult(image=..., isSampled=true, dataSource=...,
        // diskCacheKey=null).
        return StringConcat.finish(new StringBuilder("ExecuteResult(image=").append(image)
                .append(", isSampled=").append(isSampled)
                .append(", dataSource=").append(dataSource)
                .append(", diskCacheKey="), diskCacheKey, ')');
    }
}

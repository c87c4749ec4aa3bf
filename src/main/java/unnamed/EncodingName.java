/*
 * A value object for an encoding name that rejects null. Equality and hashing depend on the name
 * alone.
 */
package unnamed;

public final class EncodingName {
    public final String name;

    public EncodingName(String str) {
        // A null name goes to Checks.nullValue; if that returns, throw null raises a
        // NullPointerException, so no instance ever holds null.
        if (str == null) {
            Checks.nullValue("name is null");
            throw null;
        }
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EncodingName)) {
            return false;
        }
        String str = ((EncodingName) obj).name;
        return this.name.equals(str);
    }

    @Override
    public final int hashCode() {
        // The XOR with 1000003 depends only on name, which keeps the hash consistent with equals.
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return StringConcat.finish(new StringBuilder("Encoding{name=\""), this.name, "\"}");
    }
}

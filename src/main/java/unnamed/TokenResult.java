/*
 * Immutable value holding a token and its expiration and creation timestamps, with equality and
 * hashing over all three fields.
 */
package unnamed;

/**
 * Result of an installation token request.
 */
public final class TokenResult {
    public final String token;
    public final long expirationTimestamp;
    public final long creationTimestamp;

    /**
     * Expiration comes first and creation last, which differs from the field order.
     */
    public TokenResult(long tokenExpirationTimestamp, String token, long creationTimestamp) {
        this.token = token;
        this.expirationTimestamp = tokenExpirationTimestamp;
        this.creationTimestamp = creationTimestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TokenResult) {
            TokenResult tokenResult = (TokenResult) obj;
            // The token must be non-null, since equals and hashCode call methods on it.
            if (this.token.equals(tokenResult.token) && this.expirationTimestamp == tokenResult.expirationTimestamp && this.creationTimestamp == tokenResult.creationTimestamp) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.token.hashCode();
        long expiration = this.expirationTimestamp;
        long creation = this.creationTimestamp;
        // Each long is folded by XOR-ing its high and low halves, the same way Long.hashCode does,
        // and mixed in with XOR and the multiplier 1000003. Equal objects therefore always hash
        // equally.
        return ((((hashCode ^ 1000003) * 1000003) ^ ((int) (expiration ^ (expiration >>> 32)))) * 1000003) ^ ((int) (creation ^ (creation >>> 32)));
    }

    @Override
    public final String toString() {
        return "InstallationTokenResult{token=" + this.token + ", tokenExpirationTimestamp=" + this.expirationTimestamp + ", tokenCreationTimestamp=" + this.creationTimestamp + "}";
    }
}

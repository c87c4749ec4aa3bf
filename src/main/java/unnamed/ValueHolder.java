/*
 * Extends Compose State, redeclaring getValue as its only member.
 */
package unnamed;

import androidx.compose.runtime.State;

public interface ValueHolder extends State {
    Object getValue();
}

/*
 * Callback interface that hands one boolean value to onChanged.
 */
package unnamed;

public interface BooleanListener {
   void onChanged(boolean value);
}

/*
 * Adds to SourceBase one factory method that returns a Measurable.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public interface MediaPeriodFactory extends SourceBase {
    Measurable createPeriod(Density density, Constraints constraints, long timeUs);
}

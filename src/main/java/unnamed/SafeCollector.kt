/*
 * Adapts several one-off reactions into a FlowCollector, choosing the reaction by kind and casting
 * v to the type that reaction needs. Kind 0 starts stylus handwriting, 1 unwraps DataStore states,
 * 2 drains a session loop, 3 toasts a string, and any other kind pushes a number into a slider's
 * controller.
 */
package unnamed

import android.os.Build
import android.widget.Toast
import app.milarel.MainActivity
import kotlinx.coroutines.flow.FlowCollector

class SafeCollector(v: Any, kind: Int) : FlowCollector<Any?> {
    val kind: Int

    val v: Any

    init {
        this.kind = kind
        this.v = v
    }

    override suspend fun emit(value: Any?) {
        // Each branch casts v to a fixed type, so a kind paired with the wrong v fails with
        // ClassCastException on the first emit.
        when (this.kind) {
            0 -> {
                val sh = this.v as StylusSession
                // Stylus handwriting is only available from API 34
                if (Build.VERSION.SDK_INT >= 34) {
                    // The emitted value is ignored here, so every emission starts handwriting
                    // again.
                    sh.view().startStylusHandwriting(sh.hostView)
                }
            }
            1 -> {
                // Forwards the data of a DataStore state and rethrows its failures
                val dataSuccess = value
                when (dataSuccess) {
                    is DataSuccess -> {
                        return (this.v as FlowCollector<Any?>).emit(dataSuccess.value)
                    }
                    is DataFailure -> {
                        throw dataSuccess.error
                    }
                    is DataEmpty, is DataUnknown -> {
                        Checks.failState("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                    else -> {
                        DataStoreBugHandler.handleUnexpectedState()
                    }
                }
            }
            2 -> {
                val sessions = this.v as SessionLoop
                if (sessions.stateHolder.current() !is DataEmpty) {
                    sessions.drain(true)
                }
            }
            // The emitted value must be a String; any other type fails the cast before a toast is
            // made.
            3 -> {
                val msg = value as String
                Toast.makeText(v as MainActivity, msg, Toast.LENGTH_SHORT).show()
            }
            else -> {
                (v as VolumeSlider).controller.applyValue((value as Number).toFloat())
            }
        }
    }
}

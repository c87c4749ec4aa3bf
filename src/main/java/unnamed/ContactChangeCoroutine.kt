package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import retrofit2.HttpException
import java.io.IOException
import java.util.Locale

class ContactChangeCoroutine(
    private val api: ChatSyncManager,
    private val phoneMode: Boolean,
    private val callback: () -> Unit,
    private val sentToState: MutableState<String?>,
    private val fieldValue: String,
    private val inputState: MutableState<String>,
    private val secondInputState: MutableState<String>,
    private val errorMessage: MutableState<String?>,
    private val busyState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        val result = runCatching {
            val sentTo = sentToState.value
            val network = api.network
            // A null sentTo means the code step has not finished yet, so this call requests a
            // code. Otherwise it confirms the change.
            if (sentTo == null) {
                // No code sent yet: request one and remember where it went.
                val response = network.api().requestContact(
                    buildContactBody(fieldValue, phoneMode, inputState, secondInputState, false),
                )
                // Quotes are trimmed from the value's string form. If the key is absent, the text
                // falls back to "your email".
                sentToState.value = response["sentTo"]?.toString()?.trim('"') ?: "your email"
            } else {
                network.api().verifyContact(
                    buildContactBody(fieldValue, phoneMode, inputState, secondInputState, true),
                )
                api.refresh()
                api.toasts.show(if (phoneMode) "Mobile number changed" else "Email changed")
                callback()
            }
        }

        result.exceptionOrNull()?.let { th ->
            if (th is CancellationException) throw th
            val errorBody = (th as? HttpException)?.response()?.errorBody()?.string() ?: ""
            // The first match wins, so order decides which text shows when the body holds several
            // codes.
            val text = when {
                errorBody.contains("phone_in_use") -> "This mobile number is already linked to another account."
                errorBody.contains("email_in_use") -> "This email is already linked to another account."
                errorBody.contains("same_as_current") -> "That's already your current one."
                errorBody.contains("otp_wrong") -> "Wrong code. Check the email and try again."
                errorBody.contains("otp_expired") -> "Code expired. Send a new one."
                errorBody.contains("too_many") || (th.message ?: "").contains("429") ->
                    "Too many tries. Please wait a while."
                errorBody.contains("invalid") ->
                    if (phoneMode) "Enter a valid mobile number." else "Enter a valid email."
                else -> "Couldn't do that right now. Try again."
            }
            errorMessage.value = text
        }
        // Cleared after both success and failure, including a failure thrown by the callback.
        busyState.value = false
    }
}

@Throws(IOException::class)
fun buildContactBody(
    key: String,
    isPhone: Boolean,
    input: MutableState<String>,
    code: MutableState<String>,
    withCode: Boolean,
): JsonObject = buildJsonObject {
    // Non-phone input is only trimmed and lowercased with Locale.ROOT, so the result stays the
    // same whatever the device locale.
    val normalized = if (!isPhone) {
        input.value.trim().lowercase(Locale.ROOT)
    } else {
        // Keep digits only, drop a leading trunk '0' and default 10-digit numbers to +91
        var digits = input.value.filter { it.isDigit() || it == '+' }.removePrefix("+")
        if (digits.length == 11 && digits.startsWith("0")) {
            digits = digits.drop(1)
        }
        "+" + (if (digits.length == 10) "91" + digits else digits)
    }
    // The caller supplies the key, so the same builder serves each kind of contact field.
    put(key, normalized)
    // The code is added only for the verify request; the first request carries just the normalized
    // value.
    if (withCode) {
        put("code", code.value)
    }
}

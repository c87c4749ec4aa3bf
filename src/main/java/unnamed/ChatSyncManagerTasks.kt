/*
 * Two suspend extensions on ChatSyncManager run network and decryption work and report back only
 * through the MutableState holders passed in. verifyOtp is a two-step flow that depends on target:
 * the first call asks for an account-deletion code and stores where it was sent, and the next call
 * confirms the typed code, signs out and runs the callback. Failures become a readable message in
 * error. downloadSecretMedia decrypts and then fetches the media on the IO dispatcher, and sets
 * either result or failed.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import app.milarel.data.Message
import app.milarel.e2e.SecretMedia
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import retrofit2.HttpException
import java.io.File
import java.io.IOException

suspend fun ChatSyncManager.verifyOtp(callback: () -> Unit, target: MutableState<String?>, code: MutableState<String>, error: MutableState<String?>, loading: MutableState<Boolean>) {
    runCatching {
        val sentTo = target.value
        if (sentTo == null) {
            // No code has been sent yet: request one and remember where it went
            val response = network.api().requestAccountDeletion(JsonObject(emptyMap()))
            // The JSON element's text keeps the quotes of a string value, so they are trimmed; a
            // missing key falls back to a generic label.
            target.value = response["sentTo"]?.toString()?.trim('"') ?: "your email"
        } else {
            network.api().confirmAccountDeletion(JsonObject(mapOf("code" to JsonPrimitive(code.value))))
            signOut()
            toasts.show("Your account was deleted")
            callback()
        }
    }.onFailure { e ->
        val http = e as? HttpException
        // Non-HTTP failures and empty bodies give an empty string, so only the status and
        // IOException branches can match them.
        val body = http?.response()?.errorBody()?.string() ?: ""
        // Body codes are checked before the status, so a 429 whose body says otp_wrong shows the
        // wrong-code message.
        error.value = when {
            body.contains("otp_wrong") -> "Wrong code. Check the email and try again."
            body.contains("otp_expired") -> "Code expired. Send a new one."
            body.contains("no_email") -> "Your account has no email. Write to info@help.example for help."
            body.contains("too_many") -> "Too many tries. Please wait a while."
            http?.code() == 429 -> "Too many tries. Please wait a while."
            e is IOException -> "No internet connection. Try again."
            else -> "Couldn't do that right now. Try again."
        }
    }
    // runCatching catches every Throwable, so loading is cleared after both success and failure.
    loading.value = false
}

suspend fun ChatSyncManager.downloadSecretMedia(message: Message, media: SecretMedia, context: Context, result: MutableState<File?>, failed: MutableState<Boolean>) {
    val file = runCatching {
        // A null mediaId throws inside runCatching and ends up as failed = true.
        val mediaId = message.mediaId!!
        val ciphertext = withContext(Dispatchers.IO) { e2e.decryptMedia(mediaId, media) }
        withContext(Dispatchers.IO, MediaFetchCoroutine(context, message, ciphertext, null, 4) as suspend CoroutineScope.() -> File)
    }
    file.onSuccess { result.value = it }
    // On failure result keeps whatever value it had before.
    if (file.exceptionOrNull() != null) {
        failed.value = true
    }
}


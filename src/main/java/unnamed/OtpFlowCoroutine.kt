package unnamed

import androidx.compose.runtime.MutableState
import app.milarel.data.OtpRequest
import app.milarel.data.OtpVerify
import app.milarel.data.SendBody
import app.milarel.data.copy
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import retrofit2.HttpException

/** Email OTP flow: requests a code for the email and mobile number, then verifies it and saves the session. */
internal suspend fun runOtpFlow(
    client: ChatSyncManager,
    email: String,
    setOtpNewUser: (Boolean) -> Unit,
    otpStep: MutableState<Boolean>,
    otpPhone: MutableState<String>,
    otpSentTo: MutableState<String?>,
    otpCode: MutableState<String>,
    otpError: MutableState<String?>,
    otpBusy: MutableState<Boolean>,
) {
    try {
        val api = client.network.api()
        // One function serves both steps: otpStep false sends a code, true checks the entered
        // code.
        if (!otpStep.value) {
            val mobile = PhoneUtils.normalize(otpPhone.value)
            val sent = api.requestOtp(OtpRequest(mobile, email))
            // Falls back to the email when the server gives no destination. otpStep flips only
            // after the request succeeds, so a failed send stays on the request step.
            otpSentTo.value = sent.sentTo ?: email; otpStep.value = true
        } else {
            val mobile = PhoneUtils.normalize(otpPhone.value)
            val r = api.verifyOtp(OtpVerify(mobile, email, otpCode.value))
            // The session is saved before the new-user flag is reported.
            client.session.saveSession(r.token, r.userId)
            setOtpNewUser(r.isNew)
        }
    } catch (t: Throwable) {
        if (t is CancellationException) throw t
        otpError.value = otpErrorMessage(t)
    }
    // Runs after success and after any caught failure, so the busy state is always cleared.
    otpBusy.value = false
}

/**
 * The body is read only for an HttpException; other failures fall through to the generic message. Body
 * codes are checked before the bare 429 status.
 */
private fun otpErrorMessage(t: Throwable): String {
    val http = t as? HttpException
    val body = http?.response()?.errorBody()?.string().orEmpty()
    return when {
        body.contains("phone_in_use") ->
            "This mobile number is already linked to another email. Use the same email and number you signed up with."
        body.contains("phone_mismatch") ->
            "This email is registered with a different mobile number. Use the same email and number you signed up with."
        body.contains("phone_required") -> "Please enter your mobile number."
        body.contains("otp_wrong") -> "Wrong code. Check the email and try again."
        body.contains("otp_expired") -> "This code has expired. Tap \"Send code again\"."
        body.contains("too many") || body.contains("too_many") -> "Too many tries. Please wait a while and try again."
        http?.code() == 429 -> "Too many tries. Please wait a while and try again."
        else -> "Couldn't continue: ${t.message}"
    }
}

/** Distributes the sender key to the group's members, encrypts and sends the message, then stores it locally. */
internal suspend fun sendEncryptedGroupMessage(
    client: ChatSyncManager,
    groupId: String,
    clientId: String,
    body: String,
    replyTo: String?,
) {
    try {
        val e2e = client.e2e
        val memberIds = client.network.api().getMembers(groupId).map { it.id }
        // The sender key goes out before encrypting, using a member list fetched on every send.
        e2e.distributeSenderKey(groupId, memberIds)
        val sealed = e2e.encryptGroupMessage(groupId, clientId, body)
        val real = client.network.api().sendMessage(groupId, SendBody(clientId = clientId, body = sealed, replyTo = replyTo))
        e2e.resolveCachedKey(real)
        // The server's copy is stored with the plaintext body in place of the ciphertext.
        client.upsertMessage(real.copy(body = body))
    } catch (t: Throwable) {
        // mark the local copy of the message as no longer pending
        client.messagesFlow(groupId).update { list ->
            list.map { if (it.clientId == clientId && it.pending) it.copy(pending = false) else it }
        }
        client.toasts.show("Secret group send failed: ${t.message}")
    }
}

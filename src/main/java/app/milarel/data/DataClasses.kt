package app.milarel.data

import kotlinx.serialization.json.JsonObject

// The Kotlin callers build and copy these Java data classes with named arguments, as they would Kotlin data classes.

/** Every field given; e2e is true unless the caller says otherwise. */
fun SendBody(
    clientId: String, type: String = "text", body: String? = null, mediaId: String? = null, meta: JsonObject? = null,
    replyTo: String? = null, forwardedFrom: String? = null, viewOnce: Boolean? = null, silent: Boolean? = null,
    scheduledAt: String? = null, topicId: String? = null, e2e: Boolean? = true,
) = SendBody(4095, clientId, type, body, mediaId, meta, replyTo, forwardedFrom, viewOnce, silent, scheduledAt, topicId, e2e)

fun Message.copy(body: String? = this.body, pending: Boolean = this.pending, failed: Boolean = this.failed) = Message(
    messageId, chatId, seq, topicId, senderId, clientId, type, body, e2e, mediaId, meta, replyTo, forwardedFrom, viewOnce,
    silent, scheduledAt, expiresAt, editedAt, deleted, pinned, createdAt, reactions, archive, pending, failed,
)

/** Groups, secret groups and channels: the chats with members beyond the two of a direct chat. */
val Chat.isGroup: Boolean get() = kind == "group" || kind == "sgroup" || kind == "channel"

/*
 * Checks how the default kotlinx.serialization Json handles the app's data classes. Absent
 * optional fields fall back to their defaults and are left out again when encoding. A fully filled
 * chat with a nested peer, message and reactions survives decode, encode and decode with identical
 * text. A message without a required field is refused with a MissingFieldException that names only
 * the fields actually missing. Each test works on its own literal JSON and shares no state.
 */
package app.milarel.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import org.junit.Test;

public class DataJsonTest {

    @Test
    public void absentOptionalFieldsDecodeToTheirDefaults() {
        // "{}" decodes only because every field of Ok has a default, and ok.ok being true is that
        // default.
        Ok ok = (Ok) Json.Default.decodeFromString(Ok.Companion.serializer(), "{}");
        assertTrue(ok.ok);
        // Only id and kind are given, so role, status and lastMessage must all come from their
        // defaults.
        Chat chat = (Chat) Json.Default.decodeFromString(Chat.Companion.serializer(), "{\"id\":\"c1\",\"kind\":\"group\"}");
        assertEquals("member", chat.role);
        assertEquals("accepted", chat.status);
        assertEquals(null, chat.lastMessage);
        // A default is left out on the way back.
        assertEquals("{\"id\":\"c1\",\"kind\":\"group\"}", Json.Default.encodeToString(Chat.Companion.serializer(), chat));
    }

    @Test
    public void chatWithNestedPeerMessageAndReactionsRoundTrips() {
        // For the final string comparison to hold, the keys must appear in declared property order
        // and no given value may equal its default, because the default Json omits defaults when
        // encoding.
        String json = "{\"id\":\"c1\",\"kind\":\"direct\",\"peer\":{\"id\":\"u2\",\"displayName\":\"Bo\"},\"role\":\"owner\","
                + "\"unread\":3,\"lastMessage\":{\"id\":\"m1\",\"chatId\":\"c1\",\"seq\":42,\"clientId\":\"k1\",\"body\":\"hi\","
                + "\"meta\":{\"w\":1},\"createdAt\":\"2024-01-01\",\"reactions\":[{\"userId\":\"u2\",\"emoji\":\"+1\"}]},"
                + "\"othersReadSeq\":41}";
        Chat chat = (Chat) Json.Default.decodeFromString(Chat.Companion.serializer(), json);
        assertEquals("+1", ((Reaction) chat.lastMessage.reactions.get(0)).emoji);
        String encoded = Json.Default.encodeToString(Chat.Companion.serializer(), chat);
        // The re-decoded chat must equal the first one before the text itself is compared.
        assertEquals(chat, Json.Default.decodeFromString(Chat.Companion.serializer(), encoded));
        assertEquals(json, encoded);
    }

    @Test
    public void missingRequiredFieldIsRefused() {
        // createdAt is absent while clientId is present, so the exception must list the first and
        // not the second.
        String noCreatedAt = "{\"id\":\"m1\",\"chatId\":\"c1\",\"seq\":1,\"clientId\":\"k1\"}";
        try {
            Json.Default.decodeFromString(Message.Companion.serializer(), noCreatedAt);
            // Reaching this line means incomplete input was accepted.
            throw new AssertionError("decoded without createdAt");
        } catch (MissingFieldException expected) {
            assertTrue(expected.getMissingFields().contains("createdAt"));
            assertFalse(expected.getMissingFields().contains("clientId"));
        }
    }
}

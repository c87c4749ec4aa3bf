/*
 * Encrypts a small backup body under one code with encrypt2 (code first) and checks that decrypt2
 * (blob first) returns the same bytes for that code, and null rather than an exception for a code
 * one character off.
 */
package app.milarel.e2e;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

import unnamed.BackupCipher;

public class BackupCipherTest {
    @Test
    public void theSameCodeDecryptsAndAWrongCodeFails() throws Exception {
        byte[] body = "{\"identity\":{},\"archiveKey\":\"k\"}".getBytes(StandardCharsets.UTF_8);
        String blob = BackupCipher.encrypt2("K7P2QX", body);
        assertArrayEquals(body, BackupCipher.decrypt2(blob, "K7P2QX"));
        assertNull(BackupCipher.decrypt2(blob, "K7P2QY"));
    }
}

/*
 * Detects and demuxes a raw AC-4 audio stream. sniff peeks past any ID3 tags, then accepts the
 * input once four sync words are found in a row, each at the offset that the size field of the
 * frame before it points to. init sets up the output tracks through the shared Ac4Reader. read
 * then pulls the input in 16384-byte chunks through one reusable ByteParser into that reader. seek
 * clears the started flag, so the next read restarts the reader's time at zero.
 */
package unnamed;

public final class Ac4Extractor implements ContainerExtractor {

    /**
     * One reader lasts for the whole life of the extractor; init creates its tracks and every read
     * feeds it.
     */
    public final Ac4Reader reader = new Ac4Reader(0, 1, null, "audio/ac4");

    /**
     * Scratch buffer reused on every read; its size matches the 16384-byte read request, so a
     * chunk always fits.
     */
    public final ByteParser buffer = new ByteParser(16384);
    /**
     * False until the first read after construction or seek; that read resets the reader's time to
     * zero.
     */
    public boolean started = false;

    /**
     * Returns -1 at end of input, otherwise 0 after handing the bytes just read to the reader.
     * Position and limit are reset each call, so the reader sees only this chunk.
     */
    @Override
    public final int read(MediaInput input, ValueHolder holder) {
        int bytesRead = input.read(this.buffer.data, 0, 16384);
        if (bytesRead == -1) {
            return -1;
        }
        this.buffer.setPosition(0);
        this.buffer.setLimit(bytesRead);
        if (!this.started) {
            this.reader.timeUs = 0L;
            this.started = true;
        }
        this.reader.consume(this.buffer);
        return 0;
    }

    /**
     * The position and time arguments are not used; only the started flag and the reader are
     * reset.
     */
    @Override
    public final void seek(long position, long timeUs) {
        this.started = false;
        this.reader.seek();
    }

    /**
     * The input must be a PeekableInput, or the cast fails. All reads are peeks, so nothing is
     * consumed; peekBufferPosition is reset to 0 before each rescan.
     */
    @Override
    public final boolean sniff(MediaInput input) {
        ByteParser scratch = new ByteParser(10);
        // Byte offset just past all ID3 tags seen so far; the sync search starts here.
        int startPosition = 0;
        while (true) {
            byte[] tagHeader = scratch.data;
            PeekableInput peekable = (PeekableInput) input;
            peekable.peekFully(tagHeader, 0, 10, false);
            scratch.setPosition(0);
            // Skip leading ID3 tags ("ID3" read as a 24-bit value).
            if (scratch.readUnsignedInt24() != 4801587) {
                peekable.peekBufferPosition = 0;
                peekable.advancePeekPosition(startPosition, false);
                int validFrames = 0;
                // Offset where the current sync search is tried. It moves forward one byte after
                // each miss.
                int headerPosition = startPosition;
                while (true) {
                    byte[] frameHeader = scratch.data;
                    int headerSize = 7;
                    peekable.peekFully(frameHeader, 0, 7, false);
                    scratch.setPosition(0);
                    int syncWord = scratch.readUnsignedShort();
                    // 44096 and 44097 are the two AC-4 sync words.
                    if (syncWord != 44096 && syncWord != 44097) {
                        peekable.peekBufferPosition = 0;
                        // Resync: try the next byte, but give up once the search has moved 8192
                        // bytes past startPosition. The run of valid frames starts over after a
                        // miss.
                        headerPosition++;
                        if (headerPosition - startPosition < 8192) {
                            peekable.advancePeekPosition(headerPosition, false);
                            validFrames = 0;
                            continue;
                        }
                    } else {
                        // The fourth sync word in a row is enough; its own size is never read.
                        if (++validFrames >= 4) {
                            return true;
                        }
                        byte[] header = scratch.data;
                        int frameSize;
                        if (header.length < 7) {
                            frameSize = -1;
                        } else {
                            // Bytes 2 and 3 are a 16-bit size; 65535 means the real size is the
                            // 24-bit value in bytes 4 to 6, and the header then stays 7 bytes long
                            // instead of 4.
                            int size = (header[2] & 0xff) << 8 | header[3] & 0xff;
                            if (size == 65535) {
                                size = (header[4] & 0xff) << 16 | (header[5] & 0xff) << 8 | header[6] & 0xff;
                            } else {
                                headerSize = 4;
                            }
                            // The second sync word adds two bytes to the header. Example: size
                            // 1000 with a 16-bit field and sync 44097 gives 4 + 2 + 1000 = 1006
                            // bytes.
                            if (syncWord == 44097) {
                                headerSize += 2;
                            }
                            frameSize = size + headerSize;
                        }
                        if (frameSize != -1) {
                            // Seven header bytes were already peeked, so the skip to the next
                            // frame is 7 bytes shorter; 1006 becomes 999.
                            frameSize -= 7;
                            peekable.advancePeekPosition(frameSize, false);
                            continue;
                        }
                    }
                    return false;
                }
            }
            // Skips the three bytes after the tag name, so the synchsafe size at bytes 6 to 9 of
            // the header is read next.
            scratch.skipBytes(3);
            int tagLength = scratch.readSynchsafeInt();
            // The 10-byte tag header was already peeked, so only tagLength more bytes are skipped.
            // The loop then checks for another tag.
            startPosition += tagLength + 10;
            peekable.advancePeekPosition(tagLength, false);
        }
    }

    /**
     * Tracks must be created on the reader before read feeds it. endTracks follows because no
     * further tracks are added.
     */
    @Override
    public final void init(TrackOutputSink output) {
        TrackIdGenerator idGenerator = new TrackIdGenerator(0, 1);
        this.reader.createTracks(output, idGenerator);
        output.endTracks();
        output.setSeekMap(new SeekableSource(-9223372036854775807L));
    }

    @Override
    public final void release() {
    }

}

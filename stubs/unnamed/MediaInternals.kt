// Stand-ins for the Media3 extractor and loader internals, and Guava's multimap list, that the first commit's copies
// name (Ac4Extractor, SampleWriter, SeekableSource, TrackSelection, CompositeSequenceableLoader, RandomAccessList) and
// no served package holds (the served Media3 is a chain of AARs, Guava's multimap keeps its lists private): only the
// members called, over plain byte arrays. The AC-4 reader parses no frames: what it consumes is one sample of its track.
package unnamed

import com.google.common.collect.ImmutableList
import java.io.EOFException

/** Media3's ParsableByteArray: a byte array read from a position up to a limit. */
class ByteParser(size: Int) {
    @JvmField val data = ByteArray(size)
    private var position = 0
    private var limit = size

    fun setPosition(position: Int) { this.position = position }
    fun setLimit(limit: Int) { this.limit = limit }
    fun bytesLeft() = limit - position
    fun skipBytes(count: Int) { position += count }
    private fun readUnsignedByte() = data[position++].toInt() and 0xff
    fun readUnsignedShort() = readUnsignedByte() shl 8 or readUnsignedByte()
    fun readUnsignedInt24() = readUnsignedShort() shl 8 or readUnsignedByte()
    /** Four bytes of seven bits each (ID3's sizes). */
    fun readSynchsafeInt() = (readUnsignedByte() shl 21) or (readUnsignedByte() shl 14) or (readUnsignedByte() shl 7) or readUnsignedByte()
}

/** Media3's ExtractorInput: where an extractor reads from. */
interface MediaInput {
    fun read(target: ByteArray, offset: Int, length: Int): Int
}

/** Media3's DefaultExtractorInput over bytes: peeks ahead of the read position, a read drops the peek. */
class PeekableInput(private val bytes: ByteArray) : MediaInput {
    private var position = 0
    @JvmField var peekBufferPosition = 0

    override fun read(target: ByteArray, offset: Int, length: Int): Int {
        peekBufferPosition = 0
        if (position == bytes.size) return -1
        val count = minOf(length, bytes.size - position)
        System.arraycopy(bytes, position, target, offset, count)
        position += count
        return count
    }

    fun advancePeekPosition(length: Int, allowEndOfInput: Boolean): Boolean {
        if (position + peekBufferPosition + length > bytes.size) {
            if (allowEndOfInput) return false
            throw EOFException()
        }
        peekBufferPosition += length
        return true
    }

    fun peekFully(target: ByteArray, offset: Int, length: Int, allowEndOfInput: Boolean): Boolean {
        val start = position + peekBufferPosition
        if (!advancePeekPosition(length, allowEndOfInput)) return false
        System.arraycopy(bytes, start, target, offset, length)
        return true
    }
}

/** Media3's Extractor. */
interface ContainerExtractor {
    fun sniff(input: MediaInput): Boolean
    fun init(output: TrackOutputSink)
    fun read(input: MediaInput, holder: ValueHolder): Int
    fun seek(position: Long, timeUs: Long)
    fun release()
}

/** Media3's TrackOutput. */
interface TrackSink {
    fun sampleData(data: ByteParser, length: Int)
    fun writeSampleMetadata(timeUs: Long, flags: Int, size: Int, offset: Int, cryptoData: Any?)
}

/** Media3's ExtractorOutput. */
interface TrackOutputSink {
    fun track(id: Int, type: Int): TrackSink
    fun endTracks()
    fun setSeekMap(seekMap: Seekable)
}

/** TsPayloadReader's TrackIdGenerator. */
class TrackIdGenerator(firstTrackId: Int, private val increment: Int) {
    private var nextId = firstTrackId

    fun nextId(): Int = nextId.also { nextId += increment }
}

/** Media3's Ac4Reader, with no frame parsing. */
class Ac4Reader(@JvmField val roleFlags: Int, private val trackType: Int, @JvmField val language: String?, @JvmField val mimeType: String) {
    @JvmField var timeUs = 0L
    private var output: TrackSink? = null

    fun createTracks(sink: TrackOutputSink, ids: TrackIdGenerator) { output = sink.track(ids.nextId(), trackType) }

    fun consume(data: ByteParser) {
        val size = data.bytesLeft()
        output?.sampleData(data, size)
        output?.writeSampleMetadata(timeUs, 1, size, 0, null)
    }

    fun seek() {}
}

/** Media3's SeekMap, its SeekPoints and SeekPoint. */
interface Seekable {
    fun isSeekable(): Boolean
    fun getSeekPoints(timeUs: Long): SeekPointPair
    fun getDurationUs(): Long
}

class SeekPointPair(@JvmField val first: SeekPosition, @JvmField val second: SeekPosition)

class SeekPosition(@JvmField val timeUs: Long, @JvmField val position: Long) {
    companion object {
        @JvmField val START = SeekPosition(0L, 0L)
    }
}

/** Several seek maps as one (kind 0 of SeekableSource). */
class SeekSources(@JvmField val sources: Array<Seekable>)

/** FlacStreamMetadata: the sample rate, the count of samples, and the seek table (sample numbers, offsets). */
class StreamMetadata(@JvmField val sampleRate: Int, @JvmField val totalSamples: Long, @JvmField val seekTable: Triple<Any?, LongArray, LongArray>?) {
    fun getDurationUs() = totalSamples * 1000000 / sampleRate
}

/** Media3's Util. */
object MediaUtil {
    @JvmStatic
    fun constrainValue(value: Long, min: Long, max: Long) = maxOf(min, minOf(value, max))

    /** The index of the last element at or below the value; -1 when there is none, unless it stays in bounds. */
    @JvmStatic
    fun binarySearchFloor(array: LongArray, value: Long, stayInBounds: Boolean): Int {
        var index = array.indexOfLast { it <= value }
        if (index == -1 && stayInBounds) index = 0
        return index
    }
}

/** Media3's ExoTrackSelection, TrackGroup and Format. */
interface Selection {
    fun getGroup(): TrackGroup
    fun getFormat(index: Int): Format
    fun getRank(index: Int): Int
    fun indexOf(id: Int): Int
    fun length(): Int
    fun getSelectedIndex(): Int
    fun getSelectedFormat(): Format
    fun setPlaybackSpeed(speed: Float)
    fun setPlayWhenReady(playWhenReady: Boolean)
    fun reset()
    fun release()
}

class TrackGroup(@JvmField val tracks: Array<Format>)

class Format(@JvmField val bitrate: Int)

/** Orders formats by bitrate, highest first (kind 1, the one used). */
class FormatComparator(@JvmField val kind: Int) : Comparator<Format> {
    override fun compare(a: Format, b: Format) = b.bitrate - a.bitrate
}

interface SampleListener {
    fun onSample(snapshot: SampleSnapshot)
}

interface TrackSampleListener : SampleListener

class SampleSnapshot(@JvmField val totalDurationUs: Long, @JvmField val durationUs: Long)

/** Media3's SequenceableLoader, its LoadingInfo, and CompositeSequenceableLoader's loader with track types. */
interface SequenceableLoader {
    fun getNextLoadPositionUs(): Long
    fun getBufferedPositionUs(): Long
    fun isLoading(): Boolean
    fun continueLoading(loadingInfo: LoadingInfo): Boolean
    fun reevaluateBuffer(positionUs: Long)
}

class LoadingInfo(@JvmField val playbackPositionUs: Long)

class ChildLoader(@JvmField val loader: SequenceableLoader, trackTypes: List<Any>) {
    @JvmField val trackTypes: ImmutableList<Any> = ImmutableList.copyOf(trackTypes)

    fun reevaluateBuffer(positionUs: Long) = loader.reevaluateBuffer(positionUs)
}

/** Guava's AbstractMapBasedMultimap and its list of a key's values. */
abstract class MultimapBase

open class WrappedList(@JvmField val owner: MultimapBase, @JvmField val key: Any?, private val list: List<Any?>, @JvmField val ancestor: WrappedList?) :
    java.util.AbstractList<Any?>() {
    override val size get() = list.size
    override fun get(index: Int) = list[index]
}

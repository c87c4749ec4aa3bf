// Stand-in for org.webrtc's RtpTransceiver (DESIGN.md §7): no media engine; see PeerConnection.java.
package org.webrtc;

import java.util.List;

/** One m-line of the session: its mid (known once a description has been made), what is sent and received. */
public class RtpTransceiver {
    final String kind;
    final RtpTransceiverDirection direction;
    final List<String> streamIds;
    final RtpSender sender;
    RtpReceiver receiver;
    String mid;

    RtpTransceiver(String kind, RtpTransceiverDirection direction, List<String> streamIds, MediaStreamTrack track) {
        this.kind = kind;
        this.direction = direction;
        this.streamIds = streamIds;
        this.sender = new RtpSender(track);
    }

    public RtpSender getSender() {
        return sender;
    }

    public RtpReceiver getReceiver() {
        return receiver;
    }

    public String getMid() {
        return mid;
    }

    public enum RtpTransceiverDirection {
        SEND_RECV, SEND_ONLY, RECV_ONLY, INACTIVE
    }

    public static final class RtpTransceiverInit {
        final RtpTransceiverDirection direction;
        final List<String> streamIds;

        public RtpTransceiverInit(RtpTransceiverDirection direction, List<String> streamIds) {
            this.direction = direction;
            this.streamIds = streamIds;
        }
    }
}

// Stand-in for org.webrtc's PeerConnection (DESIGN.md §7). There is no media engine: a description is an SDP string
// made from the tracks added (one m-line each, with this connection's DTLS fingerprint and ICE credentials), an ICE
// candidate is a string for this machine, and both travel through the app's own signalling. The connection counts as
// connected once both descriptions are set, its own candidate is gathered and a remote one is known (given with
// addIceCandidate, or as an a=candidate line in the remote description). Tracks are plain objects: a remote m-line
// that sends gives the receiver a track with the id of its a=msid line. The observer hears of events later, on the
// main looper, as the library reports them from its own thread.
package org.webrtc;

import android.os.Handler;
import android.os.Looper;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PeerConnection {
    private static final SecureRandom random = new SecureRandom();
    private final Observer observer;
    private final Handler events = new Handler(Looper.getMainLooper());
    private final List<RtpTransceiver> transceivers = new ArrayList<>();
    private final List<String> remoteCandidates = new ArrayList<>();
    private final String fingerprint = hex(32, ':');
    private final String ufrag = hex(4, (char) 0);
    private final String pwd = hex(12, (char) 0);
    private SessionDescription local;
    private SessionDescription remote;
    private boolean negotiationPosted;
    private boolean gathered;
    private boolean closed;
    private IceConnectionState iceState = IceConnectionState.NEW;

    /**
     * The configuration, its ICE servers included, is ignored, unlike org.webrtc, which uses those
     * servers to gather relay and server-reflexive candidates.
     */
    PeerConnection(RTCConfiguration configuration, Observer observer) {
        this.observer = observer;
    }

    public RtpSender addTrack(MediaStreamTrack track, List<String> streamIds) {
        return addTransceiver(track, new RtpTransceiver.RtpTransceiverInit(RtpTransceiver.RtpTransceiverDirection.SEND_RECV, streamIds)).sender;
    }

    public RtpTransceiver addTransceiver(MediaStreamTrack track, RtpTransceiver.RtpTransceiverInit init) {
        RtpTransceiver transceiver = new RtpTransceiver(track.kind(), init.direction, init.streamIds, track);
        transceivers.add(transceiver);
        // Adding tracks one after another asks for one negotiation, as the library does.
        if (!negotiationPosted) {
            negotiationPosted = true;
            events.post(() -> {
                negotiationPosted = false;
                if (!closed) observer.onRenegotiationNeeded();
            });
        }
        return transceiver;
    }

    /**
     * The constraints are ignored and the offer is given at once on the caller's thread, unlike
     * org.webrtc, which builds it from real codecs and reports from its signaling thread.
     */
    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        StringBuilder sdp = header();
        for (RtpTransceiver t : transceivers) {
            if (t.mid == null) t.mid = String.valueOf(transceivers.indexOf(t));
            mline(sdp, t, "actpass", direction(t.direction));
        }
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, sdp.toString()));
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        if (remote == null || remote.type != SessionDescription.Type.OFFER) {
            sdpObserver.onCreateFailure("no remote offer to answer");
            return;
        }
        StringBuilder sdp = header();
        for (String[] m : mlines(remote.description)) {
            RtpTransceiver t = byMid(m[1]);
            boolean theySend = m[2].equals("sendrecv") || m[2].equals("sendonly");
            boolean theyReceive = m[2].equals("sendrecv") || m[2].equals("recvonly");
            boolean weSend = theyReceive && t.sender.track != null && t.direction != RtpTransceiver.RtpTransceiverDirection.RECV_ONLY;
            mline(sdp, t, "active", weSend ? (theySend ? "sendrecv" : "sendonly") : (theySend ? "recvonly" : "inactive"));
        }
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, sdp.toString()));
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription description) {
        local = description;
        // Success comes at once and nothing in the description is checked, unlike org.webrtc,
        // which parses it, may call onSetFailure, and answers from its signaling thread.
        sdpObserver.onSetSuccess();
        if (!gathered) {
            // Gathering: one host candidate on this machine, reported after the description is set.
            events.post(() -> {
                if (closed) return;
                gathered = true;
                String mid = transceivers.isEmpty() ? "0" : transceivers.get(0).mid;
                // Only a loopback host candidate is made, on a random port from 49152 to 49152 +
                // 16383 = 65535, unlike the library, which gathers candidates from the device's
                // network interfaces.
                observer.onIceCandidate(new IceCandidate(mid, 0, "candidate:" + random.nextInt(Integer.MAX_VALUE)
                        + " 1 udp 2122260223 127.0.0.1 " + (49152 + random.nextInt(16384)) + " typ host"));
                check();
            });
        }
        check();
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription description) {
        remote = description;
        for (String[] m : mlines(description.description)) {
            RtpTransceiver t = byMid(m[1]);
            if (t == null) {
                // An offered m-line takes a transceiver of its kind that has none yet, or a new receive-only one.
                for (RtpTransceiver free : transceivers) {
                    if (free.mid == null && free.kind.equals(m[0])) {
                        t = free;
                        break;
                    }
                }
                if (t == null) {
                    t = new RtpTransceiver(m[0], RtpTransceiver.RtpTransceiverDirection.RECV_ONLY, new ArrayList<>(), null);
                    transceivers.add(t);
                }
                t.mid = m[1];
            }
            if (m[3] != null && t.receiver == null && (m[2].equals("sendrecv") || m[2].equals("sendonly"))) {
                t.receiver = new RtpReceiver(m[0].equals("video") ? new VideoTrack(m[3]) : new AudioTrack(m[3]));
                RtpTransceiver added = t;
                events.post(() -> {
                    if (!closed) observer.onTrack(added);
                });
            }
        }
        for (String line : description.description.split("\r\n")) {
            if (line.startsWith("a=candidate:")) remoteCandidates.add(line.substring(2));
        }
        sdpObserver.onSetSuccess();
        check();
    }

    /** Refused (false) before the remote description is set, as the library does. */
    public boolean addIceCandidate(IceCandidate candidate) {
        if (remote == null || closed) return false;
        remoteCandidates.add(candidate.sdp);
        check();
        return true;
    }

    public SessionDescription getLocalDescription() {
        return local;
    }

    public SessionDescription getRemoteDescription() {
        return remote;
    }

    public void close() {
        closed = true;
        iceState = IceConnectionState.CLOSED;
    }

    // Frees what the connection holds; with no media engine, that is closing it.
    public void dispose() {
        close();
    }

    private void check() {
        if (closed || iceState != IceConnectionState.NEW || local == null || remote == null || !gathered || remoteCandidates.isEmpty()) return;
        // No connectivity checks run: the state goes straight to connected once the conditions
        // above hold, unlike org.webrtc, which tests candidate pairs and may report a failure.
        iceState = IceConnectionState.CONNECTED;
        events.post(() -> {
            if (closed) return;
            observer.onIceConnectionChange(IceConnectionState.CHECKING);
            observer.onIceConnectionChange(IceConnectionState.CONNECTED);
        });
    }

    private RtpTransceiver byMid(String mid) {
        for (RtpTransceiver t : transceivers) {
            if (mid.equals(t.mid)) return t;
        }
        return null;
    }

    private StringBuilder header() {
        return new StringBuilder("v=0\r\no=- ").append(random.nextInt(Integer.MAX_VALUE)).append(" 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n");
    }

    private void mline(StringBuilder sdp, RtpTransceiver t, String setup, String direction) {
        sdp.append("m=").append(t.kind).append(" 9 UDP/TLS/RTP/SAVPF ").append(t.kind.equals("video") ? "96" : "111").append("\r\n")
                .append("c=IN IP4 0.0.0.0\r\na=mid:").append(t.mid).append("\r\na=ice-ufrag:").append(ufrag)
                .append("\r\na=ice-pwd:").append(pwd).append("\r\na=fingerprint:sha-256 ").append(fingerprint)
                .append("\r\na=setup:").append(setup).append("\r\na=").append(direction).append("\r\n");
        if (t.sender.track != null && direction.startsWith("send")) {
            String stream = t.streamIds.isEmpty() ? "-" : t.streamIds.get(0);
            sdp.append("a=msid:").append(stream).append(' ').append(t.sender.track.id()).append("\r\n");
        }
    }

    /** Each m-line as {kind, mid, direction, track id of its a=msid line or null}. */
    private static List<String[]> mlines(String sdp) {
        List<String[]> out = new ArrayList<>();
        String[] m = null;
        for (String line : sdp.split("\r\n")) {
            if (line.startsWith("m=")) {
                m = new String[] {line.substring(2, line.indexOf(' ')), String.valueOf(out.size()), "sendrecv", null};
                out.add(m);
            } else if (m != null && line.startsWith("a=mid:")) {
                m[1] = line.substring(6);
            } else if (m != null && line.matches("a=(sendrecv|sendonly|recvonly|inactive)")) {
                m[2] = line.substring(2);
            } else if (m != null && line.startsWith("a=msid:")) {
                m[3] = line.substring(line.indexOf(' ') + 1);
            }
        }
        return out;
    }

    private static String direction(RtpTransceiver.RtpTransceiverDirection d) {
        return d.name().toLowerCase(Locale.ROOT).replace("_", "");
    }

    private static String hex(int bytes, char separator) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < bytes; i++) {
            if (i > 0 && separator != 0) s.append(separator);
            s.append(String.format("%02X", random.nextInt(256)));
        }
        return s.toString();
    }

    public enum IceConnectionState {
        NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED
    }

    public enum SdpSemantics {
        PLAN_B, UNIFIED_PLAN
    }

    public enum BundlePolicy {
        BALANCED, MAXBUNDLE, MAXCOMPAT
    }

    public enum ContinualGatheringPolicy {
        GATHER_ONCE, GATHER_CONTINUALLY
    }

    public interface Observer {
        void onIceCandidate(IceCandidate candidate);

        void onIceConnectionChange(IceConnectionState state);

        void onRenegotiationNeeded();

        default void onTrack(RtpTransceiver transceiver) {
        }
    }

    public static class RTCConfiguration {
        public final List<IceServer> iceServers;
        public SdpSemantics sdpSemantics = SdpSemantics.UNIFIED_PLAN;
        public BundlePolicy bundlePolicy = BundlePolicy.BALANCED;
        public ContinualGatheringPolicy continualGatheringPolicy = ContinualGatheringPolicy.GATHER_ONCE;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    public static class IceServer {
        public final List<String> urls;
        public final String username;
        public final String password;

        private IceServer(List<String> urls, String username, String password) {
            this.urls = urls;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(String url) {
            return new Builder(List.of(url));
        }

        public static Builder builder(List<String> urls) {
            return new Builder(urls);
        }

        public static class Builder {
            private final List<String> urls;
            private String username = "";
            private String password = "";

            private Builder(List<String> urls) {
                this.urls = urls;
            }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer(urls, username, password);
            }
        }
    }
}

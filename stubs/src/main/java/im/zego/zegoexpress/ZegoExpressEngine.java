/* Stand-in for ZEGO Express SDK (not served here): the members the app uses. No media is captured
 * or sent; the engine keeps the state the calls set and reports rooms, streams, publishing and
 * playing between the engines of this process, through the event handler on the main looper. */
package im.zego.zegoexpress;

import android.os.Handler;
import android.os.Looper;
import im.zego.zegoexpress.callback.*;
import im.zego.zegoexpress.constants.*;
import im.zego.zegoexpress.entity.*;
import java.util.*;
import java.util.function.Consumer;
import org.json.JSONObject;

public class ZegoExpressEngine {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Object LOCK = new Object();
    private static final List<ZegoExpressEngine> ENGINES = new ArrayList<>();
    private static final Map<String, List<ZegoExpressEngine>> ROOMS = new HashMap<>();

    private final ZegoEngineProfile profile;
    private volatile IZegoEventHandler eventHandler;
    private ZegoAudioConfig audioConfig;
    private ZegoVideoConfig videoConfig;
    private boolean cameraEnabled = true, frontCamera = true, micMuted, speakerMuted, routeToSpeaker;
    private boolean hardwareDecoder, hardwareEncoder, customProcessing, previewing, capturing;
    private volatile boolean destroyed;
    private ZegoCustomVideoProcessConfig processConfig;
    private IZegoCustomVideoProcessHandler processHandler;
    private ZegoCanvas previewCanvas;
    private final Map<String, ZegoUser> rooms = new LinkedHashMap<>();
    private final Map<String, ZegoRoomConfig> roomConfigs = new HashMap<>();
    private ZegoStream publishing;
    private String publishRoom;
    private final Map<String, ZegoCanvas> playing = new LinkedHashMap<>();

    private ZegoExpressEngine(ZegoEngineProfile profile, IZegoEventHandler handler) {
        this.profile = profile;
        this.eventHandler = handler;
    }

    /**
     * The real SDK keeps one engine per process; here each call adds another engine, so several
     * can coexist and getEngine returns the newest.
     */
    public static ZegoExpressEngine createEngine(ZegoEngineProfile profile, IZegoEventHandler eventHandler) {
        ZegoExpressEngine engine = new ZegoExpressEngine(profile, eventHandler);
        synchronized (LOCK) { ENGINES.add(engine); }
        return engine;
    }

    /** The engine created last and not destroyed, or null. */
    public static ZegoExpressEngine getEngine() {
        synchronized (LOCK) { return ENGINES.isEmpty() ? null : ENGINES.get(ENGINES.size() - 1); }
    }

    /** Destroys the current engine: it leaves its rooms and stops publishing, playing and capture. */
    public static void destroyEngine(IZegoDestroyCompletionCallback callback) {
        ZegoExpressEngine engine = getEngine();
        if (engine != null) {
            engine.logoutRoom();
            synchronized (LOCK) {
                for (String id : new ArrayList<>(engine.playing.keySet())) engine.stopPlayingStream(id);
                engine.previewing = false;
                engine.updateCapture();
                engine.destroyed = true;
                ENGINES.remove(engine);
            }
        }
        if (callback != null) MAIN.post(callback::onDestroyCompletion);
    }

    public void setEventHandler(IZegoEventHandler handler) { eventHandler = handler; }

    public void setAudioConfig(ZegoAudioConfig config) { audioConfig = config; }
    public ZegoAudioConfig getAudioConfig() { return audioConfig; }
    public void setVideoConfig(ZegoVideoConfig config) { videoConfig = config; }
    public ZegoVideoConfig getVideoConfig() { return videoConfig; }

    public void enableCamera(boolean enable) { synchronized (LOCK) { cameraEnabled = enable; updateCapture(); } }
    public void useFrontCamera(boolean enable) { frontCamera = enable; }
    public void muteMicrophone(boolean mute) { micMuted = mute; }
    public boolean isMicrophoneMuted() { return micMuted; }
    public void muteSpeaker(boolean mute) { speakerMuted = mute; }
    public boolean isSpeakerMuted() { return speakerMuted; }
    public void setAudioRouteToSpeaker(boolean defaultToSpeaker) { routeToSpeaker = defaultToSpeaker; }
    public void enableHardwareDecoder(boolean enable) { hardwareDecoder = enable; }
    public void enableHardwareEncoder(boolean enable) { hardwareEncoder = enable; }

    public void enableCustomVideoProcessing(boolean enable, ZegoCustomVideoProcessConfig config, ZegoPublishChannel channel) {
        synchronized (LOCK) {
            if (!enable && capturing && customProcessing) { IZegoCustomVideoProcessHandler h = processHandler; if (h != null) MAIN.post(() -> h.onStop(ZegoPublishChannel.MAIN)); }
            customProcessing = enable;
            processConfig = config;
        }
    }

    public void setCustomVideoProcessHandler(IZegoCustomVideoProcessHandler handler) {
        synchronized (LOCK) {
            processHandler = handler;
            if (handler != null && capturing && customProcessing) MAIN.post(() -> handler.onStart(ZegoPublishChannel.MAIN));
        }
    }

    /** Takes back a processed frame; there is no encoder behind it here. */
    public void sendCustomVideoProcessedTextureData(int textureID, int width, int height, long referenceTimeMillisecond, ZegoPublishChannel channel) {}

    public void startPreview(ZegoCanvas canvas) { synchronized (LOCK) { previewCanvas = canvas; previewing = true; updateCapture(); } }
    public void startPreview() { startPreview(null); }
    public void stopPreview() { synchronized (LOCK) { previewing = false; previewCanvas = null; updateCapture(); } }

    public void loginRoom(String roomID, ZegoUser user) { loginRoom(roomID, user, new ZegoRoomConfig()); }

    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config) {
        if (roomID == null || roomID.isEmpty() || user == null || user.userID == null || user.userID.isEmpty()) {
            emit(h -> h.onRoomStateUpdate(roomID, ZegoRoomState.DISCONNECTED, 1002001, new JSONObject()));
            return;
        }
        ZegoRoomConfig cfg = config != null ? config : new ZegoRoomConfig();
        synchronized (LOCK) {
            if (rooms.containsKey(roomID)) return;
            rooms.put(roomID, user);
            roomConfigs.put(roomID, cfg);
            List<ZegoExpressEngine> members = ROOMS.computeIfAbsent(roomID, k -> new ArrayList<>());
            emit(h -> h.onRoomStateUpdate(roomID, ZegoRoomState.CONNECTING, 0, new JSONObject()));
            emit(h -> h.onRoomStateUpdate(roomID, ZegoRoomState.CONNECTED, 0, new JSONObject()));
            ArrayList<ZegoUser> users = new ArrayList<>();
            ArrayList<ZegoStream> streams = new ArrayList<>();
            for (ZegoExpressEngine other : members) {
                users.add(other.rooms.get(roomID));
                if (other.publishing != null && roomID.equals(other.publishRoom)) streams.add(other.publishing);
                other.userUpdate(roomID, ZegoUpdateType.ADD, user);
            }
            members.add(this);
            if (cfg.isUserStatusNotify && !users.isEmpty()) emit(h -> h.onRoomUserUpdate(roomID, ZegoUpdateType.ADD, users));
            if (!streams.isEmpty()) emit(h -> h.onRoomStreamUpdate(roomID, ZegoUpdateType.ADD, streams, new JSONObject()));
        }
    }

    public void logoutRoom() {
        List<String> ids;
        synchronized (LOCK) { ids = new ArrayList<>(rooms.keySet()); }
        for (String id : ids) logoutRoom(id);
    }

    public void logoutRoom(String roomID) {
        synchronized (LOCK) {
            ZegoUser user = rooms.remove(roomID);
            if (user == null) return;
            if (roomID.equals(publishRoom)) stopPublishingStream();
            roomConfigs.remove(roomID);
            List<ZegoExpressEngine> members = ROOMS.get(roomID);
            members.remove(this);
            if (members.isEmpty()) ROOMS.remove(roomID);
            for (ZegoExpressEngine other : members) other.userUpdate(roomID, ZegoUpdateType.DELETE, user);
            emit(h -> h.onRoomStateUpdate(roomID, ZegoRoomState.DISCONNECTED, 0, new JSONObject()));
        }
    }

    /** Publishes into the first room this engine is logged in to; fails when it is in none. */
    public void startPublishingStream(String streamID) {
        synchronized (LOCK) {
            if (rooms.isEmpty() || streamID == null || streamID.isEmpty()) {
                emit(h -> h.onPublisherStateUpdate(streamID, ZegoPublisherState.NO_PUBLISH, 1003001, new JSONObject()));
                return;
            }
            if (publishing != null) {
                if (publishing.streamID.equals(streamID)) return;
                stopPublishingStream();
            }
            String roomID = rooms.keySet().iterator().next();
            ZegoStream stream = new ZegoStream();
            stream.user = rooms.get(roomID);
            stream.streamID = streamID;
            publishing = stream;
            publishRoom = roomID;
            emit(h -> h.onPublisherStateUpdate(streamID, ZegoPublisherState.PUBLISH_REQUESTING, 0, new JSONObject()));
            emit(h -> h.onPublisherStateUpdate(streamID, ZegoPublisherState.PUBLISHING, 0, new JSONObject()));
            streamUpdate(roomID, ZegoUpdateType.ADD, stream);
            for (ZegoExpressEngine e : ENGINES) if (e.playing.containsKey(streamID)) e.playerState(streamID, ZegoPlayerState.PLAYING);
            updateCapture();
        }
    }

    public void stopPublishingStream() {
        synchronized (LOCK) {
            ZegoStream stream = publishing;
            if (stream == null) return;
            publishing = null;
            streamUpdate(publishRoom, ZegoUpdateType.DELETE, stream);
            publishRoom = null;
            for (ZegoExpressEngine e : ENGINES) if (e.playing.containsKey(stream.streamID)) e.playerState(stream.streamID, ZegoPlayerState.PLAY_REQUESTING);
            emit(h -> h.onPublisherStateUpdate(stream.streamID, ZegoPublisherState.NO_PUBLISH, 0, new JSONObject()));
            updateCapture();
        }
    }

    public void startPlayingStream(String streamID, ZegoCanvas canvas) { startPlayingStream(streamID, canvas, new ZegoPlayerConfig()); }

    /** PLAYING once an engine of this process publishes the stream, PLAY_REQUESTING until then. */
    public void startPlayingStream(String streamID, ZegoCanvas canvas, ZegoPlayerConfig config) {
        // No room login is checked and the config is ignored here, unlike the real engine, which
        // needs a login before playing.
        synchronized (LOCK) {
            playing.put(streamID, canvas);
            playerState(streamID, ZegoPlayerState.PLAY_REQUESTING);
            for (ZegoExpressEngine e : ENGINES)
                if (e.publishing != null && e.publishing.streamID.equals(streamID)) { playerState(streamID, ZegoPlayerState.PLAYING); break; }
        }
    }

    public void stopPlayingStream(String streamID) {
        synchronized (LOCK) {
            if (playing.containsKey(streamID)) { playing.remove(streamID); playerState(streamID, ZegoPlayerState.NO_PLAY); }
        }
    }

    private void playerState(String streamID, ZegoPlayerState state) {
        emit(h -> h.onPlayerStateUpdate(streamID, state, 0, new JSONObject()));
    }

    private void userUpdate(String roomID, ZegoUpdateType type, ZegoUser user) {
        ZegoRoomConfig cfg = roomConfigs.get(roomID);
        if (cfg == null || !cfg.isUserStatusNotify) return;
        ArrayList<ZegoUser> list = new ArrayList<>(Collections.singletonList(user));
        emit(h -> h.onRoomUserUpdate(roomID, type, list));
    }

    private void streamUpdate(String roomID, ZegoUpdateType type, ZegoStream stream) {
        for (ZegoExpressEngine other : ROOMS.getOrDefault(roomID, Collections.emptyList())) {
            if (other == this) continue;
            ArrayList<ZegoStream> list = new ArrayList<>(Collections.singletonList(stream));
            other.emit(h -> h.onRoomStreamUpdate(roomID, type, list, new JSONObject()));
        }
    }

    private void updateCapture() {
        boolean now = !destroyed && cameraEnabled && (previewing || publishing != null);
        if (now == capturing) return;
        capturing = now;
        IZegoCustomVideoProcessHandler h = processHandler;
        if (customProcessing && h != null) MAIN.post(() -> { if (now) h.onStart(ZegoPublishChannel.MAIN); else h.onStop(ZegoPublishChannel.MAIN); });
    }

    private void emit(Consumer<IZegoEventHandler> event) {
        MAIN.post(() -> { IZegoEventHandler h = eventHandler; if (h != null && !destroyed) event.accept(h); });
    }
}

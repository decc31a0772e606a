package gameserver;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.github.nkzawa.socketio.client.IO;
import com.github.nkzawa.socketio.client.Socket;
import com.prineto.fpsfight.sockets.Sockets;

import org.junit.rules.ExternalResource;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * Starts the stand-in game server in-process on a free port for one test and points the app at
 * it (system property fpsfight.server); afterwards closes every socket the test or the app opened.
 */
public class LocalServer extends ExternalResource {

    public String url;
    private GameServer server;
    private final List<Peer> peers = new ArrayList<>();

    @Override
    protected void before() throws Exception {
        start();
        Sockets.botSockets.clear();
        Sockets.botSocketIds.clear();
        Sockets.mySocket = 0;
        Sockets.mapNumber = -1;
    }

    public void start() throws Exception {
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        server = new GameServer(port);
        server.start();
        url = "http://127.0.0.1:" + port + "/";
        System.setProperty("fpsfight.server", url);
    }

    @Override
    protected void after() {
        for (Peer peer : peers) peer.socket.disconnect();
        if (Sockets.mSocket != null) Sockets.mSocket.disconnect();
        for (Socket bot : Sockets.botSockets) bot.disconnect();
        stop();
        System.clearProperty("fpsfight.server");
    }

    /** In the background: netty takes seconds to wind down, and each test has its own port. */
    public void stop() {
        Thread stopper = new Thread(server::stop);
        stopper.setDaemon(true);
        stopper.start();
    }

    /** A second player: a plain socket.io client that records every payload it receives. */
    public Peer peer() throws Exception {
        Peer peer = new Peer(url);
        peers.add(peer);
        return peer;
    }

    public static class Peer {
        public final Socket socket;
        private final Map<String, List<Object>> received = new ConcurrentHashMap<>();

        Peer(String url) throws Exception {
            IO.Options options = new IO.Options();
            options.forceNew = true;
            socket = IO.socket(url, options);
            for (String event : new String[]{"RoomCreated", "JoinRoom", "JoinRoomK", "randomRoomCreated",
                    "playerId", "roomPlayers", "roomDetails", "chat", "playerLeft", "gameStarted",
                    "onReceiveData", "onDamage", "onDead", "pickedUp", "throwableData", "onMissileExploded", "onThrown"}) {
                socket.on(event, args -> received(event).add(args.length > 0 ? args[0] : ""));
            }
            socket.connect();
        }

        public List<Object> received(String event) {
            return received.computeIfAbsent(event, e -> new CopyOnWriteArrayList<>());
        }

        /** The last payload of the event, once one has come. */
        public Object last(String event) {
            waitFor(() -> !received(event).isEmpty());
            List<Object> payloads = received(event);
            return payloads.get(payloads.size() - 1);
        }
    }

    /** Runs the main looper (where the app's socket answers land) until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}

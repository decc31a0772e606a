package gameserver;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.corundumstudio.socketio.Transport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * STAND-IN for the game's multiplayer server, which can't be had: a plain socket.io server
 * (netty-socketio) bound to 127.0.0.1 that keeps rooms in memory and routes each event the
 * client code uses to where the client's listeners expect it: the sender alone, the one player it
 * aims at, the room but the sender, or the whole room. Each connection gets
 * an int player id, told to it as "playerId" when its lobby asks with "ready". Start it with
 * {@code mvn -q -B compile exec:java@game-server} (port 3000, or -Dgameserver.port=N) and point the
 * app at it with the system property fpsfight.server=http://127.0.0.1:3000/.
 *
 * Lobby events (client → server): "createRoom", "joinRoom", "playRandom", "ready"
 * (lobby opened), "chat" (text), "changeRoomDetails" {M, DM, D}, "kick" (player id, host only),
 * "startGame", "onRestartRoom" (room id). Server → client: "RoomCreated", "JoinRoom",
 * "JoinRoomK", "randomRoomCreated" and "playerId" to the sender; to the whole room
 * "roomPlayers" [{i, N, De, C, R}] (all players in one order), "roomDetails" {M, DM, D},
 * "chat" {id: text}, "playerLeft" (id, or "room deleted" when a private room's host leaves) and
 * "gameStarted" {M, DM, D, L} (L: item layout 0..9). Match events are relayed
 * to the room but the sender, or to the one player they aim at.
 */
public class GameServer {

    static final int ROOM_SIZE = 8;

    static class Player {
        final int id;
        final SocketIOClient client;
        String name;
        int design;
        boolean ready;
        Room room;

        Player(int id, SocketIOClient client) {
            this.id = id;
            this.client = client;
        }
    }

    static class Room {
        int id, map;
        boolean dm, d, random, started;
        Player host;
        final List<Player> members = new ArrayList<>();
    }

    private final SocketIOServer server;
    private final Map<SocketIOClient, Player> players = new HashMap<>();
    private final Map<Integer, Room> rooms = new HashMap<>();
    private final Random random = new Random();
    private int nextId = 1;

    public GameServer(int port) {
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        // Long polling only: offered the websocket upgrade, a client of 0.6.0 now and then lost
        // its new connection, and the first request sent on it, during the upgrade.
        config.setTransports(Transport.POLLING);
        server = new SocketIOServer(config);

        server.addConnectListener(client -> {
            synchronized (this) {
                players.put(client, new Player(nextId++, client));
            }
        });
        server.addDisconnectListener(client -> {
            synchronized (this) {
                Player p = players.remove(client);
                if (p != null) leave(p);
            }
        });

        on("createRoom", Map.class, (p, data) -> {
            Room room = newRoom(data, false);
            room.host = p;
            join(p, room, data);
            p.client.sendEvent("RoomCreated", roomInfo(room));
        });
        on("joinRoom", Map.class, (p, data) -> {
            Room room = rooms.get(number(data.get("M")).intValue());
            int refusal = room == null ? 4 : p.room != null ? 3 : room.started ? 2 : room.members.size() >= ROOM_SIZE ? 1 : 0;
            if (refusal != 0) {
                p.client.sendEvent("JoinRoomK", refusal);
                return;
            }
            join(p, room, data);
            p.client.sendEvent("JoinRoom", roomInfo(room));
            sendRoster(room);
        });
        on("playRandom", Map.class, (p, data) -> {
            Room room = null;
            for (Room r : rooms.values()) {
                if (r.random && !r.started && r.members.size() < ROOM_SIZE && matches(r, data)) room = r;
            }
            if (room == null) room = newRoom(data, true);
            join(p, room, data);
            p.client.sendEvent("randomRoomCreated", roomInfo(room));
            sendRoster(room);
        });
        on("ready", Object.class, (p, data) -> {
            p.client.sendEvent("playerId", p.id);
            if (p.room == null) return;
            p.ready = true;
            p.client.sendEvent("roomDetails", details(p.room));
            sendRoster(p.room);
        });
        on("chat", String.class, (p, text) -> {
            Map<String, Object> chat = new HashMap<>();
            chat.put(String.valueOf(p.id), text);
            toRoom(p, true, "chat", chat);
        });
        on("changeRoomDetails", Map.class, (p, data) -> {
            if (p.room == null || p.room.host != p) return;
            p.room.map = number(data.get("M")).intValue();
            p.room.dm = (Boolean) data.get("DM");
            p.room.d = (Boolean) data.get("D");
            toRoom(p, true, "roomDetails", details(p.room));
        });
        on("kick", Integer.class, (p, id) -> {
            if (p.room == null || p.room.host != p) return;
            for (Player target : p.room.members) {
                if (target.id == id) {
                    Room room = p.room;
                    toRoom(p, true, "playerLeft", id);
                    room.members.remove(target);
                    target.room = null;
                    sendRoster(room);
                    return;
                }
            }
        });
        on("startGame", Object.class, (p, data) -> {
            Room room = p.room;
            // Every member of a random room asks when its lobby timer runs out: it starts once.
            if (room == null || room.started) return;
            room.started = true;
            for (Player member : room.members) member.ready = false;
            Map<String, Object> game = details(room);
            game.put("L", random.nextInt(10));
            toRoom(p, true, "gameStarted", game);
        });
        on("onRestartRoom", Integer.class, (p, id) -> {
            if (p.room != null && p.room.id == id) p.room.started = false;
        });

        // In-match relays.
        on("getData", Map.class, (p, data) -> {
            Map<String, Object> out = new HashMap<>();
            out.put(p.id + "", data.get("md1"));
            out.put(p.id + "a", data.get("md2"));
            out.put(p.id + "b", data.get("md3"));
            out.put(p.id + "c", data.get("md4"));
            out.put(p.id + "d", data.get("md5"));
            toRoom(p, false, "onReceiveData", out);
        });
        on("damage", Map.class, (p, data) -> {
            Map<String, Object> out = new HashMap<>();
            out.put("damage", data.get("damage"));
            out.put("socket", p.id);
            out.put("socketD", data.get("socket"));
            toPlayer(p, number(data.get("socket")).intValue(), "onDamage", out);
        });
        on("onDead", Map.class, (p, data) -> {
            Map<String, Object> out = new HashMap<>();
            out.put("socket", p.id);
            out.put("socketD", data.get("socket"));
            out.put("by", data.get("by"));
            toRoom(p, false, "onDead", out);
        });
        for (String event : new String[]{"pickedUp", "throwableData", "onMissileExploded"}) {
            on(event, Map.class, (p, data) -> toRoom(p, false, event, data));
        }
        on("onThrown", Integer.class, (p, target) -> toPlayer(p, target, "onThrown", p.id));
    }

    interface Handler<T> {
        void handle(Player sender, T data);
    }

    private <T> void on(String event, Class<T> type, Handler<T> handler) {
        server.addEventListener(event, type, (client, data, ack) -> {
            synchronized (this) {
                Player p = players.get(client);
                if (p != null) handler.handle(p, data);
            }
        });
    }

    private static Number number(Object value) {
        return (Number) value;
    }

    /** Picks random values for the choices left random: map 0, "MR" (mode) and "DR" (style). */
    private Room newRoom(Map<?, ?> data, boolean isRandom) {
        Room room = new Room();
        do {
            room.id = 36 * 36 * 36 * 36 + random.nextInt(35 * 36 * 36 * 36 * 36);
        } while (rooms.containsKey(room.id));
        int map = number(data.get("M")).intValue();
        room.map = map == 0 ? 1 + random.nextInt(10) : map;
        room.dm = Boolean.TRUE.equals(data.get("MR")) ? random.nextBoolean() : Boolean.TRUE.equals(data.get("DM"));
        room.d = Boolean.TRUE.equals(data.get("DR")) ? random.nextBoolean() : Boolean.TRUE.equals(data.get("D"));
        room.random = isRandom;
        rooms.put(room.id, room);
        return room;
    }

    /** A random room fits a request when every choice the player did not leave random agrees. */
    private static boolean matches(Room room, Map<?, ?> data) {
        int map = number(data.get("M")).intValue();
        return (map == 0 || map == room.map)
                && (Boolean.TRUE.equals(data.get("MR")) || Boolean.TRUE.equals(data.get("DM")) == room.dm)
                && (Boolean.TRUE.equals(data.get("DR")) || Boolean.TRUE.equals(data.get("D")) == room.d);
    }

    private static void join(Player p, Room room, Map<?, ?> data) {
        p.name = String.valueOf(data.get("N"));
        p.design = number(data.get("De")).intValue();
        p.ready = false;
        p.room = room;
        room.members.add(p);
    }

    /** Reply to create, join and play: exactly the keys "DM", "D" and the room id → map. */
    private static Map<String, Object> roomInfo(Room room) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("DM", room.dm);
        info.put("D", room.d);
        info.put(String.valueOf(room.id), room.map);
        return info;
    }

    private static Map<String, Object> details(Room room) {
        Map<String, Object> details = new HashMap<>();
        details.put("M", room.map);
        details.put("DM", room.dm);
        details.put("D", room.d);
        return details;
    }

    /** Colour "C" is the team: 0, no teams. */
    private static void sendRoster(Room room) {
        List<Map<String, Object>> roster = new ArrayList<>();
        for (Player member : room.members) {
            Map<String, Object> entry = new HashMap<>();
            entry.put("i", member.id);
            entry.put("N", member.name);
            entry.put("De", member.design);
            entry.put("C", 0);
            entry.put("R", member.ready);
            roster.add(entry);
        }
        for (Player member : room.members) member.client.sendEvent("roomPlayers", roster);
    }

    private static void toRoom(Player sender, boolean withSender, String event, Object data) {
        if (sender.room == null) return;
        for (Player member : sender.room.members) {
            if (withSender || member != sender) member.client.sendEvent(event, data);
        }
    }

    private static void toPlayer(Player sender, int id, String event, Object data) {
        if (sender.room == null) return;
        for (Player member : sender.room.members) {
            if (member.id == id) member.client.sendEvent(event, data);
        }
    }

    /** Leaving is a disconnect: a private room whose host leaves is deleted for the others. */
    private void leave(Player p) {
        Room room = p.room;
        if (room == null) return;
        room.members.remove(p);
        p.room = null;
        if (room.host == p) {
            rooms.remove(room.id);
            for (Player member : room.members) {
                member.room = null;
                member.client.sendEvent("playerLeft", "room deleted");
            }
            return;
        }
        if (room.members.isEmpty()) {
            rooms.remove(room.id);
            return;
        }
        for (Player member : room.members) member.client.sendEvent("playerLeft", p.id);
        sendRoster(room);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop();
    }

    public static void main(String[] args) throws InterruptedException {
        int port = Integer.getInteger("gameserver.port", 3000);
        new GameServer(port).start();
        System.out.println("Game server stand-in on http://127.0.0.1:" + port + "/");
        Thread.currentThread().join();
    }
}

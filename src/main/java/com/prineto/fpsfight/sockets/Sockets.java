package com.prineto.fpsfight.sockets;

import com.github.nkzawa.socketio.client.Socket;

import java.util.ArrayList;
import java.util.List;

public class Sockets {

    /**
     * roomID, serverNumber and mapNumber start at -1, while myScore and the other ints start at 0.
     */
    public static int roomID = -1, myScore, serverNumber = -1, mapNumber = -1;
    public static Socket mSocket;
    /**
     * Address mSocket was opened on; bot sockets open on it too. The system property
     * "fpsfight.server" (e.g. http://127.0.0.1:3000/, the local stand-in server) replaces every
     * built-in server address.
     */
    public static String serverUrl;

    public static String server(String url) {
        serverUrl = System.getProperty("fpsfight.server", url);
        return serverUrl;
    }
    public static boolean isRoom = false, isHost = false, D, DM;
    public static int myColor;
    public static int mySocket;
    public static int lastHitSocket; //socket id of whoever last hit this player
    /**
     * The enemy lists are kept in parallel: GasBomb finds a socket id's index in enemySocketID and
     * reads enemyColor and enemyName at that same index.
     */
    public static List<Integer> enemyColor, enemySocketID, enemyDesignCode, enemyScore, enemyPositionX, enemyPositionY;
    public static List<String> enemyName;
    public static List<Float> enemyDirectionX, enemyDirectionY;
    public static List<Boolean> enemyDead, enemyProne, isReady, enemyMotionX, isSlapped, enemyCrouch, enemyOnVehicle, isEnemyFiring;
    public static List<Socket> botSockets = new ArrayList<>();
    public static List<Integer> botSocketIds = new ArrayList<>();

    public static float myPositionData1 = 0, myPositionData2 = 0, myPositionData3 = -1, myPositionData4 = 0, myPositionData5 = 0;
    public static int missileNo = 0;
    public static boolean isThrown = false, isExploreMode = false;
    public static int deadBy = 0;

}

// Stand-in for the Miaodou door SDK's MDBluetoothManager, which is missing from the tree: only the members
// MiaodouKeyAgent calls, written from that caller. The Bluetooth door controller is a device and is not rebuilt: this
// manager finds a stand-in door for the keys it is given and reports connect, write and read as a door that opens.
package com.dalretec.miaodou.sdk.core.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.dalretec.miaodou.sdk.MiaodouKeyAgent;
import com.dalretec.miaodou.sdk.common.util.ByteArrayUtil;
import com.dalretec.miaodou.sdk.common.util.LogUtil;
import com.dalretec.miaodou.sdk.core.model.MDVirtualKey;
import com.dalretec.miaodou.sdk.core.packet.PacketUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * One Bluetooth link at a time. Every callback to the BluetoothListener is posted to the main thread, as the
 * scan/GATT callbacks of the SDK were handed to MiaodouKeyAgent's handlers.
 * <p>
 * Stand-in doors: a scan finds the door of the first key (of MiaodouKeyAgent.keyList, or the key asked for) that has a
 * door address (12 hex digits); a connection to an address reaches that door. The door opens for a whole command that
 * starts with the protocol head and answers the status block "0" (opened), or "2" for anything else.
 */
public class MDBluetoothManager {

    private static final String TAG = "MDBluetoothManager";
    private static final long SCAN_TIME = 1000;
    private static final long CONNECT_TIME = 300;
    private static final long ANSWER_TIME = 100;

    private static MDBluetoothManager instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<byte[]> writeQueue = new ArrayList<byte[]>();
    private BluetoothListener listener;
    private boolean initialized;
    private BroadcastReceiver stateReceiver;
    private Runnable pendingScan;
    private Runnable pendingConnect;
    private Door door;

    private MDBluetoothManager(Context context) {
        this.context = context;
    }

    public static synchronized MDBluetoothManager getInstance(Context context) {
        if (instance == null) {
            instance = new MDBluetoothManager(context);
        }
        return instance;
    }

    public void initialize() {
        MiaodouKeyAgent.mBLE_Supported = context.getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
        initialized = true;
    }

    public boolean isReady() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return initialized && adapter != null && adapter.isEnabled();
    }

    public void setBluetoothListener(BluetoothListener listener) {
        this.listener = listener;
    }

    /**
     * Bluetooth switched off drops the link.
     */
    public void registerReceiver() {
        if (stateReceiver != null) {
            return;
        }
        stateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                if (state == BluetoothAdapter.STATE_TURNING_OFF || state == BluetoothAdapter.STATE_OFF) {
                    disconnect();
                }
            }
        };
        context.registerReceiver(stateReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }

    public void unregisterReceiver() {
        if (stateReceiver != null) {
            context.unregisterReceiver(stateReceiver);
            stateReceiver = null;
        }
    }

    public void release() {
        stopScan();
        cancelConnect();
        closeConnection();
        handler.removeCallbacksAndMessages(null);
        initialized = false;
    }

    // ---- scan

    public void startScan() {
        scan(null);
    }

    public void scanForKey(MDVirtualKey key) {
        scan(key);
    }

    private void scan(final MDVirtualKey wanted) {
        stopScan();
        LogUtil.debug(TAG, "scan begin");
        pendingScan = new Runnable() {
            @Override
            public void run() {
                pendingScan = null;
                MDVirtualKey found = isReady() ? findDoor(wanted) : null;
                if (listener == null) {
                    return;
                }
                if (found != null) {
                    listener.discovery(found);
                } else {
                    listener.not_discovery();
                }
            }
        };
        handler.postDelayed(pendingScan, SCAN_TIME);
    }

    public void stopScan() {
        if (pendingScan != null) {
            handler.removeCallbacks(pendingScan);
            pendingScan = null;
        }
    }

    private static MDVirtualKey findDoor(MDVirtualKey wanted) {
        if (wanted != null) {
            return hasDoor(wanted) ? wanted : null;
        }
        List<MDVirtualKey> keys = MiaodouKeyAgent.keyList;
        if (keys != null) {
            for (MDVirtualKey key : keys) {
                if (hasDoor(key)) {
                    return key;
                }
            }
        }
        return null;
    }

    private static boolean hasDoor(MDVirtualKey key) {
        return key != null && key.address != null && key.address.matches("[0-9A-Fa-f]{12}");
    }

    // ---- connection

    public void connectClassic(String address, MDVirtualKey key) throws IOException {
        connect(address, true);
    }

    public void connectBle(String address) {
        connect(address, false);
    }

    public void connectCsr(String address) {
        connect(address, false);
    }

    private void connect(final String address, final boolean classic) {
        cancelConnect();
        LogUtil.debug(TAG, "connect " + address);
        pendingConnect = new Runnable() {
            @Override
            public void run() {
                pendingConnect = null;
                if (listener == null) {
                    return;
                }
                if (!isReady()) {
                    listener.not_connected(-2004);
                    return;
                }
                door = new Door(classic);
                listener.connected();
            }
        };
        handler.postDelayed(pendingConnect, CONNECT_TIME);
    }

    public void cancelConnect() {
        if (pendingConnect != null) {
            handler.removeCallbacks(pendingConnect);
            pendingConnect = null;
        }
    }

    /**
     * Drops the link without a callback.
     */
    public void closeConnection() {
        door = null;
        writeQueue.clear();
    }

    public void closeGatt() {
        closeConnection();
    }

    /**
     * Ends the link; a link that was up reports disconnected().
     */
    public void disconnect() {
        if (door == null) {
            return;
        }
        closeConnection();
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.disconnected();
                }
            }
        });
    }

    // ---- writes

    /**
     * Turns on the door's notifications (BLE).
     */
    public void writeDescriptor() {
        post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (door != null) {
                    listener.write_desdone();
                } else {
                    listener.not_connected(-2015);
                }
            }
        });
    }

    public void writeClassic(byte[] data) throws IOException {
        if (door == null) {
            throw new IOException("Not connected");
        }
        send(data);
    }

    public void clearWriteQueue() {
        writeQueue.clear();
    }

    public void queueWrite(byte[] packet) {
        writeQueue.add(packet);
    }

    public void flushWrites() {
        List<byte[]> packets = new ArrayList<byte[]>(writeQueue);
        writeQueue.clear();
        for (byte[] packet : packets) {
            send(packet);
        }
    }

    public void writeNoResponse(byte[] packet) {
        send(packet);
    }

    public void writeCsr(byte[] packet) {
        send(packet);
    }

    private void send(final byte[] data) {
        final Door target = door;
        if (target == null) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.not_connected(-2015);
                    }
                }
            });
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.write_message(data);
                }
            }
        });
        final byte[] answer = target.receive(data);
        if (answer != null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (listener != null && door == target) {
                        listener.read_message(answer, answer.length);
                    }
                }
            }, ANSWER_TIME);
        }
    }

    private void post(Runnable r) {
        handler.post(r);
    }

    /**
     * The stand-in door controller: it collects what is written until a whole command is in (the layout
     * PacketUtil.build and PacketUtil.pack write) and then answers.
     */
    private static final class Door {

        private static final byte OPENED = '0';
        private static final byte REFUSED = '2';
        private static final byte LAST_PACKET = 0x00;

        private final boolean classic;
        private byte[] received;

        Door(boolean classic) {
            this.classic = classic;
        }

        /**
         * The answer once a whole command is in, else null.
         */
        byte[] receive(byte[] data) {
            received = ByteArrayUtil.concat(received, data);
            byte[] command;
            if (classic) {
                if (received.length < 8) {
                    return null;
                }
                int len = ((received[0] & 0xFF) << 24) | ((received[1] & 0xFF) << 16)
                        | ((received[2] & 0xFF) << 8) | (received[3] & 0xFF);
                if (received.length < len + 8) {
                    return null;
                }
                command = ByteArrayUtil.subBytes(received, 4, len);
            } else {
                int headLength = ByteArrayUtil.defaultBytes().length;
                if (received.length < headLength + 2) {
                    return null;
                }
                int len = ((received[headLength] & 0xFF) << 8) | (received[headLength + 1] & 0xFF);
                if (received.length < headLength + 2 + len) {
                    return null;
                }
                command = received;
            }
            received = null;
            // The status block: its first byte is the result, the rest zeros, then the last-packet tail.
            byte[] status = new byte[PacketUtil.PACKET_SIZE + 1];
            status[0] = isOpenCommand(command) ? OPENED : REFUSED;
            status[PacketUtil.PACKET_SIZE] = LAST_PACKET;
            return classic ? PacketUtil.pack(status) : status;
        }

        private static boolean isOpenCommand(byte[] command) {
            byte[] head = ByteArrayUtil.defaultBytes();
            byte[] start = ByteArrayUtil.subBytes(command, 0, head.length);
            return start != null && java.util.Arrays.equals(start, head);
        }
    }
}

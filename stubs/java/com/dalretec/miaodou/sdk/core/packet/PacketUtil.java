// Stand-in for the Miaodou door SDK's PacketUtil, which is missing from the tree: only the members MiaodouKeyAgent and
// MDKeyProtocol call, written from those callers. No crypto: the SDK's native encryption is not rebuilt.
package com.dalretec.miaodou.sdk.core.packet;

import com.dalretec.miaodou.sdk.common.util.ByteArrayUtil;
import com.dalretec.miaodou.sdk.common.util.JsonUtil;

import java.nio.charset.Charset;

/**
 * Lays out the open command and cuts it into what each kind of door takes.
 * <p>
 * Command: head (ByteArrayUtil.defaultBytes()), body length (2 bytes, big endian), body. Body: the open data (the key's
 * ssid bytes) with its length in front (1 byte), then "serverId&id2&time&dataPassword&sensorId&scanTimestamp" in UTF-8.
 * BLE commands are padded with zeros to whole 16-byte packets. Classic (serial) doors take one frame: the length
 * (4 bytes, big endian), the data and the ASCII tail "95B4"; they answer in the same frame. BLE doors answer in
 * packets whose last byte is the tail: FF, 03 or 00 ends the answer.
 */
public class PacketUtil {

    public static final int PACKET_SIZE = 16;
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final byte[] FRAME_TAIL = "95B4".getBytes(Charset.forName("US-ASCII"));

    private final byte[] head;
    private final String openData;
    private final boolean ble;

    public PacketUtil(byte[] head, String openData, boolean ble) {
        this.head = head;
        this.openData = openData;
        this.ble = ble;
    }

    public byte[] build(String serverId, String id2, String time, String dataPassword, String sensorId,
                        long scanTimestamp) {
        byte[] open = openData == null ? new byte[0] : openData.getBytes(ByteArrayUtil.BYTE_CHARSET);
        byte[] fields = (serverId + "&" + id2 + "&" + time + "&" + dataPassword + "&" + sensorId + "&" + scanTimestamp)
                .getBytes(UTF_8);
        byte[] body = ByteArrayUtil.concat(ByteArrayUtil.concat(new byte[]{(byte) open.length}, open), fields);
        byte[] command = ByteArrayUtil.concat(ByteArrayUtil.concat(head,
                new byte[]{(byte) (body.length >> 8), (byte) body.length}), body);
        if (ble && command.length % PACKET_SIZE != 0) {
            command = ByteArrayUtil.concat(command, new byte[PACKET_SIZE - command.length % PACKET_SIZE]);
        }
        return command;
    }

    /**
     * One frame for a classic door: length, data, "95B4".
     */
    public static byte[] pack(byte[] data) {
        int n = data.length;
        byte[] length = {(byte) (n >> 24), (byte) (n >> 16), (byte) (n >> 8), (byte) n};
        return ByteArrayUtil.concat(ByteArrayUtil.concat(length, data), FRAME_TAIL);
    }

    /**
     * Packet index of a BLE command.
     */
    public static byte[] getPacket(byte[] data, int index) {
        return ByteArrayUtil.subBytes(data, index * PACKET_SIZE, PACKET_SIZE);
    }

    /**
     * The answer read so far followed by the packet just read.
     */
    public static byte[] append(byte[] received, byte[] packet) {
        return ByteArrayUtil.concat(received, packet);
    }

    /**
     * The tail of a packet as two hex digits (upper case), or null for an empty packet.
     */
    public static String getTail(byte[] packet) {
        if (packet == null || packet.length == 0) {
            return null;
        }
        return JsonUtil.toHexString(new byte[]{packet[packet.length - 1]});
    }
}

// Stand-in for the Miaodou door SDK's BluetoothListener, which is missing from the tree: the callbacks MiaodouKeyAgent
// implements and MDBluetoothManager makes.
package com.dalretec.miaodou.sdk.core.bluetooth;

public interface BluetoothListener {

    /** A scan ended without a door for the keys. */
    void not_discovery();

    /** A scan found the door of this key (an MDVirtualKey). */
    void discovery(Object target);

    /** Notifications are on (BLE): the command may be written. */
    void write_desdone();

    /** The door answered. */
    void read_message(byte[] data, int readLength);

    /** A packet went out to the door. */
    void write_message(byte[] data);

    /** Connecting or writing failed with this error code. */
    void not_connected(int err);

    void disconnected();

    void connected();
}

// Stand-in for the Miaodou door SDK's BluetoothConfig, which is missing from the tree: only the members MiaodouKeyAgent
// calls.
package com.dalretec.miaodou.sdk.core.bluetooth;

public class BluetoothConfig {

    private static boolean notReCreateGatt = false;
    private static final long WRITE_DELAY = 20;

    public static boolean isNotReCreateGatt() {
        return notReCreateGatt;
    }

    public static void setNotReCreateGatt(boolean notReCreate) {
        notReCreateGatt = notReCreate;
    }

    /** Milliseconds to wait after connecting, and between packets written without response. */
    public static long getWriteDelay() {
        return WRITE_DELAY;
    }
}

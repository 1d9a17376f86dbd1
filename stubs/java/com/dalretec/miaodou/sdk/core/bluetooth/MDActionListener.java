// Stand-in for the Miaodou door SDK's MDActionListener, which is missing from the tree: the callbacks MiaodouKeyAgent
// makes, in the signatures the app's OpenDoorActivity, HomeFragment and HomeNewFragment implement.
package com.dalretec.miaodou.sdk.core.bluetooth;

import com.dalretec.miaodou.sdk.core.model.BigSurprise;
import com.dalretec.miaodou.sdk.core.model.MDVirtualKey;

import java.util.List;

public interface MDActionListener {

    void scaningDevices();

    void findAvaliableKey(MDVirtualKey key);

    void onOpendoorGetSurpirsed(List<BigSurprise> surprises);

    void onComplete(int action, MDVirtualKey key);

    void onError(int action, int errCode, MDVirtualKey key);

    void onError(int action, int errCode);

    void onDisconnect();
}

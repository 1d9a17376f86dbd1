/*
 * Receives payment results from the WeChat SDK. On creation and on every new intent it passes the
 * intent to an IWXAPI built with the app id from preferences, and the SDK then calls onReq or
 * onResp. Pay responses close the screen and log the outcome; other response types leave it open.
 */
package com.sollenia.dshappiness.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.sollenia.dshappiness.R;
import com.sollenia.dshappiness.helper.utils.PrefsUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Set in onCreate; onNewIntent uses it, and the code assumes onCreate has already run.
     */
    private IWXAPI api;

    private static final String TAG = "WXPayEntryActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wxpay_result);
        Log.i("wpy","0000000000000000000000000000000000000000");

        api = WXAPIFactory.createWXAPI(this, PrefsUtils.getInstance().getString("wxapp_id"));

        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls return it, not the launch intent.
        setIntent(intent);
        api.handleIntent(intent, this);
        Log.i("wpy","6666666666666666666666666666666666666666");
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.i("wpy","1111111111111111111111111111111111111111");
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.i("wpy","22222222222222222222222222222222222222222");
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Runs before errCode is checked, so every pay response closes the activity, whatever
            // its result; the switch only logs.
            finish();
            switch (baseResp.errCode){
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    //点击了取消
                    Log.i("wpy","支付取消");

                    break;
                case BaseResp.ErrCode.ERR_OK:
                    //支付成功
                    Log.i("wpy","支付成功");
                    break;
                case BaseResp.ErrCode.ERR_COMM:

                    Log.i("wpy","支付失败");
                    break;
                // Error codes other than these three get no handling beyond the earlier log line.
                default:
            }

        }
    }

}

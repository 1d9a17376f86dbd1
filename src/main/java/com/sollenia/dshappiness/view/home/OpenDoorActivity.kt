/*
 * Opens a door over Bluetooth through the MiaodouKeyAgent SDK. Tapping the door image shows a
 * progress dialog and fetches the user's door keys from the view model. Each key becomes a virtual
 * key, the list goes to the agent, and a device scan starts. If the request fails or returns no
 * keys, keys saved in preferences under "door_key" are used instead. The agent calls back through
 * MDActionListener: a usable key is opened at once, and completion or error callbacks dismiss the
 * dialog and update the button image, status text and error panel.
 */
package com.sollenia.dshappiness.view.home

import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.dalretec.miaodou.sdk.MiaodouKeyAgent
import com.dalretec.miaodou.sdk.core.bluetooth.MDActionListener
import com.dalretec.miaodou.sdk.core.model.BigSurprise
import com.dalretec.miaodou.sdk.core.model.MDVirtualKey
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.databinding.PhoneOpenDoorActivityBinding
import com.sollenia.dshappiness.helper.presenter.Presenter
import com.sollenia.dshappiness.helper.utils.PrefsUtils
import com.sollenia.dshappiness.helper.utils.Utils
import com.sollenia.dshappiness.model.data.DoorKey
import com.sollenia.dshappiness.view.base.BaseActivity
import com.sollenia.dshappiness.view.home.viewmodel.OpenDoorViewModel
import io.reactivex.functions.Consumer
import javax.inject.Inject

class OpenDoorActivity : BaseActivity<PhoneOpenDoorActivityBinding>(), MDActionListener {

    @Inject
    lateinit var viewModel: OpenDoorViewModel
    /**
     * Assigned only in showDialog, which runs on the door-image tap before any fetch or scan;
     * every dismiss path depends on that assignment.
     */
    private lateinit var progress: MaterialDialog

    override fun getLayoutId() = R.layout.phone_open_door_activity

    override fun loadData() {
    }

    /**
     * The SDK is initialised and this activity registered as its listener before injection, so the
     * agent is set up before viewModel exists. The binding receives the activity as its presenter.
     */
    override fun initView() {
        initMdSdk()
        component.inject(this)
        mBinding.presenter = this
        initBackToolbar(mBinding.toolbar)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_door_key, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Routes the menu item to onClick by looking up a toolbar view with the item's id. onClick
     * only reads v?.id, so if no view is found, no branch matches and nothing happens.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_my_access_control_key -> {
                onClick(mBinding.toolbar.findViewById(item.itemId))
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_phone -> {
                Utils.call(mContext, mBinding.tvPhone.text.toString())
            }
            R.id.iv_open_door -> {
                showDialog()
                // bindToLifecycle ties the subscription to the activity lifecycle.
                viewModel.attemptToGetdoQueryUserDoorKeys().compose(bindToLifecycle())
                    .subscribe(
                        {
                            // Both conditions must hold: a respCode of 0 with an empty keyList
                            // still falls through to the cached keys.
                            if (it.head.respCode == 0 && !it.body.keyList.isEmpty()) {
                                val  vkList = ArrayList<MDVirtualKey>()
                                it.body.keyList.forEach {
                                    // Each server key record's phone, pid, departid and keyId are
                                    // turned into one SDK virtual key.
                                    val virtualKey = MiaodouKeyAgent.makeVirtualKey(mContext,it.phone,it.pid,it.departid,it.keyId)
                                    vkList.add(virtualKey)
                                }
                                // The key list is set on the agent before the scan is started.
                                MiaodouKeyAgent.keyList = vkList
                                MiaodouKeyAgent.scanDevices()
                            } else {
                                // fall back to the keys cached locally
                                var  vkList = ArrayList<MDVirtualKey>()
                                // The cached object is read twice. The `as` cast throws
                                // ClassCastException if something other than a DoorKey is stored
                                // under that name.
                                if (PrefsUtils.getInstance().getObject("door_key") != null) {
                                    val doorKey = PrefsUtils.getInstance().getObject("door_key") as DoorKey
                                    doorKey.body.keyList.forEach {
                                        val virtualKey = MiaodouKeyAgent.makeVirtualKey(mContext,it.phone,it.pid,it.departid,it.keyId)
                                        vkList.add(virtualKey)
                                        MiaodouKeyAgent.keyList = vkList
                                        MiaodouKeyAgent.scanDevices()
                                    }
                                }else {
                                    // With no cached keys, no scan starts; the dialog closes and
                                    // failure is shown straight away.
                                    progress.dismiss()
                                    mBinding.ivOpenDoor.setBackgroundResource(R.drawable.bluetooth_btn_open)
                                    mBinding.tvName.text = resources.getString(R.string.open_door_failure)
                                    mBinding.llError.visibility = View.VISIBLE
                                }
                            }
                        },
                        {
                            // The error handler repeats the cached-key fallback from the success
                            // branch.
                            if (it!=null) {
                                // fall back to the keys cached locally
                                var  vkList = ArrayList<MDVirtualKey>()
                                if (PrefsUtils.getInstance().getObject("door_key") != null) {
                                    val doorKey = PrefsUtils.getInstance().getObject("door_key") as DoorKey
                                    doorKey.body.keyList.forEach {
                                        val virtualKey = MiaodouKeyAgent.makeVirtualKey(mContext,it.phone,it.pid,it.departid,it.keyId)
                                        vkList.add(virtualKey)
                                        MiaodouKeyAgent.keyList = vkList
                                        MiaodouKeyAgent.scanDevices()
                                    }
                                }else {
                                    progress.dismiss()
                                    mBinding.ivOpenDoor.setBackgroundResource(R.drawable.bluetooth_btn_open)
                                    mBinding.tvName.text = resources.getString(R.string.open_door_failure)
                                    mBinding.llError.visibility = View.VISIBLE
                                }
                            }
                        }
                    )
            }
            R.id.action_my_access_control_key -> {
                startActivity(Intent(mContext,OpenDoorKeyListActivity::class.java))
            }
        }
    }

    /**
     * Initialises the agent, registers Bluetooth with this activity, installs the callback
     * listener and turns the sensor option off.
     */
    private fun initMdSdk() {
        MiaodouKeyAgent.init(this)
        MiaodouKeyAgent.registerBluetooth(this)
        MiaodouKeyAgent.setMDActionListener(this)
        MiaodouKeyAgent.setNeedSensor(false)
    }


    override fun scaningDevices() {

    }

    /**
     * Opens the door with the key the agent reports as available, which drives the flow on to
     * onComplete or onError.
     */
    override fun findAvaliableKey(key: MDVirtualKey?) {
        MiaodouKeyAgent.openDoor(key);
    }

    override fun onOpendoorGetSurpirsed(bigSurprises: MutableList<BigSurprise>?) {

    }


    /**
     * The action and key are ignored, so any completion is shown as a successful opening.
     */
    override fun onComplete(action: Int, key: MDVirtualKey?) {
        progress.dismiss()
        mBinding.ivOpenDoor.setBackgroundResource(R.drawable.bluetooth_btn_succeed)
        mBinding.tvName.text = resources.getString(R.string.open_door_success)
        mBinding.llError.visibility = View.GONE
    }


    /**
     * This three-argument overload does nothing; only the two-argument onError below shows the
     * failure state.
     */
    override fun onError(action: Int, errCode: Int, key: MDVirtualKey?) {

    }

    override fun onError(action: Int, errCode: Int) {
        progress.dismiss()
        mBinding.ivOpenDoor.setBackgroundResource(R.drawable.bluetooth_btn_open)
        mBinding.tvName.text = resources.getString(R.string.open_door_failure)
        mBinding.llError.visibility = View.VISIBLE
    }

    /**
     * Only closes the dialog, leaving the image, status text and error panel as they were.
     */
    override fun onDisconnect() {
        progress.dismiss()
    }


    /**
     * Releases the agent after the activity is destroyed, pairing with the setup in initMdSdk.
     */
    override fun onDestroy() {
        super.onDestroy()
        MiaodouKeyAgent.unregisterMiaodouAgent()
    }

    /**
     * Builds an indeterminate progress dialog, since progress(true, 0) shows no bar value, and
     * stores it for the callbacks to dismiss.
     */
    private fun showDialog(){
        progress = MaterialDialog.Builder(mContext)
            .title("开锁中")
            .content("正在开门中")
            .progress(true, 0).show()
    }
}

/*
 * Sets up the anti-addiction UI kit with payment and online-time limits and no account switching,
 * then starts it for an identifier taken from the device utility. The kit's callback codes then
 * decide what happens: 500 enters the game, 1030 and 1095 show a dialog whose button exits the
 * process, and 9002 exits at once. The singleton keeps the activity that the dialogs use, so init
 * must run before any callback arrives.
 */
package org.cocos2dx.javascript.anti;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

import com.tapsdk.antiaddiction.config.AntiAddictionFunctionConfig;
import com.tapsdk.antiaddictionui.AntiAddictionUICallback;
import com.tapsdk.antiaddictionui.AntiAddictionUIKit;

import java.util.Map;

import org.cocos2dx.javascript.utils.utilId;

public class TapAnti implements AntiAddictionUICallback {

    private static TapAnti instance = null;
    protected Activity activity = null;
    /**
     * Client id that init passes to AntiAddictionUIKit.init.
     */
    final String TAP_CLIENT_ID = "YOUR_TAP_CLIENT_ID";

    public static TapAnti getInstance() {
        if (instance == null) {
            instance = new TapAnti();
        }

        return instance;
    }


    /**
     * The order matters: the kit is initialised with the config and this callback before startup
     * runs with the identifier.
     */
    public void init(Activity _activity) {
        activity = _activity;

        // 防沉迷配置
        AntiAddictionFunctionConfig functionConfig = new AntiAddictionFunctionConfig.Builder()
            .enablePaymentLimit(true)
            .enableOnLineTimeLimit(true)
            .showSwitchAccount(false)
            .build();

        // 初始化防沉迷
        AntiAddictionUIKit.init(activity, TAP_CLIENT_ID, functionConfig, this);

        // 游戏内获取用户唯一标识
        String userIdentifier = utilId.getIdentifier(activity);
        Log.d("COCOS", "用户唯一ID -> " + userIdentifier);

        AntiAddictionUIKit.startup(activity, false, userIdentifier);
    }

    /**
     * 退出登录
     */
    public void logout() {
        // Leaves the game session before logging the user out of the kit.
        AntiAddictionUIKit.leaveGame();
        AntiAddictionUIKit.logout();
    }

    /**
     * 事件回调
     * @param code
     * @param msgMap
     */
    @Override
    public void onCallback(int code, Map<String, Object> msgMap) {
        Log.d("TapTap-AntiAddiction", code + "");
        switch (code) {
            case 500:
                // 玩家可以进行游戏，直接进入游戏
                AntiAddictionUIKit.enterGame();
                Log.d("TapTap-AntiAddiction", "玩家登录后判断当前玩家可以进行游戏");
                break;
            case 1030:
                // 未成年不允许游戏的提示，之后退出游戏
                showRefuseMsgDialog("未成年玩家当前无法进行游戏");
                break;
            case 1095:
                // 显示回调附带的说明，之后退出游戏
                String description = msgMap.get("description").toString();
                showRefuseMsgDialog(description);
                break;
            case 9002:
                // 直接退出游戏
                System.exit(0);
                break;
            // Other codes are only logged above.
            default:
                break;
        }
    }

    /**
     * Builds the dialog on the stored activity; pressing its one button ends the process with
     * status 0.
     */
    private void showRefuseMsgDialog(String message) {
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage(message)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        System.exit(0);
                    }
                })
                .create()
                .show();
    }
}

/*
 * Sends a named event to the game's JavaScript by having the engine bridge evaluate a cc.game.emit
 * statement, queued through runOnGLThread; js_chaping sends "chaping" when an interstitial ends.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class Jsni {
    //在GL线程上向游戏的JS发送事件
    public static void java2JsEvent(final String event) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("cc.game.emit(\"" + event + "\")");
            }
        });
    }

    //插屏结束
    public static void js_chaping() {
        java2JsEvent("chaping");
    }
}

/*
 * Callback that receives the WeChat user info parsed after login.
 */
package com.dalveno.jyxm.myinterface;

import com.dalveno.jyxm.bean.WeChatUserInfoEntity;

public interface LoginMyInterface {
    void getJson(WeChatUserInfoEntity userInfo);
}

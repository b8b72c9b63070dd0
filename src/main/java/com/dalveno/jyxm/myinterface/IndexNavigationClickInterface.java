/*
 * Callback receiving a tapped navigation entry's id, URL, jump type, title and
 * mini_appid/mini_appuri.
 */
package com.dalveno.jyxm.myinterface;

public interface IndexNavigationClickInterface {
    void navOnClick(String id,String android_url,String jump_type, String title,String mini_appid,String mini_appuri);
}

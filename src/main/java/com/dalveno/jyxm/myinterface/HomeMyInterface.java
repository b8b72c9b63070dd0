package com.dalveno.jyxm.myinterface;

public interface HomeMyInterface {
    /**
     * Receives the tapped item's android_url, list position and title.
     */
    void onItemClick(String android_url,int position,String title);
}

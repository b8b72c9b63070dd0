package com.dalveno.jyxm.myinterface;

public interface HomeMyInterface {
    /**
     * Receives the tapped item's id, list position and title.
     */
    void onItemClick(String id,int position,String title);
}

package com.dalveno.jyxm.myinterface;

public interface MyItemClickInterface {
    /**
     * Receives the tapped item's id, its list position and its type.
     */
    void onItemClick(String id, int position, int type);
}

package com.dalveno.jyxm.myinterface;

public interface MyItemClickInterface {
    /**
     * Receives the tapped item's id, its type and its list position.
     */
    void onItemClick(String id, int type, int position);
}

package com.dalveno.jyxm.bean;

import java.util.List;

/**
 * Answer of the bank card request: the user's cards.
 */
public class BankListEntity {

    private boolean status;
    private List<BankEntity> data;

    public boolean isStatus() {
        return status;
    }

    public List<BankEntity> getData() {
        return data;
    }
}

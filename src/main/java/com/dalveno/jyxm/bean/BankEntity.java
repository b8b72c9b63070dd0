package com.dalveno.jyxm.bean;

/**
 * A bank card as the bank list answer gives it, also used by the screens for their own rows: type
 * 0 is a card row, type 1 the "add a card" row; the drop-down lists fill only id and bank_name.
 */
public class BankEntity {

    private int id;
    private String bank_name;
    /**
     * The full card number; the list shows its last four digits only.
     */
    private String card_number;
    private int type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getCard_number() {
        return card_number;
    }

    public void setCard_number(String card_number) {
        this.card_number = card_number;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

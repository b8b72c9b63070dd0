/*
 * Pairs a register method and a send method for each refresh action, so screens can signal each
 * other through app-wide broadcasts. A sender fires an Intent carrying one of the action strings
 * below, and a receiver registered with the matching filter gets it. Some senders attach extras
 * that receivers must read to tell cases apart. Receivers are registered on the caller's context,
 * and the caller must unregister them, since nothing here does.
 */
package com.dalveno.common.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

public class BroadcastUtil {
    /**
     * Each action string must be unique for its register/send pair to stay separate. A receiver
     * registered for one action sees every broadcast sent with that string.
     */
    public static final String REGISTER_SUCCESS = "com.cashregistersystem.register.success";
    public static final String REFRESH_HOME = "com.cashregistersystem.refresh.home";
    /**
     * REFRESH_EXIT holds the same string as REFRESH_HOME. Neither the exit nor the home methods
     * use this constant; all of them use REFRESH_HOME.
     */
    public static final String REFRESH_EXIT = "com.cashregistersystem.refresh.home";
    public static final String REFRESH_CASHIER = "com.cashregistersystem.refresh.cashier";
    public static final String REFRESH_BILL = "com.cashregistersystem.refresh.bill";
    public static final String REFRESH_POINT = "com.cashregistersystem.refresh.point";
    public static final String REFRESH_BANK = "com.cashregistersystem.refresh.bank";
    public static final String REFRESH_PERSON = "com.cashregistersystem.refresh.person";
    public static final String REFRESH_SHOP = "com.cashregistersystem.refresh.shop";
    /**
     * Uses a different prefix from the others, but it still only needs to match between
     * registerBankList and sendBankList.
     */
    public static final String REFRESH_BANK_LIST = "com.separationsystem.refresh.bank.list";
    public static final String REFRESH_MAIN = "com.cashregistersystem.refresh.main";
    public static final String REFRESH_LEADER = "com.cashregistersystem.refresh.leader";

    /**
     * Sends REGISTER_SUCCESS with no extras; receivers from registerUPDATA_WEB react to the action
     * alone.
     */
    public static void sendUPDATA_WEB(Context mContext) {
        Intent mIntent = new Intent();
        mIntent.setAction(REGISTER_SUCCESS);
        mContext.sendBroadcast(mIntent);
    }

    public static void registerUPDATA_WEB(Context mContext, BroadcastReceiver br) {
        // 创建IntentFilter
        IntentFilter filter = new IntentFilter();
        // 指定BroadcastReceiver监听的Action
        filter.addAction(REGISTER_SUCCESS);
        // 注册BroadcastReceiver
        mContext.registerReceiver(br, filter);
    }
    /**
     * A receiver registered here also gets every sendExit broadcast, because both use
     * REFRESH_HOME. It must check the "home" extra to tell the two apart.
     */
    public static void registerHome(Context mContext, BroadcastReceiver br) {
        // 创建IntentFilter
        IntentFilter filter = new IntentFilter();
        // 指定BroadcastReceiver监听的Action
        filter.addAction(REFRESH_HOME);
        // 注册BroadcastReceiver
        mContext.registerReceiver(br, filter);
    }

    public static void sendHome(Context mContext) {
        Intent mIntent = new Intent();
        // The "home" extra is "data" here and "exit" in sendExit. It is the only field that
        // separates the two broadcasts.
        mIntent.putExtra("home","data");
        mIntent.setAction(REFRESH_HOME);
        mContext.sendBroadcast(mIntent);
    }

    /**
     * Filters on REFRESH_HOME, exactly like registerHome. Registering one receiver through both
     * methods creates two registrations of the same action.
     */
    public static void registerExit(Context mContext, BroadcastReceiver br) {
        // 创建IntentFilter
        IntentFilter filter = new IntentFilter();
        // 指定BroadcastReceiver监听的Action
        filter.addAction(REFRESH_HOME);
        // 注册BroadcastReceiver
        mContext.registerReceiver(br, filter);
    }

    /**
     * Goes to every REFRESH_HOME receiver, including those registered through registerHome.
     */
    public static void sendExit(Context mContext) {
        Intent mIntent = new Intent();
        mIntent.putExtra("home","exit");
        mIntent.setAction(REFRESH_HOME);
        mContext.sendBroadcast(mIntent);
    }

    public static void registerBankList(Context mContext, BroadcastReceiver br) {
        // 创建IntentFilter
        IntentFilter filter = new IntentFilter();
        // 指定BroadcastReceiver监听的Action
        filter.addAction(REFRESH_BANK_LIST);
        // 注册BroadcastReceiver
        mContext.registerReceiver(br, filter);
    }

    /**
     * Attaches "home" = "0". Receivers of REFRESH_BANK_LIST can ignore it or read it; this is the
     * only value sent.
     */
    public static void sendBankList(Context mContext) {
        Intent mIntent = new Intent();
        mIntent.putExtra("home","0");
        mIntent.setAction(REFRESH_BANK_LIST);
        mContext.sendBroadcast(mIntent);
    }

    public static void registerCashier(Context mContext, BroadcastReceiver br) {
        // 创建IntentFilter
        IntentFilter filter = new IntentFilter();
        // 指定BroadcastReceiver监听的Action
        filter.addAction(REFRESH_CASHIER);
        // 注册BroadcastReceiver
        mContext.registerReceiver(br, filter);
    }

    /**
     * Sends a bare action with no extras; receivers must refresh without any payload.
     */
    public static void sendCashier(Context mContext) {
        Intent mIntent = new Intent();
        mIntent.setAction(REFRESH_CASHIER);
        mContext.sendBroadcast(mIntent);
    }
    public static void registerBill(Context mContext, BroadcastReceiver br) {
        // 创建IntentFilter
        IntentFilter filter = new IntentFilter();
        // 指定BroadcastReceiver监听的Action
        filter.addAction(REFRESH_BILL);
        // 注册BroadcastReceiver
        mContext.registerReceiver(br, filter);
    }

    /**
     * Carries no extras, like sendCashier.
     */
    public static void sendBill(Context mContext) {
        Intent mIntent = new Intent();
        mIntent.setAction(REFRESH_BILL);
        mContext.sendBroadcast(mIntent);
    }
    public static void registerPoint(Context mContext, BroadcastReceiver br) {
        // 创建IntentFilter
        IntentFilter filter = new IntentFilter();
        // 指定BroadcastReceiver监听的Action
        filter.addAction(REFRESH_POINT);
        // 注册BroadcastReceiver
        mContext.registerReceiver(br, filter);
    }

    /**
     * Carries no extras; receivers only learn that the point data changed.
     */
    public static void sendPoint(Context mContext) {
        Intent mIntent = new Intent();
        mIntent.setAction(REFRESH_POINT);
        mContext.sendBroadcast(mIntent);
    }
    public static void registerBank(Context mContext, BroadcastReceiver br) {
        // 创建IntentFilter
        IntentFilter filter = new IntentFilter();
        // 指定BroadcastReceiver监听的Action
        filter.addAction(REFRESH_BANK);
        // 注册BroadcastReceiver
        mContext.registerReceiver(br, filter);
    }

    /**
     * Puts the chosen id under "id". A null select_id is still sent, and the receiver then reads
     * null.
     */
    public static void sendBank(Context mContext, String select_id) {
        Intent mIntent = new Intent();
        mIntent.putExtra("id",select_id);
        mIntent.setAction(REFRESH_BANK);
        mContext.sendBroadcast(mIntent);
    }

    public static void registerPerson(Context mContext, BroadcastReceiver br) {
        // 创建IntentFilter
        IntentFilter filter = new IntentFilter();
        // 指定BroadcastReceiver监听的Action
        filter.addAction(REFRESH_PERSON);
        // 注册BroadcastReceiver
        mContext.registerReceiver(br, filter);
    }

    /**
     * Bare action; any person-related receiver decides for itself what to reload.
     */
    public static void sendPerson(Context mContext) {
        Intent mIntent = new Intent();
        mIntent.setAction(REFRESH_PERSON);
        mContext.sendBroadcast(mIntent);
    }

    public static void registerTuoShop(Context mContext, BroadcastReceiver br) {
        // 创建IntentFilter
        IntentFilter filter = new IntentFilter();
        // 指定BroadcastReceiver监听的Action
        filter.addAction(REFRESH_SHOP);
        // 注册BroadcastReceiver
        mContext.registerReceiver(br, filter);
    }

    /**
     * Sends REFRESH_SHOP, the action that registerTuoShop listens for.
     */
    public static void sendTuoShop(Context mContext) {
        Intent mIntent = new Intent();
        mIntent.setAction(REFRESH_SHOP);
        mContext.sendBroadcast(mIntent);
    }

    public static void registerMain(Context mContext, BroadcastReceiver br) {
        // 创建IntentFilter
        IntentFilter filter = new IntentFilter();
        // 指定BroadcastReceiver监听的Action
        filter.addAction(REFRESH_MAIN);
        // 注册BroadcastReceiver
        mContext.registerReceiver(br, filter);
    }

    /**
     * Copies every entry of the caller's bundle into the Intent extras. Receivers read those keys
     * directly from the Intent.
     */
    public static void sendMain(Context mContext, Bundle bundle) {
        Intent mIntent = new Intent();
        mIntent.putExtras(bundle);
        mIntent.setAction(REFRESH_MAIN);
        mContext.sendBroadcast(mIntent);
    }
    public static void registerLeader(Context mContext, BroadcastReceiver br) {
        // 创建IntentFilter
        IntentFilter filter = new IntentFilter();
        // 指定BroadcastReceiver监听的Action
        filter.addAction(REFRESH_LEADER);
        // 注册BroadcastReceiver
        mContext.registerReceiver(br, filter);
    }

    /**
     * Bare action matching registerLeader.
     */
    public static void sendLeader(Context mContext) {
        Intent mIntent = new Intent();
        mIntent.setAction(REFRESH_LEADER);
        mContext.sendBroadcast(mIntent);
    }
}

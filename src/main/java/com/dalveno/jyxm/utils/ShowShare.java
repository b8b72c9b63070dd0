/*
 * Opens the ShareSDK OnekeyShare share screen in three variants: image with title, link with an
 * optional fixed platform, and link with description text. Each call builds a new OnekeyShare,
 * disables SSO on authorize, fills in the content, sets the site name from app_name and calls
 * show. It then attaches a listener whose three handlers do nothing. setSilent(true) is always
 * followed by setSilent(false), so false is the value in place when show runs.
 */
package com.dalveno.jyxm.utils;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.dalveno.jyxm.R;

import java.util.HashMap;

public class ShowShare {
    /**
     * Shares only a title and a network image URL; no link, text or platform is set.
     */
    public static void showShareImg(Context context,String title,String imagePath){
        OnekeyShare oks = new OnekeyShare();
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();

        //设置标题
        oks.setTitle(title);
        //图片网络地址
        oks.setImageUrl(imagePath);

        oks.setSilent(true);

        oks.setSilent(false);
        // 设置站点名称
        oks.setSite(context.getString(R.string.app_name));

        // 启动分享GUI
        oks.show(context);

        // 设置分享事件回调
        oks.setCallback(new PlatformActionListener() {
            // Share results are not acted on; completion, error and cancel are all ignored.
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }
            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
    }

    /**
     * The same url fills titleUrl, url and siteUrl; imagePath is a network image URL.
     */
    public static void showShare(Context context,String platform,String title,String imagePath,String url) {
        OnekeyShare oks = new OnekeyShare();

        //指定分享平台
        if (platform != null) {
            // A platform is fixed only when one is given; with null, no setPlatform call is made.
            oks.setPlatform(platform);
        }

        // 关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题，印象笔记、邮箱、信息、微信、人人网和QQ空间
        // 使用
        oks.setTitle(title);

        oks.setTitleUrl(url);

        //网络图片的url
        oks.setImageUrl(imagePath);
        //设置是直接分享
        oks.setSilent(true);
        //分享网络链接
        oks.setUrl(url);
        //设置分享链接
        oks.setSiteUrl(url);

        //还是使用GUI调用
        oks.setSilent(false);
        // 设置站点名称
        oks.setSite(context.getString(R.string.app_name));

        // 启动分享GUI
        oks.show(context);

        // 设置分享事件回调
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }
            @Override
            public void onCancel(Platform platform, int i) {

            }
        });

    }
    /**
     * Works like showShare without the platform argument, and adds desc as the share text.
     */
    public static void showShareDesc(Context context,String title, String imagePath, String url, String desc) {
        OnekeyShare oks = new OnekeyShare();
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题，印象笔记、邮箱、信息、微信、人人网和QQ空间
        // 使用
        oks.setTitle(title);
        oks.setText(desc);
        // titleUrl是标题的网络链接，仅在人人网和QQ空间使用
        oks.setTitleUrl(url);
        //网络图片的url
        oks.setImageUrl(imagePath);

        //设置是直接分享
        oks.setSilent(true);
        //分享网络链接
        oks.setUrl(url);
        //设置分享链接
        oks.setSiteUrl(url);
        //还是使用GUI调用
        oks.setSilent(false);
        // 设置站点名称
        oks.setSite(context.getString(R.string.app_name));

        // 启动分享GUI
        oks.show(context);

        // 设置分享事件回调
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }
            @Override
            public void onCancel(Platform platform, int i) {

            }
        });

    }
}

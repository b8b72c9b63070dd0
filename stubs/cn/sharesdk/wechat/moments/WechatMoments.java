// Stand-in for cn.sharesdk.wechat.moments.WechatMoments: the WeChat Moments platform, a share
// target.
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {

    public static final String NAME = "WechatMoments";

    @Override
    public String getName() {
        return NAME;
    }
}

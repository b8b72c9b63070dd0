// Stand-in for com.superluo.textbannerlibrary's item click listener of TextBannerView: told which
// text was showing when the banner was tapped.
package com.superluo.textbannerlibrary;

public interface ITextBannerItemClickListener {
    void onItemClick(String data, int position);
}

/*
 * Application class that starts the ad, analytics and crash SDKs and then holds the ad
 * configuration that screens read to decide which ads to show. At process start only the light
 * pre-initialization runs; the full SDK start in openGS waits until the stored consent flag is
 * true, either at startup or when the launch screen records consent. openGS ends by requesting the
 * ad configuration asynchronously, and the response is kept in mAdData. Both getSearchAdPlatform
 * and getIsShowAd read mAdData, so they answer null or false until that response has arrived.
 */
package com.welsalia.common;

import android.app.Application;
import android.text.TextUtils;

import com.welsalia.common.model.AdData;
import com.welsalia.common.model.AdExtraVo;
import com.welsalia.common.model.AdModel;
import com.welsalia.common.model.AdOpList;
import com.welsalia.common.net.ConvertUtil;
import com.welsalia.common.net.GenericsCallback;
import com.welsalia.common.net.HttpBuiler;
import com.welsalia.common.net.JsonGenericsSerializator;
import com.welsalia.common.net.Url;
import com.welsalia.common.util.ChannelUtil;
import com.welsalia.common.util.DevicesIdUtils;
import com.welsalia.common.util.PackageUtils;
import com.welsalia.common.util.SPUtils;
import com.welsalia.topon.TopOnLib;
import com.rainy.utils.Utils;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;

import java.util.List;

import okhttp3.Call;

public class AHZYApplication extends Application {

    /**
     * Ad configuration converted from the last successful ad-info response; it stays null until
     * one arrives, and a failed request leaves it as it was.
     */
    private AdData mAdData;


    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        //UM
        UMConfigure.setEncryptEnabled(false);
        // Only pre-initialization happens here; full analytics init is deferred to openGS so
        // nothing is started before consent.
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", ChannelUtil.getApplicationPlaceholders(this));
        //配置sdk
        boolean isAgreed = (boolean) SPUtils.get(this, "isAgress", false);
        // "isAgress" is the same key LaunchActivity writes when the privacy dialog is accepted, so
        // a user who consented earlier gets the SDKs at process start.
        if (isAgreed) {
            openGS();
        }
    }

    /**
     * Every switch answer below depends on mAdData, which is set only from the request started
     * here, so getIsShowAd returns false until this has run and its response has come back.
     */
    public void openGS(){
        //ATSDK
        TopOnLib.INSTANCE.init(this, "YOUR_TOPON_APP_ID", "YOUR_TOPON_APP_KEY", false, ChannelUtil.getApplicationPlaceholders(this), "");
        //友盟数据统计
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY"
                , ChannelUtil.getApplicationPlaceholders(this), UMConfigure.DEVICE_TYPE_PHONE, "");
        // 获取 Bugly 崩溃日志上报对象
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        getAdInfo();//获取广告请求
    }

    private void getAdInfo() {
        // The query carries the version code, channel, device id and the current time in
        // milliseconds; the body is parsed into AdModel by the JSON serializer.
        HttpBuiler.getBuilder(Url.adUrl + "?packetSha=" + "YOUR_PACKET_SHA"
                        + "&versionNum=" + PackageUtils.getVersionCode(this)
                        + "&channel=" + ChannelUtil.getApplicationPlaceholders(this)
                        + "&deviceNum=" + DevicesIdUtils.getDeviceId(this)
                        + "&startTime=" + System.currentTimeMillis()
                , "")
                .build()
                .execute(new GenericsCallback<AdModel>(new JsonGenericsSerializator()) {
                    // Failures store nothing, so the switches keep their previous answers: false
                    // and null if no response ever succeeded.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(AdModel response, int id) {
                        // ConvertUtil turns the raw AdModel into the AdData the switch methods
                        // read.
                        ConvertUtil<AdData> convert = new ConvertUtil<>(AHZYApplication.this);
                        mAdData = convert.convert(response);
                    }
                });
    }

    public AdData getAdData() {
        return mAdData;
    }

    /**
     * 获取搜索广告平台的地址，没有配置时返回 null
     */
    public String getSearchAdPlatform() {
        if (mAdData == null) {
            return null;
        }
        List<AdExtraVo> adExtraVos = mAdData.getAdExtraVos();
        if (adExtraVos == null || adExtraVos.size() == 0) {
            return null;
        }
        // The first entry whose source is search_ad_platform wins; later entries with the same
        // source are never reached.
        for (int i = 0; i < adExtraVos.size(); i++) {
            AdExtraVo adExtraVo = adExtraVos.get(i);
            if (adExtraVo.getAdSource().equals("search_ad_platform")) {
                return adExtraVo.getAdUrl();
            }
        }
        return null;
    }

    /**
     * 获取广告是否展示
     */
    public boolean getIsShowAd(String ad_op) {
        // Returns false before the configuration has arrived, so callers treat "not loaded yet" as
        // "ad off".
        if (mAdData == null) {
            return false;
        }
        List<AdOpList> adOpList = mAdData.getAdOpList();
        if (adOpList == null || adOpList.size() <= 0) {
            return false;
        }
        // Only the first operation equal to ad_op is checked; for example, with appStatus
        // AUDITING, an auditStatus of "0" gives false even when onlineStatus is "1".
        for (AdOpList op : adOpList) {
            if (op.getOperation().equals(ad_op)) {
                if (mAdData.getAppStatus().equals("AUDITING")) {
                    return getStatus(op.getAuditStatus());
                } else {
                    return getStatus(op.getOnlineStatus());
                }
            }
        }
        return false;
    }

    /**
     * Maps a status string to a switch: null, empty and "0" mean off, and any other value, such as
     * "1" or "2", means on.
     */
    private boolean getStatus(String status) {
        if (TextUtils.isEmpty(status)) {
            return false;
        } else {
            return status.equals("0") ? false : true;
        }
    }


}

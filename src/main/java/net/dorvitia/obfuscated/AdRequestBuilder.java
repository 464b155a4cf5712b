/*
 * Builds the parameters for an ad request from an AdData and from device details read through a
 * Context. buildParams returns a key=value string, which joinParams assembles from the params
 * list. buildJsonParams returns a nested JSON document. Which of the two produces content depends
 * on whether adData.I() equals "ad_plus". buildParams replaces the params list on every call, so
 * the public field holds the last built list until the next call. Both builders read network
 * details from the process-wide NetworkMonitor.instance, which they create on first need.
 */
package net.dorvitia.obfuscated;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.mmc.man.data.AdData;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdRequestBuilder {

    public final Context context;
    public final AdData adData;

    /**
     * Holds Param entries in output order; buildParams assigns a new list each time rather than
     * clearing this one, so a reference taken earlier keeps its old entries.
     */
    public ArrayList params = new ArrayList();

    public AdRequestBuilder(Context context, AdData adData) {
        this.context = context;
        this.adData = adData;
    }

   /**
    * When I() is "ad_plus", only the three ids and the fixed SDK fields are sent, and adid, sid,
    * puid and sourceType are ignored. Otherwise the full placement and device set is appended. The
    * order of appending is the order of the output, because joinParams walks the list from front
    * to back.
    */
   public final String buildParams(String adid, String sid, String puid, String sourceType) {

        if (this.adData.I().equals("ad_plus")) {
            this.params = new ArrayList();
            this.params.add(new Param(String.valueOf(this.adData.D()), "pub"));
            this.params.add(new Param(String.valueOf(this.adData.B()), "media"));
            this.params.add(new Param(String.valueOf(this.adData.H()), "section"));
            ParamUtil.addParam("d_sdk_date", "20250313_140319", this.params);
            ParamUtil.addParam("d_sdk_minsdk", "23", this.params);
            ParamUtil.addParam("d_sdk_targetsdk", "35", this.params);
            ParamUtil.addParam("used_type", "and_sdk", this.params);
            return joinParams(this.params);
        } else {
            DeviceInfo2 deviceInfo = new DeviceInfo2(this.context);

            // << 필수정보 >>
            this.params = new ArrayList();

            // 1. 사용자가 직접할당하는 정보
            this.params.add(new Param(String.valueOf(adData.D()), "a_publisher"));                          // 매체사(publisher) ID
            this.params.add(new Param(String.valueOf(adData.B()), "a_media"));                              // 매체서비스(media) ID
            this.params.add(new Param(String.valueOf(adData.H()), "a_section"));                           // section ID

            // 2. ADID가 비어 있으면 SSID를 넣어 준다.
            this.params.add(new Param( StringUtil.isEmpty(adid)?sid:adid, "d_adid"));     // 사용자 adid

            // 3. SSID가 있으면 넣어 준다.
            if (!StringUtil.isEmpty(sid)) {
                ParamUtil.addParam("d_sdid", sid, this.params);
            }

            // 4. 아래는 고정정보이지만 해당 Entity에 설정할 수 있게 하였다.
            this.params.add(new Param( !StringUtil.isEmpty(adData.i())?StringUtil.nullToEmpty(adData.i()):deviceInfo.getAppName(), "d_app_name"));      // 앱이름

            // A non-empty h() from AdData wins. Otherwise the PackageManager is asked for this
            // app's own package. On any failure the error is reported and getPackageName is used
            // directly, so d_app_id is still added.
            String appId;
            if (!StringUtil.isEmpty(adData.h())) {
                appId = StringUtil.nullToEmpty(adData.h());
            } else {
                try {
                    appId = StringUtil.nullToEmpty(this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).packageName);
                } catch (Exception e) {
                    ExceptionReporter.report(e, new StringBuilder("getAppId : "));
                    appId = StringUtil.nullToEmpty(deviceInfo.context.getPackageName());
                }
            }
            this.params.add(new Param(appId, "d_app_id"));          // 앱아이디
            this.params.add(new Param(deviceInfo.getAppVersion(), "d_app_ver"));		// 앱버젼

            this.params.add(new Param(String.valueOf(adData.d()), "i_banner_w"));		// 광고요청하는배너의폭
            this.params.add(new Param(String.valueOf(adData.c()), "i_banner_h"));		// 광고요청하는배너의높이

            ParamUtil.addParam("i_inter_multi", "N", this.params);

            // 광고 클리이언트 유형
            this.params.add(new Param(3, "d_os_index"));

            // 키워드값이 있으면
            if (!StringUtil.isEmpty(this.adData.A())) {
                this.params.add(new Param(adData.A(), "keyword"));
            }

            //age_level 값
            this.params.add(new Param(String.valueOf(adData.P()), "u_age_level"));

            //request ID 값
            String tmpUUID = UUID.randomUUID().toString();
            this.params.add(new Param(tmpUUID, "i_request_id"));

            // e() decides the video size fields. "4" sends the banner size plus optional m_vcode
            // and i_video_category. "2" and "3" send a width of 1024 in place of any width of 640
            // or more: d()=320 gives i_video_w=320, and d()=720 gives 1024. Any other value adds
            // no video fields.
            if ("4".equals(adData.e()) ) {
                this.params.add(new Param(String.valueOf(adData.d()), "i_video_w"));
                this.params.add(new Param(String.valueOf(adData.c()), "i_video_h"));

                if( adData.R() != null && !"".equals(adData.R()))
                {
                    this.params.add(new Param(adData.R(), "m_vcode"));
                }

                if( adData.Q() != null && !"".equals(adData.Q()))
                {
                    this.params.add(new Param(adData.Q(), "i_video_category"));
                }
            } else if ("2".equals(adData.e())) {
                if (adData.d() < 640) {
                    this.params.add(new Param(String.valueOf(adData.d()), "i_video_w"));
                    this.params.add(new Param(String.valueOf(adData.c()), "i_video_h"));
                } else {
                    ParamUtil.addParam("i_video_w", "1024", this.params);
                    this.params.add(new Param(String.valueOf(adData.c()), "i_video_h"));
                }


            }else if ("3".equals(adData.e())) {
                if (adData.d() < 640) {
                    this.params.add(new Param(String.valueOf(adData.d()), "i_video_w"));
                    this.params.add(new Param(String.valueOf(adData.c()), "i_video_h"));
                } else {
                    ParamUtil.addParam("i_video_w", "1024", this.params);
                    this.params.add(new Param(String.valueOf(adData.c()), "i_video_h"));
                }
            }

            ParamUtil.addParam("d_screen", "1", this.params);
            this.params.add(new Param(DeviceInfo2.getManufacturer(), "d_maker"));

            // Spaces are removed before EUC-KR URL encoding; if that charset is unavailable, the
            // space-free model is sent as is.
            String model = android.os.Build.MODEL.replaceAll(" ", "");
            try {
                model = URLEncoder.encode(model, "EUC-KR");
            } catch (UnsupportedEncodingException e) {
                // 인코딩에 실패하면 공백만 제거한 값을 사용한다.
            }
            this.params.add(new Param(model, "d_model"));

            this.params.add(new Param(deviceInfo.getCarrier(), "d_carrier"));
            ParamUtil.addParam("d_os", "Android", this.params);
            this.params.add(new Param(Build.VERSION.RELEASE, "d_osv"));
            this.params.add(new Param(String.valueOf(deviceInfo.getScreenSize()[0]), "d_w"));
            this.params.add(new Param(String.valueOf(deviceInfo.getScreenSize()[1]), "d_h"));
            this.params.add(new Param(String.valueOf(deviceInfo.getDensity()), "d_densty"));

            // 화면 회전이 90도 또는 270도이면 "2", 아니면 "1"
            int orientation = ((WindowManager) deviceInfo.context
                    .getSystemService(Context.WINDOW_SERVICE))
                    .getDefaultDisplay().getOrientation();
            this.params.add(new Param(orientation != 1 && orientation != 3 ? "1" : "2", "d_orientation"));
            this.params.add(new Param(deviceInfo.context.getResources().getConfiguration().locale.getLanguage(), "d_language"));


            // Only the network block is guarded here. A failure is reported and the fields after
            // the block are still added; entries appended before the failure stay in the list.
            try {

                // 네트워크 정보 전송이 설정되어 있을때
                if ("1".equals(adData.V())) {
                    // Creates the shared monitor on first use, with this builder's context.
                    if (NetworkMonitor.instance == null) {
                        NetworkMonitor.instance = new NetworkMonitor(this.context);
                    }
                    NetworkState networkState = NetworkMonitor.instance.getNetworkState();
                    // A value of -1 in either field means no usable state, so both network fields
                    // are skipped together; d_mcc and d_mnc are still added.
                    if (networkState.networkIndex != -1 && networkState.network != -1) {
                        Logger2.e("NT_I " + networkState.networkIndex + " NT " + networkState.network);
                        Logger2.i(this.context, "NT_I " + networkState.networkIndex + " NT " + networkState.network);
                        this.params.add(new Param(networkState.networkIndex, "d_network_index"));
                        this.params.add(new Param(networkState.network, "d_network"));
                    }

                    this.params.add(new Param(deviceInfo.getOperatorCode(0), "d_mcc"));
                    this.params.add(new Param(deviceInfo.getOperatorCode(1), "d_mnc"));

                }


            } catch (Exception e) {
                ExceptionReporter.report(e, new StringBuilder("apimanager.makeOriginAd : "));
            }
            ParamUtil.addParam("d_sdk_v", "3.1.1", this.params);

            ParamUtil.addParam("d_sdk_date", "20250313_140319", this.params);
            ParamUtil.addParam("d_sdk_minsdk", "23", this.params);
            ParamUtil.addParam("d_sdk_targetsdk", "35", this.params);
            ParamUtil.addParam("d_used_type", "and_sdk", this.params);
            ParamUtil.addParam("d_puid", puid, this.params);
            ParamUtil.addParam("i_rich_flag", "0", this.params);

            // Only e()=="4" together with sourceType "ssp" asks for xml; every other combination
            // asks for json.
            if("4".equals(this.adData.e()) && "ssp".equals(sourceType))
            {
                ParamUtil.addParam("i_response_format", "xml", this.params);
            }else
            {
                ParamUtil.addParam("i_response_format", "json", this.params);
            }

            this.params.add(new Param(adData.S(), "i_native_asset"));

            // << 추가필드 >>
            // 선택적인 내용
            if (!"".equals(this.adData.N())) {
                String download = "";
                try {
                    download = URLEncoder.encode(this.adData.N(), "EUC-KR");
                } catch (Exception e) {
                    ExceptionReporter.report(e, new StringBuilder("makeOriginAd2 : "));
                }
                ParamUtil.addParam("i_app_storeurl", download, this.params);
            }

            // 기타 파라미터
            if (!StringUtil.isEmpty(adData.t())) {
                // joinParams writes an "external" entry in this branch as its bare value, without
                // a key or "=".
                this.params.add(new Param(adData.t(), "external"));
            }

            try
            {
                // Exceptions from joining are rethrown unchecked, so callers see a
                // RuntimeException and not an empty string.
                return joinParams(this.params);
            }catch(Exception e)
            {
                throw new RuntimeException(e);
            }
        }
    }

   /**
    * Returns an empty string at once unless I() equals "ad_plus". Otherwise the body holds id and
    * used_type plus the nested device, geo, app, ad, user and ext objects. JSON errors propagate
    * as JSONException.
    */
   public final String buildJsonParams(String adid, String sid, String puid, boolean mIsAdidChange) throws JSONException {

       JSONObject jsonParams;

       if (!this.adData.I().equals("ad_plus")) {
           return "";
       }
       DeviceInfo2 deviceInfo = new DeviceInfo2(this.context);


       // << 필수정보 >>
       jsonParams = new JSONObject( );

       jsonParams.put("id", adData.E());
       jsonParams.put("used_type", "and_sdk");

       JSONObject jsonDevice = new JSONObject( );

       // adid 가 비어 있으면 sid 를 넣는다.
       String adidParam = adid.isEmpty()?sid:(mIsAdidChange? "+" + adid : adid);
       jsonDevice.put("adid", adidParam);
       jsonDevice.put("sid", sid);
       jsonDevice.put("puid", puid);

       jsonDevice.put("os_type", 3);
       jsonDevice.put("os_name", "Android");
       jsonDevice.put("os_ver", Build.VERSION.RELEASE);
       jsonDevice.put("manufacturer", Build.MANUFACTURER.replaceAll(" ", ""));

       String model = android.os.Build.MODEL.replaceAll(" ", "");
       try {
           model = URLEncoder.encode(model, "EUC-KR");
       } catch (UnsupportedEncodingException e) {
           // 인코딩에 실패하면 공백만 제거한 값을 사용한다.
       }
       jsonDevice.put("model", model);

       // 큰 화면이면서 대각선이 7인치 이상이면 5, 그 외에는 4
       int deviceType = 4;
       boolean largeScreen = false;
       try {
           // The low four bits of screenLayout are the screen size class, and 3 or more means
           // large or xlarge.
           largeScreen = (this.context.getResources().getConfiguration().screenLayout & 0xf) >= 3;
       } catch (Exception e) {
           e.printStackTrace();
       }
       if (largeScreen) {
           try {
               DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
               // Inches are pixels divided by dpi on each axis. For example, 1200x1920 at 213 dpi
               // gives about 5.63 by 9.01 inches, a diagonal near 10.6, so devicetype becomes 5.
               float heightInches = displayMetrics.heightPixels / displayMetrics.ydpi;
               float widthInches = displayMetrics.widthPixels / displayMetrics.xdpi;
               if (Math.sqrt(heightInches * heightInches + widthInches * widthInches) >= 7.0) {
                   deviceType = 5;
               }
           } catch (Exception e) {
               // 크기를 구하지 못하면 기본값을 사용한다.
           }
       }
       jsonDevice.put("devicetype", deviceType);
       Logger2.d("MzConfig.send adidChange " + mIsAdidChange);
       Logger2.d("MzConfig.send adid " + adid);
       Logger2.d("MzConfig.send sid "+sid);

       // Unlike buildParams, mcc and mnc are sent only when the network state is valid. Nothing
       // here is caught, so an exception from the monitor or the operator lookup leaves the
       // method.
       if ("1".equals(adData.V())) {
           if (NetworkMonitor.instance == null) {
               NetworkMonitor.instance = new NetworkMonitor(this.context);
           }
           NetworkState networkState = NetworkMonitor.instance.getNetworkState();
           if (networkState.networkIndex != -1 && networkState.network != -1) {
               Logger2.e("NT_I " + networkState.networkIndex + " NT " + networkState.network);
               Logger2.i(this.context, "NT_I " + networkState.networkIndex + " NT " + networkState.network);

               jsonDevice.put("network_type", networkState.networkIndex );
               jsonDevice.put("network", networkState.network);

               jsonDevice.put("mcc", deviceInfo.getOperatorCode(0));
               jsonDevice.put("mnc", deviceInfo.getOperatorCode(1));

           }
       }



       jsonDevice.put("carrier", deviceInfo.getCarrier());
       jsonDevice.put("w", String.valueOf(deviceInfo.getScreenSize()[0]));
       jsonDevice.put("h", String.valueOf(deviceInfo.getScreenSize()[1]));
       jsonDevice.put("densty", String.valueOf(deviceInfo.context.getResources().getDisplayMetrics().densityDpi));
       int orientation = ((WindowManager) deviceInfo.context
               .getSystemService(Context.WINDOW_SERVICE))
               .getDefaultDisplay().getOrientation();
       jsonDevice.put("orientation", (orientation == 1 || orientation == 3) ? "2" : "1");
       jsonDevice.put("language", deviceInfo.context.getResources().getConfiguration().locale.getLanguage());

       jsonDevice.put("sdk_ver", "3.1.1");
       jsonDevice.put("sdk_date", "20250313_140319");
       jsonDevice.put("sdk_minsdk", "23");
       jsonDevice.put("sdk_targetsdk", "35");

       jsonParams.put("device", jsonDevice);


       JSONObject jsonGeo = new JSONObject();
       // getISO3Country throws MissingResourceException when the default locale's country has no
       // three-letter code, and that exception leaves this method.
       jsonGeo.put("country", Locale.getDefault().getISO3Country());
       jsonParams.put("geo", jsonGeo);

       JSONObject app = new JSONObject( );

       String packageName;
       try {
           packageName = deviceInfo.context.getPackageManager().getPackageInfo(
                   deviceInfo.context.getPackageName(), 0).packageName;
       } catch (Exception e) {
           ExceptionReporter.report(e, new StringBuilder("getPackageName : "));
           // Unlike buildParams, which falls back to getPackageName, this path sends "-" when the
           // package lookup fails.
           packageName = "-";
       }

       app.put("id", packageName);
       app.put("ver", deviceInfo.getAppVersion());
       app.put("name", deviceInfo.getAppName());

       // 선택적인 내용
       if (!"".equals(this.adData.N())) {
           String value = "";
           try {
               value = URLEncoder.encode(this.adData.N(), "EUC-KR");
           } catch (Exception e) {
               ExceptionReporter.report(e, new StringBuilder("makeOriginAd2 : "));
           }
           app.put("store_url", value);

       }

       jsonParams.put("app", app);

       JSONObject ad = new JSONObject( );

       // << 추가필드 >>

       if ("4".equals(adData.e()) ) {
           ad.put("w", String.valueOf(adData.d()));
           ad.put("h", String.valueOf(adData.c()));

           if( adData.R() != null && !"".equals(adData.R()))
           {
               ad.put("vcode", String.valueOf(adData.R()));
           }

           if( adData.Q() != null && !"".equals(adData.Q()))
           {
               ad.put("video_category", String.valueOf(adData.Q()));
           }
           ad.put("rich_flag", Integer.parseInt("0"));
       } else if ("2".equals(adData.e()) || "3".equals(adData.e()) ) {

           String width = (adData.d() < 640) ? String.valueOf(adData.d()) :"1024" ;

           ad.put("w", width);
           ad.put("h", String.valueOf(adData.c()));
       } else {
           ad.put("w", String.valueOf(adData.d()));
           ad.put("h", String.valueOf(adData.c()));
       }

       // In this body the section id travels inside the ad object, not at the top level.
       ad.put("section", String.valueOf(adData.H()));

       jsonParams.put("ad", ad);




       JSONObject user = new JSONObject();
       user.put("age_level", adData.P());
       jsonParams.put("user", user);


       JSONObject ext = new JSONObject();

       // 기타 파라미터
       if (!StringUtil.isEmpty(adData.A())) {
           ext.put("keyword", adData.A());
       }

       // ext is always present and is an empty object when there is no keyword.
       jsonParams.put("ext", ext);

       Logger2.d("JSON : " + jsonParams.toString());

       return jsonParams.toString();
   }


   /**
    * Joins the entries with "&" in list order, writing each key and value as stored. An "external"
    * entry is written as its bare value unless I() is "ad_plus". For example, (a_media, 5) then
    * (external, "x=1&y=2") gives "a_media=5&x=1&y=2".
    */
   public final String joinParams(ArrayList param) {
       int count = param.size();
       StringBuilder sb = new StringBuilder();

       for (int i = 0; i < count;  ++i) {
           Param obj = (Param) param.get(i);

           if (i > 0)
               sb.append("&");

           if (("external".equals(obj.key)) && (!this.adData.I().equals("ad_plus"))){
               sb.append(obj.value);
           }else {
               sb.append(obj.key).append("=").append(obj.value);
           }
       }
       return sb.toString();
   }



}

package net.dorvitia.obfuscated;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class UrlActionHandler {

    /**
     * Set from outside; every action except playVideo's intent needs it to be non-null.
     */
    public AdBridge bridge;

    public final Context context;

    public UrlActionHandler(Context context) {
        this.context = context;
    }

    public final void handleUrl(String productUrl) {
        // Without "://" the split yields one element and nothing happens.
        String[] array = productUrl.split("://");
        if(array.length > 1){
            String rString = array[1];
            if(rString != null && !"".equals(rString)){
                // The question mark is escaped because split takes a regular expression.
                String[] bArray = rString.split("\\?");
                if(bArray.length > 0){
                    String action = bArray[0]; // 액션종류
                    if(action != null && !"".equals(action)){
                        if("open".equals(action)){
                            Uri uri= Uri.parse(productUrl);
                            // Null when the "url" parameter is absent.
                            String resultUrl = uri.getQueryParameter("url");
                            Logger2.d("resultUrl ::::: " + resultUrl);
                            if(bridge != null){
                                // Uses the bridge's web view context rather than this handler's
                                // context.
                                StringUtil.openUrl(bridge.adWebView.context, resultUrl);
                            }
                        }else if("close".equals(action)){ // 창 닫기
                            if(bridge != null){
                                // Sends a "close" event for the bridge's ad key, with empty extra
                                // fields.
                                bridge.adWebView.dispatchEvent(bridge.adWebView.bannerView, bridge.adKey, "close", "", "");
                            }
                        }else if("storePicture".equals(action)){
                            if(bridge != null){
                                Uri uri= Uri.parse(productUrl);
                                String screenshotUrl = uri.getQueryParameter("url");
                                bridge.getClass();
                            }
                        }else if("playVideo".equals(action)){
                            if(bridge != null){
                                Uri uri= Uri.parse(productUrl);
                                String videoUrl = uri.getQueryParameter("url");

                                if(videoUrl != null){
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setDataAndType(Uri.parse(videoUrl), "video/*");
                                    context.startActivity(intent);
                                }

                                bridge.getClass();
                            }
                        }else if("createCalendarEvent".equals(action)){
                            // 처리 없음
                        }else if("unload".equals(action)){
                            // 처리 없음
                        }
                    }
                }
            }
        }
    }
}

/*
 * Turns result callbacks from an ad service into two shared status flags and a text message for a
 * caller-supplied Handler. Each static method builds a new Message, sets its obj to a readable
 * summary and passes it to Handler.dispatchMessage. That call runs the handler's callback at once
 * on the calling thread instead of queueing it. The three result methods write NO_AD and
 * BANNER_NO_AD; onAdEvent only reports and leaves both flags as they are. The methods return
 * nothing, so the flags and the Handler are the only output.
 */
package com.melvivex.ads;

import android.os.Handler;
import android.os.Message;

import java.io.Serializable;

public final class AplusCode implements Serializable {

	/**
	 * Shared by every caller and starts empty. It becomes "NO" after an error code from -1 to -15,
	 * after any fail code, or after a "house" success. It becomes "SUCCESS" after a success of any
	 * other type. Every method that writes it sets BANNER_NO_AD to the same value.
	 */
	public static String NO_AD = "";
	public static String BANNER_NO_AD = "";

	/**
	 * Only errorCode selects the branch. Each code from -1 through -15 sets both flags to "NO" and
	 * dispatches one message naming the error; for example, "-8" gives "onAdErrorCode[ -8 ]
	 * ERROR_TIMEOUT".
	 */
	public static void onAdErrorCode(final String type
			, final String errorCode
			, final String createid
			, Handler aplusErr) {
		// Every message here keeps what at its default of 0, so a handler can tell the cases apart
		// only by the obj text.
		Message aplusBannerMsg = new Message();
		// Integer.valueOf throws NumberFormatException for null or non-numeric text before any
		// flag or message is touched; a leading minus parses, so "-3" becomes -3.
		int code = Integer.valueOf(errorCode);
		switch(code){

		case  -1 :
			// The flags are written before dispatch, so the handler already sees "NO" when it
			// runs, and they stay set even if the handler throws.
			NO_AD = "NO";
			BANNER_NO_AD = "NO";
			aplusBannerMsg.obj="onAdErrorCode[ " + code + " ] ERROR_UNKNOWN";
			aplusErr.dispatchMessage(aplusBannerMsg);
			break;
			
		case  -2 :
			NO_AD = "NO";
			BANNER_NO_AD = "NO";
			aplusBannerMsg.obj="onAdErrorCode[ " + code + " ] ERROR_HOST_LOOKUP";
			aplusErr.dispatchMessage(aplusBannerMsg);
			break;

		case  -3 :
			NO_AD = "NO";
			BANNER_NO_AD = "NO";
			aplusBannerMsg.obj="onAdErrorCode[ " + code + " ] ERROR_UNSUPPORTED_AUTH_SCHEME";
			aplusErr.dispatchMessage(aplusBannerMsg);
			break;

		case  -4 :
			NO_AD = "NO";
			BANNER_NO_AD = "NO";
			aplusBannerMsg.obj="onAdErrorCode[ " + code + " ] ERROR_AUTHENTICATION";
			aplusErr.dispatchMessage(aplusBannerMsg);
			break;

		case  -5 :
			NO_AD = "NO";
			BANNER_NO_AD = "NO";
			aplusBannerMsg.obj="onAdErrorCode[ " + code + " ] ERROR_PROXY_AUTHENTICATION";
			aplusErr.dispatchMessage(aplusBannerMsg);
			break;

		case  -6 :
			NO_AD = "NO";
			BANNER_NO_AD = "NO";
			aplusBannerMsg.obj="onAdErrorCode[ " + code + " ] ERROR_CONNECT";
			aplusErr.dispatchMessage(aplusBannerMsg);
			break;

		case  -7 :
			NO_AD = "NO";
			BANNER_NO_AD = "NO";
			aplusBannerMsg.obj="onAdErrorCode[ " + code + " ] ERROR_IO";
			aplusErr.dispatchMessage(aplusBannerMsg);
			break;

		case  -8 :
			NO_AD = "NO";
			BANNER_NO_AD = "NO";
			aplusBannerMsg.obj="onAdErrorCode[ " + code + " ] ERROR_TIMEOUT";
			aplusErr.dispatchMessage(aplusBannerMsg);
			break;

		case  -9 :
			NO_AD = "NO";
			BANNER_NO_AD = "NO";
			aplusBannerMsg.obj="onAdErrorCode[ " + code + " ] ERROR_REDIRECT_LOOP";
			aplusErr.dispatchMessage(aplusBannerMsg);
			break;
			
		case  -10 :
			NO_AD = "NO";
			BANNER_NO_AD = "NO";
			aplusBannerMsg.obj="onAdErrorCode[ " + code + " ] ERROR_UNSUPPORTED_SCHEME";
			aplusErr.dispatchMessage(aplusBannerMsg);
			break;

		case  -11 :
			NO_AD = "NO";
			BANNER_NO_AD = "NO";
			aplusBannerMsg.obj="onAdErrorCode[ " + code + " ] ERROR_FAILED_SSL_HANDSHAKE";
			aplusErr.dispatchMessage(aplusBannerMsg);
			break;

		case  -12 :
			NO_AD = "NO";
			BANNER_NO_AD = "NO";
			aplusBannerMsg.obj="onAdErrorCode[ " + code + " ] ERROR_BAD_URL";
			aplusErr.dispatchMessage(aplusBannerMsg);
			break;

		case  -13 :
			NO_AD = "NO";
			BANNER_NO_AD = "NO";
			aplusBannerMsg.obj="onAdErrorCode[ " + code + " ] ERROR_FILE";
			aplusErr.dispatchMessage(aplusBannerMsg);
			break;
			
		case  -14 :
			NO_AD = "NO";
			BANNER_NO_AD = "NO";
			aplusBannerMsg.obj="onAdErrorCode[ " + code + " ] ERROR_FILE_NOT_FOUND";
			aplusErr.dispatchMessage(aplusBannerMsg);
			break;

		case  -15 :
			NO_AD = "NO";
			BANNER_NO_AD = "NO";
			aplusBannerMsg.obj="onAdErrorCode[ " + code + " ] ERROR_TOO_MANY_REQUESTS";
			aplusErr.dispatchMessage(aplusBannerMsg);
			break;

		// Any code outside -1..-15, including 0 and positive values, leaves both flags unchanged
		// and dispatches nothing, so the handler is never called.
		default :
			break;
		}

	}


	//조회가 완료되면 광고 응답코드 값이 리턴 됩니다.
	public static void onAdFailCode(final String type 
			, final String failCode
			, final String createid
			, Handler aplusErr) {

		// failCode is compared as text with equals, so " 404" or "0404" match no branch and fall
		// to the final else. A null failCode also reaches the else, because the literal's equals
		// returns false, and that yields "onAdFailCode [ null ] etc".
		Message aplusBannerMsg = new Message();
		// Every branch of this chain sets both flags to "NO"; only the label in the message
		// differs.
		if("404".equals(failCode)) {//NOAD
			NO_AD = "NO";
			BANNER_NO_AD = "NO";
			aplusBannerMsg.obj="onAdFailCode [ "+failCode +" ] NOAD";
			aplusErr.dispatchMessage(aplusBannerMsg);
		}else if("408".equals(failCode)) {//TIMEOUT
			NO_AD = "NO";
			BANNER_NO_AD = "NO";
			aplusBannerMsg.obj="onAdFailCode [ "+failCode +" ] TIMEOUT";
			aplusErr.dispatchMessage(aplusBannerMsg);
			
		}else if("415".equals(failCode)) {//ERROR_PARSING
			NO_AD = "NO";
			BANNER_NO_AD = "NO";
			aplusBannerMsg.obj="onAdFailCode [ "+failCode +" ] ERROR_PARSING";
			aplusErr.dispatchMessage(aplusBannerMsg);
		}else if("498".equals(failCode)) {//DUPLICATION
			NO_AD = "NO";
			BANNER_NO_AD = "NO";
			aplusBannerMsg.obj="onAdFailCode [ "+failCode +" ] DUPLICATIONCALL";
			aplusErr.dispatchMessage(aplusBannerMsg);
		}else if("499".equals(failCode)) {//ERROR
			NO_AD = "NO";
			BANNER_NO_AD = "NO";
			aplusBannerMsg.obj="onAdFailCode [ "+failCode +" ] ERROR";
			aplusErr.dispatchMessage(aplusBannerMsg);
		}else if("501".equals(failCode)) {//Not support browser
			NO_AD = "NO";
			BANNER_NO_AD = "NO";
			aplusBannerMsg.obj="onAdFailCode [ "+failCode +" ] ERROR_NOTSUPPORT_BROWSER";
			aplusErr.dispatchMessage(aplusBannerMsg);
		}else if("502".equals(failCode)) {//Not support IOS
			NO_AD = "NO";
			BANNER_NO_AD = "NO";
			aplusBannerMsg.obj="onAdFailCode [ "+failCode +" ] ERROR_NOTSUPPORT_IOS";
			aplusErr.dispatchMessage(aplusBannerMsg);
		}else if("503".equals(failCode)) {//Not support android
			NO_AD = "NO";
			BANNER_NO_AD = "NO";
			aplusBannerMsg.obj="onAdFailCode [ "+failCode +" ] ERROR_NOTSUPPORT_ANDROID";
			aplusErr.dispatchMessage(aplusBannerMsg);
		}else if("405".equals(failCode)) {//Need sync
			NO_AD = "NO";
			BANNER_NO_AD = "NO";
			aplusBannerMsg.obj="onAdFailCode [ "+failCode +" ] NEEDSYNC";
			aplusErr.dispatchMessage(aplusBannerMsg);
		}else if("1000".equals(failCode)) {//Device Network Error
			NO_AD = "NO";
			BANNER_NO_AD = "NO";
			aplusBannerMsg.obj="onAdFailCode [ "+failCode +" ] DEVICE_NETWORK_ERROR";
			aplusErr.dispatchMessage(aplusBannerMsg);
		}else if("408".equals(failCode)) {//DEVICE
			NO_AD = "NO";
			BANNER_NO_AD = "NO";
			aplusBannerMsg.obj="onAdFailCode [ "+failCode +" ] DEVICE_RENDERING_TIMEOUT";
			aplusErr.dispatchMessage(aplusBannerMsg);
		}else if("2000".equals(failCode)) {//DEVICE_SETTING_ERROR
			NO_AD = "NO";
			BANNER_NO_AD = "NO";
			aplusBannerMsg.obj="onAdFailCode [ "+failCode +" ] DEVICE_SETTING_ERROR";
			aplusErr.dispatchMessage(aplusBannerMsg);
		}else{
			NO_AD = "NO";
			BANNER_NO_AD = "NO";
			aplusBannerMsg.obj="onAdFailCode [ "+failCode +" ] etc";
			aplusErr.dispatchMessage(aplusBannerMsg);
		}
	}

	//조회가 완료되면 광고 응답코드 값이 리턴 됩니다.
	public static void onAdSuccessCode(final String type 
			, final String createid
			, final String setIntervalTime
			, Handler aplusErr) {

		// Only type decides the result. Exactly "house", matched case-sensitively, counts as a
		// free ad and sets both flags to "NO", the same as a failure. Any other type, including
		// null, counts as paid and sets "SUCCESS".
		Message aplusBannerMsg = new Message();
		if("house".equals(type) ) {
			//house = 무료광고 
			NO_AD = "NO";
			BANNER_NO_AD = "NO";
			// The Korean text marks the outcome as free, while the paid branch below uses the
			// matching paid wording, so a handler can read the result from obj alone.
			aplusBannerMsg.obj="onAdSuccessCode [ "+type +" ] 광고 성공 : 무료";
			aplusErr.dispatchMessage(aplusBannerMsg);
		}else {
			//그 외 = 유료
			NO_AD = "SUCCESS";
			BANNER_NO_AD = "SUCCESS";
			aplusBannerMsg.obj="onAdSuccessCode [ "+type +" ] 광고 성공 : 유료";
			aplusErr.dispatchMessage(aplusBannerMsg);
		}
	} 

	//광고 이벤트가 발생시 광고 이벤트 값이 리턴 됩니다.	
	public static void onAdEvent(
			final String eventName
			, final String createid
			, final String setIntervalTime
			, Handler aplusErr
			) {


		// Events are reported only, and neither flag is changed. The name must equal one of the
		// listed strings exactly. Any other name, including null or a different case such as
		// "Close", dispatches nothing.
		Message aplusBannerMsg = new Message();
		if("adclick".equals(eventName) ) {//광고 클릭시
			// For example, "adclick" produces "onAdEvent[ adclick ] CLICK", which places the raw
			// event name in brackets ahead of its label.
			aplusBannerMsg.obj="onAdEvent[ "+eventName +" ] CLICK";
			aplusErr.dispatchMessage(aplusBannerMsg);
		}else if("close".equals(eventName)) {//광고 닫기 클릭시
			aplusBannerMsg.obj="onAdEvent[ "+eventName +" ] CLOSE";
			aplusErr.dispatchMessage(aplusBannerMsg);
		}else if("complete".equals(eventName)) {//영상 광고 끝까지 재생됐을 시
			aplusBannerMsg.obj="onAdEvent[ "+eventName +" ] COMPLETE";
			aplusErr.dispatchMessage(aplusBannerMsg);
		}else if("imp".equals(eventName)) {//광고 노출시
			aplusBannerMsg.obj="onAdEvent[ "+eventName +" ] IMP";
			aplusErr.dispatchMessage(aplusBannerMsg);
		}else if("skip".equals(eventName)) {//스킵 클릭시
			aplusBannerMsg.obj="onAdEvent[ "+eventName +" ] SKIP";
			aplusErr.dispatchMessage(aplusBannerMsg);
		}else if("start".equals(eventName)) {//영상 광고 재생시작시
			aplusBannerMsg.obj="onAdEvent[ "+eventName +" ] START";
			aplusErr.dispatchMessage(aplusBannerMsg);
		}else if("firstQ".equals(eventName)) {//video 1/4지점
			aplusBannerMsg.obj="onAdEvent[ "+eventName +" ] FIRSTQ";
			aplusErr.dispatchMessage(aplusBannerMsg);
		}else if("midQ".equals(eventName)) {//video 1/2지점
			aplusBannerMsg.obj="onAdEvent[ "+eventName +" ] MIDQ";
			aplusErr.dispatchMessage(aplusBannerMsg);
		}else if("thirdQ".equals(eventName)) {//video 3/4지점
			aplusBannerMsg.obj="onAdEvent[ "+eventName +" ] THIRDQ";
			aplusErr.dispatchMessage(aplusBannerMsg);
		}else if("objshow".equals(eventName)) {//광고가 화면에 노출됐을 시
			aplusBannerMsg.obj="onAdEvent[ "+eventName +" ] OBJSHOW";
			aplusErr.dispatchMessage(aplusBannerMsg);
		}else if("objhide".equals(eventName)) {//광고가 화면에서 보이지 않을 시
			aplusBannerMsg.obj="onAdEvent[ "+eventName +" ] OBJHIDE";
			aplusErr.dispatchMessage(aplusBannerMsg);
		}else if("ended".equals(eventName)) {
			aplusBannerMsg.obj="onAdEvent[ "+eventName +" ] OBJHIDE";
			aplusErr.dispatchMessage(aplusBannerMsg);
		}
	} 




}

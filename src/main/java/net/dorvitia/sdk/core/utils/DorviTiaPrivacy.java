package net.dorvitia.sdk.core.utils;

import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import net.dorvitia.sdk.core.Preference;

/**
 * <p>
 * SDK의 개인정보 보호 설정을 관리하는 싱글톤(Singleton) 클래스입니다.
 * </p>
 * <p>
 * 주요 기능:
 * <ul>
 *     <li><b>동의 상태 확인:</b> Google UMP(User Messaging Platform) SDK로부터 사용자의 동의 상태를 조회합니다.</li>
 *     <li><b>COPPA 관리:</b> 아동 대상 앱 여부(child-directed) 설정을 저장하고 조회합니다.</li>
 *     <li><b>수동 제어:</b> GDPR 개인화 동의 상태를 직접 설정하는 기능을 제공합니다.</li>
 *     <li><b>설정 초기화:</b> 저장된 개인화 동의 값을 초기화하는 기능을 제공합니다.</li>
 * </ul>
 * </p>
 */
public class DorviTiaPrivacy {

    // IAB TCF 설정 키
    private static final String KEY_IABTCF_NPA = "IABTCF_NPA";

    private Context context;
    /**
     * The single shared instance. It is volatile so that a thread skipping the lock in getInstance
     * still sees a fully constructed object.
     */
    private static volatile DorviTiaPrivacy instance = null;


    private static final String KEY_COPPA_SETTING = "dorvitia_coppa_setting";
    private static final String KEY_PERSONALIZED_CONSENT = "dorvitia_personalized_gdpr_consent";
    private static final String GOOGLE_PREFS_NAME_SUFFIX = "_preferences";
    private static final String KEY_MANUAL_GDPR_CONSENT = "dorvitia_manual_gdpr_consent";


    /**
     * 주어진 동의 상태(Status) 값에 대한 해석을 담고 있는 열거형(Enum)입니다.
     * Google UMP SDK의 int 상수를 사용하기 쉬운 enum으로 변환하여 제공합니다.
     */
    public enum ConsentStatus {
        /** 알 수 없음, 아직 요청되지 않음 등 */
        UNKNOWN,
        /** 유럽 연합(EEA) 사용자로 동의가 필요한 상태. 아직 답변하지 않았을 수 있습니다. */
        REQUIRED,
        /** 동의가 필요하지 않은 지역(EEA 외 지역)의 사용자. */
        NOT_REQUIRED,
        /** 사용자가 이전에 동의(또는 거부)를 완료한 상태 */
        OBTAINED
    }


    /**
     * {@code DorviTiaPrivacy}의 새로운 인스턴스를 생성합니다.
     * 클라이언트 코드에서는 직접 생성할 수 없으며, 대신 {@link #getInstance(Context)}를 사용해야 합니다.
     *
     * @param context 설정을 저장하고 읽기 위해 필요한 애플리케이션 컨텍스트입니다.
     */
    private DorviTiaPrivacy(Context context) {
        // The context is stored as passed. Every later read and write of the saved flags goes
        // through it. If it is null, setters do nothing and getters return false.
        this.context = context;
    }

    /**
     * {@code DorviTiaPrivacy}의 유일한 인스턴스를 반환합니다.
     * 이 메소드는 다중 스레드 환경에서도 안전한 더블 체크 락킹(Double-checked locking) 패턴으로 구현되었습니다.
     *
     * @param context 최초 인스턴스 생성 시 사용될 애플리케이션 컨텍스트입니다.
     * @return DorviTiaPrivacy의 유일한 인스턴스
     */
    public static DorviTiaPrivacy getInstance(Context context) {
        // Only the first call's context is kept. Later calls return the existing instance and
        // ignore their argument.
        if (instance == null) {
            synchronized (DorviTiaPrivacy.class) {
                if (instance == null) {
                    instance = new DorviTiaPrivacy(context);
                }
            }
        }
        return instance;
    }


    /**
     * 지정된 키에 지정된 값(Consent 관련)을 설정합니다.
     * @param gdpr 값으로 설정할 값
     */
    public void setDorvitiaGDPR(boolean gdpr) {
        if (context == null) {
            return;
        }
        Preference.setBoolean(context, KEY_PERSONALIZED_CONSENT, gdpr);
    }

    /**
     * 지정된 키에 지정된 값(Consent 관련)을 가져옵니다.
     * @param context 저장소를 읽을 컨텍스트
     * @return 현재 GDPR 동의 값
     */
    public boolean getDorvitiaGDPR(Context context) {
        // Reads through the context argument, not the stored one, so this works even when the
        // instance was built with a null context.
        if (context == null) {
            return false;
        }
        boolean result = Preference.getBoolean(context, KEY_PERSONALIZED_CONSENT);
        LogUtils.d("Returning Personalized GDPR consent from DorviTia's storage: " + result);
        return result;
    }

    /**
     * Google UMP SDK에 저장된 현재 동의 상태를 조회합니다.
     *
     * @param context 컨텍스트
     * @return 동의 상태, context가 null이면 {@link ConsentStatus#UNKNOWN}
     */
    public ConsentStatus getConsentStatus(Context context) {
        if (context == null) {
            return ConsentStatus.UNKNOWN;
        }
        // UMP keeps its own status apart from the flag saved by setDorvitiaGDPR. This method does
        // not sync the two.
        int status = UserMessagingPlatform.getConsentInformation(context).getConsentStatus();
        switch (status) {
            case ConsentInformation.ConsentStatus.NOT_REQUIRED:
                return ConsentStatus.NOT_REQUIRED;
            case ConsentInformation.ConsentStatus.REQUIRED:
                return ConsentStatus.REQUIRED;
            case ConsentInformation.ConsentStatus.OBTAINED:
                return ConsentStatus.OBTAINED;
            // Any value outside the three mapped constants becomes UNKNOWN, including UMP's own
            // unknown status.
            default:
                return ConsentStatus.UNKNOWN;
        }
    }

    /**
     * SDK가 자체적으로 저장해둔 값인 GDPR 개인 맞춤형 콘텐츠 선택 값을 반환합니다.
     *
     * @return 현재 GDPR 체크 값
     */
    public boolean getGdpr(Context context) {
        return getDorvitiaGDPR(context);
    }

    /**
     * 저장된 아동 대상 앱(child-directed) 설정 값을 반환합니다.
     * @return 아동 대상 앱으로 설정되었는지 여부
     */
    public boolean isChildDirected() {
        if (this.context == null) return false;
        return Preference.getBoolean(context, KEY_COPPA_SETTING);
    }


    /**
     * 사용자의 개인화 동의 설정을 초기화하는 공개 메소드입니다.
     */
    public void reset() {
        if (context == null) return;
        // Only the personalized-consent flag is removed. The child-directed setting stays.
        Preference.deleteKey(context, KEY_PERSONALIZED_CONSENT);
        LogUtils.d("DorviTiaPrivacy personalized consent has been reset.");
    }

    /**
     * 사용자의 GDPR 개인화 동의 값을 저장하는 공개 메소드입니다.
     * @param gdpr true이면 개인화 동의, false이면 미동의로 저장합니다.
     */
    public void setGdpr(boolean gdpr) {
        setDorvitiaGDPR(gdpr);
    }


    /**
     * 아동 대상 앱(COPPA) 설정을 저장하는 공개 메소드입니다.
     *
     * @param isChildDirected true이면 아동 대상 앱으로, false이면 아님으로 저장합니다.
     */
    public void setTagForChildDirected(boolean isChildDirected) {
        if (this.context == null) {
            return;
        }
        Preference.setBoolean(context, KEY_COPPA_SETTING, isChildDirected);
    }
}

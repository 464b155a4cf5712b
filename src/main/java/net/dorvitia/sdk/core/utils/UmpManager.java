package net.dorvitia.sdk.core.utils;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.preference.PreferenceManager;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import net.dorvitia.sdk.core.interfaces.OnGdprCompleteListener;

/**
 * Runs the UMP consent flow for an Activity and copies the resulting TCF consent into
 * DorviTiaPrivacy.
 */
public class UmpManager {

    private static final String TAG = "UmpManager";

    private ConsentInformation consentInformation;
    private final Activity activity;
    private final DorviTiaPrivacy dorviTiaPrivacy;

    public UmpManager(Activity activity) {
        this.activity = activity;
        // DorviTiaPrivacy 싱글톤 인스턴스를 가져옵니다.
        this.dorviTiaPrivacy = DorviTiaPrivacy.getInstance(activity);
        this.consentInformation = UserMessagingPlatform.getConsentInformation(activity);
    }

    /**
     * SharedPreferences를 직접 읽어 DorviTiaPrivacy 클래스의 개인화 동의 값을 업데이트합니다.
     * 이 메소드가 UMP 동의 상태가 DorviTiaPrivacy에 반영되는 유일한 경로입니다.
     */
    private void updatePersonalizedConsentStatus() {
        // Reads the default SharedPreferences because that is where the consent platform stores
        // the IAB TCF keys.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);

        String purposeConsents = prefs.getString("IABTCF_PurposeConsents", "");
        // Missing keys read as empty strings, which make every check below false.
        String vendorConsents = prefs.getString("IABTCF_VendorConsents", "");

        // 1. Purpose 1, 3, 4 동의 여부 확인
        boolean consentedTo1 = purposeConsents.length() > 0 && purposeConsents.charAt(0) == '1';
        // Purpose 3
        boolean consentedTo3 = purposeConsents.length() > 2 && purposeConsents.charAt(2) == '1';
        // Purpose 4
        boolean consentedTo4 = purposeConsents.length() > 3 && purposeConsents.charAt(3) == '1';

        // 2. 벤더 ID 755에 대한 동의 여부를 확인합니다.
        final int VENDOR_ID = 755;
        // Each TCF consent string holds one '0' or '1' per ID starting at 1, so ID n sits at index
        // n-1. Vendor 755 is at index 754, which needs a string of at least 755 characters.
        boolean consentedToVendor = vendorConsents.length() > (VENDOR_ID -1) && vendorConsents.charAt(VENDOR_ID -1) == '1';

        // Personalization is allowed only when all three purposes and the vendor have consent.
        final boolean isPersonalizedAllowed = consentedTo1 && consentedTo3 && consentedTo4 && consentedToVendor;

        // DorviTiaPrivacy 클래스에 동의 상태를 저장합니다.
        dorviTiaPrivacy.setDorvitiaGDPR(isPersonalizedAllowed);

        LogUtils.d("Personalized consent status updated via direct TC String parsing: " + isPersonalizedAllowed);
    }
    /**
     * UMP SDK를 통해 사용자의 GDPR 동의를 요청하는 메소드
     */
    public void requestConsent(OnGdprCompleteListener gdprCompleteListener) {
        // Uses default parameters, with no debug geography or under-age tag.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();

        consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                // 1. 동의 정보 업데이트 성공
                () -> {
                    // UMP 동의서를 실제로 화면에 보여줍니다.
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                            activity,
                            // 2. 동의서가 화면에서 사라졌을 때 (사용자가 동의 or 거부 완료)
                            (loadAndShowError) -> {
                                // A null error also arrives when no form was needed, so the stored
                                // flag is refreshed on every successful run.
                                if (loadAndShowError != null) {
                                    // 3-1. 오류 처리
                                    final String errorMessage = "UMP form load/show error: " + loadAndShowError.getMessage();
                                    LogUtils.d(errorMessage);
                                    if (gdprCompleteListener != null) {
                                        gdprCompleteListener.onComplete(false, errorMessage);
                                    }
                                    return;
                                }

                                // 3-2. 오류 없이 동의서가 닫혔으므로, 모든 처리가 끝났다고 판단
                                // SharedPreferences에 값이 모두 쓰일 시간을 약간 확보한 후 파싱 로직을 실행합니다.
                                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                    updatePersonalizedConsentStatus();

                                    // 4. 리스너 콜백 호출
                                    if (gdprCompleteListener != null) {
                                        // Called after the update above has run, so reading
                                        // getGdpr inside this callback returns the new value.
                                        gdprCompleteListener.onComplete(true, "UMP consent process completed.");
                                    }
                                }, 200); // 0.2초 뒤에 실행
                            }
                    );
                },
                // 5. 동의 정보 업데이트 실패
                (requestConsentError) -> {
                    // On both error paths the flag stored in DorviTiaPrivacy is left unchanged.
                    final String errorMessage = "UMP request error: " + requestConsentError.getMessage();
                    LogUtils.d(errorMessage);
                    if (gdprCompleteListener != null) {
                        gdprCompleteListener.onComplete(false, errorMessage);
                    }
                }
        );
    }

    /**
     * UMP 동의 상태를 초기화하는 메소드 (주로 테스트용)
     */
    public void reset() {
        if (consentInformation != null) {
            // Clears only UMP's own state. The flag saved in DorviTiaPrivacy is not touched.
            consentInformation.reset();
        }
    }

    /**
     * 사용자가 설정을 변경할 수 있는 동의서 UI(Privacy Options Form)를 보여줍니다.
     * 이 메소드는 세팅 버튼 등의 클릭 이벤트 발생 시 호출되어야 합니다.
     *
     * @param activity    현재 Activity의 컨텍스트
     * @param dismissListener 동의서가 닫혔을 때 호출될 리스너
     */
    public void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener dismissListener) {
        // Uses the Activity passed to this method, not the one given to the constructor.
        UserMessagingPlatform.showPrivacyOptionsForm(activity, dismissListener::onConsentFormDismissed);
    }

}

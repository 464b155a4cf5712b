/*
 * A search screen for a keyword: a tap on the submit icon, while the device is online, clears the
 * box and opens DreamViewActivity for a result, passing the trimmed text as the "search" extra.
 * onCreate reads the ad settings from FortuneDatabase and loads the list banner and list
 * interstitial. When a started screen comes back with RESULT_OK, the "back" variants are loaded
 * instead. Interstitial helpers are torn down on pause and on destroy, and banner helpers after a
 * handled click and on destroy, while finish reports RESULT_OK to whoever started this screen.
 */
package com.melvivex.activities.contents;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.melvivex.R;
import com.melvivex.ads.adlist.AdsHelperBannerList;
import com.melvivex.ads.adlist.AdsHelperInterList;
import com.melvivex.ads.adlistback.AdsHelperBannerBack;
import com.melvivex.ads.adlistback.AdsHelperInterBack;
import com.melvivex.http.models.AdbannerList;
import com.melvivex.http.models.AdinterList;
import com.melvivex.views.dialog.listeners.OnDialogDismissListener;

import java.io.Serializable;

import net.dorvitia.obfuscated.DialogAction;
import net.dorvitia.obfuscated.PopupType;
import net.dorvitia.obfuscated.NetworkCheckDialog;
import net.dorvitia.obfuscated.NetworkUtil;
import net.dorvitia.obfuscated.FortuneDatabase;

public class DreamActivity extends AppCompatActivity implements OnClickListener, Serializable {

	private ImageView closeView;
	private ImageView searchSubmitView;
	private EditText searchInput;
	
	/**
	 * Assigned in onCreate and read by both ad loaders and by onActivityResult, so none of those
	 * may run before onCreate has set it.
	 */
	private FortuneDatabase adConfig;
	private Cursor cursor;
	private NetworkCheckDialog networkCheckDialog;
	/**
	 * Kept as a field and replaced with a new listener each time the network dialog is shown.
	 */
	private OnDialogDismissListener dismissListener;

	/**
	 * Passes the first list-banner slot and its percent from the stored settings, with "1" and an
	 * empty string as fixed trailing arguments.
	 */
	private void loadBannerAd() {
		AdbannerList bannerList = adConfig.getBannerAdList();
		AdsHelperBannerList.BANNER_AD_LIST(this, bannerList.getAdListNo1(), bannerList.getAdListPercent(), "1", "");
	}
	
	private void loadInterAd() {
			AdinterList interList = adConfig.getInterAdList();
			AdsHelperInterList.INTER_AD_LIST(this, interList.getAdListNo1(), interList.getAdListPercent(), "1", "");
	}
	
    /**
     * Builds a fresh dismiss listener on every call and shows the dialog under the fragment tag
     * "networkcheck"; the listener only branches on NETWORK_CHECK, and every other popup type
     * falls through to default.
     */
    private void showNetworkCheckDialog() {
    	dismissListener = new OnDialogDismissListener() {
			@Override
			public void onDialogDismiss(PopupType popupType, DialogAction dialogAction) {
				switch (popupType) {
					case NETWORK_CHECK: {
						if(dialogAction.equals(DialogAction.CONFIRM)) {
							
						}
						break;
					}
          default:
            break;
				}
			}

			@Override
			public int describeContents() {
				return 0;
			}

			// Nothing is written to the parcel, so the listener carries no parcelled state.
			@Override
			public void writeToParcel(Parcel parcel, int flags) {
			}
    	};
    	networkCheckDialog = NetworkCheckDialog.newInstance(PopupType.NETWORK_CHECK, dismissListener);
    	networkCheckDialog.show(getSupportFragmentManager(), "networkcheck");
    }

	/**
	 * The result is set on every exit path, whether back press or the close icon, so a caller's
	 * onActivityResult always sees RESULT_OK from this screen.
	 */
	@Override
	public void finish() {
		setResult(Activity.RESULT_OK);
		super.finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
      
		// Only the result code is checked, not the request code; because DreamViewActivity's
		// finish always sets RESULT_OK, each return from a result screen loads the back
		// interstitial and then the back banner.
		if(resultCode == RESULT_OK) {
			AdinterList interList = adConfig.getInterAdList();
			AdsHelperInterBack.INTER_AD_BACK(this, interList.getAdListBackNo1(), interList.getAdListBackPercent(), "1", "");
			AdbannerList bannerList = adConfig.getBannerAdList();
			AdsHelperBannerBack.BANNER_AD_BACK(this, bannerList.getAdListBackNo1(), bannerList.getAdListBackPercent(), "1", "");
		}
	}
	  
	/**
	 * Routed through finish so the RESULT_OK set there is not skipped.
	 */
	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	public void onClick(View v) {
	  	switch(v.getId()) {
	  		case R.id.viewer_close_iv: {
	  			finish();
	  			break;
	  		}
	  		case R.id.search_submit_iv: {
				// Connectivity is checked before the input is read, so while offline the typed
				// text is left in the box untouched.
				if(NetworkUtil.isConnected(this.getApplicationContext())) {		
					String search = searchInput.getText().toString().trim();
					// The text is trimmed first, so input such as "   " becomes empty, shows the
					// short toast asking for a search term, and is not cleared.
					if(TextUtils.isEmpty(search)) {
						Toast.makeText(this, "검색어를 입력하세요.", Toast.LENGTH_SHORT).show();
					} else {
						// The box is cleared before the launch, so it is empty when the user
						// returns.
						searchInput.setText("");
						Intent openResultPopup = new Intent(this.getApplicationContext(), DreamViewActivity.class);
						openResultPopup.putExtra("search", search);
						// Request code 0 is sent, but onActivityResult ignores it and looks only
						// at resultCode.
						startActivityForResult(openResultPopup, 0);
					}
				} else {
					// Offline: show the dialog and leave the banners in place
					showNetworkCheckDialog();
					// Returning here skips the banner teardown below, so the banners stay on
					// screen behind the dialog.
					return;
				}
		        break;
	  		}
	  	}
		// Reached after the close click, after an empty-query toast, after a launch and for any
		// unmatched view id; list and back banners are both torn down.
		AdsHelperBannerList.BannerListDestoryAdplus(this);
		AdsHelperBannerList.BannerListDestoryLorreRa(this);
		AdsHelperBannerList.BannerListDestoryCauly(this);
		AdsHelperBannerList.BannerListDestoryAdmixer(this);
		AdsHelperBannerList.BannerListDestoryAdPopCorn(this);
      	AdsHelperBannerList.BannerListDestoryDorviTia(this);
		AdsHelperBannerBack.BannerBackDestoryAdplus(this);
		AdsHelperBannerBack.BannerBackDestoryLorreRa(this);
		AdsHelperBannerBack.BannerBackDestoryCauly(this);
		AdsHelperBannerBack.BannerBackDestoryAdmixer(this);
		AdsHelperBannerBack.BannerBackDestoryAdPopCorn(this);
      	AdsHelperBannerBack.BannerBackDestoryDorviTia(this);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dream);
	
		// Obtained with the application context so the instance is not tied to this activity.
		adConfig = FortuneDatabase.getInstance(this.getApplicationContext());
		
		searchInput = findViewById(R.id.edittext);

		searchSubmitView = findViewById(R.id.search_submit_iv);
		closeView = findViewById(R.id.viewer_close_iv);

		searchSubmitView.setOnClickListener(this);
		closeView.setOnClickListener(this);
		
		// The ads are requested only after adConfig is assigned, since both loaders read it.
		loadBannerAd();
		loadInterAd();
	}
	
	@Override
	protected void onDestroy() {
		if(cursor != null) {
			cursor.close();
		}
		
		// onPause has already run the same interstitial teardown before this point, and the banner
		// teardown from onClick is repeated here too.
		AdsHelperInterList.InterListDestoryAdplus(this);
		AdsHelperInterList.InterListDestoryLorreRa(this);
		AdsHelperInterList.InterListDestoryCauly(this);
		AdsHelperInterList.InterListDestoryAdmixer(this);
		AdsHelperInterList.InterListDestoryAdPopCorn(this);	
		AdsHelperInterBack.InterBackDestoryAdplus(this);
		AdsHelperInterBack.InterBackDestoryLorreRa(this);
		AdsHelperInterBack.InterBackDestoryCauly(this);
		AdsHelperInterBack.InterBackDestoryAdmixer(this);
		AdsHelperInterBack.InterBackDestoryAdPopCorn(this);

		AdsHelperBannerList.BannerListDestoryAdplus(this);
		AdsHelperBannerList.BannerListDestoryLorreRa(this);
		AdsHelperBannerList.BannerListDestoryCauly(this);
		AdsHelperBannerList.BannerListDestoryAdmixer(this);
		AdsHelperBannerList.BannerListDestoryAdPopCorn(this);
      	AdsHelperBannerList.BannerListDestoryDorviTia(this);
		AdsHelperBannerBack.BannerBackDestoryAdplus(this);
		AdsHelperBannerBack.BannerBackDestoryLorreRa(this);
		AdsHelperBannerBack.BannerBackDestoryCauly(this);
		AdsHelperBannerBack.BannerBackDestoryAdmixer(this);
		AdsHelperBannerBack.BannerBackDestoryAdPopCorn(this);
      	AdsHelperBannerBack.BannerBackDestoryDorviTia(this);
		
		super.onDestroy();
	}
	
	/**
	 * Only interstitial helpers are torn down on pause; banners stay until a click or onDestroy.
	 */
	@Override
	protected void onPause() {
		AdsHelperInterList.InterListDestoryAdplus(this);
		AdsHelperInterList.InterListDestoryLorreRa(this);
		AdsHelperInterList.InterListDestoryCauly(this);
		AdsHelperInterList.InterListDestoryAdmixer(this);
		AdsHelperInterList.InterListDestoryAdPopCorn(this);	
		AdsHelperInterBack.InterBackDestoryAdplus(this);
		AdsHelperInterBack.InterBackDestoryLorreRa(this);
		AdsHelperInterBack.InterBackDestoryCauly(this);
		AdsHelperInterBack.InterBackDestoryAdmixer(this);
		AdsHelperInterBack.InterBackDestoryAdPopCorn(this);

		super.onPause();
	}
	
	
	@Override
	protected void onResume() {
		super.onResume();
	}

	
}

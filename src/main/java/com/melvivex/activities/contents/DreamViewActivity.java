/*
 * Shows the results for the keyword passed in the "search" extra: onCreate reads it, init queries
 * DreamDataSource through buildAdapter, and two passes over one cursor collect column 2 and column
 * 4 into parallel lists for DreamResultAdapter. When no row matches, a message quoting the search
 * word is shown. Only one group of the expandable list stays open at a time. The view banner and
 * interstitial load on create and again after a child returns RESULT_OK, finish reports RESULT_OK,
 * and the cursor is closed on destroy.
 */
package com.melvivex.activities.contents;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnGroupExpandListener;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.melvivex.R;
import com.melvivex.ads.adview.AdsHelperBannerView;
import com.melvivex.ads.adview.AdsHelperInterView;
import com.melvivex.http.models.AdbannerList;
import com.melvivex.http.models.AdinterList;

import java.util.ArrayList;

import net.dorvitia.obfuscated.DreamDataSource;
import net.dorvitia.obfuscated.DreamResultAdapter;
import net.dorvitia.obfuscated.FortuneDatabase;

public class DreamViewActivity extends AppCompatActivity implements OnClickListener {
	
	private ImageView closeView;
	private TextView emptyText;
	private ExpandableListView expandableList;
	private DreamResultAdapter adapter;
	/**
	 * onCreate overwrites this with the intent extra, which is null when the extra is absent.
	 */
	private String searchWord = "";
	private DreamDataSource dataHelper;
	private Cursor cursor;
	private FortuneDatabase adConfig;
	
	/**
	 * Must run after searchWord, emptyText and dataHelper are set, because buildAdapter reads all
	 * three; onCreate keeps that order.
	 */
	private void init()
	{
		expandableList = findViewById(R.id.expandablelistview);

		buildAdapter();
		expandableList.setAdapter(adapter);
	}

	private void loadBannerViewAd() {
		AdbannerList bannerList = adConfig.getBannerAdList();
		AdsHelperBannerView.BANNER_AD_VIEW(this, bannerList.getAdViewNo1(), bannerList.getAdViewPercent(), "1", "");
	}
	
	private void loadInterViewAd() {
			AdinterList interList = adConfig.getInterAdList();
			AdsHelperInterView.INTER_AD_VIEW(this, interList.getAdViewNo1(), interList.getAdViewPercent(), "1", "");
	}
	
	@Override
	public void finish() {
		setResult(Activity.RESULT_OK);
		super.finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
         
		if(resultCode == RESULT_OK) {
			AdinterList interList = adConfig.getInterAdList();
			AdsHelperInterView.INTER_AD_VIEW(this, interList.getAdViewNo1(), interList.getAdViewPercent(), "1", "");
			AdbannerList bannerList = adConfig.getBannerAdList();
			AdsHelperBannerView.BANNER_AD_VIEW(this, bannerList.getAdViewNo1(), bannerList.getAdViewPercent(), "1", "");
		}
	}

	/**
	 * Reads column 2 from the cursor's current position to its end; entry i here pairs with entry
	 * i from loadInterpretations, as both walk the same rows in order.
	 */
	private ArrayList loadKeywords() {
		ArrayList<String> searchResults = new ArrayList<String>();
	    if(cursor != null) {
	    	while (cursor.moveToNext()) {
	    		searchResults.add(cursor.getString(2));
	    	}
	    }
		// A null cursor also ends up here with an empty list, so the message shows either way.
		if(searchResults.size() == 0) {
			emptyText.setVisibility(View.VISIBLE);
			emptyText.setText("' "+searchWord+" ' 검색 결과가 없습니다.");
			emptyText.invalidate();
		}
		// Expanding one group collapses every other; with four groups, expanding group 2 collapses
		// groups 0, 1 and 3.
		expandableList.setOnGroupExpandListener(new OnGroupExpandListener() {
			@Override
			public void onGroupExpand(int groupPosition) {
				int groupCount = adapter.getGroupCount();
				for(int i=0; i<groupCount; i++) {
					if(i != groupPosition) {
						expandableList.collapseGroup(i);
					}
				}
			}
		});
		return searchResults;
	}
	
	/**
	 * Order matters: the cursor must be assigned before either loader runs, and keywords must be
	 * read before interpretations, which rewinds the cursor.
	 */
	private void buildAdapter() {
		cursor = dataHelper.searchByKeyword(searchWord);
		ArrayList<String> keywords = loadKeywords();
		ArrayList<String> interpretations = loadInterpretations();
		adapter = new DreamResultAdapter(
			keywords,
			interpretations,  
			getApplicationContext()
		);
	}
	
	private ArrayList loadInterpretations() {	
		ArrayList<String> interpretations = new ArrayList<String>();
		if(cursor != null) {
			// Rewinds to before the first row, since loadKeywords left the cursor past the
			// last row.
			cursor.moveToPosition(-1);
			while(cursor.moveToNext()) interpretations.add(cursor.getString(4));
		} 
		return interpretations;
	}

	/**
	 * Only closeView has this listener, so any click here closes the screen.
	 */
	@Override
	public void onClick(View v) {
		finish();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dream_view);
		
		dataHelper = new DreamDataSource();
		adConfig = FortuneDatabase.getInstance(this.getApplicationContext());
		// The typeface is read from the assets and applied only to the empty-result text.
		Typeface demiLight = Typeface.createFromAsset(getAssets(), "demi_light.ttf");

		searchWord = getIntent().getStringExtra("search");

		closeView = findViewById(R.id.viewer_close_iv);
		emptyText = findViewById(R.id.null_tv);
		emptyText.setTypeface(demiLight);
		
		closeView.setOnClickListener(this);
		init();
		loadBannerViewAd();
		loadInterViewAd();
	}
	
	@Override
	protected void onDestroy() {
		if(cursor != null) {
			cursor.close();
		}
		
		super.onDestroy();
	}
	
	/**
	 * Only the view interstitial helpers are torn down here; the view banner is not touched in any
	 * lifecycle method of this class.
	 */
	@Override
	protected void onPause() {
		AdsHelperInterView.InterViewDestoryAdplus(this);
		AdsHelperInterView.InterViewDestoryLorreRa(this);
		AdsHelperInterView.InterViewDestoryCauly(this);
		AdsHelperInterView.InterViewDestoryAdmixer(this);
		AdsHelperInterView.InterViewDestoryAdPopCorn(this);

		super.onPause();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
}

package com.lorrera.sdk.loader;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import com.lorrera.adapters.MMNativeManager;

/** Stand-in for the LorreRa SDK's ad data: a house ad's JSON, or the parts of a network's native ad. */
public class MMAdData {
    public String jsonData;
    public String headLine, description, rating, store, advertiser, price;
    public View mainView;
    public Button ratingCta;
    public Activity originActivity;
    public boolean isNativeCustomAd;
    public Object nativeAd;
    public MMNativeManager nativeManager;

    public MMAdData(String jsonData) {
        this.jsonData = jsonData;
    }

    public void setHeadLine(String headLine) { this.headLine = headLine; }

    public void setDescription(String description) { this.description = description; }

    public void setMainView(View mainView) { this.mainView = mainView; }

    public void setRatingCta(Button ratingCta) { this.ratingCta = ratingCta; }

    public void setRating(String rating) { this.rating = rating; }

    public void setStore(String store) { this.store = store; }

    public void setAdvertiser(String advertiser) { this.advertiser = advertiser; }

    public void setPrice(String price) { this.price = price; }

    public void setOriginActivity(Activity activity) { this.originActivity = activity; }

    public void setIsNativeCustomAd(boolean isNativeCustomAd) { this.isNativeCustomAd = isNativeCustomAd; }

    public void setNativeAd(String name, Object nativeAd, MMNativeManager manager) {
        this.nativeAd = nativeAd;
        this.nativeManager = manager;
    }
}

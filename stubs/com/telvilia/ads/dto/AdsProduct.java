package com.telvilia.ads.dto;

/** Stand-in for the Coupang ads SDK's product record: its price and original price as the ad server sends them. */
public class AdsProduct {
    private String price;
    private String orgPrice;

    public String getPrice() {
        return price;
    }

    public String getOrgPrice() {
        return orgPrice;
    }
}

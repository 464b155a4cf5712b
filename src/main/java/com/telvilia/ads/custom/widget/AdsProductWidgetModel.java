/*
 * Wraps a product and works out a whole-number discount percentage from its price and original
 * price once, when the object is built.
 */
package com.telvilia.ads.custom.widget;

import com.telvilia.ads.dto.AdsProduct;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AdsProductWidgetModel {

    @Nullable
    private final Integer discount;

    @NotNull
    private final AdsProduct product;

    public AdsProductWidgetModel(@NotNull AdsProduct product) {
        this.product = product;

        String price = product.getPrice();
        // A missing price becomes NaN, so the discount ends up NaN and is dropped; a non-numeric
        // string makes parseDouble throw and construction fails.
        double priceNum = price == null ? Double.NaN : Double.parseDouble(price);
        String orgPrice = product.getOrgPrice();
        // An original price of 0 makes the result infinite or NaN, and a price above the original
        // makes it negative; both are rejected.
        double orgPriceNum = orgPrice == null ? Double.NaN : Double.parseDouble(orgPrice);
        // Example: price 7000 and original 10000 give 100 * (10000 - 7000) / 10000 = 30.
        double discount = 100 * (orgPriceNum - priceNum) / orgPriceNum;

        // Discount percentage, kept only when strictly between 0 and 100
        this.discount = !Double.isInfinite(discount) &&
                !Double.isNaN(discount) &&
                discount > 0 &&
                discount < 100 ?
                (int) discount : null;
    }

    /**
     * Null when there is no valid discount; the int cast truncates, so price 6666 against 10000
     * gives 33.34 and returns 33.
     */
    public final Integer getDiscount() {
        return this.discount;
    }

    @NotNull
    public final AdsProduct getProduct() {
        return this.product;
    }
}

/*
 * Builds the top-level bid request that Gson serializes with the short keys from @SerializedName.
 * It nests the application, device, user, source and regulation objects and a list of impressions.
 * The constructor fills in defaults that differ from Java's: auction type from
 * AUCTION_TYPE.SECOND_PRICE_PLUS, allImpressions false and a single "USD" currency, while test
 * starts false from its initializer. Impressions and extensions are added one at a time to
 * collections created on first use, and the clear methods set them back to null.
 */
package io.pellafen.sdk.android.cores.http.pellafen.request;

import com.google.gson.annotations.SerializedName;

import io.pellafen.sdk.android.cores.http.pellafen.request.type.AUCTION_TYPE;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BidRequest {
   @SerializedName("id")
   private String id;
   @SerializedName("imp")
   private List<Impression> impressionList;
   @SerializedName("app")
   private Application application;
   @SerializedName("device")
   private Device device;
   @SerializedName("user")
   private User user;
   /**
    * A Boolean wrapper, so setTest(null) makes the field null instead of false.
    */
   @SerializedName("test")
   private Boolean test = false;
   @SerializedName("at")
   private int auctionType;
   @SerializedName("allimps")
   private Boolean allImpressions;
   @SerializedName("cur")
   private List<String> currencyList;
   @SerializedName("bcat")
   private List<String> blockedCategoryList;
   @SerializedName("source")
   private Source source;
   @SerializedName("regs")
   private Regulation regulation;
   @SerializedName("ext")
   private Map<String, String> extension;

   /**
    * Arrays.asList returns a fixed-size list, so adding a currency to the default list throws
    * UnsupportedOperationException. Replace the list with setCurrencyList instead.
    */
   public BidRequest(String id) {
      this.auctionType = AUCTION_TYPE.SECOND_PRICE_PLUS.getValue();
      this.allImpressions = false;
      this.currencyList = Arrays.asList("USD");
      this.id = id;
   }

   public void addExtension(String key, String data) {
      if (key != null && !key.equals("")) {
         if (this.extension == null) {
            this.extension = new HashMap();
         }

         this.extension.put(key, data);
      }
   }

   /**
    * Null impressions are ignored, and the list keeps the order of the calls. The same impression
    * object can be added twice.
    */
   public void addImpression(Impression impression) {
      if (impression != null) {
         if (this.impressionList == null) {
            this.impressionList = new ArrayList();
         }

         // If setImpressionList stored a caller's list, new impressions are appended to that
         // caller-owned list.
         this.impressionList.add(impression);
      }
   }

   public void clearExtension() {
      this.extension = null;
   }

   /**
    * After this the list is null, so the next addImpression creates a new ArrayList.
    */
   public void clearImpression() {
      this.impressionList = null;
   }

   /**
    * Removing the last key leaves an empty map, not null.
    */
   public void deleteExtension(String key) {
      if (key != null && !key.equals("")) {
         if (this.extension != null && this.extension.containsKey(key)) {
            this.extension.remove(key);
         }

      }
   }

   public Boolean getAllImpressions() {
      return this.allImpressions;
   }

   public Application getApplication() {
      return this.application;
   }

   public int getAuctionType() {
      return this.auctionType;
   }

   public List<String> getBlockedCategoryList() {
      return this.blockedCategoryList;
   }

   public List<String> getCurrencyList() {
      return this.currencyList;
   }

   public Device getDevice() {
      return this.device;
   }

   public Map<String, String> getExtension() {
      return this.extension;
   }

   public String getId() {
      return this.id;
   }

   public List<Impression> getImpressionList() {
      return this.impressionList;
   }

   public Regulation getRegulation() {
      return this.regulation;
   }

   public Source getSource() {
      return this.source;
   }

   public Boolean getTest() {
      return this.test;
   }

   public User getUser() {
      return this.user;
   }

   public void setAllImpressions(Boolean allImpressions) {
      this.allImpressions = allImpressions;
   }

   public void setApplication(Application application) {
      this.application = application;
   }

   /**
    * Overrides the constructor's default with any int. No check against the AUCTION_TYPE values is
    * made here.
    */
   public void setAuctionType(int auctionType) {
      this.auctionType = auctionType;
   }

   public void setBlockedCategoryList(List<String> blockedCategoryList) {
      this.blockedCategoryList = blockedCategoryList;
   }

   /**
    * Replacing the whole list is the way to change currencies, because the default list cannot
    * grow.
    */
   public void setCurrencyList(List<String> currencyList) {
      this.currencyList = currencyList;
   }

   public void setDevice(Device device) {
      this.device = device;
   }

   public void setExtension(Map<String, String> extension) {
      this.extension = extension;
   }

   public void setImpressionList(List<Impression> impressionList) {
      this.impressionList = impressionList;
   }

   public void setRegulation(Regulation regulation) {
      this.regulation = regulation;
   }

   public void setSource(Source source) {
      this.source = source;
   }

   public void setTest(Boolean test) {
      this.test = test;
   }

   public void setUser(User user) {
      this.user = user;
   }

   /**
    * Builds the text from the getters, so the nested objects appear through their own toString
    * output.
    */
   public String toString() {
      return "BidRequest(id=" + this.getId() + ", impressionList=" + this.getImpressionList() + ", application=" + this.getApplication() + ", device=" + this.getDevice() + ", user=" + this.getUser() + ", test=" + this.getTest() + ", auctionType=" + this.getAuctionType() + ", allImpressions=" + this.getAllImpressions() + ", currencyList=" + this.getCurrencyList() + ", blockedCategoryList=" + this.getBlockedCategoryList() + ", source=" + this.getSource() + ", regulation=" + this.getRegulation() + ", extension=" + this.getExtension() + ")";
   }
}

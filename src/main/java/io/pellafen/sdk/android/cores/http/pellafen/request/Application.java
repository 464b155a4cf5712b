/*
 * Models the app object of an outgoing bid request, which Gson serializes with the short JSON keys
 * given in @SerializedName. The keyword list and extension map start null, and addKeyword and
 * addExtension create them on first use. The clear methods set them back to null, while the delete
 * methods remove single entries and leave a possibly empty collection in place. The other fields
 * are plain get/set values, and the id is fixed at construction because it has no setter.
 */
package io.pellafen.sdk.android.cores.http.pellafen.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Application {
   @SerializedName("id")
   private String id;
   @SerializedName("name")
   private String name;
   @SerializedName("bundle")
   private String bundle;
   @SerializedName("domain")
   private String domain;
   @SerializedName("storeurl")
   private String storeUrl;
   @SerializedName("cat")
   private List<String> categoryList;
   @SerializedName("ver")
   private String appVersion;
   @SerializedName("publisher")
   private Publisher publisher;
   @SerializedName("keywords")
   private List<String> keywordList;
   @SerializedName("ext")
   private Map<String, String> extension;

   /**
    * Only the id is set. Every other field stays null until its setter or add method runs.
    */
   public Application(String id) {
      this.id = id;
   }

   /**
    * Null or empty keys are ignored, a null data value is stored, and a repeated key overwrites
    * the earlier value.
    */
   public void addExtension(String key, String data) {
      if (key != null && !key.equals("")) {
         if (this.extension == null) {
            this.extension = new HashMap();
         }

         this.extension.put(key, data);
      }
   }

   /**
    * Null and empty keywords are skipped. Duplicates are appended again, so the list can hold the
    * same keyword twice.
    */
   public void addKeyword(String keyword) {
      if (keyword != null && !keyword.equals("")) {
         if (this.keywordList == null) {
            this.keywordList = new ArrayList();
         }

         this.keywordList.add(keyword);
      }
   }

   /**
    * Setting the map to null rather than emptying it means the next addExtension call starts a
    * fresh HashMap.
    */
   public void clearExtension() {
      this.extension = null;
   }

   public void clearKeywordList() {
      this.keywordList = null;
   }

   /**
    * Removing the last key leaves an empty map rather than null, unlike clearExtension.
    */
   public void deleteExtension(String key) {
      if (key != null && !key.equals("")) {
         if (this.extension != null && this.extension.containsKey(key)) {
            this.extension.remove(key);
         }

      }
   }

   /**
    * List.remove(Object) drops only the first match, so a keyword added twice needs two calls to
    * disappear entirely.
    */
   public void deleteKeyword(String keyword) {
      if (keyword != null && !keyword.equals("")) {
         if (this.keywordList != null && this.keywordList.contains(keyword)) {
            this.keywordList.remove(keyword);
         }

      }
   }

   public String getAppVersion() {
      return this.appVersion;
   }

   public String getBundle() {
      return this.bundle;
   }

   public List<String> getCategoryList() {
      return this.categoryList;
   }

   public String getDomain() {
      return this.domain;
   }

   public Map<String, String> getExtension() {
      return this.extension;
   }

   public String getId() {
      return this.id;
   }

   public List<String> getKeywordList() {
      return this.keywordList;
   }

   public String getName() {
      return this.name;
   }

   public Publisher getPublisher() {
      return this.publisher;
   }

   public String getStoreUrl() {
      return this.storeUrl;
   }

   public void setAppVersion(String appVersion) {
      this.appVersion = appVersion;
   }

   public void setBundle(String bundle) {
      this.bundle = bundle;
   }

   public void setCategoryList(List<String> categoryList) {
      this.categoryList = categoryList;
   }

   public void setDomain(String domain) {
      this.domain = domain;
   }

   /**
    * Stores the caller's map itself, so later addExtension and deleteExtension calls modify that
    * same map.
    */
   public void setExtension(Map<String, String> extension) {
      this.extension = extension;
   }

   public void setKeywordList(List<String> keywordList) {
      this.keywordList = keywordList;
   }

   public void setName(String name) {
      this.name = name;
   }

   public void setPublisher(Publisher publisher) {
      this.publisher = publisher;
   }

   public void setStoreUrl(String storeUrl) {
      this.storeUrl = storeUrl;
   }

   public String toString() {
      return "Application(id=" + this.getId() + ", name=" + this.getName() + ", bundle=" + this.getBundle() + ", domain=" + this.getDomain() + ", storeUrl=" + this.getStoreUrl() + ", categoryList=" + this.getCategoryList() + ", appVersion=" + this.getAppVersion() + ", publisher=" + this.getPublisher() + ", keywordList=" + this.getKeywordList() + ", extension=" + this.getExtension() + ")";
   }
}

/*
 * Holds the per-placement ad settings that arrive as JSON and are stored as a Room row keyed by
 * the publisher, placement and media identifiers. Gson fills the fields through their
 * @SerializedName keys. Room persists them through the column mappings and the getter/setter
 * pairs, and callers read the settings back through the getters. isValidValue is the check a
 * caller can run before relying on an instance: it tests the three key identifiers plus publisher
 * name, IP and coordinates, and logs the first one found null or empty. The setters for the three
 * key fields reject null, so a row whose keys are set in code always has a complete primary key.
 */
package io.pellafen.sdk.android.cores.http.pellafen.request;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.google.gson.annotations.SerializedName;

import io.pellafen.sdk.android.ads.PellafenLog;

import java.util.List;

/**
 * With a composite primary key, two configs collide only when publisherUid, placementUid and
 * mediaUid are all equal. A config that differs in mediaUid alone is a separate row.
 */
@Entity(
   primaryKeys = {"publisherUid", "placementUid", "mediaUid"}
)
public class AdConfig {
   // Part of the primary key, so it must not be null when Room writes the row. setPublisherUid
   // enforces that for values set in code.
   @SerializedName("publisherUid")
   @NonNull
   private String publisherUid;
   @SerializedName("placementUid")
   @NonNull
   private String placementUid;
   @SerializedName("mediaUid")
   @NonNull
   private String mediaUid;
   @SerializedName("publisherName")
   @ColumnInfo(
      name = "publisherName"
   )
   private String publisherName;
   // Stored under the column "categories" while the Java name is categoryList, so queries must use
   // the column name.
   @SerializedName("categories")
   @ColumnInfo(
      name = "categories"
   )
   private List<String> categoryList;
   @SerializedName("domain")
   @ColumnInfo(
      name = "domain"
   )
   private String domain;
   // Coordinates are kept as strings, and isValidValue treats an empty string the same as null.
   @SerializedName("longitude")
   @ColumnInfo(
      name = "longitude"
   )
   private String longitude;
   @SerializedName("latitude")
   @ColumnInfo(
      name = "latitude"
   )
   private String latitude;
   @SerializedName("ip")
   @ColumnInfo(
      name = "ip"
   )
   private String ip;
   // The boolean flags are primitives, so a flag missing from the JSON reads as false.
   @SerializedName("isCoppaEnabled")
   @ColumnInfo(
      name = "isCoppaEnabled"
   )
   private boolean isCoppaEnabled;
   @SerializedName("isOptoutEnabled")
   @ColumnInfo(
      name = "isOptoutEnabled"
   )
   private boolean isOptoutEnabled;
   @SerializedName("isSecureEnabled")
   @ColumnInfo(
      name = "isSecureEnabled"
   )
   private boolean isSecureEnabled;
   // Despite the deprecation, the field is still serialized, persisted and printed by toString.
   @Deprecated
   @SerializedName("optoutLandingUrl")
   @ColumnInfo(
      name = "optoutLandingUrl"
   )
   private String optoutLandingUrl;
   @Deprecated
   @SerializedName("optoutImgUrl")
   @ColumnInfo(
      name = "optoutImgUrl"
   )
   private String optoutImgUrl;
   @SerializedName("isReloadAd")
   @ColumnInfo(
      name = "isReloadAd"
   )
   private boolean isReloadAd;
   // The interval, age and timeout values are primitive longs, so a missing JSON key leaves 0
   // rather than null. No unit or range check is applied anywhere in this class.
   @SerializedName("maxReloadInterval")
   @ColumnInfo(
      name = "maxReloadInterval"
   )
   private long maxReloadInterval;
   @SerializedName("minRequestInterval")
   @ColumnInfo(
      name = "minRequestInterval"
   )
   private long minRequestInterval;
   @SerializedName("fillRequestInterval")
   @ColumnInfo(
      name = "fillRequestInterval"
   )
   private long fillRequestInterval;
   @SerializedName("isCacheEnabled")
   @ColumnInfo(
      name = "isCacheEnabled"
   )
   private boolean isCacheEnabled;
   @SerializedName("maxCacheAge")
   @ColumnInfo(
      name = "maxCacheAge"
   )
   private long maxCacheAge;
   @SerializedName("maxResponseTimeoutSec")
   @ColumnInfo(
      name = "maxResponseTimeoutSec"
   )
   private long maxResponseTimeoutSec;
   @SerializedName("maxAdExposureTime")
   @ColumnInfo(
      name = "maxAdExposureTime"
   )
   private long maxAdExposureTime;
   @SerializedName("isEffectiveRenderingAvailable")
   @ColumnInfo(
      name = "isEffectiveRenderingAvailable"
   )
   private boolean isEffectiveRenderingAvailable;
   // A primitive float, so an absent value reads as 0.0.
   @SerializedName("bidFloor")
   @ColumnInfo(
      name = "bidFloor"
   )
   private float bidFloor;
   @SerializedName("bidFloorCur")
   @ColumnInfo(
      name = "bidFloorCur"
   )
   private String bidFloorCur;
   @SerializedName("auctionType")
   @ColumnInfo(
      name = "auctionType"
   )
   private int auctionType;
   @SerializedName("disableBackKeyDurationMS")
   @ColumnInfo(
      name = "disableBackKeyDurationMS"
   )
   private long disableBackKeyDurationMS;
   @SerializedName("adClass")
   @ColumnInfo(
      name = "adClass"
   )
   private String adClass;
   // With no @ColumnInfo, Room names the column after the field itself, as it does for the other
   // fields below.
   @SerializedName("resultCode")
   private int resultCode;
   @SerializedName("resultMessage")
   private String resultMessage;
   @SerializedName("exceptionClass")
   private String exceptionClass;
   // Has no @SerializedName, so its JSON key comes from the Gson naming policy rather than an
   // explicit name. Code sets it through setExpireCacheTimeMS.
   private long expireCacheTimeMS;

   // Returns true only when all seven values are non-null and non-empty. The checks run in a fixed
   // order (placementUid, mediaUid, publisherUid, publisherName, ip, longitude, latitude) and stop
   // at the first failure, so the logged message names exactly one getter. For example, a valid
   // placement and media id with an empty publisherUid logs "Null or Empty value reference was
   // found by AdConfig.getPublisherUid()..." and never examines the later fields.
   public boolean isValidValue() {
      // The message prefix is built up front so that each failing branch only appends its getter
      // name before the shared log call at the end.
      StringBuffer buffer = new StringBuffer("Null or Empty value reference was found by ");
      if (this.getPlacementUid() != null && !this.getPlacementUid().isEmpty()) {
         if (this.getMediaUid() != null && !this.getMediaUid().isEmpty()) {
            if (this.getPublisherUid() != null && !this.getPublisherUid().isEmpty()) {
               if (this.getPublisherName() != null && !this.getPublisherName().isEmpty()) {
                  if (this.getIp() != null && !this.getIp().isEmpty()) {
                     if (this.getLongitude() != null && !this.getLongitude().isEmpty()) {
                        if (this.getLatitude() != null && !this.getLatitude().isEmpty()) {
                           // This is the only success path. It returns before the log call, so a
                           // valid config produces no log output.
                           return true;
                        }

                        // Reached when every check up to longitude passed, so latitude is the sole
                        // failing value.
                        buffer.append("AdConfig.getLatitude()...");
                     } else {
                        buffer.append("AdConfig.getLongitude()...");
                     }
                  } else {
                     buffer.append("AdConfig.getIp()...");
                  }
               } else {
                  buffer.append("AdConfig.getPublisherName()...");
               }
            } else {
               buffer.append("AdConfig.getPublisherUid()...");
            }
         } else {
            buffer.append("AdConfig.getMediaUid()...");
         }
      } else {
         buffer.append("AdConfig.getPlacementUid()...");
      }

      // Every failing branch falls through to this one error log and then returns false.
      PellafenLog.e(buffer.toString());
      return false;
   }

   public String getAdClass() {
      return this.adClass;
   }

   public int getAuctionType() {
      return this.auctionType;
   }

   public float getBidFloor() {
      return this.bidFloor;
   }

   public String getBidFloorCur() {
      return this.bidFloorCur;
   }

   public List<String> getCategoryList() {
      return this.categoryList;
   }

   public long getDisableBackKeyDurationMS() {
      return this.disableBackKeyDurationMS;
   }

   public String getDomain() {
      return this.domain;
   }

   public String getExceptionClass() {
      return this.exceptionClass;
   }

   public long getExpireCacheTimeMS() {
      return this.expireCacheTimeMS;
   }

   public long getFillRequestInterval() {
      return this.fillRequestInterval;
   }

   public String getIp() {
      return this.ip;
   }

   public String getLatitude() {
      return this.latitude;
   }

   public String getLongitude() {
      return this.longitude;
   }

   public long getMaxAdExposureTime() {
      return this.maxAdExposureTime;
   }

   public long getMaxCacheAge() {
      return this.maxCacheAge;
   }

   public long getMaxReloadInterval() {
      return this.maxReloadInterval;
   }

   public long getMaxResponseTimeoutSec() {
      return this.maxResponseTimeoutSec;
   }

   @NonNull
   public String getMediaUid() {
      return this.mediaUid;
   }

   public long getMinRequestInterval() {
      return this.minRequestInterval;
   }

   @Deprecated
   public String getOptoutImgUrl() {
      return this.optoutImgUrl;
   }

   @Deprecated
   public String getOptoutLandingUrl() {
      return this.optoutLandingUrl;
   }

   @NonNull
   public String getPlacementUid() {
      return this.placementUid;
   }

   public String getPublisherName() {
      return this.publisherName;
   }

   @NonNull
   public String getPublisherUid() {
      return this.publisherUid;
   }

   public int getResultCode() {
      return this.resultCode;
   }

   public String getResultMessage() {
      return this.resultMessage;
   }

   public boolean isCacheEnabled() {
      return this.isCacheEnabled;
   }

   public boolean isCoppaEnabled() {
      return this.isCoppaEnabled;
   }

   public boolean isEffectiveRenderingAvailable() {
      return this.isEffectiveRenderingAvailable;
   }

   public boolean isOptoutEnabled() {
      return this.isOptoutEnabled;
   }

   public boolean isReloadAd() {
      return this.isReloadAd;
   }

   public boolean isSecureEnabled() {
      return this.isSecureEnabled;
   }

   public void setAdClass(String adClass) {
      this.adClass = adClass;
   }

   public void setAuctionType(int auctionType) {
      this.auctionType = auctionType;
   }

   public void setBidFloor(float bidFloor) {
      this.bidFloor = bidFloor;
   }

   public void setBidFloorCur(String bidFloorCur) {
      this.bidFloorCur = bidFloorCur;
   }

   public void setCacheEnabled(boolean cacheEnabled) {
      this.isCacheEnabled = cacheEnabled;
   }

   public void setCategoryList(List<String> categoryList) {
      this.categoryList = categoryList;
   }

   public void setCoppaEnabled(boolean coppaEnabled) {
      this.isCoppaEnabled = coppaEnabled;
   }

   public void setDisableBackKeyDurationMS(long disableBackKeyDurationMS) {
      this.disableBackKeyDurationMS = disableBackKeyDurationMS;
   }

   public void setDomain(String domain) {
      this.domain = domain;
   }

   public void setEffectiveRenderingAvailable(boolean effectiveRenderingAvailable) {
      this.isEffectiveRenderingAvailable = effectiveRenderingAvailable;
   }

   public void setExceptionClass(String exceptionClass) {
      this.exceptionClass = exceptionClass;
   }

   // Stored as given. Nothing in this class derives it from maxCacheAge or from the current time.
   public void setExpireCacheTimeMS(long expireCacheTimeMS) {
      this.expireCacheTimeMS = expireCacheTimeMS;
   }

   public void setFillRequestInterval(long fillRequestInterval) {
      this.fillRequestInterval = fillRequestInterval;
   }

   public void setIp(String ip) {
      this.ip = ip;
   }

   public void setLatitude(String latitude) {
      this.latitude = latitude;
   }

   public void setLongitude(String longitude) {
      this.longitude = longitude;
   }

   public void setMaxAdExposureTime(long maxAdExposureTime) {
      this.maxAdExposureTime = maxAdExposureTime;
   }

   public void setMaxCacheAge(long maxCacheAge) {
      this.maxCacheAge = maxCacheAge;
   }

   public void setMaxReloadInterval(long maxReloadInterval) {
      this.maxReloadInterval = maxReloadInterval;
   }

   public void setMaxResponseTimeoutSec(long maxResponseTimeoutSec) {
      this.maxResponseTimeoutSec = maxResponseTimeoutSec;
   }

   // The explicit null check makes the @NonNull annotation a runtime rule: passing null throws
   // NullPointerException and leaves the previous value unchanged.
   public void setMediaUid(@NonNull String mediaUid) {
      if (mediaUid == null) {
         throw new NullPointerException("mediaUid is marked non-null but is null");
      } else {
         this.mediaUid = mediaUid;
      }
   }

   public void setMinRequestInterval(long minRequestInterval) {
      this.minRequestInterval = minRequestInterval;
   }

   public void setOptoutEnabled(boolean optoutEnabled) {
      this.isOptoutEnabled = optoutEnabled;
   }

   @Deprecated
   public void setOptoutImgUrl(String optoutImgUrl) {
      this.optoutImgUrl = optoutImgUrl;
   }

   @Deprecated
   public void setOptoutLandingUrl(String optoutLandingUrl) {
      this.optoutLandingUrl = optoutLandingUrl;
   }

   // Same null rule as setMediaUid, because placementUid is also part of the primary key.
   public void setPlacementUid(@NonNull String placementUid) {
      if (placementUid == null) {
         throw new NullPointerException("placementUid is marked non-null but is null");
      } else {
         this.placementUid = placementUid;
      }
   }

   public void setPublisherName(String publisherName) {
      this.publisherName = publisherName;
   }

   // Same null rule as the other two key setters. A null argument throws before the field is
   // touched.
   public void setPublisherUid(@NonNull String publisherUid) {
      if (publisherUid == null) {
         throw new NullPointerException("publisherUid is marked non-null but is null");
      } else {
         this.publisherUid = publisherUid;
      }
   }

   public void setReloadAd(boolean reloadAd) {
      this.isReloadAd = reloadAd;
   }

   public void setResultCode(int resultCode) {
      this.resultCode = resultCode;
   }

   public void setResultMessage(String resultMessage) {
      this.resultMessage = resultMessage;
   }

   public void setSecureEnabled(boolean secureEnabled) {
      this.isSecureEnabled = secureEnabled;
   }

   // Lists every field in declaration order through the getters, so the output also carries the
   // deprecated URLs, the result fields, the IP and the coordinates. categoryList is printed with
   // the List's own toString.
   @NonNull
   public String toString() {
      return "AdConfig(publisherUid=" + this.getPublisherUid() + ", placementUid=" + this.getPlacementUid() + ", mediaUid=" + this.getMediaUid() + ", publisherName=" + this.getPublisherName() + ", categoryList=" + this.getCategoryList() + ", domain=" + this.getDomain() + ", longitude=" + this.getLongitude() + ", latitude=" + this.getLatitude() + ", ip=" + this.getIp() + ", isCoppaEnabled=" + this.isCoppaEnabled() + ", isOptoutEnabled=" + this.isOptoutEnabled() + ", isSecureEnabled=" + this.isSecureEnabled() + ", optoutLandingUrl=" + this.getOptoutLandingUrl() + ", optoutImgUrl=" + this.getOptoutImgUrl() + ", isReloadAd=" + this.isReloadAd() + ", maxReloadInterval=" + this.getMaxReloadInterval() + ", minRequestInterval=" + this.getMinRequestInterval() + ", fillRequestInterval=" + this.getFillRequestInterval() + ", isCacheEnabled=" + this.isCacheEnabled() + ", maxCacheAge=" + this.getMaxCacheAge() + ", maxResponseTimeoutSec=" + this.getMaxResponseTimeoutSec() + ", maxAdExposureTime=" + this.getMaxAdExposureTime() + ", isEffectiveRenderingAvailable=" + this.isEffectiveRenderingAvailable() + ", bidFloor=" + this.getBidFloor() + ", bidFloorCur=" + this.getBidFloorCur() + ", auctionType=" + this.getAuctionType() + ", disableBackKeyDurationMS=" + this.getDisableBackKeyDurationMS() + ", adClass=" + this.getAdClass() + ", resultCode=" + this.getResultCode() + ", resultMessage=" + this.getResultMessage() + ", exceptionClass=" + this.getExceptionClass() + ", expireCacheTimeMS=" + this.getExpireCacheTimeMS() + ")";
   }
}

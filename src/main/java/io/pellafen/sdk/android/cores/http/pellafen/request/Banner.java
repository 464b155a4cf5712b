/*
 * Describes a banner slot in a bid request, either by an explicit width and height or by a list of
 * allowed formats, with an optional string extension map. Size and formats are fixed at
 * construction because they have no setters. The extension map follows the same rules as in the
 * other request objects: created on first add, entries put and removed, and set to null on clear.
 */
package io.pellafen.sdk.android.cores.http.pellafen.request;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Banner {
   @SerializedName("format")
   private List<Format> formatList;
   @SerializedName("w")
   private Integer width;
   @SerializedName("h")
   private Integer height;
   @SerializedName("ext")
   private Map<String, String> extension;

   /**
    * Leaves formatList null, so only w and h describe the size.
    */
   public Banner(Integer w, Integer h) {
      this.width = w;
      this.height = h;
   }

   /**
    * Leaves width and height null, so the size comes only from the format list.
    */
   public Banner(List<Format> formatList) {
      this.formatList = formatList;
   }

   public void addExtension(String key, String data) {
      if (key != null && !key.equals("")) {
         if (this.extension == null) {
            this.extension = new HashMap();
         }

         this.extension.put(key, data);
      }
   }

   public void clearExtension() {
      this.extension = null;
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

   public Map<String, String> getExtension() {
      return this.extension;
   }

   public List<Format> getFormatList() {
      return this.formatList;
   }

   public Integer getHeight() {
      return this.height;
   }

   public Integer getWidth() {
      return this.width;
   }

   public void setExtension(Map<String, String> extension) {
      this.extension = extension;
   }

   public String toString() {
      return "Banner(formatList=" + this.getFormatList() + ", width=" + this.getWidth() + ", height=" + this.getHeight() + ", extension=" + this.getExtension() + ")";
   }
}
